/*
 * Declares advert operations for batch status changes from one status to another, looking up an
 * advert's new trade, and fetching coupon goods by ids.
 */
package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;

import java.util.List;

public interface AdvertBO {
    Boolean updateBatchStatus(Integer oldStatus, Integer newStatus, List<Long> advertIds);

    String getAdvertNewTrade(Long advertId);

    /**
     * 一次性获取所有优惠券相关信息
     */
    List<AdvertCouponGoodsDto> findCouponByAcgIds(List<Long> acgIds);
}
