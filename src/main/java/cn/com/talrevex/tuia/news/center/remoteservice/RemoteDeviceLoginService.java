package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * 设备登录信息持久化相关
 */
@AdvancedFeignClient
public interface RemoteDeviceLoginService {
    /**
     * 旧的设备登录接口
     *
     * @param deviceId
     * @param version
     */
    @Deprecated
    void login(String deviceId, String version);

    /**
     * 设备登录信息
     *
     * @param userId
     * @param version
     * @param channel
     */
    void newLogin(String userId, String version, String channel);
}
