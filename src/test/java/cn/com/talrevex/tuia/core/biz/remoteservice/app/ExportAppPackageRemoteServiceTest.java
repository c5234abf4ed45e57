/*
 * Integration tests for exporting an advert's targeted apps as an app package. The detail read
 * joins the advert, its orientation package, its target app list and its limiting rows, and counts
 * the targeted and limited apps. The update rewrites the member ids of the package bound to an
 * orientation.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.ExportAppPackageDetailDto;
import cn.com.talrevex.tuia.core.api.dto.req.ExportAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AppSlotInfo;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteExportAppPackageService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class ExportAppPackageRemoteServiceTest {

    @Autowired
    private RemoteExportAppPackageService remoteExportAppPackageService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void theExportLeavesOutTheAppsLimitedOnAllSlots() {
        // Seeds an advert, an orientation package for it, a target list of base + 1 and base + 2,
        // and a limit on base + 2 with if_app_package 0. The ids are tied together through base.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type) VALUES (?, 'export', 1)", base);
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, orient_pkg_id, advert_id, is_default) VALUES (?, ?, ?, 0)", base, base, base);
        jdbcTemplate.update("INSERT INTO tb_advert_target_app (advert_id, orientation_package_id, orient_pkg_id, app_ids) VALUES (?, ?, ?, ?)", base, base, base, (base + 1) + "," + (base + 2));
        jdbcTemplate.update("INSERT INTO tb_advert_limiting (advert_id, orient_pkg_id, app_id, if_app_package) VALUES (?, ?, ?, 0)", base, base, base + 2);
        ExportAppPackageDto req = new ExportAppPackageDto();
        req.setAdvertId(base);
        req.setOrientId(base);

        ExportAppPackageDetailDto detail = remoteExportAppPackageService.getExportAppPackageDetail(req);
        assertThat(detail.isSuccess()).isTrue();
        // Two targeted apps and one limited app. The limited base + 2 is left out of the per-app
        // slot list, which keeps only base + 1.
        assertThat(detail.getTargetAppCount()).isEqualTo(2);
        assertThat(detail.getLimitAppCount()).isEqualTo(1);
        assertThat(detail.getAppSlotInfoList()).extracting(info -> info.getAppId()).containsExactly(base + 1);

        // No orientation package exists with id base + 9, so the detail is reported as a failure.
        req.setOrientId(base + 9);
        assertThat(remoteExportAppPackageService.getExportAppPackageDetail(req).isSuccess()).isFalse();
    }

    @Test
    void anExportedPackageTakesTheNewAppsAndReportsSuccess() {
        jdbcTemplate.update("INSERT INTO tb_app_package (id, name, app_ids) VALUES (?, 'export', ?)", base, String.valueOf(base + 1));
        // Binds package base to orientation base. The update below finds the package through this
        // binding.
        jdbcTemplate.update("INSERT INTO tb_export_app_package (orient_pkg_id, app_package_id, bind_type) VALUES (?, ?, 0)", base, base);
        AppSlotInfo info = new AppSlotInfo();
        info.setAppId(base + 2);
        info.setAllSlot(true);
        ExportAppPackageDto req = new ExportAppPackageDto();
        req.setOrientId(base);
        req.setAppSlotInfoList(Arrays.asList(info));

        assertThat(remoteExportAppPackageService.updateExportAppPackage(req).isSuccess()).isTrue();
        // The stored list becomes only base + 2, so the update replaces the package's earlier
        // member base + 1 instead of adding to it.
        assertThat(jdbcTemplate.queryForObject("SELECT app_ids FROM tb_app_package WHERE id = ?", String.class, base)).isEqualTo(String.valueOf(base + 2));
    }
}
