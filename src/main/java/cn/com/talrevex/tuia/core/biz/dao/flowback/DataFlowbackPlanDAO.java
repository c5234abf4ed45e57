/*
 * Data access for data flowback plans: a paged query with a matching count, insert, update, a
 * status change by id, and a status refresh based on dates.
 */
package cn.com.talrevex.tuia.core.biz.dao.flowback;

import cn.com.talrevex.tuia.core.api.dto.flowback.DataFlowbackPlanDTO;
import cn.com.talrevex.tuia.core.api.dto.flowback.PlanPageQueryConditionsDTO;
import cn.com.talrevex.tuia.core.api.vo.DataFlowbackPlanVO;

import java.util.List;

/**
 * 广告位数据回流计划 tb_data_flowback_plan
 */
public interface DataFlowbackPlanDAO {

    /**
     * Takes the same conditions object as queryByConditions, so one filter gives both the page and
     * its total.
     */
    Long countQueryByConditions(PlanPageQueryConditionsDTO conditions);

    List<DataFlowbackPlanVO> queryByConditions(PlanPageQueryConditionsDTO conditions);

    int insert(DataFlowbackPlanDTO plan);

    int update(DataFlowbackPlanDTO plan);

    int updateStatus(Long id, String status);

    /**
     * 按回流日期计算计划状态, 只改由日期算出的状态
     */
    int refreshStatus(String waiting, String running, String finished);
}
