/*
 * Builds two finance summaries for an account query. The consume summary takes daily statistics up
 * to yesterday and, when the range ends today, adds today's consume and cash-back consume computed
 * live from today's statistics rows, cash-back statistics and each account's cash-back rates. The
 * balance summary collects the relevant account ids and splits them into an agent-style group and
 * an advertiser group. It fetches a snapshot for each group from AccountFinanceBalanceRecordBO and
 * adds the two field by field. Both paths modify the caller's query object: the end date is moved
 * back a day, or the record type is cleared.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.finance;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.bo.finance.AccountFinanceBalanceRecordBO;
import cn.com.talrevex.tuia.core.biz.bo.finance.AccountFinanceRecordBO;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.BalanceRecordSummaryData;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.ConsumeRecordSummaryData;
import cn.com.talrevex.tuia.core.biz.domain.finance.DataSnapshotCountData;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.qo.account.CashBackStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceBalanceRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 广告主余额记录BOImpl
 *
 */
@Component
public class AccountFinanceRecordBOImpl implements AccountFinanceRecordBO {

    /**
     * Comma-separated agent ids whose advertisers are handled like agents. Both sides are wrapped
     * in commas before matching, so with "12,34" an agentId of 34 matches ",12,34," but 3 does
     * not.
     */
    @Value("${special.recharge.agentids}")
    private String specialAgentIds;

    private static final Logger log = LoggerFactory.getLogger(AccountFinanceRecordBOImpl.class);

    @Autowired
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

    @Autowired
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;

    @Autowired
    private AccountFinanceService accountFinanceService;

    @Autowired
    private AccountFinanceBalanceRecordService accountFinanceBalanceRecordService;

    @Autowired
    private AccountService accountService;

    @Autowired
    private AccountFinanceBalanceRecordBO accountFinanceBalanceRecordBO;

    @Override
    public ConsumeRecordSummaryData selectConsumeRecordSummaryData(AccountFinanceStatisticsQuery query) {
        // Only an end date exactly equal to today's midnight counts as containing today; a later
        // end date is passed through unchanged.
        Date curDate = new DateTime().withTimeAtStartOfDay().toDate();
        boolean isContainToday = false;
        // The query must carry a non-null end date. The change made below stays on the caller's
        // query object.
        if (query.getEndDate().equals(curDate)) {
            isContainToday = true;
            // For example, an end date of today 00:00 becomes yesterday 00:00, so the daily table
            // covers only finished days and today is added separately.
            query.setEndDate(new DateTime(query.getEndDate()).minusDays(1).withTimeAtStartOfDay().toDate());
        }
        ConsumeRecordSummaryData summaryData = accountFinanceStatisticsDayService.sumConsumeRecordData(query);
        // 今日现金及返点余额不包括昨天及之前的 需要额外计算
        if (isContainToday) {
            calculateTodayCashBack(query, summaryData);
        }
        // Runs after today's amounts are merged, so its result reflects them.
        summaryData.calculateCashConsume();
        return summaryData;
    }

    /**
     * Adds today's consume and cash-back consume to the summary. A copy of the query has its date
     * range cleared and curDate set to today, so the statistics service returns today's rows
     * without changing the caller's query.
     */
    private void calculateTodayCashBack(AccountFinanceStatisticsQuery query, ConsumeRecordSummaryData summaryData) {
        Date curDate = new DateTime().withTimeAtStartOfDay().toDate();
        AccountFinanceStatisticsQuery todayQuery = BeanTranslateUtil.translateObject(query, AccountFinanceStatisticsQuery.class);
        todayQuery.setStartDate((Date) null);
        todayQuery.setEndDate((Date) null);
        todayQuery.setCurDate(curDate);
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayList = accountFinanceStatisticsDayService.list(todayQuery);
        // With no rows for today the summary is left as the daily totals alone.
        if (CollectionUtils.isEmpty(accountFinanceStatisticsDayList)) {
            return ;
        }
        List<Long> needQueryAccountIds = accountFinanceStatisticsDayList.stream().map(AccountFinanceStatisticsDayDO::getAccountId).collect(
                Collectors.toList());
        // 统计返点消耗数据
        CashBackStatisticsQuery queryDto = new CashBackStatisticsQuery();
        queryDto.setAccountIds(needQueryAccountIds);

        queryDto.setStartDate(curDate);
        queryDto.setEndDate(curDate);
        queryDto.setPageSize(null);
        List<CashBackStatisticsDayDO> cashBackStatisticsDayList = cashBackStatisticsDayDAO.list(queryDto);
        // 广告主的返点累计消耗
        Map<Long, CashBackStatisticsDayDO> accountStatisticsMap = cashBackStatisticsDayList.stream().collect(
                Collectors.groupingBy(CashBackStatisticsDayDO::getAccountId, Collectors.collectingAndThen(Collectors.toList(),
                        list -> list.get(0))));

        Map<Long, AccountFinanceDto> accountFinanceDtoMap = accountFinanceService.listByAccountIds(needQueryAccountIds).stream().collect(
                Collectors.groupingBy(AccountFinanceDto::getAccountId, Collectors.collectingAndThen(Collectors.toList(), list -> list.get(0))));

        // Running totals over all of today's rows for the queried accounts.
        Long todayTotalConsume = 0L;
        Long todayTotalCashBackConsume = 0L;

        for (AccountFinanceStatisticsDayDO accountFinanceStatisticsDay : accountFinanceStatisticsDayList) {

            Long accountId = accountFinanceStatisticsDay.getAccountId();
            todayTotalConsume += accountFinanceStatisticsDay.getBalanceOut();
            // 累计消耗
            Long totalConsume = Optional.ofNullable(accountStatisticsMap.get(accountId)).map(CashBackStatisticsDayDO::getTotalConsume)
                    .orElse(0L);
            // 已返点累计消耗
            Long cashBackConsume = Optional.ofNullable(accountStatisticsMap.get(accountId)).map(CashBackStatisticsDayDO::getConsume)
                    .orElse(0L);

            AccountFinanceDto accountFinance = accountFinanceDtoMap.get(accountId);

            // An effective main type of 1 uses the account's cashBackRate; any other type uses its
            // hoergos rate.
            Long cashBackRate = accountFinanceStatisticsDay.getEffectiveMainType().equals(1) ? accountFinance.getCashBackRate()
                    : accountFinance.getHoergosCashBackRate();
            // 已返点累计消耗+（今日消耗-累计消耗）*返点比例
            todayTotalCashBackConsume += cashBackConsume + FinanceUtils.calculate(accountFinanceStatisticsDay.getBalanceOut() - totalConsume,
                    cashBackRate);

        }
        // Totals of zero or less leave the summary fields unchanged.
        if (todayTotalCashBackConsume > 0) {
            summaryData.setCashBackConsumeAmount(summaryData.getCashBackConsumeAmount() + todayTotalCashBackConsume);
        }
        if (todayTotalConsume > 0) {
            summaryData.setConsumeTotalAmount(summaryData.getConsumeTotalAmount() + todayTotalConsume);
        }
    }

    /**
     * Returns null when the account lookup fails, so callers must handle a null result.
     */
    @Override
    public BalanceRecordSummaryData selectBalanceRecordSummaryData(AccountFinanceStatisticsQuery query) {
        //1.查询所有的账户信息
        List<Long> accountIds = getAccountIds(query);
        List<Long> agentAccountIds = Lists.newArrayList();
        List<Long> advertiserAccountIds = Lists.newArrayList();
        List<AccountDto> accountList = null;
        try {
            accountList = accountService.selectListByIds(accountIds);
        } catch (Exception e) {
            log.error("selectBalanceRecordSummaryData根据账户ids查询账户信息异常,accountIds=[{}]" + JSON.toJSONString(accountIds), e);
            return null;
        }
        //2.区分代理商和广告主
        for (AccountDto account : accountList) {
            // 区分代理商 广告主
            if (account.getUserType() == AccountType.AGENT.getAccountType()) {
                agentAccountIds.add(account.getId());
            } else if (StringUtils.isNotBlank(specialAgentIds) && ("," + specialAgentIds + ",").contains(
                    "," + account.getAgentId() + ",")) {
                //特殊代理商下的广告主账户，走代理商查询的逻辑
                agentAccountIds.add(account.getId());
            } else if (account.getUserType() == AccountType.ADVERTISER.getAccountType()) {
                advertiserAccountIds.add(account.getId());
            }
        }
        //3.代理商
        DataSnapshotCountData agentData = accountFinanceBalanceRecordBO.getAgentDataSnapshot(agentAccountIds,
                query.getStartDate(), query.getEndDate(), query.getEffectiveMainType());
        //4.广告主
        DataSnapshotCountData advertiserData = accountFinanceBalanceRecordBO.getAdvertiserDataSnapshot(advertiserAccountIds,
                query.getStartDate(), query.getEndDate(), query.getEffectiveMainType());

        //5.这几组合并处理
        return buildSummaryData(agentData, advertiserData);
    }

    /**
     * 根据起始时间查询存在账户流水的账户ids
     * 1.查询账户流水表
     * 2.查询今日账户余额快照表
     * @param query
     * @return
     */
    private List<Long> getAccountIds(AccountFinanceStatisticsQuery query) {
        // Clears the record type on the caller's query, so the balance-record lookup spans all
        // record types; the cleared value stays on the query afterwards.
        query.setRecordType(null);
        List<Long> accountIds = query.getAccountIds();
        // Ids given by the caller are used as they are, without deduplication or the extra today
        // lookup.
        if (CollectionUtils.isEmpty(accountIds)) {
            accountIds = accountFinanceBalanceRecordService.queryBalanceRecordAccountIds(query);
            Date curDate = new DateTime().withTimeAtStartOfDay().toDate();
            // When the range ends today, every account in the finance table is added, because
            // today's balance may exist without any flow record.
            if (query.getEndDate().equals(curDate)) {
                List<Long> todayAccountIds = accountFinanceService.getAll().stream()
                        .map(AccountFinanceDO::getAccountId).collect(Collectors.toList());
                // Guards addAll against a null result from the record lookup.
                if (accountIds == null) {
                    accountIds = Lists.newArrayList();
                }
                if (CollectionUtils.isNotEmpty(todayAccountIds)) {
                    accountIds.addAll(todayAccountIds);
                }
            }
            // An account found in both sources appears twice; for example, [1,2] plus [2,3]
            // becomes [1,2,3].
            if (CollectionUtils.isNotEmpty(accountIds)) {
                accountIds = accountIds.stream().distinct().collect(Collectors.toList());
            }
        }
        return accountIds;
    }

    /**
     * 将对象相加
     * @param agentData
     * @param advertiserData
     * @return
     */
    private BalanceRecordSummaryData buildSummaryData(DataSnapshotCountData agentData,
            DataSnapshotCountData advertiserData) {
        // Both snapshots must be non-null; each result field is the agent value plus the
        // advertiser value.
        BalanceRecordSummaryData summaryData = new BalanceRecordSummaryData();
        summaryData.setBeginBalance(agentData.getBeginTotal() + advertiserData.getBeginTotal());
        summaryData.setBeginCashBalance(agentData.getBeginCash() + advertiserData.getBeginCash());
        summaryData.setBeginCashBackBalance(agentData.getBeginBack() + advertiserData.getBeginBack());
        summaryData.setEndBalance(agentData.getEndTotal() + advertiserData.getEndTotal());
        summaryData.setEndCashBalance(agentData.getEndCash() + advertiserData.getEndCash());
        summaryData.setEndCashBackBalance(agentData.getEndBack() + advertiserData.getEndBack());
        summaryData.setBalanceIn(agentData.getBalanceIn() + advertiserData.getBalanceIn());
        summaryData.setBalanceInCash(agentData.getBalanceInCash() + advertiserData.getBalanceInCash());
        summaryData.setBalanceInCashBack(agentData.getBalanceInBackCash() + advertiserData.getBalanceInBackCash());
        summaryData.setBalanceOut(agentData.getBalanceOut() + advertiserData.getBalanceOut());
        summaryData.setBalanceOutCash(agentData.getBalanceOutCash() + advertiserData.getBalanceOutCash());
        summaryData.setBalanceOutCashBack(agentData.getBalanceOutBackCash() + advertiserData.getBalanceOutBackCash());
        return summaryData;
    }

}
