/*
 * Builds finance summaries for a set of accounts over a date range. selectConsumeRecordSummaryData
 * sums the stored daily consumption. When the range ends today, calculateTodayCashBack adds
 * today's live figures on top. selectBalanceRecordSummaryData resolves the account ids and sorts
 * them into agent and advertiser groups. It then fetches a balance snapshot for each group and
 * adds the two together in buildSummaryData. Both public methods change the query object they are
 * given: one moves its end date back, the other clears its record type.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.finance;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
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
import cn.com.talrevex.tuia.core.biz.util.StringTool;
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

@Component
public class AccountFinanceRecordBOImpl implements AccountFinanceRecordBO {

    /**
     * Comma-separated agent ids whose accounts are counted as agent accounts. Both sides are
     * wrapped in commas before matching, so whole ids match and partial ones do not. For example,
     * with "5,12", agentId 12 matches ",5,12,", while agentId 2 does not match ",2,".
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
        // Midnight today in the JVM's default zone. Date.equals compares exact milliseconds, so
        // only an end date set exactly at today's midnight takes the today branch.
        Date curDate = new DateTime().withTimeAtStartOfDay().toDate();
        boolean isContainToday = false;
        if (query.getEndDate().equals(curDate)) {
            isContainToday = true;
            // The stored daily statistics are summed only up to yesterday's midnight. Today's
            // figures are added separately afterwards, so today is counted once.
            query.setEndDate(new DateTime(query.getEndDate()).minusDays(1).withTimeAtStartOfDay().toDate());
        }
        ConsumeRecordSummaryData summaryData = accountFinanceStatisticsDayService.sumConsumeRecordData(query);

        //如果查询的endDate包含当天,需要特殊处理
        if (isContainToday) {
            // Runs after the stored sum because it adds today's amounts onto the totals already in
            // summaryData.
            calculateTodayCashBack(query,summaryData);
        }

        // Called last so that the derived cash consumption includes today's additions.
        summaryData.calculateCashConsume();
        return summaryData;
    }

    /**
     * 计算当天的返点现金消耗
     * @param query
     * @param summaryData
     */
    private void calculateTodayCashBack(AccountFinanceStatisticsQuery query,ConsumeRecordSummaryData summaryData){
        Date curDate = new DateTime().withTimeAtStartOfDay().toDate();
        //查询当天的总消耗
        AccountFinanceStatisticsQuery todayQuery = BeanTranslateUtil.translateObject(query,AccountFinanceStatisticsQuery.class);
        // Works on a copy of the query, so the caller's date range stays intact. The range is
        // cleared and curDate is set so that the list returns only today's per-account,
        // per-main-type rows.
        todayQuery.setStartDate(null);
        todayQuery.setEndDate(null);
        todayQuery.setCurDate(curDate);
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayList = accountFinanceStatisticsDayService.list(todayQuery);
        if (CollectionUtils.isEmpty(accountFinanceStatisticsDayList)) {
            // No rows for today leaves the summary exactly as the stored sum produced it.
            return;
        }

        // An id can appear more than once here when an account has rows for several main types.
        List<Long> needQueryAccountIds = accountFinanceStatisticsDayList.stream()
                .map(AccountFinanceStatisticsDayDO::getAccountId).collect(Collectors.toList());

        //查询返点现金消耗
        CashBackStatisticsQuery queryDto = new CashBackStatisticsQuery();
        queryDto.setAccountIds(needQueryAccountIds);
        queryDto.setStartDate(curDate);
        queryDto.setEndDate(curDate);
        queryDto.setPageSize(null);
        List<CashBackStatisticsDayDO> cashBackStatisticsDayList = cashBackStatisticsDayDAO.list(queryDto);


        // Nested lookup from account id to effective main type to record. If several records share
        // an account and main type, only the first is kept.
        Map<Long, Map<Integer, CashBackStatisticsDayDO>> accountStatisticsMap = cashBackStatisticsDayList.stream()
                .collect(Collectors.groupingBy(CashBackStatisticsDayDO::getAccountId,
                        Collectors.groupingBy(CashBackStatisticsDayDO::getEffectiveMainType,
                                Collectors.collectingAndThen(Collectors.toList(), list -> list.get(0)))));

        //查询需要的账户主类型返点比例
        Map<String, AccountNewMainTypeFinanceDTO> accountMainTypeFinanceDtoMap = accountFinanceService.listAllMainTypBalanceByAccountIds(needQueryAccountIds)
                .stream().collect(Collectors.groupingBy(dto ->
                                StringTool.format(dto.getAccountId(), dto.getNewEffectiveMainType()),
                        Collectors.collectingAndThen(Collectors.toList(), list -> list.get(0))));

        // Running totals across every row of today's statistics.
        Long todayTotalConsume = 0L, todayTotalCashBackConsume = 0L;

        for (AccountFinanceStatisticsDayDO accountFinanceStatisticsDay : accountFinanceStatisticsDayList) {
            Long accountId = accountFinanceStatisticsDay.getAccountId();

            //当天总消耗
            todayTotalConsume = todayTotalConsume + accountFinanceStatisticsDay.getBalanceOut();

            Long totalConsume = 0L, cashBackConsume = 0L;
            // Both amounts stay 0 when the account or its main type has no cash-back record for
            // today.
            Map<Integer, CashBackStatisticsDayDO> mainTypeCashBackMap = accountStatisticsMap.get(accountId);
            if (mainTypeCashBackMap != null) {
                totalConsume = Optional.ofNullable(mainTypeCashBackMap.get(accountFinanceStatisticsDay.getEffectiveMainType())).
                        map(CashBackStatisticsDayDO::getTotalConsume).orElse(0L);
                cashBackConsume = Optional.ofNullable(mainTypeCashBackMap.get(accountFinanceStatisticsDay.getEffectiveMainType())).
                        map(CashBackStatisticsDayDO::getConsume).orElse(0L);
            }

            // The key is built with the same StringTool.format call used to build the map. The
            // next line expects an entry for every account and main type that appears in today's
            // statistics.
            AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO = accountMainTypeFinanceDtoMap.get(StringTool.format(accountId, accountFinanceStatisticsDay.getEffectiveMainType()));
            Long cashBackRate = accountNewMainTypeFinanceDTO.getCashBackRate();
            // Adds the cash-back consumption already recorded, plus the rate applied to the part
            // of today's balanceOut the cash-back record does not cover. For example, with
            // balanceOut 1000, totalConsume 600 and consume 60, this adds 60 plus
            // FinanceUtils.calculate(400, rate).
            todayTotalCashBackConsume = todayTotalCashBackConsume + cashBackConsume +
                    FinanceUtils.calculate(accountFinanceStatisticsDay.getBalanceOut() - totalConsume, cashBackRate);
        }

        // Only positive totals are added. A zero or negative total leaves the stored amount
        // unchanged.
        if (todayTotalCashBackConsume > 0) {
            summaryData.setCashBackConsumeAmount(summaryData.getCashBackConsumeAmount() + todayTotalCashBackConsume);
        }
        // Today's total consumption is added independently of the cash-back amount.
        if (todayTotalConsume > 0) {
            summaryData.setConsumeTotalAmount(summaryData.getConsumeTotalAmount() + todayTotalConsume);
        }
    }

    @Override
    public BalanceRecordSummaryData selectBalanceRecordSummaryData(AccountFinanceStatisticsQuery query) {

        //首先根据查询条件查询accountIds
        List<Long> accountIds = getAccountIds(query);

        //按照账户类型对各个汇总值进行分类
        List<Long> agentAccountIds = Lists.newArrayList();
        List<Long> advertiserAccountIds = Lists.newArrayList();
        List<AccountDto> accountList =null;
        try{
            // If the account lookup throws, the error is logged and the method returns null rather
            // than an empty summary.
            accountList = accountService.selectListByIds(accountIds);
        }catch (Exception e){
            log.error("selectBalanceRecordSummaryData根据账户ids查询账户信息异常,accountIds=[{}]"+JSON.toJSONString(accountIds),e);
            return null;
        }
        // An account's own agent type is checked first, then membership in the special agent list,
        // then the advertiser type. Accounts matching none of these fall into neither list and are
        // left out of both snapshots.
        for  (AccountDto account:accountList) {
            //代理商账户及特殊代理商名下的账户归为代理商,其余广告主账户归为广告主
            if (account.getUserType() == AccountType.AGENT.getAccountType()) {
                agentAccountIds.add(account.getId());
            } else if (StringUtils.isNotBlank(specialAgentIds) && ("," + specialAgentIds + ",").contains("," + account.getAgentId() + ",")) {
                agentAccountIds.add(account.getId());
            } else if (account.getUserType() == AccountType.ADVERTISER.getAccountType()) {
                advertiserAccountIds.add(account.getId());
            }
        }

        //按照账户类型比如代理商汇总各个充值和消耗
        DataSnapshotCountData agentData = accountFinanceBalanceRecordBO.
                getAgentDataSnapshot(agentAccountIds,query.getStartDate(),query.getEndDate(),query.getEffectiveMainType());
        // Both snapshots use the same start date, end date and main type, so buildSummaryData can
        // add them field by field.
        DataSnapshotCountData advertiserData = accountFinanceBalanceRecordBO.
                getAdvertiserDataSnapshot(advertiserAccountIds,query.getStartDate(),query.getEndDate(),query.getEffectiveMainType());
        //代理商和广告主相加
        return buildSummaryData(agentData,advertiserData);
    }

    private List<Long> getAccountIds(AccountFinanceStatisticsQuery query){
        // The record type is cleared on the caller's query so that the account-id lookup is not
        // narrowed to one record type.
        query.setRecordType(null);
        List<Long> accountIds = query.getAccountIds();
        // Ids supplied by the caller are returned as given, without adding today's accounts and
        // without removing duplicates.
        if (CollectionUtils.isEmpty(accountIds)) {
            accountIds = accountFinanceBalanceRecordService.queryBalanceRecordAccountIds(query);

            //查询区间包含今天时,把实时账户余额中的账户也加进来
            Date curDate = new DateTime().withTimeAtStartOfDay().toDate();
            // Here the end date is not shifted. When the range ends today, the account id of every
            // live balance record is added, so accounts with balances but no records yet are still
            // counted.
            if (query.getEndDate().equals(curDate)) {
                List<Long> todayAccountIds=accountFinanceService.getAll().stream().map(AccountFinanceDO::getAccountId)
                        .collect(Collectors.toList());
                // Guards against the record query returning null before the ids are added.
                if (accountIds == null) {
                    accountIds = Lists.newArrayList();
                }
                if (CollectionUtils.isNotEmpty(todayAccountIds)) {
                    accountIds.addAll(todayAccountIds);
                }
            }


            //List的distinct方法，去重accountIds
            if (CollectionUtils.isNotEmpty(accountIds)) {
                // Removes the duplicates left by merging the two sources. The distinct step keeps
                // each id's first position.
                accountIds = accountIds.stream().distinct().collect(Collectors.toList());
            }
        }

        return accountIds;
    }

    /**
     * Adds the agent and advertiser figures field by field: begin balance, end balance, money in
     * and money out, each as a total, a cash part and a cash-back part.
     */
    private BalanceRecordSummaryData buildSummaryData(DataSnapshotCountData agentData, DataSnapshotCountData advertiserData) {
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
