/*
 * Remote client contract for landing-page diagnosis details: write a batch of detail rows, then
 * read back every detail for one diagnosis id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.land;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDetailDto;

import java.util.List;

/**
 * Each detail row points to its diagnosis by id, and findDetailByDiagnosisId uses that id as its
 * lookup key.
 */
@AdvancedFeignClient
public interface RemoteLandPageDiagnosisDetailService {

    /**
     * 批量插入诊断结果详情
     * @param details
     * @return
     */
    int batchInsert(List<LandPageDiagnosisDetailDto> details);

    /**
     * 根据着陆页诊断id查询所有诊断结果及详情
     * @param diagnosisId
     * @return
     */
    List<LandPageDiagnosisDetailDto> findDetailByDiagnosisId(Long diagnosisId);

}
