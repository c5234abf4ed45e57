/*
 * Reads and writes advert limiting rows by running MyBatis statements in the namespace that
 * BaseDao.getStatementNameSpace builds. Each method either packs its arguments into a parameter
 * map or passes one object, then runs a single statement. Most list-taking methods check for a
 * null or empty collection first and return an empty list or 0 without touching the database. A
 * null orientPkgId is always turned into 0L before it reaches a statement. Only
 * getAdvertLimitingByAppId and updateAdvertLimitingById catch database errors and rethrow them as
 * TuiaCoreException; every other method lets exceptions propagate.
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

/**
 * 广告限制数据层
 *
 */
@Repository("advertLimitingDAO")
public  class AdvertLimitingDAOImpl extends BaseDao implements AdvertLimitingDAO {

    /**
     * The whole list goes to one statement as a single parameter, and the result is the row count
     * MyBatis reports. Unlike the selects below, an empty list is not checked first.
     */
    @Override
    public int batchInsert(List<AdvertLimitDto> list) {
        return this.getSqlSession().insert(this.getStatementNameSpace("batchInsert"), list);
    }

    /**
     * Inserts one DTO and returns the row count the statement reports.
     */
    @Override
    public int insertIgnore(AdvertLimitDto advertLimitDto) {
        return this.getSqlSession().insert(this.getStatementNameSpace("insertIgnore"), advertLimitDto);
    }

    /**
     * Runs the statement getAdvertLimitingByAdvertId, not one named after this method, filtered by
     * advert, app list and package id. Any exception is logged and rethrown as TuiaCoreException
     * with code E0002001, keeping the original as its cause.
     */
    @Override
    public List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long advertId, List<Long> appIds, Long orientPkgId) throws TuiaCoreException {
        try {
            Map<String, Object> map = new HashMap<String, Object>(3);
            map.put("advertId", advertId);
            map.put("appIds", appIds);
            // A null package id becomes 0L, so the statement always gets a number. For example,
            // the arguments (7, [1, 2], null) query package 0 for advert 7.
            map.put("orientPkgId",orientPkgId == null ? 0L : orientPkgId);
            return this.getSqlSession().selectList(this.getStatementNameSpace("getAdvertLimitingByAdvertId"), map);
        } catch (Exception e) {
            logger.error("AdvertLimitingDAO.getAdvertLimitingByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectAdvertLimitAppIds(Long advertId) {
        // A null advert id returns an immutable empty list and runs no query.
        if (advertId == null) {
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectAdvertLimitAppIds"), advertId);
    }

    @Override
    public int updateAdvertLimitingById(AdvertLimitDto LimitingDto) throws TuiaCoreException {
        // Errors are logged and wrapped in TuiaCoreException E0002001, the same way as in
        // getAdvertLimitingByAppId.
        try {
            return this.getSqlSession().insert(this.getStatementNameSpace("updateAdvertLimitingById"), LimitingDto);
        } catch (Exception e) {
            logger.error("AdvertLimitingDAO.updateAdvertLimitingById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long advertId, List<Long> orientPkgIds) {
        // A null or empty package list returns an immutable empty list. The package ids are passed
        // under the key "list", and advertId is passed even when it is null.
        if (CollectionUtils.isEmpty(orientPkgIds)) {
            return Collections.emptyList();
        }
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("advertId", advertId);
        map.put("list", orientPkgIds);
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectAdvertLimitByOrientPkgId"), map);
    }

    @Override
    public List<AdvertLimitDto> selectAdvertLimitByOrientPkgIdAndAppIds(Long advertId, List<Long> orientPkgIds,
                                                                         List<Long> appIds) {
        // Only orientPkgIds is checked. appIds goes to the statement as given, even if it is null
        // or empty, so the statement decides how to treat it.
        if(CollectionUtils.isEmpty(orientPkgIds)){
            return Collections.emptyList();
        }
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("advertId", advertId);
        map.put("orientPkgIds", orientPkgIds);
        map.put("appIds", appIds);
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectAdvertLimitByOrientPkgIdAndAppIds"), map);
    }

    @Override
    public int deleteByOrientPkgId(Long advertId, Long orientPkgId) {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("advertId", advertId);
        // This applies the same null-to-0L rule as the selects, so a null package id deletes the
        // rows stored under package 0.
        map.put("orientPkgId",orientPkgId == null ? 0L : orientPkgId);
        return this.getSqlSession().delete(this.getStatementNameSpace("deleteByOrientPkgId"), map);
    }

    @Override
    public int deleteByOrientPkgIdAppIds(Long advertId, Long orientPkgId, List<Long> appIds, Integer isAppPackage) {
        // An empty or null app list returns 0, so no delete statement runs. isAppPackage is passed
        // through unchanged.
        if(CollectionUtils.isEmpty(appIds)){
            return 0;
        }
        Map<String, Object> map = new HashMap<String, Object>(3);
        map.put("advertId", advertId);
        map.put("orientPkgId",orientPkgId == null ? 0L : orientPkgId);
        map.put("appIds", appIds);
        map.put("isAppPackage", isAppPackage);
        return this.getSqlSession().delete(this.getStatementNameSpace("deleteByOrientPkgIdAppIds"), map);
    }

    @Override
    public List<AdvertLimitDto> listAdvertLimitByAdvertIds(List<Long> advertIds) {
        // Null or empty input returns an immutable empty list and runs no query.
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("listAdvertLimitByAdvertIds"), advertIds);
    }

    @Override
    public List<AdvertLimitDto> selectByAdvertIds(List<Long> advertIds) {
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByAdvertIds"), advertIds);
    }

    @Override
    public List<AdvertLimitCountDO> selectLimitAdvertCount(Long advertId) {
        // advertId is passed straight through with no null check.
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectLimitAdvertCount"), advertId);
    }

    @Override
    public List<AdvertLimitDto> selectByConditions(AdvertLimitingEntity entity) {
        // A null entity returns an empty list. Otherwise the entity's own properties serve as the
        // statement parameters.
        if(entity == null){
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByConditions"), entity);
    }

    @Override
    public Integer deleteByIds(List<Long> ids) {
        // Null or empty ids return 0 and run no delete.
        if (CollectionUtils.isEmpty(ids)) {
            return 0;
        }
        return this.getSqlSession().delete(this.getStatementNameSpace("deleteByIds"), ids);
    }

    @Override
    public void updateIsSlotAll(Integer isSlotAll, List<Long> advertIdList, List<Long> orientationIdList,
                                List<Long> appIds) {
        // All four values go to the statement unchecked, and the updated row count is thrown away.
        Map<String, Object> params = Maps.newHashMap();
        params.put("isSlotAll", isSlotAll);
        params.put("advertIdList", advertIdList);
        params.put("orientationIdList", orientationIdList);
        params.put("appIds", appIds);
        this.getSqlSession().update(this.getStatementNameSpace("updateIsSlotAll"), params);
    }

    @Override
    public void updateIsSlotAllByAdvertId(Long advertId) {
        this.getSqlSession().update(this.getStatementNameSpace("updateIsSlotAllByAdvertId"), advertId);
    }

    @Override
    public List<AdvertLimitDto> selectBugData() {
        // Runs with no parameter, so it covers whatever rows the statement selects.
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectBugData"));
    }

    @Override
    public List<AdvertLimitDto> listAdvertLimitByAdvertIdsCondition(Long appId, List<Long> advertIds) {
        // advertIds is not checked for empty before the query runs.
        Map<String, Object> params = Maps.newHashMapWithExpectedSize(2);
        params.put("appId", appId);
        params.put("advertIds", advertIds);
        return this.getSqlSession().selectList(this.getStatementNameSpace("listAdvertLimitByAdvertIdsCondition"), params);
    }

}
