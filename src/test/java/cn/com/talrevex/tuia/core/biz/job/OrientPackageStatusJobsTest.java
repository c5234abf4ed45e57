/*
 * Seeds orientation-package rows with JdbcTemplate, runs two scheduled jobs in-process and checks
 * what they write back. The urgent-package job publishes a per-package flag into a Redis hash. The
 * potential-advert job closes packages whose test started long enough ago. No rows are deleted
 * afterwards, so each test keeps apart from earlier runs' data through its own block of ids
 * starting at base.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.tuia.advert.cache.RedisCommonKeys;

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
class OrientPackageStatusJobsTest {

    @Autowired
    private UrgentAdvertOrientStatusConfigJob urgentAdvertOrientStatusConfigJob;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private PotentionalAdvertJob potentionalAdvertJob;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * JUnit builds a new instance for each test method, so each test gets its own base. nanoTime
     * modulo 10^9, times 10, gives a multiple of ten below 10^10: 789012345 becomes 7890123450,
     * leaving base+0 to base+9 as ten ids for the test's rows.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anUrgentPackageOverItsShareOfTheAdvertsConsumptionIsMarkedNotDeliverable() {
        // Packages base+1, base+3 and base+5 are urgent packages of adverts base, base+2 and
        // base+4 respectively.
        jdbcTemplate.update("INSERT INTO tb_orient_pkg_expand (advert_id, orient_id, urgent_type) VALUES (?, ?, 1), (?, ?, 1), (?, ?, 1)",
                base, base + 1, base + 2, base + 3, base + 4, base + 5);
        // the third advert is not approved, so its package is left out
        jdbcTemplate.update("INSERT INTO tb_advert (id, advert_id, abate, check_status, is_deleted) VALUES (?, ?, 0, 1, 0), (?, ?, 0, 1, 0), (?, ?, 0, 0, 0)",
                base, base, base + 2, base + 2, base + 4, base + 4);
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, enable_status) VALUES (?, ?, 1), (?, ?, 1), (?, ?, 1)",
                base + 1, base, base + 3, base + 2, base + 5, base + 4);
        // the first package holds all of its advert's consumption today; the second has none recorded
        jdbcTemplate.update("INSERT INTO tb_advert_orient_package_statistics_per_day (advert_id, advert_package_id, cur_date, consume_total) VALUES (?, ?, ?, 30)",
                base, base + 1, Date.valueOf(LocalDate.now()));

        urgentAdvertOrientStatusConfigJob.urgentAdvertOrientStatus();

        String key = RedisCommonKeys.KC138.toString();
        // Hash fields are keyed advertId-packageId and hold the flag as text: "true" for the
        // package over its share and "false" for the package with no statistics row.
        assertThat(stringRedisTemplate.opsForHash().get(key, base + "-" + (base + 1))).isEqualTo("true");
        assertThat(stringRedisTemplate.opsForHash().get(key, (base + 2) + "-" + (base + 3))).isEqualTo("false");
        assertThat(stringRedisTemplate.opsForHash().hasKey(key, (base + 4) + "-" + (base + 5))).isFalse();
    }

    @Test
    void aPotentialAdvertsPackageTestedForThreeDaysIsClosedAndOtherAdvertsPackagesAreLeft() {
        // Four days back puts each package's test start beyond the three days named by the test.
        Timestamp fourDaysAgo = Timestamp.valueOf(LocalDateTime.now().minusDays(4));
        jdbcTemplate.update("INSERT INTO tb_potentional_advert (advert_id) VALUES (?)", base);
        jdbcTemplate.update("INSERT INTO tb_advert (id, advert_id, enable_status) VALUES (?, ?, 1), (?, ?, 1)", base, base, base + 9, base + 9);
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, enable_status, test_start_time) VALUES (?, ?, 1, ?), (?, ?, 1, ?), (?, ?, 1, ?)",
                base + 1, base, fourDaysAgo, base + 2, base, fourDaysAgo, base + 3, base + 9, fourDaysAgo);

        potentionalAdvertJob.doJob();

        // Each row is flattened to id:status/enable/ended, with '-' for a null test_status and 1
        // or 0 for whether an end time was set, so one assertion covers all three packages in id
        // order. Both packages of the listed advert base end with status 2, disabled, with an end
        // time, while package base+3 of the unlisted advert base+9 is untouched.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(id, ':', COALESCE(test_status, '-'), '/', enable_status, '/', test_end_time IS NOT NULL) FROM tb_advert_orientation_package WHERE id BETWEEN ? AND ? ORDER BY id", String.class, base + 1, base + 3))
                .containsExactly((base + 1) + ":2/0/1", (base + 2) + ":2/0/1", (base + 3) + ":-/1/0");
    }
}
