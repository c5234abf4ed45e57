/*
 * Runs the full application against its database and checks SQL statements through the services,
 * DAOs and remote services that call them. Each test inserts its own rows with JdbcTemplate, keyed
 * on base, calls the code under test, and reads back results or rows. The class is not
 * transactional, so rows remain between tests and runs; assertions therefore filter to the test's
 * own ids or compare totals before and after. Where an old and a new service or DAO exist for the
 * same statement, both must give the same answer.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertHijackDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAppointmentInfo;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.api.dto.req.ReqRegisterDto;
import cn.com.talrevex.tuia.core.api.dto.req.urgent.UrgentRecordOrientPkgReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.urgent.UrgentRecordAdvertOrientPkgDto;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertValidStatusEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAccountBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertHijackService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertAppStatisticsService;
import cn.com.talrevex.tuia.core.api.remoteservice.urgent.RemoteUrgentRecordOrientPkgService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountRechargeRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.land.RemoteLandPageQueryServiceImpl;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.biz.service.AppointmentInfoService;
import cn.com.talrevex.tuia.core.biz.service.PrivilegeAdvertService;
import cn.com.talrevex.tuia.core.biz.service.PrivilegeAppService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

/**
 * Statements of parts 097 to 112 that filter, page or write by what their DAO passes, run through their callers.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertListStatementsTest {

    /**
     * The two AdvertService beans come from different packages and are injected under separate
     * names, so the same filter can be asserted on both.
     */
    @Autowired
    private cn.com.talrevex.tuia.core.biz.service.advert.AdvertService advertService;
    @Autowired
    private cn.com.talrevex.tuia.core.biz.service.AdvertService oldAdvertService;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private RemoteAdvertBackendService remoteAdvertBackendService;
    @Autowired
    private RemoteAccountBackendService remoteAccountBackendService;
    @Autowired
    private RemoteAdvertMaterialBackendService remoteAdvertMaterialBackendService;
    /**
     * The orientation-package DAOs, the account DAOs and the account-finance services are paired
     * the same way.
     */
    @Autowired
    private cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO packageDAO;
    @Autowired
    private cn.com.talrevex.tuia.core.biz.dao.AdvertOrientationPackageDAO oldPackageDAO;
    @Autowired
    private AccountService accountService;
    @Autowired
    private cn.com.talrevex.tuia.core.biz.dao.impl.AccountDaoImpl oldAccountDao;
    @Autowired
    private PrivilegeAdvertService privilegeAdvertService;
    @Autowired
    private PrivilegeAppService privilegeAppService;
    @Autowired
    private AppointmentInfoService appointmentInfoService;
    @Autowired
    private cn.com.talrevex.tuia.core.biz.dao.impl.StatisticsDayDAOImpl statisticsDayDAO;
    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;
    @Autowired
    private RemoteLandPageQueryServiceImpl remoteLandPageQueryService;
    @Autowired
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;
    @Autowired
    private AccountRechargeRecordDAO accountRechargeRecordDAO;
    @Autowired
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;
    @Autowired
    private RemoteUrgentRecordOrientPkgService remoteUrgentRecordOrientPkgService;
    @Autowired
    private RemoteAdvertAppStatisticsService remoteAdvertAppStatisticsService;
    @Autowired
    private RemoteAdvertHijackService remoteAdvertHijackService;
    @Autowired
    private cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService accountFinanceService;
    @Autowired
    private cn.com.talrevex.tuia.core.biz.service.AccountFinanceService oldAccountFinanceService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * base ends in 0, so the ids just above it serve as this run's rows without meeting another
     * run's base; a remainder of 123456789 gives base 1234567890.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * Inserts an advert that is already checked (check_status 1), with budget 100 and a start and
     * end date spanning the present, so tests vary only the plan, validity, enable and delete
     * flags.
     */
    private void advert(long id, long accountId, long planId, int validStatus, int enableStatus, int deleted) {
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id, name, advert_type, advert_plan_id, budget_per_day, valid_status, enable_status, is_deleted, check_status, start_date, end_date) VALUES (?, ?, ?, 1, ?, 100, ?, ?, ?, 1, '2020-01-01', '2099-01-01')",
                id, accountId, "ad" + id, planId, validStatus, enableStatus, deleted);
    }

    /**
     * Inserts an orientation package carrying only the columns the statements filter on: its
     * advert, whether it is the default, whether it is enabled, and its put type.
     */
    private void orientationPackage(long id, long advertId, int isDefault, int enableStatus, int putType) {
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, is_default, enable_status, pkg_put_type) VALUES (?, ?, ?, ?, ?)",
                id, advertId, isDefault, enableStatus, putType);
    }

    @Test
    void thePlanBudgetAndDatesReachOnlyThatPlansAdverts() {
        // Adverts base and base + 1 belong to plans base and base + 1, so only the first should
        // take the plan's new values.
        advert(base, base, base, 1, 1, 0);
        advert(base + 1, base, base + 1, 1, 1, 0);
        AdvertDto plan = new AdvertDto();
        // The plan DTO carries only a budget and a start date; its end date is left null.
        plan.setBudgetPerDay(500L);
        plan.setStartDate(java.sql.Date.valueOf("2030-01-01"));

        // as updateAdvert and the plan update do before they look at the plan's adverts
        advertService.updateBudgetAndStarEndDate(plan, base);

        // Each row is flattened to plan:budget:start date; the advert of plan base + 1 keeps its
        // budget of 100 and its inserted start.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(advert_plan_id, ':', budget_per_day, ':', DATE(start_date)) FROM tb_advert WHERE id IN (?, ?) ORDER BY id",
                String.class, base, base + 1))
                .containsExactly(base + ":500:2030-01-01", (base + 1) + ":100:2020-01-01");
    }

    @Test
    void theIndexKeysAreThoseOfTheEnabledPackagesOfValidAdverts() throws Exception {
        // Advert base is valid and base + 1 is not. The packages cover each case: base is the
        // default, base + 1 is ordinary and enabled, base + 2 is disabled, base + 3 has put type
        // 2, and base + 4 is enabled but belongs to the invalid advert.
        advert(base, base, -1, 1, 1, 0);
        advert(base + 1, base, -1, 0, 1, 0);
        orientationPackage(base, base, 1, 1, 1);
        orientationPackage(base + 1, base, 0, 1, 1);
        orientationPackage(base + 2, base, 0, 0, 1);
        orientationPackage(base + 3, base, 0, 1, 2);
        orientationPackage(base + 4, base + 1, 0, 1, 1);

        // The list covers every advert in the shared table, so keys are narrowed to this test's
        // adverts by their advert| prefix.
        List<String> keys = advertService.queryValidOrientationIdList().stream()
                .filter(key -> key.startsWith(base + "|") || key.startsWith((base + 1) + "|")).collect(Collectors.toList());

        // Only base + 1 is listed under its own id. The default package appears with 0 in place of
        // its id, giving base|0, and the disabled, put-type-2 and invalid-advert packages are left
        // out.
        assertThat(keys).containsExactlyInAnyOrder(base + "|0", base + "|" + (base + 1));
        // The old service's list must include the same keys, and must not contain the default
        // package under its own id or the package of the invalid advert.
        assertThat(oldAdvertService.queryValidOrientationIdList()).containsAll(keys).doesNotContain(base + "|" + base, (base + 1) + "|" + (base + 4));
    }

    @Test
    void anAdvertisersListHoldsOnlyItsOwnAdverts() {
        advert(base, base, -1, 1, 1, 0);
        advert(base + 1, base, -1, 1, 1, 0);
        advert(base + 2, base + 1, -1, 1, 1, 0);

        // With no filters, the account's adverts come newest id first; the second and third
        // arguments narrow the list to one advert id or one name. Asking for advert base under
        // account base + 1 returns nothing.
        assertThat(remoteAdvertBackendService.selectAdvertListByAccount(base, null, null)).extracting(AdvertDto::getId).containsExactly(base + 1, base);
        assertThat(remoteAdvertBackendService.selectAdvertListByAccount(base, base, null)).extracting(AdvertDto::getId).containsExactly(base);
        assertThat(remoteAdvertBackendService.selectAdvertListByAccount(base, null, "ad" + (base + 1))).extracting(AdvertDto::getId).containsExactly(base + 1);
        assertThat(remoteAdvertBackendService.selectAdvertListByAccount(base + 1, base, null)).isEmpty();
    }

    @Test
    void anAdvertOfAnAdvertiserWithoutFinanceIsShortOfBalance() {
        // The account is unfrozen but has no tb_account_finance row, so it has no balance to cover
        // the package fee of 100 set below.
        jdbcTemplate.update("INSERT INTO tb_account (id, current_main_status, freeze_status) VALUES (?, 1, 0)", base);
        advert(base, base, -1, 1, 1, 0);
        orientationPackage(base, base, 1, 1, 2);
        jdbcTemplate.update("UPDATE tb_advert_orientation_package SET fee = 100 WHERE id = ?", base);

        // updateValidStatus reports success even when it marks the advert invalid; the reason
        // shows only in the written valid_status.
        assertThat(remoteAdvertBackendService.updateValidStatus(base).isSuccess()).isTrue();
        assertThat(jdbcTemplate.queryForObject("SELECT valid_status FROM tb_advert WHERE id = ?", Integer.class, base)).isEqualTo(AdvertValidStatusEnum.INVALID_BALANCE_NOT_ENOUGH.getCode());
    }

    @Test
    void validAndEnabledListsLeaveOutInvalidDisabledAndDeletedAdverts() throws Exception {
        // Each advert differs from base in one flag: base + 1 is invalid, base + 2 disabled and
        // base + 3 deleted.
        advert(base, base, -1, 1, 1, 0);
        advert(base + 1, base, -1, 0, 1, 0);
        advert(base + 2, base, -1, 1, 0, 0);
        advert(base + 3, base, -1, 1, 1, 1);
        List<Long> ours = Arrays.asList(base, base + 1, base + 2, base + 3);

        // The valid lists ignore enable_status, so the disabled base + 2 stays in. The enabled
        // list at the end ignores valid_status instead and keeps base + 1. The deleted advert is
        // left out of every list.
        assertThat(advertService.selectVaildList()).extracting(AdvertDto::getId).filteredOn(ours::contains).containsExactlyInAnyOrder(base, base + 2);
        assertThat(oldAdvertService.selectVaildList()).extracting(AdvertDto::getId).filteredOn(ours::contains).containsExactlyInAnyOrder(base, base + 2);
        assertThat(advertDAO.selectAllValidAdvert()).extracting(BaseDO::getId).filteredOn(ours::contains).containsExactlyInAnyOrder(base, base + 2);
        assertThat(oldAdvertService.selectValiAdvertIds()).filteredOn(ours::contains).containsExactlyInAnyOrder(base, base + 2);
        assertThat(advertService.selectEnableList()).extracting(AdvertDto::getId).filteredOn(ours::contains).containsExactlyInAnyOrder(base, base + 1);
    }

    @Test
    void accountsAreReadByTheirIds() throws Exception {
        jdbcTemplate.update("INSERT INTO tb_account (id, email) VALUES (?, 'a'), (?, 'b')", base, base + 1);

        assertThat(accountService.selectAccountMap(Collections.singletonList(base))).containsOnlyKeys(base);
        // The old DAO is given the same id twice and must still build a map with a single key.
        assertThat(oldAccountDao.selectOperatorMap(Arrays.asList(base + 1, base + 1))).containsOnlyKeys(base + 1);
    }

    @Test
    void aRegisteredAdvertiserIsOfThisPlatformsSource() {
        ReqRegisterDto req = new ReqRegisterDto();
        req.setEmail(base + "@register");
        req.setPasswd("p");

        // The second argument of register is stored as account_source, which is read back below
        // through the returned id.
        Long id = remoteAccountBackendService.register(req, 1).getResult().getId();

        assertThat(jdbcTemplate.queryForObject("SELECT account_source FROM tb_account WHERE id = ?", Integer.class, id)).isEqualTo(1);
    }

    @Test
    void aRegisteredAccountPrintsNoPasswordOrAuthKey() {
        ReqRegisterDto req = new ReqRegisterDto();
        req.setEmail(base + "@print");
        req.setPasswd("secret-pw");

        AccountDto account = remoteAccountBackendService.register(req, 1).getResult();

        // The printed account must show the email but neither the registration password nor the
        // account's Google auth key.
        assertThat(account.toString()).contains(base + "@print").doesNotContain("secret-pw").doesNotContain(account.getGoogleAuthKey());
    }

    @Test
    void aNewPackageUsesItsAdvertsUrlAsTheEngineReadsIt() {
        AdvertOrientationPackageDto pkg = new AdvertOrientationPackageDto();
        pkg.setAdvertId(base);
        // Only the advert id is set, so the other columns take what the insert writes for unset
        // fields: advert URL enabled, put type 1 and hit status 0.
        packageDAO.insertAdvertOrientPackage(pkg);

        assertThat(jdbcTemplate.queryForMap("SELECT enable_advert_url, pkg_put_type, hit_status FROM tb_advert_orientation_package WHERE advert_id = ?", base))
                .containsEntry("enable_advert_url", 1).containsEntry("pkg_put_type", 1).containsEntry("hit_status", 0);
    }

    @Test
    void privilegeIdsComePageByPageNewestFirst() throws Exception {
        jdbcTemplate.update("INSERT INTO tb_advert_privilege (advert_id) VALUES (?), (?), (?)", base, base + 1, base + 2);
        jdbcTemplate.update("INSERT INTO tb_app_privilege (app_id) VALUES (?), (?)", base, base + 1);
        ReqPageQueryPrivilegeAdvert advertPage = new ReqPageQueryPrivilegeAdvert();
        // rowStart is an offset. Newest first, the adverts are base + 2, base + 1 and base, so
        // skipping one and taking two gives base + 1 and base; the app page takes just the newer
        // of its two rows.
        advertPage.setRowStart(1);
        advertPage.setPageSize(2);
        ReqPageQueryPrivilegeApp appPage = new ReqPageQueryPrivilegeApp();
        appPage.setRowStart(0);
        appPage.setPageSize(1);

        assertThat(privilegeAdvertService.getIds(advertPage)).containsExactly(base + 1, base);
        assertThat(privilegeAppService.getIds(appPage)).containsExactly(base + 1);
    }

    @Test
    void appointmentsAreFoundByCompany() throws Exception {
        jdbcTemplate.update("INSERT INTO tb_appointment_info (company_name, linkman) VALUES (?, 'x'), (?, 'x')", "c" + base, "d" + base);
        ReqAppointmentInfo req = new ReqAppointmentInfo();
        req.setCompanyName("c" + base);

        // Only the row of company c plus base may match; the d plus base row, inserted alongside
        // it, must not.
        assertThat(appointmentInfoService.selectAppointmentInfo(req)).hasSize(1);
    }

    @Test
    void theFinanceStatisticsAreSums() throws Exception {
        // The total is read before inserting because the table holds other rows. The empty request
        // sums everything, so the two new rows raise it by 300 + 400 = 700.
        long before = statisticsDayDAO.selectAdvertStatisticsFinance(new ReqAccountStatisticsDto()).getConsumeTotal();
        jdbcTemplate.update("INSERT INTO tb_advert_statistics_day (account_id, advert_id, consume_total, cur_date) VALUES (?, ?, 300, CURDATE()), (?, ?, 400, CURDATE())",
                base, base, base + 1, base + 1);

        assertThat(statisticsDayDAO.selectAdvertStatisticsFinance(new ReqAccountStatisticsDto()).getConsumeTotal()).isEqualTo(before + 700);
    }

    @Test
    void theAdvertDataPageSumsTheRangesDaysOfEachAdvertMostSpentFirst() throws Exception {
        // Inside the range, advert base has 100 + 150 = 250 and base + 1 has 200; the 900 of base
        // + 1 falls after the range and is left out.
        jdbcTemplate.update("INSERT INTO tb_advert_statistics_day (advert_id, consume_total, cur_date) VALUES (?, 100, '2024-01-01'), (?, 150, '2024-01-02'), (?, 200, '2024-01-02'), (?, 900, '2024-02-01')",
                base, base, base + 1, base + 1);
        ReqPageQueryAdverts req = new ReqPageQueryAdverts();
        req.setStartTime(java.sql.Date.valueOf("2024-01-01"));
        req.setEndTime(java.sql.Date.valueOf("2024-01-31"));
        req.setRowStart(0);
        req.setPageSize(1);
        List<Long> advertIds = Arrays.asList(base, base + 1);

        // The amount counts adverts with rows in the range (2), not the rows themselves (3).
        assertThat(statisticsDayDAO.selectPageAdvertDataAmount(req, advertIds)).isEqualTo(2);
        // The default order is most spent first, so a page of size 1 holds only base with 250.
        assertThat(statisticsDayDAO.selectPageAdvertDataList(req, advertIds)).extracting(AdvertStatisticsDayDto::getAdvertId, AdvertStatisticsDayDto::getConsumeTotal)
                .containsExactly(tuple(base, 250L));
        // asc reverses the order, so the same page now holds base + 1 with 200.
        req.setOrder("asc");
        assertThat(statisticsDayDAO.selectPageAdvertDataList(req, advertIds)).extracting(AdvertStatisticsDayDto::getAdvertId).containsExactly(base + 1);
    }

    @Test
    void todaysAccountDataIsOrderedByTheAskedSortAndPaged() throws Exception {
        // Rows are grouped by account. Account base has two of today's rows, giving 5 + 5 = 10
        // launches and 100 + 100 = 200 spent. Account base + 1 has 20 launches and 50 spent today;
        // its 90 and 900 belong to yesterday and are left out.
        jdbcTemplate.update("INSERT INTO tb_advert_statistics_day (account_id, advert_id, launch_count, consume_total, cur_date) VALUES (?, ?, 5, 100, CURDATE()), (?, ?, 5, 100, CURDATE()), (?, ?, 20, 50, CURDATE()), (?, ?, 90, 900, CURDATE() - INTERVAL 1 DAY)",
                base, base, base, base + 1, base + 1, base + 2, base + 1, base + 2);
        ReqPageQueryAccount req = new ReqPageQueryAccount();
        req.setSort("launchCount");
        req.setRowStart(0);
        req.setPageSize(1);
        List<Long> accountIds = Arrays.asList(base, base + 1);

        assertThat(statisticsDayDAO.selectAccountDataOrderAmount(req, accountIds)).isEqualTo(2);
        // Sorted by launchCount, highest first, base + 1 with 20 beats base with 10 and fills the
        // page of one.
        assertThat(statisticsDayDAO.selectAccountDataOrderList(req, accountIds)).extracting(AdvertStatisticsDayDto::getAccountId, AdvertStatisticsDayDto::getLaunchCount)
                .containsExactly(tuple(base + 1, 20L));
        req.setSort("consumeTotal");
        // Sorted by consumeTotal, base with 200 beats base + 1 with 50.
        assertThat(statisticsDayDAO.selectAccountDataOrderList(req, accountIds)).extracting(AdvertStatisticsDayDto::getAccountId, AdvertStatisticsDayDto::getConsumeTotal)
                .containsExactly(tuple(base, 200L));
    }

    @Test
    void theCheatJobKeepsTheSlotsItJustAdded() {
        // Rows base and base + 1 share add type 2 and bind type 2; base + 2 has add type 1.
        jdbcTemplate.update("INSERT INTO tb_orientation_app_slot (id, add_type, bind_type, slot_id) VALUES (?, 2, 2, 1), (?, 2, 2, 1), (?, 1, 2, 1)", base, base + 1, base + 2);

        // The ids passed in are excluded, so base is not returned while base + 1 is; base + 2 is
        // not returned because of its add type.
        assertThat(orientationAppSlotDAO.selectAutoAddLimitAppSlot(Collections.singletonList(base))).extracting(BaseDO::getId)
                .contains(base + 1).doesNotContain(base, base + 2);
    }

    @Test
    void diagnosisResultsComeInIdPagesAfterTheGivenId() {
        jdbcTemplate.update("INSERT INTO tb_land_page (id, advert_id) VALUES (?, 1), (?, 1), (?, 1)", base, base + 1, base + 2);
        // Paging is measured from the largest id in the shared table, since rows from elsewhere
        // may lie above base + 2.
        long last = jdbcTemplate.queryForObject("SELECT MAX(id) FROM tb_land_page", Long.class);

        // Rows come after the given id: after last − 1 only the last row remains, while from 0 the
        // size of 2 caps the page.
        assertThat(remoteLandPageQueryService.listDiagnosisResult(last - 1, 5)).hasSize(1);
        assertThat(remoteLandPageQueryService.listDiagnosisResult(0, 2)).hasSize(2);
    }

    @Test
    void todaysConsumptionIsTodaysSpendingOnly() {
        String today = LocalDate.now().toString();
        // Account base spent 100 today, base + 1 spent 100 yesterday, and base + 2 spent nothing
        // today; only the first counts as today's consumption.
        jdbcTemplate.update("INSERT INTO tb_account_finance_statistics_day (account_id, cur_date, balance_out, effective_main_type) VALUES (?, ?, 100, 1), (?, ?, 100, 1), (?, ?, 0, 1)",
                base, today, base + 1, LocalDate.now().minusDays(1).toString(), base + 2, today);

        assertThat(accountFinanceStatisticsDayService.listTodayConsumeRecords()).extracting(AccountFinanceStatisticsDayDO::getAccountId)
                .contains(base).doesNotContain(base + 1, base + 2);
    }

    @Test
    void aPayeesRechargesComePageByPage() {
        // Payee base has two recharge records and payee base + 1 has one.
        jdbcTemplate.update("INSERT INTO tb_account_recharge_record (payee_id) VALUES (?), (?), (?)", base, base, base + 1);
        Map<String, Object> query = new HashMap<>();
        query.put("payeeId", base);
        query.put("rowStart", 0);
        query.put("pageSize", 1);

        // A page of one holds one of base's records; widening it to five returns both, but never
        // the record of base + 1.
        assertThat(accountRechargeRecordDAO.getPayeeRecord(query)).extracting(AccountRechargeRecordDO::getPayeeId).containsExactly(base);
        query.put("pageSize", 5);
        assertThat(accountRechargeRecordDAO.getPayeeRecord(query)).hasSize(2);
    }

    @Test
    void theAdvertsPeriodTotalsSumOnlyTheirOwnDaysInThePeriod() {
        // Advert base has three daily rows of 100, 200 and 400 with 1, 2 and 4 exposures; base + 1
        // and base + 2 each have one row on the first day.
        jdbcTemplate.update("INSERT INTO tb_agent_data (advert_id, consume_total, exposure_count, cur_date) VALUES (?, 100, 1, '2030-01-01'), (?, 200, 2, '2030-01-02'), (?, 400, 4, '2030-01-03'), (?, 800, 8, '2030-01-01'), (?, 1600, 16, '2030-01-01')",
                base, base, base, base + 1, base + 2);
        ReqGetAdvertStatisDataDto req = new ReqGetAdvertStatisDataDto();
        req.setAdvertIds(Arrays.asList(base, base + 1));
        req.setStartTime(java.sql.Date.valueOf("2030-01-01"));
        // The range covers the first two days, so base sums to 300 and 3 and its third day of 400
        // is left out; base + 2 is not asked for.
        req.setEndTime(java.sql.Date.valueOf("2030-01-02"));

        // the consumption correction takes the first row as its advert's total, the Baiqi report one row per advert
        assertThat(dwAdvertItemAgentDayDAO.selectListByAdvertIds(req))
                .extracting(AdvertStatisticsDayDto::getAdvertId, AdvertStatisticsDayDto::getConsumeTotal, AdvertStatisticsDayDto::getExposureCount)
                .containsExactlyInAnyOrder(tuple(base, 300L, 3L), tuple(base + 1, 800L, 8L));
        // the daily rows of the remote statistics keep to the adverts asked for
        assertThat(remoteAdvertAppStatisticsService.getDuiabaItemDailyDataByIds(req).getResult()).extracting(AdvertStatisticsDayDto::getAdvertId)
                .containsExactlyInAnyOrder(base, base, base + 1);
        // Both remote lists hold one row per advert and day inside the range: two for base and one
        // for base + 1.
        assertThat(remoteAdvertAppStatisticsService.getListByAdvertIds(req).getResult()).extracting(AdvertStatisticsDayDto::getAdvertId)
                .containsExactlyInAnyOrder(base, base, base + 1);
    }

    @Test
    void theDefaultPackagesAreThoseOfTheGivenAdverts() {
        orientationPackage(base + 10, base, 1, 1, 1);
        orientationPackage(base + 11, base, 0, 1, 1);
        // Package base is the default of advert base + 1, so a package whose id equals the asked
        // advert id must not match; only base + 10 is base's default.
        orientationPackage(base, base + 1, 1, 1, 1);

        assertThat(advertOrientationPackageService.selectDefaultByAdvertIds(Collections.singletonList(base))).extracting(BaseDto::getId, AdvertOrientationPackageDto::getAdvertId)
                .containsExactly(tuple(base + 10, base));
    }

    @Test
    void onlyValidAdvertsAreNoticedOfAbnormalConsumption() {
        advert(base, base, -1, 1, 1, 0);
        advert(base + 1, base, -1, 0, 1, 0);
        advert(base + 2, base, -1, 1, 1, 1);
        advert(base + 3, base, -1, 1, 1, 0);

        // base + 1 is invalid and base + 2 is deleted, so of the three ids passed only base is
        // noticed; base + 3 is valid but not passed.
        assertThat(advertDAO.getNeedNoticeIds(Arrays.asList(base, base + 1, base + 2))).containsExactly(base);
    }

    @Test
    void theAdvertsListedByTheirConsumptionReminderAreThoseWhoseReminderIsOn() {
        advert(base, base, -1, 1, 1, 0);
        advert(base + 1, base, -1, 1, 1, 0);
        // Taken with the invalid-reminder test below, the first flag switches the invalid reminder
        // and the second the consumption reminder: here base has only consumption on and base + 1
        // only invalid.
        remoteAdvertBackendService.saveAbnormalRemind(0, 1, base);
        remoteAdvertBackendService.saveAbnormalRemind(1, 0, base + 1);

        assertThat(advertDAO.listAdvertsByConsumeAbnRemindStatus()).contains(base).doesNotContain(base + 1);
    }

    @Test
    void theDefaultMaterialsAreTheDefaultOnesOfTheGivenAdverts() {
        // Material base is the default of advert base, base + 1 is not a default, and base + 2 is
        // the default of advert base + 1.
        jdbcTemplate.update("INSERT INTO tb_advert_material (id, advert_id, is_default, is_deleted) VALUES (?, ?, 1, 0), (?, ?, 0, 0), (?, ?, 1, 0)",
                base, base, base + 1, base, base + 2, base + 1);

        assertThat(remoteAdvertMaterialBackendService.selectDefaultByAdvertIds(Collections.singletonList(base))).extracting(AdvertMaterialDto::getId)
                .containsExactly(base);
    }

    @Test
    void anUrgentRecordIsListedUnderItsRecordAccount() {
        UrgentRecordAdvertOrientPkgDto first = new UrgentRecordAdvertOrientPkgDto();
        first.setRecordAccountId(base);
        UrgentRecordAdvertOrientPkgDto second = new UrgentRecordAdvertOrientPkgDto();
        second.setRecordAccountId(base + 1);
        UrgentRecordOrientPkgReq query = new UrgentRecordOrientPkgReq();
        query.setRecordAccountId(base);
        // The two records differ only in their record account, which is what the detail query must
        // filter on; the query also carries today as its start date.
        query.setStartDate(java.sql.Date.valueOf(LocalDate.now()));

        // batchInsert returns the number of rows written, 2 here.
        assertThat(remoteUrgentRecordOrientPkgService.batchInsert(Arrays.asList(first, second))).isEqualTo(2);
        assertThat(remoteUrgentRecordOrientPkgService.selectUrgentRecordDetail(query)).extracting(UrgentRecordAdvertOrientPkgDto::getRecordAccountId).containsExactly(base);
    }

    @Test
    void hijackRowsAreWrittenWithTheirAccountAndDay() {
        AdvertHijackDto first = new AdvertHijackDto();
        first.setAccountId(base);
        first.setCurDate(java.sql.Date.valueOf("2030-01-01"));
        AdvertHijackDto second = new AdvertHijackDto();
        second.setAccountId(base + 1);
        second.setCurDate(java.sql.Date.valueOf("2030-01-01"));

        remoteAdvertHijackService.insetBatch(Arrays.asList(first, second));

        // Deleting by day and account base removes one row; the row of base + 1 on the same day
        // stays.
        assertThat(remoteAdvertHijackService.deleteByDateAndAccount(java.sql.Date.valueOf("2030-01-01"), base)).isEqualTo(1);
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_advert_hijack_data WHERE account_id = ?", Integer.class, base + 1)).isEqualTo(1);
    }

    @Test
    void theAgentsAdvertAndFinancePagesKeepToTheRequestsPageAndStatus() throws Exception {
        advert(base, base, -1, 1, 1, 0);
        advert(base + 1, base, -1, 1, 1, 0);
        advert(base + 2, base, -1, 0, 1, 0);
        ReqPageQueryAdverts req = new ReqPageQueryAdverts();
        // Only valid adverts count, and base + 2 is invalid, leaving 2; the page at offset 1 of
        // size 1 then holds base, the older of the two.
        req.setValidStatus(1);
        req.setRowStart(1);
        req.setPageSize(1);
        List<Long> aderIds = Collections.singletonList(base);

        assertThat(advertService.selectAdvertPageAmount(req, aderIds)).isEqualTo(2);
        assertThat(advertService.selectAdvertPageData(req, aderIds)).extracting(AdvertDto::getId).containsExactly(base);
        assertThat(oldAdvertService.selectAdvertPageAmount(req, aderIds)).isEqualTo(2);
        assertThat(oldAdvertService.selectAdvertPageData(req, aderIds)).extracting(AdvertDto::getId).containsExactly(base);

        // Balances of 1, 2 and 3 make base + 2 and base + 1 the first page of two; both finance
        // services must return them.
        jdbcTemplate.update("INSERT INTO tb_account_finance (account_id, balance) VALUES (?, 1), (?, 2), (?, 3)", base, base + 1, base + 2);
        ReqPageQueryAccount page = new ReqPageQueryAccount();
        page.setRowStart(0);
        page.setPageSize(2);
        assertThat(accountFinanceService.selectFinanceList(page, Arrays.asList(base, base + 1, base + 2))).extracting(AccountFinanceDto::getAccountId)
                .containsExactly(base + 2, base + 1);
        assertThat(oldAccountFinanceService.selectFinanceList(page, Arrays.asList(base, base + 1, base + 2))).extracting(AccountFinanceDto::getAccountId)
                .containsExactly(base + 2, base + 1);
    }

    // Statements that each read what their DAO is handed.

    @Autowired
    private cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO orientationFocusAppConvertCostDAO;

    @Test
    void anAgentsAdvertListHoldsOnlyTheAdvertsOfItsAdvertisers() throws Exception {
        // Accounts base and base + 1 have agent base, while account base + 2 has another agent;
        // each account has one advert with its own id.
        jdbcTemplate.update("INSERT INTO tb_account (id, email, user_type, agent_id) VALUES (?, ?, 0, ?), (?, ?, 0, ?), (?, ?, 0, ?)",
                base, "a" + base, base, base + 1, "b" + base, base, base + 2, "c" + base, base + 9);
        advert(base, base, -1, 1, 1, 0);
        advert(base + 1, base + 1, -1, 1, 1, 0);
        advert(base + 2, base + 2, -1, 1, 1, 0);
        cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds req = new cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds();
        req.setUserType(2);
        req.setRoleId(0L);
        req.setAgentId(base);

        // Asked as an agent (user type 2), the list holds the adverts of its two advertisers,
        // newest first. Setting aderIds then narrows both services to advertiser base + 1.
        assertThat(remoteAdvertBackendService.getAdvertIdsOfAdvertiser(req).getResult()).extracting(AdvertDto::getId).containsExactly(base + 1, base);
        req.setAderIds(Collections.singletonList(base + 1));
        assertThat(advertService.getFixAdvertIds(req)).extracting(AdvertDto::getId).containsExactly(base + 1);
        assertThat(oldAdvertService.getIdsOfAdvertiser(req)).extracting(AdvertDto::getId).containsExactly(base + 1);
    }

    @Test
    void theTrusteeshipBidsLeaveOutTheManuallyTargetedCosts() {
        // Both costs belong to orientation base: app 1 has put target type 0 and app 2 has put
        // target type 1.
        jdbcTemplate.update("INSERT INTO tb_orientation_focus_app_convert_cost (advert_id, orientation_id, app_id, put_target_type) VALUES (?, ?, 1, 0), (?, ?, 2, 1)",
                base, base, base, base);
        cn.com.talrevex.tuia.core.biz.entity.QueryOrientationFocusAppConvert query = new cn.com.talrevex.tuia.core.biz.entity.QueryOrientationFocusAppConvert();
        query.setOrientationIds(Collections.singletonList(base));
        query.setNotPutTargetType(1);

        // notPutTargetType excludes rows of that type, leaving only app 1.
        assertThat(orientationFocusAppConvertCostDAO.selectByOrientationIdList(query)).extracting(cost -> cost.getAppId()).containsExactly(1L);
    }

    @Test
    void anAdvertUpdatedByIdKeepsItsLandingPageTypeEditTimeAndRiskWordTag() {
        advert(base, base, -1, 1, 1, 0);
        AdvertDto update = new AdvertDto();
        update.setId(base);
        update.setPromoteType(2);
        update.setEditTime(new Date(0));
        update.wordHitTag = "01.02";

        // updateAdvertById returns the number of rows updated; edit_time is only checked for being
        // set, since MySQL returns 1 for a true comparison.
        assertThat(remoteAdvertBackendService.updateAdvertById(update)).isEqualTo(1);
        assertThat(jdbcTemplate.queryForMap("SELECT promote_type, word_hit_tag, edit_time IS NOT NULL AS edited FROM tb_advert WHERE id = ?", base))
                .containsEntry("promote_type", 2).containsEntry("word_hit_tag", "01.02").containsEntry("edited", 1);
    }

    @Test
    void anAdvertsDefaultPackageIsItsDefaultOneNotItsFirst() throws Exception {
        // The non-default package has the lower id, so a statement that took the first row would
        // return base instead of base + 1.
        orientationPackage(base, base, 0, 1, 1);
        orientationPackage(base + 1, base, 1, 1, 1);

        assertThat(oldPackageDAO.selectDefaultByAdvertId(base).getId()).isEqualTo(base + 1);
    }

    @Autowired
    private cn.com.talrevex.tuia.core.api.remoteservice.RemoteFinanceBackendService remoteFinanceBackendService;

    @Test
    void theAdvertsListedByTheirInvalidReminderAreThoseWhoseReminderIsOn() {
        advert(base, base, -1, 1, 1, 0);
        advert(base + 1, base, -1, 1, 1, 0);
        // Here the invalid flag is on for base and the consumption flag for base + 1, the reverse
        // of the consumption-reminder test.
        remoteAdvertBackendService.saveAbnormalRemind(1, 0, base);
        remoteAdvertBackendService.saveAbnormalRemind(0, 1, base + 1);

        assertThat(advertDAO.listAdvertsByInvalid()).contains(base).doesNotContain(base + 1);
    }

    @Test
    void anAdvertisersOverviewCountsItsAdvertsByStateAndEachPlanOnce() {
        // Account base has base and base + 1 with no plan and base + 2 and base + 3 in plan base;
        // base + 4 belongs to another account.
        advert(base, base, -1, 1, 1, 0);
        advert(base + 1, base, -1, 0, 1, 0);
        advert(base + 2, base, base, 1, 1, 0);
        advert(base + 3, base, base, 0, 1, 0);
        advert(base + 4, base + 1, -1, 1, 1, 0);
        // Only base + 1 is marked abate; every other advert of both accounts gets 0.
        jdbcTemplate.update("UPDATE tb_advert SET abate = IF(id = ?, 1, 0) WHERE account_id IN (?, ?)", base + 1, base, base + 1);
        cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto req = new cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto();
        req.setAdvertiserId(base);

        cn.com.talrevex.tuia.core.api.dto.rsp.PspAdvertStatisticsDto overview = remoteFinanceBackendService.getAdvertStatistics(req).getResult();
        // The two planless adverts count one each and the plan's two adverts count once, giving 3.
        // The valid adverts are base and base + 2, and base + 1 is the abate one.
        assertThat(overview.getAdvertCount()).isEqualTo(3);
        assertThat(overview.getValidIng()).isEqualTo(2);
        assertThat(overview.getAbate()).isEqualTo(1);
    }

    @Test
    void anAdvertisersOverviewAddsUpItsRefusedAdvertsOfEveryValidStatus() {
        advert(base, base, -1, 1, 1, 0);
        advert(base + 1, base, -1, 4, 1, 0);
        // Both adverts are refused (check_status 2) although their valid statuses differ, 1 and 4;
        // the refused count includes both.
        jdbcTemplate.update("UPDATE tb_advert SET check_status = 2, abate = 0 WHERE account_id = ?", base);
        cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto req = new cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto();
        req.setAdvertiserId(base);

        assertThat(remoteFinanceBackendService.getAdvertStatistics(req).getResult().getCheckRefuse()).isEqualTo(2);
    }

    @Test
    void anAdvertSavedAndUpdatedThroughTheRemoteServiceKeepsItsLandingPageTypeAndRiskWordTag() {
        // The owning account exists and is unfrozen before the save.
        jdbcTemplate.update("INSERT INTO tb_account (id, email, freeze_status) VALUES (?, 'a', 0)", base);
        advert(base, base, -1, 1, 0, 0);
        AdvertDto saved = new AdvertDto();
        saved.setAccountId(base);
        saved.setName("saved" + base);
        saved.setPromoteType(2);
        saved.setEnterCheckTime(new Date(0));
        saved.wordHitTag = "03";
        // saveAdvert's result is 1 here; the row is found by its run-unique name, and
        // enter_check_time only needs to be set.
        assertThat(remoteAdvertBackendService.saveAdvert(saved).getResult()).isEqualTo(1);
        assertThat(jdbcTemplate.queryForMap("SELECT promote_type, word_hit_tag, enter_check_time IS NOT NULL AS checked FROM tb_advert WHERE name = ?", "saved" + base))
                .containsEntry("promote_type", 2).containsEntry("word_hit_tag", "03").containsEntry("checked", 1);

        AdvertDto update = new AdvertDto();
        update.setId(base);
        // The update carries the same id in id and advertId, and plan −1 as the advert was
        // inserted; it must overwrite the promote type and risk-word tag with the new values.
        update.setAdvertId(base);
        update.setAdvertPlanId(-1L);
        update.setPromoteType(3);
        update.wordHitTag = "04";
        assertThat(remoteAdvertBackendService.updateAdvert(update).getResult()).isEqualTo(1);
        assertThat(jdbcTemplate.queryForMap("SELECT promote_type, word_hit_tag FROM tb_advert WHERE id = ?", base))
                .containsEntry("promote_type", 3).containsEntry("word_hit_tag", "04");
    }

    @Test
    void anAdvertPausedThroughTheRemoteServiceTakesItsStatusFromTheWrittenRow() {
        jdbcTemplate.update("INSERT INTO tb_account (id, email, freeze_status) VALUES (?, 'a', 0)", base);
        // The advert starts with valid status 3 and check status 0.
        advert(base, base, -1, 3, 1, 0);
        jdbcTemplate.update("UPDATE tb_advert SET check_status = 0 WHERE id = ?", base);
        AdvertDto update = new AdvertDto();
        update.setId(base);
        update.setAdvertId(base);
        update.setAdvertPlanId(-1L);
        update.setEnableStatus(0);

        // Setting enable_status to 0 must leave valid_status at INVALID_SUSPEND, worked out from
        // the row as written rather than kept from the old status.
        assertThat(remoteAdvertBackendService.updateAdvert(update).getResult()).isEqualTo(1);
        assertThat(jdbcTemplate.queryForObject("SELECT valid_status FROM tb_advert WHERE id = ?", Integer.class, base)).isEqualTo(AdvertValidStatusEnum.INVALID_SUSPEND.getCode());
    }

    @Test
    void aRefusedMaterialIsNoLongerActive() {
        jdbcTemplate.update("INSERT INTO tb_advert_material (id, advert_id, is_active, check_status) VALUES (?, ?, 1, 1)", base, base);

        // Refusing with a reason text moves check_status from 1 to 3 and clears is_active from 1
        // to 0.
        assertThat(remoteAdvertMaterialBackendService.auditRefuse(base, "blurred").getResult()).isTrue();
        assertThat(jdbcTemplate.queryForMap("SELECT is_active, check_status FROM tb_advert_material WHERE id = ?", base))
                .containsEntry("is_active", 0).containsEntry("check_status", 3);
    }
}
