/**
 * Stand-in for the maker's developer-center client: remote interfaces of the developer-center server
 * "talrevex-developer-center", which is not rebuilt here; a client reaches it at an address from settings.
 */
@AdvancedFeignClient("talrevex-developer-center")
package cn.com.talrevex.developer.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
