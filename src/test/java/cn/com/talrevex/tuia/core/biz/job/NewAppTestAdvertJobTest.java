/*
 * Checks the new-app test advert job. Two test adverts get today's consumption for export type '1'
 * at 100000 and 99999, the job runs as one shard, and the JSON id list it writes to Redis is read
 * back. The advert at 100000 must be on the list and the one at 99999 must not, which pins the
 * threshold to a single unit.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.alibaba.fastjson.JSON;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.executor.ShardingContexts;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class NewAppTestAdvertJobTest {

    @Autowired
    private NewAppTestAdvertJob newAppTestAdvertJob;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * base is a per-instance multiple of ten, so base and base + 1 belong only to this run.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void onlyATestAdvertThatSpentTheThresholdTodayStaysOnTest() {
        jdbcTemplate.update("INSERT INTO tb_new_app_test_advert (advert_id) VALUES (?), (?)", base, base + 1);
        // The two amounts differ by one, so a boundary off by one unit in either direction fails
        // the test.
        jdbcTemplate.update("INSERT INTO tb_advert_consume_current (advert_id, cur_date, export_type, consume_total) VALUES (?, CURDATE(), '1', 100000), (?, CURDATE(), '1', 99999)",
                base, base + 1);

        newAppTestAdvertJob.execute(new ShardingContext(new ShardingContexts("t", "NewAppTestAdvertJob", 1, "", Collections.emptyMap()), 0));

        // The Redis value is parsed as a JSON array of longs. The check uses contains and
        // doesNotContain rather than an exact list, because other adverts already in the shared
        // tables may also qualify.
        assertThat(JSON.parseArray(stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC134)), Long.class))
                .contains(base).doesNotContain(base + 1);
    }
}
