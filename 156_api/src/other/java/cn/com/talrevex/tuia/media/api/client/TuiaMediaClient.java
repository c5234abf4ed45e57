/*
 * Resolves slots, strategies and media apps by reading JSON from Redis first and, on a miss,
 * asking RemoteMediaService over Dubbo to refresh the record. When the remote call succeeds but
 * returns no record, a placeholder DTO whose id is DEFAULT_ID is cached for ONE_WEEK, so later
 * reads hit Redis instead of the remote service, and each reader turns that placeholder back into
 * null. getStrategyBySlotId chains two lookups: it resolves the slot first, then uses the slot's
 * strategyId as the key for the strategy lookup.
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

	@Autowired
	protected RedisClient redisClient;

	@Autowired
	private RemoteMediaService remoteMediaService;

	/**
	 * Seven days in seconds (60*60*24*7 = 604800), the TTL that every setex call here gives a
	 * placeholder entry.
	 */
	protected static final int ONE_WEEK = 60 * 60 * 24 * 7 ;
	
	/**
	 * Marks a cached "not found" placeholder; readers compare getId() or getAppId() against it.
	 */
	protected static final long DEFAULT_ID = -1L;

	public StrategyCacheDto getStrategyBySlotId(Long slotId) {
		SlotCacheDto slotCacheDto = getSlotBySlotId(slotId);
		if (null == slotCacheDto) {
			slotCacheDto = doUpdateSlot(slotId);
		}
		// A slot placeholder (id -1) or a slot without a strategy ends the lookup with null, so a
		// strategy key is never built from a null id.
		if (null != slotCacheDto && slotCacheDto.getId() != DEFAULT_ID && slotCacheDto.getStrategyId() != null) {
			return doGetStrategyBySlotId(slotCacheDto);
		}
		return null;
	}

	private StrategyCacheDto doGetStrategyBySlotId(SlotCacheDto slotCacheDto) {
		Long strategyId = slotCacheDto.getStrategyId();
		String strategy = redisClient.get(CacheKeyUtils.getStrategyKey(strategyId));
		StrategyCacheDto strategyCacheDto = null;
		// An empty value is a miss; a cached placeholder is non-empty JSON, so it skips the remote
		// call.
		if (StringUtils.isEmpty(strategy)) {
			DubboResult<StrategyCacheDto> dubboResult = remoteMediaService.updateStrategyById(strategyId);
			if (!dubboResult.isSuccess()) {
				return null;
			}
			strategyCacheDto  = dubboResult.getResult();
			// There is no record upstream, so a placeholder is cached and the next read of this
			// strategyId stays in Redis; null is still returned.
			if (null == strategyCacheDto) {
				redisClient.setex(CacheKeyUtils.getStrategyKey(strategyId), ONE_WEEK,
						JSONObject.toJSONString(new StrategyCacheDto(DEFAULT_ID)));
			}
		} else {
			strategyCacheDto = JSONObject.parseObject(strategy, StrategyCacheDto.class);
			// The null check keeps getId() from being unboxed when it is null before the
			// comparison with DEFAULT_ID.
			strategyCacheDto = (strategyCacheDto.getId() != null && strategyCacheDto.getId() == DEFAULT_ID) ? null : strategyCacheDto;
		}
		return strategyCacheDto;
	}

	public MediaAppDataDto getMediaAppByKey(String appKey) {
		String strMedaiAppData = redisClient.get(CacheKeyUtils.getMediaAppByKey(appKey));
		if (StringUtils.isNotBlank(strMedaiAppData)) {
			//直接取
			MediaAppDataDto mediaAppDataDto = JSONObject.parseObject(strMedaiAppData, MediaAppDataDto.class);
			// The placeholder written below carries DEFAULT_ID as its app id, so this maps it back
			// to null.
			return mediaAppDataDto.getAppId() == DEFAULT_ID ? null : mediaAppDataDto;
		} else {
			DubboResult<MediaAppDataDto> dubboResult = remoteMediaService.updateMediaAppByKey(appKey);
			// On failure nothing is cached, so the next call for this appKey asks the remote
			// service again.
			if (!dubboResult.isSuccess()) {
				return null;
			}
			MediaAppDataDto mediaAppDataDto = dubboResult.getResult();
			if (null == mediaAppDataDto) {
				redisClient.setex(CacheKeyUtils.getMediaAppByKey(appKey), ONE_WEEK,
						JSONObject.toJSONString(new MediaAppDataDto(DEFAULT_ID)));
			}
			return mediaAppDataDto;
		}
	}

	private SlotCacheDto getSlotBySlotId(Long slotId) {
		String strSlot = redisClient.get(CacheKeyUtils.getSlotKey(slotId));
		// On a miss this returns null without asking the remote service; callers decide whether to
		// refresh and must check for a placeholder themselves.
		if (StringUtils.isBlank(strSlot)) {
			return null;
		}
		return JSONObject.parseObject(strSlot, SlotCacheDto.class);
	}

	public SlotCacheDto getSlotById(Long slotId) {
		SlotCacheDto slotCacheDto = getSlotBySlotId(slotId);
		if(null == slotCacheDto) {
			slotCacheDto = doUpdateSlot(slotId);
		} else {
			slotCacheDto = (DEFAULT_ID == slotCacheDto.getId()) ? null : slotCacheDto;
		}
		return slotCacheDto;
	}

	private SlotCacheDto doUpdateSlot(Long slotId) {
		DubboResult<SlotCacheDto> dubboResult = remoteMediaService.updateSlot(slotId);
		SlotCacheDto slotCacheDto = null;
		// If the call fails, slotCacheDto stays null and nothing is cached, so the next lookup
		// retries the remote service.
		if (dubboResult.isSuccess()) {
			slotCacheDto = dubboResult.getResult();
			if (null == slotCacheDto) {
				redisClient.setex(CacheKeyUtils.getSlotKey(slotId), ONE_WEEK,
						JSONObject.toJSONString(new SlotCacheDto(DEFAULT_ID)));
			}
		}
		return slotCacheDto;
	}
}
