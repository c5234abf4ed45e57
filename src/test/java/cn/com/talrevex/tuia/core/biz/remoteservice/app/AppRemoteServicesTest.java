/*
 * Integration tests for several app-facing services: the special-weight list, backend media-app
 * creation, privileged apps, paged app data, app sorting and offline-day listing. Each test seeds
 * tb_app or related tables with ids near base and then checks what the service returns or stores.
 * All the services share one database, so checks that count rows measure the change from a
 * starting count rather than an absolute number.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.api.dto.app.AddSpecialAppRequest;
import cn.com.talrevex.tuia.core.api.dto.app.AddSpecialAppResponse;
import cn.com.talrevex.tuia.core.api.dto.req.appOffline.ReqAdvertAppOfflineDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAppBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemotePrivilegeAppService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteSpecialWeightAppService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppService;
import cn.com.talrevex.tuia.core.api.remoteservice.appOffline.RemoteAdvertAppOfflineDayService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AppRemoteServicesTest {

    @Autowired
    private RemoteSpecialWeightAppService remoteSpecialWeightAppService;
    @Autowired
    private RemoteAppBackendService remoteAppBackendService;
    @Autowired
    private RemotePrivilegeAppService remotePrivilegeAppService;
    @Autowired
    private RemoteAdvertAppOfflineDayService remoteAdvertAppOfflineDayService;
    @Autowired
    private RemoteAppService remoteAppService;
    @Autowired
    private AppService appService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void onlyKnownAppsJoinTheSpecialWeightList() {
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name) VALUES (?, 'known')", base);
        AddSpecialAppRequest request = new AddSpecialAppRequest();
        // The ids arrive as one comma-separated string. base exists in tb_app and base + 1 does
        // not.
        request.setAppIds(base + "," + (base + 1));

        AddSpecialAppResponse response = remoteSpecialWeightAppService.addSpecialWeightApp(request);
        // Only the known app is counted as a success. The unknown id is returned as a string,
        // which with one failure is just that id.
        assertThat(response.getSuccessNum()).isEqualTo(1);
        assertThat(response.getFailedAppIds()).isEqualTo(String.valueOf(base + 1));
        assertThat(remoteSpecialWeightAppService.deleteSpecialWeightApp(base)).isTrue();
    }

    @Test
    void aMediaAppIsAddedFromTheBackend() {
        AppDto app = new AppDto();
        app.setAppId(base);
        app.setAppName("media-" + base);
        app.setIsSendLuckybag(0);

        assertThat(remoteAppBackendService.insertMediaApp(app).getResult()).isTrue();
        // containsExactly on the list also proves that only one row was written for the app.
        assertThat(jdbcTemplate.queryForList("SELECT app_name FROM tb_app WHERE app_id = ?", String.class, base)).containsExactly("media-" + base);
    }

    @Test
    void anAppIsPrivilegedOnlyOnce() {
        assertThat(remotePrivilegeAppService.add(base).getResult()).isTrue();
        // A second add of the same app is not reported as a success. After a remove, the same app
        // can be added again.
        assertThat(remotePrivilegeAppService.add(base).isSuccess()).isFalse();
        assertThat(remotePrivilegeAppService.remove(base).getResult()).isTrue();
        assertThat(remotePrivilegeAppService.add(base).getResult()).isTrue();
    }

    @Test
    void theManagersAppDataComesAPageAtATime() {
        jdbcTemplate.update("INSERT INTO tb_app (app_id) VALUES (?), (?), (?)", base, base + 1, base + 2);
        // The three apps come from one insert, so their ids are assumed to start at firstId and
        // follow on.
        Long firstId = jdbcTemplate.queryForObject("SELECT id FROM tb_app WHERE app_id = ?", Long.class, base);

        // Three rows fall between firstId and firstId + 2, but the result must be exactly the
        // first two, base and base + 1, in id order.
        assertThat(remoteAppService.getAppData(firstId, firstId + 2, 2).getResult()).extracting(AppDto::getAppId).containsExactly(base, base + 1);
    }

    @Test
    void appsAreSortedAsAsked() {
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name) VALUES (?, 'a'), (?, 'b')", base, base + 1);

        // Sorting by appName ascending puts 'a' (base) ahead of 'b' (base + 1).
        assertThat(appService.selectAppByAdvertIdAppIdsAppTagAppName(Arrays.asList(base, base + 1), null, null, "appName", "asc"))
                .extracting(AppDto::getAppId).containsExactly(base, base + 1);
    }

    @Test
    void offlineDaysAreListed() {
        // Other rows may already exist, so the test records the starting size and expects exactly
        // one more.
        int before = remoteAdvertAppOfflineDayService.selectAdvertAppOfflineDay(new ReqAdvertAppOfflineDayDto()).size();
        jdbcTemplate.update("INSERT INTO tb_advert_app_offline_day (sso_account_id) VALUES (?)", base);

        assertThat(remoteAdvertAppOfflineDayService.selectAdvertAppOfflineDay(new ReqAdvertAppOfflineDayDto())).hasSize(before + 1);
    }
}
