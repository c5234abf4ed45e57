/*
 * Declares two remote lookups of material diagnostic rows. Both take a list of material ids and a
 * date passed as a String.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.statistics.MaterialDiagnosticMergeOutDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.MaterialDiagnosticMergeOutHlDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMaterialDiagnosticService {

    List<MaterialDiagnosticMergeOutDto> selectByMaterialIdsAndCurDate(List<Long> materialIds,String curDate);

    /**
     * Takes the same inputs as the lookup above but returns MaterialDiagnosticMergeOutHlDto rows.
     */
    List<MaterialDiagnosticMergeOutHlDto> selectMaterialDiagnosticByMaterialIdsAndCurDate(List<Long> materialIds, String curDate);
}
