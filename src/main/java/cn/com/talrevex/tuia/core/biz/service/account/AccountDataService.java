/*
 * Builds daily finance reports for advertiser and agent accounts from daily database tables, and
 * holds each stage in a Guava LoadingCache keyed by date. Four caches each turn the rows of one
 * table into AccountData subclasses. Each row is joined to its account, dropped if that account is
 * unknown, given the placement the account had on that day through handleMoveRecord, and then
 * grouped by date. accountFinanceRecordCache combines the previous day's balances, the day's
 * balances, the day's consumption and the day's typed statistics into one AccountFinanceRecord for
 * each report key and main type that has a closing balance. The report key is an agent id that
 * sums its accounts, or an account's own id for accounts under a special agent; handler applies
 * the same split to balances.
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean whose cache fields are public, so callers read them directly from the injected
 * instance. The caches are built in field initializers, but their loaders touch the autowired DAOs
 * only when a key is first loaded, which happens after injection.
 */
@Service
public class AccountDataService {

    private static final Logger log = LoggerFactory.getLogger(AccountDataService.class);

    /**
     * Supplies the special agent ids. They are fetched again for each row built and for each key
     * computed in the report.
     */
    @Autowired
    private AccountService accountService;

    /**
     * Every loader reads all accounts through selectAll so it can resolve the account ids found in
     * daily rows.
     */
    @Autowired
    private AccountDao accountDao;

    /**
     * Move records of all accounts. Each loader reads them whole and groups them by account id for
     * handleMoveRecord.
     */
    @Autowired
    private AccountMoveRecordDAO accountMoveRecordDAO;

    /**
     * Daily consumption rows, which feed both consumeCache and consumeStatisticCache.
     */
    @Autowired
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;

    /**
     * Daily balance rows behind accountBalanceRecordCache.
     */
    @Autowired
    private AccountFinanceBalanceRecordDAO accountFinanceBalanceRecordDAO;

    /**
     * Daily typed in and out statistics behind accountFinanceStatisticCache.
     */
    @Autowired
    private AccountFinanceStatisticsDayDAO accountFinanceStatisticsDayDAO;

    /**
     * Consumption for each day and account, split into cash spent and cash-back spent. Entries
     * expire an hour after they are loaded, however often they are read, so a cached day can lag
     * the table by up to an hour. accountFinanceRecordCache reads one day of it for each report
     * day.
     */
    public LoadingCache<Date, List<AdvertiserConsumeRecord>> consumeCache  = CacheBuilder
            .newBuilder()
            .expireAfterWrite(1, TimeUnit.HOURS)
            .build(
                    new CacheLoader<Date, List<AdvertiserConsumeRecord>>() {

                        // A single-key read goes through the batch path. The batch result holds an
                        // entry for every requested date, so this never returns null, which Guava
                        // would reject.
                        @Override
                        public List<AdvertiserConsumeRecord> load(Date key) throws Exception {
                            return loadAll(Lists.newArrayList(key)).get(key);
                        }

                        // Guava calls this from getAll with the keys not yet cached. The returned
                        // map has an entry for every requested non-null date, which getAll
                        // requires.
                        @Override
                        public Map<Date, List<AdvertiserConsumeRecord>> loadAll(Iterable<? extends Date> keys) throws Exception {
                            List<Date> dates = Lists.newArrayList(keys);
                            // An empty batch returns at once and skips every query.
                            if (dates.isEmpty()) {
                                return new HashMap<>();
                            }
                            // A later duplicate of an id replaces the earlier one, so toMap does
                            // not throw on a repeated id.
                            Map<Long, AccountDO> accountMap = accountDao.selectAll()
                                    .stream()
                                    .filter(Objects::nonNull)
                                    .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));

                            // Grouped so handleMoveRecord finds an account's moves in one lookup.
                            // All moves are read, whatever dates are asked for.
                            Map<Long, List<AccountMoveRecordDO>> accountMoveRecordsMap = accountMoveRecordDAO.all()
                                    .stream()
                                    .collect(Collectors.groupingBy(AccountMoveRecordDO::getAccountId));
                            // One query covers the whole batch of dates.
                            List<CashBackStatisticsDayDO> cashBackStatisticsDayList = cashBackStatisticsDayDAO.listByDates(dates);
                            Map<Date, List<AdvertiserConsumeRecord>> collectMap = cashBackStatisticsDayList.stream()
                                    .sorted(Comparator.comparing(CashBackStatisticsDayDO::getCurDate))
                                    .map(cashBackStatisticsDayDO -> {
                                        Date curDate = cashBackStatisticsDayDO.getCurDate();
                                        Long accountId = cashBackStatisticsDayDO.getAccountId();
                                        AccountDO accountDO = accountMap.get(accountId);
                                        // A row whose account is missing from selectAll becomes
                                        // null here and is removed by the nonNull filter before
                                        // grouping.
                                        if (accountDO == null) {
                                            return null;
                                        }
                                        AdvertiserConsumeRecord accountConsume = new AdvertiserConsumeRecord();
                                        // Current account info is set first. handleMoveRecord
                                        // below may then replace the level, level path and company
                                        // name with those in force on curDate, so this order must
                                        // stay.
                                        accountConsume.setBaseAccountInfo(accountDO, accountService.getSpecialAgentIds());
                                        accountConsume.setCurDate(curDate);
                                        accountConsume.setEffectiveMainType(cashBackStatisticsDayDO.getEffectiveMainType());
                                        // The cash part is the row's total consumption minus its
                                        // cash-back consumption. For example, totalConsume 1500
                                        // and consume 400 give cashOut 1100 and cashBackOut 400.
                                        accountConsume.setCashOut(cashBackStatisticsDayDO.getTotalConsume() - cashBackStatisticsDayDO.getConsume());
                                        accountConsume.setCashBackOut(cashBackStatisticsDayDO.getConsume());
                                        handleMoveRecord(accountMoveRecordsMap, accountConsume);
                                        return accountConsume;
                                    })
                                    .filter(java.util.Objects::nonNull)
                                    .collect(Collectors.groupingBy(AccountDataService.AccountData::getCurDate));

                            // Each non-null requested date gets a list, which is empty if no row
                            // matched. Date.equals compares milliseconds, so a row whose curDate
                            // differs from the key by even one millisecond is grouped under
                            // another date and is not returned for this key.
                            return dates.stream()
                                    .filter(Objects::nonNull)
                                    .collect(Collectors.toMap(data -> data,
                                            data -> Optional.ofNullable(collectMap.get(data)).orElse(Lists.newArrayList()),
                                            (oldVal, newVal) -> newVal));
                        }
                    });

    /**
     * The same consumption rows as consumeCache, shaped as typed statistics so that consumption
     * can be listed in the statistic form. Expiry, batching and the handling of missing accounts
     * match consumeCache.
     */
    public LoadingCache<Date, List<AccountFinanceStatistic>> consumeStatisticCache  = CacheBuilder
            .newBuilder()
            .expireAfterWrite(1, TimeUnit.HOURS)
            .build(
                    new CacheLoader<Date, List<AccountFinanceStatistic>>() {

                        @Override
                        public List<AccountFinanceStatistic> load(Date key) throws Exception {
                            // Delegates to loadAll, as consumeCache does. The result for the key
                            // is present, or an empty list.
                            return loadAll(Lists.newArrayList(key)).get(key);
                        }

                        @Override
                        public Map<Date, List<AccountFinanceStatistic>> loadAll(Iterable<? extends Date> keys) throws Exception {
                            List<Date> dates = Lists.newArrayList(keys);
                            if (dates.isEmpty()) {
                                return new HashMap<>();
                            }
                            Map<Long, AccountDO> accountMap = accountDao.selectAll()
                                    .stream()
                                    .filter(Objects::nonNull)
                                    .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));

                            Map<Long, List<AccountMoveRecordDO>> accountMoveRecordsMap = accountMoveRecordDAO.all()
                                    .stream()
                                    .collect(Collectors.groupingBy(AccountMoveRecordDO::getAccountId));
                            // A single query for all requested dates, read from the same table as
                            // consumeCache.
                            List<CashBackStatisticsDayDO> cashBackStatisticsDayList = cashBackStatisticsDayDAO.listByDates(dates);
                            Map<Date, List<AccountFinanceStatistic>> collectMap = cashBackStatisticsDayList.stream()
                                    .sorted(Comparator.comparing(CashBackStatisticsDayDO::getCurDate))
                                    .map(cashBackStatisticsDayDO -> {
                                        Date curDate = cashBackStatisticsDayDO.getCurDate();
                                        Long accountId = cashBackStatisticsDayDO.getAccountId();
                                        AccountDO accountDO = accountMap.get(accountId);
                                        // Rows of unknown accounts are dropped, as in the other
                                        // loaders.
                                        if (accountDO == null) {
                                            return null;
                                        }
                                        AccountFinanceStatistic accountFinanceStatistic = new AccountFinanceStatistic();
                                        accountFinanceStatistic.setBaseAccountInfo(accountDO, accountService.getSpecialAgentIds());
                                        accountFinanceStatistic.setCurDate(curDate);
                                        accountFinanceStatistic.setEffectiveMainType(cashBackStatisticsDayDO.getEffectiveMainType());
                                        // Every row gets record type 20. amount carries the whole
                                        // consumption and cashBackAmount the cash-back part, so
                                        // the cash part is not separated here.
                                        accountFinanceStatistic.setRecordType(20);
                                        accountFinanceStatistic.setAmount(cashBackStatisticsDayDO.getTotalConsume());
                                        accountFinanceStatistic.setCashBackAmount(cashBackStatisticsDayDO.getConsume());
                                        // This runs after setBaseAccountInfo, so a later move can
                                        // restore the placement the account had on curDate.
                                        handleMoveRecord(accountMoveRecordsMap, accountFinanceStatistic);
                                        return accountFinanceStatistic;
                                    })
                                    .filter(java.util.Objects::nonNull)
                                    .collect(Collectors.groupingBy(AccountData::getCurDate));

                            // Fills every requested date, with an empty list where no row matched.
                            return dates.stream()
                                    .filter(Objects::nonNull)
                                    .collect(Collectors.toMap(data -> data,
                                            data -> Optional.ofNullable(collectMap.get(data)).orElse(Lists.newArrayList()),
                                            (oldVal, newVal) -> newVal));
                        }
                    });

    /**
     * Balance for each day and account. accountFinanceRecordCache reads it twice for each report
     * day: the day itself gives the closing balances and the day before gives the opening
     * balances. The two dates are loaded and cached as separate keys.
     */
    public LoadingCache<Date, List<AccountBalanceRecord>> accountBalanceRecordCache  = CacheBuilder
            .newBuilder()
            .expireAfterWrite(1, TimeUnit.HOURS)
            .build(
                    new CacheLoader<Date, List<AccountBalanceRecord>>() {

                        @Override
                        public List<AccountBalanceRecord> load(Date key) throws Exception {
                            // Delegates to loadAll with one key. The returned map always contains
                            // that key.
                            return loadAll(Lists.newArrayList(key)).get(key);
                        }

                        @Override
                        public Map<Date, List<AccountBalanceRecord>> loadAll(Iterable<? extends Date> keys) throws Exception {
                            List<Date> dates = Lists.newArrayList(keys);
                            if (dates.isEmpty()) {
                                return new HashMap<>();
                            }
                            Map<Long, AccountDO> accountMap = accountDao.selectAll()
                                    .stream()
                                    .filter(Objects::nonNull)
                                    .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));

                            Map<Long, List<AccountMoveRecordDO>> accountMoveRecordsMap = accountMoveRecordDAO.all()
                                    .stream()
                                    .collect(Collectors.groupingBy(AccountMoveRecordDO::getAccountId));
                            // Balance rows for all requested dates, fetched in one query.
                            List<AccountBalanceRecordDO> accountBalanceRecords = accountFinanceBalanceRecordDAO.listByDates(dates);
                            Map<Date, List<AccountBalanceRecord>> collectMap = accountBalanceRecords.stream()
                                    .sorted(Comparator.comparing(AccountBalanceRecordDO::getCurDate))
                                    .map(accountData -> {
                                        Date curDate = accountData.getCurDate();
                                        Long accountId = accountData.getAccountId();
                                        AccountDO accountDO = accountMap.get(accountId);
                                        // A balance row whose account is unknown gives no record,
                                        // so it does not count toward any agent sum in handler.
                                        if (accountDO == null) {
                                            return null;
                                        }
                                        AccountBalanceRecord accountBalanceRecord = new AccountBalanceRecord();
                                        accountBalanceRecord.setBaseAccountInfo(accountDO, accountService.getSpecialAgentIds());
                                        accountBalanceRecord.setCurDate(curDate);
                                        accountBalanceRecord.setEffectiveMainType(accountData.getEffectiveMainType());
                                        // totalBalance includes the cash-back part. The report
                                        // later derives cash as total minus cash-back.
                                        accountBalanceRecord.setTotalBalance(accountData.getTotalBalance());
                                        accountBalanceRecord.setCashBackBalance(accountData.getBackBalance());
                                        // Balance rows also take the placement of their date, so
                                        // handler groups them under the agent in force that day.
                                        handleMoveRecord(accountMoveRecordsMap, accountBalanceRecord);
                                        return accountBalanceRecord;
                                    })
                                    .filter(java.util.Objects::nonNull)
                                    .collect(Collectors.groupingBy(AccountDataService.AccountData::getCurDate));

                            // Every non-null requested date maps to a list, which may be empty.
                            return dates.stream()
                                    .filter(Objects::nonNull)
                                    .collect(Collectors.toMap(data -> data,
                                            data -> Optional.ofNullable(collectMap.get(data)).orElse(Lists.newArrayList()),
                                            (oldVal, newVal) -> newVal));
                        }
                    });


    /**
     * Typed statistics for each day and account. Unlike the three caches above, entries expire an
     * hour after the last read, so a day that is read at least hourly is not reloaded from the
     * table.
     */
    public LoadingCache<Date, List<AccountFinanceStatistic>> accountFinanceStatisticCache  = CacheBuilder
            .newBuilder()
            .expireAfterAccess(1, TimeUnit.HOURS)
            .build(
                    new CacheLoader<Date, List<AccountFinanceStatistic>>() {

                        @Override
                        public List<AccountFinanceStatistic> load(Date key) throws Exception {
                            // Delegates to loadAll with one key. The key is present in the result.
                            return loadAll(Lists.newArrayList(key)).get(key);
                        }

                        @Override
                        public Map<Date, List<AccountFinanceStatistic>> loadAll(Iterable<? extends Date> keys) throws Exception {
                            List<Date> dates = Lists.newArrayList(keys);
                            if (dates.isEmpty()) {
                                return new HashMap<>();
                            }
                            Map<Long, AccountDO> accountMap = accountDao.selectAll()
                                    .stream()
                                    .filter(Objects::nonNull)
                                    .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));

                            Map<Long, List<AccountMoveRecordDO>> accountMoveRecordsMap = accountMoveRecordDAO.all()
                                    .stream()
                                    .collect(Collectors.groupingBy(AccountMoveRecordDO::getAccountId));
                            // Statistics for every requested date in one query. Each row carries a
                            // record type and both in and out columns.
                            List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOList = accountFinanceStatisticsDayDAO.listByDates(dates);
                            Map<Date, List<AccountFinanceStatistic>> collectMap = accountFinanceStatisticsDayDOList.stream()
                                    .sorted(Comparator.comparing(AccountFinanceStatisticsDayDO::getCurDate))
                                    .map(accountFinanceStatistics -> {
                                        Date curDate = accountFinanceStatistics.getCurDate();
                                        Long accountId = accountFinanceStatistics.getAccountId();
                                        AccountDO accountDO = accountMap.get(accountId);
                                        // Statistics of unknown accounts are dropped before the
                                        // report sees them.
                                        if (accountDO == null) {
                                            return null;
                                        }
                                        AccountFinanceStatistic accountData = new AccountFinanceStatistic();
                                        accountData.setBaseAccountInfo(accountDO, accountService.getSpecialAgentIds());
                                        accountData.setCurDate(curDate);
                                        accountData.setEffectiveMainType(accountFinanceStatistics.getEffectiveMainType());
                                        Integer recordType = accountFinanceStatistics.getRecordType();
                                        accountData.setRecordType(recordType);
                                        // The record type's decimal text decides the direction. A
                                        // type starting with digit 1 takes the in columns; any
                                        // other type takes the out columns. For example, 101 gives
                                        // "101" and so balanceIn and cashBackIn, while 211 gives
                                        // balanceOut and cashBackOut. Both amounts always come
                                        // from the same side.
                                        boolean b = recordType.toString().startsWith("1");
                                        accountData.setAmount(b ? accountFinanceStatistics.getBalanceIn() : accountFinanceStatistics.getBalanceOut());
                                        accountData.setCashBackAmount(b ? accountFinanceStatistics.getCashBackIn() : accountFinanceStatistics.getCashBackOut());
                                        // Placement is corrected to the row's date, which matters
                                        // because the report keys statistics by the level path's
                                        // first segment.
                                        handleMoveRecord(accountMoveRecordsMap, accountData);
                                        return accountData;
                                    })
                                    .filter(java.util.Objects::nonNull)
                                    .collect(Collectors.groupingBy(AccountDataService.AccountData::getCurDate));

                            // Requested dates with no statistics map to empty lists.
                            return dates.stream()
                                    .filter(Objects::nonNull)
                                    .collect(Collectors.toMap(data -> data,
                                            data -> Optional.ofNullable(collectMap.get(data)).orElse(Lists.newArrayList()),
                                            (oldVal, newVal) -> newVal));
                        }
                    });

    /**
     * The final daily report. Only load is overridden, so Guava's getAll on this cache falls back
     * to one load per key. Inputs come from four other caches through getUnchecked, so a failure
     * in their loaders surfaces here as an unchecked exception. Entries expire an hour after the
     * last read, independently of when those inputs were loaded.
     */
    public LoadingCache<Date, List<AccountFinanceRecord>> accountFinanceRecordCache  = CacheBuilder
            .newBuilder()
            .expireAfterAccess(1, TimeUnit.HOURS)
            .build(
                    new CacheLoader<Date, List<AccountFinanceRecord>>() {

                        // Builds the rows for one date by joining statistics, consumption and two
                        // days of balances on report key and main type.
                        @Override
                        public List<AccountFinanceRecord> load(Date curDate) throws Exception {
                            // Read again here; handler uses it to fill the identity of summed
                            // agent rows.
                            Map<Long, AccountDO> accountMap = accountDao.selectAll()
                                    .stream()
                                    .filter(Objects::nonNull)
                                    .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));

                            // The day's typed statistics, already carrying each account's
                            // placement as of that day.
                            List<AccountFinanceStatistic> accountFinanceStatisticList = accountFinanceStatisticCache.getUnchecked(curDate);
                            // Index is the report key (keyed like the consume rows), then main
                            // type, then record type. When the same record type repeats for one key
                            // and main type, the amounts are summed, so each type feeds the switch
                            // at most once.
                            Map<Long, Map<Integer, Map<Integer, AccountFinanceStatistic>>> afsmap = accountFinanceStatisticList.stream()
                                    .collect(Collectors.groupingBy(
                                            accountFinanceStatistic -> {
                                                // The first segment of the level path is taken as
                                                // the agent. For example, path "7.15" gives 7. If 7
                                                // is a special agent, the row stays under its own
                                                // account id; otherwise it joins the key 7.
                                                long agentId = Long.parseLong(accountFinanceStatistic.getAccountLevelNum().split("\\.")[0]);
                                                if (accountService.getSpecialAgentIds().contains(agentId)) {
                                                    return accountFinanceStatistic.getId();
                                                } else {
                                                    return agentId;
                                                }
                                            },
                                            Collectors.groupingBy(
                                                    AccountFinanceStatistic::getEffectiveMainType,
                                                    Collectors.collectingAndThen(
                                                            Collectors.toList(),
                                                            list -> list.stream()
                                                                    .filter(Objects::nonNull)
                                                                    .collect(Collectors.toMap(
                                                                            AccountFinanceStatistic::getRecordType,
                                                                            Function.identity(),
                                                                            (oldVal, newVal) -> {
                                                                                // The merged copy carries only the record type and
                                                                                // the two amounts, and its identity fields stay
                                                                                // null. That is enough because the switch below
                                                                                // reads only the type and amount. For example, two
                                                                                // rows of one type with amounts 300 and 200 become
                                                                                // one row with 500.
                                                                                AccountFinanceStatistic merged = new AccountFinanceStatistic();
                                                                                merged.setRecordType(newVal.getRecordType());
                                                                                merged.setAmount(oldVal.getAmount() + newVal.getAmount());
                                                                                merged.setCashBackAmount(oldVal.getCashBackAmount() + newVal.getCashBackAmount());
                                                                                return merged;
                                                                            })))
                                            )));

                            // The day before curDate is computed with Joda in the default zone and
                            // keeps the time of day; it gives the opening balances. If the
                            // previous day has no rows, its list is empty and the opening figures
                            // come out as zero.
                            List<AccountBalanceRecord> startBalanceRecords = accountBalanceRecordCache
                                    .getUnchecked(new DateTime(curDate).minusDays(1).toDate());
                            List<AccountBalanceRecord> todayBalanceRecords = accountBalanceRecordCache.getUnchecked(curDate);
                            // handler folds both days by the same report key, so the opening and
                            // closing balances for one key and main type line up.
                            Map<Long, Map<Integer, AccountBalanceRecord>> startBalanceMap = handler(startBalanceRecords, accountMap);
                            Map<Long, Map<Integer, AccountBalanceRecord>> endBalanceMap = handler(todayBalanceRecords, accountMap);

                            // Consumption is keyed exactly like the statistics above, then summed
                            // per main type into one record that carries only cashOut and
                            // cashBackOut.
                            Map<Long, Map<Integer, AdvertiserConsumeRecord>> consumeMap = consumeCache.getUnchecked(curDate).stream()
                                    .collect(Collectors.groupingBy(
                                            advertiserConsumeRecord -> {
                                                // For example, two accounts under agent 7 (not
                                                // special) with cashOut 100 and 250 in main type 1
                                                // give consumeMap[7][1] with cashOut 350.
                                                long agentId = Long.parseLong(advertiserConsumeRecord.getAccountLevelNum().split("\\.")[0]);
                                                if (accountService.getSpecialAgentIds().contains(agentId)) {
                                                    return advertiserConsumeRecord.getId();
                                                } else {
                                                    return agentId;
                                                }
                                            },
                                            Collectors.groupingBy(
                                                    AdvertiserConsumeRecord::getEffectiveMainType,
                                                    Collectors.collectingAndThen(
                                                            Collectors.toList(),
                                                            list -> {
                                                                // Only the two sums are set; the identity fields of
                                                                // the summed record stay empty and are not read
                                                                // later.
                                                                AdvertiserConsumeRecord advertiserConsumeRecord = new AdvertiserConsumeRecord();
                                                                advertiserConsumeRecord.setCashOut(list.stream().mapToLong(AdvertiserConsumeRecord::getCashOut).sum());
                                                                advertiserConsumeRecord.setCashBackOut(list.stream().mapToLong(AdvertiserConsumeRecord::getCashBackOut).sum());
                                                                return advertiserConsumeRecord;
                                                            })
                                            )));

                            // Rows come only from the closing-balance map. A key and main type
                            // that has statistics or consumption but no closing balance yields no
                            // report row. One that has a closing balance but no statistics,
                            // consumption or opening balance gets zeros for those.
                            return endBalanceMap.entrySet().stream()
                                    .map(entry -> {
                                        Long accountId = entry.getKey();
                                        return entry.getValue().entrySet().stream()
                                                .map(entry1 -> {
                                                    Integer effectiveMainType = entry1.getKey();
                                                    AccountBalanceRecord endBalanceRecord = entry1.getValue();
                                                    // For example, a closing total of 8000 with
                                                    // cash-back 2000 gives closing cash 6000.
                                                    Long endBalance = endBalanceRecord.getTotalBalance();
                                                    Long endCashBackBalance = endBalanceRecord.getCashBackBalance();
                                                    Long endCashBalance = endBalance - endCashBackBalance;

                                                    // Consumption is matched on the same report key and
                                                    // main type. When there is none, both parts are 0.
                                                    Optional<AdvertiserConsumeRecord> consumeRecordOptional = Optional.ofNullable(consumeMap.getOrDefault(accountId, new HashMap<>()).get(effectiveMainType));
                                                    Long cashOut = consumeRecordOptional.map(AdvertiserConsumeRecord::getCashOut).orElse(0L);
                                                    Long cashBackOut = consumeRecordOptional.map(AdvertiserConsumeRecord::getCashBackOut).orElse(0L);

                                                    // Statistics are looked up by the report key. For a
                                                    // summed agent row that key is the agent id, so the
                                                    // statistics of accounts under that agent are counted.
                                                    Map<Integer, AccountFinanceStatistic> recordMap = afsmap.getOrDefault(accountId, new HashMap<>()).getOrDefault(effectiveMainType, new HashMap<>());

                                                    // Running sums for the in columns. Each starts at
                                                    // zero, so a day with no statistics reports zero.
                                                    Long balanceInCashRecharge = 0L;
                                                    Long balanceInCashTransfer = 0L;
                                                    Long balanceInCashBackRecharge = 0L;
                                                    Long balanceInCashBackTransfer = 0L;

                                                    // Out buckets. Some cases below subtract: a
                                                    // recharge-side correction lowers the matching out
                                                    // bucket and a deduction raises it. Each bucket is
                                                    // therefore a net figure and may be negative.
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

                                                    // Sum of credit recharges. It is reported on its own
                                                    // and does not enter balanceIn.
                                                    Long creditLimit = 0L;

                                                    // Only amount is read from each statistic;
                                                    // cashBackAmount plays no part in these buckets.
                                                    // Types not listed fall to default and are ignored.
                                                    // For example, BALANCE_RECHARGE_FIX 300 and
                                                    // BALANCE_DEDUCTED_FIX 500 give
                                                    // balanceOutCashPartialRepair of -300 + 500 = 200.
                                                    for (AccountFinanceStatistic item : recordMap.values()) {
                                                        switch (BalanceRecordType.getByType(item.getRecordType())) {
                                                            case BALANCE_RECHARGE_OFFLINE:
                                                            case BALANCE_THIRD_PARTY_RECHARGE:
                                                            case ADVERTISER_THIRD_PARTY_RECHARGE:
                                                                balanceInCashRecharge += item.getAmount();
                                                                break;
                                                            case BALANCE_RECHARGE_MOVE:
                                                                balanceInCashTransfer += item.getAmount();
                                                                break;
                                                            case BALANCE_PRESENT_ONLINE:
                                                            case BALANCE_PRESENT_OFFLINE:
                                                            case BALANCE_PRESENT_BACK:
                                                                balanceInCashBackRecharge += item.getAmount();
                                                                break;
                                                            // This deduction is taken off the cash-back recharge
                                                            // bucket instead of being counted as an outflow.
                                                            case DEDUCTED_CASH_BACK_QUARTER:
                                                                balanceInCashBackRecharge -= item.getAmount();
                                                                break;
                                                            case BALANCE_PRESENT_MOVE:
                                                                balanceInCashBackTransfer += item.getAmount();
                                                                break;
                                                            case BALANCE_DEDUCTED_MOVE:
                                                                balanceOutCashTransfer += item.getAmount();
                                                                break;
                                                            case BALANCE_DEDUCTED_CASH:
                                                                balanceOutCashRefund += item.getAmount();
                                                                break;
                                                            // Cash-side fixes and consumer corrections into the
                                                            // balance reduce the net partial-repair outflow.
                                                            case BALANCE_RECHARGE_FIX:
                                                            case BALANCE_CONSUMER_CORRECTION_IN_CASH:
                                                                balanceOutCashPartialRepair -= item.getAmount();
                                                                break;
                                                            case BALANCE_DEDUCTED_FIX:
                                                            case BALANCE_CONSUMER_CORRECTION_OUT_CASH:
                                                                balanceOutCashPartialRepair += item.getAmount();
                                                                break;
                                                            case BALANCE_RECHARGE_ADJUST:
                                                                balanceOutCashAdjust -= item.getAmount();
                                                                break;
                                                            case BALANCE_DEDUCTED_ADJUST:
                                                                balanceOutCashAdjust += item.getAmount();
                                                                break;
                                                            // Other recharges and other deductions net against
                                                            // each other in one bucket, in the same way as
                                                            // adjustments.
                                                            case BALANCE_RECHARGE_OTHER:
                                                                balanceOutCashOther -= item.getAmount();
                                                                break;
                                                            case BALANCE_DEDUCTED_OTHER:
                                                                balanceOutCashOther += item.getAmount();
                                                                break;
                                                            case DEDUCTED_CASH_BACK_MOVE:
                                                                balanceOutCashBackTransfer += item.getAmount();
                                                                break;
                                                            // The cash-back side mirrors the cash side: fixes
                                                            // and corrections in lower the bucket, and
                                                            // deductions raise it.
                                                            case BALANCE_PRESENT_FIX:
                                                            case BALANCE_CONSUMER_CORRECTION_IN_CASH_BACK:
                                                                balanceOutCashBackPartialRepair -= item.getAmount();
                                                                break;
                                                            case DEDUCTED_CASH_BACK_FIX:
                                                            case BALANCE_CONSUMER_CORRECTION_OUT_CASH_BACK:
                                                                balanceOutCashBackPartialRepair += item.getAmount();
                                                                break;
                                                            case DEDUCTED_CASH_BACK_REFUND:
                                                                balanceOutCashBackRefund += item.getAmount();
                                                                break;
                                                            case BALANCE_PRESENT_ADJUST:
                                                                balanceOutCashBackAdjust -= item.getAmount();
                                                                break;
                                                            case DEDUCTED_CASH_BACK_ADJUST:
                                                                balanceOutCashBackAdjust += item.getAmount();
                                                                break;
                                                            case BALANCE_PRESENT_OTHER:
                                                                balanceOutCashBackOther -= item.getAmount();
                                                                break;
                                                            case DEDUCTED_CASH_BACK_OTHER:
                                                                balanceOutCashBackOther += item.getAmount();
                                                                break;
                                                            case BALANCE_RECHARGE_CREDIT:
                                                                creditLimit += item.getAmount();
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                    }

                                                    // Inflow totals: cash is recharge plus transfer, and
                                                    // cash-back likewise.
                                                    Long balanceInCash = balanceInCashRecharge + balanceInCashTransfer;
                                                    Long balanceInCashBack = balanceInCashBackRecharge + balanceInCashBackTransfer;

                                                    // Outflow totals start from the day's consumption
                                                    // and add each net bucket. For example, cashOut
                                                    // 1000, transfer 200, refund 0, partial repair 200,
                                                    // other -50 and adjust 0 give 1350.
                                                    Long balanceOutCash = cashOut + balanceOutCashTransfer + balanceOutCashRefund + balanceOutCashPartialRepair + balanceOutCashOther + balanceOutCashAdjust;
                                                    Long balanceOutCashBack = cashBackOut + balanceOutCashBackTransfer + balanceOutCashBackRefund + balanceOutCashBackPartialRepair + balanceOutCashBackAdjust + balanceOutCashBackOther;

                                                    // Opening figures come from the previous day's
                                                    // closing balance under the same key and main type,
                                                    // or 0 when there is none. For example, a total of
                                                    // 5000 with cash-back 1200 gives opening cash 3800.
                                                    Optional<AccountBalanceRecord> startBalanceOptional = Optional.ofNullable(startBalanceMap.getOrDefault(accountId, new HashMap<>()).get(effectiveMainType));
                                                    Long beginBalance = startBalanceOptional.map(AccountBalanceRecord::getTotalBalance).orElse(0L);
                                                    Long beginCashBackBalance = startBalanceOptional.map(AccountBalanceRecord::getCashBackBalance).orElse(0L);
                                                    Long beginCashBalance = beginBalance - beginCashBackBalance;

                                                    AccountFinanceRecord accountFinanceRecord = new AccountFinanceRecord();
                                                    accountFinanceRecord.setBeginBalance(beginBalance);
                                                    accountFinanceRecord.setBeginCash(beginCashBalance);
                                                    accountFinanceRecord.setBeginCashBack(beginCashBackBalance);

                                                    accountFinanceRecord.setEndBalance(endBalance);
                                                    accountFinanceRecord.setEndBalanceCash(endCashBalance);
                                                    accountFinanceRecord.setEndBalanceCashBack(endCashBackBalance);

                                                    // These totals come from the day's flows alone and
                                                    // are independent of the opening and closing
                                                    // balances.
                                                    accountFinanceRecord.setBalanceIn(balanceInCash + balanceInCashBack);
                                                    accountFinanceRecord.setBalanceOut(balanceOutCash + balanceOutCashBack);

                                                    accountFinanceRecord.setBalanceInCash(balanceInCashRecharge + balanceInCashTransfer);
                                                    accountFinanceRecord.setBalanceInCashRecharge(balanceInCashRecharge);
                                                    accountFinanceRecord.setBalanceInCashTransfer(balanceInCashTransfer);
                                                    accountFinanceRecord.setBalanceInCashBack(balanceInCashBack);
                                                    accountFinanceRecord.setBalanceInCashBackRecharge(balanceInCashBackRecharge);
                                                    accountFinanceRecord.setBalanceInCashBackTransfer(balanceInCashBackTransfer);

                                                    accountFinanceRecord.setBalanceOutCash(balanceOutCash);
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

                                                    // Credit is carried separately from balanceIn and
                                                    // balanceOut.
                                                    accountFinanceRecord.setCreditLimit(creditLimit);

                                                    // Identity fields come from the closing-balance
                                                    // record. For a summed agent row that is the agent
                                                    // account filled in by handler; for a special
                                                    // advertiser it is the advertiser's own record.
                                                    accountFinanceRecord.setId(endBalanceRecord.getId());
                                                    accountFinanceRecord.setEmail(endBalanceRecord.getEmail());
                                                    accountFinanceRecord.setCompanyName(endBalanceRecord.getCompanyName());
                                                    accountFinanceRecord.setAccountLevelNum(endBalanceRecord.getAccountLevelNum());
                                                    accountFinanceRecord.setEffectiveMainType(endBalanceRecord.getEffectiveMainType());
                                                    accountFinanceRecord.setAccountLevel(endBalanceRecord.getAccountLevel());
                                                    accountFinanceRecord.setAgent(endBalanceRecord.getAgent());
                                                    // The flag is set as the inverse of agent. handler
                                                    // marks summed rows as agents and keeps only
                                                    // non-agent rows for special advertisers, so this
                                                    // flag tells the two kinds of row apart.
                                                    accountFinanceRecord.setSpecialAdvertiser(!endBalanceRecord.getAgent());
                                                    // curDate is the cache key, not a date taken from
                                                    // the rows.
                                                    accountFinanceRecord.setCurDate(curDate);
                                                    return accountFinanceRecord;
                                                })
                                                .collect(Collectors.toList());
                                    })
                                    .flatMap(Collection::stream)
                                    .collect(Collectors.toList());
                        }
                    });

    /**
     * Folds one day's balance records into a map from report key to main type to one record.
     * Records at level 0 are keyed by their own id, and others by the first segment of their level
     * path. Groups under special agent ids are then taken out and replaced by each of their
     * non-agent level-1 records under its own id. Every remaining group is summed into one agent
     * row per main type.
     */
    private Map<Long, Map<Integer, AccountBalanceRecord>> handler(List<AccountBalanceRecord> accountBalanceRecords, Map<Long, AccountDO> accountMap) {
        Map<Long, Map<Integer, List<AccountBalanceRecord>>> todayBalanceRecordsMap = accountBalanceRecords.stream()
                .collect(Collectors.groupingBy(
                        accountBalanceRecord -> {
                            // For example, a level-0 record with id 7 is keyed 7, and a level-2
                            // record with path "7.15" is also keyed 7.
                            if (accountBalanceRecord.getAccountLevel().equals(0)) {
                                return accountBalanceRecord.getId();
                            } else {
                                return Long.parseLong(accountBalanceRecord.getAccountLevelNum().split("\\.")[0]);
                            }
                        },
                        Collectors.groupingBy(
                                AccountBalanceRecord::getEffectiveMainType
                        ))
                );
        // remove takes each special agent's group out of the map so that it is not summed below.
        // An id with no group yields null, which the filter drops.
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();
        // Only non-agent level-1 records survive, regrouped by their own id. Each id and main type
        // pair must be unique here, or toMap throws IllegalStateException.
        Map<Long, Map<Integer, AccountBalanceRecord>> specialAdvertiserBalanceRecordsMap = specialAgentIds.stream()
                .map(todayBalanceRecordsMap::remove)
                .filter(Objects::nonNull)
                .map(Map::values)
                .flatMap(Collection::stream)
                .flatMap(Collection::stream)
                .filter(accountData -> !accountData.getAgent() && accountData.getAccountLevel().equals(1))
                .collect(Collectors.groupingBy(
                        AccountBalanceRecord::getId,
                        Collectors.collectingAndThen(
                                Collectors.toList(),
                                list -> list.stream().collect(Collectors.toMap(AccountBalanceRecord::getEffectiveMainType, Function.identity()))
                        )
                ));
        // Each remaining key sums the balances of all its records per main type. For example,
        // agent 7 with two accounts in main type 1 holding 3000 (500 of it cash-back) and 2000
        // (none) gives a total of 5000 with cash-back 500.
        Map<Long, Map<Integer, AccountBalanceRecord>> collect = todayBalanceRecordsMap.entrySet().stream()
                .collect(Collectors.toMap(
                        Map.Entry::getKey,
                        entry -> {
                            Long agentId = entry.getKey();
                            Map<Integer, List<AccountBalanceRecord>> value = entry.getValue();
                            // Identity for the summed row is taken from the key's own account in
                            // accountMap, not from any of the records being summed.
                            AccountDO agentAccountDo = accountMap.get(agentId);
                            return value.entrySet().stream()
                                    .collect(Collectors.toMap(
                                            Map.Entry::getKey,
                                            entry1 -> {
                                                List<AccountBalanceRecord> value1 = entry1.getValue();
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
                                                // Summed rows are marked as agents;
                                                // accountFinanceRecordCache turns this into
                                                // specialAdvertiser false.
                                                accountBalanceRecord.setAgent(true);
                                                accountBalanceRecord.setSpecialAdvertiser(false);
                                                // groupingBy never creates an empty list, so the
                                                // first record's date is always present.
                                                accountBalanceRecord.setCurDate(value1.get(0).getCurDate());
                                                return accountBalanceRecord;
                                            })
                                    );
                        }
                ));
        // Special advertiser rows are added last, so they replace any summed row that shares their
        // key.
        collect.putAll(specialAdvertiserBalanceRecordsMap);
        return collect;
    }

    /**
     * Moves are scanned oldest first, and the first move dated strictly after the row's date wins:
     * its old level, level path and company name describe the account on that date. For example,
     * with moves on the 10th and 20th, a row of the 15th takes the 20th's old values, a row of the
     * 5th takes the 10th's, and a row of the 25th keeps the current info. The agent and special
     * flags are not changed.
     */
    private static void handleMoveRecord(Map<Long, List<AccountMoveRecordDO>> collect, AccountData accountData) {
        List<AccountMoveRecordDO> moveRecords = collect.getOrDefault(accountData.getId(), new ArrayList<>());
        if (!moveRecords.isEmpty()) {
            // The sort builds a new list, so the shared map's lists are not reordered.
            moveRecords = moveRecords.stream().sorted(Comparator.comparing(AccountMoveRecordDO::getCurDate)).collect(Collectors.toList());
            for (AccountMoveRecordDO accountMoveRecordDO : moveRecords) {
                // A move on the row's own date does not count; only moves strictly later in time
                // qualify.
                if (accountData.getCurDate().getTime() < accountMoveRecordDO.getCurDate().getTime()) {
                    accountData.setAccountLevel(accountMoveRecordDO.getOldAccountLevel());
                    accountData.setAccountLevelNum(accountMoveRecordDO.getOldAccountLevelNum());
                    accountData.setCompanyName(accountMoveRecordDO.getCompanyName());
                    break;
                }
            }
        }
    }

    /**
     * Common identity of every row: the account, its placement and the day. Subclasses add the
     * figures. The grouping and report keys read id, accountLevelNum and effectiveMainType from
     * here.
     */
    public static class AccountData {
        private Long id;//账户id

        private String email;//账户邮箱

        private String companyName;//公司名

        private String accountLevelNum;//所属组

        private Integer effectiveMainType;//主类型

        private Integer accountLevel;//帐号等级

        /**
         * True when the account's userType is 2. Summed rows from handler set it directly.
         */
        private Boolean isAgent;

        /**
         * For rows built from an account, true for an advertiser (userType 0) with any segment of
         * its level path among the special agent ids.
         */
        private Boolean isSpecialAdvertiser;

        /**
         * The day the row describes. The caches group by it, so it must equal the cache key to the
         * millisecond.
         */
        private Date curDate;

        /**
         * Package-private, so only the loaders here fill rows from an account. Every segment of
         * the path is checked against specialAgentIds, not only the first. For example, path
         * "7.15" with special ids {15} marks an advertiser as special.
         */
        void setBaseAccountInfo(AccountDO accountDO, Collection<Long> specialAgentIds) {
            this.id = accountDO.getId();
            this.email = accountDO.getEmail();
            this.companyName = accountDO.getCompanyName();
            this.accountLevelNum = accountDO.getAccountLevelNum();
            this.accountLevel = accountDO.getAccountLevel();
            this.isAgent = accountDO.getUserType().equals(2);
            Boolean isAdvertiser = accountDO.getUserType().equals(0);
            // Segments are parsed as longs, so the path is expected to be dot-separated numbers.
            this.isSpecialAdvertiser = isAdvertiser && Stream.of(accountLevelNum.split("\\."))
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
         * A missing path reads as an empty string instead of null; the field itself may still hold
         * null.
         */
        public String getAccountLevelNum() {
            return Optional.ofNullable(accountLevelNum).orElse("");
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
     * One account's consumption for a day. In accountFinanceRecordCache it is instead the sum for
     * one report key and main type, with only the two amounts set.
     */
    public static class AdvertiserConsumeRecord extends AccountData {

        /**
         * Cash part of consumption: total consumption minus cash-back consumption.
         */
        private Long cashOut;

        /**
         * Cash-back part of consumption, taken directly from the row.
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
     * An account's balance for one day, or a per-key sum built by handler.
     */
    public static class AccountBalanceRecord extends AccountData {

        /**
         * Whole balance, cash-back included.
         */
        private Long totalBalance;

        /**
         * Cash-back share of totalBalance; cash is derived as the difference.
         */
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
     * One typed flow for an account and day. The report switch resolves recordType through
     * BalanceRecordType.
     */
    public static class AccountFinanceStatistic extends AccountData {

        /**
         * Decides the report bucket. In accountFinanceStatisticCache it also decides whether the
         * amounts come from the in or the out columns.
         */
        private Integer recordType;
        /**
         * The amount the report switch reads. From the statistics table it is balanceIn or
         * balanceOut, depending on the type.
         */
        private Long amount;
        /**
         * Cash-back amount, taken from the same side as amount. The report switch does not read
         * it.
         */
        private Long cashBackAmount;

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

        public Long getCashBackAmount() {
            return cashBackAmount;
        }

        public void setCashBackAmount(Long cashBackAmount) {
            this.cashBackAmount = cashBackAmount;
        }
    }

    /**
     * One report row: opening and closing balances split into cash and cash-back, and the day's
     * inflows and outflows split by bucket. accountFinanceRecordCache fills every field.
     */
    public static class AccountFinanceRecord extends AccountData {

        /**
         * Previous day's closing total for the key, or 0 when there is none.
         */
        private Long beginBalance;
        private Long endBalance;
        /**
         * beginBalance minus beginCashBack.
         */
        private Long beginCash;
        private Long beginCashBack;
        /**
         * balanceInCash plus balanceInCashBack.
         */
        private Long balanceIn;
        /**
         * balanceOutCash plus balanceOutCashBack.
         */
        private Long balanceOut;
        private Long balanceInCash;
        private Long balanceInCashRecharge;
        private Long balanceInCashTransfer;
        private Long balanceInCashBack;
        private Long balanceInCashBackRecharge;
        private Long balanceInCashBackTransfer;
        /**
         * Cash consumption plus the net cash outflow buckets.
         */
        private Long balanceOutCash;
        /**
         * The day's cash consumption alone.
         */
        private Long balanceOutCashConsume;
        private Long balanceOutCashTransfer;
        private Long balanceOutCashRefund;
        /**
         * Net of fixes and corrections in each direction; may be negative.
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
         * Closing total minus closing cash-back.
         */
        private Long endBalanceCash;
        private Long endBalanceCashBack;
        /**
         * Sum of the day's credit recharge statistics.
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

    public enum LevelOption {
        ALL, LOW_BUT_NOT_INCLUDE_CURRENT, CURRENT_AND_NEXT;
    }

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

    public enum AccountTypeOption {
        ALL, AGENT, ADVERTISER
    }

    /**
     * Classifies a numeric record type into one of four flows, or other, by set membership. The
     * four sets used by each method share no value, so the order of the checks does not change the
     * result.
     */
    public enum StatisticType {
        cash_in, cash_out, cash_back_in, cash_back_out, other;

        private static Set<Integer> cashInTypes = Sets.newHashSet(
                10, 101, 14, 102, 103, 104, 105, 106, 12, 121, 161, 17
        );
        private static Set<Integer> cashOutTypes = Sets.newHashSet(
                21, 211, 212, 213, 214, 215, 221, 251
        );
        private static Set<Integer> cashBackInTypes = Sets.newHashSet(
                13, 122, 131, 132, 133, 134, 135, 136, 137, 162
        );
        private static Set<Integer> cashBackOutTypes = Sets.newHashSet(
                222, 252, 261, 262, 263, 264, 265, 266
        );

        /**
         * Each of these four sets is a subset of its counterpart above, so getWithoutAdvertiser
         * gives the same flow as get or falls back to other.
         */
        private static Set<Integer> cashInTypesWithOutAdvertiser = Sets.newHashSet(
                10, 14, 101, 102, 103, 104, 105, 106, 12, 17
        );
        private static Set<Integer> cashOutTypesWithOutAdvertiser = Sets.newHashSet(
                21, 211, 212, 213, 214, 215
        );
        private static Set<Integer> cashBackInTypesWithOutAdvertiser = Sets.newHashSet(
                13, 131, 132, 133, 134, 135, 136, 137
        );
        private static Set<Integer> cashBackOutTypesWithOutAdvertiser = Sets.newHashSet(
                261, 262, 263, 264, 265, 266
        );

        /**
         * A null or unlisted type is in no set and gives other. For example, 161 gives cash_in and
         * 222 gives cash_back_out.
         */
        public static StatisticType get(Integer type) {
            if (cashInTypes.contains(type)) {
                return StatisticType.cash_in;
            }
            if (cashOutTypes.contains(type)) {
                return StatisticType.cash_out;
            }
            if (cashBackInTypes.contains(type)) {
                return StatisticType.cash_back_in;
            }
            if (cashBackOutTypes.contains(type)) {
                return StatisticType.cash_back_out;
            }
            return StatisticType.other;
        }

        /**
         * For example, 161 gives other here while get gives cash_in, and 21 gives cash_out in
         * both.
         */
        public static StatisticType getWithoutAdvertiser(Integer type) {
            if (cashInTypesWithOutAdvertiser.contains(type)) {
                return StatisticType.cash_in;
            }
            if (cashOutTypesWithOutAdvertiser.contains(type)) {
                return StatisticType.cash_out;
            }
            if (cashBackInTypesWithOutAdvertiser.contains(type)) {
                return StatisticType.cash_back_in;
            }
            if (cashBackOutTypesWithOutAdvertiser.contains(type)) {
                return StatisticType.cash_back_out;
            }
            return StatisticType.other;
        }

    }
}
