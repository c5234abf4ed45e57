/*
 * Serves real-time hourly landing-page statistics remotely by delegating to
 * LoadPageHourRealTimeStatisticsService. It takes and returns the same ReqLoadingPageHourEffectDto
 * and RspLoadingPageHourEffectDto types as the hourly landing-page effect service. Each call wraps
 * the result in a success DubboResult, or on any exception logs the request and returns the
 * failure result from exceptionFailure.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteLoadPageHourRealTimeStatisticsService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.data.LoadPageHourRealTimeStatisticsService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteLoadPageHourRealTimeStatisticsServiceImpl extends RemoteBaseService
        implements RemoteLoadPageHourRealTimeStatisticsService {

    @Autowired
    private LoadPageHourRealTimeStatisticsService loadPageHourRealTimeStatisticsService;


    /**
     * The list is returned exactly as the service produced it; an exception from the service does
     * not reach the caller but becomes a failure result.
     */
    @Override
    public DubboResult<List<RspLoadingPageHourEffectDto>> selectLandingPageHourRealTimeData(ReqLoadingPageHourEffectDto req) {
        DubboResult<List<RspLoadingPageHourEffectDto>> result;
        try{
            result= DubboResult.successResult(loadPageHourRealTimeStatisticsService.selectLandingPageHourRealTimeData(req));
        } catch (Exception e){
            logger.error("LoadPageHourRealTimeStatisticsService.selectLandingPageHourRealTimeData error, the req=[{}]",req);
            result = exceptionFailure(e);
        }
        return result;
    }

    /**
     * Counts with the same request object the real-time list query takes, so paging and totals can
     * share one request.
     */
    @Override
    public DubboResult<Integer> countLandingPageHourRealTimeData(ReqLoadingPageHourEffectDto req) {
        DubboResult<Integer> result;
        try{
            result= DubboResult.successResult(loadPageHourRealTimeStatisticsService.countLandingPageHourRealTimeData(req));
        } catch (Exception e){
            logger.error("LoadPageHourRealTimeStatisticsService.countLandingPageHourRealTimeData error, the req=[{}]",req);
            result = exceptionFailure(e);
        }
        return result;
    }
}
