/*
 * Keeps the orientation items that pass every condition filter. The filters are sorted once at
 * construction. Each item then gets its own context, which holds the shared query, request, filter
 * result and reason set, and is tested against the filters in that order. The input list is left
 * as it is, and a new list is returned.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertConditionContext;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.service.AdvertCondtionFilterService;
import cn.com.talrevex.tuia.service.condition.AdvertConditionFilter;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 条件过滤服务：每个广告定向包依次（按各过滤器的 order）经过所有条件过滤器，有一个不通过即被过滤，
 * 不通过的原因由过滤器记入 filterType
 */
@Service
public class AdvertCondtionFilterServiceImpl implements AdvertCondtionFilterService {

    private final List<AdvertConditionFilter> conditionFilters;

    @Autowired
    public AdvertCondtionFilterServiceImpl(List<AdvertConditionFilter> conditionFilters) {
        // Sorted by ascending getOrder; the sort is stable, so filters with equal order keep their
        // injected order.
        this.conditionFilters = conditionFilters.stream().sorted(Comparator.comparingInt(AdvertConditionFilter::getOrder)).collect(Collectors.toList());
    }

    @Override
    public List<AdvOrientationItem> filter(AdvQueryParam queryParam, List<AdvOrientationItem> advList, Set<AdvertFilterType> filterType, ObtainAdvertReq req, FilterResult filterResult) {
        return advList.stream().filter(item -> {
            AdvertConditionContext context = AdvertConditionContext.builder().advOrientationItem(item).advQueryParam(queryParam)
                    .filterTypeSets(filterType).req(req).filterResult(filterResult).build();
            // allMatch stops at the first failing filter, so later filters never see that item;
            // with no filters at all, every item passes.
            return conditionFilters.stream().allMatch(conditionFilter -> conditionFilter.match(context));
        }).collect(Collectors.toList());
    }
}
