/*
 * Writes a daily balance snapshot per account, dated yesterday, by rebuilding last night's balance
 * from today's activity. statisticsBalanceRecordHandle loads every account, today's in/out
 * statistics and today's recharge records, indexes the latter two by account id and effective main
 * type, then walks every finance row. For each row whose account is known it adds a type-1 record
 * from the balance and cash back rate fields, and for accounts with companyOwner 2 also a type-2
 * record from the hoergos fields. A record's balance is the current balance with today's net
 * outflow added back, and its rate is a recharge record's before-rate when one exists today;
 * without statistics both fall back to current values.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceBalanceRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class FinanceBalanceRecordTaskJob implements SimpleJob {

    private Logger logger = LoggerFactory.getLogger(FinanceBalanceRecordTaskJob.class);

    /**
     * Bound to the talrevex.job.skip property, default false; when true execute returns before
     * calling any service, so no snapshots are written on that run.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AccountFinanceStatisticsDayService financeStatisticsDayService;

    @Autowired
    private AccountFinanceBalanceRecordService balanceRecordService;

    @Autowired
    private AccountFinanceService accountFinanceService;

    @Autowired
    private AccountService accountService;

    @Autowired
    private AccountRechargeRecordService accountRechargeRecordService;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        logger.info("开始统计账户余额记录.");
        // The logged count is the number of add calls made, incremented right after each call, not
        // a row count confirmed by the service.
        int count = statisticsBalanceRecordHandle();
        logger.info("统计账户余额记录结束,共增加了{}条记录", count);
    }


    /**
     * 统计余额记录，每天记录上一天的最后时间的余额
     * 每个账号有一条汇总推的余额记录，companyOwner为2的账号还有一条hoergos推的余额记录
     *
     * @return 新增的记录数
     */
    public int statisticsBalanceRecordHandle() {
        // today comes from the current time through DateUtils.getDayDate and yesterday is one day
        // before it; today selects the statistics and recharge rows, while yesterday is the date
        // stamped on every snapshot.
        Date today = DateUtils.getDayDate(new Date());
        Date yesterDay = DateUtils.daysAddOrSub(today, -1);

        List<AccountDO> accountDOS = accountService.getAllAccounts();

        //当天统计数据
        List<AccountFinanceStatisticsDayDO> todayDayDOS = financeStatisticsDayService.getTotalBalanceInAndOut(today);

        // 当天账目信息
        Map<Long, List<AccountFinanceStatisticsDayDO>> todayFinanceListMap = todayDayDOS.stream().collect(Collectors.groupingBy(AccountFinanceStatisticsDayDO::getAccountId));
        // Re-keys today's statistics as accountId, then effectiveMainType, then row, so each add
        // method can look up type 1 or 2 directly; toMap throws IllegalStateException if one
        // account has two rows of the same type, which aborts the whole run.
        Map<Long, Map<Integer, AccountFinanceStatisticsDayDO>> todayFinanceAccountTypeMap = Maps.newHashMap();
        todayFinanceListMap.forEach((accountId, accountFinanceList) -> {
            Map<Integer, AccountFinanceStatisticsDayDO> typeMap =
                    accountFinanceList.stream().collect(Collectors.toMap(AccountFinanceStatisticsDayDO::getEffectiveMainType, statisticsDay -> statisticsDay));
            todayFinanceAccountTypeMap.put(accountId, typeMap);
        });

        // 账户映射
        Map<Long, AccountDO> accountDOMap = accountDOS.stream().collect(Collectors.toMap(BaseDO::getId, accountDO -> accountDO));

        //当天充值记录
        List<AccountRechargeRecordDO> accountRechargeRecordDOS = accountRechargeRecordService.getFarthestTime(today);
        // Same two-level index for today's recharge records, keyed by payee id and then type; a
        // duplicate type for one payee makes toMap throw in the same way.
        Map<Long, List<AccountRechargeRecordDO>> accountRechargeTypeListMap = accountRechargeRecordDOS.stream().collect(Collectors.groupingBy(AccountRechargeRecordDO::getPayeeId));
        Map<Long, Map<Integer, AccountRechargeRecordDO>> accountRechargeTypeMap = Maps.newHashMap();
        accountRechargeTypeListMap.forEach((accountId, rechargeRecordList) -> {
            Map<Integer, AccountRechargeRecordDO> typeRechargeMap = rechargeRecordList.stream().collect(Collectors.toMap(AccountRechargeRecordDO::getEffectiveMainType, record -> record));
            accountRechargeTypeMap.put(accountId, typeRechargeMap);
        });

        // 账目列表
        List<AccountFinanceDO> accountFinanceDOS = accountFinanceService.getAll();


        int count = 0;
        // Iterates finance rows rather than accounts, so an account without a finance row gets no
        // snapshot, and a row whose account id is missing from accountDOMap is skipped.
        for (AccountFinanceDO accountFinanceDO : accountFinanceDOS) {
            Long accountId = accountFinanceDO.getAccountId();
            AccountDO accountDO = accountDOMap.get(accountId);
            if (accountDO == null) {
                continue;
            }
            // 当天统计的数据
            Map<Integer, AccountFinanceStatisticsDayDO> todayStatisticsDayList = todayFinanceAccountTypeMap.get(accountId);
            // 当天的充值或者退款余额记录
            Map<Integer, AccountRechargeRecordDO> mainTypeTypeRecordMap = accountRechargeTypeMap.get(accountId);

            // Either inner map is null when the account had no statistics or no recharge record
            // today; the add methods read null as nothing having happened today.
            addHzTuiRechargeRecord(todayStatisticsDayList, mainTypeTypeRecordMap, accountFinanceDO, accountDO, yesterDay);
            count++;
            // Accounts with companyOwner 2 get a second snapshot stamped type 2, so such an
            // account adds 2 to count and any other adds 1.
            if (accountDO.getCompanyOwner().equals(2)) {
                addHoergosTuiRechargeRecord(todayStatisticsDayList, mainTypeTypeRecordMap, accountFinanceDO, accountDO, yesterDay);
                count++;
            }
        }

        return count;
    }


    /**
     * hoergos推
     */
    private void addHoergosTuiRechargeRecord(Map<Integer, AccountFinanceStatisticsDayDO> todayStatisticsDayList, Map<Integer, AccountRechargeRecordDO> mainTypeTypeRecordMap,
                                             AccountFinanceDO accountFinanceDO, AccountDO accountDO, Date yesterDay) {
        // Same steps as addHzTuiRechargeRecord, but reads type-2 entries and the hoergos balance
        // and cash back rate fields.
        Long accountId = accountDO.getId();
        AccountFinanceBalanceRecordDO balanceRecordDO = new AccountFinanceBalanceRecordDO();
        balanceRecordDO.setAccountId(accountId);
        balanceRecordDO.setCurDate(yesterDay);
        balanceRecordDO.setAgentId(accountDO.getAgentId());
        // -1 marks that no type-2 statistics row was found; balance is replaced only when one
        // exists.
        Long balance = -1l;
        Long cashBackRate = -1l;
        if (todayStatisticsDayList != null) {
            AccountFinanceStatisticsDayDO todayStatisticsDayDO = todayStatisticsDayList.get(2);
            if (todayStatisticsDayDO != null) {
                balance = calculateBalanceByToday(accountFinanceDO.getHoergosBalance(), todayStatisticsDayDO);
            }

            if (mainTypeTypeRecordMap != null) {
                AccountRechargeRecordDO rechargeRecord = mainTypeTypeRecordMap.get(2);
                cashBackRate = getTodayCashBack(accountFinanceDO.getHoergosCashBackRate(), rechargeRecord);
            }
        }
        // Without type-2 statistics, the current hoergos balance and rate are taken as
        // yesterday's, since nothing moved today; this also replaces any rate picked from a
        // recharge record.
        if (balance.equals(-1l)) {
            balance = accountFinanceDO.getHoergosBalance();
            cashBackRate = accountFinanceDO.getHoergosCashBackRate();
        }
        balanceRecordDO.setTotalBalance(balance);
        balanceRecordDO.setBackBalance(FinanceUtils.calculate(balance, cashBackRate));
        balanceRecordDO.setEffectiveMainType(2);
        balanceRecordService.add(balanceRecordDO);
    }

    /**
     * 汇总推
     */
    private void addHzTuiRechargeRecord(Map<Integer, AccountFinanceStatisticsDayDO> todayStatisticsDayList, Map<Integer, AccountRechargeRecordDO> mainTypeTypeRecordMap,
                                        AccountFinanceDO accountFinanceDO, AccountDO accountDO, Date yesterDay) {
        Long accountId = accountDO.getId();
        AccountFinanceBalanceRecordDO balanceRecordDO = new AccountFinanceBalanceRecordDO();
        balanceRecordDO.setAccountId(accountId);
        balanceRecordDO.setCurDate(yesterDay);
        balanceRecordDO.setAgentId(accountDO.getAgentId());
        Long balance = -1l;
        Long cashBackRate = -1l;
        if (todayStatisticsDayList != null) {
            AccountFinanceStatisticsDayDO todayStatisticsDayDO = todayStatisticsDayList.get(1);
            if (todayStatisticsDayDO != null) {
                // Rebuilds yesterday's closing balance by undoing today's flow: with current
                // balance 1000, today's balanceOut 300 and balanceIn 100, the result is 1000 +
                // (300 - 100) = 1200.
                balance = calculateBalanceByToday(accountFinanceDO.getBalance(), todayStatisticsDayDO);
            }
            if (mainTypeTypeRecordMap != null) {
                AccountRechargeRecordDO rechargeRecord = mainTypeTypeRecordMap.get(1);
                // A type-1 recharge record from today supplies its before-rate, the rate in force
                // before that record's change; otherwise the current cash back rate is kept.
                cashBackRate = getTodayCashBack(accountFinanceDO.getCashBackRate(), rechargeRecord);
            }
        }
        if (balance.equals(-1l)) {
            balance = accountFinanceDO.getBalance();
            cashBackRate = accountFinanceDO.getCashBackRate();
        }
        balanceRecordDO.setTotalBalance(balance);
        balanceRecordDO.setBackBalance(FinanceUtils.calculate(balance, cashBackRate));
        balanceRecordDO.setEffectiveMainType(1);
        balanceRecordService.add(balanceRecordDO);
    }

    /**
     * 获取现金返利率，如果没有充值和退款余额记录，直接取当前返利率
     */
    private Long getTodayCashBack(Long cashBackRate, AccountRechargeRecordDO rechargeRecord) {
        // A null record means no recharge or refund for this type today, so the rate passed in is
        // returned unchanged.
        if (rechargeRecord == null) {
            return cashBackRate;
        }
        return rechargeRecord.getBeforeRate();
    }


    /**
     * 计算当前余额
     */
    private Long calculateBalanceByToday(Long accountNowBalance, AccountFinanceStatisticsDayDO financeStatisticsDayDO) {
        // 当天的增减余额
        Long balanceOut = financeStatisticsDayDO.getBalanceOut() - financeStatisticsDayDO.getBalanceIn();
        // 算出昨天晚上的余额
        return accountNowBalance + balanceOut;
    }
}
