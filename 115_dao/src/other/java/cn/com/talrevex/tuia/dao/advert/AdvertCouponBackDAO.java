/*
 * Fetches a single coupon-back advert record keyed by advert id.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertCouponBackDO;

public interface AdvertCouponBackDAO {


    /**
     * 根据广告主获取优惠卷回收广告信息
     * @param advertId
     * @return
     */
    public AdvertCouponBackDO getAdvertCouponBack(Long advertId);
}
