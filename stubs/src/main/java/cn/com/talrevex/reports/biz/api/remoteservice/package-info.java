/**
 * Stand-in for the maker's report service client: remote interfaces of the report server
 * "talrevex-reports-service", which is not rebuilt here; a client reaches it at an address from settings.
 */
@AdvancedFeignClient("talrevex-reports-service")
package cn.com.talrevex.reports.biz.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
