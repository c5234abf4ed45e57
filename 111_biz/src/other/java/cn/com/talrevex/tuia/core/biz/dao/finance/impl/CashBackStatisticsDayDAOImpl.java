/*
 * Implements the cash-back statistics DAO by handing each call to a named statement on the session
 * from BaseDao. Each call passes either its argument or a HashMap of named parameters. Only
 * listByCurDate and replace catch failures, log them and rethrow them as TuiaCoreException with
 * ErrorCode.E0002001; the other methods let session exceptions propagate unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.qo.account.CashBackStatisticsQuery;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class CashBackStatisticsDayDAOImpl extends BaseDao implements CashBackStatisticsDayDAO {

    @Override
    public List<CashBackStatisticsDayDO> listByCurDate(Date curDate) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("listByCurDate"), curDate);
        } catch (Exception e) {
            logger.error("CashBackStatisticsDayDAO listByCurDate data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int replace(List<CashBackStatisticsDayDO> replaceCashBackStatisticsDayDOList) throws TuiaCoreException {
        try {
            // The whole list goes to the statement named replace in a single insert call, and the
            // count that insert reports is returned.
            return getSqlSession().insert(getStatementNameSpace("replace"), replaceCashBackStatisticsDayDOList);
        }catch (Exception e){
            logger.error("CashBackStatisticsDayDAO replace data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

	@Override
	public int count(CashBackStatisticsQuery query) {
		// The boxed result is unboxed to int on return, so the count statement must yield a value;
		// a null would throw NullPointerException here.
		return getSqlSession().selectOne(getStatementNameSpace("count"), query);
	}

	@Override
	public List<CashBackStatisticsDayDO> list(CashBackStatisticsQuery query) {
		return getSqlSession().selectList(getStatementNameSpace("list"), query);
	}

	@Override
	public List<CashBackStatisticsDayDO> selectByAccountIds(Date curDate, List<Long> accountIds,Integer effectiveMainType) {
		// Named parameters travel in a map, and the keys accountIds, curDate and effectiveMainType
		// are what the statement receives, so renaming a key changes the query input.
		Map<String, Object> param = new HashMap<>();
		param.put("accountIds", accountIds);
		param.put("curDate", curDate);
		param.put("effectiveMainType", effectiveMainType);
		return getSqlSession().selectList(getStatementNameSpace("selectByAccountIds"), param);
	}

	@Override
	public CashBackStatisticsDayDO get(Long accountId, Date curDate,Integer effectiveMainType) {
		Map<String, Object> param = new HashMap<>();
		param.put("accountId", accountId);
		param.put("curDate", curDate);
		param.put("effectiveMainType", effectiveMainType);
		return getSqlSession().selectOne(getStatementNameSpace("get"), param);
	}

	@Override
	public List<CashBackStatisticsDayDO> gatherList(CashBackStatisticsQuery cashBackStatisticsQuery) {
		return getSqlSession().selectList(getStatementNameSpace("gatherList"), cashBackStatisticsQuery);
	}

	@Override
	public Long sumConsumeBetweenCurDate(List<Long> accountIds, Long accountId, Date beginTime, Date endTime, Integer effectiveMainType) {

		// The interface calls these parameters accessAccountIds and uid, but here they are sent
		// under the keys accountIds and accountId. The sum is returned as the Long the session
		// gives, without unboxing.
		Map<String,Object> params = new HashMap<>();
		params.put("accountIds",accountIds);
		params.put("accountId",accountId);
		params.put("beginTime",beginTime);
		params.put("endTime",endTime);
        params.put("effectiveMainType",effectiveMainType);
		return getSqlSession().selectOne(getStatementNameSpace("sumConsumeBetweenCurDate"), params);
	}
}
