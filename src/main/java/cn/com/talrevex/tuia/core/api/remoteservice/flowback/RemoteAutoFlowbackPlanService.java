package cn.com.talrevex.tuia.core.api.remoteservice.flowback;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.flowback.DataFlowbackPlanDTO;
import cn.com.talrevex.tuia.core.api.dto.flowback.PlanPageQueryConditionsDTO;
import cn.com.talrevex.tuia.core.api.vo.DataFlowbackPlanVO;

import java.util.List;

/**
 * countQueryByConditions and queryByConditions take the same conditions DTO. Pass one instance to
 * both so the count and the list agree.
 */
@AdvancedFeignClient
public interface RemoteAutoFlowbackPlanService {

    /**
     * 获取跑数据回流计划总条数
     * @param planPageQueryConditionsDTO
     * @return
     */
    Long countQueryByConditions(PlanPageQueryConditionsDTO planPageQueryConditionsDTO);

    /**
     * 获取跑数据回流计划列表
     * @param planPageQueryConditionsDTO
     * @return
     */
    List<DataFlowbackPlanVO> queryByConditions(PlanPageQueryConditionsDTO planPageQueryConditionsDTO);

    /**
     * 新增 更新 计划
     * @param dataFlowbackPlanDTO
     * @return
     */
    Boolean addOrUpdPlan(DataFlowbackPlanDTO dataFlowbackPlanDTO) throws BizException;

    /**
     * 更新 计划 状态
     * @param id
     * @param status
     * @return
     */
    Boolean switchStatus(Long id, String status) throws BizException;


    /**
     * Takes no arguments and, unlike addOrUpdPlan and switchStatus, declares no BizException.
     */
    Boolean doRefreshStatus();
}
