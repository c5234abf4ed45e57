/**
 * Stand-in for the maker's recommend-engine client: remote interfaces of the recommend server
 * "talrevex-nezha-engine", which is not rebuilt here; a client reaches it at an address from settings.
 */
@AdvancedFeignClient("talrevex-nezha-engine")
package cn.com.talrevex.nezha.engine.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
