/**
 * Stand-in for the maker's online-data service client: remote interfaces of the online-data server
 * "talrevex-bigdata-online-service", which is not rebuilt here; a client reaches it at an address from settings.
 */
@AdvancedFeignClient("talrevex-bigdata-online-service")
package cn.com.talrevex.bigdata.online.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
