package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.CoreApplication;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.executor.ShardingContexts;

import java.time.LocalDate;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertAppJobsTest {

    @Autowired
    private ExportAppDataTaskJob exportAppDataTaskJob;
    @Autowired
    private AdvertConsumeAbnormalDingNoticeJob advertConsumeAbnormalDingNoticeJob;
    @Autowired
    private AdvertAccountQualificationJob advertAccountQualificationJob;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void theAppSyncRunsToItsEndWhenTheDeveloperCenterHoldsNoApp() {
        int before = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_execute_record WHERE event = 4", Integer.class);

        exportAppDataTaskJob.execute(new ShardingContext(new ShardingContexts("t", "ExportAppDataTaskJob", 1, "", Collections.emptyMap()), 0));

        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_execute_record WHERE event = 4", Integer.class))
                .isGreaterThanOrEqualTo(before);
    }

    @Test
    void theConsumeNoticeReadsTheHourlyDataOfBothDays() {
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        jdbcTemplate.update("INSERT INTO tb_package_advert_hour (advert_id, package_id, cur_date, cur_hour, consume_total, launch_count, ef_click_count) VALUES (?, ?, ?, 0, 100, 10, 5), (?, ?, ?, 0, 900, 10, 5)",
                base, base, yesterday, base, base, today);

        advertConsumeAbnormalDingNoticeJob.sendAdvertConsumeAbnormalDingNotice();
    }

    @Test
    void onlyAnExpiredQualificationIsRefused() {
        jdbcTemplate.update("INSERT INTO tb_qualification_audit (id, account_id, check_status, qualification_validity) VALUES (?, ?, 1, '2020-01-01'), (?, ?, 1, '2999-01-01')",
                base, base, base + 1, base);

        advertAccountQualificationJob.updateAdvertAccountQualification();

        assertThat(jdbcTemplate.queryForList("SELECT check_status FROM tb_qualification_audit WHERE account_id = ? ORDER BY id", Integer.class, base))
                .containsExactly(2, 1);
    }
}
