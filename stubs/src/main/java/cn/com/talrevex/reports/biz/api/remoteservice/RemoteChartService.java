// Stand-in for the maker's report service client: saved charts (held, not called, by its users).
package cn.com.talrevex.reports.biz.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteChartService {
}
