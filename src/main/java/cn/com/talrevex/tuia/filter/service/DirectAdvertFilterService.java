/*
 * Contract for direct delivery: filter turns a request into orientation items, and
 * getValidAdvertPrice maps such items plus a list of advert ids to AdvertFilterVO by advert id.
 */
package cn.com.talrevex.tuia.filter.service;

import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.tuia.advert.model.DirectObtainAdvertReq;

import java.util.List;
import java.util.Map;

public interface DirectAdvertFilterService {
    List<AdvOrientationItem> filter(DirectObtainAdvertReq req) throws Exception;
    Map<Long, AdvertFilterVO> getValidAdvertPrice(List<AdvOrientationItem> validAdvertIds, List<Long> advertIds);
}
