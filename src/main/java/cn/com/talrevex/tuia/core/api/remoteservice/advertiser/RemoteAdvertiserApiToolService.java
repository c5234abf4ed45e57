package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserApiToolDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.AdvertiserApiToolReq;

import java.util.List;

/**
 * API小工具服务
 */

@AdvancedFeignClient
public interface RemoteAdvertiserApiToolService {

    /**
     * 请求广告主 API 小工具数据
     * @param advertiserApiToolReq
     * @return
     */
    List<AdvertiserApiToolDto> queryAdvertiserApiData(AdvertiserApiToolReq advertiserApiToolReq);
}
