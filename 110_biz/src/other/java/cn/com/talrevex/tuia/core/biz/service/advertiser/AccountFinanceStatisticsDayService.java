/*
 * Declares the service operations on daily account finance records, all typed as
 * AccountFinanceStatisticsDayDO. They cover single and batch inserts, balance-in and balance-out
 * updates, and paged and condition-based queries, plus aggregates returned as snapshot, summary or
 * invoice data types. The objects produced by generate and generateRechargeStatisticsDayDO have
 * the same type that insert, record and the update methods accept. A caller can therefore build a
 * record with one of those methods and then pass it to the storing or updating methods of this
 * interface.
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

/**
 * 广告主财务日报
 */
public interface AccountFinanceStatisticsDayService {


    /**
     * Returns a boolean outcome for one record. batchInsert below takes a list and returns
     * nothing, so batch callers get no per-record result.
     */
    boolean insert(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay);

    void batchInsert(List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayList);

    /**
     * Both balance updates take a whole record, return a boolean and may throw the checked
     * TuiaCoreException, which callers must catch or declare.
     */
    boolean updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException;

    boolean updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException;

    /**
     * 查询xx时间前记录
     * @param advertiserId
     * @param endTime
     * @param consumeType
     * @param consumerId
     * @return
     */
    List<AccountFinanceStatisticsDayDO> selectByTypeAndDate(Long advertiserId, Date endTime, int consumeType, Integer consumerId);

    /**
     * Counts with the same ReqPageQueryFinanceRecord type that selectListByPageQuery and
     * pageQueryFinanceRecord take, so one request object can drive both the total and the page of
     * rows.
     */
    int selectAmountByPageQuery( ReqPageQueryFinanceRecord reqPageQueryFinanceRecordD) throws TuiaCoreException;


    List<AccountFinanceStatisticsDayDO> selectListByPageQuery(ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws TuiaCoreException;


    /**
     * Returns a boxed Long for one agent, date and consume type. The consume type is an Integer
     * here but a primitive int in selectByTypeAndDate.
     */
    Long selectBalanceOutSumByAgent(Long agentId, Date date, Integer consumeType) throws TuiaCoreException;

    /**
     * 财务账单分页查询
     * @param reqPageQueryFinanceRecord
     * @return
     */
    PageDto<FinanceRecordDto> pageQueryFinanceRecord(ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws TuiaCoreException;


    /**
     * 根据代理商id查询账单明细
     * @param agentId
     * @param reqPageQueryFinanceRecord
     * @return
     * @throws TuiaCoreException
     */
    PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws TuiaCoreException;

    /**
     * 生成明细
     * @param accountId
     * @param agentId
     * @param advertiserId
     * @param consumerId
     * @param recordType
     * @param remark
     * @param consumeTime
     * @return
     */
    AccountFinanceStatisticsDayDO generate(Long accountId, Long agentId, Long advertiserId, Long consumerId, Integer recordType, String remark, Date consumeTime);

    /**
     * Returns an int, unlike updateFinanceStatisticsDay below, which returns a boxed Integer for
     * the same record type.
     */
    int updateBalanceByConsumerCorrectionId(AccountFinanceStatisticsDayDO record);

    /**
     * 更新消耗记录
     * @param record
     * @return
     */
    Integer updateFinanceStatisticsDay(AccountFinanceStatisticsDayDO record);

    /**
     * list and count take the same AccountFinanceStatisticsQuery, so a page of rows and its total
     * can be fetched from one query object.
     */
    List<AccountFinanceStatisticsDayDO> list(AccountFinanceStatisticsQuery query);

    int count(AccountFinanceStatisticsQuery query);

    /**
     * Picks its target by agent, record date, advertiser, package, account type and data type
     * rather than by a record object, and returns an int.
     */
    int updateBalance(Long agentId, Date recordData, Long advertiserId, Long packageId, Integer accountType, Integer dataType);


    List<AccountFinanceStatisticsDayDO> gatherList(AccountFinanceStatisticsQuery query);

    /**
     * Takes one record and reports a boxed Boolean, unlike insert, which returns a primitive
     * boolean.
     */
    Boolean record(AccountFinanceStatisticsDayDO creditFinanceStatisticsDay);

    /**
     * Returns a record built from an AccountFinanceDO together with an agent id, a date and a
     * BalanceRecordType, whereas generate takes individual ids, a record type and a remark.
     */
    AccountFinanceStatisticsDayDO generateRechargeStatisticsDayDO(AccountFinanceDO accountFinance, Long agentId, Date date, BalanceRecordType type);

    List<AccountFinanceStatisticsDayDO> getTotalBalanceInAndOut(Date couponLimintStartDate);

    /**
     * 汇总代理商账户余额的变化
     * @param agentIds
     * @param startTime
     * @param endTime
     * @param accountType
     * @return
     */
    DataSnapshotCountDO countAgentAccountBalance(List<Long> agentIds, Date startTime, Date endTime, Integer accountType);


    /**
     * sumAdvertiserBalanceData and countAdvertiserAccountBalance take the same id list, two dates
     * and account type. They return different types: DataSnapshotCountDO and
     * AdvertiserDataSnapshotCountDO.
     */
    DataSnapshotCountDO sumAdvertiserBalanceData(List<Long> strings, Date minus, Date now, Integer accountType);

    AdvertiserDataSnapshotCountDO countAdvertiserAccountBalance(List<Long> strings, Date minus, Date now, Integer accountType);

    /**
     * Takes a list of ids, a single Date and an Integer, and returns matching records as a list.
     */
    List<AccountFinanceStatisticsDayDO> getConsumeByCurDate(List<Long> strings, Date time, Integer value);

    /**
     * Shares AccountFinanceStatisticsQuery with list, count, gatherList, queryAccountIds and
     * selectListByCondition, but returns a single ConsumeRecordSummaryData instead of rows.
     */
    ConsumeRecordSummaryData sumConsumeRecordData(AccountFinanceStatisticsQuery  query);

    /**
     * 查询广告主id
     * @param query
     * @return
     */
    List<Long> queryAccountIds(AccountFinanceStatisticsQuery query);

    /**
     * 查询结果
     * @param query
     * @return
     */
    List<AccountFinanceStatisticsDayDO> selectListByCondition(AccountFinanceStatisticsQuery query);

    /**
     * 查询
     * @param currentIds
     * @return
     */
    List<AccountFinanceStatisticsDayDO> selectByIds(List<Long> currentIds);



    /**
     * Takes InvoiceStatisticsDataQuery rather than the account query and returns a list of
     * AgentInvoiceStatisticsData.
     */
    List<AgentInvoiceStatisticsData> sumAgentCashOutAmount(InvoiceStatisticsDataQuery query);

    /**
     * Takes no arguments, so which records come back is decided entirely inside the
     * implementation.
     */
    List<AccountFinanceStatisticsDayDO> listTodayConsumeRecords();
}
