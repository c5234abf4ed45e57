/*
 * Declares the remote withdrawal operations, each taking the same CommonWithdrawReq: an
 * eligibility check, the withdrawal itself, an order-number lookup and an order insert. The
 * interface has no implementation here.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.common;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.common.req.CommonWithdrawReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.WithdrawRsp;

@AdvancedFeignClient
public interface RemoteCommonWithdrawService {

    /**
     * 判定用户是否可以进行提现
     * @param req
     * @return
     */
    Boolean preWithdraw(CommonWithdrawReq req);

    /**
     * 用户提现
     * @param req
     * @return
     * @throws BizException
     */
    WithdrawRsp withdraw(CommonWithdrawReq req) throws BizException;

    /**
     * 根据请求查询提现业务流水号
     * @param req
     * @return
     */
    String selectOrder(CommonWithdrawReq req);


    /**
     * Returns a plain int count, and may throw BizException just like withdraw.
     */
    int insertOrder(CommonWithdrawReq req) throws BizException;
}
