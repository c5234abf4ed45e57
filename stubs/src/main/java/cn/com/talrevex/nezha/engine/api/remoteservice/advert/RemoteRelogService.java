// Stand-in for the maker's recommend-engine client: logs an order again for the engine's learning.
package cn.com.talrevex.nezha.engine.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteRelogService {

    void relog(String orderId);
}
