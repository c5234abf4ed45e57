/*
 * Declares per-consumer click tracking keyed by consumer id. It also declares helpers that derive
 * limits, today's subset and limited account ids from interaction records, and one that passes
 * records into a filter result.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;
import java.util.Map;

public interface ConsumerService {

    /**
     * 记录用户点击广告
     *
     * @param advertId
     * @param consumerId
     */
    void flagAdvertClicked(Long advertId, Long consumerId);


    /**
     * 获取用户点击的广告列表
     *
     * @param consumerId
     * @return
     */
    Map<Long,Integer> getAllClickStatus(Long consumerId);

    String formatConsumerKey(Long consumerId);

    Map<Long, Integer> getConsumerLimit(List<ConsumerInteractiveRecordDO> records);

    List<ConsumerInteractiveRecordDO> getTodayConsumerList(List<ConsumerInteractiveRecordDO> records);

    List<Long> getLimitAccountIds(List<ConsumerInteractiveRecordDO> records) throws TuiaException;

    /**
     * Returns a primitive int, so there is no null case for callers.
     */
    int getPercentTest();

    /**
     * Returns nothing and may throw TuiaException, so its effect lands on the passed FilterResult
     * or other state.
     */
    void setFilterResultConsumeList(FilterResult filterResult, List<ConsumerInteractiveRecordDO> records) throws TuiaException;

}
