/*
 * Declares the contract for daily account finance statistics rows. It covers single and batch
 * inserts, balance-in and balance-out adjustments, lookups by account, type, date or page request,
 * and aggregate sums for snapshots, reconciliation and invoice cash-out reports. Row reads return
 * AccountFinanceStatisticsDayDO lists, while the aggregate methods return one summary object such
 * as DataSnapshotCountDO or ConsumeRecordSummaryData. Seven methods declare TuiaCoreException: the
 * two balance updates, the two page-query methods and the three agent-scoped ones.
 */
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

public interface AccountFinanceStatisticsDayDAO {

    /**
     * This single insert and batchInsert below both return a primitive int.
     */
    int insert(AccountFinanceStatisticsDayDO record);

    /**
     * Returns one DO filtered by date, accountId and startBalance. The similarly named
     * selectSumBalanceGroupAccount methods further down take only a date and return lists.
     */
    AccountFinanceStatisticsDayDO selectSumBalanceGroupAccountTest2(Date curDate, Long accountId, Integer startBalance);

    int batchInsert(List<AccountFinanceStatisticsDayDO> list);

    /**
     * Both the balance-out and balance-in updates take the full DO, so which columns change is
     * decided by the mapped statement, not by the argument type.
     */
    int updateBalanceOut(AccountFinanceStatisticsDayDO balance) throws TuiaCoreException;

    int updateBalanceIn(AccountFinanceStatisticsDayDO balance) throws TuiaCoreException;

    /**
     * type is a primitive int and can never be null here, while isAuto is boxed and may be passed
     * as null.
     */
    List<AccountFinanceStatisticsDayDO> selectByTypeAndDate(Long accountId,
                                                            Date curDate,
                                                            int type,
                                                            Integer isAuto);

    /**
     * Filters by a String record type and an Integer account type, with no date or account id.
     */
    List<AccountFinanceStatisticsDayDO> selectByRecordTypeAndDate(String recordType, Integer accountType);

    /**
     * Total for the page query below. Both methods take the same ReqPageQueryFinanceRecord.
     */
    int selectAmountByPageQuery(ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws TuiaCoreException;

    List<AccountFinanceStatisticsDayDO> selectListByPageQuery(
            ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws TuiaCoreException;

    /**
     * This condition-based list has no paired count. The list and count methods further down take
     * the same query type and do form a pair.
     */
    List<AccountFinanceStatisticsDayDO> selectListByCondition(AccountFinanceStatisticsQuery query);

    List<AccountFinanceStatisticsDayDO> selectByIds(List<Long> ids);

    /**
     * The sum comes back as a boxed Long, so unboxing a null result would throw.
     */
    Long selectBalanceOutSumByAgent(Long agentId, Date curDate,
                                    Integer type) throws TuiaCoreException;

    /**
     * This list and countFinanceRecordListByAgent below both take agentId separately from the page
     * request object, so the two calls need the same pair of arguments.
     */
    List<FinanceRecordDto> selectFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws TuiaCoreException;

    Integer countFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws TuiaCoreException;

    /**
     * This update, updateFinanceStatisticsDay and updateBalance all take the same DO type. Which
     * columns change depends on the statement each one calls.
     */
    int updateBalanceByConsumerCorrectionId(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO);

    Integer updateFinanceStatisticsDay(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO);

    /**
     * list and count take the same query object, so a page and its total can both come from one
     * request.
     */
    List<AccountFinanceStatisticsDayDO> list(AccountFinanceStatisticsQuery accountFinanceStatisticsQuery);

    int count(AccountFinanceStatisticsQuery accountFinanceStatisticsQuery);

    /**
     * 更新账户余额
     * @param accountFinanceStatisticsDayDO
     * @return
     */
    int updateBalance(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO);

    /**
     * A third read over the same query type that returns rows rather than a total.
     */
    List<AccountFinanceStatisticsDayDO> gatherList(AccountFinanceStatisticsQuery accountFinanceStatisticsQuery);

    /**
     * 查找所有代理商当前余额
     * @param curDate
     * @return
     */
    List<AccountFinanceStatisticsDayDO> selectSumBalanceGroupAccount(Date curDate);

    /**
     * 查找代理商当前余额
     * @param curDate
     * @return
     */
    List<AccountFinanceStatisticsDayDO> selectSumBalanceGroupAccountTest(Date curDate);

    /**
     * 查询区间内代理商总数/代理商现金账户余额总和
     * @param agentIds，startTime，endTime，accountType
     * @return
     */
    DataSnapshotCountDO sumAgentBalance(List<Long> agentIds, Date startTime, Date endTime,Integer accountType);

    /**
     * 查询区间内广告主总数/广告主总余额
     * @param advertiserIds，startTime，endTime，accountType
     * @return
     */
    DataSnapshotCountDO sumAdvertiserBalanceData(List<Long> advertiserIds, Date startTime, Date endTime,Integer accountType);

    /**
     * 查询多广告主
     * 在对应日期 而且在消费列表里
     * @param advertiserId
     * @param ids
     * @param accountType
     * @return
     */
    List<AccountFinanceStatisticsDayDO> selectConsumeByCurDate(Date advertiserId,List<Long> ids,Integer accountType);

    /**
     * 查询区间内广告主总数/广告主充值总余额/广告主消费总余额/广告主充余额总和/广告主消费余额总和
     * @param advertiserIds，startTime，endTime，accountType
     * @return
     */
    AdvertiserDataSnapshotCountDO sumAdvertiserBalance(List<Long> advertiserIds, Date startTime, Date endTime,Integer accountType);

    /**
     * 统计余额对账表 充值/消费总额
     * @param accountFinanceStatisticsQuery
     * @return
     */
    ConsumeRecordSummaryData sumConsumeRecordData(AccountFinanceStatisticsQuery accountFinanceStatisticsQuery);


    /**
     * Returns only account ids for the query. queryBalanceRecordAccountIds in the balance-record
     * DAO also takes AccountFinanceStatisticsQuery and returns ids.
     */
    List<Long> queryAccountIds(AccountFinanceStatisticsQuery reconciliationSearchCondition);

    /**
     * 统计发票提现数据
     * @param invoiceStatisticsDataQuery
     * @return
     */
    List<AgentInvoiceStatisticsData> sumInvoiceCashOutData(InvoiceStatisticsDataQuery invoiceStatisticsDataQuery);

    /**
     * 查询用户对应时间段，对应类型的所有资金流水
     * @param agentId
     * @param startTime
     * @param endTime
     * @param type
     * @return
     */
    List<AccountFinanceStatisticsDayDO> getByDate(Long agentId,
                                                                  Date startTime,
                                                                  Date endTime,
                                                                  Integer type);

    /**
     * Takes no arguments, so what counts as today is not chosen by the caller.
     */
    List<AccountFinanceStatisticsDayDO> listTodayConsumeRecords();

    /**
     * Takes a list of separate dates, with the same shape as listByDates in the balance-record
     * DAO.
     */
    List<AccountFinanceStatisticsDayDO> listByDates(List<Date> dateList);
}
