/*
 * Declares lookups over a consumer's interaction records: today's join count for one advert,
 * adverts and per-advert counts within a lookback of days, whether the records mark a new
 * consumer, and tags, plus a call that records a request for an order.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ConsumerRecordSerivce {
    Integer getTodayAcJoinTimes(List<ConsumerInteractiveRecordDO> allMap, Long advertId);

    List<Long> getHistoryJoinAdverts(List<ConsumerInteractiveRecordDO> allMap, Integer lastDay);

    Map<Long, Integer> getHistoryAdvertTims(List<ConsumerInteractiveRecordDO> allMap, Integer lastDay);

    /**
     * Takes the advert request instead of a record list, unlike getHistoryAdvertTims.
     */
    Map<Long, Integer> getHistoryAdvertTimsMysql(ObtainAdvertReq req, Integer lastDay);

    Boolean isNewConsumer(List<ConsumerInteractiveRecordDO> recordDOList);

    Set<String> getTags(List<ConsumerInteractiveRecordDO> allMap, Integer days);

    void addRecordReq(AdvertOrderDO orderDO, String platform, Long adxId, Long consumerId, FilterResult filterResult);
}
