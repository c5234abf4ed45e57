/*
 * Declares remote calls that record operation logs one at a time or in batches, and that query
 * agent operation logs by count and by page. The two logging calls wrap their Integer in
 * DubboResult, while count and pageQuery return plain values.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteOperationLogService {
    /**
     * 记录操作日志
     * @param operationLog
     * @return 记录条数
     */
    DubboResult<Integer> log(OperationLog operationLog);

    /**
     * 批量记录操作日志
     * @param operationLogs
     * @return
     */
    DubboResult<Integer> logs(List<OperationLog> operationLogs);

    int count(AgentOperationLogReq agentOperationLogReq);

    List<AgentOperationLogDto> pageQuery(AgentOperationLogReq agentOperationLogReq);
}
