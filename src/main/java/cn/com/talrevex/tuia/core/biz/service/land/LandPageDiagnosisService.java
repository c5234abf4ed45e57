/*
 * Declares storing a landing-page diagnosis and reading its diagnosis data, either all entries for
 * a page or one by id.
 */
package cn.com.talrevex.tuia.core.biz.service.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDataDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDto;

import java.util.List;

public interface LandPageDiagnosisService {

    int insert(LandPageDiagnosisDto landPageDiagnosisDto);

    List<LandPageDiagnosisDataDto> findDiagnosisDataByPageId(long id);


    LandPageDiagnosisDataDto findDiagnosisDataById(long id);
}
