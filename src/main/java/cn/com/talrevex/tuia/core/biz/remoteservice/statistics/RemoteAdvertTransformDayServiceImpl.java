/*
 * Passes daily advert transform statistics queries through to AdvertTransformDayService and
 * returns its results directly. Three of the methods catch any exception, log it at info level
 * with the request, and fall back: the list queries return a new empty list and the sum returns
 * null. selectAdvertTransformSumByList has no such guard, so its exceptions reach the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertTransformDay;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertTransformDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertTransformDayService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertTransformDayService;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertTransformDayServiceImpl extends RemoteBaseService implements RemoteAdvertTransformDayService {

    @Autowired
    private AdvertTransformDayService advertTransformDayService;

    @Override
    public List<RspAdvertTransformDayDto> selectAdvertTransformDay(ReqAdvertTransformDay req) {
        try{
            return advertTransformDayService.selectAdvertTransformDay(req);
        }catch (Exception e){
            logger.info("RemoteAdvertTransformDayService.selectAdvertTransformDay error,req=[{}], error={}",req,e);
            // A failure returns an empty list, so callers cannot tell it apart from a query that
            // matched no days.
            return Lists.newArrayList();
        }
    }

    @Override
    public RspAdvertTransformDayDto selectAdvertTransformSum(ReqAdvertTransformDay req) {
        try{
            return advertTransformDayService.selectAdvertTransformSum(req);
        }catch (Exception e){
            logger.info("RemoteAdvertTransformDayService.selectAdvertTransformSum error,req=[{}], error={}",req,e);
            // Callers must check for null, since a failure yields null rather than an exception.
            return null;
        }
    }

    @Override
    public List<RspAdvertTransformDayDto> selectAdvertTransformForOCPA(ReqAdvertTransformDay req) {
        try{
            return advertTransformDayService.selectAdvertTransformForOCPA(req);
        }catch (Exception e){
            logger.info("RemoteAdvertTransformDayService.selectAdvertTransformForOCPA error,req=[{}], error={}",req,e);
            return Lists.newArrayList();
        }
    }

    @Override
    public List<RspAdvertTransformDayDto> selectAdvertTransformSumByList(ReqAdvertTransformDay req) {
        return advertTransformDayService.selectAdvertTransformSumByList(req);
    }
}
