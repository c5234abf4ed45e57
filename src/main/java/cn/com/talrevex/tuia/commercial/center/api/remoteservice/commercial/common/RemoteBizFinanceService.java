/*
 * Declares remote finance calls. withdraw and withdrawV2 take the same WithdrawReq and return the
 * same WithdrawRsp. preWithdraw takes that request but returns only a Boolean verdict, so it can
 * run before a real withdrawal with the same request. The other calls read per-user treasure-cave
 * data.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.common;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.common.req.TreasureCaveReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.BizUserOrderDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.WithdrawRsp;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.req.WithdrawReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteBizFinanceService {

    /**
     * 提现
     * @param req
     * @return
     * @throws BizException
     */
    WithdrawRsp withdraw(WithdrawReq req) throws BizException;

    /**
     * 预提现 只判断不提现
     * @param req
     * @return
     * @throws BizException
     */
    Boolean preWithdraw(WithdrawReq req) throws BizException;

    /**
     * 获取用户的宝藏列表信息
     * @param req
     * @return
     * @throws BizException
     */
    List<BizUserOrderDto> getTreasureCaveList(TreasureCaveReq req)throws BizException;


    /**
     * Returns a primitive boolean, so this call can never hand back null.
     */
    boolean getCaveReword(Long userId) throws BizException;


    /**
     * 提现
     * @param req
     * @return
     * @throws BizException
     */
    WithdrawRsp withdrawV2(WithdrawReq req) throws BizException;

    /**
     * This is the only method here that declares no BizException, and its boxed Integer result
     * allows null.
     */
    Integer getErrorUserAmount(Long userId);
}
