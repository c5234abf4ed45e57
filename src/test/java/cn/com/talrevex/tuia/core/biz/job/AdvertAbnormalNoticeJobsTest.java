/*
 * Tests the advert monitor jobs end to end in a full Spring context. Each test seeds two enabled
 * adverts, base and base+1, together with their monitoring rules and today's figures, all through
 * JdbcTemplate. It then runs one job once through run and reads the outcome from tb_advert or
 * tb_abnormal_changes_record. The rules use a line of "5", and the data puts base above that line
 * and base+1 below it, so only base should end up paused (enable_status 0). The three
 * conversion-cost jobs share one helper that differs only in the content type and in which
 * conversion column gets filled.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.CoreApplication;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.dangdang.ddframe.job.executor.ShardingContexts;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The advert monitors: an advert whose today's value passes its monitor's line is paused, the other stays.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertAbnormalNoticeJobsTest {

    /**
     * These are the codes written into the target_type, rule_type and handle_type columns of every
     * monitoring row these tests seed.
     */
    private static final int ADVERT = 1;
    private static final int TODAY_SUM_ABOVE = 4;
    private static final int PAUSE_AD_DING_TALK = 2;

    @Autowired
    private AdvertConsumeNoticeJob advertConsumeNoticeJob;
    @Autowired
    private AdvertTransformRegisteNoticeJob advertTransformRegisteNoticeJob;
    @Autowired
    private AdvertTransformActivateNoticeJob advertTransformActivateNoticeJob;
    @Autowired
    private AdvertTransformStartNoticeJob advertTransformStartNoticeJob;
    @Autowired
    private AdvertTargetAppInvalidDingNoticeJob advertTargetAppInvalidDingNoticeJob;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Gives each test instance its own multiple of 10, so base and base+1 identify that test's two
     * adverts.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAdvertConsumingAboveItsLineIsPaused() {
        // Both adverts are monitored with content type 2 and a line of 5.
        monitoredAdverts(2, "5");
        // consume_total is in cents: 600 is 6.00, above 5; 400 is 4.00
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, consume_total) VALUES (?, CURDATE(), 600), (?, CURDATE(), 400)",
                base, base + 1);

        run(advertConsumeNoticeJob);

        // Rows come back in id order, so base has been paused (0) and base+1 is still enabled (1).
        assertThat(enableStatus()).containsExactly(0, 1);
    }

    @Test
    void anAdvertWhoseRegistrationsCostAboveItsLineIsPaused() {
        // Content types 5, 6 and 7 go with the registe_pv, activate_pv and start_pv columns
        // respectively.
        assertCostJobPausesOnlyTheDearAdvert(5, "registe_pv", advertTransformRegisteNoticeJob);
    }

    @Test
    void anAdvertWhoseActivationsCostAboveItsLineIsPaused() {
        assertCostJobPausesOnlyTheDearAdvert(6, "activate_pv", advertTransformActivateNoticeJob);
    }

    @Test
    void anAdvertWhoseAppStartsCostAboveItsLineIsPaused() {
        assertCostJobPausesOnlyTheDearAdvert(7, "start_pv", advertTransformStartNoticeJob);
    }

    @Test
    void anAdvertWhosePackagesSpentTheirBudgetIsRecordedInvalidTheOtherNot() {
        // Each advert has one enabled, non-default package with a daily budget of 1000.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, strategy_type, enable_status, valid_status, is_deleted) VALUES (?, 'a', 1, 1, 1, 0), (?, 'b', 1, 1, 1, 0)",
                base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_type, enable_status, is_default, budget_per_day) VALUES (?, ?, 1, 1, 0, 1000), (?, ?, 1, 1, 0, 1000)",
                base, base, base + 1, base + 1);
        // the second package has spent nothing today
        jdbcTemplate.update("INSERT INTO tb_package_budget_consume (advert_id, advert_package_id, cur_date, consume_total) VALUES (?, ?, CURDATE(), 1000)",
                base, base);
        // Only target type and content type 1 are set on these rules, with no rule value or handle
        // type.
        jdbcTemplate.update("INSERT INTO tb_advert_abnormal_monitoring (target_type, content_type, advert_id) VALUES (?, 1, ?), (?, 1, ?)",
                ADVERT, base, ADVERT, base + 1);

        run(advertTargetAppInvalidDingNoticeJob);

        // Two records are expected, with biz types 1 and 2, both for base and none for base+1;
        // ordering by biz_type fixes the list order.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(biz_type, ':', biz_id) FROM tb_abnormal_changes_record WHERE biz_id IN (?, ?) ORDER BY biz_type", String.class, base, base + 1))
                .containsExactly("1:" + base, "2:" + base);
    }

    private void assertCostJobPausesOnlyTheDearAdvert(int contentType, String pvColumn, SimpleJob job) {
        monitoredAdverts(contentType, "5");
        // Both adverts consumed 1000 today, so only their conversion counts separate them.
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, consume_total) VALUES (?, CURDATE(), 1000), (?, CURDATE(), 1000)",
                base, base + 1);
        // 10.00 over one conversion is 10 a conversion; over ten it is 1
        jdbcTemplate.update("INSERT INTO tb_advert_transform_day (advert_id, cur_date, " + pvColumn + ") VALUES (?, CURDATE(), 1), (?, CURDATE(), 10)",
                base, base + 1);

        run(job);

        assertThat(enableStatus()).containsExactly(0, 1);
    }

    /**
     * Inserts the two enabled, valid, undeleted adverts along with one rule each, both rules
     * sharing the given content type and line; the line is stored as text in rule_value.
     */
    private void monitoredAdverts(int contentType, String line) {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, enable_status, valid_status, is_deleted) VALUES (?, 'a', 1, 1, 0), (?, 'b', 1, 1, 0)",
                base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advert_abnormal_monitoring (target_type, content_type, advert_id, rule_type, rule_value, handle_type) VALUES (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)",
                ADVERT, contentType, base, TODAY_SUM_ABOVE, line, PAUSE_AD_DING_TALK,
                ADVERT, contentType, base + 1, TODAY_SUM_ABOVE, line, PAUSE_AD_DING_TALK);
    }

    /**
     * Ordering by id keeps base first and base+1 second.
     */
    private List<Integer> enableStatus() {
        return jdbcTemplate.queryForList("SELECT enable_status FROM tb_advert WHERE id IN (?, ?) ORDER BY id", Integer.class, base, base + 1);
    }

    private static void run(SimpleJob job) {
        // Builds a context with total count 1, item 0, task id "t", the job's simple class name as
        // the job name and no parameters, so the job runs as the only shard.
        job.execute(new ShardingContext(new ShardingContexts("t", job.getClass().getSimpleName(), 1, "", Collections.emptyMap()), 0));
    }
}
