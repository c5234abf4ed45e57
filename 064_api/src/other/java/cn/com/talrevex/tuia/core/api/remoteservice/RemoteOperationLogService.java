/*
 * Remote log client. log sends one OperationLog and logs sends a list in one call, each answering
 * with an Integer in a DubboResult. pageQuery and count take the same AgentOperationLogReq and
 * give a page of agent entries and its total.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteOperationLogService {

    DubboResult<Integer> log(OperationLog log);

    DubboResult<Integer> logs(List<OperationLog> logs);

    List<AgentOperationLogDto> pageQuery(AgentOperationLogReq agentOperationLogReq);

    int count(AgentOperationLogReq agentOperationLogReq);

}
