/*
 * Reads, inserts and deletes rows that link orientation packages to apps and slots, each through a
 * named SQL statement on the BaseDao session. Rows are found or removed by orientation package id
 * or ids, advert id, app ids, slot ids and a bind type. Calls with several arguments wrap their
 * values in maps whose keys are the names the statements read. Many methods return early when a
 * required list or id is missing: the delete or insert then does nothing, and a query returns an
 * immutable empty list without reaching the session. Methods with no such guard pass their
 * arguments through unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class OrientationAppSlotDAOImpl extends BaseDao implements OrientationAppSlotDAO {

	@Override
	public List<OrientationAppSlotDO> selectByOrientationId(Long orientationId,Integer bindType){
		// Both keys are always set, even to null, so the statement decides whether a missing
		// bindType narrows the query.
		Map<String, Object> params = Maps.newHashMap();
		params.put("orientationId", orientationId);
		params.put("bindType", bindType);
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectByOrientationId"),params);
	}

	@Override
	public List<OrientationAppSlotDO> selectByOrientationIds(List<Long> orientationIds,Integer bindType) {
		Map<String, Object> params = Maps.newHashMap();
		params.put("orientationIds", orientationIds);
		params.put("bindType", bindType);
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectByOrientationIds"),params);
	}

	@Override
	public List<OrientationAppSlotDO> selectByOrientationIdsSlotIds(List<Long> orientationIds, List<Long> slotIds, Integer bindType) {
		// Orientation ids, slot ids and bind type all go to one statement. Unlike
		// selectAppIdsOrientationIds, neither list is checked for emptiness here.
		Map<String, Object> params = Maps.newHashMap();
		params.put("orientationIds", orientationIds);
		params.put("slotIds", slotIds);
		params.put("bindType", bindType);
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectByOrientationIdsSlotIds"),params);
	}

	@Override
	public List<OrientationAppSlotDO> selectByAdvertIdSlotIds(Long advertId, List<Long> slotIds, Integer bindType) {
		Map<String, Object> params = Maps.newHashMap();
		params.put("advertId", advertId);
		params.put("slotIds", slotIds);
		params.put("bindType", bindType);
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectByAdvertIdSlotIds"),params);
	}



	@Override
	public List<OrientationAppSlotDO> selectByOrientationIdAppId(Long orientationId, Long appId,Integer bindType) {
		Map<String, Object> params = Maps.newHashMap();
		params.put("orientationId", orientationId);
		params.put("appId", appId);
		params.put("bindType", bindType);
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectByOrientationIdAppId"),params);
	}

	@Override
	public void deleteOrientation(Long orientationPackageId, Long advertId) {
		// The delete keys on the package id and the advert id together, with no null checks, so
		// both reach the statement as given.
		Map<String, Object> params = Maps.newHashMap();
		params.put("orientationPackageId",orientationPackageId);
		params.put("advertId",advertId);
		getSqlSession().delete(this.getStatementNameSpace("deleteOrientation"),params);
	}

	@Override
	public void deleteByOrientationId(Long orientationPackageId){
		// The package id is passed bare as the statement's sole parameter rather than in a map.
		getSqlSession().delete(this.getStatementNameSpace("deleteByOrientationId"),orientationPackageId);
	}

	@Override
	public void deleteByOrientationIdBindType(List<Long> orientationPackageIds, Integer bindType) {
		// CollectionUtils.isEmpty is true for both null and an empty list, so either one skips the
		// delete entirely. bindType is not checked.
		if(CollectionUtils.isEmpty(orientationPackageIds)){
			return;
		}
		Map<String, Object> params = Maps.newHashMap();
		params.put("orientationPackageIds", orientationPackageIds);
		params.put("bindType", bindType);
		getSqlSession().delete(this.getStatementNameSpace("deleteByOrientationIdBindType"),params);
	}

	@Override
	public void deleteByOrientationAppId(Long orientationPackageId, List<Long> appIds) {
		// Returning when there are no app ids keeps the delete from running with an empty app
		// filter. The package id itself is not checked.
		if(CollectionUtils.isEmpty(appIds)){
			return;
		}
		Map<String, Object> params = Maps.newHashMap();
		params.put("orientationPackageId",orientationPackageId);
		params.put("appIds",appIds);
		getSqlSession().delete(this.getStatementNameSpace("deleteByOrientationAppId"),params);
	}

	@Override
	public void deleteByOrientationAppBindType(List<Long> orientationPackageIds,Long appId, Integer bindType) {
		// Only the package list is guarded, so a null appId or bindType still reaches the delete.
		if(CollectionUtils.isEmpty(orientationPackageIds)){
			return;
		}
		Map<String, Object> params = Maps.newHashMap();
		params.put("orientationPackageIds",orientationPackageIds);
		params.put("bindType",bindType);
		params.put("appId",appId);
		getSqlSession().delete(this.getStatementNameSpace("deleteByOrientationAppBindType"),params);
	}

	@Override
	public void deleteLimitOrientationId(List<Long> orientationPackageIds, List<Long> appIds) {
		// If either list is empty the call ends, so this delete runs only when both packages and
		// apps are named.
		if(CollectionUtils.isEmpty(orientationPackageIds)||CollectionUtils.isEmpty(appIds)){
			return ;
		}
		Map<String, Object> params = Maps.newHashMap();
		params.put("orientationPackageIds",orientationPackageIds);
		params.put("appIds",appIds);
		getSqlSession().delete(this.getStatementNameSpace("deleteLimitOrientationId"),params);
	}

	@Override
	public void deleteTargetOrientationId(Long orientationPackageId, List<Long> appIds) {
		// This uses the same guard as deleteByOrientationAppId: with no app ids, there is no
		// delete.
		if(CollectionUtils.isEmpty(appIds)){
			return;
		}
		Map<String, Object> params = Maps.newHashMap();

		params.put("orientationPackageId",orientationPackageId);
		params.put("appIds",appIds);
		getSqlSession().delete(this.getStatementNameSpace("deleteTargetOrientationId"),params);
	}

	@Override
	public List<OrientationAppSlotDO> selectTargetByAdvertId(Long advertId) {
		return getSqlSession().selectList(this.getStatementNameSpace("selectTargetByAdvertId"),advertId);
	}

	@Override
	public void insertBatch(List<OrientationAppSlotDO> orientationAppSlotDOS) {
		// An empty or null batch returns before any element is changed or inserted.
		if(CollectionUtils.isEmpty(orientationAppSlotDOS)){
			return;
		}
		// Each element with a null addSource is set to 1 in place, so the caller's objects change
		// as well and the insert never sees a null addSource. Elements that already hold a value
		// keep it.
		orientationAppSlotDOS.forEach(data->{
			if(data.getAddSource()==null){
				data.setAddSource(1);
			}
		});
		getSqlSession().insert(this.getStatementNameSpace("insertBatch"),orientationAppSlotDOS);
	}

	@Override
	public void deleteByIds(List<Long> ids) {
		// Skipping when there are no ids keeps the delete from running with an empty id list.
		if(CollectionUtils.isEmpty(ids)){
			return ;
		}
		getSqlSession().delete(this.getStatementNameSpace("deleteByIds"),ids);
	}

	@Override
	public List<OrientationAppSlotDO> selectAppIdsOrientationIds(List<Long> appIds, List<Long> orientationIds, Integer bindType) {
		// If either list is empty the result is Collections.emptyList(), which is immutable, so
		// callers must not add to it.
		if(CollectionUtils.isEmpty(appIds)||CollectionUtils.isEmpty(orientationIds)){
			return Collections.emptyList();
		}
		Map<String, Object> params = Maps.newHashMap();
		params.put("orientationIds", orientationIds);
		params.put("appIds",appIds);
		params.put("bindType", bindType);
		return getSqlSession().selectList(this.getStatementNameSpace("selectAppIdsOrientationIds"),params);
	}

	@Override
	public List<OrientationAppSlotDO> selectAutoAddLimitAppSlot(List<Long> ids) {
		// Unlike the neighbouring queries, this one passes an empty or null ids list straight to
		// the statement.
		return getSqlSession().selectList(this.getStatementNameSpace("selectAutoAddLimitAppSlot"),ids);
	}

	@Override
	public List<OrientationAppSlotDO> selectByOrientationIdAppIdList(Long orientationId, List<Long> appIds, Integer bindType) {
		// A null orientation id or an empty app list gives an immutable empty list without a
		// query. bindType may still be null.
		if(Objects.isNull(orientationId)||CollectionUtils.isEmpty(appIds)){
			return Collections.emptyList();
		}
		Map<String, Object> params = Maps.newHashMap();
		params.put("orientationId", orientationId);
		params.put("appIds",appIds);
		params.put("bindType", bindType);
		return getSqlSession().selectList(this.getStatementNameSpace("selectByOrientationIdAppIdList"),params);
	}

	@Override
	public List<Long> selectTargetOrientIdByAdvertAndSlot(List<Long> advertIds, Long appId, Long slotId) {
		// If the app id, the slot id or the advert list is missing, the method returns an
		// immutable empty list. For example, advertIds = [] gives [] even when appId and slotId
		// are set.
		if(Objects.isNull(appId)||Objects.isNull(slotId)||CollectionUtils.isEmpty(advertIds)){
			return Collections.emptyList();
		}
		Map<String, Object> params = Maps.newHashMap();
		params.put("appId", appId);
		params.put("slotId",slotId);
		params.put("advertIds", advertIds);
		return getSqlSession().selectList(this.getStatementNameSpace("selectTargetOrientIdByAdvertAndSlot"),params);
	}

	@Override
	public List<Long> selectLimitAdvertIdByAdvertAndSlot(List<Long> advertIds, Long appId, Long slotId) {
		// The guard and map keys are the same as in selectTargetOrientIdByAdvertAndSlot; only the
		// statement named differs.
		if(Objects.isNull(appId)||Objects.isNull(slotId)||CollectionUtils.isEmpty(advertIds)){
			return Collections.emptyList();
		}
		Map<String, Object> params = Maps.newHashMap();
		params.put("appId", appId);
		params.put("slotId",slotId);
		params.put("advertIds", advertIds);
		return getSqlSession().selectList(this.getStatementNameSpace("selectLimitAdvertIdByAdvertAndSlot"),params);
	}

	@Override
	public List<OrientationAppSlotDO> selectByPackageId(Long oldPackageId) {
		// The package id is passed bare, with no null check.
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectByPackageId"),oldPackageId);

	}
}
