/*
 * Declares a remote contract that reads cached admin group records by id, returning either a
 * single AdminGroupCachDto or a list of them.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.ssogroup;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.cachdto.AdminGroupCachDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSsoGroupService {

    AdminGroupCachDto selectAdminGropCachById(Long id);

    List<AdminGroupCachDto> selectAdminsById(Long id);
}
