/*
 * Remote call that lists advert data for an app, filtered by platform, advert, title and a URL
 * flag.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.app.AdvertDataDto;

import java.util.List;

/**
 * 媒体方后台接口-app白名单
 */
@AdvancedFeignClient
public interface RemoteAppWhiteListService {

    /**
     * Sets the Hystrix execution timeout for this call to 20000 ms (20 seconds).
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "20000")
    List<AdvertDataDto> getAdvertList(Long appId, Long platformId, Long advertId,
                                      String title, String urlFlag);
}
