package cn.com.talrevex.tuia.core.biz.dao.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.qo.account.CashBackStatisticsQuery;

import java.util.Date;
import java.util.List;

/**
 * Daily cash-back statistics per account, keyed by account id, day and effectiveMainType, which is
 * the statistics dimension used by get, selectByAccountIds and sumConsumeBetweenCurDate.
 */
public interface CashBackStatisticsDayDAO {

    /**
     * 查询对应当前日期的
     * @param curDate
     * @return
     */
    public List<CashBackStatisticsDayDO> listByCurDate(Date curDate);

    /**
     * 插入对应日期数据
     * @param cashBackStatisticsDayDO
     * @return
     */
    int replace(List<CashBackStatisticsDayDO> cashBackStatisticsDayDO);

    /**
     * Returns the total matching the query, for use alongside list.
     */
    int count(CashBackStatisticsQuery cashBackStatisticsQuery);

    List<CashBackStatisticsDayDO> list(CashBackStatisticsQuery cashBackStatisticsQuery);


    /**
     * 根据日期和账户ID获取单个统计信息
     * @param accountId 账户ID
     * @param curDate 日期
     * @param effectiveMainType 统计维度
     * @return
     */
    public CashBackStatisticsDayDO get(Long accountId, Date curDate,Integer effectiveMainType);

    /**
     * The id list is bound under the key accountIds by the implementation, whatever this parameter
     * is called here.
     */
    List<CashBackStatisticsDayDO> selectByAccountIds(Date curDate, List<Long> allAdvertIds, Integer effectiveMainType);

    /**
     * list时的附加数据详情
     * @param cashBackStatisticsQuery
     * @return
     */
    List<CashBackStatisticsDayDO> gatherList(CashBackStatisticsQuery cashBackStatisticsQuery);


    /**
     * 根据主体ID集合、账户ID以及对应的开始和结束时间段,取对应时间段的消耗之和
     * @param advertIds
     * @param accountId
     * @param beginTime
     * @param endTime
     * @param effectiveMainType
     * @return
     */
    public Long sumConsumeBetweenCurDate(List<Long> advertIds, Long accountId, Date beginTime, Date endTime, Integer effectiveMainType);

    /**
     * The dimension is bound as effectMainType, not effectiveMainType like the other statements.
     */
    void updateConsume(Long accountId,Date curDate, Integer effectMainType, Long updateConsume);

    /**
     * 根据日期集合获取对应每日账户统计
     * @param dates
     * @return
     */
    List<CashBackStatisticsDayDO> listByDates(List<Date> dates);

}
