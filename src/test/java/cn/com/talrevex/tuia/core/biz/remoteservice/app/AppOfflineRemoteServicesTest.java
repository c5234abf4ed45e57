/*
 * Integration tests for hourly app offline status, hourly shield rows and media cost reminders.
 * Each test seeds or creates rows keyed by ids near base and checks how the service picks the
 * day's latest hour, the largest hour, or the current cost after an upsert.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.mediaremind.MediaCostRemindDto;
import cn.com.talrevex.tuia.core.api.remoteservice.appOffline.RemoteAdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.api.remoteservice.appOffline.RemoteAdvertAppShieldHourService;
import cn.com.talrevex.tuia.core.api.remoteservice.mediaremind.RemoteMediaCostRemindService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AppOfflineRemoteServicesTest {

    @Autowired
    private RemoteAdvertAppOfflineHourService remoteAdvertAppOfflineHourService;
    @Autowired
    private RemoteAdvertAppShieldHourService remoteAdvertAppShieldHourService;
    @Autowired
    private RemoteMediaCostRemindService remoteMediaCostRemindService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAppsStatusIsTheOneOfTheDaysLatestHour() {
        String today = LocalDate.now().toString();
        // App base has hours 0 and 23 with statuses 0 and 1. App base + 1 has only hour 23 with
        // status 0.
        jdbcTemplate.update("INSERT INTO tb_advert_app_offline_hour (app_id, cur_date, dhour, app_status) VALUES (?, ?, 0, 0), (?, ?, 23, 1), (?, ?, 23, 0)",
                base, today, base, today, base + 1, today);

        Map<Long, Integer> status = remoteAdvertAppOfflineHourService.queryAppStatus(Arrays.asList(base, base + 1, base + 2));

        // Hour 23 wins for base, so its status is 1. App base + 2 has no rows and is left out of
        // the map instead of getting a default.
        assertThat(status).containsEntry(base, 1).containsEntry(base + 1, 0).doesNotContainKey(base + 2);
        // An empty id list gives an empty map.
        assertThat(remoteAdvertAppOfflineHourService.queryAppStatus(Collections.emptyList())).isEmpty();
    }

    @Test
    void theShieldMaxHourIsTheDaysLatest() {
        // Goes back between 1000 and 3999 days, depending on base, so the chosen date is unlikely
        // to already have shield rows from other tests.
        String day = LocalDate.now().minusDays(base % 3000 + 1000).toString();
        jdbcTemplate.update("INSERT INTO tb_advert_app_shield_hour (advert_id, app_id, cur_date, dhour) VALUES (?, ?, ?, 7), (?, ?, ?, 15)",
                base, base, day, base, base + 1, day);

        // The maximum is taken across the day's rows for different apps: 7 and 15 give 15.
        assertThat(remoteAdvertAppShieldHourService.selectAdvertAppShieldMaxHour(day)).isEqualTo(15);
    }

    @Test
    void aMediaCostRemindIsAddedThenUpdatedByItsAdvert() {
        MediaCostRemindDto remind = new MediaCostRemindDto();
        remind.setAdvertId(base);
        remind.setCost(100L);
        remoteMediaCostRemindService.add(remind);
        remind.setCost(250L);
        // The upsert runs on the same advert after add. A single result of 250 shows it replaced
        // the earlier cost rather than adding a second reminder.
        remoteMediaCostRemindService.upsert(remind);

        List<MediaCostRemindDto> reminds = remoteMediaCostRemindService.getByAdvertIds(Collections.singletonList(base));
        assertThat(reminds).extracting(MediaCostRemindDto::getCost).containsExactly(250L);
    }
}
