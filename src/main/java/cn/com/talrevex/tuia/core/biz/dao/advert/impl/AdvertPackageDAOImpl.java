/*
 * Stores and reads advert package rows through getSqlSession(). It offers batch insert and update,
 * plus lookups by advert ids, by use type, by both together, or all rows. Single values and lists
 * go straight to their statements. The two methods that need two values wrap them in a HashMap
 * whose keys are the parameter names the mapped SQL reads.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPackageDO;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertPackageDAOImpl extends BaseDao implements AdvertPackageDAO {


	@Override
	public int insertBatchAdvertPackage(List<AdvertPackageDO> advertPackageDOs) {
		return getSqlSession().insert("insertBatchAdvertPackage", advertPackageDOs);
	}

	@Override
	public List<AdvertPackageDO> selectAdvertPackageByAdvertIds(List<Long> advertIds) {
		// A null or empty id list returns a new mutable list without touching the session, so no
		// query runs with an empty id set. selectByAdvertIdsAndType below passes its list through
		// as given.
		if (CollectionUtils.isEmpty(advertIds)) {
			return Lists.newArrayList();
		}
		return getSqlSession().selectList("selectAdvertPackageByAdvertIds", advertIds);
	}

	@Override
	public List<AdvertPackageDO> selectByAdvertIdsAndType(List<Long> advertIds,
														  Integer useType) {
		// The keys advertIds and useType must match the names the statement reads. A capacity of 4
		// with the default load factor of 0.75 resizes only after 3 entries, so these two puts
		// never rehash.
		final Map<String, Object> param = new HashMap<>(4);
		param.put("advertIds",advertIds);
		param.put("useType", useType);
		return getSqlSession().selectList("selectByAdvertIdsAndType",param);
	}

	@Override
	public List<AdvertPackageDO> selectAllAdvertPackage() {
		return getSqlSession().selectList("selectAllAdvertPackage");
	}

	@Override
	public List<AdvertPackageDO> selectAdvertPackageByType(Integer useType) {
		return getSqlSession().selectList("selectAdvertPackageByType",useType);
	}

	@Override
	public int updateBatchAdvertPackage(List<AdvertPackageDO> advertPackageDOs) {
		return getSqlSession().update("updateBatchAdvertPackage", advertPackageDOs);
	}

	@Override
	public int updateBatchAdvertPackageByType(List<AdvertPackageDO> advertPackageDOs, Integer useType) {
		// The list goes in under the key "list", not under the Java parameter name, so the mapped
		// statement must iterate it by that key.
		final Map<String, Object> param = new HashMap<>(4);
		param.put("list",advertPackageDOs);
		param.put("useType",useType);
		return getSqlSession().update("updateBatchAdvertPackageByType", param);
	}
}
