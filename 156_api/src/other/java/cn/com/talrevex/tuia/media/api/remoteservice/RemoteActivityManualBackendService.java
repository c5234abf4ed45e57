package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.ActivityManualPlanDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 推广计划手动切量RPC服务
 *
 * 功能：增删改查切量计划
 */
public interface RemoteActivityManualBackendService {

    /**
     * 添加切量计划
     * @param dto 参数：adid,owner,plantitle,planid,condition,adtype,num,starttime,endtime0,status
     * @return 是否成功
     */
    DubboResult<Boolean> addActivityManualPlan(ActivityManualPlanDto dto);

    /**
     * 查询切量计划列表
     * @param advertId 广告ID
     * @return 切量计划列表
     */
    DubboResult<List<ActivityManualPlanDto>> findActivityManualPlans(Long advertId);

    /**
     * 更新切量计划
     * @param dto 参数：owner,planid,condition,adtype,num,starttime,endtime0,status
     * @return 是否成功
     */
    DubboResult<Boolean> modifyActivityManualPlan(ActivityManualPlanDto dto);

    /**
     * 删除切量计划
     * @param dto 参数：owner,planid
     * @return 是否成功
     */
    DubboResult<Boolean> removeActivityManualPlan(ActivityManualPlanDto dto);
}
