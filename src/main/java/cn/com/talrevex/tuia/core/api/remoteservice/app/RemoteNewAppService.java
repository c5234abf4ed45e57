/*
 * Remote client contract with one call that returns the ids of newly added media apps.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNewAppService {

    /**
     * 获取上周的新增媒体应用信息
     * @return
     */
    List<Long> getAllNewAppId();
}
