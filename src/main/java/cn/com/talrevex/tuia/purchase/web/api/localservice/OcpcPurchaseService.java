/*
 * Resolves delivery plans, tasks, products and media platforms through four Caffeine loading
 * caches, each filled on a miss by a private loader that calls RemotePurchaseService and wraps the
 * result in an Optional. Public lookups read only from the caches, and getProductByTaskId chains
 * the task cache into the product cache. getEventType and getEventCallbackStrategyContext both
 * start from the plan cached for a channel id, walk its callback configuration and use a random
 * draw out of 10000 to decide whether a media event is reported back.
 */
package cn.com.talrevex.tuia.purchase.web.api.localservice;

import cn.com.talrevex.tuia.purchase.web.api.dto.PbpMediaCallbackStrategyDto;
import cn.com.talrevex.tuia.purchase.web.api.dto.PbpMediaPlatformDto;
import cn.com.talrevex.tuia.purchase.web.api.dto.PbpProductDto;
import cn.com.talrevex.tuia.purchase.web.api.dto.PbpTaskDto;
import cn.com.talrevex.tuia.purchase.web.api.dto.PutPlanDto;
import cn.com.talrevex.tuia.purchase.web.api.model.PbpEventCallbackStrategyContext;
import cn.com.talrevex.tuia.purchase.web.api.remoteservice.RemotePurchaseService;

import com.alibaba.fastjson.JSON;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class OcpcPurchaseService {

    /**
     * Remote source used only by the four cache loaders; the public methods never call it
     * directly.
     */
    @Resource
    private RemotePurchaseService remotePurchaseService;

    /**
     * 投放计划缓存
     */
    private final LoadingCache<Long, Optional<PutPlanDto>> planCaffeineCache = Caffeine.newBuilder()
        .maximumSize(4000L)
        .initialCapacity(20)
        .refreshAfterWrite(30L, TimeUnit.SECONDS)
        .expireAfterWrite(300L, TimeUnit.SECONDS).build(this::queryByChannelId);

    /**
     * 任务缓存
     */
    private final LoadingCache<Long, Optional<PbpTaskDto>> taskCaffeineCache = Caffeine.newBuilder()
        .maximumSize(4000L)
        .initialCapacity(20)
        .refreshAfterWrite(30L, TimeUnit.SECONDS)
        .expireAfterWrite(300L, TimeUnit.SECONDS).build(this::queryByTaskId);

    /**
     * 商品缓存
     */
    private final LoadingCache<Long, Optional<PbpProductDto>> productCaffeineCache = Caffeine.newBuilder()
        .maximumSize(1000L)
        .initialCapacity(10)
        .refreshAfterWrite(30L, TimeUnit.SECONDS)
        .expireAfterWrite(300L, TimeUnit.SECONDS).build(this::queryByProductId);

    /**
     * 媒体平台缓存
     */
    private final LoadingCache<Long, Optional<PbpMediaPlatformDto>> mediaPlatformCaffeineCache =
        Caffeine.newBuilder()
            .maximumSize(200L)
            .initialCapacity(10)
            .refreshAfterWrite(1800L, TimeUnit.SECONDS)
            .expireAfterWrite(7200L, TimeUnit.SECONDS).build(this::queryByMediaPlatformId);

    /**
     * The plan, task and product caches start a background reload on the first read 30 seconds
     * after a load while still returning the old value, and drop entries 300 seconds after the
     * load; the media platform cache uses 1800 and 7200 seconds.
     */
    public Optional<PutPlanDto> getByChannelId(Long channelId) {
        return planCaffeineCache.get(channelId);
    }

    public Optional<PbpProductDto> getProductByTaskId(Long taskId) {
        // An unknown task ends with empty before the product cache is touched; otherwise the
        // task's product id keys the product cache, so one call costs two cached lookups.
        Optional<PbpTaskDto> pbpTaskDto = getTaskById(taskId);
        if (!pbpTaskDto.isPresent()) {
            return Optional.empty();
        }
        Long productId = pbpTaskDto.get().getProductId();
        return getByProductId(productId);
    }

    public Optional<PbpProductDto> getByProductId(Long productId) {
        return productCaffeineCache.get(productId);
    }

    public Optional<PbpTaskDto> getTaskById(Long taskId) {
        return taskCaffeineCache.get(taskId);
    }

    public Optional<PbpMediaPlatformDto> getByMediaPlatformId(Long mediaPlatformId) {
        return mediaPlatformCaffeineCache.get(mediaPlatformId);
    }

    /**
     * Returns the media event type mapped from the given event type for the channel's plan, or
     * null when the plan is missing, callback is off, the event has no non-blank mapping or the
     * random draw misses.
     */
    public String getEventType(Long channelId, String eventType) {
        Optional<PutPlanDto> optional = this.getByChannelId(channelId);
        if (!optional.isPresent()) {
            log.info("not found channelId {}", channelId);
            return null;
        }
        PutPlanDto putPlan = optional.get();
        Long putPlanId = putPlan.getId();
        // 是否有回传配置
        if (!putPlan.getIsCallBack()) {
            log.info("the callback configuration is not enabled：channelId is {}，planId is {}，eventType is {}",
                channelId, putPlanId, eventType);
            return null;
        }
        // 是否配置了事件类型
        Map<String, String> actionIdMap = ObjectUtils.defaultIfNull(putPlan.getActionIdMap(), Collections.emptyMap());
        if (!actionIdMap.containsKey(eventType)) {
            log.info("tuia event type not supported：channelId is {}，planId is {}，eventType is {}", channelId,
                putPlanId, eventType);
            return null;
        }
        // 是否配置了媒体事件类型
        if (StringUtils.isBlank(actionIdMap.get(eventType))) {
            log.info("media event type is not defined：channelId is {}，planId is {}，eventType is {}", channelId,
                putPlanId, eventType);
            return null;
        }
        // 概率回传
        int randomNumber = RandomUtils.nextInt(0, 10000);
        // 未命中概率
        if (randomNumber >= putPlan.getProbabilityBack()) {
            log.info("概率回传未命中：channelId is {}，planId is {}，eventType is {}，PR is {}, randomNumber is {}",
                channelId, putPlanId, eventType, putPlan.getProbabilityBack(), randomNumber);
            return null;
        }
        return actionIdMap.get(eventType);
    }

    /**
     * Builds a context saying whether an event of type aEventType on this channel should be called
     * back; every early exit returns it with shouldCallback false.
     */
    public PbpEventCallbackStrategyContext getEventCallbackStrategyContext(Long channelId, String aEventType) {
        PbpEventCallbackStrategyContext context = new PbpEventCallbackStrategyContext();
        context.setChannelId(channelId);
        context.setAEventType(aEventType);
        context.setShouldCallback(Boolean.FALSE);
        context.setNeedPrintLog(Boolean.FALSE);
        Optional<PutPlanDto> optional = this.getByChannelId(channelId);
        if (!optional.isPresent()) {
            log.info("投放计划不存在：channelId={}", channelId);
            return context;
        }
        PutPlanDto putPlan = optional.get();
        Long putPlanId = putPlan.getId();
        context.setPlanId(putPlanId);
        // Plan id and ext value are set before the callback check, so even a disabled plan's
        // context carries them.
        context.setExtValue(putPlan.getExtValue());
        // 是否有回传配置
        if (!putPlan.getIsCallBack()) {
            log.info("该计划无需回传媒体数据：channelId={}，planId={}，aEventType={}", channelId,
                    putPlanId, aEventType);
            return context;
        }
        PbpMediaCallbackStrategyDto mediaCallbackStrategyDto = putPlan.getMediaCallbackStrategyDto();
        // 取第一个回传策略
        List<PbpMediaCallbackStrategyDto.StrategyItem> strategySet = mediaCallbackStrategyDto.getStrategySet();
        // Only the first strategy item is consulted; any later items in the set are ignored.
        PbpMediaCallbackStrategyDto.StrategyItem strategyItem = strategySet.get(0);
        Integer strategyType = strategyItem.getStrategyType();
        List<PbpMediaCallbackStrategyDto.StrategyContent> strategyRules = strategyItem.getStrategyGroup();
        context.setStrategyId(mediaCallbackStrategyDto.getId());
        context.setStrategyType(strategyType);
        // The first rule in list order whose event type map gives a non-blank media event for
        // aEventType wins; that value and the rule go into the context and the loop stops.
        for (PbpMediaCallbackStrategyDto.StrategyContent rule : strategyRules) {
            Map<String, String> eventTypeMap = ObjectUtils.defaultIfNull(rule.getEventTypeMap(), Collections.emptyMap());
            // 是否配置了此数据类型回传策略
            String mEventType = eventTypeMap.get(aEventType);
            if (StringUtils.isNotBlank(mEventType)) {
                context.setMEventType(mEventType);
                context.setStrategyRule(rule);
                break;
            }
        }
        // 未找到此数据类型的回传策略
        if (Objects.isNull(context.getStrategyRule())) {
            log.info("该计划没有配置此数据类型回传策略：channelId={}，planId={}，aEventType={}，callbackStrategy={}",
                    channelId, putPlanId, aEventType, JSON.toJSONString(mediaCallbackStrategyDto));
            return context;
        }
        // 概率回传
        if (Objects.equals(strategyType, 1)) {
            PbpMediaCallbackStrategyDto.StrategyContent strategyRule = context.getStrategyRule();
            int probVal = strategyRule.getCbProb();
            int randomNumber = RandomUtils.nextInt(0, 10000);
            if (randomNumber >= probVal) {
                log.info("概率回传未命中：channelId={}，planId={}，aEventType={}，probVal={}, randomNum={}",
                        channelId, putPlanId, aEventType, probVal, randomNumber);
                // A sampling miss still asks for a log line, unlike the earlier exits.
                context.setNeedPrintLog(Boolean.TRUE);
                return context;
            }
        } else if (!Objects.equals(strategyType, 2)) {
            throw new RuntimeException("未知的回传策略类型" + strategyType);
        }
        context.setNeedPrintLog(Boolean.TRUE);
        context.setShouldCallback(Boolean.TRUE);
        return context;
    }

    /**
     * Wrapping the remote result in Optional lets a missing plan be cached as empty, because
     * Caffeine does not store a null load and would otherwise call the remote service on every
     * read.
     */
    private Optional<PutPlanDto> queryByChannelId(Long channelId) {
        PutPlanDto putPlanDto = remotePurchaseService.getPlanByChannelId(channelId);
        return Optional.ofNullable(putPlanDto);
    }

    /**
     * Same wrapping as the plan loader, so unknown products, tasks and platforms are cached as
     * empty too.
     */
    private Optional<PbpProductDto> queryByProductId(Long productId) {
        PbpProductDto pbpProductDto = remotePurchaseService.getProductById(productId);
        return Optional.ofNullable(pbpProductDto);
    }

    private Optional<PbpTaskDto> queryByTaskId(Long taskId) {
        PbpTaskDto pbpTaskDto = remotePurchaseService.getTaskById(taskId);
        return Optional.ofNullable(pbpTaskDto);
    }

    private Optional<PbpMediaPlatformDto> queryByMediaPlatformId(Long mediaPlatformId) {
        PbpMediaPlatformDto pbpMediaPlatformDto = remotePurchaseService.getMediaPlatformById(mediaPlatformId);
        return Optional.ofNullable(pbpMediaPlatformDto);
    }
}
