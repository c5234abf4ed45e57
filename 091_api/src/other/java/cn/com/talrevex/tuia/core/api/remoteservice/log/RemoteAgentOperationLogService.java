/*
 * Declares a client interface, annotated with AdvancedFeignClient, for fetching agent operation
 * log records by request.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.log;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;

import java.util.List;

/**
 * 针对代理日志
 */
@AdvancedFeignClient
public interface RemoteAgentOperationLogService {
     /**
      * Returns the log DTOs matching the fields of req; the interface has no body of its own.
      */
     List<AgentOperationLogDto> list(AgentOperationLogReq req);

}
