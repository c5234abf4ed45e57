/*
 * Declares storage for per-advert coupon back settings: add, update, fetch one by advert id, fetch
 * the settings for a list of adverts, and resolve advert ids from an advert name or a URL.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertCouponBackDO;

import java.util.List;

/**优惠券的回退方式*/
public interface AdvertCouponBackDAO {

    public int addAdvertCouponBack(AdvertCouponBackDO advertCouponBack);

    public int updateAdvertCouponBack(AdvertCouponBackDO advertCouponBack);

    public AdvertCouponBackDO findCoupon(Long aid);

    public List<Long> findAdvertIdsByName(String advertName);

    /**根据广告id列表查询 优惠券回退方式 表中哪些广告设置了*/
    public List<AdvertCouponBackDO> findCouponByAdvertIds(List<Long> advertIds);

    public List<Long> selectAdvetIdsByUrl(String url);
}
