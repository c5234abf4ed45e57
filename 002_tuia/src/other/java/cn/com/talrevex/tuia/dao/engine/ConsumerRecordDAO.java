package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Consumer click and conversion records, stored in tables chosen by consumer id.
 * selectAdvertIdNumGroup maps each advertId to its click count, or returns an empty map.
 */
public interface ConsumerRecordDAO {


    /**
     *  添加消费者点击、转化信息
     * @param consumerInteractiveRecordDO
     * @return
     */
    int addConsumerInteractiveRecord(ConsumerInteractiveRecordDO consumerInteractiveRecordDO);


    /**
     * 查询消费者点击、转化信息
     * @param consumerId
     * @return
     */
    List<ConsumerInteractiveRecordDO> selectInteractiveRecord(Long consumerId);

    /**
     * 查询消费者点击、转化信息（按照时间范围）
     * @param consumerId
     * @param updateTimeHoursDiff
     * @return
     */
    List<ConsumerInteractiveRecordDO> selectInteractiveRecordHours(Long consumerId,Integer updateTimeHoursDiff);

    /**
     * 用户 点击广告次数(广告去重)
     * @param consumerId
     * @param orderTime
     * @return
     */
    Map<Long,Integer> selectAdvertIdNumGroup(Long consumerId,Date orderTime);
}
