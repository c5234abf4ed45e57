/*
 * Declares the remote call that fetches the currently valid algorithm strategies, keyed by String.
 * It sends the token header from FeignConfiguration and names RemoteAlgStrategyServiceFallback as
 * its fallback.
 */
package cn.com.talrevex.tuia.nezha.admin.api.remoteservice.alg;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.nezha.admin.api.dto.alg.AlgStrategyDTO;
import cn.com.talrevex.tuia.nezha.admin.api.remoteservice.alg.fallback.RemoteAlgStrategyServiceFallback;
import cn.com.talrevex.tuia.nezha.admin.api.remoteservice.interceptor.FeignConfiguration;

import java.util.Map;

@AdvancedFeignClient( configuration =FeignConfiguration.class,fallback=RemoteAlgStrategyServiceFallback.class)
public interface RemoteAlgStrategyService {


    /**
     * 获取有效的策略map
     */
    Map<String, AlgStrategyDTO> getValidMap();
}
