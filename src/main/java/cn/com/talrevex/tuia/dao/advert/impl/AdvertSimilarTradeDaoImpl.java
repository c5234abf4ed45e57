/*
 * Lists the latest similar-trade advert records using the statistics session template instead of
 * getSqlSession. Nothing is caught, so exceptions reach the caller unwrapped.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertSimilarTradeDao;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertSimilarTradeDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertSimilarTradeDaoImpl extends TuiaBaseDao implements AdvertSimilarTradeDao{

	@Override
	public List<AdvertSimilarTradeDO> selectLatestAdvertSimilarTradeList() {
		return getStatisticsSqlSessionTemplate().selectList(getStamentNameSpace("selectLatestAdvertSimilarTradeList"));
	}

}
