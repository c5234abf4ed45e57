/*
 * A single remote call that returns summary records filtered by days and platform, both passed as
 * strings.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.SummaryInfoDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSummaryInfoService {
    List<SummaryInfoDto> getSummaryInfo(String days , String platform);
}
