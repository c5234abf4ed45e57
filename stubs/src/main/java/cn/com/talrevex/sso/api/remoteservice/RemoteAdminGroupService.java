// Stand-in for the maker's SSO client library: admin groups held by the sign-in server.
package cn.com.talrevex.sso.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.sso.api.domain.dto.AdminGroupInfoDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdminGroupService {

    List<AdminGroupInfoDto> findGroupAdminInfo(Long groupId, Long systemId);
}
