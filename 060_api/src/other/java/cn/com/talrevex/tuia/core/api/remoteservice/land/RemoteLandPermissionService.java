package cn.com.talrevex.tuia.core.api.remoteservice.land;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

/**
 * 落地页文件功能权限DubboService
 */
@AdvancedFeignClient
public interface RemoteLandPermissionService {

    /**
     * 落地页标识
     */
    int LAND = 0;
    /**
     * 模板标识
     */
    int LAYER = 1;

    /**
     * 批量落地页文件功能权限
     *
     * @return
     */
    int batchAdd(List<Long> permissionIds, long landId);

    /**
     * 批量落地页文件功能权限
     *
     * @return
     */
    int batchSave(List<Long> permissionIds, long affectedId, Integer isTemplate);

    /**
     * 根据用户id获取分配的落地页文件功能权限列表
     *
     * @param adminId 用户id
     * @return
     */
    List<Long> listAllPermissionByAdminId(long adminId);

    /**
     * 根据落地页id获取分配的落地页文件功能权限列表
     *
     * @return
     */
    List<Long> listAllPermissionByLandId(long landId);

    /**
     * 根据用户id获取分配的落地页文件功能权限列表
     *
     * @param adminId 用户id
     * @return
     */
    List<Long> listAllPermissionByAdminIdAndScene(long adminId, Integer scene);

    /**
     * 根据落地页id获取分配的落地页文件功能权限列表
     *
     * @return
     */
    List<Long> listAllPermissionByLandIdAndScene(long landId, Integer scene);
}
