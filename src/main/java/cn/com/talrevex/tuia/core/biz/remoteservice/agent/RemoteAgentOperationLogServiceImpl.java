/*
 * Serves operation-log queries under the RemoteAgentOperationLogService contract by handing each
 * request straight to the injected AgentOperationLogService, with no checks or conversions of its
 * own. Both methods take the same request type.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.agent;

import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;
import cn.com.talrevex.tuia.core.api.remoteservice.log.RemoteAgentOperationLogService;
import cn.com.talrevex.tuia.core.biz.service.agent.AgentOperationLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * As a Spring bean, this class gets the service field below filled by field injection.
 */
@RestController
public class RemoteAgentOperationLogServiceImpl implements RemoteAgentOperationLogService {

    @Autowired
    private AgentOperationLogService agentOperationLogService;

    @Override
    public List<AgentOperationLogDto> pageQuery(AgentOperationLogReq agentOperationLogReq) {
        return agentOperationLogService.pageQuery(agentOperationLogReq);
    }

    @Override
    public int count(AgentOperationLogReq agentOperationLogReq) {
        return agentOperationLogService.count(agentOperationLogReq);
    }

}
