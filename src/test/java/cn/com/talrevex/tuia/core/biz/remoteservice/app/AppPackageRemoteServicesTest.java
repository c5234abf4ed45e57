/*
 * Integration tests for app packages, where a package stores its member app ids as a
 * comma-separated string. The tests check that package members are intersected with a candidate
 * list, and that apps from several packages are merged into one list and named from the app table.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppPackageRegularService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppPackageService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AppPackageRemoteServicesTest {

    @Autowired
    private RemoteAppPackageService remoteAppPackageService;
    @Autowired
    private RemoteAppPackageRegularService remoteAppPackageRegularService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aPackageSharesOnlyTheAppsItHolds() {
        // Package base holds apps base + 1 and base + 2.
        jdbcTemplate.update("INSERT INTO tb_app_package (id, name, app_ids) VALUES (?, 'pkg', ?)", base, (base + 1) + "," + (base + 2));

        // Of the candidates base + 2 and base + 3, only base + 2 is in the package, so it is the
        // only result.
        assertThat(remoteAppPackageService.getCommonAppIdList(Arrays.asList(base), Arrays.asList(base + 2, base + 3)))
                .containsExactly(base + 2);
    }

    @Test
    void eachAppOfThePackagesIsListedOnceAndAnUnknownOneMarked() {
        // App base + 1 is in both packages, and base + 2 only in the first.
        jdbcTemplate.update("INSERT INTO tb_app_package (id, name, app_ids) VALUES (?, 'pkg', ?), (?, 'pkg2', ?)",
                base, (base + 1) + "," + (base + 2), base + 5, String.valueOf(base + 1));
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name) VALUES (?, 'known')", base + 1);

        // base + 1 appears once despite belonging to two packages. base + 2 has no row in tb_app,
        // so it gets the fixed name the test expects instead of being dropped. Members come back
        // in package order.
        assertThat(remoteAppPackageRegularService.getAppsByPackageIds(Arrays.asList(base, base + 5)))
                .extracting(RspAppSimpleInfoDto::getAppId, RspAppSimpleInfoDto::getAppName)
                .containsExactly(org.assertj.core.groups.Tuple.tuple(base + 1, "known"), org.assertj.core.groups.Tuple.tuple(base + 2, "不存在"));
    }
}
