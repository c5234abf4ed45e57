/*
 * Turns the filtered candidate ads into the final response. With candidates, it runs auto-flowback
 * filtering, whitelist return, repeat launch, test return, low-needs filtering, recommendation,
 * and then degrade and free-ad fallbacks on EngineServiceImpl. It stops early when the map empties
 * or a check returns true. With no candidates, it raises monitoring and may set the DSP-compare
 * flag. Afterwards a response without a result gets type 89, privilege filtering runs, and a
 * response that is still empty gets code E0500003.
 */
package cn.com.talrevex.tuia.service.engine.impl;

import cn.com.talrevex.boot.utils.WarningUtils;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.CatMonitorWarnThreshold;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.engine.BuildParametersRtn;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.engine.EngineSceneService;
import cn.com.talrevex.tuia.service.filter.AutoFlowbackFilter;
import cn.com.talrevex.tuia.service.filter.LowNeedsAdFilter;
import cn.com.talrevex.tuia.service.impl.EngineServiceImpl;
import cn.com.talrevex.tuia.strategy.StrategyBeans;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Service;

@Service
public class EngineSendSceneServiceImpl implements EngineSceneService {

    @Resource
    private AutoFlowbackFilter autoFlowbackFilter;
    @Resource
    private EngineServiceImpl engineServiceImpl;
    @Resource
    private CatMonitorWarnThreshold catMonitorWarnThreshold;
    @Resource
    private LowNeedsAdFilter lowNeedsAdFilter;

    @Override
    public void applyScene(ObtainAdvertReq req,
                           ObtainAdvertRsp rsp, AdvertFilter advertFilter, BuildParametersRtn parametersRtn,
                           Map<Long, AdvertFilterVO> validAdverts) throws TuiaException {
        AdvQueryParam advQueryParam = parametersRtn.getAdvQueryParamTmp();
        AppDetail appDetail = parametersRtn.getAppDetail();
        FilterResult filterResult = parametersRtn.getFilterResult();
        ConsumerDto consumerDto = parametersRtn.getConsumerDto();
        // validAdverts must be non-null; the early returns below skip the type-89 marking and the
        // privilege filtering at the end.
        if (validAdverts.size() > 0) {
            autoFlowbackFilter.doFilter(validAdverts, req);
            // Emptiness is checked again after auto-flowback filtering; with no candidates left,
            // the method ends here.
            if (MapUtils.isEmpty(validAdverts)) {
                return;
            }

            boolean checkReturnFlag = engineServiceImpl.whiteCheckReturn(req, rsp,
                    filterResult, validAdverts, appDetail, advertFilter);
            if (checkReturnFlag) {
                return;
            }

            // The returned map replaces the candidates for every later step.
            validAdverts = engineServiceImpl.repeatLunch(filterResult, validAdverts, advQueryParam, advertFilter);

            checkReturnFlag = engineServiceImpl.testCheckReturn(req, rsp,
                    filterResult, validAdverts, advQueryParam, advertFilter);
            if (checkReturnFlag) {
                return;
            }
            //展示广告
            lowNeedsAdFilter.doFilter(validAdverts, parametersRtn.getFilterResult(), req, advertFilter);

            Map<Long, AdvertFilterVO> newValidAdverts = engineServiceImpl.recommendAdvert(validAdverts, advQueryParam, filterResult,
                    req, rsp, consumerDto, appDetail, advertFilter);
            // Recommendation failed, so the type becomes 5 unless it already holds 6. Degradation
            // is tried next, and free ads are tried only if degradation also leaves no result.
            if (!rsp.isResult()) {
                if (6 != filterResult.getType()) {
                    filterResult.setType(5);
                }
                List<AdvertFilterVO> advertFilterVOList = engineServiceImpl.degradeAdverts(req, rsp, filterResult, validAdverts,
                        newValidAdverts, advertFilter);
                if (!rsp.isResult())
                    engineServiceImpl.doFreeAdverts(req, rsp, advertFilterVOList, filterResult, advertFilter);
            }

        } else {
            //发出监控;推荐算法无广告返回
            CatUtil.catLog(CatGroupEnum.CAT_102003.getCode());
            // Raises the threshold warning for an empty filter result against the configured
            // limit.
            WarningUtils.markThresholdWarning("esOrDynaFilterNoData", catMonitorWarnThreshold.getEsFilterNoData());
            //兜底策略
            if (!engineServiceImpl.isOnlyPutActivity(req)
                    && engineServiceImpl.isSendLucky(appDetail, StrategyBeans.shieldingStrategyMap.get(rsp.getStrategyType()))
                    && rsp.getDspCompare() == null) {
                // Fallback: the flag is set only when it is still unset, the request is not
                // activity-only, and isSendLucky holds for the strategy's shielding entry.
                rsp.setDspCompare(true);
            }
        }

        // Any response still without a result is marked 89 here, replacing an earlier 5 or 6.
        if (!rsp.isResult()) {
            filterResult.setType(89);
        }

        engineServiceImpl.privilegeFilter(filterResult, req, parametersRtn.getShieldStrategyVO(), parametersRtn.getCity(), rsp, appDetail, advQueryParam, advertFilter);
        //发出监控;推荐算法无广告返回
        if (!rsp.isResult()) {
            // Still no result after privilege filtering, so the no-ad event is logged and the
            // result code is set to E0500003.
            CatUtil.catLog(CatGroupEnum.CAT_102004.getCode());
            filterResult.setResultCode(ErrorCode.E0500003.getErrorCode());
        }
    }
}
