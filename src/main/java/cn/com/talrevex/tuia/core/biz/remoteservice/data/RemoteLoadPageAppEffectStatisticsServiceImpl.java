/*
 * Serves loading-page app effect statistics remotely, delegating each request to
 * AdvertLoadingPageAppService. Every method follows the same try/catch shape: the service result
 * is wrapped by DubboResult.successResult, while any exception is logged with the request through
 * the logger inherited from RemoteBaseService and converted by exceptionFailure into a failure
 * result, so callers read errors from the result instead of catching them.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageAppEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageAppEffectDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteLoadPageAppEffectStatisticsService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPageAppService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteLoadPageAppEffectStatisticsServiceImpl extends RemoteBaseService implements RemoteLoadPageAppEffectStatisticsService {

    @Autowired
    private AdvertLoadingPageAppService advertLoadingPageAppService;


    @Override
    public DubboResult<List<RspLoadingPageAppEffectDto>> selectAppDataByAdvertIdsAndDate(ReqLoadingPageAppEffectDto req) {
        DubboResult<List<RspLoadingPageAppEffectDto>> result;
        try{
            result= DubboResult.successResult(advertLoadingPageAppService.selectAppDataByAdvertIdsAndDate(req));
        } catch (Exception e){
            logger.error("loadPageAppEffectStatisticsService.selectAppDataByAdvertIdsAndDate error, the req=[{}]",req);
            result = exceptionFailure(e);
        }
        return result;
    }



    /**
     * Returns a single DTO rather than a list, wrapped and failed in the same way as the list
     * query above.
     */
    @Override
    public DubboResult<RspLoadingPageAppEffectDto> selectAppDataCountAllDay(ReqLoadingPageAppEffectDto req) {
        DubboResult<RspLoadingPageAppEffectDto> result;
        try{
            result= DubboResult.successResult(advertLoadingPageAppService.selectAppDataCountAllDay(req));
        } catch (Exception e){
            logger.error("loadPageAppEffectStatisticsService.selectAppDataByAdvertIdsAndDate error, the req=[{}]",req);
            result = exceptionFailure(e);
        }
        return result;
    }

    /**
     * The Integer from the service is wrapped unchanged; it takes the same
     * ReqLoadingPageAppEffectDto as the two queries above, so one request object can drive both
     * the count and the lookups.
     */
    @Override
    public DubboResult<Integer> countLoadingPageAppData(ReqLoadingPageAppEffectDto req) {
        DubboResult<Integer> result;
        try{
            result= DubboResult.successResult(advertLoadingPageAppService.countLoadingPageAppData(req));
        } catch (Exception e){
            logger.error("loadPageAppEffectStatisticsService.countLoadingPagePlatformData error, the req=[{}]",req);
            result = exceptionFailure(e);
        }
        return result;
    }
}
