/*
 * Paged query filter for slot flow settings by app, slot, charge type and a ratio range.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReqSlotFlowStableConfig extends ReqPageQuery {
    private static final long serialVersionUID = 8646212668812718394L;
    private Long appId;

    private Long slotId;

    private Integer chargeType;

    private Integer minRatio;

    private Integer maxRatio;

}
