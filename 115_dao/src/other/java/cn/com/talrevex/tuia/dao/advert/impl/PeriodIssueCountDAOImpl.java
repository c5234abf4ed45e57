/*
 * Reads and writes per-period issue counts through MyBatis statements named after this class, on
 * the default session from TuiaBaseDao. Each method builds one parameter, runs one statement, and
 * logs any failure, a null argument included, before rethrowing it as a TuiaException with code
 * E0100001.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.advert.PeriodIssueCountDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.PeriodIssueCountDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("periodIssueCountDAO")
public class PeriodIssueCountDAOImpl extends TuiaBaseDao implements PeriodIssueCountDAO {

	@Override
	public int insertPeriodIssueCount(PeriodIssueCountDO t) throws TuiaException {
		try {
			// Stamps creation and modification with the same instant by copying the creation time
			// just set, so a new row starts with both timestamps equal.
			t.setGmtCreate(new Date());
			t.setGmtModified(t.getGmtCreate());
			return getSqlSession().insert(getStamentNameSpace("insertPeriodIssueCount"), t);
		} catch (Exception e) {
			logger.error("PeriodIssueCountDAOImpl insertPeriodIssueCount happen [DB] error!", e);
			throw new TuiaException(ErrorCode.E0100001, e);
		}
	}

	@Override
	public int updatePeriodIssueCount(Long planPeriodId, int addCount) throws TuiaException {
		try {
			// The keys planPeriodId and addCount are the parameter names the
			// updatePeriodIssueCount statement binds; renaming either breaks that binding.
			Map<Object, Object> param = new HashMap<>(2);
			param.put("planPeriodId", planPeriodId);
			param.put("addCount", addCount);
			return getSqlSession().update(getStamentNameSpace("updatePeriodIssueCount"), param);
		} catch (Exception e) {
			logger.error("PeriodIssueCountDAOImpl updatePeriodIssueCount happen [DB] error!", e);
			throw new TuiaException(ErrorCode.E0100001, e);
		}
	}
	
	
	/**
	 * 查询投放周期的投放数量
	 * @param periodId 投放周期
	 * @param periodType 周期类型
	 * @param curPeriodTime 当前投放周期时间
	 * @return 投放数量，无记录时为0
	 * @throws TuiaException
	 */
	@Override
	public Long selectPeriodIssueCount(Long periodId , String periodType , String curPeriodTime) throws TuiaException {
		try {
			Map<String, Object> map = Maps.newHashMapWithExpectedSize(3);
			map.put("periodId", periodId);
			map.put("periodType", periodType);
			map.put("curPeriodTime", curPeriodTime);
			// The statement id here is selectPeriodCount, not the method name; a null result, such
			// as no matching row, is turned into 0L below.
			Long count = getSqlSession().selectOne(getStamentNameSpace("selectPeriodCount"), map);
			if(count!=null) 
				return count;
			return 0L;
		} catch (Exception e) {
			logger.error("PeriodIssueCountDAOImpl selectPeriodIssueCount happen [DB] error!", e);
			throw new TuiaException(ErrorCode.E0100001, e);
		}
	}

	@Override
	public int updatePeriodIssueCount(PeriodIssueCountDO t) throws TuiaException {
		try {
			// Runs the separate updatePeriodIssueCountDto statement, so this overload and the one
			// taking an id and a count execute different SQL despite sharing a name.
			return getSqlSession().update(getStamentNameSpace("updatePeriodIssueCountDto"), t);
		} catch (Exception e) {
			logger.error("PeriodIssueCountDAOImpl updatePeriodIssueCount happen [DB] error!", e);
			throw new TuiaException(ErrorCode.E0100001, e);
		}
	}
	

}
