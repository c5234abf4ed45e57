package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;

import java.util.List;

/**
 * 广告BO
 **/
public interface AdvertBO {

    /**
     * 批量更新状态
     * @param beforeStatus
     * @param afterStatus
     * @param advertIds
     * @return
     */
    Boolean updateBatchStatus(Integer beforeStatus, Integer afterStatus, List<Long> advertIds);

    /**
     * 根据actId获取trade
     * @param actId
     * @return
     */
    String getAdvertNewTrade(Long actId);

    /**
     * 根据acgIds批量获取券码
     * @param acgIds
     * @return
     */
    List<AdvertNewCouponGoodsDto> findCouponByAcgIds(List<Long> acgIds);


}
