/*
 * Declares the contract for per-day account finance statistics rows. It covers writing rows one at
 * a time or in batch, adjusting their balance-in and balance-out figures, paging them for
 * advertisers and agents, and aggregating them into snapshot, consume and invoice summaries.
 * generate and generateRechargeStatisticsDayDO build a row object from raw values, and insert,
 * batchInsert or record then write it. Paged reads come as a count and a list that take the same
 * request object: selectAmountByPageQuery with selectListByPageQuery, and count with list.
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
     * 插入一条广告主的财务变动记录
     * @param accountFinanceStatisticsDayDO
     * @return
     */
    boolean insert(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO);

	/**
	 * Batch form of insert. It returns nothing, so callers get no count of written rows.
	 */
	void batchInsert(List<AccountFinanceStatisticsDayDO> statisticsDays);

	/**
	 * Balance-out and balance-in are changed by separate methods. Both take a statistics row
	 * object and both can throw TuiaCoreException.
	 */
	boolean updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) throws TuiaCoreException;

	/**
	 * Counterpart of updateBalanceOut for the incoming side.
	 */
	boolean updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) throws TuiaCoreException;

    /**
     * Looks up one row by account, day, type and recordType. type is a primitive int while
     * recordType is a boxed Integer, so only recordType can be given as null at the call site.
     */
    AccountFinanceStatisticsDayDO selectByTypeAndDate(Long accountId, Date date, int type, Integer recordType) throws TuiaCoreException;

    /**
     * Returns the total for a page request. Pair it with selectListByPageQuery using the same
     * ReqPageQueryFinanceRecord.
     */
    int selectAmountByPageQuery(ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws TuiaCoreException;

    List<AccountFinanceStatisticsDayDO> selectListByPageQuery(ReqPageQueryFinanceRecord  reqPageQueryFinanceRecord) throws TuiaCoreException;

    /**
     * agentId is an Integer here, while the other agent ids in this interface are Long.
     */
    Long selectBalanceOutSumByAgent(Long accountId, Date date, Integer agentId) throws TuiaCoreException;

    /**
     * 分页查询广告主的财务变动记录
     *
     * @param reqPageQueryFinanceRecord
     *
     * @return
     * @throws TuiaCoreException
     */
    PageDto<FinanceRecordDto> pageQueryFinanceRecord(ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws  TuiaCoreException;

    /**
     * 代理商查看广告主账户充值记录
     *
     * @param agentId
     * @param reqPageQueryFinanceRecord
     *
     * @return
     * @throws TuiaCoreException
     */
    public PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord reqPageQueryFinanceRecord) throws TuiaCoreException;


    /**
     * 根据消耗某个广告产生的流水生成一个统计对象
     * @return
     */
    AccountFinanceStatisticsDayDO generate(Long accountId, Long agentId, Long advertId, Long amount, Integer type, String remark, Date date);

    /**
     * Same shape as AccountRechargeRecordService.updateByConsumerCorrectionId, which takes a
     * recharge record instead of a statistics row.
     */
    int updateBalanceByConsumerCorrectionId(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay);

	/**
	 * General update that takes a whole statistics row object and returns a boxed Integer.
	 */
	Integer updateFinanceStatisticsDay(AccountFinanceStatisticsDayDO statisticsDayDO);

    /**
     *
     * @param query
     * @return
     */
    List<AccountFinanceStatisticsDayDO> list(AccountFinanceStatisticsQuery query);

    /**
     *
     * @param query
     * @return
     */
    int count(AccountFinanceStatisticsQuery query);

    /**
     * @param accountId
     * @param date
     * @param balance
     * @param type
     * @return
     */
    int updateBalance(Long accountId, Date date, Long balance, Long amount, Integer type, Integer operatorId);

    /**
     *
     * @param query
     * @return
     */
    List<AccountFinanceStatisticsDayDO> gatherList(AccountFinanceStatisticsQuery query);

    /**
     * Returns a boxed Boolean, whereas insert returns a primitive boolean.
     */
    Boolean record(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO);

	/**
	 * Builds a row from the account's finance object, a previous amount, a day and a
	 * BalanceRecordType enum. By contrast, generate takes raw ids, an amount and an Integer type.
	 */
	AccountFinanceStatisticsDayDO generateRechargeStatisticsDayDO(AccountFinanceDO accountFinance, Long preAmount, Date curDate, BalanceRecordType balanceRecordType);

	/**
	 * Takes only a date, with no account or agent filter.
	 */
	List<AccountFinanceStatisticsDayDO> getTotalBalanceInAndOut(Date curDate);

    /**
     * Agent-level counterpart of sumAdvertiserBalanceData. Both take a date range and a type
     * filter and return DataSnapshotCountDO, while countAdvertiserAccountBalance returns the
     * advertiser-specific AdvertiserDataSnapshotCountDO.
     */
    DataSnapshotCountDO countAgentAccountBalance(List<Long> agentIds, Date startDate, Date endDate, Integer recordType);

    DataSnapshotCountDO sumAdvertiserBalanceData(List<Long> accountIds, Date startDate, Date endDate, Integer type);

    /**
     * 统计广告主的liushuishuju
     * @param accountIds
     * @param startDate
     * @param endDate
     * @param type
     * @return
     */
    AdvertiserDataSnapshotCountDO countAdvertiserAccountBalance(List<Long> accountIds, Date startDate, Date endDate, Integer type);

    /**
     * 根据历史账户记录查询消耗类型的所有记录
     *
     * @param accountIds
     * @return
     */
    List<AccountFinanceStatisticsDayDO> getConsumeByCurDate(List<Long> accountIds, Date curDate, Integer recordType);

    /**
     * 根据历史账户记录查询消耗类型的所有记录
     *
     * @param query
     * @return
     */
    ConsumeRecordSummaryData sumConsumeRecordData(AccountFinanceStatisticsQuery query);

    /**
     * 根据状态查询账户 ID 信息
     * @return
     */
    List<Long> queryAccountIds(AccountFinanceStatisticsQuery query);

    /**
     * 查询所有的财务消耗记录
     * @param query
     * @return
     */
    List<AccountFinanceStatisticsDayDO> selectListByCondition(AccountFinanceStatisticsQuery query);

    /**
     * 根据 id 查询所有的消耗变动记录
     * @return
     */
    List<AccountFinanceStatisticsDayDO> selectByIds(List<Long> ids);

    /**
     * 统计复广告主一段时间内的消耗信息
     * @param query
     * @return
     */
    List<AgentInvoiceStatisticsData> sumAgentCashOutAmount(InvoiceStatisticsDataQuery query);
}
