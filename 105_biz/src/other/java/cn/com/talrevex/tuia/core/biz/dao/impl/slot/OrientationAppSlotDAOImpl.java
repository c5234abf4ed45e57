/*
 * Reads, inserts and deletes rows linking orientation packages to apps and slots, each method
 * issuing one named MyBatis statement on the inherited SQL session. Methods with several arguments
 * gather them into a HashMap from Guava's Maps.newHashMap, keyed by the names the mapped SQL
 * reads, and most carry a bindType value alongside the ids. Every write that takes a list returns
 * early on an empty or null list, and two list-taking reads return an empty list instead of
 * querying. insertBatch also fills a default addSource on each row before inserting.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class OrientationAppSlotDAOImpl extends BaseDao implements OrientationAppSlotDAO {

    @Override
    public List<OrientationAppSlotDO> selectByOrientationId(Long orientationId,Integer bindType) {
        // Both keys are always put, so a null orientationId or bindType reaches the statement as a
        // null parameter rather than being left out.
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationId", orientationId);
        params.put("bindType",bindType);
        return getSqlSession().selectList(getStatementNameSpace("selectByOrientationId"), params);
    }

    @Override
    public List<OrientationAppSlotDO> selectByOrientationIds(List<Long> orientationIds, Integer bindType) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationIds", orientationIds);
        params.put("bindType",bindType);
        return getSqlSession().selectList(getStatementNameSpace("selectByOrientationIds"), params);
    }

    @Override
    public List<OrientationAppSlotDO> selectByOrientationIdsSlotIds(List<Long> orientationIds,List<Long> slotIds, Integer bindType) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationIds", orientationIds);
        params.put("slotIds",slotIds);
        params.put("bindType",bindType);
        return getSqlSession().selectList(getStatementNameSpace("selectByOrientationIdsSlotIds"), params);
    }

    @Override
    public List<OrientationAppSlotDO> selectByAdvertIdSlotIds(Long advertId, List<Long> slotIds, Integer bindType) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("advertId", advertId);
        params.put("slotIds",slotIds);
        params.put("bindType",bindType);
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIdSlotIds"), params);
    }

    @Override
    public List<OrientationAppSlotDO> selectByOrientationIdAppId(Long orientationId,Long appId,Integer bindType) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationId", orientationId);
        params.put("appId",appId);
        params.put("bindType",bindType);
        return getSqlSession().selectList(getStatementNameSpace("selectByOrientationIdAppId"), params);

    }

    @Override
    public void deleteOrientation(Long orientationPackageId, Long advertId) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationPackageId", orientationPackageId);
        params.put("advertId", advertId);
        // Deletes by the pair of orientation package id and advert id; no row count is returned to
        // the caller.
        getSqlSession().delete(getStatementNameSpace("deleteOrientation"), params);
    }

    @Override
    public void deleteByOrientationId(Long orientationPackageId) {
        getSqlSession().delete(getStatementNameSpace("deleteByOrientationId"), orientationPackageId);
    }


    @Override
    public void deleteByOrientationIdBindType(List<Long> orientationPackageIds,Integer bindType){
        // An empty or null id list returns before any statement runs, so nothing is deleted and
        // the database is not contacted.
        if (CollectionUtils.isEmpty(orientationPackageIds)){
            return;
        }
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationPackageIds", orientationPackageIds);
        params.put("bindType",bindType);
        getSqlSession().delete(getStatementNameSpace("deleteByOrientationIdBindType"), params);
    }

    @Override
    public void deleteByOrientationAppId(Long orientationPackageId, List<Long> appIds) {
        // Returns without deleting when appIds is empty or null; orientationPackageId itself is
        // not checked.
        if (CollectionUtils.isEmpty(appIds)) {
            return;
        }
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationPackageId", orientationPackageId);
        params.put("appIds", appIds);
        getSqlSession().delete(getStatementNameSpace("deleteByOrientationAppId"), params);
    }

    @Override
    public void deleteByOrientationAppBindType(List<Long> orientationPackageIds, Long appId, Integer bindType) {
        // Only the package id list is guarded; appId and bindType go into the map even when null.
        if (CollectionUtils.isEmpty(orientationPackageIds)) {
            return;
        }
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationPackageIds", orientationPackageIds);
        params.put("bindType", bindType);
        params.put("appId", appId);
        getSqlSession().delete(getStatementNameSpace("deleteByOrientationAppBindType"), params);
    }

    @Override
    public void deleteLimitOrientationId(List<Long> orientationPackageIds, List<Long> appIds) {
        // Both lists must be non-empty; if either is empty or null the method returns without
        // deleting anything.
        if (CollectionUtils.isEmpty(orientationPackageIds) || CollectionUtils.isEmpty(appIds)) {
            return;
        }
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationPackageIds", orientationPackageIds);
        params.put("appIds", appIds);
        getSqlSession().delete(getStatementNameSpace("deleteLimitOrientationId"), params);
    }

    @Override
    public void deleteTargetOrientationId(Long orientationPackageId, List<Long> appIds) {
        // Same guard as deleteByOrientationAppId: an empty or null appIds list means no delete is
        // run.
        if (CollectionUtils.isEmpty(appIds)) {
            return;
        }
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationPackageId", orientationPackageId);
        params.put("appIds", appIds);
        getSqlSession().delete(getStatementNameSpace("deleteTargetOrientationId"), params);
    }

    @Override
    public List<OrientationAppSlotDO> selectTargetByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectTargetByAdvertId"), advertId);
    }

    @Override
    public void insertBatch(List<OrientationAppSlotDO> orientationAppSlotDOS) {
        // An empty or null list returns before the default-filling loop and the insert.
        if (CollectionUtils.isEmpty(orientationAppSlotDOS)) {
            return;
        }
        // Each row whose addSource is null is set to 1 on the caller's own objects before the
        // insert, so the caller sees the change afterwards; rows that already carry a value keep
        // it.
        orientationAppSlotDOS.forEach(data->{
            if(data.getAddSource()==null){
                data.setAddSource(1);
            }
        });
        // The whole list is sent as one insert statement parameter rather than one call per row.
        this.getSqlSession().insert(this.getStatementNameSpace("insertBatch"), orientationAppSlotDOS);
    }

    @Override
    public void deleteByIds(List<Long> ids) {
        // Skips the delete for an empty or null id list.
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        this.getSqlSession().delete(this.getStatementNameSpace("deleteByIds"), ids);
    }

    @Override
    public List<OrientationAppSlotDO> selectAppIdsOrientationIds(List<Long> appIds, List<Long> orientationIds, Integer bindType) {
        // If either id list is empty or null, an immutable empty list is returned without
        // querying, so callers must not add to the result.
        if (CollectionUtils.isEmpty(appIds) || CollectionUtils.isEmpty(orientationIds)) {
            return Collections.emptyList();
        }
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationIds", orientationIds);
        params.put("appIds", appIds);
        params.put("bindType",bindType);
        return getSqlSession().selectList(getStatementNameSpace("selectAppIdsOrientationIds"), params);
    }

    @Override
    public List<OrientationAppSlotDO> selectAutoAddLimitAppSlot(List<Long> ids) {
        // The id list itself is the statement parameter, not wrapped in a map as in the other list
        // reads.
        return getSqlSession().selectList(getStatementNameSpace("selectAutoAddLimitAppSlot"),ids);
    }

    @Override
    public List<OrientationAppSlotDO> selectByOrientationIdAppIdList(Long orientationId, List<Long> appIds, Integer bindType) {
        // A null orientationId or an empty or null appIds list returns an immutable empty list
        // without querying; bindType may still be null.
        if (orientationId == null || CollectionUtils.isEmpty(appIds)) {
            return Collections.emptyList();
        }
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationId", orientationId);
        params.put("appIds",appIds);
        params.put("bindType",bindType);
        return getSqlSession().selectList(getStatementNameSpace("selectByOrientationIdAppIdList"), params);
    }
}
