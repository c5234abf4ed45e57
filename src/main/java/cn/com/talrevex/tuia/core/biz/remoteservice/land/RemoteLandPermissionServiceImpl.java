/*
 * Exposes land-page permission operations through a Spring REST controller, handing each call to
 * the injected LandPermissionService and returning its result unchanged.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.land;

import cn.com.talrevex.tuia.core.api.remoteservice.land.RemoteLandPermissionService;
import cn.com.talrevex.tuia.core.biz.service.land.LandPermissionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 远程落地页权限服务实现<br />
 */
@RestController
public class RemoteLandPermissionServiceImpl implements RemoteLandPermissionService {

    /**
     * Thin remote endpoint. Permission rules and storage are handled entirely by
     * LandPermissionService.
     */
    @Autowired
    private LandPermissionService landPermissionService;

    @Override
    public int batchAdd(List<Long> adminIds, long landId) {
        // Returns the service's int result as is; an empty or null id list is not checked here.
        return landPermissionService.batchAdd(adminIds, landId);
    }

    @Override
    public List<Long> listAllPermissionByAdminId(long adminId) {
        // The second argument is always null here, so remote callers cannot set it.
        return landPermissionService.listAllPermissionByAdminId(adminId, null);
    }

    @Override
    public List<Long> listAllPermissionByLandId(long landId) {
        // As in the admin lookup, the second argument is fixed to null.
        return landPermissionService.listAllPermissionByLandId(landId, null);
    }

}
