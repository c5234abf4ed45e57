/*
 * Declares operations on per-day finance statistics records: single and batch inserts, separate
 * updates of the out and in balances, a lookup by account, date and type, and a count-plus-list
 * pair for paging with ReqPageQueryFinanceRecord. generate builds an AccountFinanceStatisticsDayDO
 * from raw values and declares no checked exception; insert and batchInsert take that same type.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

public interface AccountFinanceStatisticsDayService {
	boolean insert(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO)throws TuiaCoreException;

	/**
	 * Unlike the other writes, declares no TuiaCoreException and returns nothing, so a failure can
	 * only surface as an unchecked exception.
	 */
	void batchInsert(List<AccountFinanceStatisticsDayDO> accountFinanceRecords);

	boolean updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO)throws TuiaCoreException;

	boolean updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO)throws TuiaCoreException;

	AccountFinanceStatisticsDayDO selectByTypeAndDate(Long accountId, Date date, int type)throws TuiaCoreException;
	
	/**
	 * 对账分页使用
	 * @param record
	 * @return
	 */
	int selectAmountByPageQuery(ReqPageQueryFinanceRecord record)throws TuiaCoreException;
	
	/**
	 * 对账分页使用
	 * @param record
	 * @return
	 */
	List<AccountFinanceStatisticsDayDO> selectListByPageQuery(ReqPageQueryFinanceRecord record)throws TuiaCoreException;

	Long selectBalanceOutSumByAgent(Long agentId, Date date) throws TuiaCoreException;

	PageDto<FinanceRecordDto> pageQueryFinanceRecord(ReqPageQueryFinanceRecord req) throws TuiaCoreException;

	PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException;

    AccountFinanceStatisticsDayDO generate(Long accountId, Long customerPayRecordId, Long userId, Long balance, Integer type, String remark, Date date);

    /**
     * Returns an int and declares no checked exception, unlike updateBalanceOut and
     * updateBalanceIn.
     */
    int updateBalanceByConsumerCorrectionId(AccountFinanceStatisticsDayDO statisticsDayDO);
}
