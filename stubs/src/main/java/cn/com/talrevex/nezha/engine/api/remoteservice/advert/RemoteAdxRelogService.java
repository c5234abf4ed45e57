// Stand-in for the maker's recommend-engine client: logs ADX orders again (held, not called, by its users).
package cn.com.talrevex.nezha.engine.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteAdxRelogService {
}
