/*
 * Spring service over AccountFinanceStatisticsDayDAO for per-account daily rows of money in and
 * out. Most methods forward to the DAO, and single-row writes become a boolean that is true only
 * when the DAO returns 1. The two paged queries first count matching rows. Only when that count is
 * positive do they set rowStart on the request and fetch the page, then wrap the count, rows and
 * page size in a PageDto. generate only builds an unsaved row, with its date cut to the start of
 * the day, for a caller to pass to insert or batchInsert.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.biz.dao.AccountFinanceStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceStatisticsDayService;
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
    public boolean insert(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.insert(accountFinanceStatisticsDayDO)==1;
    }

	@Override
	public void batchInsert(List<AccountFinanceStatisticsDayDO> financeStatisticsDayDOS) {
		// Returns nothing, so the caller gets no count of stored rows; the list goes to the DAO as
		// given.
		accountFinanceStatisticsDayDAO.batchInsert(financeStatisticsDayDOS);
	}

	@Override
    public boolean updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.updateBalanceOut(accountFinanceStatisticsDay)==1;
    }

    @Override
    public boolean updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.updateBalanceIn(accountFinanceStatisticsDay)==1;
    }

    @Override
    public AccountFinanceStatisticsDayDO selectByTypeAndDate(Long accountId, Date date, int type) throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.selectByTypeAndDate(accountId,date,type);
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
    public Long selectBalanceOutSumByAgent(Long agentid, Date date) throws TuiaCoreException {
        return accountFinanceStatisticsDayDAO.selectBalanceOutSumByAgent(agentid,date);
    }

    @Override
    public PageDto<FinanceRecordDto> pageQueryFinanceRecord(ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        //查询总记录数
        Integer totalCount = accountFinanceStatisticsDayDAO.selectAmountByPageQuery(req);
        // Starts as an empty list, not null, so the PageDto gets a list even when no rows match.
        List<FinanceRecordDto> list = new ArrayList<FinanceRecordDto>();
        // Skips the list query when the count is 0. Otherwise rowStart is
        // pageSize*(currentPage-1): pageSize 20 and currentPage 3 give 40, and currentPage 1 gives
        // 0. The request object is changed in place, so the caller sees the new rowStart.
        if (totalCount > 0) {
            //设置起始行
            req.setRowStart(req.getPageSize()*(req.getCurrentPage()-1));

            //查询每日资金变动统计列表
            List<AccountFinanceStatisticsDayDO> statList = accountFinanceStatisticsDayDAO.selectListByPageQuery(req);

            //组装财务流水列表
            FinanceRecordDto record;
            // Copies each daily row into a FinanceRecordDto; financeId is not carried over, and
            // fields not set here keep their defaults.
            for (AccountFinanceStatisticsDayDO stat : statList) {
                record = new FinanceRecordDto();
                record.setAccountId(stat.getAccountId());
                record.setBalanceIn(stat.getBalanceIn());
                record.setBalanceOut(stat.getBalanceOut());
                // Turns curDate into a day-only string in yyyy-MM-dd form in the JVM default time
                // zone and drops the time; Joda turns a null curDate into the current day.
                record.setCurDate(new DateTime(stat.getCurDate()).toString("yyyy-MM-dd"));
                record.setRemark(stat.getRemark());
                record.setType(stat.getType());
                //添加至列表中
                list.add(record);
            }
        }

        // The same totalCount that decided whether to query goes into the PageDto along with
        // pageSize.
        return new PageDto<FinanceRecordDto>(totalCount,list,req.getPageSize());
    }

    @Override
    public PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        // Same count-then-page flow as pageQueryFinanceRecord, but filtered by agentId, and the
        // DAO already returns FinanceRecordDto rows.
        Integer totalCount = accountFinanceStatisticsDayDAO.countFinanceRecordListByAgent(agentId,req);
        // Stays null rather than empty when the count is 0, so in that case the PageDto receives
        // null.
        List<FinanceRecordDto> list = null;
        if (totalCount > 0) {
            req.setRowStart(req.getPageSize() * (req.getCurrentPage() - 1));
            list = accountFinanceStatisticsDayDAO.selectFinanceRecordListByAgent(agentId,req);
        }
        return new PageDto<FinanceRecordDto>(totalCount, list, req.getPageSize());
    }

    @Override
    public AccountFinanceStatisticsDayDO generate(Long accountId, Long accountFinanceId, Long balanceIn, Long balanceOut, Integer recordType, String remark,Date recordDate){
        // Builds the row in memory only; nothing is written until the caller passes it to insert
        // or batchInsert.
        AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO = new AccountFinanceStatisticsDayDO();
        accountFinanceStatisticsDayDO.setAccountId(accountId);
        accountFinanceStatisticsDayDO.setFinanceId(accountFinanceId);
        accountFinanceStatisticsDayDO.setBalanceIn(balanceIn);
        accountFinanceStatisticsDayDO.setBalanceOut(balanceOut);
        accountFinanceStatisticsDayDO.setType(recordType);
        accountFinanceStatisticsDayDO.setRemark(remark);
        // curDate is the start of recordDate's day (today when null) in the JVM default time zone.
        accountFinanceStatisticsDayDO.setCurDate(new DateTime(recordDate).withTimeAtStartOfDay().toDate());
        return accountFinanceStatisticsDayDO;
    }

	@Override
	public int updateBalanceByConsumerCorrectionId(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) {
		return accountFinanceStatisticsDayDAO.updateBalanceByConsumerCorrectionId(accountFinanceStatisticsDay);
	}
}
