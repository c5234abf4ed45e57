/*
 * Declares balance-account operations for a consumer, with each account keyed by consumer id and
 * BalanceType. An account is opened, then read and changed through BalanceRecordAdd requests.
 * There are separate getter and updater pairs for the stored amount, the Redis-held amount, an RMB
 * amount and a real amount. Withdrawal to WeChat and its retry both return an ActivityWinOrderDto
 * and may throw ActivityCenterException.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.constant.BalanceType;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityWinOrderDto;
import cn.com.talrevex.tuia.adx.center.api.dto.consumer.UserBalanceDto;
import cn.com.talrevex.tuia.adx.center.api.dto.consumer.req.BalanceRecordAdd;
import cn.com.talrevex.tuia.adx.center.api.dto.consumer.req.BalanceWithdrawReq;
import cn.com.talrevex.tuia.adx.center.api.exception.ActivityCenterException;

import java.util.Date;

/**
 * 通过远程调用的数据
 */
@AdvancedFeignClient
public interface RemoteUserBalanceService {

    /**
     * Deprecated together with the next method; createBalanceWithInit also takes an advert id as
     * well as the initial amount.
     */
    @Deprecated
    Long createBalanceAccount(Long consumerId, BalanceType balanceType);

    @Deprecated
    Long createBalanceAccountWithInit(Long consumerId, BalanceType balanceType, Long amount);

    /**
     * 开户
     *
     * @param advertId
     * @param consumerId
     * @param balanceType
     * @return
     */
    Long createBalanceWithInit(Long advertId, Long consumerId, BalanceType balanceType, Long amount);

    /**
     * 查询某一类型的余额账号
     *
     * @param consumerId
     * @param balanceType
     * @return
     */
    UserBalanceDto getByType(Long consumerId, BalanceType balanceType);

    Boolean updateAmount(BalanceRecordAdd request);

    /**
     * Takes the same BalanceRecordAdd as updateAmount but returns a String instead of a Boolean.
     */
    String updateAmount4OrderId(BalanceRecordAdd request);

    /**
     * 增减用户某个账户的金额 更新到redis
     *
     * @param request
     * @return
     */
    Boolean updateAmountToRedis(BalanceRecordAdd request);


    Boolean updateRmbAmount(BalanceRecordAdd request);

    Boolean flushAmount(Long consumerId);

    /**
     * 查询用户某种进账类型的积分(总的)
     *
     * @param consumerId
     * @param balanceType
     * @return
     */
    Long getAmount(Long consumerId, BalanceType balanceType);

    /**
     * Returns an Integer rather than the Boolean that the other update methods give.
     */
    Integer forceUpdateAmount(BalanceRecordAdd balanceRecordAdd);

    Long getAmountFromRedis(Long consumerId, BalanceType balanceType);

    Long getRmbAmount(Long consumerId, BalanceType balanceType);

    /**
     * 提现到微信
     */
    ActivityWinOrderDto cashWithdraw(BalanceWithdrawReq balanceWithdrawReq)
            throws ActivityCenterException;

    /**
     * The retry is keyed by create time, biz type, biz id and order id instead of a
     * BalanceWithdrawReq.
     */
    ActivityWinOrderDto retryCashWithdraw(Date createTime, String bizType, String bizId, String orderId)
            throws ActivityCenterException;

    Boolean updateRealAmount(BalanceRecordAdd request);

    Long getRealAmount(Long consumerId, BalanceType balanceType);
}
