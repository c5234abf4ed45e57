/**
 * Names tuia-risk-center as the remote service for this package's clients.
 */
@AdvancedFeignClient("tuia-risk-center")
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
