/*
 * Declares the recommendation step that picks adverts from the prefiltered Long-keyed
 * AdvertFilterVO map. One form returns nothing, so its outcome goes through the passed response,
 * filter result or other state. The other returns a list of recommended advert dtos.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.nezha.engine.api.dto.FusingOrientationPackageDto;
import cn.com.talrevex.nezha.engine.api.dto.RcmdAdvertDto;
import cn.com.talrevex.nezha.engine.api.dto.RecommendAppDto;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AdvertRecommendService {

    /**
     *  传统获取广告流程
     * @param consumerDto
     */
    void doObtainRecommendAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp,FilterResult filterResult, Map<Long, AdvertFilterVO> advertMap, AdvQueryParam queryParam, ConsumerDto consumerDto, AppDetail appDetail, AdvertFilter filter);

    /**
     * Unlike the form above, this one takes no AppDetail and returns its picks as a list of
     * RcmdAdvertDto.
     */
    List<RcmdAdvertDto> adxRecommendAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp,FilterResult filterResult, Map<Long, AdvertFilterVO> advertMap, AdvQueryParam queryParam, ConsumerDto consumerDto, AdvertFilter filter);

    /**
     * Takes a set of recommended apps and a set of fusing orientation packages, and returns
     * nothing.
     */
    void addRcmdAppOrCloseFusingPackage(Set<RecommendAppDto> rcmdAppSet, Set<FusingOrientationPackageDto> fusingPackageSet);

    /**
     * Works on one advert, given its id and its price view object, against the filter result of
     * the request.
     */
    void dmpAdvertDOS(FilterResult filterResult, Long advertId, AdvertPriceVO advertPriceVO);
}
