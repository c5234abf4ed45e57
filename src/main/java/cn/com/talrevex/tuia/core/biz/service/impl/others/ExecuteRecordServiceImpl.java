/*
 * Implements execute-record writes and the last-run lookup over ExecuteRecordDAO, letting
 * TuiaCoreException pass through to the caller.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.others.ExecuteRecordDAO;
import cn.com.talrevex.tuia.core.biz.service.others.ExecuteRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Records of task runs (event, result, remark), kept by ExecuteRecordDAO.
 */
@Service
public class ExecuteRecordServiceImpl implements ExecuteRecordService {

    @Autowired
    private ExecuteRecordDAO executeRecordDAO;

    @Override
    public boolean insert(Integer executeType, Integer executeStatus, String remark) throws TuiaCoreException {
        // True only when the DAO reports exactly one row written. A result of 0, or of more than
        // one, gives false.
        return executeRecordDAO.insert(executeType, executeStatus, remark) == 1;
    }

    @Override
    public Date selectLastTimesRecord(Integer type, Integer status) throws TuiaCoreException {
        // The type and status are passed in the same order received, and the DAO's Date is
        // returned unchanged.
        return executeRecordDAO.selectLastTimesRecord(type, status);
    }
}
