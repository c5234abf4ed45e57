/*
 * Declares the pre-filter stage of advert selection: building an AdvQueryParam from the request,
 * response, shield strategy, denied advert ids, consumer, DMP device tags and extras, then
 * narrowing candidates into maps with Long keys or lists of AdvOrientationItem. Two of the filters
 * have a V2Pro twin that takes AdxObtainAdvertReq instead of ObtainAdvertReq, and every filter
 * takes a FilterResult and an adxStage flag.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.model.AdxObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import java.util.List;
import java.util.Map;

public interface AdvertPreFilterService {
    /**
     * Takes an existing AdvQueryParam and returns one; it is declared to throw Throwable, so
     * callers must catch Throwable or declare it.
     */
    AdvQueryParam buildAdvQueryParam(AdvQueryParam queryParam, ObtainAdvertReq req, ObtainAdvertRsp rsp, ShieldStrategyVO shieldStrategyVO, List<Long> deniedAdvertIds, ConsumerDto consumerDto, FilterResult filterResult, DeviceTagDto deviceTagDto, Map<String, String> ext, Boolean adxStage) throws Throwable;
    /**
     * Narrower builder for direct adverts, using only the request and the shield strategy.
     */
    AdvQueryParam buildDirectAdvQueryParam(AdvQueryParam queryParam, ObtainAdvertReq req, ShieldStrategyVO shieldStrategyVO) throws TuiaException, Exception;

    /**
     * 直投广告过滤
     */
    Map<Long,AdvertFilterVO> preFilterAdvertWithEsHystrix(AdvQueryParam queryParam, ObtainAdvertReq req, FilterResult result, AdvertFilter advertFilter, Boolean adxStage);

    Map<Long,AdvOrientationItem> preFilterIdeaIdAndAdvOrientationItem(AdvQueryParam queryParam,ObtainAdvertReq req,FilterResult result,AdvertFilter advertFilter,Boolean adxStage);
    //使用AdxObtainAdvertReq作为请求参数的版本
    Map<Long,AdvOrientationItem> preFilterIdeaIdAndAdvOrientationItemV2Pro(AdvQueryParam queryParam, AdxObtainAdvertReq adxObtainAdvertReq,FilterResult result,AdvertFilter advertFilter,Boolean adxStage);

    /**
     * List-returning counterpart of the map-based pre-filters; the V2Pro form below differs only
     * in taking AdxObtainAdvertReq.
     */
    List<AdvOrientationItem> directAdvertOrientationWithEsHystrix(AdvQueryParam queryParam, ObtainAdvertReq req, FilterResult result, AdvertFilter advertFilter, Boolean adxStage);
    List<AdvOrientationItem> directAdvertOrientationWithEsHystrixV2Pro(AdvQueryParam queryParam, AdxObtainAdvertReq adxObtainAdvertReq, FilterResult result, AdvertFilter advertFilter, Boolean adxStage);

    Integer getCanReplaceLowArpuStatus(AdvQueryParam queryParam, Long advertType, Long materialType);

    DeviceTagDto getDmpTagData(String deviceId);
}
