/*
 * Exposes daily promotion-URL statistics as a remote service. The list and count queries delegate
 * to PromoteUrlDayService, while the advert-id lookup reads PromoteUrlDayDAO directly and skips
 * the service layer. Each method wraps its single call in its own try/catch, so exceptions stop in
 * this class, and the class keeps no state of its own beyond the two injected beans.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPromoteUrlDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.PromoteUrlDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemotePromoteUrlDayService;
import cn.com.talrevex.tuia.core.biz.dao.statistics.PromoteUrlDayDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.PromoteUrlDayService;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Remote wrapper around PromoteUrlDayService. Failures are logged at info level and replaced with
 * an empty list or 0, never rethrown.
 */
@RestController
public class RemotePromoteUrlDayServiceImpl extends RemoteBaseService implements RemotePromoteUrlDayService {

    @Autowired
    private PromoteUrlDayService promoteUrlDayService;

    /**
     * The DAO is injected alongside the service and used only by getAdvertIdsByFiveMIVisitPv.
     */
    @Autowired
    private PromoteUrlDayDAO promoteUrlDayDAO;


    @Override
    public List<PromoteUrlDayDto> selectPromoteUrlDay(ReqPromoteUrlDayDto req) {
        try{
            return promoteUrlDayService.selectPromoteUrlDay(req);
        }catch (Exception e){
            logger.info("RemotePromoteUrlDayService.selectPromoteUrlDay error,req=[{}], error={}",req,e);
            // A fresh list is built on each failure, so callers may add to it without affecting
            // later calls.
            return Lists.newArrayList();
        }
    }

    /**
     * Returning 0L on failure makes an error indistinguishable from a request that matched no
     * rows, which matters for paging callers.
     */
    @Override
    public Long selectPromoteUrlDayCount(ReqPromoteUrlDayDto req) {
        try{
            return promoteUrlDayService.selectPromoteUrlDayCount(req);
        }catch (Exception e){
            logger.info("RemotePromoteUrlDayService.selectPromoteUrlDayCount error,req=[{}], error={}",req,e);
            return 0L;
        }
    }

    @Override
    public List<Long> getAdvertIdsByFiveMIVisitPv() {
        try{
            // Any filtering or caching the service layer might apply does not happen here, since
            // the DAO result is returned as is.
            return promoteUrlDayDAO.getAdvertIdsByFiveMIVisitPv();
        }catch (Exception e){
            logger.info("RemotePromoteUrlDayService.getAdvertIdsByFiveMIVisitPv error={}",e);
            return Lists.newArrayList();
        }
    }
}
