/*
 * Tests the daily and hourly statistics services behind the mobile and backend pages. Most tests
 * seed rows with JdbcTemplate for ids built from base and compare what the service returns. Where
 * a service reads a whole table for an empty request, the test counts first, adds one row, and
 * expects the count and the list to grow by one. The back data test uploads lines through the
 * service and checks the table directly.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.data.UploadDateByOneLineDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertTransformDay;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPromoteUrlDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertTransformDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.mobile.ReqMobileAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.mobileData.QueryMobileAdvertDataByHourDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteMobileAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteMobileAdvertDataService;
import cn.com.talrevex.tuia.core.api.remoteservice.mobileStatistics.RemoteMobileAdvertStaticsService;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemoteAdvertBackStatisticsService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertTransformDayService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemotePromoteUrlDayService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertDayDataRemoteServicesTest {

    @Autowired
    private RemoteMobileAdvertDataService remoteMobileAdvertDataService;
    @Autowired
    private RemoteAdvertBackStatisticsService remoteAdvertBackStatisticsService;
    @Autowired
    private RemoteAdvertTransformDayService remoteAdvertTransformDayService;
    @Autowired
    private RemotePromoteUrlDayService remotePromoteUrlDayService;
    @Autowired
    private RemoteMobileAdvertStaticsService remoteMobileAdvertStaticsService;
    @Autowired
    private RemoteMobileAdvertBackendService remoteMobileAdvertBackendService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void theMobileDataShowsTodaysConsumeAndItsCostPerEffect() {
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, consume_total, effect_pv) VALUES (?, CURDATE(), 100, 3), (?, CURDATE(), 50, 0)", base, base + 1);

        // Cost per effect is consume over effect_pv: 100 / 3 gives 33.3333 to four places, and
        // effect_pv 0 gives 0.0.
        assertThat(remoteMobileAdvertDataService.selectAdvertDataByIds(Arrays.asList(base, base + 1)))
                .extracting(d -> d.getAdvertId() + ":" + d.getTodayConsum() + ":" + d.getEffectCost())
                .containsExactlyInAnyOrder(base + ":100:33.3333", (base + 1) + ":50:0.0");
    }

    @Test
    void backDataIsTakenUpToSixtyDaysBack() {
        UploadDateByOneLineDto recent = line(LocalDate.now().minusDays(60));
        UploadDateByOneLineDto old = line(LocalDate.now().minusDays(61));

        assertThat(remoteAdvertBackStatisticsService.uploadDataByArtificial(old)).isEqualTo(0);
        assertThat(remoteAdvertBackStatisticsService.uploadDataByArtificial(recent)).isEqualTo(1);
        recent.setAssessmentIndex(2);
        // Uploading the same advert and day again with index 2 writes 1 row, and the final query
        // still shows one row for that day.
        assertThat(remoteAdvertBackStatisticsService.uploadDataByArtificial(recent)).isEqualTo(1);
        // Today's line keeps index 1. The table stores the request form count, 3, for index 1 and
        // the payment, 4, for index 2, giving 2:4 for the older day and 1:3 for today.
        remoteAdvertBackStatisticsService.batchUploadBackData(Collections.singletonList(line(LocalDate.now())));

        // each line keeps the number of its own assessment index
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(assessment_index, ':', assessment_num) FROM tb_data_back WHERE advert_id = ? ORDER BY cur_date", String.class, base))
                .containsExactly("2:4", "1:3");
    }

    /**
     * Builds a line for advert base on the given day with index 1, request form 3 and payment 4.
     * Tests change the index afterwards.
     */
    private UploadDateByOneLineDto line(LocalDate day) {
        UploadDateByOneLineDto line = new UploadDateByOneLineDto();
        line.setAdvertId(base);
        line.setCurDate(day.toString());
        line.setPromoteUrl("http://land/" + base);
        line.setAssessmentIndex(1);
        line.setRequestForm(3L);
        line.setPayment(4L);
        return line;
    }

    @Test
    void transformDaysAreReadForTheAdvertAsked() {
        jdbcTemplate.update("INSERT INTO tb_advert_transform_day (advert_id, cur_date, registe_pv, start_pv) VALUES (?, CURDATE(), 7, 3), (?, CURDATE(), 9, 9)", base, base + 1);
        ReqAdvertTransformDay req = new ReqAdvertTransformDay();
        req.setAdvertId(base);

        // Only the row of advert base comes back, with registe and start counts 7 and 3.
        assertThat(remoteAdvertTransformDayService.selectAdvertTransformDay(req))
                .extracting(RspAdvertTransformDayDto::getRegistePv, RspAdvertTransformDayDto::getStartPv)
                .containsExactly(org.assertj.core.groups.Tuple.tuple(7L, 3L));
        jdbcTemplate.update("INSERT INTO tb_advert_transform_day (advert_id, cur_date, registe_pv, start_pv) VALUES (?, CURDATE(), 1, 2)", base);
        // With the added row, the sums over the advert's rows are 7 + 1 and 3 + 2, giving 8:5.
        RspAdvertTransformDayDto sum = remoteAdvertTransformDayService.selectAdvertTransformSum(req);
        assertThat(sum.getRegistePv() + ":" + sum.getStartPv()).isEqualTo("8:5");
        jdbcTemplate.update("INSERT INTO tb_advert_transform_day (advert_id, cur_date, registe_pv, activity_type) VALUES (?, CURDATE(), 4, 2)", base);
        req.setActivityType(2);
        // Asking for activity type 2 returns only the row stored with that type.
        assertThat(remoteAdvertTransformDayService.selectAdvertTransformDay(req)).extracting(RspAdvertTransformDayDto::getRegistePv).containsExactly(4L);
    }

    @Test
    void promoteUrlDaysAreCounted() {
        // The empty request counts every row, so the test compares against the count taken before
        // its insert.
        long before = remotePromoteUrlDayService.selectPromoteUrlDayCount(new ReqPromoteUrlDayDto());
        jdbcTemplate.update("INSERT INTO tb_promote_url_day (gmt_create) VALUES (NOW())");

        assertThat(remotePromoteUrlDayService.selectPromoteUrlDayCount(new ReqPromoteUrlDayDto())).isEqualTo(before + 1);
        // The list for the empty request holds every row, one more than before.
        assertThat(remotePromoteUrlDayService.selectPromoteUrlDay(new ReqPromoteUrlDayDto())).hasSize((int) before + 1);
    }

    @Test
    void advertsVisitedInTheLastFiveMinutesComeMostVisitedFirst() {
        jdbcTemplate.update("INSERT INTO tb_promote_url_day (advert_id, visit_pv, gmt_modified) VALUES (?, 5, NOW()), (?, 9, NOW()), (?, 7, NOW()), (?, 99, NOW() - INTERVAL 1 HOUR)",
                base, base + 1, base, base + 2);

        // Advert base has 5 + 7 = 12 recent visits and comes before base + 1 with 9, so visits add
        // up per advert. base + 2 has 99, but its row is an hour old and is left out.
        assertThat(remotePromoteUrlDayService.getAdvertIdsByFiveMIVisitPv()).containsSubsequence(base, base + 1).doesNotContain(base + 2);
    }

    @Test
    void theMobilePagesCountTheHoursAndAdvertsThatAreThere() {
        // Both services count over the whole table for an empty request, so the counts are taken
        // before the inserts.
        int hours = remoteMobileAdvertStaticsService.selectDataAmountByHour(new QueryMobileAdvertDataByHourDto());
        long adverts = remoteMobileAdvertBackendService.countQueryMobileAdverts(new ReqMobileAdvertDto());
        jdbcTemplate.update("INSERT INTO tb_advert_data_by_hour (advert_id, cur_date) VALUES (?, CURDATE())", base);
        jdbcTemplate.update("INSERT INTO tb_advert (id, name) VALUES (?, 'mobile')", base);

        assertThat(remoteMobileAdvertStaticsService.selectDataAmountByHour(new QueryMobileAdvertDataByHourDto())).isEqualTo(hours + 1);
        assertThat(remoteMobileAdvertStaticsService.selectDataByHour(new QueryMobileAdvertDataByHourDto())).hasSize(hours + 1);
        assertThat(remoteMobileAdvertBackendService.countQueryMobileAdverts(new ReqMobileAdvertDto())).isEqualTo(adverts + 1);
        // The list for an empty request holds as many adverts as the count.
        assertThat(remoteMobileAdvertBackendService.pageQueryMobileAdvertList(new ReqMobileAdvertDto())).hasSize((int) adverts + 1);
    }
}
