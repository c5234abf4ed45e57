/**
 * Stand-in for the maker's DMP service client: remote interfaces of the DMP server
 * "talrevex-dmp-service", which is not rebuilt here; a client reaches it at an address from settings.
 */
@AdvancedFeignClient("talrevex-dmp-service")
package cn.com.talrevex.bigdata.dmp.service.api.remoteservice.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
