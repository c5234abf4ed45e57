/*
 * Tests a wide set of statistics services, plus two DAOs and the hourly statistics service called
 * directly, over seeded statistics tables. Each test inserts a few rows for its own ids on its
 * day, the following day and often a day outside the range. It then checks sums, per-day listings,
 * counts, ordering and paging. Several tests compare the default grouping with export type 1,
 * whose expected lists keep each day as its own row. The finance test compares totals before and
 * after its insert, because it reads the whole table.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertPackageDayData;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;
import cn.com.talrevex.tuia.core.api.remoteservice.promotetest.RemotePromoteTestService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotCheatFlowService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertPackageDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.EncourageAdvertDataDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertDataByHourDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryDataByHourEntity;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsHourService;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.MaterialDiagnosticMergeOutDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteStatisticsBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemoteAdvertOrientPackageConsumeService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertAppStatisticsService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertLandingDataStatisticsService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertPlatformStatisticsService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteLoadPageMaterialStatisticsService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteMaterialDiagnosticService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertMaterialStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertMaterialStatisticsReq;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.sql.Date;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

/**
 * Boots the full application, so the services and DAOs are real beans on the configured database.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class StatisticsRemoteServicesTest {

    @Autowired
    private RemoteAdvertOrientPackageConsumeService remoteAdvertOrientPackageConsumeService;
    @Autowired
    private RemoteAdvertPlatformStatisticsService remoteAdvertPlatformStatisticsService;
    @Autowired
    private RemoteLoadPageMaterialStatisticsService remoteLoadPageMaterialStatisticsService;
    @Autowired
    private RemoteMaterialDiagnosticService remoteMaterialDiagnosticService;
    @Autowired
    private RemoteStatisticsBackendService remoteStatisticsBackendService;
    @Autowired
    private RemoteAdvertLandingDataStatisticsService remoteAdvertLandingDataStatisticsService;
    @Autowired
    private RemoteAdvertAppStatisticsService remoteAdvertAppStatisticsService;
    @Autowired
    private RemotePromoteTestService remotePromoteTestService;
    @Autowired
    private RemoteSlotCheatFlowService remoteSlotCheatFlowService;
    /**
     * The hourly service and the DAOs below are called directly, with no remote service in front,
     * so their queries are checked on their own.
     */
    @Autowired
    private StatisticsHourService statisticsHourService;
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;
    @Autowired
    private EncourageAdvertDataDayDAO encourageAdvertDataDayDAO;
    @Autowired
    private AdvertPackageDayDAO advertPackageDayDAO;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Differs per test instance, with base + 1 to base + 9 free for related ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;
    /** A day that no other run uses, so that rows of other runs stay out of the day's sums. */
    private final LocalDate day = LocalDate.of(1900, 1, 1).plusDays(base / 10 % 40_000);

    /**
     * Package base + 1 has rows on two days and package base + 2 one. With only the package id set
     * and no date range, the page is expected to hold the two rows of base + 1.
     */
    @Test
    void aPackagesConsumptionIsListed() {
        jdbcTemplate.update("INSERT INTO tb_package_budget_consume (advert_id, advert_package_id, cur_date, consume_total) VALUES (?, ?, ?, 10), (?, ?, ?, 20), (?, ?, ?, 30)",
                base, base + 1, Date.valueOf(day), base, base + 1, Date.valueOf(day.plusDays(1)), base, base + 2, Date.valueOf(day));
        ReqAdvertOrientPackageConsumeDto req = new ReqAdvertOrientPackageConsumeDto();
        req.setAdvertPackageId(base + 1);

        // A size of 2 means both days of base + 1 come back separately rather than as one summed
        // row.
        assertThat(remoteAdvertOrientPackageConsumeService.selectOrientPackageConsumeByPage(req).getResult()).hasSize(2);
    }

    /**
     * Within day to day + 1, advert base sums 3 + 4 = 7 effect visits and base + 1 has 10, while
     * base's day + 5 row of 99 is outside. The count is 3 because it counts advert-day rows in
     * range (two days of base, one of base + 1), not adverts.
     */
    @Test
    void platformTotalsSumEachAdvertsDaysAndTheCountIsOfAdvertDays() {
        jdbcTemplate.update("INSERT INTO tb_load_page_platform_effect (advert_id, cur_date, effect_pv, visit_pv) VALUES (?, ?, 3, 1), (?, ?, 4, 1), (?, ?, 10, 1), (?, ?, 99, 1)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base + 1, Date.valueOf(day), base, Date.valueOf(day.plusDays(5)));
        ReqLoadingPagePlatformEffectDto req = new ReqLoadingPagePlatformEffectDto();
        req.setIds(Arrays.asList(base, base + 1));
        req.setStartDate(Date.valueOf(day));
        req.setEndDate(Date.valueOf(day.plusDays(1)));

        List<AdvertPlatformStatisticsRsp> totals = remoteAdvertPlatformStatisticsService.listTotalByAdvertIdsAndDate(req).getResult();
        assertThat(totals).extracting(AdvertPlatformStatisticsRsp::getAdvertId, AdvertPlatformStatisticsRsp::getEffectPv)
                .containsExactly(org.assertj.core.groups.Tuple.tuple(base, 7L), org.assertj.core.groups.Tuple.tuple(base + 1, 10L));
        assertThat(remoteAdvertPlatformStatisticsService.countLoadingPagePlatformData(req).getResult()).isEqualTo(3);
    }

    /**
     * These rows carry no advert id, so each day sums everything on it: 1 + 2 = 3 visits on day
     * and 5 on day + 1. The count of 2 is a count of days.
     */
    @Test
    void landingPageMaterialEffectsAreSummedPerDay() {
        jdbcTemplate.update("INSERT INTO tb_load_page_material_effect (cur_date, visit_pv, effect_pv) VALUES (?, 1, 1), (?, 2, 1), (?, 5, 1)",
                Date.valueOf(day), Date.valueOf(day), Date.valueOf(day.plusDays(1)));
        GetAdvertMaterialStatisticsReq req = new GetAdvertMaterialStatisticsReq();
        req.setStartDate(day.toString());
        req.setEndDate(day.plusDays(1).toString());

        List<AdvertMaterialStatisticsRsp> days = remoteLoadPageMaterialStatisticsService.selectLoadingPageMaterialData(req).getResult();
        assertThat(days).extracting(AdvertMaterialStatisticsRsp::getVisitPv).containsExactly(3L, 5L);
        assertThat(remoteLoadPageMaterialStatisticsService.countLoadingPageMaterialData(req).getResult()).isEqualTo(2);
    }

    /**
     * Of the two rows for material base, only the one on the asked day must come back.
     */
    @Test
    void aMaterialsDiagnosticIsTheOneOfTheDay() {
        jdbcTemplate.update("INSERT INTO tb_material_diagnostic_merge_out (material_id, cur_date) VALUES (?, ?), (?, ?)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)));

        assertThat(remoteMaterialDiagnosticService.selectByMaterialIdsAndCurDate(Arrays.asList(base), day.toString()))
                .extracting(MaterialDiagnosticMergeOutDto::getMaterialId).containsExactly(base);
    }

    /**
     * On day, advert base launches 200 times with 5 effective clicks, so 5 / 200 × 100 gives the
     * expected 2.5. On day + 1 it has no launches, and the rate must be 0 rather than a division
     * failure. The row of advert base + 1 is not asked for.
     */
    @Test
    void anAdvertsLaunchedDaysCarryTheirClickRateAndADayWithoutLaunchesZero() {
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, launch_count, ef_click_count) VALUES (?, ?, 200, 5), (?, ?, 0, 0), (?, ?, 100, 1)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base + 1, Date.valueOf(day));

        List<AdvertStatisticsDayTimesDto> days = remoteStatisticsBackendService.getLaunchedTimes(day.toString(), day.plusDays(1).toString(), base).getResult();
        // In any order, since the order of the two days is not asserted.
        assertThat(days).extracting(AdvertStatisticsDayTimesDto::getClickRate).containsExactlyInAnyOrder(2.5, 0D);
    }

    /**
     * The row has 10 clicks and a click uv of 4. The result must keep them apart, with 10 as the
     * click count and 4 as the click uv.
     */
    @Test
    void anAdvertsStatisticsPerWayReportTheClickUvAndNotTheClicks() {
        jdbcTemplate.update("INSERT INTO tb_advert_privilege_statistics_day (advert_id, cur_date, is_privilege, launch_count, ef_click_count, click_count, click_uv) VALUES (?, ?, 1, 0, 0, 10, 4)",
                base, Date.valueOf(day));

        assertThat(remoteStatisticsBackendService.getDifferentWayByAdvertId(day.toString(), day.toString(), base).getResult())
                .extracting(AdvertDifferentWayStatisticsDto::getClickCount, AdvertDifferentWayStatisticsDto::getClickUV).containsExactly(tuple(10, 4));
    }

    /**
     * Per day, the range day to day + 1 yields two rows dated as ISO strings. Over the whole range
     * they sum to 3 + 4 = 7, and the day + 5 row stays out.
     */
    @Test
    void landingDataIsListedPerDayAndSummedOverTheRange() {
        jdbcTemplate.update("INSERT INTO tb_load_page_platform_effect (advert_id, cur_date, effect_pv, visit_pv) VALUES (?, ?, 3, 1), (?, ?, 4, 1), (?, ?, 99, 1)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base, Date.valueOf(day.plusDays(5)));
        ReqLoadingPagePlatformEffectDto req = new ReqLoadingPagePlatformEffectDto();
        req.setIds(Arrays.asList(base));
        req.setStartDate(Date.valueOf(day));
        req.setEndDate(Date.valueOf(day.plusDays(1)));

        assertThat(remoteAdvertLandingDataStatisticsService.listEveryDay(req)).extracting(AdvertPlatformStatisticsRsp::getCurDate)
                .containsExactly(day.toString(), day.plusDays(1).toString());
        assertThat(remoteAdvertLandingDataStatisticsService.listAllDay(req)).extracting(AdvertPlatformStatisticsRsp::getEffectPv).containsExactly(7L);
    }

    /**
     * On day, agent base has consumption 100 + 50 and clicks 1 + 2, giving "150:3". Over day and
     * day + 1, the same agent reaches 150 + 1000 = 1150 and agent base + 1 has 7. The in-any-order
     * check leaves their order open.
     */
    @Test
    void anAgentsConsumptionIsSummedOverTheDaysAsked() {
        jdbcTemplate.update("INSERT INTO tb_agent_data (agent_id, cur_date, consume_total, click_count) VALUES (?, ?, 100, 1), (?, ?, 50, 2), (?, ?, 1000, 4), (?, ?, 7, 8)",
                base, Date.valueOf(day), base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base + 1, Date.valueOf(day));

        assertThat(remoteAdvertAppStatisticsService.selectAdvertDataByAgentIds(day.toString(), day.toString(), Collections.singletonList(base)))
                .extracting(d -> d.getConsumeTotal() + ":" + d.getClickCount()).containsExactly("150:3");
        assertThat(remoteAdvertAppStatisticsService.selectAdvertDataByAgentIds(day.toString(), day.plusDays(1).toString(), Arrays.asList(base, base + 1)))
                .extracting(GetAdvertiserDataRsp::getConsumeTotal).containsExactlyInAnyOrder(1150L, 7L);
    }

    /**
     * An empty request totals the whole table, so the test takes a snapshot first and checks only
     * the growth. That growth is 300 + 200 = 500 consumption, 3 + 2 = 5 clicks and 30 + 20 = 50
     * exposures.
     */
    @Test
    void theFinanceStatisticsAreTheSumsOfTheAgentRows() {
        AdvertStatisticsFinanceDto before = remoteStatisticsBackendService.getAccountStatistics(new ReqAccountStatisticsDto()).getResult();
        jdbcTemplate.update("INSERT INTO tb_agent_data (agent_id, cur_date, consume_total, click_count, exposure_count) VALUES (?, ?, 300, 3, 30), (?, ?, 200, 2, 20)",
                base, Date.valueOf(day), base + 1, Date.valueOf(day));

        AdvertStatisticsFinanceDto after = remoteStatisticsBackendService.getAccountStatistics(new ReqAccountStatisticsDto()).getResult();
        assertThat(after.getConsumeTotal() - before.getConsumeTotal()).isEqualTo(500L);
        assertThat(after.getClickCount() - before.getClickCount()).isEqualTo(5);
        assertThat(after.getExposureCount() - before.getExposureCount()).isEqualTo(50);
    }

    @Test
    void theHandedOverAccountsWindowRunsPastTheEncourageCutoffToTheEndAsked() {
        // Deleting first lets the insert of the fixed id succeed when an earlier run left that
        // account behind.
        jdbcTemplate.update("DELETE FROM tb_account WHERE id = 9637");
        // the agent's accounts are read from all accounts, whose agent ids are compared: other tests' accounts get "no agent" as 0
        jdbcTemplate.update("UPDATE tb_account SET agent_id = 0 WHERE agent_id IS NULL");
        // The account is tied to this run through agent_id base.
        jdbcTemplate.update("INSERT INTO tb_account (id, user_type, check_status, agent_id, account_level_num) VALUES (9637, 0, 1, ?, ?)", base, base + ".9637");
        // This row sets no agent or account id; its click count of base is what the filter below
        // uses to find it.
        jdbcTemplate.update("INSERT INTO tb_agent_data (cur_date, click_count) VALUES ('2018-12-20', ?)", base);
        cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto req = new cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto();
        req.setAgentId(base);
        req.setTopAgentId(base);
        req.setStartTime(Date.valueOf("2018-11-01"));
        req.setEndTime(Date.valueOf("2018-12-31"));
        // A row start of 0 asks for the first page.
        req.setRowStart(0);

        // once in the agent's own accounts and once in the handed-over accounts' window
        assertThat(remoteStatisticsBackendService.selectListByPage(req).getResult().getAccounts()).filteredOn(row -> Long.valueOf(base).equals(row.getClickCount())).hasSize(2);
    }

    /**
     * Account base with advert base (100) and account base + 1 with advert base + 1 (200) share
     * the day. Each advertiser call asks only for account base, so it must see only 100, with an
     * amount of 1. The advert daily page asks only for advert base + 1, so it must see only 200.
     */
    @Test
    void anAdvertisersRowsAndAnAdvertsDaysKeepToTheAskedIds() {
        jdbcTemplate.update("INSERT INTO tb_agent_data (account_id, advert_id, cur_date, consume_total) VALUES (?, ?, ?, 100), (?, ?, ?, 200)",
                base, base, Date.valueOf(day), base + 1, base + 1, Date.valueOf(day));
        cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq req = new cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq();
        req.setAccountIds(Collections.singletonList(base));
        req.setStartDate(day.toString());
        req.setEndDate(day.toString());
        cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto advertReq = new cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto();
        advertReq.setAdvertIds(Collections.singletonList(base + 1));
        advertReq.setStartTime(Date.valueOf(day));
        advertReq.setEndTime(Date.valueOf(day));

        assertThat(remoteAdvertAppStatisticsService.getAdvertiserDataAmount(req).getResult()).isEqualTo(1);
        assertThat(remoteAdvertAppStatisticsService.getAdvertiserData(req).getResult()).extracting(GetAdvertiserDataRsp::getConsumeTotal).containsExactly(100L);
        assertThat(remoteAdvertAppStatisticsService.getAdvertiserDataGroupByDate(req)).extracting(GetAdvertiserDataRsp::getConsumeTotal).containsExactly(100L);
        assertThat(remoteAdvertAppStatisticsService.afterRelcoAdvertiserData(req)).extracting(GetAdvertiserDataRsp::getConsumeTotal).containsExactly(100L);
        assertThat(remoteAdvertAppStatisticsService.getDailyDateByPage(advertReq).getResult()).extracting(row -> row.getConsumeTotal()).containsExactly(200L);
    }

    /**
     * Advert base has 10 on day, 20 on day + 1 and 99 on day + 5; advert base + 1 has 5 on day.
     * Export type 0 sums per advert to 10 + 20 = 30 and 5. Type 1 lists each day as 10, 20 and 5,
     * with advert base's days first. The day + 5 row is outside both.
     */
    @Test
    void anAdvertsItemStatisticsAreSummedOverTheDaysAndListedPerDayForExportType1() {
        jdbcTemplate.update("INSERT INTO tb_agent_data (advert_id, cur_date, consume_total) VALUES (?, ?, 10), (?, ?, 20), (?, ?, 5), (?, ?, 99)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base + 1, Date.valueOf(day), base, Date.valueOf(day.plusDays(5)));
        List<Long> adverts = Arrays.asList(base, base + 1);

        assertThat(remoteStatisticsBackendService.getDuiabaItemStatisticsDataByIds(day.toString(), day.plusDays(1).toString(), adverts, 0, null).getResult())
                .extracting(AdvertStatisticsDayDto::getConsumeTotal).containsExactly(30L, 5L);
        assertThat(remoteStatisticsBackendService.getDuiabaItemStatisticsDataByIds(day.toString(), day.plusDays(1).toString(), adverts, 1, null).getResult())
                .extracting(AdvertStatisticsDayDto::getConsumeTotal).containsExactly(10L, 20L, 5L);
    }

    /**
     * Advert base has hour 1 with 10 on day and 20 on day + 1, and hour 2 with 5 on day. Advert
     * base + 1's row of 99 is not asked. Type 0 sums each hour across days, 30 for hour 1 and 5
     * for hour 2. Type 1 keeps day and hour apart, giving 10 and 5 for day, then 20 for day + 1.
     * The hourly service must give the same per-hour sums as type 0, as (time, consumption) pairs.
     */
    @Test
    void anAdvertsHoursAreSummedOverTheDaysAndListedPerDayForExportType1() throws Exception {
        jdbcTemplate.update("INSERT INTO tb_advert_data_by_hour (advert_id, cur_date, `time`, consume_total) VALUES (?, ?, 1, 10), (?, ?, 1, 20), (?, ?, 2, 5), (?, ?, 1, 99)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base, Date.valueOf(day), base + 1, Date.valueOf(day));

        assertThat(remoteStatisticsBackendService.getItemHourDataByAdvertId(day.toString(), day.plusDays(1).toString(), base, 0).getResult())
                .extracting(AdvertStatisticsDayDto::getConsumeTotal).containsExactly(30L, 5L);
        assertThat(remoteStatisticsBackendService.getItemHourDataByAdvertId(day.toString(), day.plusDays(1).toString(), base, 1).getResult())
                .extracting(AdvertStatisticsDayDto::getConsumeTotal).containsExactly(10L, 5L, 20L);

        QueryDataByHourEntity query = new QueryDataByHourEntity();
        query.setAdvertId(base);
        query.setStartDate(Date.valueOf(day));
        query.setEndDate(Date.valueOf(day.plusDays(1)));
        assertThat(statisticsHourService.selectData(query)).extracting(AdvertDataByHourDO::getTime, AdvertDataByHourDO::getConsumeTotal)
                .containsExactly(tuple(1, 30L), tuple(2, 5L));
    }

    /**
     * Advert base has material 7 with url 'a' on day (100) and day + 1 (200), material 8 with 'a'
     * on day (50), and material 7 with 'b' on day (1000). Advert base + 1 has material 7 'a' with
     * 9. Per advert the sums follow the url: 'a' gives 100 + 200 + 50 = 350 and 'b' gives 1000.
     */
    @Test
    void anAdvertsPromoteLinksAreSummedOverTheDaysAndListedPerDayForExportType1() {
        jdbcTemplate.update("INSERT INTO tb_advert_material_promote_url (advert_id, material, promote_url, cur_date, consume_total) VALUES (?, 7, 'a', ?, 100), (?, 7, 'a', ?, 200), (?, 8, 'a', ?, 50), (?, 7, 'b', ?, 1000), (?, 7, 'a', ?, 9)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base, Date.valueOf(day), base, Date.valueOf(day), base + 1, Date.valueOf(day));
        java.util.Date from = Date.valueOf(day);
        java.util.Date to = Date.valueOf(day.plusDays(1));

        assertThat(remotePromoteTestService.findAdvertPromoteStatisticData(base, from, to)).extracting(AdvertMaterialPromoteStatisticDto::getConsumeTotal)
                .containsExactly(350L, 1000L);
        // Export type 1 splits url 'a' by day, giving 100 + 50 = 150 on day and 200 on day + 1,
        // while 'b' stays 1000.
        assertThat(remotePromoteTestService.findAdvertPromoteStatisticDataForExport(base, from, to, 1)).extracting(AdvertMaterialPromoteStatisticDto::getConsumeTotal)
                .containsExactly(150L, 200L, 1000L);
        // Only material 7 counts here, so 'a' sums 100 + 200 = 300 and 'b' keeps 1000.
        assertThat(remotePromoteTestService.findMaterialAdvertPromoteStatisticData(base, 7L, from, to)).extracting(AdvertMaterialPromoteStatisticDto::getConsumeTotal)
                .containsExactly(300L, 1000L);
        // Over both adverts, each advert, material and url combination stands alone: 300, 1000 and
        // 50 for base, then 9 for base + 1.
        assertThat(remotePromoteTestService.findMaterialAdvertPromoteStatisticDataByMaterial(Arrays.asList(base, base + 1), 0, from, to))
                .extracting(AdvertMaterialPromoteStatisticDto::getConsumeTotal).containsExactly(300L, 1000L, 50L, 9L);
    }

    /**
     * Account base has 10 on day and 20 on day + 1, base + 1 has 5 on day, and base + 2's 99 is
     * not asked. Summed, base + 1 (5) is expected before base (30). By date, day gives 10 + 5 = 15
     * and day + 1 gives 20.
     */
    @Test
    void advertisersAreSummedOverTheDaysAndListedPerDayForExportType1() {
        jdbcTemplate.update("INSERT INTO tb_agent_data (account_id, cur_date, consume_total) VALUES (?, ?, 10), (?, ?, 20), (?, ?, 5), (?, ?, 99)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base + 1, Date.valueOf(day), base + 2, Date.valueOf(day));
        GetAdvertiserDataReq req = new GetAdvertiserDataReq();
        req.setAccountIds(Arrays.asList(base, base + 1));
        req.setStartDate(day.toString());
        req.setEndDate(day.plusDays(1).toString());

        assertThat(remoteAdvertAppStatisticsService.getAdvertiserData(req).getResult()).extracting(GetAdvertiserDataRsp::getId, GetAdvertiserDataRsp::getConsumeTotal)
                .containsExactly(tuple(base + 1, 5L), tuple(base, 30L));
        assertThat(remoteAdvertAppStatisticsService.afterRelcoAdvertiserData(req)).extracting(GetAdvertiserDataRsp::getConsumeTotal).containsExactly(5L, 30L);
        assertThat(remoteAdvertAppStatisticsService.getAdvertiserDataAmount(req).getResult()).isEqualTo(2);
        assertThat(remoteAdvertAppStatisticsService.getAdvertiserDataGroupByDate(req)).extracting(GetAdvertiserDataRsp::getConsumeTotal).containsExactly(15L, 20L);
        // With export type 1 and ascending consumption, each account day stands alone as 5, 10 and
        // 20, and the amount grows from 2 to 3 rows.
        req.setExportType(1);
        req.setSort("consumeTotal");
        req.setOrder("asc");
        assertThat(remoteAdvertAppStatisticsService.getAdvertiserData(req).getResult()).extracting(GetAdvertiserDataRsp::getConsumeTotal).containsExactly(5L, 10L, 20L);
        assertThat(remoteAdvertAppStatisticsService.getAdvertiserDataAmount(req).getResult()).isEqualTo(3);
    }

    /**
     * Advert base has 10 and 20 on the two days in range and 99 on day + 5; advert base + 1 has 5.
     * Every name-based, id-based and DAO query must sum per advert to 30 and 5 with a count of 2.
     * Export type 1 must list 10, 20 and 5 with a count of 3.
     */
    @Test
    void advertsAreSummedOverTheDaysAndListedPerDayForExportType1() {
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, agent_id, cur_date, consume_total, visit_pv) VALUES (?, 3, ?, 10, 1), (?, 3, ?, 20, 1), (?, 3, ?, 5, 1), (?, 3, ?, 99, 1)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base + 1, Date.valueOf(day), base, Date.valueOf(day.plusDays(5)));
        GetAdvertStatisticsReq req = new GetAdvertStatisticsReq();
        req.setAdvertIds(Arrays.asList(base, base + 1));
        req.setStartDate(day.toString());
        req.setEndDate(day.plusDays(1).toString());

        assertThat(remoteAdvertAppStatisticsService.getAdvertStatisticsByAdvertName(req).getResult()).extracting(AdvertStatisticsRsp::getId, AdvertStatisticsRsp::getConsumeTotal)
                .containsExactly(tuple(base, 30L), tuple(base + 1, 5L));
        assertThat(remoteAdvertAppStatisticsService.getAdvertStatisticsByAdvertNameNoOrder(req).getResult()).extracting(AdvertStatisticsRsp::getConsumeTotal).containsExactly(30L, 5L);
        assertThat(remoteAdvertAppStatisticsService.getAfterRelcoAdvertStatisticsByAdvertNameCount(req)).extracting(AdvertStatisticsRsp::getConsumeTotal).containsExactly(30L, 5L);
        assertThat(remoteAdvertAppStatisticsService.getAdvertStatisticsByIds(req).getResult()).extracting(GetDailyDataRsp::getConsumeTotal).containsExactly(30L, 5L);
        assertThat(remoteAdvertAppStatisticsService.getAdvertStatisticsByAdvertNameCount(req).getResult()).isEqualTo(2);
        req.setExportType(1);
        assertThat(remoteAdvertAppStatisticsService.getAdvertStatisticsByAdvertName(req).getResult()).extracting(AdvertStatisticsRsp::getConsumeTotal).containsExactly(10L, 20L, 5L);
        assertThat(remoteAdvertAppStatisticsService.getAdvertStatisticsByAdvertNameCount(req).getResult()).isEqualTo(3);

        // The query carries the ids and the date range; setting export type on it later switches
        // the same DAO call to per-day rows.
        AdvertStatisticsQuery query = new AdvertStatisticsQuery(Arrays.asList(base, base + 1), Date.valueOf(day), Date.valueOf(day.plusDays(1)));
        assertThat(dwAdverTimesDAO.afterRelcolistGroupByAdvert(query)).extracting(DwsAdvertTimesDayDO::getConsumeTotal).containsExactly(30L, 5L);
        // Expected from the same seeded rows: visit pv 1 + 1 = 2 for base and 1 for base + 1, in
        // any order.
        assertThat(encourageAdvertDataDayDAO.listGroupByAdvert(query)).extracting(DwsAdvertTimesDayDO::getVisitPv).containsExactlyInAnyOrder(2, 1);
        query.setExportType(1);
        assertThat(dwAdverTimesDAO.afterRelcolistGroupByAdvert(query)).extracting(DwsAdvertTimesDayDO::getConsumeTotal).containsExactly(10L, 20L, 5L);
    }

    /**
     * Both tables get identical rows, so whichever table a call reads, the expected numbers agree.
     * For advert base with activity type 4, app base has 10 and 20 in range and app base + 1 has
     * 5; the day + 5 row of 99 is outside. The results are 30 and 5 per app, a total of 35 and 2
     * rows. Export type 1 gives 10, 20 and 5.
     */
    @Test
    void appsAreSummedOverTheDaysAndListedPerDayForExportType1() {
        jdbcTemplate.update("INSERT INTO tb_dws_advert_app_fee_day (advert_id, app_id, activity_type, cur_date, consume_total) VALUES (?, ?, 4, ?, 10), (?, ?, 4, ?, 20), (?, ?, 4, ?, 5), (?, ?, 4, ?, 99)",
                base, base, Date.valueOf(day), base, base, Date.valueOf(day.plusDays(1)), base, base + 1, Date.valueOf(day), base, base, Date.valueOf(day.plusDays(5)));
        jdbcTemplate.update("INSERT INTO tb_dw_advert_statistics_day (advert_id, app_id, activity_type, cur_date, consume_total) VALUES (?, ?, 4, ?, 10), (?, ?, 4, ?, 20), (?, ?, 4, ?, 5), (?, ?, 4, ?, 99)",
                base, base, Date.valueOf(day), base, base, Date.valueOf(day.plusDays(1)), base, base + 1, Date.valueOf(day), base, base, Date.valueOf(day.plusDays(5)));
        GetAppDataReq req = new GetAppDataReq();
        req.setAdvertId(base);
        req.setActivityType(4);
        req.setStartDate(day.toString());
        req.setEndDate(day.plusDays(1).toString());

        assertThat(remoteAdvertAppStatisticsService.getAppData(req).getResult()).extracting(GetAppDataRsp::getAppId, GetAppDataRsp::getConsumeTotal)
                .containsExactly(tuple(base, 30L), tuple(base + 1, 5L));
        assertThat(remoteAdvertAppStatisticsService.getAppDataAmount(req).getResult()).isEqualTo(2);
        assertThat(remoteAdvertAppStatisticsService.selectAppCountData(req).getResult().getConsumeTotal()).isEqualTo(35L);
        assertThat(remoteAdvertAppStatisticsService.getAppDailyData(req).getResult()).extracting(GetAppDataRsp::getConsumeTotal).containsExactly(30L, 5L);
        assertThat(remoteAdvertAppStatisticsService.countAppDailyData(req).getResult()).isEqualTo(2);
        assertThat(remoteAdvertAppStatisticsService.getDataGroupbyAdApp(req)).extracting(GetAppDataRsp::getConsumeTotal).containsExactly(30L, 5L);
        req.setExportType(1);
        assertThat(remoteAdvertAppStatisticsService.getAppData(req).getResult()).extracting(GetAppDataRsp::getConsumeTotal).containsExactly(10L, 20L, 5L);
        assertThat(remoteAdvertAppStatisticsService.getAppDailyData(req).getResult()).extracting(GetAppDataRsp::getConsumeTotal).containsExactly(10L, 20L, 5L);
    }

    /**
     * Package 1 has 10 on day and 20 on day + 1, and package 2 has 5 on day. Summed per package
     * this gives 30 and 5. With export type 1, each package day stays apart; they are compared as
     * (date, count) pairs in any order.
     */
    @Test
    void aPackagesRegistrationsAreSummedOverTheDaysAndListedPerDayForExportType1() {
        jdbcTemplate.update("INSERT INTO tb_advert_package_day (advert_id, package_id, cur_date, registe_pv) VALUES (?, 1, ?, 10), (?, 1, ?, 20), (?, 2, ?, 5)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base, Date.valueOf(day));
        GetPackageDailyDataReq req = new GetPackageDailyDataReq();
        req.setAdvertIds(Arrays.asList(base));
        req.setStartDate(day.toString());
        req.setEndDate(day.plusDays(1).toString());

        assertThat(advertPackageDayDAO.getDailyDataSumByPackage(req)).extracting(AdvertPackageDayData::getRegistePv).containsExactlyInAnyOrder(30L, 5L);
        req.setExportType(1);
        assertThat(advertPackageDayDAO.getDailyDataSumByPackage(req)).extracting(AdvertPackageDayData::getCurDate, AdvertPackageDayData::getRegistePv)
                .containsExactlyInAnyOrder(tuple(Date.valueOf(day), 10L), tuple(Date.valueOf(day.plusDays(1)), 20L), tuple(Date.valueOf(day), 5L));
    }

    /**
     * Slot base has three rows on day and slot base + 1 has one. Start 0 with size 2 returns two
     * of slot base's rows, and start 2 with size 2 returns the remaining one.
     */
    @Test
    void cheatFlowConsumptionOfTheSlotsAskedIsPagedByTheStartAndSizeAsked() {
        jdbcTemplate.update("INSERT INTO tb_slot_cheat_flow_consume (slot_id, advert_id, app_id, gmt_create) VALUES (?, 1, 1, ?), (?, 2, 1, ?), (?, 3, 1, ?), (?, ?, 1, ?)",
                base, Date.valueOf(day), base, Date.valueOf(day), base, Date.valueOf(day), base + 1, base, Date.valueOf(day));
        java.util.Date from = Date.valueOf(day);
        java.util.Date to = Date.valueOf(day.plusDays(1));

        assertThat(remoteSlotCheatFlowService.getAdvertCheatFlowConsumeList(Arrays.asList(base), from, to, 0, 2)).hasSize(2);
        assertThat(remoteSlotCheatFlowService.getAdvertCheatFlowConsumeList(Arrays.asList(base), from, to, 2, 2)).hasSize(1);
        // The 2L matches the advert id of exactly one row of slot base, and one row is expected.
        assertThat(remoteSlotCheatFlowService.getAppCheatFlowConsumeList(Arrays.asList(base), 2L, from, to, null, null)).hasSize(1);
    }

    /**
     * Rows are inserted with advert 1 first but are expected back with advert 2 first, each
     * carrying its own app and slot ids. Every argument other than the slot id list is passed as
     * null.
     */
    @Test
    void eachSlotsCheatFlowConsumptionComesWithItsAdvertAppAndSlot() {
        jdbcTemplate.update("INSERT INTO tb_slot_cheat_flow_consume (advert_id, app_id, slot_id) VALUES (1, ?, ?), (2, ?, ?)", base, base + 1, base + 2, base + 3);

        assertThat(remoteSlotCheatFlowService.getSlotCheatFlowConsumeList(Arrays.asList(base + 1, base + 3), null, null, null, null, null))
                .extracting("advertId", "appId", "slotId").containsExactly(tuple(2L, base + 2, base + 3), tuple(1L, base, base + 1));
    }
}
