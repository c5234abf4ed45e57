package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

/**
 * Every method returns void, so callers get no result or row count back. The coupon is passed as a
 * String even though its documented values are -1, 0 and 1.
 */
@AdvancedFeignClient
public interface RemoteAdvertUpdateCouponService {


    /**
     * -1 禁用 0 平台券 1 商家券 追加免费流量使用
     *
     * @param advertId
     * @param coupon
     */
    void updateCoupon(Long advertId, String coupon);

    /**
     * 禁用url 网址 含有 "_mp_tb" 内容的广告
     *
     * @param advertId
     * @param url
     */
    void insertForbidUrl(Long advertId, String url);

    /**
     * 广告是否是应用游戏
     *
     * @param advertId
     * @param isAppInstall
     * @param appId
     */
    void updateIsAppInstall(Long advertId, Integer isAppInstall, Long appId);

    /**
     * Takes no arguments, so which adverts it touches is decided entirely on the service side.
     */
    void updateUrlDomain();

    /**
     * 批量更新广告主投放到xx状态
     *
     * @param advertIds
     * @param forbid
     */
    void batchUpdateWeChatForbid(List<Long> advertIds, String forbid);
}
