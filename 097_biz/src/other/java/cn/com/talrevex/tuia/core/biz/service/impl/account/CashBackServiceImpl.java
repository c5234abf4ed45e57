/*
 * Keeps a per-day cash-back ledger in step with the day's advertising spend and totals cash-back
 * from it. recordCashBackConsume reads today's expend statistics and, per main type, writes a
 * cash-back row whose stored total consume marks how much of the day's spend has already been
 * charged. recalculateTotalBack reads those rows back through get, looks up each account's current
 * rate per main type, and charges only the spend beyond each stored total at that rate. Both
 * methods match rows on the same account, day and main-type key.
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
     * Charges each main type's spend since the last recorded total at the given oldRate and raises
     * the recorded total to today's figure; nothing is written when the day has no expend rows.
     */
    @Override
    public void recordCashBackConsume(Long accountId, Long oldRate, Long oldBalance, Integer effectiveMainType) {
        // Rows are keyed by the start of the current day, so every call on one day reads and
        // overwrites the same cash-back rows.
        Date date = DateTime.now().withTimeAtStartOfDay().toDate();
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayList = accountFinanceStatisticsDayDAO.selectByTypeAndDate(accountId, date, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), effectiveMainType);
        if (CollectionUtils.isEmpty(accountFinanceStatisticsDayList)) {
            return;
        }
        for (AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO : accountFinanceStatisticsDayList) {
            Long totalConsume = accountFinanceStatisticsDayDO.getBalanceOut();
            CashBackStatisticsDayDO cashBackStatisticsDayDO = new CashBackStatisticsDayDO();
            cashBackStatisticsDayDO.setTotalConsume(totalConsume);
            cashBackStatisticsDayDO.setCurDate(date);
            cashBackStatisticsDayDO.setAccountId(accountId);
            cashBackStatisticsDayDO.setEffectiveMainType(accountFinanceStatisticsDayDO.getEffectiveMainType());
            // An existing row for the same account, day and main type means part of today's spend
            // was already charged, and its totalConsume says how much.
            CashBackStatisticsDayDO oldCashBackStatisticsDay = cashBackStatisticsDayDAO.get(accountId, date,
                    accountFinanceStatisticsDayDO.getEffectiveMainType());
            // Example: stored total 1000 with consume 50 and today's total 1500 gives 50 plus
            // calculate(500, oldRate); with no stored row the full 1500 is charged at oldRate.
            Long cashBackConsume;
            if (oldCashBackStatisticsDay != null) {
                // 当天之前消耗要重算
                long addConsume = totalConsume - oldCashBackStatisticsDay.getTotalConsume();
                // 返点收入 = 原来返点收入 + 新增消耗*原比例
                cashBackConsume = oldCashBackStatisticsDay.getConsume() + FinanceUtils.calculate(addConsume, oldRate);
            } else {
                // 返点收入=今日总消耗*比例
                cashBackConsume = FinanceUtils.calculate(totalConsume, oldRate);
            }

            cashBackStatisticsDayDO.setConsume(cashBackConsume);
            // A failed write is only logged, so the loop goes on with the other main types and the
            // caller is not told.
            try {
                // 生成返点表
                cashBackStatisticsDayDAO.replace(Collections.singletonList(cashBackStatisticsDayDO));
            } catch (Exception e) {
                logger.error("更新返货表失败:[{}]", e);
            }
        }
    }

    /**
     * Plain read of one day's cash-back rows filtered by accounts and main type;
     * recalculateTotalBack builds on it.
     */
    @Override
    public List<CashBackStatisticsDayDO> get(Date date, List<Long> accountIds, Integer effectiveMainType) {
        return cashBackStatisticsDayDAO.selectByAccountIds(date, accountIds,effectiveMainType);
    }

    /**
     * Returns, over all matching accounts, the cash-back already stored plus the spend beyond each
     * stored total charged at the account's current cashBackRate, without writing anything.
     */
    @Override
    public Long recalculateTotalBack(Date today, List<Long> accountIds, Integer effectiveMainType) {
        List<CashBackStatisticsDayDO> cashBackStatisticsDayDOS = this.get(today, accountIds, effectiveMainType);
        // Grouped by account only; the main type is matched per statistics row further down.
        Map<Long, List<CashBackStatisticsDayDO>> cashBackStatisticsDayListMap = cashBackStatisticsDayDOS.stream().collect(Collectors.groupingBy(CashBackStatisticsDayDO::getAccountId));
        // With no account ids given, the ids found in the cash-back rows narrow the consume query
        // instead.
        if (CollectionUtils.isEmpty(accountIds) && CollectionUtils.isNotEmpty(cashBackStatisticsDayDOS)) {
            accountIds = cashBackStatisticsDayDOS.stream().map(CashBackStatisticsDayDO::getAccountId).collect(Collectors.toList());
        }

        List<AccountFinanceStatisticsDayDO> statisticsDayDOS = accountFinanceStatisticsDayDAO.selectConsumeByCurDate(today, accountIds, effectiveMainType);
        // 先查出对应的主类型的金额信息
        Map<String, AccountNewMainTypeFinanceDTO> accountFinanceMap = Maps.newHashMap();
        // The groupingBy result is discarded: its finisher runs one finance lookup per main type
        // and fills accountFinanceMap as a side effect. toMap throws IllegalStateException if that
        // lookup returns two DTOs with the same account id under one main type.
        statisticsDayDOS.stream().collect(Collectors.groupingBy(AccountFinanceStatisticsDayDO::getEffectiveMainType, Collectors.collectingAndThen(Collectors.toList(), list -> {
            List<Long> selectAccountIds = list.stream().map(AccountFinanceStatisticsDayDO::getAccountId).collect(Collectors.toList());
            Integer mainType = list.get(0).getEffectiveMainType();
            List<AccountNewMainTypeFinanceDTO> accountFinanceDOS = accountFinanceService.listAllByAccountIdsAndMainType(selectAccountIds, mainType);
            Map<String, AccountNewMainTypeFinanceDTO> map = accountFinanceDOS.stream()
                    .collect(Collectors.toMap(dto -> StringTool.format(dto.getAccountId(), mainType), dto -> dto));
            accountFinanceMap.putAll(map);
            return map;
        })));

        Long totalConsumeBack = 0L;
        for (AccountFinanceStatisticsDayDO statisticsDay : statisticsDayDOS) {
            AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO = accountFinanceMap.get(StringTool.format(statisticsDay.getAccountId(), statisticsDay.getEffectiveMainType()));
            // An account with no finance record for the main type adds nothing to the total.
            if (accountNewMainTypeFinanceDTO == null) {
                logger.error("can't find accountNewMainTypeFinance, accountId={}, effectiveMainType={}", statisticsDay.getAccountId(), statisticsDay.getEffectiveMainType());
                continue;
            }

            Long balanceOut = statisticsDay.getBalanceOut();
            // The lookup is by account id and main type, so the sums cover only the cash-back rows
            // of that account's main type for the day.
            List<CashBackStatisticsDayDO> mainTypeCashBackList = cashBackStatisticsDayListMap.getOrDefault(statisticsDay.getAccountId(), Collections.emptyList()).stream()
                    .filter(d -> Objects.equals(d.getEffectiveMainType(), statisticsDay.getEffectiveMainType())).collect(Collectors.toList());
            // With no cash-back row for this account and main type both sums stay 0, so the whole
            // balanceOut is charged at the current rate; for example balanceOut 800 gives
            // calculate(800, cashBackRate).
            Long consume = 0L;
            Long totalConsume = 0L;
            if (mainTypeCashBackList != null) {
                consume = mainTypeCashBackList.stream().mapToLong(CashBackStatisticsDayDO::getConsume).sum();
                totalConsume = mainTypeCashBackList.stream().mapToLong(CashBackStatisticsDayDO::getTotalConsume).sum();
            }
            Long cashBackRate = accountNewMainTypeFinanceDTO.getCashBackRate();
            // 该账户返点消耗 = 历史返点消耗 + (当天总消耗-当天之前总消耗) * 返点比例
            Long consumeBack = consume + FinanceUtils.calculate(balanceOut - totalConsume, cashBackRate);
            totalConsumeBack += consumeBack;
        }
        return totalConsumeBack;
    }
}
