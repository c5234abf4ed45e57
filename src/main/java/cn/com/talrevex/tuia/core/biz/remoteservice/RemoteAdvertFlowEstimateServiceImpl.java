/*
 * Handles remote requests for coupon percentages and flow estimates by passing each request
 * straight to AdvertCouponPercentService and wrapping its answer with DubboResult.successResult.
 * If the service throws, the exception is logged and the caller gets back whatever
 * exceptionFailure builds from it. exceptionFailure and the logger come from RemoteBaseService, so
 * callers always receive a result object instead of a thrown exception.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertFlowEstimate;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertFlowEstimateService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AdvertCouponPercentService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteAdvertFlowEstimateServiceImpl extends RemoteBaseService implements RemoteAdvertFlowEstimateService {

	@Autowired
	private AdvertCouponPercentService advertCouponPercentService;
	
	/**
	 * The whole coupon list goes to the service in one call. The failure log records the list but
	 * not the exception itself.
	 */
	@Override
	public DubboResult<List<RspAdvertCouponPercent>> getAdvertFlowEstimateInfo(List<ReqAdvertCouponPercent> coupons) {
		
		try {
			return DubboResult.successResult(advertCouponPercentService.getAdvertCouponPercentByType(coupons));
		}catch (Exception e) {
			logger.error("RemoteAdvertFlowEstimateServiceImpl.getAdvertFlowEstimateInfo error, the coupons=[{}]",coupons);
			return exceptionFailure(e);
		}
	}

    /**
     * Unlike the list call above, the failure path logs the exception message and stack trace
     * rather than the request.
     */
    @Override
    public DubboResult<RspAdvertCouponPercent> getAdvertFlowEstimate(ReqAdvertFlowEstimate reqAdvertFlowEstimate) {
        try {
            return DubboResult.successResult(advertCouponPercentService.getAdvertFlowEstimate(reqAdvertFlowEstimate));
        }catch (Exception e) {
            logger.error(e.getMessage(), e);
            return exceptionFailure(e);
        }
    }
}
