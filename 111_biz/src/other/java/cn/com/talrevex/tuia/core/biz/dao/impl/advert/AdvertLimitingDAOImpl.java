/*
 * Reads and writes advert limiting rows through named SQL statements, putting parameters into
 * small maps when a statement needs more than one value. Methods that declare TuiaCoreException
 * log any failure and rethrow it as ErrorCode.E0002001 with the cause kept. The last four methods
 * have no such wrapper and let exceptions pass unchanged. Several methods return an empty list or
 * 0 on empty input without touching the session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitCountDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("advertLimitingDAO")
public class AdvertLimitingDAOImpl extends BaseDao implements AdvertLimitingDAO{

	
	@Override
	public int batchInsert(List<AdvertLimitDto> list) {
		return this.getSqlSession().insert(getStatementNameSpace("batchInsert"), list);
	}
	
	/**
	 * The statement run here is getAdvertLimitingByAdvertId, which is filtered by the advert, the
	 * app id list and the orientation package.
	 */
	@Override
	public List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long advertId, List<Long> appIds, Long orientPkgId) throws TuiaCoreException {
		try {
			Map<String, Object> map = new HashMap<String, Object>(3);
			map.put("advertId", advertId);
			map.put("appIds", appIds);
			// A null package id is sent as 0, so the statement always gets a number. For example,
			// null becomes 0, while 5 stays 5.
			map.put("orientPkgId", orientPkgId==null?0:orientPkgId);
			return this.getSqlSession().selectList(getStatementNameSpace("getAdvertLimitingByAdvertId"), map);
		} catch (Exception e) {
            logger.error("AdvertLimitingDAO.getAdvertLimitingByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}
	
	@Override
	public int updateAdvertLimitingById(AdvertLimitDto LimitingDto) throws TuiaCoreException {
		try {
			return this.getSqlSession().insert(getStatementNameSpace("updateAdvertLimitingById"), LimitingDto);
		} catch (Exception e) {
            logger.error("AdvertLimitingDAO.updateAdvertLimitingById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}
	
	@Override
	public List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long advertId,List<Long> orientPkgIds) throws TuiaCoreException {
		try {
			// Null or empty package ids return an immutable empty list without running a query.
			if(CollectionUtils.isEmpty(orientPkgIds))
				return Collections.emptyList();
			Map<String, Object> map = new HashMap<String, Object>(2);
			map.put("advertId", advertId);
			map.put("list", orientPkgIds);
			return this.getSqlSession().selectList(getStatementNameSpace("selectAdvertLimitByOrientPkgId"), map);
		} catch (Exception e) {
            logger.error("AdvertLimitingDAO.selectAdvertLimitByOrientPkgId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}
	
	@Override
	public int deleteByOrientPkgId(Long advertId, Long orientPkgId) throws TuiaCoreException {
		try {
			Map<String, Object> map = new HashMap<String, Object>(2);
			map.put("advertId", advertId);
			// As in getAdvertLimitingByAppId, null is sent as 0, so a call with null deletes the
			// rows the statement matches for package 0.
			map.put("orientPkgId", orientPkgId==null?0:orientPkgId);
			return this.getSqlSession().delete(getStatementNameSpace("deleteByOrientPkgId"), map);
		} catch (Exception e) {
            logger.error("AdvertLimitingDAO.batchDeleteByOrientPkgId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}
	
	/**
	 * This method has no try/catch, so database errors reach the caller unwrapped. Null or empty
	 * input returns an immutable empty list.
	 */
	@Override
	public List<AdvertLimitDto> listAdvertLimitByAdvertIds(List<Long> advertIds) {
		if(CollectionUtils.isEmpty(advertIds))
			return Collections.emptyList();
		return this.getSqlSession().selectList(getStatementNameSpace("listAdvertLimitByAdvertIds"), advertIds);
	}
	
	@Override
	public List<AdvertLimitCountDO> selectLimitAdvertCount(Long advertId) {
		return this.getSqlSession().selectList(getStatementNameSpace("selectLimitAdvertCount"), advertId);
	}
	
	@Override
	public List<AdvertLimitDto> selectByConditions(AdvertLimitingEntity optionDO) {
		// A null condition object returns an empty list instead of running an unfiltered query.
		if(optionDO == null)
			return Collections.emptyList();
		return this.getSqlSession().selectList(getStatementNameSpace("selectByConditions"), optionDO);
	}
	
	@Override
	public Integer deleteByIds(List<Long> deleteAdvertLimitIdList) {
		// Null or empty input returns 0 deleted rows without calling the database.
		if(CollectionUtils.isEmpty(deleteAdvertLimitIdList))
			return 0;
		return this.getSqlSession().delete(getStatementNameSpace("deleteByIds"), deleteAdvertLimitIdList);
	}
}
