/*
 * Tests the package-advert day service and the advert statistics-day service over seeded day rows.
 * Each test writes rows on its own day and nearby days, some outside the requested range. It then
 * checks which rows are summed, sorted, filtered or left out. The inserted values are chosen so
 * each expected number can be traced by adding them.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.GroupDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.SelectGroupDataReq;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemotePackageAdvertDayService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.wolf.dubbo.DubboResult;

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
import static org.assertj.core.groups.Tuple.tuple;

/**
 * Boots the full application, so the services query the configured database directly.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class PackageAndAdvertDayRemoteServicesTest {

    @Autowired
    private RemotePackageAdvertDayService remotePackageAdvertDayService;
    @Autowired
    private RemoteAdvertStatisticsDayService remoteAdvertStatisticsDayService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Differs per test instance, with base + 1 to base + 9 free for related ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;
    /**
     * base / 10 removes the factor 10, and % 40_000 keeps the offset below 40,000 days. For
     * example, a remainder of 123_456_789 gives 123_456_789 % 40_000 = 16_789 days after the start
     * day.
     */
    private final LocalDate day = LocalDate.of(1900, 1, 1).plusDays(base / 10 % 40_000);

    /**
     * Package base + 1 has rows on day, day + 1 and day + 9, and package base + 2 one on day. Over
     * day to day + 1, base + 1 sums 10 + 20 = 30, visits 7 + 1 = 8 and effects 3 + 1 = 4; the day
     * + 9 row of 99 is outside. Package base + 2 sums to 5 and, having no visit rows, gets null
     * visit counts rather than 0.
     */
    @Test
    void anAdvertsPackageDaysAreSummedPerPackageWithTheirLandingPageVisits() {
        jdbcTemplate.update("INSERT INTO tb_package_advert_day (advert_id, advert_package_id, cur_date, consume_total, click_uv) VALUES (?, ?, ?, 10, 1), (?, ?, ?, 20, 2), (?, ?, ?, 5, 1), (?, ?, ?, 99, 9)",
                base, base + 1, Date.valueOf(day), base, base + 1, Date.valueOf(day.plusDays(1)), base, base + 2, Date.valueOf(day), base, base + 1, Date.valueOf(day.plusDays(9)));
        jdbcTemplate.update("INSERT INTO tb_package_advert_day_down_puv (advert_id, advert_pkg_id, cur_date, visit_pv, effect_pv) VALUES (?, ?, ?, 7, 3), (?, ?, ?, 1, 1)",
                base, base + 1, Date.valueOf(day), base, base + 1, Date.valueOf(day.plusDays(1)));
        ReqPackageAdvertDayDto req = new ReqPackageAdvertDayDto();
        req.setAdvertId(base);
        req.setStartDate(Date.valueOf(day));
        // The end date is inclusive, since the day + 1 rows are part of the expected sums.
        req.setEndDate(Date.valueOf(day.plusDays(1)));

        List<PackageAdvertDayDto> days = remotePackageAdvertDayService.selectByAdvertId(req);

        assertThat(days).extracting(PackageAdvertDayDto::getAdvertPackageId, PackageAdvertDayDto::getPackageConsume, PackageAdvertDayDto::getVisitPv, PackageAdvertDayDto::getEffectPv)
                .containsExactlyInAnyOrder(tuple(base + 1, 30L, 8, 4), tuple(base + 2, 5L, null, null));
    }

    /**
     * Both packages have equal clicks and consumption, so only their visit rows tell them apart: 2
     * visits and 1 effect for base + 1 against 8 and 4 for base + 2. Package base + 2 is expected
     * first both under loss descending and under effectCost ascending.
     */
    @Test
    void aPackagePageSortedByLossOrEffectCostReadsTheLandingPageVisits() {
        jdbcTemplate.update("INSERT INTO tb_package_advert_day (advert_id, advert_package_id, cur_date, ef_click_count, consume_total) VALUES (?, ?, ?, 10, 100), (?, ?, ?, 10, 100)",
                base, base + 1, Date.valueOf(day), base, base + 2, Date.valueOf(day));
        jdbcTemplate.update("INSERT INTO tb_package_advert_day_down_puv (advert_id, advert_pkg_id, cur_date, visit_pv, effect_pv) VALUES (?, ?, ?, 2, 1), (?, ?, ?, 8, 4)",
                base, base + 1, Date.valueOf(day), base, base + 2, Date.valueOf(day));
        ReqPackageAdvertDayDto req = new ReqPackageAdvertDayDto();
        req.setAdvertId(base);
        req.setAdvertIds(Collections.singletonList(base));
        req.setStartDate(Date.valueOf(day));
        req.setEndDate(Date.valueOf(day));
        req.setPageSize(10);
        req.setSort("loss");
        req.setOrder("desc");

        // Reads the page through getResult, so the call is expected to succeed and return a page.
        assertThat(remotePackageAdvertDayService.selectPackageAdvertDayPage(req).getResult().getList())
                .extracting(PackageAdvertDayDto::getAdvertPackageId).containsExactly(base + 2, base + 1);
        req.setSort("effectCost");
        req.setOrder("asc");
        assertThat(remotePackageAdvertDayService.selectPackageAdvertDayPage(req).getResult().getList())
                .extracting(PackageAdvertDayDto::getAdvertPackageId).containsExactly(base + 2, base + 1);
    }

    /**
     * Names that match no account must give a successful page with a total of zero. The loop runs
     * this check once for a company name alone and once for an agent name alone.
     */
    @Test
    void aPackagePageSoughtByACompanyOrAgentNameAloneIsEmptyForAnUnknownName() {
        ReqPackageAdvertDayDto byCompany = new ReqPackageAdvertDayDto();
        byCompany.setCompanyName("no-company-" + base);
        ReqPackageAdvertDayDto byAgent = new ReqPackageAdvertDayDto();
        byAgent.setAgentCompanyName("no-agent-" + base);

        for (ReqPackageAdvertDayDto req : Arrays.asList(byCompany, byAgent)) {
            req.setPageSize(10);
            DubboResult<PageDto<PackageAdvertDayDto>> page = remotePackageAdvertDayService.selectPackageAdvertDayPage(req);
            assertThat(page.isSuccess()).isTrue();
            assertThat(page.getResult().getTotalCount()).isZero();
        }
    }

    /**
     * Account base is named agent-base and has user type 2. Accounts base + 1 and base + 2 both
     * point to agent base, under company names company-base and other-base. Adverts base and base
     * + 2 belong to accounts base + 1 and base + 2, and each has one visit row. Only advert base
     * matches both the company and the agent name, so it alone is expected.
     */
    @Test
    void aPackagePageSoughtByACompanyAndAnAgentHoldsOnlyAdvertsMatchingBoth() {
        jdbcTemplate.update("INSERT INTO tb_account (id, user_type, company_name, agent_id) VALUES (?, 2, ?, NULL), (?, 0, ?, ?), (?, 0, ?, ?)",
                base, "agent-" + base, base + 1, "company-" + base, base, base + 2, "other-" + base, base);
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id) VALUES (?, ?), (?, ?)", base, base + 1, base + 2, base + 2);
        jdbcTemplate.update("INSERT INTO tb_package_advert_day_down_puv (advert_id, advert_pkg_id, cur_date, visit_pv) VALUES (?, ?, ?, 1), (?, ?, ?, 1)",
                base, base, Date.valueOf(day), base + 2, base, Date.valueOf(day));
        ReqPackageAdvertDayDto req = new ReqPackageAdvertDayDto();
        req.setAdvertIds(Arrays.asList(base, base + 2));
        req.setCompanyName("company-" + base);
        req.setAgentCompanyName("agent-" + base);
        req.setStartDate(Date.valueOf(day));
        req.setEndDate(Date.valueOf(day));
        req.setPageSize(10);
        req.setSort("visitPv");

        assertThat(remotePackageAdvertDayService.selectPackageAdvertDayPage(req).getResult().getList())
                .extracting(PackageAdvertDayDto::getAdvertId).containsExactly(base);
    }

    /**
     * With hasQueryAll set to 1 and no advertIds list, advert base is still returned, so the flag
     * takes the place of the id list.
     */
    @Test
    void aPackagePageOfAUserWhoSeesAllAdvertsNeedsNoAdvertIds() {
        jdbcTemplate.update("INSERT INTO tb_package_advert_day_down_puv (advert_id, advert_pkg_id, cur_date, visit_pv) VALUES (?, ?, ?, 1)", base, base, Date.valueOf(day));
        ReqPackageAdvertDayDto req = new ReqPackageAdvertDayDto();
        req.setAdvertId(base);
        req.setHasQueryAll(1);
        req.setStartDate(Date.valueOf(day));
        req.setEndDate(Date.valueOf(day));
        req.setPageSize(10);
        req.setSort("visitPv");

        assertThat(remotePackageAdvertDayService.selectPackageAdvertDayPage(req).getResult().getList())
                .extracting(PackageAdvertDayDto::getAdvertId).containsExactly(base);
    }

    /**
     * The day's row holds consumption 100. A billing update with 25 must report one updated row
     * and leave 100 + 25 = 125, which is read back through the listing by advert id over that one
     * day.
     */
    @Test
    void billingAddsTheDifferenceToTheDaysConsumption() {
        jdbcTemplate.update("INSERT INTO tb_advert_statistics_day (id, advert_id, cur_date, consume_total) VALUES (?, ?, ?, 100)", base, base, Date.valueOf(day));

        assertThat(remoteAdvertStatisticsDayService.updateBillingData(base, 25L, 3, 40L).getResult()).isEqualTo(1);

        List<AdvertStatisticsDayDto> rows = remoteAdvertStatisticsDayService
                .listAdvertStatisticsByAdvertIds(Collections.singletonList(base), day.toString(), day.toString()).getResult();
        assertThat(rows).extracting(AdvertStatisticsDayDto::getConsumeTotal).containsExactly(125L);
    }

    /**
     * No row exists for advert base on its day. The call must still return an object, with launch
     * count and consumption both 0L rather than null.
     */
    @Test
    void anAdvertWithoutTheDaysTimesHasNoLaunchesOrConsumption() {
        AdvertStatisticsDayDto ofTheDay = remoteAdvertStatisticsDayService.getByAdvertIdAndCurDate(base, Date.valueOf(day));

        assertThat(ofTheDay).extracting(AdvertStatisticsDayDto::getLaunchCount, AdvertStatisticsDayDto::getConsumeTotal).containsExactly(0L, 0L);
    }

    /**
     * Advert g1 has billing counts 2 and 3 on two days with settlement flags 1 and 0; g2 has 4
     * with flag 1. Per advert, g1 sums to 5 with settlement 0, and g2 keeps 4 and 1. Per day, g1's
     * billing prices stay apart as 20 and 30, with dates as ISO strings. The filters are needed
     * because the empty request reads every advert.
     */
    @Test
    void groupDataIsSummedPerAdvertAndPerDay() {
        jdbcTemplate.update("INSERT INTO tb_advert_statistics_day (advert_id, advert_name, cur_date, billing_count, billing_price, is_settlement) VALUES (?, 'g1', ?, 2, 20, 1), (?, 'g1', ?, 3, 30, 0), (?, 'g2', ?, 4, 40, 1)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base + 1, Date.valueOf(day));

        assertThat(remoteAdvertStatisticsDayService.selectAdvertDatas(new SelectGroupDataReq()).getResult())
                .filteredOn(data -> Arrays.asList(base, base + 1).contains(data.getId()))
                .extracting(GroupDataDto::getId, GroupDataDto::getName, GroupDataDto::getBillingCount, GroupDataDto::getIsSettlement)
                .containsExactly(tuple(base, "g1", 5L, 0), tuple(base + 1, "g2", 4L, 1));
        assertThat(remoteAdvertStatisticsDayService.selectGroupDailyDatas(new SelectGroupDataReq()).getResult())
                .filteredOn(data -> Long.valueOf(base).equals(data.getId()))
                .extracting(GroupDataDto::getDate, GroupDataDto::getBillingPrice).containsExactly(tuple(day.toString(), 20L), tuple(day.plusDays(1).toString(), 30L));
    }

    /**
     * Launches 2 + 3 = 5 and effect visits 5 + 6 = 11 come from day and day + 1; the day + 2 row
     * with 50 falls outside. A null start date is expected to give zero launches rather than an
     * error.
     */
    @Test
    void theLaunchAndEffectSumsReadTheirOwnColumnsWithinTheDays() {
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, launch_count, consume_total, effect_pv) VALUES (?, ?, 2, 1000, 5), (?, ?, 3, 2000, 6), (?, ?, 50, 5000, 50)",
                base, Date.valueOf(day), base, Date.valueOf(day.plusDays(1)), base, Date.valueOf(day.plusDays(2)));
        java.util.Date start = Date.valueOf(day);
        java.util.Date end = Date.valueOf(day.plusDays(1));

        assertThat(remoteAdvertStatisticsDayService.sumAdvertLaunch(base, start, end)).isEqualTo(5L);
        assertThat(remoteAdvertStatisticsDayService.sumAdvertEffectPv(base, start, end)).isEqualTo(11L);
        assertThat(remoteAdvertStatisticsDayService.sumAdvertLaunch(base, null, end)).isZero();
    }
}
