package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.count.AdvertiserDataSnapshotCountDO;
import cn.com.talrevex.tuia.core.biz.domain.count.DataSnapshotCountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AgentInvoiceStatisticsData;
import cn.com.talrevex.tuia.core.biz.domain.finance.ConsumeRecordSummaryData;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.qo.finance.InvoiceStatisticsDataQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

/**
 * Daily finance flow records. Some writes declare TuiaCoreException and some do not, so callers
 * cannot rely on one error type.
 */
public interface AccountFinanceStatisticsDayDAO {

    public int insert(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay);

    int batchInsert(List<AccountFinanceStatisticsDayDO> list);

    public int updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException;

    public int updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException;

    /**
     * type is a primitive int and cannot be null, but sourceId is boxed and may be passed as null.
     */
    public AccountFinanceStatisticsDayDO selectByTypeAndDate(Long accountId, Date date,
                                                             int type, Integer sourceId);

    /**
     * Pair this with selectListByPageQuery and pass the same request, so the total and the page
     * agree.
     */
    int selectAmountByPageQuery(ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws TuiaCoreException;

    List<AccountFinanceStatisticsDayDO> selectListByPageQuery(ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws TuiaCoreException;

    List<AccountFinanceStatisticsDayDO> selectListByCondition(AccountFinanceStatisticsQuery accountFinanceStatisticsQuery);



    /**
     * 根据账户id集合批量查询
     * @param accountIds
     * @return
     */
    List<AccountFinanceStatisticsDayDO> selectByIds(List<Long> accountIds);

    /**
     * Returns a boxed Long, so callers that unbox it must allow for null.
     */
    Long selectBalanceOutSumByAgent(Long agentId, Date date,
                                    Integer type) throws TuiaCoreException;

    /**
     * 分页展示代理商充值流水
     *
     * @param agentId
     * @param reqPageQueryFinanceRecord
     * @return
     * @throws TuiaCoreException
     */
    List<FinanceRecordDto> selectFinanceRecordListByAgent(Long agentId,
                                                          ReqPageQueryFinanceRecord reqPageQueryFinanceRecord)
        throws TuiaCoreException;

    /**
     * 查询代理商充值流水总数
     *
     * @param agentId
     * @param reqPageQueryFinanceRecord
     * @return
     * @throws TuiaCoreException
     */
    Integer countFinanceRecordListByAgent(Long agentId,
                                          ReqPageQueryFinanceRecord reqPageQueryFinanceRecord)
        throws TuiaCoreException;

    /**
     * Declares no checked exception, unlike updateBalanceOut and updateBalanceIn.
     */
    int updateBalanceByConsumerCorrectionId(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay);

    /**
     * Returns a boxed Integer rather than int.
     */
    Integer updateFinanceStatisticsDay(AccountFinanceStatisticsDayDO financeStatisticsDay);

    /**
     * 查询流水记录信息
     * @param financeStatisticsQuery 查询条件
     * @return 流水记录列表
     */
    List<AccountFinanceStatisticsDayDO> list(AccountFinanceStatisticsQuery financeStatisticsQuery);

    /**
     * 查询符合条件的流水记录条数
     * @param financeStatisticsQuery 查询条件
     * @return
     */
    int count(AccountFinanceStatisticsQuery financeStatisticsQuery);

    /**
     * 更新流水余额信息
     * @param statisticsDayDO
     * @return
     */
    int updateBalance(AccountFinanceStatisticsDayDO statisticsDayDO);

    /**
     * 流水统计
     *
     * @param queryDO 查询条件
     * @return
     */
    List<AccountFinanceStatisticsDayDO> gatherList(AccountFinanceStatisticsQuery queryDO);

    /**
     * 查询到指定日期下，账户上的余额
     * @param date 查询结束时间
     * @return
     */
    List<AccountFinanceStatisticsDayDO> selectSumBalanceGroupAccount(Date date);

    /**
     * 查询指定时间段内，代理商流水总数据
     * @param agentIds 代理商IDS
     * @param type 财务类型
     * @return DataSnapshotCountDO
     */
    DataSnapshotCountDO sumAgentBalance(List<Long> agentIds, Date startDate, Date endDate,
                                        Integer type);

    /**
     * 查询指定时间段内，广告主流水总数据
     * @param accountIds 账户IDS
     * @param type 财务类型
     * @return DataSnapshotCountDO
     */
    DataSnapshotCountDO sumAdvertiserBalanceData(List<Long> accountIds, Date startDate,
                                                 Date endDate, Integer type ) ;

    /**
     * 查询指定日期的流水记录
     * @param curDate 日期
     * @param accountIds 账户ids
     * @param type 财务类型
     */
    List<AccountFinanceStatisticsDayDO> selectConsumeByCurDate(Date curDate, List<Long> accountIds, Integer type);

    /**
     * 统计广告主数据快照
     * @param accountIds  账户ids
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param type 类型：计费，充值，消耗
     * @return 统计结果
     */
    AdvertiserDataSnapshotCountDO sumAdvertiserBalance(List<Long> accountIds,
                                                       Date startDate,
                                                       Date endDate,
                                                       Integer type);

    /**
     * 根据条件统计消耗记录数据
     * @param query 查询条件
     * @return 统计结果
     */
    ConsumeRecordSummaryData sumConsumeRecordData(AccountFinanceStatisticsQuery query);

    /**
     * 根据条件查询消耗记录
     * @param query 查询条件
     * @return 账户id列表
     */
    List<Long> queryAccountIds(AccountFinanceStatisticsQuery query);

    /**
     * 统计开票数据
     * @param query
     * @return
     */
    List<AgentInvoiceStatisticsData> sumInvoiceCashOutData(InvoiceStatisticsDataQuery query);
}
