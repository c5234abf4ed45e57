/*
 * Declares the remote call that sends the extended advert request to the engine service named on
 * this package and returns its advert response, with the call wrapped in a Hystrix command.
 */
package cn.com.talrevex.tuia.remoteService;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixCommand;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.model.AdxObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

@AdvancedFeignClient
public interface RemoteAdxEngineService {

    /**
     * adx 直投广告接口
     */
    @FeignHystrixCommand(threadPoolKey = "adx-direct-load-advert")
    @FeignHystrixProperty.FeignHystrixPropertys({@FeignHystrixProperty(name = "coreSize", value = "50"),
            @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "60")})
    ObtainAdvertRsp adxDirectLoadAdvertVTwo(AdxObtainAdvertReq adxObtainAdvertReq);

}
