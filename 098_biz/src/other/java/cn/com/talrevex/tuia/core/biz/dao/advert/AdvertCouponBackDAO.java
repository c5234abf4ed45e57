/*
 * Declares add and update calls for one AdvertCouponBackDO record, each returning an int.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertCouponBackDO;

public interface AdvertCouponBackDAO {

    int addAdvertCouponBack(AdvertCouponBackDO couponBack);

    int updateAdvertCouponBack(AdvertCouponBackDO couponBack);

}
