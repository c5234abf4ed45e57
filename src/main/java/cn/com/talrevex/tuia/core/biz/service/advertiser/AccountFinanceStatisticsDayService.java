/*
 * Declares the service for daily account finance statistics, which hold balance-in and balance-out
 * amounts per account and date. Rows are inserted one at a time or in batches, or built by
 * generate and generateRechargeStatisticsDayDO. Several update methods then adjust them by
 * account, date, record type and main type. Reads come in count-and-list pairs that share one
 * query object, so a total and a page can come from the same condition. Other methods roll the
 * same data up into sums and snapshot objects for accounts and agents.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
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

public interface AccountFinanceStatisticsDayService {

    /**
     * Returns a boolean for a single row, while batchInsert returns nothing.
     */
    boolean insert(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO);

    /**
     * 批量插入
     * @param statisticsDayDOList
     */
    void batchInsert(List<AccountFinanceStatisticsDayDO> statisticsDayDOList);

    /**
     * The day record is the only input, so whatever identifies the row to change must be set on it
     * before the call.
     */
    boolean updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO);

    boolean updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO);

    /**
     * balanceRecordType is a primitive int and cannot be null, while mainType is a boxed Integer;
     * the result is a list, so several rows can match.
     */
    List<AccountFinanceStatisticsDayDO> selectByTypeAndDate(Long accountId, Date date, int balanceRecordType,Integer mainType);

    /**
     * Pairs with selectListByPageQuery, which takes the same request type, to give a total count
     * next to a page.
     */
    int selectAmountByPageQuery(ReqPageQueryFinanceRecord request) throws TuiaCoreException;

    List<AccountFinanceStatisticsDayDO> selectListByPageQuery(ReqPageQueryFinanceRecord request) throws TuiaCoreException;

    /**
     * Returns one Long total for an agent on a date, filtered by main type.
     */
    Long selectBalanceOutSumByAgent(Long agentId, Date date,Integer mainType) throws TuiaCoreException;

    /**
     * Returns a PageDto of FinanceRecordDto, the API-facing form, while the two queries above
     * return domain rows.
     */
    PageDto<FinanceRecordDto> pageQueryFinanceRecord(ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws TuiaCoreException;

    /**
     * Takes the same request type as pageQueryFinanceRecord, plus a leading Long, and returns the
     * same page shape.
     */
    PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long advertiser, ReqPageQueryFinanceRecord request) throws TuiaCoreException;

    /**
     * Returns a day record built from the arguments; here the type is a boxed Integer, while
     * selectByTypeAndDate takes a primitive int.
     */
    AccountFinanceStatisticsDayDO generate(Long accountId, Long advertiserId, Long balanceIn, Long balanceOut, Integer balanceRecordtype, String identifier, Date date);

    /**
     * Returns an int, whereas updateBalanceIn and updateBalanceOut return a boolean.
     */
    int updateBalanceByConsumerCorrectionId(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO);

    /**
     * 修改
     * @param statisticsDayDO statisticsDayDO
     * @return Integer
     */
    Integer updateFinanceStatisticsDay(AccountFinanceStatisticsDayDO statisticsDayDO);

    /**
     * 查询列表
     * @param qo qo
     * @return list
     */
    List<AccountFinanceStatisticsDayDO> list(AccountFinanceStatisticsQuery qo);

    /**
     * 根据条件计算总数
     * @param qo
     * @return
     */
    int count(AccountFinanceStatisticsQuery qo);

    /**
     * 更新余额
     * @param accountId
     * @param date
     * @param balanceIn
     * @param balanceOut
     * @param type
     * @return
     */
    int updateBalance(Long accountId, Date date, Long balanceIn, Long balanceOut, Integer type ,Integer mainType);

    /**
     * 查询汇总统计
     * @param qo 查询条件
     * @return 汇总统计数据
     */
    List<AccountFinanceStatisticsDayDO> gatherList(AccountFinanceStatisticsQuery qo);

    /**
     * 记录一条 流水
     * @param accountFinanceStatisticsDayDO 对象
     * @return true 入库成功  false 入库失败
     */
    Boolean record(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO);


    /**
     * 充值记录
     * @param accountFinanceDO  广告主钱包
     * @param balance   充值金额
     * @param time  充值时间
     * @return
     */
    AccountFinanceStatisticsDayDO generateRechargeStatisticsDayDO(AccountFinanceDO accountFinanceDO, Long balance, Date time, BalanceRecordType type);

    /**
     * 根据时间查询累计加款消耗
     * @param queryTime 查询时间
     * @return 消耗列表
     */
    List<AccountFinanceStatisticsDayDO> getTotalBalanceInAndOut(Date queryTime);



    /**
     * 汇总统计
     * @param accountIds
     * @param startTime
     * @param endTime
     * @param type
     */
    DataSnapshotCountDO countAgentAccountBalance(List<Long> accountIds,Date startTime,Date endTime,Integer type);


    /**
     * 根据代理商ID列表，进行数据快照统计(近一段时间)
     * @param agentIds
     * @param startTime
     * @param endTime
     * @return
     */
    DataSnapshotCountDO sumAdvertiserBalanceData(List<Long> agentIds ,Date startTime,Date endTime,Integer type);

    /**
     * 汇总统计账户余额
     * @param accountIds
     * @param startTime
     * @param endTime
     */
    AdvertiserDataSnapshotCountDO countAdvertiserAccountBalance(List<Long> accountIds,Date startTime,Date endTime,Integer type);

    /**
     * Filters by a list of account ids, one date and a record type, so one call covers many
     * accounts.
     */
    List<AccountFinanceStatisticsDayDO> getConsumeByCurDate(List<Long> aids, Date date, Integer recordType);

    /**
     * Reduces the rows that match the query to a single summary object instead of a list.
     */
    ConsumeRecordSummaryData sumConsumeRecordData(AccountFinanceStatisticsQuery qo);

    /**
     * Takes the same query type as list and count but returns only account ids.
     */
    List<Long> queryAccountIds(AccountFinanceStatisticsQuery qo);

    /**
     * Takes the same query type as queryAccountIds and returns the full day rows.
     */
    List<AccountFinanceStatisticsDayDO> selectListByCondition(AccountFinanceStatisticsQuery qo);


    /**
     * 根据ID列表查询
     * @param ids
     * @return
     */
    List<AccountFinanceStatisticsDayDO> selectByIds(List<Long> ids);


    /**
     * 查询代理商开票总额
     * @param query
     * @return
     */
    List<AgentInvoiceStatisticsData> sumAgentCashOutAmount(InvoiceStatisticsDataQuery query);
    /**
     * 查询今日消耗记录
     * @return
     */
    List<AccountFinanceStatisticsDayDO> listTodayConsumeRecords();


}
