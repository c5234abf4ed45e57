/*
 * Per-advert correction row for a curDate: consumeTotal and financeBalance are Long while
 * correctionTotal is BigDecimal, so combining them needs explicit conversion.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import java.math.BigDecimal;
import java.util.Date;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertConsumerCorrectionDto extends BaseDto {

    private static final long serialVersionUID = 797841099124027848L;

    private Long advertId;

    private Long consumeTotal;

    /**
     * Generated equals uses BigDecimal.equals, which is scale-sensitive, so 1.0 and 1.00 make two
     * rows unequal.
     */
    private BigDecimal correctionTotal;

    private Date curDate;

    private Long financeBalance;
}
