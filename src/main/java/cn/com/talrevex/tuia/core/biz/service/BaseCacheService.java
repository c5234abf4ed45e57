/*
 * Deletes Redis cache entries for adverts and apps and publishes change messages on Redis pub/sub
 * channels. Deletes go through stringRedisTemplate and publishes through
 * redisTemplate.convertAndSend. Keys come from CacheKeyTool with a RedisCommonKeys code and,
 * except for the valid-advert key, an advert or app id. Advert methods delete per-advert keys
 * first and then publish, app methods only delete, and the channel methods only publish.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.tuia.advert.model.messageDto.AdvertMsg;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.message.RedisMessageChannel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.ttl.threadpool.TtlExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class BaseCacheService extends BaseService {

    /**
     * Durations in seconds: 604800 is 7 × 24 × 3600, the same form written out for the day, hour
     * and 45-day constants below.
     */
    protected static final int ONE_WEEK = 604800;

    protected static final int ONE_DAY =  24 * 60 * 60;

    protected static final int ONE_HOUR =  60 * 60;

    protected static final int DAY_OF_45 = 45 * 24 * 60 * 60;

    @Resource
    protected StringRedisTemplate stringRedisTemplate;
    @Resource
    private RedisTemplate<String, String> redisTemplate;

    private static final String UPDATE_ADVERTS_MSG = "updateAdvertsMsg";

    private static final String UPDATE_VALID_ADVERTS_MSG = "updateValidAdvertsMsg";

    private static final String UPDATE_ADVERT_REGION_IDS_MSG = "updateAdvertRegionIdsMsg";

    /**
     * Each instance, including each subclass bean, builds its own pool of 10 threads; the
     * TtlExecutors wrapper copies TransmittableThreadLocal values from the submitting thread into
     * each task.
     */
    protected ExecutorService executorService = TtlExecutors.getTtlExecutorService(Executors.newFixedThreadPool(10));

    /**
     * Deletes the single valid-advert key and then publishes that key's name, not a JSON body, on
     * updateValidAdvertsMsg; deleting first means a listener that rereads on the message does not
     * meet the entry this call removed.
     */
    public void delValidAdvertIdsCache(){
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC101);
        if(logger.isInfoEnabled()){
            logger.info("delete valid advert cahce,the key=[{}]", key);
        }
        stringRedisTemplate.delete(key);
        if(logger.isInfoEnabled()){
            logger.info("publish update valid adverts message channel");
        }
        redisTemplate.convertAndSend(UPDATE_VALID_ADVERTS_MSG, key);
    }

    /**
     * 删除广告相关信息的缓存
     * @param advertId
     */
    public void delAdvertCache(Long advertId){
        if(logger.isInfoEnabled()){
            logger.info("publish update advert message channel, the advertId=[{}]", advertId);
        }
        if(logger.isInfoEnabled()){
            logger.info("delete advert cahce, the advertId=[{}]", advertId);
        }
        // Keys are removed before the message goes out; the message is AdvertMsg(1, [advertId]) as
        // JSON, so advert 42 travels as a one-element id list.
        cleanAdvertCahce(advertId);
        List<Long> ids = new ArrayList<>(1);
        ids.add(advertId);
        AdvertMsg msg = new AdvertMsg(1,ids);
        redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(msg));
    }

    /**
     * Removes the two per-advert keys built from KC103 and KC104; all three advert cache methods
     * call it, so a new per-advert key added here is cleared on every advert path.
     */
    private void cleanAdvertCahce(Long advertId) {
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC103, advertId));
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC104, advertId));
    }

    public void batchDelAdvertCache(List<Long> advertIds){
        if(logger.isInfoEnabled()){
            logger.info("batch delete advert cahce, the advertIds={}", advertIds);
        }
        // A null or empty list skips the deletes, yet the message below is still published
        // carrying that same list, null included.
        if(CollectionUtils.isNotEmpty(advertIds)){
            for (Long advertId : advertIds) {
                cleanAdvertCahce(advertId);
            }
        }
        if(logger.isInfoEnabled()){
            logger.info("publish batch update advert message channel, the advertIds={}", advertIds);
        }
        // Sends one AdvertMsg with code 1 for the whole list instead of one message per advert, so
        // ids [3, 8] yield a single publish carrying both.
        AdvertMsg msg = new AdvertMsg(1,advertIds);
        redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(msg));
    }

    public void delAllAdvertCache(List<Long> advertIds){
        if(CollectionUtils.isNotEmpty(advertIds)){
            for (Long advertId : advertIds) {
                cleanAdvertCahce(advertId);
            }
        }
        if(logger.isInfoEnabled()){
            logger.info("publish all update advert message channel");
        }
        // Unlike batchDelAdvertCache, the message built here carries only the code 0 and no ids,
        // even though the given ids were cleared above.
        redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(new AdvertMsg(0)));
    }

    /**
     * 删除应用相关信息的缓存
     * @param appId
     */
    public void delAppCache(Long appId){
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC105, appId);
        if(logger.isInfoEnabled()){
            logger.info("delete app cahce, the key=[{}] the appId=[{}]", key, appId);
        }
        stringRedisTemplate.delete(key);
    }

    public void batchDelAppCache(List<Long> appIds) {
        if(logger.isInfoEnabled()){
            logger.info("batch delete app cahce, the appIds={}", appIds);
        }
        // Only deletes the KC105 key per app; unlike the advert methods nothing is published, and
        // a null or empty list does nothing.
        if(CollectionUtils.isNotEmpty(appIds)){
            for (Long addId : appIds) {
                stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC105, addId));
            }
        }
    }

    public void delAppWhiteListCache(Long appId){
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC106, appId);
        if(logger.isInfoEnabled()){
            logger.info("delete app white list cahce,the key=[{}], the appId=[{}]", key, appId);
        }
        stringRedisTemplate.delete(key);
    }

    public void batchDelAppWhiteListCache(List<Long> appIds){
        if(logger.isInfoEnabled()){
            logger.info("batch delete app white list cahce, the appIds={}", appIds);
        }
        // Same loop over KC106 keys, with no message; a null or empty list leaves the cache
        // untouched.
        if(CollectionUtils.isNotEmpty(appIds)){
            for (Long addId : appIds) {
                stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC106, addId));
            }
        }
    }

    /**
     * Publishes without deleting any key; the body is a one-element JSON array, so advert 42
     * becomes [42].
     */
    public void updateAdvertRegionIdsMsgChannel(Long advertId){
        List<Long> ids = new ArrayList<>();
        ids.add(advertId);
        redisTemplate.convertAndSend(UPDATE_ADVERT_REGION_IDS_MSG, JSON.toJSONString(ids));
    }

    public void updateAdvertOrientPackageMsgChannel(Long orientPkgId){
        if(logger.isInfoEnabled()){
            logger.info("publish advert orientation package msg channel, the orientPkgId=[{}]",orientPkgId);
        }
        // The body is the bare id serialized as JSON, so 7 is sent as the text 7, not as an
        // object.
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_ORIENT_PACKAGE_MSG.getChannel(), JSON.toJSONString(orientPkgId));
    }

    /**
     * 发布广告限流更新消息
     * @param advertId
     * @param orientPkgId
     */
    public void updateAdvertLimitingMsgChannel(Long advertId, Long orientPkgId){
        // Both ids are stored as strings through String.valueOf, so 12 and 3 arrive as "12" and
        // "3", and a null Long becomes the text "null" rather than a JSON null.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertId", String.valueOf(advertId));
        jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
        if(logger.isInfoEnabled()){
            logger.info("publish advert limiting advertId msg channel, the jsonObj=[{}]", jsonObj);
        }
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_LIMITING_MSG.getChannel(), jsonObj.toString());
    }

    /**
     * Same two-field payload as the limiting message, sent on the target-apps channel;
     * updateAdvertTagMsg below sends it again on the tag channel, so listeners tell them apart
     * only by channel.
     */
    public void updateAdvertTargetAppsMsgChannel(Long advertId, Long orientPkgId){
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertId", String.valueOf(advertId));
        jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
        if(logger.isInfoEnabled()){
            logger.info("publish update advert target apps msg channel, the jsonObj=[{}]", jsonObj.toString());
        }
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_TARGET_APPS_MSG.getChannel(), jsonObj.toString());
    }

    public void updateAdvertTagMsg(Long advertId, Long orientPkgId){
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertId", String.valueOf(advertId));
        jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
        if(logger.isInfoEnabled()){
            logger.info("publish update advert tag msg channel, the jsonObj=[{}]", jsonObj);
        }
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_TAG_MSG.getChannel(), jsonObj.toString());
    }

}
