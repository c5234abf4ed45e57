/*
 * Fetches one coupon-back advert record for an advert id with selectOne. There is no catch, so a
 * database exception reaches the caller unwrapped.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertCouponBackDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertCouponBackDO;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertCouponBackDAOImpl extends TuiaBaseDao implements AdvertCouponBackDAO {

    /**
     * 根据广告主获取优惠卷回收广告信息
     * @param advertId
     * @return
     */
    @Override
    public AdvertCouponBackDO getAdvertCouponBack(Long advertId) {
        return getSqlSession().selectOne(getStamentNameSpace("getAdvertCouponBack"),advertId);
    }
}
