/*
 * Resolves permission ids into menu ids or interface ids for remote callers by delegating to
 * PermissionService. Each method wraps the id list in a success result and turns any exception
 * into a failed result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permission;

import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemotePermissionService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.PermissionService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemotePermissionServiceImpl extends RemoteBaseService implements RemotePermissionService {

    @Resource
    private PermissionService permissionService;


    /**
     * Maps permission ids to menu ids through one service call.
     */
    @Override
    public DubboResult<List<Long>> listMenuIdsByIds(List<Long> ids) {
        try {
            return DubboResult.successResult(permissionService.listMenuIdsByIds(ids));
        } catch (Exception e) {
            logger.info("RemoteRoleService.listByType error");
            return exceptionFailure(e);
        }
    }

    /**
     * Like listMenuIdsByIds, but type is also passed to the service to narrow the interface ids
     * returned.
     */
    @Override
    public DubboResult<List<Long>> listInterfaceIdsByIds(List<Long> ids,Integer type) {
        try {
            return DubboResult.successResult(permissionService.listInterfaceIdsByIds(ids,type));
        } catch (Exception e) {
            logger.info("RemoteRoleService.listByType error");
            return exceptionFailure(e);
        }
    }


}
