/*
 * Exposes landing page storage and diagnosis-result listing over REST, passing every method
 * unchanged to LandPageService. count and listDiagnosisResult are the paging pair.
 * findAllIdByAdvertIds and listResultByIds let callers go from advert ids to page ids and then to
 * their results.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisResultDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;
import cn.com.talrevex.tuia.core.api.remoteservice.land.RemoteLandPageQueryService;
import cn.com.talrevex.tuia.core.biz.service.land.LandPageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 远程落地页服务实现<br />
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
        // Looks up a page id by advert id and URL hash, and returns whatever the service gives
        // when no page exists.
        return landPageService.getId(advertId, md5Url);
    }

    @Override
    public Long count() {
        return landPageService.count();
    }

    @Override
    public List<LandPageDiagnosisResultDto> listDiagnosisResult(long start, int offset) {
        // start and offset are passed through untouched, and LandPageService alone decides how
        // they bound the returned slice.
        return landPageService.listDiagnosisResult(start, offset);
    }

    @Override
    public List<Long> findAllIdByAdvertIds(List<Long> advertIds) {
        return landPageService.findAllIdByAdvertIds(advertIds);
    }

    @Override
    public List<LandPageDiagnosisResultDto> listResultByIds(List<Long> ids) {
        return landPageService.listResultByIds(ids);
    }

}
