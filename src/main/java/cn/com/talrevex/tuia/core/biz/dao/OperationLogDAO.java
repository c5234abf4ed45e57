/*
 * Writes operation log entries one at a time or as a batch list, each call returning an int.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface OperationLogDAO {

	int insert(OperationLog operationLog) throws TuiaCoreException;
	
	int batchInsert(List<OperationLog> list) throws TuiaCoreException;
}
