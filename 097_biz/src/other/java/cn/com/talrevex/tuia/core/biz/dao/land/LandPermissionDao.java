package cn.com.talrevex.tuia.core.biz.dao.land;

import java.util.List;

/**
 * 落地页权限控制
 *
 */
public interface LandPermissionDao {

    /**
     * 批量添加权限
     *
     * @param landIds
     * @param adminId
     * @return
     */
    int batchAdd(List<Long> landIds, long adminId);

    /**
     * 获取管理员拥有的所有权限id
     *
     * @param adminId
     * @return
     */
    List<Long> listAllPermissionByAdminId(long adminId);

    /**
     * 获取拥有权限的管理员id列表
     *
     * @param landId
     * @return
     */
    List<Long> listAllPermissionByLandId(long landId);
}
