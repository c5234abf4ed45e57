// Stand-in for the maker's report service client: adverts' data on media under test.
package cn.com.talrevex.reports.biz.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.reports.biz.api.dto.MediaTestDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaTestService {

    List<MediaTestDto> queryMediaTestData(String curDate, List<Long> advertIds);
}
