/*
 * Advertiser performance row with consumption, launch count, cvr, and advertiser and agent ids
 * with names.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
public class OligrachAdvertiserDto implements Serializable {

    private static final long serialVersionUID = 148221312206101560L;

    private Long consume;

    private Long launchCount;

    /**
     * BigDecimal.equals compares scale too, so 0.5 and 0.50 make otherwise equal rows unequal.
     */
    private BigDecimal cvr;

    private Long advertiserId;

    private String advertiserName;

    private Long agentId;

    private String agentName;
}
