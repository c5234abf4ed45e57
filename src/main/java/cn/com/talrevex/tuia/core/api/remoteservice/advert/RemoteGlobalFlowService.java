/*
 * Interface whose three void methods ask for global configuration updates by advert ids, by one
 * package id, or with a whole config object.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.GlobalFlowConfigDto;

import java.util.List;

/**
 * Callers get no value back, so failures can only surface as exceptions.
 */
@AdvancedFeignClient
public interface RemoteGlobalFlowService {

    /**
     * 更新广告全局配置
     * @param advertIds
     */
    void updateAdvertsMsg(List<Long> advertIds);

    /**
     * 更新广告定向包全局配置
     * @param packageId
     */
    void updateAdvertOrientPackageMsg(Long packageId);


    /**
     * 更新全局配置
     * @param globalFlowConfigDto
     */
    void updateGlobalFlowConfigMsg(GlobalFlowConfigDto globalFlowConfigDto);
}
