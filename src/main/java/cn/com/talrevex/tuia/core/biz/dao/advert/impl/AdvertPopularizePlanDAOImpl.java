/*
 * Implements the advert plan DAO by sending each call to a mapped statement through the SqlSession
 * inherited from BaseDao. Lookups by id collection or by name return an empty list without
 * querying when their input is empty or blank. Methods with several arguments pack them into a map
 * whose keys must match the statement's parameter names. Some statement ids are passed bare,
 * others are first wrapped by getStatementNameSpace.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPopularizePlanDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPopularizePlanDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertPopularizePlanDAOImpl extends BaseDao implements AdvertPopularizePlanDAO {

    /**
     * Statement id for selectAdvertPlanByIds, the only id kept as a constant.
     */
    private final static String SELECT_ADVERT_PLAN_BY_IDS = "selectAdvertPlanByIds";

    @Override
    public List<AdvertPopularizePlanDto> selectAdvertPlanByIds(Set<Long> allAdvertPlanId) {
        // A null or empty set yields the immutable Collections.emptyList, so callers must not add
        // to the result.
        if(CollectionUtils.isEmpty(allAdvertPlanId))
            return Collections.emptyList();
        return this.getSqlSession().selectList(SELECT_ADVERT_PLAN_BY_IDS, allAdvertPlanId);
    }

    /**
     * 根据广告计划Id获取广告计划
     */
    @Override
    public AdvertPopularizePlanDto seleAdvertPlanByAdvertPlanId(Long advertPlanId){
        // selectOne yields null when no plan has this id and fails if the statement returns more
        // than one row.
        return getSqlSession().selectOne("seleAdvertPlanByAdvertPlanId", advertPlanId);
    }

    @Override
    public List<Long> selectAdvertPlanIdsLikeName(String advertPlanName){
       // A null, empty or whitespace-only name short-circuits to an empty list, so a blank name
       // never reaches the query.
       if( StringUtils.isBlank(advertPlanName)){
           return Collections.emptyList();
       }
       return getSqlSession().selectList("selectAdvertPlanIdsLikeName",advertPlanName);
    }

    @Override
    public List<Long> selectAdvertPlanIdsLikeNameAndId(String advertPlanName,Long advertPlanId){
        // Unlike selectAdvertPlanIdsLikeName there is no blank check here; a null name or id goes
        // into the map as it is.
        Map<String,Object> map = new HashMap<>(2);
        map.put("advertPlanId",advertPlanId);
        map.put("advertPlanName",advertPlanName);
        return getSqlSession().selectList("selectAdvertPlanIdsLikeNameAndId",map);
    }

    @Override
    public Integer createAdvertPlan(AdvertPopularizePlanDto advertPopularizePlanDto) {
        // SqlSession.insert returns the number of rows inserted, so callers get that count, not a
        // generated key.
        return this.getSqlSession().insert("createAdvertPlan",advertPopularizePlanDto);
    }

    @Override
    public List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDto(Long advertPlanId, String advertPlanName, List<Long> accountIds) {
        Map<String,Object> map=new HashMap<>(3);
        map.put("advertPlanId",advertPlanId);
        map.put("advertPlanName",advertPlanName);
        map.put("accountIds",accountIds);
        return getSqlSession().selectList("selectAdvertPopularizePlanDto",map);
    }

    @Override
    public void updateAdvertPlan(AdvertDto advertDto, Long advertPlanId) {
        // The interface names the second argument advertId, but it is bound under the key
        // advertPlanId; the affected-row count is discarded.
        Map param=new HashMap(2);
        param.put("advertDto",advertDto);
        param.put("advertPlanId",advertPlanId);
        getSqlSession().update(this.getStatementNameSpace("updateAdvertPlan"), param);
    }

    @Override
    public void updateAdvertPlanNoIncloudName(AdvertDto advertDto, Long advertPlanId) {
        Map param=new HashMap(2);
        param.put("advertDto",advertDto);
        param.put("advertPlanId",advertPlanId);
        getSqlSession().update(this.getStatementNameSpace("updateAdvertPlanNoIncloudName"), param);
    }

    @Override
    public Integer updateAdverPlanBudgetPerDay(Long advertPlanId,Long budgetPerDay) {
        Map param=new HashMap(2);
        param.put("budgetPerDay",budgetPerDay);
        param.put("advertPlanId",advertPlanId);
        return getSqlSession().update(this.getStatementNameSpace("updateAdverPlanBudgetPerDay"), param);
    }

    @Override
    public List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDtosAdvertPlanIds(List<Long> adpids) {
        // Guarded like selectAdvertPlanByIds: a null or empty id list returns an empty list with
        // no query.
        if(CollectionUtils.isEmpty(adpids)){
            return Collections.emptyList();
        }
        return getSqlSession().selectList("selectAdvertPopularizePlanDtosAdvertPlanIds",adpids);
    }

    @Override
    public void deleteAdvertPlan(Long advertPlanId) {
        getSqlSession().delete("deleteAdvertPlan", advertPlanId);
    }
    
    @Override
    public int selectCountByAccountIdAndName(Long accountId, String name) {
        Map<String,Object> param = Maps.newHashMapWithExpectedSize(2);
        param.put("accountId", accountId);
        param.put("name", name);
        // The Object result is cast to Integer and then unboxed to int, so a null from the
        // statement would raise a NullPointerException.
        return (Integer) getSqlSession().selectOne(this.getStatementNameSpace("selectCountByAccountIdAndName"), param);
    }
    
}
