/*
 * Keeps a daily cash-back record per account and effective main type, using the day's
 * advert-expense total from the finance statistics table as the spend figure.
 * recordCashBackConsume prices only the spend added since the last stored snapshot at the given
 * rate. It then writes back a row holding both the new total and the accumulated cash-back.
 * recalculateTotalBack adds the stored cash-back to the account's current rate applied to spend
 * not yet covered by stored rows, and sums this over every statistics row returned.
 * FinanceUtils.calculate turns an amount and a rate into cash-back in both paths.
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
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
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

    @Override
    public void recordCashBackConsume(Long accountId, Long oldRate, Long oldBalance, Integer effectiveMainType) {
        // The day key is local midnight, so every call on the same day reads and writes the same
        // snapshot.
        Date date = DateTime.now().withTimeAtStartOfDay().toDate();
        // If there is no advert-expense statistics row for this account, day and main type,
        // nothing is recorded.
        Optional.ofNullable(accountFinanceStatisticsDayDAO.selectByTypeAndDate(accountId, date, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), effectiveMainType))
                .ifPresent(accountFinanceStatisticsDayDO -> {
                    Long totalConsume = accountFinanceStatisticsDayDO.getBalanceOut();
                    CashBackStatisticsDayDO cashBackStatisticsDayDO = new CashBackStatisticsDayDO();
                    cashBackStatisticsDayDO.setTotalConsume(totalConsume);
                    cashBackStatisticsDayDO.setCurDate(date);
                    cashBackStatisticsDayDO.setAccountId(accountId);
                    cashBackStatisticsDayDO.setEffectiveMainType(effectiveMainType);
                    CashBackStatisticsDayDO oldCashBackStatisticsDay = cashBackStatisticsDayDAO.get(accountId, date, effectiveMainType);
                    Long cashBackConsume;
                    if (oldCashBackStatisticsDay != null) {
                        // Only the spend since the stored snapshot is priced at oldRate, so
                        // earlier spend keeps the rate it was recorded with. Example: stored total
                        // 1000 and consume 50, new total 1500, so addConsume is 500 and consume
                        // becomes 50 + calculate(500, oldRate).
                        long addConsume = totalConsume - oldCashBackStatisticsDay.getTotalConsume();
                        cashBackConsume = oldCashBackStatisticsDay.getConsume() + FinanceUtils.calculate(addConsume, oldRate);
                    } else {
                        // The first record of the day prices the whole day's spend at oldRate.
                        cashBackConsume = FinanceUtils.calculate(totalConsume, oldRate);
                    }
                    cashBackStatisticsDayDO.setConsume(cashBackConsume);
                    // The written row carries the new totalConsume, so the next call measures its
                    // increment from here. A failure is only logged, and the caller is not told.
                    try {
                        cashBackStatisticsDayDAO.replace(Collections.singletonList(cashBackStatisticsDayDO));
                    } catch (TuiaCoreException e) {
                        logger.error("更新返货表失败:[{}]", e);
                    }
                });
    }

    @Override
    public List<CashBackStatisticsDayDO> get(Date date, List<Long> accountIds, Integer effectiveMainType) {
        return cashBackStatisticsDayDAO.selectByAccountIds(date, accountIds, effectiveMainType);
    }

    @Override
    public Long recalculateTotalBack(Date today, List<Long> accountIds, Integer effectiveMainType) {
        List<CashBackStatisticsDayDO> cashBackStatisticsDayDOS = get(today, accountIds, effectiveMainType);

        Map<Long, List<CashBackStatisticsDayDO>> cashBackStatisticsDayListMap = cashBackStatisticsDayDOS.stream().collect(Collectors.groupingBy(CashBackStatisticsDayDO::getAccountId));
        // With no account ids given, the ids come from the cash-back rows returned. The statistics
        // and finance queries below are then scoped to accounts that have cash-back rows.
        if(CollectionUtils.isEmpty(accountIds) && CollectionUtils.isNotEmpty(cashBackStatisticsDayDOS)){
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
            // Keeps only this account's cash-back rows whose main type equals the statistics row's
            // main type.
            List<CashBackStatisticsDayDO> mainTypeCashBackList = cashBackStatisticsDayListMap.getOrDefault(statisticsDay.getAccountId(), Collections.emptyList()).stream()
                    .filter(d -> Objects.equals(d.getEffectiveMainType(), statisticsDay.getEffectiveMainType())).collect(Collectors.toList());
            Long consume = 0L, totalConsume = 0L;
            if (mainTypeCashBackList != null) {
                // These sums cover only the rows of that account's main type.
                consume = mainTypeCashBackList.stream().mapToLong(CashBackStatisticsDayDO::getConsume).sum();
                totalConsume = mainTypeCashBackList.stream().mapToLong(CashBackStatisticsDayDO::getTotalConsume).sum();
            }
            // Main type 2 uses the Hoergos cash-back rate. Every other type uses the regular
            // cash-back rate.
            Long cashBackRate = statisticsDay.getEffectiveMainType()==2? accountFinanceDO.getHoergosCashBackRate():accountFinanceDO.getCashBackRate();
            // Stored consume covers spend up to the stored totalConsume, and only the remainder is
            // priced at the current rate. Example: balanceOut 2000, stored totalConsume 1500 and
            // consume 75 give 75 + calculate(500, rate).
            Long consumeBack = consume + FinanceUtils.calculate(balanceOut - totalConsume, cashBackRate);
            totalConsumeBack += consumeBack;
        }
        return totalConsumeBack;
    }
}
