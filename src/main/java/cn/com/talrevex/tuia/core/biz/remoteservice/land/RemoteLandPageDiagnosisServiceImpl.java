/*
 * Exposes landing page diagnosis reports over REST as a thin layer. Insertion and both lookups go
 * unchanged to LandPageDiagnosisService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDataDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDto;
import cn.com.talrevex.tuia.core.api.remoteservice.land.RemoteLandPageDiagnosisService;
import cn.com.talrevex.tuia.core.biz.service.land.LandPageDiagnosisService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 远程诊断报告服务实现<br />
 */
@RestController
public class RemoteLandPageDiagnosisServiceImpl implements RemoteLandPageDiagnosisService {

    @Autowired
    private LandPageDiagnosisService landPageDiagnosisService;

    @Override
    public int insert(LandPageDiagnosisDto landPageDiagnosisDto) {
        // Returns the service's int result as is, without interpreting it.
        return landPageDiagnosisService.insert(landPageDiagnosisDto);
    }

    @Override
    public List<LandPageDiagnosisDataDto> findDiagnosisDataByPageId(long pageId) {
        // Both finders take primitive long ids, so a null id cannot reach this layer, and the
        // value is passed on unchanged.
        return landPageDiagnosisService.findDiagnosisDataByPageId(pageId);
    }

    @Override
    public LandPageDiagnosisDataDto findDiagnosisDataById(long diagnosisId) {
        return landPageDiagnosisService.findDiagnosisDataById(diagnosisId);
    }

}
