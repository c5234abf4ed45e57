/*
 * Spring service over account balance records that forwards every call to the injected
 * AccountFinanceBalanceRecordDAO and returns its results unchanged. It covers adding a record,
 * looking up and counting account ids for reconciliation, summing over a time range by account or
 * agent ids, and listing or counting records by a statistics query. The reconciliation pair shares
 * one condition object and the statistics methods share one query type. A caller can pass the same
 * object to get both the rows and their count.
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

@Service
public class AccountFinanceBalanceRecordServiceImpl implements AccountFinanceBalanceRecordService {

    @Autowired
    private AccountFinanceBalanceRecordDAO balanceRecordDAO;

    @Override
    public int add(AccountFinanceBalanceRecordDO financeBalanceRecordDO) {
        // The DAO insert result is returned as an int, unlike the boolean-returning inserts in the
        // other services.
        return balanceRecordDAO.insert(financeBalanceRecordDO);
    }

    @Override
    public List<Long> selectAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition) {
        return balanceRecordDAO.selectAccountIdsForReconciliation(searchCondition);
    }

    @Override
    public Long countAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition) {
        return balanceRecordDAO.countAccountIdsForReconciliation(searchCondition);
    }

    @Override
    public FinanceBalanceRecordCountDO countBalanceRecord(Date beginTime, Date endTime, List<Long> accountIds,Integer effectiveMainType) {
        // Delegates to the DAO's sumByCurDate, passing effectiveMainType along with the time range
        // and account ids.
        return balanceRecordDAO.sumByCurDate(beginTime, endTime, accountIds,effectiveMainType);
    }

    @Override
    public List<AccountFinanceBalanceRecordDO> list(BalanceRecordSearchCondition searchCondition) {
        return balanceRecordDAO.list(searchCondition);
    }

    @Override
    public FinanceBalanceRecordCountDO sumBalanceByAccountIds(Date beginTime, Date endTime, List<Long> accountIds) {
        return balanceRecordDAO.sumBalanceByAccountIds(beginTime, endTime, accountIds);
    }

    @Override
    public FinanceBalanceRecordCountDO sumBalanceByAgentIds(Date beginTime, Date endTime, List<Long> agentIds) {
        // Uses the same time range parameters as sumBalanceByAccountIds but filters by agent ids
        // instead of account ids.
        return balanceRecordDAO.sumBalanceByAgentIds(beginTime, endTime, agentIds);
    }

	@Override
	public Integer countBalanceRecordByCondition(AccountFinanceStatisticsQuery req) {
		return balanceRecordDAO.countBalanceRecordByCondition(req);
	}

	@Override
	public List<AccountBalanceRecordDO> selectBalanceRecordList(AccountFinanceStatisticsQuery req) {
		return balanceRecordDAO.selectBalanceRecordList(req);
	}

	@Override
	public List<Long> queryBalanceRecordAccountIds(AccountFinanceStatisticsQuery query) {
		// Returns only the account ids matching the query, not the records themselves.
		return balanceRecordDAO.queryBalanceRecordAccountIds(query);
	}

}
