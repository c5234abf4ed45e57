/*
 * Declares in-memory filtering of adverts into AdvOrientationItem lists, in two forms that differ
 * only in the request type.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.model.AdxObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;

public interface AdvertQueryService {
    /**
     * Both forms also take the query parameters, an AdvertFilter, a shared FilterResult and an
     * adxStage flag.
     */
    List<AdvOrientationItem> advertMemoryFilter(AdvQueryParam queryParam, AdvertFilter advertFilter, ObtainAdvertReq req, FilterResult filterResult, Boolean adxStage);
    //使用AdxObtainAdvertReq作为请求参数的版本
    List<AdvOrientationItem> advertMemoryFilterV2Pro(AdvQueryParam queryParam, AdvertFilter advertFilter, AdxObtainAdvertReq adxObtainAdvertReq, FilterResult filterResult, Boolean adxStage);
}
