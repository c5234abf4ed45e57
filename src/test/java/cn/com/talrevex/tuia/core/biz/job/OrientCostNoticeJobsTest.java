/*
 * Checks the advert- and package-level cost and arrival monitor jobs on the io.elasticjob API.
 * Seven tests share assertOnlyTheDearAdvertIsClosed, which differ only in the content type of the
 * rule and the job that runs. That helper seeds two adverts with one package each, an all-packages
 * rule with a line of '5', and today's spend. The remaining test runs the promote remind job on
 * advert-level rules about landing arrival.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.CoreApplication;

import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The monitors of an advert and of its packages: an advert whose value passes its line is closed, the other stays.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class OrientCostNoticeJobsTest {

    /**
     * Codes written into the target_type, rule_type and handle_type columns of the rule rows.
     */
    private static final int ADVERT = 1;
    private static final int ORIENTATION = 2;
    private static final int TODAY_SUM_ABOVE = 4;
    private static final int TODAY_SUM_BELOW = 5;
    private static final int PAUSE_AD_DING_TALK = 2;
    private static final int CLOSE_ORIENT_DING_TALK = 3;

    @Autowired
    private AdvertOrientPromoteCostNoticeJob advertOrientPromoteCostNoticeJob;
    @Autowired
    private AdvertOrientTransformRegisteNoticeJob advertOrientTransformRegisteNoticeJob;
    @Autowired
    private AdvertOrientTransformStartNoticeJob advertOrientTransformStartNoticeJob;
    @Autowired
    private AdvertOrientTransformSignNoticeJob advertOrientTransformSignNoticeJob;
    @Autowired
    private AdvertOrientTransformPayNoticeJob advertOrientTransformPayNoticeJob;
    @Autowired
    private AdvertOrientTransformEntryNoticeJob advertOrientTransformEntryNoticeJob;
    @Autowired
    private AdvertOrientTransformFinishNoticeJob advertOrientTransformFinishNoticeJob;
    @Autowired
    private PromoteRemindNoticeJob promoteRemindNoticeJob;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A per-instance multiple of ten, used as ids base and base + 1.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAdvertWhoseLandingPagesCostAboveItsLineIsClosed() {
        // Each test passes the content type its job's rules are stored with, together with that
        // job.
        assertOnlyTheDearAdvertIsClosed(4, advertOrientPromoteCostNoticeJob);
    }

    @Test
    void anAdvertWhoseRegistrationsCostAboveItsLineIsClosed() {
        assertOnlyTheDearAdvertIsClosed(5, advertOrientTransformRegisteNoticeJob);
    }

    @Test
    void anAdvertWhoseAppStartsCostAboveItsLineIsClosed() {
        assertOnlyTheDearAdvertIsClosed(7, advertOrientTransformStartNoticeJob);
    }

    @Test
    void anAdvertWhoseSignsCostAboveItsLineIsClosed() {
        assertOnlyTheDearAdvertIsClosed(8, advertOrientTransformSignNoticeJob);
    }

    @Test
    void anAdvertWhosePaymentsCostAboveItsLineIsClosed() {
        assertOnlyTheDearAdvertIsClosed(9, advertOrientTransformPayNoticeJob);
    }

    @Test
    void anAdvertWhoseEntriesCostAboveItsLineIsClosed() {
        assertOnlyTheDearAdvertIsClosed(10, advertOrientTransformEntryNoticeJob);
    }

    @Test
    void anAdvertWhoseFinishedFormsCostAboveItsLineIsClosed() {
        assertOnlyTheDearAdvertIsClosed(11, advertOrientTransformFinishNoticeJob);
    }

    @Test
    void anAdvertWhoseLandingPageIsReachedBelowItsLineIsPaused() {
        // Advert-level rules need no packages, so none are inserted here.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type, enable_status, valid_status, is_deleted) VALUES (?, 'a', 1, 1, 1, 0), (?, 'b', 1, 1, 1, 0)",
                base, base + 1);
        // Both rules use content type 3 and a line of '50', with a handle that pauses the advert.
        jdbcTemplate.update("INSERT INTO tb_advert_abnormal_monitoring (target_type, content_type, advert_id, rule_type, rule_value, handle_type) VALUES (?, 3, ?, ?, '50', ?), (?, 3, ?, ?, '50', ?)",
                ADVERT, base, TODAY_SUM_BELOW, PAUSE_AD_DING_TALK, ADVERT, base + 1, TODAY_SUM_BELOW, PAUSE_AD_DING_TALK);
        // 10 and 90 visits of 100 clicks: only 10% is below 50%
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, visit_pv, ef_click_count) VALUES (?, CURDATE(), 10, 100), (?, CURDATE(), 90, 100)",
                base, base + 1);

        // One shard, item 0, named after the job.
        promoteRemindNoticeJob.execute(new ShardingContext("PromoteRemindNoticeJob", 1, 0));

        // Advert base, at 10%, is paused (0); advert base + 1, at 90%, stays enabled (1).
        assertThat(jdbcTemplate.queryForList("SELECT enable_status FROM tb_advert WHERE id IN (?, ?) ORDER BY id", Integer.class, base, base + 1))
                .containsExactly(0, 1);
    }

    /**
     * Expects advert base to be closed and advert base + 1 left enabled, whatever job and content
     * type are passed in.
     */
    private void assertOnlyTheDearAdvertIsClosed(int contentType, SimpleJob job) {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type, enable_status, valid_status, is_deleted) VALUES (?, 'a', 1, 1, 1, 0), (?, 'b', 1, 1, 1, 0)",
                base, base + 1);
        // Each advert gets one non-default package, so a rule on all packages watches exactly one.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, enable_status, is_default) VALUES (?, ?, 'p1', 1, 0), (?, ?, 'p2', 1, 0)",
                base, base, base + 1, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advert_abnormal_monitoring (target_type, content_type, advert_id, orient_id, rule_type, rule_value, handle_type) VALUES (?, ?, ?, '-1', ?, '5', ?), (?, ?, ?, '-1', ?, '5', ?)",
                ORIENTATION, contentType, base, TODAY_SUM_ABOVE, CLOSE_ORIENT_DING_TALK,
                ORIENTATION, contentType, base + 1, TODAY_SUM_ABOVE, CLOSE_ORIENT_DING_TALK);
        // no conversion counts are held: each package counts one, so 10.00 and 1.00 a conversion
        jdbcTemplate.update("INSERT INTO tb_package_advert_day (advert_id, advert_package_id, cur_date, consume_total) VALUES (?, ?, CURDATE(), 1000), (?, ?, CURDATE(), 100)",
                base, base, base + 1, base + 1);

        // Names the context after the job's class, one shard, item 0.
        job.execute(new ShardingContext(job.getClass().getSimpleName(), 1, 0));

        // Advert base is closed (0) and advert base + 1 stays (1).
        assertThat(jdbcTemplate.queryForList("SELECT enable_status FROM tb_advert WHERE id IN (?, ?) ORDER BY id", Integer.class, base, base + 1))
                .containsExactly(0, 1);
    }
}
