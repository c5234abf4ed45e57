/*
 * Query filter mirroring the base landing-page row's advertId, orientationType and target, and
 * adding province plus a startDate to endDate range in place of curDate.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ReqLandingAnalysisDataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Integer orientationType;

    private Integer target;

    private String province;

    private Date startDate;

    private Date endDate;
}
