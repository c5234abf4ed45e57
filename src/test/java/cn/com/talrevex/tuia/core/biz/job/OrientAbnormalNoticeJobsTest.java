/*
 * Exercises two package-level monitor jobs against a live database. Each test inserts adverts,
 * their non-default packages, one rule per advert aimed at its packages, and today's package
 * figures. It runs a job through run, which builds a one-shard context named after the job class.
 * It then reads back enable_status on packages and adverts. The constants are the codes written
 * into the rule rows.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.CoreApplication;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.dangdang.ddframe.job.executor.ShardingContexts;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The monitors of an advert's packages: a package whose today's value passes its line is closed, or its
 * whole advert when that is its only package.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class OrientAbnormalNoticeJobsTest {

    /**
     * Codes for target_type, content_type, rule_type and handle_type in
     * tb_advert_abnormal_monitoring. TODAY_SUM_ABOVE and TODAY_SUM_BELOW both go into rule_type.
     */
    private static final int ORIENTATION = 2;
    private static final int PROMOTE_ARRIVAL_RATE = 3;
    private static final int ACTIVATE_COST = 6;
    private static final int TODAY_SUM_ABOVE = 4;
    private static final int TODAY_SUM_BELOW = 5;
    private static final int CLOSE_ORIENT_DING_TALK = 3;

    @Autowired
    private AdvertOrientPromoteRateNoticeJob advertOrientPromoteRateNoticeJob;
    @Autowired
    private AdvertOrientTransformActivateNoticeJob advertOrientTransformActivateNoticeJob;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A per-instance multiple of ten, used directly as advert and package ids up to base + 2.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aPackageArrivingBelowItsLineIsClosedAndAnAdvertWithOnlySuchAPackageToo() {
        // Advert base will own two packages, while advert base + 2 owns exactly one.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, enable_status, valid_status, is_deleted) VALUES (?, 'a', 1, 1, 0), (?, 'b', 1, 1, 0)",
                base, base + 2);
        // Packages base and base + 1 belong to advert base; package base + 2 is the only package
        // of advert base + 2.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, enable_status, is_default) VALUES (?, ?, 'p1', 1, 0), (?, ?, 'p2', 1, 0), (?, ?, 'p3', 1, 0)",
                base, base, base + 1, base, base + 2, base + 2);
        // The first rule names both packages of advert base as a comma-separated orient_id; the
        // second names package base + 2 alone. Both rules use a line of '50'.
        jdbcTemplate.update("INSERT INTO tb_advert_abnormal_monitoring (target_type, content_type, advert_id, orient_id, rule_type, rule_value, handle_type) VALUES (?, ?, ?, ?, ?, '50', ?), (?, ?, ?, ?, ?, '50', ?)",
                ORIENTATION, PROMOTE_ARRIVAL_RATE, base, base + "," + (base + 1), TODAY_SUM_BELOW, CLOSE_ORIENT_DING_TALK,
                ORIENTATION, PROMOTE_ARRIVAL_RATE, base + 2, String.valueOf(base + 2), TODAY_SUM_BELOW, CLOSE_ORIENT_DING_TALK);
        // arrival: 10 and 30 of 100 clicks are below 50%, 90 of 100 is not
        jdbcTemplate.update("INSERT INTO tb_package_advert_day (advert_id, advert_package_id, cur_date, ef_click_count, consume_total) VALUES (?, ?, CURDATE(), 100, 1), (?, ?, CURDATE(), 100, 1), (?, ?, CURDATE(), 100, 1)",
                base, base, base, base + 1, base + 2, base + 2);
        // Visits per package, each out of 100 clicks: base gets 10 (10%), base + 1 gets 90 (90%),
        // and base + 2 gets 30 (30%).
        jdbcTemplate.update("INSERT INTO tb_package_advert_day_down_puv (advert_id, advert_pkg_id, cur_date, visit_pv) VALUES (?, ?, CURDATE(), 10), (?, ?, CURDATE(), 90), (?, ?, CURDATE(), 30)",
                base, base, base, base + 1, base + 2, base + 2);

        run(advertOrientPromoteRateNoticeJob);

        // Package base falls below 50% and is closed (0); package base + 1 stays open (1).
        assertThat(jdbcTemplate.queryForList("SELECT enable_status FROM tb_advert_orientation_package WHERE id IN (?, ?) ORDER BY id", Integer.class, base, base + 1))
                .containsExactly(0, 1);
        // Advert base stays enabled because it still has an open package. Advert base + 2 is
        // closed because its only package fell below the line.
        assertThat(jdbcTemplate.queryForList("SELECT enable_status FROM tb_advert WHERE id IN (?, ?) ORDER BY id", Integer.class, base, base + 2))
                .containsExactly(1, 0);
    }

    @Test
    void anAdvertWhoseOnlyPackageCostsAboveItsLineIsClosedWhenAllItsPackagesAreWatched() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, enable_status, valid_status, is_deleted) VALUES (?, 'a', 1, 1, 0), (?, 'b', 1, 1, 0)",
                base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, enable_status, is_default) VALUES (?, ?, 'p1', 1, 0), (?, ?, 'p2', 1, 0)",
                base, base, base + 1, base + 1);
        // An orient_id of '-1' aims each rule at all of its advert's packages, with a line of '5'.
        jdbcTemplate.update("INSERT INTO tb_advert_abnormal_monitoring (target_type, content_type, advert_id, orient_id, rule_type, rule_value, handle_type) VALUES (?, ?, ?, '-1', ?, '5', ?), (?, ?, ?, '-1', ?, '5', ?)",
                ORIENTATION, ACTIVATE_COST, base, TODAY_SUM_ABOVE, CLOSE_ORIENT_DING_TALK,
                ORIENTATION, ACTIVATE_COST, base + 1, TODAY_SUM_ABOVE, CLOSE_ORIENT_DING_TALK);
        // no activation counts here (they come from the data service): each package counts one, so 10.00 and 1.00 an activation
        jdbcTemplate.update("INSERT INTO tb_package_advert_day (advert_id, advert_package_id, cur_date, consume_total) VALUES (?, ?, CURDATE(), 1000), (?, ?, CURDATE(), 100)",
                base, base, base + 1, base + 1);

        run(advertOrientTransformActivateNoticeJob);

        // Only advert base, whose single watched package costs 10.00 an activation, is closed.
        assertThat(jdbcTemplate.queryForList("SELECT enable_status FROM tb_advert WHERE id IN (?, ?) ORDER BY id", Integer.class, base, base + 1))
                .containsExactly(0, 1);
    }

    /**
     * Shared by both tests: a one-shard context, item 0, named by the job's simple class name.
     */
    private static void run(SimpleJob job) {
        job.execute(new ShardingContext(new ShardingContexts("t", job.getClass().getSimpleName(), 1, "", Collections.emptyMap()), 0));
    }
}
