/*
 * Records and looks up links between admin ids and land ids through MyBatis statements, one
 * statement per call, with no state kept here. A write adds one land id for a whole list of admin
 * ids, and each read returns the ids found on the other side of the link.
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
        // Both values go in one map, so the batchAdd statement reads them by these keys; the int
        // returned is the row count MyBatis reports.
        Map<String, Object> params = MapHelper.withTwoEntry(
                "adminIds", adminIds,
                "landId", landId
        );
        return getSqlSession().insert("batchAdd", params);
    }

    @Override
    public List<Long> listAllPermissionByAdminId(long adminId) {
        return getSqlSession().selectList("listAllPermissionByAdminId", MapHelper.withOneEntry("adminId", adminId));
    }

    @Override
    public List<Long> listAllPermissionByLandId(long landId) {
        return getSqlSession().selectList("listAllPermissionByLandId", MapHelper.withOneEntry("landId", landId));
    }
}
