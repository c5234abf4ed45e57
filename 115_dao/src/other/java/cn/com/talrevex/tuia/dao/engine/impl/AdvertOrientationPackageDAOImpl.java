/*
 * Reads orientation package rows through the default session by advert id, by package id or by a
 * list of advert ids. None of the methods wraps exceptions, so session errors reach the caller
 * unchanged.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertOrientationPackageDAOImpl extends TuiaBaseDao implements  AdvertOrientationPackageDAO{
	@Override
	public AdvertOrientationPackageDO selectDefaultByAdvertId(Long advertId) {
		return this.getSqlSession().selectOne(getStamentNameSpace("selectDefaultByAdvertId"),advertId);

	}

	@Override
	public List<AdvertOrientationPackageDO> selectByAdvertIds(List<Long> advertList) {
		// A null or empty id list returns a new mutable empty list without querying, so callers of
		// this method never receive null for that input.
		return CollectionUtils.isEmpty(advertList) ? Lists.newArrayList() : this.getSqlSession().selectList(getStamentNameSpace("selectByAdvertIds"), advertList);
	}

	@Override
	public AdvertOrientationPackageDO selectById(Long id) {
		return this.getSqlSession().selectOne(getStamentNameSpace("selectById"), id);
	}

	@Override
	public List<AdvertOrientationPackageDO> selectByAdvertIdList(Long advertId) {
		Map<String,Object> map = Maps.newHashMap();
		map.put("advertId", advertId);
		// Unlike the other lookups, this one wraps the single id in a map under "advertId" instead
		// of passing the bare value.
		return this.getSqlSession().selectList(getStamentNameSpace("selectByAdvertIdList"), map);
	}

	@Override
	public List<AdvertOrientationPackageDO> selectListByAdvertIds(List<Long> advertList) {
		// There is no empty check here, so a null or empty list goes to the statement exactly as
		// given.
		return this.getSqlSession().selectList(getStamentNameSpace("selectListByAdvertIds"), advertList);
	}
}
