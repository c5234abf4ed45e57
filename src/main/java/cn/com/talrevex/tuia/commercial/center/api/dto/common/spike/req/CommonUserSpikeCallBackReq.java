/*
 * Serializable data holder that pairs a user with an order id and a spike result record id; Lombok
 * generates its accessors and constructors.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.spike.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.common.req.BaseUserReq;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-arguments constructor takes userReq, tawOrderId and recordId in field order, so
 * reordering the fields changes its signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommonUserSpikeCallBackReq implements Serializable {
    private static final long serialVersionUID = 2442823010009559203L;
    /**
     * 用户信息
     */
    private BaseUserReq userReq;

    /**
     * 订单id
     */
    private String tawOrderId;

    /**
     * 秒杀结果记录id
     */
    private Long recordId;

}
