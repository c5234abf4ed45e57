/*
 * Declares one check that takes a set of advert ids, filter parameters and a query param, records
 * into a FilterResult, and returns AdvertFilterVO entries or throws TuiaException.
 */
package cn.com.talrevex.tuia.filter.service;

import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.filter.AdvertFilterParamVO;

import java.util.List;
import java.util.Set;

public interface AdvertFilterService {
    List<AdvertFilterVO> foreachAdvertCheck(Set<Long> advertIds, AdvertFilterParamVO param, FilterResult result, AdvQueryParam advQueryParam) throws TuiaException;
}
