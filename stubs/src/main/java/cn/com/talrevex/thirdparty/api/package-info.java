/**
 * Stand-in for the maker's third-party gateway client: remote interfaces of the gateway server
 * "talrevex-thirdparty-service", which is not rebuilt here; a client reaches it at an address from settings.
 */
@AdvancedFeignClient("talrevex-thirdparty-service")
package cn.com.talrevex.thirdparty.api;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
