/**
 * Binds the Feign clients in this package to the tuia-adx-engine service.
 */
@AdvancedFeignClient("tuia-adx-engine")
package cn.com.talrevex.tuia.remoteService;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
