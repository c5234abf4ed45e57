/*
 * Writes operation-log entries, one at a time or as a batch, through OperationLogService and wraps
 * the returned count in a DubboResult. Only TuiaCoreException is caught, logged and turned into a
 * failure result; any other exception leaves the method and reaches the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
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

    /**
     * Returns the count that OperationLogService.insert gives for a single entry.
     */
    @Override
    public DubboResult<Integer> log(OperationLog log) {
        try {
            return DubboResult.successResult(operationLogService.insert(log));
        } catch (TuiaCoreException e) {
            logger.info("OperationLogService.insert error,the param=[{}]", log);
            return exceptionFailure(e);
        }
    }

    /**
     * Hands the whole list to batchInsert in one call and returns its count.
     */
    @Override
    public DubboResult<Integer> logs(List<OperationLog> logs) {
        try {
            return DubboResult.successResult(operationLogService.batchInsert(logs));
        } catch (TuiaCoreException e) {
            logger.info("OperationLogService.insert error,the param=[{}]", logs);
            return exceptionFailure(e);
        }
    }
}
