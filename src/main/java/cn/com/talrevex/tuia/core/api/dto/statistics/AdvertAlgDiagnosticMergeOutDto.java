/*
 * Diagnostic row for one advert, dated by curDate, with a CTR group and a CVR group that each
 * carry a result, a content text, the rate, its samples and a ratio; Lombok equality also consults
 * BaseDto through callSuper.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertAlgDiagnosticMergeOutDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date curDate;

    private Long advertId;

    private String advertName;

    private String aeName;

    private Date startDate;

    private String diagnosticResultCtr;

    private String comDiagnosticContentCtr2;

    private String diagnosticResultCvr;

    private String comDiagnosticContentCvr2;

    /**
     * Rates, samples and ratios are held as text, so they must be parsed before any arithmetic.
     */
    private String ctr;

    private String ctrSamples;

    private String ratioCtrSampleCtr;

    private String cvr;

    private String cvrSamples;

    private String ratioCvrSampleCvr;
}
