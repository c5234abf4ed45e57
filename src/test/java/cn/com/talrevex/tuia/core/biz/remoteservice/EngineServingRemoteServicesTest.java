/*
 * Tests the remote services the engine calls while serving ads and from its scheduled tasks,
 * seeding rows keyed from base and calling the services in-process. Lookups are tested for
 * filtering by slot, advert and package state. The white-list build is run with its link-check
 * dependency replaced by a Mockito mock, set on the unwrapped service and restored afterwards.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertAccountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertOrientationAppDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteKeywordsService;
import cn.com.talrevex.tuia.core.api.remoteservice.media.RemoteMediaAppBlackListService;
import cn.com.talrevex.tuia.core.api.remoteservice.ocpc.RemoteOCPCService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertAppPackageStatisticsService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.remoteservice.timingTask.RemoteBindMediaWhiteListServiceImpl;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaLinkCheckService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

/**
 * The core's side of the engine's ad requests (media black list), GetSlotShieldMapTask (keyword
 * shields), OCPCPresetJob, NewAdvertOrientAppAutoBindJob and PromoteUrlWhiteListRefreshJob.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class EngineServingRemoteServicesTest {

    @Autowired
    private RemoteMediaAppBlackListService remoteMediaAppBlackListService;
    @Autowired
    private RemoteKeywordsService remoteKeywordsService;
    @Autowired
    private RemoteOCPCService remoteOCPCService;
    @Autowired
    private RemoteAdvertAppPackageStatisticsService remoteAdvertAppPackageStatisticsService;
    @Autowired
    private RemoteBindMediaWhiteListServiceImpl remoteBindMediaWhiteListService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aSlotsBlackListHoldsOnlyTheAdvertsAndAccountsSetForIt() {
        jdbcTemplate.update("INSERT INTO tb_media_advert_black (slot_id, advert_id) VALUES (?, ?), (?, ?)", base, base + 1, base + 2, base + 3);
        jdbcTemplate.update("INSERT INTO tb_media_account_black (slot_id, account_id) VALUES (?, ?)", base, base + 4);

        // Slot base has advert base+1 and account base+4, and slot base+2 has advert base+3;
        // asking for one slot returns only its own rows.
        RspMediaSlotAdvertAccountDto black = remoteMediaAppBlackListService.getBlackAdvertAndAccountBySlotIds(Collections.singletonList(base));
        assertThat(black.getAdvertDTOS()).extracting("slotId", "advertId").containsExactly(tuple(base, base + 1));
        assertThat(black.getAccountDTOS()).extracting("slotId", "accountId").containsExactly(tuple(base, base + 4));
        // Two slots give both adverts in the asserted order, and a slot with no rows gives an
        // empty account list, since isEmpty fails on null.
        assertThat(remoteMediaAppBlackListService.getBlackAdvertAndAccountBySlotIds(Arrays.asList(base, base + 2)).getAdvertDTOS())
                .extracting("advertId").containsExactly(base + 1, base + 3);
        assertThat(remoteMediaAppBlackListService.getBlackAdvertAndAccountBySlotIds(Collections.singletonList(base + 5)).getAccountDTOS()).isEmpty();
    }

    @Test
    void onlySlotsWithKeywordMatchesAreKeywordShielded() {
        jdbcTemplate.update("INSERT INTO tb_advert_keyword_match (slot_id, advert_id) VALUES (?, ?), (?, ?)", base, base + 1, base, base + 2);

        // Slot base has two matches but appears only once; slot base+3 has none and is not
        // shielded.
        assertThat(remoteKeywordsService.getSlotKeywordsShieldList(Arrays.asList(base, base + 3))).containsExactly(base);
    }

    @Test
    void presetOcpcLeavesOutCparFirstAdvertsAndSwitchesOnlyCpcPackages() throws Exception {
        jdbcTemplate.update("INSERT INTO tb_advert (id, ocpc_first) VALUES (?, NULL), (?, 1), (?, 2)", base, base + 1, base + 2);
        // ocpc_first NULL and 1 pass. 2 is left out as the cpar-first case named by the test, and
        // base+3, which has no advert row, is dropped too.
        assertThat(remoteOCPCService.filterWhitePresetOCPC(Arrays.asList(base, base + 1, base + 2, base + 3)))
                .containsExactlyInAnyOrder(base, base + 1);

        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, charge_type, subtype) VALUES (?, ?, 1, 1), (?, ?, 2, 1)",
                base, base, base + 1, base);
        // changeToOCPC takes a package id. Package base, at charge type 1, moves to 2. Package
        // base+1, already at 2, and base+2, which has no package row, both raise BizException.
        remoteOCPCService.changeToOCPC(base);
        assertThat(jdbcTemplate.queryForObject("SELECT charge_type FROM tb_advert_orientation_package WHERE id = ?", Integer.class, base)).isEqualTo(2);
        assertThatThrownBy(() -> remoteOCPCService.changeToOCPC(base + 1)).isInstanceOf(BizException.class);
        assertThatThrownBy(() -> remoteOCPCService.changeToOCPC(base + 2)).isInstanceOf(BizException.class);
    }

    @Test
    void autoOrientationRowsOfAnEnabledPackageComeBackWithoutItsTargetedApps() {
        // Package base is enabled; base+1 is disabled, so its app row base+8 must not come back.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, enable_status, package_type, put_target_type) VALUES (?, ?, 1, 1, 0), (?, ?, 0, 1, 0)",
                base, base, base + 1, base);
        // App base+5 is a targeted app of package base, so it is removed from that package's app
        // list.
        jdbcTemplate.update("INSERT INTO tb_advert_target_app (advert_id, orientation_package_id, app_ids) VALUES (?, ?, ?)", base, base, String.valueOf(base + 5));
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_app (advert_id, advert_orientation_package_id, app_id, is_default) VALUES (?, ?, ?, 0), (?, ?, ?, 0), (?, ?, ?, 0), (?, ?, ?, 0)",
                base, base, base + 5, base, base, base + 6, base, base, base + 7, base, base + 1, base + 8);

        // The batch returns rows for every advert, so results are filtered to this one. App ids
        // come back joined by commas, here base+6,base+7.
        assertThat(remoteAdvertAppPackageStatisticsService.batchQueryAdvertAppPackageData(0, 100000))
                .filteredOn(row -> row.getAdvertId() == base).extracting(AdvertOrientationAppDto::getAdvertOrientationPackageId, AdvertOrientationAppDto::getAppIds)
                .containsExactly(tuple(base, (base + 6) + "," + (base + 7)));
    }

    @Test
    void aDirectPackageGivesItsAppRowsOnlyWhenItIsManuallyTargeted() {
        // put target 4 with preferred hosting (target-app limit 3) is manual targeting; put target 1 in auto mode is not
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, enable_status, package_type, target_app_limit, put_target_type) VALUES (?, ?, 1, 2, 3, 4), (?, ?, 1, 2, 2, 1)",
                base, base, base + 1, base);
        // Both packages list base+9 as a targeted app, which is in neither package's app rows.
        jdbcTemplate.update("INSERT INTO tb_advert_target_app (advert_id, orientation_package_id, app_ids) VALUES (?, ?, ?), (?, ?, ?)",
                base, base, String.valueOf(base + 9), base, base + 1, String.valueOf(base + 9));
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_app (advert_id, advert_orientation_package_id, app_id, is_default) VALUES (?, ?, ?, 0), (?, ?, ?, 0)",
                base, base, base + 5, base, base + 1, base + 6);

        // Only package base, the manually targeted one, comes back, with its app base+5; package
        // base+1 gives nothing.
        assertThat(remoteAdvertAppPackageStatisticsService.batchQueryAdvertAppPackageData(0, 100000))
                .filteredOn(row -> row.getAdvertId() == base).extracting(AdvertOrientationAppDto::getAdvertOrientationPackageId, AdvertOrientationAppDto::getAppIds)
                .containsExactly(tuple(base, String.valueOf(base + 5)));
    }

    @Test
    void advertsOfAMediasPassedLinksGoOnTheWhiteListOfEachOfItsSlots() {
        // Advert base's link is the one the mock reports as passed for app base; advert base+1's
        // link is not.
        jdbcTemplate.update("INSERT INTO tb_advert (id, link) VALUES (?, ?), (?, ?)", base, "https://land.example/" + base, base + 1, "https://land.example/other");
        // App base has two slots, base+2 and base+3.
        jdbcTemplate.update("INSERT INTO tb_slot (slot_id, app_id) VALUES (?, ?), (?, ?)", base + 2, base, base + 3, base);
        RemoteMediaLinkCheckService linkCheck = Mockito.mock(RemoteMediaLinkCheckService.class);
        // Stubbed only for app base with status 1; any other arguments get Mockito's default
        // answer.
        Mockito.when(linkCheck.getMediaLinkByStatus(base, 1)).thenReturn(Collections.singleton("https://land.example/" + base));
        // Unwrapping to the ultimate target makes the swap reach the object that runs the method
        // behind any proxies; the real service is restored in finally.
        Object bindService = AopTestUtils.getUltimateTargetObject(remoteBindMediaWhiteListService);
        Object served = ReflectionTestUtils.getField(bindService, "remoteMediaLinkCheckService");
        ReflectionTestUtils.setField(bindService, "remoteMediaLinkCheckService", linkCheck);
        try {
            // The second run for app base shows repeated runs add no duplicate rows; app base+1
            // has no slots of its own.
            remoteBindMediaWhiteListService.autoMakeWhiteListByAppId(base);
            remoteBindMediaWhiteListService.autoMakeWhiteListByAppId(base);
            remoteBindMediaWhiteListService.autoMakeWhiteListByAppId(base + 1);
        } finally {
            ReflectionTestUtils.setField(bindService, "remoteMediaLinkCheckService", served);
        }

        // Each slot of app base must end with exactly one white-list row, for advert base.
        assertThat(jdbcTemplate.queryForList("SELECT slot_id, advert_id FROM tb_media_advert_white WHERE slot_id IN (?, ?) ORDER BY slot_id",
                base + 2, base + 3)).extracting(row -> row.get("slot_id"), row -> row.get("advert_id"))
                .containsExactly(tuple(base + 2, base), tuple(base + 3, base));
    }
}
