/**
 * Package-level annotation that binds the Feign clients in this package to the service name
 * tuia-risk-engine.
 */
@AdvancedFeignClient("tuia-risk-engine")
package cn.com.talrevex.tuia.risk.engine.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
