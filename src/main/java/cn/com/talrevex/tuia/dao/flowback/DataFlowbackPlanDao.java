/*
 * Declares lookups for slot interception plans: every plan currently in effect, and one plan found
 * by slot id and date string.
 */
package cn.com.talrevex.tuia.dao.flowback;

import cn.com.talrevex.tuia.core.api.dto.flowback.DataFlowbackPlanDTO;

import java.util.List;

public interface DataFlowbackPlanDao {

    /**
     * 查询所有预算中的广告位截流计划
     * @return
     */
    List<DataFlowbackPlanDTO> queryAllEffectPlan();


    DataFlowbackPlanDTO queryBySlotIdAndDate(Long slotId,String dateStr);
}
