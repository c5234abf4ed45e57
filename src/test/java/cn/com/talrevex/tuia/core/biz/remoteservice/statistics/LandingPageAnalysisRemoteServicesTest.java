/*
 * Checks that each landing page analysis service returns only the rows of the requested advert and
 * target, and that it groups them or lists them as asked. Each test inserts rows straight into one
 * landing page table through JdbcTemplate, including rows for another advert, another target or
 * another date that must be left out. It then compares the service's result with the subset that
 * should remain. No rows are cleaned up, so the per-instance base keeps one run's adverts apart
 * from those of earlier runs.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPageAppDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPageHourDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPagePhoneDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPagePlatformDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPageRegionDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqLandingAnalysisDataDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertLoadingPageAppService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertLoadingPageHourService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertLoadingPagePhoneService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertLoadingPagePlatformService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertLoadingPageRegionService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class LandingPageAnalysisRemoteServicesTest {

    @Autowired
    private RemoteAdvertLoadingPagePhoneService remoteAdvertLoadingPagePhoneService;
    @Autowired
    private RemoteAdvertLoadingPageRegionService remoteAdvertLoadingPageRegionService;
    @Autowired
    private RemoteAdvertLoadingPageAppService remoteAdvertLoadingPageAppService;
    @Autowired
    private RemoteAdvertLoadingPageHourService remoteAdvertLoadingPageHourService;
    @Autowired
    private RemoteAdvertLoadingPagePlatformService remoteAdvertLoadingPagePlatformService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of ten that varies between runs, so base + 1 can serve as a second advert id that
     * must never show up in base's results.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * Every request asks for target 1, so the inserted rows with target 2 act as rows that must be
     * excluded.
     */
    private ReqLandingAnalysisDataDto request(long advertId) {
        ReqLandingAnalysisDataDto req = new ReqLandingAnalysisDataDto();
        req.setAdvertId(advertId);
        req.setTarget(1);
        return req;
    }

    @Test
    void phoneLevelsAreGroupedWithinTheDates() throws Exception {
        // The 'mid' row falls in September, outside the August range set below, and the 'top' row
        // has target 2. That leaves three matching rows: high, high and low.
        jdbcTemplate.update("INSERT INTO tb_advert_landing_page_phone (advert_id, target, phone_level, cur_date) VALUES "
                        + "(?, 1, 'high', '2020-08-01'), (?, 1, 'high', '2020-08-02'), (?, 1, 'low', '2020-08-02'), (?, 1, 'mid', '2020-09-01'), (?, 2, 'top', '2020-08-01')",
                base, base, base, base, base);
        ReqLandingAnalysisDataDto req = request(base);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        req.setStartDate(day.parse("2020-08-01"));
        req.setEndDate(day.parse("2020-08-31"));

        // The statistics call is expected to collapse the two 'high' rows into one entry, leaving
        // just the distinct levels.
        assertThat(remoteAdvertLoadingPagePhoneService.statisticsLandingPagePhoneData(req).getResult())
                .extracting(AdvertLandingPagePhoneDto::getPhoneLevel).containsExactlyInAnyOrder("high", "low");
        // The list call keeps one entry per row, so 'high' appears twice, and the expected order
        // is high, high, low.
        assertThat(remoteAdvertLoadingPagePhoneService.listLandingPagePhoneData(req).getResult())
                .extracting(AdvertLandingPagePhoneDto::getPhoneLevel).containsExactly("high", "high", "low");
    }

    @Test
    void regionsAreGroupedByProvinceAndByCity() {
        // The base + 1 row, province p3 and city c4, must appear in none of the three results for
        // base.
        jdbcTemplate.update("INSERT INTO tb_advert_landing_page_region (advert_id, target, province, city) VALUES "
                        + "(?, 1, 'p1', 'c1'), (?, 1, 'p1', 'c2'), (?, 1, 'p1', 'c2'), (?, 1, 'p2', 'c3'), (?, 1, 'p3', 'c4')",
                base, base, base, base, base + 1);

        // Grouped by province, base's four rows reduce to p1 and p2. Grouped by city they reduce
        // to c1, c2 and c3, while the all-city list keeps the duplicate c2 row and is checked in
        // the order the rows were inserted.
        assertThat(remoteAdvertLoadingPageRegionService.statisticsLandingPageProvinceData(request(base)).getResult())
                .extracting(AdvertLandingPageRegionDto::getProvince).containsExactlyInAnyOrder("p1", "p2");
        assertThat(remoteAdvertLoadingPageRegionService.statisticsLandingPageCityData(request(base)).getResult())
                .extracting(AdvertLandingPageRegionDto::getCity).containsExactlyInAnyOrder("c1", "c2", "c3");
        assertThat(remoteAdvertLoadingPageRegionService.listLandingPageAllCityData(request(base)).getResult())
                .extracting(AdvertLandingPageRegionDto::getAdvertId, AdvertLandingPageRegionDto::getCity)
                .containsExactly(tuple(base, "c1"), tuple(base, "c2"), tuple(base, "c2"), tuple(base, "c3"));
    }

    @Test
    void appRowsAreTheAdvertsOwn() {
        // Of base's three rows, one has target 2 and the base + 1 row belongs to another advert,
        // so exactly two rows with advert base and target 1 should remain.
        jdbcTemplate.update("INSERT INTO tb_advert_landing_page_app (advert_id, target) VALUES (?, 1), (?, 1), (?, 2), (?, 1)",
                base, base, base, base + 1);

        assertThat(remoteAdvertLoadingPageAppService.statisticsLandingPageAppData(request(base)).getResult())
                .extracting(AdvertLandingPageAppDto::getAdvertId, AdvertLandingPageAppDto::getTarget).containsOnly(tuple(base, 1)).hasSize(2);
    }

    @Test
    void hourRowsAreTheAdvertsOwn() {
        // Three rows belong to base and one to base + 1, so the result should hold only base and
        // have size three.
        jdbcTemplate.update("INSERT INTO tb_advert_landing_page_hour (advert_id, target) VALUES (?, 1), (?, 1), (?, 1), (?, 1)",
                base, base, base, base + 1);

        assertThat(remoteAdvertLoadingPageHourService.statisticsLandingPageHourData(request(base)).getResult())
                .extracting(AdvertLandingPageHourDto::getAdvertId).containsOnly(base).hasSize(3);
    }

    @Test
    void platformRowsAreTheAdvertsOwn() {
        // Only the first row matches both advert base and target 1. The target 2 row and the base
        // + 1 row must both be dropped.
        jdbcTemplate.update("INSERT INTO tb_advert_landing_page_platform (advert_id, target) VALUES (?, 1), (?, 2), (?, 1)",
                base, base, base + 1);

        assertThat(remoteAdvertLoadingPagePlatformService.listLandingPagePlatformData(request(base)).getResult())
                .extracting(AdvertLandingPagePlatformDto::getAdvertId, AdvertLandingPagePlatformDto::getTarget).containsExactly(tuple(base, 1));
    }
}
