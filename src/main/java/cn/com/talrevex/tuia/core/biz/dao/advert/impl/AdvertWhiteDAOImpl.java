/*
 * Implements AdvertWhiteDAO on BaseDao's MyBatis session; each method runs the mapped statement
 * that getStatementNameSpace resolves, passing the advert id where one is given.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertWhiteDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 
 * @description 规则白名单表dao实现
 */
@Repository
public class AdvertWhiteDAOImpl extends BaseDao implements AdvertWhiteDAO {

	@Override
	public void insert(Long advertId) {
		getSqlSession().insert(getStatementNameSpace("insert"), advertId);
	}

	@Override
	public void delete(Long advertId) {
		getSqlSession().delete(getStatementNameSpace("delete"), advertId);
	}

	@Override
	public List<Long> selectAll() {
		// MyBatis selectList gives an empty list, not null, when no rows match.
		return getSqlSession().selectList(getStatementNameSpace("selectAll"));
	}

}
