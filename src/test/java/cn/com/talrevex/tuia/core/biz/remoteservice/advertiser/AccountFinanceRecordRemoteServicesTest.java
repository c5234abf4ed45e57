/*
 * Exercises the account finance services end to end: cash-back statistics, check records,
 * balances, agent transfers, recharge records, daily finance statistics, finance record pages and
 * reconciliation. Every test inserts its own rows with ids derived from base, then calls a remote
 * service (or, in two places, a biz-layer service) and asserts on the result. The expected numbers
 * are derived straight from the seeded rows. No test reads another test's rows, and none removes
 * what it wrote.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountReconciliationDataDto;
import cn.com.talrevex.tuia.core.api.dto.finance.FinanceReconciliationSearchConditionDto;
import cn.com.talrevex.tuia.core.api.dto.finance.ReconciliationDataResponse;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountFinanceStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountFinanceStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountRechargeRecordQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.CashBackStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.CashBackStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteFinanceBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteCashBackStatisticsService;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAccountCheckRecordService;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAccountFinanceBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAccountRechargeRecordBackendService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.service.account.CashBackService;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AccountFinanceRecordRemoteServicesTest {

    @Autowired
    private RemoteCashBackStatisticsService remoteCashBackStatisticsService;
    @Autowired
    private RemoteAccountCheckRecordService remoteAccountCheckRecordService;
    @Autowired
    private RemoteAccountFinanceBackendService remoteAccountFinanceBackendService;
    @Autowired
    private RemoteAccountRechargeRecordBackendService remoteAccountRechargeRecordBackendService;
    @Autowired
    private RemoteAccountFinanceStatisticsDayService remoteAccountFinanceStatisticsDayService;
    @Autowired
    private RemoteFinanceBackendService remoteFinanceBackendService;
    @Autowired
    private CashBackService cashBackService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * New for each test method under JUnit's default lifecycle; being a multiple of 10, the range
     * base to base + 9 never overlaps another instance's ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void cashBackDaysAreCountedAndListedInTheirDates() {
        // Four rows: three for base (2020-04-01, 2020-04-02 and 2020-05-01) and one for base + 1
        // on 2020-04-01.
        jdbcTemplate.update("INSERT INTO tb_cash_back_statistics_day (account_id, cur_date, consume, total_consume, effective_main_type) VALUES "
                        + "(?, '2020-04-01', 100, 1000, 1), (?, '2020-04-02', 50, 1050, 1), (?, '2020-05-01', 7, 1057, 1), (?, '2020-04-01', 30, 30, 1)",
                base, base, base, base + 1);
        CashBackStatisticsQueryDto query = new CashBackStatisticsQueryDto();
        query.setAccountIds(Arrays.asList(base, base + 1));
        query.setStartDate("2020-04-01");
        query.setEndDate("2020-04-30");

        // Both accounts are queried over April, so the 2020-05-01 row drops out and the count is
        // 3.
        assertThat(remoteCashBackStatisticsService.count(query)).isEqualTo(3);
        query.setOrderByClause("consume DESC");
        query.setRowStart(0);
        query.setPageSize(2);
        // Sorted by consume descending, the April values are 100, 50 and 30; a page starting at
        // row 0 with size 2 keeps 100 and 50.
        List<CashBackStatisticsDayDto> page = remoteCashBackStatisticsService.list(query);
        assertThat(page).extracting(CashBackStatisticsDayDto::getConsume).containsExactly(100L, 50L);
    }

    @Test
    void todaysCashBackOfEachMainTypeCountsOnlyThatTypesCashBackRows() {
        // main type 1 at 15%, main type 2 at 0%; both spends are fully covered by their own rows
        jdbcTemplate.update("INSERT INTO tb_account_finance (account_id, balance, cash_back_rate, hoergos_balance, hoergos_cash_back_rate) VALUES (?, 1000, 1500000000, 400, 0)", base);
        // One spend row per main type for today: 100 for type 1 and 50 for type 2, both with
        // record_type 20.
        jdbcTemplate.update("INSERT INTO tb_account_finance_statistics_day (account_id, record_type, effective_main_type, balance_out, cur_date) VALUES (?, 20, 1, 100, CURDATE()), (?, 20, 2, 50, CURDATE())", base, base);
        jdbcTemplate.update("INSERT INTO tb_cash_back_statistics_day (account_id, cur_date, consume, total_consume, effective_main_type) VALUES (?, CURDATE(), 15, 100, 1), (?, CURDATE(), 0, 50, 2)", base, base);

        // The expected 15 is 15 from type 1 plus 0 from type 2; counting one type's cash-back row
        // against the other type would change the sum. The last argument is passed as null.
        assertThat(cashBackService.recalculateTotalBack(java.sql.Date.valueOf(LocalDate.now()), Arrays.asList(base), null)).isEqualTo(15L);
    }

    @Test
    void aCheckRecordIsAddedAndFoundByItsAccount() {
        AccountCheckRecordDto record = new AccountCheckRecordDto();
        record.setAccountId(base);
        record.setCheckType(2);
        record.setReason("reason-" + base);
        // addCheckRecord reports the number of inserted rows.
        assertThat(remoteAccountCheckRecordService.addCheckRecord(record).getResult()).isEqualTo(1);

        AccountCheckRecordDto query = new AccountCheckRecordDto();
        query.setAccountId(base);
        query.setCheckType(2);
        // The reason carries base, so only this test's record can pass the account and check-type
        // filter.
        assertThat(remoteAccountCheckRecordService.selectAccountCheckRecordList(query))
                .extracting(AccountCheckRecordDto::getReason).containsExactly("reason-" + base);
    }

    @Test
    void anAccountsBalanceIsReadFromItsFinanceRow() {
        jdbcTemplate.update("INSERT INTO tb_account_finance (account_id, balance) VALUES (?, 500)", base);

        assertThat(remoteAccountFinanceBackendService.getBalanceByAccountId(base)).isEqualTo(500L);
        // An account with no finance row yields null, not zero.
        assertThat(remoteAccountFinanceBackendService.getBalanceByAccountId(base + 1)).isNull();
    }

    @Test
    void anAccountsFinanceSplitsItsBalanceIntoCashAndCashBackAndSumsTodaysConsumption() {
        // cash back rate 1500000000 is 15%
        jdbcTemplate.update("INSERT INTO tb_account_finance (account_id, balance, cash_back_rate, hoergos_balance, hoergos_cash_back_rate, budget_per_day) VALUES (?, 1000, 1500000000, 400, 0, 500)", base);
        // Today has two record_type 20 rows (70 and 30). The 999 row is dated yesterday and the 5
        // row has record_type 10, so neither belongs in today's consumption.
        jdbcTemplate.update("INSERT INTO tb_account_finance_statistics_day (account_id, record_type, effective_main_type, balance_out, cur_date) VALUES "
                        + "(?, 20, 1, 70, CURDATE()), (?, 20, 1, 30, CURDATE()), (?, 20, 1, 999, CURDATE() - INTERVAL 1 DAY), (?, 10, 1, 5, CURDATE())",
                base, base, base, base);

        Map<String, Object> finance = remoteFinanceBackendService.getFinance(base, 0).getResult();
        // At 15% of 1000, the cash-back part is 150 and the cash part is 850. consumeCurDay is 70
        // + 30 = 100, and budgetPerDay is read from the row as is.
        assertThat(finance).containsEntry("balance", 1000L).containsEntry("cashBack", 150L).containsEntry("cash", 850L)
                .containsEntry("budgetPerDay", 500L).containsEntry("consumeCurDay", 100L);
        // Across main types the balance adds the 400 in hoergos_balance, giving 1000 + 400 = 1400.
        // Cash is 850 + 400 = 1250, because hoergos_cash_back_rate is 0.
        assertThat(remoteFinanceBackendService.getFinanceByMainType(base, 0, null)).containsEntry("balance", 1400L).containsEntry("cash", 1250L);
        // With no finance row, the call returns an unsuccessful result instead of throwing.
        assertThat(remoteFinanceBackendService.getFinance(base + 1, 0).isSuccess()).isFalse();
    }

    @Test
    void anAgentsTransferIsListedUnderTheAdvertiserPayeesOwnUserType() {
        String advertiserEmail = "advertiser-" + base;
        // base is an agent (user_type 2) and base + 1 is an advertiser (user_type 0) whose
        // agent_id is base; both emails are unique to this run.
        jdbcTemplate.update("INSERT INTO tb_account (id, email, user_type, agent_id, check_status, freeze_status, company_owner, current_main_status) "
                + "VALUES (?, ?, 2, 0, 1, 0, 1, 1), (?, ?, 0, ?, 1, 0, 1, 1)", base, "agent-" + base, base + 1, advertiserEmail, base);
        // finance rows as register makes them, without a cash-back rate
        jdbcTemplate.update("INSERT INTO tb_account_finance (account_id, balance) VALUES (?, 50000), (?, 0)", base, base + 1);

        // Moves 20000 from the agent's 50000 to the advertiser. The call has to succeed even
        // though neither finance row sets cash_back_rate.
        assertThat(remoteFinanceBackendService.charge(base, base + 1, 20000L).isSuccess()).isTrue();

        AccountRechargeRecordQueryDto query = new AccountRechargeRecordQueryDto();
        query.setPayeeEmail(advertiserEmail);
        query.setPayeeType(AccountType.ADVERTISER.getAccountType());
        // The record is found by the advertiser's email together with the advertiser account type,
        // so it has to be stored under the payee's own user type rather than the agent's.
        assertThat(remoteAccountRechargeRecordBackendService.list2(query)).extracting(AccountRechargeRecordDto::getRechargeMoney).containsExactly(20000L);
    }

    @Test
    void aRechargeTypeCountsAllItsRecordTypes() {
        String email = "payee-" + base;
        // recharge type 2 (offline transfer) stands for record types 101 and 132; 102 is another type's
        jdbcTemplate.update("INSERT INTO tb_account_recharge_record (payee_email, record_type) VALUES (?, 101), (?, 132), (?, 102)",
                email, email, email);
        AccountRechargeRecordQueryDto query = new AccountRechargeRecordQueryDto();
        query.setPayeeEmail(email);
        // This is the recharge type, not a raw record type, so the query has to widen it into its
        // record types before filtering.
        query.setRecordType(2);

        // Only the 101 and 132 rows count, giving 2; the 102 row shares the email but not the
        // type.
        assertThat(remoteAccountRechargeRecordBackendService.count(query)).isEqualTo(2);
        // The two rows have no fixed order, hence containsExactlyInAnyOrder.
        assertThat(remoteAccountRechargeRecordBackendService.list2(query))
                .extracting(AccountRechargeRecordDto::getPayeeEmail, AccountRechargeRecordDto::getRecordType).containsExactlyInAnyOrder(tuple(email, 101), tuple(email, 132));
    }

    @Test
    void financeDaysAreCountedAndListedByRecordTypesInTheirDates() {
        // Balances 10 and 20 pass both filters; 30 has record type 102, and 40 falls in June.
        jdbcTemplate.update("INSERT INTO tb_account_finance_statistics_day (account_id, record_type, balance_in, cur_date) VALUES "
                        + "(?, 101, 10, '2020-05-01'), (?, 132, 20, '2020-05-02'), (?, 102, 30, '2020-05-02'), (?, 101, 40, '2020-06-01')",
                base, base, base, base);
        AccountFinanceStatisticsQueryDto query = new AccountFinanceStatisticsQueryDto();
        query.setAccountIds(Arrays.asList(base));
        query.setRecordTypeList(Arrays.asList(101, 132));
        query.setStartDate("2020-05-01");
        query.setEndDate("2020-05-31");

        // The record-type list and the May range together leave 2 rows.
        assertThat(remoteAccountFinanceStatisticsDayService.count(query)).isEqualTo(2);
        assertThat(remoteAccountFinanceStatisticsDayService.list(query))
                .extracting(AccountFinanceStatisticsDayDto::getBalanceIn).containsExactlyInAnyOrder(10L, 20L);
    }

    /**
     * The biz-layer statistics service; its pageQueryFinanceRecord is checked directly, next to
     * the remote getFinanceRecordList.
     */
    @Autowired
    private cn.com.talrevex.tuia.core.biz.service.AccountFinanceStatisticsDayService oldAccountFinanceStatisticsDayService;

    @Test
    void theFinanceRecordPagesKeepToTheAskedCompanyAndEmail() throws Exception {
        jdbcTemplate.update("INSERT INTO tb_account (id, email, company_name) VALUES (?, ?, ?), (?, ?, ?)",
                base, "f" + base, "Company " + base, base + 1, "g" + base, "Company " + (base + 1));
        // Both accounts have one row of type 1 on the same day, so only the company-name or email
        // filter can tell them apart.
        jdbcTemplate.update("INSERT INTO tb_account_finance_statistics_day (account_id, type, balance_in, cur_date) VALUES (?, 1, 10, '2021-07-09'), (?, 1, 20, '2021-07-09')",
                base, base + 1);
        ReqPageQueryFinanceRecord req = new ReqPageQueryFinanceRecord();
        req.setStartTime("2021-07-09");
        req.setEndTime("2021-07-09");
        req.setCurrentPage(1);
        req.setPageSize(10);
        req.setCompanyName("Company " + base);

        // Filtering by company name leaves only base.
        assertThat(remoteFinanceBackendService.getFinanceRecordList(req).getResult().getList()).extracting(FinanceRecordDto::getAccountId).containsExactly(base);
        // Clearing the company name matters: with both filters set, the company of base and the
        // email of base + 1 belong to different accounts, and nothing would match.
        req.setCompanyName(null);
        req.setEmail("g" + base);
        // Filtered by email, the page holds only base + 1.
        assertThat(oldAccountFinanceStatisticsDayService.pageQueryFinanceRecord(req).getList()).extracting(FinanceRecordDto::getAccountId).containsExactly(base + 1);
    }

    @Test
    void aReconciliationPageCountsEachAccountOnceAndReadsItsBalancesInTheirOrder() {
        jdbcTemplate.update("INSERT INTO tb_account (id, email, company_name, user_type, agent_id) VALUES (?, ?, 'r', 2, 0)", base, "r" + base);
        // base has two July rows, 1000 on the 5th and 900 on the 6th; base + 1 has one row that
        // the account filter excludes.
        jdbcTemplate.update("INSERT INTO tb_account_finance_balance_record (account_id, total_balance, back_balance, cur_date, effective_main_type) VALUES "
                + "(?, 1000, 0, '2021-07-05', 1), (?, 900, 0, '2021-07-06', 1), (?, 500, 0, '2021-07-05', 1)", base, base, base + 1);
        FinanceReconciliationSearchConditionDto condition = new FinanceReconciliationSearchConditionDto();
        condition.setAccountId(base);
        condition.setEffectDate("2021-07-01");
        condition.setExpireDate("2021-07-31");
        condition.setEffectiveMainType(1);
        condition.setPageNum(1);

        ReconciliationDataResponse response = remoteAccountFinanceStatisticsDayService.getReconciliationData(condition);
        // Two balance rows for base still count as one account.
        assertThat(response.getTotalNum()).isEqualTo(1L);
        // The begin balance is the earliest day's 1000 and the end balance is the latest day's
        // 900.
        assertThat(response.getList()).extracting(AccountReconciliationDataDto::getAccountId, AccountReconciliationDataDto::getBeginBalance, AccountReconciliationDataDto::getEndBalance)
                .containsExactly(tuple(base, 1000L, 900L));
        condition.setEffectDate("2021-08-01");
        condition.setExpireDate("2021-08-31");
        // No row lies in August, so the same account's total drops to zero.
        assertThat(remoteAccountFinanceStatisticsDayService.getReconciliationData(condition).getTotalNum()).isZero();
    }
}
