/*
 * Declares the calls that run an ad request through the experiment platform for a layer code and
 * return its A/B result, with or without writing that result into the request's log map.
 */
package cn.com.talrevex.tuia.service.router;

import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.Map;

public interface FlowRouterService {

    ABResult abtestHandleResult(ObtainAdvertReq req, String layerCode);

    ABResult abtestHandleResult(ObtainAdvertReq req, String layerCode, Long advertId,
                                Map<String, Object> extraMap);


    /**
     * 不打印实验平台结果
     */
    ABResult abtestHandleResultWithoutLog(ObtainAdvertReq req, String layerCode, Long advertId,
                                Map<String, Object> extraMap);
}
