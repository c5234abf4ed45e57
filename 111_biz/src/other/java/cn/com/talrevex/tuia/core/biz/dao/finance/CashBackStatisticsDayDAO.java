/*
 * Declares data access for daily cash-back statistics rows, keyed by account, date and
 * effectiveMainType. It covers reads by date, by one account, by an account list or by a query
 * object. It also has a bulk replace and a consumption sum over a begin and end time.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.qo.account.CashBackStatisticsQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

public interface CashBackStatisticsDayDAO {

    /**
     * Only this method and replace declare TuiaCoreException; the other methods declare no
     * exception.
     */
    List<CashBackStatisticsDayDO> listByCurDate(Date curDate) throws TuiaCoreException;

    int replace(List<CashBackStatisticsDayDO> replaceCashBackStatisticsDayDOList) throws TuiaCoreException;

    int count(CashBackStatisticsQuery query);

    List<CashBackStatisticsDayDO> list(CashBackStatisticsQuery query);

    CashBackStatisticsDayDO get(Long accountId, Date curDate, Integer effectiveMainType);

    List<CashBackStatisticsDayDO> selectByAccountIds(Date curDate, List<Long> accountIds, Integer effectiveMainType);

    List<CashBackStatisticsDayDO> gatherList(CashBackStatisticsQuery cashBackStatisticsQuery);

    Long sumConsumeBetweenCurDate(List<Long> accessAccountIds, Long uid,Date beginTime, Date endTime,Integer effectiveMainType);
}
