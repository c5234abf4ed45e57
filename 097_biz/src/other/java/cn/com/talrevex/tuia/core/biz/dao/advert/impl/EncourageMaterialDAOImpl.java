/*
 * Reads and writes encourage material rows through BaseDao's SQL session. Lookups by advert id, by
 * an advert id list or by a win id list return early on missing input and never reach the
 * database. The same audit query dto drives both a result list and its matching count. Single rows
 * and row lists are passed straight to the insert and update statements.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.EncourageMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.EncourageMaterialDo;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class EncourageMaterialDAOImpl extends BaseDao implements EncourageMaterialDAO {

	@Override
	public List<EncourageMaterialDo> getEncourageMaterialByAdveertId(Long advertId) {
		// A null id returns the shared immutable empty list, so callers must not add to what comes
		// back.
		if (advertId == null){
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("getEncourageMaterialByAdveertId"), advertId);
	}

	@Override
	public Integer insertEncourageMaterial(EncourageMaterialDo materialDo) {
		return getSqlSession().insert(getStatementNameSpace("insertEncourageMaterial"), materialDo);
	}

	@Override
	public Integer updateEncourageMaterial(EncourageMaterialDo materialDo) {
		return getSqlSession().update(getStatementNameSpace("updateEncourageMaterial"), materialDo);
	}

	@Override
	public List<EncourageMaterialDo> getEncourageMaterialByList(List<Long> advertIds,Integer isDefault) {
		// A null or empty id list returns a new mutable ArrayList without running a query, unlike
		// the immutable list from the null-id lookup above.
		if (CollectionUtils.isEmpty(advertIds)){
			return Lists.newArrayList();
		}
		Map<String,Object> map = new HashMap<>(2);
		map.put("advertIds",advertIds);
		// isDefault is put in the map even when it is null.
		map.put("isDefault",isDefault);
		return getSqlSession().selectList(getStatementNameSpace("getEncourageMaterialByList"), map);
	}

	@Override
	public List<EncourageMaterialDo> getEncourageMaterialByWinId(List<Long> windIds) {
		if (CollectionUtils.isEmpty(windIds)){
			return Lists.newArrayList();
		}
		Map<String,Object> map = new HashMap<>(1);
		// The list is stored under the key windIds, which is the parameter name as written.
		map.put("windIds",windIds);
		return getSqlSession().selectList(getStatementNameSpace("getEncourageMaterialByWinId"),map);
	}

	@Override
	public List<EncourageMaterialDo> getEncourageMaterialByMaterial(EncourageMaterialDo materialDo) {
		return getSqlSession().selectList(getStatementNameSpace("getEncourageMaterialByMaterial"), materialDo);
	}

	@Override
	public List<EncourageMaterialDo> getEncourageMaterialByQueryDto(ReqMaterialAuditQueryDto queryDto) {
		return getSqlSession().selectList(getStatementNameSpace("getEncourageMaterialByQueryDto"), queryDto);
	}

	@Override
	public int countByQueryDto(ReqMaterialAuditQueryDto queryDto) {
		// The count is unboxed to int, so a null result from selectOne would throw a
		// NullPointerException.
		return (int) getSqlSession().selectOne(getStatementNameSpace("countByQueryDto"), queryDto);
	}

	@Override
	public Integer updateDefaultMaterialList(List<EncourageMaterialDo> encourageMaterialDos) {
		// The whole list is one parameter of a single update call, and the returned number is the
		// row count the session reports.
		return getSqlSession().update(getStatementNameSpace("updateDefaultMaterialList"),encourageMaterialDos);
	}

}
