/*
 * Stores and lists a consumer's direct records in a table chosen by getTableSuffix(consumerId),
 * using the consumer session template. In both methods the suffix travels inside the record object
 * that serves as the statement parameter.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.ConsumerRecordDAO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerDirectRecordDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("consumerRecordDAO")
public class ConsumerRecordDAOImpl extends TuiaBaseDao implements ConsumerRecordDAO {
	@Override
	public int addConsumerDirectRecord(ConsumerDirectRecordDO record) {
		record.setTbSuffix(getTableSuffix(record.getConsumerId()));
		return this.getConsumerSqlSessionTemplate().insert(getStamentNameSpace("addConsumerDirectRecord"), record);
	}

	@Override
	public List<ConsumerDirectRecordDO> selectDirectRecord(Long consumerId) {
		// A throwaway record acts as the query parameter, carrying the consumer id and its table
		// suffix.
		ConsumerDirectRecordDO record = new ConsumerDirectRecordDO();
		record.setConsumerId(consumerId);
		record.setTbSuffix(getTableSuffix(consumerId));
		return this.getConsumerSqlSessionTemplate().selectList(getStamentNameSpace("selectDirectRecord"),record);
	}
}
