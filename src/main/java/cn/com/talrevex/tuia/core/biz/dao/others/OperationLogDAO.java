/*
 * Declares writes of OperationLog entries, either singly or in a batch, and reads of agent
 * operation logs driven by an AgentOperationLogReq. pageQueryOperationLog and countOperationLog
 * take the same request type, so one query object can yield both a page and its total.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;
import cn.com.talrevex.tuia.core.biz.domain.log.AgentOperationLogDo;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 操作日志dao
 */
public interface OperationLogDAO {
	/**
	 * 增加一条操作日志
	 * @param operationLog
	 * @return
	 * @throws TuiaCoreException
	 */
	int insert(OperationLog operationLog) throws TuiaCoreException;
	/**
	 * 批量增加日志
	 * @param list
	 * @return
	 * @throws TuiaCoreException
	 */
	int batchInsert(List<OperationLog> list) throws TuiaCoreException;

	List<AgentOperationLogDo> pageQueryOperationLog(AgentOperationLogReq queryParam);


    int countOperationLog(AgentOperationLogReq req);
}
