/*
 * Serializable response holding two order-platform backflow modes, each a Byte status paired with
 * a ReqActivityGroupTestRatio traffic split; Lombok generates accessors, builder and both
 * constructors.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.slotActivityWayGroup;

import cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup.ReqActivityGroupTestRatio;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RspGroupRatioByPutWay implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable across builds while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -3989299491352110941L;
    /**
     * 订单运营平台回流方式一
     */
    private Byte actOrderStatus;

    /**
     * 订单运营平台回流方式二
     */
    private Byte actOrderGroupRatioStatus;

    /**
     * 订单运营平台回流方式一流量配比
     */
    private ReqActivityGroupTestRatio actOrderStatusRatio;

    /**
     * 订单运营平台回流方式二流量配比
     */
    private ReqActivityGroupTestRatio actOrderGroupRatioStatusRatio;
}
