/*
 * Declares the ADX supplementary-volume recommendation, which turns a request, its response, the
 * filter result, the pre-filter map and the consumer into a list of RcmdAdvertDto, plus one call
 * that takes sets of recommended apps and fusing orientation packages and returns nothing.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.nezha.engine.api.dto.FusingOrientationPackageDto;
import cn.com.talrevex.nezha.engine.api.dto.RcmdAdvertDto;
import cn.com.talrevex.nezha.engine.api.dto.RecommendAppDto;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AdvertRecommendService {
    /**
     *
     * adx补量
     */
    List<RcmdAdvertDto> adxRecommendAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult result, Map<Long, AdvertFilterVO> advertFilterMap, AdvQueryParam queryParam, ConsumerDto consumer);


    void addRcmdAppOrCloseFusingPackage(Set<RecommendAppDto> recommendApps,Set<FusingOrientationPackageDto> fusingOrientationPackages);

}
