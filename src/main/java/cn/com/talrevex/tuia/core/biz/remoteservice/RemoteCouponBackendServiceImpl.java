/*
 * Serves coupon lookups by name or by id for remote callers, passing each argument unchanged to
 * ActivityCouponBO and wrapping its return value as is in a success result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.ActivityCouponDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteCouponBackendService;
import cn.com.talrevex.tuia.core.biz.bo.ActivityCouponBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A read-only facade over ActivityCouponBO. Lookup errors are logged at warn level with the query
 * parameter and returned as failure results instead of being thrown.
 */
public class RemoteCouponBackendServiceImpl extends RemoteBaseService implements	RemoteCouponBackendService  {
	
	/**
	 * Injected by Spring, so both lookups only work on a container-built instance.
	 */
	@Autowired
	private ActivityCouponBO activityCouponBO;

	@Override
	public DubboResult<List<ActivityCouponDto>> getCouponsByName(String name) {
		try{
			return DubboResult.successResult(activityCouponBO.getCouponsByName(name));
		}catch(Exception e){
			// Only the parameter is logged, not the exception; the exception goes to the inherited
			// exceptionFailure, which builds the failure result.
			logger.warn("RemoteCouponBackendService.getCouponsByName error, the param=[{}]", name);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<ActivityCouponDto> getCouponById(Long id) {
		try{
			// The id is not checked here, so a null id reaches activityCouponBO as is.
			return DubboResult.successResult(activityCouponBO.getCouponById(id));
		}catch(Exception e){
			logger.warn("RemoteCouponBackendService.getCouponsByName error, the param=[{}]", id);
			return exceptionFailure(e);
		}
	}

}
