/*
 * Checks the fusing job against a real database. The test seeds two audited adverts with an assess
 * cost of 200 each, today's hourly spend for both, one non-default package per advert, a media
 * app, and that app's applications for both adverts modified a day ago. It then runs the job once
 * as a single shard. Only the advert whose spend reaches five times its cost gets a limiting row
 * for the app under its package; the other advert gets none.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.CoreApplication;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.executor.ShardingContexts;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Boots the whole application with the tuia-core config, so the job and the JdbcTemplate share one
 * live datasource.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class MediaAdvertFusingJobTest {

    @Autowired
    private MediaAdvertFusingJob mediaAdvertFusingJob;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A fresh multiple of ten below 10^10 for each test instance, so base to base + 9 are ids this
     * run alone owns. For example, a nanoTime of 12345678901234 gives 678901234 * 10 = 6789012340.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAppThatSpendsFiveTimesTheCostWithoutLandingIsLimited() {
        // advert base spends 1000 today against a cost of 200 with no landing page effect; advert base + 5 spends 999
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, check_status, is_deleted, abate, assess_cost) VALUES (?, 'fused', 1, 0, 0, 200), (?, 'kept', 1, 0, 0, 200)",
                base, base + 5);
        // Advert base's two hours sum to 600 + 400 = 1000, exactly 5 × 200. Advert base + 5 has a
        // single hour of 999, one short of that.
        jdbcTemplate.update("INSERT INTO tb_advert_statistics_hour_real_time (advert_id, cur_date, cur_hour, consume_total) VALUES (?, CURDATE(), 0, 600), (?, CURDATE(), 1, 400), (?, CURDATE(), 0, 999)",
                base, base, base + 5);
        // Each package takes the same id as its advert, so the ids in the apply rows below point
        // at these packages.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, orient_pkg_id, advert_id, is_default) VALUES (?, ?, ?, 0), (?, ?, ?, 0)",
                base, base, base, base + 5, base + 5, base + 5);
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name) VALUES (?, 'media')", base + 1);
        // orient_package_ids holds the package id as text. Both applications belong to app base +
        // 1, so only the spend decides which advert is limited.
        jdbcTemplate.update("INSERT INTO tb_media_advert_apply_detail (app_id, advert_id, orient_package_ids, apply_status, gmt_modified) VALUES (?, ?, ?, 1, NOW() - INTERVAL 1 DAY), (?, ?, ?, 1, NOW() - INTERVAL 1 DAY)",
                base + 1, base, String.valueOf(base), base + 1, base + 5, String.valueOf(base + 5));

        // Builds a one-shard context (total 1, item 0) with no parameters, so this single call
        // covers every row.
        mediaAdvertFusingJob.execute(new ShardingContext(new ShardingContexts("t", "MediaAdvertFusingJob", 1, "", Collections.emptyMap()), 0));

        // containsExactly also rules out a second limiting row for the same advert and package.
        assertThat(jdbcTemplate.queryForList("SELECT app_id FROM tb_advert_limiting WHERE advert_id = ? AND orient_pkg_id = ? AND auto_limit_type = 2", Long.class, base, base))
                .containsExactly(base + 1);
        // Counts every limiting row of advert base + 5, whatever its app, package or type.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_advert_limiting WHERE advert_id = ?", Integer.class, base + 5)).isZero();
    }
}
