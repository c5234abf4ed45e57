package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.ConsumerDirectRecordDO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 消费者的广告互动记录
 *
 */
public interface ConsumerRecordDAO {

    /**
     * 新增 消费者广告互动记录
     */
    public int addConsumerInteractiveRecord(ConsumerInteractiveRecordDO consumerInteractiveRecord);

    /**
     * 查询一个消费者 曝光的广告id以及曝光次数
     */
    List<ConsumerInteractiveRecordDO> selectInteractiveRecord(Long consumerId);

    /**
     * 根据消费者查询一小时内获取广告次数以及@上次曝光
     */
    public List<ConsumerInteractiveRecordDO> selectInteractiveRecordHours(Long consumerId, Integer hours);

    /**
     * 分组查询指定时间内查询消费者曝光的广告id,以及曝光次数
     */
    Map<Long,Integer> selectAdvertIdNumGroup(Long consumerId, Date date);

    /**
     * 查询指定时间内的消费者的曝光日志记录
     */
    public List<ConsumerInteractiveRecordDO> selectAdvertAndAccount(Long consumerId, Date date);

    /**
     * 查询消费者的直投记录
     */
    List<ConsumerDirectRecordDO> selectDirectRecord(Long consumerId);
}
