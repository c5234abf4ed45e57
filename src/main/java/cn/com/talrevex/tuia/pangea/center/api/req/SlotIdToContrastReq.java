/*
 * Groups one slot's traffic figure with a list of PlanSlotContrastReq activity entries for a
 * serializable contrast request.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SlotIdToContrastReq implements Serializable {

    /**
     * The fixed id keeps the serialized form stable across compatible field changes.
     */
    private static final long serialVersionUID = 380988989939784133L;
    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 投放流量
     */
    private Long testSlotAccessUv;

    /**
     *  活动信息
     */
    private List<PlanSlotContrastReq> activityInfo;

}
