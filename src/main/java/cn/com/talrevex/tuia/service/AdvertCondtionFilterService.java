package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Set;

/**
 * 条件过滤服务
 **/
public interface AdvertCondtionFilterService {

    /**
     * 条件过滤服务
     *
     * @param queryParam
     * @param advList
     * @param filterType
     * @param req
     * @param filterResult
     * @return
     */
    List<AdvOrientationItem> filter(AdvQueryParam queryParam, List<AdvOrientationItem> advList, Set<AdvertFilterType> filterType, ObtainAdvertReq req, FilterResult filterResult);
}
