/*
 * Looks up material diagnostic records for a set of material ids on one date and returns them as
 * API DTOs. Each method fetches domain objects from MaterialDiagnosticService and converts the
 * list with BeanTranslateUtil into the matching DTO class. Unlike the other remote services here,
 * results are not wrapped in a DubboResult and nothing is caught, so a failure in the query or the
 * conversion reaches the caller as an exception.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.MaterialDiagnosticMergeOutDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.MaterialDiagnosticMergeOutHlDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteMaterialDiagnosticService;
import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutHlDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.MaterialDiagnosticService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteMaterialDiagnosticServiceImpl extends RemoteBaseService implements RemoteMaterialDiagnosticService {

    @Autowired
    private MaterialDiagnosticService materialDiagnosticService;

    @Override
    public List<MaterialDiagnosticMergeOutDto> selectByMaterialIdsAndCurDate(List<Long> materialIds, String curDate) {
        List<MaterialDiagnosticMergeOutDO> materialDiagnosticDataList = materialDiagnosticService.selectByMaterialIdsAndCurDate(materialIds, curDate);

        return BeanTranslateUtil.translateListObject(materialDiagnosticDataList, MaterialDiagnosticMergeOutDto.class);
    }

    /**
     * Follows the same flow as selectByMaterialIdsAndCurDate but uses the service's other query
     * and converts to MaterialDiagnosticMergeOutHlDto, so the two DTO types come from separate
     * queries.
     */
    @Override
    public List<MaterialDiagnosticMergeOutHlDto> selectMaterialDiagnosticByMaterialIdsAndCurDate(List<Long> materialIds, String curDate) {
        List<MaterialDiagnosticMergeOutHlDO> materialDiagnosticDataList = materialDiagnosticService.selectMaterialDiagnosticByMaterialIdsAndCurDate(materialIds, curDate);

        return BeanTranslateUtil.translateListObject(materialDiagnosticDataList, MaterialDiagnosticMergeOutHlDto.class);
    }
}
