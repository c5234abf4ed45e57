/*
 * Builds finance reports for advertisers and agents over an inclusive day range: consumption rows,
 * balance rows and an export, reconciliation rows, per-account day records, and three kinds of
 * snapshot. Most queries turn the two date strings into a mutable list of days with getDays and
 * remove today's midnight from it. They read the remaining days from the caches held by
 * AccountDataService and, when today was in the range, add records built from the live tables by
 * the getToday helpers. The merged records then pass through shared filters. Most filters remove
 * from a list in place, while agentNameLevelFilter, advertiserFilter and agentFilter return new
 * lists that must be reassigned. The results are grouped by account id and level path, summed, and
 * cut into 1-based pages. getMoveNeedFixData stands apart and only reshapes account move records.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.account;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.account.query.AccountBalanceRecordQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.query.AccountFinanceQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.query.AdvertiserConsumeQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.query.WebDataQueryDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AccountBalanceRecordQueryResultDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AccountBalanceRecordQueryResultDto.AccountBalanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AdvertiserConsumeQueryResultDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AdvertiserConsumeQueryResultDto.AdvertiserConsumeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.DataSetQueryResultDto.AdvertiserSnapshot;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.DataSetQueryResultDto.AgentSnapshot;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.DataSetQueryResultDto.SpecialAdvertiserSnapshot;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountFinanceStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountReconciliationDataDto;
import cn.com.talrevex.tuia.core.api.dto.finance.ReconciliationDataResponse;
import cn.com.talrevex.tuia.core.api.dto.finance.ReconciliationDataSnapshot;
import cn.com.talrevex.tuia.core.api.dto.move.FixAccount;
import cn.com.talrevex.tuia.core.api.dto.move.MoveFixData;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteAccountDataService;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.account.AccountMoveRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.account.AccountMoveRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.service.account.AccountDataService;
import cn.com.talrevex.tuia.core.biz.service.account.AccountDataService.AccountBalanceRecord;
import cn.com.talrevex.tuia.core.biz.service.account.AccountDataService.AccountData;
import cn.com.talrevex.tuia.core.biz.service.account.AccountDataService.AccountFinanceRecord;
import cn.com.talrevex.tuia.core.biz.service.account.AccountDataService.AccountFinanceStatistic;
import cn.com.talrevex.tuia.core.biz.service.account.AccountDataService.AccountTypeOption;
import cn.com.talrevex.tuia.core.biz.service.account.AccountDataService.AdvertiserConsumeRecord;
import cn.com.talrevex.tuia.core.biz.service.account.AccountDataService.LevelOption;
import cn.com.talrevex.tuia.core.biz.service.account.AccountDataService.StatisticType;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountNewMainTypeFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.tuia.advert.enums.AccountMainTypeEnum;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
import org.joda.time.base.AbstractInstant;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RestController;

/**
 * Serves finance reports over a date range. Days before today come from the day caches in
 * AccountDataService. Today is rebuilt from the live finance tables on every call, so a range that
 * reaches today always carries current figures. All amounts are summed as long values.
 */
@RestController
public class RemoteAccountDataServiceImpl implements RemoteAccountDataService {

    /**
     * Used only by the two today-consume builders, to report a consume row whose account and main
     * type have no finance entry.
     */
    private final static Logger log = LoggerFactory.getLogger(RemoteAccountDataServiceImpl.class);

    /**
     * Its public cache fields are read directly, keyed by day: consume, consume statistic, balance
     * record, finance statistic and finance record. The reports call get and getAll on them, which
     * is why every public query here declares ExecutionException.
     */
    @Resource
    private AccountDataService accountDataService;
    /**
     * Supplies today's consume rows through listTodayConsumeRecords. Those rows are the input to
     * both getTodayConsumeRecords and getTodayConsumeStatistic.
     */
    @Resource
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;
    /**
     * Queried once per main type to find the cash-back rate of every account that consumed today
     * under that type. The rate splits each outflow into cash and cash-back.
     */
    @Resource
    private AccountFinanceService accountFinanceService;
    /**
     * Today's cash-back rows, indexed by account and main type. A present row changes how a
     * consume row's outflow is split between cash and cash-back.
     */
    @Resource
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;
    /**
     * Provides the full account list, single account lookups, and the special agent ids used to
     * mark special advertisers on today's records.
     */
    @Resource
    private AccountService accountService;
    /**
     * Read only by getMoveNeedFixData, which loads every move record at once.
     */
    @Autowired
    private AccountMoveRecordDAO accountMoveRecordDAO;
    /**
     * Used to find agents by company name in agentNameLevelFilter and to load the moved accounts
     * by id in getMoveNeedFixData.
     */
    @Resource
    private AccountDao accountDao;
    /**
     * Gives today's rows of the day statistics table, which getTodayAccountFinanceStatistic turns
     * into statistic records.
     */
    @Resource
    private AccountFinanceStatisticsDayDAO accountFinanceStatisticsDayDAO;
    /**
     * Holds live balances and cash-back rates for the two fixed main types.
     * getTodayAccountBalanceRecords reads all of its rows.
     */
    @Resource
    private AccountFinanceDAO accountFinanceDAO;
    /**
     * Returns balances and rates for main types beyond the two fixed ones, fetched in one batch
     * for today's balance records.
     */
    @Autowired
    private AccountNewMainTypeFinanceService accountNewMainTypeFinanceService;

    /**
     * Consumption report. It merges today's and past consume records, narrows them by main type,
     * email, name and level, and groups them into rows. It returns grand totals over every row
     * plus one page of rows. The totals are summed from the row DTOs after grouping, so with
     * splitDay off they equal the sum of the per-row totals.
     */
    @Override
    public AdvertiserConsumeQueryResultDto getAdvertiserConsumeData(AdvertiserConsumeQueryDto query) throws ExecutionException {
        // The range is inclusive and ends no later than today.
        List<Date> days = getDays(query.getStartDate(), query.getEndDate());
        // Today is taken out of the cached days and computed live instead. Date.equals compares
        // milliseconds, so this only matches when the parsed days fall exactly on local midnight,
        // as plain yyyy-MM-dd input and a clamped end both do.
        boolean containsToday = days.remove(DateTime.now().withTimeAtStartOfDay().toDate());
        // Today's records are added before the past days. Inside a group the first record, which
        // supplies identity and level path fields, is therefore today's record whenever the
        // account consumed today.
        List<AdvertiserConsumeRecord> allAdvertiserConsumeRecords = new ArrayList<>();
        // The whole account list is loaded on every call. It resolves the agent names along each
        // level path in getAccountConsumeDto and gives the account fields of today's records.
        List<AccountDO> allAccounts = accountService.getAllAccounts();
        // Keyed by account id; a duplicate id keeps the later account. Used to resolve agent names
        // along each level path.
        Map<Long, AccountDO> accountDOMap = allAccounts.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));
        // containsToday is false whenever the clamped end still lies before today. In that case
        // the live builders are not called and only cached days are used.
        if(containsToday){
            // Today's consumption is computed live from the day table and the cash-back
            // statistics.
            List<AdvertiserConsumeRecord> todayAdvertiserConsumeRecords = getTodayConsumeRecords(accountDOMap);
            allAdvertiserConsumeRecords.addAll(todayAdvertiserConsumeRecords);
        }
        if(!days.isEmpty()){
            // Only past days are requested here. getAll returns a map from day to that day's
            // records, and the day keys are dropped because each record already carries its own
            // curDate.
            Map<Date, List<AdvertiserConsumeRecord>> consumeCacheAll = accountDataService.consumeCache.getAll(days);
            List<AdvertiserConsumeRecord> historyAdvertiserConsumeRecords = consumeCacheAll.values()
                    .stream().flatMap(Collection::stream)
                    .collect(Collectors.toList());
            allAdvertiserConsumeRecords.addAll(historyAdvertiserConsumeRecords);
        }

        // These filters remove in place from the combined list, and their order does not change
        // the result.
        Integer effectiveMainType = query.getEffectiveMainType();
        // A null main type turns the filter off. Any other value, including 0, keeps only records
        // whose main type equals it exactly.
        if(effectiveMainType != null){
            effectiveMainTypeFilter(effectiveMainType, allAdvertiserConsumeRecords);
        }

        String advertiserEmail = query.getAdvertiserEmail();
        // StringUtils here is Spring's, which treats only null and the empty string as empty. An
        // email made of spaces is therefore still applied as an exact match. The email filter also
        // removes every agent record, and each record needs a non-null email.
        if(!StringUtils.isEmpty(advertiserEmail)){
            advertiserEmailFilter(advertiserEmail, allAdvertiserConsumeRecords);
        }

        String advertiserName = query.getAdvertiserName();
        // The name filter removes agents first and then keeps records whose company name contains
        // the text. Every non-agent record must carry a company name.
        if(!StringUtils.isEmpty(advertiserName)){
            advertiserNameFilter(advertiserName, allAdvertiserConsumeRecords);
        }

        Integer accountLevel = query.getAccountLevel();
        String agentName = query.getAgentName();
        // The agent name only takes effect together with an account level; given alone it is
        // ignored. This report keeps only advertisers strictly below the given level.
        if(accountLevel != null){
            // The level filter builds and returns a new list, so the combined list is replaced
            // here rather than changed in place. With ADVERTISER as the type option, agent records
            // never reach the grouping below.
            allAdvertiserConsumeRecords = agentNameLevelFilter(agentName, accountLevel, LevelOption.LOW_BUT_NOT_INCLUDE_CURRENT,
                    AccountTypeOption.ADVERTISER, allAdvertiserConsumeRecords);
        }
        // Rows are grouped by account id and then by level path, so an account whose path changed
        // within the range yields one row per path. The level path must be non-null for
        // groupingBy.
        Map<Long, Map<String, List<AdvertiserConsumeRecordDto>>> collect = allAdvertiserConsumeRecords
                .stream().collect(Collectors.groupingBy(AccountData::getId,
                        Collectors.groupingBy(AccountData::getAccountLevelNum,
                                Collectors.collectingAndThen(Collectors.toList(), list->{
                                    // With splitDay each record becomes its own row. An account
                                    // with several main types on one day therefore gives several
                                    // rows for that day.
                                    if(query.getSplitDay()){
                                        // Each record becomes its own DTO. That DTO has its own
                                        // day as display time and its own amounts, as set by
                                        // getAccountConsumeDto, so nothing is summed on this path.
                                        return list.stream().map(accountConsume -> getAccountConsumeDto(accountDOMap, accountConsume)).collect(Collectors.toList());
                                    }else{
                                        // The sums run over every record in the group, which can
                                        // span many days and several main types. Example: 300 cash
                                        // on one day and 200 cash on another give a cash total of
                                        // 500.
                                        long cashOutSum = list.stream().mapToLong(AdvertiserConsumeRecord::getCashOut).sum();
                                        long cashBackOutSum = list.stream().mapToLong(AdvertiserConsumeRecord::getCashBackOut).sum();
                                        long total = cashOutSum + cashBackOutSum;
                                        // Identity fields come from the first record. The display
                                        // time spans the earliest and latest day that has data,
                                        // not the queried range, in the form
                                        // yyyy-MM-dd-yyyy-MM-dd.
                                        Date min = list.stream().map(AccountData::getCurDate).min(Date::compareTo).get();
                                        Date max = list.stream().map(AccountData::getCurDate).max(Date::compareTo).get();
                                        // A groupingBy bucket is never empty. get(0) here, and the
                                        // get calls on min and max above, therefore always find an
                                        // element.
                                        AdvertiserConsumeRecord accountConsume = list.get(0);
                                        // getAccountConsumeDto fills the totals from this single
                                        // record. The three setters that follow replace them with
                                        // the sums of the whole group.
                                        AdvertiserConsumeRecordDto accountConsumeDto = getAccountConsumeDto(accountDOMap, accountConsume);
                                        accountConsumeDto.setTotalCashBackConsume(cashBackOutSum);
                                        accountConsumeDto.setTotalCashConsume(cashOutSum);
                                        accountConsumeDto.setTotalConsume(total);
                                        accountConsumeDto.setDisplayTime(new DateTime(min).toString("yyyy-MM-dd") + "-" + new DateTime(max).toString("yyyy-MM-dd"));
                                        // singletonList lets both branches return a list, so the
                                        // same collector serves both modes and the flattening
                                        // below treats them alike.
                                        return Collections.singletonList(accountConsumeDto);
                                    }
                                })
                        )));
        // HashMap grouping leaves row order unspecified. Pages are cut from that order, not by
        // date or id.
        List<AdvertiserConsumeRecordDto> allList = collect.values().
                stream().map(Map::values).flatMap(Collection::stream).flatMap(Collection::stream).collect(Collectors.toList());
        // Totals cover every matching row, not just the returned page.
        long cashBackSum = allList.stream().mapToLong(AdvertiserConsumeRecordDto::getTotalCashBackConsume).sum();
        long cashSum = allList.stream().mapToLong(AdvertiserConsumeRecordDto::getTotalCashConsume).sum();
        // The grand total is cash-back plus cash over all rows. Example: 400 cash-back and 1600
        // cash give 2000.
        long total = cashBackSum + cashSum;
        AdvertiserConsumeQueryResultDto advertiserConsumeQueryResultDto = new AdvertiserConsumeQueryResultDto();
        advertiserConsumeQueryResultDto.setConsumeTotalAmount(total);
        advertiserConsumeQueryResultDto.setCashConsumeAmount(cashSum);
        advertiserConsumeQueryResultDto.setCashBackConsumeAmount(cashBackSum);
        // This counts rows after grouping and before paging. With splitDay on it is the number of
        // consume records; otherwise it is the number of account and level path pairs.
        int totalCount = allList.size();
        Integer currentPage = query.getCurrentPage();
        Integer pageSize = query.getPageSize();
        // currentPage is 1-based: page 3 with size 20 skips 40 rows. A page below 1 gives a
        // negative skip, which Stream.skip rejects. Without a page or size, or with size 0, every
        // row is returned.
        if(currentPage!=null && pageSize!=null && pageSize!=0){
            // The product is computed in int arithmetic and then widened to long. Page 1 skips
            // nothing, and page 2 with size 50 skips 50.
            long skip = (currentPage-1) * query.getPageSize();
            long limit = pageSize;
            // A last page with fewer rows returns what is left. A page past the end returns an
            // empty list while the count stays the same.
            allList = allList.stream().skip(skip).limit(limit).collect(Collectors.toList());
        }
        // PageDto receives the unpaged count, the page rows, and the page size, which is 0 when no
        // size was given.
        advertiserConsumeQueryResultDto.setConsumePageRecord(new PageDto(totalCount, allList, pageSize == null ? 0:pageSize));
        return advertiserConsumeQueryResultDto;
    }

    /**
     * Returns opening and closing balances and in/out flows for the range, plus a page of
     * per-account balances as of the last day.
     */
    @Override
    public AccountBalanceRecordQueryResultDto getAccountBalanceRecordData(AccountBalanceRecordQueryDto query) throws ExecutionException {
        // A balance report for the range. The totals come from the opening and closing balances
        // and from all inflows and outflows, while the page rows come from the closing day only.
        List<Date> days = getDays(query.getStartDate(), query.getEndDate());
        // The opening balance is the balance record of the day before the first day; a range
        // starting on the 5th reads the 4th. Min and max are taken before today is removed, so a
        // range holding only today still has both ends. An empty day list throws here.
        Date balanceQueryStartDate = days.stream().min(Date::compareTo).map(DateTime::new)
                .map(dateTime -> dateTime.minusDays(1)).map(AbstractInstant::toDate).get();
        Date endDate = days.stream().max(Date::compareTo).get();
        // Today is removed only after min and max are read. endDate can therefore be today even
        // though today no longer appears in days.
        boolean containsToday = days.remove(DateTime.now().withTimeAtStartOfDay().toDate());
        // The opening balances are always taken from the cache, even when the day before the range
        // is yesterday. The copy lets the in-place filters below remove from a list owned here
        // rather than from the list the cache returned.
        List<AccountBalanceRecord> startDateAccountBalanceRecord = new ArrayList<>(accountDataService.accountBalanceRecordCache.get(balanceQueryStartDate));
        // Both lists start empty and mutable, so today's records can be added even when no past
        // day remains.
        List<AccountFinanceStatistic> allStatistic = new ArrayList<>();
        List<AdvertiserConsumeRecord> allConsumeRecord = new ArrayList<>();
        if(!days.isEmpty()){
             // Past statistics and consume records are loaded for the same days and flattened.
             // Each record keeps its day in its curDate.
             allStatistic = accountDataService.accountFinanceStatisticCache.getAll(days).values()
                    .stream().flatMap(Collection::stream).collect(Collectors.toList());
             allConsumeRecord = accountDataService.consumeCache.getAll(days).values()
                    .stream().flatMap(Collection::stream).collect(Collectors.toList());
        }

        // The full account map is needed only to build today's records and to resolve the agent
        // names of the page rows.
        List<AccountDO> allAccounts = accountService.getAllAccounts();
        Map<Long, AccountDO> accountDOMap = allAccounts.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));
        List<AccountBalanceRecord> endDateAccountBalanceRecord;
        // When the range reaches today, the closing balance and today's flows are built live.
        // Otherwise the closing balance is the cached record of the last day.
        if(containsToday){
            // For a range reaching today, the closing balances are today's live balances. The
            // cache is not read for today at all.
            endDateAccountBalanceRecord = getTodayAccountBalanceRecords(accountDOMap);
            // Today's statistics and consume records are appended after the past-day lists, so the
            // sums below cover the whole range.
            List<AccountFinanceStatistic> todayAccountFinanceStatistic = getTodayAccountFinanceStatistic(accountDOMap);
            List<AdvertiserConsumeRecord> todayAdvertiserConsumeRecords = getTodayConsumeRecords(accountDOMap);
            allConsumeRecord.addAll(todayAdvertiserConsumeRecords);
            allStatistic.addAll(todayAccountFinanceStatistic);
        }else{
            // endDate is the last day of the range, after getDays has moved the end back to today
            // if it was later. A copy is taken for the same reason as the opening list.
            endDateAccountBalanceRecord = new ArrayList<>(accountDataService.accountBalanceRecordCache.get(endDate));
        }

        // This flag picks how record types map to StatisticType below. Filters apply in the order
        // level, user type, name, email, and each later one overwrites the flag. Level 0 or user
        // type 2 make it true; any other level, user type 0, a name or an email make it false.
        Boolean filterAdvertiserStatistic = true;

        Integer accountLevel = query.getAccountLevel();
        String agentName = query.getAgentName();
        if(accountLevel != null){
            if(accountLevel.equals(0)){
                filterAdvertiserStatistic = true;
            }else{
                filterAdvertiserStatistic = false;
            }
            // The level filter returns new lists that are reassigned here. The filters that follow
            // remove in place and need mutable lists.
            startDateAccountBalanceRecord = agentNameLevelFilter(agentName, accountLevel, LevelOption.ALL,
                    AccountTypeOption.ALL, startDateAccountBalanceRecord);
            // The same level and agent name arguments go to all four lists. The opening and
            // closing balances, the consumption and the statistics therefore all cover the same
            // set of accounts.
            endDateAccountBalanceRecord = agentNameLevelFilter(agentName, accountLevel, LevelOption.ALL,
                    AccountTypeOption.ALL, endDateAccountBalanceRecord);
            allConsumeRecord = agentNameLevelFilter(agentName, accountLevel, LevelOption.ALL,
                    AccountTypeOption.ALL, allConsumeRecord);
            allStatistic = agentNameLevelFilter(agentName, accountLevel, LevelOption.ALL,
                    AccountTypeOption.ALL, allStatistic);
        }
        Integer userType = query.getUserType();
        if(userType != null){
            // userType is unboxed for these comparisons. A value other than 0 or 2 leaves the flag
            // as the level step set it, but still filters, keeping only non-agent special
            // advertisers.
            if(userType == 2){
                filterAdvertiserStatistic = true;
            }else if(userType == 0){
                filterAdvertiserStatistic = false;
            }
            accountTypeFilter(userType, startDateAccountBalanceRecord);
            accountTypeFilter(userType, endDateAccountBalanceRecord);
            accountTypeFilter(userType, allConsumeRecord);
            accountTypeFilter(userType, allStatistic);
        }
        String advertiserName = query.getAdvertiserName();
        // Both the name filter and the email filter drop every agent record, as well as any record
        // that does not match.
        if(!StringUtils.isEmpty(advertiserName)){
            filterAdvertiserStatistic = false;
            advertiserNameFilter(advertiserName, startDateAccountBalanceRecord);
            advertiserNameFilter(advertiserName, endDateAccountBalanceRecord);
            advertiserNameFilter(advertiserName, allConsumeRecord);
            advertiserNameFilter(advertiserName, allStatistic);
        }

        String advertiserEmail = query.getAdvertiserEmail();
        if(!StringUtils.isEmpty((advertiserEmail))){
            filterAdvertiserStatistic = false;
            advertiserEmailFilter(advertiserEmail, startDateAccountBalanceRecord);
            advertiserEmailFilter(advertiserEmail, endDateAccountBalanceRecord);
            advertiserEmailFilter(advertiserEmail, allConsumeRecord);
            advertiserEmailFilter(advertiserEmail, allStatistic);
        }
        Integer effectiveMainType = query.getEffectiveMainType();
        // The main type filter runs last and does not change the flag. It narrows the balances,
        // consumption and statistics alike.
        if(effectiveMainType != null){
            effectiveMainTypeFilter(effectiveMainType, startDateAccountBalanceRecord);
            effectiveMainTypeFilter(effectiveMainType, endDateAccountBalanceRecord);
            effectiveMainTypeFilter(effectiveMainType, allConsumeRecord);
            effectiveMainTypeFilter(effectiveMainType, allStatistic);
        }

        // The opening sums add up every main type's record for every remaining account on the day
        // before the range.
        long startTotalBalance = startDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getTotalBalance).sum();
        long startTotalCashBackBalance = startDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getCashBackBalance).sum();
        // Cash balance is total minus cash-back: total 1000 with cash-back 300 gives cash 700.
        long startTotalCashBalance = startTotalBalance - startTotalCashBackBalance;
        long endTotalBalance = endDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getTotalBalance).sum();
        long endTotalCashBackBalance = endDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getCashBackBalance).sum();
        long endTotalCashBalance = endTotalBalance - endTotalCashBackBalance;

        Map<StatisticType, List<AccountFinanceStatistic>> collect;
        // The flag only changes how record types are classified. Records classified as any
        // StatisticType other than the four read below are not summed.
        if(!filterAdvertiserStatistic){
            collect = allStatistic.stream()
                    .collect(Collectors.groupingBy(a -> StatisticType.get(a.getRecordType())));
        }else{
            // groupingBy rejects a null key. Each classifier must therefore return a StatisticType
            // for every record type that occurs.
            collect = allStatistic.stream()
                    .collect(Collectors.groupingBy(a -> StatisticType.getWithoutAdvertiser(a.getRecordType())));
        }
        // getOrDefault supplies an empty list, so a type with no records sums to 0 instead of
        // failing on a null list.
        List<AccountFinanceStatistic> cashInList = collect.getOrDefault(StatisticType.cash_in, new ArrayList<>());
        List<AccountFinanceStatistic> cashOutList = collect.getOrDefault(StatisticType.cash_out, new ArrayList<>());
        List<AccountFinanceStatistic> cashBackInList = collect.getOrDefault(StatisticType.cash_back_in, new ArrayList<>());
        List<AccountFinanceStatistic> cashBackOutList = collect.getOrDefault(StatisticType.cash_back_out, new ArrayList<>());

        // Only the amount field of each statistic is summed. The statistics' cash-back amounts are
        // not used in this report.
        long cashInSum = cashInList.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();
        long cashOutSum = cashOutList.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();
        long cashBackInSum = cashBackInList.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();
        long cashBackOutSum = cashBackOutList.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();

        // Consumption comes from the consume records, not from the statistics, and is added to the
        // outflows below.
        long advertCashOut = allConsumeRecord.stream().mapToLong(AdvertiserConsumeRecord::getCashOut).sum();
        long advertCashBackOut = allConsumeRecord.stream().mapToLong(AdvertiserConsumeRecord::getCashBackOut).sum();


        AccountBalanceRecordQueryResultDto accountBalanceRecordQueryResultDto = new AccountBalanceRecordQueryResultDto();
        accountBalanceRecordQueryResultDto.setBeginBalance(startTotalBalance);
        accountBalanceRecordQueryResultDto.setBeginCashBalance(startTotalCashBalance);
        accountBalanceRecordQueryResultDto.setBeginCashBackBalance(startTotalCashBackBalance);
        accountBalanceRecordQueryResultDto.setEndBalance(endTotalBalance);
        accountBalanceRecordQueryResultDto.setEndCashBalance(endTotalCashBalance);
        accountBalanceRecordQueryResultDto.setEndCashBackBalance(endTotalCashBackBalance);
        // Total inflow is cash plus cash-back inflow. Example: 400 cash in and 100 cash-back in
        // give 500.
        accountBalanceRecordQueryResultDto.setBalanceIn(cashInSum+cashBackInSum);
        accountBalanceRecordQueryResultDto.setBalanceInCash(cashInSum);
        accountBalanceRecordQueryResultDto.setBalanceInCashBack(cashBackInSum);
        // Outflow = statistic cash and cash-back outflows plus consumed cash and cash-back.
        // Example: 100 + 50 + 800 + 200 = 1150.
        accountBalanceRecordQueryResultDto.setBalanceOut(cashOutSum+cashBackOutSum + advertCashOut + advertCashBackOut);
        // Each half of the outflow adds its statistic part to its consume part. balanceOutCash
        // plus balanceOutCashBack therefore always equals balanceOut.
        accountBalanceRecordQueryResultDto.setBalanceOutCash(cashOutSum + advertCashOut);
        accountBalanceRecordQueryResultDto.setBalanceOutCashBack(cashBackOutSum + advertCashBackOut);

        // Rows come only from the closing-day balances, one per account, level path and date, with
        // main types summed by getAccountBalanceDto.
        Map<Long, Map<String, Map<Date, AccountBalanceRecordDto>>> collect1 =  endDateAccountBalanceRecord.stream().collect(Collectors.groupingBy(AccountData::getId,
                Collectors.groupingBy(AccountData::getAccountLevelNum,
                        Collectors.groupingBy(AccountData::getCurDate, Collectors.collectingAndThen(Collectors.toList(), list -> this.getAccountBalanceDto(accountDOMap, list))))));
        // The flattening goes account, then level path, then date. Each grouping level is a
        // HashMap, so row order is unspecified and each date key holds exactly one DTO.
        List<AccountBalanceRecordDto> allList = collect1.values()
                .stream().map(Map::values).flatMap(Collection::stream).map(Map::values).flatMap(Collection::stream)
                .collect(Collectors.toList());

        // The count is taken before paging, while the balance and flow totals above cover every
        // filtered record.
        int totalCount = allList.size();
        Integer currentPage = query.getCurrentPage();
        Integer pageSize = query.getPageSize();
        // Same 1-based paging as the consume report, with the count taken before paging.
        if(currentPage!=null && pageSize!=null && pageSize!=0){
            long skip = (currentPage-1) * query.getPageSize();
            long limit = pageSize;
            allList = allList.stream().skip(skip).limit(limit).collect(Collectors.toList());
        }
        accountBalanceRecordQueryResultDto.setBalancePageRecord(new PageDto(totalCount, allList, pageSize == null ? 0:pageSize));
        return accountBalanceRecordQueryResultDto;
    }

    /**
     * Export form of the balance report. It returns every day's balance rows in the range, unpaged
     * and without totals, so an account appears once per level path and day rather than only for
     * the closing day.
     */
    @Override
    public List<AccountBalanceRecordDto> exportAccountBalanceRecordData(AccountBalanceRecordQueryDto query) throws ExecutionException {
        List<Date> days = getDays(query.getStartDate(), query.getEndDate());
        boolean containsToday = days.remove(DateTime.now().withTimeAtStartOfDay().toDate());
        List<AccountDO> allAccounts = accountService.getAllAccounts();
        Map<Long, AccountDO> accountDOMap = allAccounts.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));
        // Balance records of every past day in the range are loaded, not just the last one.
        List<AccountBalanceRecord> all = accountDataService.accountBalanceRecordCache.getAll(days)
                .values().stream().flatMap(Collection::stream).collect(Collectors.toList());
        if(containsToday){
            // Today's live balances join as one more day, dated today's midnight.
            all.addAll(getTodayAccountBalanceRecords(accountDOMap));
        }

        // The name is read here but applied only after the level and user type filters, matching
        // the order of the paged balance report.
        String advertiserName = query.getAdvertiserName();

        Integer accountLevel = query.getAccountLevel();
        String agentName = query.getAgentName();
        // Filters run in the same order as the paged balance query; no statistic classification is
        // involved here.
        if(accountLevel != null) {
            // LevelOption.ALL and AccountTypeOption.ALL match the paged report, so the same query
            // selects the same accounts in both.
            all = agentNameLevelFilter(agentName, accountLevel, LevelOption.ALL,
                    AccountTypeOption.ALL, all);
        }
        Integer userType = query.getUserType();
        if(userType != null) {
            // accountTypeFilter unboxes userType. The values 2, 0 and any other value behave
            // exactly as in the paged report.
            accountTypeFilter(userType, all);
        }
        if(!StringUtils.isEmpty(advertiserName)){
            advertiserNameFilter(advertiserName, all);
        }
        String advertiserEmail = query.getAdvertiserEmail();
        if(!StringUtils.isEmpty(advertiserEmail)){
            advertiserEmailFilter(advertiserEmail, all);
        }
        Integer effectiveMainType = query.getEffectiveMainType();
        if(effectiveMainType != null){
            effectiveMainTypeFilter(effectiveMainType, all);
        }

        // Grouping by date keeps the days apart. Records of several main types for one account,
        // path and day merge into a single row in getAccountBalanceDto.
        Map<Long, Map<String, Map<Date, AccountBalanceRecordDto>>> collect1 =  all.stream().collect(Collectors.groupingBy(AccountData::getId,
                Collectors.groupingBy(AccountData::getAccountLevelNum,
                        Collectors.groupingBy(AccountData::getCurDate, Collectors.collectingAndThen(Collectors.toList(), list -> this.getAccountBalanceDto(accountDOMap, list))))));
        // Row order follows the HashMap groups and is unspecified.
        return collect1.values()
                .stream().map(Map::values).flatMap(Collection::stream).map(Map::values).flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    /**
     * Reconciliation report for completed days only. Today is always dropped, and a range holding
     * only today returns an empty response.
     */
    @Override
    public ReconciliationDataResponse getAccountFinanceRecord(AccountFinanceQueryDto query) throws ExecutionException {
        // getDays moves the end back to today, so after today is removed below only completed days
        // remain.
        List<Date> days = getDays(query.getStartDate(), query.getEndDate());
        // The boolean result is ignored because today never takes part in this report.
        days.remove(DateTime.now().withTimeAtStartOfDay().toDate());
        if(days.isEmpty()){
            // When no completed day is in the range, the response carries only the defaults of a
            // new object.
            return new ReconciliationDataResponse();
        }
        // After today is removed, these are the first and last completed days. The snapshot's
        // opening and closing figures depend on these two days alone.
        Date startDate = days.stream().min(Date::compareTo).get();
        Date endDate = days.stream().max(Date::compareTo).get();
        // One list per day. A failed load of any day fails the whole query.
        Map<Date, List<AccountFinanceRecord>> all = accountDataService.accountFinanceRecordCache.getAll(days);

        // Copies, so the removeIf calls below work on lists owned here and leave the lists in the
        // loaded map untouched.
        List<AccountFinanceRecord> startData = new ArrayList<>(all.get(startDate));
        // With a one-day range, startDate and endDate are the same key. Because both lists are
        // copies, filtering one does not affect the other.
        List<AccountFinanceRecord> endData = new ArrayList<>(all.get(endDate));
        // allList is a fresh list, so the removals below act on it independently of startData and
        // endData.
        List<AccountFinanceRecord> allList = all.values().stream()
                .flatMap(Collection::stream).collect(Collectors.toList());
        Integer effectiveMainType = query.getEffectiveMainType();
        // A main type of 0 means no main type filter in this report.
        if(effectiveMainType != null && effectiveMainType != 0){
            effectiveMainTypeFilter(effectiveMainType, allList);
            effectiveMainTypeFilter(effectiveMainType, startData);
            effectiveMainTypeFilter(effectiveMainType, endData);
        }

        Integer accountType = query.getAccountType();
        // Null or 0 keeps everyone, 2 drops agents, and any other value keeps only agents.
        if(accountType != null){
            if(accountType != 0){
                if(accountType.equals(2)){
                    allList.removeIf(AccountData::getAgent);
                    startData.removeIf(AccountData::getAgent);
                    endData.removeIf((AccountData::getAgent));
                }else {
                    allList.removeIf(a -> !a.getAgent());
                    startData.removeIf(a -> !a.getAgent());
                    endData.removeIf((a -> !a.getAgent()));
                }
            }
        }

        String accountName = query.getAccountName();
        if(!StringUtils.isEmpty(accountName)){
            // Substring match on company name, so every record needs a non-null company name.
            allList.removeIf(accountFinanceRecord -> !accountFinanceRecord.getCompanyName().contains(accountName));
            startData.removeIf(accountFinanceRecord-> !accountFinanceRecord.getCompanyName().contains(accountName));
            endData.removeIf(accountFinanceRecord-> !accountFinanceRecord.getCompanyName().contains(accountName));
        }
        // The id test calls equals on each record's id, so every record needs a non-null id.
        Long accountId = query.getAccountId();
        if(accountId != null){
            allList.removeIf(a->!a.getId().equals(accountId));
            startData.removeIf(a-> !a.getId().equals(accountId));
            endData.removeIf(a-> !a.getId().equals(accountId));
        }

        // Rows are built per account and level path. Records of the same day are first merged
        // across main types. The days are then sorted, so opening figures come from the earliest
        // day and closing figures from the latest day on which that account has data.
        List<AccountReconciliationDataDto> collect1 = allList.stream().collect(Collectors.groupingBy(AccountData::getId,
                Collectors.groupingBy(AccountData::getAccountLevelNum,
                        Collectors.collectingAndThen(Collectors.toList(), list -> {
                            // Merging each day's main types first means that a day's opening and
                            // closing balances include every main type, rather than the figures of
                            // one main type's record.
                            List<AccountFinanceRecord> collect = list.stream().collect(Collectors.
                                    groupingBy(AccountData::getCurDate,
                                            Collectors.collectingAndThen(Collectors.toList(), list1 -> {
                                                // Day accumulators. Each field of every record of
                                                // this day is added to its own counter.
                                                long balanceIn2 = 0;
                                                long balanceOut2 = 0;
                                                long balanceInCash2 = 0;
                                                long balanceInCashRecharge1 = 0;
                                                long balanceInCashTransfer1 = 0;
                                                long balanceInCashBack2 = 0;
                                                long balanceInCashBackRecharge1 = 0;
                                                long balanceInCashBackTransfer1 = 0;

                                                long balanceOutCash2 = 0;
                                                long balanceOutCashConsume1 = 0;
                                                long balanceOutCashTransfer1 = 0;
                                                long balanceOutCashRefund1 = 0;
                                                long balanceOutCashPartialRepair1 = 0;
                                                long balanceOutCashAdjust1 = 0;
                                                long balanceOutCashOther1 = 0;

                                                long balanceOutCashBack2 = 0;
                                                long balanceOutCashBackConsume1 = 0;
                                                long balanceOutCashBackTransfer1 = 0;
                                                long balanceOutCashBackRefund1 = 0;
                                                long balanceOutCashBackPartialRepair1 = 0;
                                                long balanceOutCashBackAdjust1 = 0;
                                                long balanceOutCashBackOther1 = 0;

                                                long creditLimit1 = 0;

                                                long beginBalance1 = 0;
                                                long beginCash = 0;
                                                long beginCashBack = 0;
                                                long endBalance1 = 0;
                                                long endBalanceCash = 0;
                                                long endBalanceCashBack = 0;

                                                // Both begin and end balances are summed across the
                                                // day's main types. The account row below then takes
                                                // its begin values from one day and its end values
                                                // from another.
                                                for(AccountFinanceRecord accountFinanceRecord1 : list1){

                                                    beginBalance1+=accountFinanceRecord1.getBeginBalance();
                                                    beginCash+=accountFinanceRecord1.getBeginCash();
                                                    beginCashBack+=accountFinanceRecord1.getBeginCashBack();
                                                    endBalance1 += accountFinanceRecord1.getEndBalance();
                                                    endBalanceCash += accountFinanceRecord1.getEndBalanceCash();
                                                    endBalanceCashBack +=accountFinanceRecord1.getEndBalanceCashBack();


                                                    balanceIn2 += accountFinanceRecord1.getBalanceIn();
                                                    balanceOut2 += accountFinanceRecord1.getBalanceOut();

                                                    balanceInCash2 += accountFinanceRecord1.getBalanceInCash();
                                                    balanceInCashRecharge1 += accountFinanceRecord1.getBalanceInCashRecharge();
                                                    balanceInCashTransfer1 += accountFinanceRecord1.getBalanceInCashTransfer();

                                                    balanceInCashBack2 += accountFinanceRecord1.getBalanceInCashBack();
                                                    balanceInCashBackRecharge1 += accountFinanceRecord1.getBalanceInCashBackRecharge();
                                                    balanceInCashBackTransfer1 += accountFinanceRecord1.getBalanceInCashBackTransfer();

                                                    balanceOutCash2 += accountFinanceRecord1.getBalanceOutCash();
                                                    balanceOutCashConsume1 += accountFinanceRecord1.getBalanceOutCashConsume();
                                                    balanceOutCashTransfer1 += accountFinanceRecord1.getBalanceOutCashTransfer();
                                                    balanceOutCashRefund1 += accountFinanceRecord1.getBalanceOutCashRefund();
                                                    balanceOutCashPartialRepair1 += accountFinanceRecord1.getBalanceOutCashPartialRepair();
                                                    balanceOutCashAdjust1 += accountFinanceRecord1.getBalanceOutCashAdjust();
                                                    balanceOutCashOther1 += accountFinanceRecord1.getBalanceOutCashOther();

                                                    balanceOutCashBack2 += accountFinanceRecord1.getBalanceOutCashBack();
                                                    balanceOutCashBackConsume1 += accountFinanceRecord1.getBalanceOutCashBackConsume();
                                                    balanceOutCashBackTransfer1 += accountFinanceRecord1.getBalanceOutCashBackTransfer();
                                                    balanceOutCashBackRefund1 += accountFinanceRecord1.getBalanceOutCashBackRefund();
                                                    balanceOutCashBackPartialRepair1 += accountFinanceRecord1.getBalanceOutCashBackPartialRepair();
                                                    balanceOutCashBackAdjust1 += accountFinanceRecord1.getBalanceOutCashBackAdjust();
                                                    balanceOutCashBackOther1 += accountFinanceRecord1.getBalanceOutCashBackOther();

                                                    // The credit limit is summed like the flows. Three
                                                    // main types with a limit of 100 each give 300 for
                                                    // that day.
                                                    creditLimit1 += accountFinanceRecord1.getCreditLimit();


                                                }

                                                // Identity fields come from the first record of the
                                                // day; every numeric field is the sum for that day.
                                                AccountFinanceRecord accountFinanceRecord = list1.get(0);
                                                // A new record is built rather than changing
                                                // list1.get(0), so the loaded record objects keep
                                                // their values.
                                                AccountFinanceRecord accountFinanceRecordDto = new AccountFinanceRecord();
                                                accountFinanceRecordDto.setId(accountFinanceRecord.getId());
                                                accountFinanceRecordDto.setEmail(accountFinanceRecord.getEmail());
                                                accountFinanceRecordDto.setCompanyName(accountFinanceRecord.getCompanyName());
                                                accountFinanceRecordDto.setAccountLevelNum(accountFinanceRecord.getAccountLevelNum());
                                                accountFinanceRecordDto.setEffectiveMainType(accountFinanceRecord.getEffectiveMainType());
                                                accountFinanceRecordDto.setAccountLevel(accountFinanceRecord.getAccountLevel());
                                                accountFinanceRecordDto.setAgent(accountFinanceRecord.getAgent());
                                                accountFinanceRecordDto.setSpecialAdvertiser(accountFinanceRecord.getSpecialAdvertiser());
                                                // curDate is the group's key, which every record in
                                                // list1 shares.
                                                accountFinanceRecordDto.setCurDate(accountFinanceRecord.getCurDate());

                                                accountFinanceRecordDto.setBeginBalance(beginBalance1);
                                                accountFinanceRecordDto.setEndBalance(endBalance1);
                                                accountFinanceRecordDto.setBeginCash(beginCash);
                                                accountFinanceRecordDto.setBeginCashBack(beginCashBack);
                                                accountFinanceRecordDto.setEndBalanceCash(endBalanceCash);
                                                accountFinanceRecordDto.setEndBalanceCashBack(endBalanceCashBack);

                                                accountFinanceRecordDto.setBalanceIn(balanceIn2);
                                                accountFinanceRecordDto.setBalanceOut(balanceOut2);

                                                accountFinanceRecordDto.setBalanceInCash(balanceInCash2);
                                                accountFinanceRecordDto.setBalanceInCashRecharge(balanceInCashRecharge1);
                                                accountFinanceRecordDto.setBalanceInCashTransfer(balanceInCashTransfer1);

                                                accountFinanceRecordDto.setBalanceInCashBack(balanceInCashBack2);
                                                accountFinanceRecordDto.setBalanceInCashBackRecharge(balanceInCashBackRecharge1);
                                                accountFinanceRecordDto.setBalanceInCashBackTransfer(balanceInCashBackTransfer1);

                                                accountFinanceRecordDto.setBalanceOutCash(balanceOutCash2);
                                                accountFinanceRecordDto.setBalanceOutCashConsume(balanceOutCashConsume1);
                                                accountFinanceRecordDto.setBalanceOutCashTransfer(balanceOutCashTransfer1);
                                                accountFinanceRecordDto.setBalanceOutCashRefund(balanceOutCashRefund1);
                                                accountFinanceRecordDto.setBalanceOutCashPartialRepair(balanceOutCashPartialRepair1);
                                                accountFinanceRecordDto.setBalanceOutCashAdjust(balanceOutCashAdjust1);
                                                accountFinanceRecordDto.setBalanceOutCashOther(balanceOutCashOther1);

                                                accountFinanceRecordDto.setBalanceOutCashBack(balanceOutCashBack2);
                                                accountFinanceRecordDto.setBalanceOutCashBackConsume(balanceOutCashBackConsume1);
                                                accountFinanceRecordDto.setBalanceOutCashBackTransfer(balanceOutCashBackTransfer1);
                                                accountFinanceRecordDto.setBalanceOutCashBackRefund(balanceOutCashBackRefund1);
                                                accountFinanceRecordDto.setBalanceOutCashBackPartialRepair(balanceOutCashBackPartialRepair1);
                                                accountFinanceRecordDto.setBalanceOutCashBackAdjust(balanceOutCashBackAdjust1);
                                                accountFinanceRecordDto.setBalanceOutCashBackOther(balanceOutCashBackOther1);

                                                accountFinanceRecordDto.setCreditLimit(creditLimit1);
                                                return accountFinanceRecordDto;
                                            })

                                    )).values().stream().sorted(Comparator.comparing(AccountData::getCurDate)).collect(Collectors.toList());
                            // collect is never empty, because each group holds at least one
                            // record.
                            AccountFinanceRecord start = collect.get(0);
                            // When an account has data on only one day, start and end are the same
                            // merged record.
                            AccountFinanceRecord end = collect.get(collect.size() - 1);

                            AccountReconciliationDataDto accountFinanceRecordDto = new AccountReconciliationDataDto();
                            accountFinanceRecordDto.setAccountName(start.getCompanyName());
                            accountFinanceRecordDto.setAccountId(start.getId());
                            // The account type label is chosen by the agent flag of the account's
                            // earliest day.
                            accountFinanceRecordDto.setAccountType(start.getAgent() ? "代理商":"直客");
                            // Days between the earliest and latest add only their flows to the
                            // row. Their own begin and end balances are not read.
                            accountFinanceRecordDto.setBeginBalance(start.getBeginBalance());
                            accountFinanceRecordDto.setBeginCash(start.getBeginCash());
                            accountFinanceRecordDto.setBeginCashBack(start.getBeginCashBack());
                            accountFinanceRecordDto.setEndBalance(end.getEndBalance());
                            accountFinanceRecordDto.setEndBalanceCash(end.getEndBalanceCash());
                            accountFinanceRecordDto.setEndBalanceCashBack(end.getEndBalanceCashBack());

                            // Flows and credit limit are summed over every day of this account and
                            // path. Three days with a credit limit of 100 each show 300 on the
                            // row.
                            long balanceIn1 = 0;
                            long balanceOut1 = 0;
                            long balanceInCash1 = 0;
                            long balanceInCashRecharge = 0;
                            long balanceInCashTransfer = 0;
                            long balanceInCashBack1 = 0;
                            long balanceInCashBackRecharge = 0;
                            long balanceInCashBackTransfer = 0;
                            long balanceOutCash1 = 0;
                            long balanceOutCashConsume = 0;
                            long balanceOutCashTransfer = 0;
                            long balanceOutCashRefund = 0;
                            long balanceOutCashPartialRepair = 0;
                            long balanceOutCashAdjust = 0;
                            long balanceOutCashOther = 0;
                            long balanceOutCashBack1 = 0;
                            long balanceOutCashBackConsume = 0;
                            long balanceOutCashBackTransfer = 0;
                            long balanceOutCashBackRefund = 0;
                            long balanceOutCashBackPartialRepair = 0;
                            long balanceOutCashBackAdjust = 0;
                            long balanceOutCashBackOther = 0;
                            long creditLimit = 0;
                            for(AccountFinanceRecord accountFinanceRecord1 : collect){

                                balanceIn1 += accountFinanceRecord1.getBalanceIn();
                                balanceOut1 += accountFinanceRecord1.getBalanceOut();
                                balanceInCash1 += accountFinanceRecord1.getBalanceInCash();
                                balanceInCashRecharge += accountFinanceRecord1.getBalanceInCashRecharge();
                                balanceInCashTransfer += accountFinanceRecord1.getBalanceInCashTransfer();

                                balanceInCashBack1 += accountFinanceRecord1.getBalanceInCashBack();
                                balanceInCashBackRecharge += accountFinanceRecord1.getBalanceInCashBackRecharge();
                                balanceInCashBackTransfer += accountFinanceRecord1.getBalanceInCashBackTransfer();

                                balanceOutCash1 += accountFinanceRecord1.getBalanceOutCash();
                                balanceOutCashConsume += accountFinanceRecord1.getBalanceOutCashConsume();
                                balanceOutCashTransfer += accountFinanceRecord1.getBalanceOutCashTransfer();
                                balanceOutCashRefund += accountFinanceRecord1.getBalanceOutCashRefund();
                                balanceOutCashPartialRepair += accountFinanceRecord1.getBalanceOutCashPartialRepair();
                                balanceOutCashAdjust += accountFinanceRecord1.getBalanceOutCashAdjust();
                                balanceOutCashOther += accountFinanceRecord1.getBalanceOutCashOther();
                                balanceOutCashBack1 += accountFinanceRecord1.getBalanceOutCashBack();
                                balanceOutCashBackConsume += accountFinanceRecord1.getBalanceOutCashBackConsume();
                                balanceOutCashBackTransfer += accountFinanceRecord1.getBalanceOutCashBackTransfer();
                                balanceOutCashBackRefund += accountFinanceRecord1.getBalanceOutCashBackRefund();
                                balanceOutCashBackPartialRepair += accountFinanceRecord1.getBalanceOutCashBackPartialRepair();
                                balanceOutCashBackAdjust += accountFinanceRecord1.getBalanceOutCashBackAdjust();
                                balanceOutCashBackOther += accountFinanceRecord1.getBalanceOutCashBackOther();

                                creditLimit += accountFinanceRecord1.getCreditLimit();

                            }

                            accountFinanceRecordDto.setBalanceIn(balanceIn1);
                            accountFinanceRecordDto.setBalanceOut(balanceOut1);

                            accountFinanceRecordDto.setBalanceInCash(balanceInCash1);
                            accountFinanceRecordDto.setBalanceInCashRecharge(balanceInCashRecharge);
                            accountFinanceRecordDto.setBalanceInCashTransfer(balanceInCashTransfer);

                            accountFinanceRecordDto.setBalanceInCashBack(balanceInCashBack1);
                            accountFinanceRecordDto.setBalanceInCashBackRecharge(balanceInCashBackRecharge);
                            accountFinanceRecordDto.setBalanceInCashBackTransfer(balanceInCashBackTransfer);

                            accountFinanceRecordDto.setBalanceOutCash(balanceOutCash1);
                            accountFinanceRecordDto.setBalanceOutCashConsume(balanceOutCashConsume);
                            accountFinanceRecordDto.setBalanceOutCashTransfer(balanceOutCashTransfer);
                            accountFinanceRecordDto.setBalanceOutCashRefund(balanceOutCashRefund);
                            accountFinanceRecordDto.setBalanceOutCashPartialRepair(balanceOutCashPartialRepair);
                            accountFinanceRecordDto.setBalanceOutCashAdjust(balanceOutCashAdjust);
                            accountFinanceRecordDto.setBalanceOutCashOther(balanceOutCashOther);

                            accountFinanceRecordDto.setBalanceOutCashBack(balanceOutCashBack1);
                            accountFinanceRecordDto.setBalanceOutCashBackConsume(balanceOutCashBackConsume);
                            accountFinanceRecordDto.setBalanceOutCashBackTransfer(balanceOutCashBackTransfer);
                            accountFinanceRecordDto.setBalanceOutCashBackRefund(balanceOutCashBackRefund);
                            accountFinanceRecordDto.setBalanceOutCashBackPartialRepair(balanceOutCashBackPartialRepair);
                            accountFinanceRecordDto.setBalanceOutCashBackAdjust(balanceOutCashBackAdjust);
                            accountFinanceRecordDto.setBalanceOutCashBackOther(balanceOutCashBackOther);

                            accountFinanceRecordDto.setCreditLimit(creditLimit);
                            return accountFinanceRecordDto;
                        })))).values().stream().map(Map::values)
                .flatMap(Collection::stream).collect(Collectors.toList());

        // Snapshot opening and closing totals are read from the first and last days of the query
        // only. The rows above instead use each account's own first and last day.
        long beginBalance = 0;
        long beginCashBalance = 0;
        long beginCashBackBalance = 0;

        // startData and endData went through the same filters as allList, so the opening and
        // closing totals cover the same accounts as the rows.
        for(AccountFinanceRecord accountFinanceRecord : startData){
            beginBalance += accountFinanceRecord.getBeginBalance();
            beginCashBalance += accountFinanceRecord.getBeginCash();
            beginCashBackBalance += accountFinanceRecord.getBeginCashBack();
        }

        long endBalance = 0;
        long endCashBalance = 0;
        long endCashBackBalance = 0;

        for(AccountFinanceRecord accountFinanceRecord : endData){
            endBalance += accountFinanceRecord.getEndBalance();
            endCashBalance += accountFinanceRecord.getEndBalanceCash();
            endCashBackBalance += accountFinanceRecord.getEndBalanceCashBack();
        }
        // Only the six top-level flows go into the snapshot. The recharge, transfer, refund and
        // other splits appear only on the rows.
        long balanceIn = 0;
        long balanceOut = 0;
        long balanceInCash = 0;
        long balanceOutCash = 0;
        long balanceInCashBack = 0;
        long balanceOutCashBack = 0;

        // Snapshot flows sum every filtered record over all days.
        for(AccountFinanceRecord accountFinanceRecord : allList){

            balanceIn += accountFinanceRecord.getBalanceIn();
            balanceOut += accountFinanceRecord.getBalanceOut();
            balanceInCash += accountFinanceRecord.getBalanceInCash();
            balanceOutCash += accountFinanceRecord.getBalanceOutCash();
            balanceInCashBack += accountFinanceRecord.getBalanceInCashBack();
            balanceOutCashBack += accountFinanceRecord.getBalanceOutCashBack();
        }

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

        // The total counts rows, which are account and level path pairs, not distinct accounts.
        int totalCount = collect1.size();
        Integer currentPage = query.getCurrentPage();
        Integer pageSize = query.getPageSize();
        // Same 1-based paging as the other reports. The snapshot still covers every filtered
        // record, whatever the page.
        if(currentPage!=null && pageSize!=null && pageSize!=0){
            long skip = (currentPage-1) * query.getPageSize();
            long limit = pageSize;
            collect1 = collect1.stream().skip(skip).limit(limit).collect(Collectors.toList());
        }


        ReconciliationDataResponse accountFinanceRecordQueryResultDto = new ReconciliationDataResponse();
        // The row count is widened to long for the response.
        accountFinanceRecordQueryResultDto.setTotalNum((long) totalCount);
        accountFinanceRecordQueryResultDto.setDataSnapshot(reconciliationDataSnapshot);
        accountFinanceRecordQueryResultDto.setList(collect1);

        return accountFinanceRecordQueryResultDto;
    }

    /**
     * Public entry for the agent snapshot. The query's agentId decides which records are kept.
     */
    @Override
    public AgentSnapshot queryAgentSnapshot(WebDataQueryDto query) throws ExecutionException {
        return getAgentSnapshot(query);
    }

    /**
     * Public entry for the single-account snapshot, which filters by accountId alone.
     */
    @Override
    public AdvertiserSnapshot queryAdvertiserSnapshot(WebDataQueryDto query) throws ExecutionException{
        return getAdvertiserSnapshot(query);
    }

    /**
     * Public entry for the special advertiser snapshot, which needs both accountId and agentId.
     */
    @Override
    public SpecialAdvertiserSnapshot querySpecialAdvertiserSnapshot(WebDataQueryDto query) throws ExecutionException{
        return getSpecialAdvertiserSnapshot(query);
    }

    /**
     * Day-by-day finance records for one account, or for an agent and its next level down, newest
     * day first.
     */
    @Override
    public List<AccountFinanceStatisticsDayDto> webDataQuery(WebDataQueryDto query) throws ExecutionException {
        List<Date> days = getDays(query.getStartDate(), query.getEndDate());
        // Unlike most reports, the caches below are read with getAll even when days is empty, as
        // it is for a range holding only today.
        boolean containsToday = days.remove(DateTime.now().withTimeAtStartOfDay().toDate());
        List<AccountFinanceStatistic> all = accountDataService.accountFinanceStatisticCache.getAll(days).values()
                .stream().flatMap(Collection::stream).collect(Collectors.toList());
        // Past consume statistics live in their own cache and are merged with the other
        // statistics. The final sort is stable, so records of the same day keep their insertion
        // order.
        List<AccountFinanceStatistic> consumeStatistic = accountDataService.consumeStatisticCache.getAll(days).values()
                .stream().flatMap(Collection::stream).collect(Collectors.toList());

        List<AccountDO> allAccounts = accountService.getAllAccounts();
        Map<Long, AccountDO> accountDOMap = allAccounts.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));

        // Today's finance and consume statistics are built live, like the other today data.
        if(containsToday){
            // Today's records carry today's midnight as curDate, the same form as the cached days,
            // so the date sort below orders them together with the rest.
            all.addAll(getTodayAccountFinanceStatistic(accountDOMap));
            all.addAll(getTodayConsumeStatistic(accountDOMap));
        }

        // The past consume statistics are appended last. The list therefore holds past finance,
        // today's finance, today's consume, and then past consume records.
        all.addAll(consumeStatistic);

        // userType must be non-null. Non-agents see only their own account's records.
        if(!query.getUserType().equals(AccountType.AGENT.getAccountType())){
            // The match uses equals on each record's id, so a null accountId in the query keeps
            // nothing.
            all = all.stream().filter(a -> a.getId().equals(query.getAccountId())).collect(Collectors.toList());
        }else {
            Long accountId = query.getAccountId();
            // The account looked up here sets the agent's own depth. Accounts down to one level
            // deeper than that depth are kept.
            AccountDO accountDO = accountService.get(accountId);
            Integer accountLevel = accountDO.getAccountLevel();
            // Agents see the agentId's own records, plus accounts whose level path contains
            // accountId as a whole segment and whose level number is at most the agent's level +
            // 1. Example: path 12.34 splits into 12 and 34, so accountId 3 does not match.
            // accountService.get must return an account here.
            all = all.stream().filter(a -> a.getId().equals(query.getAgentId()) || (Arrays.asList(a.getAccountLevelNum().split("\\."))
                    .contains(query.getAccountId().toString()) && a.getAccountLevel() <= (accountLevel+1)))
                    .collect(Collectors.toList());
        }

        String accountName = query.getAccountName();
        if (!StringUtils.isEmpty(accountName)) {
            // A substring match on company name, applied after the visibility filter. Unlike the
            // report's name filter, it does not drop agents.
            all = all.stream().filter(a -> a.getCompanyName().contains(accountName)).collect(Collectors.toList());
        }

        if (!StringUtils.isEmpty(query.getAccountEmail())) {
            // The email must match exactly.
            all = all.stream().filter(a -> a.getEmail().equals(query.getAccountEmail())).collect(Collectors.toList());
        }

        //类型0查全部，1查收入，2查支出，调整金额算支出
        if (!query.getType().equals(0)) {
            // Collected from the unfiltered list, because the prefix filter below may drop them.
            // They are then removed from the income view and appended to the expense view.
            List<AccountFinanceStatistic> adjustTypeList = all.stream().filter(a -> isTypeByAjdust(a.getRecordType())).collect(Collectors.toList());

            // The leading digit of the record type selects the direction: a code starting with 1
            // is kept for type 1, one starting with 2 for type 2.
            all = all.stream().filter(a -> a.getRecordType().toString().startsWith(query.getType().toString())).collect(Collectors.toList());
            // For type 1, removeAll takes out every record that equals an adjustment record, even
            // when its code starts with 1.
            if (query.getType().equals(1)) {
                all.removeAll(adjustTypeList);
            }
            if (query.getType().equals(2)) {
                // For type 2 the adjustment records are appended after the prefix filter. A record
                // kept by both steps appears twice.
                all.addAll(adjustTypeList);
            }
        }
        // An explicit record type list narrows the result further, after the direction filter.
        if (!CollectionUtils.isEmpty(query.getRecordTypes())) {
            // The list is checked with contains, so its elements must be Integers to match the
            // record types.
            all = all.stream().filter(a -> query.getRecordTypes().contains(a.getRecordType())).collect(Collectors.toList());
        }

        // The main type is set before adjustCashByType, which fills the amount fields of the same
        // object and returns it.
        return all.stream().map(a->{
            AccountFinanceStatisticsDayDto accountFinanceStatisticsDayDto = new AccountFinanceStatisticsDayDto();
            accountFinanceStatisticsDayDto.setEffectiveMainType(a.getEffectiveMainType());
            // adjustCashByType returns the object it is given, so this reassignment keeps the main
            // type set just above.
            accountFinanceStatisticsDayDto = adjustCashByType(a, accountFinanceStatisticsDayDto);
            accountFinanceStatisticsDayDto.setRecordType(a.getRecordType());
            accountFinanceStatisticsDayDto.setCurDate(a.getCurDate());
            accountFinanceStatisticsDayDto.setAccountId(a.getId());
            accountFinanceStatisticsDayDto.setCompanyName(a.getCompanyName());
            return accountFinanceStatisticsDayDto;
        }).sorted(Comparator.comparing(AccountFinanceStatisticsDayDto::getCurDate).reversed()).collect(Collectors.toList());
    }

    /**
     * Spreads a statistic's amount and cashBackAmount over the in/out and cash/cash-back fields of
     * the DTO according to its record type.
     */
    private AccountFinanceStatisticsDayDto adjustCashByType(AccountFinanceStatistic a, AccountFinanceStatisticsDayDto accountFinanceStatisticsDayDto) {
        // Adjustment and fix types are checked before the prefix test, so they never reach the
        // income branch even when their code starts with 1. Record types are compared as decimal
        // strings throughout.
        boolean b = a.getRecordType().toString().startsWith("1");
        // Worked cases: an adjustment type with amount 500 sets only balanceOut to -500. A
        // statistic of type 211 with amount 300 and cash-back amount 40 falls through to the last
        // branch and sets balanceOut 300 and cashBackOut 40.
        Integer recordType = a.getRecordType();
        //调整充值金额，取反后记为现金支出
        if(recordType.equals(BalanceRecordType.BALANCE_RECHARGE_ADJUST.getType()) || recordType.equals(BalanceRecordType.BALANCE_RECHARGE_FIX.getType())){
            // Example: an adjustment amount of 500 is stored as an outflow of -500, which lowers
            // the expense total.
            accountFinanceStatisticsDayDto.setBalanceOut(0 - a.getAmount());
        }//调整赠送金额，取反后记为返现支出
        else if(recordType.equals(BalanceRecordType.BALANCE_PRESENT_ADJUST.getType()) || recordType.equals(BalanceRecordType.BALANCE_PRESENT_FIX.getType())){
            // Present adjustments are negated into cashBackOut, and balanceOut is left unset.
            accountFinanceStatisticsDayDto.setCashBackOut(0 - a.getAmount());
        }//1开头的为收入
        else if(b) {
            //13开头的记录，金额记为返现收入，返现金额记为现金收入
            if (isTypeByThirteenPlus(recordType)) {
                // Example: a type starting with 13 with amount 300 and cash-back amount 50 gives
                // cashBackIn 300 and balanceIn 50. Any other income type gives balanceIn 300 and
                // cashBackIn 50.
                accountFinanceStatisticsDayDto.setBalanceIn(a.getCashBackAmount());
                accountFinanceStatisticsDayDto.setCashBackIn(a.getAmount());
            } else {
                accountFinanceStatisticsDayDto.setCashBackIn(a.getCashBackAmount());
                accountFinanceStatisticsDayDto.setBalanceIn(a.getAmount());
            }//26开头的记录，金额全部记为返现支出
        }else if(isTypeByTwentySixPlus(recordType)) {
            // The cash-back amount is not used for these types.
            accountFinanceStatisticsDayDto.setCashBackOut(a.getAmount());
        }else{
            // Every remaining type is an outflow split into cash-back and balance.
            accountFinanceStatisticsDayDto.setCashBackOut(a.getCashBackAmount());
            accountFinanceStatisticsDayDto.setBalanceOut(a.getAmount());

        }
        // Fields that no branch sets keep the value the DTO already had, which for a fresh DTO is
        // its default.
        return accountFinanceStatisticsDayDto;
    }

    /**
     * Types that webDataQuery moves from income to expense and that adjustCashByType negates.
     */
    private Boolean isTypeByAjdust(Integer type) {
        return type.equals(BalanceRecordType.BALANCE_RECHARGE_ADJUST.getType())
                || type.equals(BalanceRecordType.BALANCE_RECHARGE_FIX.getType())
                || type.equals(BalanceRecordType.BALANCE_PRESENT_ADJUST.getType())
                || type.equals(BalanceRecordType.BALANCE_PRESENT_FIX.getType());
    }


    /**
     * Prefix test on the decimal string: 13 and every code starting with 13, such as 131 or 1300,
     * match.
     */
    private Boolean isTypeByThirteenPlus(Integer type) {
        return type.toString().startsWith("13");
    }
    /**
     * The same prefix test as isTypeByThirteenPlus. 26, 261 and 2600 all match, while 206 does
     * not.
     */
    private static Boolean isTypeByTwentySixPlus(Integer type) {
        return type.toString().startsWith("26");
    }


    /**
     * Snapshot for one account under a given agent. The opening balance is the day before the
     * range; the closing balance is the last day, or today's live figure when the range reaches
     * today.
     */
    private SpecialAdvertiserSnapshot getSpecialAdvertiserSnapshot(WebDataQueryDto query) throws ExecutionException {
        // Same date handling as the balance report. An empty day list makes the min lookup below
        // throw NoSuchElementException.
        List<Date> days = getDays(query.getStartDate(), query.getEndDate());

        Date balanceQueryStartDate = days.stream().min(Date::compareTo).map(DateTime::new)
                .map(dateTime -> dateTime.minusDays(1)).map(AbstractInstant::toDate).get();
        Date endDate = days.stream().max(Date::compareTo).get();
        boolean containsToday = days.remove(DateTime.now().withTimeAtStartOfDay().toDate());
        // The account map is used only by the today builders, but it is loaded for past-only
        // ranges too.
        List<AccountDO> allAccounts = accountService.getAllAccounts();
        Map<Long, AccountDO> accountDOMap = allAccounts.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));

        List<AccountFinanceStatistic> allStatistic =  new ArrayList<>();
        List<AdvertiserConsumeRecord> allConsumeRecord = new ArrayList<>();

        // The cached list is not copied, because the filters below build new lists instead of
        // removing in place.
        List<AccountBalanceRecord> startDateAccountBalanceRecord = accountDataService.accountBalanceRecordCache.get(balanceQueryStartDate);
        List<AccountBalanceRecord> endDateAccountBalanceRecord;
        if(containsToday){
            endDateAccountBalanceRecord = getTodayAccountBalanceRecords(accountDOMap);
            allStatistic.addAll(getTodayAccountFinanceStatistic(accountDOMap));
            allConsumeRecord.addAll(getTodayConsumeRecords(accountDOMap));
        }else{
            endDateAccountBalanceRecord = accountDataService.accountBalanceRecordCache.get(endDate);
        }
        if(!days.isEmpty()){
            allStatistic.addAll(accountDataService.accountFinanceStatisticCache.getAll(days).values()
                    .stream().flatMap(Collection::stream).collect(Collectors.toList()));
            allConsumeRecord.addAll(accountDataService.consumeCache.getAll(days).values()
                    .stream().flatMap(Collection::stream).collect(Collectors.toList()));
        }

        Long accountId = query.getAccountId();
        Long agentId = query.getAgentId();

        // Every list is narrowed to the one account under the given agent, so all the sums below
        // describe that account alone.
        startDateAccountBalanceRecord = advertiserFilter(accountId, agentId, startDateAccountBalanceRecord);
        endDateAccountBalanceRecord = advertiserFilter(accountId, agentId, endDateAccountBalanceRecord);
        allStatistic = advertiserFilter(accountId, agentId, allStatistic);
        allConsumeRecord = advertiserFilter(accountId, agentId, allConsumeRecord);

        // Record types are grouped and then summed in fixed sets below. getOrDefault yields an
        // empty list, and so a zero sum, for types with no records.
        Map<Integer, List<AccountFinanceStatistic>> collect = allStatistic.stream().collect(Collectors.groupingBy(AccountFinanceStatistic::getRecordType));

        List<AccountFinanceStatistic> recharges  = new ArrayList<>();
        // This recharge set differs from the agent snapshot only in its first type, which is 17
        // here and 14 there.
        recharges.addAll(collect.getOrDefault(17, new ArrayList<>()));
        recharges.addAll(collect.getOrDefault(105, new ArrayList<>()));
        long cashInRecharge = recharges.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();
        List<AccountFinanceStatistic> balanceInCashOther = new ArrayList<>();
        balanceInCashOther.addAll(collect.getOrDefault(101, new ArrayList<>()));
        balanceInCashOther.addAll(collect.getOrDefault(103, new ArrayList<>()));
        long cashInOther = balanceInCashOther.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();

        // Cash-back recharge is a single type. If that type is absent, the empty default yields 0.
        List<AccountFinanceStatistic> balanceInBackRecharge = collect.getOrDefault(131, new ArrayList<>());
        long cashBackInRecharge = balanceInBackRecharge.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();
        List<AccountFinanceStatistic> balanceInBackOther = new ArrayList<>();
        balanceInBackOther.addAll(collect.getOrDefault(132, new ArrayList<>()));
        balanceInBackOther.addAll(collect.getOrDefault(134, new ArrayList<>()));
        balanceInBackOther.addAll(collect.getOrDefault(135, new ArrayList<>()));
        List<AccountFinanceStatistic>  backReduces = collect.getOrDefault(265, new ArrayList<>());
        // Other cash-back inflow is the sum of its types minus those of type 265. Example: 400 -
        // 150 = 250. It turns negative when the subtracted part is larger.
        long cashBackInOther = balanceInBackOther.stream().mapToLong(AccountFinanceStatistic::getAmount).sum()
                - backReduces.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();


        // objects and object1 feed the net other cash outflow below. Record types missing from
        // every set in this method do not reach the snapshot.
        List<AccountFinanceStatistic> objects = new ArrayList<>();
        objects.addAll(collect.getOrDefault(211, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(212, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(213, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(214, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(215, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(241, new ArrayList<>()));

        List<AccountFinanceStatistic> object1 = new ArrayList<>();
        object1.addAll(collect.getOrDefault(104, new ArrayList<>()));
        object1.addAll(collect.getOrDefault(106, new ArrayList<>()));
        object1.addAll(collect.getOrDefault(102, new ArrayList<>()));
        object1.addAll(collect.getOrDefault(151, new ArrayList<>()));

        // Other cash outflow is one set of types minus another. Example: 1000 - 300 = 700; it is
        // negative when the second set outweighs the first.
        long balanceOutCashOther = objects.stream().mapToLong(AccountFinanceStatistic::getAmount).sum()
                - object1.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();

        // object2 and object3 play the same two roles for cash-back.
        List<AccountFinanceStatistic> object2 = new ArrayList<>();
        object2.addAll(collect.getOrDefault(263, new ArrayList<>()));
        object2.addAll(collect.getOrDefault(261, new ArrayList<>()));
        object2.addAll(collect.getOrDefault(262, new ArrayList<>()));
        object2.addAll(collect.getOrDefault(264, new ArrayList<>()));
        object2.addAll(collect.getOrDefault(266, new ArrayList<>()));
        object2.addAll(collect.getOrDefault(242, new ArrayList<>()));

        List<AccountFinanceStatistic> object3 = new ArrayList<>();
        object3.addAll(collect.getOrDefault(136, new ArrayList<>()));
        object3.addAll(collect.getOrDefault(137, new ArrayList<>()));
        object3.addAll(collect.getOrDefault(133, new ArrayList<>()));
        object3.addAll(collect.getOrDefault(152, new ArrayList<>()));


        // Same subtraction pattern for cash-back outflow.
        long balanceOutBackOther = object2.stream().mapToLong(AccountFinanceStatistic::getAmount).sum()
                - object3.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();

        // Consumption for the range comes from the consume records, which already split it into
        // cash and cash-back parts.
        long cashBackOutConsume = allConsumeRecord.stream().mapToLong(AdvertiserConsumeRecord::getCashBackOut).sum();
        long cashOutConsume = allConsumeRecord.stream().mapToLong(AdvertiserConsumeRecord::getCashOut).sum();

        SpecialAdvertiserSnapshot specialAdvertiserSnapshot = new SpecialAdvertiserSnapshot();
        specialAdvertiserSnapshot.setBalanceInCash(cashInRecharge + cashInOther);
        specialAdvertiserSnapshot.setBalanceInCashRecharge(cashInRecharge);
        specialAdvertiserSnapshot.setBalanceInCashOther(cashInOther);

        // Cash-back inflow adds recharge to the net other part, so a negative other part lowers
        // the total.
        specialAdvertiserSnapshot.setBalanceInBackCash(cashBackInOther + cashBackInRecharge);
        specialAdvertiserSnapshot.setBalanceInBackRecharge(cashBackInRecharge);
        specialAdvertiserSnapshot.setBalanceInBackOther(cashBackInOther);

        // Consumption from the consume records is added to the statistic-based other outflows.
        specialAdvertiserSnapshot.setBalanceOutCash(cashOutConsume + balanceOutCashOther);
        specialAdvertiserSnapshot.setBalanceOutCashConsume(cashOutConsume);
        specialAdvertiserSnapshot.setBalanceOutCashOther(balanceOutCashOther);

        specialAdvertiserSnapshot.setBalanceOutBackCash(cashBackOutConsume + balanceOutBackOther);
        specialAdvertiserSnapshot.setBalanceOutBackConsume(cashBackOutConsume);
        specialAdvertiserSnapshot.setBalanceOutBackOther(balanceOutBackOther);

        // Each primitive sum is boxed into a Long. An empty list gives 0.
        Long beginTotalBalance = startDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getTotalBalance).sum();
        Long beginCashBackBalance = startDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getCashBackBalance).sum();
        Long endTotalBalance = endDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getTotalBalance).sum();
        Long endCashBackBalance = endDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getCashBackBalance).sum();

        specialAdvertiserSnapshot.setBeginTotal(beginTotalBalance);
        // Cash balances are total minus cash-back, at both ends.
        specialAdvertiserSnapshot.setBeginCash(beginTotalBalance - beginCashBackBalance);
        specialAdvertiserSnapshot.setBeginBack(beginCashBackBalance);
        specialAdvertiserSnapshot.setEndTotal(endTotalBalance);
        specialAdvertiserSnapshot.setEndCash(endTotalBalance - endCashBackBalance);
        specialAdvertiserSnapshot.setEndBack(endCashBackBalance);
        // Overall in and out are sums of the cash and cash-back parts set above, so these two
        // lines must run last.
        specialAdvertiserSnapshot.setBalanceIn(specialAdvertiserSnapshot.getBalanceInCash() + specialAdvertiserSnapshot.getBalanceInBackCash());
        specialAdvertiserSnapshot.setBalanceOut(specialAdvertiserSnapshot.getBalanceOutCash()+specialAdvertiserSnapshot.getBalanceOutBackCash());
        return specialAdvertiserSnapshot;
    }



    /**
     * Keeps only records of the given account, with no level path check.
     */
    private <T extends AccountData> List<T> advertiserFilter(Long accountId, List<T> allList) {
        // Returns a new list and leaves the input untouched.
        return allList.stream().filter(a -> a.getId().equals(accountId)).collect(Collectors.toList());
    }

    /**
     * Keeps records of accountId whose level path contains agentId as a whole segment. agentId
     * must be non-null once a record matches the account.
     */
    private <T extends AccountData> List<T> advertiserFilter(Long accountId, Long agentId, List<T> allList) {
        // Example: account 7 with path 3.9 passes for agent 9 and for agent 3, but not for agent
        // 39.
        return allList.stream().filter(a -> a.getId().equals(accountId) &&
                Arrays.asList(a.getAccountLevelNum().split("\\.")).contains(agentId.toString())).collect(Collectors.toList());
    }


    /**
     * Keeps the agent's own records and those of any account whose level path contains the agent
     * id as a whole segment. Agent 34 matches path 12.34 but not 12.345.
     */
    private <T extends AccountData> List<T> agentFilter(Long agentId, List<T> allList) {
        // The id test comes first, so the agent's own records pass even when their path is null.
        // Every other record needs a non-null path.
        return allList.stream().filter(a -> a.getId().equals(agentId) ||
                Arrays.asList(a.getAccountLevelNum().split("\\.")).contains(agentId.toString())).collect(Collectors.toList());
    }

    /**
     * Agent snapshot. Balances and consumption cover the agent and every account below it, while
     * the statistic flows cover only the agent's own records.
     */
    private AgentSnapshot getAgentSnapshot(WebDataQueryDto query) throws ExecutionException {

        List<Date> days = getDays(query.getStartDate(), query.getEndDate());
        Date balanceQueryStartDate = days.stream().min(Date::compareTo).map(DateTime::new)
                .map(dateTime -> dateTime.minusDays(1)).map(AbstractInstant::toDate).get();
        Date endDate = days.stream().max(Date::compareTo).get();
        boolean containsToday = days.remove(DateTime.now().withTimeAtStartOfDay().toDate());
        List<AccountDO> allAccounts = accountService.getAllAccounts();
        Map<Long, AccountDO> accountDOMap = allAccounts.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));

        List<AccountFinanceStatistic> allStatistic =  new ArrayList<>();
        List<AdvertiserConsumeRecord> allConsumeRecord = new ArrayList<>();

        List<AccountBalanceRecord> startDateAccountBalanceRecord = accountDataService.accountBalanceRecordCache.get(balanceQueryStartDate);
        List<AccountBalanceRecord> endDateAccountBalanceRecord;
        if(containsToday){
            endDateAccountBalanceRecord = getTodayAccountBalanceRecords(accountDOMap);
            allStatistic.addAll(getTodayAccountFinanceStatistic(accountDOMap));
            allConsumeRecord.addAll(getTodayConsumeRecords(accountDOMap));
        }else{
            endDateAccountBalanceRecord = accountDataService.accountBalanceRecordCache.get(endDate);
        }
        if(!days.isEmpty()){
            allStatistic.addAll(accountDataService.accountFinanceStatisticCache.getAll(days).values()
                    .stream().flatMap(Collection::stream).collect(Collectors.toList()));
            allConsumeRecord.addAll(accountDataService.consumeCache.getAll(days).values()
                    .stream().flatMap(Collection::stream).collect(Collectors.toList()));
        }
        Long agentId = query.getAgentId();
        // agentFilter keeps the agent and every account whose path names it as a segment, at any
        // depth below it.
        startDateAccountBalanceRecord = agentFilter(agentId, startDateAccountBalanceRecord);
        endDateAccountBalanceRecord = agentFilter(agentId, endDateAccountBalanceRecord);
        allConsumeRecord = agentFilter(agentId, allConsumeRecord);
        // Statistics are limited to the agent's own id, unlike the balances and consume records
        // above.
        allStatistic = allStatistic.stream().filter(a ->
                a.getId().equals(agentId)).collect(Collectors.toList());
        // From here the type sets and sums match the special advertiser snapshot, except for the
        // recharge set.
        Map<Integer, List<AccountFinanceStatistic>> collect = allStatistic.stream().collect(Collectors.groupingBy(AccountFinanceStatistic::getRecordType));

        List<AccountFinanceStatistic> recharges  = new ArrayList<>();
        recharges.addAll(collect.getOrDefault(14, new ArrayList<>()));
        recharges.addAll(collect.getOrDefault(105, new ArrayList<>()));
        long cashInRecharge = recharges.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();
        List<AccountFinanceStatistic> balanceInCashOther = new ArrayList<>();
        balanceInCashOther.addAll(collect.getOrDefault(101, new ArrayList<>()));
        balanceInCashOther.addAll(collect.getOrDefault(103, new ArrayList<>()));
        long cashInOther = balanceInCashOther.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();

        List<AccountFinanceStatistic> balanceInBackRecharge = collect.getOrDefault(131, new ArrayList<>());
        long cashBackInRecharge = balanceInBackRecharge.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();
        List<AccountFinanceStatistic> balanceInBackOther = new ArrayList<>();
        balanceInBackOther.addAll(collect.getOrDefault(132, new ArrayList<>()));
        balanceInBackOther.addAll(collect.getOrDefault(134, new ArrayList<>()));
        balanceInBackOther.addAll(collect.getOrDefault(135, new ArrayList<>()));
        List<AccountFinanceStatistic>  backReduces = collect.getOrDefault(265, new ArrayList<>());
        // If only type 265 has records, say 80, the other cash-back inflow comes out as -80.
        long cashBackInOther = balanceInBackOther.stream().mapToLong(AccountFinanceStatistic::getAmount).sum()
                - backReduces.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();


        List<AccountFinanceStatistic> objects = new ArrayList<>();
        objects.addAll(collect.getOrDefault(211, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(212, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(213, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(214, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(215, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(241, new ArrayList<>()));

        List<AccountFinanceStatistic> object1 = new ArrayList<>();
        object1.addAll(collect.getOrDefault(104, new ArrayList<>()));
        object1.addAll(collect.getOrDefault(106, new ArrayList<>()));
        object1.addAll(collect.getOrDefault(102, new ArrayList<>()));
        object1.addAll(collect.getOrDefault(151, new ArrayList<>()));

        // With no records in either set the result is 0. With only the subtracted types present,
        // for example 120, it is -120.
        long balanceOutCashOther = objects.stream().mapToLong(AccountFinanceStatistic::getAmount).sum()
                - object1.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();

        List<AccountFinanceStatistic> object2 = new ArrayList<>();
        object2.addAll(collect.getOrDefault(263, new ArrayList<>()));
        object2.addAll(collect.getOrDefault(261, new ArrayList<>()));
        object2.addAll(collect.getOrDefault(262, new ArrayList<>()));
        object2.addAll(collect.getOrDefault(264, new ArrayList<>()));
        object2.addAll(collect.getOrDefault(266, new ArrayList<>()));
        object2.addAll(collect.getOrDefault(242, new ArrayList<>()));

        List<AccountFinanceStatistic> object3 = new ArrayList<>();
        object3.addAll(collect.getOrDefault(136, new ArrayList<>()));
        object3.addAll(collect.getOrDefault(137, new ArrayList<>()));
        object3.addAll(collect.getOrDefault(133, new ArrayList<>()));
        object3.addAll(collect.getOrDefault(152, new ArrayList<>()));


        long balanceOutBackOther = object2.stream().mapToLong(AccountFinanceStatistic::getAmount).sum()
                - object3.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();

        // Both consume sums feed the cash and cash-back outflow totals below, next to the agent's
        // own net other outflows.
        long cashBackOutConsume = allConsumeRecord.stream().mapToLong(AdvertiserConsumeRecord::getCashBackOut).sum();
        long cashOutConsume = allConsumeRecord.stream().mapToLong(AdvertiserConsumeRecord::getCashOut).sum();

        AgentSnapshot agentSnapshot = new AgentSnapshot();
        agentSnapshot.setBalanceInCash(cashInRecharge + cashInOther);
        agentSnapshot.setBalanceInCashRecharge(cashInRecharge);
        agentSnapshot.setBalanceInCashOther(cashInOther);

        agentSnapshot.setBalanceInBackCash(cashBackInOther + cashBackInRecharge);
        agentSnapshot.setBalanceInBackRecharge(cashBackInRecharge);
        agentSnapshot.setBalanceInBackOther(cashBackInOther);

        agentSnapshot.setBalanceOutCash(cashOutConsume + balanceOutCashOther);
        agentSnapshot.setBalanceOutCashConsume(cashOutConsume);
        agentSnapshot.setBalanceOutCashOther(balanceOutCashOther);

        agentSnapshot.setBalanceOutBackCash(cashBackOutConsume + balanceOutBackOther);
        agentSnapshot.setBalanceOutBackConsume(cashBackOutConsume);
        agentSnapshot.setBalanceOutBackOther(balanceOutBackOther);

        Long beginTotalBalance = startDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getTotalBalance).sum();
        Long beginCashBackBalance = startDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getCashBackBalance).sum();
        Long endTotalBalance = endDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getTotalBalance).sum();
        Long endCashBackBalance = endDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getCashBackBalance).sum();

        agentSnapshot.setBeginTotal(beginTotalBalance);
        agentSnapshot.setBeginCash(beginTotalBalance - beginCashBackBalance);
        agentSnapshot.setBeginBack(beginCashBackBalance);
        agentSnapshot.setEndTotal(endTotalBalance);
        agentSnapshot.setEndCash(endTotalBalance - endCashBackBalance);
        agentSnapshot.setEndBack(endCashBackBalance);
        agentSnapshot.setBalanceIn(agentSnapshot.getBalanceInCash() + agentSnapshot.getBalanceInBackCash());
        agentSnapshot.setBalanceOut(agentSnapshot.getBalanceOutCash()+agentSnapshot.getBalanceOutBackCash());
        return agentSnapshot;
    }

    /**
     * Snapshot for a single account: total balances, recharge and other inflows, consumption, and
     * a net other outflow, with no cash and cash-back split.
     */
    private AdvertiserSnapshot getAdvertiserSnapshot(WebDataQueryDto query) throws ExecutionException {
        List<Date> days = getDays(query.getStartDate(), query.getEndDate());
        Date balanceQueryStartDate = days.stream().min(Date::compareTo).map(DateTime::new)
                .map(dateTime -> dateTime.minusDays(1)).map(AbstractInstant::toDate).get();
        Date endDate = days.stream().max(Date::compareTo).get();
        boolean containsToday = days.remove(DateTime.now().withTimeAtStartOfDay().toDate());
        List<AccountDO> allAccounts = accountService.getAllAccounts();
        Map<Long, AccountDO> accountDOMap = allAccounts.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));

        List<AccountFinanceStatistic> allStatistic =  new ArrayList<>();
        List<AdvertiserConsumeRecord> allConsumeRecord = new ArrayList<>();

        List<AccountBalanceRecord> startDateAccountBalanceRecord = accountDataService.accountBalanceRecordCache.get(balanceQueryStartDate);
        // Starts as null, but both branches below assign it before it is used.
        List<AccountBalanceRecord> endDateAccountBalanceRecord = null;
        if(containsToday){
            endDateAccountBalanceRecord = getTodayAccountBalanceRecords(accountDOMap);
            allStatistic.addAll(getTodayAccountFinanceStatistic(accountDOMap));
            allConsumeRecord.addAll(getTodayConsumeRecords(accountDOMap));
        }else{
            endDateAccountBalanceRecord = accountDataService.accountBalanceRecordCache.get(endDate);
        }
        if(!days.isEmpty()){
            allStatistic.addAll(accountDataService.accountFinanceStatisticCache.getAll(days).values()
                    .stream().flatMap(Collection::stream).collect(Collectors.toList()));
            allConsumeRecord.addAll(accountDataService.consumeCache.getAll(days).values()
                    .stream().flatMap(Collection::stream).collect(Collectors.toList()));
        }

        Long accountId = query.getAccountId();
        Long agentId = query.getAgentId();

        // Filtering by accountId alone keeps the account's records under any agent path.
        startDateAccountBalanceRecord = advertiserFilter(accountId, startDateAccountBalanceRecord);
        endDateAccountBalanceRecord = advertiserFilter(accountId, endDateAccountBalanceRecord);
        allStatistic = advertiserFilter(accountId, allStatistic);
        allConsumeRecord = advertiserFilter(accountId, allConsumeRecord);

        Map<Integer, List<AccountFinanceStatistic>> collect = allStatistic.stream().collect(Collectors.groupingBy(AccountFinanceStatistic::getRecordType));

        ArrayList<AccountFinanceStatistic>  balanceInRecharge= new ArrayList<>();
        // Recharge inflow sums three types here, because this snapshot has no cash and cash-back
        // split.
        balanceInRecharge.addAll(collect.getOrDefault(121, new ArrayList<>()));
        balanceInRecharge.addAll(collect.getOrDefault(122, new ArrayList<>()));
        balanceInRecharge.addAll(collect.getOrDefault(105, new ArrayList<>()));

        ArrayList<AccountFinanceStatistic>  balanceInOther = new ArrayList<>();
        balanceInOther.addAll(collect.getOrDefault(103, new ArrayList<>()));
        balanceInOther.addAll(collect.getOrDefault(135, new ArrayList<>()));

        // Each of objects and objects1 mixes types that the other snapshots keep in separate cash
        // and cash-back sets. For example, 213 and 263 sit together here.
        List<AccountFinanceStatistic> objects = new ArrayList<>();
        objects.addAll(collect.getOrDefault(241, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(242, new ArrayList<>()));

        objects.addAll(collect.getOrDefault(251, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(252, new ArrayList<>()));

        objects.addAll(collect.getOrDefault(213, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(263, new ArrayList<>()));

        objects.addAll(collect.getOrDefault(214, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(264, new ArrayList<>()));

        objects.addAll(collect.getOrDefault(212, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(262, new ArrayList<>()));

        objects.addAll(collect.getOrDefault(215, new ArrayList<>()));
        objects.addAll(collect.getOrDefault(266, new ArrayList<>()));

        List<AccountFinanceStatistic> objects1 = new ArrayList<>();
        objects1.addAll(collect.getOrDefault(151, new ArrayList<>()));
        objects1.addAll(collect.getOrDefault(152, new ArrayList<>()));

        objects1.addAll(collect.getOrDefault(104, new ArrayList<>()));
        objects1.addAll(collect.getOrDefault(136, new ArrayList<>()));

        objects1.addAll(collect.getOrDefault(102, new ArrayList<>()));
        objects1.addAll(collect.getOrDefault(133, new ArrayList<>()));

        objects1.addAll(collect.getOrDefault(106, new ArrayList<>()));
        objects1.addAll(collect.getOrDefault(137, new ArrayList<>()));


        // Net other outflow is the first set minus the second. Example: 600 - 100 = 500.
        long balanceOutOther = objects.stream().mapToLong(AccountFinanceStatistic::getAmount).sum()
                - objects1.stream().mapToLong(AccountFinanceStatistic::getAmount).sum();


        // Only total balances are read. Cash-back balances are not part of this snapshot.
        Long beginTotalBalance = startDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getTotalBalance).sum();
        Long endTotalBalance = endDateAccountBalanceRecord.stream().mapToLong(AccountBalanceRecord::getTotalBalance).sum();
        long cashBackConsume = allConsumeRecord.stream().mapToLong(AdvertiserConsumeRecord::getCashBackOut).sum();
        long cashConsume = allConsumeRecord.stream().mapToLong(AdvertiserConsumeRecord::getCashOut).sum();

        AdvertiserSnapshot advertiserSnapshot = new AdvertiserSnapshot();
        advertiserSnapshot.setBalanceInRecharge(balanceInRecharge.stream().mapToLong(AccountFinanceStatistic::getAmount).sum());
        advertiserSnapshot.setBalanceInOther(balanceInOther.stream().mapToLong(AccountFinanceStatistic::getAmount).sum());
        // Consumption combines the cash and cash-back parts.
        advertiserSnapshot.setBalanceOutConsume(cashBackConsume + cashConsume);
        advertiserSnapshot.setBalanceOutOther(balanceOutOther);
        advertiserSnapshot.setBeginTotal(beginTotalBalance);
        advertiserSnapshot.setEndTotal(endTotalBalance);
        // Total inflow is recharge plus other inflow. Example: 1000 + 50 gives 1050.
        advertiserSnapshot.setBalanceIn(advertiserSnapshot.getBalanceInRecharge() + advertiserSnapshot.getBalanceInOther());
        advertiserSnapshot.setBalanceOut(advertiserSnapshot.getBalanceOutConsume()+advertiserSnapshot.getBalanceOutOther());
        return advertiserSnapshot;
    }


    /**
     * Builds today's balances from the live finance table. Each account gets two records, for the
     * HZ and HOERGOS main types, plus one per row of new main type finance. Accounts missing from
     * accountDOMap are skipped.
     */
    private List<AccountBalanceRecord> getTodayAccountBalanceRecords(Map<Long, AccountDO> accountDOMap) {
        // curDate is today's midnight, the value the reports remove from their day lists, so
        // grouping by date treats these records as today's.
        Date curDate = DateTime.now().withTimeAtStartOfDay().toDate();
        // Every finance row is read. Rows whose account is missing from accountDOMap are dropped
        // further down.
        List<AccountFinanceDO> accountFinanceDOS = accountFinanceDAO.selectAll();
        // The special agent ids are fetched once and reused for every account's check.
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();
        //新投放类型账户余额数据获取
        List<Long> accountIds = accountFinanceDOS.stream().map(AccountFinanceDO::getAccountId).collect(Collectors.toList());
        // Fetched in one call for all accounts, then grouped by account id.
        List<AccountNewMainTypeFinanceDTO> accountNewMainTypeFinanceDTOS = accountNewMainTypeFinanceService.selectByAccountIds(accountIds);
        // Accounts without new main type rows are absent from this map, which the Optional below
        // handles.
        Map<Long, List<AccountNewMainTypeFinanceDTO>> newMainTypeAccountFinanceMap = accountNewMainTypeFinanceDTOS.stream().collect(Collectors.groupingBy(AccountNewMainTypeFinanceDTO::getAccountId));
        return accountFinanceDOS.stream().map(accountFinanceDO -> {
            Long accountId = accountFinanceDO.getAccountId();
            AccountDO accountDO = accountDOMap.get(accountId);
            if(accountDO == null){
                // Returning null here, together with the null filter after the map, drops the
                // account without failing the whole list.
                return null;
            }
            Long hzbalance = accountFinanceDO.getBalance();
            Long hegsBalance = accountFinanceDO.getHoergosBalance();
            // An account is a special advertiser when any segment of its level path is a special
            // agent id. Each segment must parse as a long. A null path counts as not special.
            boolean isSpecialAdvertiser = Optional.ofNullable(accountDO.getAccountLevelNum())
                    .map(accountLevelNum -> Stream.of(accountLevelNum.split("\\."))
                            .map(Long::parseLong)
                            .anyMatch(specialAgentIds::contains)).orElse(false);
            String companyName = accountDO.getCompanyName();
            String email = accountDO.getEmail();
            Integer accountLevel = accountDO.getAccountLevel();
            // The agent flag compares the account's user type with the AGENT constant, so the user
            // type must be non-null.
            boolean isAgent = accountDO.getUserType().equals(AccountType.AGENT.getAccountType());

            AccountBalanceRecord hz = new AccountBalanceRecord();
            hz.setId(accountId);
            hz.setTotalBalance(hzbalance);
            // The cash-back share comes from the stored rate; the cash part is later derived as
            // total minus this.
            hz.setCashBackBalance(FinanceUtils.calculate(hzbalance, accountFinanceDO.getCashBackRate()));
            hz.setEmail(email);
            hz.setCompanyName(companyName);
            hz.setAccountLevelNum(accountDO.getAccountLevelNum());
            hz.setEffectiveMainType(AccountMainTypeEnum.HZ_TUIA_TYPE.getCode());
            hz.setAccountLevel(accountLevel);
            hz.setAgent(isAgent);
            hz.setSpecialAdvertiser(isSpecialAdvertiser);
            hz.setCurDate(curDate);

            // The HOERGOS record mirrors the HZ record but uses the HOERGOS balance and its own
            // cash-back rate.
            AccountBalanceRecord hegs = new AccountBalanceRecord();
            hegs.setId(accountId);
            hegs.setTotalBalance(hegsBalance);
            hegs.setCashBackBalance(FinanceUtils.calculate(hegsBalance, accountFinanceDO.getHoergosCashBackRate()));
            hegs.setEmail(email);
            hegs.setCompanyName(companyName);
            hegs.setAccountLevelNum(accountDO.getAccountLevelNum());
            hegs.setEffectiveMainType(AccountMainTypeEnum.HOERGOS_TUIA_TYPE.getCode());
            hegs.setAccountLevel(accountLevel);
            hegs.setAgent(isAgent);
            hegs.setSpecialAdvertiser(isSpecialAdvertiser);
            hegs.setCurDate(curDate);
            // Lists.newArrayList gives a mutable list, so the new main type records can be
            // appended to it.
            List<AccountBalanceRecord> accountBalanceRecords = Lists.newArrayList(hz, hegs);

            //新投放类型账户余额数据录入
            List<AccountBalanceRecord> newMainTypeaccountBalanceRecords = Optional.ofNullable(newMainTypeAccountFinanceMap.get(accountId))
                    .map(list ->
                            list.stream().map(newMainTypeFinance -> {
                                AccountBalanceRecord accountBalanceRecord = new AccountBalanceRecord();
                                accountBalanceRecord.setId(accountId);
                                accountBalanceRecord.setTotalBalance(newMainTypeFinance.getBalance());
                                // Each new main type row applies its own cash-back rate to its own
                                // balance.
                                accountBalanceRecord.setCashBackBalance(FinanceUtils.calculate(newMainTypeFinance.getBalance(), newMainTypeFinance.getCashBackRate()));
                                accountBalanceRecord.setEmail(email);
                                accountBalanceRecord.setCompanyName(companyName);
                                accountBalanceRecord.setAccountLevelNum(accountDO.getAccountLevelNum());
                                accountBalanceRecord.setEffectiveMainType(newMainTypeFinance.getNewEffectiveMainType());
                                accountBalanceRecord.setAccountLevel(accountLevel);
                                accountBalanceRecord.setAgent(isAgent);
                                accountBalanceRecord.setSpecialAdvertiser(isSpecialAdvertiser);
                                accountBalanceRecord.setCurDate(curDate);
                                return accountBalanceRecord;
                            }
                            ).collect(Collectors.toList())).orElse(Lists.newArrayList());
            // Accounts without new main type rows keep just the two fixed records.
            accountBalanceRecords.addAll(newMainTypeaccountBalanceRecords);
            return accountBalanceRecords;
        }).filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    /**
     * Today's statistic records from the day table. Every row's account must be present in
     * accountDOMap.
     */
    private List<AccountFinanceStatistic> getTodayAccountFinanceStatistic(Map<Long, AccountDO> accountDOMap) {
        Date curDate = DateTime.now().withTimeAtStartOfDay().toDate();
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();

        // Today's rows are read by passing today's midnight as a one-element date list.
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOList = accountFinanceStatisticsDayDAO.listByDates(Collections.singletonList(curDate));
        return accountFinanceStatisticsDayDOList.stream().map(accountFinanceStatisticsDayDO -> {
            Long accountId = accountFinanceStatisticsDayDO.getAccountId();
            AccountDO accountDO = accountDOMap.get(accountId);
            // Same special advertiser test as in the balance builder. A path segment that is not a
            // number makes parseLong throw NumberFormatException.
            boolean isSpecialAdvertiser = Optional.ofNullable(accountDO.getAccountLevelNum()).map(accountLevelNum -> Stream.of(accountLevelNum.split("\\."))
                    .map(Long::parseLong)
                    .anyMatch(specialAgentIds::contains)).orElse(false);
            // Codes starting with 1 read the inflow columns and all others the outflow columns.
            // Example: 131 uses balanceIn and cashBackIn, while 211 uses balanceOut and
            // cashBackOut.
            boolean in = accountFinanceStatisticsDayDO.getRecordType().toString().startsWith("1");
            AccountFinanceStatistic accountFinanceStatistic = new AccountFinanceStatistic();
            accountFinanceStatistic.setRecordType(accountFinanceStatisticsDayDO.getRecordType());
            accountFinanceStatistic.setAmount( in ? accountFinanceStatisticsDayDO.getBalanceIn() : accountFinanceStatisticsDayDO.getBalanceOut());
            accountFinanceStatistic.setCashBackAmount(in ? accountFinanceStatisticsDayDO.getCashBackIn() : accountFinanceStatisticsDayDO.getCashBackOut());
            // The id comes from the account, which matches the row's account id because the map is
            // keyed by id.
            accountFinanceStatistic.setId(accountDO.getId());
            accountFinanceStatistic.setEmail(accountDO.getEmail());
            accountFinanceStatistic.setCompanyName(accountDO.getCompanyName());
            accountFinanceStatistic.setAccountLevelNum(accountDO.getAccountLevelNum());
            // The main type is the row's own and is not taken from the account.
            accountFinanceStatistic.setEffectiveMainType(accountFinanceStatisticsDayDO.getEffectiveMainType());
            accountFinanceStatistic.setAccountLevel(accountDO.getAccountLevel());
            accountFinanceStatistic.setAgent(accountDO.getUserType().equals(AccountType.AGENT.getAccountType()));
            accountFinanceStatistic.setSpecialAdvertiser(isSpecialAdvertiser);
            accountFinanceStatistic.setCurDate(curDate);
            return accountFinanceStatistic;
        }).collect(Collectors.toList());
    }


    /**
     * Builds the inclusive list of days from start to end, each at start's time of day. Example: a
     * range from day 1 to day 3 gives three dates. The returned list is changed by callers, so it
     * must stay mutable.
     */
    private List<Date> getDays(String startDate, String endDate) {
        // DateTime.parse reads ISO-8601 text. A plain yyyy-MM-dd date becomes midnight in the
        // default time zone.
        DateTime start = DateTime.parse(startDate);
        DateTime end = DateTime.parse(endDate);
        // Clamping puts the end exactly on today's midnight, which is the value callers pass to
        // remove.
        if (end.isAfter(DateTime.now().withTimeAtStartOfDay())) {
            end = DateTime.now().withTimeAtStartOfDay();
        }
        // An end one day before start gives an empty list. Earlier ends make the limit negative,
        // and Stream.limit throws IllegalArgumentException. Callers that take min or max of the
        // result need at least one day.
        int days = Days.daysBetween(start, end).getDays();
        // iterate produces start, start plus one day, and so on, lazily. limit(days + 1) includes
        // both ends, so a start equal to the end gives a one-element list.
        return Stream.iterate(start, dateTime -> dateTime.plusDays(1)).limit(days + 1)
                .map(AbstractInstant::toDate)
                .collect(Collectors.toList());
    }

    /**
     * Today's consumption per account and main type, split into cash and cash-back. Returns an
     * empty list when nothing was consumed today.
     */
    private List<AdvertiserConsumeRecord> getTodayConsumeRecords(Map<Long, AccountDO> accountDOMap) {
        Date curDate = DateTime.now().withTimeAtStartOfDay().toDate();
        // Spring's CollectionUtils.isEmpty treats null and an empty list alike, so both return an
        // empty mutable list.
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOList = accountFinanceStatisticsDayService.listTodayConsumeRecords();
        if(CollectionUtils.isEmpty(accountFinanceStatisticsDayDOList)){
            return Lists.newArrayList();
        }
        //按投放类型分组批量获取余额
        Map<Integer, List<Long>> mainTypeMap = accountFinanceStatisticsDayDOList.stream().collect(Collectors.groupingBy(AccountFinanceStatisticsDayDO::getEffectiveMainType,
                Collectors.collectingAndThen(Collectors.toList(), (list1)-> list1.stream().map(AccountFinanceStatisticsDayDO::getAccountId).collect(Collectors.toList()))));
        // Keyed by the formatted pair of account id and main type. The lookup below must build the
        // key the same way. A later DTO with the same key overwrites an earlier one, and rows
        // without a main type are dropped.
        Map<String, AccountNewMainTypeFinanceDTO> accountTypeBalaceMap = Maps.newHashMap();
        mainTypeMap.forEach((k,v) -> {
            // One finance lookup per main type, covering every account that consumed under it.
            List<AccountNewMainTypeFinanceDTO> allBalanceList = accountFinanceService.listAllByAccountIdsAndMainType(v, k);
            Map<String, AccountNewMainTypeFinanceDTO> map = allBalanceList.stream().filter(temp->temp != null && temp.getNewEffectiveMainType() != null)
                    .collect(Collectors.toMap(dto -> StringTool.format(dto.getAccountId(), dto.getNewEffectiveMainType()), dto -> dto, (oldVal, newVal) -> newVal));
            // putAll merges each main type's entries. Every key includes the main type, so entries
            // of different types never collide.
            accountTypeBalaceMap.putAll(map);
        });
        // All of today's cash-back rows are read at once and indexed by account and main type for
        // the per-row lookup below.
        List<CashBackStatisticsDayDO> cashBackStatisticsDayDOList = cashBackStatisticsDayDAO.listByCurDate(curDate);
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();
        // Grouped per account, then per main type; a duplicate main type keeps the last row.
        Map<Long, Map<Integer, CashBackStatisticsDayDO>> cashBackStatisticMap = cashBackStatisticsDayDOList.stream().collect(Collectors.groupingBy(CashBackStatisticsDayDO::getAccountId,
                Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().filter(Objects::nonNull).collect(Collectors.toMap(CashBackStatisticsDayDO::getEffectiveMainType, Function.identity(), (oldVal, newVal) -> newVal)))));
        // One consume record is produced per input row, and rows are not merged. An account with
        // two main types yields two records.
        return accountFinanceStatisticsDayDOList.stream().map(accountFinanceStatisticsDayDO -> {
            Long accountId = accountFinanceStatisticsDayDO.getAccountId();
            // There is no null check, so every consuming account must be in accountDOMap.
            AccountDO accountDO = accountDOMap.get(accountId);

            boolean isSpecialAdvertiser = Optional.ofNullable(accountDO.getAccountLevelNum()).map(accountLevelNum -> Stream.of(accountLevelNum.split("\\."))
                    .map(Long::parseLong)
                    .anyMatch(specialAgentIds::contains)).orElse(false);
            Integer effectiveMainType = accountFinanceStatisticsDayDO.getEffectiveMainType();
            AdvertiserConsumeRecord advertiserConsumeRecord = new AdvertiserConsumeRecord();
            advertiserConsumeRecord.setId(accountId);
            advertiserConsumeRecord.setEmail(accountDO.getEmail());
            advertiserConsumeRecord.setCompanyName(accountDO.getCompanyName());
            advertiserConsumeRecord.setAccountLevelNum(accountDO.getAccountLevelNum());
            advertiserConsumeRecord.setEffectiveMainType(effectiveMainType);
            advertiserConsumeRecord.setAccountLevel(accountDO.getAccountLevel());
            // Consume records are always marked non-agent.
            advertiserConsumeRecord.setAgent(false);
            advertiserConsumeRecord.setSpecialAdvertiser(isSpecialAdvertiser);
            advertiserConsumeRecord.setCurDate(curDate);
            // totalOut is split into cashOut and cashBackOut, and the two always add back up to
            // it.
            Long totalOut = accountFinanceStatisticsDayDO.getBalanceOut();
            // getOrDefault with an empty map turns an account without cash-back rows into an empty
            // Optional.
            Optional<CashBackStatisticsDayDO> cashBackStatisticsDayDOOptional = Optional.ofNullable(cashBackStatisticMap.getOrDefault(accountId, new HashMap<>()).get(effectiveMainType));
            AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO = accountTypeBalaceMap.get(StringTool.format(accountId, effectiveMainType));
            Long cashBackRate;
            // A missing finance row falls back to rate 0 and is logged. The record is still
            // emitted.
            if(accountNewMainTypeFinanceDTO == null){
                cashBackRate = 0L;
                log.warn("can not find account finance, accountId={}, effectiveMainType={}", accountId, effectiveMainType);
            }else{
                cashBackRate = accountNewMainTypeFinanceDTO.getCashBackRate();
            }
            long cashBackOut;
            long cashOut;
            if(cashBackStatisticsDayDOOptional.isPresent()) {
                CashBackStatisticsDayDO cashBackStatisticsDayDO = cashBackStatisticsDayDOOptional.get();
                Long totalConsume = cashBackStatisticsDayDO.getTotalConsume();
                Long consume = cashBackStatisticsDayDO.getConsume();
                // The cash-back table's consume is counted fully as cash-back, and only totalOut
                // minus totalConsume goes through the rate. Example: totalOut 1000, totalConsume
                // 800, consume 200 gives cashBackOut = 200 + calculate(200, rate), and cashOut is
                // 1000 minus that.
                long l = totalOut - totalConsume;
                Long calculate = FinanceUtils.calculate(l, cashBackRate);
                cashBackOut = consume + calculate;
                cashOut = totalOut - cashBackOut;
            }else{
                // Without a cash-back row the rate applies to the whole outflow.
                // FinanceUtils.calculate(totalOut, rate) is the cash-back part and the remainder
                // is cash.
                cashBackOut = FinanceUtils.calculate(totalOut, cashBackRate);
                cashOut = totalOut - cashBackOut;
            }
            advertiserConsumeRecord.setCashOut(cashOut);
            advertiserConsumeRecord.setCashBackOut(cashBackOut);
            return advertiserConsumeRecord;
        }).collect(Collectors.toList());
    }

    /**
     * Today's consumption shaped as statistics for webDataQuery. Unlike getTodayConsumeRecords, a
     * row without a finance record is logged and dropped.
     */
    private List<AccountFinanceStatistic> getTodayConsumeStatistic(Map<Long, AccountDO> accountDOMap) {
        Date curDate = DateTime.now().withTimeAtStartOfDay().toDate();
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOList = accountFinanceStatisticsDayService.listTodayConsumeRecords();
        if(CollectionUtils.isEmpty(accountFinanceStatisticsDayDOList)){
            return Lists.newArrayList();
        }
        //按投放类型分组批量获取余额
        List<AccountNewMainTypeFinanceDTO> allBalanceList = Lists.newArrayListWithExpectedSize(accountFinanceStatisticsDayDOList.size());
        // Account ids are de-duplicated per main type before the lookup.
        Map<Integer, List<Long>> mainTypeAccountIdsMap = accountFinanceStatisticsDayDOList.stream().collect(Collectors.groupingBy(AccountFinanceStatisticsDayDO::getEffectiveMainType,
                Collectors.collectingAndThen(Collectors.toList(), list1 -> list1.stream().map(AccountFinanceStatisticsDayDO::getAccountId).distinct().collect(Collectors.toList())))
        );
        // The results of every main type's lookup are gathered into one list before indexing.
        mainTypeAccountIdsMap.forEach((mainType, preAccountIds) ->
                allBalanceList.addAll(accountFinanceService.listAllByAccountIdsAndMainType(preAccountIds, mainType))
        );

        // Only null DTOs are filtered out here. Unlike getTodayConsumeRecords, a DTO with a null
        // main type is still indexed.
        Map<String, AccountNewMainTypeFinanceDTO> accountMainTypeFinanceDtoMap = allBalanceList.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(dto -> StringTool.format(dto.getAccountId(), dto.getNewEffectiveMainType())
                        , dto -> dto, (oldVal, newVal) -> newVal));
        List<CashBackStatisticsDayDO> cashBackStatisticsDayDOList = cashBackStatisticsDayDAO.listByCurDate(curDate);
        List<Long> specialAgentIds = accountService.getSpecialAgentIds();
        Map<Long, Map<Integer, CashBackStatisticsDayDO>> cashBackStatisticMap = cashBackStatisticsDayDOList.stream().collect(Collectors.groupingBy(CashBackStatisticsDayDO::getAccountId,
                Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().filter(Objects::nonNull).collect(Collectors.toMap(CashBackStatisticsDayDO::getEffectiveMainType, Function.identity(), (oldVal, newVal) -> newVal)))));
        return accountFinanceStatisticsDayDOList.stream().map(accountFinanceStatisticsDayDO -> {
            Long accountId = accountFinanceStatisticsDayDO.getAccountId();
            AccountDO accountDO = accountDOMap.get(accountId);
            boolean isSpecialAdvertiser = Optional.ofNullable(accountDO.getAccountLevelNum()).map(accountLevelNum -> Stream.of(accountLevelNum.split("\\."))
                    .map(Long::parseLong)
                    .anyMatch(specialAgentIds::contains)).orElse(false);
            Integer effectiveMainType = accountFinanceStatisticsDayDO.getEffectiveMainType();
            AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO = accountMainTypeFinanceDtoMap.get(StringTool.format(accountId, effectiveMainType));
            if(accountNewMainTypeFinanceDTO == null){
                log.error(" accountNewMainTypeFinanceDTO is null, accountId={}, effectiveMainType={}", accountId, effectiveMainType);
                // Null marks a dropped row, and the filter after the map removes it.
                return null;
            }
            AccountFinanceStatistic accountFinanceStatistic = new AccountFinanceStatistic();
            accountFinanceStatistic.setId(accountId);
            accountFinanceStatistic.setEmail(accountDO.getEmail());
            accountFinanceStatistic.setCompanyName(accountDO.getCompanyName());
            accountFinanceStatistic.setAccountLevelNum(accountDO.getAccountLevelNum());
            accountFinanceStatistic.setEffectiveMainType(effectiveMainType);
            accountFinanceStatistic.setAccountLevel(accountDO.getAccountLevel());
            accountFinanceStatistic.setAgent(false);
            accountFinanceStatistic.setSpecialAdvertiser(isSpecialAdvertiser);
            accountFinanceStatistic.setCurDate(curDate);
            // Type 20 starts with neither 1 nor 26, so adjustCashByType books it as an outflow.
            accountFinanceStatistic.setRecordType(20);
            Long totalOut = accountFinanceStatisticsDayDO.getBalanceOut();
            Optional<CashBackStatisticsDayDO> cashBackStatisticsDayDOOptional = Optional.ofNullable(cashBackStatisticMap.getOrDefault(accountId, new HashMap<>()).get(effectiveMainType));
            // The rate comes from the matched finance DTO, which is non-null once the check above
            // has passed.
            Long cashBackRate = accountNewMainTypeFinanceDTO.getCashBackRate();
            long cashOut;
            if(cashBackStatisticsDayDOOptional.isPresent()) {
                CashBackStatisticsDayDO cashBackStatisticsDayDO = cashBackStatisticsDayDOOptional.get();
                Long totalConsume = cashBackStatisticsDayDO.getTotalConsume();
                Long consume = cashBackStatisticsDayDO.getConsume();
                long l = totalOut - totalConsume;
                Long calculate = FinanceUtils.calculate(l, cashBackRate);
                long cashBackOut = consume + calculate;
                cashOut = totalOut - cashBackOut;
            }else{
                long cashBackOut = FinanceUtils.calculate(totalOut, cashBackRate);
                cashOut = totalOut - cashBackOut;
            }
            // cashBackAmount is totalOut minus cashOut, and amount is the whole outflow. Example:
            // totalOut 1000 and cashOut 700 give cashBackAmount 300; adjustCashByType then sets
            // balanceOut 1000 and cashBackOut 300.
            accountFinanceStatistic.setCashBackAmount(totalOut - cashOut);
            accountFinanceStatistic.setAmount(totalOut);
            return accountFinanceStatistic;
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * Exact email match; agents are always removed.
     */
    private <T extends AccountData> void advertiserEmailFilter(String email, List<T> allList) {
        // A record is removed when its email differs or when it is an agent. Every record needs a
        // non-null email for the equals call.
        allList.removeIf(a -> !a.getEmail().equals(email) || a.getAgent());
    }


    /**
     * 2 keeps agents, 0 keeps non-agents, and any other value keeps only non-agent special
     * advertisers. Removes in place.
     */
    private <T extends AccountData> void accountTypeFilter(Integer accountType, List<T> allList) {
        // accountType is unboxed by these comparisons. Both callers check for null before calling.
        if(accountType == 2){
            allList.removeIf(a -> !a.getAgent());
        }else if(accountType == 0){
            allList.removeIf(AccountData::getAgent);
        }else{
            // The last branch keeps a record only if it is not an agent and is a special
            // advertiser. For user type 1, an ordinary direct advertiser is removed.
            allList.removeIf(a -> a.getAgent() || !a.getSpecialAdvertiser());
        }
    }



    /**
     * Every record needs a non-null main type.
     */
    private <T extends AccountData> void effectiveMainTypeFilter(Integer effectiveMainType, List<T> allList) {
        // equals is called on the record's main type, so the argument itself could be null. Both
        // the record and the argument are Integers.
        allList.removeIf(a -> !a.getEffectiveMainType().equals(effectiveMainType));
    }


    /**
     * Substring match on company name; agents are always removed.
     */
    private <T extends AccountData> void advertiserNameFilter(String advertiserName, List<T> allList) {
        // The agent check comes first, so agents are dropped even when their company name is null.
        allList.removeIf(a -> a.getAgent() || !a.getCompanyName().contains(advertiserName));
    }

    /**
     * Filters by account level and then by agent name. Unlike the in-place filters, it returns a
     * new list, so callers must reassign the result.
     */
    private <T extends AccountData> List<T> agentNameLevelFilter(String agentName, int level, LevelOption levelOption,
                                                                 AccountTypeOption accountTypeOption, List<T> allList) {
        // The predicate is built in three steps: a level rule, an optional account type
        // restriction, and then the agent name check applied to the already filtered list.
        Predicate<AccountData> predicate;
        if (levelOption.equals(LevelOption.ALL)) {
            if (level == 0) {
                // With level 0, every record with a level of 0 or more passes, whether agent or
                // not.
                predicate = a -> a.getAccountLevel() >= level;
            } else {
                // && binds before ||, so this keeps agents at exactly this level or any account
                // deeper than it.
                predicate = (a -> a.getAccountLevel() == level && a.getAgent() || a.getAccountLevel() > level);
            }
        } else if (levelOption.equals(LevelOption.LOW_BUT_NOT_INCLUDE_CURRENT)) {
            // LOW_BUT_NOT_INCLUDE_CURRENT keeps only strictly deeper levels. Level 1 keeps levels
            // 2, 3 and so on.
            predicate = a -> a.getAccountLevel() > level;
        } else {
            // Any other option keeps this level and the next one.
            predicate = a -> a.getAccountLevel().equals(level) || a.getAccountLevel().equals(level + 1);
        }
        if (accountTypeOption.equals(AccountTypeOption.AGENT)) {
            // AGENT keeps only agents and ADVERTISER keeps only non-agents, while ALL adds no
            // restriction.
            predicate = predicate.and(AccountData::getAgent);
        }
        if (accountTypeOption.equals(AccountTypeOption.ADVERTISER)) {
            predicate = predicate.and(a -> !a.getAgent());
        }
        // The stream builds a new list and leaves the caller's list as it was.
        allList = allList.stream().filter(predicate).collect(Collectors.toList());
        if (!StringUtils.isEmpty(agentName)) {
            // An agent name that matches no agent empties the result instead of skipping the
            // filter.
            List<AccountDO> accountList = accountDao.listByAgentCompanyName(agentName);
            // Every agent whose company name matches is collected, so a name shared by several
            // agents widens the result.
            Set<Long> agentIds = accountList.stream().map(BaseDO::getId).collect(Collectors.toSet());
            if (agentIds.isEmpty()) {
                return Lists.newArrayList();
            }
            return allList.stream().filter(a -> {
                String accountLevelNum = a.getAccountLevelNum();
                boolean accountLevelNotEmpty = !StringUtils.isEmpty(accountLevelNum);
                // Ids are matched against whole path segments. An empty or null path passes only
                // when the record's own id is one of the agents.
                boolean b = agentIds.stream().anyMatch(agentId -> accountLevelNotEmpty && Arrays.asList(accountLevelNum.split("\\.")).contains(agentId.toString()));
                // Example: agents 5 and 8 match the name. A record with path 2.8 passes, a record
                // whose id is 5 passes, and a record with path 2.58 does not.
                return agentIds.contains(a.getId()) || b;
            }).collect(Collectors.toList());
        } else {
            return allList;
        }
    }

    /**
     * Fills agent ids and names from the level path, whose segments run from top agent down to
     * direct agent. Example: path 10.20.30 gives agentId 30, oneLevelAgentId 10, and names for 10,
     * 20 and 30. The path needs one to four segments, each naming an account in accountMap.
     */
    private AdvertiserConsumeRecordDto getAccountConsumeDto(Map<Long, AccountDO> accountMap, AdvertiserConsumeRecord accountConsume) {
        AdvertiserConsumeRecordDto accountConsumeDto = new AdvertiserConsumeRecordDto();
        accountConsumeDto.setAccountId(accountConsume.getId());
        String accountLevelNum = accountConsume.getAccountLevelNum();
        // split is called directly, so the path must be non-null, and each segment must parse as a
        // long.
        String[] accountLevelNums = accountLevelNum.split("\\.");

        // With one segment, agentId and oneLevelAgentId are both that segment. Path 10 gives 10
        // for both, with the name of account 10.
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
        // With four segments, agentId is the last segment and all four level names are set.
        // oneLevelAgentId is always the first segment.
        if (accountLevelNums.length == 4) {
            accountConsumeDto.setOneLevelAgentId(Long.parseLong(accountLevelNums[0]));
            accountConsumeDto.setAgentId(Long.parseLong(accountLevelNums[3]));
            accountConsumeDto.setOneLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[0])).getCompanyName());
            accountConsumeDto.setTwoLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[1])).getCompanyName());
            accountConsumeDto.setThreeLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[2])).getCompanyName());
            accountConsumeDto.setFourLevelAgentName(accountMap.get(Long.parseLong(accountLevelNums[3])).getCompanyName());
        }
        // agentId is the last segment, so the agent name is that of the direct agent.
        AccountDO agentAccount = accountMap.get(accountConsumeDto.getAgentId());

        accountConsumeDto.setAgentName(agentAccount.getCompanyName());
        accountConsumeDto.setCompanyName(accountConsume.getCompanyName());
        Date curDate = accountConsume.getCurDate();
        accountConsumeDto.setEmail(accountConsume.getEmail());
        // These totals reflect this single record. The grouped branch of the consume report then
        // replaces them with group sums.
        accountConsumeDto.setTotalCashBackConsume(accountConsume.getCashBackOut());
        accountConsumeDto.setTotalCashConsume(accountConsume.getCashOut());
        accountConsumeDto.setTotalConsume(accountConsume.getCashOut() + accountConsume.getCashBackOut());
        // displayTime here is a single day. The grouped branch replaces it with a span from the
        // earliest to the latest day.
        accountConsumeDto.setDisplayTime(new DateTime(curDate).toString("yyyy-MM-dd"));
        return accountConsumeDto;
    }

    /**
     * Merges one account's balance records for a single day and level path, one per main type,
     * into a row. Example: HZ 1000 with 200 cash-back plus HOERGOS 500 with 100 cash-back gives
     * balance 1500, cash-back 300 and cash 1200.
     */
    private AccountBalanceRecordDto getAccountBalanceDto(Map<Long, AccountDO> accountMap, List<AccountBalanceRecord> accountConsumes) {
        // The list comes from groupingBy and is never empty. Its first record supplies the date,
        // id, path, name, email and agent flag.
        AccountBalanceRecord accountConsume = accountConsumes.get(0);
        AccountBalanceRecordDto accountBalanceRecordDto = new AccountBalanceRecordDto();
        Long totalBalance = accountConsumes.stream().mapToLong(AccountBalanceRecord::getTotalBalance).sum();
        Long cashBackBalance = accountConsumes.stream().mapToLong(AccountBalanceRecord::getCashBackBalance).sum();

        accountBalanceRecordDto.setBalance(totalBalance);
        accountBalanceRecordDto.setCashBalance(totalBalance - cashBackBalance);
        accountBalanceRecordDto.setCashBackBalance(cashBackBalance);
        accountBalanceRecordDto.setCurDate(accountConsume.getCurDate());
        // Earnest money is set to 0 on every row built here.
        accountBalanceRecordDto.setTotalEarnestMoney(0L);
        accountBalanceRecordDto.setAccountId(accountConsume.getId());
        String accountLevelNum = accountConsume.getAccountLevelNum();
        // An empty path means a top-level account: agentId 0, and the account's own name as the
        // first-level name.
        if (StringUtils.isEmpty(accountLevelNum)) {
            accountBalanceRecordDto.setAgentId(0L);
            accountBalanceRecordDto.setOneLevelAgentName(accountConsume.getCompanyName());
        } else {
            String[] accountLevelNums = accountLevelNum.split("\\.");
            // As in the consume DTO, agentId is the last path segment, but no oneLevelAgentId is
            // set on these rows.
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
        // Agents are typed 2 and everyone else 0.
        accountBalanceRecordDto.setAccountType(accountConsume.getAgent() ? 2 : 0);
        accountBalanceRecordDto.setCompanyName(accountConsume.getCompanyName());
        accountBalanceRecordDto.setEmail(accountConsume.getEmail());
        return accountBalanceRecordDto;
    }

    /**
     * Groups move records by old agent. For each group, the fix date is the day before the first
     * record's date in DAO order. The new agent is the first segment of the first moved account's
     * current level path.
     */
    @Override
    public MoveFixData getMoveNeedFixData() {
        // Every move record is read. Account ids may repeat and are passed to selectByIds as they
        // are.
        List<AccountMoveRecordDO> moveRecordList = accountMoveRecordDAO.all();
        List<Long> fixAccountIds = moveRecordList.stream().map(AccountMoveRecordDO::getAccountId).collect(Collectors.toList());
        List<AccountDO> accountList = accountDao.selectByIds(fixAccountIds);
        Map<Long, AccountDO> accountMap = accountList.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));
        // groupingBy keeps encounter order within each group, which is why v.get(0) is the first
        // record the DAO returned for that old agent.
        Map<Long, List<AccountMoveRecordDO>> moveRecordAgentMap = moveRecordList.stream().collect(Collectors.groupingBy(AccountMoveRecordDO::getOldAgentId));
        Map<Long, FixAccount> fixAccountMap = Maps.newHashMap();
        Map<Long, FixAccount> topAgentAccountMap = Maps.newHashMap();
        MoveFixData fixData = new MoveFixData();
        moveRecordAgentMap.forEach((k, v) -> {
            FixAccount fixAccount = new FixAccount();
            fixAccount.setOldAgentId(k);
            // The id list keeps duplicates when the same account appears in more than one move
            // record for the same old agent.
            fixAccount.setFixAccountIds(v.stream().map(AccountMoveRecordDO::getAccountId).collect(Collectors.toList()));
            // Example: a first record on day 10 gives day 9, at the same time of day.
            fixAccount.setFixDate(new DateTime(v.get(0).getCurDate()).minusDays(1).toDate());
            AccountDO accountDO = accountMap.get(v.get(0).getAccountId());
            // The moved account must still exist and have a level path.
            Long newAgentId = Long.valueOf(accountDO.getAccountLevelNum().split("\\.")[0]);
            fixAccount.setNewAgentId(newAgentId);
            // fixAccountMap holds exactly one entry per old agent, keyed by that agent's id.
            fixAccountMap.put(k, fixAccount);
            // If several old agents lead to the same new top agent, the last group processed
            // overwrites the earlier ones here.
            topAgentAccountMap.put(newAgentId, fixAccount);
        });
        fixData.setFixAccountMap(fixAccountMap);
        fixData.setNewTopAgentAccountMap(topAgentAccountMap);
        return fixData;
    }
}
