/*
 * Integration tests for landing pages, their diagnoses and permissions, DMP tags, system configs,
 * the advert statistics report, target apps and the advertiser API tool. Each test writes through
 * the service or JdbcTemplate and reads back through the service; where a service returns every
 * row of a table, the results are filtered to this run's base-derived ids or keys.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.land;

import cn.com.talrevex.tuia.core.api.dto.DmpTagDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDetailDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteDmpAdvertService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteSystemConfigBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertStatisticsReportService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertTargetAppService;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAdvertiserApiToolService;
import cn.com.talrevex.tuia.core.api.remoteservice.land.RemoteLandPageDiagnosisDetailService;
import cn.com.talrevex.tuia.core.api.remoteservice.land.RemoteLandPageDiagnosisService;
import cn.com.talrevex.tuia.core.api.remoteservice.land.RemoteLandPageQueryService;
import cn.com.talrevex.tuia.core.api.remoteservice.land.RemoteLandPermissionService;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.AdvertiserApiToolReq;
import cn.com.talrevex.tuia.core.api.param.AdvertStatisticsReportParam;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.in;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class LandPageAndToolRemoteServicesTest {

    @Autowired
    private RemoteLandPageQueryService remoteLandPageQueryService;
    @Autowired
    private RemoteLandPageDiagnosisService remoteLandPageDiagnosisService;
    @Autowired
    private RemoteLandPageDiagnosisDetailService remoteLandPageDiagnosisDetailService;
    @Autowired
    private RemoteLandPermissionService remoteLandPermissionService;
    @Autowired
    private RemoteDmpAdvertService remoteDmpAdvertService;
    @Autowired
    private RemoteSystemConfigBackendService remoteSystemConfigBackendService;
    @Autowired
    private RemoteAdvertStatisticsReportService remoteAdvertStatisticsReportService;
    @Autowired
    private RemoteAdvertTargetAppService remoteAdvertTargetAppService;
    @Autowired
    private RemoteAdvertiserApiToolService remoteAdvertiserApiToolService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aLandPageIsFoundByAdvertAndUrlDigest() {
        LandPageDto page = new LandPageDto();
        page.setAdvertId(base);
        page.setUrl("https://land.example/" + base);
        page.setMd5Url("md5-" + base);
        remoteLandPageQueryService.insert(page);

        // getId by advert and digest returns the same id that the advert-id lookup finds, and a
        // digest with no page gives null.
        assertThat(remoteLandPageQueryService.getId(base, "md5-" + base)).isEqualTo(remoteLandPageQueryService.findAllIdByAdvertIds(Collections.singletonList(base)).get(0));
        assertThat(remoteLandPageQueryService.getId(base, "other")).isNull();
    }

    @Test
    void diagnosisResultsCarryTheirPagesAdvertAndUrl() {
        // The two pages sit under different adverts, so each id can be read back by its advert.
        jdbcTemplate.update("INSERT INTO tb_land_page (advert_id, url, md5_url) VALUES (?, 'https://land.example/a', 'md5-a'), (?, 'https://land.example/b', 'md5-b')", base, base + 1);
        long first = jdbcTemplate.queryForObject("SELECT id FROM tb_land_page WHERE advert_id = ?", Long.class, base);
        long second = jdbcTemplate.queryForObject("SELECT id FROM tb_land_page WHERE advert_id = ?", Long.class, base + 1);

        // The page inserted second comes back first, so the result is not in the order of the id
        // list passed.
        assertThat(remoteLandPageQueryService.listResultByIds(Arrays.asList(first, second))).extracting("id", "advertId", "url", "md5Url")
                .containsExactly(tuple(second, base + 1, "https://land.example/b", "md5-b"), tuple(first, base, "https://land.example/a", "md5-a"));
    }

    @Test
    void aDiagnosisAndItsDetailsAreReadBack() {
        LandPageDiagnosisDto diagnosis = new LandPageDiagnosisDto();
        diagnosis.setPageId(base);
        diagnosis.setLoadTime(new BigDecimal("1.50"));
        remoteLandPageDiagnosisService.insert(diagnosis);
        // The diagnosis id is read from the table by page id so the detail row can be linked to
        // it.
        long diagnosisId = jdbcTemplate.queryForObject("SELECT id FROM tb_land_page_diagnosis WHERE page_id = ?", Long.class, base);
        LandPageDiagnosisDetailDto detail = new LandPageDiagnosisDetailDto();
        detail.setDiagnosisId(diagnosisId);
        detail.setName("script.js");
        remoteLandPageDiagnosisDetailService.batchInsert(Collections.singletonList(detail));

        // isEqualByComparingTo ignores scale, so the stored 1.50 matches 1.5.
        assertThat(remoteLandPageDiagnosisService.findDiagnosisDataById(diagnosisId).getLoadTime()).isEqualByComparingTo("1.5");
        assertThat(remoteLandPageDiagnosisService.findDiagnosisDataByPageId(base)).hasSize(1);
        assertThat(remoteLandPageDiagnosisDetailService.findDetailByDiagnosisId(diagnosisId)).extracting("name").containsExactly("script.js");
    }

    @Test
    void landPermissionsAreListedBothWays() {
        // Ids base and base+1 are granted on base+2: a lookup by base+2 gives both, and one by
        // base+1 gives base+2.
        remoteLandPermissionService.batchAdd(Arrays.asList(base, base + 1), base + 2);

        assertThat(remoteLandPermissionService.listAllPermissionByLandId(base + 2)).containsExactlyInAnyOrder(base, base + 1);
        assertThat(remoteLandPermissionService.listAllPermissionByAdminId(base + 1)).containsExactly(base + 2);
    }

    @Test
    void dmpTagsCarryTheirDmpName() {
        jdbcTemplate.update("INSERT INTO tb_dmp (dmp_id, dmp_name) VALUES (?, 'crowd')", base);
        DmpTagDto tag = new DmpTagDto();
        tag.setDmpId(base);
        tag.setTag("tag-" + base);
        remoteDmpAdvertService.addDmpTag(tag);

        // Every tag is returned, so only this run's tag is kept; its dmpName comes from the tb_dmp
        // row with the same dmp id.
        assertThat(remoteDmpAdvertService.queryAllDmpTags()).filteredOn(t -> ("tag-" + base).equals(t.getTag()))
                .extracting("dmpName").containsExactly("crowd");
    }

    @Test
    void aSystemConfigIsReadBackAfterUpdate() {
        SystemConfigDto config = new SystemConfigDto();
        config.setTuiaKey("config.test." + base);
        config.setTuiaValue("one");
        remoteSystemConfigBackendService.insertSystemConfig(config);
        config.setTuiaValue("two");
        // The update reuses the key, changing the value in place.
        remoteSystemConfigBackendService.updateSystemConfig(config);

        assertThat(remoteSystemConfigBackendService.getSystemConfig("config.test." + base).getResult().getTuiaValue()).isEqualTo("two");
        // Both the single read and the whole-table map show the updated value.
        assertThat(remoteSystemConfigBackendService.getAllSystemConfigValueMap().getResult()).containsEntry("config.test." + base, "two");
    }

    @Test
    void aPairedSystemConfigIsReadUnderItsOwnKey() {
        // These keys are fixed rather than base-derived, so rows left by earlier runs are deleted
        // first.
        jdbcTemplate.update("DELETE FROM tb_system_config WHERE tuia_key IN ('tuia.advertiser.launch.limit', 'tuia.advertiser.launch.interval')");
        jdbcTemplate.update("INSERT INTO tb_system_config (tuia_key, tuia_value) VALUES ('tuia.advertiser.launch.limit', '1'), ('tuia.advertiser.launch.interval', '5')");

        // Asking for the combined key returns one config under that key, whose value joins limit
        // then interval with a comma: 1,5.
        SystemConfigDto config = remoteSystemConfigBackendService.getSystemConfig("tuia.advertiser.launch.limit.interval").getResult();
        assertThat(config.getTuiaKey()).isEqualTo("tuia.advertiser.launch.limit.interval");
        assertThat(config.getTuiaValue()).isEqualTo("1,5");
    }

    @Test
    void monitoredAccountsMatchEnoughOfTheirAdverts() {
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name) VALUES (?, 'watched')", base);
        // Account base matches 900,000 of 1,000,000 adverts (90%), account base+1 only 100
        // (0.01%).
        jdbcTemplate.update("INSERT INTO tb_advert_statistics_account (account_id, total_num, match_num) VALUES (?, 1000000, 900000), (?, 1000000, 100)", base, base + 1);

        // With no criteria the well-matched account is listed, named from tb_account, and the
        // poorly matched one is not.
        assertThat(remoteAdvertStatisticsReportService.findAdvertsByMonitor(new HashMap<>())).filteredOn("accountId", base)
                .extracting("name").containsExactly("watched");
        assertThat(remoteAdvertStatisticsReportService.findAdvertsByMonitor(new HashMap<>())).extracting("accountId").doesNotContain(base + 1);
        Map<String, String> strict = new HashMap<>();
        strict.put("ratio", "95");
        // Raising the ratio to 95 drops account base, whose 90% falls below it.
        assertThat(remoteAdvertStatisticsReportService.findAdvertsByMonitor(strict)).extracting("accountId").doesNotContain(base);
    }

    @Test
    void theAccountReportListsEachRowsAccountAndCounts() {
        jdbcTemplate.update("INSERT INTO tb_advert_statistics_account (name, account_id, total_num, match_num) VALUES ('first', ?, 300, 120), ('second', ?, 50, 45)", base, base + 1);
        AdvertStatisticsReportParam param = new AdvertStatisticsReportParam();
        param.setExport(true);

        // Name and counts come from the report rows, and of this run's rows the one inserted
        // second comes first.
        assertThat(remoteAdvertStatisticsReportService.findAccountByParam(param)).filteredOn("accountId", in(base, base + 1))
                .extracting("name", "accountId", "totalNum", "matchNum").containsExactly(tuple("second", base + 1, 50, 45), tuple("first", base, 300, 120));
    }

    @Test
    void targetAppsOfAnAdvertAreMerged() {
        // The app lists are comma-separated, and base+1 appears in both rows.
        jdbcTemplate.update("INSERT INTO tb_advert_target_app (advert_id, app_ids) VALUES (?, ?), (?, ?)",
                base, base + "," + (base + 1), base, String.valueOf(base + 1));

        // The lists are split and merged, and base+1 comes back only once.
        assertThat(remoteAdvertTargetAppService.selectAdvertTargetAppIds(base)).containsExactlyInAnyOrder(base, base + 1);
    }

    @Test
    void apiCallsOfAnAdvertiserAreEmptyWithoutTheDataService() {
        AdvertiserApiToolReq req = new AdvertiserApiToolReq();
        // The key is unique to this run, so no earlier data can match it.
        req.setAdvertKey("key-" + base);

        // The result is an empty collection, not null, since AssertJ's isEmpty fails on null.
        assertThat(remoteAdvertiserApiToolService.queryAdvertiserApiData(req)).isEmpty();
    }
}
