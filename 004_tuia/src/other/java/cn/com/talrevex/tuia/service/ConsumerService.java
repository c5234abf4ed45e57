/*
 * Declares consumer operations: counting clicks per consumer and advert, building a consumer key,
 * and deriving per-advert limits and today's subset from interaction records. It also attaches a
 * record list to a FilterResult.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;
import java.util.Map;

/**
 * @description: 用户服务
 **/
public interface ConsumerService {


    /**
     * 某用户对某广告点击量+1。
     * @param consumerId
     * @param advertId
     */
    void flagAdvertClicked(Long consumerId, Long advertId);

    Map<Long,Integer> getAllClickStatus(Long req);

    String formatConsumerKey(Long consumerId);

    /**
     * 描述：设置用户的广告每日投放次数上线
     */
    Map<Long, Integer> getConsumerLimit(List<ConsumerInteractiveRecordDO> recordDOList);

    List<ConsumerInteractiveRecordDO> getTodayConsumerList(List<ConsumerInteractiveRecordDO> consumerRecordList);

    /**
     * Declares TuiaException, so callers must handle a failure while the list is stored on the
     * result.
     */
    void setFilterResultConsumeList(FilterResult result, List<ConsumerInteractiveRecordDO> list) throws TuiaException;

}
