/*
 * Runs the DAO statements against a real database inside a full Spring Boot context started from
 * CoreApplication with the tuia-core settings. Each test writes its own rows, either through the
 * DAOs or as raw JdbcTemplate inserts, then reads them back through the statement under test and
 * asserts on ids, counts or sums. All rows are keyed by the per-instance number base or small
 * offsets from it. Nothing is cleaned up afterwards, so base alone keeps the rows of different
 * tests and runs apart. The helpers account, orientationPackage and material insert a DTO and hand
 * it back, and callers then read getId() from it, so they depend on the insert writing the
 * generated key back into the DTO.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPopularizePlanDto;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPopularizePlanDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserEmployeeDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.TbSlotWhiteListDAO;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;

import java.util.Collections;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The statements of the DAOs of parts 110 to 113, run through their mapper XML.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class CoreDaoStatementsTest {

    @Autowired
    private AccountDao accountDao;
    @Autowired
    private AdvertiserEmployeeDAO advertiserEmployeeDAO;
    @Autowired
    private AdvertOrientationPackageDAO orientationPackageDAO;
    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;
    @Autowired
    private cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO advertTargetAppDAO;
    @Autowired
    private TbSlotWhiteListDAO slotWhiteListDAO;
    @Autowired
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;
    @Autowired
    private AdvertPopularizePlanDAO advertPopularizePlanDAO;

    /**
     * Yields a multiple of 10 below 10^10, so base+1 to base+9 stay free for a test's sibling
     * rows; a nanoTime of 12,345,678,901,234 keeps 678,901,234 and gives 6,789,012,340. JUnit
     * makes a new instance for each test method by default, so each test gets its own base.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAgentSeesItsAdvertisersAndTheirOperator() throws Exception {
        // The agent has user type 2 and no agent, while the advertiser has type 0 under it.
        AccountDto agent = account("agent" + base, 2, null);
        AccountDto advertiser = account("ader" + base, 0, agent.getId());
        // A second type-2 account under the same agent, which selectAdvertiserIds and
        // selectAdvertiserCount must leave out, so both statements filter on user type as well as
        // agent id.
        account("sub" + base, 2, agent.getId());
        EmployeeDto operator = new EmployeeDto();
        operator.setEmail("op" + base);
        operator.setRoleId(3L);
        // insertEmployee returns the new id, and the binding on the next line needs that id.
        Long operatorId = accountDao.insertEmployee(operator);
        advertiserEmployeeDAO.insert(advertiser.getId(), operatorId, 3L);

        assertThat(accountDao.selectAdvertiserIds(agent.getId())).containsExactly(advertiser.getId());
        assertThat(accountDao.selectAdvertiserCount(agent.getId())).isEqualTo(1);
        // The map is keyed by advertiser id and its value carries the bound operator's email.
        assertThat(accountDao.selectOperatorMap(Collections.singletonList(advertiser.getId())).get(advertiser.getId()).getEmail())
                .isEqualTo("op" + base);
        // The binding was made with 3, so asking with 5 must find nothing.
        assertThat(advertiserEmployeeDAO.selectEmployeeIds(Collections.singletonList(advertiser.getId()), 5L)).isEmpty();
    }

    @Test
    void onlyTheDefaultPackageTakesTheDefaultFee() throws Exception {
        AdvertOrientationPackageDto defaultPackage = orientationPackage(1, 100L);
        AdvertOrientationPackageDto other = orientationPackage(0, 200L);
        // Of the two packages on advert base, only the default one (fee 100) is expected to take
        // the new fee of 150.
        orientationPackageDAO.updateDefaultFee(base, 150L);

        assertThat(orientationPackageDAO.selectDefaultByAdvertId(base).getId()).isEqualTo(defaultPackage.getId());
        // A null package id returns every package's fee: 150 shows the default was updated, and
        // 200 shows the other package was left alone.
        assertThat(orientationPackageDAO.getFeeByAdvertId(base, null)).containsExactlyInAnyOrder(150L, 200L);
        // Given a package id, the statement returns only that package's fee.
        assertThat(orientationPackageDAO.getFeeByAdvertId(base, other.getId())).containsExactly(200L);

        // pausing keeps the budget aside and leaves none set
        other.setBudgetPerDay(null);
        other.setTempBudgetPerDay(5000L);
        orientationPackageDAO.updateOrientPackagePerBudget(other);
        // The update writes the null budget instead of skipping null fields.
        assertThat(orientationPackageDAO.selectById(other.getId()).getBudgetPerDay()).isNull();
        assertThat(orientationPackageDAO.selectById(other.getId()).getTempBudgetPerDay()).isEqualTo(5000L);
    }

    @Test
    void deletedOrInactiveMaterialsAreNotCountedAsActivated() throws Exception {
        AdvertMaterialDto first = material();
        AdvertMaterialDto second = material();
        // The third material stays inactive and is never counted.
        material();
        advertMaterialDAO.updateActiveStatus(first.getId(), 1, 1);
        advertMaterialDAO.updateActiveStatus(second.getId(), 1, 1);
        // The second material is active but deleted, which is what drops it from the count.
        advertMaterialDAO.updateDeleteStatus(second.getId(), 1);

        assertThat(advertMaterialDAO.selectActivatedMaterialCount(base)).isEqualTo(1);
        // Only the first material is both active and not deleted, so the count is 1 and the id
        // list holds just its id.
        assertThat(advertMaterialDAO.selectActivatedIdsByAdvertId(base)).containsExactly(first.getId());
        // Activating a material leaves is_deleted at 0.
        assertThat(advertMaterialDAO.selectById(first.getId()).getIsDeleted()).isEqualTo(0);
    }

    @Test
    void aSlotKeepsOneWhiteListAStrategy() throws Exception {
        // Two bindings have no strategy and order levels 1 and 2; the third sits under strategy 9
        // "flow" at level 7.
        slotWhiteListDAO.bindAdvert(1L, base, base + 1, 1, null, null);
        slotWhiteListDAO.bindAdvert(1L, base, base + 2, 2, null, null);
        slotWhiteListDAO.bindAdvert(1L, base, base + 3, 7, 9L, "flow");

        // With a null strategy, only the bindings without a strategy come back, in order-level
        // order, so the flow binding is left out.
        assertThat(slotWhiteListDAO.selectWhiteListBySlotId(base, null, null)).extracting(TbSlotWhiteListDO::getAdvertId)
                .containsExactly(base + 1, base + 2);
        assertThat(slotWhiteListDAO.selectMaxOrderLevel(base, 9L, "flow")).isEqualTo(7);
        // Unlike selectMaxOrderLevel, this statement takes the maximum over all of a slot's
        // bindings whatever their strategy, so it returns 7.
        assertThat(slotWhiteListDAO.selectSlotMaxOrderLevel(Collections.singletonList(base))).containsEntry(base, 7L);

        slotWhiteListDAO.updateBindOrder(base, 2, null, null);
        // After the reorder, the highest level among the bindings without a strategy goes from 2
        // to 3.
        assertThat(slotWhiteListDAO.selectMaxOrderLevel(base, null, null)).isEqualTo(3);
    }

    @Test
    void aDayOfCashBackIsWrittenOnceAndSummedOverTheRange() {
        Date day = new Date(1704067200000L);
        CashBackStatisticsDayDO statistics = new CashBackStatisticsDayDO();
        statistics.setAccountId(base);
        statistics.setCurDate(day);
        statistics.setEffectiveMainType(1);
        statistics.setConsume(30L);
        statistics.setTotalConsume(300L);
        // The second replace has the same account, date and main type, so it overwrites the first
        // row instead of adding one; the single-day sum is therefore 40, not 70.
        cashBackStatisticsDayDAO.replace(Collections.singletonList(statistics));
        statistics.setConsume(40L);
        cashBackStatisticsDayDAO.replace(Collections.singletonList(statistics));

        assertThat(cashBackStatisticsDayDAO.get(base, day, 1).getConsume()).isEqualTo(40L);
        assertThat(cashBackStatisticsDayDAO.sumConsumeBetweenCurDate(null, base, day, day, 1)).isEqualTo(40L);
        // An account with no rows sums to 0 rather than null.
        assertThat(cashBackStatisticsDayDAO.sumConsumeBetweenCurDate(null, base + 1, day, day, 1)).isZero();
    }

    @Test
    void aNewPlanGetsItsIdAndItsNameIsTakenForTheAccount() {
        AdvertPopularizePlanDto plan = new AdvertPopularizePlanDto();
        plan.setAccountId(base);
        plan.setAdvertPlanName("plan" + base);
        // createAdvertPlan is expected to fill advertPlanId on the DTO, which the next line reads.
        advertPopularizePlanDAO.createAdvertPlan(plan);

        assertThat(advertPopularizePlanDAO.seleAdvertPlanByAdvertPlanId(plan.getAdvertPlanId()).getAdvertPlanName()).isEqualTo("plan" + base);
        assertThat(advertPopularizePlanDAO.selectCountByAccountIdAndName(base, "plan" + base)).isEqualTo(1);
        // The count is scoped to the account, so the same name under base+1 counts 0.
        assertThat(advertPopularizePlanDAO.selectCountByAccountIdAndName(base + 1, "plan" + base)).isZero();
    }

    // Statements that each read what their DAO is handed.

    @Autowired
    private cn.com.talrevex.tuia.core.biz.dao.advert.AdvertGroupAccountDao advertGroupAccountDao;
    @Autowired
    private cn.com.talrevex.tuia.core.biz.dao.statistics.EncourageAdvertDataDayDAO encourageAdvertDataDayDAO;
    @Autowired
    private org.springframework.jdbc.core.JdbcTemplate jdbcTemplate;

    @Test
    void theGroupSearchFindsTheGroupsOfTheAskedAccountOrAgent() {
        // Group base belongs to account base under agent base+5, and group base+1 belongs to
        // account base+1, company "Beta", under agent base+6.
        jdbcTemplate.update("INSERT INTO tb_advert_group_account (group_id, account_id, account, company_name, agent_id) VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                base, base, "x" + base, "Acme" + base, base + 5, base + 1, base + 1, "y" + base, "Beta" + base, base + 6);
        cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto query = new cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto();
        query.setAdvertAccountId(base);
        assertThat(advertGroupAccountDao.selectGroupIdByQuery(query)).containsExactly(base);

        query = new cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto();
        // The account-name filter matches company_name ("Beta"), not the account column ("y").
        query.setAdvertAccountName("Beta" + base);
        assertThat(advertGroupAccountDao.selectGroupIdByQuery(query)).containsExactly(base + 1);
        // Clearing the name leaves the agent id as the only condition for the third query.
        query.setAdvertAccountName(null);
        query.setAgentIds(Collections.singletonList(base + 5));
        assertThat(advertGroupAccountDao.selectGroupIdByQuery(query)).containsExactly(base);
    }

    @Test
    void theEncourageSumsOfAnAdvertKeepToTheAskedDays() {
        // Only the 2018-12-01 row falls inside 2018-11-01 to 2018-12-13, so the one advert sums to
        // 100 and not 300.
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, consume_total) VALUES (?, '2018-12-01', 100), (?, '2018-12-20', 200)", base, base);
        cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery query = new cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery();
        query.setAdvertIds(Collections.singletonList(base));
        query.setStartDate(java.sql.Date.valueOf("2018-11-01"));
        query.setEndDate(java.sql.Date.valueOf("2018-12-13"));

        assertThat(encourageAdvertDataDayDAO.listGroupByAdvert(query)).extracting(day -> day.getConsumeTotal()).containsExactly(100L);
    }

    /**
     * Builds and inserts an account with the given email, user type and agent, which may be null.
     */
    private AccountDto account(String email, int userType, Long agentId) throws Exception {
        AccountDto account = new AccountDto();
        account.setEmail(email);
        account.setUserType(userType);
        account.setAgentId(agentId);
        accountDao.insert(account);
        return account;
    }

    /**
     * Every package is put on advert base, so the fee statements see exactly the packages a test
     * creates.
     */
    private AdvertOrientationPackageDto orientationPackage(int isDefault, Long fee) {
        AdvertOrientationPackageDto orientationPackage = new AdvertOrientationPackageDto();
        orientationPackage.setAdvertId(base);
        orientationPackage.setIsDefault(isDefault);
        orientationPackage.setFee(fee);
        orientationPackageDAO.insertAdvertOrientPackage(orientationPackage);
        return orientationPackage;
    }

    /**
     * Every material is put on advert base and starts inactive.
     */
    private AdvertMaterialDto material() {
        AdvertMaterialDto material = new AdvertMaterialDto();
        material.setAdvertId(base);
        material.setIsActive(0);
        advertMaterialDAO.insert(material);
        return material;
    }

    @Test
    void anApplicationsMediaReplaceAPackagesWholeSlotTarget() {
        // Starts the row with the single app '1' and the whole-slot flag set to 1.
        jdbcTemplate.update("INSERT INTO tb_advert_target_app (id, advert_id, app_ids, is_slot_all) VALUES (?, ?, '1', 1)", base, base);
        // as the white-apply and media interflow services update a package's target apps
        AdvertTargetAppDO update = new AdvertTargetAppDO();
        update.setId(base);
        update.setAppIds("1,2");
        update.setIsSlotAll(0);

        // Both the app id list and the whole-slot flag must be written: the row ends as "1,2" with
        // is_slot_all 0.
        advertTargetAppDAO.updateAppIdsById(update);
        assertThat(jdbcTemplate.queryForMap("SELECT app_ids, is_slot_all FROM tb_advert_target_app WHERE id = ?", base))
                .containsEntry("app_ids", "1,2").containsEntry("is_slot_all", 0);
    }
}
