/*
 * Provides coupon percentage and flow estimates remotely by delegating to
 * AdvertCouponPercentService. Each method wraps the service's return value in a success result. On
 * exception it logs at error level and returns the inherited exceptionFailure result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertFlowEstimate;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertFlowEstimateService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertCouponPercentService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertFlowEstimateServiceImpl extends RemoteBaseService implements RemoteAdvertFlowEstimateService{

    @Autowired
    private AdvertCouponPercentService advertCouponPercentService;

    @Override
    public DubboResult<List<RspAdvertCouponPercent>> getAdvertFlowEstimateInfo(List<ReqAdvertCouponPercent> coupons) {
        try {
            // Batch form: the whole request list goes to getAdvertCouponPercentByType, and one
            // response list comes back.
            return DubboResult.successResult(advertCouponPercentService.getAdvertCouponPercentByType(coupons));
        } catch (Exception e) {
            logger.error("RemoteAdvertFlowEstimateServiceImpl.getAdvertFlowEstimateInfo error, the coupons=[{}]",coupons);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspAdvertCouponPercent> getAdvertFlowEstimate(ReqAdvertFlowEstimate reqAdvertFlowEstimate) {
        try {
            return DubboResult.successResult(advertCouponPercentService.getAdvertFlowEstimate(reqAdvertFlowEstimate));
        } catch (Exception e) {
            // Logs the exception's message with the throwable itself; the batch method instead
            // logs the request list.
            logger.error(e.getMessage(),e);
            return exceptionFailure(e);
        }
    }
}
