package cn.com.talrevex.tuia.purchase.web.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.purchase.web.api.dto.PbpMediaPlatformDto;
import cn.com.talrevex.tuia.purchase.web.api.dto.PbpProductDto;
import cn.com.talrevex.tuia.purchase.web.api.dto.PbpTaskDto;
import cn.com.talrevex.tuia.purchase.web.api.dto.PutPlanDto;

/**
 * Feign client, so each lookup by id is a separate remote HTTP call. Reuse results instead of
 * calling repeatedly inside loops over many ids.
 */
@AdvancedFeignClient
public interface RemotePurchaseService {

    /**
     * 根据渠道id获取计划
     * @param mediaAppId 渠道id
     * @return 计划消息体
     */
    PutPlanDto getPlanByChannelId(Long mediaAppId);

    /**
     * 根据id获取任务
     * @param taskId 任务id
     * @return 任务消息体
     */
    PbpTaskDto getTaskById(Long taskId);

    /**
     * 根据id获取投放产品
     * @param productId 投放产品id
     * @return 投放产品消息体
     */
    PbpProductDto getProductById(Long productId);

    /**
     * 根据id获取媒体平台
     * @param mediaPlatformId 媒体平台id
     * @return 媒体平台消息体
     */
    PbpMediaPlatformDto getMediaPlatformById(Long mediaPlatformId);
}
