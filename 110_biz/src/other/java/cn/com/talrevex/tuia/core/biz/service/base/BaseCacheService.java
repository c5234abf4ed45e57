/*
 * Publishes cache-invalidation and refresh signals for advert, app, slot and config data through
 * three outlets: direct Redis key writes and deletes on stringRedisTemplate, Redis pub/sub on
 * redisTemplate with mostly JSON payloads, and key/value messages through RefreshCacheMqProducer.
 * Batch methods first load adverts or orientation packages through the DAOs, either to group
 * advert ids by advert type or to skip adverts whose valid status is not 1. The orientation and
 * limiting batches run on the shared executorService, so callers return before any message goes
 * out, and threadSleep paces their publishing. updateTargetApp and updateLimitSlot start from an
 * app package id and hand off to the batch methods.
 */
package cn.com.talrevex.tuia.core.biz.service.base;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.message.RefreshCacheMqProducer;
import cn.com.talrevex.tuia.core.biz.model.AdvertMsg;
import cn.com.talrevex.tuia.core.biz.util.CatUtil;
import cn.com.talrevex.tuia.core.biz.vo.app.UpdateNewAppTestCacheMsg;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.message.RedisMessageChannel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.ttl.threadpool.TtlExecutors;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

import static cn.com.tuia.advert.cache.CacheKeyTool.getCacheKey;

@Service
public class BaseCacheService extends BaseService{
    /**
     * Durations in seconds, e.g. ONE_WEEK = 604800 and DAY_OF_45 = 3888000.
     */
    protected static final int ONE_WEEK = 60 * 60 * 24 * 7;
    protected static final int ONE_DAY = 60 * 60 * 24;
    protected static final int ONE_HOUR = 60 * 60;
    protected static final int DAY_OF_45 = ONE_DAY * 45;

    //广告库中广告发生了编辑动作
    private static final String UPDATE_ADVERTS_MSG = "updateAdvertsMsg";
    //广告的绑定关系发生了变化（广告状态、定向、审核策略）
    private static final String UPDATE_VALID_ADVERTS_MSG = "updateValidAdvertsMsg";
    /**
     * Pub/sub channel whose payload is a JSON array of advert ids, sent by
     * updateAdvertRegionIdsMsgChannel.
     */
    private static final String UPDATE_ADVERT_REGION_IDS_MSG = "updateAdvertRegionIdsMsg";

    /**
     * Pub/sub channel whose payload is the bare config key string rather than JSON.
     */
    private static final String UPDATE_SYSTEM_CONFIG_MSG = "updateSystemConfigMsg";

    /**
     * Pub/sub channel whose payload is a JSON object with advertIds and type fields, sent by
     * publishInvalidAdvertMsg.
     */
    private static final String SEND_INVALID_ADVERT_DING_NOTICE="sendInvalidAdvertDingNoticeMsg";

    /**
     * A fixed pool of 10 threads wrapped by TtlExecutors, so TransmittableThreadLocal values of
     * the submitting thread are visible inside the tasks. It is shared by every asynchronous batch
     * method here and by subclasses. Once all 10 threads are busy, further tasks wait in the
     * pool's unbounded queue.
     */
    protected ExecutorService executorService = TtlExecutors.getTtlExecutorService(Executors.newFixedThreadPool(10));
    /**
     * Used for direct key reads, writes and deletes, and also to run the pipeline in
     * cleanAllAdvertCache.
     */
    @Resource
    protected StringRedisTemplate stringRedisTemplate;

    /**
     * Used only to publish to pub/sub channels through convertAndSend.
     */
    @Resource
    private RedisTemplate<String,String> redisTemplate;

    /**
     * Sends two-string messages, a cache or topic name first and a value second.
     */
    @Autowired
    private RefreshCacheMqProducer refreshCacheMqProducer;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private AdvertAppPackageDao advertAppPackageDao;

    @Autowired
    private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * Both types are sent as strings, so a null argument becomes the text "null" in the payload.
     * methodName only appears in the log.
     */
    public void updateValidAdvertIdsCache(Long advertType,Integer thisAdvertType,String methodName){
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertType", String.valueOf(advertType));
        jsonObj.put("thisAdvertType", String.valueOf(thisAdvertType));
        logger.info("publish update valid adverts message channel, the advertType=[{}], methodName=[{}]",advertType,methodName);
        redisTemplate.convertAndSend(UPDATE_VALID_ADVERTS_MSG,jsonObj.toString());
    }

    /**
     * 系统配置
     */
    public void updateSystemConfigCache(String tuiaKey,String methodName){
        logger.info("publish update system config channel, the tuiaKey = [{}], methodName = [{}]",tuiaKey, methodName);
        // The payload is the key itself, with no JSON wrapping.
        redisTemplate.convertAndSend(UPDATE_SYSTEM_CONFIG_MSG,tuiaKey);
    }

    /**
     * 引擎使用的有效广告Id缓存
     * @param advertType 广告类型
     * @param advertIds 用于更新的广告id集合
     */
    public void updateEngineValidAdvertIdsCache(Long advertType, List<Long> advertIds) {
        logger.info("update Engine Valid AdvertIds Cache, the advertType=[{}]", advertType);
        // The full id list is stored as one JSON array under the KC101 key with no expiry, and it
        // replaces the previous value.
        stringRedisTemplate.opsForValue().set(getCacheKey(RedisCommonKeys.KC101),JSON.toJSONString(advertIds));
        // The MQ notice is sent only after the key has been written, so anything reacting to it
        // finds the new list in place. A null advertType throws here, after the write has already
        // happened.
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC101.toString(),advertType.toString());
    }


    /**
     * Deletes this advert's two cache keys first, then publishes a one-id AdvertMsg. methodName
     * gets the suffix "-delAdvertCache" so the message shows which caller triggered it.
     */
    public void delAdvertCache(Long advertId, Integer advertType, String methodName){
        logger.info("publish update advert message channel, the advertId=[{}]",advertId);
        logger.info("delete advert cahce, the advertId=[{}]",advertId);
        cleanAdvertCahce(advertId);
        List<Long> ids = new ArrayList<>(1);
        ids.add(advertId);
        AdvertMsg msg = new AdvertMsg(1,ids,advertType,methodName + "-delAdvertCache");
        CatUtil.log("updateAdvertMsg");
        // CatUtil records an event just before each advert-update publish, and the batch methods
        // below follow the same pattern.
        redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(msg));

    }

    /**
     * Removes the KC103 and KC104 keys of one advert. delAdvertCache and batchDelAdvertCache share
     * this, so any key added here is cleared by both.
     */
    private void cleanAdvertCahce(Long advertId) {
        stringRedisTemplate.delete(getCacheKey(RedisCommonKeys.KC103,advertId));
        stringRedisTemplate.delete(getCacheKey(RedisCommonKeys.KC104,advertId));
    }

    public void cleanOligrachTradeCahce(String tradeName){
        // The payload is the raw trade name, not JSON.
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_OLIGRACH_TRADE_MSG.getChannel(),tradeName);
    }
    public void refreshMediaSelectAdvertCacheMsg(List<Long> slotIds) {
        // A null or empty list publishes nothing.
        if (CollectionUtils.isEmpty(slotIds)) {
            return;
        }
        String msgContent = JSON.toJSONString(slotIds);
        logger.info("publish refresh media select advert message channel, the slotIds=[{}]", msgContent);
        redisTemplate.convertAndSend(RedisMessageChannel.MEDIA_SELECT_ADVERT.getChannel(), msgContent);
    }
    /**
     * Deletes both per-advert keys inside a pipeline, then loads the adverts and publishes one
     * AdvertMsg per advert type. For example, ids 1, 2 and 3 with types 1, 1 and 2 produce two
     * messages: type 1 with [1, 2] and type 2 with [3].
     */
    public void cleanAllAdvertCache(List<Long> advertIds,String methodName){
        stringRedisTemplate.executePipelined(new RedisCallback<Object>() {
            @Override
            public Object doInRedis(RedisConnection connection) throws DataAccessException {
                for (Long advertId : advertIds){
                    stringRedisTemplate.delete(getCacheKey(RedisCommonKeys.KC103,advertId));
                    stringRedisTemplate.delete(getCacheKey(RedisCommonKeys.KC104,advertId));
                }
                // The callback returns null because the pipelined results are never read.
                return null;
            }
        });
        // The lookup comes after the deletes, so ids missing from the database still lose their
        // keys but appear in no message.
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            return;
        }
        logger.info("publish batch update advert message channel, the advertIds={}, methodName=[{}]",advertIds, methodName);
        // Groups advert ids under their advert type, keeping the order in which the DAO returned
        // them.
        Map<Integer, List<Long>> advertTypeMap = advertList.stream().collect(Collectors.groupingBy(AdvertDO::getAdvertType, Collectors.mapping(BaseDO::getId, Collectors.toList())));
        advertTypeMap.forEach((type, ids) -> {
            AdvertMsg msg = new AdvertMsg(1, ids, type, "cleanAllAdvertCache");
            CatUtil.log("updateAdvertMsg");
            redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG, JSON.toJSONString(msg));
        });
    }

    /**
     * Works like cleanAllAdvertCache, but it deletes keys one call at a time, returns early on
     * null or empty input, and tags each message "batchDelAdvertCache".
     */
    public void batchDelAdvertCache(List<Long> advertIds,String methodName){
        if (CollectionUtils.isEmpty(advertIds)) {
            return;
        }
        logger.info("batch delete advert cahce, the advertIds={}",advertIds);
        if(CollectionUtils.isNotEmpty(advertIds)){
            for (Long advertId : advertIds){
                cleanAdvertCahce(advertId);
            }
        }

        // If none of the ids exist in the database, the keys are already deleted and no message is
        // published.
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            return;
        }

        logger.info("publish batch update advert message channel, the advertIds={}, methodName=[{}]",advertIds, methodName);
        Map<Integer, List<Long>> advertTypeMap = advertList.stream().collect(Collectors.groupingBy(AdvertDO::getAdvertType, Collectors.mapping(BaseDO::getId, Collectors.toList())));
        advertTypeMap.forEach((type, ids) -> {
            AdvertMsg msg = new AdvertMsg(1, ids, type, "batchDelAdvertCache");
            CatUtil.log("updateAdvertMsg");
            redisTemplate.convertAndSend(UPDATE_ADVERTS_MSG,  JSON.toJSONString(msg));
        });

    }

    public void delAppCache(Long appId){
        // The key is built only for the log line. No key is deleted here; the MQ message carries
        // the KC105 name and the app id.
        String key = getCacheKey(RedisCommonKeys.KC105,appId);
        logger.info("delete app cahce, the key=[{}] the appId=[{}]", key, appId);
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC105.toString(),appId.toString());
    }

    public void refreshLowArpuCache(){
        logger.info("refresh low arpu cache");
        // Sends a fixed key/value pair that carries no arguments.
        refreshCacheMqProducer.sendMsg("low_arpu_white","refreshLowArpuCache");
    }
    public void batchDelAppCache(List<Long> appIds){
        logger.info("batch delete app cahce, the appIds={}",appIds);
        // Sends one MQ message per app id. A null or empty list sends nothing apart from the log
        // line.
        if(CollectionUtils.isNotEmpty(appIds)){
            for (Long appId : appIds){
                refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC105.toString(),appId.toString());
            }
        }
    }
    public void delAppFlowStrategyWhiteListCache(Long appId, Long strategyId, String type) {
        // The logged key joins appId, type and strategyId in that order, but the MQ value below
        // joins them as type, strategyId, appId and is sent under KC107, not KC106.
        String key = getCacheKey(RedisCommonKeys.KC106, appId, type,strategyId);
        logger.info("delete app white list cahce, the key=[{}], the appId=[{}], trategyId==[{}], type=[{}]", key, appId,strategyId,type);
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC107.toString(), getCacheKey(type,strategyId,appId));
    }

    public void delSlotFlowStrategyWhiteListCache(Long slotId, Long strategyId, String type) {
        // Same shape as the app variant: KC127 is used only for the log, and the message goes
        // under KC128 with type, strategyId and slotId in that order.
        String key = getCacheKey(RedisCommonKeys.KC127, slotId, type,strategyId);
        logger.info("delete slot white list cahce, the key=[{}], the slotId=[{}], trategyId==[{}], type=[{}]", key, slotId,strategyId,type);
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC128.toString(), getCacheKey(type,strategyId,slotId));
    }

    public void batchDelAppWhiteListCache(List<Long> appIds){
        logger.info("batch delete app white list cahce, the appIds={}",appIds);
        if(CollectionUtils.isNotEmpty(appIds)){
            for (Long appId : appIds){
                // Each app id becomes its own message under KC106, with the bare id as the value.
                refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC106.toString(),appId.toString());
            }
        }
    }

    public void updateAdvertRegionIdsMsgChannel(Long advertId, String methodName){
        List<Long> ids = new ArrayList<>();
        ids.add(advertId);
        logger.info("updateAdvertRegionIdsMsgChannel, the advertId=[{}], methodName=[{}]",advertId,methodName);
        // Always a one-element JSON array, so it matches the array format of
        // UPDATE_ADVERT_REGION_IDS_MSG.
        redisTemplate.convertAndSend(UPDATE_ADVERT_REGION_IDS_MSG,JSON.toJSONString(ids));
    }

    /**
     * Publishes straight away with no check on the advert's valid status, unlike the batch version
     * below.
     */
    public void updateAdvertOrientPackageMsgChannel(Long orientPkgId, String methodName, Integer advertType) {
        logger.info("publish advert orientation package msg channel, the orientPkgId=[{}], methodName=[{}]",orientPkgId, methodName);
        Map<String, Object> msgMap = Maps.newHashMap();
        msgMap.put("orientationId", orientPkgId);
        msgMap.put("advertType",advertType);
        CatUtil.log("updateAdvertOrientPackageMsg");
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_ORIENT_PACKAGE_MSG.getChannel(),JSON.toJSONString(msgMap));
    }

    public void batchUpdateAdvertOrientPackageMsgChannel(List<Long> orientPkgIds,Integer advertType,String methodName) {

        // Empty input returns at once. Everything else runs asynchronously, so the caller gets no
        // result and sees no exception from the task.
        if (CollectionUtils.isEmpty(orientPkgIds)){
            return;
        }
        executorService.submit(() -> {
            // Packages not found are dropped, so a requested id without a package is skipped in
            // the loop below.
            List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByIds(orientPkgIds);
            if(CollectionUtils.isEmpty(orientPkgList)){
                return ;
            }
            // Maps each package id to its advert id; Collectors.toMap throws if the same package
            // id appears twice.
            Map<Long,Long> packageAdvertMap = orientPkgList.stream().collect(Collectors.toMap(AdvertOrientationPackageDto::getId,AdvertOrientationPackageDto::getAdvertId));
            List<Long> advertIds = orientPkgList.stream().map(AdvertOrientationPackageDto::getAdvertId).distinct().collect(Collectors.toList());
            List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
            if (CollectionUtils.isEmpty(advertList)){
                return;
            }
            // Advert id to valid status, used to skip packages whose advert is not valid.
            final Map<Long, Integer> advertValidMap = advertList.stream().collect(Collectors.toMap(AdvertDO::getId,AdvertDO::getValidStatus));
            // Counts the requested ids, not the packages found, so this size picks the threadSleep
            // mode even when some ids are skipped.
            int size = orientPkgIds.size();
            if (size > 100) {
                logger.info("batchUpdateAdvertOrientPackageMsgChannel update orientation package size is too much, size=[{}], methodName=[{}]",size,methodName);
                CatUtil.log("batchUpdateAdvertOrientPackageTooMuch");
            }
            // count goes up only after a message is published, so skipped packages do not advance
            // the every-10th pause.
            int count = 1;
            for(Long orientPkgId : orientPkgIds) {
                Long advertId = packageAdvertMap.get(orientPkgId);
                if (advertId==null){
                    continue;
                }
                // An advert missing from the map counts as status 0, so only adverts with status
                // exactly 1 get a message.
                if (Optional.ofNullable(advertValidMap.get(advertId)).orElse(0) != 1){
                    logger.info("batchUpdateAdvertOrientPackageMsgChannel advertId:{},orientId:{},methodName:{},advert is invalid",advertId,orientPkgId,methodName);
                    CatUtil.log("updateAdvertOrientPackageMsgInvalidAdvert");
                    continue;
                }
                logger.info("batch publish advert orientation package msg channel, the orientPkgId=[{}], methodName=[{}]",orientPkgId, methodName);
                Map<String, Object> msgMap = Maps.newHashMap();
                msgMap.put("orientationId", orientPkgId);
                msgMap.put("advertType",advertType);
                CatUtil.log("updateAdvertOrientPackageMsg");
                redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_ORIENT_PACKAGE_MSG.getChannel(),JSON.toJSONString(msgMap));
                // With more than 20 requested ids, this pauses 2000 ms after every 10th published
                // message.
                threadSleep(size,count,2000);
                count++;
            }
        });


    }

    /**
     * When size is 20 or less it sleeps 200 ms after every message; otherwise it sleeps sleepTime
     * only when count is a multiple of 10. For example, with size 35, 35 messages published and
     * sleepTime 2000, it pauses after messages 10, 20 and 30, which is 6 s in total. An
     * interruption is logged and the method returns normally.
     */
    public void threadSleep(int size,int count, long sleepTime){
        try {
            if(size <= 20){
                //一些订单数小于20的更新量也需要休眠一下
                Thread.sleep(200);
            } else if(count % 10 == 0){
                Thread.sleep(sleepTime);
            }
        } catch (InterruptedException e) {
            logger.error("tttthreadSleep exception",e);
        }
    }


    /**
     * Publishes one limiting message at once with no validity check. Both ids are stringified, so
     * null becomes "null".
     */
    public void updateAdvertLimitingMsgChannel(Long advertId,Long orientPkgId,String methodName){
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertId", String.valueOf(advertId));
        jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
        logger.info("publish advert limiting advertId msg channel, the jsonObj=[{}], methodName=[{}]",jsonObj, methodName);
        CatUtil.log("singleUpdateAdvertLimitMsg");
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_LIMITING_MSG.getChannel(),jsonObj.toString());
    }


    /**
     * Takes package DTOs that are already loaded and publishes one limiting message per package
     * whose advert has valid status 1, asynchronously and paced with 3000 ms pauses for large
     * batches.
     */
    public void batchUpdateAdvertLimitingMsgChannel(List<AdvertOrientationPackageDto> orientPkgList, String methodName) {
        if (CollectionUtils.isEmpty(orientPkgList)){
            return;
        }

        executorService.submit(() -> {
            // Distinct advert ids, so adverts shared by several packages are loaded only once.
            List<Long> advertIds = orientPkgList.stream().map(AdvertOrientationPackageDto::getAdvertId).distinct().collect(Collectors.toList());
            List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
            if (CollectionUtils.isEmpty(advertList)){
                return;
            }
            final Map<Long, Integer> advertValidMap = advertList.stream().collect(Collectors.toMap(AdvertDO::getId,AdvertDO::getValidStatus));

            // Counts every package, including ones skipped later as invalid.
            int size = orientPkgList.size();
            if (size > 100) {
                logger.info("batchUpdateAdvertLimitingMsgChannel update limit orient size is too much, size=[{}],methodName=[{}]",size,methodName);
                CatUtil.log("batchUpdateAdvertLimitOrientTooMuch");
            }

            int count = 1;
            for (AdvertOrientationPackageDto orientPkg : orientPkgList) {
                if(Optional.ofNullable(advertValidMap.get(orientPkg.getAdvertId())).orElse(0) != 1){
                    logger.info("batchUpdateAdvertLimitingMsgChannel advertId:{},orientId:{},methodName:{},advert is invalid",orientPkg.getAdvertId(),orientPkg.getId(),methodName);
                    CatUtil.log("batchUpdateAdvertLimitMsgInvalidAdvert");
                    continue;
                }
                //订单包这边，如果是默认去一个
                String orientPkgId = getOrientPkgId(orientPkg);
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("advertId", String.valueOf(orientPkg.getAdvertId()));
                jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
                logger.info("batch publish advert limiting advertId msg channel, the jsonObj=[{}], methodName=[{}]",jsonObj, methodName);
                CatUtil.log("batchUpdateAdvertLimitMsg");
                redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_LIMITING_MSG.getChannel(),jsonObj.toString());
                // With more than 20 packages, this pauses 3 s after every 10th published message.
                threadSleep(size,count,3000);
                count++;
            }
        });
    }


    /**
     * Checks a single advert once: if it is missing or its status is not 1, no message is sent for
     * any of the ids. Null advertId or empty ids return before anything is submitted.
     */
    public void batchUpdateAdvertLimitingMsgChannel(Long advertId, List<Long> orientPkgIds, String methodName) {
        if (advertId==null || CollectionUtils.isEmpty(orientPkgIds)){
            return;
        }
        executorService.submit(() -> {
            //全店定向，如果是无效广告且新增定向，更新无效
            AdvertDto advert = advertDAO.selectById(advertId);
            if(advert ==null ||advert.getValidStatus() != 1){
                logger.info("batchUpdateAdvertLimitingMsgChannel advertId:{}, methodName=[{}] advert is invalid",advertId,methodName);
                CatUtil.log("batchUpdateAdvertLimitMsgInvalidAdvert");
                return;
            }

            int size = orientPkgIds.size();
            if (size > 100) {
                logger.info("updateAdvertLimitingMsgChannel update limit orientId size is too much, size=[{}], methodName=[{}]",size,methodName);
                CatUtil.log("batchUpdateAdvertLimitOrientTooMuch");
            }
            int count = 1;
            // The ids are published as given, without loading packages, so a default package keeps
            // its real id here instead of being mapped to "0".
            for (Long orientPkgId : orientPkgIds) {

                JSONObject jsonObj = new JSONObject();
                jsonObj.put("advertId", String.valueOf(advertId));
                jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
                logger.info("bbbbbbbatch publish advert limiting advertId msg channel, the jsonObj=[{}], methodName=[{}]",jsonObj, methodName);
                CatUtil.log("batchUpdateAdvertLimitMsg");
                redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_LIMITING_MSG.getChannel(),jsonObj.toString());
                threadSleep(size,count,3000);
                count++;
            }
        });
    }

    private String getOrientPkgId(AdvertOrientationPackageDto orientPkg) {
        // Returns "0" when isDefault is 1, and the id as text otherwise; for example, id 57 with
        // isDefault 0 gives "57".
        return orientPkg.getIsDefault() == 1 ? "0" : orientPkg.getId()+"";
    }

    public void updateAdvertTagMsg(Long advertId,Long orientPkgId,String methodName){
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertId", String.valueOf(advertId));
        jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
        logger.info("publish update advert tag msg channel, the jsonObj=[{}], methodName=[{}]",jsonObj, methodName);
        CatUtil.log("updateAdvertTagMsg");
        // Same payload shape as the limiting message, sent on the tag channel.
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_TAG_MSG.getChannel(),jsonObj.toString());
    }
    public void updateAdvertPeriods(List<Long> periodIds, String methodName){
        // The whole id list goes out as one JSON array in a single message.
        String message = JSON.toJSONString(periodIds);
        logger.info("publish update advert periods msg channel, the jsonObj=[{}], methodName=[{}]", message, methodName);
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_PERIOD.getChannel(),message);
    }

    public void delNewTagListCache(){
        logger.info("delete all new tag list cache ");
        // Deletes the K11 key directly; nothing is published.
        stringRedisTemplate.delete(getCacheKey(RedisKeys.K11));
    }

    /**
     * 更新全局配置信息
     * @param configKey 配置key
     * @param configValue 配置value
     */
    @Deprecated
    public void updateGlobalConfit(String configKey,String configValue){
        logger.info("update global config key:{},Value:{}",configKey,configValue);
        // The config key and value become the MQ key and value unchanged.
        refreshCacheMqProducer.sendMsg(configKey,configValue);
    }

    /**
     * 订单包分拆
     */
    public void updateTradePackage(String methodName) {
        logger.info("updateTradePackage method:{}",methodName);
        // A fixed MQ key, with the caller's method name as the value.
        refreshCacheMqProducer.sendMsg("changeTradePackageTag",methodName);
    }

    /**
     * 更新签到商品回收比例
     */
    public void updateAdjustFee(String key) {
        logger.info("update updateAdjustFee key:{{}}",key);
        // The single key is wrapped in a one-element JSON array.
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_SIGN_CACHE_MSG.getChannel(), JSON.toJSONString(Lists.newArrayList(key)));
    }

    public void publishInvalidAdvertMsg(List<Long> advertIds,Integer invalidType) {
        logger.info("send publishInvalidAdvertMsg, the advertIds=[{}],invalidType=[{}]",JSON.toJSONString(advertIds),invalidType);
        // Sized for the two fields the payload carries.
        Map<String,Object> bodyMap = Maps.newHashMapWithExpectedSize(2);
        bodyMap.put("advertIds",advertIds);
        bodyMap.put("type",invalidType);
        redisTemplate.convertAndSend(SEND_INVALID_ADVERT_DING_NOTICE, JSON.toJSONString(bodyMap));
    }

    public void updateNewAppTestMsg(List<Long> listAdvert) {
        // Stores the list as JSON under KC134. It expires after DateUtils.getToTomorrowSeconds()
        // plus a random 0 to 1799 seconds, so keys written at the same moment do not all expire
        // together.
        stringRedisTemplate.opsForValue().set(getCacheKey(RedisCommonKeys.KC134),JSON.toJSONString(listAdvert),DateUtils.getToTomorrowSeconds() + new Random().nextInt(1800), TimeUnit.SECONDS);
        logger.info("update new app test msg, the listAdvert=[{}]",JSON.toJSONString(listAdvert));
        // Runs after the key is written and uses fixed arguments 1 and 5.
        sendNewAppNotTestTradeMsg(1L,5);
    }

    /**
     * 添加当天不允许测试的行业
     */
    public void addNewAppTodayNotTestTrade(Long appId, List<String> tradeName) {
        try {
            // A per-app key holding the trade names as a JSON array, which replaces any earlier
            // list for that app.
            String appKey = getCacheKey("NEW_APP_TODAY_CANNOT_TEST_TRADE", appId);
            stringRedisTemplate.opsForValue().set(appKey, JSON.toJSONString(tradeName), DateUtils.getToTomorrowSeconds() + new Random().nextInt(1800), TimeUnit.SECONDS);
        }catch (Exception e){
            // Failures are only logged, so the caller carries on as if the write succeeded.
            logger.error("addNewAppTodayNotTestTrade error, appId=[{}], tradeName=[{}]",appId,tradeName.toString());
        }

    }

    /**
     * 添加新应用在10天内不能测试的行业
     */
    public void addNewApp10DayNotTestTrade(Long appId, List<String> tradeName) {
        try {
            // Copies the list into an array because the set add takes varargs.
            String[] strings = new String[tradeName.size()];
            tradeName.toArray(strings);

            String appKey = getCacheKey("EW_APP_CANNOT_TEST_TRADE", appId);
            // Set semantics merge duplicate trade names, and names from earlier calls stay until
            // the key expires.
            stringRedisTemplate.opsForSet().add(appKey,strings);
            // Each call resets the expiry, so adding trades later extends the whole set's
            // lifetime.
            stringRedisTemplate.expire(appKey, get10DaySeconds(9), TimeUnit.SECONDS);
        }catch (Exception e){
            logger.error("addNewAppNotTestApp error, appId=[{}], tradeName=[{}]",appId, tradeName.toString());
        }
    }

    public void sendNewAppNotTestTradeMsg(Long appId, Integer type) {
        // Serialised as JSON and published on the new-app-test channel. updateNewAppTestMsg also
        // calls this.
        UpdateNewAppTestCacheMsg msg = new UpdateNewAppTestCacheMsg(appId,type);
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_NEW_APP_TEST_CACHE_MSG.getChannel(),JSON.toJSONString(msg));
    }

    private long get10DaySeconds(int otherDays) {
        // Seconds to tomorrow plus 0 to 1799 seconds of jitter plus otherDays whole days. For
        // example, with otherDays 9, a tomorrow value of 21600 and jitter 100, the result is 21600
        // + 100 + 777600 = 799300.
        return DateUtils.getToTomorrowSeconds() + new Random().nextInt(1800) + otherDays*24*60*60;
    }

    public void updateTargetApp(Long packageId) {
        // Each advert bound to the package is collected, with duplicates kept as they are.
        List<AdvertAppPackageDO> advertAppPackageDOS =  advertAppPackageDao.getByAppPackageId(packageId);
        List<Long> advertIdList = advertAppPackageDOS.stream().map(AdvertAppPackageDO::getAdvertId).collect(Collectors.toList());
        // Reuses batchDelAdvertCache, which returns early if the package has no adverts.
        batchDelAdvertCache(advertIdList,"updateTargetApp");
    }

    public void updateLimitSlot(Long packageId, List<Long> slotIds) {
        // slotIds is only checked for emptiness and is not passed on.
        if (CollectionUtils.isEmpty(slotIds)) {
            return;
        }
        List<AdvertLimitingAppPackageDO> advertLimitAppPackageList = advertLimitingAppPackageDao.selectByAppPackageId(packageId);
        if (CollectionUtils.isEmpty(advertLimitAppPackageList)) {
            return;
        }
        // Orientation package ids linked to the app package, passed to a bulk package lookup.
        List<Long> orientationIds = advertLimitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());
        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByIds(orientationIds);
        // Hands the loaded packages to the asynchronous DTO overload, which returns at once on an
        // empty result.
        batchUpdateAdvertLimitingMsgChannel(orientPkgList, "updateLimitSlot");
    }

}
