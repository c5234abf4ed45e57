/*
 * Declares the slot whitelist step of advert filtering. doWhiteListBusiness receives the request,
 * response, filter result, current advert filter map, slot info and advert filter. Its null return
 * tells the caller that the whitelist path was not taken and normal filtering should go on.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import java.util.Map;

public interface WhiteListService {
    /**
     * Description 处理该版位下的广告白名单
     * @return 返回null代表没走白名单流程，继续往下走过滤逻辑
     */
    Map<Long, AdvertFilterVO> doWhiteListBusiness(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult, Map<Long, AdvertFilterVO> advertFilterMap, AppDetail slotInfo, AdvertFilter advertFilter);
}
