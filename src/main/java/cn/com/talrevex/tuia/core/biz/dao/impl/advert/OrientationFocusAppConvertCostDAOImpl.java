/*
 * Maintains orientation-package app convert cost rows on the main SQL session. It selects by
 * orientation id and subtype, by a query object or by package ids, and writes through batch
 * insert, replace and update, single-cost updates, and several delete forms. Most batch writes
 * return 0 for empty input without touching the database. Map-based calls must keep the keys the
 * mapped statements expect, such as "id", "convertCost", "advertId" and "orientPkgId".
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryOrientationFocusAppConvert;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class OrientationFocusAppConvertCostDAOImpl extends BaseDao implements OrientationFocusAppConvertCostDAO {
    @Override
    public List<OrientationFocusAppConvertCostDO> selectByOrientationIdAndSubtype(OrientationFocusAppConvertCostDO orient) {
        // The DO acts as a query template, and the mapped statement reads its fields as
        // parameters.
        return getSqlSession().selectList(getStatementNameSpace("selectByOrientationIdAndSubtype"), orient);
    }

    @Override
    public Integer batchInsert(List<OrientationFocusAppConvertCostDO> orientList) {
        // An empty or null list returns 0 immediately, which callers can read as zero rows
        // inserted.
        if (CollectionUtils.isEmpty(orientList)) {
            return 0;
        }
        return getSqlSession().insert(getStatementNameSpace("batchInsert"), orientList);
    }

    @Override
    public Integer updateAppConvertCost(Long id, Long convertCost) {
        // The map is typed Map<String, Long> because both values are Long, for example {id=12,
        // convertCost=350}.
        Map<String, Long> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        paramMap.put("convertCost", convertCost);
        return getSqlSession().update(getStatementNameSpace("updateAppConvertCost"), paramMap);
    }

    @Override
    public Integer deleteAdvertOrientPkgDisAppFee(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO) {
        // The DO carries the filter fields the delete statement matches on, and the result is the
        // deleted-row count.
        return getSqlSession().delete(getStatementNameSpace("deleteAdvertOrientPkgDisAppFee"),orientationFocusAppConvertCostDO);
    }

    @Override
    public Integer batchReplace(List<OrientationFocusAppConvertCostDO> orientList) {
        if (CollectionUtils.isEmpty(orientList)) {
            return 0;
        }
        // The replace statement runs through insert(); MyBatis executes whatever SQL the statement
        // holds and returns its affected-row count.
        return getSqlSession().insert(getStatementNameSpace("batchReplace"), orientList);
    }

    @Override
    public Integer deleteById(List<Long> ids) {
        // An empty or null id list returns 0 without issuing a delete.
        if (CollectionUtils.isEmpty(ids)) {
            return 0;
        }
        return getSqlSession().delete(getStatementNameSpace("deleteById"), ids);
    }

    @Override
    public List<OrientationFocusAppConvertCostDO> selectByOrientationIdList(QueryOrientationFocusAppConvert queryParam) {
        return getSqlSession().selectList(getStatementNameSpace("selectByOrientationIdList"), queryParam);
    }

    @Override
    public List<OrientationFocusAppConvertCostDO> selectPotentionalAppByOrientPkgIds(List<Long> orientPkgIds) {
        // The id list is passed unchecked, so any empty-list handling is left to the mapped
        // statement.
        return getSqlSession().selectList(getStatementNameSpace("selectPotentionalAppByOrientPkgIds"), orientPkgIds);
    }

    @Override
    public Integer batchUpdate(List<OrientationFocusAppConvertCostDO> orientList) {
        // An empty or null list returns 0, and otherwise the whole list goes to one batch update
        // statement.
        if (CollectionUtils.isEmpty(orientList)) {
            return 0;
        }
        return getSqlSession().update(getStatementNameSpace("batchUpdate"), orientList);
    }

    @Override
    public Integer deleteByAdvertIdAndOrientPkgId(Long advertId, Long orientationPkgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("advertId",advertId);
        // The package id goes under "orientPkgId", the same key the test-count call below uses.
        map.put("orientPkgId",orientationPkgId);
        return getSqlSession().delete(getStatementNameSpace("deleteByAdvertIdAndOrientPkgId"), map);
    }


    @Override
    public Integer batchUpdateTestCount(Long orientationPkgId) {
        Map<String, Object> map = new HashMap<>();
        // A null package id returns 0 before any statement runs.
        if (orientationPkgId == null) {
            return 0;
        }
        map.put("orientPkgId", orientationPkgId);
        // delete() returns the affected-row count whatever SQL the named statement contains.
        return getSqlSession().delete(getStatementNameSpace("batchUpdateTestCount"), map);
    }

    @Override
    public Integer updateOrientPkgDisAppCostStableSwitch(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO) {
        // The DO supplies both the switch value and the row filter, and the result is the
        // updated-row count.
        return getSqlSession().update(getStatementNameSpace("updateOrientPkgDisAppCostStableSwitch"),orientationFocusAppConvertCostDO);
    }


}
