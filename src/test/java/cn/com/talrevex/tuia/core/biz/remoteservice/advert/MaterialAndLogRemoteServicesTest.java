/*
 * Integration tests of a group of smaller remote services: material test plans and their data,
 * daily download exposures, encourage materials, the auto-bidding white list, operation logs,
 * compensation reminders, qualification resources and orientation app packages. Each test either
 * seeds rows through JdbcTemplate or writes through the service, then checks the service's reads
 * or the table itself. Keys derive from base so that runs against the shared database stay apart.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDataQueryDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertDownloadExposureDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertExpandService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialTestPlanDataService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialTestPlanService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteOperationLogService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertAppPackageService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteEncourageMaterialService;
import cn.com.talrevex.tuia.core.api.remoteservice.compensate.RemoteCompensateBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.log.RemoteAgentOperationLogService;
import cn.com.talrevex.tuia.core.api.remoteservice.qualification.RemoteQualificationResourceService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertDownloadExposureDayService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;
import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class MaterialAndLogRemoteServicesTest {

    @Autowired
    private RemoteAdvertMaterialTestPlanService remoteAdvertMaterialTestPlanService;
    @Autowired
    private RemoteAdvertMaterialTestPlanDataService remoteAdvertMaterialTestPlanDataService;
    @Autowired
    private RemoteAdvertDownloadExposureDayService remoteAdvertDownloadExposureDayService;
    @Autowired
    private RemoteEncourageMaterialService remoteEncourageMaterialService;
    @Autowired
    private RemoteAdvertExpandService remoteAdvertExpandService;
    @Autowired
    private RemoteOperationLogService remoteOperationLogService;
    @Autowired
    private RemoteAgentOperationLogService remoteAgentOperationLogService;
    @Autowired
    private RemoteCompensateBackendService remoteCompensateBackendService;
    @Autowired
    private RemoteQualificationResourceService remoteQualificationResourceService;
    @Autowired
    private RemoteAdvertAppPackageService remoteAdvertAppPackageService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aTestPlanKeepsItsMaterialsAndCanBeStopped() {
        AdvertMaterialTestPlanDto plan = new AdvertMaterialTestPlanDto();
        plan.setAdvertId(base);
        plan.setEnableState(1);
        plan.setMaterialIds(Arrays.asList(base + 1, base + 2));
        // The returned plan id is the key for every read below.
        Long planId = remoteAdvertMaterialTestPlanService.insertTestPlan(plan);

        assertThat(remoteAdvertMaterialTestPlanService.queryAllTestByAdvertId(base)).extracting("id").containsExactly(planId);
        // Each material of the plan comes back as its own entry, read by the materialsId property.
        assertThat(remoteAdvertMaterialTestPlanService.selectByPlanIdList(Collections.singletonList(planId)))
                .extracting("materialsId").containsExactlyInAnyOrder(base + 1, base + 2);
        remoteAdvertMaterialTestPlanService.updateTestPlanEnableState(planId, 0);
        assertThat(jdbcTemplate.queryForObject("SELECT enable_state FROM tb_advert_material_test_plan WHERE id = ?", Integer.class, planId)).isZero();
    }

    @Test
    void testPlanDataIsCountedByPlan() {
        // Three data rows over two plans: plan base has materials 1 and 2, and plan base+1 has
        // material 3.
        jdbcTemplate.update("INSERT INTO tb_advert_material_test_plan_data (test_plan_id, material_id) VALUES (?, 1), (?, 2), (?, 3)", base, base, base + 1);
        AdvertMaterialTestPlanDataQueryDto query = new AdvertMaterialTestPlanDataQueryDto();
        query.setPlanIds(Arrays.asList(base, base + 1));

        // The count is 2 although there are three rows, so it counts distinct plans, not rows.
        assertThat(remoteAdvertMaterialTestPlanDataService.countPlanId(query)).isEqualTo(2);
        query.setPlanIds(Collections.singletonList(base));
        // Narrowed to plan base, only materials 1 and 2 come back, as Long values.
        assertThat(remoteAdvertMaterialTestPlanDataService.queryDataByCondition(query)).extracting("materialId").containsExactlyInAnyOrder(1L, 2L);
    }

    @Test
    void downloadExposuresAreReadForTheAccountAndDay() {
        // Two rows on consecutive days; only the first day's row may come back.
        DateTime day = new DateTime(2020, 3, 4, 0, 0);
        jdbcTemplate.update("INSERT INTO tb_advert_download_exposure_day (account_id, cur_date) VALUES (?, ?), (?, ?)",
                base, day.toDate(), base, day.plusDays(1).toDate());

        assertThat(remoteAdvertDownloadExposureDayService.selectByDateAndAccountId(base, day.toDate()))
                .extracting(AdvertDownloadExposureDayDto::getAccountId).containsExactly(base);
    }

    @Test
    void anEncourageMaterialIsActivated() {
        jdbcTemplate.update("INSERT INTO tb_encourage_material (material_id, advert_id, is_active) VALUES (?, ?, 0)", base, base);
        // The table assigns the id, so it is read back by material id before use.
        Long id = jdbcTemplate.queryForObject("SELECT id FROM tb_encourage_material WHERE material_id = ?", Long.class, base);

        assertThat(remoteEncourageMaterialService.updateEncourageActiveStatus(id, 1)).isTrue();
        assertThat(jdbcTemplate.queryForObject("SELECT is_active FROM tb_encourage_material WHERE id = ?", Integer.class, id)).isEqualTo(1);
        assertThat(remoteEncourageMaterialService.getEncourageMaterialById(id).getAdvertId()).isEqualTo(base);
    }

    @Test
    void anAdvertLeavesTheAutoBiddingWhiteList() {
        // Added with status 1, the advert must be reported as white-listed and be among the ids
        // listed for status 1.
        remoteAdvertExpandService.addAdvertWhiteList(Collections.singleton(base), 1);
        assertThat(remoteAdvertExpandService.selectWhiteListStatusByAdvertId(base)).isTrue();
        assertThat(remoteAdvertExpandService.selectByWhiteList(1)).contains(base);

        // Updating to status 0 takes the advert off the list.
        remoteAdvertExpandService.updateAdvertWhiteList(Collections.singleton(base), 0);
        assertThat(remoteAdvertExpandService.selectWhiteListStatusByAdvertId(base)).isFalse();
    }

    @Test
    void operationLogsAreCounted() {
        // The first count comes from the agent operation log service and the second from the
        // operation log service, both with an empty request, so the test requires both to count
        // the same rows; comparing against before+1 allows for logs left by other runs.
        int before = remoteAgentOperationLogService.count(new AgentOperationLogReq());
        OperationLog log = new OperationLog();
        log.setAccountId(base);
        log.setContent("changed the budget");
        remoteOperationLogService.log(log);

        assertThat(remoteOperationLogService.count(new AgentOperationLogReq())).isEqualTo(before + 1);
    }

    @Test
    void anUncompensatedAdvertRemindsOfItsPackages() {
        // A compensated advert with switch 1 and status 2, plus a package of that advert on the
        // same day.
        jdbcTemplate.update("INSERT INTO tb_compensate_advert (advert_id, compensate_date, compensate_switch, compensate_status) VALUES (?, '2020-01-02', 1, 2)", base);
        jdbcTemplate.update("INSERT INTO tb_compensate_package (advert_id, compensate_date, pkg_id) VALUES (?, '2020-01-02', ?)", base, base + 5);

        // The remind text must name the package id.
        assertThat(remoteCompensateBackendService.getCompensateRemind(base)).contains(String.valueOf(base + 5));
        // An advert with no compensation rows gives null rather than an empty text.
        assertThat(remoteCompensateBackendService.getCompensateRemind(base + 1)).isNull();
    }

    @Test
    void aQualificationIsFoundUnderItsParent() {
        QualificationResourceDto dto = new QualificationResourceDto();
        dto.setParentId(base);
        dto.setQualificationName("licence-" + base);
        // The insert's result is not checked; the reads below show the row was stored.
        remoteQualificationResourceService.insert(dto);

        assertThat(remoteQualificationResourceService.getQualificationResourceByParentIds(Collections.singletonList(base)))
                .extracting("qualificationName").containsExactly("licence-" + base);
        // The same DTO passes checkQualification once it has been stored.
        assertThat(remoteQualificationResourceService.checkQualification(dto)).isTrue();
    }

    @Test
    void appPackagesOfAnOrientationAreReplaced() {
        // Three app packages with ids base+2 to base+4.
        for (long id = base + 2; id <= base + 4; id++) {
            jdbcTemplate.update("INSERT INTO tb_app_package (id, name, app_ids) VALUES (?, ?, '1,2')", id, "pkg-" + id);
        }
        // The first call links packages base+2 and base+3 to orientation package base+1 of advert
        // base; the second call names only base+4.
        remoteAdvertAppPackageService.update(base, base + 1, Arrays.asList(base + 2, base + 3));
        remoteAdvertAppPackageService.update(base, base + 1, Collections.singletonList(base + 4));

        // Only base+4 remains, so an update replaces the earlier links rather than adding to them.
        assertThat(remoteAdvertAppPackageService.getByAdvertOrientationPackageId(base + 1).getResult())
                .extracting("appPackageId").containsExactly(base + 4);
    }
}
