/*
 * Declares reads over a consumer's interaction records: today's join count for one advert, adverts
 * and per-advert counts within a day window, a new-consumer check and tags. It also declares
 * mysql-backed count reads and a void write that records an order.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ConsumerRecordSerivce {

    /**
     * Returns an Integer count for one advert, computed from the given records.
     */
    Integer getTodayAcJoinTimes(List<ConsumerInteractiveRecordDO> recordDOS, Long advertId);

    List<Long> getHistoryJoinAdverts(List<ConsumerInteractiveRecordDO> records,Integer day);

    /**
     * Like getHistoryJoinAdverts, this takes an Integer day window alongside the records, but it
     * returns counts per advert id.
     */
    Map<Long,Integer> getHistoryAdvertTims(List<ConsumerInteractiveRecordDO> recordDOS, Integer day);

    /**
     * mysql中获取广告主历史频次
     */
    Map<Long,Integer> getHistoryAdvertTimsMysql(ObtainAdvertReq req, Integer day);

    /**
     * mongo不存在-去mysql中查询历史点击频次
     */
    Map<Long, Integer> getHistoryAdvertTimes(ObtainAdvertReq req, Integer day, Map<String, Integer> keyConsumerIdMap);

    /**
     * Returns a boxed Boolean from the records alone.
     */
    Boolean isNewConsumer(List<ConsumerInteractiveRecordDO> records);

    Set<String> getTags(List<ConsumerInteractiveRecordDO> records,Integer day);

    void addRecordReq(AdvertOrderDO advert, String orderNo,Long materialId, Long slotId, String pixelWidth, String pixelHeight, FilterResult filterResult, Boolean createShare, OrderJsonVO orderJsonStr);

}
