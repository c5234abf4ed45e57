/*
 * Service over AccountFinanceBalanceRecordDAO for advertiser balance-change records. Each method
 * passes its arguments straight to one DAO call and returns that result unchanged, with no
 * validation, conversion or caching of its own. Reads cover account ids and counts for
 * reconciliation, listing by search condition, totals over a time range by account or agent ids,
 * and filtered counts, lists and account ids built from one query type.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceBalanceRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.count.FinanceBalanceRecordCountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceBalanceRecordService;
import cn.com.talrevex.tuia.core.biz.vo.finance.BalanceRecordSearchCondition;
import cn.com.talrevex.tuia.core.biz.vo.finance.FinanceReconciliationSearchCondition;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告主金额余额变更记录表接口
 */
@Service
public class AccountFinanceBalanceRecordServiceImpl implements AccountFinanceBalanceRecordService {
	@Autowired
	private AccountFinanceBalanceRecordDAO balanceRecordDAO;

	@Override
	public int add(AccountFinanceBalanceRecordDO financeBalanceRecordDO) {
		// Returns the DAO's insert count as is, and nothing here checks that a row was written.
		return this.balanceRecordDAO.insert(financeBalanceRecordDO);
	}

	@Override
	public List<Long> selectAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition) {
		return this.balanceRecordDAO.selectAccountIdsForReconciliation(searchCondition);
	}

	@Override
	public Long countAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition) {
		return this.balanceRecordDAO.countAccountIdsForReconciliation(searchCondition);
	}

	/**
	 * 获取账户的余额流水记录
	 *  @param beginTime 开始时间
	 * @param endTime        结束时间
	 * @param accountIds     账户id
	 * @param effectiveMainType 有效主体类型
	 */
	@Override
	public FinanceBalanceRecordCountDO countBalanceRecord(Date beginTime, Date endTime, List<Long> accountIds, Integer effectiveMainType) {
		// The result is whatever the DAO's sumByCurDate query returns for these accounts, the time
		// range and the effective main type, so changing that query changes this method.
		return balanceRecordDAO.sumByCurDate(beginTime, endTime, accountIds, effectiveMainType);
	}

	@Override
	public List<AccountFinanceBalanceRecordDO> list(BalanceRecordSearchCondition searchCondition) {
		return this.balanceRecordDAO.list(searchCondition);
	}

	@Override
	public FinanceBalanceRecordCountDO sumBalanceByAccountIds(Date beginTime, Date endTime, List<Long> accountIds) {
		// This gives time-range totals like countBalanceRecord but filtered only by account ids,
		// with no main-type filter.
		return this.balanceRecordDAO.sumBalanceByAccountIds(beginTime, endTime, accountIds);
	}


	@Override
	public FinanceBalanceRecordCountDO sumBalanceByAgentIds(Date beginTime, Date endTime,List<Long> agentIds){
		// This gives the same time-range totals, grouped under agent ids instead of account ids.
		return balanceRecordDAO.sumBalanceByAgentIds(beginTime,endTime,agentIds);
	}

	@Override
	public Integer countBalanceRecordByCondition(AccountFinanceStatisticsQuery req) {
		// The same query object also drives selectBalanceRecordList and
		// queryBalanceRecordAccountIds, so one set of filters can yield a count, a record list and
		// an account id list.
		return balanceRecordDAO.countBalanceRecordByCondition(req);
	}

	@Override
	public List<AccountBalanceRecordDO> selectBalanceRecordList(AccountFinanceStatisticsQuery req) {
		return balanceRecordDAO.selectBalanceRecordList(req);
	}

	@Override
	public List<Long> queryBalanceRecordAccountIds(AccountFinanceStatisticsQuery query) {
		return balanceRecordDAO.queryBalanceRecordAccountIds(query);
	}
}
