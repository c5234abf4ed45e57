/*
 * Serves hourly real-time advert statistics over the remote interface by delegating to
 * AdvertStatisticsHourRealTimeService and wrapping each answer in a DubboResult. Both methods
 * share one pattern: a success result carries the service's value, and any exception is logged
 * with the request and turned into a failure result by exceptionFailure from RemoteBaseService, so
 * nothing is thrown to the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertStatisticsHourRealTimeDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertStatisticsHourRealTimeService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsHourRealTimeRsp;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertStatisticsHourRealTimeService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertStatisticsHourRealTimeServiceImpl extends RemoteBaseService implements RemoteAdvertStatisticsHourRealTimeService{

    @Autowired
    private AdvertStatisticsHourRealTimeService advertStatisticsHourRealTimeService;

    @Override
    public DubboResult<Integer> selectHourRealTimeDataAmount(ReqAdvertStatisticsHourRealTimeDto req) {
        DubboResult<Integer> result;
        try{
            result= DubboResult.successResult(advertStatisticsHourRealTimeService.selectHourRealTimeDataAmount(req));
        } catch (Exception e){
            // Catching Exception rather than a narrower type means checked and runtime failures
            // both become a failure result; the log line records only the request, while the
            // exception itself is passed to exceptionFailure.
            logger.error("advertStatisticsHourRealTimeService.selectHourRealTimeDataAmount error, the req=[{}]",req);
            result = exceptionFailure(e);
        }
        return result;
    }

    @Override
    public DubboResult<List<AdvertStatisticsHourRealTimeRsp>> selectHourRealTimeData(ReqAdvertStatisticsHourRealTimeDto req) {
        DubboResult<List<AdvertStatisticsHourRealTimeRsp>> result;
        try{
            result= DubboResult.successResult(advertStatisticsHourRealTimeService.selectHourRealTimeData(req));
        } catch (Exception e){
            logger.error("advertStatisticsHourRealTimeService.selectHourRealTimeData error, the req=[{}]",req);
            result = exceptionFailure(e);
        }
        return result;
    }
}
