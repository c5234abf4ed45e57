/*
 * Calls three jobs' methods directly in a full Spring context and checks what they write: the
 * WeChat landing page check, the material active-status update and the advertiser balance remind.
 * Each test seeds rows with JdbcTemplate, and the material test also seeds Redis counters. All
 * seeded rows are keyed by base and small offsets so that separate runs don't collide. The job is
 * run once, and the test then reads back the table the job writes.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import io.elasticjob.lite.api.ShardingContext;

import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertAndMaterialCheckJobsTest {

    @Autowired
    private AdvertWeChatLandingPageCheckJob advertWeChatLandingPageCheckJob;
    @Autowired
    private UpdateActiveStatusJob updateActiveStatusJob;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AdvertiserBalanceRemindJob advertiserBalanceRemindJob;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Gives each test instance its own multiple of 10, leaving base+1 to base+9 for sibling rows.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void onlyBusyAdvertsWithoutAWeChatLandingPageHaveTheirPromoteUrlChecked() {
        Date today = Date.valueOf(LocalDate.now());
        // base and base+1 have 200 launches today and base+2 has 50. base+1 also carries an extra
        // match tag. Only base is recorded, so the extra tag and the lower launch count each keep
        // an advert from being checked.
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, launch_count) VALUES (?, ?, 200), (?, ?, 200), (?, ?, 50)",
                base, today, base + 1, today, base + 2, today);
        jdbcTemplate.update("INSERT INTO tb_advert_tag (advert_id, match_tag_nums) VALUES (?, '01.02'), (?, '01.02,03.01.0001'), (?, '01.02')", base, base + 1, base + 2);
        jdbcTemplate.update("INSERT INTO tb_advert (id, advert_type, promote_url) VALUES (?, 2, ?), (?, 2, ?), (?, 2, ?)",
                base, "http://a.example/" + base, base + 1, "http://a.example/" + (base + 1), base + 2, "http://a.example/" + (base + 2));

        advertWeChatLandingPageCheckJob.checkWeChatLandingPage();

        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(advert_id, ' ', url) FROM tb_shield_url_check_record WHERE advert_id BETWEEN ? AND ?", String.class, base, base + 2))
                .containsExactly(base + " http://a.example/" + base);
    }

    @Test
    void aBusyAdvertWhoseTagRowHasOnlyBannedTagsIsStillChecked() {
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, launch_count) VALUES (?, ?, 200)", base + 5, Date.valueOf(LocalDate.now()));
        // Only advert_banned_tag_nums is set and match_tag_nums is left unset, yet the advert must
        // still be checked.
        jdbcTemplate.update("INSERT INTO tb_advert_tag (advert_id, advert_banned_tag_nums) VALUES (?, '01.02')", base + 5);
        jdbcTemplate.update("INSERT INTO tb_advert (id, advert_type, promote_url) VALUES (?, 2, ?)", base + 5, "http://a.example/" + (base + 5));

        advertWeChatLandingPageCheckJob.checkWeChatLandingPage();

        assertThat(jdbcTemplate.queryForList("SELECT url FROM tb_shield_url_check_record WHERE advert_id = ?", String.class, base + 5))
                .containsExactly("http://a.example/" + (base + 5));
    }

    @Test
    void aSmallPutOnMaterialPassedBeforeTwoDaysAgoOrClickedOverAThousandTimesIsNoLongerActive() {
        Timestamp old = Timestamp.valueOf(LocalDateTime.now().minusDays(3));
        Timestamp now = Timestamp.valueOf(LocalDateTime.now());
        // All four materials are active and on advert base. The first three are small put on, with
        // the first passed three days ago and the other two now. The fourth is not small put on
        // even though it is old.
        jdbcTemplate.update("INSERT INTO tb_advert_material (id, advert_id, is_deleted, is_active, check_status, is_small_put_on, audit_pass_time) VALUES "
                        + "(?, ?, 0, 1, 0, 1, ?), (?, ?, 0, 1, 0, 1, ?), (?, ?, 0, 1, 0, 1, ?), (?, ?, 0, 1, 0, 0, ?)",
                base, base, old, base + 1, base, now, base + 2, base, now, base + 3, base, old);
        // The second material's click counter is 1001 and the third's is exactly 1000, which makes
        // 1000 the limit that must be passed.
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC131, base + 1), "1001");
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC131, base + 2), "1000");

        updateActiveStatusJob.updateActiveStatus();

        // Expected 0,0,1,1: the first is dropped by age, the second by 1001 clicks, the third
        // stays active at exactly 1000, and the fourth stays because it is not small put on.
        assertThat(jdbcTemplate.queryForList("SELECT is_active FROM tb_advert_material WHERE advert_id = ? ORDER BY id", Integer.class, base))
                .containsExactly(0, 0, 1, 1);
    }

    @Test
    void aRemindIsDroppedForAnAdvertiserWhoseBalanceCoversTheRecentConsumption() {
        // the days of consumption a balance must cover are a setting the job reads
        jdbcTemplate.update("INSERT INTO tb_system_config (tuia_key, tuia_value) SELECT 'advertiser.balance.days', '5' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM tb_system_config WHERE tuia_key = 'advertiser.balance.days')");
        Date today = Date.valueOf(LocalDate.now());
        jdbcTemplate.update("INSERT INTO tb_account (id, company_owner, current_main_status) VALUES (?, 1, 1), (?, 1, 1)", base, base + 1);
        // Both accounts consumed 100 yesterday; a balance of 1,000,000,000 covers that, while 50
        // does not.
        jdbcTemplate.update("INSERT INTO tb_account_finance (account_id, balance) VALUES (?, 1000000000), (?, 50)", base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advertiser_consume (account_id, cur_date, total_consume) VALUES (?, ?, 100), (?, ?, 100)",
                base, Date.valueOf(LocalDate.now().minusDays(1)), base + 1, Date.valueOf(LocalDate.now().minusDays(1)));
        jdbcTemplate.update("INSERT INTO tb_account_balance_remind (id, account_id, cur_date, valid_status) VALUES (?, ?, ?, 1), (?, ?, ?, 1)",
                base, base, today, base + 1, base + 1, today);

        // The job is called with a freshly built context rather than through the scheduler.
        advertiserBalanceRemindJob.execute(new ShardingContext("AdvertiserBalanceRemindJob", 1, 0));

        // The covered account's remind becomes invalid (0), and the short account's remind stays
        // valid (1).
        assertThat(jdbcTemplate.queryForList("SELECT valid_status FROM tb_account_balance_remind WHERE id IN (?, ?) ORDER BY id", Integer.class, base, base + 1))
                .containsExactly(0, 1);
    }
}
