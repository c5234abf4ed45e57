/*
 * Serves a slot's cached form by first reading a JSON string from the inherited redisClient under
 * CacheKeyUtils.getSlotKey(slotId). On a miss it loads the slot through SlotDAO and builds a
 * SlotCacheDto holding only the slot id and appId. It writes that JSON back under the same key
 * with a 604800-second expiry and then returns it.
 */
package cn.com.talrevex.tuia.media.service.impl;

import cn.com.talrevex.tuia.media.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.media.api.dto.SlotDto;
import cn.com.talrevex.tuia.media.api.utils.CacheKeyUtils;
import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dao.SlotDAO;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告位缓存: a slot as the engine reads it, from redis, else from the database (which refills
 * redis for a week).
 */
@Service
public class SlotCacheService extends BaseCacheService {

    @Autowired
    private SlotDAO slotDAO;

    /**
     * The cached slot; an unknown slot throws E0001005.
     */
    public SlotCacheDto getSlot(Long slotId) throws TuiaMediaException {
        // The read and the later write must use the same key builder, or every call would miss the
        // cache.
        String strSlot = redisClient.get(CacheKeyUtils.getSlotKey(slotId));
        // StringUtils.isNotEmpty treats both null and "" as a miss, so an empty cached value falls
        // through to the database.
        if (StringUtils.isNotEmpty(strSlot)) {
            return JSONObject.parseObject(strSlot, SlotCacheDto.class);
        }
        SlotDto slotDto = slotDAO.selectById(slotId);
        // A missing slot throws before anything is written, so each lookup of an unknown id goes
        // to the database again.
        if (slotDto == null) {
            throw new TuiaMediaException(ErrorCode.E0001005);
        }
        // Only slotId and appId are copied over; any other SlotDto field is absent from the cached
        // form.
        SlotCacheDto slotCacheDto = new SlotCacheDto(slotId);
        slotCacheDto.setAppId(slotDto.getAppId());
        // 604800 is 7 × 24 × 3600 seconds, so one week.
        redisClient.setex(CacheKeyUtils.getSlotKey(slotId), 604800, JSONObject.toJSONString(slotCacheDto));
        return slotCacheDto;
    }
}
