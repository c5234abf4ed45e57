/*
 * Implements the daily cash-back statistics DAO on the SQL session inherited from BaseDao. Each
 * method resolves a statement id through getStatementNameSpace and runs it. Single-argument calls
 * pass the date or query object straight through, while multi-argument calls build a HashMap whose
 * keys are the names the statement reads.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.qo.account.CashBackStatisticsQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class CashBackStatisticsDayDAOImpl extends BaseDao implements CashBackStatisticsDayDAO {
    @Override
    public List<CashBackStatisticsDayDO> listByCurDate(Date curDate) {
        return getSqlSession().selectList(getStatementNameSpace("listByCurDate"), curDate);
    }

    @Override
    public int replace(List<CashBackStatisticsDayDO> replaceCashBackStatisticsDayDOList) {
        // replace goes through the session's insert call, with the whole list as the single
        // parameter, and returns the count that call reports.
        return getSqlSession().insert(getStatementNameSpace("replace"), replaceCashBackStatisticsDayDOList);
    }

    @Override
    public int count(CashBackStatisticsQuery cashBackStatisticsQuery) {
        // The cast result is unboxed into int, so a null from selectOne would throw
        // NullPointerException here.
        return (Integer) getSqlSession().selectOne(getStatementNameSpace("count"), cashBackStatisticsQuery);
    }

    @Override
    public List<CashBackStatisticsDayDO> list(CashBackStatisticsQuery cashBackStatisticsQuery) {
        return getSqlSession().selectList(getStatementNameSpace("list"), cashBackStatisticsQuery);
    }

    @Override
    public List<CashBackStatisticsDayDO> selectByAccountIds(Date curDate, List<Long> accountIds, Integer effectiveMainType) {
        // The statement reads its parameters by these exact keys, so renaming a key means changing
        // the mapped statement too.
        Map<String,Object> param = new HashMap<>();
        param.put("accountIds",accountIds);
        param.put("curDate",curDate);
        param.put("effectiveMainType",effectiveMainType);
        return getSqlSession().selectList(getStatementNameSpace("selectByAccountIds"), param);
    }

    @Override
    public CashBackStatisticsDayDO get(Long accountId, Date curDate, Integer effectiveMainType) {
        Map<String,Object> param = new HashMap<>();
        param.put("accountId",accountId);
        param.put("curDate",curDate);
        param.put("effectiveMainType",effectiveMainType);
        // selectOne yields null when no row matches the account, day and main type, so callers
        // must handle a missing day.
        return (CashBackStatisticsDayDO)getSqlSession().selectOne(getStatementNameSpace("get"),param);
    }

    @Override
    public List<CashBackStatisticsDayDO> gatherList(CashBackStatisticsQuery cashBackStatisticsQuery) {
        return getSqlSession().selectList(getStatementNameSpace("gatherList"), cashBackStatisticsQuery);
    }

    @Override
    public Long sumConsumeBetweenCurDate(List<Long> accountIds, Long accountId, Date beginTime, Date endTime, Integer effectiveMainType) {
        // Both accountIds and accountId go into the map even when one is null, leaving the choice
        // of filter to the statement.
        Map<String, Object> params = new HashMap<>();
        params.put("accountIds", accountIds);
        params.put("accountId", accountId);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("effectiveMainType",effectiveMainType);
        return (Long)getSqlSession().selectOne(getStatementNameSpace("sumConsumeBetweenCurDate"), params);
    }

    @Override
    public void updateConsume(Long accountId, Date curDate, Integer effectMainType, Long updateConsume) {
        Map<String, Object > objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("accountId", accountId);
        objectObjectHashMap.put("curDate", curDate);
        // This key is spelled effectMainType, not effectiveMainType as in the other methods, so
        // the updateConsume statement must read that spelling.
        objectObjectHashMap.put("effectMainType", effectMainType);
        objectObjectHashMap.put("updateConsume", updateConsume);
        // The update count is discarded, so callers cannot tell whether a row for that account and
        // day existed.
        getSqlSession().update(getStatementNameSpace("updateConsume"), objectObjectHashMap);
    }
}
