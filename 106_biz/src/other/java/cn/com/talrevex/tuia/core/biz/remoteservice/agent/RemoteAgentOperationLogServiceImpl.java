/*
 * Exposes agent operation log lookup as a Spring REST controller for the remote service interface,
 * handing each request to AgentOperationLogService and returning its list unchanged.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.agent;

import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;
import cn.com.talrevex.tuia.core.api.remoteservice.log.RemoteAgentOperationLogService;
import cn.com.talrevex.tuia.core.biz.service.agent.AgentOperationLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAgentOperationLogServiceImpl implements RemoteAgentOperationLogService {

    @Autowired
    private AgentOperationLogService agentOperationLogService;

    @Override
    public List<AgentOperationLogDto> list(AgentOperationLogReq agentOperationLogReq) {
        // No filtering or conversion happens here; the service layer runs the query and fills in
        // the system name.
        return agentOperationLogService.list(agentOperationLogReq);
    }
}
