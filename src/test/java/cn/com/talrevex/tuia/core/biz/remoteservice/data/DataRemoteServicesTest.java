/*
 * Integration tests for landing-page and real-time statistics: each seeds rows on a per-run day,
 * calls a remote service with a date range, and checks the count or list it returns. Some counts
 * are not filtered by advert or app, so the day, not the ids, keeps other runs' rows out of them.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertStatisticsHourRealTimeDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageAppEffectDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertStatisticsHourRealTimeService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteLoadPageAppEffectStatisticsService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteLoadPageHourEffectStatisticsService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteLoadPageHourRealTimeStatisticsService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.sql.Date;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class DataRemoteServicesTest {

    @Autowired
    private RemoteLoadPageAppEffectStatisticsService remoteLoadPageAppEffectStatisticsService;
    @Autowired
    private RemoteLoadPageHourEffectStatisticsService remoteLoadPageHourEffectStatisticsService;
    @Autowired
    private RemoteLoadPageHourRealTimeStatisticsService remoteLoadPageHourRealTimeStatisticsService;
    @Autowired
    private RemoteAdvertStatisticsHourRealTimeService remoteAdvertStatisticsHourRealTimeService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * The last nine clock digits times 10; the day below is derived from it.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;
    /** A day that no other run uses. */
    private final LocalDate day = LocalDate.of(1900, 1, 1).plusDays(base / 10 % 40_000);

    @Test
    void appEffectsAreCountedWithinTheDays() {
        jdbcTemplate.update("INSERT INTO tb_load_page_app_effect (app_id, cur_date) VALUES (?, ?), (?, ?), (?, ?)",
                base, Date.valueOf(day), base + 1, Date.valueOf(day.plusDays(1)), base, Date.valueOf(day.plusDays(3)));
        ReqLoadingPageAppEffectDto req = new ReqLoadingPageAppEffectDto();
        req.setStartDate(Date.valueOf(day));
        req.setEndDate(Date.valueOf(day.plusDays(1)));

        // The range is inclusive at both ends and has no app filter, so the rows of base and
        // base+1 on the first two days count and the one three days later does not, giving 2.
        assertThat(remoteLoadPageAppEffectStatisticsService.countLoadingPageAppData(req).getResult()).isEqualTo(2);
    }

    @Test
    void anAdvertsHourEffectsAreListedAndCounted() {
        jdbcTemplate.update("INSERT INTO tb_load_page_hour_effect (advert_id, cur_date, time_interval) VALUES (?, ?, '0'), (?, ?, '1'), (?, ?, '0')",
                base, Date.valueOf(day), base, Date.valueOf(day), base + 1, Date.valueOf(day));
        ReqLoadingPageHourEffectDto req = new ReqLoadingPageHourEffectDto();
        req.setAdvertId(base);
        req.setStartDate(Date.valueOf(day));
        req.setEndDate(Date.valueOf(day));

        // Only advert base's two hours are listed and counted; base+1's row on the same day is
        // left out, and list size and count agree.
        assertThat(remoteLoadPageHourEffectStatisticsService.selectLandingPageHourData(req).getResult()).hasSize(2);
        assertThat(remoteLoadPageHourEffectStatisticsService.countLandingPageHourData(req).getResult()).isEqualTo(2);
    }

    @Test
    void anAdvertsRealTimeHoursAreCountedWithinTheDays() {
        jdbcTemplate.update("INSERT INTO tb_advert_statistics_hour_real_time (advert_id, cur_date, cur_hour) VALUES (?, ?, 1), (?, ?, 2), (?, ?, 1)",
                base, Date.valueOf(day), base, Date.valueOf(day), base, Date.valueOf(day.plusDays(2)));
        // Each table is counted by its own service, and the landing-page row for base+1 must not
        // add to base's count.
        jdbcTemplate.update("INSERT INTO tb_load_page_hour_real_time_effect (advert_id, cur_date, cur_hour, effect_pv) VALUES (?, ?, 1, 3), (?, ?, 1, 3)",
                base, Date.valueOf(day), base + 1, Date.valueOf(day));
        ReqAdvertStatisticsHourRealTimeDto advertReq = new ReqAdvertStatisticsHourRealTimeDto();
        advertReq.setAdvertId(base);
        advertReq.setStartDate(Date.valueOf(day));
        advertReq.setEndDate(Date.valueOf(day.plusDays(1)));
        ReqLoadingPageHourEffectDto landingReq = new ReqLoadingPageHourEffectDto();
        landingReq.setAdvertId(base);
        landingReq.setStartDate(Date.valueOf(day));
        landingReq.setEndDate(Date.valueOf(day.plusDays(1)));

        // Two of advert base's hours fall within the two-day range; the third, two days later,
        // does not.
        assertThat(remoteAdvertStatisticsHourRealTimeService.selectHourRealTimeDataAmount(advertReq).getResult()).isEqualTo(2);
        // Only base's landing-page row counts, giving 1.
        assertThat(remoteLoadPageHourRealTimeStatisticsService.countLandingPageHourRealTimeData(landingReq).getResult()).isEqualTo(1);
    }
}
