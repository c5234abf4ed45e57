/*
 * Data access for daily cash-back statistics rows. Single values such as a list, a date or a query
 * object are passed straight to the statement. Methods taking several values pack them into a
 * HashMap whose keys the mapped SQL must name exactly. Results come back from the inherited
 * SqlSession, and the count, get and sum methods cast what selectOne returns to the declared type.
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
        // The whole list goes to one insert call under the statement named "replace". The int
        // result is whatever affected-row count SqlSession.insert reports for it.
        return getSqlSession().insert(getStatementNameSpace("replace"), replaceCashBackStatisticsDayDOList);
    }

    @Override
    public int count(CashBackStatisticsQuery query) {
        // The cast result is unboxed to int, so if the statement returns no value, this line
        // throws NullPointerException instead of returning 0.
        return (Integer) getSqlSession().selectOne(getStatementNameSpace("count"), query);
    }

    @Override
    public List<CashBackStatisticsDayDO> list(CashBackStatisticsQuery query) {
        return getSqlSession().selectList(getStatementNameSpace("list"), query);
    }

    @Override
    public List<CashBackStatisticsDayDO> selectByAccountIds(Date curDate, List<Long> accountIds,
                                                            Integer effectiveMainType) {
        // These keys (accountIds, curDate, effectiveMainType) must match the parameter names used
        // in the mapped SQL, or the values bind as missing.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("accountIds", accountIds);
        param.put("curDate", curDate);
        param.put("effectiveMainType", effectiveMainType);
        return getSqlSession().selectList(getStatementNameSpace("selectByAccountIds"), param);
    }

    @Override
    public CashBackStatisticsDayDO get(Long accountId, Date curDate, Integer effectiveMainType) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("accountId", accountId);
        param.put("curDate", curDate);
        param.put("effectiveMainType", effectiveMainType);
        // selectOne returns null when no row matches, so callers must handle a missing day,
        // account or type combination.
        return (CashBackStatisticsDayDO) getSqlSession().selectOne(getStatementNameSpace("get"), param);
    }

    @Override
    public List<CashBackStatisticsDayDO> gatherList(CashBackStatisticsQuery cashBackStatisticsQuery) {
        return getSqlSession().selectList(getStatementNameSpace("gatherList"), cashBackStatisticsQuery);
    }

    @Override
    public Long sumConsumeBetweenCurDate(List<Long> accountIds, Long accountId, Date beginTime, Date endTime,
                                         Integer effectiveMainType) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Both the id list and the single accountId are sent, so the mapped SQL decides how the
        // two filters combine. The Long result can be null when the statement yields no value.
        params.put("accountIds", accountIds);
        params.put("accountId", accountId);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("effectiveMainType", effectiveMainType);
        return (Long) getSqlSession().selectOne(getStatementNameSpace("sumConsumeBetweenCurDate"), params);
    }

    @Override
    public void updateConsume(Long accountId, Date curDate, Integer effectMainType, Long updateConsume) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("accountId", accountId);
        param.put("curDate", curDate);
        // This key is spelled effectMainType, unlike the effectiveMainType used by the other
        // methods, so the updateConsume statement must reference this exact name.
        param.put("effectMainType", effectMainType);
        param.put("updateConsume", updateConsume);
        // The affected-row count from update is discarded, so a call that matches no row gives the
        // caller no signal.
        getSqlSession().update(getStatementNameSpace("updateConsume"), param);
    }

    @Override
    public List<CashBackStatisticsDayDO> listByDates(List<Date> dates) {
        // The date list is passed as the sole parameter, for the mapped SQL to iterate.
        return getSqlSession().selectList(getStatementNameSpace("listByDates"), dates);
    }
}
