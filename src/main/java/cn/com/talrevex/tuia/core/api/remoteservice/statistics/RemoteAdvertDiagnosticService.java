/*
 * Declares one remote lookup of algorithm diagnostic results for several advert ids on one day.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertAlgDiagnosticMergeOutDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertDiagnosticService {

    /**
     * Unlike a bare list, the rows come wrapped in DubboResult, so callers read them out of that
     * wrapper.
     */
    DubboResult<List<AdvertAlgDiagnosticMergeOutDto>> selectByAdvertIdsAndDt(List<Long> advertIds, String day);
}
