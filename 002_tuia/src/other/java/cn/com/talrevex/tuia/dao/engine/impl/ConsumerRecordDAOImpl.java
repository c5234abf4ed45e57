/*
 * Stores and queries consumer click and conversion records through the consumer SqlSessionTemplate
 * from TuiaBaseDao. Before running its named statement, each method sets tbSuffix on the parameter
 * object from getTableSuffix(consumerId). The insert method changes the caller's object in place.
 * The query methods build a fresh ConsumerInteractiveRecordDO to carry their arguments.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.ConsumerRecordDAO;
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
    public int addConsumerInteractiveRecord(ConsumerInteractiveRecordDO consumerInteractiveRecordDO) {
        // Changes the caller's object: tbSuffix is overwritten from its consumerId, so consumerId
        // must already be set.
        consumerInteractiveRecordDO.setTbSuffix(getTableSuffix(consumerInteractiveRecordDO.getConsumerId()));
        return getConsumerSqlSessionTemplate().insert(getStamentNameSpace("addConsumerInteractiveRecord"), consumerInteractiveRecordDO);
    }

    @Override
    public List<ConsumerInteractiveRecordDO> selectInteractiveRecord(Long consumerId) {
        ConsumerInteractiveRecordDO consumerInteractiveRecordDO = new ConsumerInteractiveRecordDO();
        consumerInteractiveRecordDO.setConsumerId(consumerId);
        consumerInteractiveRecordDO.setTbSuffix(getTableSuffix(consumerId));
        return getConsumerSqlSessionTemplate().selectList(getStamentNameSpace("selectInteractiveRecord"), consumerInteractiveRecordDO);
    }

    @Override
    public List<ConsumerInteractiveRecordDO> selectInteractiveRecordHours(Long consumerId, Integer hoursDiff) {
        ConsumerInteractiveRecordDO consumerInteractiveRecordDO = new ConsumerInteractiveRecordDO();
        // The hour window goes to the statement as the hoursDiff field of the parameter object.
        consumerInteractiveRecordDO.setHoursDiff(hoursDiff);
        consumerInteractiveRecordDO.setConsumerId(consumerId);
        consumerInteractiveRecordDO.setTbSuffix(getTableSuffix(consumerId));
        return getConsumerSqlSessionTemplate().selectList(getStamentNameSpace("selectInteractiveRecordHours"), consumerInteractiveRecordDO);
    }

    @Override
    public Map<Long, Integer> selectAdvertIdNumGroup(Long consumerId, Date orderTime) {
        ConsumerInteractiveRecordDO consumerInteractiveRecordDO = new ConsumerInteractiveRecordDO();
        consumerInteractiveRecordDO.setConsumerId(consumerId);
        consumerInteractiveRecordDO.setTbSuffix(getTableSuffix(consumerId));
        consumerInteractiveRecordDO.setCurDate(orderTime);

        // selectMap keys the outer map by the advertId column, and each value is that row as a
        // column-to-value map.
        Map<Object,Object> objectMap = getConsumerSqlSessionTemplate().selectMap(getStamentNameSpace("selectAdvertIdNumGroup"), consumerInteractiveRecordDO,"advertId");

        // A null or empty result returns the immutable Collections.emptyMap(), so callers must not
        // add to it.
        if(objectMap!=null && objectMap.size()!=0) {
            Map<Long, Integer> result = Maps.newHashMap();
            for (Map.Entry<Object, Object> e : objectMap.entrySet()) {
                // Each row must hold advertId as a Long and a non-null num. num goes through
                // toString and Integer.valueOf, so a row {advertId=12L, num=3L} becomes 12 -> 3.
                Map values = (Map) e.getValue();
                result.put((Long) values.get("advertId"), Integer.valueOf(values.get("num").toString()));
            }
            return result;
        }
        return Collections.emptyMap();

    }
}
