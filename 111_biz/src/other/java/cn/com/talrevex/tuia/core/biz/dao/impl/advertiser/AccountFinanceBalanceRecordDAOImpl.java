/*
 * Reads and writes account balance records through a MyBatis SqlSession, each method running the
 * mapped statement whose name matches the method, resolved by getStatementNameSpace. Methods that
 * take several scalar arguments pack them into a map whose keys are the names the statement binds.
 * The others pass their condition or query object straight through. No state is kept between calls
 * and nothing is caught here, so database exceptions reach the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceBalanceRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.count.FinanceBalanceRecordCountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.vo.finance.BalanceRecordSearchCondition;
import cn.com.talrevex.tuia.core.biz.vo.finance.FinanceReconciliationSearchCondition;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AccountFinanceBalanceRecordDAOImpl extends BaseDao implements AccountFinanceBalanceRecordDAO {

    public int insert(final AccountFinanceBalanceRecordDO financeBalanceRecordDO) {
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"), financeBalanceRecordDO);
    }

    /**
     * Takes the same condition type as countAccountIdsForReconciliation, so a page of ids and its
     * total can be drawn with identical filters.
     */
    public List<Long> selectAccountIdsForReconciliation(final FinanceReconciliationSearchCondition searchCondition) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectAccountIdsForReconciliation"), searchCondition);
    }

    public Long countAccountIdsForReconciliation(final FinanceReconciliationSearchCondition searchCondition) {
        return this.getSqlSession().selectOne(this.getStatementNameSpace("countAccountIdsForReconciliation"), searchCondition);
    }

    /**
     * The keys beginTime, endTime, accountIds and effectiveMainType are the names the sumByCurDate
     * statement binds, so renaming one here without the statement breaks the binding. A null
     * argument is still stored as a key with a null value. MyBatis selectOne gives null when no
     * row comes back and fails when more than one does.
     */
    public FinanceBalanceRecordCountDO sumByCurDate(final Date beginTime, final Date endTime, final List<Long> accountIds, final Integer effectiveMainType) {
        final Map<String, Object> params = Maps.newHashMap();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("accountIds", accountIds);
        params.put("effectiveMainType", effectiveMainType);
        return this.getSqlSession().selectOne(this.getStatementNameSpace("sumByCurDate"), params);
    }

    public List<AccountFinanceBalanceRecordDO> list(final BalanceRecordSearchCondition searchCondition) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("list"), searchCondition);
    }

    /**
     * Same date window and account list as sumByCurDate, without the effectiveMainType entry.
     */
    public FinanceBalanceRecordCountDO sumBalanceByAccountIds(final Date beginTime, final Date endTime, final List<Long> accountIds) {
        final Map<String, Object> params = Maps.newHashMap();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("accountIds", accountIds);
        return this.getSqlSession().selectOne(this.getStatementNameSpace("sumBalanceByAccountIds"), params);
    }

    /**
     * The list goes under agentIds rather than accountIds, so the statement must read that key.
     */
    public FinanceBalanceRecordCountDO sumBalanceByAgentIds(final Date beginTime, final Date endTime, final List<Long> agentIds) {
        final Map<String, Object> params = Maps.newHashMap();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("agentIds", agentIds);
        return this.getSqlSession().selectOne(this.getStatementNameSpace("sumBalanceByAgentIds"), params);
    }

    @Override
    public Integer countBalanceRecordByCondition(AccountFinanceStatisticsQuery req) {
        return (Integer)getSqlSession().selectOne(getStatementNameSpace("countBalanceRecordByCondition"), req);
    }

    @Override
    public List<AccountBalanceRecordDO> selectBalanceRecordList(AccountFinanceStatisticsQuery req) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectBalanceRecordList"), req);
    }

    /**
     * Shares its query type with countBalanceRecordByCondition and selectBalanceRecordList, so the
     * count, the rows and the account ids can all come from one query object.
     */
    @Override
    public List<Long> queryBalanceRecordAccountIds(AccountFinanceStatisticsQuery query){
        return this.getSqlSession().selectList(this.getStatementNameSpace("queryBalanceRecordAccountIds"), query);
    }
}
