/*
 * Computes, once a day at 00:05, how much of each account's spend on the previous day falls under
 * cashback. Ad-spend statistics of the BALANCE_ADVERT_EXPEND type are grouped by account and
 * matched, per effective main type, against the cashback rows already stored for the same date.
 * getTotalCashBackConsume then adds cashback only for spend not yet counted. All rows built are
 * written back with one replace call. doJob takes the date as a parameter and can be run for any
 * day; execute always passes yesterday.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 每日返现消耗统计-定时任务
 */
@ElasticJob(name = "cashBackStatisticsTaskJob", cron = "0 5 0 ? * * *",
        description = "每日返现消耗统计定时任务", overwrite = true)
public class CashBackStatisticsTaskJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(CashBackStatisticsTaskJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * 账户财务服务统计
     */
    @Resource
    private AccountFinanceStatisticsDayDAO accountFinanceStatisticsDayDAO;

    /**
     * 每日返现消耗统计-dao
     */
    @Resource
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;

    /**
     * 账户相关服务
     */
    @Autowired
    private AccountService accountService;


    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        // Yesterday at 00:00 local time, so the run just after midnight settles the day that has
        // ended.
        Date curDate = DateTime.now().minusDays(1).withTimeAtStartOfDay().toDate();
        this.doJob(curDate);
    }

    public void doJob(Date curDate) {
        try {
            logger.error("doJob开始执行");
            AccountFinanceStatisticsQuery query = new AccountFinanceStatisticsQuery();
            query.setCurDate(curDate);
            query.setRecordType(BalanceRecordType.BALANCE_ADVERT_EXPEND.getType());
            List<AccountFinanceStatisticsDayDO> statisticsDayDOList = accountFinanceStatisticsDayDAO.list(query);
            // 今日消耗信息
            Map<Long, List<AccountFinanceStatisticsDayDO>> accountFinanceStatisticsDayDOMap =
                    statisticsDayDOList.stream().collect(Collectors.groupingBy(AccountFinanceStatisticsDayDO::getAccountId));
            List<CashBackStatisticsDayDO> cashBackStatisticsDayDOList =
                    cashBackStatisticsDayDAO.listByCurDate(curDate);
            // 历史返现信息
            Map<Long, List<CashBackStatisticsDayDO>> cashBackStatisticsDayDOMap =
                    cashBackStatisticsDayDOList.stream().collect(Collectors.groupingBy(CashBackStatisticsDayDO::getAccountId));
            // 今日消耗account_ids
            List<Long> allAccountIds = statisticsDayDOList.stream().map(AccountFinanceStatisticsDayDO::getAccountId).distinct().collect(Collectors.toList());
            List<CashBackStatisticsDayDO> replaceCashBackStatisticsDayDOList = Lists.newArrayList();
            allAccountIds.forEach(accountId -> {
                // 今日消耗统计列表不会为空
                List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayList = accountFinanceStatisticsDayDOMap.get(accountId);
                // 历史返现信息可能为空
                List<CashBackStatisticsDayDO> todayCashBackStatisticsDayList = cashBackStatisticsDayDOMap.get(accountId);
                // 历史返现信息封装-主体
                Map<Integer, CashBackStatisticsDayDO> typeCashBackStatisticsDayMap = Maps.newHashMap();
                // Accounts with no stored row for this date keep the empty map, so every main type
                // is computed from scratch.
                if (todayCashBackStatisticsDayList != null) {
                    // Keyed by effective main type; a repeated type keeps the later row.
                    typeCashBackStatisticsDayMap = todayCashBackStatisticsDayList.stream().filter(Objects::nonNull).collect(Collectors.toMap(CashBackStatisticsDayDO::getEffectiveMainType, cashBack -> cashBack, (oldVal, newVal) -> newVal));
                }
                // One output row per spend row, carrying its main type, total spend and the
                // computed cashback.
                for (AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO : accountFinanceStatisticsDayList) {
                    // 返现比例
                    Long cashBackRate = accountFinanceStatisticsDayDO.getCashBackRate();
                    // 总消耗
                    Long totalConsume = accountFinanceStatisticsDayDO.getBalanceOut();
                    // 返现消耗
                    Long totalCashBackConsume = getTotalCashBackConsume(totalConsume, cashBackRate, typeCashBackStatisticsDayMap.get(accountFinanceStatisticsDayDO.getEffectiveMainType()));
                    CashBackStatisticsDayDO cashBackStatisticsDayDO = new CashBackStatisticsDayDO();
                    cashBackStatisticsDayDO.setAccountId(accountId);
                    cashBackStatisticsDayDO.setConsume(totalCashBackConsume);
                    cashBackStatisticsDayDO.setTotalConsume(totalConsume);
                    cashBackStatisticsDayDO.setCurDate(curDate);
                    cashBackStatisticsDayDO.setEffectiveMainType(accountFinanceStatisticsDayDO.getEffectiveMainType());
                    replaceCashBackStatisticsDayDOList.add(cashBackStatisticsDayDO);
                }
            });
            // 更新每日返现消耗统计
            cashBackStatisticsDayDAO.replace(replaceCashBackStatisticsDayDOList);
        } catch (Exception e) {
            logger.error("更新每日返货消耗定时任务异常", e);
        }
    }

    /**
     * 获取总返现消耗
     *
     * @param totalConsume              今日总消耗
     * @param cashBackRate              返现比例
     * @param cashBackStatisticsDayDO   当前累计历史返现信息
     * @return                          当日返现消耗
     */
    public Long getTotalCashBackConsume(Long totalConsume, Long cashBackRate, CashBackStatisticsDayDO cashBackStatisticsDayDO) {
        Long totalCashBackConsume;
        // When a row for this account, main type and date exists, the rate is applied only to the
        // spend added since that row was written.
        if (cashBackStatisticsDayDO != null) {
            // 新增总消耗
            long addTotalConsume = totalConsume - cashBackStatisticsDayDO.getTotalConsume();
            // 旧返现总消耗
            Long oldCashBackTotalConsume = cashBackStatisticsDayDO.getConsume();
            // 旧返现消耗加上新增部分的返现消耗
            totalCashBackConsume = oldCashBackTotalConsume + FinanceUtils.calculate(addTotalConsume, cashBackRate);
        } else {
            // With no stored row, the whole day's spend is passed to FinanceUtils.calculate with
            // the rate.
            totalCashBackConsume = FinanceUtils.calculate(totalConsume, cashBackRate);
        }
        return totalCashBackConsume;
    }
}
