/*
 * Declares remote reads of earnest money data. Four of them share one
 * EarnestMoneyRechargeRecordQueryDto: a record list, a record count, a single total, and amounts
 * mapped by Long key. A separate call loads EarnestMoneyDto entries for a list of account ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.earnestMoney;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.earnestMoney.EarnestMoneyDto;
import cn.com.talrevex.tuia.core.api.dto.earnestMoney.EarnestMoneyRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.earnestMoney.EarnestMoneyRechargeRecordQueryDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteEarnestMoneyService {


    /**
     * Uses the same query object as rechargeRecordList, but folds the matches into one Long total
     * instead of returning rows. The map from getAmount splits the amounts by key instead.
     */
    Long getTotalAmount(EarnestMoneyRechargeRecordQueryDto reqEarnestMoneyQueryDto);

    /**
     * 根据订单状态获取保证金充值记录
     * @param reqEarnestMoneyQueryDto
     * @return
     */
    List<EarnestMoneyRechargeRecordDto> rechargeRecordList(EarnestMoneyRechargeRecordQueryDto reqEarnestMoneyQueryDto);

    /**
     * 根据广告主id列表获取保证金
     * @param accountIds
     * @return
     */
    List<EarnestMoneyDto> listByAccountIds( List<Long> accountIds);


    /**
     * 根据账户id 和 订单状态获取 保证金信息
     * @param reqEarnestMoneyQueryDto
     * @return
     */
    Integer rechargeRecordCount(EarnestMoneyRechargeRecordQueryDto reqEarnestMoneyQueryDto);

    /**
     * 根据订单获取所有的账户id获取保证金金额
     * @param reqEarnestMoneyQueryDto
     * @return
     */
    Map<Long,Long> getAmount(EarnestMoneyRechargeRecordQueryDto reqEarnestMoneyQueryDto);








}
