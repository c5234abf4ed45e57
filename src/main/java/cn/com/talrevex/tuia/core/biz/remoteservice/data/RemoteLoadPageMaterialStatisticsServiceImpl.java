/*
 * Serves loading-page material statistics remotely by delegating to
 * LoadingPageMaterialEffectService with a GetAdvertMaterialStatisticsReq. The count and the list
 * query share that request type; each wraps the service value in a success DubboResult, or on any
 * exception returns the failure result built by exceptionFailure from RemoteBaseService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.data;

import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteLoadPageMaterialStatisticsService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertMaterialStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertMaterialStatisticsReq;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.data.LoadingPageMaterialEffectService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteLoadPageMaterialStatisticsServiceImpl extends RemoteBaseService implements RemoteLoadPageMaterialStatisticsService {

    @Autowired
    private LoadingPageMaterialEffectService loadingPageMaterialEffectService;


    @Override
    public DubboResult<Integer> countLoadingPageMaterialData(GetAdvertMaterialStatisticsReq req) {
        DubboResult<Integer> result;
        try{
            result= DubboResult.successResult(loadingPageMaterialEffectService.countLoadingPageMaterialData(req));
        } catch (Exception e){
            // Failures are logged at info level with the request; the exception itself goes to
            // exceptionFailure, so the caller receives a failure result rather than a thrown
            // exception.
            logger.info("RemoteLoadPageMaterialStatisticsServiceImpl.countLoadingPageMaterialData error ,param req=[{}]",req);
            result = exceptionFailure(e);
        }
        return result;
    }

    /**
     * Returns the material rows as the service gave them, wrapped for the remote caller; failures
     * follow the same path as the count above.
     */
    @Override
    public DubboResult<List<AdvertMaterialStatisticsRsp>> selectLoadingPageMaterialData(GetAdvertMaterialStatisticsReq req) {
        DubboResult<List<AdvertMaterialStatisticsRsp>> result;
        try{
            result= DubboResult.successResult(loadingPageMaterialEffectService.selectLoadingPageMaterialData(req));
        } catch (Exception e){
            logger.info("RemoteLoadPageMaterialStatisticsServiceImpl.selectLoadingPageMaterialData error ,param req=[{}]",req);
            result = exceptionFailure(e);
        }
        return result;
    }
}
