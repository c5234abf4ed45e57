/*
 * Declares a remote client contract for changing adverts' coupon URLs, either per advert or per
 * orientation package. It also records forbidden and WeChat-forbidden URLs, sets a package's
 * preinstall flag, and reads or removes URL domain records. Each method is a separate call, with
 * no shared state or required order.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.ShieldUrlDomainRecordDto;

import java.util.List;

/**
 * The void methods return nothing for callers to check. Only deleteUrlDomainByUrlDomain returns an
 * Integer result.
 */
@AdvancedFeignClient
public interface RemoteAdvertUpdateCouponService {
	/**
	 * @Description  更新广告信息的领券地址
	 */
	void updateCoupon(Long advertId, String url);

	/**
	 * @Description  更新定向包下所有广告的领券地址
	 */
	void updateCouponByOrientationId(Long orientationPkgId, String couponUrl);
	/**
	 * @discription 往黑名单的数据库插入数据
	 */
	void insertForbidUrl(Long advertId,String forbidUrl);

	/**
	 * @discription  更新广告包是否预装
	 */
	void updateIsAppInstall(Long advertPackageId,Integer isAppInstall,Long appId);
	/**
	 * @discription  更新盾匣域名
	 */
	void updateUrlDomain();

	/**
	 * @discription  根据第三方域名，给广告添加微信封禁状态
	 */
	void batchUpdateWeChatForbid(List<Long> advertIds, String forbidUrl);

	/**
	 * @discription  按时间范围获取微信封禁的域名记录
	 */
	List<ShieldUrlDomainRecordDto> getWeChatForbidUrlByDate(String targetStartTime, String today);

	/**
	 * @discription  根据urlDomain列表修改状态
	 */
	Integer deleteUrlDomainByUrlDomain(List<String> urlDomains);
}
