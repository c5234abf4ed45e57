/*
 * Exposes advert material statistics as a count and a row query over the same request type, each
 * delegating to the material statistics service and wrapping the value in a DubboResult. Both
 * catch any exception, log the request at info level and return exceptionFailure, so the caller
 * gets a failure result rather than a thrown error.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertMaterialStatisticsService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertMaterialStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertMaterialStatisticsReq;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertMaterialStatisticsService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertMaterialStatisticsServiceImpl extends RemoteBaseService implements RemoteAdvertMaterialStatisticsService {

    @Autowired
    private AdvertMaterialStatisticsService advertMaterialStatisticsService;

    @Override
    public DubboResult<Integer> countAdvertMaterialData(GetAdvertMaterialStatisticsReq req) {
        try {
            return DubboResult.successResult(advertMaterialStatisticsService.countAdvertMaterialData(req));
        } catch (Exception e) {
            logger.info("RemoteLoadPageMaterialStatisticsServiceImpl.countLoadingPageMaterialData error ,param req=[{}]", req);
            // The exception is not logged; it reaches the caller only through exceptionFailure.
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialStatisticsRsp>> selectAdvertMaterialData(GetAdvertMaterialStatisticsReq req) {
        try {
            return DubboResult.successResult(advertMaterialStatisticsService.selectAdvertMaterialData(req));
        } catch (Exception e) {
            logger.info("RemoteLoadPageMaterialStatisticsServiceImpl.selectAdvertMaterialData error ,param req=[{}]", req);
            // Same handling as the count call above.
            return exceptionFailure(e);
        }
    }
}
