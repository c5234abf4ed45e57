package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSdkDto;

/**
 * 广告sdk相关接口
 */
@AdvancedFeignClient
public interface RemoteAdvertSdkService {

    /**
     * 根据广告ID获取广告SDK信息
     * @param advertId
     * @return
     */
    AdvertSdkDto getSdkMsgByAdvertId(Long advertId);

    /**
     * 同上，不过增加了一些验证过程
     * @param advertId
     * @return
     */
    AdvertSdkDto getSdkInfoByAdvertId(Long advertId);

}
