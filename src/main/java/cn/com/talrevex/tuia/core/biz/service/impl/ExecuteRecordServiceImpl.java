/*
 * Writes one execute-record row holding an event code, a result code and a remark, and returns
 * true only when the DAO reports exactly one inserted row.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.biz.dao.ExecuteRecordDAO;
import cn.com.talrevex.tuia.core.biz.service.ExecuteRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExecuteRecordServiceImpl implements ExecuteRecordService {

    @Autowired
    private ExecuteRecordDAO executeRecordDAO;

    @Override
    public boolean insert(Integer event,
                          Integer executeResult,
                          String remark
                          ) throws TuiaCoreException {
        return executeRecordDAO.insert(event,executeResult,remark) == 1;
    }


}
