/*
 * Reads and writes per-consumer interaction and direct records on the consumer session, where
 * tables are split by consumer. Each method puts the table suffix from getTableSuffix for the
 * consumerId into the parameter object before calling its statement. That keeps every query and
 * insert for one consumer on the same table. Queries build a fresh record to carry their
 * parameters, and selectAdvertIdNumGroup also reshapes a keyed result map into per-advert counts.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.ConsumerRecordDAO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerDirectRecordDO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("consumerRecordDAO")
public class ConsumerRecordDAOImpl extends TuiaBaseDao implements ConsumerRecordDAO {

    @Override
    public int addConsumerInteractiveRecord(ConsumerInteractiveRecordDO record) {
        // The suffix is set on the caller's own record, so that object is changed as a side effect
        // of the insert.
        record.setTbSuffix(getTableSuffix(record.getConsumerId()));
        return this.getConsumerSqlSessionTemplate().insert(getStamentNameSpace("addConsumerInteractiveRecord"), record);
    }

    @Override
    public List<ConsumerInteractiveRecordDO> selectInteractiveRecord(Long consumerId) {
        ConsumerInteractiveRecordDO record = new ConsumerInteractiveRecordDO();
        record.setConsumerId(consumerId);
        record.setTbSuffix(getTableSuffix(consumerId));
        return getConsumerSqlSessionTemplate().selectList(getStamentNameSpace("selectInteractiveRecord"), record);
    }

    @Override
    public List<ConsumerInteractiveRecordDO> selectInteractiveRecordHours(Long consumerId, Integer hoursDiff) {
        ConsumerInteractiveRecordDO record = new ConsumerInteractiveRecordDO();
        // hoursDiff rides on the same carrier object as the consumer keys for the statement to
        // read.
        record.setHoursDiff(hoursDiff);
        record.setConsumerId(consumerId);
        record.setTbSuffix(getTableSuffix(consumerId));
        return getConsumerSqlSessionTemplate().selectList(getStamentNameSpace("selectInteractiveRecordHours"), record);
    }

    @Override
    public Map<Long, Integer> selectAdvertIdNumGroup(Long consumerId, Date orderTime) {
        ConsumerInteractiveRecordDO record = new ConsumerInteractiveRecordDO();
        record.setConsumerId(consumerId);
        record.setTbSuffix(getTableSuffix(consumerId));
        record.setCurDate(orderTime);
        // selectMap keys each result row by its advertId column, giving a map whose values are the
        // row maps holding advertId and num.
        Map<Object, Object> objectMap = getConsumerSqlSessionTemplate().selectMap(getStamentNameSpace("selectAdvertIdNumGroup"), record, "advertId");
        // No rows gives an immutable empty map, so callers must not add to the result.
        if(objectMap==null||objectMap.size()==0){
            return Collections.<Long, Integer>emptyMap();
        }
        Map<Long,Integer> result = Maps.newHashMap();
        for(Map.Entry<Object,Object> e : objectMap.entrySet()){
            // Example: a row {advertId=7, num=3} becomes the entry 7 -> 3. num goes through
            // toString, so any numeric type from the driver converts, while advertId is cast and
            // must already be a Long.
            Map values = (Map) e.getValue();
            result.put((Long)values.get("advertId"), Integer.valueOf(values.get("num").toString()));
        }
        return result;
    }

    @Override
    public List<ConsumerInteractiveRecordDO> selectAdvertAndAccount(Long consumerId, Date orderTime) {
        ConsumerInteractiveRecordDO record = new ConsumerInteractiveRecordDO();
        record.setConsumerId(consumerId);
        record.setTbSuffix(getTableSuffix(consumerId));
        record.setCurDate(orderTime);

        return getConsumerSqlSessionTemplate().selectList(getStamentNameSpace("selectAdvertAndAccount"), record);
    }

    @Override
    public List<ConsumerDirectRecordDO> selectDirectRecord(Long consumerId) {
        ConsumerDirectRecordDO record = new ConsumerDirectRecordDO();
        record.setConsumerId(consumerId);
        record.setTbSuffix(getTableSuffix(consumerId));
        return this.getConsumerSqlSessionTemplate().selectList(getStamentNameSpace("selectDirectRecord"), record);
    }
}
