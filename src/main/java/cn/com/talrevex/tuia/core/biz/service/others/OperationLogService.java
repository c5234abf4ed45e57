/*
 * Declares writes of OperationLog records, one at a time or as a list, and paged reads of agent
 * operation logs.
 */
package cn.com.talrevex.tuia.core.biz.service.others;

import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface OperationLogService {

	/**
	 * 插入投放操作日志
	 * @param record
	 * @return
	 */
	int insert(OperationLog record) throws TuiaCoreException;

	/**
	 * 批量插入操作日志
	 * @param operationLogList
	 * @return
	 */
    int batchInsert(List<OperationLog> operationLogList) throws TuiaCoreException;

    /**
     * Takes the same AgentOperationLogReq as pageQuery, so it can supply the total that goes with
     * a page.
     */
    int count(AgentOperationLogReq req);

    List<AgentOperationLogDto> pageQuery(AgentOperationLogReq req);
}
