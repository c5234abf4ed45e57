/*
 * Exposes role-to-permission operations as a remote API that returns DubboResult. Every method
 * forwards its arguments unchanged to PermissionRoleService and wraps the returned value in a
 * success result. Any Exception is logged at info level with a fixed message and turned into a
 * failed result by the inherited exceptionFailure. There is no conversion step and no state beyond
 * the injected service, so what happens on null or empty arguments is decided by
 * PermissionRoleService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permisson;

import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemotePermissionRoleService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.PermissionRoleService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

public class RemotePermissionRoleServiceImpl extends RemoteBaseService implements RemotePermissionRoleService {

    @Resource
    private PermissionRoleService permissionRoleService;

    @Override
    public DubboResult<List<Long>> listPermissionIdsByRoleId(Long roleId) {
        try{
            return DubboResult.successResult(permissionRoleService.listPermissionIdsByRoleId(roleId));
        }catch (Exception e){
            logger.info("RemotePermissionRoleService.listPermissionIdsByRoleId error");
            // The logged line carries neither the role id nor the exception; only the result built
            // by exceptionFailure sees the error.
            return  exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> listPermissionIdsByRoleIds(List<Long> roleIds) {
        try{
            // roleIds goes to the service as given, and nothing here checks for a null or empty
            // list.
            return DubboResult.successResult(permissionRoleService.listPermissionIdsByRoleIds(roleIds));
        }catch (Exception e){
            logger.info("RemotePermissionRoleService.listPermissionIdsByRoleIds error");
            return  exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> deleteByRoleId(Long roleId) {
        try{
            return DubboResult.successResult(permissionRoleService.deleteByRoleId(roleId));
        }catch (Exception e){
            logger.info("RemotePermissionRoleService.deleteByRoleId error");
            return  exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> listPermissionIdsByMenuId(List<Long> menuIds) {
        try{
            // The method takes a list of menu ids despite its singular name and forwards the whole
            // list in one call.
            return DubboResult.successResult(permissionRoleService.listPermissionIdsByMenuId(menuIds));
        }catch (Exception e){
            logger.info("RemotePermissionRoleService.listPermissionIdsByMenuId error");
            return  exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updatePermission(Long roleId, List<Long> addPermissionIds, List<Long> deletePermissionIds) {
        try{
            // Additions and removals go to the service in a single call, so any atomicity between
            // them comes from PermissionRoleService, not from this wrapper.
            return DubboResult.successResult(permissionRoleService.updatePermission(roleId, addPermissionIds, deletePermissionIds));
        }catch (Exception e){
            logger.info("RemotePermissionRoleService.updatePermission error");
            return  exceptionFailure(e);
        }
    }
}
