/*
 * Serves operations on the links between roles and permission ids to remote callers. Each method
 * passes its arguments straight to PermissionRoleService and wraps the returned ids or Boolean in
 * a success result. Values are ids and flags, so nothing is converted. An exception becomes a
 * failed result via exceptionFailure, and the log records only the method name.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permission;

import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemotePermissionRoleService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.PermissionRoleService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemotePermissionRoleServiceImpl extends RemoteBaseService implements RemotePermissionRoleService {

    /**
     * The single injected dependency that all five methods delegate to.
     */
    @Resource
    private PermissionRoleService permissionRoleService;

    /**
     * Returns the permission ids the service finds for one role.
     */
    @Override
    public DubboResult<List<Long>> listPermissionIdsByRoleId(Long roleId) {
        try {
            return DubboResult.successResult(permissionRoleService.listPermissionIdsByRoleId(roleId));
        } catch (Exception e) {
            logger.info("RemotePermissionRoleService.listPermissionIdsByRoleId error");
            return exceptionFailure(e);
        }
    }

    /**
     * Multi-role form of listPermissionIdsByRoleId, done as one service call.
     */
    @Override
    public DubboResult<List<Long>> listPermissionIdsByRoleIds(List<Long> roleIds) {
        try {
            return DubboResult.successResult(permissionRoleService.listPermissionIdsByRoleIds(roleIds));
        } catch (Exception e) {
            logger.info("RemotePermissionRoleService.listPermissionIdsByRoleIds error");
            return exceptionFailure(e);
        }
    }

    /**
     * Returns the service's Boolean, so the caller learns the outcome only through that flag or a
     * failed result.
     */
    @Override
    public DubboResult<Boolean> deleteByRoleId(Long roleId) {
        try {
            return DubboResult.successResult(permissionRoleService.deleteByRoleId(roleId));
        } catch (Exception e) {
            logger.info("RemotePermissionRoleService.deleteByRoleId error");
            return exceptionFailure(e);
        }

    }

    /**
     * Takes a list of menu ids and returns the permission ids the service maps to them.
     */
    @Override
    public DubboResult<List<Long>> listPermissionIdsByMenuId(List<Long> menuIds) {
        try {
            return DubboResult.successResult(permissionRoleService.listPermissionIdsByMenuId(menuIds));
        } catch (Exception e) {
            logger.info("RemotePermissionRoleService.listPermissionIdsByMenuId error");
            return exceptionFailure(e);
        }
    }

    /**
     * Sends the ids to add and the ids to remove in a single service call. Whether both changes
     * apply together is up to the service.
     */
    @Override
    public DubboResult<Boolean> updatePermission(Long roleId, List<Long> addPermissionIds, List<Long> deletePermissionIds) {
        try {
            return DubboResult.successResult(permissionRoleService.updatePermission(roleId,addPermissionIds,deletePermissionIds));
        } catch (Exception e) {
            logger.info("RemotePermissionRoleService.updatePermission error");
            return exceptionFailure(e);
        }
    }

}
