/*
 * The service contract for fetching agent operation log DTOs that match a request; the remote
 * controller delegates to it.
 */
package cn.com.talrevex.tuia.core.biz.service.agent;

import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;

import java.util.List;

public interface AgentOperationLogService {
    List<AgentOperationLogDto> list(AgentOperationLogReq agentOperationLogReq);
}
