package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.ActivityManualPlanDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @Description 活动手动推荐方案配置接口
 */
public interface RemoteActivityManualBackendService {

    /**
     * 添加手动推荐方案
     * 
     * @param planDto
     * @return
     */
    DubboResult<Boolean> addActivityManualPlan(ActivityManualPlanDto planDto);

    /**
     * 修改手动推荐方案
     * 
     * @param planDto
     * @return
     */
    DubboResult<Boolean> modifyActivityManualPlan(ActivityManualPlanDto planDto);

    /**
     * 查询手动推荐方案列表
     * 
     * @param slotId
     * @return
     */
    DubboResult<List<ActivityManualPlanDto>> findActivityManualPlans(Long slotId);

    /**
     * 删除手动推荐方案
     * 
     * @param planDto
     * @return
     */
    DubboResult<Boolean> removeActivityManualPlan(ActivityManualPlanDto planDto);

    /**
     * 查询手动推荐方案的活动
     * 
     * @param planId
     * @return
     */
    DubboResult<List<Long>> findActivityManualPlanSlot(Long planId,Integer plcId);

}
