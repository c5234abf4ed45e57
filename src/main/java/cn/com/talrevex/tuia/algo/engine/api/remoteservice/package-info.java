/**
 * Annotates the whole package with the client annotation and the value tuia-algo-engine.
 */
@AdvancedFeignClient("tuia-algo-engine")
package cn.com.talrevex.tuia.algo.engine.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
