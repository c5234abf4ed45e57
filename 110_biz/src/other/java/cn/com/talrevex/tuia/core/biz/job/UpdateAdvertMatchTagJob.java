/*
 * Rebuilds a Redis index from advert match tags to advert IDs on each scheduled run. execute hands
 * off to updateRedisTags unless the skip flag is set. That method reads every advert's
 * comma-separated tag string through AdvertTagService and inverts it into a tag-to-IDs map in
 * getTagAdvertMap. updateTagAdvert then writes one key per tag in a single Redis pipeline. Keys
 * for tags that no longer occur are not removed here; outside prepub each written key expires
 * after 600 seconds.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.util.IpTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.alibaba.fastjson.JSON;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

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
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.connection.StringRedisConnection;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.types.Expiration;
import org.springframework.stereotype.Component;

@Component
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
    @Resource
    private IpTool ipTool;


    /**
     * 获取tagNums与Ids的映射关系
     */
    private synchronized Map<String, List<String>> getTagAdvertMap() throws TuiaCoreException {
        // Inverts advert-to-tags into tag-to-adverts, keeping IDs as strings. Example: advert 5
        // with "a,b" and advert 7 with "b" give {a=[5], b=[5,7]}. Each row's tag string must be
        // non-null, and an empty string splits into one empty tag. The method is synchronized, so
        // concurrent calls on this bean build their maps one at a time.
        List<AdvertTagDO> advertTagDOList = advertTagService.listAllAdvertMatchTagNums();
        HashMap<String, List<String>> tagAdvertMap = new HashMap<String, List<String>>();
        for (AdvertTagDO item : advertTagDOList) {
            List<String> tagNumList = Arrays.asList(item.getMatchTagNums().split(","));
            for (String tagNum : tagNumList) {
                if (tagAdvertMap.containsKey(tagNum)) {
                    List<String> value = tagAdvertMap.get(tagNum);
                    // Arrays.asList returns a fixed-size list, so the existing value is copied
                    // into an ArrayList before the append; adding to it directly would throw
                    // UnsupportedOperationException. A tag repeated within one advert's string
                    // adds that advert's ID twice.
                    List<String> newValue = new ArrayList<>(value);
                    newValue.add(item.getAdvertId().toString());
                    tagAdvertMap.put(tagNum, newValue);
                } else {
                    tagAdvertMap.put(tagNum, Arrays.asList(item.getAdvertId().toString()));
                }
            }
        }
        return tagAdvertMap;
    }

    /**
     * redis 持久化
     */
    private void updateTagAdvert(final Map<String, List<String>> tagAdvertMap) {
        // All SET commands are queued in one pipeline and sent together, rather than making one
        // round trip per tag.
        stringRedisTemplate.executePipelined(new RedisCallback<Object>() {
            @Override
            public Object doInRedis(RedisConnection connection) throws DataAccessException {

                StringRedisConnection stringRedisConn = (StringRedisConnection) connection;
                // In prepub the pipeline switches to Redis database 1 before any write is queued.
                if (EnvironmentTool.isPrepub()) {
                    stringRedisConn.select(1);
                }
                // Each tag becomes a key built from KC119 and the tag, holding the ID list as a
                // JSON array such as ["5","7"]. In prepub the key never expires; elsewhere it
                // lives 600 seconds, so keys stay present only if the job runs again within that
                // time.
                tagAdvertMap.keySet()
                        .forEach(key -> stringRedisConn
                                .set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC119, key), JSON.toJSONString(tagAdvertMap.get(key)), EnvironmentTool.isPrepub() ? Expiration.persistent() : Expiration.seconds(600L), null));
                // executePipelined requires the callback to return null; the caller gets the
                // pipeline's results instead.
                return null;
            }
        });
    }


    @Override
    public void execute(ShardingContext shardingContext) {
        // Controlled by talrevex.job.skip, which defaults to false, so the job runs unless it is
        // turned off explicitly.
        if (isSkipJob) {
            return;
        }
        this.updateRedisTags();
    }

    /**
     * Public entry point that execute calls; calling it directly bypasses the skip flag checked in
     * execute.
     */
    public void updateRedisTags() {
        // Any exception from reading the tags or writing to Redis is caught and logged here, so a
        // failure never propagates to the job scheduler.
        try {
            Date startDate = new Date();
            logger.info("更新标签广告任务开始执行.开始时间[{}]", formatter.format(startDate));
            Map<String, List<String>> tagAdvertMap = this.getTagAdvertMap();
            this.updateTagAdvert(tagAdvertMap);
            Date endDate = new Date();
            logger.info("更新标签广告任务执行结束.结束时间[{}]", formatter.format(endDate));
        } catch (Exception e) {
            logger.error("UpdateAdvertMatchTagJob task fail ," + e);
        }
    }


}
