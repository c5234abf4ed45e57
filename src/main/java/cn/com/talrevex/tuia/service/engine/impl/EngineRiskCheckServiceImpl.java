/*
 * Runs the risk check off the request thread. asynRiskCheckAndSendIfHit wraps
 * EngineServiceImpl.doRiskCheck in a FutureTask and submits it to a shared pool. The caller later
 * hands that same task to isHitRisk, which waits for it and reads the flag entry of the returned
 * map. A task that was never submitted would make isHitRisk wait forever.
 */
package cn.com.talrevex.tuia.service.engine.impl;

import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.engine.BuildParametersRtn;
import cn.com.talrevex.tuia.service.engine.EngineRiskCheckService;
import cn.com.talrevex.tuia.service.impl.EngineServiceImpl;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 风控检测异步化: runs EngineServiceImpl.doRiskCheck on its own pool; flag 1 means the risk path
 * has already settled the response.
 */
@Service
public class EngineRiskCheckServiceImpl implements EngineRiskCheckService {

    private static final Logger logger = LoggerFactory.getLogger(EngineRiskCheckServiceImpl.class);

    /**
     * One pool of 8 threads serves every request; when all threads are busy, new checks queue
     * without bound and the waiting time shows up in isHitRisk.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(8);

    @Autowired
    private EngineServiceImpl engineServiceImpl;

    @Override
    public FutureTask<Map<String, Integer>> asynRiskCheckAndSendIfHit(ObtainAdvertReq req, ObtainAdvertRsp rsp,
                                                                      BuildParametersRtn parametersRtn, AdvertFilter advertFilter) {
        // The getters on parametersRtn run inside the task on a pool thread, so they see its state
        // at run time. A null parametersRtn fails the task, not this call, and isHitRisk then
        // reports no hit.
        FutureTask<Map<String, Integer>> task = new FutureTask<>(() -> engineServiceImpl.doRiskCheck(req, rsp,
                parametersRtn.getFilterResult(), parametersRtn.getShieldStrategyVO(), parametersRtn.getAppDetail(),
                parametersRtn.getAdvQueryParamTmp(), advertFilter));
        // The FutureTask itself is returned rather than the Future from submit; the pool running
        // it is what completes it.
        executor.submit(task);
        return task;
    }

    /**
     * A failed check counts as no hit, so delivery goes on.
     */
    @Override
    public boolean isHitRisk(FutureTask<Map<String, Integer>> riskCheckAsyncTask) {
        try {
            // get() blocks with no timeout until the check finishes; a null map or any exception
            // thrown by the check lands in the catch.
            Integer flag = riskCheckAsyncTask.get().get("flag");
            // The null check comes before unboxing, so a map without flag, or with flag 0 or 2,
            // means no hit.
            return null != flag && 1 == flag;
        } catch (Exception e) {
            logger.error("异步风控出错", e);
            return false;
        }
    }
}
