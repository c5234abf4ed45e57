package cn.com.talrevex.tuia.core.api.remoteservice.jfsite;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

/**
 * 看链接需要的一些开关和配置
 *
 */
@AdvancedFeignClient
public interface RemoteJfAdvertConfig {

    /**
     * 设置广告ID白名单
     *
     * @param advertIds
     * @return
     */
    boolean setAdvertIds(List<Long> advertIds);

    /**
     * 获取广告ID白名单
     *
     * @return
     */
    List<Long> getAdvertIds();

    /**
     * 是否是白名单广告ID
     *
     * @param advertId
     * @return
     */
    boolean isInAdvertWhitelist(Long advertId);
}
