/*
 * Writes operation log entries, one at a time or as a list in one statement, and returns the count
 * the session reports. Failures are logged and rethrown as TuiaCoreException E0002001 without the
 * cause attached.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.OperationLogDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class OperationLogDAOImpl extends BaseDao implements OperationLogDAO {

	@Override
	public int insert(OperationLog log) throws TuiaCoreException {
		try{
			// The return is the insert count the session reports for this single entry.
			return getSqlSession().insert(getStatementNameSpace("insert"), log);
		}catch (Exception e){
			logger.error("OperationLogDAO.insert happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001);
		}
	}

	@Override
	public int batchInsert(List<OperationLog> logs) throws TuiaCoreException {
		try{
			// The whole list is one parameter, so a single insert call covers every entry.
			return getSqlSession().insert(getStatementNameSpace("batchInsert"), logs);
		}catch (Exception e){
			logger.error("OperationLogDAO.batchInsert happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001);
		}
	}


}
