/*
 * Exposes permission lookups as a remote API. Each method passes its arguments unchanged to
 * PermissionService and wraps the returned id list in a successful DubboResult. Any Exception is
 * logged and turned into a failed result by the inherited exceptionFailure.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permisson;

import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemotePermissionService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.PermissionService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

public class RemotePermissionServiceImpl extends RemoteBaseService implements RemotePermissionService{

    @Resource
    private PermissionService permissionService;

    @Override
    public DubboResult<List<Long>> listMenuIdsByIds(List<Long> ids) {
        try{
            return DubboResult.successResult(permissionService.listMenuIdsByIds(ids));
        }catch (Exception e){
            logger.info("RemoteRoleService.listByType error");
            return  exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> listInterfaceIdsByIds(List<Long> ids, Integer type) {
        try{
            // type is forwarded together with ids without validation here, and its meaning is
            // decided by PermissionService.
            return DubboResult.successResult(permissionService.listInterfaceIdsByIds(ids,type));
        }catch (Exception e){
            logger.info("RemoteRoleService.listByType error");
            return  exceptionFailure(e);
        }
    }
}
