/*
 * Keeps per-account daily finance statistics rows (money in, money out, cash-back in and out,
 * type, remark), passing almost every call straight to AccountFinanceStatisticsDayDAO, the one
 * collaborator all methods share. A few methods add logic of their own. The two generate methods
 * build unsaved rows with the date cut to midnight and the cash-back fields set to zero. record()
 * writes a row by trying an update before an insert. The two paging methods count first and only
 * then compute the row offset and fetch a page. Building a row saves nothing; the row must then be
 * passed to insert, batchInsert or record.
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

    /**
     * Spring-injected DAO that performs every read and write; apart from the logger the service
     * keeps no state of its own between calls.
     */
    @Autowired
   private AccountFinanceStatisticsDayDAO accountFinanceStatisticsDayDAO;

    /**
     * Reports success only when the DAO says exactly one row was inserted; any other count,
     * including zero, yields false.
     */
    @Override
    public boolean insert(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) {
        return accountFinanceStatisticsDayDAO.insert(accountFinanceStatisticsDayDO) == 1 ? true : false;
    }

    @Override
    public void batchInsert(List<AccountFinanceStatisticsDayDO> financeStatisticsDayDOS) {
        accountFinanceStatisticsDayDAO.batchInsert(financeStatisticsDayDOS);
    }

    /**
     * As with updateBalanceIn below, true means exactly one row was affected; zero matches return
     * false rather than throwing.
     */
    @Override
    public boolean updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.updateBalanceOut(accountFinanceStatisticsDay) == 1 ? true : false;
    }

    @Override
    public boolean updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.updateBalanceIn(accountFinanceStatisticsDay) == 1 ? true : false;
    }

    @Override
    public AccountFinanceStatisticsDayDO selectByTypeAndDate(Long accountId, Date date, int type,
                                                             Integer effectiveMainType) throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.selectByTypeAndDate(accountId, date, type, effectiveMainType);
    }

    @Override
    public int selectAmountByPageQuery(ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.selectAmountByPageQuery(req);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectListByPageQuery(ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.selectListByPageQuery(req);
    }

    @Override
    public Long selectBalanceOutSumByAgent(Long agentId, Date date, Integer effectiveMainType) throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.selectBalanceOutSumByAgent(agentId, date, effectiveMainType);
    }

    /**
     * Counts matching rows first and skips the page query when the count is zero, so an empty
     * result still returns a PageDto with an empty list, not null. Each row is copied into a
     * FinanceRecordDto with the date turned into text; other fields of the row, such as the
     * cash-back values, are not copied.
     */
    @Override
    public PageDto<FinanceRecordDto> pageQueryFinanceRecord(ReqPageQueryFinanceRecord req)throws TuiaCoreException {
        Integer totalCount=accountFinanceStatisticsDayDAO.selectAmountByPageQuery(req);
        List<FinanceRecordDto> list=new ArrayList<FinanceRecordDto>();
        if(totalCount >0){
            // currentPage is 1-based: with pageSize 20 and currentPage 3 the offset is 20 * (3 -
            // 1) = 40. The offset is written into req itself, which is how it reaches
            // selectListByPageQuery, so the caller's request object is modified.
            req.setRowStart(req.getPageSize() * (req.getCurrentPage() - 1));
            List<AccountFinanceStatisticsDayDO> statList=accountFinanceStatisticsDayDAO.selectListByPageQuery(req);
            for(AccountFinanceStatisticsDayDO stat:statList){
                FinanceRecordDto record=new FinanceRecordDto();
                record.setAccountId(stat.getAccountId());
                record.setBalanceIn(stat.getBalanceIn());
                record.setBalanceOut(stat.getBalanceOut());
                // Joda formats the day in the JVM default time zone as year-month-day text with no
                // time part.
                record.setCurDate(new DateTime(stat.getCurDate()).toString("yyyy-MM-dd"));
                record.setRemark(stat.getRemark());
                record.setType(stat.getType());
                list.add(record);
            }
        }
        return new PageDto<FinanceRecordDto>(totalCount, list, req.getPageSize());
    }

    /**
     * Same count-then-page flow as pageQueryFinanceRecord, but filtered by agent, and the DAO
     * returns FinanceRecordDto rows directly, so no mapping happens here.
     */
    @Override
    public PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        Integer totalCount = accountFinanceStatisticsDayDAO.countFinanceRecordListByAgent(agentId, req);
        // Unlike pageQueryFinanceRecord, the list stays null when the count is zero, so a PageDto
        // from this method can carry a null list.
        List<FinanceRecordDto> list = null;
        if (totalCount > 0) {
            req.setRowStart(req.getPageSize() * (req.getCurrentPage() - 1));
            list = accountFinanceStatisticsDayDAO.selectFinanceRecordListByAgent(agentId, req);
        }
        return new PageDto<FinanceRecordDto>(totalCount, list, req.getPageSize());
    }

    /**
     * Builds an unsaved row; cash-back in and out are fixed at 0, and cashBackRate and
     * effectiveMainType are left unset, so rows from this method carry only balance movements.
     */
    @Override
    public AccountFinanceStatisticsDayDO generate(Long accountId,Long accountFinanceId, Long balanceIn, Long balanceOut,
            Integer recordType, String remark, Date recordDate) {
        AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO = new AccountFinanceStatisticsDayDO();
        accountFinanceStatisticsDayDO.setAccountId(accountId);
        accountFinanceStatisticsDayDO.setFinanceId(accountFinanceId);
        accountFinanceStatisticsDayDO.setBalanceIn(balanceIn);
        accountFinanceStatisticsDayDO.setBalanceOut(balanceOut);
        accountFinanceStatisticsDayDO.setType(recordType);
        accountFinanceStatisticsDayDO.setRemark(remark);
        accountFinanceStatisticsDayDO.setCashBackOut(0L);
        accountFinanceStatisticsDayDO.setCashBackIn(0L);
        // Truncating to the start of the day in the JVM default zone gives every record on the
        // same calendar day the same curDate, so they all address one daily row.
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

    /**
     * Builds a fresh object instead of loading the row. It carries the account, the day truncated
     * to midnight as in generate, the type, effectiveMainType, the new cash-back rate, and the
     * amount in the balance field. The result is the DAO's affected-row count, not a boolean.
     */
    @Override
    public int updateBalance(Long accountId, Date recordDate, Long newCashBackRate, Long amount, Integer type,
            Integer effectiveMainType) {
        AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO = new AccountFinanceStatisticsDayDO();
        accountFinanceStatisticsDayDO.setAccountId(accountId);
        accountFinanceStatisticsDayDO.setCurDate(new DateTime(recordDate).withTimeAtStartOfDay().toDate());
        accountFinanceStatisticsDayDO.setBalance(amount);
        accountFinanceStatisticsDayDO.setType(type);
        accountFinanceStatisticsDayDO.setCashBackRate(newCashBackRate);
        accountFinanceStatisticsDayDO.setEffectiveMainType(effectiveMainType);
        return accountFinanceStatisticsDayDAO.updateBalance(accountFinanceStatisticsDayDO);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> gatherList(AccountFinanceStatisticsQuery query) {
        return accountFinanceStatisticsDayDAO.gatherList(query);
    }

    @Override
    public Boolean record(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) {
        // Update the day's row first; insert a new one if nothing was updated
        int row = accountFinanceStatisticsDayDAO.updateFinanceStatisticsDay(accountFinanceStatisticsDayDO);
        // A count of zero (or below) means no row for that day was updated, so the same object is
        // inserted instead; the result is then true only if exactly one row was inserted.
        if (row <= 0) {
            return accountFinanceStatisticsDayDAO.insert(accountFinanceStatisticsDayDO) == 1 ? true : false;
        }
        // When the update did touch rows, true means exactly one; if two rows were updated the
        // method returns false even though the update happened, and no insert is tried.
        return row == 1 ? true : false;
    }

    /**
     * Turns a signed amount into a daily row for the finance account. The account, finance id and
     * cash-back rate come from financeDO, and the remark and type come from recordType.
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
        // The sign picks the column: amount 500 sets balanceIn to 500, and amount -500 sets
        // balanceOut to 500. Zero falls to the else branch and sets balanceOut to 0, leaving
        // balanceIn unset.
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
    public DataSnapshotCountDO countAgentAccountBalance(List<Long> accountIds, Date beginTime, 
            Date endTime, Integer effectiveMainType) {
        return accountFinanceStatisticsDayDAO.sumAgentBalance(accountIds, beginTime, endTime, effectiveMainType);
    }
    
    @Override
    public DataSnapshotCountDO sumAdvertiserBalanceData(List<Long> accountIds, Date beginTime, Date endTime,
            Integer effectiveMainType) {
        return accountFinanceStatisticsDayDAO.sumAdvertiserBalanceData(accountIds, beginTime, endTime,
                effectiveMainType);

    }
    
    @Override
    public AdvertiserDataSnapshotCountDO countAdvertiserAccountBalance(List<Long> accountIds, Date beginTime, Date endTime,
            Integer effectiveMainType) {
        return accountFinanceStatisticsDayDAO.sumAdvertiserBalance(accountIds, beginTime, endTime,
                effectiveMainType);
    }

    /**
     * The DAO takes curDate before accountIds, the reverse of this method's parameter order.
     */
    @Override
    public List<AccountFinanceStatisticsDayDO> getConsumeByCurDate(List<Long> accountIds, Date curDate,
            Integer effectiveMainType) {
        return accountFinanceStatisticsDayDAO.selectConsumeByCurDate(curDate, accountIds, effectiveMainType);
    }

    @Override
    public ConsumeRecordSummaryData sumConsumeRecordData(AccountFinanceStatisticsQuery query) {
        return accountFinanceStatisticsDayDAO.sumConsumeRecordData(query);
    }
    
    @Override
    public List<Long> queryAccountIds(AccountFinanceStatisticsQuery query){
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

    /**
     * Delegates to the DAO's sumInvoiceCashOutData; the service and DAO method names differ, so
     * search for both when tracing this query.
     */
    @Override
    public List<AgentInvoiceStatisticsData> sumAgentCashOutAmount(InvoiceStatisticsDataQuery query) {
        return accountFinanceStatisticsDayDAO.sumInvoiceCashOutData(query);
    }

}
