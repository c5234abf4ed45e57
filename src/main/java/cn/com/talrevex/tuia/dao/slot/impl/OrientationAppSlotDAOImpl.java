/*
 * Implements the orientation app slot reads by passing statement names from getStamentNameSpace to
 * the shared SQL session. Queries that take more than one argument wrap their arguments in a map
 * keyed by name.
 */
package cn.com.talrevex.tuia.dao.slot.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.domain.dataobject.OrientationAppSlotDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OrientationAppSlotDAOImpl extends TuiaBaseDao implements OrientationAppSlotDAO {

    @Override
    public List<OrientationAppSlotDO> selectAllLimitingSlots() {
        // No parameter is passed, so the result is whatever the statement selects unfiltered.
        return getSqlSession().selectList(getStamentNameSpace("selectAllLimitingSlots"));
    }

    @Override
    public List<Long> selectByPlanIdAndAppId(Long advertId, Long orientationId, Long APPId) {
        // The keys are the names the mapped statement reads. The argument APPId is stored under
        // "appId", so renaming either side breaks the binding. Null arguments are stored as null
        // values rather than left out.
        Map<String, Long> params = Maps.newHashMap();
        params.put("advertId", advertId);
        params.put("orientationId", orientationId);
        params.put("appId", APPId);
        return getSqlSession().selectList(getStamentNameSpace("selectByPlanIdAndAppId"), params);
    }

    @Override
    public List<OrientationAppSlotDO> selectTargetByAdvertId(Long advertId, Long orientationId) {
        // Same map scheme as the previous method, without the app key.
        Map<String, Long> params = Maps.newHashMap();
        params.put("advertId", advertId);
        params.put("orientationId", orientationId);
        return getSqlSession().selectList(getStamentNameSpace("selectTargetByAdvertId"), params);
    }

}
