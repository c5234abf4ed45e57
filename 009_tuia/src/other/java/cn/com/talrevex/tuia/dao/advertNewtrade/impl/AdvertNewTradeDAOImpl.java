/*
 * Implements the advert new-trade lookups as MyBatis queries on the base class's default session,
 * with each statement id built from this class's name plus the method name.
 */
package cn.com.talrevex.tuia.dao.advertNewtrade.impl;

import cn.com.talrevex.tuia.dao.advertNewtrade.AdvertNewTradeDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertNewTradeDO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertNewTradeDAOImpl extends TuiaBaseDao implements AdvertNewTradeDAO {


	@Override
	public List<Long> selectAdvertNewTrade(String newTrade, List<Long> advertIds) {
		// The trade and the id list go into one map, under the keys newTrade and advertIds,
		// because the statement takes a single parameter object.
		Map<String, Object> param = new HashMap<>(2);
		param.put("newTrade",newTrade);
		param.put("advertIds",advertIds);
		return this.getSqlSession().selectList(this.getStamentNameSpace("selectAdvertNewTrade"),param);
	}

	@Override
	public AdvertNewTradeDO selectAdvertNewTradeById(Long advertId) {
		return this.getSqlSession().selectOne(this.getStamentNameSpace("selectAdvertNewTradeById"),advertId);
	}

	@Override
	public List<AdvertNewTradeDO> selectAdvertNewTradeByAdIds(List<Long> advertIds) {
		// A null or empty id list returns a new empty list without touching the database.
		if(CollectionUtils.isEmpty(advertIds)){
			return new ArrayList<>();
		}
		return this.getSqlSession().selectList(this.getStamentNameSpace("selectAdvertNewTradeByAdIds"),advertIds);
	}
}
