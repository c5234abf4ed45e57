/*
 * Reads and writes advertisement limiting records, keyed by advertisement, orientation package and
 * app ids, through named SQL statements on the BaseDao session. Methods taking a list return an
 * empty list or zero without touching the database when that list is null or empty. In each
 * parameter map that carries an orientation package id, a null id is stored as 0L, so the
 * statement gets a number for that key. Two methods log any failure and rethrow it as
 * TuiaCoreException with ErrorCode.E0002001; the rest let exceptions propagate.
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

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("advertLimitingDAO")
public class AdvertLimitingDAOImpl extends BaseDao implements AdvertLimitingDAO {

    @Override
    public int batchInsert(List<AdvertLimitDto> list) {
        return getSqlSession().insert(getStatementNameSpace("batchInsert"),list);
    }

    @Override
    public int insertIgnore(AdvertLimitDto advertLimitDto) {
        return getSqlSession().insert(getStatementNameSpace("insertIgnore"), advertLimitDto);
    }

    @Override
    public List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long advertId, List<Long> appIds,Long orientPkgId) throws TuiaCoreException{
        try{
            Map<String, Object> map = new HashMap<String, Object>(3);
            map.put("advertId",advertId);
            map.put("appIds",appIds);
            // For example, passing advertId 7 with a null orientPkgId sends advertId=7 and
            // orientPkgId=0 to the statement.
            map.put("orientPkgId",orientPkgId==null?0L:orientPkgId);
            return getSqlSession().selectList(getStatementNameSpace("getAdvertLimitingByAdvertId"),map);
        }catch (Exception e) {
            logger.error("AdvertLimitingDAO.getAdvertLimitingByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    @Override
    public int updateAdvertLimitingById(AdvertLimitDto LimitingDto) throws TuiaCoreException{
        try {
            // The int returned is the count the session reports for this statement, with the whole
            // DTO as its parameter.
            return getSqlSession().insert(getStatementNameSpace("updateAdvertLimitingById"), LimitingDto);
        } catch (Exception e) {
            logger.error("AdvertLimitingDAO.updateAdvertLimitingById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long advertId,List<Long> orientPkgIds) {
        // The result here is an immutable empty list, so callers must not add to it.
        if(CollectionUtils.isEmpty(orientPkgIds)){
            return Collections.emptyList();
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("advertId",advertId);
        // The package ids go under the key list, not orientPkgIds, and the statement must read
        // them by that name.
        map.put("list",orientPkgIds);
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertLimitByOrientPkgId"),map);
    }

    @Override
    public int deleteByOrientPkgId(Long advertId, Long orientPkgId) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("advertId",advertId);
        map.put("orientPkgId",orientPkgId==null?0L:orientPkgId);
        return getSqlSession().delete(getStatementNameSpace("deleteByOrientPkgId"), map);
    }

    @Override
    public int deleteByOrientPkgIdAppIds(Long advertId, Long orientPkgId, List<Long> appIds,Integer isAppPackage) {
        // With a null or empty app id list the method reports 0 deleted rows without running the
        // statement.
        if(CollectionUtils.isEmpty(appIds)){
            return 0;
        }
        Map<String, Object> map = new HashMap<>(3);
        map.put("advertId",advertId);
        map.put("orientPkgId",orientPkgId==null?0L:orientPkgId);
        map.put("appIds",appIds);
        // isAppPackage is passed through unchanged, even when null.
        map.put("isAppPackage",isAppPackage);
        return getSqlSession().delete(getStatementNameSpace("deleteByOrientPkgIdAppIds"), map);

    }

    @Override
    public List<AdvertLimitDto> listAdvertLimitByAdvertIds(List<Long> advertIds) {
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }
        // The id list itself is the statement parameter, not a map.
        return getSqlSession().selectList(getStatementNameSpace("listAdvertLimitByAdvertIds"),advertIds);
    }

    @Override
    public List<AdvertLimitCountDO> selectLimitAdvertCount(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("selectLimitAdvertCount"), advertId);
    }

	@Override
	public List<AdvertLimitDto> selectByConditions(AdvertLimitingEntity entity) {
		// A null filter entity yields an empty list instead of a query.
		if (entity == null) {
			return Collections.emptyList();
		}
		return   getSqlSession().selectList(getStatementNameSpace("selectByConditions"), entity);
	}

	@Override
	public Integer deleteByIds(List<Long> ids) {
		if (CollectionUtils.isEmpty(ids)) {
			return 0;
		}
		return getSqlSession().delete(getStatementNameSpace("deleteByIds"), ids);
	}

    @Override
    public void updateIsSlotAll(Integer isSlotAll, List<Long> advertIdList, List<Long> orientationIdList, List<Long> appIds) {
        // All four values, nulls included, go into the map unchanged, and the update's row count
        // is discarded.
        Map<String, Object> params = Maps.newHashMap();
        params.put("isSlotAll", isSlotAll);
        params.put("advertIdList", advertIdList);
        params.put("orientationIdList", orientationIdList);
        params.put("appIds", appIds);
        getSqlSession().update(getStatementNameSpace("updateIsSlotAll"), params);
    }

    @Override
    public void updateIsSlotAllByAdvertId(Long advertId){
        // The advertisement id alone is the parameter; as in updateIsSlotAll, no row count is
        // returned.
        getSqlSession().update(getStatementNameSpace("updateIsSlotAllByAdvertId"), advertId);
    }

	@Override
	public List<AdvertLimitDto> selectBugData(){
		// Runs the statement with no parameter at all.
		return getSqlSession().selectList(getStatementNameSpace("selectBugData"));
	}

}
