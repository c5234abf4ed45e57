/*
 * Invalidates advert-related caches in two ways: it deletes Redis keys directly through
 * stringRedisTemplate, and it tells listeners elsewhere to refresh, either by publishing on Redis
 * pub/sub channels through redisTemplate or by sending messages through refreshCacheMqProducer.
 * The advert methods delete the KC103 and KC104 keys for each id first, and only then publish an
 * AdvertMsg on the updateAdvertsMsg channel. The app and white-list methods delete nothing
 * themselves and only send MQ messages. The other update methods only publish JSON payloads, and
 * delNewTagListCache only deletes a single key.
 */
package cn.com.talrevex.tuia.core.biz.service.base;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.message.RefreshCacheMqProducer;
import cn.com.talrevex.tuia.core.biz.model.AdvertMsg;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class BaseCacheService extends BaseService {

     /**
      * 604800 is 7 × 86400, one week in seconds; these durations are protected so subclasses can
      * use them.
      */
     protected static final int ONE_WEEK = 604800;

     protected static final int ONE_DAY = 86400;

     protected static final int ONE_HOUR = 3600;
     
     /**
      * 3888000 is 45 × 86400, forty-five days in seconds.
      */
     protected static final int DAY_OF_45 = 3888000;

     /**
      * 广告更新channel重量级
      */
     private static final String UPDATE_ADVERTS_MSG = "updateAdvertsMsg";
     
     /**
      * 有效广告查询更新
      */
     private static final String UPDATE_VALID_ADVERTS_MSG = "updateValidAdvertsMsg";
     
     /**
      * 广告组更新
      */
     private static final String UPDATE_ADVERT_REGION_IDS_MSG = "updateAdvertRegionIdsMsg";
     
     /**
      * 缓存线程池
      */
     protected ExecutorService executorService = TtlExecutors.getTtlExecutorService(Executors.newFixedThreadPool(10));
     
     /**
      * Used for the direct key deletes, so a delete takes effect in Redis before any broadcast
      * goes out.
      */
     @Resource
     protected StringRedisTemplate stringRedisTemplate;

     /**广播redis*/
     @Resource
     private RedisTemplate<String, String> redisTemplate;
     
     /**
      * App and white-list invalidations go through this producer instead of Redis pub/sub.
      */
     @Autowired
     private RefreshCacheMqProducer refreshCacheMqProducer;
     
     @Autowired
     private AdvertDAO advertDAO;

     /**
      * 更新有效广告缓存
      */
     public void updateValidAdvertIdsCache(Long advertType) throws TuiaCoreException {
          JSONObject jsonObj = new JSONObject();
          // The type is sent as a string, so advertType 2 becomes {"advertType":"2"}; a null Long
          // goes through String.valueOf(Object) and becomes "null".
          jsonObj.put("advertType",  String.valueOf(advertType));
          logger.info("publish update valid adverts message channel, the advertType=[{}]", advertType);
          redisTemplate.convertAndSend(UPDATE_VALID_ADVERTS_MSG, jsonObj.toString());
     }

     /**
      * 
      * 方法描述：清理某个广告缓存
      *
      * @param advertId
      */
     public void delAdvertCache(Long advertId, String methodName){
          logger.info("publish update advert message channel, the advertId=[{}]", advertId);
          logger.info("delete advert cahce, the advertId=[{}]", advertId);
          // The keys are deleted before the broadcast, so by the time listeners get the message
          // the old entries are already gone.
          cleanAdvertCahce(advertId);
          List<Long> ids = new ArrayList<>(1);
          ids.add(advertId);
          // Type 1 with a one-id list asks for a targeted refresh, unlike the AdvertMsg(0) that
          // delAllAdvertCache sends; the label adds the caller's name, so "save" gives
          // "save-delAdvertCache".
          AdvertMsg msg = new AdvertMsg(1,ids,methodName + "-delAdvertCache");//广播，刷新广告信息
          redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(msg));

     }

     /**
      * 
      * 方法描述：清理某个广告缓存
      *
      * @param advertId
      */
	private void cleanAdvertCahce(Long advertId) {
		// Each advert owns two keys, both built from the same advertId with different KC prefixes.
		stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC103, advertId));//删除广告缓存
          stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC104, advertId));//删除appId广告列表
	}

     /**
      * 
      * 方法描述：清理全部广告缓存(此方法需要精确清理推啊缓存，请小心使用）
      *
      * @param advertIds
      */
     public void cleanAllAdvertCache(List<Long> advertIds){
          //放入pipeline批量操作
          stringRedisTemplate.executePipelined(new RedisCallback<Object>() {
               @Override
               public Object doInRedis(RedisConnection connection) {
                    // Clears the same two keys per id as cleanAdvertCahce; a null list throws
                    // here, before any message is published.
                    for(Long advertId: advertIds){
                         stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC103, advertId));
                         stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC104, advertId));
                    }
                    // executePipelined requires the callback to return null; the pipelined results
                    // come back from executePipelined itself.
                    return null;
               }
          });
          logger.info("publish batch update advert message channel, the advertIds={}", advertIds);
          AdvertMsg msg = new AdvertMsg(1,advertIds,"cleanAllAdvertCache");//广播，刷新广告信息
          redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(msg));
     }

     /**
      * 
      * 方法描述：清理广告缓存
      *
      * @param advertIds
      */
     public void batchDelAdvertCache(List<Long> advertIds) {
          logger.info("batch delete advert cahce, the advertIds={}",advertIds);
          // A null or empty list skips the deletes, but the broadcast below is still sent,
          // carrying that same list.
          if(CollectionUtils.isNotEmpty(advertIds)){
               for(Long advertId: advertIds){
                    cleanAdvertCahce( advertId);
               }
          }
          logger.info("publish batch update advert message channel, the advertIds={}", advertIds);
          AdvertMsg msg = new AdvertMsg(1,advertIds,"batchDelAdvertCache");//广播，刷新广告信息
          redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(msg));
     }
     
     /**
      * 
      * 方法描述：清理广告缓存
      *
      * @param advertIds
      */
     public void delAllAdvertCache(List<Long> advertIds) {
          // The given ids are deleted first, but the message that follows asks for a full refresh
          // whether or not the list is empty.
          if(CollectionUtils.isNotEmpty(advertIds)){
               for(Long advertId: advertIds){
            	   cleanAdvertCahce(advertId);
               }
          }
          logger.info("publish all update advert message channel");
          redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(new AdvertMsg(0))); //全量更新
     }

     /**
      * 
      * 方法描述：清空appId缓存
      *
      * @param appId
      */
     public void delAppCache(Long appId) {
          // The key is built only for the log; the MQ message carries the KC105 name and the raw
          // appId instead.
          String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC105, appId);
          logger.info("delete app cahce, the key=[{}] the appId=[{}]",key, appId);
          refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC105.toString(), appId.toString());
     }
     
     /**
      * Sends one MQ message per appId and nothing for a null or empty list; unlike the advert
      * batch, no Redis key is deleted and nothing is published.
      */
     public void batchDelAppCache(List<Long> appIds) {
    	 logger.info("batch delete app cahce, the appIds={}",appIds);
          if(CollectionUtils.isNotEmpty(appIds)){
               for(Long appId: appIds){
            	   refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC105.toString(), appId.toString());
               }
          }
     }

     /**
      * 方法描述：清空白名单缓存
      * @param type 白名单类型
     */
     public void delAppFlowStrategyWhiteListCache(Long appId, Long strategyId, String type) {
    	 // The logged key is built as (KC106, appId, type, strategyId), but the message goes out
    	 // under KC107 with the parts in the order (type, strategyId, appId).
    	 String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC106, appId, type, strategyId);
    	 logger.info("delete app white list cahce, the key=[{}], the appId=[{}], trategyId==[{}], type=[{}]",key, appId, strategyId,type);
    	 refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC107.toString(), CacheKeyTool.getCacheKey(type, strategyId, appId));
     }
     
     public void batchDelAppWhiteListCache(List<Long> appIds) {
    	 logger.info("batch delete app white list cahce, the appIds={}",appIds);
          if(CollectionUtils.isNotEmpty(appIds)){
               for(Long appId: appIds){
            	   // Each app gets a KC106 message carrying only its id, with no type or strategy.
            	   refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC106.toString(), appId.toString());
               }
          }
         
     }

     /**
      * 需要根据广告ID来修改AdvertId的缓存
      * @param advertId
      */
     public void updateAdvertRegionIdsMsgChannel(Long advertId) {
          List<Long> ids = new ArrayList<>();
          ids.add(advertId);
          // The payload is a one-element JSON array, so advertId 42 is sent as [42].
          redisTemplate.convertAndSend(UPDATE_ADVERT_REGION_IDS_MSG, JSON.toJSONString(ids));
     }

     public void updateAdvertOrientPackageMsgChannel(Long orientPkgId) {
          logger.info("publish advert orientation package msg channel, the orientPkgId=[{}]", orientPkgId);
          // A Long is serialized as a bare number, so 7 is sent as 7, and null as null.
          redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_ORIENT_PACKAGE_MSG.getChannel(), JSON.toJSONString(orientPkgId));
     }

     public void updateAdvertLimitingMsgChannel(Long advertId,Long orientPkgId) {
          JSONObject jsonObj = new JSONObject();
          // Both ids are stored as strings, so advertId 42 and package 7 give "42" and "7".
          jsonObj.put("advertId", String.valueOf(advertId));
          jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
          logger.info("publish advert limiting advertId msg channel, the jsonObj=[{}]", jsonObj);
          redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_LIMITING_MSG.getChannel(), jsonObj.toString());
     }

     /**
      * Same payload shape as updateAdvertLimitingMsgChannel, published on the tag channel instead.
      */
     public void updateAdvertTagMsg(Long advertId,Long orientPkgId) {
          JSONObject jsonObj = new JSONObject();
          jsonObj.put("advertId", String.valueOf(advertId));
          jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
          logger.info("publish update advert tag msg channel, the jsonObj=[{}]", jsonObj);
          redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_TAG_MSG.getChannel(), jsonObj.toString());
     }

     public void updateAdvertPeriods(List<Long> periodIds) {
         // The ids go out as a JSON array, so [3, 5] is sent as [3,5].
         String message = JSON.toJSONString(periodIds);
         logger.info("publish update advert periods msg channel, the jsonObj=[{}]", message);
         redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_PERIOD.getChannel(), message);
     }

     public void delNewTagListCache() {
         logger.info("delete all new tag list cache ");
         // Removes the one K11 key directly and broadcasts nothing.
         stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K11));
     }

}
