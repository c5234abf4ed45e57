/*
 * Loads menu records by id and runs a fixed insert statement through BaseDao's SQL session. Only
 * listByIds logs failures and rethrows them as TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permisson;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.MenuDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.MenuDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 *  数据库操作实现
 */

@Repository
public class MenuDAOImpl  extends BaseDao implements MenuDAO{

	@Override
	public List<MenuDO> listByIds(List<Long> ids) throws TuiaCoreException {
		try {
			return this.getSqlSession().selectList(getStatementNameSpace("listByIds"), ids);
		}catch (Exception e){
			logger.error("MenuDAO.listByIds happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public void addGetSaleManInterface() {
		// The insert takes no parameter object and its count is discarded. Any exception
		// propagates unwrapped.
		this.getSqlSession().insert(this.getStatementNameSpace("addGetSaleManInterface"));
	}


}
