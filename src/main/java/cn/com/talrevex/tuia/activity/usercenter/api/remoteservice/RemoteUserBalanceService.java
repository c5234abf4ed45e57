package cn.com.talrevex.tuia.activity.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.usercenter.api.constant.BalanceType;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.YoutuiCashTmpDto;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.BalanceRecordDto;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.UserBalanceDto;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.req.BalanceRecordAdd;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.req.ReqThirdUser;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.rsp.RspThirdUser;

import java.util.List;

/**
 * Remote contract for balance accounts, keyed by user id and BalanceType. The update methods all
 * take a BalanceRecordAdd, but their docs say they write to different places. updateAmountToRedis
 * touches only redis, while updateAmountToDb and updateBalanceWithRecode go to the database.
 * flushAmount copies an account into redis, and updateRealAmount, updateRmbAmount and youtuiCash
 * work on the real or cash amounts, so pick the method that matches the store you need. In the
 * same way, getAmount, getAmountFromRedis, getRealAmount, getRmbAmount and getBalanceAmount read
 * different figures of one account. Account creation keeps balances non-negative.
 * forceUpdateAmount deducts even past zero, then sets a negative balance to 0, and returns a count
 * rather than a flag. The two deprecated create methods take no operating user.
 * createBalanceWithInit takes one, equal to userId for refunds and to the exchanging user for
 * exchanges. The three third-party methods serve automatic exchange only.
 */
@AdvancedFeignClient
public interface RemoteUserBalanceService {
    /**
     * 创建金币   金币账户余额不能为负值
     *
     * @param userId
     * @param balanceType
     * @return
     */
    @Deprecated
    Long createBalanceAccount(Long userId, BalanceType balanceType);

    /**
     * 创建金币   金币账户余额不能为负值
     *
     * @param userId
     * @param balanceType
     * @param amount      初始余额
     * @return 账户id
     */
    @Deprecated
    Long createBalanceAccountWithInit(Long userId, BalanceType balanceType, Long amount);

    /**
     * 创建金币   金币账户余额不能为负值
     * @param userId 要创建账户的用户id
     * @param operateUserId 创建此账户的用户id,（退款-同userId；兑换-兑换人）
     * @param balanceType 德币/推啊金币
     * @param amount 初始值
     * @return 账户id
     */
    Long createBalanceWithInit(Long userId, Long operateUserId, BalanceType balanceType, Long amount);

    /**
     * 根据用户id和金币类型获取该用户该金币类型的详情
     *
     * @param userId
     * @param balanceType
     * @return
     */
    UserBalanceDto getByType(Long userId, BalanceType balanceType);

    /**
     * 更改金币，流水：每日
     *
     * @param balanceRecordAdd
     * @return
     */
    Boolean updateAmount(BalanceRecordAdd balanceRecordAdd);

    /**
     * 更改金币，流水：每日
     *
     * @param balanceRecordAdd
     * @return
     */
    String updateAmount4OrderId(BalanceRecordAdd balanceRecordAdd);
    /**
     * 更改金币，流水：每日，只操作redis
     *
     * @param balanceRecordAdd
     * @return
     */
    Boolean updateAmountToRedis(BalanceRecordAdd balanceRecordAdd);
    /**
     * 更改资金，流水：每日
     *
     * @param balanceRecordAdd
     * @return
     */
    Boolean updateRmbAmount(BalanceRecordAdd balanceRecordAdd);

    /**
     * 同步账户资金信息到redis
     *
     * @param balanceId
     * @return
     */
    Boolean flushAmount(Long balanceId);

    /**
     * 获取指定用户，指定金币类型的余额
     *
     * @param userId
     * @param balanceType
     * @return
     */
    Long getAmount(Long userId, BalanceType balanceType);

    /**
     * 奖励补发方法，强制扣减，余额为负数时，置为0
     *
     * @param balanceRecordAdd
     * @return 成功数量
     */
    Integer forceUpdateAmount(BalanceRecordAdd balanceRecordAdd);

    /**
     * 获取redis账户下的金额
     * @param userId
     * @param balanceType
     * @return
     */
    Long getAmountFromRedis(Long userId, BalanceType balanceType);

    /**
     * 获取某一个用户的资金
     * @param userId
     * @param balanceType
     * @return
     */
    Long getRmbAmount(Long userId, BalanceType balanceType);

    /**
     * 更改资金，流水：每日
     *
     * @param balanceRecordAdd
     * @return
     */
    Boolean updateRealAmount(BalanceRecordAdd balanceRecordAdd);

    /**
     * 查询真实余额
     * @param userId
     * @param balanceType
     * @return
     */
    Long getRealAmount(Long userId, BalanceType balanceType);

    /**************************
     * 下面这几个方法都是自动兑换功能用的
     */
    /**************************/
    /**
     * 第三方余额查询（实时）
     *
     * @param reqThirdUser
     * @return
     */
    RspThirdUser getThirdAmount(ReqThirdUser reqThirdUser);

    /**
     * 第三方余额变更（同步）
     *
     * @param reqThirdUser
     * @return
     */
    RspThirdUser updateThirdAmount(ReqThirdUser reqThirdUser);

    /**
     * 第三方余额变更（异步）
     *
     * @param reqThirdUser
     * @return
     */
    RspThirdUser updateOnlyThirdAmount(ReqThirdUser reqThirdUser);

    /**************************
     * 上面这几个方法都是自动兑换功能用的
     */
    /**************************/

    /**
     * 获取指定用户，指定金币类型的账户余额
     * @param userId
     * @param balanceType
     * @return
     */
    Long getBalanceAmount(Long userId,BalanceType balanceType);

    /**
     * 创建账户，备注，初始化状态为初始状态
     * @param balanceRecordAdd
     */
    void createBalanceWithRecode(BalanceRecordAdd balanceRecordAdd);

    /**
     * 同步账户资金信息到数据库
     *
     * @param balanceRecordAdd
     * @return
     */
    Boolean updateBalanceWithRecode(BalanceRecordAdd balanceRecordAdd);

    /**
     * 同时更新每日和real金额
     * @param youtuiCashTmpDto
     * @return
     */
    Boolean youtuiCash(YoutuiCashTmpDto youtuiCashTmpDto);

    /***
     * 猜中后，给user账户添加金额，给reward_balance扣减金额
     * @param guessId
     * @param userId
     * @param coin
     * @return
     */
    Boolean settleHotGuessResult(
            Long guessId,
            Long userId,
            Integer coin //红心金币
            );

    /**
     * 推啊任务用的，非专业用
     * @param balanceRecordDtos
     * @param tenantId
     * @return
     */
    Boolean batchAddAmount4youtuiJob(List<BalanceRecordDto> balanceRecordDtos, Long tenantId);

    /**
     * 添加余额
     * @param balanceRecordAdd
     * @return
     */
    String updateAmountToDb(BalanceRecordAdd balanceRecordAdd);

}
