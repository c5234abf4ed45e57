/*
 * Resolves the experiment layer code for an ad request from a configuration map and forwards the
 * request to FlowRouterService. Each lookup fetches the map through ApolloPanGuService under one
 * fixed key and lets the enum pick its code from it. The routeFlow and doRouteFlow paths turn any
 * exception into an empty ABResult, so their callers get a result object instead of an error.
 */
package cn.com.talrevex.tuia.service.router;

import cn.com.talrevex.tuia.domain.enums.ABTestLayerCodeEnum;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FlowRouterProxyService {

    private static final Logger log = LoggerFactory.getLogger(FlowRouterProxyService.class);

    @Resource
    private FlowRouterService flowRouterService;

    @Resource
    private ApolloPanGuService apolloPanGuService;

    public String getLayerCode(ABTestLayerCodeEnum layerCodeEnum) {
        Map<String, String> panguConfigMap = apolloPanGuService.getIdMapByKeyStr("tuia-adx-engine.abtest.layer.code");
        return layerCodeEnum.getLayerCode(panguConfigMap);
    }

    /**
     * Shortcut for a run with no advert id and no extra data.
     */
    public ABResult routeFlow(ObtainAdvertReq req, ABTestLayerCodeEnum layerCodeEnum) {
        return doRouteFlow(req, layerCodeEnum, null, null);
    }

    public ABResult routeFlow(ObtainAdvertReq req, ABTestLayerCodeEnum layerCodeEnum, Long advertId, Map<String, Object> extraMap) {
        return doRouteFlow(req, layerCodeEnum, advertId, extraMap);
    }

    /**
     * By the scene id and layer code that the apollo config names; the experiment layer is picked
     * by its code. A failure gives an empty ABResult.
     */
    public ABResult routeFlow(ObtainAdvertReq req, String sceneId, String layerCode) {
        try {
            return flowRouterService.abtestHandleResult(req, layerCode);
        } catch (Exception e) {
            log.warn("流量路由服务异常 sceneId={}, layerCode={}", sceneId, layerCode, e);
            return new ABResult();
        }
    }

    /**
     * getLayerCode runs inside the try, so a failed config lookup also yields an empty ABResult;
     * the warning logs the enum rather than the resolved code.
     */
    public ABResult doRouteFlow(ObtainAdvertReq req, ABTestLayerCodeEnum layerCodeEnum, Long advertId, Map<String, Object> extraMap) {
        try {
            return flowRouterService.abtestHandleResult(req,getLayerCode(layerCodeEnum), advertId, extraMap);
        } catch (Exception e) {
            log.warn("流量路由服务异常 layerCode={}",layerCodeEnum, e);
            return new ABResult();
        }
    }

    /**
     * Unlike the other routes, no exception is caught here.
     */
    public ABResult routeFlowWithoutLog(ObtainAdvertReq req, ABTestLayerCodeEnum layerCodeEnum, Long advertId, Map<String, Object> extraMap) {
        return flowRouterService.domainABTestHandleResult(req,getLayerCode(layerCodeEnum), advertId, extraMap);
    }

}
