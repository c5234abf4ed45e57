/*
 * Request for a lucky-draw callback that bundles the shared user request with a delivery order id
 * and the draw record id. Lombok supplies a no-arg constructor and an all-field constructor, and
 * the all-field constructor takes its parameters in field declaration order.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.luckydraw.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 *  商业化抽奖
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class CommercialLuckyDrawCallbackReq implements Serializable {

    private static final long serialVersionUID = 3835150618848727446L;

    /**
     * 通用参数
     */
    private CommercialUserReq req;

    /**
     * 发货订单rpc参数
     */
    private String tawOrderId;

    /**
     * 抽奖记录id
     */
    private Long recordId;

}
