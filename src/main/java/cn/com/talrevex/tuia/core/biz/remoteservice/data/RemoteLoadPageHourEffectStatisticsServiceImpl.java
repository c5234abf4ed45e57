/*
 * Serves landing-page hourly effect statistics remotely, passing each ReqLoadingPageHourEffectDto
 * to AdvertLoadingPageHourService. The list query and the count take the same request type; each
 * wraps the service's value in a success DubboResult, and on any exception logs the request and
 * returns the failure built by exceptionFailure from RemoteBaseService instead of throwing.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteLoadPageHourEffectStatisticsService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPageHourService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteLoadPageHourEffectStatisticsServiceImpl extends RemoteBaseService implements RemoteLoadPageHourEffectStatisticsService {
    @Autowired
    private AdvertLoadingPageHourService advertLoadingPageHourService;

    @Override
    public DubboResult<List<RspLoadingPageHourEffectDto>> selectLandingPageHourData(ReqLoadingPageHourEffectDto req) {
        DubboResult<List<RspLoadingPageHourEffectDto>> result;
        try{
            result= DubboResult.successResult(advertLoadingPageHourService.selectLandingPageHourData(req));
        } catch (Exception e){
            // Any Exception, checked or runtime, lands here; the request is logged at error level
            // and the exception object goes only to exceptionFailure, so the remote caller must
            // inspect the result to see the failure.
            logger.error("loadPageHourEffectStatisticsService.selectLandingPageHourData error, the req=[{}]",req);
            result = exceptionFailure(e);
        }
        return result;
    }

    @Override
    public DubboResult<Integer> countLandingPageHourData(ReqLoadingPageHourEffectDto req) {
        DubboResult<Integer> result;
        try{
            result= DubboResult.successResult(advertLoadingPageHourService.countLandingPageHourData(req));
        } catch (Exception e){
            logger.error("loadPageHourEffectStatisticsService.countLandingPageHourData error, the req=[{}]",req);
            result = exceptionFailure(e);
        }
        return result;
    }
}
