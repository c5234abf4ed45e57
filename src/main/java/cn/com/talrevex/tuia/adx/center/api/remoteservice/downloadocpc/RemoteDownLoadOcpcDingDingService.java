package cn.com.talrevex.tuia.adx.center.api.remoteservice.downloadocpc;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * The robot address is passed on every call rather than configured in this client.
 */
@AdvancedFeignClient
public interface RemoteDownLoadOcpcDingDingService {
    /**
     * 发送消息
     *
     * @param dingDingRobotUrl 钉钉地址
     * @param title            消息标题
     * @param content          消息内容
     */
    void sendDingDingMessage(String dingDingRobotUrl, String title, String content);
}
