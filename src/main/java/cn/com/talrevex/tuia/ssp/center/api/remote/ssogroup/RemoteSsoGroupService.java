/*
 * Remote client interface, marked AdvancedFeignClient, whose one call takes a group id, though its
 * parameter is named useId, and returns that group's AdminGroupCachDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.ssogroup;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.cachdto.AdminGroupCachDto;

@AdvancedFeignClient
public interface RemoteSsoGroupService {

    /**
     * 查询群组信息，并根据群组负责人信息，负责流量信息，负责的广告主信息，Redis中的Key
     * @param useId 群组id
     * @return
     */
    public AdminGroupCachDto selectAdminGropCachById(Long useId);
}
