/*
 * Maps advert promotion-test records to named MyBatis statements: each method forwards its
 * argument, or a map built from its arguments, to the SqlSession inherited from BaseDao and
 * returns the result unchanged. Records are looked up by advert id, orientation id or record id,
 * written whole by insert and update, and searched for audit through a request object. The class
 * holds no fields, so its methods need no particular call order.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.promotetest;

import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertPromoteTestDAOImpl extends BaseDao implements AdvertPromoteTestDAO{

	/**
	 * 根据广告查询其投放地址
	 */
	@Override
	public List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId) {
		return getSqlSession().selectList(getStatementNameSpace("findPromoteListByAdvertId"), advertId);
	}

	/**
	 * 根据广告定向包查询广告投放地址
	 */
	@Override
	public AdvertPromoteTestDO findPromoteListByOrientationId(Long advertOrientationId) {
		// Uses selectOne, so the statement must match at most one row; MyBatis throws if several
		// come back and returns null when none match.
		return getSqlSession().selectOne(getStatementNameSpace("findPromoteListByOrientationId"), advertOrientationId);
	}

	@Override
	public List<AdvertPromoteTestDO> findPromoteListByOrientationIds(List<Long> advertOrientationIds) {
		// CollectionUtils.isEmpty is true for null as well as an empty list, so either case skips
		// the database call and returns an immutable empty list that callers must not add to.
		if(CollectionUtils.isEmpty(advertOrientationIds)){
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("findPromoteListByOrientationIds"), advertOrientationIds);
	}

	@Override
	public AdvertPromoteTestDO findPromoteById(Long id) {
		return getSqlSession().selectOne(getStatementNameSpace("findPromoteById"), id);
	}

	@Override
	public void insertPromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
		getSqlSession().insert(getStatementNameSpace("insertPromoteTestUrl"), advertPromoteTestDO);
	}

	@Override
	public void updatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
		getSqlSession().update(getStatementNameSpace("updatePromoteTestUrl"), advertPromoteTestDO);
	}

	@Override
	public Integer updateByPrimaryKey(AdvertPromoteTestDO advertPromoteTestDO) {
		// Returns the row count MyBatis reports for the update, boxed; 0 means the statement
		// matched no row.
		return getSqlSession().update(getStatementNameSpace("updateByPrimaryKey"), advertPromoteTestDO);
	}

	@Override
	public Integer deleteAllPromoteByAdvertId(Long id) {
		// Runs through update rather than delete and returns how many rows the statement changed
		// for this advert.
		return getSqlSession().update(getStatementNameSpace("deleteAllPromoteByAdvertId"), id);
	}

	@Override
	public Integer deleteByPromoteTestId(Long id) {
		return getSqlSession().update(getStatementNameSpace("deleteByPromoteTestId"), id);
	}

	@Override
	public List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery promoteTestAuditQuery) {
		return getSqlSession().selectList(getStatementNameSpace("findPromoteTestAuditQueryMajorInfo"), promoteTestAuditQuery);
	}

	@Override
	public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery promoteTestAuditQuery) {
		// Takes the same request object as findPromoteTestAuditQueryMajorInfo, so a result page
		// and its total are computed from one filter when both get it.
		return getSqlSession().selectOne(getStatementNameSpace("findPromoteTestAuditQueryCount"),promoteTestAuditQuery);
	}

	@Override
	public void auditPassOrReject(Long id, Integer auditResult, String materialIdsStr, String rejectReason, String auditor) {
		// The map keys are the parameter names the auditPassOrReject statement reads; renaming one
		// here without changing the mapper leaves that value unbound. The row count from update is
		// discarded.
		Map<String,Object> map=new HashMap<>();
		map.put("id", id);
		map.put("auditResult", auditResult);
		map.put("materialIdsStr", materialIdsStr);
		map.put("rejectReason", rejectReason);
		map.put("auditor", auditor);
		getSqlSession().update(getStatementNameSpace("auditPassOrReject"), map);
	}

	@Override
	public List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status) {
		// Both keys must match the names the statement reads; a null status is put into the map
		// like any other value.
		Map<String,Object> map=new HashMap<>();
		map.put("advertId", advertId);
		map.put("status", status);
		return getSqlSession().selectList(getStatementNameSpace("findPromoteListByAdvertIdAndStatus"), map);
	}

	@Override
	public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId) {
		return getSqlSession().selectList(getStatementNameSpace("findPromoteListWithDeletedByAdvertId"), advertId);
	}

	@Override
	public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertIds(List<Long> advertIds) {
		// Passes the id list to the statement as given, with no empty check of its own.
		return getSqlSession().selectList(getStatementNameSpace("findPromoteListWithDeletedByAdvertIds"), advertIds);
	}

	@Override
	public List<Long> findMaterialIdsByAdvertId(Long advertId) {
		return getSqlSession().selectList(getStatementNameSpace("findMaterialIdsByAdvertId"), advertId);
	}

	@Override
	public List<Long> findMaterialIdsById(Long id) {
		return getSqlSession().selectList(getStatementNameSpace("findMaterialIdsById"), id);
	}

	@Override
	public AdvertPromoteTestDO queryAdvertNewAppPromoteTest(Long advertId,Integer status) {
		Map<String,Object> map=new HashMap<>();
		map.put("advertId", advertId);
		map.put("status", status);
		// selectOne again, so more than one row for this advert and status makes MyBatis throw.
		return getSqlSession().selectOne(getStatementNameSpace("queryAdvertNewAppPromoteTest"), map);
	}


}
