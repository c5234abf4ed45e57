package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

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
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;
    /** A day that no other run uses, so that rows of other runs stay out of the day's sums. */
    private final LocalDate day = LocalDate.of(1900, 1, 1).plusDays(base / 10 % 40_000);

    @Test
    void aPackagesConsumptionIsListed() {
        jdbcTemplate.update("INSERT INTO tb_package_budget_consume (advert_id, advert_package_id, cur_date, consume_total) VALUES (?, ?, ?, 10), (?, ?, ?, 20), (?, ?, ?, 30)",
                base, base + 1, Date.valueOf(day), base, base + 1, Date.valueOf(day.plusDays(1)), base, base + 2, Date.valueOf(day));
        ReqAdvertOrientPackageConsumeDto req = new ReqAdvertOrientPackageConsumeDto();
        req.setAdvertPackageId(base + 1);

        assertThat(remoteAdvertOrientPackageConsumeService.selectOrientPackageConsumeByPage(req).getResult()).hasSize(2);
    }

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

    @Test
    void aMaterialsDiagnosticIsTheOneOfTheDay() {
        jdbcTemplate.update("INSERT INTO tb_material_diagnostic_merge_out (material_id, cur_date) VALUES (?, ?), (?, ?)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)));

        assertThat(remoteMaterialDiagnosticService.selectByMaterialIdsAndCurDate(Arrays.asList(base), day.toString()))
                .extracting(MaterialDiagnosticMergeOutDto::getMaterialId).containsExactly(base);
    }

    @Test
    void anAdvertsLaunchedDaysCarryTheirClickRateAndADayWithoutLaunchesZero() {
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, launch_count, ef_click_count) VALUES (?, ?, 200, 5), (?, ?, 0, 0), (?, ?, 100, 1)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base + 1, Date.valueOf(day));

        List<AdvertStatisticsDayTimesDto> days = remoteStatisticsBackendService.getLaunchedTimes(day.toString(), day.plusDays(1).toString(), base).getResult();
        assertThat(days).extracting(AdvertStatisticsDayTimesDto::getClickRate).containsExactlyInAnyOrder(2.5, 0D);
    }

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

    @Test
    void anAgentsConsumptionIsSummedOverTheDaysAsked() {
        jdbcTemplate.update("INSERT INTO tb_agent_data (agent_id, cur_date, consume_total, click_count) VALUES (?, ?, 100, 1), (?, ?, 50, 2), (?, ?, 1000, 4), (?, ?, 7, 8)",
                base, Date.valueOf(day), base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base + 1, Date.valueOf(day));

        assertThat(remoteAdvertAppStatisticsService.selectAdvertDataByAgentIds(day.toString(), day.toString(), Collections.singletonList(base)))
                .extracting(d -> d.getConsumeTotal() + ":" + d.getClickCount()).containsExactly("150:3");
        assertThat(remoteAdvertAppStatisticsService.selectAdvertDataByAgentIds(day.toString(), day.plusDays(1).toString(), Arrays.asList(base, base + 1)))
                .extracting(GetAdvertiserDataRsp::getConsumeTotal).containsExactlyInAnyOrder(1150L, 7L);
    }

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
}
