/*
 * Checks that an orientation package's daily budget is compared with that day's summed
 * consumption, and that writing today's package budget changes only the matching row. Rows are
 * seeded through JdbcTemplate with ids taken from this run's base.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.remoteservice.data.RemoteAdvertOrientPackageStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class OrientPackageBudgetRemoteServiceTest {

    @Autowired
    private RemoteAdvertOrientPackageStatisticsDayService remoteAdvertOrientPackageStatisticsDayService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aPackageWithItsOwnDailyBudgetIsCheckedAgainstItsConsumptionOfTheDay() {
        // Package id base belongs to advert base + 1 and has its own budget of 100 per day.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, is_default, budget_per_day) VALUES (?, ?, 0, 100)", base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_package_budget_consume (advert_id, advert_package_id, cur_date, consume_total) VALUES "
                        + "(?, ?, '2020-03-03', 60), (?, ?, '2020-03-03', 50), (?, ?, '2020-03-04', 30)",
                base + 1, base, base + 1, base, base + 1, base);

        // On 2020-03-03 the package consumed 60 + 50 = 110, above its budget of 100, so the check
        // fails. On 2020-03-04 it consumed only 30 and passes. The arguments are package id,
        // advert id and day.
        assertThat(remoteAdvertOrientPackageStatisticsDayService.checkOrientationBudgetConsume(base, base + 1, "2020-03-03")).isFalse();
        assertThat(remoteAdvertOrientPackageStatisticsDayService.checkOrientationBudgetConsume(base, base + 1, "2020-03-04")).isTrue();
    }

    @Test
    void todaysBudgetOfAPackageIsWrittenAndNoOtherDaysOrPackages() {
        // All three rows belong to advert base. Two are for package base, today and yesterday, and
        // one is for package base + 1 today.
        jdbcTemplate.update("INSERT INTO tb_advert_orient_package_budget_consume_day (advert_id, advert_package_id, cur_date, package_budget) VALUES "
                + "(?, ?, CURDATE(), 100), (?, ?, CURDATE() - INTERVAL 1 DAY, 100), (?, ?, CURDATE(), 100)", base, base, base, base, base, base + 1);

        // Exactly one row changes: package base's row for today. Ordered by package and then by
        // date descending, that gives 300 first, then yesterday's 100 and the other package's 100.
        // Since every row shares advert base, the second argument must select by package id.
        assertThat(remoteAdvertOrientPackageStatisticsDayService.updateAdvertOrientPackageBudgetConsumeDay(300L, base).getResult()).isEqualTo(1);
        assertThat(jdbcTemplate.queryForList("SELECT package_budget FROM tb_advert_orient_package_budget_consume_day WHERE advert_id = ? ORDER BY advert_package_id, cur_date DESC", Long.class, base))
                .containsExactly(300L, 100L, 100L);
        // A null package id is expected to come back as an unsuccessful result rather than
        // updating anything.
        assertThat(remoteAdvertOrientPackageStatisticsDayService.updateAdvertOrientPackageBudgetConsumeDay(300L, null).isSuccess()).isFalse();
    }
}
