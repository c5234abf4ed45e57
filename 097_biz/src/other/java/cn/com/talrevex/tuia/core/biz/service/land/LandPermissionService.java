/*
 * Declares land-permission operations: granting one land consumer to several admins, and listing
 * permission ids by admin or by land.
 */
package cn.com.talrevex.tuia.core.biz.service.land;

import java.util.List;

public interface LandPermissionService {

    int batchAdd(List<Long> adminIds, long landConsumerId);

    List<Long> listAllPermissionByAdminId(long adminId);

    List<Long> listAllPermissionByLandId(long landConsumerId);
}
