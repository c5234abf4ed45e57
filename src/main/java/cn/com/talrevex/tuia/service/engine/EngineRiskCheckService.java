/*
 * Declares an asynchronous risk check. The first method starts the check for a request, response,
 * built parameters and filter and returns a FutureTask; the second method takes that task and
 * answers whether risk was hit.
 */
package cn.com.talrevex.tuia.service.engine;

import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.engine.BuildParametersRtn;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import java.util.Map;
import java.util.concurrent.FutureTask;

/**
 * 风控检测异步化
 */
public interface EngineRiskCheckService {

    FutureTask<Map<String, Integer>> asynRiskCheckAndSendIfHit(ObtainAdvertReq req,
                                                               ObtainAdvertRsp rsp,
                                                               BuildParametersRtn parametersRtn,
                                                               AdvertFilter advertFilter);

    boolean isHitRisk(FutureTask<Map<String, Integer>> riskCheckAsyncTask);

}
