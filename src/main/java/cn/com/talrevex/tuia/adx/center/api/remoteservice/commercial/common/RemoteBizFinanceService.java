/*
 * Declares remote finance calls: withdraw and preWithdraw take the same WithdrawReq type, and the
 * other calls look up orders, rewards and amounts by an id.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commercial.common;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.finance.BizUserOrderDto;
import cn.com.talrevex.tuia.ecb.center.withdraw.req.WithdrawReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.WithdrawRsp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteBizFinanceService {

    WithdrawRsp withdraw(WithdrawReq withdrawReq) throws BizException;

    Boolean preWithdraw(WithdrawReq withdrawReq) throws BizException;

    List<BizUserOrderDto> getTreasureCaveList(Long activityId, String mediaUserId) throws BizException;

    boolean getCaveReword(Long caveId) throws BizException;

    /**
     * This is the only operation here that declares no checked BizException.
     */
    Integer getErrorUserAmount(Long advertId);
}
