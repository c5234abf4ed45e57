package cn.com.talrevex.tuia.core.api.remoteservice.timingTask;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * 白名单自动绑定定时任务
 */
@AdvancedFeignClient
public interface RemoteBindMediaWhiteListService {


    /**
     * 根据媒体id自动绑定白名单
     * @param appId
     */
    void autoMakeWhiteListByAppId(Long appId);
}
