/*
 * Runs against the full engine context and real messaging to check that a refresh of one system
 * config entry reaches the handler that deletes it from Redis. Each refresh test first writes a
 * marker value under the cached key, sends the key through the rocketmq producer or a Redis
 * channel, then polls until the key is gone. A third test publishes a package put flag with no
 * date and polls the cache service until the flag reads back as set when asked with a null date.
 */
package cn.com.talrevex.tuia.message;

import cn.com.talrevex.tuia.EngineApplication;
import cn.com.talrevex.tuia.cache.AdvertPkgPutFlagCacheService;
import cn.com.talrevex.tuia.cache.RedisKeys;
import cn.com.talrevex.tuia.message.rocketmq.RefreshCacheMqProducer;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.message.RedisMessageChannel;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

import javax.annotation.Resource;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * A system-config refresh, sent through the in-process broker or published on its redis channel,
 * reaches its handler, which drops the cached value.
 */
@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class EngineMessagingTest {

    @Autowired
    private RefreshCacheMqProducer refreshCacheMqProducer;

    @Resource
    private RedisTemplate<String, String> redisTemplate;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private AdvertPkgPutFlagCacheService advertPkgPutFlagCacheService;

    @Test
    void refreshMessageReachesItsHandler() throws InterruptedException {
        String key = cachedConfig("messaging.test.mq");
        // a consumer that has just started takes its queues at its first rebalance, from their end:
        // a message sent before that is not its to read, so the message is sent again until one arrives
        boolean dropped = false;
        for (int i = 0; i < 10 && !dropped; i++) {
            // Each send must return a non-empty message id; the loop allows up to ten sends, each
            // followed by up to three seconds of polling.
            assertThat(refreshCacheMqProducer.sendMsgWithId("updateSystemConfigMsg", key)).isNotEmpty();
            dropped = dropped(key, 30);
        }
        assertThat(dropped).isTrue();
    }

    @Test
    void redisChannelMessageReachesItsHandle() throws InterruptedException {
        String key = cachedConfig("messaging.test.channel");
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_SYSTEM_CONFIG_MSG.getChannel(), key);
        // One publish is made, then up to 300 polls of 100 ms each are allowed.
        assertThat(dropped(key, 300)).isTrue();
    }

    @Test
    void packagePutFlagSentWithoutADateIsTodays() throws InterruptedException {
        // Ids come from the clock and are multiplied by ten so the package id base + 1 never
        // equals another run's advert id; for example a remainder of 123 gives advert 1230 and
        // package 1231.
        long base = System.nanoTime() % 1_000_000_000L * 10;
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERT_PKG_PUT_MSG.getChannel(),
                "{\"advertId\":" + base + ",\"orientationPackageId\":" + (base + 1) + ",\"flag\":true}");
        boolean put = false;
        for (int i = 0; i < 100 && !put; i++) {
            Thread.sleep(100);
            // Delivery is asynchronous, so the flag is polled every 100 ms for up to ten seconds.
            put = advertPkgPutFlagCacheService.getAdvertPkgPutFlag(base, base + 1, null);
        }
        assertThat(put).isTrue();
    }

    private String cachedConfig(String key) {
        // Writes the marker under the same K19 key that dropped polls, so the handler's delete is
        // what the test observes.
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K19, key), "cached");
        return key;
    }

    private boolean dropped(String key, int tenthsOfASecond) throws InterruptedException {
        for (int i = 0; i < tenthsOfASecond; i++) {
            // hasKey returns a Boolean that may be null, so anything other than TRUE counts as
            // gone.
            if (!Boolean.TRUE.equals(stringRedisTemplate.hasKey(CacheKeyTool.getCacheKey(RedisKeys.K19, key)))) {
                return true;
            }
            Thread.sleep(100);
        }
        // Reached only after tenthsOfASecond polls of 100 ms each all found the key still present.
        return false;
    }
}
