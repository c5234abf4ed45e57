/*
 * Remote Feign client with two calls that clear stored data, one aimed at the V2 cache.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteAdvertSelectInitService {
    boolean clearData();

    /**
     * 清除V2缓存
     * @return
     */
    boolean clearDataV2();
}
