/*
 * Every five minutes (cron 0/5), unless talrevex.job.skip is true, the job reads each advert's
 * comma-separated match tag numbers. It inverts them into a map from tag number to the advert ids
 * that carry it, then writes one Redis string per tag holding that id list as JSON.
 * getTagAdvertMap builds the map in memory, updateTagAdvert pushes it in a single pipeline, and
 * updateRedisTags runs the two in that order and logs start and end times. Any exception from
 * either step is caught and logged, so a failed run leaves the previous keys to live out their
 * expiry.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.alibaba.fastjson.JSON;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.connection.RedisStringCommands;
import org.springframework.data.redis.connection.StringRedisConnection;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.types.Expiration;

/**
 * 定时更新标签广告redis缓存的任务
 *
 */

@ElasticJob(name = "updateAdvertMatchTagJob", cron = "0 0/5 * * * ?", description = "更新标签广告redis缓存数据", overwrite = true)
public class UpdateAdvertMatchTagJob implements SimpleJob {


    public static final String REDIS_KEY_PREFIX = "TUIA";

    private static final Logger logger = LoggerFactory.getLogger(HourUpdatAdvertStatusTaskJob.class);

    @Resource
    protected StringRedisTemplate stringRedisTemplate;

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Resource
    private AdvertTagService advertTagService;

    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * 获取所有的值
     */
    private synchronized Map<String, List<String>> getTagAdvertMap() throws TuiaCoreException {
        List<AdvertTagDO> advertTagDOList = advertTagService.listAllAdvertMatchTagNums();
        HashMap<String,List<String>> tagAdvertMap = new HashMap<>();
        for (AdvertTagDO item : advertTagDOList) {
            // Splits on commas, so an advert with "3,5" is listed under both tag "3" and tag "5".
            // A null matchTagNums throws here and aborts the whole run through the catch in
            // updateRedisTags.
            List<String> tagNumList = Arrays.asList(item.getMatchTagNums().split(","));
            for (String tagNum : tagNumList) {
                if (tagAdvertMap.containsKey(tagNum)) {
                    List<String> value = tagAdvertMap.get(tagNum);
                    // Lists made by Arrays.asList are fixed-size, so the current list is copied
                    // before the id is added. Example: advert 7 with "3,5" and then advert 9 with
                    // "5" gives {3:["7"], 5:["7","9"]}. A tag repeated within one advert adds its
                    // id twice.
                    List<String> newValue = new ArrayList<>(value);
                    newValue.add(item.getAdvertId().toString());
                    tagAdvertMap.put(tagNum,newValue);
                }else {
                    tagAdvertMap.put(tagNum,Arrays.asList(item.getAdvertId().toString()));
                }
            }
        }
        return tagAdvertMap;
    }



    /**
     * 批量更新redis中的数据
     */
    private void updateTagAdvert(Map<String, List<String>> tagAdvertMap) {
        stringRedisTemplate.executePipelined((RedisCallback) connection -> {
            StringRedisConnection stringRedisConn = (StringRedisConnection) connection;
            //预发布调节缓存时间
            if (EnvironmentTool.isPrepub()) {
                // In prepub the writes on this pipelined connection go to Redis database 1 instead
                // of the default one.
                stringRedisConn.select(1);
            }
            tagAdvertMap.keySet().forEach(key -> {
                // Each tag key is overwritten whether or not it exists. Outside prepub it expires
                // after 600 seconds, which is two job periods, so a tag that no longer appears in
                // the data drops out within ten minutes of its last write. In prepub the keys
                // never expire, so stale tags remain.
                stringRedisConn.set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC119,key), JSON.toJSONString(tagAdvertMap.get(key)), EnvironmentTool.isPrepub() ? Expiration.persistent() : Expiration.seconds(600), RedisStringCommands.SetOption.upsert());
            });
            // A pipelined callback must return null. The replies are collected by executePipelined
            // and are not used here.
            return null;
        });
    }


    @Override
    public void execute(ShardingContext shardingContext) {
        if (this.isSkipJob) {
            return;
        }

        updateRedisTags();
    }

    /**
     * 开始更新数据
     */
    public void updateRedisTags() {
        try {
            Date startDate = new Date();
            logger.info("更新标签广告任务开始执行.开始时间[{}]",formatter.format(startDate));
            Map<String, List<String>> tagAdvertMap = this.getTagAdvertMap();
            this.updateTagAdvert(tagAdvertMap);
            Date endDate = new Date();
            logger.info("更新标签广告任务执行结束.结束时间[{}]",formatter.format(endDate));
        } catch (Exception e) {
            logger.error("UpdateAdvertMatchTagJob task fail ," + e);
        }
    }
}
