/*
 * Stores and queries advert limiting rows identified by advert id, orientation package id and app
 * ids, building a parameter map for statements that take several arguments. A null orientation
 * package id is replaced by 0L in lookups and deletes, so null and an explicit 0 select the same
 * rows. Several methods return an empty list or 0 for a null or empty input list without touching
 * the database. getAdvertLimitingByAppId and updateAdvertLimitingById are the methods that wrap
 * failures in TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitCountDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * 广告限制持久层实现
 */
@Repository("advertLimitingDAO")
public class AdvertLimitingDAOImpl extends BaseDao implements AdvertLimitingDAO  {
	@Override
	public int batchInsert(List<AdvertLimitDto> list) {
		return getSqlSession().insert(getStatementNameSpace("batchInsert"), list);
	}

	@Override
	public int insertIgnore(AdvertLimitDto advertLimitDto) {
		return getSqlSession().insert(getStatementNameSpace("insertIgnore"), advertLimitDto);
	}

	@Override
	public List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long advertId,List<Long> appIds, Long orientPkgId)
			throws TuiaCoreException {
		try {
			// The map keys must match the parameter names the statement uses. The statement run
			// here is getAdvertLimitingByAdvertId, which differs from the method name.
			Map<String,Object> map = new HashMap<>(3);
			map.put("advertId", advertId);
			map.put("appIds", appIds);
			// A null orientPkgId becomes 0L. For example, (advertId 5, appIds [1,2], null) queries
			// with orientPkgId 0.
			map.put("orientPkgId", orientPkgId==null?0L:orientPkgId);
			return getSqlSession().selectList(getStatementNameSpace("getAdvertLimitingByAdvertId"), map);
		} catch (Exception e) {
			logger.error("AdvertLimitingDAO.getAdvertLimitingByAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int updateAdvertLimitingById(AdvertLimitDto LimitingDto) throws TuiaCoreException {
		// Any failure is logged and rethrown as TuiaCoreException with code E0002001 and the cause
		// attached.
		try {
			return getSqlSession().insert(getStatementNameSpace("updateAdvertLimitingById"), LimitingDto);
		} catch (Exception e) {
			logger.error("AdvertLimitingDAO.updateAdvertLimitingById happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long advertId, List<Long> orientPkgIds) {
		// A null or empty orientPkgIds list returns an immutable empty list before any map is
		// built.
		if(CollectionUtils.isEmpty(orientPkgIds)) {
			return Collections.emptyList();
		}
		Map<String, Object> map = new HashMap<>(2);
		map.put("advertId", advertId);
		// The id list goes under the key "list", not "orientPkgIds"; the statement must refer to
		// it by that key.
		map.put("list", orientPkgIds);
		return getSqlSession().selectList(getStatementNameSpace("selectAdvertLimitByOrientPkgId"), map);
	}

	@Override
	public int deleteByOrientPkgId(Long advertId, Long orientPkgId) {
		Map<String,Object> map = new HashMap<>(2);
		map.put("advertId", advertId);
		// Uses the same null-to-0L rule as the lookups, so a delete hits the rows a lookup with
		// the same arguments would return.
		map.put("orientPkgId", orientPkgId==null?0L:orientPkgId);
		return getSqlSession().delete(getStatementNameSpace("deleteByOrientPkgId"), map);
	}

	@Override
	public int deleteByOrientPkgIdAppIds(Long advertId, Long orientPkgId,
			List<Long> appIds, Integer isAppPackage) {
		// With no app ids there is nothing to narrow the delete, so it reports 0 rows and skips
		// the statement.
		if(CollectionUtils.isEmpty(appIds)) {
			return 0;
		}
		Map<String,Object> map = new HashMap<>(3);
		map.put("advertId", advertId);
		map.put("orientPkgId", orientPkgId==null?0L:orientPkgId);
		map.put("appIds", appIds);
		// isAppPackage is passed unchanged, even when null, unlike orientPkgId, which is defaulted
		// to 0L.
		map.put("isAppPackage", isAppPackage);
		return getSqlSession().delete(getStatementNameSpace("deleteByOrientPkgIdAppIds"), map);
	}

	@Override
	public List<AdvertLimitDto> listAdvertLimitByAdvertIds(List<Long> advertIds) {
		if(CollectionUtils.isEmpty(advertIds)) {
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("listAdvertLimitByAdvertIds"), advertIds);
	}

	@Override
	public List<AdvertLimitDto> selectByAdvertIds(List<Long> advertIds) {
		// Same empty guard as listAdvertLimitByAdvertIds, but this method runs a different
		// statement.
		if(CollectionUtils.isEmpty(advertIds)) {
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIds"), advertIds);
	}

	@Override
	public List<AdvertLimitCountDO> selectLimitAdvertCount(Long advertId) {
		return getSqlSession().selectList(getStatementNameSpace("selectLimitAdvertCount"),advertId);
	}

	@Override
	public List<AdvertLimitDto> selectByConditions(AdvertLimitingEntity advertLimitingEntity) {
		// A null entity returns an empty list instead of reaching the statement.
		if(advertLimitingEntity==null){
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("selectByConditions"),advertLimitingEntity);
	}

	@Override
	public Integer deleteByIds(List<Long> ids) {
		// Null or empty ids report 0 deleted rows without a database call.
		if(CollectionUtils.isEmpty(ids)){
			return 0;
		}
		return getSqlSession().delete(getStatementNameSpace("deleteByIds"),ids);
	}

	@Override
	public void updateIsSlotAll(Integer isSlotAll, List<Long> advertIdList, List<Long> orientationIdList,
			List<Long> appIds) {
		// No guards here: each list, null or empty, is passed to the statement as given, and the
		// update count is discarded.
		Map<String , Object > params = Maps.newHashMap();
		params.put("isSlotAll",isSlotAll);
		params.put("advertIdList",advertIdList);
		params.put("orientationIdList",orientationIdList);
		params.put("appIds",appIds);
		getSqlSession().update(getStatementNameSpace("updateIsSlotAll"),params);
	}

	@Override
	public void updateIsSlotAllByAdvertId(Long advertId) {
		// Single-advert variant that passes only the id. Its update count is also discarded.
		getSqlSession().update(getStatementNameSpace("updateIsSlotAllByAdvertId"),advertId);
	}

	@Override
	public List<AdvertLimitDto> selectBugData() {
		// Runs the statement with no parameter object.
		return getSqlSession().selectList(getStatementNameSpace("selectBugData"));
	}

}
