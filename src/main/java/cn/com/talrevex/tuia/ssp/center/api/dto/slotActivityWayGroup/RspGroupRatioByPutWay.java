/*
 * Response with the control group's activity-order ratio settings: two Byte status switches, each
 * documented alongside a ReqActivityGroupTestRatio field for its ratios; Lombok writes accessors,
 * both constructors and a builder.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
public class RspGroupRatioByPutWay implements Serializable {

    /**
     * The fixed id keeps already serialized instances readable after the class changes.
     */
    private static final long serialVersionUID = -3989299491352110941L;

    /**
     * 对照组活动订单占比控制
     */
    private Byte actOrderStatus;

    /**
     * 对照组活动订单分组占比控制
     */
    private Byte actOrderGroupRatioStatus;

    /**
     * 对照组活动订单占比控制
     */
    private ReqActivityGroupTestRatio actOrderStatusRatio;

    /**
     * 对照组活动订单分组占比控制
     */
    private ReqActivityGroupTestRatio actOrderGroupRatioStatusRatio;

}
