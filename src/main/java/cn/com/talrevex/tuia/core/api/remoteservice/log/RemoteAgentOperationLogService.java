/*
 * Remote client interface, marked with @AdvancedFeignClient, for reading agent operation logs;
 * both methods take the same request type as their query input.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.log;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;

import java.util.List;

/**
 * 代理商操作日志RemoteService
 */
@AdvancedFeignClient
public interface RemoteAgentOperationLogService {

    List<AgentOperationLogDto> pageQuery(AgentOperationLogReq agentOperationLogReq);

    /**
     * The result is an int, so the count is limited to the int range.
     */
    int count(AgentOperationLogReq agentOperationLogReq);
}
