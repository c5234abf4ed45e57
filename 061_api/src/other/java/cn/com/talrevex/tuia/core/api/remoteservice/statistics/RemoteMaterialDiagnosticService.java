/*
 * Declares one remote lookup of material diagnostic results for a list of material ids on a given
 * date.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.statistics.MaterialDiagnosticMergeOutDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMaterialDiagnosticService {

    /**
     * curDate is a plain String, so this signature enforces no date format.
     */
    List<MaterialDiagnosticMergeOutDto> selectByMaterialIdsAndCurDate(List<Long> targetIds, String curDate);
}
