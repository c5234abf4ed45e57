/*
 * Declares access to per-day cash-back statistics rows, which are addressed by account id, current
 * date and effective main type. It covers reading a day's rows, bulk replace, paged count and
 * list, aggregation, and summing consumption over a date range.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.qo.account.CashBackStatisticsQuery;

import java.util.Date;
import java.util.List;

public interface CashBackStatisticsDayDAO {
    List<CashBackStatisticsDayDO> listByCurDate(Date curDate);

    int replace(List<CashBackStatisticsDayDO> replaceCashBackStatisticsDayDOList);

    int count(CashBackStatisticsQuery cashBackStatisticsQuery);

    List<CashBackStatisticsDayDO> list(CashBackStatisticsQuery cashBackStatisticsQuery);

    CashBackStatisticsDayDO get(Long accountId, Date curDate, Integer effectiveMainType);

    List<CashBackStatisticsDayDO> selectByAccountIds(Date curDate, List<Long> accountIds, Integer effectiveMainType);

    List<CashBackStatisticsDayDO> gatherList(CashBackStatisticsQuery cashBackStatisticsQuery);

    /**
     * Takes both a list of account ids and a single account id; both are handed to the query,
     * which decides how they filter.
     */
    Long sumConsumeBetweenCurDate(List<Long> accountIds , Long accountId, Date beginTime, Date endTime, Integer effectiveMainType);

    void updateConsume(Long accountId, Date curDate, Integer effectMainType, Long updateConsume);
}
