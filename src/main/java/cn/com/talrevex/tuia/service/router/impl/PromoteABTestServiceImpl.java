/*
 * Routes the request through the promote-test layer whose code comes from apolloConfig, passing
 * the hit promote id as orientId, and returns the promoteUrl argument of the resulting branch.
 */
package cn.com.talrevex.tuia.service.router.impl;

import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.talrevex.tuia.service.ApolloConfig;
import cn.com.talrevex.tuia.service.router.FlowRouterService;
import cn.com.talrevex.tuia.service.router.PromoteABTestService;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 投放层实验: the promote url that the promote-test layer picks for the advert and package; null
 * when the request hits no experiment.
 */
@Service
public class PromoteABTestServiceImpl implements PromoteABTestService {

    @Autowired
    private FlowRouterService flowRouterService;

    @Autowired
    private ApolloConfig apolloConfig;

    @Override
    public String getPromoteUrl(ObtainAdvertReq obtainAdvertReq, Long advertId, Long hitPromoteId) {
        ABResult abResult = flowRouterService.abtestHandleResult(obtainAdvertReq, apolloConfig.getLayerCodePromoteTest(),
                advertId, Collections.singletonMap("orientId", hitPromoteId));
        // A branch without a promoteUrl argument gives null; the call expects a non-null result
        // and a non-null argument map.
        return abResult.getArguments().get("promoteUrl");
    }
}
