/*
 * Reads and updates advert whitelist flags through the main SQL session, with each statement id
 * built by the base DAO's namespace helper from a short name.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertExpandDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertExpandDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertExpandDaoImpl extends BaseDao implements AdvertExpandDao {

	@Override
	public List<Long> selectByWhiteList(Integer isInWhiteList){
		return getSqlSession().selectList(getStatementNameSpace("selectByWhiteList"),isInWhiteList);
	}

	@Override
	public Integer addAdvertWhiteList(List<AdvertExpandDO> addList){
		return getSqlSession().insert(getStatementNameSpace("addAdvertWhiteList"),addList);
	}

	@Override
	public Integer updateAdvertWhiteList(Set<Long> advertIds, Integer isInWhiteList){
		Map<String,Object> updateMap = new HashMap<>();
		// The id set goes under updateSet, so one update call gives every listed advert the same
		// isInWhiteList value.
		updateMap.put("updateSet",advertIds);
		updateMap.put("isInWhiteList",isInWhiteList);

		return getSqlSession().update(getStatementNameSpace("updateAdvertWhiteList"),updateMap);
	}

	@Override
	public Integer selectWhiteListStatusByAdvertId(Long advertId) {
		// The raw result is cast to Integer, so a column of another type would fail here with
		// ClassCastException.
		return (Integer)getSqlSession().selectOne(getStatementNameSpace("selectWhiteListStatusByAdvertId"),advertId);
	}

}
