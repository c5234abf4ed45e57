/*
 * Declares one lookup that returns an advert's coupon configuration from an AdvertVO, and may fail
 * with TuiaException.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.AdvertCoupon;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.exception.TuiaException;

public interface AdvertExposeService {
    /**
     * 获取广告券配置
     * @param advert
     * @return
     * @throws TuiaException
     */
    AdvertCoupon getAdvertCoupon(AdvertVO advert) throws TuiaException;
}
