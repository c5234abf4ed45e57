/*
 * Paged request filtered by slot type and slot id. Its equals and hashCode also compare the
 * ReqPageQuery fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReqDeepInteractionSlotType extends ReqPageQuery {
    private static final long serialVersionUID = -6815128258140576461L;
    private Integer slotType;
    private Long slotId;
}
