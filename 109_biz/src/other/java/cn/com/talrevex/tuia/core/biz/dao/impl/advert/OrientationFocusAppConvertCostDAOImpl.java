/*
 * Maps reads, writes and deletes of app convert cost rows, grouped by orientation package, onto
 * named MyBatis statements run through the session inherited from BaseDao. Every method hands one
 * statement a single parameter, either the caller's object or list or a small map it builds, and
 * returns the rows or the affected-row count. The class keeps no state of its own, so calls need
 * no set order.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryOrientationFocusAppConvert;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class OrientationFocusAppConvertCostDAOImpl extends BaseDao implements OrientationFocusAppConvertCostDAO {


    @Override
    public List<OrientationFocusAppConvertCostDO> selectByOrientationIdAndSubtype(OrientationFocusAppConvertCostDO query){
        return getSqlSession().selectList(this.getStatementNameSpace("selectByOrientationIdAndSubtype"),query);
    }

    @Override
    public Integer batchInsert(List<OrientationFocusAppConvertCostDO> list) {
        // CollectionUtils.isEmpty is true for null as well as an empty list, so both return 0
        // without running the statement, as in batchReplace, deleteById and batchUpdate.
        if (CollectionUtils.isEmpty(list)){
            return 0;
        }
        return getSqlSession().insert(this.getStatementNameSpace("batchInsert"), list);
    }

    @Override
    public Integer updateAppConvertCost(Long id, Long convertCost) {
        // The keys id and convertCost are the parameter names the mapped statement reads, and null
        // arguments are passed on unchanged.
        Map<String,Long> paramMap = Maps.newHashMap();
        paramMap.put("id",id);
        paramMap.put("convertCost",convertCost);
        return getSqlSession().update(this.getStatementNameSpace("updateAppConvertCost"), paramMap);
    }

    @Override
    public Integer deleteAdvertOrientPkgDisAppFee(OrientationFocusAppConvertCostDO query) {
        return getSqlSession().delete(getStatementNameSpace("deleteAdvertOrientPkgDisAppFee"), query);
    }

    @Override
    public Integer batchReplace(List<OrientationFocusAppConvertCostDO> list) {
        if (CollectionUtils.isEmpty(list)){
            return 0;
        }
        // The replace statement runs through the session's insert call, so the result is the row
        // count the driver reports.
        return getSqlSession().insert(this.getStatementNameSpace("batchReplace"), list);
    }

    @Override
    public Integer deleteById(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)){
            return 0;
        }
        return getSqlSession().delete(this.getStatementNameSpace("deleteById"), ids);
    }

    @Override
    public List<OrientationFocusAppConvertCostDO> selectByOrientationIdList(QueryOrientationFocusAppConvert query) {
        // Only the package id list is checked; a null query object would throw here, while a null
        // or empty list gives a new empty list.
        if (CollectionUtils.isEmpty(query.getOrientPkgIds())){
            return Lists.newArrayList();
        }
        return getSqlSession().selectList(this.getStatementNameSpace("selectByOrientationIdList"),query);
    }

    @Override
    public List<OrientationFocusAppConvertCostDO> selectPotentionalAppByOrientPkgIds(List<Long> orientPkgIds) {
        // No emptiness check is made here, so a null or empty id list reaches the statement as
        // given.
        return getSqlSession().selectList(this.getStatementNameSpace("selectPotentionalAppByOrientPkgIds"),orientPkgIds);
    }

    @Override
    public Integer batchUpdate(List<OrientationFocusAppConvertCostDO> list) {
        if (CollectionUtils.isEmpty(list)){
            return 0;
        }
        return getSqlSession().update(this.getStatementNameSpace("batchUpdate"), list);
    }

    @Override
    public Integer deleteByAdvertIdAndOrientPkgId(Long advertId, Long orientPkgId) {
        Map<String,Object> map = new HashMap<>();
        map.put("advertId",advertId);
        map.put("orientPkgId",orientPkgId);

        return getSqlSession().delete(this.getStatementNameSpace("deleteByAdvertIdAndOrientPkgId"), map);
    }

    @Override
    public Integer batchUpdateTestCount(Long orientPkgId) {
       Map<String,Object>map = new HashMap<>();
       // A null package id returns 0 before the map is filled, so no statement runs.
       if (orientPkgId == null){
           return 0;
       }
       map.put("orientPkgId",orientPkgId);

       return getSqlSession().delete(this.getStatementNameSpace("batchUpdateTestCount"),map);

    }
}
