/*
 * Resolves menu ids and interface ids from permission data and runs two insert statements without
 * parameters, all through BaseDao's SQL session. The two list lookups log failures and rethrow
 * them as TuiaCoreException with ErrorCode.E0002001. initSaleMainRole logs failures and swallows
 * them, and addGetSaleManInterface lets them propagate.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permisson;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.PermissionDAO;
import cn.com.talrevex.tuia.core.biz.qo.permission.PermissionQuery;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 *  数据库操作实现
 */

@Repository
public class PermissionDAOImpl  extends BaseDao implements PermissionDAO{

	@Override
	public List<Long> listMenuIdsByIds(List<Long> ids) throws TuiaCoreException {
		try {
			return this.getSqlSession().selectList(getStatementNameSpace("listMenuIdsByIds"), ids);
		}catch (Exception e){
			logger.error("PermissionDAO.listMenuIdsByIds happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<Long> listInterfaceIdsByIds(PermissionQuery permissionQuery) throws TuiaCoreException {
		try {
			// The whole PermissionQuery object is the parameter, so the statement reads its filter
			// fields from it.
			return this.getSqlSession().selectList(getStatementNameSpace("listInterfaceIdsByIds"), permissionQuery);
		}catch (Exception e){
			logger.error("PermissionDAO.listInterfaceIdsByIds happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public void initSaleMainRole(){
		try {
			// A failure here is logged but not rethrown, so the caller cannot tell whether the
			// insert ran.
			this.getSqlSession().insert(getStatementNameSpace("initSaleMainRole"));
		}catch (Exception e){
			logger.error("PermissionDAO.listInterfaceIdsByIds happen [DB] error!", e);
		}
	}

	@Override
	public void addGetSaleManInterface() {
		this.getSqlSession().insert(this.getStatementNameSpace("addGetSaleManInterface"));
	}


}
