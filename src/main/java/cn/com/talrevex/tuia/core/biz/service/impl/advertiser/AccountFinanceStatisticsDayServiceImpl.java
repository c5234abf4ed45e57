/*
 * Serves daily per-account finance statistics rows, mostly by passing requests straight to the
 * DAO. Beyond that it builds new daily rows with the date cut to the start of the day and
 * cash-back fields set to zero. It turns a signed amount into an inbound or outbound balance, and
 * it pages finance records by counting first and only then fetching with a computed row offset.
 * record pairs an update with a fallback insert, so one call either refreshes or creates the day's
 * row. Checked DAO exceptions from the two balance updates are rethrown unchecked.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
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

    @Override
    public boolean insert(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) {
        // Counts as success only when exactly one row was inserted; zero or several rows give
        // false.
        return accountFinanceStatisticsDayDAO.insert(accountFinanceStatisticsDayDO)==1;
    }

    @Override
    public void batchInsert(List<AccountFinanceStatisticsDayDO> financeStatisticsDayDOS) {
        accountFinanceStatisticsDayDAO.batchInsert(financeStatisticsDayDOS);
    }

    @Override
    public boolean updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) {
        // The DAO declares the checked TuiaCoreException, and wrapping it in
        // TuiaCoreRuntimeException keeps this method free of a throws clause, so callers get an
        // unchecked failure. It returns true only when exactly one row changed.
        try {
            return accountFinanceStatisticsDayDAO.updateBalanceOut(accountFinanceStatisticsDay)==1;
        } catch (TuiaCoreException e) {
            throw new TuiaCoreRuntimeException(e);
        }
    }

    @Override
    public boolean updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) {
        // Same pattern as updateBalanceOut: exactly one updated row means true, and a checked DAO
        // failure is rethrown unchecked.
        try {
            return accountFinanceStatisticsDayDAO.updateBalanceIn(accountFinanceStatisticsDay)==1;
        } catch (TuiaCoreException e) {
            throw new TuiaCoreRuntimeException(e);
        }
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectByTypeAndDate(Long accountId, Date date, int type, Integer effectiveMainType) {
        return accountFinanceStatisticsDayDAO.selectByTypeAndDate(accountId,date,type, effectiveMainType);
    }

    @Override
    public int selectAmountByPageQuery(ReqPageQueryFinanceRecord req)throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.selectAmountByPageQuery(req);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectListByPageQuery(ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.selectListByPageQuery(req);
    }


    @Override
    public Long selectBalanceOutSumByAgent(Long agentId, Date date, Integer effectiveMainType) throws TuiaCoreException{
        return accountFinanceStatisticsDayDAO.selectBalanceOutSumByAgent(agentId,date, effectiveMainType);
    }


    @Override
    public PageDto<FinanceRecordDto> pageQueryFinanceRecord(ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        // Counting first skips the list query when nothing matches; a zero count yields an empty,
        // non-null list.
        Integer totalCount=accountFinanceStatisticsDayDAO.selectAmountByPageQuery(req);
        List<FinanceRecordDto> list=new ArrayList<>();
        if(totalCount>0) {
            // Offset for a 1-based page number: pageSize 20 and currentPage 3 give rowStart 40,
            // while page 1 gives 0. This changes the caller's request object and must be set
            // before selectListByPageQuery runs.
            req.setRowStart(req.getPageSize() * (req.getCurrentPage() - 1));
            List<AccountFinanceStatisticsDayDO> statList = accountFinanceStatisticsDayDAO.selectListByPageQuery(req);
            for (AccountFinanceStatisticsDayDO stat : statList) {
                FinanceRecordDto record = new FinanceRecordDto();
                record.setAccountId(stat.getAccountId());
                record.setBalanceIn(stat.getBalanceIn());
                record.setBalanceOut(stat.getBalanceOut());
                // The stored day is rendered as a yyyy-MM-dd string in the JVM default time zone,
                // dropping any time part.
                record.setCurDate(new DateTime(stat.getCurDate()).toString("yyyy-MM-dd"));
                record.setRemark(stat.getRemark());
                record.setType(stat.getType());
                list.add(record);
            }
        }
        // The total count and page size go into PageDto along with only the current page's
        // records.
        return new PageDto(totalCount,list,req.getPageSize());
    }

    @Override
    public PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        // Unlike pageQueryFinanceRecord, the DAO returns FinanceRecordDto rows directly, and the
        // list stays null rather than empty when the count is zero.
        Integer totalCount=accountFinanceStatisticsDayDAO.countFinanceRecordListByAgent(agentId,req);
        List<FinanceRecordDto> list=null;
        if(totalCount>0) {
            // Same 1-based offset rule as in pageQueryFinanceRecord, set on the request before the
            // list query.
            req.setRowStart(req.getPageSize() * (req.getCurrentPage() - 1));
            list=accountFinanceStatisticsDayDAO.selectFinanceRecordListByAgent(agentId, req);

        }
        return new PageDto(totalCount,list,req.getPageSize());
    }

    /**
     * Builds an unsaved daily row, and nothing is written until it is passed to insert, record or
     * batchInsert. Cash-back in and out start at zero. recordDate is truncated to midnight in the
     * default time zone, so 15:30 and 09:00 on the same day yield the same curDate.
     */
    @Override
    public AccountFinanceStatisticsDayDO generate(Long accountId, Long accountFinanceId, Long balanceIn, Long balanceOut, Integer recordType, String remark, Date recordDate) {
        AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO = new AccountFinanceStatisticsDayDO();
        accountFinanceStatisticsDayDO.setAccountId(accountId);
        accountFinanceStatisticsDayDO .setFinanceId(accountFinanceId);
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
    public int updateBalanceByConsumerCorrectionId(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) {
        return accountFinanceStatisticsDayDAO.updateBalanceByConsumerCorrectionId(accountFinanceStatisticsDay);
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


    @Override
    public int updateBalance(Long accountId, Date recordDate, Long newCashBackRate, Long amount, Integer type, Integer effectiveMainType) {
        // Builds a partial row carrying only what the DAO update uses: account, day truncated to
        // midnight, type, effective main type, the new cash-back rate, and the amount in the
        // balance field. It returns the DAO's affected-row count unchanged.
        AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO=new AccountFinanceStatisticsDayDO();
        accountFinanceStatisticsDayDO.setAccountId(accountId);
        accountFinanceStatisticsDayDO.setCurDate(new DateTime(recordDate).withTimeAtStartOfDay().toDate());
        accountFinanceStatisticsDayDO.setBalance(amount);
        accountFinanceStatisticsDayDO.setType(type);
        accountFinanceStatisticsDayDO.setCashBackRate(newCashBackRate);
        accountFinanceStatisticsDayDO.setEffectiveMainType(effectiveMainType);
        return accountFinanceStatisticsDayDAO.updateBalance(accountFinanceStatisticsDayDO);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> gatherList(AccountFinanceStatisticsQuery query){
        return accountFinanceStatisticsDayDAO.gatherList(query);
    }

    @Override
    public Boolean record(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) {
        // Tries an update first; if no row matched, the same object is inserted instead. The
        // result is true only when exactly one row was updated or inserted, so an update touching
        // two rows returns false.
        int row = accountFinanceStatisticsDayDAO.updateFinanceStatisticsDay(accountFinanceStatisticsDayDO);
        if(row <= 0){
            return accountFinanceStatisticsDayDAO.insert(accountFinanceStatisticsDayDO) == 1;
        }
        return row == 1;
    }

    @Override
    public AccountFinanceStatisticsDayDO generateRechargeStatisticsDayDO(AccountFinanceDO financeDO, Long amount, Date curDate, BalanceRecordType recordType) {
        AccountFinanceStatisticsDayDO financeStatisticsDayDO = new AccountFinanceStatisticsDayDO();
        financeStatisticsDayDO.setAccountId(financeDO.getAccountId());
        financeStatisticsDayDO.setCurDate(new DateTime(curDate)
                .withTimeAtStartOfDay().toDate());
        financeStatisticsDayDO.setCashBackIn(0L);
        financeStatisticsDayDO.setCashBackOut(0L);
        // The cash-back rate and finance id are copied from the account's finance record, not
        // passed separately.
        financeStatisticsDayDO.setCashBackRate(financeDO.getCashBackRate());
        financeStatisticsDayDO.setFinanceId(financeDO.getId());
        // Both remark and type come from recordType, so it must not be null.
        financeStatisticsDayDO.setRemark(recordType.getDetail());
        // The sign of amount picks the side: 500 sets balanceIn to 500, while -500 sets balanceOut
        // to 500. Zero falls to the else branch and sets balanceOut to 0. The opposite side is not
        // set here.
        if(amount > 0){
            financeStatisticsDayDO.setBalanceIn(amount);
        }else{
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
        return accountFinanceStatisticsDayDAO.sumAgentBalance(accountIds,
                beginTime, endTime, effectiveMainType);
    }

    @Override
    public DataSnapshotCountDO sumAdvertiserBalanceData(List<Long> accountIds, Date beginTime, Date endTime, Integer effectiveMainType) {
        return accountFinanceStatisticsDayDAO.sumAdvertiserBalanceData(accountIds,
                beginTime, endTime, effectiveMainType);
    }

    @Override
    public AdvertiserDataSnapshotCountDO countAdvertiserAccountBalance(List<Long> accountIds,
                                                                       Date beginTime, Date endTime, Integer effectiveMainType) {
        return accountFinanceStatisticsDayDAO.sumAdvertiserBalance(accountIds,
                beginTime, endTime, effectiveMainType);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> getConsumeByCurDate(List<Long> accountIds, Date curDate, Integer effectiveMainType) {
        // The DAO takes the date before the account ids, the reverse of this method's parameter
        // order.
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
    public List<AccountFinanceStatisticsDayDO> selectListByCondition(AccountFinanceStatisticsQuery query) {
        return accountFinanceStatisticsDayDAO.selectListByCondition(query);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectByIds(List<Long> ids) {
        return accountFinanceStatisticsDayDAO.selectByIds(ids);
    }

    @Override
    public List<AgentInvoiceStatisticsData> sumAgentCashOutAmount(InvoiceStatisticsDataQuery query) {
        // Delegates to the DAO's invoice cash-out sum, whose name differs from this method's.
        return accountFinanceStatisticsDayDAO.sumInvoiceCashOutData(query);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> listTodayConsumeRecords() {
        return accountFinanceStatisticsDayDAO.listTodayConsumeRecords();
    }
}
