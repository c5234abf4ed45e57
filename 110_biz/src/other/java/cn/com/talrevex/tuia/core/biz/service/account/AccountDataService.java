/*
 * Builds daily financial views of advertiser and agent accounts from daily statistics tables and
 * serves them through four Guava loading caches keyed by date. Three caches each turn one table's
 * rows (consumption, end-of-day balances, per-record-type amounts) into AccountData subclasses
 * filled from the current account. handleMoveRecord then rewinds each row's hierarchy fields, so a
 * row shows where the account sat on that date. The fourth cache, accountFinanceRecordCache, reads
 * the other three for a date and the day before, rolls balances and consumption up to top-level
 * ids, and sorts the statistics by BalanceRecordType into begin balance, inflows, outflows and end
 * balance. StatisticType separately maps record-type codes to inflow or outflow categories for the
 * cash and cash-back funds.
 */
package cn.com.talrevex.tuia.core.biz.service.account;

import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.biz.dao.account.AccountMoveRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceBalanceRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.account.AccountMoveRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The cache loaders are anonymous inner classes that reach the injected DAOs only when a cache is
 * first queried. Field initialisers run before injection, so creating the caches here works, but
 * they must not be read until Spring has finished wiring the bean.
 */
@Service
public class AccountDataService {
    /**
     * Supplies the special agent ids. The loaders call getSpecialAgentIds once per row, not once
     * per load.
     */
    @Autowired
    private AccountService accountService;

    /**
     * Source of every account. Each loader builds an id-to-account map from selectAll, and
     * Collectors.toMap throws IllegalStateException if two rows share an id.
     */
    @Autowired
    private AccountDao accountDao;

    /**
     * Move records are grouped by account id in the loaders. handleMoveRecord uses them to restore
     * the hierarchy an account had before a later move.
     */
    @Autowired
    private AccountMoveRecordDAO accountMoveRecordDAO;

    /**
     * Daily consumption rows per account and effective main type, read by date list for
     * consumeCache.
     */
    @Autowired
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;

    /**
     * Daily balance rows per account and effective main type, read by date list for
     * accountBalanceRecordCache.
     */
    @Autowired
    private AccountFinanceBalanceRecordDAO accountFinanceBalanceRecordDAO;

    /**
     * Daily amounts per account, effective main type and record type, read by date list for
     * accountFinanceStatisticCache.
     */
    @Autowired
    private AccountFinanceStatisticsDayDAO accountFinanceStatisticsDayDAO;

    /**
     * 按日期查询每个账户、每个投放类型的消耗信息
     */
    public LoadingCache<Date, List<AdvertiserConsumeRecord>> consumeCache = CacheBuilder.newBuilder()
            .expireAfterWrite(1L, TimeUnit.HOURS)
            .build(new CacheLoader<Date, List<AdvertiserConsumeRecord>>() {

                // Single-date loads go through loadAll so both paths build records the same way. A
                // date with no rows is cached as an empty list rather than null, which a Guava
                // loader may not return.
                @Override
                public List<AdvertiserConsumeRecord> load(Date key) throws Exception {
                    return loadAll(Lists.newArrayList(key)).getOrDefault(key, new ArrayList<>());
                }

                // Batch path used by getAll: one DAO query covers every requested date. The
                // returned map holds only dates that produced rows; load fills that gap with an
                // empty list for its single key.
                @Override
                public Map<Date, List<AdvertiserConsumeRecord>> loadAll(Iterable<? extends Date> keys) throws Exception {
                    List<Date> dates = Lists.newArrayList(keys);
                    // An empty key list returns at once, before the full account and move-record
                    // reads.
                    if (dates.isEmpty()) {
                        return new HashMap<>();
                    }
                    //取出所有账号信息
                    Map<Long, AccountDO> accountMap = accountDao.selectAll().stream()
                            .collect(Collectors.toMap(BaseDO::getId, Function.identity()));
                    //取出所有账号移动记录
                    Map<Long, List<AccountMoveRecordDO>> accountMoveRecordsMap = accountMoveRecordDAO.all().stream()
                            .collect(Collectors.groupingBy(AccountMoveRecordDO::getAccountId));

                    //每个账户、每个投放类型的消耗信息
                    List<CashBackStatisticsDayDO> cashBackStatisticsDayList = cashBackStatisticsDayDAO.listByDates(dates);
                    // Each row becomes one record for its date. The sort by date is stable, so
                    // after grouping each date's list keeps the DAO's row order.
                    return cashBackStatisticsDayList.stream()
                            .sorted(Comparator.comparing(CashBackStatisticsDayDO::getCurDate))
                            .map(cashBackStatisticsDayDO -> {
                                Date curDate = cashBackStatisticsDayDO.getCurDate();
                                Long accountId = cashBackStatisticsDayDO.getAccountId();
                                // The row's account id must be present in accountMap, because
                                // setBaseAccountInfo reads the account without a null check.
                                AccountDO accountDO = accountMap.get(accountId);
                                AdvertiserConsumeRecord accountConsume = new AdvertiserConsumeRecord();
                                // Fills the identity and level fields and both flags from the
                                // account as it is now. handleMoveRecord below may then overwrite
                                // the level fields and company name.
                                accountConsume.setBaseAccountInfo(accountDO, accountService.getSpecialAgentIds());
                                accountConsume.setCurDate(curDate);
                                accountConsume.setEffectiveMainType(cashBackStatisticsDayDO.getEffectiveMainType());
                                // totalConsume covers both funds and consume is the cash-back
                                // share, so the cash share is the difference. For example,
                                // totalConsume 500 and consume 120 give cashOut 380 and
                                // cashBackOut 120.
                                accountConsume.setCashOut(cashBackStatisticsDayDO.getTotalConsume() - cashBackStatisticsDayDO.getConsume());
                                accountConsume.setCashBackOut(cashBackStatisticsDayDO.getConsume());

                                // This must run after curDate and the base account info are set.
                                // It compares curDate with move dates and overwrites the level
                                // fields written above.
                                handleMoveRecord(accountMoveRecordsMap, accountConsume);
                                return accountConsume;
                            })
                            .collect(Collectors.groupingBy(AccountData::getCurDate));
                }
            });


    /**
     * 按日期查询账号余额
     */
    public LoadingCache<Date, List<AccountBalanceRecord>> accountBalanceRecordCache = CacheBuilder.newBuilder()
            .expireAfterWrite(1L, TimeUnit.HOURS)
            .build(new CacheLoader<Date, List<AccountBalanceRecord>>() {
                // Same single-date path as the consumption cache: delegate to loadAll and turn a
                // date without rows into an empty list.
                @Override
                public List<AccountBalanceRecord> load(Date key) throws Exception {
                    return loadAll(Lists.newArrayList(key)).getOrDefault(key, new ArrayList<>());
                }

                // One DAO query serves all requested dates. The full account and move-record reads
                // are repeated here rather than shared with the other caches.
                @Override
                public Map<Date, List<AccountBalanceRecord>> loadAll(Iterable<? extends Date> keys) throws Exception {
                    List<Date> dates = Lists.newArrayList(keys);
                    if (dates.isEmpty()) {
                        return new HashMap<>();
                    }
                    //取出所有账号信息
                    Map<Long, AccountDO> accountMap = accountDao.selectAll().stream()
                            .collect(Collectors.toMap(BaseDO::getId, Function.identity()));

                    //取出所有账号移动记录
                    Map<Long, List<AccountMoveRecordDO>> accountMoveRecordsMap = accountMoveRecordDAO.all().stream()
                            .collect(Collectors.groupingBy(AccountMoveRecordDO::getAccountId));

                    //每个账户、每个投放类型的余额记录
                    List<AccountBalanceRecordDO> accountBalanceRecords = accountFinanceBalanceRecordDAO.listByDates(dates);
                    // One record per balance row, grouped by date. The stable date sort keeps DAO
                    // order within each date.
                    return accountBalanceRecords.stream()
                            .sorted(Comparator.comparing(AccountBalanceRecordDO::getCurDate))
                            .map(accountData -> {
                                Date curDate = accountData.getCurDate();
                                Long accountId = accountData.getAccountId();
                                // As in the consumption loader, the account id must be in
                                // accountMap or setBaseAccountInfo fails.
                                AccountDO accountDO = accountMap.get(accountId);
                                AccountBalanceRecord accountBalanceRecord = new AccountBalanceRecord();
                                accountBalanceRecord.setBaseAccountInfo(accountDO, accountService.getSpecialAgentIds());
                                accountBalanceRecord.setCurDate(curDate);
                                accountBalanceRecord.setEffectiveMainType(accountData.getEffectiveMainType());
                                // totalBalance includes the cash-back share. The cash share is
                                // derived later as totalBalance minus cashBackBalance.
                                accountBalanceRecord.setTotalBalance(accountData.getTotalBalance());
                                accountBalanceRecord.setCashBackBalance(accountData.getBackBalance());

                                // Rewinds the level and level number that handler later uses to
                                // choose this row's top-level group. A balance dated before a move
                                // therefore rolls up under the account's old parent.
                                handleMoveRecord(accountMoveRecordsMap, accountBalanceRecord);
                                return accountBalanceRecord;
                            })
                            .collect(Collectors.groupingBy(AccountData::getCurDate));
                }
            });

    /**
     * 查询日期的具体不同类型的金额
     */
    public LoadingCache<Date, List<AccountFinanceStatistic>> accountFinanceStatisticCache = CacheBuilder.newBuilder()
            .expireAfterAccess(1L, TimeUnit.HOURS)
            .build(new CacheLoader<Date, List<AccountFinanceStatistic>>() {
                // Entries in this cache expire one hour after last access rather than after write,
                // so a date read at least hourly is not reloaded. load delegates to loadAll and
                // yields an empty list for dates without rows.
                @Override
                public List<AccountFinanceStatistic> load(Date key) throws Exception {
                    return loadAll(Lists.newArrayList(key)).getOrDefault(key, new ArrayList<>());
                }

                @Override
                public Map<Date, List<AccountFinanceStatistic>> loadAll(Iterable<? extends Date> keys) throws Exception {
                    List<Date> dates = Lists.newArrayList(keys);
                    if (dates.isEmpty()) {
                        return new HashMap<>();
                    }
                    //取出所有账号信息
                    Map<Long, AccountDO> accountMap = accountDao.selectAll().stream()
                            .collect(Collectors.toMap(BaseDO::getId, Function.identity()));

                    //取出所有账号移动记录
                    Map<Long, List<AccountMoveRecordDO>> accountMoveRecordsMap = accountMoveRecordDAO.all().stream()
                            .collect(Collectors.groupingBy(AccountMoveRecordDO::getAccountId));

                    //每个账户、每个投放类型的财务统计
                    List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOList = accountFinanceStatisticsDayDAO.listByDates(dates);
                    // One statistic per row. The amount picked below is what
                    // accountFinanceRecordCache later sorts into buckets.
                    return accountFinanceStatisticsDayDOList.stream()
                            .sorted(Comparator.comparing(AccountFinanceStatisticsDayDO::getCurDate))
                            .map(accountFinanceStatistics -> {
                                Date curDate = accountFinanceStatistics.getCurDate();
                                Long accountId = accountFinanceStatistics.getAccountId();
                                AccountDO accountDO = accountMap.get(accountId);
                                AccountFinanceStatistic accountData = new AccountFinanceStatistic();
                                accountData.setBaseAccountInfo(accountDO, accountService.getSpecialAgentIds());
                                accountData.setCurDate(curDate);
                                accountData.setEffectiveMainType(accountFinanceStatistics.getEffectiveMainType());
                                // recordType must be non-null, since toString on it below would
                                // throw NullPointerException.
                                Integer recordType = accountFinanceStatistics.getRecordType();
                                // The choice reads the code's decimal text. Code 12 reads
                                // balanceIn, code 21 reads balanceOut, and a negative code reads
                                // balanceOut because its text starts with a minus sign.
                                accountData.setRecordType(recordType);

                                //以1开头的记录类型取收入金额，否则取支出金额
                                accountData.setAmount(recordType.toString().startsWith("1")
                                        ? accountFinanceStatistics.getBalanceIn()
                                        : accountFinanceStatistics.getBalanceOut());
                                // This runs last on each row. It leaves the id unchanged, and the
                                // id is the key accountFinanceRecordCache uses to find these
                                // statistics.
                                handleMoveRecord(accountMoveRecordsMap, accountData);
                                return accountData;
                            })
                            .collect(Collectors.groupingBy(AccountData::getCurDate));
                }
            });
    /**
     * Per-day report: one AccountFinanceRecord per rolled-up id and effective main type. It
     * combines the previous day's and the same day's balances, the day's consumption and the day's
     * statistics from the three caches above. Only load is overridden, so Guava's getAll loads
     * each date on its own. Entries expire an hour after last access.
     */
    public LoadingCache<Date, List<AccountFinanceRecord>> accountFinanceRecordCache = CacheBuilder.newBuilder()
            .expireAfterAccess(1L, TimeUnit.HOURS)
            .build(new CacheLoader<Date, List<AccountFinanceRecord>>() {
                // The other caches are read with getUnchecked, so their loader failures surface
                // here as UncheckedExecutionException. The dates they load, curDate and the day
                // before, stay cached in those caches.
                @Override
                public List<AccountFinanceRecord> load(Date curDate) throws Exception {
                    // Used only by handler to fill agent identity on rolled-up balances. Duplicate
                    // account ids make toMap throw.
                    Map<Long, AccountDO> accountMap = accountDao.selectAll().stream()
                            .collect(Collectors.toMap(BaseDO::getId, Function.identity()));
                    // 将当天的账户类型数据按账户ID、EffectiveMainType、RecordType进行下钻，方便后续使用
                    List<AccountFinanceStatistic> accountFinanceStatisticList = accountFinanceStatisticCache.getUnchecked(curDate);
                    // The innermost toMap throws IllegalStateException if one id and type carry
                    // two rows with the same record type. Keys are each statistic's own id, not
                    // the rolled-up id, so the report only counts statistics whose own id equals a
                    // result row's id.
                    Map<Long, Map<Integer, Map<Integer, AccountFinanceStatistic>>> afsmap = accountFinanceStatisticList.stream().collect(
                            Collectors.groupingBy(AccountData::getId,
                                    Collectors.groupingBy(AccountData::getEffectiveMainType,
                                            Collectors.collectingAndThen(Collectors.toList(),
                                                    list -> list.stream().collect(
                                                            Collectors.toMap(AccountFinanceStatistic::getRecordType,
                                                                    Function.identity()))))));

                    //前一天的账号余额
                    List<AccountBalanceRecord> startBalanceRecords = accountBalanceRecordCache.getUnchecked(new DateTime(curDate).minusDays(1).toDate());
                    //当天的账号余额
                    List<AccountBalanceRecord> todayBalanceRecords = accountBalanceRecordCache.getUnchecked(curDate);

                    // The previous day's key comes from DateTime.minusDays(1), which keeps the
                    // time of day. A balance row is returned only when its curDate equals that key
                    // exactly, because the loader returns rows grouped by their own curDate.
                    // handler gives both days the same roll-up keys so begin and end line up.
                    Map<Long, Map<Integer, AccountBalanceRecord>> startBalanceMap = handler(startBalanceRecords, accountMap);

                    // End-of-day balances drive the output: only ids and types present in this map
                    // produce a report row.
                    Map<Long, Map<Integer, AccountBalanceRecord>> endBalanceMap = handler(todayBalanceRecords, accountMap);


                    //当天的账户消耗记录
                    Map<Long, Map<Integer, AdvertiserConsumeRecord>> consumeMap = consumeCache
                            .getUnchecked(curDate).stream()
                            .collect(Collectors.groupingBy(advertiserConsumeRecord -> {
                                        //按一级账户ID分组，特殊代理商下的账户按自身ID分组
                                        long agentId = Long.parseLong(advertiserConsumeRecord.getAccountLevelNum().split("\\.")[0]);
                                        // Takes the first segment of the level number as the
                                        // top-level id. For a record with id 201 and level number
                                        // 100.201, the key is 100, or 201 if 100 is a special
                                        // agent id. Every record under a special agent keeps its
                                        // own id whatever its level. An empty level number makes
                                        // parseLong throw NumberFormatException.
                                        if (accountService.getSpecialAgentIds().contains(agentId)) {
                                            return advertiserConsumeRecord.getId();
                                        }
                                        return agentId;
                                    },
                                    Collectors.groupingBy(AccountData::getEffectiveMainType, Collectors.collectingAndThen(Collectors.toList(), list -> {
                                        // The summary record carries only the two summed amounts;
                                        // its id, date and level fields stay null and are never
                                        // read. Two records under key 100 for one type, with
                                        // cashOut 30 and 50, give cashOut 80.
                                        AdvertiserConsumeRecord advertiserConsumeRecord = new AdvertiserConsumeRecord();
                                        advertiserConsumeRecord.setCashOut(list.stream().mapToLong(AdvertiserConsumeRecord::getCashOut).sum());
                                        advertiserConsumeRecord.setCashBackOut(list.stream().mapToLong(AdvertiserConsumeRecord::getCashBackOut).sum());
                                        return advertiserConsumeRecord;
                                    }))));
                    // Flattens the two-level end balance map into a list. The order follows
                    // HashMap iteration and carries no meaning.
                    return endBalanceMap.entrySet().stream().map(entry -> {
                        Long accountId = entry.getKey();
                        return entry.getValue().entrySet().stream().map(entry1 -> {
                            Integer effectiveMainType = entry1.getKey();
                            AccountBalanceRecord endBalanceRecord = entry1.getValue();
                            Long endBalance = endBalanceRecord.getTotalBalance();
                            Long endCashBackBalance = endBalanceRecord.getCashBackBalance();
                            // The cash share is total minus cash back: endBalance 1000 and
                            // endCashBack 300 give 700.
                            Long endCashBalance = endBalance - endCashBackBalance;
                            //当天的账户消耗记录
                            Optional<AdvertiserConsumeRecord> consumeRecordOptional = Optional.ofNullable(consumeMap.getOrDefault(accountId, new HashMap<>())
                                    .get(effectiveMainType));
                            // With no consumption for this key, both funds' consumption counts as
                            // zero.
                            Long cashOut = consumeRecordOptional.map(AdvertiserConsumeRecord::getCashOut).orElse(0L);
                            Long cashBackOut = consumeRecordOptional.map(AdvertiserConsumeRecord::getCashBackOut).orElse(0L);

                            // 获取当前账户在相同的EffectiveMainType下的一组RecordType
                            Map<Integer, AccountFinanceStatistic> recordMap = afsmap.getOrDefault(accountId, new HashMap<>()).getOrDefault(effectiveMainType, new HashMap<>());
                            // 各项金额默认为0
                            Long balanceInCashRecharge = 0L;
                            Long balanceInCashTransfer = 0L;
                            Long balanceInCashBackRecharge = 0L;
                            Long balanceInCashBackTransfer = 0L;

                            Long balanceOutCashTransfer = 0L;
                            Long balanceOutCashRefund = 0L;
                            Long balanceOutCashPartialRepair = 0L;
                            Long balanceOutCashOther = 0L;
                            Long balanceOutCashAdjust = 0L;
                            Long balanceOutCashBackTransfer = 0L;
                            Long balanceOutCashBackRefund = 0L;
                            Long balanceOutCashBackPartialRepair = 0L;
                            Long balanceOutCashBackAdjust = 0L;
                            Long balanceOutCashBackOther = 0L;
                            Long creditLimit = 0L;
                            // recordMap holds at most one statistic per record type, so each case
                            // adds one day's amount once. Recharge-side codes subtract from
                            // outflow buckets, so each bucket is a net figure. For example, a
                            // fix-in of 40 and a fix-out of 100 leave balanceOutCashPartialRepair
                            // at 60.
                            for (AccountFinanceStatistic item : recordMap.values()) {
                                // Each statistic's code is resolved to a BalanceRecordType. Codes
                                // without a case below reach default and are left out of every
                                // total.
                                BalanceRecordType type = BalanceRecordType.getByType(item.getRecordType());
                                switch (type) {
                                    // All three recharge channels feed the same cash inflow
                                    // bucket.
                                    case BALANCE_RECHARGE_OFFLINE:
                                    case BALANCE_THIRD_PARTY_RECHARGE:
                                    case ADVERTISER_THIRD_PARTY_RECHARGE:
                                        balanceInCashRecharge += item.getAmount();
                                        break;
                                    case BALANCE_RECHARGE_MOVE: //累加
                                        balanceInCashTransfer += item.getAmount();
                                        break;
                                    case BALANCE_PRESENT_ONLINE: //累加
                                    case BALANCE_PRESENT_OFFLINE:
                                    case BALANCE_PRESENT_BACK:
                                        balanceInCashBackRecharge += item.getAmount();
                                        break;
                                    // The quarterly cash-back deduction is netted against
                                    // cash-back recharge inflow rather than counted as an outflow.
                                    // Recharge 500 with a deduction of 80 reports 420.
                                    case DEDUCTED_CASH_BACK_QUARTER: //累减
                                        balanceInCashBackRecharge -= item.getAmount();
                                        break;
                                    case BALANCE_PRESENT_MOVE: //累加
                                        balanceInCashBackTransfer += item.getAmount();
                                        break;
                                    case BALANCE_DEDUCTED_MOVE: //累加
                                        balanceOutCashTransfer += item.getAmount();
                                        break;
                                    case BALANCE_DEDUCTED_CASH: //累加
                                        balanceOutCashRefund += item.getAmount();
                                        break;
                                    // In-side and out-side correction records share one bucket.
                                    // In-side codes lower it and out-side codes raise it, so the
                                    // stored value is net outflow and may be negative.
                                    case BALANCE_RECHARGE_FIX: //累减
                                    case BALANCE_CONSUMER_CORRECTION_IN_CASH:
                                        balanceOutCashPartialRepair -= item.getAmount();
                                        break;
                                    case BALANCE_DEDUCTED_FIX: //累加
                                    case BALANCE_CONSUMER_CORRECTION_OUT_CASH:
                                        balanceOutCashPartialRepair += item.getAmount();
                                        break;
                                    // Adjustments net the same way: recharge-side adjust lowers
                                    // the bucket and deducted-side adjust raises it.
                                    case BALANCE_RECHARGE_ADJUST: //累减
                                        balanceOutCashAdjust -= item.getAmount();
                                        break;
                                    case BALANCE_DEDUCTED_ADJUST: //累加
                                        balanceOutCashAdjust += item.getAmount();
                                        break;
                                    case BALANCE_RECHARGE_OTHER: //累减
                                        balanceOutCashOther -= item.getAmount();
                                        break;
                                    case BALANCE_DEDUCTED_OTHER: //累加
                                        balanceOutCashOther += item.getAmount();
                                        break;
                                    case DEDUCTED_CASH_BACK_MOVE: //累加
                                        balanceOutCashBackTransfer += item.getAmount();
                                        break;
                                    // Cash-back fixes and corrections mirror the cash ones above,
                                    // using their own bucket.
                                    case BALANCE_PRESENT_FIX: //累减
                                    case BALANCE_CONSUMER_CORRECTION_IN_CASH_BACK:
                                        balanceOutCashBackPartialRepair -= item.getAmount();
                                        break;
                                    case DEDUCTED_CASH_BACK_FIX: //累加
                                    case BALANCE_CONSUMER_CORRECTION_OUT_CASH_BACK:
                                        balanceOutCashBackPartialRepair += item.getAmount();
                                        break;
                                    case DEDUCTED_CASH_BACK_REFUND: //累加
                                        balanceOutCashBackRefund += item.getAmount();
                                        break;
                                    case BALANCE_PRESENT_ADJUST: //累减
                                        balanceOutCashBackAdjust -= item.getAmount();
                                        break;
                                    case DEDUCTED_CASH_BACK_ADJUST: //累加
                                        balanceOutCashBackAdjust += item.getAmount();
                                        break;
                                    case BALANCE_PRESENT_OTHER: //累减
                                        balanceOutCashBackOther -= item.getAmount();
                                        break;
                                    case DEDUCTED_CASH_BACK_OTHER: //累加
                                        balanceOutCashBackOther += item.getAmount();
                                        break;
                                    // Credit recharges are tracked on their own and enter neither
                                    // balanceIn nor balanceOut.
                                    case BALANCE_RECHARGE_CREDIT:
                                        creditLimit += item.getAmount();
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // Inflow per fund: cash is recharge plus transfer-in, and cash back is
                            // recharge (after the quarterly deduction) plus transfer-in.
                            Long balanceInCash = balanceInCashRecharge + balanceInCashTransfer;
                            Long balanceInCashBack = balanceInCashBackRecharge + balanceInCashBackTransfer;

                            // Outflow per fund starts from the day's consumption and adds the five
                            // net buckets. With cashOut 380, transfer 50, refund 20 and the other
                            // buckets at zero, balanceOutCash is 450.
                            Long balanceOutCash = cashOut
                                    + balanceOutCashTransfer + balanceOutCashRefund + balanceOutCashPartialRepair + balanceOutCashOther + balanceOutCashAdjust;
                            Long balanceOutCashBack = cashBackOut
                                    + balanceOutCashBackTransfer + balanceOutCashBackRefund + balanceOutCashBackPartialRepair + balanceOutCashBackAdjust + balanceOutCashBackOther;
                            //查询开始时间的账号金额
                            Optional<AccountBalanceRecord> startBalanceOptional = Optional.ofNullable(startBalanceMap.getOrDefault(accountId, new HashMap<>()).get(effectiveMainType));
                            // The previous day's balance for the same rolled-up id and type. An id
                            // with no row that day starts from 0.
                            Long beginBalance = startBalanceOptional.map(AccountBalanceRecord::getTotalBalance).orElse(0L);
                            Long beginCashBackBalance = startBalanceOptional.map(AccountBalanceRecord::getCashBackBalance).orElse(0L);
                            // Begin cash is begin total minus begin cash back, mirroring the end
                            // figures.
                            Long beginCashBalance = beginBalance - beginCashBackBalance;

                            // Begin, in, out and end come from different tables and are computed
                            // independently. Nothing here forces begin + in − out to equal end;
                            // that holds only as far as the source tables agree.
                            AccountFinanceRecord accountFinanceRecord = new AccountFinanceRecord();
                            accountFinanceRecord.setBeginBalance(beginBalance);
                            accountFinanceRecord.setBeginCash(beginCashBalance);
                            accountFinanceRecord.setBeginCashBack(beginCashBackBalance);
                            accountFinanceRecord.setEndBalance(endBalance);
                            accountFinanceRecord.setEndBalanceCash(endCashBalance);
                            accountFinanceRecord.setEndBalanceCashBack(endCashBackBalance);

                            // Grand totals combine both funds; creditLimit stays outside them.
                            accountFinanceRecord.setBalanceIn(balanceInCash + balanceInCashBack);
                            accountFinanceRecord.setBalanceOut(balanceOutCash + balanceOutCashBack);

                            accountFinanceRecord.setBalanceInCash(balanceInCashRecharge + balanceInCashTransfer);
                            accountFinanceRecord.setBalanceInCashRecharge(balanceInCashRecharge);
                            accountFinanceRecord.setBalanceInCashTransfer(balanceInCashTransfer);
                            accountFinanceRecord.setBalanceInCashBack(balanceInCashBack);
                            accountFinanceRecord.setBalanceInCashBackRecharge(balanceInCashBackRecharge);
                            accountFinanceRecord.setBalanceInCashBackTransfer(balanceInCashBackTransfer);

                            accountFinanceRecord.setBalanceOutCash(balanceOutCash);
                            // Consumption is reported both inside balanceOutCash and in its own
                            // field, and the same holds for cash back below.
                            accountFinanceRecord.setBalanceOutCashConsume(cashOut);
                            accountFinanceRecord.setBalanceOutCashTransfer(balanceOutCashTransfer);
                            accountFinanceRecord.setBalanceOutCashRefund(balanceOutCashRefund);
                            accountFinanceRecord.setBalanceOutCashPartialRepair(balanceOutCashPartialRepair);
                            accountFinanceRecord.setBalanceOutCashAdjust(balanceOutCashAdjust);
                            accountFinanceRecord.setBalanceOutCashOther(balanceOutCashOther);

                            accountFinanceRecord.setBalanceOutCashBack(balanceOutCashBack);
                            accountFinanceRecord.setBalanceOutCashBackConsume(cashBackOut);
                            accountFinanceRecord.setBalanceOutCashBackTransfer(balanceOutCashBackTransfer);
                            accountFinanceRecord.setBalanceOutCashBackRefund(balanceOutCashBackRefund);
                            accountFinanceRecord.setBalanceOutCashBackPartialRepair(balanceOutCashBackPartialRepair);
                            accountFinanceRecord.setBalanceOutCashBackAdjust(balanceOutCashBackAdjust);
                            accountFinanceRecord.setBalanceOutCashBackOther(balanceOutCashBackOther);

                            accountFinanceRecord.setCreditLimit(creditLimit);

                            // Identity fields come from the end balance record. Rolled-up rows
                            // therefore show the top-level account's details from accountMap, and
                            // special advertisers show their own rewound details.
                            accountFinanceRecord.setId(endBalanceRecord.getId());
                            accountFinanceRecord.setEmail(endBalanceRecord.getEmail());
                            accountFinanceRecord.setCompanyName(endBalanceRecord.getCompanyName());
                            accountFinanceRecord.setAccountLevelNum(endBalanceRecord.getAccountLevelNum());
                            accountFinanceRecord.setEffectiveMainType(endBalanceRecord.getEffectiveMainType());
                            accountFinanceRecord.setAccountLevel(endBalanceRecord.getAccountLevel());
                            accountFinanceRecord.setAgent(endBalanceRecord.getAgent());
                            // The special flag is recomputed as the inverse of the agent flag,
                            // replacing the balance record's value. handler marks every rolled-up
                            // row as an agent and keeps only non-agents under special agents, so
                            // the split follows that.
                            accountFinanceRecord.setSpecialAdvertiser(!endBalanceRecord.getAgent());
                            // The row is stamped with the requested date rather than a source
                            // row's curDate.
                            accountFinanceRecord.setCurDate(curDate);
                            return accountFinanceRecord;
                        }).collect(Collectors.toList());
                    }).flatMap(Collection::stream).collect(Collectors.toList());
                }

            });

    /**
     * Rolls one day's balance rows into one row per top-level id and effective main type. Groups
     * under special agents are removed first, so they are never summed into the agent. Of those
     * groups, only level-1 non-agent advertisers are kept, each under its own id. A special agent
     * id without rows that day is skipped. Two rows for one such advertiser and effective main type
     * make toMap throw IllegalStateException.
     */
    private Map<Long, Map<Integer, AccountBalanceRecord>> handler(List<AccountBalanceRecord> accountBalanceRecords, Map<Long, AccountDO> accountMap) {
        //按一级账户ID和投放类型分组
        Map<Long, Map<Integer, List<AccountBalanceRecord>>> todayBalanceRecordsMap = accountBalanceRecords.stream()
                .collect(Collectors.groupingBy(accountBalanceRecord -> {
                    // Level-0 rows group under their own id; all others group under the first
                    // segment of their level number. A level-0 row thus joins the rows whose level
                    // number begins with its id. A null accountLevel throws NullPointerException
                    // here, and an empty level number makes parseLong throw NumberFormatException.
                    if (accountBalanceRecord.getAccountLevel().equals(0)) {
                        return accountBalanceRecord.getId();
                    }
                    return Long.parseLong(accountBalanceRecord.getAccountLevelNum().split("\\.")[0]);
                }, Collectors.groupingBy(AccountData::getEffectiveMainType)));
        //获取特殊代理商ID
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();

        // 从分组中取出特殊代理商的数据，只保留其下一级的非代理商账户，按账户ID单独统计
        Map<Long, Map<Integer, AccountBalanceRecord>> specialAdvertiserBalanceRecordsMap = specialAgentIds.stream()
                .map(todayBalanceRecordsMap::remove)
                .filter(Objects::nonNull)
                .map(Map::values)
                .flatMap(Collection::stream)
                .flatMap(Collection::stream)
                .filter(balanceRecord -> !balanceRecord.getAgent() && balanceRecord.getAccountLevel().equals(1))
                .collect(Collectors.groupingBy(AccountData::getId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream()
                        .collect(Collectors.toMap(AccountData::getEffectiveMainType, Function.identity())))));
        //将其余代理商下面的广告主数据合并至代理商
        Map<Long, Map<Integer, AccountBalanceRecord>> collect = todayBalanceRecordsMap.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> {
                    // Keys here are top-level ids. The account must exist in accountMap, because
                    // its email, company and level fields are read without a null check.
                    Long agentId = entry.getKey();
                    Map<Integer, List<AccountBalanceRecord>> value = entry.getValue();
                    AccountDO agentAccountDo = accountMap.get(agentId);
                    return value.entrySet().stream()
                            .collect(Collectors.toMap(Map.Entry::getKey, entry1 -> {
                                List<AccountBalanceRecord> value1 = entry1.getValue();
                                // Sums every row of the group, the top-level account's own row
                                // included. A top-level balance of 100 plus children with 30 and
                                // 70 gives 200, and cash back is summed the same way.
                                long totalBalance = value1.stream().mapToLong(AccountBalanceRecord::getTotalBalance).sum();
                                long cashBackBalance = value1.stream().mapToLong(AccountBalanceRecord::getCashBackBalance).sum();
                                AccountBalanceRecord accountBalanceRecord = new AccountBalanceRecord();
                                accountBalanceRecord.setTotalBalance(totalBalance);
                                accountBalanceRecord.setCashBackBalance(cashBackBalance);
                                accountBalanceRecord.setId(agentId);
                                accountBalanceRecord.setEmail(agentAccountDo.getEmail());
                                accountBalanceRecord.setCompanyName(agentAccountDo.getCompanyName());
                                accountBalanceRecord.setAccountLevelNum(agentAccountDo.getAccountLevelNum());
                                accountBalanceRecord.setEffectiveMainType(entry1.getKey());
                                accountBalanceRecord.setAccountLevel(agentAccountDo.getAccountLevel());
                                // Every rolled-up row is marked as an agent whatever the top-level
                                // account's user type. The report derives its special flag from
                                // this.
                                accountBalanceRecord.setAgent(true);
                                accountBalanceRecord.setSpecialAdvertiser(false);
                                // The date comes from the group's first row. groupingBy never
                                // produces an empty list, so get(0) always finds a row.
                                accountBalanceRecord.setCurDate(value1.get(0).getCurDate());
                                return accountBalanceRecord;
                            }));
                }));
        //将特殊广告主数据合并到结果中
        collect.putAll(specialAdvertiserBalanceRecordsMap);
        // Special advertisers were merged with putAll, so one whose id equals a rolled-up key
        // replaces that key's entry.
        return collect;
    }


    /**
     * Rewinds a row's level, level number and company name to what they were before the first move
     * after the row's date. Id, email, flags and type are left as set. A row dated day 5 with
     * moves on day 3 and day 8 takes the old values from the day-8 move; with only the day-3 move
     * it is unchanged. A move at exactly the row's time does not count as later.
     */
    private static void handleMoveRecord(Map<Long, List<AccountMoveRecordDO>> collect, AccountData accountData) {
        // collect maps each account id to its move records as grouped by the loaders.
        List<AccountMoveRecordDO> moveRecords = collect.getOrDefault(accountData.getId(), new ArrayList<>());
        if (moveRecords.isEmpty()) {
            return;
        }
        // Sorting by move date makes the loop below stop at the earliest later move. Each move
        // must carry a non-null curDate.
        moveRecords = moveRecords.stream()
                .sorted(Comparator.comparing(AccountMoveRecordDO::getCurDate))
                .collect(Collectors.toList());

        // 取数据日期之后的第一条移动记录，还原移动前的账户层级信息
        for (AccountMoveRecordDO accountMoveRecordDO : moveRecords) {
            // Strict comparison in milliseconds; the row's curDate must be non-null as well.
            if (accountData.getCurDate().getTime() < accountMoveRecordDO.getCurDate().getTime()) {
                accountData.setAccountLevel(accountMoveRecordDO.getOldAccountLevel());
                accountData.setAccountLevelNum(accountMoveRecordDO.getOldAccountLevelNum());
                accountData.setCompanyName(accountMoveRecordDO.getCompanyName());
                break;
            }
        }
    }

    /**
     * Level scope choices, described by the comments beside each constant.
     */
    public enum LevelOption {
        ALL, //全部
        LOW_BUT_NOT_INCLUDE_CURRENT, //账户的下级
        CURRENT_AND_NEXT; //账户和账户的下级

    }

    /**
     * Each constant carries a fixed integer code, 0 to 2 in declaration order, returned by
     * getType.
     */
    public enum AccountType {
        AGENT(0), ADVERTISER(1), SPECIAL_ADVERTISER(2);

        private Integer type;

        AccountType(Integer type) {
            this.type = type;
        }

        public Integer getType() {
            return type;
        }

    }

    /**
     * Account kind filter: agents, advertisers or both.
     */
    public enum AccountTypeOption {
        ALL, //全部
        AGENT, //代理商
        ADVERTISER //广告主
    }

    /**
     * Common shape of every daily row: account identity, hierarchy position, effective main type
     * and date. The groupingBy calls in this class key on getId, getEffectiveMainType and
     * getCurDate.
     */
    public static class AccountData {
        private Long id;
        private String email;
        private String companyName;
        /**
         * A dot-separated chain of numeric ids. Grouping in this class uses the first segment as
         * the top-level id.
         */
        private String accountLevelNum;
        private Integer effectiveMainType; //主要投放类型
        private Integer accountLevel; //账号等级
        private Boolean isAgent; //是否是代理商（true:是 false:不是）
        private Boolean isSpecialAdvertiser; //是否为特殊代理商下的广告主(true:是,false:否)

        private Date curDate;

        /**
         * The account must be non-null, with non-null userType and level number. isAgent means
         * userType equals 2. A non-agent is special when any segment of its level number is a
         * special agent id: with special id 100, level number 100.201 gives true and 300.201 gives
         * false. Agents skip the parse and are never special.
         */
        void setBaseAccountInfo(AccountDO accountDO, Collection<Long> specialAgentIds) {
            this.id = accountDO.getId();
            this.email = accountDO.getEmail();
            this.companyName = accountDO.getCompanyName();
            this.accountLevelNum = accountDO.getAccountLevelNum();
            this.accountLevel = accountDO.getAccountLevel();
            this.isAgent = accountDO.getUserType().equals(2);
            this.isSpecialAdvertiser = !isAgent && Stream.of(this.accountLevelNum.split("\\."))
                    .map(Long::parseLong)
                    .anyMatch(specialAgentIds::contains);
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * A null field reads as an empty string here, although setBaseAccountInfo reads the field
         * directly. Callers that split and parse the result still get NumberFormatException for an
         * empty value.
         */
        public String getAccountLevelNum() {
            return Optional.ofNullable(this.accountLevelNum).orElse("");
        }

        public void setAccountLevelNum(String accountLevelNum) {
            this.accountLevelNum = accountLevelNum;
        }

        public Integer getEffectiveMainType() {
            return effectiveMainType;
        }

        public void setEffectiveMainType(Integer effectiveMainType) {
            this.effectiveMainType = effectiveMainType;
        }

        public Integer getAccountLevel() {
            return accountLevel;
        }

        public void setAccountLevel(Integer accountLevel) {
            this.accountLevel = accountLevel;
        }

        /**
         * Returns the boxed flag. Callers that negate it or test it unbox it, which throws if it
         * was never set.
         */
        public Boolean getAgent() {
            return isAgent;
        }

        public void setAgent(Boolean agent) {
            isAgent = agent;
        }

        public Boolean getSpecialAdvertiser() {
            return isSpecialAdvertiser;
        }

        public void setSpecialAdvertiser(Boolean specialAdvertiser) {
            isSpecialAdvertiser = specialAdvertiser;
        }

        public Date getCurDate() {
            return curDate;
        }

        public void setCurDate(Date curDate) {
            this.curDate = curDate;
        }

    }

    /**
     * 消耗记录实体
     */
    public static class AdvertiserConsumeRecord extends AccountData {

        /**
         * Cash share of the day's consumption: the source row's totalConsume minus consume.
         */
        private Long cashOut;
        /**
         * Cash-back share: the source row's consume value.
         */
        private Long cashBackOut;

        public Long getCashOut() {
            return cashOut;
        }

        public void setCashOut(Long cashOut) {
            this.cashOut = cashOut;
        }

        public Long getCashBackOut() {
            return cashBackOut;
        }

        public void setCashBackOut(Long cashBackOut) {
            this.cashBackOut = cashBackOut;
        }

    }

    /**
     * End-of-day balance row. handler also builds instances holding the sum of a top-level group.
     */
    public static class AccountBalanceRecord extends AccountData {

        /**
         * Total of both funds; the cash share is this minus cashBackBalance.
         */
        private Long totalBalance;
        private Long cashBackBalance;

        public Long getTotalBalance() {
            return totalBalance;
        }

        public void setTotalBalance(Long totalBalance) {
            this.totalBalance = totalBalance;
        }

        public Long getCashBackBalance() {
            return cashBackBalance;
        }

        public void setCashBackBalance(Long cashBackBalance) {
            this.cashBackBalance = cashBackBalance;
        }

    }

    /**
     * Statistic row. The loader fills amount from balanceIn or balanceOut according to the record
     * type's leading character.
     */
    public static class AccountFinanceStatistic extends AccountData {
        /**
         * Record type code, resolved through BalanceRecordType.getByType when the report is built.
         */
        private Integer recordType;
        private Long amount;

        public Integer getRecordType() {
            return recordType;
        }

        public void setRecordType(Integer recordType) {
            this.recordType = recordType;
        }

        public Long getAmount() {
            return amount;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }
    }

    /**
     * Report row holding begin and end balances, inflows and outflows split by fund and cause, and
     * the credit limit, for one rolled-up id and effective main type.
     */
    public static class AccountFinanceRecord extends AccountData {
        /**
         * The previous day's total balance for the same key, or 0 when that day has no row.
         */
        private Long beginBalance;
        private Long endBalance;
        private Long beginCash;
        private Long beginCashBack;
        /**
         * Sum of balanceInCash and balanceInCashBack.
         */
        private Long balanceIn;
        /**
         * Sum of balanceOutCash and balanceOutCashBack, each of which includes that fund's
         * consumption.
         */
        private Long balanceOut;
        private Long balanceInCash;
        private Long balanceInCashRecharge;
        private Long balanceInCashTransfer;
        private Long balanceInCashBack;
        private Long balanceInCashBackRecharge;
        private Long balanceInCashBackTransfer;
        private Long balanceOutCash;
        /**
         * The cash consumption alone, also counted within balanceOutCash.
         */
        private Long balanceOutCashConsume;
        private Long balanceOutCashTransfer;
        private Long balanceOutCashRefund;
        /**
         * Net of fix and correction records: out-side codes add and in-side codes subtract, so the
         * value may be negative.
         */
        private Long balanceOutCashPartialRepair;
        private Long balanceOutCashAdjust;
        private Long balanceOutCashOther;
        private Long balanceOutCashBack;
        private Long balanceOutCashBackConsume;
        private Long balanceOutCashBackTransfer;
        private Long balanceOutCashBackRefund;
        private Long balanceOutCashBackPartialRepair;
        private Long balanceOutCashBackAdjust;
        private Long balanceOutCashBackOther;
        /**
         * End total minus end cash back.
         */
        private Long endBalanceCash;
        private Long endBalanceCashBack;
        /**
         * Sum of the day's credit recharge records; not part of balanceIn.
         */
        private Long creditLimit;

        public Long getBeginBalance() {
            return beginBalance;
        }

        public void setBeginBalance(Long beginBalance) {
            this.beginBalance = beginBalance;
        }

        public Long getEndBalance() {
            return endBalance;
        }

        public void setEndBalance(Long endBalance) {
            this.endBalance = endBalance;
        }

        public Long getBeginCash() {
            return beginCash;
        }

        public void setBeginCash(Long beginCash) {
            this.beginCash = beginCash;
        }

        public Long getBeginCashBack() {
            return beginCashBack;
        }

        public void setBeginCashBack(Long beginCashBack) {
            this.beginCashBack = beginCashBack;
        }

        public Long getBalanceIn() {
            return balanceIn;
        }

        public void setBalanceIn(Long balanceIn) {
            this.balanceIn = balanceIn;
        }

        public Long getBalanceOut() {
            return balanceOut;
        }

        public void setBalanceOut(Long balanceOut) {
            this.balanceOut = balanceOut;
        }

        public Long getBalanceInCash() {
            return balanceInCash;
        }

        public void setBalanceInCash(Long balanceInCash) {
            this.balanceInCash = balanceInCash;
        }

        public Long getBalanceInCashRecharge() {
            return balanceInCashRecharge;
        }

        public void setBalanceInCashRecharge(Long balanceInCashRecharge) {
            this.balanceInCashRecharge = balanceInCashRecharge;
        }

        public Long getBalanceInCashTransfer() {
            return balanceInCashTransfer;
        }

        public void setBalanceInCashTransfer(Long balanceInCashTransfer) {
            this.balanceInCashTransfer = balanceInCashTransfer;
        }

        public Long getBalanceInCashBack() {
            return balanceInCashBack;
        }

        public void setBalanceInCashBack(Long balanceInCashBack) {
            this.balanceInCashBack = balanceInCashBack;
        }

        public Long getBalanceInCashBackRecharge() {
            return balanceInCashBackRecharge;
        }

        public void setBalanceInCashBackRecharge(Long balanceInCashBackRecharge) {
            this.balanceInCashBackRecharge = balanceInCashBackRecharge;
        }

        public Long getBalanceInCashBackTransfer() {
            return balanceInCashBackTransfer;
        }

        public void setBalanceInCashBackTransfer(Long balanceInCashBackTransfer) {
            this.balanceInCashBackTransfer = balanceInCashBackTransfer;
        }

        public Long getBalanceOutCash() {
            return balanceOutCash;
        }

        public void setBalanceOutCash(Long balanceOutCash) {
            this.balanceOutCash = balanceOutCash;
        }

        public Long getBalanceOutCashConsume() {
            return balanceOutCashConsume;
        }

        public void setBalanceOutCashConsume(Long balanceOutCashConsume) {
            this.balanceOutCashConsume = balanceOutCashConsume;
        }

        public Long getBalanceOutCashTransfer() {
            return balanceOutCashTransfer;
        }

        public void setBalanceOutCashTransfer(Long balanceOutCashTransfer) {
            this.balanceOutCashTransfer = balanceOutCashTransfer;
        }

        public Long getBalanceOutCashRefund() {
            return balanceOutCashRefund;
        }

        public void setBalanceOutCashRefund(Long balanceOutCashRefund) {
            this.balanceOutCashRefund = balanceOutCashRefund;
        }

        public Long getBalanceOutCashPartialRepair() {
            return balanceOutCashPartialRepair;
        }

        public void setBalanceOutCashPartialRepair(Long balanceOutCashPartialRepair) {
            this.balanceOutCashPartialRepair = balanceOutCashPartialRepair;
        }

        public Long getBalanceOutCashAdjust() {
            return balanceOutCashAdjust;
        }

        public void setBalanceOutCashAdjust(Long balanceOutCashAdjust) {
            this.balanceOutCashAdjust = balanceOutCashAdjust;
        }

        public Long getBalanceOutCashOther() {
            return balanceOutCashOther;
        }

        public void setBalanceOutCashOther(Long balanceOutCashOther) {
            this.balanceOutCashOther = balanceOutCashOther;
        }

        public Long getBalanceOutCashBack() {
            return balanceOutCashBack;
        }

        public void setBalanceOutCashBack(Long balanceOutCashBack) {
            this.balanceOutCashBack = balanceOutCashBack;
        }

        public Long getBalanceOutCashBackConsume() {
            return balanceOutCashBackConsume;
        }

        public void setBalanceOutCashBackConsume(Long balanceOutCashBackConsume) {
            this.balanceOutCashBackConsume = balanceOutCashBackConsume;
        }

        public Long getBalanceOutCashBackTransfer() {
            return balanceOutCashBackTransfer;
        }

        public void setBalanceOutCashBackTransfer(Long balanceOutCashBackTransfer) {
            this.balanceOutCashBackTransfer = balanceOutCashBackTransfer;
        }

        public Long getBalanceOutCashBackRefund() {
            return balanceOutCashBackRefund;
        }

        public void setBalanceOutCashBackRefund(Long balanceOutCashBackRefund) {
            this.balanceOutCashBackRefund = balanceOutCashBackRefund;
        }

        public Long getBalanceOutCashBackPartialRepair() {
            return balanceOutCashBackPartialRepair;
        }

        public void setBalanceOutCashBackPartialRepair(Long balanceOutCashBackPartialRepair) {
            this.balanceOutCashBackPartialRepair = balanceOutCashBackPartialRepair;
        }

        public Long getBalanceOutCashBackAdjust() {
            return balanceOutCashBackAdjust;
        }

        public void setBalanceOutCashBackAdjust(Long balanceOutCashBackAdjust) {
            this.balanceOutCashBackAdjust = balanceOutCashBackAdjust;
        }

        public Long getBalanceOutCashBackOther() {
            return balanceOutCashBackOther;
        }

        public void setBalanceOutCashBackOther(Long balanceOutCashBackOther) {
            this.balanceOutCashBackOther = balanceOutCashBackOther;
        }

        public Long getEndBalanceCash() {
            return endBalanceCash;
        }

        public void setEndBalanceCash(Long endBalanceCash) {
            this.endBalanceCash = endBalanceCash;
        }

        public Long getEndBalanceCashBack() {
            return endBalanceCashBack;
        }

        public void setEndBalanceCashBack(Long endBalanceCashBack) {
            this.endBalanceCashBack = endBalanceCashBack;
        }

        public Long getCreditLimit() {
            return creditLimit;
        }

        public void setCreditLimit(Long creditLimit) {
            this.creditLimit = creditLimit;
        }

    }

    /**
     * Classifies a record-type code as one of four in/out categories, or other, by membership in
     * fixed sets. The four sets within each family share no codes, so the check order in get and
     * getWithoutAdvertiser never changes the result.
     */
    public enum StatisticType {
        cash_in, cash_out, cash_back_in, cash_back_out, other;
        /**
         * 现金账户进账的字段
         */
        private static Set<Integer> cashInTypes = Sets.newHashSet(
                10,
                101,
                14,
                102,
                103,
                104,
                105,
                106,
                12,
                121,
                161,
                17
        );

        /**
         * 现金账户流出的字段
         */
        private static Set<Integer> cashOutTypes = Sets.newHashSet(
                21,
                211,
                212,
                213,
                214,
                215,
                221,
                251
        );

        /**
         * 返金账户进账的字段
         */
        private static Set<Integer> cashBackInTypes = Sets.newHashSet(
                13,
                122,
                131,
                132,
                133,
                134,
                135,
                136,
                137,
                162
        );

        /**
         * 返金账户流出的字段
         */
        private static Set<Integer> cashBackOutTypes = Sets.newHashSet(
                222,
                252,
                261,
                262,
                263,
                264,
                265,
                266
        );

        /**
         * 现金账户进账的字段不包括广告主
         */
        private static Set<Integer> cashInTypesWithOutAdvertiser = Sets.newHashSet(
                10,
                101,
                14,
                102,
                103,
                104,
                105,
                106,
                12,
                17
        );


        /**
         * 现金账户流出的字段不包括广告主
         */
        private static Set<Integer> cashOutTypesWithOutAdvertiser = Sets.newHashSet(
                21,
                211,
                212,
                213,
                214,
                215
        );


        /**
         * 返金账户进账的字段不包括广告主
         */
        private static Set<Integer> cashBackInTypesWithOutAdvertiser = Sets.newHashSet(
                13,
                131,
                132,
                133,
                134,
                135,
                136,
                137
        );


        /**
         * 返金账户流出的字段不包括广告主
         */
        private static Set<Integer> cashBackOutTypesWithOutAdvertiser = Sets.newHashSet(
                261,
                262,
                263,
                264,
                265,
                266
        );


        /**
         * Tests membership in order: in, out, cash-back in, cash-back out. A null or unlisted code
         * returns other, since HashSet.contains(null) is false here.
         */
        public static StatisticType get(Integer type) {
            if (cashInTypes.contains(type)) {
                return cash_in;
            } else if (cashOutTypes.contains(type)) {
                return cash_out;
            } else if (cashBackInTypes.contains(type)) {
                return cash_back_in;
            } else if (cashBackOutTypes.contains(type)) {
                return cash_back_out;
            }
            return other;
        }

        /**
         * 不包括广告主的操作记录归类
         * @param type 操作类型ID
         * @return 记录统计属性
         */
        public static StatisticType getWithoutAdvertiser(Integer type) {
            // Uses the narrower sets, each a subset of its counterpart above. Eight codes that get
            // classifies (121, 161, 221, 251, 122, 162, 222, 252) return other here.
            if (cashInTypesWithOutAdvertiser.contains(type)) {
                return cash_in;
            } else if (cashOutTypesWithOutAdvertiser.contains(type)) {
                return cash_out;
            } else if (cashBackInTypesWithOutAdvertiser.contains(type)) {
                return cash_back_in;
            } else if (cashBackOutTypesWithOutAdvertiser.contains(type)) {
                return cash_back_out;
            }
            return other;
        }
    }

}
