/*
 * Stores and reads links between admin ids and a land id, optionally narrowed by a scene value.
 * Each method packs its arguments into a parameter map and runs a named statement through the
 * session from BaseDao. Writes return the affected row counts, and the two list methods return ids
 * from the other side of the link.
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
    @Override
    public int batchAdd(List<Long> adminIds, long landId) {
        Map<String, Object> params = MapHelper.withTwoEntry("adminIds", adminIds, "landId", landId);
        return getSqlSession().insert("batchAdd", params);
    }

    @Override
    public int batchSave(List<Long> adminIds, long landId, Integer scene) {
        // A null or empty adminIds returns 0 before any statement runs, so no statement is built
        // with an empty id list; batchAdd, by contrast, sends the list as given.
        if (adminIds == null || adminIds.isEmpty()) {
            return 0;
        }
        Map<String, Object> params = MapHelper.withTwoEntry("adminIds", adminIds, "landId", landId);
        // The map from withTwoEntry is added to here, so scene, which may be null, reaches the
        // statement as a third parameter.
        params.put("scene", scene);
        return getSqlSession().insert("batchSave", params);
    }

    @Override
    public int batchDelete(List<Long> adminIds, long landId, Integer scene) {
        if (adminIds == null || adminIds.isEmpty()) {
            return 0;
        }
        Map<String, Object> params = MapHelper.withTwoEntry("adminIds", adminIds, "landId", landId);
        params.put("scene", scene);
        return getSqlSession().delete("batchDelete", params);
    }

    @Override
    public List<Long> listAllPermissionByAdminId(long adminId, Integer scene) {
        return getSqlSession().selectList("listAllPermissionByAdminId", MapHelper
                .withTwoEntry("adminId", adminId, "scene", scene));
    }

    @Override
    public List<Long> listAllPermissionByLandId(long landId, Integer scene) {
        return getSqlSession().selectList("listAllPermissionByLandId", MapHelper
                .withTwoEntry("landId", landId, "scene", scene));
    }
}
