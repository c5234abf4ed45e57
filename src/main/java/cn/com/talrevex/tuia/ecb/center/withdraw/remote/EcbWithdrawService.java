/*
 * Remote withdrawal contract whose three operations all take a WithdrawReq: check conditions,
 * withdraw, and find an incomplete order.
 */
package cn.com.talrevex.tuia.ecb.center.withdraw.remote;

import cn.com.talrevex.tuia.ecb.center.withdraw.req.WithdrawReq;
import cn.com.talrevex.tuia.ecb.center.withdraw.rsp.WithdrawRsp;

public interface EcbWithdrawService {

    /**
     * The result is a boxed Boolean, so a caller unboxing it must handle null.
     */
    Boolean checkWithdrawCondition(WithdrawReq req);

    /**
     * 提现
     */
    WithdrawRsp doWithdraw(WithdrawReq req);

    /**
     * 查询是否存在未完成的订单
     */
    String selectIncompleteOrderId(WithdrawReq req);
}
