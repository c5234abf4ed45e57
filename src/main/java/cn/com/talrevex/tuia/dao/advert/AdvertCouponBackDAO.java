/*
 * Declares coupon-back lookups for adverts: one record by advert id, or records for several advert
 * ids.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertCouponBackDO;

import java.util.List;

public interface AdvertCouponBackDAO {

    public AdvertCouponBackDO getAdvertCouponBack(Long advertId);

    List<AdvertCouponBackDO> getAdvertCouponBackList(List<Long> advertIds);

}
