/*
 * Chooses the double-fee strategy point and model for an ad request and records them in the
 * request's log maps. Requests of the ACT_LOAD adx load type take these values from the flow
 * router's DOUBLE_FEE experiment layer, and all other requests use fixed defaults. The model goes
 * into the RequestDto and the strategy point is returned. Any exception is logged and makes the
 * method return strategy point "1".
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.nezha.engine.api.dto.RequestDto;
import cn.com.talrevex.tuia.domain.enums.ABTestLayerCodeEnum;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.talrevex.tuia.enums.adx.AdxLoadTypeEnum;
import cn.com.talrevex.tuia.service.router.FlowRouterProxyService;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * @Description 处理大禹的双计费场景实验
 */
@Service
@RefreshScope
public class DayuSceneCache extends BaseCacheService {

    @Resource
    private FlowRouterProxyService flowRouterProxyService;

    /**
     * Defaults for requests that are not ACT_LOAD: strategy point 1 and model 201.
     */
    private static Map<String, String> DEFAULT_ARGUMENTS = new HashMap<>();

    static {
        DEFAULT_ARGUMENTS.put("strategyPoint", "1");
        DEFAULT_ARGUMENTS.put("model", "201");
    }

    /**
     * 获取双计费策略点
     *
     * @param req
     * @param filterResultLogExtMap
     * @param requestDto
     * @return
     */
    public String getSceneDoubleFeeStrategyPoint(ObtainAdvertReq req, Map<String, Object> filterResultLogExtMap,
            RequestDto requestDto) {
        try {
            Map<String, String> arguments = null;
            if (AdxLoadTypeEnum.ACT_LOAD.getLoadType() == req.getAdxLoadType()) {
                arguments = getDayuResult(req).getArguments();
            } else {
                arguments = DEFAULT_ARGUMENTS;
            }
            // Missing arguments fall back to "1" and "0"; e.g. router arguments holding only model
            // 5 give dfeeExpId "1,5".
            String sceneDoubleFeeStrategyPoint = arguments.getOrDefault("strategyPoint", "1");
            String sceneDoubleFeeModel = arguments.getOrDefault("model", "0");

            req.getLogExtExpMap().put("dfeeExpId", sceneDoubleFeeStrategyPoint + "," + sceneDoubleFeeModel);
            filterResultLogExtMap.put("dfeeExpId", sceneDoubleFeeStrategyPoint + "," + sceneDoubleFeeModel);
            requestDto.setSceneDoubleFeeModel(sceneDoubleFeeModel);
            return sceneDoubleFeeStrategyPoint;
        } catch (Exception e) {
            logger.error("DayuSceneCache.getSceneDoubleFeeStrategyPoint is error", e);
        }
        // Reached only when something above threw, such as a null router result or a null log map.
        return "1";
    }

    /**
     * 获取大禹实验分流结果
     */
    private ABResult getDayuResult(ObtainAdvertReq req) {
        return flowRouterProxyService.routeFlow(req, ABTestLayerCodeEnum.DOUBLE_FEE);
    }
}
