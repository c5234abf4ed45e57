// Stand-in for the maker's report service client: the rows of a saved chart.
package cn.com.talrevex.reports.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.reports.api.domain.dto.ChartAppDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteChartService {

    List<ChartAppDto> queryByChartId(Long chartId, Map<String, String> params);
}
