package cn.com.talrevex.tuia.core.api.remoteservice.wechat;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * The two callback methods return void. The caller learns nothing beyond the call returning
 * without an exception.
 */
@AdvancedFeignClient
public interface RemoteWechatThirdPlatformService {


    /**
     * 获取授权链接
     * @return
     * @param params
     */
    String getAuthLink(String params);

    /**
     * 保存微信ticket
     * @param appid
     * @param createTime
     * @param infoType
     * @param componentVerifyTicket
     */
    void componentVerifyTicketCallback(String  appid,String  createTime, String  infoType,String componentVerifyTicket);

    /**
     * 成功回跳地址
     * @param authCode
     */
    void authSuccessCallback(String authCode);
}
