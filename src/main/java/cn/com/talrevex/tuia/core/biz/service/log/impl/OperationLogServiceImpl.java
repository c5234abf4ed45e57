/*
 * Spring service that passes operation log records straight to OperationLogDAO, for one record or
 * a batch, and returns the DAO's int result unchanged, adding no checks or conversion of its own.
 */
package cn.com.talrevex.tuia.core.biz.service.log.impl;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.biz.dao.OperationLogDAO;
import cn.com.talrevex.tuia.core.biz.service.BaseService;
import cn.com.talrevex.tuia.core.biz.service.log.OperationLogService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 操作日志service
 */
@Service
public class OperationLogServiceImpl extends BaseService implements OperationLogService {
    @Resource
    private OperationLogDAO operationLogDAO;

    @Override
    public int insert(OperationLog operationLog) throws TuiaCoreException {
        return operationLogDAO.insert(operationLog);
    }

    @Override
    public int batchInsert(List<OperationLog> operationLogs) throws TuiaCoreException {
        return operationLogDAO.batchInsert(operationLogs);
    }
}
