/*
 * Contract for narrowing one request's candidate advert map, recording outcomes on the filter
 * result and filter-reason objects passed in.
 */
package cn.com.talrevex.tuia.service.filter;

import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.Map;

public interface LowNeedsAdFilter{

    void doFilter(Map<Long, AdvertFilterVO> validAdverts, FilterResult filterResult, ObtainAdvertReq req, AdvertFilter advertFilter);
}
