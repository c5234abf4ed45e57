/*
 * Exposes, as a Spring bean, a lookup of an admin group cache record by manager id, passing the id
 * to the remote SSO group service and returning its answer as is.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.media;

import cn.com.talrevex.tuia.ssp.center.api.dto.cachdto.AdminGroupCachDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.ssogroup.RemoteSsoGroupService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MediaCacheService {

    @Autowired
    private RemoteSsoGroupService remoteSsoGroupService;

    public AdminGroupCachDto selectAdminGropCachById(Long managerId) {
        return remoteSsoGroupService.selectAdminGropCachById(managerId);
    }
}
