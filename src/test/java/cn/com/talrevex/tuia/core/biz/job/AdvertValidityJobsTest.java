/*
 * Runs two scheduled jobs against the real tables of the core application and checks their effects
 * with plain SQL. Each test inserts its own rows, calls the job's execute directly and reads the
 * rows back. IDs come from base, so rows from other runs are left out of the queries.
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
 * Which adverts lapse after fifteen days without consumption, and how the valid adverts are ranked by
 * today's consumption a launch.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertValidityJobsTest {

    @Autowired
    private AdvertAbateCheckJob advertAbateCheckJob;
    @Autowired
    private UpdatValidPayAdvertJob updatValidPayAdvertJob;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Multiplying by 10 spaces the possible bases ten apart, so the offsets +0 to +9 of two
     * different bases never overlap.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void onlyAnOldAdvertWithoutConsumptionForFifteenDaysLapses() {
        // base: old, no data; +1: old, consumed 3 days ago; +2: created 5 days ago; +3: old, starts today; +4: lapsed already
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type, enable_status, valid_status, is_deleted, abate, gmt_create, start_date) VALUES "
                        + "(?, 'a', 1, 1, 1, 0, 0, NOW() - INTERVAL 20 DAY, NOW() - INTERVAL 20 DAY), (?, 'b', 1, 1, 1, 0, 0, NOW() - INTERVAL 20 DAY, NOW() - INTERVAL 20 DAY), "
                        + "(?, 'c', 1, 1, 1, 0, 0, NOW() - INTERVAL 5 DAY, NOW() - INTERVAL 5 DAY), (?, 'd', 1, 1, 1, 0, 0, NOW() - INTERVAL 20 DAY, CURDATE() + INTERVAL 1 HOUR), "
                        + "(?, 'e', 1, 1, 1, 0, 1, NOW() - INTERVAL 20 DAY, NOW() - INTERVAL 20 DAY)",
                base, base + 1, base + 2, base + 3, base + 4);
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, consume_total) VALUES (?, CURDATE() - INTERVAL 3 DAY, 100)", base + 1);

        run(advertAbateCheckJob);

        // CONCAT gives enable_status, valid_status and abate as one string per advert in id order.
        // Only base becomes 021 (disabled, status 2, abated), and +4 keeps its earlier abate of 1.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(enable_status, valid_status, abate) FROM tb_advert WHERE id BETWEEN ? AND ? ORDER BY id", String.class, base, base + 4))
                .containsExactly("021", "110", "110", "110", "111");
    }

    @Test
    void theValidAdvertsAreListedByTodaysConsumptionALaunchHighestFirst() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, valid_status, is_deleted) VALUES (?, 'low', 1, 0), (?, 'high', 1, 0), (?, 'invalid', 0, 0)",
                base, base + 1, base + 2);
        // The invalid advert has the highest consumption, 900, but its valid_status of 0 must keep
        // it out of the list.
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, consume_total, launch_count) VALUES (?, CURDATE(), 100, 10), (?, CURDATE(), 300, 10), (?, CURDATE(), 900, 10)",
                base, base + 1, base + 2);

        run(updatValidPayAdvertJob);

        // arpu is consume_total over launch_count: 300/10 gives 30 and 100/10 gives 10. Ordering
        // by id shows the order in which the job inserted the rows, so high comes first.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(advert_id - ?, ':', arpu) FROM tb_valid_pay_advert_order WHERE advert_id BETWEEN ? AND ? ORDER BY id", String.class, base, base, base + 2))
                .containsExactly("1:30", "0:10");
    }

    @Test
    void aRefillThatFailsKeepsTheOldOrder() {
        // The order table starts with one row for base+1 and none for base.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, valid_status, is_deleted) VALUES (?, 'valid', 1, 0)", base);
        jdbcTemplate.update("INSERT INTO tb_valid_pay_advert_order (advert_id, arpu) VALUES (?, 5)", base + 1);
        // the batch insert fails once the delete has run
        jdbcTemplate.execute("CREATE TRIGGER refuse_valid_pay_advert_order BEFORE INSERT ON tb_valid_pay_advert_order FOR EACH ROW SIGNAL SQLSTATE '45000'");
        // The finally drops the trigger whether or not the job throws, so later inserts into the
        // table are not refused.
        try {
            run(updatValidPayAdvertJob);
        } finally {
            jdbcTemplate.execute("DROP TRIGGER refuse_valid_pay_advert_order");
        }

        // Only the old row for base+1 remains and no row for base was added, so the delete was
        // undone along with the failed insert.
        assertThat(jdbcTemplate.queryForList("SELECT advert_id - ? FROM tb_valid_pay_advert_order WHERE advert_id BETWEEN ? AND ?", Long.class, base, base, base + 1))
                .containsExactly(1L);
    }

    /**
     * Calls execute directly with a one-shard context, shard item 0, an empty job parameter and no
     * item parameters, so no scheduler is needed.
     */
    private static void run(SimpleJob job) {
        job.execute(new ShardingContext(new ShardingContexts("t", job.getClass().getSimpleName(), 1, "", Collections.emptyMap()), 0));
    }
}
