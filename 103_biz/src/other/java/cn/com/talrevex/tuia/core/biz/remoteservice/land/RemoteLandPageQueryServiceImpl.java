/*
 * Passes land page requests straight through to LandPageService. The requests cover inserting a
 * page record, finding a page id by advert and URL digest, counting and listing diagnosis results
 * for a filter, collecting page ids for adverts, loading results by id, and deleting by page ids
 * or by diagnosis id. No method checks its arguments, converts its results or catches exceptions,
 * so nulls, empty lists and service failures reach the caller as they are.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisResultDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.LandPageDiagCenterDto;
import cn.com.talrevex.tuia.core.api.remoteservice.land.RemoteLandPageQueryService;
import cn.com.talrevex.tuia.core.biz.service.land.LandPageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 页面诊断相关服务实现
 */
@RestController
public class RemoteLandPageQueryServiceImpl implements RemoteLandPageQueryService {

    @Autowired
    private LandPageService landPageService;

    @Override
    public int insert(LandPageDto landPageDto) {
        return landPageService.insert(landPageDto);
    }

    @Override
    public Long getId(Long advertId, String md5Url) {
        return landPageService.getId(advertId,md5Url);
    }

    @Override
    public Long count(LandPageDiagCenterDto dto) {
        return landPageService.count(dto);
    }

    @Override
    public List<LandPageDiagnosisResultDto> listDiagnosisResult(LandPageDiagCenterDto dto) {
        return landPageService.listDiagnosisResult(dto);
    }

    @Override
    public List<Long> findAllIdByAdvertIds(LandPageDiagCenterDto dto) {
        return landPageService.findAllIdByAdvertIds(dto);
    }

    @Override
    public List<LandPageDiagnosisResultDto> listResultByIds(List<Long> ids) {
        return landPageService.listResultByIds(ids);
    }

    /**
     * Returns nothing, so the caller cannot learn how many pages were removed; a null or empty
     * list is handled however LandPageService handles it.
     */
    @Override
    public void deleteByPageIdList(List<Long> pageIdList) {
        landPageService.deleteByPageIdList(pageIdList);
    }

    @Override
    public void deleteByDiagnosisId(Long diagnosisId) {
        landPageService.deleteByDiagnosisId(diagnosisId);
    }
}
