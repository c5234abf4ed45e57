/*
 * Declares the remote adx-engine client, with one advert fetch, one advert query and three log
 * calls. When a call fails, the annotation routes it to AdxEngineServiceFallbackImpl, which
 * returns null or false.
 */
package cn.com.talrevex.tuia.adx.engine.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixCommand;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.adx.engine.vo.AdxObtainAdvertReq;
import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.QueryAdvertReq;
import cn.com.tuia.advert.model.QueryAdvertRsp;

/**
 * Description: 微服务---adx-engine接口
 */
@AdvancedFeignClient(fallback = AdxEngineServiceFallbackImpl.class)
public interface AdxEngineService {

    /**
     * Only the advert fetch gets its own isolated thread pool, with 50 core threads and a 60 ms
     * execution timeout, so a slow engine yields the fallback's null.
     */
    @FeignHystrixCommand(threadPoolKey="adx-direct-load-advert")
    @FeignHystrixProperty.FeignHystrixPropertys({
            @FeignHystrixProperty(name="coreSize", value="50"),
            @FeignHystrixProperty(name="execution.isolation.thread.timeoutInMilliseconds", value="60")
    })
    ObtainAdvertRsp adxDirectLoadAdvertAlgo(AdxObtainAdvertReq obtainAdvertReq);


    QueryAdvertRsp queryAdvert(QueryAdvertReq queryAdvertReq);

    /**
     * 增加日志
     *
     * @param logReq 日志
     */
    @Deprecated
    boolean reLog(AdxLogReq logReq);


    /**
     * A false result can mean either a refused log or a failed call, since the fallback also
     * returns false.
     */
    boolean reLaunchLog(AdxLogReq logReq);


    boolean reShowLog(AdxLogReq logReq);
}
