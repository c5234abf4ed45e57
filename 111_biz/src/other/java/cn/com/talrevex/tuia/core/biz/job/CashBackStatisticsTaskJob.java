/*
 * Computes each account's cash-back consumption for the previous day and writes it through
 * replace. It reads that day's advert-expense finance statistics and any cash-back rows already
 * stored for the same day, both keyed by account. For each account it derives the amount from
 * balance-out and cash-back rate. When an earlier run left a row, only the growth in consumption
 * since then is converted and added, so reruns on the same day build on the stored result.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 每日返货消耗统计任务
 */
@Component
public class CashBackStatisticsTaskJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(CashBackStatisticsTaskJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Resource
    private AccountFinanceStatisticsDayDAO accountFinanceStatisticsDayDAO;

    @Resource
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }

        try {
            // Start of yesterday; the finance query and the cash-back lookup both use this date,
            // so the rows compared describe the same day.
            Date curDate = DateTime.now().minusDays(1).withTimeAtStartOfDay().toDate();

            // 获取前一日广告消耗数据
            AccountFinanceStatisticsQuery query = new AccountFinanceStatisticsQuery();
            query.setCurDate(curDate);
            query.setRecordType(BalanceRecordType.BALANCE_ADVERT_EXPEND.getType());
            List<AccountFinanceStatisticsDayDO> statisticsDayDOList = accountFinanceStatisticsDayDAO.list(query);
            // groupingBy with list.get(0) keeps the first row returned for each account id and
            // drops any later ones.
            Map<Long, AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOMap =
                    statisticsDayDOList.stream().collect(Collectors.groupingBy(AccountFinanceStatisticsDayDO::getAccountId,
                            Collectors.collectingAndThen(Collectors.toList(), list -> list.get(0))));

            // 获取当日返货数据
            List<CashBackStatisticsDayDO> cashBackStatisticsDayDOList = cashBackStatisticsDayDAO.listByCurDate(curDate);
            Map<Long, CashBackStatisticsDayDO> cashBackStatisticsDayDOMap =
                    cashBackStatisticsDayDOList.stream().collect(Collectors.groupingBy(CashBackStatisticsDayDO::getAccountId,
                            Collectors.collectingAndThen(Collectors.toList(), list -> list.get(0))));

            // Ids come from the same list the map was built from, so the lookup below always finds
            // a row.
            List<Long> allAccountIds = statisticsDayDOList.stream().map(AccountFinanceStatisticsDayDO::getAccountId).collect(Collectors.toList());
            List<CashBackStatisticsDayDO> replaceCashBackStatisticsDayDOList =
                    allAccountIds.stream().map(accountId -> {
                        AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO = accountFinanceStatisticsDayDOMap.get(accountId);
                        Long cashBackRate = accountFinanceStatisticsDayDO.getCashBackRate();
                        Long totalConsume = accountFinanceStatisticsDayDO.getBalanceOut();
                        // Null when no cash-back row exists yet for this account and date, which
                        // selects the full-calculation branch.
                        CashBackStatisticsDayDO todayCashBackStatisticsDayDO = cashBackStatisticsDayDOMap.get(accountId);

                        Long totalCashBackConsume = getTotalCashBackConsume(totalConsume, cashBackRate, todayCashBackStatisticsDayDO);
                        CashBackStatisticsDayDO cashBackStatisticsDayDO = new CashBackStatisticsDayDO();
                        cashBackStatisticsDayDO.setAccountId(accountId);
                        cashBackStatisticsDayDO.setConsume(totalCashBackConsume);
                        cashBackStatisticsDayDO.setTotalConsume(totalConsume);
                        cashBackStatisticsDayDO.setCurDate(curDate);
                        cashBackStatisticsDayDO.setEffectiveMainType(accountFinanceStatisticsDayDO.getEffectiveMainType());
                        return cashBackStatisticsDayDO;
                    }).collect(Collectors.toList());

            // Each row carries the new cumulative consume and the current totalConsume, which the
            // next run subtracts from.
            cashBackStatisticsDayDAO.replace(replaceCashBackStatisticsDayDOList);
        } catch (Exception e) {
            // Any failure, including in replace, is logged by message only, without the stack
            // trace.
            logger.error("更新每日返货消耗定时任务异常，异常原因：[{}]", e.getMessage());
        }
    }

    /**
     * Example: a stored row with totalConsume 600 and consume 60 and a new balance-out of 1000
     * give 60 + FinanceUtils.calculate(400, rate); with no stored row the whole 1000 goes to
     * calculate. The current rate applies only to the growth.
     */
    private Long getTotalCashBackConsume(Long totalConsume, Long cashBackRate, CashBackStatisticsDayDO cashBackStatisticsDayDO) {
        Long totalCashBackConsume;
        if (cashBackStatisticsDayDO != null) {
            long addTotalConsume = totalConsume - cashBackStatisticsDayDO.getTotalConsume();
            Long oldCashBackTotalConsume = cashBackStatisticsDayDO.getConsume();
            totalCashBackConsume = oldCashBackTotalConsume + FinanceUtils.calculate(addTotalConsume, cashBackRate);
        } else {
            totalCashBackConsume = FinanceUtils.calculate(totalConsume, cashBackRate);
        }
        return totalCashBackConsume;
    }
}
