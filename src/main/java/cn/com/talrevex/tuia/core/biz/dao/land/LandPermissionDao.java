/*
 * Declares data access for permission records that link lists of resource ids to one business id,
 * with batch add, save and delete, optionally split by an auth type, plus two id-list queries.
 */
package cn.com.talrevex.tuia.core.biz.dao.land;

import java.util.List;

public interface LandPermissionDao {
    int batchAdd(List<Long> resourceIds, long businessId);

    int batchSave(List<Long> resourceIds, long businessId, Integer authType);

    int layerBatchDelete(List<Long> ids, long businessId, Integer authType);

    List<Long> listAllPermissionByAdminId(final long businessId, Integer authType);
    List<Long> listAllPermissionByLandId(final long businessId, Integer authType);
}
