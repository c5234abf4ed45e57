/*
 * Reads slot, strategy and media-app data from Redis first and calls RemoteMediaService over Dubbo
 * on a miss. When the remote call succeeds but finds nothing, a placeholder with id -1 is cached
 * for a week, so repeated lookups of a missing id stop reaching the remote service; readers turn
 * that placeholder back into null. A failed remote call returns null and writes nothing, so the
 * next call tries again. A strategy is found by loading its slot first and following the slot's
 * strategyId.
 */
package cn.com.talrevex.tuia.media.api.client;

import cn.com.talrevex.tuia.media.api.dto.MediaAppDataDto;
import cn.com.talrevex.tuia.media.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.media.api.dto.StrategyCacheDto;
import cn.com.talrevex.tuia.media.api.remoteservice.RemoteMediaService;
import cn.com.talrevex.tuia.media.api.utils.CacheKeyUtils;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.redis.RedisClient;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class TuiaMediaClient {
    /**
     * 604800 seconds (7 × 24 × 60 × 60), used as the setex expiry for placeholder entries.
     */
    protected static final int ONE_WEEK = 7 * 24 * 60 * 60;
    /**
     * Id stored in placeholder entries; any entry whose id equals it is treated as absent.
     */
    protected static final long DEFAULT_ID = -1L;
    @Autowired
    protected RedisClient redisClient;
    @Autowired
    private RemoteMediaService remoteMediaService;

    /**
     * 根据广告位ID获取策略信息
     *
     * @param slotId 广告位ID
     * @return 策略Dto
     */
    public StrategyCacheDto getStrategyBySlotId(Long slotId) {
        // 先根据广告位Id从缓存中获取Dto值
        SlotCacheDto slotCacheDto = getSlotBySlotId(slotId);
        if (slotCacheDto == null) {
            slotCacheDto = doUpdateSlot(slotId);
        }
        // Rejects a missing slot, the -1 placeholder and a slot without a strategy. For example, a
        // cached slot {id:-1} yields null without any strategy lookup.
        if (slotCacheDto != null && slotCacheDto.getId() != DEFAULT_ID && slotCacheDto.getStrategyId() != null) {
            return doGetStrategyBySlotId(slotCacheDto, slotId);
        }
        return null;
    }

    private StrategyCacheDto doGetStrategyBySlotId(SlotCacheDto slotCacheDto, Long slotId) {
        Long strategyId = slotCacheDto.getStrategyId();
        // 根据策略id从redis中获取缓存数据
        String strategy = redisClient.get(CacheKeyUtils.getStrategyKey(strategyId));

        StrategyCacheDto strategyCacheDto;
        if (StringUtils.isEmpty(strategy)) {
            DubboResult<StrategyCacheDto> dubboResult = remoteMediaService.updateStrategyById(strategyId);
            if (!dubboResult.isSuccess()) {
                return null;
            }
            strategyCacheDto = dubboResult.getResult();
            if (strategyCacheDto == null) {
                // Caches the miss; the method still returns null, because strategyCacheDto is null
                // here.
                redisClient.setex(CacheKeyUtils.getStrategyKey(strategyId), ONE_WEEK, JSONObject.toJSONString(new StrategyCacheDto(DEFAULT_ID)));
            }
        } else {
            // 解析策略的Dto
            strategyCacheDto = JSONObject.parseObject(strategy, StrategyCacheDto.class);
            // The null check comes before the comparison, so a cached strategy with no id skips
            // the unboxing and is returned as parsed.
            if ((strategyCacheDto.getId() != null) && strategyCacheDto.getId() == DEFAULT_ID) {
                strategyCacheDto = null;
            }
        }
        return strategyCacheDto;
    }

    /**
     * 根据appKey 查询对应媒体应用数据
     *
     * @param appKey appKey
     * @return 媒体应用数据，无效返回null
     */
    public MediaAppDataDto getMediaAppByKey(String appKey) {
        //先根据appKey从缓存中获取媒体应用数据
        String strMedaiAppData = redisClient.get(CacheKeyUtils.getMediaAppByKey(appKey));
        //如果存在则解析对应的数据
        if (StringUtils.isNotBlank(strMedaiAppData)) {
            MediaAppDataDto mediaAppDataDto = JSONObject.parseObject(strMedaiAppData, MediaAppDataDto.class);
            // A cached {appId:-1} placeholder maps to null here.
            return mediaAppDataDto.getAppId() == DEFAULT_ID ? null : mediaAppDataDto;
        } else {
            //否则，调用远程服务获取
            DubboResult<MediaAppDataDto> dubboResult = remoteMediaService.updateMediaAppByKey(appKey);
            if (!dubboResult.isSuccess()) {
                return null;
            }
            MediaAppDataDto mediaAppDataDto = dubboResult.getResult();
            // 如果不存在，则往缓存中放一份默认值
            if (mediaAppDataDto == null) {
                redisClient.setex(CacheKeyUtils.getMediaAppByKey(appKey), ONE_WEEK, JSONObject.toJSONString(new MediaAppDataDto(DEFAULT_ID)));
            }
            return mediaAppDataDto;
        }
    }

    /**
     * 根据广告位ID从缓存获取广告位信息
     *
     * @param slotId 广告位ID
     * @return 广告位Dto
     */
    private SlotCacheDto getSlotBySlotId(Long slotId) {
        // 根据广告位id从redis中获取缓存数据
        String strSlot = redisClient.get(CacheKeyUtils.getSlotKey(slotId));
        if (StringUtils.isBlank(strSlot)) {
            return null;
        } else {
            // 获取广告位的Dto
            return JSONObject.parseObject(strSlot, SlotCacheDto.class);
        }
    }

    /**
     * 根据slotId获取slot数据
     *
     * @param slotId
     * @return 返回有效数据，异常/无效返回null
     */
    public SlotCacheDto getSlotById(Long slotId) {
        SlotCacheDto slotCacheDto = getSlotBySlotId(slotId);
        if (slotCacheDto == null) {
            slotCacheDto = doUpdateSlot(slotId);
        } else if (DEFAULT_ID == slotCacheDto.getId()) {
            slotCacheDto = null;
        }
        return slotCacheDto;
    }

    /**
     * Fetches the slot remotely. A successful null result caches the -1 placeholder, and a failed
     * call returns null and writes nothing. A non-null result is returned without being written to
     * Redis here.
     */
    private SlotCacheDto doUpdateSlot(Long slotId) {
        SlotCacheDto slotCacheDto = null;
        DubboResult<SlotCacheDto> dubboResult = remoteMediaService.updateSlot(slotId);
        if (dubboResult.isSuccess()) {
            slotCacheDto = dubboResult.getResult();
            if (slotCacheDto == null) {
                redisClient.setex(CacheKeyUtils.getSlotKey(slotId), ONE_WEEK, JSONObject.toJSONString(new SlotCacheDto(DEFAULT_ID)));
            }
        }
        return slotCacheDto;
    }
}
