/*
 * Reads and closes advert material test plans. It finds the valid plan of an advert, lists the
 * material ids attached to a plan, and switches a plan's enable state. Each call goes straight to
 * one mapped statement, and none of them wraps database errors.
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
        return getSqlSession().selectOne(this.getStamentNameSpace("selectVaildPlanByAdvertId"), advertId);
    }

    @Override
    public List<Long> selectMaterialIdByPlanId(Long planId) {
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectMaterialIdByPlanId"), planId);
    }

    @Override
    public int updateEnableState(Long id) {
        // Status is always set to the close constant, so this method can only close a plan and
        // never reopen it; the returned int is the session's update count.
        Map<String,Object> queryMap = new HashMap<>();
        queryMap.put("id",id);
        queryMap.put("status",AdvertMaterialTestPlanDO.ENABLE_STATE_CLOSE);
        return this.getSqlSession().update(this.getStamentNameSpace("updateEnableState"),queryMap);
    }
}
