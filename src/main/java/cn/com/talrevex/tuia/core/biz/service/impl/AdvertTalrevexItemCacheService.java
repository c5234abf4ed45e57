/*
 * Caches, per calendar day, the list of all item ids and each item's external advert id, loading
 * from the item DAO on a miss. Each key includes today's yyyy-MM-dd, so a new day reads fresh keys
 * while older ones expire by their TTL. The delete methods remove only today's keys; the item
 * service calls them after it writes items.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.biz.dao.AdvertTalrevexItemDAO;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertTalrevexItemCacheService extends BaseCacheService {


    @Autowired
    private AdvertTalrevexItemDAO advertTalrevexItemDAO;

    /**
     * 获取所有item_id
     */
    public List<Long> selectAllItemIds() throws TuiaCoreException{
        //获取当天日期
        DateTime dateTime = new DateTime();
        // The date comes from the JVM's default time zone and is part of every key in this class.
        String curDate = dateTime.toString("yyyy-MM-dd");
        //从缓存获取所有item_id
        String strItmeIds = stringRedisTemplate.opsForValue().get(
                CacheKeyTool.getCacheKey(RedisKeys.K07, curDate));
        List<Long> itemIds;
        //缓存没拿到数据
        if (StringUtils.isBlank(strItmeIds)) {
            //从数据库读取item_id缓存到redis
            itemIds = advertTalrevexItemDAO.selectAllItemIds();
            // An empty result is stored as "[]", which is not blank, so it is served from the
            // cache for the rest of the day instead of reloading.
            stringRedisTemplate.opsForValue().set(
                    CacheKeyTool.getCacheKey(RedisKeys.K07, curDate), JSONObject.toJSONString(itemIds),
                    DateUtils.getToTomorrowSeconds()+ new Random().nextInt(300), TimeUnit.SECONDS);
        } else {
            itemIds = JSONObject.parseArray(strItmeIds, Long.class);
        }
        return itemIds;
    }

    /**
     * 通过商品id获取externalAdvertId,若执行过程中出现TuiaCoreException类型异常，方法将抛出
     *
     * @param itemId 商品id
     * @return externalAdvertId
     */
    public Long getAdvertIdByItmeId(long itemId) throws TuiaCoreException {
        //获取当天日期
        DateTime dateTime = new DateTime();
        String curDate = dateTime.toString("yyyy-MM-dd");
        //从缓存获取externalAdvertId
        String strAdvertId =
                stringRedisTemplate.opsForValue().get(
                        CacheKeyTool.getCacheKey(RedisKeys.K05, curDate, itemId));
        //缓存没拿到数据
        if (StringUtils.isBlank(strAdvertId)) {
            //从数据库读取externalAdvertId缓存到redis
            Long advertId = advertTalrevexItemDAO.selectExAdvertIdByItmeId(itemId);
            // A missing item is not cached, so each lookup for it goes to the database and returns
            // null.
            if(advertId != null){
                // Fastjson writes a Long as plain digits, which Long.parseLong below reads back.
                stringRedisTemplate.opsForValue().set(
                        CacheKeyTool.getCacheKey(RedisKeys.K05, curDate, itemId), JSONObject.toJSONString(advertId),
                        DateUtils.getToTomorrowSeconds()+ new Random().nextInt(300), TimeUnit.SECONDS);
            }

            return advertId;
        } else {
            try {
                Long advertId = Long.parseLong(strAdvertId);
                return advertId;
            } catch (NumberFormatException e) {
                logger.error("getAdvertIdByItmeId happen error", e);
                throw new TuiaCoreException(ErrorCode.E0002007);
            }
        }
    }

    /**
     * 删除advertId缓存
     */
    public void deleteAdvertIdCache(long itemId){
        //获取当天日期
        DateTime dateTime = new DateTime();
        String curDate = dateTime.toString("yyyy-MM-dd");
        //清空advertId的缓存
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K05, curDate, itemId));
        //清空所有item_id缓存
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K07, curDate));
    }


    /**
     * 批量删除advertId缓存
     */
    public void batchDelAdvertIdCache(List<Long> itemIds){
        //获取当天日期
        DateTime dateTime = new DateTime();
        String curDate = dateTime.toString("yyyy-MM-dd");
        //清空advertId的缓存
        for(Long itemId : itemIds){
            stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K05, curDate, itemId));
        }

        //清空所有item_id缓存
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K07, curDate));
    }


}
