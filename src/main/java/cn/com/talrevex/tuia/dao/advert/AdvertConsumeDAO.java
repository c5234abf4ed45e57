/*
 * Declares spend queries for a given day string at account, advert and advert plan level, plus a
 * batch form over a list of account ids.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertConsumeDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface AdvertConsumeDAO {

    // 获取单个账户的消耗
    Long getTotalFeeByAccountId(Long accountId,String todayStr) throws TuiaException;

    // 获用户某个广告当日消耗
    Long getTodayConsumeByAdvertId(Long advertId,String todayStr) throws TuiaException;

    /**
     * Batch form of getTotalFeeByAccountId over an account id list. Unlike the single-account
     * query, it declares no TuiaException.
     */
    List<AdvertConsumeDO> getTotalFeeByAccountIds(List<Long> accountIdList,String todayStr);

    /**
     * 获取计划当日消耗
     *
     * @param advertPlanId 计划id
     * @param date         日期
     * @return 消耗，分
     */
    Long getTodayConsumeByAdvertPlanId(Long advertPlanId, String date) throws TuiaException;
}
