/*
 * Serves loading-page platform statistics for adverts over a remote interface, passing each
 * request to AdvertLoadingPagePlatformService. All three methods follow one pattern: call the
 * service with the same request DTO and wrap its return value in a DubboResult success. On any
 * exception they log the request and return the base class's exceptionFailure result. No state is
 * shared between calls beyond the injected service.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertPlatformStatisticsService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPagePlatformService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 媒体数据Dubbo接口
 */
@RestController
public class RemoteAdvertPlatformStatisticsServiceImpl extends RemoteBaseService implements RemoteAdvertPlatformStatisticsService {

    @Autowired
    private AdvertLoadingPagePlatformService advertLoadingPagePlatformService;

    /**
     * Returns the totals for the requested adverts and date exactly as the service computes them;
     * this method does no aggregation of its own.
     */
    @Override
    public DubboResult<List<AdvertPlatformStatisticsRsp>> listTotalByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto reqLoadingPagePlatformEffectDto) {
        try {
            return DubboResult.successResult(advertLoadingPagePlatformService.listTotalByAdvertIdsAndDate(reqLoadingPagePlatformEffectDto));
        } catch (Exception e) {
            logger.error("RemoteAdvertFlowEstimateServiceImpl.listTotalByAdvertIdsAndDate error, the coupons=[{}]", reqLoadingPagePlatformEffectDto);
            return exceptionFailure(e);
        }
    }

    /**
     * Takes the same request shape as listTotalByAdvertIdsAndDate but calls the service's
     * listByAdvertIdsAndDate, so any difference between the two results comes from the service.
     */
    @Override
    public DubboResult<List<AdvertPlatformStatisticsRsp>> listByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto reqLoadingPagePlatformEffectDto) {
        try {
            return DubboResult.successResult(advertLoadingPagePlatformService.listByAdvertIdsAndDate(reqLoadingPagePlatformEffectDto));
        } catch (Exception e) {
            logger.error("RemoteAdvertFlowEstimateServiceImpl.listByAdvertIdsAndDate error, the coupons=[{}]", reqLoadingPagePlatformEffectDto);
            return exceptionFailure(e);
        }
    }

    /**
     * The Integer from the service is returned as is inside the success result, so a count and a
     * listing can be requested with the same request object.
     */
    @Override
    public DubboResult<Integer> countLoadingPagePlatformData(ReqLoadingPagePlatformEffectDto reqLoadingPagePlatformEffectDto) {
        try {
            return DubboResult.successResult(advertLoadingPagePlatformService.countLoadingPagePlatformData(reqLoadingPagePlatformEffectDto));
        } catch (Exception e) {
            logger.error("RemoteAdvertFlowEstimateServiceImpl.countLoadingPagePlatformData error, the coupons=[{}]", reqLoadingPagePlatformEffectDto);
            return exceptionFailure(e);
        }
    }
}
