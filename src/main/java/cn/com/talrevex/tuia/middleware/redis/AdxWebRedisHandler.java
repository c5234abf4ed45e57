/*
 * Keeps a per-device, per-day count of advert clicks for each resource tag in a cache reached
 * through AdvancedCacheClient. setResourceAdvertClicked reads the whole tag-to-count map, updates
 * one entry and writes the map back with a fresh expiry. getResourceAdvertClicked returns the
 * stored map. Both build their key with resourceAdvertClickedKey, so they only see entries written
 * on the same day.
 */
package cn.com.talrevex.tuia.middleware.redis;

import cn.com.talrevex.wolf.cache.AdvancedCacheClient;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class AdxWebRedisHandler {

    private static Logger logger = LoggerFactory.getLogger(AdxWebRedisHandler.class);

    // 按设备和日期记录各资源标签下的广告点击次数

    private static final String SYSTEMNAME = "adxEngine:";

    @Resource(name = "adxWebRedisTemplate")
    protected AdvancedCacheClient adxWebRedisTemplate;

    /**
     * @Description: map 对应的就是标签和点击的广告数量的对应关系
     */
    public Map<String, Integer> getResourceAdvertClicked(String deviceId) {
        String key = resourceAdvertClickedKey(deviceId);
        return (Map<String, Integer>) adxWebRedisTemplate.get(key);

    }

    /**
     * Example: if {video=2} is stored, a click on video writes {video=3} and a click on banner
     * writes {video=2, banner=1}. Every write resets the expiry. Any exception is logged and
     * swallowed, so a cache failure never reaches the caller.
     */
    public void setResourceAdvertClicked(String deviceId, String resoureTag) {

        try {
            Map<String, Integer> valueMap;
            String key = resourceAdvertClickedKey(deviceId);
            Object o = adxWebRedisTemplate.get(key);
            if (o != null) {
                valueMap = (Map<String, Integer>) o;
                Integer num = valueMap.get(resoureTag);
                // 被点的tag如果值不为空就取自增1 否则就是1
                Integer result = num == null ? 1 : num + 1;
                valueMap.put(resoureTag, result);

                // 到明天的秒数再加上两小时内的随机秒数后过期，防止同一时间有大量的key过期
                int expireTime = DateUtils.getToTomorrowSeconds() + new java.util.Random().nextInt(7200);
                adxWebRedisTemplate.set(key, valueMap, expireTime, TimeUnit.SECONDS);
            } else {
                // 到明天的秒数再加上两小时内的随机秒数后过期，防止同一时间有大量的key过期
                int expireTime = DateUtils.getToTomorrowSeconds() + new Random().nextInt(7200);
                valueMap = new HashMap<String, Integer>();

                valueMap.put(resoureTag, 1);
                adxWebRedisTemplate.set(key, valueMap, expireTime, TimeUnit.SECONDS);
            }

        } catch (Exception e) {
            logger.error("resourceAdvertClicked error", e);
        }
    }

    private String resourceAdvertClickedKey(String deviceId) {

        // The current day is part of the key, so counts start over each day. The key has the form
        // adxEngine:AdvResourceTag:<deviceId>-<day>.
        return SYSTEMNAME + "AdvResourceTag:" + deviceId + "-" + DateUtils.getOnlyDayStr(System.currentTimeMillis());
    }
}
