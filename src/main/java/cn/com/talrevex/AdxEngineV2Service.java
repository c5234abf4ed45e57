/*
 * Declares a remote client for loading an advert from the ADX engine, with a fallback
 * implementation configured and the single call isolated in its own Hystrix thread pool.
 */
package cn.com.talrevex;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixCommand;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.domain.model.ObtainAdvertV2Req;
import cn.com.tuia.advert.fallback.AdxEngineServiceFallbackImpl;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

/**
 *adx服务
 */
@AdvancedFeignClient(fallback = AdxEngineServiceFallbackImpl.class)
public interface AdxEngineV2Service {

    /**
     * A dedicated pool key keeps this call's threads apart from other commands.
     */
    @FeignHystrixCommand(threadPoolKey = "adx-direct-load-advert")
    @FeignHystrixProperty.FeignHystrixPropertys({
            // Up to 50 concurrent calls, each allowed 60 ms before Hystrix times it out.
            @FeignHystrixProperty(name = "coreSize", value = "50"),
            @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "60")
    })
    ObtainAdvertRsp adxDirectLoadAdvertVTwoTwo(ObtainAdvertV2Req req);

}
