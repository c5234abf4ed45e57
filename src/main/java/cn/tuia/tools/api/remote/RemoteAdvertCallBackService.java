package cn.tuia.tools.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.tuia.tools.api.dto.advert.AdvertCallBackDTO;

/**
 * 广告回传服务: the tools service calls the advertiser's callback url with the order log.
 */
@AdvancedFeignClient
public interface RemoteAdvertCallBackService {

    /**
     * 回传, over http, to param.promoteBackUserUrl
     */
    void advertCallBackHttp(AdvertCallBackDTO param);
}
