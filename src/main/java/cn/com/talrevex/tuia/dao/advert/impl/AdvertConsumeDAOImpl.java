/*
 * Reads advert spend figures for a given day string. It returns the total fee of one account or of
 * several accounts, and the day's consume of one advert or one advert plan. Each query packs its
 * ids and curDate into a map keyed by the names the mapped statements expect. The three
 * single-value reads log a database failure and rethrow it as TuiaException E0100001, while the
 * batch read lets exceptions propagate unwrapped.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.advert.AdvertConsumeDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertConsumeDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("advertConsumeDAO")
public class AdvertConsumeDAOImpl extends TuiaBaseDao implements AdvertConsumeDAO {

	@Override
	public Long getTotalFeeByAccountId(Long accountId,String curDate) throws TuiaException {
		
		try {
			Map<String,Object> param = new HashMap<String,Object>();
			param.put("accountId", accountId);
			param.put("curDate", curDate);
			// The Long result is returned as is, and no null check turns a missing result into
			// zero here, so callers must handle whatever the statement yields.
			return this.getSqlSession().selectOne(this.getStamentNameSpace("getTotalFeeByAccountId"), param);
		} catch (Exception e) {
			// The error is logged here before wrapping, and the cause is also chained into the
			// TuiaException, so the original stack trace survives in both places.
			logger.error("getTotalFeeByAccountId happen [DB] error!", e);
			throw new TuiaException(ErrorCode.E0100001, e);
		}
	}

	@Override
	public Long getTodayConsumeByAdvertId(Long advertId, String curDate)
			throws TuiaException {
		try {
			Map<String,Object> param = new HashMap<String,Object>();
			param.put("advertId", advertId);
			param.put("curDate", curDate);
			return this.getSqlSession().selectOne(this.getStamentNameSpace("getTodayConsumeByAdvertId"), param);
		} catch (Exception e) {
			logger.error("getTodayConsumeByAdvertId happen [DB] error!", e);
			throw new TuiaException(ErrorCode.E0100001, e);
		}
	}

	@Override
	public List<AdvertConsumeDO> getTotalFeeByAccountIds(List<Long> accountIds, String curDate) {
		// A null or empty id list returns an immutable empty list without a database round trip,
		// so callers cannot add to the result.
		if (CollectionUtils.isEmpty(accountIds)) {
			return Collections.emptyList();
		}
		Map<String,Object> param = new HashMap<String,Object>();
		param.put("accountIds", accountIds);
		param.put("curDate", curDate);
		// There is no try/catch, so a database failure surfaces as the session's own runtime
		// exception and not as TuiaException, which this method does not declare.
		return this.getSqlSession().selectList(this.getStamentNameSpace("getTotalFeeByAccountIds"), param);
	}

	@Override
	public Long getTodayConsumeByAdvertPlanId(Long advertPlanId, String curDate) throws TuiaException {
		// This follows the same pattern as the per-advert consume read, keyed by advertPlanId
		// instead of advertId.
		try {
			Map<String,Object> param = new HashMap<String,Object>();
			param.put("advertPlanId", advertPlanId);
			param.put("curDate", curDate);
			return this.getSqlSession().selectOne(this.getStamentNameSpace("getTodayConsumeByAdvertPlanId"), param);
		} catch (Exception e) {
			logger.error("getTodayConsumeByAdvertPlanId happen [DB] error!", e);
			throw new TuiaException(ErrorCode.E0100001, e);
		}
	}
}
