/*
 * Serializable row holding one slot's group-flow switch per region and publishing way, with only
 * the implicit no-argument constructor and Lombok-made accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
public class SlotActivityWayGroupDto implements Serializable {

    private Long id;

    private Long slotId;

    private Long regionId;

    /**
     * (1:金币 2:流量-充值 3:流量-直冲 6:优惠券 7:流量-话费)
     */
    private Byte activityPutWay;

    /**
     * 分组流量控制开关(0:关闭 1:开启)
     */
    private Byte actGroupFlowStatus;
}
