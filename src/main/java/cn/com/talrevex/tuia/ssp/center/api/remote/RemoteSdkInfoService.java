/*
 * Declares a single remote lookup of SDK info rows by app id, wrapped in DubboResult.
 * RemoteSlotBackendService declares the same getSdkInfo signature.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SdkInfoDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSdkInfoService {

    /**
     *
     * 根据appid获取sdk信息
     *
     * @param appId 对应数据库media_app表id
     * @return 返回sdk_info 查表获取到的对象
     *
     */
    public DubboResult<List<SdkInfoDto>> getSdkInfo(Long appId);
}
