/*
 * Exposes landing page diagnosis detail storage over REST. Each call goes straight to
 * LandPageDiagnosisDetailService, with no checks or changes of its own.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDetailDto;
import cn.com.talrevex.tuia.core.api.remoteservice.land.RemoteLandPageDiagnosisDetailService;
import cn.com.talrevex.tuia.core.biz.service.land.LandPageDiagnosisDetailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 远程诊断报告详情服务实现<br />
 */
@RestController
public class RemoteLandPageDiagnosisDetailServiceImpl implements RemoteLandPageDiagnosisDetailService {

    @Autowired
    private LandPageDiagnosisDetailService landPageDiagnosisDetailService;

    @Override
    public int batchInsert(List<LandPageDiagnosisDetailDto> landPageDiagnosisDetailDtoList) {
        // Returns whatever count the service reports for the batch. The list is not validated
        // here, so null or empty input behaves as the service defines.
        return landPageDiagnosisDetailService.batchInsert(landPageDiagnosisDetailDtoList);
    }

    @Override
    public List<LandPageDiagnosisDetailDto> findDetailByDiagnosisId(Long diagnosisId) {
        return landPageDiagnosisDetailService.findDetailByDiagnosisId(diagnosisId);
    }

}
