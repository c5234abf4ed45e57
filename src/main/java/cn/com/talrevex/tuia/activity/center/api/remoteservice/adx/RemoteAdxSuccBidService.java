/*
 * Feign remote client that fetches the winning bid record of an ad exchange request by its request
 * ID.
 */
package cn.com.talrevex.tuia.activity.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxSuccBidInfo;

@AdvancedFeignClient()
public interface RemoteAdxSuccBidService {

    /**
     * 根据请求ID获取竞价成功信息
     */
     AdxSuccBidInfo getAdxSuccBidInfo(String requestId);
}
