/*
 * Sends an ad request through an AB test layer and records its arguments. dayuCutByMajorOcpc makes
 * sure the request's log map exists, then lets engineABTestService choose between an empty action
 * and doDayuCutByMajorOcpc for the configured experiment key. That method routes the request on
 * the PAY layer, puts the returned arguments on advQueryParam and copies the STABILITY_AB argument
 * into the log map. transform maps group names to numeric codes.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.nezha.engine.api.enums.DayuArgumentsEnum;
import cn.com.talrevex.tuia.domain.enums.ABTestLayerCodeEnum;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.talrevex.tuia.service.ApolloConfig;
import cn.com.talrevex.tuia.service.TransferDayuService;
import cn.com.talrevex.tuia.service.engine.EngineABTestService;
import cn.com.talrevex.tuia.service.router.FlowRouterProxyService;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TransferDayuServiceImpl implements TransferDayuService {

    /**
     * Filled once in the static block; keys absent from it map to null in transform.
     */
    public static final Map<String, String> TRANSFORM_MAP = new HashMap<>();

    public static final String SLOT_PREFER = "slotPrefer";
    public static final String PEOPLE_PREFER = "peoplePrffer";
    public static final String OPEN = "1";

    static {
        TRANSFORM_MAP.put("control", "1");
        TRANSFORM_MAP.put("slotExp", "2");
        TRANSFORM_MAP.put("peopleExp", "3");
        TRANSFORM_MAP.put("main", "4");
    }

    @Resource
    private ApolloConfig apolloConfig;

    @Resource
    private FlowRouterProxyService flowRouterProxyService;

    @Autowired
    private EngineABTestService engineABTestService;

    @Override
    public void dayuCutByMajorOcpc(ObtainAdvertReq req, AdvQueryParam advQueryParam) {

        // Created here so the put in doDayuCutByMajorOcpc cannot hit a null map.
        if (null == req.getLogExtExpMap()) {
            req.setLogExtExpMap(new HashMap<>());
        }
        engineABTestService.abtest("tuia-adx-engine.abtest.experiment.platform", () -> {
        }, () -> {
            doDayuCutByMajorOcpc(req,advQueryParam);
        });


    }

    private void doDayuCutByMajorOcpc(ObtainAdvertReq req,AdvQueryParam advQueryParam) {

        ABResult dayuResult = flowRouterProxyService.routeFlow(req, ABTestLayerCodeEnum.PAY);

        Map<String, String> arguments = dayuResult.getArguments();
        advQueryParam.setDayuArguments(arguments);

        // If the routing result lacks the STABILITY_AB key, null is stored under it.
        req.getLogExtExpMap().put(DayuArgumentsEnum.STABILITY_AB.getKey(), arguments.get(DayuArgumentsEnum.STABILITY_AB.getKey()));
    }


    /**
     * A blank input returns null without a lookup; for example "slotExp" gives "2".
     */
    private String transform(String s) {
        if (StringUtils.isNotBlank(s)) {
            return TRANSFORM_MAP.get(s);
        }
        return null;
    }
}
