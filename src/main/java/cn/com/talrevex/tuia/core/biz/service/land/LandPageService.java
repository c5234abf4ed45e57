/*
 * Declares landing-page operations: insert, id lookup by advert and url, total count, diagnosis
 * results paged by start and limit, and ids or results for given advert or page ids.
 */
package cn.com.talrevex.tuia.core.biz.service.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisResultDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;

import java.util.List;

public interface LandPageService {


    int insert(LandPageDto landPageDto);

    Long getId(Long adverId, String url);

    Long count();

    List<LandPageDiagnosisResultDto> listDiagnosisResult(long start, int limit);

    List<Long> findAllIdByAdvertIds(List<Long> adverts);

    List<LandPageDiagnosisResultDto> listResultByIds(List<Long> ids);
}
