package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * All three methods return void, so a caller sees failure only as a thrown exception.
 */
@AdvancedFeignClient
public interface RemoteAdvertUpdateCouponService {


    /**
     * 修改优惠券相关字段
     */
    void updateCoupon(Long advertId, String code);

    void insertForbidUrl(Long advertId, String forbidUrl);

    /**
     * 0 is not app install
     * 1 is app install
     * @param advertId
     * @param isApp
     */
    void updateIsAppInstall(Long advertId, Integer isApp);
}
