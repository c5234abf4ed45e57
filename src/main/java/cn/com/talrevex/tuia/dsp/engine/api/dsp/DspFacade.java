/*
 * Runs one ADX bid request against several DSPs in parallel and returns the highest bid. doInvoke
 * calls generateFutures, which takes one rate-limit permit for the whole request, maps each DSP id
 * through DspEnum to a Spring bean, runs that bean's doBid on the injected executor, and waits up
 * to futureTimeOut for all calls together. Finished results are collected, while unfinished or
 * failed calls become null entries, and comparePrice in the parent class picks the winner. The
 * application context, set by Spring through ApplicationContextAware, is used both to dispatch
 * bids and to encrypt prices.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp;

import cn.com.talrevex.tuia.dsp.engine.api.config.DspRateLimiter;
import cn.com.talrevex.tuia.dsp.engine.api.config.RateLimiterProperties;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;
import cn.com.talrevex.tuia.dsp.engine.api.exception.DspException;

import com.dianping.cat.Cat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class DspFacade extends DspFacadeInterface implements ApplicationContextAware {

    private ApplicationContext applicationContext;

    @Resource
    ExecutorService executorService;

    @Resource
    RateLimiterProperties rateLimiterProperties;

    @Resource
    DspRateLimiter rateLimiter;

    private static final Logger LOGGER = LoggerFactory.getLogger(DspFacade.class);

    @Override
    public AdxCommonBidResponse doInvoke(AdxCommonBidRequest adxCommonBidRequest, List<Integer> dspIds)throws DspException {
        // When the request is rate limited, generateFutures returns null and comparePrice then
        // returns null, so the caller gets no bid.
        List<AdxCommonBidResponse> adxCommonBidResponses = generateFutures(adxCommonBidRequest, dspIds);
        return comparePrice(adxCommonBidResponses);
    }

    @Override
    public String priceEncryption(BigDecimal price, Integer dspId) {
        // Delegates to the caller bean that DspEnum maps to this DSP id, so each DSP applies its
        // own encryption.
        AbstractDspCaller caller = (AbstractDspCaller) applicationContext.getBean(DspEnum.getByDspId(dspId).getClazz());
        return caller.priceEncryption(price);
    }


    public List<AdxCommonBidResponse> generateFutures(AdxCommonBidRequest adxCommonBidRequest ,List<Integer> dspIds){
        // 限流
        if ( rateLimiter.getRateLimiter().tryAcquire(rateLimiterProperties.getRequireTimeout(), TimeUnit.MICROSECONDS)){
            //并行调用所有Dsp进行竞价
            List<CompletableFuture<AdxCommonBidResponse>> futures=new ArrayList<>();
            dspIds.forEach(idea->{
                // Each call looks up the bean in the context by the class that DspEnum maps to the
                // id.
                AbstractDspCaller dspCaller=(AbstractDspCaller) applicationContext.getBean(DspEnum.getByDspId(idea).getClazz());
                //完全异步执行，但是特点是，无法手动控制超时中断
                CompletableFuture<AdxCommonBidResponse> adxCommonBidResponseCompletableFuture = CompletableFuture.supplyAsync(() -> dspCaller.doBid(adxCommonBidRequest),executorService );
                futures.add(adxCommonBidResponseCompletableFuture);
            });
            //查询所有Dsp竞价结果
            try {
                // Exceptions from this combined wait are only counted and logged, never rethrown,
                // so the request goes on with whichever DSPs finished in time.
                CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])).get(rateLimiterProperties.getFutureTimeOut(),TimeUnit.MILLISECONDS);
            }catch (TimeoutException e){
                Cat.logMetricForCount("DSP并行请求总线执行超时");
            }
            catch (InterruptedException e){
                Cat.logMetricForCount("DSP并行请求总线执行中断");
            }
            catch (Exception e){
                Cat.logMetricForCount("DSP并行请求总线执行失败");
                LOGGER.warn("DSP并行请求总线执行失败",e);
            }
            return futures.stream().map(future -> {
                AdxCommonBidResponse adxCommonBidResponse=null;
                try{
                    // The shared wait above has already spent futureTimeOut, so an unfinished
                    // future is not waited on again and yields null at once.
                    adxCommonBidResponse=future.get(0, TimeUnit.MILLISECONDS);
                }catch (TimeoutException e){
                    Cat.logMetricForCount("DSP请求单个任务超时");
                }
                catch (InterruptedException e){
                    Cat.logMetricForCount("DSP请求单个任务中断");
                }
                catch (Exception e){
                    // A DSP whose doBid threw is caught here as an ExecutionException, and its
                    // entry stays null.
                    Cat.logMetricForCount("DSP请求单个DSP失败");
                    LOGGER.warn("DSP请求单个DSP失败",e);
                }
                return adxCommonBidResponse;
            }).collect(Collectors.toList());
        }else{
            Cat.logMetricForCount("DSP限流");
            // i lies in 0..9999 and only 0 and 1 pass the check, so about 2 in 10,000 rejected
            // requests write a log line, while every rejection is counted in Cat.
            int i=(int)(Math.random()*10000);
            if (i<=1){
                LOGGER.info("DSP请求限流，超过阈值，{}个/s",rateLimiterProperties.getTokenPerSec());
            }
        }
        return null;
    }

    @Override
    public void setApplicationContext(@NotNull ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }
}
