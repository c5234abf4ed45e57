/*
 * Manages landing-page permission rows that link admin ids to a land id, optionally tagged with a
 * scene. Parameter maps are built with MapHelper.withTwoEntry, and scene is added afterwards when
 * needed. Unlike the other DAOs here, statement ids are passed to the session directly, without
 * getStatementNameSpace.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.land;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.land.LandPermissionDao;
import cn.com.talrevex.tuia.core.util.MapHelper;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class LandPermissionDaoImpl extends BaseDao implements LandPermissionDao {

    /**
     * Inserts with no empty-list check, so an empty adminIds list still reaches the statement.
     */
    @Override
    public int batchAdd(List<Long> adminIds, long landId) {
        Map<String, Object> params = MapHelper.withTwoEntry("adminIds", adminIds, "landId", landId);
        return getSqlSession().insert("batchAdd", params);
    }

    @Override
    public int batchSave(List<Long> adminIds, long landId, Integer scene) {
        // A null or empty admin list returns 0 and never touches the database.
        if (adminIds == null || adminIds.isEmpty()) {
            return 0;
        }
        Map<String, Object> params = MapHelper.withTwoEntry("adminIds", adminIds, "landId", landId);
        // Adds scene to the two-entry map, which must therefore be mutable.
        params.put("scene", scene);
        return getSqlSession().insert("batchSave", params);
    }

    @Override
    public int layerBatchDelete(List<Long> adminIds, long landId, Integer scene) {
        // The same empty-input short cut as batchSave, so nothing is deleted.
        if (adminIds == null || adminIds.isEmpty()) {
            return 0;
        }
        Map<String, Object> params = MapHelper.withTwoEntry("adminIds", adminIds, "landId", landId);
        params.put("scene", scene);
        return getSqlSession().delete("layerBatchDelete", params);
    }

    /**
     * Lists the permission ids one admin holds within a scene.
     */
    @Override
    public List<Long> listAllPermissionByAdminId(long adminId,Integer scene) {
        return getSqlSession().selectList("listAllPermissionByAdminId",
                MapHelper.withTwoEntry("adminId", adminId,"scene",scene));
    }

    /**
     * The reverse lookup: returns the ids held for one land id within a scene.
     */
    @Override
    public List<Long> listAllPermissionByLandId(long landId,Integer scene) {
        return getSqlSession().selectList("listAllPermissionByLandId", MapHelper.withTwoEntry("landId", landId,"scene",scene));
    }
}
