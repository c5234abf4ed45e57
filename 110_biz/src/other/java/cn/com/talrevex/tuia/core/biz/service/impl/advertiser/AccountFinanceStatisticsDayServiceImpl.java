/*
 * Day-level account finance records: persisting them, building new ones and serving paged,
 * per-agent and summed views of them. Almost every method hands its arguments straight to
 * AccountFinanceStatisticsDayDAO and returns its result. The logic that lives here is in four
 * places: the two paged queries, the builders that truncate the record date to the start of the
 * day, the update-then-insert in record, and the sign-based split of an amount into balance-in or
 * balance-out. The builders only create objects; callers must pass the result to insert, record or
 * batchInsert to store it.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.count.AdvertiserDataSnapshotCountDO;
import cn.com.talrevex.tuia.core.biz.domain.count.DataSnapshotCountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AgentInvoiceStatisticsData;
import cn.com.talrevex.tuia.core.biz.domain.finance.ConsumeRecordSummaryData;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.qo.finance.InvoiceStatisticsDataQuery;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountFinanceStatisticsDayServiceImpl implements AccountFinanceStatisticsDayService {

    protected Logger logger = LoggerFactory.getLogger(AccountFinanceRecordServiceImpl.class);

	@Autowired
	private AccountFinanceStatisticsDayDAO accountFinanceStatisticsDayDAO;

	/**
	 * Returns true only when the DAO reports exactly one affected row; zero or several rows both
	 * give false.
	 */
	public boolean insert(AccountFinanceStatisticsDayDO  accountFinanceStatisticsDayDO){
		return accountFinanceStatisticsDayDAO.insert(accountFinanceStatisticsDayDO) == 1 ? true : false;
	}

	/**
	 * The DAO's return value is discarded, so callers get no row count and no success flag from a
	 * batch insert.
	 */
	public void batchInsert(List<AccountFinanceStatisticsDayDO> financeStatisticsDayDOS) {
		accountFinanceStatisticsDayDAO.batchInsert(financeStatisticsDayDOS);
	}

    /**
     * Reports success only for exactly one updated row; a missing day row gives false and inserts
     * nothing.
     */
    public boolean updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException {
		return accountFinanceStatisticsDayDAO.updateBalanceOut(accountFinanceStatisticsDay)== 1 ? true : false;
	}

    public boolean updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException {
		return accountFinanceStatisticsDayDAO.updateBalanceIn(accountFinanceStatisticsDay) == 1 ? true : false;
	}

	public List<AccountFinanceStatisticsDayDO> selectByTypeAndDate(Long accountId, Date date, int type, Integer effectiveMainType) {
		return accountFinanceStatisticsDayDAO.selectByTypeAndDate(accountId,date,type, effectiveMainType);
	}

	public int selectAmountByPageQuery(ReqPageQueryFinanceRecord req) throws TuiaCoreException{
		return accountFinanceStatisticsDayDAO.selectAmountByPageQuery(req);
	}

	public List<AccountFinanceStatisticsDayDO> selectListByPageQuery(ReqPageQueryFinanceRecord req) throws TuiaCoreException{
		return accountFinanceStatisticsDayDAO.selectListByPageQuery(req);
	}


	public Long selectBalanceOutSumByAgent(Long agentId, Date date, Integer effectiveMainType) throws TuiaCoreException{
		return accountFinanceStatisticsDayDAO.selectBalanceOutSumByAgent(agentId,date,effectiveMainType);
	}


    /**
     * Counts matching rows first and runs the list query only when the count is positive, so an
     * empty result costs one query. The returned list is then an empty list, never null.
     */
    @Override
    public PageDto<FinanceRecordDto> pageQueryFinanceRecord(ReqPageQueryFinanceRecord req) throws  TuiaCoreException {
        Integer totalCount = accountFinanceStatisticsDayDAO.selectAmountByPageQuery(req);
        List<FinanceRecordDto> list = new ArrayList<>();
        if(totalCount > 0){
            // Mutates the caller's request with a zero-based offset, for example page 3 with page
            // size 20 gives rowStart 40. The list query below relies on this field being set.
            req.setRowStart(req.getPageSize()*(req.getCurrentPage()-1));
            List<AccountFinanceStatisticsDayDO> statList = accountFinanceStatisticsDayDAO.selectListByPageQuery(req);
            for (AccountFinanceStatisticsDayDO stat : statList) {
                FinanceRecordDto record = new FinanceRecordDto();
                record.setAccountId(stat.getAccountId());
                record.setBalanceIn(stat.getBalanceIn());
                record.setBalanceOut(stat.getBalanceOut());
                // The day is formatted as yyyy-MM-dd by a Joda DateTime in the JVM default time
                // zone.
                record.setCurDate(new DateTime(stat.getCurDate()).toString("yyyy-MM-dd"));
                record.setRemark(stat.getRemark());
                record.setType(stat.getType());
                list.add(record);
            }
        }

        return new PageDto<>(totalCount, list, req.getPageSize());
    }

	/**
	 * Uses the same count-then-page flow as pageQueryFinanceRecord, but the DAO returns DTOs
	 * directly. When the count is zero the page is built with a null list rather than an empty
	 * one.
	 */
	@Override
	public PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req)
			throws TuiaCoreException {
		Integer totalCount = accountFinanceStatisticsDayDAO.countFinanceRecordListByAgent(agentId, req);
		List<FinanceRecordDto> list = null;
		if(totalCount > 0){
			req.setRowStart(req.getPageSize()*(req.getCurrentPage()-1));
			list = accountFinanceStatisticsDayDAO.selectFinanceRecordListByAgent(agentId, req);
		}
		return new PageDto<>(totalCount, list, req.getPageSize());
	}


	/**
	 * Builds an unsaved record with both cash-back amounts fixed at 0. The date is cut to
	 * midnight, so 15:30 on a given day becomes 00:00 of that same day.
	 */
	@Override
	public AccountFinanceStatisticsDayDO generate(Long accountId, Long accountFinanceId, Long balanceIn, Long balanceOut,
			Integer recordType, String remark, Date recordDate) {
		AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO = new  AccountFinanceStatisticsDayDO();
		accountFinanceStatisticsDayDO.setAccountId(accountId);
		accountFinanceStatisticsDayDO.setFinanceId(accountFinanceId);
		accountFinanceStatisticsDayDO.setBalanceIn(balanceIn);
		accountFinanceStatisticsDayDO.setBalanceOut(balanceOut);
		accountFinanceStatisticsDayDO.setType(recordType);
		accountFinanceStatisticsDayDO.setRemark(remark);
		accountFinanceStatisticsDayDO.setCashBackOut(0L);
		accountFinanceStatisticsDayDO.setCashBackIn(0L);
		accountFinanceStatisticsDayDO.setCurDate(new DateTime(recordDate).withTimeAtStartOfDay().toDate());
		return accountFinanceStatisticsDayDO;
	}


	@Override
	public int updateBalanceByConsumerCorrectionId(AccountFinanceStatisticsDayDO financeStatisticsDayDO) {
		return accountFinanceStatisticsDayDAO.updateBalanceByConsumerCorrectionId(financeStatisticsDayDO);
	}

	@Override
	public Integer updateFinanceStatisticsDay(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) {
		return accountFinanceStatisticsDayDAO.updateFinanceStatisticsDay(accountFinanceStatisticsDay);
	}

	@Override
	public List<AccountFinanceStatisticsDayDO> list(AccountFinanceStatisticsQuery query) {
		return accountFinanceStatisticsDayDAO.list(query);
	}

	@Override
	public int count(AccountFinanceStatisticsQuery query) {
		return accountFinanceStatisticsDayDAO.count(query);
	}

	/**
	 * Builds a DO holding only the fields used to find and change the day row. Rows are matched by
	 * day, so the date is truncated to the start of the day as in the builders.
	 */
	@Override
	public int updateBalance(Long accountId, Date recordDate, Long newCashBackRate, Long amount, Integer type, Integer effectiveMainType) {
        AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO = new AccountFinanceStatisticsDayDO();
        accountFinanceStatisticsDayDO.setAccountId(accountId);
        accountFinanceStatisticsDayDO.setCurDate(new DateTime(recordDate).withTimeAtStartOfDay().toDate());
        accountFinanceStatisticsDayDO.setBalance(amount);
        accountFinanceStatisticsDayDO.setType(type);
        accountFinanceStatisticsDayDO.setCashBackRate(newCashBackRate);
        accountFinanceStatisticsDayDO.setEffectiveMainType(effectiveMainType);
        return  accountFinanceStatisticsDayDAO.updateBalance(accountFinanceStatisticsDayDO);
	}

    @Override
    public List<AccountFinanceStatisticsDayDO> gatherList(AccountFinanceStatisticsQuery query) {
        return accountFinanceStatisticsDayDAO.gatherList(query);
    }

    /**
     * Works as an upsert. An insert is attempted only when the update touched no row. The method
     * returns true only if exactly one row was updated or inserted, so an update that hits two
     * rows gives false and inserts nothing.
     */
    @Override
    public Boolean record(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) {
		//如果有返回 先update 再insert
		int row = accountFinanceStatisticsDayDAO.updateFinanceStatisticsDay(accountFinanceStatisticsDayDO);
		if(row<=0){
			//新增
			return accountFinanceStatisticsDayDAO.insert(accountFinanceStatisticsDayDO) == 1 ? true : false;
		}
		return row==1?true:false;
    }

	/**
	 * Like generate, this builds an unsaved record with zero cash-back, but the cash-back rate and
	 * finance id come from the account finance entry and the remark comes from the record type.
	 */
	@Override
	public AccountFinanceStatisticsDayDO generateRechargeStatisticsDayDO(AccountFinanceDO financeDO, Long amount,
			Date curDate, BalanceRecordType recordType) {
		AccountFinanceStatisticsDayDO financeStatisticsDayDO = new AccountFinanceStatisticsDayDO();
		financeStatisticsDayDO.setAccountId(financeDO.getAccountId());
		financeStatisticsDayDO.setCurDate(new DateTime(curDate).withTimeAtStartOfDay().toDate());
		financeStatisticsDayDO.setCashBackIn(0L);
		financeStatisticsDayDO.setCashBackOut(0L);
		financeStatisticsDayDO.setCashBackRate(financeDO.getCashBackRate());
		financeStatisticsDayDO.setFinanceId(financeDO.getId());
		financeStatisticsDayDO.setRemark(recordType.getDetail());
		// The sign of amount picks the column: 500 sets balanceIn to 500 and -300 sets balanceOut
		// to 300. Zero falls to the else branch and sets balanceOut to 0. The other column is left
		// unset in every case.
		if (amount > 0) {
			financeStatisticsDayDO.setBalanceIn(amount);
		} else {
			financeStatisticsDayDO.setBalanceOut(-amount);
		}
		financeStatisticsDayDO.setType(recordType.getType());
		return financeStatisticsDayDO;
	}

	@Override
	public List<AccountFinanceStatisticsDayDO> getTotalBalanceInAndOut(Date curDate) {
		return accountFinanceStatisticsDayDAO.selectSumBalanceGroupAccount(curDate);
	}

	@Override
	public DataSnapshotCountDO countAgentAccountBalance(List<Long> accountIds, Date beginTime, Date endTime, Integer effectiveMainType) {
		return accountFinanceStatisticsDayDAO.sumAgentBalance(accountIds, beginTime, endTime, effectiveMainType);
	}


	@Override
	public DataSnapshotCountDO sumAdvertiserBalanceData(List<Long> accountIds, Date beginTime,
														Date endTime, Integer effectiveMainType) {
		return accountFinanceStatisticsDayDAO.sumAdvertiserBalanceData(accountIds, beginTime, endTime, effectiveMainType);
	}

	@Override
	public AdvertiserDataSnapshotCountDO countAdvertiserAccountBalance(List<Long> accountIds, Date beginTime,
			Date endTime, Integer effectiveMainType) {
		return accountFinanceStatisticsDayDAO.sumAdvertiserBalance(accountIds, beginTime, endTime, effectiveMainType);
	}

	/**
	 * The DAO takes the date before the account ids, the reverse of this method's parameter order.
	 */
	@Override
	public List<AccountFinanceStatisticsDayDO> getConsumeByCurDate(List<Long> accountIds, Date curDate, Integer effectiveMainType) {
		return accountFinanceStatisticsDayDAO.selectConsumeByCurDate(curDate, accountIds, effectiveMainType);
	}

	@Override
	public ConsumeRecordSummaryData sumConsumeRecordData(AccountFinanceStatisticsQuery query) {
		return accountFinanceStatisticsDayDAO.sumConsumeRecordData(query);
	}

	@Override
	public List<Long> queryAccountIds(AccountFinanceStatisticsQuery query) {
		return accountFinanceStatisticsDayDAO.queryAccountIds(query);
	}

	@Override
	public List<AccountFinanceStatisticsDayDO> selectListByCondition(AccountFinanceStatisticsQuery query){
		return accountFinanceStatisticsDayDAO.selectListByCondition(query);
	}

	public List<AccountFinanceStatisticsDayDO> selectByIds(List<Long> ids){
		return accountFinanceStatisticsDayDAO.selectByIds(ids);
	}

	/**
	 * Delegates to the DAO's invoice cash-out summary query under a different name.
	 */
	public List<AgentInvoiceStatisticsData> sumAgentCashOutAmount(InvoiceStatisticsDataQuery query){
		return accountFinanceStatisticsDayDAO.sumInvoiceCashOutData(query);
	}

    @Override
    public List<AccountFinanceStatisticsDayDO> listTodayConsumeRecords() {
        return accountFinanceStatisticsDayDAO.listTodayConsumeRecords();
    }

}
