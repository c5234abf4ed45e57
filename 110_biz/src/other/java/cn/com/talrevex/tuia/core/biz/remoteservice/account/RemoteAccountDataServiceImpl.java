/*
 * Answers remote queries for advertiser consumption, account balance movement and per-account
 * reconciliation over a day range. It mixes per-day cached history from AccountDataService with
 * figures built live from the finance tables for the current day. Each public query turns the
 * start and end strings into a list of days through getDays and takes today out of that list. It
 * loads the other days from a cache keyed by day and, when today was in range, appends records
 * from the getToday helpers. The records then pass through the shared filter helpers, which mostly
 * remove entries in place, but agentNameLevelFilter returns a new list that must be reassigned.
 * Finally records are grouped by account id and level path, summed into DTOs and paged in memory
 * with a page number that counts from 1.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.account;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.account.query.AccountBalanceRecordQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.query.AccountFinanceQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.query.AdvertiserConsumeQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AccountBalanceRecordQueryResultDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AdvertiserConsumeQueryResultDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountReconciliationDataDto;
import cn.com.talrevex.tuia.core.api.dto.finance.ReconciliationDataResponse;
import cn.com.talrevex.tuia.core.api.dto.finance.ReconciliationDataSnapshot;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteAccountDataService;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.service.account.AccountDataService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RestController;

import static java.util.stream.Collectors.collectingAndThen;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toMap;

@RestController
public class RemoteAccountDataServiceImpl implements RemoteAccountDataService {

    /**
     * Logs under the interface's name rather than this class; only getAccountFinanceRecord writes
     * to it.
     */
    private static Logger logger = LoggerFactory.getLogger(RemoteAccountDataService.class);
    /**
     * Supplies the per-day caches consumeCache, accountBalanceRecordCache,
     * accountFinanceStatisticCache and accountFinanceRecordCache, which are read directly as
     * fields. Their get and getAll calls are why the public methods declare ExecutionException.
     */
    @Resource
    private AccountDataService accountDataService;
    /**
     * Supplies today's consumption totals per account and main type for getTodayConsumeRecords.
     */
    @Resource
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;
    /**
     * Supplies the finance rows whose cash-back rates are used for today's consumption split.
     */
    @Resource
    private AccountFinanceService accountFinanceService;
    /**
     * Read only for today's cash-back statistics in getTodayConsumeRecords.
     */
    @Resource
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;
    /**
     * Supplies every account for the id maps and the special agent ids used to flag special
     * advertisers.
     */
    @Resource
    private AccountService accountService;
    /**
     * Used only to find agents by company name in agentNameLevelFilter.
     */
    @Resource
    private AccountDao accountDao;
    /**
     * Read for today's statistic rows in getTodayAccountFinanceStatistic.
     */
    @Resource
    private AccountFinanceStatisticsDayDAO accountFinanceStatisticsDayDAO;
    /**
     * Supplies every finance row for today's live balances in getTodayAccountBalanceRecords.
     */
    @Resource
    private AccountFinanceDAO accountFinanceDAO;


    @Override
    public AdvertiserConsumeQueryResultDto getAdvertiserConsumeData(AdvertiserConsumeQueryDto query) throws ExecutionException {
        List<Date> days = getDays(query.getStartDate(), query.getEndDate());
        // Today is taken out of the day list because its data is built live below. remove returns
        // true only when a Date equal to today's midnight was present, which happens when the
        // range reaches today after getDays clamps the end.
        boolean containsToday = days.remove(DateTime.now().withTimeAtStartOfDay().toDate());
        List<AccountDataService.AdvertiserConsumeRecord> allAdvertiserConsumeRecords = new ArrayList<>();
        List<AccountDO> allAccounts = accountService.getAllAccounts();
        // Maps every account by id. The map serves both the today-record builder and the
        // agent-name lookups in getAccountConsumeDto, and toMap throws IllegalStateException if
        // two accounts share an id.
        Map<Long, AccountDO> accountDOMap = allAccounts.stream()
            .collect(toMap(BaseDO::getId, Function.identity()));
        //加入今日数据
        if (containsToday){
            List<AccountDataService.AdvertiserConsumeRecord> todayAdvertiserConsumeRecords  = getTodayConsumeRecords(accountDOMap);
            // Today's records go in first, so in whole-range mode a group that includes today
            // takes its names and email from today's record via list.get(0).
            allAdvertiserConsumeRecords.addAll(todayAdvertiserConsumeRecords);
        }
        if (!days.isEmpty()) {
            // One cache call loads all remaining days at once. The flattened result is collected
            // into a new list, so the in-place filters below do not touch the lists the cache
            // holds.
            Map<Date, List<AccountDataService.AdvertiserConsumeRecord>> consumeCacheAll = accountDataService.consumeCache.getAll(days);
            List<AccountDataService.AdvertiserConsumeRecord> historyAdvertiserConsumeRecords = consumeCacheAll.values().stream()
                    .flatMap(Collection::stream).collect(toList());
            allAdvertiserConsumeRecords.addAll(historyAdvertiserConsumeRecords);

        }


        Integer effectiveMainType = query.getEffectiveMainType();
        if (effectiveMainType != null) {
            // The filters in this method remove from allAdvertiserConsumeRecords in place. Only
            // the level filter returns a new list, so only its result is reassigned.
            effectiveMainTypeFilter(effectiveMainType, allAdvertiserConsumeRecords);
        }

        String advertiserEmail = query.getAdvertiserEmail();
        if (!StringUtils.isEmpty(advertiserEmail)) {
            advertiserEmailFilter(advertiserEmail, allAdvertiserConsumeRecords);
        }

        String advertiserName = query.getAdvertiserName();
        if (!StringUtils.isEmpty(advertiserName)) {
            advertiserNameFilter(advertiserName, allAdvertiserConsumeRecords);
        }

        Integer accountLevel = query.getAccountLevel();
        String agentName = query.getAgentName();
        if (accountLevel != null) {
            // With LOW_BUT_NOT_INCLUDE_CURRENT and ADVERTISER, a record survives only when its
            // accountLevel is greater than the requested level and it is not an agent; the
            // agent-name narrowing comes after that. A null level skips the whole step, even when
            // an agent name was given.
            allAdvertiserConsumeRecords = agentNameLevelFilter(agentName,
                    accountLevel, AccountDataService.LevelOption.LOW_BUT_NOT_INCLUDE_CURRENT, AccountDataService.AccountTypeOption.ADVERTISER, allAdvertiserConsumeRecords);
        }

        // Records are grouped by account id and then by level path, so one account seen under two
        // level paths yields two groups. groupingBy creates a group only for a key it has met, so
        // every list is non-empty, and the min, max and get(0) calls below always find an element.
        Map<Long, Map<String, List<AdvertiserConsumeQueryResultDto.AdvertiserConsumeRecordDto>>> collect = allAdvertiserConsumeRecords.stream().collect(
                groupingBy(AccountDataService.AccountData::getId,
                        groupingBy(AccountDataService.AccountData::getAccountLevelNum,
                                collectingAndThen(toList(), list -> {
                                    // With splitDay each record becomes its own row. Otherwise the
                                    // group collapses into one row with summed totals: cashOut 300
                                    // and 200 with cashBackOut 50 and 0 give totalCashConsume 500,
                                    // totalCashBackConsume 50 and totalConsume 550.
                                    if (query.getSplitDay()) {
                                        // 按天拆分
                                        return list.stream().map(accountConsume1 ->
                                           getAccountConsumeDto(accountDOMap, accountConsume1)
                                        ).collect(toList());
                                    } else {
                                        //按照整个时间段来算
                                        long cashOutSum = list.stream().mapToLong(AccountDataService.AdvertiserConsumeRecord::getCashOut).sum();
                                        long cashBackOutSum = list.stream().mapToLong(AccountDataService.AdvertiserConsumeRecord::getCashBackOut).sum();
                                        long total = cashOutSum + cashBackOutSum;
                                        // The earliest and latest day present in the group set the
                                        // displayed range; days that have no record inside that
                                        // range are not marked.
                                        Date min = list.stream().map(AccountDataService.AccountData::getCurDate).min(Date::compareTo).get();
                                        Date max = list.stream().map(AccountDataService.AccountData::getCurDate).max(Date::compareTo).get();
                                        // Agent names, email and company come from the first
                                        // record of the group. The per-record totals that
                                        // getAccountConsumeDto sets are then overwritten with the
                                        // group sums.
                                        AccountDataService.AdvertiserConsumeRecord accountConsume = list.get(0);
                                        AdvertiserConsumeQueryResultDto.AdvertiserConsumeRecordDto accountConsumeDto = getAccountConsumeDto(accountDOMap, accountConsume);
                                        accountConsumeDto.setTotalCashBackConsume(cashBackOutSum);
                                        accountConsumeDto.setTotalCashConsume(cashOutSum);
                                        accountConsumeDto.setTotalConsume(total);
                                        // displayTime joins the first and last day, each formatted
                                        // yyyy-MM-dd, with a dash between them.
                                        accountConsumeDto.setDisplayTime(new DateTime(min).toString("yyyy-MM-dd") + "-" + new DateTime(max).toString("yyyy-MM-dd"));

                                        return Collections.singletonList(accountConsumeDto);
                                    }
                                }))));
        // Rows from all groups are flattened without any sort, so their order, and therefore which
        // rows land on each page, follows the iteration order of the grouping maps.
        List<AdvertiserConsumeQueryResultDto.AdvertiserConsumeRecordDto> allList = collect.values().stream().map(Map::values).flatMap(Collection::stream).flatMap(Collection::stream).collect(toList());
        // The grand totals are summed over every row before paging, so they cover the whole
        // filtered result and not only the returned page.
        long cashBackSum = allList.stream().mapToLong(AdvertiserConsumeQueryResultDto.AdvertiserConsumeRecordDto::getTotalCashBackConsume).sum();
        long cashSum = allList.stream().mapToLong(AdvertiserConsumeQueryResultDto.AdvertiserConsumeRecordDto::getTotalCashConsume).sum();
        long total = cashBackSum + cashSum;

        AdvertiserConsumeQueryResultDto advertiserConsumeQueryResultDto = new AdvertiserConsumeQueryResultDto();
        advertiserConsumeQueryResultDto.setConsumeTotalAmount(total);
        advertiserConsumeQueryResultDto.setCashConsumeAmount(cashSum);
        advertiserConsumeQueryResultDto.setCashBackConsumeAmount(cashBackSum);

        //分页
        int totalCount = allList.size();

        // totalCount was taken before the skip and limit, so it counts all rows rather than the
        // page.
        Integer currentPage = query.getCurrentPage();
        Integer pageSize = query.getPageSize();
        // Paging applies only when both values are present and pageSize is non-zero. Otherwise
        // every row is returned and PageDto receives page size 0.
        if (currentPage != null && pageSize != null && pageSize != 0) {
            // currentPage counts from 1: page 3 with size 20 gives skip (3 - 1) * 20 = 40 and
            // returns rows 41 to 60. The product is computed in int and then widened to long.
            long skip = (currentPage - 1) * query.getPageSize();
            long limit = pageSize;
            allList = allList.stream().skip(skip).limit(limit).collect(toList());
        }

        advertiserConsumeQueryResultDto.setConsumePageRecord(new PageDto(totalCount,allList,pageSize ==null ?0: pageSize));

        return advertiserConsumeQueryResultDto;
    }


    @Override
    public AccountBalanceRecordQueryResultDto getAccountBalanceRecordData(AccountBalanceRecordQueryDto query) throws ExecutionException {
        List<Date> days = getDays(query.getStartDate(), query.getEndDate());
        // The opening balance is read from the day before the first requested day, so for days D
        // to D+2 it comes from the record cached for D-1. min().get() throws
        // NoSuchElementException when getDays returned no days, and both ends are computed before
        // today is removed.
        Date balanceQueryStartDate = days.stream().min(Date::compareTo)
                .map(DateTime::new)
                .map(dateTime -> dateTime.minusDays(1))
                .map(DateTime::toDate).get();
        // endDate is the last day in range and is used only to read closing balances when that day
        // is not today.
        Date endDate = days.stream().max(Date::compareTo).get();
        boolean containsToday = days.remove(DateTime.now().withTimeAtStartOfDay().toDate());
        // A copy is taken because the filters below remove entries in place, and the list the
        // cache holds must keep its entries for later queries.
        List<AccountDataService.AccountBalanceRecord> startDateAccountBalanceRecord = new ArrayList<>(accountDataService.accountBalanceRecordCache.get(balanceQueryStartDate));
        List<AccountDataService.AccountFinanceStatistic> allStatistic = new ArrayList<>();
        List<AccountDataService.AdvertiserConsumeRecord> allConsumeRecord = new ArrayList<>();
        if (!days.isEmpty()) {
            // Statistics and consumption for the past days are flattened into new lists. If only
            // today is in range they stay as the empty lists created above.
            allStatistic = accountDataService.accountFinanceStatisticCache.getAll(days).values().stream().flatMap(Collection::stream).collect(toList());
            allConsumeRecord = accountDataService.consumeCache.getAll(days).values().stream()
                    .flatMap(Collection::stream).collect(toList());
        }
        List<AccountDO> allAccounts = accountService.getAllAccounts();
        Map<Long, AccountDO> accountDOMap = allAccounts.stream()
                .collect(toMap(BaseDO::getId, Function.identity()));

        List<AccountDataService.AccountBalanceRecord> endDateAccountBalanceRecord;
        // When the range reaches today, closing balances come from the live finance table, and
        // today's statistics and consumption are appended to the history, because the caches were
        // only asked for the other days.
        if (containsToday) {
            endDateAccountBalanceRecord = getTodayAccountBalanceRecords(accountDOMap);
            //将今天的数据和以前的聚合进行筛选
            List<AccountDataService.AccountFinanceStatistic> todayAccountFinanceStatistic = getTodayAccountFinanceStatistic(accountDOMap);
            //将今天的消耗数据和以前进行聚合进行筛选
            List<AccountDataService.AdvertiserConsumeRecord> todayAdvertiserConsumeRecords = getTodayConsumeRecords(accountDOMap);
            allConsumeRecord.addAll(todayAdvertiserConsumeRecords);
            allStatistic.addAll(todayAccountFinanceStatistic);
        } else {
            // Otherwise closing balances come from the cache entry for the last day, copied for
            // the same reason as the opening list.
            endDateAccountBalanceRecord = new ArrayList<>(accountDataService.accountBalanceRecordCache.get(endDate));
        }
        // filterAdvertiserStatistic chooses which StatisticType mapping classifies record types
        // further down. The filters below may each overwrite it, so the last applicable one wins:
        // level 3 with userType 2 ends true, while any name or email ends false.
        Boolean filterAdvertiserStatistic = true;
        Integer accountLevel = query.getAccountLevel();
        String agentName = query.getAgentName();
        if (accountLevel != null) {
            // Level 0 sets the flag true and any other level sets it false.
            if(accountLevel.equals(0)){
                filterAdvertiserStatistic = true;
            }else{
                filterAdvertiserStatistic = false;
            }
            // The ALL options keep records by level alone. The same filter is applied to opening
            // and closing balances, consumption and statistics, so all four figures describe the
            // same set of accounts.
            startDateAccountBalanceRecord = agentNameLevelFilter(agentName, accountLevel, AccountDataService.LevelOption.ALL, AccountDataService.AccountTypeOption.ALL,
                    startDateAccountBalanceRecord);
            endDateAccountBalanceRecord = agentNameLevelFilter(agentName, accountLevel, AccountDataService.LevelOption.ALL, AccountDataService.AccountTypeOption.ALL,
                    endDateAccountBalanceRecord);
            allConsumeRecord = agentNameLevelFilter(agentName, accountLevel, AccountDataService.LevelOption.ALL, AccountDataService.AccountTypeOption.ALL,
                    allConsumeRecord);
            allStatistic = agentNameLevelFilter(agentName, accountLevel, AccountDataService.LevelOption.ALL, AccountDataService.AccountTypeOption.ALL,
                    allStatistic);
        }

        Integer userType = query.getUserType();
        if (userType != null) {
            // userType 2 sets the flag true and 0 sets it false; any other value leaves the
            // earlier choice in place.
            if(userType==2){
                filterAdvertiserStatistic = true;
            }else if(userType==0){
                filterAdvertiserStatistic = false;
            }
            // accountTypeFilter mutates each list in place: 2 keeps agents, 0 keeps non-agents,
            // and any other value keeps non-agent special advertisers.
            accountTypeFilter(userType,startDateAccountBalanceRecord);
            accountTypeFilter(userType,endDateAccountBalanceRecord);
            accountTypeFilter(userType,allConsumeRecord);
            accountTypeFilter(userType,allStatistic);
        }


        String advertiserName = query.getAdvertiserName();
        if (!StringUtils.isEmpty(advertiserName)) {
            // A name filter always turns the flag off, overriding level and user type.
            filterAdvertiserStatistic = false;
            advertiserNameFilter(advertiserName,startDateAccountBalanceRecord);
            advertiserNameFilter(advertiserName,endDateAccountBalanceRecord);
            advertiserNameFilter(advertiserName,allConsumeRecord);
            advertiserNameFilter(advertiserName,allStatistic);

        }

        String advertiserEmail = query.getAdvertiserEmail();
        if (!StringUtils.isEmpty(advertiserEmail)) {
            filterAdvertiserStatistic = false;
            advertiserEmailFilter(advertiserEmail,startDateAccountBalanceRecord);
            advertiserEmailFilter(advertiserEmail,endDateAccountBalanceRecord);
            advertiserEmailFilter(advertiserEmail,allConsumeRecord);
            advertiserEmailFilter(advertiserEmail,allStatistic);
        }

        Integer effectiveMainType = query.getEffectiveMainType();
        if (effectiveMainType != null) {
            effectiveMainTypeFilter(effectiveMainType,startDateAccountBalanceRecord);
            effectiveMainTypeFilter(effectiveMainType,endDateAccountBalanceRecord);
            effectiveMainTypeFilter(effectiveMainType,allConsumeRecord);
            effectiveMainTypeFilter(effectiveMainType,allStatistic);
        }
        //开始处理数据
        long startTotalBalance = startDateAccountBalanceRecord.stream().mapToLong(AccountDataService.AccountBalanceRecord::getTotalBalance).sum();
        long startTotalCashBackBalance = startDateAccountBalanceRecord.stream().mapToLong(AccountDataService.AccountBalanceRecord::getCashBackBalance).sum();
        // Cash balance is derived rather than stored: total minus cash-back, so a total of 1500
        // with 150 cash-back gives 1350. The closing figures are derived the same way.
        long startTotalCashBalance = startTotalBalance - startTotalCashBackBalance;

        long endTotalBalance = endDateAccountBalanceRecord.stream().mapToLong(AccountDataService.AccountBalanceRecord::getTotalBalance).sum();
        long endTotalCashBackBalance = endDateAccountBalanceRecord.stream().mapToLong(AccountDataService.AccountBalanceRecord::getCashBackBalance).sum();
        long endTotalCashBalance = endTotalBalance - endTotalCashBackBalance;

        // Statistics are split into cash in, cash out, cash-back in and cash-back out by record
        // type. A missing category falls back to an empty list, so its sum is 0.
        Map<AccountDataService.StatisticType, List<AccountDataService.AccountFinanceStatistic>> collect;
        if(!filterAdvertiserStatistic){
            collect = allStatistic.stream().collect(groupingBy(a -> AccountDataService.StatisticType.get(a.getRecordType())));
        }else{
            collect = allStatistic.stream().collect(groupingBy(a -> AccountDataService.StatisticType.getWithoutAdvertiser(a.getRecordType())));
        }
        List<AccountDataService.AccountFinanceStatistic> cashInList = collect.getOrDefault(AccountDataService.StatisticType.cash_in, new ArrayList<>());
        List<AccountDataService.AccountFinanceStatistic> cashOutList = collect.getOrDefault(AccountDataService.StatisticType.cash_out, new ArrayList<>());
        List<AccountDataService.AccountFinanceStatistic> cashBackInList = collect.getOrDefault(AccountDataService.StatisticType.cash_back_in, new ArrayList<>());
        List<AccountDataService.AccountFinanceStatistic> cashBackOutList = collect.getOrDefault(AccountDataService.StatisticType.cash_back_out, new ArrayList<>());


        long cashInSum = cashInList.stream().mapToLong(AccountDataService.AccountFinanceStatistic::getAmount).sum();
        long cashOutSum = cashOutList.stream().mapToLong(AccountDataService.AccountFinanceStatistic::getAmount).sum();
        long cashBackInSum = cashBackInList.stream().mapToLong(AccountDataService.AccountFinanceStatistic::getAmount).sum();
        long cashBackOutSum = cashBackOutList.stream().mapToLong(AccountDataService.AccountFinanceStatistic::getAmount).sum();

        // Consumption records are summed separately and enter only the outgoing figures below.
        long advertCashOut = allConsumeRecord.stream().mapToLong(AccountDataService.AdvertiserConsumeRecord::getCashOut).sum();
        long advertCashBackOut = allConsumeRecord.stream().mapToLong(AccountDataService.AdvertiserConsumeRecord::getCashBackOut).sum();

        AccountBalanceRecordQueryResultDto accountBalanceRecordQueryResultDto = new AccountBalanceRecordQueryResultDto();

        accountBalanceRecordQueryResultDto.setBeginBalance(startTotalBalance);
        accountBalanceRecordQueryResultDto.setBeginCashBalance(startTotalCashBalance);
        accountBalanceRecordQueryResultDto.setBeginCashBackBalance(startTotalCashBackBalance);

        accountBalanceRecordQueryResultDto.setEndBalance(endTotalBalance);
        accountBalanceRecordQueryResultDto.setEndCashBalance(endTotalCashBalance);
        accountBalanceRecordQueryResultDto.setEndCashBackBalance(endTotalCashBackBalance);

        // Incoming totals use the statistic categories only: cash in 200 and cash-back in 30 give
        // balanceIn 230.
        accountBalanceRecordQueryResultDto.setBalanceIn(cashInSum + cashBackInSum);
        accountBalanceRecordQueryResultDto.setBalanceInCash(cashInSum);
        accountBalanceRecordQueryResultDto.setBalanceInCashBack(cashBackInSum);

        // Outgoing totals combine statistic outflows with consumption. Cash out 100, cash-back out
        // 20, consumption cash 300 and consumption cash-back 50 give balanceOut 470,
        // balanceOutCash 400 and balanceOutCashBack 70.
        accountBalanceRecordQueryResultDto.setBalanceOut(cashOutSum + cashBackOutSum + advertCashOut + advertCashBackOut);
        accountBalanceRecordQueryResultDto.setBalanceOutCash(cashOutSum + advertCashOut);
        accountBalanceRecordQueryResultDto.setBalanceOutCashBack(cashBackOutSum + advertCashBackOut);

        // Rows come only from the closing balances. Records for one account, level path and day,
        // such as the two main-type records built for today, are merged into a single row by
        // getAccountBalanceDto.
        Map<Long, Map<String, Map<Date, AccountBalanceRecordQueryResultDto.AccountBalanceRecordDto>>> collect1 = endDateAccountBalanceRecord.stream().collect(groupingBy(AccountDataService.AccountData::getId,
                groupingBy(AccountDataService.AccountData::getAccountLevelNum,
                        groupingBy(AccountDataService.AccountData::getCurDate,
                                collectingAndThen(toList(), list -> getAccountBalanceDto(accountDOMap, list))))));
        // The three map levels are flattened into one row list; as in the consumption query, no
        // sort comes before paging.
        List<AccountBalanceRecordQueryResultDto.AccountBalanceRecordDto> allList = collect1.values().stream().map(Map::values).flatMap(Collection::stream).map(Map::values).flatMap(Collection::stream).collect(toList());
        //分页
        int totalCount = allList.size();

        Integer currentPage = query.getCurrentPage();
        Integer pageSize = query.getPageSize();
        // Same paging rule as the consumption query: 1-based page, skip (page - 1) * size, and no
        // paging when either value is missing or pageSize is 0.
        if (currentPage != null && pageSize != null && pageSize != 0) {
            long skip = (currentPage - 1) * query.getPageSize();
            long limit = pageSize;
            allList = allList.stream().skip(skip).limit(limit).collect(toList());
        }

        accountBalanceRecordQueryResultDto.setBalancePageRecord(new PageDto(totalCount,allList, pageSize ==null ?0: pageSize));
        return accountBalanceRecordQueryResultDto;
    }

    @Override
    public List<AccountBalanceRecordQueryResultDto.AccountBalanceRecordDto> exportAccountBalanceRecordData(AccountBalanceRecordQueryDto query) throws ExecutionException {
        List<Date> days = getDays(query.getStartDate(), query.getEndDate());
        boolean containsToday = days.remove(DateTime.now().withTimeAtStartOfDay().toDate());
        List<AccountDO> allAccounts = accountService.getAllAccounts();
        Map<Long, AccountDO> accountDOMap = allAccounts.stream()
            .collect(toMap(BaseDO::getId, Function.identity()));
        // Unlike the paged query, every day's balance records are loaded, not just the first and
        // last, and no totals are computed.
        List<AccountDataService.AccountBalanceRecord> all = accountDataService.accountBalanceRecordCache.getAll(days).values().stream().flatMap(Collection::stream).collect(toList());
        if(containsToday) {
            all.addAll(getTodayAccountBalanceRecords(accountDOMap));
        }

        String advertiserName = query.getAdvertiserName();
        Integer accountLevel = query.getAccountLevel();
        String agentName = query.getAgentName();
        // Same filter sequence as getAccountBalanceRecordData, minus the statistic flag; the level
        // filter again returns a new list that replaces all.
        if (accountLevel != null) {
            all = agentNameLevelFilter(agentName, accountLevel, AccountDataService.LevelOption.ALL, AccountDataService.AccountTypeOption.ALL,
                all);
        }

        Integer userType = query.getUserType();
        if (userType != null) {
            accountTypeFilter(userType,all);
        }

        if (!StringUtils.isEmpty(advertiserName)) {
            advertiserNameFilter(advertiserName,all);

        }

        String advertiserEmail = query.getAdvertiserEmail();
        if (!StringUtils.isEmpty(advertiserEmail)) {
            advertiserEmailFilter(advertiserEmail,all);

        }

        Integer effectiveMainType = query.getEffectiveMainType();
        if (effectiveMainType != null) {
            effectiveMainTypeFilter(effectiveMainType,all);

        }
        // Each account, level path and day becomes one row, merging that day's main-type records.
        Map<Long, Map<String, Map<Date, AccountBalanceRecordQueryResultDto.AccountBalanceRecordDto>>> collect1 = all.stream().collect(groupingBy(AccountDataService.AccountData::getId,
                groupingBy(AccountDataService.AccountData::getAccountLevelNum,
                        groupingBy(AccountDataService.AccountData::getCurDate,
                                collectingAndThen(toList(), list -> getAccountBalanceDto(accountDOMap, list))))));

        // Returns every row without paging, in the grouping maps' iteration order.
        return collect1.values().stream().map(Map::values).flatMap(Collection::stream).map(Map::values).flatMap(Collection::stream).collect(toList());
    }

    @Override
    public ReconciliationDataResponse getAccountFinanceRecord(AccountFinanceQueryDto query) throws ExecutionException {
        List<Date> days = getDays(query.getStartDate(), query.getEndDate());
        // Today is dropped here and not rebuilt live, so a range made of today alone returns an
        // empty response with no snapshot or list.
        days.remove(DateTime.now().withTimeAtStartOfDay().toDate());
        if (days.isEmpty()){
            return new ReconciliationDataResponse();
        }
        //所需数据的开始时间和结束时间
        Date startDate = days.stream().min(Date::compareTo).get();
        // startDate and endDate pick the days whose opening and closing balances feed the overall
        // snapshot.
        Date endDate = days.stream().max(Date::compareTo).get();
        Map<Date, List<AccountDataService.AccountFinanceRecord>> all = accountDataService.accountFinanceRecordCache.getAll(days);
        // Both boundary lists are copied because the filters below remove from them and must not
        // shrink the cached lists.
        List<AccountDataService.AccountFinanceRecord> startData = new ArrayList<>(all.get(startDate));
        List<AccountDataService.AccountFinanceRecord> endData = new ArrayList<>(all.get(endDate));
        // allList flattens every day so flows can be summed across the whole range and grouped per
        // account.
        List<AccountDataService.AccountFinanceRecord> allList = all.values().stream().flatMap(Collection::stream).collect(toList());

        Integer effectiveMainType = query.getEffectiveMainType();
        // A main type of 0 means no filter here, while the other queries filter on any non-null
        // value.
        if (effectiveMainType != null && effectiveMainType!=0 ) {
            effectiveMainTypeFilter(effectiveMainType,allList);
            effectiveMainTypeFilter(effectiveMainType,startData);
            effectiveMainTypeFilter(effectiveMainType,endData);

        }
        Integer accountType = query.getAccountType();
        // accountType is coded differently here: 2 removes agents and keeps the rest, and any
        // other non-zero value keeps only agents. accountTypeFilter, used by the other queries,
        // keeps agents for 2.
        if (accountType != null && !accountType.equals(0)) {
            if(accountType.equals(2)){
                allList.removeIf(AccountDataService.AccountData::getAgent);
                startData.removeIf(AccountDataService.AccountData::getAgent);
                endData.removeIf(AccountDataService.AccountData::getAgent);
            }else{
                allList.removeIf(a -> !a.getAgent());
                startData.removeIf(a -> !a.getAgent());
                endData.removeIf(a -> !a.getAgent());
            }

        }

        String accountName = query.getAccountName();
        if (!StringUtils.isEmpty(accountName)) {
            // Matching is a case-sensitive substring test on company name and applies to agents
            // too, unlike advertiserNameFilter, which drops every agent.
            allList.removeIf(accountFinanceRecord -> !accountFinanceRecord.getCompanyName().contains(accountName));
            startData.removeIf(accountFinanceRecord -> !accountFinanceRecord.getCompanyName().contains(accountName));
            endData.removeIf(accountFinanceRecord -> !accountFinanceRecord.getCompanyName().contains(accountName));

        }

        Long accountId = query.getAccountId();
        if (accountId != null) {
            // accountId keeps the records of exactly one account in all three lists.
            allList.removeIf(a -> !a.getId().equals(accountId));
            startData.removeIf(a -> !a.getId().equals(accountId));
            endData.removeIf(a -> !a.getId().equals(accountId));
        }

        //查询是否有对应的账户数据
        logger.info("startData:{}",JSON.toJSONString(startData));
        // The full filtered lists are logged as JSON at info level, so log volume grows with the
        // number of accounts and days.
        logger.info("endData:{}",JSON.toJSONString(endData));
        logger.info("allList:{}",JSON.toJSONString(allList));
        // Per account and level path, records are first merged per day and then ordered by day.
        // The row's opening balance comes from its earliest day and its closing balance from its
        // latest day, while flows are summed over all days.
        List<AccountReconciliationDataDto> collect1 = allList.stream().collect(groupingBy(AccountDataService.AccountData::getId,
                groupingBy(AccountDataService.AccountData::getAccountLevelNum,
                        collectingAndThen(toList(), list -> {
                            //首先按天拆分，然后每一天的数据求和
                            List<AccountDataService.AccountFinanceRecord> collect = list.stream().collect(
                                    groupingBy(AccountDataService.AccountData::getCurDate,
                                                    collectingAndThen(toList(), list1 -> {
                                                        // Records of one account on the same day, such as
                                                        // one per main type, are summed field by field, so
                                                        // begin balances of 100 and 50 give a day's begin of
                                                        // 150.
                                                        long balanceIn = 0;
                                                        long balanceOut = 0;
                                                        long balanceInCash = 0;
                                                        long balanceInCashRecharge = 0;
                                                        long balanceInCashTransfer = 0;
                                                        long balanceInCashBack = 0;
                                                        long balanceInCashBackRecharge = 0;
                                                        long balanceInCashBackTransfer = 0;
                                                        long balanceOutCash = 0;
                                                        long balanceOutCashConsume = 0;
                                                        long balanceOutCashTransfer = 0;
                                                        long balanceOutCashRefund = 0;
                                                        long balanceOutCashPartialRepair = 0;
                                                        long balanceOutCashAdjust = 0;
                                                        long balanceOutCashOther = 0;
                                                        long balanceOutCashBack = 0;
                                                        long balanceOutCashBackConsume = 0;
                                                        long balanceOutCashBackTransfer = 0;
                                                        long balanceOutCashBackRefund = 0;
                                                        long balanceOutCashBackPartialRepair = 0;
                                                        long balanceOutCashBackAdjust = 0;
                                                        long balanceOutCashBackOther = 0;
                                                        long creditLimit = 0;
                                                        long beginBalance = 0;
                                                        long beginCash = 0;
                                                        long beginCashBack = 0;
                                                        long endBalance = 0;
                                                        long endBalanceCash = 0;
                                                        long endBalanceCashBack = 0;

                                                        for (AccountDataService.AccountFinanceRecord accountFinanceRecord : list1) {
                                                            beginBalance += accountFinanceRecord.getBeginBalance();
                                                            beginCash += accountFinanceRecord.getBeginCash();
                                                            beginCashBack += accountFinanceRecord.getBeginCashBack();
                                                            endBalance += accountFinanceRecord.getEndBalance();
                                                            endBalanceCash += accountFinanceRecord.getEndBalanceCash();
                                                            endBalanceCashBack += accountFinanceRecord.getEndBalanceCashBack();
                                                            //下面累加
                                                            balanceIn += accountFinanceRecord.getBalanceIn();
                                                            balanceOut += accountFinanceRecord.getBalanceOut();
                                                            balanceInCash += accountFinanceRecord.getBalanceInCash();
                                                            balanceInCashRecharge += accountFinanceRecord.getBalanceInCashRecharge();
                                                            balanceInCashTransfer += accountFinanceRecord.getBalanceInCashTransfer();
                                                            balanceInCashBack += accountFinanceRecord.getBalanceInCashBack();
                                                            balanceInCashBackRecharge += accountFinanceRecord.getBalanceInCashBackRecharge();
                                                            balanceInCashBackTransfer += accountFinanceRecord.getBalanceInCashBackTransfer();
                                                            balanceOutCash += accountFinanceRecord.getBalanceOutCash();
                                                            balanceOutCashConsume += accountFinanceRecord.getBalanceOutCashConsume();
                                                            balanceOutCashTransfer += accountFinanceRecord.getBalanceOutCashTransfer();
                                                            balanceOutCashRefund += accountFinanceRecord.getBalanceOutCashRefund();
                                                            balanceOutCashPartialRepair += accountFinanceRecord.getBalanceOutCashPartialRepair();
                                                            balanceOutCashAdjust += accountFinanceRecord.getBalanceOutCashAdjust();
                                                            balanceOutCashOther += accountFinanceRecord.getBalanceOutCashOther();
                                                            balanceOutCashBack += accountFinanceRecord.getBalanceOutCashBack();
                                                            balanceOutCashBackConsume += accountFinanceRecord.getBalanceOutCashBackConsume();
                                                            balanceOutCashBackTransfer += accountFinanceRecord.getBalanceOutCashBackTransfer();
                                                            balanceOutCashBackRefund += accountFinanceRecord.getBalanceOutCashBackRefund();
                                                            balanceOutCashBackPartialRepair += accountFinanceRecord.getBalanceOutCashBackPartialRepair();
                                                            balanceOutCashBackAdjust += accountFinanceRecord.getBalanceOutCashBackAdjust();
                                                            balanceOutCashBackOther += accountFinanceRecord.getBalanceOutCashBackOther();
                                                            creditLimit += accountFinanceRecord.getCreditLimit();
                                                        }
                                                        //其他字段用任意数都可
                                                        AccountDataService.AccountFinanceRecord accountFinanceRecord = list1.get(0);
                                                        // Identity fields are copied from the first record
                                                        // of the day. The group key ensures that this record
                                                        // shares id, level path and day with the rest of the
                                                        // group.
                                                        AccountDataService.AccountFinanceRecord accountFinanceRecordDto = new AccountDataService.AccountFinanceRecord();
                                                        accountFinanceRecordDto.setId(accountFinanceRecord.getId());
                                                        accountFinanceRecordDto.setEmail(accountFinanceRecord.getEmail());
                                                        accountFinanceRecordDto.setCompanyName(accountFinanceRecord.getCompanyName());
                                                        accountFinanceRecordDto.setAccountLevelNum(accountFinanceRecord.getAccountLevelNum());
                                                        accountFinanceRecordDto.setEffectiveMainType(accountFinanceRecord.getEffectiveMainType());
                                                        accountFinanceRecordDto.setAccountLevel(accountFinanceRecord.getAccountLevel());
                                                        accountFinanceRecordDto.setAgent(accountFinanceRecord.getAgent());
                                                        accountFinanceRecordDto.setSpecialAdvertiser(accountFinanceRecord.getSpecialAdvertiser());
                                                        accountFinanceRecordDto.setCurDate(accountFinanceRecord.getCurDate());
                                                        accountFinanceRecordDto.setBeginBalance(beginBalance);
                                                        accountFinanceRecordDto.setEndBalance(endBalance);
                                                        accountFinanceRecordDto.setBeginCash(beginCash);
                                                        accountFinanceRecordDto.setBeginCashBack(beginCashBack);
                                                        accountFinanceRecordDto.setEndBalanceCash(endBalanceCash);
                                                        accountFinanceRecordDto.setEndBalanceCashBack(endBalanceCashBack);
                                                        accountFinanceRecordDto.setBalanceIn(balanceIn);
                                                        accountFinanceRecordDto.setBalanceOut(balanceOut);
                                                        accountFinanceRecordDto.setBalanceInCash(balanceInCash);
                                                        accountFinanceRecordDto.setBalanceInCashRecharge(balanceInCashRecharge);
                                                        accountFinanceRecordDto.setBalanceInCashTransfer(balanceInCashTransfer);
                                                        accountFinanceRecordDto.setBalanceInCashBack(balanceInCashBack);
                                                        accountFinanceRecordDto.setBalanceInCashBackRecharge(balanceInCashBackRecharge);
                                                        accountFinanceRecordDto.setBalanceInCashBackTransfer(balanceInCashBackTransfer);
                                                        accountFinanceRecordDto.setBalanceOutCash(balanceOutCash);
                                                        accountFinanceRecordDto.setBalanceOutCashConsume(balanceOutCashConsume);
                                                        accountFinanceRecordDto.setBalanceOutCashTransfer(balanceOutCashTransfer);
                                                        accountFinanceRecordDto.setBalanceOutCashRefund(balanceOutCashRefund);
                                                        accountFinanceRecordDto.setBalanceOutCashPartialRepair(balanceOutCashPartialRepair);
                                                        accountFinanceRecordDto.setBalanceOutCashAdjust(balanceOutCashAdjust);
                                                        accountFinanceRecordDto.setBalanceOutCashOther(balanceOutCashOther);
                                                        accountFinanceRecordDto.setBalanceOutCashBack(balanceOutCashBack);
                                                        accountFinanceRecordDto.setBalanceOutCashBackConsume(balanceOutCashBackConsume);
                                                        accountFinanceRecordDto.setBalanceOutCashBackTransfer(balanceOutCashBackTransfer);
                                                        accountFinanceRecordDto.setBalanceOutCashBackRefund(balanceOutCashBackRefund);
                                                        accountFinanceRecordDto.setBalanceOutCashBackPartialRepair(balanceOutCashBackPartialRepair);
                                                        accountFinanceRecordDto.setBalanceOutCashBackAdjust(balanceOutCashBackAdjust);
                                                        accountFinanceRecordDto.setBalanceOutCashBackOther(balanceOutCashBackOther);
                                                        accountFinanceRecordDto.setCreditLimit(creditLimit);

                                                        // The merged record stands for the whole day and is
                                                        // what the per-account step below reads.
                                                        return accountFinanceRecordDto;
                                                    })))
                                    .values().stream().sorted(Comparator.comparing(AccountDataService.AccountData::getCurDate)).collect(toList());
                            //期初为最小日期项期初值加起来
                            //期末为最大日期的期末值相加
                            AccountDataService.AccountFinanceRecord start = collect.get(0);
                            // collect is never empty, because every group holds at least one
                            // record. For days D1 and D2, begin is taken from D1 and end from D2.
                            AccountDataService.AccountFinanceRecord end = collect.get(collect.size() - 1);
                            AccountReconciliationDataDto accountFinanceRecordDto = new AccountReconciliationDataDto();
                            accountFinanceRecordDto.setAccountName(start.getCompanyName());
                            accountFinanceRecordDto.setAccountId(start.getId());
                            // The type label is chosen from the agent flag of the earliest day's
                            // record.
                            accountFinanceRecordDto.setAccountType(start.getAgent() ? "代理商" : "直客");
                            accountFinanceRecordDto.setBeginBalance(start.getBeginBalance());
                            accountFinanceRecordDto.setBeginCash(start.getBeginCash());
                            accountFinanceRecordDto.setBeginCashBack(start.getBeginCashBack());
                            accountFinanceRecordDto.setEndBalance(end.getEndBalance());
                            accountFinanceRecordDto.setEndBalanceCash(end.getEndBalanceCash());
                            accountFinanceRecordDto.setEndBalanceCashBack(end.getEndBalanceCashBack());
                            long balanceIn= 0;
                            long balanceOut = 0;
                            long balanceInCash = 0;
                            long balanceInCashRecharge = 0;
                            long balanceInCashTransfer = 0;
                            long balanceInCashBack = 0;
                            long balanceInCashBackRecharge = 0;
                            long balanceInCashBackTransfer = 0;
                            long balanceOutCash = 0;
                            long balanceOutCashConsume = 0;
                            long balanceOutCashTransfer = 0;
                            long balanceOutCashRefund = 0;
                            long balanceOutCashPartialRepair = 0;
                            long balanceOutCashAdjust = 0;
                            long balanceOutCashOther = 0;
                            long balanceOutCashBack = 0;
                            long balanceOutCashBackConsume = 0;
                            long balanceOutCashBackTransfer = 0;
                            long balanceOutCashBackRefund = 0;
                            long balanceOutCashBackPartialRepair = 0;
                            long balanceOutCashBackAdjust = 0;
                            long balanceOutCashBackOther = 0;
                            long creditLimit = 0;

                            // Begin and end are left out of this loop because they were taken from
                            // the first and last day. creditLimit is still added up across days,
                            // like the flows.
                            for (AccountDataService.AccountFinanceRecord accountFinanceRecord : collect) {
                                //期初余额和期末余额中不累加

                                //下面累加
                                balanceIn += accountFinanceRecord.getBalanceIn();
                                balanceOut += accountFinanceRecord.getBalanceOut();
                                balanceInCash += accountFinanceRecord.getBalanceInCash();
                                balanceInCashRecharge += accountFinanceRecord.getBalanceInCashRecharge();
                                balanceInCashTransfer += accountFinanceRecord.getBalanceInCashTransfer();
                                balanceInCashBack += accountFinanceRecord.getBalanceInCashBack();
                                balanceInCashBackRecharge += accountFinanceRecord.getBalanceInCashBackRecharge();
                                balanceInCashBackTransfer += accountFinanceRecord.getBalanceInCashBackTransfer();
                                balanceOutCash += accountFinanceRecord.getBalanceOutCash();
                                balanceOutCashConsume += accountFinanceRecord.getBalanceOutCashConsume();
                                balanceOutCashTransfer += accountFinanceRecord.getBalanceOutCashTransfer();
                                balanceOutCashRefund += accountFinanceRecord.getBalanceOutCashRefund();
                                balanceOutCashPartialRepair += accountFinanceRecord.getBalanceOutCashPartialRepair();
                                balanceOutCashAdjust += accountFinanceRecord.getBalanceOutCashAdjust();
                                balanceOutCashOther += accountFinanceRecord.getBalanceOutCashOther();
                                balanceOutCashBack += accountFinanceRecord.getBalanceOutCashBack();
                                balanceOutCashBackConsume += accountFinanceRecord.getBalanceOutCashBackConsume();
                                balanceOutCashBackTransfer += accountFinanceRecord.getBalanceOutCashBackTransfer();
                                balanceOutCashBackRefund += accountFinanceRecord.getBalanceOutCashBackRefund();
                                balanceOutCashBackPartialRepair += accountFinanceRecord.getBalanceOutCashBackPartialRepair();
                                balanceOutCashBackAdjust += accountFinanceRecord.getBalanceOutCashBackAdjust();
                                balanceOutCashBackOther += accountFinanceRecord.getBalanceOutCashBackOther();
                                creditLimit += accountFinanceRecord.getCreditLimit();
                            }
                            accountFinanceRecordDto.setBalanceIn(balanceIn);
                            accountFinanceRecordDto.setBalanceOut(balanceOut);
                            accountFinanceRecordDto.setBalanceInCash(balanceInCash);
                            accountFinanceRecordDto.setBalanceInCashRecharge(balanceInCashRecharge);
                            accountFinanceRecordDto.setBalanceInCashTransfer(balanceInCashTransfer);
                            accountFinanceRecordDto.setBalanceInCashBack(balanceInCashBack);
                            accountFinanceRecordDto.setBalanceInCashBackRecharge(balanceInCashBackRecharge);
                            accountFinanceRecordDto.setBalanceInCashBackTransfer(balanceInCashBackTransfer);
                            accountFinanceRecordDto.setBalanceOutCash(balanceOutCash);
                            accountFinanceRecordDto.setBalanceOutCashConsume(balanceOutCashConsume);
                            accountFinanceRecordDto.setBalanceOutCashTransfer(balanceOutCashTransfer);
                            accountFinanceRecordDto.setBalanceOutCashRefund(balanceOutCashRefund);
                            accountFinanceRecordDto.setBalanceOutCashPartialRepair(balanceOutCashPartialRepair);
                            accountFinanceRecordDto.setBalanceOutCashAdjust(balanceOutCashAdjust);
                            accountFinanceRecordDto.setBalanceOutCashOther(balanceOutCashOther);
                            accountFinanceRecordDto.setBalanceOutCashBack(balanceOutCashBack);
                            accountFinanceRecordDto.setBalanceOutCashBackConsume(balanceOutCashBackConsume);
                            accountFinanceRecordDto.setBalanceOutCashBackTransfer(balanceOutCashBackTransfer);
                            accountFinanceRecordDto.setBalanceOutCashBackRefund(balanceOutCashBackRefund);
                            accountFinanceRecordDto.setBalanceOutCashBackPartialRepair(balanceOutCashBackPartialRepair);
                            accountFinanceRecordDto.setBalanceOutCashBackAdjust(balanceOutCashBackAdjust);
                            accountFinanceRecordDto.setBalanceOutCashBackOther(balanceOutCashBackOther);
                            accountFinanceRecordDto.setCreditLimit(creditLimit);


                            return accountFinanceRecordDto;
                        }))))
                .values().stream().map(Map::values).flatMap(Collection::stream).collect(toList());
        //计算总流水
        long beginBalance =0;
        // The snapshot's opening balances sum only records dated startDate, so an account whose
        // first record is later adds its begin to its own row but not to the snapshot. The same
        // holds for closing balances and endDate.
        long beginCashBalance =0;
        long beginCashBackBalance = 0;

        for (AccountDataService.AccountFinanceRecord accountFinanceRecord: startData ){
            beginBalance += accountFinanceRecord.getBeginBalance();
            beginCashBalance += accountFinanceRecord.getBeginCash();
            beginCashBackBalance += accountFinanceRecord.getBeginCashBack();
        }
        long endBalance =0;
        long endCashBalance =0;
        long endCashBackBalance = 0;
        for (AccountDataService.AccountFinanceRecord accountFinanceRecord: endData ){
            endBalance += accountFinanceRecord.getEndBalance();
            endCashBalance += accountFinanceRecord.getEndBalanceCash();
            endCashBackBalance += accountFinanceRecord.getEndBalanceCashBack();
        }

        //计算入账和出账
        long balanceIn =0;
        // Flows are summed over every filtered record in range, which is the same set the rows
        // draw their flows from.
        long balanceOut =0;
        long balanceInCash =0;
        long balanceOutCash =0;
        long balanceInCashBack =0;
        long balanceOutCashBack =0;
        for (AccountDataService.AccountFinanceRecord accountFinanceRecord: allList){
            balanceIn+= accountFinanceRecord.getBalanceIn();
            balanceOut += accountFinanceRecord.getBalanceOut();
            balanceInCash += accountFinanceRecord.getBalanceInCash();
            balanceOutCash += accountFinanceRecord.getBalanceOutCash();
            balanceInCashBack += accountFinanceRecord.getBalanceInCashBack();
            balanceOutCashBack += accountFinanceRecord.getBalanceOutCashBack();
        }
        // The snapshot covers all filtered accounts, regardless of which page is returned.
        ReconciliationDataSnapshot reconciliationDataSnapshot = new ReconciliationDataSnapshot();
        reconciliationDataSnapshot.setBeginBalance(beginBalance);
        reconciliationDataSnapshot.setBeginCash(beginCashBalance);
        reconciliationDataSnapshot.setBeginCashBack(beginCashBackBalance);
        reconciliationDataSnapshot.setEndBalance(endBalance);
        reconciliationDataSnapshot.setEndBalanceCash(endCashBalance);
        reconciliationDataSnapshot.setEndBalanceCashBack(endCashBackBalance);
        reconciliationDataSnapshot.setBalanceIn(balanceIn);
        reconciliationDataSnapshot.setBalanceOut(balanceOut);
        reconciliationDataSnapshot.setBalanceInCash(balanceInCash);
        reconciliationDataSnapshot.setBalanceOutCash(balanceOutCash);
        reconciliationDataSnapshot.setBalanceInCashBack(balanceInCashBack);
        reconciliationDataSnapshot.setBalanceOutCashBack(balanceOutCashBack);
        //分页
        int totalCount = collect1.size();

        // Paging runs over the per-account rows after the snapshot was built from unpaged data;
        // totalNum holds the row count before paging.
        Integer currentPage = query.getCurrentPage();
        Integer pageSize = query.getPageSize();
        if (currentPage != null && pageSize != null && pageSize != 0) {
            long skip = (currentPage - 1) * query.getPageSize();
            long limit = pageSize;
            collect1 = collect1.stream().skip(skip).limit(limit).collect(toList());
        }

        ReconciliationDataResponse accountFinanceRecordQueryResultDto = new ReconciliationDataResponse();
        accountFinanceRecordQueryResultDto.setTotalNum((long) totalCount);
        accountFinanceRecordQueryResultDto.setDataSnapshot(reconciliationDataSnapshot);
        accountFinanceRecordQueryResultDto.setList(collect1);

        return accountFinanceRecordQueryResultDto;
    }


    /**
     * 查询今日的账户余额信息
     */
    private List<AccountDataService.AccountBalanceRecord> getTodayAccountBalanceRecords(Map<Long, AccountDO> accountDOMap) {
        // Builds today's closing balances straight from the finance table, two records per
        // account. Main type 1 uses getBalance with getCashBackRate, and main type 2 uses
        // getHoergosBalance with getHoergosCashBackRate.
        Date curDate = DateTime.now().withTimeAtStartOfDay().toDate();
        List<AccountFinanceDO> accountFinanceDOS = accountFinanceDAO.selectAll();
        // Special agent ids are fetched once per call and reused for every account.
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();
        List<AccountDataService.AccountBalanceRecord> accountBalanceRecords = accountFinanceDOS.stream().map(
                accountFinanceDO -> {
                    Long accountId = accountFinanceDO.getAccountId();
                    // Every finance row's account must be in accountDOMap; a missing one leaves
                    // accountDO null, and the calls below throw NullPointerException.
                    AccountDO accountDO = accountDOMap.get(accountId);
                    Long hzbalance = accountFinanceDO.getBalance();
                    Long hegsBalance = accountFinanceDO.getHoergosBalance();
                    // An account is special when any dot-separated id in its level path is a
                    // special agent id, such as path "12.34" with 34 in the list. A null path is
                    // not special, and a non-numeric segment throws NumberFormatException.
                    boolean isSpecialAdvertiser = Optional.ofNullable(accountDO.getAccountLevelNum()).map(accountLevelNum -> Stream.of(accountLevelNum.split("\\.")).map(Long::parseLong).anyMatch(specialAgentIds::contains)).orElse(false);
                    String companyName = accountDO.getCompanyName();
                    String email = accountDO.getEmail();
                    Integer accountLevel = accountDO.getAccountLevel();
                    // Agent status comes from comparing the account's user type with the code of
                    // AccountType.AGENT.
                    boolean isAgent = accountDO.getUserType().equals(AccountType.AGENT.getAccountType());

                    //主体1的余额
                    AccountDataService.AccountBalanceRecord hz = new AccountDataService.AccountBalanceRecord();
                    hz.setId(accountId);
                    hz.setTotalBalance(hzbalance);
                    // The cash-back share is derived by FinanceUtils.calculate from this main
                    // type's balance and rate; getAccountBalanceDto later gets the cash share by
                    // subtraction.
                    hz.setCashBackBalance(FinanceUtils.calculate(hzbalance, accountFinanceDO.getCashBackRate()));
                    hz.setEmail(email);
                    hz.setCompanyName(companyName);
                    hz.setAccountLevelNum(accountDO.getAccountLevelNum());
                    hz.setEffectiveMainType(1);
                    hz.setAccountLevel(accountLevel);
                    hz.setAgent(isAgent);
                    hz.setSpecialAdvertiser(isSpecialAdvertiser);
                    hz.setCurDate(curDate);


                    //霍尔果斯主体(主体2)的余额
                    AccountDataService.AccountBalanceRecord hegs = new AccountDataService.AccountBalanceRecord();
                    // The second record mirrors the first, except for main type 2 and its own
                    // balance and rate.
                    hegs.setId(accountId);
                    hegs.setTotalBalance(hegsBalance);
                    hegs.setCashBackBalance(FinanceUtils.calculate(hegsBalance, accountFinanceDO.getHoergosCashBackRate()));
                    hegs.setEmail(email);
                    hegs.setCompanyName(companyName);
                    hegs.setAccountLevelNum(accountDO.getAccountLevelNum());
                    hegs.setEffectiveMainType(2);
                    hegs.setAccountLevel(accountLevel);
                    hegs.setAgent(isAgent);
                    hegs.setSpecialAdvertiser(isSpecialAdvertiser);
                    hegs.setCurDate(curDate);
                    // Both records share id, level path and day, so the callers' grouping merges
                    // them into one row per account.
                    return Lists.newArrayList(hz, hegs);
                }
        ).flatMap(Collection::stream).collect(toList());
        return accountBalanceRecords;
    }

    /**
     * 查询今日的账户流水统计
     */
    private List<AccountDataService.AccountFinanceStatistic> getTodayAccountFinanceStatistic(Map<Long, AccountDO> accountDOMap) {
        Date curDate = DateTime.now().withTimeAtStartOfDay().toDate();
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();
        // Reads today's statistic rows. Each row keeps its own main type, unlike the balance
        // builder, which emits both types for every account.
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOList = accountFinanceStatisticsDayDAO.listByDates(Collections.singletonList(curDate));
        List<AccountDataService.AccountFinanceStatistic> accountFinanceStatistics = accountFinanceStatisticsDayDOList.stream().map(
                accountFinanceStatisticsDayDO -> {
                    Long accountId = accountFinanceStatisticsDayDO.getAccountId();
                    AccountDO accountDO = accountDOMap.get(accountId);
                    boolean isSpecialAdvertiser = Optional.ofNullable(accountDO.getAccountLevelNum()).map(accountLevelNum -> Stream.of(accountLevelNum.split("\\.")).map(Long::parseLong).anyMatch(specialAgentIds::contains)).orElse(false);
                    // Direction is read from the first digit of the record type: a type whose
                    // decimal text starts with 1 takes balanceIn as its amount, and any other
                    // takes balanceOut. So 12 counts as incoming and 21 as outgoing.
                    boolean in = accountFinanceStatisticsDayDO.getRecordType().toString().startsWith("1");
                    AccountDataService.AccountFinanceStatistic accountFinanceStatistic = new AccountDataService.AccountFinanceStatistic();
                    accountFinanceStatistic.setRecordType(accountFinanceStatisticsDayDO.getRecordType());
                    accountFinanceStatistic.setAmount(in ? accountFinanceStatisticsDayDO.getBalanceIn() : accountFinanceStatisticsDayDO.getBalanceOut());
                    accountFinanceStatistic.setId(accountDO.getId());
                    accountFinanceStatistic.setEmail(accountDO.getEmail());
                    accountFinanceStatistic.setCompanyName(accountDO.getCompanyName());
                    accountFinanceStatistic.setAccountLevelNum(accountDO.getAccountLevelNum());
                    accountFinanceStatistic.setEffectiveMainType(accountFinanceStatisticsDayDO.getEffectiveMainType());
                    accountFinanceStatistic.setAccountLevel(accountDO.getAccountLevel());
                    accountFinanceStatistic.setAgent(accountDO.getUserType().equals(AccountType.AGENT.getAccountType()));
                    accountFinanceStatistic.setSpecialAdvertiser(isSpecialAdvertiser);
                    accountFinanceStatistic.setCurDate(curDate);
                    return accountFinanceStatistic;
                }
        ).collect(toList());
        return accountFinanceStatistics;
    }

    /**
     * 获取两个字符串之间的日期,包含首尾,结束日期最晚为今天
     */
    private List<Date> getDays(String startDate, String endDate) {
        DateTime start = DateTime.parse(startDate);
        DateTime end = DateTime.parse(endDate);
        if (end.isAfter(DateTime.now().withTimeAtStartOfDay())) {
            end = DateTime.now().withTimeAtStartOfDay();
        }
        int days = Days.daysBetween(start, end).getDays();
        return Stream.iterate(start, dateTime -> dateTime.plusDays(1)).limit(days + 1).map(DateTime::toDate).collect(toList());
    }


    /**
     * 查询今日的广告主消耗数据
     */
    private List<AccountDataService.AdvertiserConsumeRecord> getTodayConsumeRecords(Map<Long, AccountDO> accountDOMap) {
        Date curDate = DateTime.now().withTimeAtStartOfDay().toDate();
        // Combines three sources for today: consumption totals per account and main type, the
        // finance rows holding cash-back rates, and the day's cash-back statistics.
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOList = accountFinanceStatisticsDayService.listTodayConsumeRecords();
        List<AccountFinanceDO> all = accountFinanceService.getAll();
        // Cash-back statistics are read for today's midnight only.
        List<CashBackStatisticsDayDO> cashBackStatisticsDayDOList = cashBackStatisticsDayDAO.listByCurDate(curDate);
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();
        //查询账户余额
        Map<Long, AccountFinanceDO> financeDOMap = all.stream()
                .collect(toMap(AccountFinanceDO::getAccountId, Function.identity()));
        //返点统计，按账户和主体分组
        Map<Long, Map<Integer, CashBackStatisticsDayDO>> cashBackStatisticMap = cashBackStatisticsDayDOList.stream()
                .collect(groupingBy(CashBackStatisticsDayDO::getAccountId, collectingAndThen(toList(), list -> list.stream().collect(toMap(CashBackStatisticsDayDO::getEffectiveMainType, Function.identity())))));

        // financeDOMap and cashBackStatisticMap were built with toMap. That throws
        // IllegalStateException on a duplicate account id or, within one account, on a duplicate
        // main type.
        List<AccountDataService.AdvertiserConsumeRecord> advertiserConsumeRecords = accountFinanceStatisticsDayDOList.stream().map(
                accountFinanceStatisticsDayDO -> {
                    Long accountId = accountFinanceStatisticsDayDO.getAccountId();
                    // accountDOMap must contain every account that consumed today; a missing one
                    // throws NullPointerException below.
                    AccountDO accountDO = accountDOMap.get(accountId);
                    boolean isSpecialAdvertiser = Optional.ofNullable(accountDO.getAccountLevelNum()).map(accountLevelNum -> Stream.of(accountLevelNum.split("\\.")).map(Long::parseLong).anyMatch(specialAgentIds::contains)).orElse(false);
                    Integer effectiveMainType = accountFinanceStatisticsDayDO.getEffectiveMainType();
                    AccountFinanceDO accountFinanceDO = financeDOMap.get(accountId);
                    AccountDataService.AdvertiserConsumeRecord advertiserConsumeRecord = new AccountDataService.AdvertiserConsumeRecord();
                    advertiserConsumeRecord.setId(accountId);
                    advertiserConsumeRecord.setEmail(accountDO.getEmail());
                    advertiserConsumeRecord.setCompanyName(accountDO.getCompanyName());
                    advertiserConsumeRecord.setAccountLevelNum(accountDO.getAccountLevelNum());
                    advertiserConsumeRecord.setEffectiveMainType(effectiveMainType);
                    advertiserConsumeRecord.setAccountLevel(accountDO.getAccountLevel());
                    // Consumption records are always marked as non-agent, so any agent-only filter
                    // removes all of them.
                    advertiserConsumeRecord.setAgent(false);
                    advertiserConsumeRecord.setSpecialAdvertiser(isSpecialAdvertiser);
                    advertiserConsumeRecord.setCurDate(curDate);



                    //出账总量
                    Long totalOut = accountFinanceStatisticsDayDO.getBalanceOut();
                    //返点数据
                    Optional<CashBackStatisticsDayDO> cashBackStatisticsDayDOOptional = Optional.ofNullable(cashBackStatisticMap.getOrDefault(accountId, new HashMap<>()).get(effectiveMainType));
                    Long cashBackRate =null;
                    // Main type 1 uses getCashBackRate and every other type uses
                    // getHoergosCashBackRate. The finance row must exist for the account, or these
                    // calls throw NullPointerException.
                    if(effectiveMainType.equals(1)){
                         cashBackRate= accountFinanceDO.getCashBackRate();
                    }else{
                        cashBackRate = accountFinanceDO.getHoergosCashBackRate();
                    }
                    //当前返点
                    long cashBackOut;
                    long cashOut;
                    // totalConsume and consume come from the cash-back statistic of the same
                    // account and main type.
                    if (cashBackStatisticsDayDOOptional.isPresent()) {
                        CashBackStatisticsDayDO cashBackStatisticsDayDO = cashBackStatisticsDayDOOptional.get();
                        //消耗总量
                        Long totalConsume = cashBackStatisticsDayDO.getTotalConsume();
                        //现金消耗量
                        Long consume = cashBackStatisticsDayDO.getConsume();

                        //返点应返数量
                        long l = totalOut - totalConsume;
                        // The part of today's outflow beyond the statistic's totalConsume is
                        // charged at the rate and added to its consume. totalOut 1000,
                        // totalConsume 800 and consume 300 give l = 200, cashBackOut = 300 +
                        // calculate(200, rate) and cashOut = 700 - calculate(200, rate).
                        Long calculate = FinanceUtils.calculate(l, cashBackRate);
                        //当此次出账返点
                        cashBackOut = consume + calculate;
                        cashOut = totalOut - cashBackOut;
                    } else {
                        // Without a statistic, the whole outflow is charged at the rate and cash
                        // is what remains.
                        cashBackOut = FinanceUtils.calculate(totalOut, cashBackRate);
                        cashOut = totalOut - cashBackOut;
                    }
                    // In both branches cashOut plus cashBackOut equals totalOut.
                    advertiserConsumeRecord.setCashOut(cashOut);
                    advertiserConsumeRecord.setCashBackOut(cashBackOut);
                    return advertiserConsumeRecord;
                }
        ).collect(toList());
        return advertiserConsumeRecords;
    }

    /**
     * 只保留邮箱匹配的直客数据
     *
     * @param allList 需要筛选的列表
     * @param <T>  继承自AccountData类
     */
    private <T extends AccountDataService.AccountData> void advertiserEmailFilter(String email, List<T> allList) {
        // A record survives only if its email matches exactly and it is not an agent; agents are
        // removed even when their email matches.
        allList.removeIf(a -> !(a.getEmail().equals(email) && !a.getAgent()));
    }

    /**
     * Mutates the list in place: 2 keeps only agents, 0 keeps only non-agents, and any other value
     * keeps non-agent records flagged as special advertisers.
     */
    private <T extends AccountDataService.AccountData> void accountTypeFilter(Integer accountType,List<T> allList){
        if(accountType.equals(2)){
            //只有代理商
            allList.removeIf(a -> !a.getAgent());
        }else if(accountType.equals(0)){
            //只有直客
            allList.removeIf(AccountDataService.AccountData::getAgent);
        }else{
            //只有特殊广告主
            allList.removeIf(a -> a.getAgent() ||! a.getSpecialAdvertiser());
        }
    }
    
    
    private <T extends AccountDataService.AccountData> void effectiveMainTypeFilter(Integer effectiveMainType, List<T> allList) {
        // Compares with equals on the record's main type, so every record must carry a non-null
        // main type.
        allList.removeIf(a -> !a.getEffectiveMainType().equals(effectiveMainType));
    }

    private <T extends AccountDataService.AccountData> void advertiserNameFilter(String advertiserName, List<T> allList) {
        // Removes every agent and any record whose company name does not contain the text, as a
        // case-sensitive substring.
        allList.removeIf(a -> a.getAgent() || !a.getCompanyName().contains(advertiserName) );
    }


    /**
     * Unlike the other filters, this one returns a new list and leaves the argument unchanged, so
     * callers must reassign the result.
     */
    private <T extends AccountDataService.AccountData> List<T> agentNameLevelFilter(String agentName, int level, AccountDataService.LevelOption levelOption, AccountDataService.AccountTypeOption accountTypeOption,
                                                                                    List<T> allList) {
        Predicate< AccountDataService.AccountData> predicate;
        // Under ALL, level 0 keeps every record with level 0 or more, while level 2 keeps agents
        // at 2 plus any record at 3 or above. LOW_BUT_NOT_INCLUDE_CURRENT keeps only levels above
        // the given one, and any other option keeps the level and the next.
        if (levelOption.equals(AccountDataService.LevelOption.ALL)) {
            if (level == 0) {
                //以消耗表为例，如果筛选等级为0，那么筛选条件是accountLevel>=0 等级大于等于0的都可以显示(也就是说对于广告主账户 他是可以显示的)
                predicate = a -> a.getAccountLevel() >= level;
            } else {
                // 其他情况：当前等级的代理商，或等级比当前更低的账户
                predicate = a -> (a.getAccountLevel() == level && a.getAgent()) || a.getAccountLevel() > level;
            }
        } else if (levelOption.equals(AccountDataService.LevelOption.LOW_BUT_NOT_INCLUDE_CURRENT)) {
            //找到比当前等级小的账户
            predicate = a -> a.getAccountLevel() > level;
        } else {
            //找到当前等级或者下一个等级的账户
            predicate = a -> a.getAccountLevel().equals(level) || a.getAccountLevel().equals(level + 1);
        }

        // The account type option narrows further: AGENT keeps only agents, ADVERTISER keeps only
        // non-agents, and any other option adds nothing.
        if(accountTypeOption.equals(AccountDataService.AccountTypeOption.AGENT)){
            predicate = predicate.and(AccountDataService.AccountData::getAgent);
        }

        if(accountTypeOption.equals(AccountDataService.AccountTypeOption.ADVERTISER)){
            predicate = predicate.and(a -> !a.getAgent());
        }

        // Collecting into a new list here is what leaves the caller's list untouched.
        allList = allList.stream()
                .filter(predicate).collect(toList());

        // With an agent name, the DAO finds accounts matching that company name, and no match
        // returns an empty list at once. Otherwise a record is kept when it is one of those
        // accounts or when its dot-separated level path contains one of their ids, such as path
        // "5.17.42" with agent 17.
        if (!StringUtils.isEmpty(agentName)) {
            List<AccountDO> accountList = accountDao.listByAgentCompanyName(agentName);
            Set<Long> agentIds = accountList.stream().map(BaseDO::getId).collect(Collectors.toSet());
            if (agentIds.isEmpty()) {
                return Lists.newArrayList();
            }

            return allList.stream().filter(a -> {
                String accountLevelNum = a.getAccountLevelNum();
                boolean accountLevelNotEmpty = !StringUtils.isEmpty(accountLevelNum);
                // Segments are compared as whole strings, so id 17 matches segment "17" but not
                // "170"; an empty path matches only through the record's own id.
                boolean b = agentIds.stream().anyMatch(agentId -> accountLevelNotEmpty && Arrays.asList(accountLevelNum.split("\\.")).contains(agentId.toString()));
                return agentIds.contains(a.getId()) || b;
            }).collect(toList());
        }
        return allList;
    }


    /**
     * 拼装数据
     */
    private AdvertiserConsumeQueryResultDto.AdvertiserConsumeRecordDto getAccountConsumeDto(Map<Long, AccountDO> accountMap, AccountDataService.AdvertiserConsumeRecord accountConsume) {
        AdvertiserConsumeQueryResultDto.AdvertiserConsumeRecordDto accountConsumeDto = new AdvertiserConsumeQueryResultDto.AdvertiserConsumeRecordDto();
        accountConsumeDto.setAccountId(accountConsume.getId());
        String accountLevelNum = accountConsume.getAccountLevelNum();
        // The level path holds agent ids separated by dots: its last segment becomes agentId and
        // the first becomes oneLevelAgentId, so "7.19" gives agentId 19, oneLevelAgentId 7 and
        // names looked up for 7 and 19. Only one to four segments are handled, and an empty path
        // splits into one empty segment that parseLong rejects.
        String[] accountLevelNums = accountLevelNum.split("\\.");
        if (accountLevelNums.length == 1) {
            accountConsumeDto.setAgentId(Long.parseLong(accountLevelNums[0]));
            accountConsumeDto.setOneLevelAgentId(Long.parseLong(accountLevelNums[0]));
            accountConsumeDto.setOneLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[0])).getCompanyName());
        }

        if (accountLevelNums.length == 2) {
            accountConsumeDto.setAgentId(Long.parseLong(accountLevelNums[1]));
            accountConsumeDto.setOneLevelAgentId(Long.parseLong(accountLevelNums[0]));
            accountConsumeDto.setOneLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[0])).getCompanyName());
            accountConsumeDto.setTwoLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[1])).getCompanyName());
        }

        if (accountLevelNums.length == 3) {
            accountConsumeDto.setAgentId(Long.parseLong(accountLevelNums[2]));
            accountConsumeDto.setOneLevelAgentId(Long.parseLong(accountLevelNums[0]));
            accountConsumeDto.setOneLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[0])).getCompanyName());
            accountConsumeDto.setTwoLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[1])).getCompanyName());
            accountConsumeDto.setThreeLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[2])).getCompanyName());
        }

        if (accountLevelNums.length == 4) {
            accountConsumeDto.setOneLevelAgentId(Long.parseLong(accountLevelNums[0]));
            accountConsumeDto.setAgentId(Long.parseLong(accountLevelNums[3]));
            accountConsumeDto.setOneLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[0])).getCompanyName());
            accountConsumeDto.setTwoLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[1])).getCompanyName());
            accountConsumeDto.setThreeLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[2])).getCompanyName());
            accountConsumeDto.setFourLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[3])).getCompanyName());
        }

        // The agent is the account of the last segment. Every id in the path must exist in
        // accountMap, or getCompanyName throws NullPointerException.
        AccountDO agentAccount = accountMap.get(accountConsumeDto.getAgentId());
        accountConsumeDto.setAgentName(agentAccount.getCompanyName());
        accountConsumeDto.setCompanyName(accountConsume.getCompanyName());
        Date curDate = accountConsume.getCurDate();
        accountConsumeDto.setEmail(accountConsume.getEmail());
        // These are per-record totals; in whole-range mode the caller overwrites them with the
        // group sums.
        accountConsumeDto.setTotalCashBackConsume(accountConsume.getCashBackOut());
        accountConsumeDto.setTotalCashConsume(accountConsume.getCashOut());
        // Total consumption is always cash plus cash-back for the record.
        accountConsumeDto.setTotalConsume(accountConsume.getCashOut() + accountConsume.getCashBackOut());
        // Rows in split-day mode show a single day; the whole-range caller replaces this with a
        // start-end range.
        accountConsumeDto.setDisplayTime(new DateTime(curDate).toString("yyyy-MM-dd"));
        return accountConsumeDto;
    }


    /**
     * 拼装数据
     */
    private AccountBalanceRecordQueryResultDto.AccountBalanceRecordDto getAccountBalanceDto(Map<Long, AccountDO> accountMap,
                                                                                            List<AccountDataService.AccountBalanceRecord> accountConsumes) {
        // Merges all records of one account, level path and day into one row: main type 1 with
        // balance 1000 and cash-back 100, plus type 2 with 500 and 50, give balance 1500,
        // cash-back 150 and cash 1350. Identity fields come from the first record.
        AccountDataService.AccountBalanceRecord accountConsume = accountConsumes.get(0);
        AccountBalanceRecordQueryResultDto.AccountBalanceRecordDto accountBalanceRecordDto = new AccountBalanceRecordQueryResultDto.AccountBalanceRecordDto();
        Long totalBalance = accountConsumes.stream().mapToLong(AccountDataService.AccountBalanceRecord::getTotalBalance).sum();
        Long cashBackBalance = accountConsumes.stream().mapToLong(AccountDataService.AccountBalanceRecord::getCashBackBalance).sum();
        accountBalanceRecordDto.setBalance(totalBalance);
        accountBalanceRecordDto.setCashBalance(totalBalance-cashBackBalance);
        accountBalanceRecordDto.setCashBackBalance(cashBackBalance);
        accountBalanceRecordDto.setCurDate(accountConsume.getCurDate());
        // Earnest money is always reported as 0 here.
        accountBalanceRecordDto.setTotalEarnestMoney(0L);
        accountBalanceRecordDto.setAccountId(accountConsume.getId());
        String accountLevelNum = accountConsume.getAccountLevelNum();
        // An account without a level path gets agentId 0 and its own company name as first-level
        // name, with no lookup in accountMap.
        if(StringUtils.isEmpty(accountLevelNum)){
            accountBalanceRecordDto.setAgentId(0L);
            accountBalanceRecordDto.setOneLevelAgentName(accountConsume.getCompanyName());
        }else{
            // Same path reading as getAccountConsumeDto: the last of up to four segments becomes
            // agentId, each segment's account supplies a level name, and oneLevelAgentId is not
            // set.
            String[] accountLevelNums = accountLevelNum.split("\\.");
            if (accountLevelNums.length == 1) {
                accountBalanceRecordDto.setAgentId(Long.parseLong(accountLevelNums[0]));
                accountBalanceRecordDto.setOneLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[0])).getCompanyName());
            }

            if (accountLevelNums.length == 2) {
                accountBalanceRecordDto.setAgentId(Long.parseLong(accountLevelNums[1]));
                accountBalanceRecordDto.setOneLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[0])).getCompanyName());
                accountBalanceRecordDto.setTwoLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[1])).getCompanyName());
            }

            if (accountLevelNums.length == 3) {
                accountBalanceRecordDto.setAgentId(Long.parseLong(accountLevelNums[2]));
                accountBalanceRecordDto.setOneLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[0])).getCompanyName());
                accountBalanceRecordDto.setTwoLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[1])).getCompanyName());
                accountBalanceRecordDto.setThreeLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[2])).getCompanyName());
            }

            if (accountLevelNums.length == 4) {
                accountBalanceRecordDto.setAgentId(Long.parseLong(accountLevelNums[3]));
                accountBalanceRecordDto.setOneLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[0])).getCompanyName());
                accountBalanceRecordDto.setTwoLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[1])).getCompanyName());
                accountBalanceRecordDto.setThreeLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[2])).getCompanyName());
                accountBalanceRecordDto.setFourLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[3])).getCompanyName());
            }
        }
        // Account type follows the coding of accountTypeFilter: 2 for agents, 0 for all others.
        accountBalanceRecordDto.setAccountType(accountConsume.getAgent() ? 2 : 0);
        accountBalanceRecordDto.setCompanyName(accountConsume.getCompanyName());
        accountBalanceRecordDto.setEmail(accountConsume.getEmail());
        return accountBalanceRecordDto;
    }


}
