/*
 * Declares the landing page diagnosis operations: storing pages, resolving a page id from a
 * diagnosis id and URL, counting and listing results under one filter type, and deleting pages by
 * id or by diagnosis.
 */
package cn.com.talrevex.tuia.core.biz.service.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisResultDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.LandPageDiagCenterDto;

import java.util.List;

public interface LandPageService {

    int insert(LandPageDto landPageDto);

    Long getId(Long diagnosisId, String pageUrl);

    Long count(LandPageDiagCenterDto diagCenterDto);

    List<LandPageDiagnosisResultDto> listDiagnosisResult(LandPageDiagCenterDto diagCenterDto);

    /**
     * Takes the same filter DTO as count and listDiagnosisResult, whatever its parameter name.
     */
    List<Long> findAllIdByAdvertIds(LandPageDiagCenterDto advertIds);

    List<LandPageDiagnosisResultDto> listResultByIds(List<Long> pageIds);

    void deleteByPageIdList(List<Long> pageIds);

    void deleteByDiagnosisId(Long diagnosisId);
}
