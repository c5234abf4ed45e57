/*
 * Declares remote operations that update coupon and landing-page settings of adverts, keyed by
 * advert id or orientation package id plus an app id passed as a String, with a batch
 * WeChat-forbid update over a list of advert ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertUpdateCouponService {
    void updateCoupon(Long advertId,String appId);

    /**
     * 根据方向包更新投放包的订单url
     * @param orientationPackageId
     * @param appId
     */
    void updateCouponByOrientationId(Long orientationPackageId,String appId);




    void insertForbidUrl(Long advertId,String appId);

    /**
     * 修改落地页安装
     * @param advertId
     * @param advertIsReportAppInstalled
     * @param operatorId
     */
    void updateIsAppInstall(Long advertId, Integer advertIsReportAppInstalled ,Long operatorId);

    void updateUrlDomain();

    void batchUpdateWeChatForbid(List<Long> advertId,String value);



}
