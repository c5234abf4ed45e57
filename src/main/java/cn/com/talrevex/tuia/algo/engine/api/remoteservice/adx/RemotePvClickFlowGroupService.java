package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;

/**
 * @Description <p>
 * Alrogithm PVCLICK 分发流量
 **/
@AdvancedFeignClient
public interface RemotePvClickFlowGroupService {

    /**
     * 根据 targetId 和广告位获取流量分组，用于分配实验组
     *
     * @param targetId     目标id
     * @param epPositionId 广告位id
     * @return 流量分组
     */
    Integer getFlowGroupPlus(String targetId, Long epPositionId);

    /**
     * 根据日志来源字段获取流量分组，用于分配实验组
     *
     * @param logFromKeyName 日志来源字段名
     * @param idea           创意
     * @return 流量分组
     */
    Integer getFlowGroup(String logFromKeyName, ResourceIdeaDto idea);
}
