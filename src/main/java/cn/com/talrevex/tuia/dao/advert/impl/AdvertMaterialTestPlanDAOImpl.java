/*
 * Implements material test plan access on the base DAO's session. It reads the valid plan for one
 * advert or all valid plans, lists a plan's material ids, and closes a plan.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertMaterialTestPlanDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialTestPlanDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertMaterialTestPlanDAOImpl extends TuiaBaseDao implements AdvertMaterialTestPlanDAO {

    @Override
    public AdvertMaterialTestPlanDO selectVaildPlanByAdvertId(Long advertId) {
        // selectOne fails if the statement returns more than one row, so only one valid plan per
        // advert can be read here.
        return getSqlSession().selectOne(getStamentNameSpace("selectVaildPlanByAdvertId"), advertId);
    }

    @Override
    public List<AdvertMaterialTestPlanDO> selectVaildPlanAll() {
        return getSqlSession().selectList(getStamentNameSpace("selectVaildPlanAll"));
    }

    @Override
    public List<Long> selectMaterialIdByPlanId(Long planId) {
        return getSqlSession().selectList(getStamentNameSpace("selectMaterialIdByPlanId"),planId);
    }

    @Override
    public int updateEnableState(Long planId) {
        Map<String,Object> queryMap = new HashMap<>();
        queryMap.put("id",planId);
        // The status is always ENABLE_STATE_CLOSE, sent under the keys id and status. The returned
        // int is the affected row count from update.
        queryMap.put("status",AdvertMaterialTestPlanDO.ENABLE_STATE_CLOSE);
        return getSqlSession().update(getStamentNameSpace("updateEnableState"),queryMap);
    }
}
