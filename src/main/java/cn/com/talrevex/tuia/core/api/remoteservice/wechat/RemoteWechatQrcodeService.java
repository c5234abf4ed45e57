package cn.com.talrevex.tuia.core.api.remoteservice.wechat;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * Returns the result as a String, and failures surface as the checked BizException.
 */
@AdvancedFeignClient
public interface RemoteWechatQrcodeService {

    /**
     * 创建小程序二维码
     * @param appid
     * @param path
     * @param scene
     * @return
     * @throws BizException
     */
    String getMiniProgramQrcode(String appid, String path, String scene) throws BizException;
}
