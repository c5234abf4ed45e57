/*
 * Declares A/B routing for an advert and consumer: a promote URL, plus an ABResult route with
 * logging and one without.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.tuia.advert.model.ObtainAdvertReq;

public interface PromoteABTestService {

    String getPromoteUrl(ObtainAdvertReq req, Long advertId, Long consumerId);

    ABResult routeFlow(ObtainAdvertReq req, Long advertId, Long consumerId);

    ABResult routeFlowWithoutLog(ObtainAdvertReq req, Long advertId, Long consumerId);

}
