/*
 * Declares how an advert query is prepared and run. The build methods turn the request, response,
 * shield strategy, consumer data, device tags and a tag map into an AdvQueryParam. The prefilter
 * and orientation methods take that param with the request, filter result and advert filter, and
 * return adverts in Long-keyed maps or as orientation item lists. Most steps come in two forms,
 * one without and one with a Boolean adxStage flag. The V2Pro forms take an AdxObtainAdvertReq in
 * place of ObtainAdvertReq. The same FilterResult is passed to most steps.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.bigdata.online.service.api.dto.DeviceFilterDto;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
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
     * 构造请求参数， 基于ES中倒排索引查询广告
     */
    AdvQueryParam buildAdvQueryParam(
            AdvQueryParam queryParam,
            ObtainAdvertReq req,
            ObtainAdvertRsp rsp,
            ShieldStrategyVO shieldStrategyVO,
            List<ConsumerInteractiveRecordDO> recordDOList,
            List<Long> accountIds,
            ConsumerDto consumerDto,
            FilterResult filterResult,
            DeviceTagDto dto,
            Map<String, String> tageMap) throws Throwable;


    /**
     * Takes an AdvQueryParam that is already built, plus the request and filter result, and
     * returns an AdvQueryParam. It declares only TuiaException, not Throwable like the full build
     * above.
     */
    AdvQueryParam secondBuildAdvQueryParam(AdvQueryParam queryParam, ObtainAdvertReq req, FilterResult filterResult) throws TuiaException;


    /**
     * Declares both TuiaException and Exception, so callers must handle any checked Exception. It
     * takes no consumer, record or device data, only the request and shield strategy.
     */
    AdvQueryParam buildDirectAdvQueryParam(AdvQueryParam queryParam, ObtainAdvertReq req, ShieldStrategyVO shieldStrategyVO) throws TuiaException, Exception;


    /**
     * Returns candidates as a Long-keyed map of AdvertFilterVO. The overload that also takes
     * adxStage returns the same type.
     */
    Map<Long, AdvertFilterVO> preFilterAdvertWithEsHystrix(AdvQueryParam queryParam, ObtainAdvertReq req, FilterResult filterResult, AdvertFilter filter);

    /**
     * Takes the same inputs as the prefilter above but returns a list of orientation items instead
     * of a map.
     */
    List<AdvOrientationItem> directAdvertOrientationWithEsHystrix(AdvQueryParam queryParam, ObtainAdvertReq req, FilterResult filterResult, AdvertFilter filter);

    /**
     * 设置所有流量包中匹配的标签
     */
    void setMatchTradePackageTag(List<AdvOrientationItem> orientationItemList, FilterResult filterResult, AdvQueryParam queryParam);

    /**
     * Turns an orientation item list into the same Long-keyed AdvertFilterVO map that the
     * prefilter returns.
     */
    Map<Long, AdvertFilterVO> storeOrientationPrice(List<AdvOrientationItem> orientationItemList, AdvQueryParam queryParam, ObtainAdvertReq req, FilterResult filterResult);

    /**
     * Takes an orientation package id and an advert id and returns an Integer status rather than a
     * boolean.
     */
    Integer getCanReplaceLowArpuStatus(AdvQueryParam queryParam, Long orientationPackageId, Long advertId);

    /**
     * Overloads the one-argument getDmpTagData with a needCfg flag.
     */
    DeviceTagDto getDmpTagData(String deviceId,boolean needCfg);

    DeviceFilterDto getDeviceFilterDto(String deviceId);

    /**
     * The form with the received advert ids and the stage flag: when adxStage is true the join
     * count, the multiple-exposure filter and the user interest are left out.
     */
    AdvQueryParam buildAdvQueryParam(AdvQueryParam queryParam, ObtainAdvertReq req, ObtainAdvertRsp rsp, ShieldStrategyVO shieldStrategyVO, List<Long> deniedAdvertIds, ConsumerDto consumerDto, FilterResult filterResult, DeviceTagDto deviceTagDto, Map<String, String> ext, Boolean adxStage) throws Throwable;

    Map<Long, AdvertFilterVO> preFilterAdvertWithEsHystrix(AdvQueryParam queryParam, ObtainAdvertReq req, FilterResult result, AdvertFilter advertFilter, Boolean adxStage);

    /**
     * Returns orientation items in a Long-keyed map instead of the list that the direct
     * orientation calls return.
     */
    Map<Long, AdvOrientationItem> preFilterIdeaIdAndAdvOrientationItem(AdvQueryParam queryParam, ObtainAdvertReq req, FilterResult result, AdvertFilter advertFilter, Boolean adxStage);

    //使用AdxObtainAdvertReq作为请求参数的版本
    Map<Long, AdvOrientationItem> preFilterIdeaIdAndAdvOrientationItemV2Pro(AdvQueryParam queryParam, AdxObtainAdvertReq adxObtainAdvertReq, FilterResult result, AdvertFilter advertFilter, Boolean adxStage);

    /**
     * Pairs with the V2Pro form below, which differs only in taking AdxObtainAdvertReq.
     */
    List<AdvOrientationItem> directAdvertOrientationWithEsHystrix(AdvQueryParam queryParam, ObtainAdvertReq req, FilterResult result, AdvertFilter advertFilter, Boolean adxStage);

    List<AdvOrientationItem> directAdvertOrientationWithEsHystrixV2Pro(AdvQueryParam queryParam, AdxObtainAdvertReq adxObtainAdvertReq, FilterResult result, AdvertFilter advertFilter, Boolean adxStage);

    DeviceTagDto getDmpTagData(String deviceId);
}
