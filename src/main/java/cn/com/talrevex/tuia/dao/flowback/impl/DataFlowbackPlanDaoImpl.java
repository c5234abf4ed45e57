/*
 * Reads slot interception plans through the MyBatis session inherited from TuiaBaseDao, resolving
 * each statement name with getStamentNameSpace; neither method caches the rows it returns.
 */
package cn.com.talrevex.tuia.dao.flowback.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.flowback.DataFlowbackPlanDao;
import cn.com.talrevex.tuia.core.api.dto.flowback.DataFlowbackPlanDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 广告位截流计划数据
 */
@Repository
public class DataFlowbackPlanDaoImpl extends TuiaBaseDao implements DataFlowbackPlanDao {
    @Override
    public List<DataFlowbackPlanDTO> queryAllEffectPlan() {
        return this.getSqlSession().selectList(getStamentNameSpace("queryAllEffectPlan"));
    }

    @Override
    public DataFlowbackPlanDTO queryBySlotIdAndDate(Long slotId,String dateStr) {
        // The keys slotId and dateStr are the parameter names the mapped statement reads from this
        // map.
        Map<String,Object> param = new HashMap<>();
        param.put("slotId",slotId);
        param.put("dateStr",dateStr);
        // selectOne yields null when no plan matches and throws when more than one row comes back.
        return this.getSqlSession().selectOne(getStamentNameSpace("queryBySlotIdAndDate"),param);
    }

}
