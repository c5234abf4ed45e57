/*
 * Stores and queries records of changes to advertiser balances. It inserts and updates single
 * records, lists and counts records and account ids for reconciliation and statistics, sums
 * amounts over a time window by account or by agent, and deletes rows through the two statements
 * whose names end in Temp. Each method forwards to one named statement on the BaseDao session and
 * returns the result unchanged, without catching exceptions. Scalar arguments are gathered into a
 * HashMap whose keys must match what the statements read, while condition and query objects are
 * passed straight through.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * @Description 广告主金额变更记录
 */
@Repository
public class AccountFinanceBalanceRecordDAOImpl extends BaseDao implements AccountFinanceBalanceRecordDAO {

    @Override
    public int insert(AccountFinanceBalanceRecordDO financeBalanceRecordDO) {
        // No fields are filled in here, so the caller must set every value the insert needs,
        // including any timestamps.
        return getSqlSession().insert(getStatementNameSpace("insert"), financeBalanceRecordDO);
    }

    @Override
    public Integer update(AccountFinanceBalanceRecordDO financeBalanceRecordDO) {
        return getSqlSession().insert(getStatementNameSpace("update"), financeBalanceRecordDO);
    }

    @Override
    public List<Long> selectAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition){
        // The condition object is the whole parameter, so filtering and any paging are decided by
        // the statement.
        return getSqlSession().selectList(getStatementNameSpace("selectAccountIdsForReconciliation"),searchCondition);
    }

    @Override
    public Long countAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition){
        // Takes the same condition type as selectAccountIdsForReconciliation and returns a Long
        // count for it.
        return getSqlSession().selectOne(getStatementNameSpace("countAccountIdsForReconciliation"),searchCondition);
    }

    /**
     * 查询一段时间内的充值记录总额
     *
     * @param beginTime
     * @param endTime
     * @param accountIds
     * @param effectiveMainType
     * @return
     */
    @Override
    public FinanceBalanceRecordCountDO sumByCurDate(Date beginTime, Date endTime, List<Long> accountIds,Integer effectiveMainType) {
        // A null argument is still put into the map, because HashMap accepts null values, so the
        // statement always sees all four keys.
        Map<String,Object>params = Maps.newHashMap();
        params.put("beginTime",beginTime);
        params.put("endTime",endTime);
        params.put("accountIds",accountIds);
        params.put("effectiveMainType",effectiveMainType);
        // The totals come back as a single FinanceBalanceRecordCountDO.
        return getSqlSession().selectOne(getStatementNameSpace("sumByCurDate"),params);
    }
    /**
     * 查询一段时间内的充值记录
     * @param searchCondition
     * @return
     */
    @Override
    public List<AccountFinanceBalanceRecordDO> list(BalanceRecordSearchCondition searchCondition){
        // Records come back in whatever order the statement gives them.
        return  getSqlSession().selectList(getStatementNameSpace("list"), searchCondition);
    }

    /**
     * 查询一段时间内的充值记录总额
     *
     * @param beginTime
     * @param endTime
     * @param accountIds
     * @return
     */
    @Override
    public FinanceBalanceRecordCountDO sumBalanceByAccountIds(Date beginTime, Date endTime, List<Long> accountIds) {
        // Same as sumByCurDate but without the effectiveMainType key, so no type filter is passed.
        Map<String,Object>params = Maps.newHashMap();
        params.put("beginTime",beginTime);
        params.put("endTime",endTime);
        params.put("accountIds",accountIds);
        return getSqlSession().selectOne(getStatementNameSpace("sumBalanceByAccountIds"),params);
    }

    /**
     * 查询一段时间内代理的充值记录总额
     *
     * @param beginTime
     * @param endTime
     * @param agentIds
     * @return
     */
    @Override
    public FinanceBalanceRecordCountDO sumBalanceByAgentIds(Date beginTime, Date endTime, List<Long> agentIds) {
        Map<String,Object>params = Maps.newHashMap();
        params.put("beginTime",beginTime);
        params.put("endTime",endTime);
        // The ids go under the agentIds key, so this statement groups by agent rather than by
        // account.
        params.put("agentIds",agentIds);
        return getSqlSession().selectOne(getStatementNameSpace("sumBalanceByAgentIds"),params);
    }

    /**
     * 查询时间范围内的记录数目
     *
     * @param req
     * @return
     */
    @Override
    public Integer countBalanceRecordByCondition(AccountFinanceStatisticsQuery req) {
        // Uses the same query object type as selectBalanceRecordList, so a count and a list can be
        // built from one query.
        return getSqlSession().selectOne(getStatementNameSpace("countBalanceRecordByCondition"),req);
    }

    /**
     * 查询时间范围内的记录
     *
     * @param req
     * @return
     */
    @Override
    public List<AccountBalanceRecordDO> selectBalanceRecordList(AccountFinanceStatisticsQuery req) {
        return getSqlSession().selectList(getStatementNameSpace("selectBalanceRecordList"),req);
    }

    /**
     * 查询复合条件的广告主id
     *
     * @param query
     * @return
     */
    @Override
    public List<Long> queryBalanceRecordAccountIds(AccountFinanceStatisticsQuery query) {

        // The query object is passed as is, and the ids come back as a plain list of Long.
        return getSqlSession().selectList(getStatementNameSpace("queryBalanceRecordAccountIds"),query);
    }

    @Override
    public List<AccountFinanceBalanceRecordDO> selectAllByCurDate(Date curDate) {
        // The date alone is the parameter, with no wrapping map.
        return getSqlSession().selectList(getStatementNameSpace("selectAllByCurDate"), curDate);
    }

    @Override
    public Integer deleteByConditionTemp(Long accountId, Date curDate, Integer effectiveMainType) {
        // The three keys pick the rows to delete: account, day and effectiveMainType. The result
        // is the deleted row count.
        Map<String,Object> param = new HashMap<>();
        param.put("accountId", accountId);
        param.put("curDate", curDate);
        param.put("effectiveMainType", effectiveMainType);
        return getSqlSession().delete(getStatementNameSpace("deleteByConditionTemp"), param);
    }

    @Override
    public List<AccountBalanceRecordDO> getList(Long accountId, Date startDate, Date endDate, Integer effectMainType) {
        Map<String,Object> map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        // effectMainType is put under the key type, not under its own name, so the statement must
        // read type.
        map.put("type", effectMainType);
        return getSqlSession().selectList(getStatementNameSpace("getList"), map);
    }

    @Override
    public Integer deleteBalanceRecordTemp() {
        // Runs with no parameter and returns the count of rows the statement deletes.
        return getSqlSession().delete(getStatementNameSpace("deleteBalanceRecordTemp"));
    }

    @Override
    public List<AccountBalanceRecordDO> listByDates(List<Date> dateList) {
        // The date list is passed bare as the parameter.
        return getSqlSession().selectList(getStatementNameSpace("listByDates"), dateList);
    }
}
