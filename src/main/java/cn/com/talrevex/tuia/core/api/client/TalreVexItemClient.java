/*
 * Looks up the advert id for an item and caches each answer in Redis under a key built from K05,
 * the current date and the item id. A cache hit skips the remote call. A miss calls
 * RemoteItemService and stores the result, or -1 when no advert exists.
 */
package cn.com.talrevex.tuia.core.api.client;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteItemService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>Title: TalreVexItemClient.java</p>
 *
 * <p>Description: 兑吧商品接口相关Client</p>
 */
public class TalreVexItemClient extends BaseClient {

    @Autowired
    private RemoteItemService remoteItemService;

    /**
     * 按当天缓存商品对应的广告ID，没有对应广告时缓存-1
     */
    public Long getAdvertIdByItmeId(long itemId) {
        // The date is part of the key, so each day starts with fresh lookups even before the
        // previous day's key expires.
        String curDate = new DateTime().toString("yyyy-MM-dd");
        String strAdvertId = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K05,curDate,itemId));
        if (StringUtils.isNotBlank(strAdvertId)) {
            // parseLong works on the stored text because toJSONString writes a Long as plain
            // digits, such as 123 or -1.
            Long advertId =  Long.parseLong(strAdvertId);
            // A cached -1 marks a known absence and is turned back into null.
            return -1L == advertId.longValue() ? null : advertId;
        }

        DubboResult<Long> dubboResult = remoteItemService.getAdvertIdByItmeId(itemId);
        // A failed remote call is not cached, so the next call tries the remote service again.
        if (!dubboResult.isSuccess()) {
            return null;
        }

        Long advertId = dubboResult.getResult();
        if (advertId == null) {
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K05,curDate,itemId), JSONObject.toJSONString(-1L), DateUtils.getToTomorrowSeconds()+5L, TimeUnit.SECONDS);
            return null;
        }
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K05,curDate,itemId), JSONObject.toJSONString(advertId), DateUtils.getToTomorrowSeconds()+5L, TimeUnit.SECONDS);
        // A remote result of -1 is also mapped to null, which matches the cache-hit branch.
        return -1L == advertId.longValue() ? null : advertId;
    }


}
