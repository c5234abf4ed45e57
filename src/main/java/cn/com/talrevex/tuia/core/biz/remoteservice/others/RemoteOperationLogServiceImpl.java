/*
 * Records operation logs and answers paged agent log queries by handing each call to
 * OperationLogService. The two write methods wrap the service's count in a successful DubboResult.
 * A TuiaCoreException becomes a failure result through exceptionFailure, inherited from
 * RemoteBaseService, while other exceptions are not caught. The query methods return the service's
 * values directly.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteOperationLogService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.others.OperationLogService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteOperationLogServiceImpl extends RemoteBaseService implements RemoteOperationLogService {

    @Resource
    private OperationLogService operationLogService;

    @Override
    public DubboResult<Integer> log(OperationLog operationLog) {
        try {
            return DubboResult.successResult(operationLogService.insert(operationLog));
        } catch (TuiaCoreException e) {
            // The failing parameter is logged at info level before the failure result is built.
            logger.info("OperationLogService.insert error,the param=[{}]", operationLog);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> logs(List<OperationLog> operationLogs) {
        try {
            return DubboResult.successResult(operationLogService.batchInsert(operationLogs));
        } catch (TuiaCoreException e) {
            // A batch is handled the same way; the whole list is logged as the parameter, under
            // the single-insert message.
            logger.info("OperationLogService.insert error,the param=[{}]", operationLogs);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AgentOperationLogDto> pageQuery(AgentOperationLogReq agentOperationLogReq) {
        return operationLogService.pageQuery(agentOperationLogReq);
    }

    @Override
    public int count(AgentOperationLogReq agentOperationLogReq) {
        return operationLogService.count(agentOperationLogReq);
    }
}
