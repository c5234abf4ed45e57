/*
 * Declares the operation-log lookup that the remote layer delegates to: one call returns a list of
 * log entries and the other a count, both taking one request type.
 */
package cn.com.talrevex.tuia.core.biz.service.agent;

import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;

import java.util.List;

public interface AgentOperationLogService {

    List<AgentOperationLogDto> pageQuery(AgentOperationLogReq agentOperationLogReq);

    int count(AgentOperationLogReq agentOperationLogReq);

}
