/*
 * Builds finance reconciliation reports and balance snapshots from the account services, daily
 * statistics and balance records. getAgentDataSnapshot and getAdvertiserDataSnapshot each fetch
 * one aggregate of in and out amounts, split consumption into a cash part and a cash-back part,
 * and take opening and closing balances from balance records. When the period ends today, they
 * replace the closing figures with live account balances. getReconciliationDataByPage, which
 * export also uses, pages the matching account ids and loads records and daily statistics for
 * those accounts and their advertisers in three bulk queries. It then builds one row per account
 * in memory, folding advertisers into their agent's row, and adds a whole-result snapshot that
 * leaves out the configured special agents.
 */
package cn.com.talrevex.tuia.core.biz.bo.finance;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountReconciliationDataDto;
import cn.com.talrevex.tuia.core.api.dto.finance.ReconciliationDataResponse;
import cn.com.talrevex.tuia.core.api.dto.finance.ReconciliationDataSnapshot;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.count.DataSnapshotCountDO;
import cn.com.talrevex.tuia.core.biz.domain.count.FinanceBalanceRecordCountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.DataSnapshotCountData;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.qo.account.CashBackStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.service.account.CashBackService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceBalanceRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.vo.finance.BalanceRecordSearchCondition;
import cn.com.talrevex.tuia.core.biz.vo.finance.FinanceReconciliationSearchCondition;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose only state is its injected collaborators and one configuration string.
 * Several public methods write to the search condition passed in, so callers should not reuse that
 * object and expect it unchanged.
 */
@Service
public class AccountFinanceBalanceRecordBO {

    @Resource
    private AccountFinanceBalanceRecordService accountFinanceBalanceRecordService;
    @Resource
    private AccountService accountService;
    @Resource
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;
    /**
     * Used directly, not through a service, both to sum cash-back consumption over a date range
     * and to list daily cash-back rows for per-account splitting.
     */
    @Resource
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;
    @Resource
    private CashBackService cashBackService;
    @Resource
    private AccountFinanceService accountFinanceService;

    /**
     * Comma-separated account ids read from the property special.recharge.agentids. They are
     * copied onto each reconciliation search condition and later parsed one by one in
     * buildResponse to leave those accounts out of the snapshot totals.
     */
    @Value("${special.recharge.agentids}")
    private String specialAgentIds;

    /**
     * 合作伙伴快照数据
     * @param accountIds 账户id集合
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @param effectiveMainType      主要入账类型(1.余额  2.霍尔果斯余额  null 两者)
     * @return
     */
    public DataSnapshotCountData getAgentDataSnapshot(List<Long> accountIds, Date beginTime, Date endTime, Integer effectiveMainType){
        // The result always comes back non-null: zero-filled for an empty id list, or built from
        // the aggregate row otherwise.
        DataSnapshotCountData dataSnapshotCountData;
        // A null or empty id list skips every query, so the aggregate query is never run with an
        // empty IN set.
        if (CollectionUtils.isEmpty(accountIds)) {
            dataSnapshotCountData =  buildSnapshotEmptyData();
        } else {
            // The agent variant differs from getAdvertiserDataSnapshot only in this aggregate
            // call.
            DataSnapshotCountDO agentDataSnapshotCount =  accountFinanceStatisticsDayService.
                    countAgentAccountBalance(accountIds, beginTime, endTime, effectiveMainType);
            dataSnapshotCountData = buildSnapshotCountData(accountIds, beginTime, endTime, agentDataSnapshotCount,
                    effectiveMainType);
        }
        // Truncates the current time to the start of the day, so the check below compares calendar
        // days and not timestamps.
        Date today = DateUtils.getDayDate(new Date());
        // The closing balance for today comes from live account balances, because today's records
        // may still be incomplete. For an empty id list this call returns at once and keeps the
        // zeros.
        if (DateUtils.daysBetween(endTime, today) == 0) {
            //当天的期末结余从账户资金表获取
            calculateCurrentDayEndBalance(accountIds, dataSnapshotCountData, effectiveMainType);
        }
        return dataSnapshotCountData;
    }

    /**
     * 用户数据快照为空的统一处理
     * @return
     */
    private DataSnapshotCountData buildSnapshotEmptyData() {
        // Every figure starts at zero, not null, so callers can add and subtract without unboxing
        // null.
        DataSnapshotCountData dataSnapshotCountData = new DataSnapshotCountData();
        //期末、入账
        dataSnapshotCountData.setEndBack(0L);
        dataSnapshotCountData.setEndCash(0L);
        dataSnapshotCountData.setEndTotal(0L);
        dataSnapshotCountData.setBalanceIn(0L);
        dataSnapshotCountData.setBalanceInBackCash(0L);
        dataSnapshotCountData.setBalanceInCash(0L);
        dataSnapshotCountData.setBalanceInBackOther(0L);
        dataSnapshotCountData.setBalanceInBackCash(0L);
        dataSnapshotCountData.setBalanceInBackRecharge(0L);
        dataSnapshotCountData.setBalanceInCashRecharge(0L);
        //出账
        dataSnapshotCountData.setBalanceOut(0L);
        dataSnapshotCountData.setBalanceOutBackCash(0L);
        dataSnapshotCountData.setBalanceOutBackConsume(0L);
        dataSnapshotCountData.setBalanceOutCashConsume(0L);
        dataSnapshotCountData.setBalanceOutBackOther(0L);
        dataSnapshotCountData.setBalanceOutCashOther(0L);
        dataSnapshotCountData.setBalanceOutCash(0L);
        //期初
        dataSnapshotCountData.setBeginBack(0L);
        dataSnapshotCountData.setBeginCash(0L);
        dataSnapshotCountData.setBeginTotal(0L);
        return dataSnapshotCountData;
    }

    /**
     * 直客快照数据
     * @param accountIds 账户id
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @param effectiveMainType      主要入账类型(1.余额  2.霍尔果斯余额  null 两者)
     * @return
     */
    public DataSnapshotCountData getAdvertiserDataSnapshot(List<Long> accountIds, Date beginTime, Date endTime, Integer effectiveMainType){

        // Same flow as getAgentDataSnapshot, but the in and out aggregate comes from the
        // advertiser summing query.
        DataSnapshotCountData dataSnapshotCountData;
        if (CollectionUtils.isEmpty(accountIds)) {
            dataSnapshotCountData =  buildSnapshotEmptyData();
        } else {
            // Sums the daily balance statistics of the given advertiser accounts over the range,
            // filtered by the balance type when one is given.
            DataSnapshotCountDO advertiserDataSnapshotCount =  accountFinanceStatisticsDayService.
                    sumAdvertiserBalanceData(accountIds, beginTime, endTime, effectiveMainType);
            dataSnapshotCountData = buildSnapshotCountData(accountIds, beginTime, endTime, advertiserDataSnapshotCount,
                    effectiveMainType);
        }
        Date today = DateUtils.getDayDate(new Date());
        // When endTime is today, the closing figures are overwritten with live balances, just as
        // in the agent variant.
        if (DateUtils.daysBetween(endTime, today) == 0) {
            //当天的期末结余从账户资金表获取
            calculateCurrentDayEndBalance(accountIds, dataSnapshotCountData, effectiveMainType);
        }
        return dataSnapshotCountData;
    }

    /**
     * 组装数据
     * @param dataSnapshotCountDO 入账出账数据
     * @param effectiveMainType  主要入账类型
     * @return
     */
    private DataSnapshotCountData buildSnapshotCountData(List<Long> accountIds, Date beginTime, Date endTime,
                                                         DataSnapshotCountDO dataSnapshotCountDO, Integer effectiveMainType){

        // A missing aggregate row gives the zero-filled result, so the balance-record query below
        // is skipped too.
        if (dataSnapshotCountDO == null) {
            return buildSnapshotEmptyData();
        }
        // By default the stored cash-back statistics cover the whole range up to endTime.
        Date backEndTime = endTime;
        Long todayConsumeBack = 0L;
        Date today = DateUtils.getDayDate(new Date());
        // When endTime is today, the stored cash-back statistics stop at yesterday and today's
        // consumption is computed live. This way today is counted once: for example, a range
        // ending today sums stored rows through yesterday and then adds the recalculated figure
        // for today.
        if (DateUtils.daysBetween(endTime, today) == 0) {
            backEndTime = DateUtils.daysAddOrSub(endTime, -1);
            //当天重新处理消耗返点
            todayConsumeBack = cashBackService.recalculateTotalBack(endTime, accountIds, effectiveMainType);
        }
        // A null second argument is passed through unchanged, and the range runs from beginTime to
        // backEndTime under the same balance-type filter as the aggregate.
        Long cashBackConsumeTotal = cashBackStatisticsDayDAO.sumConsumeBetweenCurDate(accountIds, null, beginTime, backEndTime, effectiveMainType);
        cashBackConsumeTotal = cashBackConsumeTotal + todayConsumeBack;
        // Copies the aggregate's properties into the result. The steps below then overwrite the
        // figures that depend on the cash-back split.
        DataSnapshotCountData dataSnapshotCountData = BeanTranslateUtil.translateObject(dataSnapshotCountDO,DataSnapshotCountData.class);
        // All of the cash-back consumption counts as outgoing cash-back.
        dataSnapshotCountData.setBalanceOutBackConsume(cashBackConsumeTotal);
        //入账现金（充值现金余额）、入账返点（充值返点余额）、出账现金（充值返点消耗）、出账返点（返点余额消耗）；
        dataSnapshotCountData.setBalanceOutBackCash(cashBackConsumeTotal + dataSnapshotCountData.getBalanceOutBackOther());
        // The aggregate's consumption figure includes both parts, so subtracting the cash-back
        // share leaves the cash share. For example, 1000 total and 300 cash-back gives 700 cash.
        dataSnapshotCountData.setBalanceOutCashConsume(dataSnapshotCountDO.getBalanceOutCashConsume() - cashBackConsumeTotal);
        dataSnapshotCountData.setBalanceOutCash(dataSnapshotCountData.getBalanceOutCashConsume() + dataSnapshotCountData.getBalanceOutCashOther());
        // The totals are built bottom-up, so the order matters: both in-sides first, then the
        // grand in; outgoing cash was set just above. Continuing the example, 700 cash consumption
        // plus 50 other gives 750 outgoing cash, and 750 plus 320 gives 1070 total out.
        dataSnapshotCountData.setBalanceInCash(dataSnapshotCountData.getBalanceInCashRecharge() + dataSnapshotCountData.getBalanceInCashOther());
        dataSnapshotCountData.setBalanceInBackCash(dataSnapshotCountData.getBalanceInBackRecharge() + dataSnapshotCountData.getBalanceInBackOther());
        dataSnapshotCountData.setBalanceIn(dataSnapshotCountData.getBalanceInCash() + dataSnapshotCountData.getBalanceInBackCash());
        dataSnapshotCountData.setBalanceOut(dataSnapshotCountData.getBalanceOutBackCash() + dataSnapshotCountData.getBalanceOutCash());
        // 期初 期末从流水表获取
        Date recordBeginDate = DateUtils.daysAddOrSub(beginTime, -1);
        // Only the opening and closing totals and cash-back amounts are read from this result. The
        // cash parts are derived below.
        FinanceBalanceRecordCountDO balanceRecordCountDO = accountFinanceBalanceRecordService.countBalanceRecord(recordBeginDate, endTime, accountIds, effectiveMainType);
        dataSnapshotCountData.setBeginTotal(balanceRecordCountDO.getBeginTotal());
        dataSnapshotCountData.setBeginBack(balanceRecordCountDO.getBeginBack());
        // The cash balance is always the total minus the cash-back part. For example, a total of
        // 1500 with 400 cash-back gives 1000 cash.
        dataSnapshotCountData.setBeginCash(balanceRecordCountDO.getBeginTotal() - balanceRecordCountDO.getBeginBack());
        dataSnapshotCountData.setEndTotal(balanceRecordCountDO.getEndTotal());
        dataSnapshotCountData.setEndBack(balanceRecordCountDO.getEndBack());
        dataSnapshotCountData.setEndCash(balanceRecordCountDO.getEndTotal() - balanceRecordCountDO.getEndBack());
        return dataSnapshotCountData;
    }

    /**
     * @函数名: calculateCurrentDayEndBalance
     * @功能描述: 往前推一天的流水简报不完整统一获取余额
     */
    private void calculateCurrentDayEndBalance(List<Long> accountIds, DataSnapshotCountData dataSnapshotCountData, Integer effectiveMainType){

        // With no accounts, the zero-filled closing figures stay as they are.
        if (CollectionUtils.isEmpty(accountIds)) {
            return;
        }
        // Reads the current balances and cash-back rates of every account. No date is involved
        // here, which is why this only stands in for a period ending today.
        List<AccountFinanceDto> accountFinanceList = accountFinanceService.listByAccountIds(accountIds);
        Long endTotal = 0L;
        Long endBack = 0L;
        // Each account adds its balance and the cash-back share that FinanceUtils.calculate
        // derives from that balance and its matching rate. For example, with a null type, balances
        // of 1000 and 500 add 1500 to endTotal.
        for (AccountFinanceDto accountFinance : accountFinanceList) {
            // A null type counts both balances, each with its own cash-back rate.
            if (effectiveMainType == null) {
                endTotal = endTotal + accountFinance.getBalance() + accountFinance.getHoergosBalance();
                endBack = endBack + FinanceUtils.calculate(accountFinance.getBalance(), accountFinance.getCashBackRate()) +
                        FinanceUtils.calculate(accountFinance.getHoergosBalance(), accountFinance.getHoergosCashBackRate());
            } else if(effectiveMainType == 1){
                endTotal = endTotal + accountFinance.getBalance();
                endBack = endBack + FinanceUtils.calculate(accountFinance.getBalance(), accountFinance.getCashBackRate());
            }else if(effectiveMainType == 2){
                endTotal = endTotal + accountFinance.getHoergosBalance();
                endBack = endBack + FinanceUtils.calculate(accountFinance.getHoergosBalance(), accountFinance.getHoergosCashBackRate());
            }
        }
        // These three values replace whatever the record-based query set earlier, but only the
        // closing figures. The opening and flow figures are kept.
        dataSnapshotCountData.setEndTotal(endTotal);
        dataSnapshotCountData.setEndBack(endBack);
        dataSnapshotCountData.setEndCash(endTotal - endBack);
    }

    /**
     * @函数名: getReconciliationDataByPage
     * @功能描述: 分页查询需要对账的渠道数据
     */
    public ReconciliationDataResponse getReconciliationDataByPage(FinanceReconciliationSearchCondition searchCondition)
            throws TuiaCoreException, ParseException {
        //结束时间不早于今天时，改为昨天
        Calendar calendar = Calendar.getInstance();
        // Builds today's midnight. The same Calendar instance is reused below for the day before
        // the start date.
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date curDate = calendar.getTime();
        // An end date on or after today's midnight becomes yesterday's midnight, so the report
        // ends no later than yesterday. For example, an end of today at 10:00 becomes yesterday at
        // 00:00. The caller's condition object is changed.
        if (!searchCondition.getExpireDate().before(curDate)) {
            calendar.setTime(curDate);
            calendar.add(Calendar.DATE, -1);
            searchCondition.setExpireDate(calendar.getTime());
        }
        ReconciliationDataResponse response = new ReconciliationDataResponse();
        //查询需要对账的渠道数据
        searchCondition.setSpecialAccountIds(specialAgentIds);
        // Returns the account ids for the current page of the condition.
        List<Long> accountIds = accountFinanceBalanceRecordService.selectAccountIdsForReconciliation(searchCondition);
        // With no matching accounts, the response has neither a list nor a snapshot, and no
        // further query runs.
        if (accountIds.size() == 0) {
            return response;
        }
        //获取代理商下的客户id
        List<Long> advertiserIds = accountService.getIdsByAgentIds(accountIds);
        //对渠道、客户进行赋值对账数据
        List<Long> allAccountIds = new ArrayList<>();
        // Puts the page's accounts and all of their advertisers into one list, so that each of the
        // bulk queries below runs once instead of once per account.
        allAccountIds.addAll(accountIds);
        allAccountIds.addAll(advertiserIds);

        //客户、渠道集合
        List<AccountDO> allAccountList = accountService.selectByUserTypeAndIds(allAccountIds, null);
        //查询起止时间范围的资金流水（总额相关）
        calendar.setTime(searchCondition.getEffectDate());
        // Like the snapshot path, the balance-record query starts one day early. The first record
        // of each account then supplies its opening balance in buildReconciliationData.
        calendar.add(Calendar.DATE, -1);
        // The balance records are queried from the day before effectDate up to expireDate. The
        // daily cash and cash-back statistics loaded next use the same filter but start at
        // effectDate itself.
        List<AccountFinanceBalanceRecordDO> balanceRecordList = getAccountFinanceBalanceRecordList(
                allAccountIds, calendar.getTime(),
                searchCondition.getExpireDate(), searchCondition.getEffectiveMainType());
        //渠道集合
        List<AccountDO> accountList = accountService.selectByUserTypeAndIds(accountIds, null);
        //查询起止时间范围的资金流水简报（类型相关）
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOList = getAccountFinanceStatisticsDayList(
                allAccountIds, searchCondition.getEffectDate(),
                searchCondition.getExpireDate(), searchCondition.getEffectiveMainType());
        //查询起止时间范围的返点流水简报（类型相关）
        List<CashBackStatisticsDayDO> cashBackStatisticsDayList = getCashBackStatisticsDayList(
                allAccountIds, searchCondition.getEffectDate(),
                searchCondition.getExpireDate(), searchCondition.getEffectiveMainType());
        //查询出来的渠道对账数据
        List<AccountReconciliationDataDto> resultList = buildReconciliationDataList(
                accountList, allAccountList, balanceRecordList, accountFinanceStatisticsDayDOList, cashBackStatisticsDayList);
        // The list is set before buildResponse, because buildResponse clears pageNum on the same
        // condition. After that, the condition would no longer describe this page.
        response.setList(resultList);
        //查询快照数据
        buildResponse(response, searchCondition);
        // The list holds one row per account on the page. The snapshot covers every matching
        // account.
        return response;
    }

    /**
     * 查询渠道余额流水
     *
     * @param accountList 渠道id集合
     * @param effectDate 起始时间
     * @param expireDate 结束时间
     * @param effectiveMainType 入账方向
     * @return
     */
    private List<AccountFinanceBalanceRecordDO> getAccountFinanceBalanceRecordList(
            List<Long> accountList, Date effectDate, Date expireDate, Integer effectiveMainType) {
        // Wraps the ids, the date range and the balance-type filter into the condition object that
        // the record service's list query expects.
        BalanceRecordSearchCondition recordSearchCondition = new BalanceRecordSearchCondition();
        recordSearchCondition.setAccountList(accountList);
        recordSearchCondition.setEffectDate(effectDate);
        recordSearchCondition.setExpireDate(expireDate);
        recordSearchCondition.setEffectiveMainType(effectiveMainType);
        return accountFinanceBalanceRecordService.list(recordSearchCondition);
    }

    /**
     * 查询余额简报
     * @param accountList 渠道id集合
     * @param effectDate 起始时间
     * @param expireDate 结束时间
     * @param effectiveMainType 入账方向
     * @return
     */
    private List<AccountFinanceStatisticsDayDO> getAccountFinanceStatisticsDayList(
            List<Long> accountList, Date effectDate, Date expireDate, Integer effectiveMainType) {
        // Same range and filter as the record query, but shaped for the daily statistics service.
        AccountFinanceStatisticsQuery query = new AccountFinanceStatisticsQuery();
        query.setAccountIds(accountList);
        query.setStartDate(effectDate);
        query.setEndDate(expireDate);
        query.setEffectiveMainType(effectiveMainType);
        return accountFinanceStatisticsDayService.list(query);
    }

    /**
     * 查询返点简报
     * @param accountList 渠道id集合
     * @param effectDate 起始时间
     * @param expireDate 结束时间
     * @param effectiveMainType 入账方向
     * @return
     */
    private List<CashBackStatisticsDayDO> getCashBackStatisticsDayList(
            List<Long> accountList, Date effectDate, Date expireDate, Integer effectiveMainType) {
        // Loads the daily cash-back rows for every account in one query. Callers split them by
        // account id in memory.
        CashBackStatisticsQuery cashBackStatisticsQuery = new CashBackStatisticsQuery();
        cashBackStatisticsQuery.setAccountIds(accountList);
        cashBackStatisticsQuery.setStartDate(effectDate);
        cashBackStatisticsQuery.setEndDate(expireDate);
        cashBackStatisticsQuery.setEffectiveMainType(effectiveMainType);
        return cashBackStatisticsDayDAO.list(cashBackStatisticsQuery);
    }

    /**
     * 构建返回值
     *
     * @param response          返回实体
     * @param searchCondition   查询条件
     */
    private void buildResponse(ReconciliationDataResponse response, FinanceReconciliationSearchCondition searchCondition) throws TuiaCoreException {

        // Clearing pageNum widens the count and id query from one page to all matching accounts.
        // This changes the caller's condition.
        searchCondition.setPageNum(null);
        //行数
        Long totalNum = accountFinanceBalanceRecordService.countAccountIdsForReconciliation(searchCondition);
        // The total row count is used for paging in the response.
        response.setTotalNum(totalNum);
        //渠道id及自身所有客户id
        List<Long> accountIds = accountFinanceBalanceRecordService.selectAccountIdsForReconciliation(searchCondition);
        // Adds the advertisers of every matching agent, so the snapshot covers the whole
        // hierarchy.
        List<Long> advertiserIds = accountService.getIdsByAgentIds(accountIds);
        List<Long> allAccountIds = new ArrayList<>();
        allAccountIds.addAll(accountIds);
        allAccountIds.addAll(advertiserIds);
        // Each comma-separated entry must parse as a long, or Long.parseLong throws
        // NumberFormatException and the whole request fails.
        String[] strSpecialAgentId = searchCondition.getSpecialAccountIds().split(",");
        for(String specialId : strSpecialAgentId){
            Long specialAgentId = Long.parseLong(specialId);
            // The boxed Long selects List.remove(Object), which drops the first matching id,
            // instead of remove(int), which would drop by position.
            allAccountIds.remove(specialAgentId);
        }

        //总额
        DataSnapshotCountData dataSnapshotCountData = getAgentDataSnapshot(allAccountIds, searchCondition.getEffectDate(), searchCondition.getExpireDate(), searchCondition.getEffectiveMainType());
        // Copies the snapshot figures into the response DTO one by one, since the field names
        // differ, for example BalanceInBackCash becomes BalanceInCashBack.
        ReconciliationDataSnapshot reconciliationDataSnapshot = new ReconciliationDataSnapshot();
        reconciliationDataSnapshot.setBalanceIn(dataSnapshotCountData.getBalanceIn());
        reconciliationDataSnapshot.setBalanceInCashBack(dataSnapshotCountData.getBalanceInBackCash());
        reconciliationDataSnapshot.setBalanceInCash(dataSnapshotCountData.getBalanceInCash());
        reconciliationDataSnapshot.setBalanceOut(dataSnapshotCountData.getBalanceOut());
        reconciliationDataSnapshot.setBalanceOutCashBack(dataSnapshotCountData.getBalanceOutBackCash());
        reconciliationDataSnapshot.setBalanceOutCash(dataSnapshotCountData.getBalanceOutCash());
        reconciliationDataSnapshot.setBeginBalance(dataSnapshotCountData.getBeginTotal());
        reconciliationDataSnapshot.setBeginCash(dataSnapshotCountData.getBeginCash());
        reconciliationDataSnapshot.setBeginCashBack(dataSnapshotCountData.getBeginBack());
        reconciliationDataSnapshot.setEndBalance(dataSnapshotCountData.getEndTotal());
        reconciliationDataSnapshot.setEndBalanceCashBack(dataSnapshotCountData.getEndBack());
        reconciliationDataSnapshot.setEndBalanceCash(dataSnapshotCountData.getEndCash());
        // The snapshot is built after the special ids are removed, so its totals can differ from
        // the sum of the listed rows.
        response.setDataSnapshot(reconciliationDataSnapshot);
    }

    /**
     * @函数名: export
     * @功能描述: 不分页导出对账数据
     */
    public ReconciliationDataResponse export(FinanceReconciliationSearchCondition searchCondition)
            throws TuiaCoreException, Exception{
        // Clears both paging values so the same query path returns every matching account in one
        // response.
        searchCondition.setPageNum(null);
        searchCondition.setPageSize(null);
        return this.getReconciliationDataByPage(searchCondition);
    }

    /**
     * 构建渠道对账数据List
     * @param accountList 渠道集合
     * @param allAccountList 客户及渠道的集合
     * @param recordList 起止时间范围的资金流水（总额相关）
     * @param statisticsDayList  起止时间范围的资金流水简报（类型相关）
     * @param cashBackStatisticsDayList  起止时间范围的返点流水简报（类型相关）
     * @return
     */
    private List<AccountReconciliationDataDto> buildReconciliationDataList(List<AccountDO> accountList,
                                                                          List<AccountDO> allAccountList,
                                                                          List<AccountFinanceBalanceRecordDO> recordList,
                                                                          List<AccountFinanceStatisticsDayDO> statisticsDayList,
                                                                          List<CashBackStatisticsDayDO> cashBackStatisticsDayList){
        // Produces one result row per account on the page, in the order of accountList.
        List<AccountReconciliationDataDto> resultList = new ArrayList<>();
        // 根据类型构建对账数据，对客户（直客）、渠道进行区分
        accountList.forEach(item -> {
            // An advertiser on the page gets only its own figures. buildReconciliationData filters
            // the cash-back rows by account id, so the whole list is passed as is.
            if (item.isAdvertiser()) {
                resultList.add(buildReconciliationData(item,
                        recordList.stream().filter(m -> m.getAccountId().equals(item.getId())).collect(Collectors.toList()),
                        statisticsDayList.stream().filter(m -> m.getAccountId().equals(item.getId())).collect(Collectors.toList()),
                        cashBackStatisticsDayList));
            } else {
                // Any account that is not an advertiser is treated as an agent, and its row also
                // adds in the figures of its advertisers.
                resultList.add(buildAgentData(item, allAccountList, recordList, statisticsDayList, cashBackStatisticsDayList));
            }
        });
        return resultList;
    }


    /**
     * 构建渠道对账数据
     * @param account
     * @param recordList recordList
     * @param statisticsDayList
     * @return
     */
    private AccountReconciliationDataDto buildReconciliationData(AccountDO account,
                                                                 List<AccountFinanceBalanceRecordDO> recordList,
                                                                 List<AccountFinanceStatisticsDayDO> statisticsDayList,
                                                                 List<CashBackStatisticsDayDO> cashBackStatisticsDayList){

        // The account type label is chosen from isAdvertiser: 直客 for an advertiser and 代理商
        // otherwise.
        AccountReconciliationDataDto dto = new AccountReconciliationDataDto();
        dto.setAccountId(account.getId());
        dto.setAccountName(account.getCompanyName());
        if (account.isAdvertiser()) {
            dto.setAccountType("直客");
        } else {
            dto.setAccountType("代理商");
        }
        // An account with no balance records returns with only its id, name and type set. Every
        // amount, including in and out, stays unset.
        if (recordList.size() == 0) {
            return dto;
        }
        //对账时，查起始时间至结束时间范围内的流水，期初金额取第一条记录，期末金额取最后一条记录
        AccountFinanceBalanceRecordDO firstRecord;
        AccountFinanceBalanceRecordDO lastRecord;
        // Opening figures come from the earliest record and closing figures from the latest,
        // relying on the order in which the record service returns them. A single record serves as
        // both.
        if(recordList.size() == 1){
            firstRecord = recordList.get(0);
            lastRecord = firstRecord;
        }else{
            firstRecord = recordList.get(0);
            lastRecord = recordList.get(recordList.size()-1);
        }
        //期初结余
        Long beginBalance = firstRecord.getTotalBalance();
        //期初现金余额
        Long beginCash = firstRecord.getTotalBalance() - firstRecord.getBackBalance();
        //期初返点余额
        Long beginCashBack = firstRecord.getBackBalance();
        //期末结余
        Long endBalance = lastRecord.getTotalBalance();
        //期末现金余额
        Long endCash = lastRecord.getTotalBalance() - lastRecord.getBackBalance();
        //期末返点余额
        Long endCashBack = lastRecord.getBackBalance();

        //充值现金余额
        Long balanceInCashRecharge = 0L;
        //转移现金余额
        Long balanceInCashTransfer = 0L;
        //充值返点余额
        Long balanceInCashBackRecharge = 0L;
        //转移返点余额
        Long balanceInCashBackTransfer = 0L;
        //转移提现余额
        Long balanceOutCashTransfer = 0L;
        //退款提现余额
        Long balanceOutCashRefund = 0L;
        //现金部分修复余额
        Long balanceOutCashPartialRepair = 0L;
        //其他（负数）
        Long balanceOutCashOther = 0L;
        //调账余额（负数）
        Long balanceOutCashAdjust = 0L;

        //返点转移余额
        Long balanceOutCashBackTransfer = 0L;
        //返点退款余额
        Long balanceOutCashBackRefund = 0L;
        //返点部分修复余额
        Long balanceOutCashBackPartialRepair = 0L;
        //调整返点余额（负数）
        Long balanceOutCashBackAdjust = 0L;
        //其他返点余额（负数）
        Long balanceOutCashBackOther = 0L;

        //信用额度
        Long creditLimit = 0L;
        //消耗金额
        Long totalConsume = 0L;
        // Filters by this account's id, so a list covering many accounts gives the same result as
        // one already filtered.
        Long cashBackConsume = cashBackStatisticsDayList.stream().filter(m -> m.getAccountId().equals(account.getId())).mapToLong(CashBackStatisticsDayDO::getConsume).sum();

        // Each daily row goes into exactly one bucket chosen by its record type. Types that are
        // not listed are ignored.
        for (AccountFinanceStatisticsDayDO item : statisticsDayList) {
            // The integer record type is mapped to the BalanceRecordType constant that this switch
            // branches on.
            switch(BalanceRecordType.getByType(item.getRecordType())){
                // Advertising spend counts as total consumption here. It is later split into cash
                // and cash-back parts using the cash-back consumption computed above.
                case BALANCE_ADVERT_EXPEND:
                    totalConsume += item.getBalanceOut();
                    break;
                case BALANCE_RECHARGE_OFFLINE:
                case BALANCE_THIRD_PARTY_RECHARGE:
                case ADVERTISER_THIRD_PARTY_RECHARGE:
                    balanceInCashRecharge += item.getBalanceIn();
                    break;
                // Money moved in from another account counts as a cash transfer in, separate from
                // recharges.
                case BALANCE_RECHARGE_MOVE:
                    balanceInCashTransfer += item.getBalanceIn();
                    break;
                case BALANCE_PRESENT_ONLINE:
                case BALANCE_PRESENT_OFFLINE:
                case BALANCE_PRESENT_BACK:
                    balanceInCashBackRecharge += item.getBalanceIn();
                    break;
                // A quarterly cash-back deduction is netted against cash-back recharges. For
                // example, 500 recharged and 100 deducted leaves 400.
                case DEDUCTED_CASH_BACK_QUARTER:
                    balanceInCashBackRecharge -= item.getBalanceOut();
                    break;
                case BALANCE_PRESENT_MOVE:
                    balanceInCashBackTransfer += item.getBalanceIn();
                    break;
                case BALANCE_DEDUCTED_MOVE:
                    balanceOutCashTransfer += item.getBalanceOut();
                    break;
                case BALANCE_DEDUCTED_CASH:
                    balanceOutCashRefund += item.getBalanceOut();
                    break;
                // Each "out" bucket below is netted: the matching incoming type subtracts its
                // balanceIn and the outgoing type adds its balanceOut. So the bucket can be
                // negative, for example 30 in and 100 out gives 70.
                case BALANCE_RECHARGE_FIX:
                case BALANCE_CONSUMER_CORRECTION_IN_CASH:
                    balanceOutCashPartialRepair -= item.getBalanceIn();
                    break;
                case BALANCE_DEDUCTED_FIX:
                case BALANCE_CONSUMER_CORRECTION_OUT_CASH:
                    balanceOutCashPartialRepair += item.getBalanceOut();
                    break;
                // Cash adjustments use the same netting: an incoming adjustment of 50 alone gives
                // -50.
                case BALANCE_RECHARGE_ADJUST:
                    balanceOutCashAdjust -= item.getBalanceIn();
                    break;
                case BALANCE_DEDUCTED_ADJUST:
                    balanceOutCashAdjust += item.getBalanceOut();
                    break;
                case BALANCE_RECHARGE_OTHER:
                    balanceOutCashOther -= item.getBalanceIn();
                    break;
                case BALANCE_DEDUCTED_OTHER:
                    balanceOutCashOther += item.getBalanceOut();
                    break;
                case DEDUCTED_CASH_BACK_MOVE:
                    balanceOutCashBackTransfer += item.getBalanceOut();
                    break;
                case BALANCE_PRESENT_FIX:
                case BALANCE_CONSUMER_CORRECTION_IN_CASH_BACK:
                    balanceOutCashBackPartialRepair -= item.getBalanceIn();
                    break;
                case DEDUCTED_CASH_BACK_FIX:
                case BALANCE_CONSUMER_CORRECTION_OUT_CASH_BACK:
                    balanceOutCashBackPartialRepair += item.getBalanceOut();
                    break;
                case DEDUCTED_CASH_BACK_REFUND:
                    balanceOutCashBackRefund += item.getBalanceOut();
                    break;
                case BALANCE_PRESENT_ADJUST:
                    balanceOutCashBackAdjust -=item.getBalanceIn();
                    break;
                case DEDUCTED_CASH_BACK_ADJUST:
                    balanceOutCashBackAdjust += item.getBalanceOut();
                    break;
                case BALANCE_PRESENT_OTHER:
                    balanceOutCashBackOther -= item.getBalanceIn();
                    break;
                case DEDUCTED_CASH_BACK_OTHER:
                    balanceOutCashBackOther += item.getBalanceOut();
                    break;
                // Credit is tracked on its own and is not part of any in or out total below.
                case BALANCE_RECHARGE_CREDIT:
                    creditLimit += item.getBalanceIn();
                    break;
                // Unlisted types, including the consumption-correction types not named above,
                // change no bucket.
                default:
                    break;
            }
        }

        //消耗金额
        Long balanceOutCashConsume = totalConsume - cashBackConsume;
        // The cash-back share of consumption is the cash-back statistics sum, and the rest of the
        // total is cash. For example, 500 total with 120 cash-back gives 380 cash.
        Long balanceOutCashBackConsume = cashBackConsume;
        //现金入账余额
        Long balanceInCash = balanceInCashRecharge + balanceInCashTransfer;
        //返点入账余额
        Long balanceInCashBack = balanceInCashBackRecharge + balanceInCashBackTransfer;
        //总入账余额
        Long balanceIn = balanceInCash + balanceInCashBack;
        //现金出账余额
        Long balanceOutCash = balanceOutCashConsume + balanceOutCashTransfer + balanceOutCashRefund + balanceOutCashPartialRepair + balanceOutCashOther + balanceOutCashAdjust;
        //返点出账余额
        Long balanceOutCashBack = balanceOutCashBackConsume + balanceOutCashBackTransfer + balanceOutCashBackRefund + balanceOutCashBackPartialRepair + balanceOutCashBackAdjust + balanceOutCashBackOther;
        //总出账余额
        Long balanceOut = balanceOutCash + balanceOutCashBack;

        // The opening and closing values come from the first and last records. They are not
        // computed from the flows, so they need not reconcile with begin plus in minus out.
        dto.setBeginBalance(beginBalance);
        dto.setBeginCash(beginCash);
        dto.setBeginCashBack(beginCashBack);
        dto.setEndBalance(endBalance);
        dto.setEndBalanceCash(endCash);
        dto.setEndBalanceCashBack(endCashBack);

        // Totals are written together with their parts, so the row can be checked: balanceIn
        // equals balanceInCash plus balanceInCashBack, and balanceOut is computed the same way.
        dto.setBalanceIn(balanceIn);
        dto.setBalanceOut(balanceOut);
        dto.setBalanceInCash(balanceInCash);
        dto.setBalanceInCashRecharge(balanceInCashRecharge);
        dto.setBalanceInCashTransfer(balanceInCashTransfer);
        dto.setBalanceInCashBack(balanceInCashBack);
        dto.setBalanceInCashBackRecharge(balanceInCashBackRecharge);
        dto.setBalanceInCashBackTransfer(balanceInCashBackTransfer);

        // Each outgoing cash total is the sum of the six cash buckets below, including the netted
        // ones that can be negative.
        dto.setBalanceOutCash(balanceOutCash);
        dto.setBalanceOutCashConsume(balanceOutCashConsume);
        dto.setBalanceOutCashTransfer(balanceOutCashTransfer);
        dto.setBalanceOutCashRefund(balanceOutCashRefund);
        dto.setBalanceOutCashPartialRepair(balanceOutCashPartialRepair);
        dto.setBalanceOutCashOther(balanceOutCashOther);
        dto.setBalanceOutCashAdjust(balanceOutCashAdjust);

        dto.setBalanceOutCashBack(balanceOutCashBack);
        dto.setBalanceOutCashBackConsume(balanceOutCashBackConsume);
        dto.setBalanceOutCashBackTransfer(balanceOutCashBackTransfer);
        dto.setBalanceOutCashBackRefund(balanceOutCashBackRefund);
        dto.setBalanceOutCashBackPartialRepair(balanceOutCashBackPartialRepair);
        dto.setBalanceOutCashBackAdjust(balanceOutCashBackAdjust);
        dto.setBalanceOutCashBackOther(balanceOutCashBackOther);

        // Credit limit is the summed credit recharges over the range.
        dto.setCreditLimit(creditLimit);
        return dto;
    }

    /**
     * 构建渠道对账数据
     * @param agent 渠道
     * @param advertiserList 客户及渠道的集合，从中筛选渠道下的客户
     * @param recordList 起止时间范围的资金流水（总额相关）
     * @param statisticsDayList  起止时间范围的资金流水简报（类型相关）
     * @param cashBackStatisticsDayList  起止时间范围的返点流水简报（类型相关）
     * @return
     */
    private AccountReconciliationDataDto buildAgentData(AccountDO agent, List<AccountDO> advertiserList,
                                                        List<AccountFinanceBalanceRecordDO> recordList,
                                                        List<AccountFinanceStatisticsDayDO> statisticsDayList,
                                                        List<CashBackStatisticsDayDO> cashBackStatisticsDayList) {

        // The agent's own row is built first and then used as the running total that its
        // advertisers are added into.
        AccountReconciliationDataDto dto = buildReconciliationData(agent,
                recordList.stream().filter(m -> m.getAccountId().equals(agent.getId())).collect(Collectors.toList()),
                statisticsDayList.stream().filter(m -> m.getAccountId().equals(agent.getId())).collect(Collectors.toList()),
                cashBackStatisticsDayList);
        List<AccountReconciliationDataDto> advertiserDataList = new ArrayList<>();

        // Picks this agent's advertisers out of the combined account list by matching agentId
        // against the agent's id.
        List<AccountDO> currentAgentAdvertiserList = advertiserList.stream().filter(m -> m.getAgentId().equals(agent.getId())).collect(Collectors.toList());

        // Each advertiser gets its own filtered records, statistics and cash-back rows, the same
        // inputs it would get if it were on the page as a direct client.
        currentAgentAdvertiserList.forEach(item -> {
            advertiserDataList.add(buildReconciliationData(item,
                    recordList.stream().filter(m -> m.getAccountId().equals(item.getId())).collect(Collectors.toList()),
                    statisticsDayList.stream().filter(m -> m.getAccountId().equals(item.getId())).collect(Collectors.toList()),
                    cashBackStatisticsDayList.stream().filter(m -> m.getAccountId().equals(item.getId())).collect(Collectors.toList())));
        });
        //渠道下的客户与渠道本身数据累加得到渠道总数据
        advertiserDataList.forEach(item -> {
            // Adds every amount field of each advertiser into the agent's row, including credit.
            // For example, an agent opening at 100 with advertisers at 50 and 30 ends up at 180.
            dto.setBeginBalance(dto.getBeginBalance() + item.getBeginBalance());
            dto.setEndBalance(dto.getEndBalance() + item.getEndBalance());
            dto.setBeginCash(dto.getBeginCash() + item.getBeginCash());
            dto.setBeginCashBack(dto.getBeginCashBack() + item.getBeginCashBack());
            dto.setBalanceIn(dto.getBalanceIn() + item.getBalanceIn());
            dto.setBalanceInCash(dto.getBalanceInCash() + item.getBalanceInCash());
            dto.setBalanceInCashBack(dto.getBalanceInCashBack() + item.getBalanceInCashBack());
            dto.setBalanceOut(dto.getBalanceOut() + item.getBalanceOut());
            dto.setBalanceOutCash(dto.getBalanceOutCash() + item.getBalanceOutCash());
            dto.setBalanceOutCashBack(dto.getBalanceOutCashBack() + item.getBalanceOutCashBack());

            dto.setBalanceInCashRecharge(dto.getBalanceInCashRecharge() + item.getBalanceInCashRecharge());
            dto.setBalanceInCashTransfer(dto.getBalanceInCashTransfer() + item.getBalanceInCashTransfer());
            dto.setBalanceInCashBackRecharge(dto.getBalanceInCashBackRecharge() + item.getBalanceInCashBackRecharge());
            dto.setBalanceInCashBackTransfer(dto.getBalanceInCashBackTransfer() + item.getBalanceInCashBackTransfer());
            dto.setBalanceOutCashConsume(dto.getBalanceOutCashConsume() + item.getBalanceOutCashConsume());
            dto.setBalanceOutCashTransfer(dto.getBalanceOutCashTransfer() + item.getBalanceOutCashTransfer());
            dto.setBalanceOutCashRefund(dto.getBalanceOutCashRefund() + item.getBalanceOutCashRefund());
            dto.setBalanceOutCashPartialRepair(dto.getBalanceOutCashPartialRepair() + item.getBalanceOutCashPartialRepair());
            dto.setBalanceOutCashAdjust(dto.getBalanceOutCashAdjust() + item.getBalanceOutCashAdjust());
            dto.setBalanceOutCashOther(dto.getBalanceOutCashOther() + item.getBalanceOutCashOther());
            dto.setBalanceOutCashBackConsume(dto.getBalanceOutCashBackConsume() + item.getBalanceOutCashBackConsume());
            dto.setBalanceOutCashBackTransfer(dto.getBalanceOutCashBackTransfer() + item.getBalanceOutCashBackTransfer());
            dto.setBalanceOutCashBackRefund(dto.getBalanceOutCashBackRefund() + item.getBalanceOutCashBackRefund());
            dto.setBalanceOutCashBackPartialRepair(dto.getBalanceOutCashBackPartialRepair() + item.getBalanceOutCashBackPartialRepair());
            dto.setBalanceOutCashBackAdjust(dto.getBalanceOutCashBackAdjust() + item.getBalanceOutCashBackAdjust());
            dto.setBalanceOutCashBackOther(dto.getBalanceOutCashBackOther() + item.getBalanceOutCashBackOther());
            dto.setEndBalanceCash(dto.getEndBalanceCash() + item.getEndBalanceCash());
            dto.setEndBalanceCashBack(dto.getEndBalanceCashBack() + item.getEndBalanceCashBack());
            dto.setCreditLimit(dto.getCreditLimit() + item.getCreditLimit());
        });
        return dto;

    }

}
