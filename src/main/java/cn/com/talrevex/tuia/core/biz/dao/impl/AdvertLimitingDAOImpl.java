/*
 * Reads and writes advert limiting rows, keyed by advert id, app ids and orient package id,
 * through named MyBatis statements on the session inherited from BaseDao. Most methods pack their
 * arguments into a parameter map whose keys must match the names the mapped statements read; a DTO
 * or list is passed as it is. Every method logs any exception and rethrows it as TuiaCoreException
 * with ErrorCode.E0002001, so callers see one checked failure type for all database errors.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * Registered under the explicit bean name "advertLimitingDAO", so injection by that name resolves
 * to this class.
 */
@Repository("advertLimitingDAO")
public class AdvertLimitingDAOImpl extends BaseDao implements AdvertLimitingDAO {

	/**
	 * Deletes the rows that match both advertId and appId and returns the row count reported by
	 * the session's delete.
	 */
	@Override
	public int delLimitingById(Long advertId, Long appId) throws TuiaCoreException {
		try {
			Map<String, Long> map = new HashMap<>();
			map.put("advertId", advertId);
			map.put("appId", appId);
			return sqlSession.delete(this.getStamentNameSpace("delLimitingById"), map);
		} catch (Exception e) {
			logger.error("AdvertLimitingDAO.delete happen [DB] error!", e);
			// The original exception is kept as the cause, so the database error stays visible
			// behind the generic error code.
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * The whole list is one parameter of a single statement call, and the returned count is
	 * whatever the session's insert reports for it.
	 */
	@Override
	public int batchInsert(List<AdvertLimitDto> list) throws TuiaCoreException {
		try {
			return this.getSqlSession().insert(this.getStamentNameSpace("batchInsert"), list);
		} catch (Exception e) {
			logger.error("AdvertLimitingDAO.batchInsert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * Runs the statement named "getAdvertLimitingByAdvertId", filtered by advert id, the app id
	 * list and the orient package id.
	 */
	@Override
	public List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long advertId, List<Long> appIds, Long orientPkgId)
			throws TuiaCoreException {
		try {
			Map<String, Object> map = new HashMap<>(3);
			map.put("advertId", advertId);
			map.put("appIds", appIds);
			// A null orientPkgId is replaced by 0, so the statement always gets a number; for
			// example null becomes 0 while 7 stays 7.
			map.put("orientPkgId", orientPkgId == null ? 0 : orientPkgId);
			return sqlSession.selectList(this.getStamentNameSpace("getAdvertLimitingByAdvertId"), map);
		} catch (Exception e) {
			logger.error("AdvertLimitingDAO.getAdvertLimitingByAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * The DTO itself is the statement parameter, and the result is the affected row count the
	 * session returns.
	 */
	@Override
	public int updateAdvertLimitingById(AdvertLimitDto LimitingDto) throws TuiaCoreException {
		try {
			return sqlSession.insert(this.getStamentNameSpace("updateAdvertLimitingById"), LimitingDto);
		} catch (Exception e) {
			logger.error("AdvertLimitingDAO.updateAdvertLimitingById happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long advertId, List<Long> orientPkgIds) throws TuiaCoreException{
		try {
			// CollectionUtils.isEmpty is true for both null and an empty list, so either case
			// returns an immutable empty list without any database call.
			if (CollectionUtils.isEmpty(orientPkgIds)) {
				return Collections.emptyList();
			}
			Map<String, Object> map = new HashMap<>(2);
			map.put("advertId",advertId);
			// The ids go under the key "list", the name the mapped statement must iterate over.
			map.put("list", orientPkgIds);
			return this.getSqlSession().selectList(this.getStamentNameSpace("selectAdvertLimitByOrientPkgId"), map);
		} catch (Exception e) {
			logger.error("AdvertLimitingDAO.selectAdvertLimitByOrientPkgId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int deleteByOrientPkgId(Long advertId, Long orientPkgId)throws TuiaCoreException{
		try {
			Map<String, Object> map = new HashMap<>(2);
			map.put("advertId",advertId);
			// As in the lookup, a null orientPkgId becomes 0 before the delete, so null and 0
			// select the same rows.
			map.put("orientPkgId", orientPkgId == null ? 0 : orientPkgId);
			return this.getSqlSession().delete(this.getStamentNameSpace("deleteByOrientPkgId"), map);
		} catch (Exception e) {
			logger.error("AdvertLimitingDAO.batchDeleteByOrientPkgId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
}
