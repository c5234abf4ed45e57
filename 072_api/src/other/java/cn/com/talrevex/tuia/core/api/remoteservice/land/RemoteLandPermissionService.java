package cn.com.talrevex.tuia.core.api.remoteservice.land;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.land.LandPagePermissionDto;

import java.util.List;

/**
 * LAND, LAYER and INDUSTRY_TEMPLATE are the values for the Integer scene argument below. They
 * match the 0, 1 and 2 listed on listAllPermissionByLandIdAndScene.
 */
@AdvancedFeignClient
public interface RemoteLandPermissionService {

    // 权限作用范围：落地页
    int LAND = 0;
    // 权限作用范围：组件库
    int LAYER = 1;
    // 权限作用范围: 行业模板
    int INDUSTRY_TEMPLATE = 2;

    /**
     * 批量添加权限
     * 
     * @param permissionIds .落地页
     * @param adminId 管理员id
     */

    int batchAdd(List<Long> permissionIds, long adminId);


    /**
     * Variant of batchAdd that also carries a scene. Scene is a boxed Integer, unlike the
     * primitive adminId.
     */
    int batchSave(List<Long> permissionIds, long adminId, Integer scene);

    /**
     * 获取账户下的所有权限
     * 
     * @param adminId
     * @return
     */
    List<Long> listAllPermissionByAdminId(long adminId);

    /**
     * 获取落地页下的所有权限
     *
     * @param landPageId
     * @return
     */
    List<Long> listAllPermissionByLandId(long landPageId);

    /**
     * 获取账户下的所有权限
     * 
     * @param adminId
     * @param scene
     * @return
     */
    List<Long> listAllPermissionByAdminIdAndScene(long adminId, Integer scene);

    /**
     * 获取落地页下的所有权限
     * 
     * @param landId 主键落地页id
     * @param scene 权限作用范围：0 落地页 1 组件库 2行业模板
     * @return
     */
    List<Long> listAllPermissionByLandIdAndScene(long landId, Integer scene);

    /**
     * List form of listAllPermissionByLandIdAndScene that returns permission DTOs instead of bare
     * ids.
     */
    List<LandPagePermissionDto> listAllPermissionByLandIdListAndScene(List<Long> landIds, Integer scene);
}
