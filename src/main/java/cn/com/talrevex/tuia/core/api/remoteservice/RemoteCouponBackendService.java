/*
 * Remote lookups of activity coupons, either a list matching a name or one coupon by id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.ActivityCouponDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteCouponBackendService {
	/*
	 * 根据链接名获取优惠券
	 */
	DubboResult<List<ActivityCouponDto>> getCouponsByName(String name);
	
	/*
	 * 根据ID获取优惠券
	 */
	DubboResult<ActivityCouponDto> getCouponById(Long id);

}
