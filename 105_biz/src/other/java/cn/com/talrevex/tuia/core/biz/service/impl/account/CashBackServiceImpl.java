/*
 * Keeps a per-day, per-account, per-main-type record of cash-back consumption and recalculates a
 * day's total cash-back from it. recordCashBackConsume reads today's advert-expense statistics
 * and, for each main type, applies oldRate only to the consumption added since the stored row's
 * totalConsume, then replaces the row. The stored totalConsume is therefore a watermark:
 * consumption below it has already been priced at the rate in force when it was recorded.
 * recalculateTotalBack reuses those stored amounts and prices only the part of today's balanceOut
 * above the watermark, at each account's current rate.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.account;

import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.service.account.CashBackService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;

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

/**
 * 返货兑现服务的实现
 *
 */
@Service
public class CashBackServiceImpl extends BaseService implements CashBackService {
    @Resource
    private AccountFinanceStatisticsDayDAO accountFinanceStatisticsDayDAO;

    @Resource
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;

    @Autowired
    private AccountFinanceDAO accountFinanceDAO;

    @Override
    public void recordCashBackConsume(Long accountId, Long oldRate, Long oldBalance, Integer effectiveMainType) {
        // Start of today in the JVM's default time zone; it is both the lookup date for expense
        // statistics and the curDate key of the written rows.
        Date date = DateTime.now().withTimeAtStartOfDay().toDate();
        // This can return several rows, one per effective main type, so each is handled on its own
        // below.
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayList = accountFinanceStatisticsDayDAO.selectByTypeAndDate(accountId, date, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), effectiveMainType);
        if (CollectionUtils.isEmpty(accountFinanceStatisticsDayList)) {
            //没有当天的消耗统计,就不更新了
            return;
        }
        for (AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO : accountFinanceStatisticsDayList) {
            Long totalConsume = accountFinanceStatisticsDayDO.getBalanceOut();
            CashBackStatisticsDayDO cashBackStatisticsDayDO = new CashBackStatisticsDayDO();
            cashBackStatisticsDayDO.setTotalConsume(totalConsume);
            cashBackStatisticsDayDO.setCurDate(date);
            cashBackStatisticsDayDO.setAccountId(accountId);
            cashBackStatisticsDayDO.setEffectiveMainType(accountFinanceStatisticsDayDO.getEffectiveMainType());
            // The existing row for the same account, day and main type, whose totalConsume marks
            // how much of today's spend has already been converted.
            CashBackStatisticsDayDO oldCashBackStatisticsDay = cashBackStatisticsDayDAO.get(accountId, date, accountFinanceStatisticsDayDO.getEffectiveMainType());
            Long cashBackConsume;
            if (oldCashBackStatisticsDay != null) {
                // Only the new spend is priced at oldRate. Example: balanceOut 1000, stored
                // totalConsume 600 and consume 60 give addConsume 400, so the result is 60 +
                // calculate(400, oldRate).
                long addConsume = totalConsume - oldCashBackStatisticsDay.getTotalConsume();
                cashBackConsume = oldCashBackStatisticsDay.getConsume() + FinanceUtils.calculate(addConsume, oldRate);
            } else {
                // With no row yet today, the whole balanceOut so far is priced at oldRate.
                cashBackConsume = FinanceUtils.calculate(totalConsume, oldRate);
            }
            cashBackStatisticsDayDO.setConsume(cashBackConsume);
            try {
                // If the write fails, the old row stays in place and the loop moves on to the next
                // main type. The next call's delta then covers this spend again.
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

    @Override
    public Long recalculateTotalBack(Date today, List<Long> accountIds, Integer effectiveMainType) {
        // Stored cash-back rows for the day. With empty accountIds, this list also decides which
        // accounts are recalculated below.
        List<CashBackStatisticsDayDO> cashBackStatisticsDayDOS = this.get(today, accountIds, effectiveMainType);
        Map<Long, List<CashBackStatisticsDayDO>> cashBackStatisticsDayListMap = cashBackStatisticsDayDOS.stream().collect(Collectors.groupingBy(CashBackStatisticsDayDO::getAccountId));
        // The fallback list holds an account id once per stored row, so an account with several
        // main types appears more than once.
        if (CollectionUtils.isEmpty(accountIds) && CollectionUtils.isNotEmpty(cashBackStatisticsDayDOS)) {
            accountIds = cashBackStatisticsDayDOS.stream().map(CashBackStatisticsDayDO::getAccountId).collect(Collectors.toList());
        }
        List<AccountFinanceStatisticsDayDO> statisticsDayDOS = accountFinanceStatisticsDayDAO.selectConsumeByCurDate(today, accountIds, effectiveMainType);
        List<AccountFinanceDO> accountFinanceDOS = accountFinanceDAO.listByAccountIds(accountIds);
        // Collectors.toMap throws IllegalStateException if two finance rows share an account id.
        Map<Long, AccountFinanceDO> accountFinanceDAOMap = accountFinanceDOS.stream().collect(Collectors.toMap(AccountFinanceDO::getAccountId, accountFinanceDO -> accountFinanceDO));
        Long totalConsumeBack = 0L;
        for (AccountFinanceStatisticsDayDO statisticsDay : statisticsDayDOS) {
            AccountFinanceDO accountFinanceDO = accountFinanceDAOMap.get(statisticsDay.getAccountId());
            Long balanceOut = statisticsDay.getBalanceOut();
            //当前账户的返利
            List<CashBackStatisticsDayDO> mainTypeCashBackList = cashBackStatisticsDayListMap.getOrDefault(statisticsDay.getAccountId(), Collections.emptyList()).stream().filter(c -> Objects.equals(c.getEffectiveMainType(), statisticsDay.getEffectiveMainType())).collect(Collectors.toList());
            Long consume = 0L;
            Long totalConsume = 0L;
            if (mainTypeCashBackList != null) {
                consume = mainTypeCashBackList.stream().mapToLong(CashBackStatisticsDayDO::getConsume).sum();
                totalConsume = mainTypeCashBackList.stream().mapToLong(CashBackStatisticsDayDO::getTotalConsume).sum();
            }
            // Main type 2 uses the hoergos rate; any other value uses the general cash-back rate.
            // This line requires a finance row for every account that has statistics.
            Long cashBackRate = statisticsDay.getEffectiveMainType() == 2 ? accountFinanceDO.getHoergosCashBackRate() : accountFinanceDO.getCashBackRate();
            // Example: balanceOut 1000 with stored consume 60 and totalConsume 600 gives 60 +
            // calculate(400, cashBackRate), so only the unrecorded 400 uses the current rate.
            Long consumeBack = consume + FinanceUtils.calculate(balanceOut - totalConsume, cashBackRate);
            totalConsumeBack += consumeBack;
        }
        // Sum over every statistics row, across all accounts and main types.
        return totalConsumeBack;
    }

}
