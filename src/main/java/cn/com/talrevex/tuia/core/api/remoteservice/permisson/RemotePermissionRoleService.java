/*
 * Declares the remote contract for links between roles and permission ids, marked with
 * AdvancedFeignClient.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.permisson;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 后台-角色权限关联表(PERMISSION_ROLE)服务接口
 */
@AdvancedFeignClient
public interface RemotePermissionRoleService {
    
    DubboResult<List<Long>> listPermissionIdsByRoleId(Long roleId);

    DubboResult<List<Long>> listPermissionIdsByRoleIds(List<Long> roleIds);

    DubboResult<Boolean> deleteByRoleId(Long roleId);

    DubboResult<List<Long>> listPermissionIdsByMenuId(List<Long> menuIds);

    /**
     * Adds saveIds and removes deleteIds for one role in a single call, and reports one Boolean
     * for the whole change.
     */
    DubboResult<Boolean> updatePermission(Long roleId, List<Long> saveIds, List<Long> deleteIds);
}
