/*
 * Declares one remote lookup that returns the SDK monitoring configuration for a single advert id
 * as one AdvertSdkDto.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSdkDto;

@AdvancedFeignClient
public interface RemoteAdvertSdkService {

    /**
     * 根据广告ID获取SDK监测配置信息
     * @param advertId 广告id
     * @return
     */
    AdvertSdkDto getSdkMsgByAdvertId(Long advertId);
}
