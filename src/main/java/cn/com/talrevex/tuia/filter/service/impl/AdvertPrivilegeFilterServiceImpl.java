/*
 * Implements the advert filter service for privileged adverts. It copies the request's app, slot
 * and order ids into a fresh AdvertFilter and runs the pre-filter service once for the whole
 * request, passing advQueryParam and the caller's FilterResult through. It then keeps only those
 * requested ids that come back as keys of the returned map.
 */
package cn.com.talrevex.tuia.filter.service.impl;

import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.filter.AdvertFilterParamVO;
import cn.com.talrevex.tuia.filter.service.AdvertFilterService;
import cn.com.talrevex.tuia.service.AdvertPreFilterService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 特权广告过滤: the privileged adverts that pass the engine's advert filters for this request.
 */
@Service("advertPrivilegeFilterService")
public class AdvertPrivilegeFilterServiceImpl implements AdvertFilterService {

    @Autowired
    private AdvertPreFilterService advertPreFilterService;

    @Override
    public List<AdvertFilterVO> foreachAdvertCheck(Set<Long> advertIds, AdvertFilterParamVO param, FilterResult result, AdvQueryParam advQueryParam) {
        // Null or empty ids return at once, so the pre-filter call is skipped entirely.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        AdvertFilter advertFilter = new AdvertFilter();
        advertFilter.setAppId(param.getReq().getAppId());
        advertFilter.setSlotId(param.getReq().getSlotId());
        advertFilter.setOrderId(param.getReq().getOrderId());
        Map<Long, AdvertFilterVO> validAdverts = advertPreFilterService.preFilterAdvertWithEsHystrix(advQueryParam, param.getReq(), result, advertFilter);
        // The id set is never given to the pre-filter, so the map may hold other adverts, which
        // are ignored here. Ids missing from the map are dropped: ids {1,2,3} with map keys {2,3}
        // give the VOs for 2 and 3, in the Set's iteration order.
        return advertIds.stream().map(validAdverts::get).filter(Objects::nonNull).collect(Collectors.toList());
    }
}
