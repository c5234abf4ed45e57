/*
 * Declares batch insertion of landing-page diagnosis details and lookup of the details by their
 * diagnosis id.
 */
package cn.com.talrevex.tuia.core.biz.service.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDetailDto;

import java.util.List;

public interface LandPageDiagnosisDetailService {

    int batchInsert(List<LandPageDiagnosisDetailDto> list);

    List<LandPageDiagnosisDetailDto> findDetailByDiagnosisId(Long id);
}
