/*
 * Keeps a per-day cash back record for each account and effective main type, and recomputes the
 * day's cash back total. recordCashBackConsume reads today's advert-expense statistics. For each
 * main type, it adds cash back only on consumption added since the stored record, at the rate
 * passed in, then replaces that record. recalculateTotalBack adds the stored cash back to cash
 * back on consumption not yet recorded, priced at each account's current rate from
 * AccountFinanceService.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.account;

import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.service.account.CashBackService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CashBackServiceImpl extends BaseService implements CashBackService {
    @Resource
    private AccountFinanceStatisticsDayDAO accountFinanceStatisticsDayDAO;
    @Resource
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;
    @Autowired
    private AccountFinanceDAO accountFinanceDAO;
    @Autowired
    private AccountFinanceService accountFinanceService;

    /**
     * 从广告消耗记录返点金额
     * @param accountId
     * @param oldRate
     */
    @Override
    public void recordCashBackConsume(final Long accountId, final Long oldRate, final Long oldBalance, final Integer effectiveMainType) {
        // Truncating to the start of today keeps the statistics lookup and the stored record on
        // the same day key.
        Date date = DateTime.now().withTimeAtStartOfDay().toDate();
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayList = accountFinanceStatisticsDayDAO.selectByTypeAndDate(
                accountId, date, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), effectiveMainType);
        // With no advert expense recorded today, there is nothing to base cash back on.
        if (CollectionUtils.isEmpty(accountFinanceStatisticsDayList)) {
            return;
        }
        AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO;
        for (AccountFinanceStatisticsDayDO obj : accountFinanceStatisticsDayList) {
            accountFinanceStatisticsDayDO = obj;
            // balanceOut is the day's running consumption for this main type, and it is stored as
            // totalConsume so the next call can compute the increase.
            Long totalConsume = accountFinanceStatisticsDayDO.getBalanceOut();
            CashBackStatisticsDayDO cashBackStatisticsDayDO = new CashBackStatisticsDayDO();
            cashBackStatisticsDayDO.setTotalConsume(totalConsume);
            cashBackStatisticsDayDO.setCurDate(date);
            cashBackStatisticsDayDO.setAccountId(accountId);
            cashBackStatisticsDayDO.setEffectiveMainType(accountFinanceStatisticsDayDO.getEffectiveMainType());

            Long cashBackConsume;
            CashBackStatisticsDayDO oldCashBackStatisticsDay = cashBackStatisticsDayDAO.get(accountId, date, accountFinanceStatisticsDayDO.getEffectiveMainType());
            if (oldCashBackStatisticsDay != null) {
                // Only the consumption added since the last record is priced at oldRate. For
                // example, stored totalConsume 1000 with consume 50 and a new balanceOut of 1500
                // gives 50 + calculate(500, oldRate).
                long addConsume = totalConsume - oldCashBackStatisticsDay.getTotalConsume();
                cashBackConsume = oldCashBackStatisticsDay.getConsume() + FinanceUtils.calculate(addConsume, oldRate);
            } else {
                // With no record yet today, the whole day's consumption is priced at oldRate.
                cashBackConsume = FinanceUtils.calculate(totalConsume, oldRate);
            }
            cashBackStatisticsDayDO.setConsume(cashBackConsume);
            // A failed replace is logged and the loop moves on to the next main type instead of
            // aborting.
            try {
                cashBackStatisticsDayDAO.replace(Collections.singletonList(cashBackStatisticsDayDO));
            } catch (Exception e) {
                logger.error("更新返货表失败:[{}]", e);
            }
        }
    }

    @Override
    public List<CashBackStatisticsDayDO> get(Date date, List<Long> accountIds, Integer effectiveMainType) {
        return cashBackStatisticsDayDAO.selectByAccountIds(date, accountIds, effectiveMainType);
    }

    /**
     * 重新计算当日返款总数
     * @param today
     * @param accountIds
     * @return
     */
    @Override
    public Long recalculateTotalBack(Date today, List<Long> accountIds, Integer effectiveMainType) {
        List<CashBackStatisticsDayDO> cashBackStatisticsDayDOS = get(today, accountIds, effectiveMainType);
        // Cash back rows are grouped by account id, then picked by main type below.
        Map<Long, List<CashBackStatisticsDayDO>> cashBackStatisticsDayListMap = cashBackStatisticsDayDOS.stream().collect(Collectors.groupingBy(CashBackStatisticsDayDO::getAccountId));
        // When no account ids are given, the ids of today's cash back rows are used instead; an
        // account may then appear more than once.
        if (CollectionUtils.isEmpty(accountIds) && CollectionUtils.isNotEmpty(cashBackStatisticsDayDOS)) {
            accountIds = cashBackStatisticsDayDOS.stream().map(CashBackStatisticsDayDO::getAccountId).collect(Collectors.toList());
        }
        List<AccountFinanceStatisticsDayDO> statisticsDayDOS = accountFinanceStatisticsDayDAO.selectConsumeByCurDate(today, accountIds, effectiveMainType);
        Map<String, AccountNewMainTypeFinanceDTO> accountFinanceMap = Maps.newHashMap();
        // The grouped result is not kept; the collector runs so that accountFinanceMap is filled,
        // with one service call per main type.
        statisticsDayDOS.stream().collect(Collectors.groupingBy(AccountFinanceStatisticsDayDO::getEffectiveMainType,
                Collectors.collectingAndThen(Collectors.toList(), list1 -> {
                    List<Long> selectAccountIds = list1.stream().map(AccountFinanceStatisticsDayDO::getAccountId).collect(Collectors.toList());
                    Integer mainType = list1.get(0).getEffectiveMainType();
                    List<AccountNewMainTypeFinanceDTO> accountFinanceDOS = accountFinanceService.listAllByAccountIdsAndMainType(selectAccountIds, mainType);
                    // Entries are keyed by account id and main type in the same StringTool.format
                    // form used in the loop below; for duplicates the later entry wins.
                    Map<String, AccountNewMainTypeFinanceDTO> map = accountFinanceDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(dto ->  StringTool.format(dto.getAccountId(), mainType), dto -> dto, (oldVal, newVal) -> newVal));
                    accountFinanceMap.putAll(map);
                    return map;
                })));

        Long totalConsumeBack = 0L;
        // 计算所有的分主类型返货总额
        for (AccountFinanceStatisticsDayDO statisticsDay : statisticsDayDOS) {
            AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO = accountFinanceMap.get(StringTool.format(statisticsDay.getAccountId(), statisticsDay.getEffectiveMainType()));
            // Statistics without a matching finance entry are logged and left out of the total.
            if (accountNewMainTypeFinanceDTO == null) {
                logger.error("can't find accountNewMainTypeFinance, accountId={}, effectiveMainType={}", statisticsDay.getAccountId(), statisticsDay.getEffectiveMainType());
                continue;
            }
            Long balanceOut = statisticsDay.getBalanceOut();
            // Only this account's cash back rows with the same main type count toward it.
            List<CashBackStatisticsDayDO> mainTypeCashBackList = cashBackStatisticsDayListMap.getOrDefault(statisticsDay.getAccountId(), Collections.emptyList()).stream()
                    .filter(d -> Objects.equals(d.getEffectiveMainType(), statisticsDay.getEffectiveMainType())).collect(Collectors.toList());
            Long consume = 0L;
            Long totalConsume = 0L;
            if (mainTypeCashBackList != null) {
                consume = mainTypeCashBackList.stream().mapToLong(CashBackStatisticsDayDO::getConsume).sum();
                totalConsume = mainTypeCashBackList.stream().mapToLong(CashBackStatisticsDayDO::getTotalConsume).sum();
            }
            Long cashBackRate = accountNewMainTypeFinanceDTO.getCashBackRate();
            // Already recorded cash back is kept, and only unrecorded consumption is priced at the
            // current rate. For example, consume 50, totalConsume 1000 and balanceOut 1500 give 50
            // + calculate(500, cashBackRate).
            Long consumeBack = consume + FinanceUtils.calculate(balanceOut - totalConsume, cashBackRate);
            totalConsumeBack = totalConsumeBack + consumeBack;
        }
        // The total is summed over every main type and account that has a finance entry.
        return totalConsumeBack;
    }
}
