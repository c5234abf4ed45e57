/*
 * Invalidates advert-related Redis cache entries and tells other nodes to refresh them, by three
 * routes: deleting keys through stringRedisTemplate, publishing JSON or text on Redis pub/sub
 * channels through redisTemplate, and sending key/value pairs through RefreshCacheMqProducer.
 * Advert methods delete their entries locally first and then broadcast an AdvertMsg, while app,
 * slot and config methods only send a refresh message. The batch orientation-package and limiting
 * methods hand their loop to one shared 10-thread pool and return at once. Inside that loop,
 * threadSleep paces the publishes so a long list is spread out over time.
 */
package cn.com.talrevex.tuia.core.biz.service.base;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.message.RefreshCacheMqProducer;
import cn.com.talrevex.tuia.core.biz.model.AdvertMsg;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.message.RedisMessageChannel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.ttl.threadpool.TtlExecutors;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * @Description 基础缓存逻辑类
 *              清除缓存通知逻辑
 */
@Service
public class BaseCacheService extends BaseService {

    /**
     * Durations in seconds: one week is 604800, one day 86400, one hour 3600 and 45 days 3888000;
     * they are protected so subclasses can read them.
     */
    protected static final int ONE_WEEK = 60 * 60 * 24 * 7;
    protected static final int ONE_DAY = 60 * 60 * 24;
    protected static final int ONE_HOUR = 60 * 60;
    protected static final int DAY_OF_45 = 45 * 24 * 60 * 60;
    //广告更新channel
    private static final String UPDATE_ADVERTS_MSG = "updateAdvertsMsg";
    //有效广告更新channel
    private static final String UPDATE_VALID_ADVERTS_MSG = "updateValidAdvertsMsg";
    //广告可投地域的更新channel
    private static final String UPDATE_ADVERT_REGION_IDS_MSG = "updateAdvertRegionIdsMsg";
    //钉钉广告失效消息推送channel
    private static final String SEND_INVALID_ADVERT_DING_NOTICE = "sendInvalidAdvertDingNoticeMsg";

    /**
     * Shared by every batch publisher below. TtlExecutors wraps the fixed pool of 10 threads so
     * TransmittableThreadLocal values of the submitting thread are seen inside each task. Tasks
     * beyond 10 running at once wait in the pool's queue.
     */
    protected ExecutorService executorService = TtlExecutors.getTtlExecutorService(
            Executors.newFixedThreadPool(10));

    /**
     * Used for direct key deletes; redisTemplate below is used for pub/sub publishing.
     */
    @Resource
    protected StringRedisTemplate stringRedisTemplate;
    @Resource
    private RedisTemplate<String, String> redisTemplate;

    @Autowired
    private RefreshCacheMqProducer refreshCacheMqProducer;

    @Autowired
    private AdvertDAO advertDAO;

    /**
     * 根据广告类型通知需要更新cpc有效广告缓存
     * @param advertType
     */
    public void updateValidAdvertIdsCache(Long advertType, String methodName) {
        // Publishes {"advertType":"<type>"} on the valid-adverts channel and deletes nothing
        // locally. The type is sent as a string, so a null advertType becomes the text "null".
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertType", String.valueOf(advertType));
        logger.info("publish update valid adverts message channel, the advertType=[{}], methodName=[{}]",
                advertType, methodName);
        redisTemplate.convertAndSend(UPDATE_VALID_ADVERTS_MSG, jsonObj.toString());
    }

    /**
     * 广告更新消息,本地清除redis缓存
     *
     * @param advertId
     */
    public void delAdvertCache(Long advertId, String methodName) {
        logger.info("publish update advert message channel, the advertId=[{}]", advertId);
        logger.info("delete advert cahce, the advertId=[{}]", advertId);
        // Local keys are removed before the broadcast goes out, so a subscriber that reacts by
        // reading Redis finds these two entries already gone.
        cleanAdvertCahce(advertId);
        List<Long> ids = new ArrayList<Long>(1);
        ids.add(advertId);
        // 执行广告更新队列
        AdvertMsg msg = new AdvertMsg(1, ids, methodName + "-delAdvertCache");
        // The label is the caller's method name plus a suffix, e.g. methodName "save" gives
        // "save-delAdvertCache".
        redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(msg));
    }

    /**
     * 清除广告缓存内容
     *
     * @param advertId
     */
    private void cleanAdvertCahce(Long advertId) {
        //清除广告Dto缓存
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC103, advertId));
        //清除广告DoList缓存
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC104, advertId));
    }

    /**
     * Only broadcasts the trade name as plain text on the channel named by RedisMessageChannel; no
     * local key is deleted.
     */
    public void cleanOligrachTradeCahce(String tradeName) {
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_OLIGRACH_TRADE_MSG.getChannel(), tradeName);
    }

    /**
     * 广告更新消息,本地清除redis缓存
     */
    public void cleanAllAdvertCache(List<Long> advertIds, String methodName) {
        // The deletes run inside executePipelined's callback, and that callback has to return null
        // for a pipelined call.
        stringRedisTemplate.executePipelined(new RedisCallback<Object>() {
            @Override
            public Object doInRedis(RedisConnection connection) throws DataAccessException {
                // A null advertIds list throws here. An empty one deletes nothing, but the message
                // below is still published.
                for (Long advertId : advertIds) {
                    stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC103, advertId));
                    stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC104, advertId));
                }
                return null;
            }
        });
        logger.info("publish batch update advert message channel, the advertIds={}, methodName=[{}]", advertIds, methodName);
        // 执行广告更新队列
        AdvertMsg msg = new AdvertMsg(1, advertIds, "cleanAllAdvertCache");
        // The label is the fixed text "cleanAllAdvertCache"; methodName only reaches the log line
        // above.
        redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(msg));
    }

    public void batchDelAdvertCache(List<Long> advertIds, String methodName) {
        logger.info("batch delete advert cahce, the advertIds={}", advertIds);
        // Unlike cleanAllAdvertCache, a null or empty list is tolerated here: the deletes are
        // skipped and the broadcast still goes out with that list.
        if (CollectionUtils.isNotEmpty(advertIds)) {
            for (Long advertId : advertIds) {
                cleanAdvertCahce(advertId);
            }
        }
        logger.info("publish batch update advert message channel, the advertIds={}, methodName=[{}]",
                advertIds, methodName);
        // 执行广告更新队列
        AdvertMsg msg = new AdvertMsg(1, advertIds, "batchDelAdvertCache");
        // As in cleanAllAdvertCache, the label is fixed and methodName is only logged.
        redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(msg));
    }

    /**
     * 广告批量更新消息,本地清除redis缓存
     *
     * @param advertIds
     */
    public void delAllAdvertCache(List<Long> advertIds) {
        if (CollectionUtils.isNotEmpty(advertIds)) {
            for (Long advertId : advertIds) {
                cleanAdvertCahce(advertId);
            }
        }
        logger.info("publish all update advert message channel");
        // AdvertMsg(0) carries no id list, unlike the per-advert messages built with 1 and ids,
        // even though the loop above removed only the listed adverts' keys.
        redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(new AdvertMsg(0)));
    }

    /**
     * 第三方媒体信息更新消息
     *
     * @param appId
     */
    public void delAppCache(Long appId) {
        // The key is built only for the log line. The refresh message carries the KC105 key name
        // and the id as text, e.g. appId 12 sends "12". A null appId throws at appId.toString().
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC105, appId);
        logger.info("delete app cahce, the key=[{}] the appId=[{}]", key, appId);
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC105.toString(), appId.toString());
    }

    /**
     * 媒体资源位信息更新消息
     *
     * @param slotId
     */
    public void delSlotCache(Long slotId) {
        // Same pattern as delAppCache with KC126: the key is only logged, and a null slotId throws
        // at slotId.toString().
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC126, slotId);
        logger.info("delete slot cache, the key=[{}], the slotId=[{}]", key, slotId);
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC126.toString(), slotId.toString());
    }

    /**
     * 批量 媒体信息更新消息
     *
     * @param appIds
     */
    public void batchDelAppCache(List<Long> appIds) {
        logger.info("batch delete app cahce, the appIds={}", appIds);
        // A null or empty list sends nothing; otherwise one message goes out per id, in list
        // order.
        if (CollectionUtils.isNotEmpty(appIds)) {
            for (Long appId : appIds) {
                refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC105.toString(), appId.toString());
            }
        }
    }

    /**
     * 第三方媒体限量消息
     *
     * @param appId
     */
    public void delAppFlowStrategyWhiteListCache(Long appId, Long strategyId, String type) {
        // The logged key uses KC106 in app, type, strategy order. The message is sent under KC107,
        // with a key built in type, strategy, app order.
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC106, appId, type, strategyId);
        logger.info("delete app white list cahce, the key=[{}], the appId=[{}], trategyId==[{}], type=[{}]",
                key, appId, strategyId, type);
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC107.toString(),
                CacheKeyTool.getCacheKey(type, strategyId, appId));
    }

    /**
     * 栏位限量消息
     *
     * @param slotId
     */
    public void delSlotFlowStrategyWhiteListCache(Long slotId, Long strategyId, String type) {
        // Mirrors the app version: the logged key uses KC127, and the message goes under KC128
        // with a type, strategy, slot key.
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC127, slotId, type, strategyId);
        logger.info("delete slot white list cahce, the key=[{}], the slotId=[{}], trategyId==[{}], type=[{}]",
                key, slotId, strategyId, type);
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC128.toString(),
                CacheKeyTool.getCacheKey(type, strategyId, slotId));
    }

    /**
     * 批量第三方媒体限量消息
     *
     * @param appIds
     */
    public void batchDelAppWhiteListCache(List<Long> appIds) {
        logger.info("batch delete app white list cahce, the appIds={}", appIds);
        // Sends under KC106 with the bare app id. This differs from the single-app method, which
        // uses KC107 and a composite key.
        if (CollectionUtils.isNotEmpty(appIds)) {
            for (Long appId : appIds) {
                refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC106.toString(), appId.toString());
            }
        }
    }

    /**
     * 更新广告可投地域
     *
     * @param advertId
     */
    public void updateAdvertRegionIdsMsgChannel(Long advertId, String methodName) {
        // The payload is a JSON array holding the one id, e.g. advertId 9 publishes [9].
        List<Long> ids = new ArrayList<Long>();
        ids.add(advertId);//广告Id
        logger.info("updateAdvertRegionIdsMsgChannel, the advertId=[{}], methodName=[{}]", advertId, methodName);
        redisTemplate.convertAndSend(UPDATE_ADVERT_REGION_IDS_MSG, JSON.toJSONString(ids));
    }

    /**
     * 更新广告方向包信息更新
     *
     * @param orientPkgId
     */
    public void updateAdvertOrientPackageMsgChannel(Long orientPkgId, String methodName) {
        logger.info("publish advert orientation package msg channel, the orientPkgId=[{}], methodName=[{}]",
                orientPkgId, methodName);
        // JSON.toJSONString of a Long gives the bare number, e.g. 42 publishes 42, and a null id
        // publishes null.
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_ORIENT_PACKAGE_MSG.getChannel(), JSON.toJSONString(orientPkgId));
    }

    /**
     * 更新广告方向包信息更新
     *
     * @param orientPkgIds
     */
    public void batchUpdateAdvertOrientPackageMsgChannel(List<Long> orientPkgIds, String methodName) {
        // An empty or null list returns before any task is queued. Otherwise the list is read
        // later on a pool thread, after this method has returned, so callers should not change it
        // afterward.
        if (CollectionUtils.isEmpty(orientPkgIds)) return;
        executorService.submit(() -> {
            int size = orientPkgIds.size();
            // More than 100 ids only adds a log line; every id is still published.
            if (size > 100) {
                logger.info("batchUpdateAdvertOrientPackageMsgChannel update orientation package size is too much, size=[{}], methodName=[{}]", size, methodName);
            }
            // count starts at 1, so threadSleep's count % 10 test fires after the 10th, 20th and
            // later publishes.
            int count = 1;
            for (Long orientPkgId : orientPkgIds) {
                logger.info("batch publish advert orientation package msg channel, the orientPkgId=[{}], methodName=[{}]",
                        orientPkgId, methodName);
                redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_ORIENT_PACKAGE_MSG.getChannel(), JSON.toJSONString(orientPkgId));
                //休眠
                threadSleep(size, count);
                count++;
            }
        });
    }

    /**
     * A batch of at most 20 sleeps 100 ms after every message, so 20 messages take about 2 s. A
     * larger batch sleeps 1 s only after every tenth message, so 35 messages pause after the 10th,
     * 20th and 30th, about 3 s. An interruption is logged and the caller's loop goes on.
     */
    public void threadSleep(int size, int count) {
        try {
            if (size <= 20) {
                Thread.sleep(100);
            } else {
                if (count % 10 == 0) {
                    Thread.sleep(1000);
                }
            }
        } catch (InterruptedException e) {
            logger.error("tttthreadSleep exception", e);
        }
    }

    /**
     * 更新广告方向包限量信息更新
     */
    public void updateAdvertLimitingMsgChannel(Long advertId, Long orientPkgId, String methodName) {
        // Both ids go out as strings, e.g. advertId 7 and package 3 give
        // {"advertId":"7","orientationPackageId":"3"}; null ids become "null".
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertId", String.valueOf(advertId));
        jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
        logger.info("publish advert limiting advertId msg channel, the jsonObj=[{}], methodName=[{}]", jsonObj, methodName);
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_LIMITING_MSG.getChannel(), jsonObj.toString());
    }

    /**
     * Queues one task that publishes a limiting message for each package DTO and returns before
     * the messages go out. getOrientPkgId is used, so a default package is sent as package id "0".
     */
    public void batchUpdateAdvertLimitingMsgChannel(List<AdvertOrientationPackageDto> orientPkgList, String methodName) {
        if (CollectionUtils.isEmpty(orientPkgList)) return;
        executorService.submit(() -> {
            int size = orientPkgList.size();
            if (size > 100) {
                logger.info("batchUpdateAdvertLimitingMsgChannel update limit orient size is too much, size=[{}],methodName=[{}]",
                        size, methodName);
            }
            int count = 1;
            for (AdvertOrientationPackageDto orientPkg : orientPkgList) {
                String orientPkgId = getOrientPkgId(orientPkg);
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("advertId", String.valueOf(orientPkg.getAdvertId()));
                jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
                logger.info("batch publish advert limiting advertId msg channel, the jsonObj=[{}], methodName=[{}]", jsonObj, methodName);
                redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_LIMITING_MSG.getChannel(), jsonObj.toString());
                //休眠
                threadSleep(size, count);
                count++;
            }
        });
    }

    /**
     * Works like the DTO overload, but for one advert and many package ids, which are sent as
     * given with no default-package mapping. A null advertId or an empty list returns without
     * queuing anything.
     */
    public void batchUpdateAdvertLimitingMsgChannel(Long advertId, List<Long> orientPkgIds, String methodName) {
        if (advertId == null || CollectionUtils.isEmpty(orientPkgIds)) return;
        executorService.submit(() -> {
            int size = orientPkgIds.size();
            if (size > 100) {
                logger.info("updateAdvertLimitingMsgChannel update limit orientId size is too much, size=[{}], methodName=[{}]",
                        size, methodName);
            }
            int count = 1;
            for (Long orientPkgId : orientPkgIds) {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("advertId", String.valueOf(advertId));
                jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
                logger.info("bbbbbbbatch publish advert limiting advertId msg channel, the jsonObj=[{}], methodName=[{}]", jsonObj, methodName);
                redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_LIMITING_MSG.getChannel(), jsonObj.toString());
                //休眠
                threadSleep(size, count);
                count++;
            }
        });
    }

    /**
     * A package flagged isDefault == 1 maps to "0"; any other maps to its own id as text, e.g. id
     * 15 gives "15".
     */
    private String getOrientPkgId(AdvertOrientationPackageDto orientPkg) {
        String orientPkgId = orientPkg.getIsDefault() == 1 ? "0" : orientPkg.getId() + "";
        return orientPkgId;
    }

    /**
     * 更新广告TAg信息
     */
    public void updateAdvertTagMsg(Long advertId, Long orientPkgId) {
        // Same payload shape as updateAdvertLimitingMsgChannel, but published on the tag channel.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertId", String.valueOf(advertId));
        jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
        logger.info("publish update advert tag msg channel, the jsonObj=[{}]", jsonObj);
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_TAG_MSG.getChannel(), jsonObj.toString());
    }

    /**
     * 广告投放期信息更新广播
     */
    public void updateAdvertPeriods(List<Long> periodIds, String methodName) {
        // The whole list goes out in one message as a JSON array, e.g. [3,4]; a null list
        // publishes null.
        String message = JSON.toJSONString(periodIds);
        logger.info("publish update advert periods msg channel, the jsonObj=[{}], methodName=[{}]", message, methodName);
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_PERIOD.getChannel(), message);
    }

    /**
     * 强制更新媒体端 新标签
     */
    public void delNewTagListCache() {
        logger.info("delete all new tag list cache ");
        // Deletes the single key directly in Redis; no broadcast or MQ message follows.
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K11));
    }

    /**
     * 更新配置
     *
     */
    public void updateGlobalConfit(String configKey, String configValue) {
        logger.info("update global config key:{},Value:{}", configKey, configValue);
        // The config key and value are passed unchanged to sendMsg, with no Redis access here.
        refreshCacheMqProducer.sendMsg(configKey, configValue);
    }

    public void publishInvalidAdvertMsg(List<Long> advertIds, Integer invalidType) {
        logger.info("send publishInvalidAdvertMsg, the advertIds=[{}],invalidType=[{}]", JSON.toJSONString(advertIds), invalidType);
        // The body looks like {"advertIds":[1,2],"type":3}; the map is sized for those two
        // entries.
        Map<String, Object> bodyMap = Maps.newHashMapWithExpectedSize(2);
        bodyMap.put("advertIds", advertIds);
        bodyMap.put("type", invalidType);
        redisTemplate.convertAndSend(SEND_INVALID_ADVERT_DING_NOTICE, JSON.toJSONString(bodyMap));
    }
}
