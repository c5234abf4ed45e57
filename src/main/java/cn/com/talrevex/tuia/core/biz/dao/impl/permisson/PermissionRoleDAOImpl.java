/*
 * Fetches the permission ids granted to one role and runs a fixed insert statement through
 * BaseDao's SQL session. The lookup wraps failures in TuiaCoreException; the insert does not.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permisson;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.PermissionRoleDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 *  数据库操作实现
 */

@Repository
public class PermissionRoleDAOImpl extends BaseDao implements PermissionRoleDAO {

	@Override
	public List<Long> listPermissionIdsByRoleId(Long roleId) throws TuiaCoreException {
		try {
			// roleId is the statement's only parameter. A role with no rows gives an empty list,
			// not null.
			return this.getSqlSession().selectList(getStatementNameSpace("listPermissionIdsByRoleId"), roleId);
		}catch (Exception e){
			logger.error("PermissionRoleDAO.listPermissionIdsByRoleId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public void addGetSaleManInterface() {
		this.getSqlSession().insert(this.getStatementNameSpace("addGetSaleManInterface"));
	}


}
