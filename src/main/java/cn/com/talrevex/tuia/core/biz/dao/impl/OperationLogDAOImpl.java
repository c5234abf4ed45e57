/*
 * Inserts operation log entries, either one at a time or as a list, through MyBatis. On failure it
 * logs the exception and throws TuiaCoreException with code E0002001. The original exception is
 * not attached as the cause, so the log line is where the underlying error appears.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.OperationLogDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class OperationLogDAOImpl extends BaseDao implements OperationLogDAO {

	@Override
	public int insert(OperationLog log) throws TuiaCoreException {
		try {
			// Returns the affected row count for the single entry.
			return getSqlSession().insert(this.getStamentNameSpace("insert"), log);
		} catch (Exception e) {
			logger.error("OperationLogDAO.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001);
		}
	}

	@Override
	public int batchInsert(List<OperationLog> logs) throws TuiaCoreException {
		try {
			// The whole list goes to one batchInsert statement, and the result is the total row
			// count it reports.
			return this.getSqlSession().insert(this.getStamentNameSpace("batchInsert"), logs);
		} catch (Exception e) {
			logger.error("OperationLogDAO.batchInsert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001);
		}
	}

}
