/*
 * Looks up activity coupons by name or by id through ActivityCouponBO, whose results are wrapped
 * directly without translation. Any exception is logged at warn level and returned as a failure
 * result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.ActivityCouponDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteCouponBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advert.ActivityCouponBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteCouponBackendServiceImpl extends RemoteBaseService implements RemoteCouponBackendService {

	@Autowired
	private ActivityCouponBO activityCouponBO;

	@Override
	public DubboResult<List<ActivityCouponDto>> getCouponsByName(String name) {
		try {
			// The name is passed to the BO unchanged, and the BO decides how it matches coupons.
			return DubboResult.successResult(activityCouponBO.getCouponsByName(name));
		} catch (Exception e) {
			logger.warn("RemoteCouponBackendService.getCouponsByName error, the param=[{}]", name);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<ActivityCouponDto> getCouponById(Long id) {
		try {
			// The id is passed through unchecked, so the BO decides what a null or unknown id
			// yields, and that value becomes the success payload.
			return DubboResult.successResult(activityCouponBO.getCouponById(id));
		} catch (Exception e) {
			logger.warn("RemoteCouponBackendService.getCouponsByName error, the param=[{}]", id);
			return exceptionFailure(e);
		}
	}
}
