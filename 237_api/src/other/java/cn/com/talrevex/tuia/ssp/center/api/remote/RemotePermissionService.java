/*
 * Declares a single remote lookup that returns permission data for an app, given its Long id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AppPermissionDTO;

@AdvancedFeignClient
public interface RemotePermissionService {
    AppPermissionDTO queryAppIdWithPermission(Long appId);
}
