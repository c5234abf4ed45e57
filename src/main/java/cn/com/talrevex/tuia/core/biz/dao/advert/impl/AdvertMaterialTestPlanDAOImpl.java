/*
 * Implements the plan DAO with named statements on the BaseDao session; scalar arguments are
 * packed into maps whose keys the mapped statements must use.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialTestPlanDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertMaterialTestPlanDAOImpl extends BaseDao implements AdvertMaterialTestPlanDAO {

    @Override
    public Long insert(AdvertMaterialTestPlanDto t) {
        getSqlSession().insert(getStatementNameSpace("insert"), t);
        // The returned id is whatever the dto holds after the insert, so it is set only if the
        // insert statement writes the generated key back into the dto; otherwise the caller gets
        // the id it passed in, possibly null.
        return t.getId();
    }

    @Override
    public int updateEnableState(Long id, Integer enableState){
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("id", id);
        // The enable state goes under the key "status", not "enableState", and the result is the
        // row count the update reports.
        queryMap.put("status", enableState);
        return getSqlSession().update(getStatementNameSpace("updateEnableState"), queryMap);
    }

    @Override
    public int updateEnableStateAndTime(Long id, Integer enableState, String time){
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("id", id);
        queryMap.put("status", enableState);
        // The end time is passed as the given string, with no parsing or format check here.
        queryMap.put("endTime", time);
        return getSqlSession().update(getStatementNameSpace("updateEnableStateAndTime"), queryMap);
    }

    @Override
    public AdvertMaterialTestPlanDto selectByAdvertMaterialTestPlanDto(AdvertMaterialTestPlanDto dto){
        return (AdvertMaterialTestPlanDto) getSqlSession().selectOne(getStatementNameSpace("selectByAdvertMaterialTestPlanDto"), dto);
    }

    @Override
    public List<AdvertMaterialTestPlanDto> selectByPlanIds(List<Long> testPlanIds){
        return getSqlSession().selectList(getStatementNameSpace("selectByPlanIds"), testPlanIds);
    }

    @Override
    public List<AdvertMaterialTestPlanDto> queryAllTestByQuery(AdvertMaterialTestPlanDto advertMaterialTestPlanDto){
        return getSqlSession().selectList(getStatementNameSpace("queryAllTestByQuery"), advertMaterialTestPlanDto);
    }
}
