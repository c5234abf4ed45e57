/*
 * Remote contract, exposed through AdvancedFeignClient, for creating user balance accounts,
 * reading amounts and applying amount changes. Most writes take a BalanceRecordAdd and differ in
 * what they return: a Boolean, or a String in updateAmount4OrderId and updateAmountToDb. Most
 * amount reads are keyed by a user id and a BalanceType, while separate methods name Redis or Db
 * as their target and flushAmount acts on a single user id.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.usercenter.api.constant.BalanceType;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.YoutuiCashTmpDto;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.consumer.BalanceRecordDto;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.consumer.UserBalanceDto;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.consumer.req.BalanceRecordAdd;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.req.ReqThirdUser;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.rsp.RspThirdUser;

import java.util.List;

@AdvancedFeignClient
public interface RemoteUserBalanceService {

    Long createBalanceWithInit(Long userId, Long balanceIds, BalanceType type, Long recommendUserId);

    UserBalanceDto getByType(Long userId, BalanceType balanceType);

    Boolean updateAmount(BalanceRecordAdd balanceRecordAdd);

    String updateAmount4OrderId(BalanceRecordAdd balanceRecordAdd);

    /**
     * getAmount and getBalanceAmount share the same signature, so which stored value each returns
     * is decided entirely on the remote side.
     */
    Long getAmount(Long userId, BalanceType balanceType);

    Long getBalanceAmount(Long userId, BalanceType balanceType);

    Boolean youtuiCash(YoutuiCashTmpDto cashTmp);

    Boolean batchAddAmount4youtuiJob(List<BalanceRecordDto> balanceRecordDto, Long userId);

    String updateAmountToDb(BalanceRecordAdd balanceRecordAdd);


    Boolean updateRmbAmount(BalanceRecordAdd balanceRecordAdd);

    @Deprecated
    Long createBalanceAccount(Long userId, BalanceType balance);

    RspThirdUser getThirdAmount(ReqThirdUser reqThirdUser);

    RspThirdUser updateThirdAmount(ReqThirdUser reqThirdUser);

    RspThirdUser updateOnlyThirdAmount(ReqThirdUser reqThirdUser);

    Boolean flushAmount(Long userId);

    Long getAmountFromRedis(Long userId, BalanceType type);

    /**
     * 更新用户米账户
     * @param balanceRecordAdd
     */
    Boolean updateAmountToRedis(BalanceRecordAdd balanceRecordAdd);
}
