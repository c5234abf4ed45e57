/*
 * Boots the core application on its configured database, writes rows straight into the package and
 * slot statistics tables with JdbcTemplate, then checks what the package-advert and
 * slot-statistics remote services read back. Every id a test writes or asks for is built from
 * base, so each test compares exact counts and sums over its own rows only. Within a test the
 * request object is reused and changed step by step, so each assertion depends on the fields set
 * before it.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageTransformDto;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemotePackageAdvertService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteSlotStatisticsDayService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.QueryPackageDataByHourReq;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class PackageAndSlotStatisticsRemoteServicesTest {

    @Autowired
    private RemotePackageAdvertService remotePackageAdvertService;
    @Autowired
    private RemoteSlotStatisticsDayService remoteSlotStatisticsDayService;
    /**
     * Writes test rows directly, without going through the services under test.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of ten below 10^10, so base to base + 9 are distinct ids within one test
     * instance; for example, a nanoTime whose last nine digits are 456_789_012 gives
     * 4_567_890_120.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void todaysPackageRowsAreReadForTheAdvertAndPackageAsked() {
        // The rows are (advert base, package base, 700), (base, base + 1, 800) and (base + 1,
        // base, 900), all dated today, so each filter below drops a different row.
        jdbcTemplate.update("INSERT INTO tb_advert_package_hour (advert_id, package_id, cur_date, package_budget) VALUES (?, ?, CURDATE(), 700), (?, ?, CURDATE(), 800), (?, ?, CURDATE(), 900)",
                base, base, base, base + 1, base + 1, base);
        GetPackageDailyDataReq req = new GetPackageDailyDataReq();
        req.setAdvertId(base);
        req.setPackageId(base);

        // Only the first row matches both advert base and package base, so there is one row and
        // its budget is 700.
        assertThat(remotePackageAdvertService.selectDataTodayAmount(req)).isEqualTo(1);
        assertThat(remotePackageAdvertService.selectDataToday(req)).extracting(RspAdvertPackageTransformDto::getPackageBudget).containsExactly(700L);
        // With no package id the filter is the advert alone: 700 + 800 = 1500, and the 900 row of
        // advert base + 1 stays out.
        req.setPackageId(null);
        assertThat(remotePackageAdvertService.selectDataTodaySum(req).getPackageBudget()).isEqualTo(1500L);
    }

    @Test
    void aPackagesDaysCarryTheBudgetItHadThatDay() {
        // Package base + 1 has budget 10 on the first day and 20 on the second; the 40 row belongs
        // to package base + 2 and must not count.
        jdbcTemplate.update("INSERT INTO tb_advert_package_day (advert_id, package_id, app_id, cur_date, registe_pv, start_pv, package_budget) VALUES "
                + "(?, ?, 0, '2020-05-01', 0, 0, 10), (?, ?, 0, '2020-05-02', 0, 0, 20), (?, ?, 0, '2020-05-02', 0, 0, 40)", base, base + 1, base, base + 1, base, base + 2);
        // A budget history entry exists only for the first day.
        jdbcTemplate.update("INSERT INTO tb_advert_package_histiory (advert_id, pkg_id, cur_date, budget_day) VALUES (?, ?, '2020-05-01', 500)", base, base + 1);
        GetPackageDailyDataReq req = new GetPackageDailyDataReq();
        req.setAdvertId(base);
        req.setPackageId(base + 1);
        req.setStartDate("2020-05-01");
        req.setEndDate("2020-05-02");

        assertThat(remotePackageAdvertService.getDailyDataAmount(req).getResult()).isEqualTo(2);
        // The listed budget comes from the history row, not from the day table's package_budget.
        // The second day has no history and yields null, the first day yields 500, and the newer
        // day comes first.
        assertThat(remotePackageAdvertService.getDailyData(req).getResult()).extracting(RspAdvertPackageTransformDto::getPackageBudget)
                .containsExactly(null, 500L);
        // The sum instead adds the day table's package_budget: 10 + 20 = 30, with package base +
        // 2's 40 left out.
        assertThat(remotePackageAdvertService.getDailyDataSum(req).getResult().getPackageBudget()).isEqualTo(30L);
    }

    @Test
    void anAdvertsSlotRowsAreCountedWithinTheDaysAsked() {
        // Two of advert base's three rows fall inside the range asked; the third is dated a month
        // before it, so the count is 2.
        jdbcTemplate.update("INSERT INTO tb_advert_slot_statistics_day (advert_id, slot_id, cur_date) VALUES (?, 1, '2026-01-01'), (?, 2, '2026-01-02'), (?, 3, '2025-12-01')",
                base, base, base);
        GetSlotStatisticsReq req = new GetSlotStatisticsReq();
        req.setStartDate("2026-01-01");
        req.setEndDate("2026-01-31");
        req.setAdvertId(base);
        assertThat(remoteSlotStatisticsDayService.count(req)).isEqualTo(2);

        // an advert without rows, asked for a past month, has none
        req.setAdvertId(base + 1);
        assertThat(remoteSlotStatisticsDayService.count(req)).isZero();
    }

    @Test
    void anAppNameThatMatchesNoAppLeavesNoSlotRows() {
        // Slot base has a row inside the range asked, so the empty results below come from the app
        // name filter alone.
        jdbcTemplate.update("INSERT INTO tb_slot_free_statistics_day (slot_id, cur_date) VALUES (?, '2026-02-01')", base);
        GetSlotStatisticsReq req = new GetSlotStatisticsReq();
        req.setStartDate("2026-02-01");
        req.setEndDate("2026-02-28");
        req.setAppName("no app " + base);

        assertThat(remoteSlotStatisticsDayService.count(req)).isZero();
        assertThat(remoteSlotStatisticsDayService.getSlotStatistics(req)).isEmpty();
        assertThat(remoteSlotStatisticsDayService.getAllSlotStatistics(req)).isEmpty();
    }

    @Test
    void aPackagesHourlyRowsAreCountedForTheAdvertPackageAndDaysAsked() {
        // Package base has 1 and 2 on two June days and 8 in July, and package base + 1 has 4 in
        // June. The July row falls outside the range asked.
        jdbcTemplate.update("INSERT INTO tb_advert_package_hour (advert_id, package_id, cur_date, package_budget) VALUES (?, ?, '2020-06-01', 1), (?, ?, '2020-06-02', 2), (?, ?, '2020-06-01', 4), (?, ?, '2020-07-01', 8)",
                base, base, base, base, base, base + 1, base, base);
        QueryPackageDataByHourReq req = new QueryPackageDataByHourReq();
        req.setAdvertId(base);
        req.setPackageId(base);
        req.setStartDate("2020-06-01");
        req.setEndDate("2020-06-30");

        assertThat(remotePackageAdvertService.selectDataByHourAmount(req).getResult()).isEqualTo(2);
        // There is one row per date, and curDate comes back as a java.sql.Date.
        assertThat(remotePackageAdvertService.selectDataByHour(req).getResult()).extracting("advertId", "curDate", "packageBudget")
                .containsExactlyInAnyOrder(tuple(base, java.sql.Date.valueOf("2020-06-01"), 1L), tuple(base, java.sql.Date.valueOf("2020-06-02"), 2L));
        // the sum is one row, however many rows it adds up
        assertThat(remotePackageAdvertService.selectDataByHourSum(req).getResult()).extracting("packageBudget").isEqualTo(3L);
        // Dropping the package id lets package base + 1's June row in, so 2 + 1 = 3 rows.
        req.setPackageId(null);
        assertThat(remotePackageAdvertService.selectDataByHourAmount(req).getResult()).isEqualTo(3);
    }

    @Test
    void freeSlotsAreCountedOnceOverTheDaysAskedAndOnceADayForExportType1() {
        // Slot base has rows on two February days and one in March, and slot base + 1 has one
        // February row. The March row is out of range.
        jdbcTemplate.update("INSERT INTO tb_slot_free_statistics_day (slot_id, cur_date) VALUES (?, '2026-02-01'), (?, '2026-02-02'), (?, '2026-02-01'), (?, '2026-03-01')",
                base, base, base + 1, base);
        GetSlotStatisticsReq req = new GetSlotStatisticsReq();
        req.setStartDate("2026-02-01");
        req.setEndDate("2026-02-28");
        req.setSlotIds(Arrays.asList(base));
        // Slot base has two days in range yet counts once, because without an export type the
        // count is of slots.
        assertThat(remoteSlotStatisticsDayService.count(req)).isEqualTo(1);

        req.setSlotIds(Arrays.asList(base, base + 1));
        assertThat(remoteSlotStatisticsDayService.count(req)).isEqualTo(2);
        req.setExportType(1);
        // Export type 1 counts slot-days instead: two for base plus one for base + 1.
        assertThat(remoteSlotStatisticsDayService.count(req)).isEqualTo(3);
    }

    @Test
    void anAdvertsSlotsAreSummedOverTheDaysAskedAndListedPerDayForExportType1() {
        // Advert base has slot base at 10 and 20 on two April days, slot base + 1 at 5 on the
        // first day, and a May row of 99 that is out of range.
        jdbcTemplate.update("INSERT INTO tb_advert_slot_statistics_day (advert_id, slot_id, cur_date, consume_total) VALUES (?, ?, '2026-04-01', 10), (?, ?, '2026-04-02', 20), (?, ?, '2026-04-01', 5), (?, ?, '2026-05-01', 99)",
                base, base, base, base, base, base + 1, base, base);
        GetSlotStatisticsReq req = new GetSlotStatisticsReq();
        req.setStartDate("2026-04-01");
        req.setEndDate("2026-04-30");
        req.setAdvertId(base);

        // Slot base's two days add up to 30, and its row precedes slot base + 1's.
        assertThat(remoteSlotStatisticsDayService.getSlotStatistics(req)).extracting(GetSlotStatisticsRsp::getSlotId, GetSlotStatisticsRsp::getConsumeTotal)
                .containsExactly(tuple(base, 30L), tuple(base + 1, 5L));
        req.setExportType(1);
        // Export type 1 keeps one row per slot and day, without summing them.
        assertThat(remoteSlotStatisticsDayService.getAllSlotStatistics(req)).extracting(GetSlotStatisticsRsp::getConsumeTotal).containsExactly(10L, 20L, 5L);
        // a wrong advert id has no slots
        req.setAdvertId(base + 2);
        assertThat(remoteSlotStatisticsDayService.getSlotStatistics(req)).isEmpty();
    }
}
