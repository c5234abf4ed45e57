/*
 * Tells other processes that cached advert, app, slot, orientation-package and new-app test data
 * has changed, by three routes: direct writes and deletes of Redis keys through
 * stringRedisTemplate, Redis pub/sub through redisTemplate.convertAndSend, and tagged messages
 * through RefreshCacheMqProducer. The batch advert-clearing methods delete the KC103 and KC104
 * keys first, then reload the adverts from AdvertDAO and send one KC104 message per advert type.
 * The batch orientation and limiting methods run on the shared executorService, publish only for
 * adverts whose valid status is 1, and pace themselves with threadSleep. Subclasses share the
 * templates, the pool and the time constants.
 */
package cn.com.talrevex.tuia.core.biz.service.base;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.message.RefreshCacheMqProducer;
import cn.com.talrevex.tuia.core.biz.util.CatUtil;
import cn.com.talrevex.tuia.core.biz.vo.app.UpdateNewAppTestCacheMsg;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.message.RedisMessageChannel;
import cn.com.tuia.advert.model.messageDto.AdvertMsg;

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
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * 各服务继承本类，本类的 bean 在按类型注入 BaseCacheService 时优先
 */
@Primary
@Service
public class BaseCacheService extends BaseService {

    /**
     * Time spans in seconds, for use as Redis expiries: ONE_WEEK is 604800, ONE_DAY 86400,
     * ONE_HOUR 3600 and DAY_OF_45 is 3888000.
     */
    protected static final int ONE_WEEK = 86400 * 7;
    protected static final int ONE_DAY = 86400;
    protected static final int ONE_HOUR = 60 * 60;
    protected static final int DAY_OF_45 = 45 * 24 * 60 * 60;

    /**
     * 更新广告有效状态
     */
    private static final String UPDATE_VALID_ADVERTS_MSG = "updateValidAdvertsMsg";
    /**
     * 更新广告区域编号
     */
    private static final String UPDATE_ADVERT_REGION_IDS_MSG = "updateAdvertRegionIdsMsg";
    /**
     * 更新system config表配置
     */
    private static final String UPDATE_SYSTEM_CONFIG_MSG = "updateSystemConfigMsg";
    /**
     * 关闭无效广告
     */
    private static final String SEND_INVALID_ADVERT_DING_NOTICE = "sendInvalidAdvertDingNoticeMsg";

    /**
     * Shared by the batch publish methods and by subclasses: ten fixed threads, wrapped by
     * TtlExecutors so that TransmittableThreadLocal values of the submitting thread are carried
     * into each task. Tasks queue when all ten threads are busy. The submit results are dropped,
     * so an exception thrown inside a task stays in its Future and is not logged here.
     */
    protected ExecutorService executorService = TtlExecutors.getTtlExecutorService(Executors.newFixedThreadPool(10));

    /**
     * Protected so subclasses can use it; here it serves direct key writes, deletes, set adds and
     * expiries.
     */
    @Resource
    protected StringRedisTemplate stringRedisTemplate;
    /**
     * In this class it is used only for pub/sub: convertAndSend publishes a string on a channel
     * and stores nothing.
     */
    @Resource
    private RedisTemplate<String, String> redisTemplate;
    /**
     * Sends a tag and a string body; most tags here are RedisCommonKeys names turned into strings.
     */
    @Autowired
    private RefreshCacheMqProducer refreshCacheMqProducer;
    /**
     * Reads adverts by id, chiefly for their advert type and valid status.
     */
    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AdvertAppPackageDao advertAppPackageDao;

    @Autowired
    private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;
    /**
     * Loads orientation packages by id, for their owning advert id and default flag.
     */
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * 更新有效广告
     *
     * @param advertType
     */
    public void updateValidAdvertIdsCache(Long advertType, Integer thisAdvertType, String methodName) {
        // Both values are stored as strings, so a null advertType or thisAdvertType is sent as the
        // text null rather than left out; methodName only goes to the log.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertType", String.valueOf(advertType));
        jsonObj.put("thisAdvertType", String.valueOf(thisAdvertType));
        logger.info("publish update valid adverts message channel, the advertType=[{}], methodName=[{}]", advertType, methodName);
        redisTemplate.convertAndSend(UPDATE_VALID_ADVERTS_MSG, jsonObj.toString());
    }

    /**
     * 更新system config表相关的缓存
     *
     * @param tuiaKey
     * @param methodName
     */
    public void updateSystemConfigCache(String tuiaKey, String methodName) {
        logger.info("publish update system config channel, the tuiaKey = [{}], methodName = [{}]", tuiaKey, methodName);
        // The body is the bare tuiaKey string, not JSON; methodName only goes to the log.
        redisTemplate.convertAndSend(UPDATE_SYSTEM_CONFIG_MSG, tuiaKey);
    }

    /**
     * 更新有效广告
     *
     * @param advertType
     */
    public void updateEngineValidAdvertIdsCache(Long advertType, List<Long> advertIds) {
        // advertIds must not be null, since toString is called on it for this log line.
        logger.info("update Engine Valid AdvertIds Cache, the advertType=[{}], advertIds={}", advertType, advertIds.toString());
        //先更新缓存，再更新message
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC101), JSON.toJSONString(advertIds));
        // Sent after the set, so the new list is already stored under the KC101 key when the
        // message goes out; the body carries only the advert type, while the ids travel through
        // Redis.
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC101.toString(), advertType.toString());
    }

    /**
     * 更新广告缓存
     *
     * @param advertId
     */
    public void delAdvertCache(Long advertId, Integer advertType, String methodName) {
        logger.info("update advert cache, tag=KC104, the advertId=[{}], advertType={}", advertId, advertType);
        // The local keys are deleted before the KC104 message is sent, so the message never goes
        // out ahead of the deletes.
        cleanAdvertCahce(advertId);
        List<Long> ids = new ArrayList<Long>(1);
        ids.add(advertId);
        //更新广告缓存
        AdvertMsg msg = new AdvertMsg(1, ids, advertType, methodName + "-delAdvertCache");
        CatUtil.log("updateAdvertMsg");
        // The source tag is the caller's methodName with -delAdvertCache appended, e.g. pause
        // becomes pause-delAdvertCache; the first AdvertMsg argument is the fixed value 1.
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC104.toString(), JSON.toJSONString(msg));
    }

    /**
     * Two separate delete calls, one round trip each; batchDelAdvertCache calls this once per
     * advert.
     */
    private void cleanAdvertCahce(Long advertId) {
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC103, advertId));
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC104, advertId));
    }

    /**
     * 重置推啊缓存 获取行业标签广告
     *
     * @param tradeName
     */
    public void cleanOligrachTradeCahce(String tradeName) {
        // Only publishes the trade name; no local key is touched.
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_OLIGRACH_TRADE_MSG.getChannel(), tradeName);
    }

    /**
     * 刷新媒体选择的广告类型列表
     */
    public void refreshMediaSelectAdvertCacheMsg(List<Long> slotIds) {
        // A null or empty list publishes nothing.
        if (CollectionUtils.isEmpty(slotIds)) {
            return;
        }
        // The ids go out as a JSON array, e.g. [3,8].
        String msgContent = JSON.toJSONString(slotIds);
        logger.info("publish refresh media select advert message channel, the slotIds=[{}]", msgContent);
        redisTemplate.convertAndSend(RedisMessageChannel.MEDIA_SELECT_ADVERT.getChannel(), msgContent);
    }

    /**
     * 通知广告引擎重新拉取这些广告：清理其缓存并按广告类型发刷新消息
     */
    public void noticeEngineRestoreAdverts(List<Long> advertIds) {
        // Passes its own name as methodName, which cleanAllAdvertCache only logs.
        cleanAllAdvertCache(advertIds, "noticeEngineRestoreAdverts");
    }

    /**
     * 批量清理所有广告缓存
     *
     * @param advertIds
     */
    public void cleanAllAdvertCache(List<Long> advertIds, String methodName) {
        // Deletes both keys of each id inside executePipelined, whose callback must return null
        // because the pipeline collects the results itself. advertIds must be non-null, as there
        // is no empty check before the loop.
        stringRedisTemplate.executePipelined((RedisCallback<Object>) connection -> {
            for (Long advertId : advertIds) {
                stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC103, advertId));
                stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC104, advertId));
            }
            return null;
        });
        //更新广告缓存
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        // Only adverts still found in the database get a message; ids with no row keep their keys
        // deleted above, and if none are found no message is sent.
        if (CollectionUtils.isEmpty(advertList)) {
            return;
        }
        logger.info("update advert cache, tag=KC104, the advertIds={}, methodName=[{}]", advertIds.toString(), methodName);
        // Groups ids by advert type, e.g. adverts 1 and 5 of type 2 and advert 9 of type 3 give
        // {2=[1,5], 3=[9]}; a null advert type would make groupingBy throw.
        Map<Integer, List<Long>> advertTypeMap = advertList.stream().collect(Collectors.groupingBy(AdvertDO::getAdvertType, Collectors.mapping(BaseDO::getId, Collectors.toList())));
        advertTypeMap.forEach((type, ids) -> {
            // One KC104 message per type; the source tag is the fixed string cleanAllAdvertCache,
            // and methodName appears only in the log.
            AdvertMsg msg = new AdvertMsg(1, ids, type, "cleanAllAdvertCache");
            CatUtil.log("updateAdvertMsg");
            refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC104.toString(), JSON.toJSONString(msg));
        });
    }

    /**
     * 批量删除广告kc103缓存
     *
     * @param advertIds
     */
    public void batchDelAdvertCache(List<Long> advertIds, String methodName) {
        // Null or empty input returns before any Redis or database call.
        if (CollectionUtils.isEmpty(advertIds)) {
            return;
        }
        logger.info("batch delete advert cahce, the advertIds={}", advertIds);
        if (CollectionUtils.isNotEmpty(advertIds)) {
            for (Long advertId : advertIds) {
                // Unlike cleanAllAdvertCache there is no pipeline here: two delete calls per
                // advert.
                cleanAdvertCahce(advertId);
            }
        }
        //更新广告缓存
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            return;
        }
        logger.info("update advert cache, tag=KC104, the advertIds={}, methodName=[{}]", advertIds, methodName);
        // Same grouping by advert type as in cleanAllAdvertCache, one KC104 message per type, with
        // the fixed source tag batchDelAdvertCache.
        Map<Integer, List<Long>> advertTypeMap = advertList.stream().collect(Collectors.groupingBy(AdvertDO::getAdvertType, Collectors.mapping(BaseDO::getId, Collectors.toList())));
        advertTypeMap.forEach((type, ids) -> {
            AdvertMsg msg = new AdvertMsg(1, ids, type, "batchDelAdvertCache");
            CatUtil.log("updateAdvertMsg");
            refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC104.toString(), JSON.toJSONString(msg));
        });
    }

    /**
     * 删除APP中缓存
     *
     * @param appId
     */
    public void delAppCache(Long appId) {
        // The key is built only for the log line; this method deletes nothing itself and just
        // sends the app id under the KC105 tag.
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC105, appId);
        logger.info("delete app cahce, the key=[{}] the appId=[{}]", key, appId);
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC105.toString(), appId.toString());
    }

    /**
     * 刷新低arpu白名单缓存
     */
    public void refreshLowArpuCache() {
        logger.info("refresh low arpu cache");
        // The tag low_arpu_white selects the message; the body is the fixed text
        // refreshLowArpuCache.
        refreshCacheMqProducer.sendMsg("low_arpu_white", "refreshLowArpuCache");
    }

    /**
     * 批量删除APP中缓存
     *
     * @param appIds
     */
    public void batchDelAppCache(List<Long> appIds) {
        logger.info("batch delete app cahce, the appIds={}", appIds);
        // One KC105 message per app id, in list order; a null or empty list only logs.
        if (CollectionUtils.isNotEmpty(appIds)) {
            for (Long appId : appIds) {
                refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC105.toString(), appId.toString());
            }
        }
    }

    /**
     * 删除APP中缓存
     *
     * @param strategyId
     */
    public void delAppFlowStrategyWhiteListCache(Long appId, Long strategyId, String type) {
        // This KC106 key only goes to the log. The message uses the KC107 tag and a body built
        // from type, strategyId and appId in that order, which differs from the order of the
        // logged key.
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC106, appId, type, strategyId);
        logger.info("delete app white list cahce, the key=[{}], the appId=[{}], trategyId==[{}], type=[{}]", key, appId, strategyId, type);
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC107.toString(), CacheKeyTool.getCacheKey(type, strategyId, appId));
    }

    /**
     * 删除媒体中缓存
     *
     * @param strategyId
     */
    public void delSlotFlowStrategyWhiteListCache(Long slotId, Long strategyId, String type) {
        // The KC127 key only goes to the log; the message uses the KC128 tag and a body built from
        // type, strategyId and slotId in that order.
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC127, slotId, type, strategyId);
        logger.info("delete slot white list cahce, the key=[{}], the slotId=[{}], trategyId==[{}], type=[{}]", key, slotId, strategyId, type);
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC128.toString(), CacheKeyTool.getCacheKey(type, strategyId, slotId));
    }

    /**
     * 批量删除APP白名单缓存
     *
     * @param appIds
     */
    public void batchDelAppWhiteListCache(List<Long> appIds) {
        logger.info("batch delete app white list cahce, the appIds={}", appIds);
        if (CollectionUtils.isNotEmpty(appIds)) {
            for (Long appId : appIds) {
                // Each app id goes out alone under the KC106 tag, not in the per-strategy form
                // used by delAppFlowStrategyWhiteListCache.
                refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC106.toString(), appId.toString());
            }
        }
    }

    /**
     * 更新广告区域编号
     *
     * @param advertId
     * @param methodName
     */
    public void updateAdvertRegionIdsMsgChannel(Long advertId, String methodName) {
        List<Long> ids = new ArrayList<>();
        ids.add(advertId);
        logger.info("updateAdvertRegionIdsMsgChannel, the advertId=[{}], methodName=[{}]", advertId, methodName);
        // The single id is wrapped in a JSON array, e.g. 42 becomes [42]; methodName is only
        // logged.
        redisTemplate.convertAndSend(UPDATE_ADVERT_REGION_IDS_MSG, JSON.toJSONString(ids));
    }

    /**
     * 根据定向包ID更新广告ID缓存
     *
     * @param orientPkgId
     * @param methodName
     */
    public void updateAdvertOrientPackageMsgChannel(Long orientPkgId, String methodName, Integer advertType) {
        logger.info("publish advert orientation package msg channel, the orientPkgId=[{}], methodName=[{}]", orientPkgId, methodName);
        // The body is a JSON object holding orientationId and advertType; unlike the batch
        // variant, the advert's valid status is not checked before publishing.
        Map<String, Object> msgMap = Maps.newHashMap();
        msgMap.put("orientationId", orientPkgId);
        msgMap.put("advertType", advertType);
        CatUtil.log("updateAdvertOrientPackageMsg");
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_ORIENT_PACKAGE_MSG.getChannel(), JSON.toJSONString(msgMap));
    }

    /**
     * 根据定向包ID更新广告ID缓存
     *
     * @param orientPkgIds
     * @param methodName
     */
    public void batchUpdateAdvertOrientPackageMsgChannel(List<Long> orientPkgIds, Integer advertType, String methodName) {
        // A null or empty list returns at once; otherwise the work runs on executorService, and
        // this method returns before any message is sent.
        if (CollectionUtils.isEmpty(orientPkgIds)) {
            return;
        }
        executorService.submit(() -> {
            // The packages are loaded to learn which advert owns each one.
            List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByIds(orientPkgIds);
            if (CollectionUtils.isEmpty(orientPkgList)) {
                return;
            }
            // Maps package id to advert id, skipping null packages and packages without an advert;
            // for a repeated id the later entry wins.
            Map<Long, Long> packageAdvertMap = orientPkgList.stream().filter(temp -> temp != null && temp.getAdvertId() != null).collect(Collectors.toMap(BaseDto::getId, AdvertOrientationPackageDto::getAdvertId, (oldVal, newVal) -> newVal));
            // Distinct advert ids, so an advert shared by several packages is read once.
            List<Long> advertIds = orientPkgList.stream().map(AdvertOrientationPackageDto::getAdvertId).distinct().collect(Collectors.toList());
            List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
            if (CollectionUtils.isEmpty(advertList)) {
                return;
            }
            // Maps advert id to valid status; adverts with a null status are left out and so count
            // as invalid below.
            Map<Long, Integer> advertValidMap = advertList.stream().filter(temp -> temp != null && temp.getValidStatus() != null).collect(Collectors.toMap(BaseDO::getId, AdvertDO::getValidStatus, (oldVal, newVal) -> newVal));
            int size = orientPkgIds.size();
            // More than 100 ids is only logged and counted; the batch still runs in full.
            if (size > 100) {
                logger.info("batchUpdateAdvertOrientPackageMsgChannel update orientation package size is too much, size=[{}], methodName=[{}]", size, methodName);
                CatUtil.log("batchUpdateAdvertOrientPackageTooMuch");
            }
            // count numbers published messages only, starting at 1, so skipped packages do not
            // advance the pacing.
            int count = 1;
            // Iterates the requested ids in caller order, not in loaded order; ids that were not
            // found or have no advert are skipped.
            for (Long orientPkgId : orientPkgIds) {
                Long advertId = packageAdvertMap.get(orientPkgId);
                if (advertId == null) {
                    continue;
                }
                // A missing status defaults to 0 and only status 1 is published, e.g. an advert
                // with status 0 or 2 is logged and skipped.
                Integer valid = Optional.ofNullable(advertValidMap.get(advertId)).orElse(0);
                if (valid != 1) {
                    logger.info("batchUpdateAdvertOrientPackageMsgChannel advertId:{},orientId:{},methodName:{},advert is invalid", advertId, orientPkgId, methodName);
                    CatUtil.log("updateAdvertOrientPackageMsgInvalidAdvert");
                    continue;
                }
                logger.info("batch publish advert orientation package msg channel, the orientPkgId=[{}], methodName=[{}]", orientPkgId, methodName);
                Map<String, Object> msgMap = Maps.newHashMap();
                msgMap.put("orientationId", orientPkgId);
                msgMap.put("advertType", advertType);
                CatUtil.log("updateAdvertOrientPackageMsg");
                redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_ORIENT_PACKAGE_MSG.getChannel(), JSON.toJSONString(msgMap));
                // size is the requested count, not the published count, and it picks the pacing
                // mode in threadSleep.
                threadSleep(size, count, 2000);
                count++;
            }
        });
    }

    /**
     * Paces a publish loop after each message. For a batch of at most 20, every message is
     * followed by 200 ms; for larger batches, only every 10th published message waits sleepTime.
     * E.g. 25 packages at 2000 ms pause after messages 10 and 20, 4 s in all, while 20 packages
     * pause 20 times 200 ms, also 4 s.
     */
    public void threadSleep(int size, int count, long sleepTime) {
        try {
            if (size <= 20) {
                Thread.sleep(200);
            } else if (count % 10 == 0) {
                Thread.sleep(sleepTime);
            }
        } catch (InterruptedException e) {
            logger.error("tttthreadSleep exception", e);
        }
    }

    /**
     * 根据定向ID更新广告ID缓存
     *
     * @param orientPkgId
     * @param methodName
     */
    public void updateAdvertLimitingMsgChannel(Long advertId, Long orientPkgId, String methodName) {
        // Passes a null appId, so the message has no appId field.
        updateAdvertLimitingMsgChannel(advertId, orientPkgId, null, methodName);
    }

    /**
     * Every value is sent as a string, e.g. advertId 12 and package 3 give advertId "12" and
     * orientationPackageId "3"; a null advertId or package id is sent as the text null. The
     * advert's valid status is not checked here.
     */
    public void updateAdvertLimitingMsgChannel(Long advertId, Long orientPkgId, Long appId, String methodName) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertId", String.valueOf(advertId));
        jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
        // appId is added only when it is non-null.
        Optional.ofNullable(appId).ifPresent(e -> jsonObj.put("appId", String.valueOf(appId)));
        logger.info("publish advert limiting advertId msg channel, the jsonObj=[{}], methodName=[{}]", jsonObj, methodName);
        CatUtil.log("singleUpdateAdvertLimitMsg");
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_LIMITING_MSG.getChannel(), jsonObj.toString());
    }

    /**
     * 根据定向ID更新广告ID缓存,统一发消息
     *
     * @param orientPkgList
     * @param methodName
     */
    public void batchUpdateAdvertLimitingMsgChannel(List<AdvertOrientationPackageDto> orientPkgList, String methodName) {
        // A null or empty list returns at once; the rest runs on executorService.
        if (CollectionUtils.isEmpty(orientPkgList)) {
            return;
        }
        executorService.submit(() -> {
            // The packages arrive already loaded, so only their adverts are read.
            List<Long> advertIds = orientPkgList.stream().map(AdvertOrientationPackageDto::getAdvertId).distinct().collect(Collectors.toList());
            List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
            if (CollectionUtils.isEmpty(advertList)) {
                return;
            }
            // Adverts with a null status are left out, so their packages count as invalid below.
            Map<Long, Integer> advertValidMap = advertList.stream().filter(temp -> temp != null && temp.getValidStatus() != null).collect(Collectors.toMap(BaseDO::getId, AdvertDO::getValidStatus, (oldVal, newVal) -> newVal));
            int size = orientPkgList.size();
            if (size > 100) {
                logger.info("batchUpdateAdvertLimitingMsgChannel update limit orient size is too much, size=[{}],methodName=[{}]", size, methodName);
                CatUtil.log("batchUpdateAdvertLimitOrientTooMuch");
            }
            int count = 1;
            // Walks every package, including several for one advert; each package of a valid
            // advert gets its own message.
            for (AdvertOrientationPackageDto orientPkg : orientPkgList) {
                // A missing status counts as 0; only status 1 passes.
                Integer valid = Optional.ofNullable(advertValidMap.get(orientPkg.getAdvertId())).orElse(0);
                if (valid != 1) {
                    logger.info("batchUpdateAdvertLimitingMsgChannel advertId:{},orientId:{},methodName:{},advert is invalid", orientPkg.getAdvertId(), orientPkg.getId(), methodName);
                    CatUtil.log("batchUpdateAdvertLimitMsgInvalidAdvert");
                    continue;
                }
                // A default package is sent as id 0 rather than its own id; see getOrientPkgId.
                String orientPkgId = getOrientPkgId(orientPkg);
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("advertId", String.valueOf(orientPkg.getAdvertId()));
                jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
                logger.info("batch publish advert limiting advertId msg channel, the jsonObj=[{}], methodName=[{}]", jsonObj, methodName);
                CatUtil.log("batchUpdateAdvertLimitMsg");
                redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_LIMITING_MSG.getChannel(), jsonObj.toString());
                // Same pacing as the orientation batch, but larger batches wait 3000 ms after
                // every 10th message.
                threadSleep(size, count, 3000);
                count++;
            }
        });
    }

    public void batchUpdateAdvertLimitingMsgChannel(Long advertId, List<Long> orientPkgIds, String methodName) {
        // A null advertId or an empty list returns before any work is queued.
        if ((advertId == null) || CollectionUtils.isEmpty(orientPkgIds)) {
            return;
        }
        executorService.submit(() -> {
            AdvertDto advert = advertDAO.selectById(advertId);
            // The advert is checked once for the whole list: a missing advert or a status other
            // than 1 skips every package.
            if (advert == null || (advert.getValidStatus() != 1)) {
                logger.info("batchUpdateAdvertLimitingMsgChannel advertId:{}, methodName=[{}] advert is invalid", advertId, methodName);
                CatUtil.log("batchUpdateAdvertLimitMsgInvalidAdvert");
                return;
            }
            int size = orientPkgIds.size();
            if (size > 100) {
                logger.info("updateAdvertLimitingMsgChannel update limit orientId size is too much, size=[{}], methodName=[{}]", size, methodName);
                CatUtil.log("batchUpdateAdvertLimitOrientTooMuch");
            }
            int count = 1;
            // Each id is sent as given, with no per-package lookup, so a default package is not
            // mapped to 0 as it is in the list overload.
            for (Long orientPkgId : orientPkgIds) {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("advertId", String.valueOf(advertId));
                jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
                logger.info("bbbbbbbatch publish advert limiting advertId msg channel, the jsonObj=[{}], methodName=[{}]", jsonObj, methodName);
                CatUtil.log("batchUpdateAdvertLimitMsg");
                redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_LIMITING_MSG.getChannel(), jsonObj.toString());
                threadSleep(size, count, 3000);
                count++;
            }
        });
    }

    /**
     * getIsDefault must be non-null, as it is unboxed for the comparison. E.g. a default package
     * with id 35 yields "0", a non-default one yields "35".
     */
    private String getOrientPkgId(AdvertOrientationPackageDto orientPkg) {
        return orientPkg.getIsDefault() == 1 ? 0 + "" : orientPkg.getId() + "";
    }

    /**
     * Same string-valued body as updateAdvertLimitingMsgChannel, but on the tag channel, with no
     * appId and no valid-status check.
     */
    public void updateAdvertTagMsg(Long advertId, Long orientPkgId, String methodName) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertId", String.valueOf(advertId));
        jsonObj.put("orientationPackageId", String.valueOf(orientPkgId));
        logger.info("publish update advert tag msg channel, the jsonObj=[{}], methodName=[{}]", jsonObj, methodName);
        CatUtil.log("updateAdvertTagMsg");
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_TAG_MSG.getChannel(), jsonObj.toString());
    }

    /**
     * 发送期次变更通知
     *
     * @param periodIds
     * @param methodName
     */
    public void updateAdvertPeriods(List<Long> periodIds, String methodName) {
        // Periods go out as a JSON array, e.g. [4,9]; a null list becomes the text null.
        String message = JSON.toJSONString(periodIds);
        logger.info("publish update advert periods msg channel, the jsonObj=[{}], methodName=[{}]", message, methodName);
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_PERIOD.getChannel(), message);
    }

    /**
     * Deletes the K11 key directly and sends no message.
     */
    public void delNewTagListCache() {
        logger.info("delete all new tag list cache ");
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K11));
    }

    /**
     * 更新全局配置 待废弃
     */
    @Deprecated
    public void updateGlobalConfit(String configKey, String configValue) {
        logger.info("update global config key:{},Value:{}", configKey, configValue);
        // The config key itself serves as the message tag and the value as the body.
        refreshCacheMqProducer.sendMsg(configKey, configValue);
    }

    public void updateTradePackage(String methodName) {
        logger.info("updateTradePackage method:{}", methodName);
        // The tag is fixed; the caller's methodName is the body.
        refreshCacheMqProducer.sendMsg("changeTradePackageTag", methodName);
    }

    public void updateAdjustFee(String key) {
        logger.info("update updateAdjustFee key:{{}}", key);
        // The key is wrapped in a one-element JSON array, e.g. abc becomes ["abc"].
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_SIGN_CACHE_MSG.getChannel(), JSON.toJSONString(Lists.newArrayList(key)));
    }

    public void publishInvalidAdvertMsg(List<Long> advertIds, Integer invalidType) {
        logger.info("send publishInvalidAdvertMsg, the advertIds=[{}],invalidType=[{}]", JSON.toJSONString(advertIds), invalidType);
        // The body holds advertIds as a JSON array and the invalidType under the name type.
        Map<String, Object> bodyMap = Maps.newHashMapWithExpectedSize(2);
        bodyMap.put("advertIds", advertIds);
        bodyMap.put("type", invalidType);
        redisTemplate.convertAndSend(SEND_INVALID_ADVERT_DING_NOTICE, JSON.toJSONString(bodyMap));
    }

    public void updateNewAppTestMsg(List<Long> listAdvert) {
        // Stores the list under KC134 with a lifetime of DateUtils.getToTomorrowSeconds() plus 0
        // to 1799 random seconds, so keys written at the same moment expire spread over up to half
        // an hour.
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC134),
                JSON.toJSONString(listAdvert), DateUtils.getToTomorrowSeconds() + new Random().nextInt(1800), TimeUnit.SECONDS);
        logger.info("update new app test msg, the listAdvert=[{}]", JSON.toJSONString(listAdvert));
        // Sent after the write, so the list is already stored when the message goes out; appId 1
        // and type 5 are fixed values here.
        sendNewAppNotTestTradeMsg(1L, 5);
    }

    public void addNewAppTodayNotTestTrade(Long appId, List<String> tradeName) {
        try {
            // One key per app holds the trade names as JSON, with the same lifetime rule as
            // updateNewAppTestMsg; a second call replaces the list.
            String appKey = CacheKeyTool.getCacheKey("NEW_APP_TODAY_CANNOT_TEST_TRADE", appId);
            stringRedisTemplate.opsForValue().set(appKey, JSON.toJSONString(tradeName), DateUtils.getToTomorrowSeconds() + new Random().nextInt(1800), TimeUnit.SECONDS);
        } catch (Exception e) {
            logger.error("addNewAppTodayNotTestTrade error, appId=[{}], tradeName=[{}]", appId, tradeName.toString());
        }

    }

    public void addNewApp10DayNotTestTrade(Long appId, List<String> tradeName) {
        try {
            // The list is copied into an array because the set add takes varargs.
            String[] strings = new String[tradeName.size()];
            tradeName.toArray(strings);
            String appKey = CacheKeyTool.getCacheKey("EW_APP_CANNOT_TEST_TRADE", appId);
            // A set add, so each name is held at most once and names from earlier calls stay.
            stringRedisTemplate.opsForSet().add(appKey, strings);
            // The expiry is set again on every call, so each add restarts the lifetime of the
            // whole set; see get10DaySeconds.
            stringRedisTemplate.expire(appKey, get10DaySeconds(5), TimeUnit.SECONDS);
        } catch (Exception e) {
            logger.error("addNewAppNotTestApp error, appId=[{}], tradeName=[{}]", appId, tradeName.toString());
        }
    }


    public void sendNewAppNotTestTradeMsg(Long appId, Integer type) {
        UpdateNewAppTestCacheMsg msg = new UpdateNewAppTestCacheMsg(appId, type);
        // Publishes only; nothing is stored.
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_NEW_APP_TEST_CACHE_MSG.getChannel(), JSON.toJSONString(msg));
    }

    public void addNewAppNotTestApp(Long appId) {
        try {
            // One shared set for all apps, not a key per app.
            stringRedisTemplate.opsForSet().add("NEW_APP_CANNOT_TEST", String.valueOf(appId));
            // Renewing the expiry on each add keeps every member alive until the lifetime set by
            // the latest add runs out.
            stringRedisTemplate.expire("NEW_APP_CANNOT_TEST", get10DaySeconds(5), TimeUnit.SECONDS);
        } catch (Exception e) {
            logger.error("addNewAppNotTestTrade error, appId=[{}]", appId);
        }
    }

    private long get10DaySeconds(int otherDays) {
        // Seconds to tomorrow from DateUtils, plus 0 to 1799 random seconds, plus otherDays whole
        // days. E.g. otherDays 5 with 3600 seconds to tomorrow and a random 100 gives 3600 + 100 +
        // 432000 = 435700.
        return DateUtils.getToTomorrowSeconds() + new Random().nextInt(1800) + (otherDays * 24 * 60 * 60);
    }

    public void updateTargetApp(Long packageId) {
        // Every advert linked to this app package has its cache cleared and is re-announced by
        // type through batchDelAdvertCache, which returns early on an empty list.
        List<AdvertAppPackageDO> advertAppPackageDOS = advertAppPackageDao.getByAppPackageId(packageId);
        List<Long> advertIdList = advertAppPackageDOS.stream().map(AdvertAppPackageDO::getAdvertId).collect(Collectors.toList());
        batchDelAdvertCache(advertIdList, "updateTargetApp");
    }

    public void updateLimitSlot(Long packageId, List<Long> slotIds) {
        // slotIds is only checked for emptiness; the packages are found by packageId alone.
        if (CollectionUtils.isEmpty(slotIds)) {
            return;
        }
        List<AdvertLimitingAppPackageDO> advertLimitAppPackageList = advertLimitingAppPackageDao.selectByAppPackageId(packageId);
        if (CollectionUtils.isEmpty(advertLimitAppPackageList)) {
            return;
        }
        // Each limiting link points to one orientation package; those packages are loaded and
        // handed to the list overload, which runs asynchronously and skips invalid adverts.
        List<Long> orientationIds = advertLimitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());
        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByIds(orientationIds);
        batchUpdateAdvertLimitingMsgChannel(orientPkgList, "updateLimitSlot");
    }
}
