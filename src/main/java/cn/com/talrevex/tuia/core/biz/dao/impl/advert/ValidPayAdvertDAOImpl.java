/*
 * Manages valid pay advert orders with three mapped statements: read every row, delete every row,
 * and insert a list in one call. Nothing here joins the delete and the insert into one step, so
 * ordering them is left to callers.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.ValidPayAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidPayAdvertOrderDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ValidPayAdvertDAOImpl extends BaseDao implements ValidPayAdvertDAO{

	@Override
	public List<ValidPayAdvertOrderDO> selectValidPayAdvert(){
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectValidPayAdvert"));
	}
	
	@Override
	public int deleteAllValidPayAdvert(){
		return this.getSqlSession().delete(this.getStatementNameSpace("deleteAllValidPayAdvert"));
	}
	
	@Override
	public int batchInsetValidPayAdvert(List<ValidPayAdvertOrderDO> validPayAdvertOrderDO){
		return this.getSqlSession().insert(this.getStatementNameSpace("batchInsetValidPayAdvert"), validPayAdvertOrderDO);
	}
	
}
