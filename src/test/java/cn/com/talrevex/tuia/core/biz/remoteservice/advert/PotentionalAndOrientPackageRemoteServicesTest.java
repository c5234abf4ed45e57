/*
 * Tests potential-advert checks and orientation package operations by seeding tables directly
 * through JdbcTemplate and calling the remote services. It covers which adverts count as potential
 * by their packages' test_status, and pausing and resuming a package's budget. It also covers the
 * cap on an app list read from tb_system_config, and how a database failure during package listing
 * is reported. Tests that change shared configuration or schema undo it in finally blocks.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientPackageBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemotePotentionalAdvertService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class PotentionalAndOrientPackageRemoteServicesTest {

    @Autowired
    private RemotePotentionalAdvertService remotePotentionalAdvertService;
    @Autowired
    private RemoteAdvertOrientPackageBackendService remoteAdvertOrientPackageBackendService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of 10 from the clock, recomputed for each test, so ids base to base+9 belong to
     * this test alone.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aPotentialAdvertCountsOnlyWhileNoneOfItsPackagesIsStillSupported() throws Exception {
        // Both base and base+1 are potential adverts. Base's only package has test_status 0,
        // base+1 has one package at 0 and one at 1, and base+2 appears in neither table.
        jdbcTemplate.update("INSERT INTO tb_potentional_advert (advert_id) VALUES (?), (?)", base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (advert_id, test_status) VALUES (?, 0), (?, 0), (?, 1)", base, base + 1, base + 1);

        assertThat(remotePotentionalAdvertService.getPotentionalAdvertByAdvertId(base)).isTrue();
        // One package with test_status 1 stops the advert counting, and an advert missing from the
        // potential table is false.
        assertThat(remotePotentionalAdvertService.getPotentionalAdvertByAdvertId(base + 1)).isFalse();
        assertThat(remotePotentionalAdvertService.getPotentionalAdvertByAdvertId(base + 2)).isFalse();

        assertThat(remotePotentionalAdvertService.deletePotentionalCheck(base)).isTrue();
        // Deleting the check throws for the advert whose package still has test_status 1, and the
        // message must contain the given text.
        assertThatThrownBy(() -> remotePotentionalAdvertService.deletePotentionalCheck(base + 1)).hasMessageContaining("扶持");
    }

    @Test
    void pausingAPackageStashesItsBudgetAndResumingBringsItBack() {
        // Package id base belongs to advert base+1, enabled with a daily budget of 5000.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, enable_status, budget_per_day) VALUES (?, ?, 1, 5000)", base, base + 1);
        String budgets = "SELECT enable_status, budget_per_day, temp_budget_per_day FROM tb_advert_orientation_package WHERE id = ?";

        // Status 0 pauses the package: the call reports 1, and the 5000 moves from budget_per_day
        // to temp_budget_per_day, leaving budget_per_day null.
        assertThat(remoteAdvertOrientPackageBackendService.updateAdvertOrientPackageEnableStatus(0, base + 1, base).getResult()).isEqualTo(1);
        Map<String, Object> paused = jdbcTemplate.queryForMap(budgets, base);
        assertThat(paused.get("budget_per_day")).isNull();
        assertThat(((Number) paused.get("temp_budget_per_day")).longValue()).isEqualTo(5000L);

        // Status 1 moves the budget back and clears the temporary column.
        remoteAdvertOrientPackageBackendService.updateAdvertOrientPackageEnableStatus(1, base + 1, base);
        Map<String, Object> resumed = jdbcTemplate.queryForMap(budgets, base);
        assertThat(((Number) resumed.get("budget_per_day")).longValue()).isEqualTo(5000L);
        assertThat(resumed.get("temp_budget_per_day")).isNull();
        assertThat(((Number) resumed.get("enable_status")).intValue()).isEqualTo(1);
    }

    @Test
    void aMediaListOverTheCapIsRefusedAndKeepsTheSlotsOfTheAppsItLeavesOut() {
        // The cap of 2 is read from this key, and the finally block deletes the row so it does not
        // outlive the test.
        jdbcTemplate.update("INSERT INTO tb_system_config (tuia_key, tuia_value) VALUES ('tuia.advert.max.regions', '2')");
        try {
            jdbcTemplate.update("INSERT INTO tb_advert_target_app (advert_id, orientation_package_id, app_ids) VALUES (?, ?, '7')", base, base + 1);
            // App 7 is already bound with slot 70 under package base+1.
            jdbcTemplate.update("INSERT INTO tb_orientation_app_slot (orientation_package_id, app_id, slot_id) VALUES (?, 7, 70)", base + 1);
            MobileAppDto dto = new MobileAppDto();
            dto.setAdvertId(base);
            dto.setOrientPkgId(base + 1);
            // Three new apps, one more than the cap, and none of them is 7.
            dto.setAppIds(Arrays.asList(8L, 9L, 10L));

            assertThatThrownBy(() -> remoteAdvertOrientPackageBackendService.mobileUpdateBindTargetApp(dto)).hasMessageContaining("上限");
            // The refusal leaves app 7's slot row in place, so the count stays 1.
            assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_orientation_app_slot WHERE orientation_package_id = ?", Integer.class, base + 1)).isEqualTo(1);
        } finally {
            jdbcTemplate.update("DELETE FROM tb_system_config WHERE tuia_key = 'tuia.advert.max.regions'");
        }
    }

    @Test
    void packagesWhoseLimitsCannotBeReadAreAFailureNotPackagesWithoutTheirApps() {
        // A default package and a second package for advert base. The default package's apps are
        // stored with orientation_package_id 0.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, is_default, enable_status) VALUES (?, ?, 1, 1), (?, ?, 0, 1)", base, base, base + 1, base);
        jdbcTemplate.update("INSERT INTO tb_advert_target_app (advert_id, orientation_package_id, app_ids) VALUES (?, 0, '7'), (?, ?, '8')", base, base, base + 1);
        // The listing returns the app ids of both packages.
        assertThat(remoteAdvertOrientPackageBackendService.listAdvertOrientationPackageByAdvertIds(Arrays.asList(base)).getResult())
                .extracting(AdvertOrientationPackageDto::getTargetAppIds).containsExactlyInAnyOrder("7", "8");

        // Renaming tb_advert_limiting makes reads of it fail. The listing must then report failure
        // with the given message rather than return packages without their apps, and the finally
        // block renames the table back.
        jdbcTemplate.execute("RENAME TABLE tb_advert_limiting TO tb_advert_limiting_away");
        try {
            DubboResult<List<AdvertOrientationPackageDto>> result = remoteAdvertOrientPackageBackendService.listAdvertOrientationPackageByAdvertIds(Arrays.asList(base));
            assertThat(result.isSuccess()).isFalse();
            assertThat(result.getMsg()).isEqualTo("数据库错误");
        } finally {
            jdbcTemplate.execute("RENAME TABLE tb_advert_limiting_away TO tb_advert_limiting");
        }
    }
}
