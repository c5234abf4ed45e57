/*
 * Feign client for a media app's SDK delivery configuration: it reads the ad types and sizes
 * registered for an app id, and applies changes through an update parameter object. Both calls
 * return a Result wrapper, with Void for the update.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.Result;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkPutConfigDTO;
import cn.com.talrevex.tuia.ssp.center.api.params.SdkPutConfigUpdateParam;

@AdvancedFeignClient
public interface RemoteMediaPutConfigService {
    /**
     * 根据appId查询其注册的支持广告类型和广告大小配置
     *
     * @param appId 媒体应用ID
     * @return cn.com.talrevex.tuia.ssp.center.api.dto.Result<cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkPutConfigDTO>
     */
    Result<TuiaSdkPutConfigDTO> querySdkPutConfigByAppId(Long appId);

    /**
     * 更新SDK投放配置
     * @param updateParam
     * @return
     */
    Result<Void> updateSdkPutConfig(SdkPutConfigUpdateParam updateParam);
}
