/*
 * Declares in-memory filtering that turns a query param, advert filter and filter result into
 * orientation items. One form groups them in a map under String keys and another returns one flat
 * list. A boolean check tests a single advert against a set of account ids.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AdvertQueryService {
    Map<String, List<AdvOrientationItem>> advertMemoryFilter(AdvQueryParam queryParam, AdvertFilter advertFilter, FilterResult filterResult, ObtainAdvertReq req);

    boolean appSelectAdvertCheck(AdvQueryParam queryParam, Set<Long> accountIds, Long id, AdvertVO advert);

    List<AdvOrientationItem> advertMemoryFilterMainScene(AdvQueryParam queryParam, AdvertFilter advertFilter, FilterResult filterResult, ObtainAdvertReq req);

}
