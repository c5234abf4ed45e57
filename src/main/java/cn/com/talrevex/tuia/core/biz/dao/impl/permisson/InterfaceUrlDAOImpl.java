/*
 * Looks up interface URLs by id and runs a fixed insert statement through BaseDao's SQL session.
 * Only the lookup turns failures into a logged TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permisson;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.InterfaceUrlDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 *  数据库操作实现
 */

@Repository
public class InterfaceUrlDAOImpl  extends BaseDao implements InterfaceUrlDAO{

	@Override
	public List<String> listUrlsByIds(List<Long> ids) throws TuiaCoreException {
		try {
			// The id list maps to the URL strings the statement selects. Any exception is logged
			// and rethrown with ErrorCode.E0002001.
			return this.getSqlSession().selectList(getStatementNameSpace("listUrlsByIds"), ids);
		}catch (Exception e){
			logger.error("InterfaceUrlDAO.listUrlsByIds happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public void addGetSaleManInterface() {
		this.getSqlSession().insert(this.getStatementNameSpace("addGetSaleManInterface"));
	}


}
