/*
 * Serves two lookups: the full item id list and one item's advert id. Each reads Redis first and,
 * when the stored string is blank, queries AdvertTalrevexItemDAO and writes the JSON result back.
 * Keys embed today's date as yyyy-MM-dd and expire five seconds past
 * DateUtils.getToTomorrowSeconds(). The delete methods remove only today's keys.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTalrevexItemDAO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Caches, per calendar day, the advert item id list and each item's advert id in Redis, falling
 * back to AdvertTalrevexItemDAO on a miss.
 */
@Service
public class AdvertTalrevexItemCacheService extends BaseCacheService {

    @Autowired
    private AdvertTalrevexItemDAO advertTalrevexItemDAO;

    public List<Long> selectAllItemIds() throws TuiaCoreException {
        String curDate = new DateTime().toString("yyyy-MM-dd");
        String strItmeIds = (String) stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K07,curDate));
        List<Long> itemIds;
        // An empty DAO result is still stored as the JSON text [], which is not blank, so later
        // calls that day are served from Redis.
        if (StringUtils.isBlank(strItmeIds)) {
            itemIds = advertTalrevexItemDAO.selectAllItemIds();
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K07,curDate), JSONObject.toJSONString(itemIds), DateUtils.getToTomorrowSeconds()+5, TimeUnit.SECONDS);
        } else {
            itemIds = JSONObject.parseArray(strItmeIds,Long.class);
        }
        return itemIds;
    }

    public Long getAdvertIdByItmeId(long itemId) throws TuiaCoreException {
        String curDate = new DateTime().toString("yyyy-MM-dd");
        String strAdvertId = (String) stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K05,curDate,itemId));
        if (StringUtils.isBlank(strAdvertId)) {
            Long advertId = advertTalrevexItemDAO.selectExAdvertIdByItmeId(itemId);
            // A null advert id is not cached, so every lookup for an unlinked item goes back to
            // the DAO.
            if (advertId != null) {
                stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K05,curDate,itemId), JSONObject.toJSONString(advertId), DateUtils.getToTomorrowSeconds()+5, TimeUnit.SECONDS);
            }
            return advertId;
        } else {
            try {
                // The cached value is the JSON form of a Long, plain digits, so parseLong reads it
                // back. Any other text is logged and raised as E0002007.
                return Long.parseLong(strAdvertId);
            } catch (NumberFormatException e) {
                logger.error("getAdvertIdByItmeId happen error", e);
                throw new TuiaCoreException(ErrorCode.E0002007);
            }
        }
    }

    /**
     * 删除道具对应的广告ID缓存及当日道具ID列表缓存
     * @param itemId 道具ID
     */
    public void deleteAdvertIdCache(long itemId) {
        String curDate = new DateTime().toString("yyyy-MM-dd");
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K05,curDate,itemId));
        // The day's item id list is cleared too, so the next selectAllItemIds call reloads it from
        // the DAO.
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K07,curDate));
    }

    public void batchDelAdvertIdCache(List<Long> itemIds) {
        String curDate = new DateTime().toString("yyyy-MM-dd");
        for (Long itemId : itemIds) {
            stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K05,curDate,itemId));
        }
        // The list key is deleted once after the loop, so an empty itemIds still clears it.
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K07,curDate));
    }

}
