/**
 * Stand-in for the maker's data service client: remote interfaces of the data server
 * "talrevex-bigdata-service", which is not rebuilt here; a client reaches it at an address from settings.
 */
@AdvancedFeignClient("talrevex-bigdata-service")
package cn.com.talrevex.bigdata.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
