/*
 * Checks that the support job closes a support package once its cost per conversion passes the
 * threshold, and leaves the advert's other packages alone. The package's cost is recorded through
 * the job's own `setAdvertPackageSupportCost` before `execute` runs with a single-shard context,
 * and the package rows are then read back.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.CoreApplication;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.executor.ShardingContexts;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertSupportJobTest {

    @Autowired
    private AdvertSupportJob advertSupportJob;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A fresh multiple of ten for each test instance, so `base + 1` and `base + 2` are this test's
     * own package ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aSupportPackageWhoseCostRunsOverTheAssessedHalfIsClosed() {
        // An assessed cost of 200, half of which is the threshold of 100 that the package's cost
        // is measured against.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, assess_cost, valid_status, account_id) VALUES (?, 'supported', 200, 1, ?)", base, base);
        // two enabled packages, so only the support package is closed and the advert keeps running
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, is_default, enable_status, support_status, support_time) VALUES (?, ?, 0, 1, 1, NOW()), (?, ?, 0, 1, 0, NULL), (?, ?, 0, 1, 1, NOW())",
                base, base, base + 1, base, base + 2, base);
        // 21 conversions at 150 each against a threshold of 100; the other support package has no cost yet
        advertSupportJob.setAdvertPackageSupportCost(base, base, 21L, 21L * 150);

        // Runs the job as its only shard, item 0.
        advertSupportJob.execute(new ShardingContext(new ShardingContexts("t", "AdvertSupportJob", 1, "", Collections.emptyMap()), 0));

        // The closed package loses both its support and its enabling, and gets an end time.
        Map<String, Object> closed = jdbcTemplate.queryForMap("SELECT support_status, enable_status, support_end_time FROM tb_advert_orientation_package WHERE id = ?", base);
        assertThat(closed.get("support_status")).isEqualTo(0);
        assertThat(closed.get("enable_status")).isEqualTo(0);
        assertThat(closed.get("support_end_time")).isNotNull();
        // Package `base + 2` has no recorded cost, so it stays in support.
        assertThat(jdbcTemplate.queryForObject("SELECT support_status FROM tb_advert_orientation_package WHERE id = ?", Integer.class, base + 2)).isEqualTo(1);
    }
}
