/*
 * Declares single and multi-record inserts of OperationLog request objects, both returning an int.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface OperationLogDAO {

    /**
     * 插入一条记录
     * @param operationLog
     * @return
     * @throws TuiaCoreException
     */
    int insert(OperationLog operationLog)throws TuiaCoreException;

    /**
     * Multi-record counterpart of insert that takes the whole list in one call; it also returns an
     * int and may throw TuiaCoreException.
     */
    int batchInsert(List<OperationLog> operationLogs)throws TuiaCoreException;
}
