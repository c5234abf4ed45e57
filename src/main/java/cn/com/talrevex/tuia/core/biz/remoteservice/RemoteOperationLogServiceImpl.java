/*
 * Records operation logs, either one at a time or in a batch, by delegating to OperationLogService
 * and wrapping the returned count in a DubboResult. Only TuiaCoreException is caught and converted
 * through the inherited exceptionFailure. Any other exception leaves the method and reaches the
 * caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteOperationLogService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.log.OperationLogService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemoteOperationLogServiceImpl extends RemoteBaseService implements RemoteOperationLogService {

    @Autowired
    private OperationLogService OperationLogService;
	
	@Override
	public DubboResult<Integer> log(OperationLog log) {
		
		try {
			return DubboResult.successResult(this.OperationLogService.insert(log));
		} catch (TuiaCoreException e) {
			logger.info("OperationLogService.insert error,the param=[{}]",log);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> logs(List<OperationLog> logs) {
		
		try {
			// The whole list goes in one call, so the result is the single count batchInsert
			// returns for the batch, not a result for each entry.
			return DubboResult.successResult(this.OperationLogService.batchInsert(logs));
		} catch (TuiaCoreException e) {
			logger.info("OperationLogService.insert error,the param=[{}]",logs);
			return exceptionFailure(e);
		}
	}

}
