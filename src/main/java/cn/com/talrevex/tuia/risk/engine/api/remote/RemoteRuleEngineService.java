/*
 * Declares the remote rule-engine calls made through a Feign client. Each call takes a request
 * parameter object and returns a RuleEngineResult. FeignHystrixProperty annotations set the
 * Hystrix thread-isolation timeout per method: 50 ms for operator and operator4Live, and 1000 ms
 * for operator4Talrevex. The other methods declare no override. operatorOffline declares
 * LimitRateException, so callers can catch throttling apart from other failures.
 */
package cn.com.talrevex.tuia.risk.engine.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.risk.engine.api.exception.LimitRateException;
import cn.com.talrevex.tuia.risk.engine.api.req.TalreVexRuleEngineParam;
import cn.com.talrevex.tuia.risk.engine.api.req.LiveRuleEngineParam;
import cn.com.talrevex.tuia.risk.engine.api.req.RuleEngineParam;
import cn.com.talrevex.tuia.risk.engine.api.rsp.RuleEngineResult;

@AdvancedFeignClient
public interface RemoteRuleEngineService {

    /**
     * 风控执行服务
     * 集成Hystrix，接口超时控制为50ms
     *
     * @param ruleEngineParam 风控执行参数
     * @return 风控结果
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "50")
    RuleEngineResult operator(RuleEngineParam ruleEngineParam);

    /**
     * 离线风控执行服务，限流时抛出 LimitRateException
     */
    RuleEngineResult operatorOffline(RuleEngineParam ruleEngineParam) throws LimitRateException;

    /**
     * Sends the hasOldStrategy flag alongside the parameter object, with no per-method timeout set
     * here.
     */
    RuleEngineResult tryOperator(RuleEngineParam ruleEngineParam, boolean hasOldStrategy);

    RuleEngineResult operator4Quwen(RuleEngineParam ruleEngineParam);

    /**
     * 风控执行服务
     * 集成Hystrix，接口超时控制为1000ms
     *
     * @param ruleEngineParam 风控执行参数
     * @return 风控结果
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "1000")
    RuleEngineResult operator4Talrevex(TalreVexRuleEngineParam ruleEngineParam);

    /**
     * 风控执行服务，针对直播接口
     * 集成Hystrix，接口超时控制为50ms
     *
     * @param ruleEngineParam 风控执行参数
     * @return 风控结果
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "50")
    RuleEngineResult operator4Live(LiveRuleEngineParam ruleEngineParam);
}
