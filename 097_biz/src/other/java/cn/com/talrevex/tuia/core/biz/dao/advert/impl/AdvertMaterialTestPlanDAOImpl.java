/*
 * Creates material test plans and switches their enabled state through BaseDao's SQL session.
 * Insert returns the plan's id. The two update methods put their arguments into a keyed map for
 * the mapped statement. The selects fetch one plan matched on a dto, or several plans by a list of
 * ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialTestPlanDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 *  素材组合
 */
@Repository
public class AdvertMaterialTestPlanDAOImpl extends BaseDao implements AdvertMaterialTestPlanDAO {

    /**
     * 新建
     * @param t  素材组合实体
     * @return
     */
    @Override
    public Long insert(AdvertMaterialTestPlanDto t) {
        getSqlSession().insert(getStatementNameSpace("insert"),t);
        // The id is read from t after the insert, so it is whatever the insert statement left
        // there. That is a generated key when the mapping writes one back, and otherwise the value
        // t already held.
        return t.getId();
    }

    /**
     * 更新启停状态
     * @param id  id
     * @param status  状态
     * @return
     */
    @Override
    public int updateEnableState(Long id, Integer status) {
        // The keys are id and status; a null argument is stored as a null value, not left out of
        // the map.
        Map<String,Object> queryMap=new HashMap<>();
        queryMap.put("id",id);
        queryMap.put("status",status);
        return getSqlSession().update(getStatementNameSpace("updateEnableState"),queryMap);
    }

    /**
     * 更新结束实践的启停状态
     * @param id
     * @param status
     * @param time
     * @return
     */
    @Override
    public int updateEnableStateAndTime(Long id, Integer status, String time) {
        Map<String,Object> queryMap=new HashMap<>();
        queryMap.put("id",id);
        queryMap.put("status",status);
        // This is the same map as in updateEnableState, plus the time under the key endTime,
        // passed on as an unparsed String.
        queryMap.put("endTime",time);
        return getSqlSession().update(getStatementNameSpace("updateEnableStateAndTime"),queryMap);
    }

    /**
     * 条件查询
     * @param dto
     * @return
     */
    @Override
    public AdvertMaterialTestPlanDto selectByAdvertMaterialTestPlanDto(AdvertMaterialTestPlanDto dto) {
        // selectOne gives null when no row matches the dto and fails when more than one row
        // matches.
        return getSqlSession().selectOne(getStatementNameSpace("selectByAdvertMaterialTestPlanDto"),dto);
    }


    @Override
    public List<AdvertMaterialTestPlanDto> selectByPlanIds(List<Long> testPlanIds){
        return getSqlSession().selectList(getStatementNameSpace("selectByPlanIds"),testPlanIds);
    }
}
