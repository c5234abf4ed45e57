/*
 * Declares a remote call that returns a list of AdvertTempDto records, with a longer client
 * timeout.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTempDto;

import java.util.List;

/**
 * Description: 定时任务测试接口
 */
@AdvancedFeignClient
public interface RemoteTestService {

    /**
     * Hystrix times this call out after 100000 ms, that is 100 seconds, five times the 20-second
     * limit in the orientation package service.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "100000")
    List<AdvertTempDto> queryAdvertTempList();
}
