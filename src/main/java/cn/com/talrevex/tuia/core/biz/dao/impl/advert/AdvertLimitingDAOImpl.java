/*
 * Reads and writes advert limiting rows by advert, orient package and app through MyBatis
 * statements. Methods with several arguments build a HashMap whose keys must match the names the
 * mapped statements read. Several methods return an empty list or 0 for null or empty input
 * without touching the database. Two methods log any database exception through the BaseDao logger
 * and rethrow it as TuiaCoreException with ErrorCode.E0002001, while the rest let MyBatis
 * exceptions propagate.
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

@Repository("advertLimitingDAO")
public class AdvertLimitingDAOImpl extends BaseDao implements AdvertLimitingDAO {

	@Override
	public int batchInsert(List<AdvertLimitDto> dtoList) {
		// The whole dto list goes in as one parameter, and the returned int is the row count
		// MyBatis reports for the batch statement.
		return getSqlSession().insert(getStatementNameSpace("batchInsert"), dtoList);
	}

	@Override
	public int insertIgnore(AdvertLimitDto advertlimitingDto) {
		return getSqlSession().insert(getStatementNameSpace("insertIgnore"), advertlimitingDto);
	}
	
	@Override
	public List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long advertId,List<Long> appIds,Long orientPkgId) throws TuiaCoreException {
		try {
			Map<String,Object> map = new HashMap<>(3);
			map.put("advertId", advertId);
			map.put("appIds", appIds);
			// A null orientPkgId is replaced by 0L, so the statement always gets a number:
			// advertId 5 with orientPkgId null queries with orientPkgId 0.
			map.put("orientPkgId", orientPkgId == null ? 0L :orientPkgId);
			return getSqlSession().selectList(getStatementNameSpace("getAdvertLimitingByAdvertId"), map);
		} catch (Exception e) {
			logger.error("AdvertLimitingDAO.getAdvertLimitingByAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<Long> selectAdvertLimitAppIds(Long advertId) {
		// A null advertId yields an immutable empty list and runs no query.
		if (advertId == null){
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("selectAdvertLimitAppIds"), advertId);
	}

	@Override
	public int updateAdvertLimitingById(AdvertLimitDto dto) throws TuiaCoreException {
		try {
			return getSqlSession().insert(getStatementNameSpace("updateAdvertLimitingById"), dto);
		} catch (Exception e) {
			logger.error("AdvertLimitingDAO.updateAdvertLimitingById happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long advertId, List<Long> orientPkgIds) {
		// Null or empty orientPkgIds returns an immutable empty list, so the statement never runs
		// with an empty list; advertId itself is not checked.
		if (CollectionUtils.isEmpty(orientPkgIds)){
			return Collections.emptyList();
		}
		Map<String,Object> map = new HashMap<>(2);
		map.put("advertId",advertId);
		map.put("list",orientPkgIds);
		return getSqlSession().selectList(getStatementNameSpace("selectAdvertLimitByOrientPkgId"),map);
	}

	@Override
	public List<AdvertLimitDto> selectAdvertLimitByOrientPkgIdAndAppIds(Long advertId, List<Long> orientPkgIds, List<Long> appIds) {
		// Only orientPkgIds is guarded here, and a null or empty appIds is still placed in the map
		// and passed to the statement.
		if (CollectionUtils.isEmpty(orientPkgIds)){
			return Collections.emptyList();
		}
		Map<String,Object> map = new HashMap<>(2);
		map.put("advertId",advertId);
		map.put("orientPkgIds",orientPkgIds);
		map.put("appIds",appIds);
		return getSqlSession().selectList(getStatementNameSpace("selectAdvertLimitByOrientPkgIdAndAppIds"),map);
	}

	@Override
	public List<AdvertLimitDto> selectAdvertLimitByOrientPkgIdAndAppIdsNew(Long advertId, List<Long> orientPkgIds,
			List<Long> appIds,Integer isSlotAll) {

		// No list is checked here, so null or empty orientPkgIds and appIds reach the statement
		// together with isSlotAll.
		Map<String,Object> map = new HashMap<>(2);
		map.put("advertId",advertId);
		map.put("orientPkgIds",orientPkgIds);
		map.put("appIds",appIds);
		map.put("isSlotAll",isSlotAll);
		return getSqlSession().selectList(getStatementNameSpace("selectAdvertLimitByOrientPkgIdAndAppIdsNew"),map);

	}


	@Override
	public int deleteByOrientPkgId(Long advertId, Long orientPkgId) {
		Map<String,Object> map = new HashMap<>(2);
		map.put("advertId", advertId);
		// As in getAdvertLimitingByAppId, a null orientPkgId becomes 0L before the delete
		// statement receives it, and the return value is the deleted row count.
		map.put("orientPkgId", orientPkgId == null ? 0L :orientPkgId);
		return getSqlSession().delete(getStatementNameSpace("deleteByOrientPkgId"), map);
	}

	@Override
	public int deleteByOrientPkgIdAppIds(Long advertId, Long orientPkgId, List<Long> appIds,Integer isAppPackage) {
		// Null or empty appIds returns 0 before any delete, which callers cannot tell apart from a
		// delete that matched no rows.
		if (CollectionUtils.isEmpty(appIds)){
			return 0;
		}
		Map<String,Object> map = new HashMap<>(3);
		map.put("advertId", advertId);
		map.put("orientPkgId", orientPkgId == null ? 0L :orientPkgId);
		map.put("appIds",appIds);
		map.put("isAppPackage",isAppPackage);
		return getSqlSession().delete(getStatementNameSpace("deleteByOrientPkgIdAppIds"),map);
	}

	@Override
	public List<AdvertLimitDto> listAdvertLimitByAdvertIds(List<Long> advertIds) {
		// Empty or null input returns an immutable empty list, so callers must not add to the
		// result.
		if (CollectionUtils.isEmpty(advertIds)){
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("listAdvertLimitByAdvertIds"),advertIds);
	}

	@Override
	public List<AdvertLimitDto> selectByAdvertIds(List<Long> advertIds) {
		if (CollectionUtils.isEmpty(advertIds)){
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIds"),advertIds);
	}

	@Override
	public List<AdvertLimitCountDO> selectLimitAdvertCount(Long advertId) {
		// There is no null check, so a null advertId is passed to the statement unchanged.
		return getSqlSession().selectList(getStatementNameSpace("selectLimitAdvertCount"), advertId);
	}

	@Override
	public List<AdvertLimitDto> selectByConditions(AdvertLimitingEntity advertLimitingEntity) {
		// A null condition object returns an immutable empty list and the statement is not run.
		if (advertLimitingEntity==null){
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("selectByConditions"), advertLimitingEntity);
	}

	@Override
	public Integer deleteByIds(List<Long> removeIds) {
		// Null or empty removeIds returns 0 without issuing a delete.
		if (CollectionUtils.isEmpty(removeIds)){
			return 0;
		}
		return getSqlSession().delete(getStatementNameSpace("deleteByIds"), removeIds);
	}

	@Override
	public void updateIsSlotAll(Integer isSlotAll, List<Long> advertIdList, List<Long> orientationIdList, List<Long> appIds) {
		// All four values go to the statement unchecked, null lists included, and the update count
		// is discarded.
		Map<String,Object> params = Maps.newHashMap();
		params.put("isSlotAll",isSlotAll);
		params.put("advertIdList",advertIdList);
		params.put("orientationIdList",orientationIdList);
		params.put("appIds",appIds);
		getSqlSession().update(getStatementNameSpace("updateIsSlotAll"), params);
	}

	@Override
	public void updateIsSlotAllByAdvertId(Long advertId) {
		getSqlSession().update(getStatementNameSpace("updateIsSlotAllByAdvertId"), advertId);

	}

	@Override
	public List<AdvertLimitDto> selectBugData() {
		return getSqlSession().selectList(getStatementNameSpace("selectBugData"));
	}

	@Override
	public List<AdvertLimitDto> listAdvertLimitByAdvertIdsCondition(Long appId, List<Long> advertIds) {
		// Neither argument is checked, so a null appId or empty advertIds reaches the statement.
		final Map<String,Object> params = Maps.newHashMapWithExpectedSize(2);
		params.put("appId",appId);
		params.put("advertIds",advertIds);
		return getSqlSession().selectList(getStatementNameSpace("listAdvertLimitByAdvertIdsCondition"), params);
	}

	@Override
	public List<AdvertLimitDto> selectByAdvertIdAndPackageId(Long oldAdvertId, Long packageId) {
		final Map<String,Object> params = Maps.newHashMapWithExpectedSize(2);
		params.put("oldAdvertId",oldAdvertId);
		params.put("packageId",packageId);
		return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIdAndPackageId"), params);
	}

	@Override
	public Long getIdByOrientPkgIdAndAppId(Long advertId, Long orientPkgId, Long appId) {
		Map<String, Object> map = new HashMap<>(4);
		map.put("advertId", advertId);
		map.put("orientPkgId", orientPkgId);
		map.put("appId", appId);
		// selectOne returns null when no row matches and throws when several do, so these three
		// values must identify at most one row; orientPkgId is passed as given, null included.
		return getSqlSession().selectOne(getStatementNameSpace("getIdByOrientPkgIdAndAppId"), map);
	}
}
