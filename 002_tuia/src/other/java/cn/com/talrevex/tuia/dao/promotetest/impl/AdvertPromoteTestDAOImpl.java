/*
 * Reads promote test URL records through MyBatis, each method running one mapped statement whose
 * id comes from getStamentNameSpace, called with that method's own name. Single-id lookups pass
 * the id as the statement parameter. List lookups pass the list itself. The URL lookup packs its
 * three criteria into a map. Each method that takes a list returns a new empty list for null or
 * empty input without touching the database, and the class keeps no state beyond the inherited
 * session.
 */
package cn.com.talrevex.tuia.dao.promotetest.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertPromoteTestDAOImpl extends TuiaBaseDao implements AdvertPromoteTestDAO {


	@Override
	public List<AdvertPromoteTestDO> findPromoteUrlsByMaterialId(Long materialId){
		
		return this.sqlSession.selectList(this.getStamentNameSpace("findPromoteUrlsByMaterialId"),materialId);
	}
	
	@Override
	public List<AdvertPromoteTestDO> findPromoteUrlsByAdvertId(Long advertId){
		
		return this.sqlSession.selectList(this.getStamentNameSpace("findPromoteUrlsByAdvertId"),advertId);
	}
	
	@Override
	public String selectNewAppTestUrl(Long advertId){
		// selectOne yields null when no row matches and throws if the statement returns more than
		// one row, so callers must handle a null URL.
		return this.sqlSession.selectOne(this.getStamentNameSpace("selectNewAppTestUrl"),advertId);
	}

	@Override
	public List<AdvertPromoteTestDO> selectOrientationMorePromoteUrl(Long advertId){
		return this.sqlSession.selectList(this.getStamentNameSpace("selectOrientationMorePromoteUrl"),advertId);
	}

	@Override
	public List<AdvertPromoteTestDO> selectOrientationMorePromoteUrlByAdvertList(List<Long> advertIdList){
		// A null or empty id list short-circuits to a fresh mutable list, so callers never get
		// null and the statement never runs without ids.
		if (CollectionUtils.isEmpty(advertIdList)) {
			return Lists.newArrayList();
		}
		return this.sqlSession.selectList(this.getStamentNameSpace("selectOrientationMorePromoteUrlByAdvertList"),advertIdList);
	}

	@Override
	public AdvertPromoteTestDO selectByOrientationId(Long orientationId){
		return this.sqlSession.selectOne(this.getStamentNameSpace("selectByOrientationId"),orientationId);
	}

	@Override
	public List<AdvertPromoteTestDO> getAdvertPromoteTestByAdvertIds(List<Long> advertIdList) {
		if (CollectionUtils.isEmpty(advertIdList)) {
			return Lists.newArrayList();
		}
		return getSqlSession().selectList(getStamentNameSpace("getAdvertPromoteTestByAdvertIds"), advertIdList);
	}

	@Override
	public List<AdvertPromoteTestDO> getAdvertPromoteTestByAdvertIdAndUrl(Long advertId, Integer urlType,
			String promoteUrl) {
		// The keys must match the names the mapped statement reads; null arguments are still put
		// into the map, leaving their handling to the SQL.
		Map<String, Object> param = Maps.newHashMap();
		param.put("advertId", advertId);
		param.put("urlType", urlType);
		param.put("promoteUrl", promoteUrl);
		return getSqlSession().selectList(getStamentNameSpace("getAdvertPromoteTestByAdvertIdAndUrl"), param);
	}

    @Override
    public AdvertPromoteTestDO getAdvertPromoteTestByAdvertIdAndId(Long id) {
		// Only the row id reaches the statement; selectOne gives null when no row has it.
		return getSqlSession().selectOne(getStamentNameSpace("getAdvertPromoteTestByAdvertIdAndId"),id);
    }

	@Override
	public List<AdvertPromoteTestDO> selectByPrimaryKeys(List<Long> promoteIds){
		if(CollectionUtils.isEmpty(promoteIds)){
			return new ArrayList<>();
		}
		return getSqlSession().selectList(getStamentNameSpace("selectByPrimaryKeys"), promoteIds);
	}

	@Override
	public List<Long> selectBindMaterialIdsByPromoteUrlIds(List<Long> promoteIds){
		// Uses the same empty-input guard as selectByPrimaryKeys; the statement must map each row
		// to one Long value.
		if(CollectionUtils.isEmpty(promoteIds)){
			return new ArrayList<>();
		}
		return getSqlSession().selectList(getStamentNameSpace("selectBindMaterialIdsByPromoteUrlIds"), promoteIds);
	}
}
