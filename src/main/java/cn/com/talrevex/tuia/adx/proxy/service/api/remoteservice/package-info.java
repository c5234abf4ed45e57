/**
 * Service name set once here; the client interfaces name none.
 */
@AdvancedFeignClient("tuia-adx-proxy-service")
package cn.com.talrevex.tuia.adx.proxy.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
