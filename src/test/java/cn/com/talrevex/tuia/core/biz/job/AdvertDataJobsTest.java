/*
 * Seeds rows for five data-maintenance jobs and checks what each leaves in MySQL or Redis. Each
 * job is started through `execute` with a context built by `context`, except the cash-back job,
 * whose `doJob` takes the day directly. Running the budget and cash-back jobs twice shows how a
 * later run builds on the state left by the former one.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.alibaba.fastjson.JSON;

import io.elasticjob.lite.api.ShardingContext;

import java.sql.Date;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertDataJobsTest {

    @Autowired
    private UpdateMediaApplyStatusJob updateMediaApplyStatusJob;
    @Autowired
    private HourUpdatAdvertStatusTaskJob hourUpdatAdvertStatusTaskJob;
    @Autowired
    private UpdateAdvertMatchTagJob updateAdvertMatchTagJob;
    @Autowired
    private CashBackStatisticsTaskJob cashBackStatisticsTaskJob;
    @Autowired
    private WeChatPowderAdvertHandleJob weChatPowderAdvertHandleJob;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A fresh id range for each test instance, a multiple of ten, so `base + 1` to `base + 9`
     * never meet another test's ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * Builds the job's context for a single run under the job's name; this file's jobs take it
     * from `io.elasticjob.lite` rather than the dangdang package used elsewhere.
     */
    private static ShardingContext context(String job) {
        return new ShardingContext(job, 1, 0);
    }

    @Test
    void onlyPendingApplicationsOlderThanAWeekExpire() {
        // Three details of one advert: pending for 8 days, pending for 1 day, and status 1 for 8
        // days.
        jdbcTemplate.update("INSERT INTO tb_media_advert_apply_detail (id, apply_id, advert_id, apply_status, apply_date) VALUES "
                        + "(?, ?, ?, 0, NOW() - INTERVAL 8 DAY), (?, ?, ?, 0, NOW() - INTERVAL 1 DAY), (?, ?, ?, 1, NOW() - INTERVAL 8 DAY)",
                base, base, base, base + 1, base + 1, base, base + 2, base + 2, base);

        updateMediaApplyStatusJob.execute(context("UpdateMediaApplyStatusJob"));

        // Only the pending detail older than a week moves to 3; the recent one and the one already
        // in status 1 stay as they were.
        assertThat(jdbcTemplate.queryForList("SELECT apply_status FROM tb_media_advert_apply_detail WHERE advert_id = ? ORDER BY id", Integer.class, base))
                .containsExactly(3, 0, 1);
    }

    @Test
    void theHourlyRunRecordsEachAdvertsBudgetOfTheDayAndRaisesIt() {
        // A valid, enabled advert with a daily budget of 500.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, budget_per_day, valid_status, enable_status, is_deleted) VALUES (?, 'hourly', 500, 1, 1, 0)", base);
        // Each run may add a history row for the day, so the newest row by id is the one read.
        String latest = "SELECT budget_day FROM tb_advert_budget_day_histiory WHERE advert_id = ? AND cur_date = CURDATE() ORDER BY id DESC LIMIT 1";

        hourUpdatAdvertStatusTaskJob.execute(context("HourUpdatAdvertStatusTaskJob"));
        assertThat(jdbcTemplate.queryForObject(latest, Long.class, base)).isEqualTo(500L);

        // Raising the budget between runs shows that the second run records the new value, not the
        // first one again.
        jdbcTemplate.update("UPDATE tb_advert SET budget_per_day = 800 WHERE id = ?", base);
        hourUpdatAdvertStatusTaskJob.execute(context("HourUpdatAdvertStatusTaskJob"));
        assertThat(jdbcTemplate.queryForObject(latest, Long.class, base)).isEqualTo(800L);
    }

    @Test
    void eachMatchTagListsTheValidAdvertsThatCarryIt() {
        // Adverts `base` and `base + 1` are valid; `base + 2` has `valid_status` 0.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, valid_status, is_deleted) VALUES (?, 'x', 1, 0), (?, 'y', 1, 0), (?, 'z', 0, 0)", base, base + 1, base + 2);
        // `match_tag_nums` is comma separated: `base` carries x and y, while `base + 1` and the
        // invalid `base + 2` carry only y. Suffixing the tags with `base` keeps their cache keys
        // unique to this test.
        jdbcTemplate.update("INSERT INTO tb_advert_tag (advert_id, match_tag_nums) VALUES (?, ?), (?, ?), (?, ?)",
                base, "x" + base + ",y" + base, base + 1, "y" + base, base + 2, "y" + base);

        updateAdvertMatchTagJob.execute(context("UpdateAdvertMatchTagJob"));

        // Each tag's cache entry is a JSON array of advert ids as strings; the invalid advert must
        // not appear under y.
        assertThat(JSON.parseArray(stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC119, "y" + base)), String.class))
                .containsExactlyInAnyOrder(String.valueOf(base), String.valueOf(base + 1));
        assertThat(JSON.parseArray(stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC119, "x" + base)), String.class))
                .containsExactly(String.valueOf(base));
    }

    /**
     * The first run rates 1000 at 10%, giving 100. The second sees 1500 at 20% and rates only the
     * added 500, giving 100 more, so the total is 200, not 1500 × 20% = 300.
     */
    @Test
    void aLaterRunRatesOnlyTheConsumptionAddedSinceTheFormerAtTheNewRate() {
        // a day of this run's own, so that no other account's rows of that day take part
        Date day = Date.valueOf(LocalDate.of(2000, 1, 1).plusDays(base % 30000));
        // rate 1000000000 is 10%, 2000000000 is 20%
        jdbcTemplate.update("INSERT INTO tb_account_finance_statistics_day (account_id, record_type, effective_main_type, balance_out, cash_back_rate, cur_date) VALUES (?, 20, 1, 1000, 1000000000, ?)",
                base, day);
        String cashBack = "SELECT CONCAT(consume, '/', total_consume) FROM tb_cash_back_statistics_day WHERE account_id = ?";

        // `doJob` is called with the seeded day directly, so the run reads only that day's rows.
        cashBackStatisticsTaskJob.doJob(day);
        assertThat(jdbcTemplate.queryForObject(cashBack, String.class, base)).isEqualTo("100/1000");

        // The balance and the rate change together, so only the difference between the runs can
        // tell a full re-rating from an incremental one.
        jdbcTemplate.update("UPDATE tb_account_finance_statistics_day SET balance_out = 1500, cash_back_rate = 2000000000 WHERE account_id = ?", base);
        cashBackStatisticsTaskJob.doJob(day);
        assertThat(jdbcTemplate.queryForObject(cashBack, String.class, base)).isEqualTo("200/1500");
    }

    @Test
    void onlyAWeChatFanAdvertOfAGuardedIndustryLosesIosOnItsPackages() {
        // Tag numbers carry `base`, so the names "微信加粉" (WeChat fan-adding), "证券" (securities) and
        // "其他" (other) can repeat across tests without clashing.
        jdbcTemplate.update("INSERT INTO tb_new_tag (tag_num, tag_name) VALUES (?, '微信加粉'), (?, '证券'), (?, '其他')", "w." + base, "s." + base, "o." + base);
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type, valid_status, is_deleted) VALUES (?, 'fans', 1, 1, 0), (?, 'other', 1, 1, 0)", base, base + 1);
        // Both adverts are tagged as WeChat fan-adding adverts.
        jdbcTemplate.update("INSERT INTO tb_resoure_tags (resoure_id, resoure_type, tag_nums) VALUES (?, 'ad', ?), (?, 'ad', ?)", base, "w." + base, base + 1, "w." + base);
        // The industry comes from `match_tag_nums`: securities for `base`, other for `base + 1`.
        jdbcTemplate.update("INSERT INTO tb_advert_tag (advert_id, match_tag_nums) VALUES (?, ?), (?, ?)", base, "s." + base, base + 1, "o." + base);
        // Both packages start on iOS and Android, so any change to `platform` shows up.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, platform, region_ids) VALUES (?, ?, 'IOS,Android', '5'), (?, ?, 'IOS,Android', '5')",
                base, base, base + 1, base + 1);

        weChatPowderAdvertHandleJob.execute(context("WeChatPowderAdvertHandleJob"));

        // Only the package of the securities advert drops "IOS"; the other advert's package keeps
        // both platforms.
        assertThat(jdbcTemplate.queryForList("SELECT platform FROM tb_advert_orientation_package WHERE id IN (?, ?) ORDER BY id", String.class, base, base + 1))
                .containsExactly("Android", "IOS,Android");
    }
}
