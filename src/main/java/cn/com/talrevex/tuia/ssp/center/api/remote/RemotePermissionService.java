/*
 * Remote interface that answers app id permission queries for an SSO user, either as a permission
 * DTO or as a list of Long ids built from a given app id list.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AppPermissionDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemotePermissionService {
   AppPermissionDTO queryAppIdWithPermission(Long ssoId);

   List<Long> queryAppIdBySsoIdList(List<Long> appIdList,Long ssoId);
}
