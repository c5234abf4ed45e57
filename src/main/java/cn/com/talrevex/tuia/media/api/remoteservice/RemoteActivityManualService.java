package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.ActivityManualPlanDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 推广计划手动切量RPC服务
 *
 * 功能：查询切量计划
 */
public interface RemoteActivityManualService {

    /**
     * API接口
     * 手动切量查询接口
     *
     * @param advertId 广告ID
     * @return 返回查询参数
     */
    DubboResult<ActivityManualPlanDto> findActivityManualPlan(Long advertId);

}
