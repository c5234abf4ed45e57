/*
 * Reads the IP library through its own session, and clears and bulk-loads it through the main
 * session. Each method runs one named statement. Any exception is logged and rethrown as
 * TuiaCoreException with code E0002001. The original exception is not attached as the cause, so
 * its stack trace survives only in the log.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.IpLibraryDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.IpLibraryDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Reads come from getTalrevexIpLibrarySession, while deleteAll and batchInsert write through
 * getSqlSession. These are two different sessions.
 */
@Repository
public class IpLibraryDAOImpl extends BaseDao implements IpLibraryDAO {

	@Override
	public List<IpLibraryDO> getTalreVexIpLibrary() throws TuiaCoreException {
		try{
			// The list read takes no parameter, so the statement alone decides which rows come
			// back.
			return getTalrevexIpLibrarySession().selectList(getStatementNameSpace("getTalreVexIpLibrary"));
		}catch (Exception e){
			logger.error("IpLibraryDAO.getTalreVexIpLibrary happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001);
		}
	}

	@Override
	public void deleteAll() throws TuiaCoreException {
		try{
			// Nothing in this class ties this delete to batchInsert, so keeping the pair atomic is
			// up to the caller.
			getSqlSession().delete(getStatementNameSpace("deleteAll"));
		}catch (Exception e){
			logger.error("IpLibraryDAO.deleteAll happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001);

		}
	}

	@Override
	public void batchInsert(List<IpLibraryDO> libraryDOList) throws TuiaCoreException {
		try{
			// The whole list is a single parameter to one insert statement, not one call per
			// element.
			getSqlSession().insert(getStatementNameSpace("batchInsert"),libraryDOList);
		}catch (Exception e){
			logger.error("IpLibraryDAO.batchInsert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001);

		}
	}


}
