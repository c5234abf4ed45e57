/*
 * Maps advert package reads and batch writes onto named SQL statements through the session BaseDao
 * supplies. Each method passes its argument straight to one statement and returns the session's
 * result.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPackageDO;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertPackageDAOImpl extends BaseDao implements AdvertPackageDAO {
	@Override
	public int insertBatchAdvertPackage(List<AdvertPackageDO> advertPackageDOs) {
		// The returned count is whatever the session reports for the whole batch.
		return this.getSqlSession().insert("insertBatchAdvertPackage", advertPackageDOs);
	}

	@Override
	public List<AdvertPackageDO> selectAdvertPackageByAdvertIds(List<Long> advertIds) {
		// A null or empty id list returns a fresh empty list without running the query, so this
		// method never hands null back for that case.
		if(CollectionUtils.isEmpty(advertIds)){
			return Lists.newArrayList();
		}
		return this.getSqlSession().selectList("selectAdvertPackageByAdvertIds", advertIds);
	}

	@Override
	public List<AdvertPackageDO> selectAllAdvertPackage() {
		return this.getSqlSession().selectList("selectAllAdvertPackage");
	}

	@Override
	public int updateBatchAdvertPackage(List<AdvertPackageDO> advertPackageDOs) {
		return this.getSqlSession().update("updateBatchAdvertPackage", advertPackageDOs);
	}
}
