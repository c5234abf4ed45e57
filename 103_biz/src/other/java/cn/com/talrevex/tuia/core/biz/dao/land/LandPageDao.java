/*
 * Declares storage operations for landing pages and their diagnosis results. A page id is looked
 * up by advert id plus URL. count, listDiagnosisResult and findAllIdByAdvertIds share one
 * LandPageDiagCenterDto filter, and the ids they return can feed listResultByIds or the delete
 * methods.
 */
package cn.com.talrevex.tuia.core.biz.dao.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisResultDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.LandPageDiagCenterDto;

import java.util.List;

public interface LandPageDao {

    public int insert(LandPageDto landPageDto);

    public Long getId(Long advertId, String url);

    Long count(LandPageDiagCenterDto dto);

    List<LandPageDiagnosisResultDto> listDiagnosisResult(LandPageDiagCenterDto dto);

    List<Long> findAllIdByAdvertIds(LandPageDiagCenterDto dto);

    List<LandPageDiagnosisResultDto> listResultByIds(List<Long> diagnosisIds);

    void deleteByPageIdList(List<Long> pageIds);

    void deleteByDiagnosisId(Long id);
}
