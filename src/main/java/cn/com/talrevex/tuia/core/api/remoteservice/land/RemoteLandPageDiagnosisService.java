/*
 * Remote client contract for landing-page diagnosis tasks: insert a task, then read diagnosis data
 * either for every task of one landing page or for a single task id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.land;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDataDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDto;

import java.util.List;

/**
 * The lookup parameters are primitive long, so passing a null Long here fails with an exception
 * while it is being unboxed, before any remote call.
 */
@AdvancedFeignClient
public interface RemoteLandPageDiagnosisService {

    /**
     * 插入诊断任务
     *
     * @param diagnosisDto
     * @return
     */
    int insert(LandPageDiagnosisDto diagnosisDto);

    /**
     * 根据着陆页id查询诊断信息
     *
     * @param pageId
     * @return
     */
    List<LandPageDiagnosisDataDto> findDiagnosisDataByPageId(long pageId);

    /**
     * 根据id查询诊断信息
     *
     * @param id
     * @return
     */
    LandPageDiagnosisDataDto findDiagnosisDataById(long id);
}
