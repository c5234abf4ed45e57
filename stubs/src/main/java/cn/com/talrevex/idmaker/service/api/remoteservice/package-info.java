/**
 * Stand-in for the maker's id-maker service client: remote interfaces of the id server
 * "talrevex-idmaker-service", which is not rebuilt here; a client reaches it at an address from settings.
 */
@AdvancedFeignClient("talrevex-idmaker-service")
package cn.com.talrevex.idmaker.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
