package cn.com.talrevex.tuia.core.biz.service.log;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 操作日志service
 */
public interface OperationLogService {
    /**
     * 插入一条日志记录
     *
     * @param operationLog
     * @return
     * @throws TuiaCoreException
     */
    int insert(OperationLog operationLog) throws TuiaCoreException;

    /**
     * 批量插入日志
     *
     * @param operationLogs
     * @return
     * @throws TuiaCoreException
     */
    int batchInsert(List<OperationLog> operationLogs) throws TuiaCoreException;

}
