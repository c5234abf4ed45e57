package cn.com.talrevex.tuia.core.api.remoteservice.jfsite;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

/**
 * 集分宝 广告助手 计划配置相关信息
 */
@AdvancedFeignClient
public interface RemoteJfAdvertPlantConfig {

    /**
     * 更新 积分墙白名单广告 计划配置项
     * @param advertIds
     * @return
     */
    boolean setAdvertIds(List<Long> advertIds);

    /**
     * 获取 积分墙白名单广告 计划配置项
     * @return
     */
    List<Long> getAdvertIds();

    /**
     * 广告是否在 积分墙白名单广告 计划配置中
     * @param advertId
     * @return
     */
    boolean isInAdvertWhitelist(Long advertId);

}
