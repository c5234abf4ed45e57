/**
 * Stand-in for the maker's geo service client: remote interfaces of the geo server
 * "talrevex-geo-service", which is not rebuilt here; a client reaches it at an address from settings.
 */
@AdvancedFeignClient("talrevex-geo-service")
package cn.com.talrevex.geo.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
