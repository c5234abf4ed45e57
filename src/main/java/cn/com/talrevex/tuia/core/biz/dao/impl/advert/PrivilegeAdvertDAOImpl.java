/*
 * Manages a set of privileged advert ids: adding and removing ids, counting them overall or for
 * one id, and reading ids for a query request. Every method logs failures and wraps them as
 * TuiaCoreException. insert uses ErrorCode.E0500033 while the others use ErrorCode.E0002001, so
 * callers can tell an insert failure apart by its code.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.biz.dao.advert.PrivilegeAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PrivilegeAdvertDAOImpl extends BaseDao implements PrivilegeAdvertDAO {

	@Override
	public int insert(Long advertId) throws TuiaCoreException {
		try {
			// The advert id is the sole parameter, and the reported insert row count is returned.
			return this.getSqlSession().insert(this.getStatementNameSpace("insert"), advertId);
		} catch (Exception e) {
			logger.error("PrivilegeAdvertDAO.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0500033, e);
		}
	}

	@Override
	public int delete(Long advertId) throws TuiaCoreException {
		try {
			return this.getSqlSession().delete(this.getStatementNameSpace("delete"), advertId);
		} catch (Exception e) {
			logger.error("PrivilegeAdvertDAO.delete happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int count() throws TuiaCoreException {
		try {
			// The Integer result is unboxed to int, so a null result throws NullPointerException
			// inside the try and is rethrown as TuiaCoreException.
			return (Integer) this.getSqlSession().selectOne(this.getStatementNameSpace("count"));
		} catch (Exception e) {
			logger.error("PrivilegeAdvertDAO.count happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<Long> getIds(ReqPageQueryPrivilegeAdvert query) throws TuiaCoreException {
		try {
			// The request object is passed whole as the statement parameter.
			return this.getSqlSession().selectList(this.getStatementNameSpace("getIds"), query);
		} catch (Exception e) {
			logger.error("PrivilegeAdvertDAO.getIds happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int countById(Long advertId) throws TuiaCoreException {
		try {
			// Unboxed like count, so a null result also ends up as TuiaCoreException.
			return (Integer) this.getSqlSession().selectOne(this.getStatementNameSpace("countById"), advertId);
		} catch (Exception e) {
			logger.error("PrivilegeAdvertDAO.countById happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

}
