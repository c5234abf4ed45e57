/*
 * Declares remote identity card and name checks, plus provider request counters, as Feign calls.
 * The two full checks run under Hystrix with their own thread pool and timeout, and failures are
 * handled by RemoteIdCardNameServiceFallback. checkIdCardNameWithMysqlOnly and the counter calls
 * set no Hystrix settings of their own.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixCommand;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.union.star.center.api.RemoteIdCardNameServiceFallback;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.req.IdCardNameReq;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.result.IdCardNameResult;

/**
 * 身份证姓名校验
 */
@AdvancedFeignClient(fallback = RemoteIdCardNameServiceFallback.class)
public interface RemoteIdCardNameService {


    /**
     * 接口校验
     *
     * @param name       姓名
     * @param idCard     身份证
     * @param advertUser 当前登录广告主账号名
     * @return true:一致, false:不一致
     */
    @FeignHystrixCommand(threadPoolKey = "us-center-idCard-pool-1")
    @FeignHystrixProperty.FeignHystrixPropertys({
            // Both full checks use the same Hystrix pool key with 10 core threads, so they share
            // those threads; a call still running after 2500 ms times out and is sent to the
            // fallback.
            @FeignHystrixProperty(name = "coreSize", value = "10"),
            @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "2500")}
    )
    boolean checkIdCardNameWithBizKey(String name, String idCard, String advertUser) throws BizException;


    /**
     * 接口校验(返回详细)
     *
     * @param req 校验参数对象
     * @return 校验结果
     */
    @FeignHystrixCommand(threadPoolKey = "us-center-idCard-pool-1")
    @FeignHystrixProperty.FeignHystrixPropertys({
            // Same pool key and settings as the boolean check, so detailed checks compete with it
            // for the same 10 threads.
            @FeignHystrixProperty(name = "coreSize", value = "10"),
            @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "2500")}
    )
    IdCardNameResult checkIdCardName(IdCardNameReq req) throws BizException;

    /**
     * 只校验过本系统实名的内容
     */
    IdCardNameResult checkIdCardNameWithMysqlOnly(IdCardNameReq req);


    /**
     * 获取请求易源的请求量
     */
    String getYiYuanRequestCount();


    /**
     * 添加易源调用量
     */
    boolean addYiYuanRequestCount(Integer count);


    /**
     * Like addYiYuanRequestCount, it takes an Integer count and reports the outcome as a boolean.
     */
    boolean addYiYuanRequestCountFotTianYan(Integer count);

    boolean addYiYuanRequestCountForBeiJin(Integer count);


    /**
     * Returns the amount as a String, like the count returned by getYiYuanRequestCount.
     */
    String getYiYuanRequestAmount();

}
