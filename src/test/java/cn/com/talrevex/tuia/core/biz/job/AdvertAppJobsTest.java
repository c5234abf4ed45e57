/*
 * Runs three app jobs against the application's own database and checks the rows or log lines they
 * leave. Each test seeds rows whose ids start at `base`, calls the job directly instead of through
 * a scheduler, and then reads the tables back. The app sync is checked by the count of its success
 * records. The consume notice is checked by capturing its logger's output with a logback
 * ListAppender. The qualification job is checked by the `check_status` it leaves on each audit
 * row.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.CoreApplication;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.executor.ShardingContexts;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatCode;

/**
 * Boots the full application and reads configuration files named `tuia-core` instead of
 * `application`, so the jobs get their real beans and datasource.
 */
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

    /**
     * JUnit builds a new instance for each test, so every test gets its own `base`, and the ids
     * `base` to `base + 9` belong to it alone. For example, a nanoTime of 123456789012 gives
     * 456789012 times 10, which is 4567890120. Because every base is a multiple of ten, two tests
     * can only share ids if their bases are equal. Rows are never removed, so each test filters
     * its checks by these ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void theAppSyncRecordsItsRunBeforeAskingTheDeveloperCenter() {
        // Two local apps, so the run has a smallest and a largest app id that differ.
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name) VALUES (?, 'a'), (?, 'b')", base, base + 1);
        // Records of earlier runs stay in the table, so the test compares against the count taken
        // before the run instead of an absolute number.
        int before = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_execute_record WHERE event = 4 AND execute_result = 1", Integer.class);

        // A single shard: task id "t", the job's name, one shard in total, no job parameter and no
        // item parameters, running item 0.
        exportAppDataTaskJob.execute(new ShardingContext(new ShardingContexts("t", "ExportAppDataTaskJob", 1, "", Collections.emptyMap()), 0));

        // the pages between the smallest and the largest app id together hold every local app
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_execute_record WHERE event = 4 AND execute_result = 1", Integer.class))
                .isEqualTo(before + 1);
    }

    @Test
    void theConsumeNoticeReadsTheHourlyDataOfBothDays() {
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        // the hours read are those before the current one
        Assumptions.assumeTrue(LocalTime.now().getHour() > 0);
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, valid_status, is_deleted) VALUES (?, 'ad', 1, 0)", base);
        // Two non-default packages of the one advert, so the notice has to choose between them.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, is_default) VALUES (?, ?, 'p', 0), (?, ?, 'q', 0)", base, base, base + 1, base);
        // the first package's click rate rose by half, the second one's consumption barely moved
        jdbcTemplate.update("INSERT INTO tb_package_advert_hour (advert_id, package_id, cur_date, cur_hour, consume_total, launch_count, ef_click_count) VALUES "
                        + "(?, ?, ?, 0, 60000, 1000, 100), (?, ?, ?, 0, 90000, 1000, 150), (?, ?, ?, 0, 60000, 1000, 100), (?, ?, ?, 0, 62000, 1000, 100)",
                base, base, yesterday, base, base, today, base, base + 1, yesterday, base, base + 1, today);
        // An appender that is not started drops its events, so it is started before it is
        // attached.
        ListAppender<ILoggingEvent> log = new ListAppender<>();
        log.start();
        ((Logger) LoggerFactory.getLogger(AdvertConsumeAbnormalDingNoticeJob.class)).addAppender(log);

        // The notice method is called directly, without a sharding context.
        advertConsumeAbnormalDingNoticeJob.sendAdvertConsumeAbnormalDingNotice();

        ((Logger) LoggerFactory.getLogger(AdvertConsumeAbnormalDingNoticeJob.class)).detachAppender(log);
        // Other adverts in the shared database may also be reported, so only the messages naming
        // this advert are kept.
        List<String> notices = log.list.stream().map(ILoggingEvent::getFormattedMessage).filter(m -> m.contains("广告ID:" + base)).collect(Collectors.toList());
        assertThat(notices).hasSize(1);
        // The consumption shows as a hundredth of `consume_total`: 60000 becomes 600.0 and 90000
        // becomes 900.0. Launches stay at 1000 while clicks go from 100 to 150, so the whole
        // 300.00 rise is put down to CTR. The second package moved from 600 to 620 and must not be
        // listed.
        assertThat(notices.get(0)).contains(base + "=广告消耗异常提醒", "消耗:600.0(昨)/900.0(今)", "主要原因:点击率(CTR)影响消耗:300.00")
                .doesNotContain((base + 1) + "=");
    }

    @Test
    void onlyAnExpiredQualificationIsRefused() {
        // Two pending audits of one account: one lapsed long ago and one valid far ahead.
        jdbcTemplate.update("INSERT INTO tb_qualification_audit (id, account_id, check_status, qualification_validity) VALUES (?, ?, 1, '2020-01-01'), (?, ?, 1, '2999-01-01')",
                base, base, base + 1, base);

        advertAccountQualificationJob.updateAdvertAccountQualification();

        // The rows are ordered by id, so the lapsed audit comes first: it is set to 2, and the
        // valid one keeps 1.
        assertThat(jdbcTemplate.queryForList("SELECT check_status FROM tb_qualification_audit WHERE account_id = ? ORDER BY id", Integer.class, base))
                .containsExactly(2, 1);
    }

    @Test
    void theExpiryWarningGoesOnWhenSignInKnowsNoAdminOfTheAccount() {
        jdbcTemplate.update("INSERT INTO tb_qualification_audit (id, account_id, check_status, qualification_validity) VALUES (?, ?, 1, '2020-01-01')", base, base);
        // A permission row naming an AE and a seller whose ids are this test's own, for which no
        // admin is expected to exist.
        jdbcTemplate.update("INSERT INTO tb_data_permission (source_id, source_type, ae_id, sell_id) VALUES (?, 'account', ?, ?)", base, base, base + 1);

        // Only the absence of an exception is checked: the job must keep going without an admin to
        // warn.
        assertThatCode(() -> advertAccountQualificationJob.updateAdvertAccountQualification()).doesNotThrowAnyException();
    }
}
