/*
 * Reads advert limiting rows on the default session. Its three queries narrow from a set of
 * adverts to one advert and orientation, then add one app. The two multi-argument lookups pack
 * their arguments into a map whose keys the mapper statements bind to.
 */
package cn.com.talrevex.tuia.dao.limiting.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.limiting.AdvertLimitingDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertLimitingDO;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertLimitingDAOImpl extends TuiaBaseDao implements AdvertLimitingDAO {

	@Override
	public List<AdvertLimitingDO> selectListByAdvertIdList(@Param("advertIdList") List<Long> advertIdList) {
		// A null or empty list returns a new mutable empty list without a query. Otherwise the
		// list itself, not a map, is the statement parameter.
		return CollectionUtils.isEmpty(advertIdList) ? Lists.newArrayList() : getSqlSession().selectList(getStamentNameSpace("selectListByAdvertIdList"), advertIdList);
	}

	@Override
	public List<AdvertLimitingDO> selectLisstByAdvertIdAndPlanId(Long advertId, Long oriententionId) {
		// The key is spelled "oriententionId" to match the statement's parameter name, so renaming
		// one side alone breaks the binding. Null ids are stored as given.
		Map<String,Object> paraMap = Maps.newHashMap();
		paraMap.put("advertId", advertId);
		paraMap.put("oriententionId", oriententionId);
		return getSqlSession().selectList(getStamentNameSpace("selectLisstByAdvertIdAndPlanId"), paraMap);
	}

	@Override
	public List<AdvertLimitingDO> selectListByAdvertIdAndPlanIdAndAppId(Long advertId, Long oriententionId, Long appId) {
		// Same map as the two-id lookup plus "appId". A null app id is sent, not omitted.
		Map<String,Object> paraMap = Maps.newHashMap();
		paraMap.put("advertId", advertId);
		paraMap.put("oriententionId", oriententionId);
		paraMap.put("appId", appId);
		return getSqlSession().selectList(getStamentNameSpace("selectListByAdvertIdAndPlanIdAndAppId"), paraMap);
	}
}
