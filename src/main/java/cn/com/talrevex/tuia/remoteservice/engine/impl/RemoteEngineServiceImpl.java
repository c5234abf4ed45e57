/*
 * Serves the advert-selection remote interface. obtainAdvert first builds request parameters
 * inside a monitoring transaction and starts an asynchronous risk check. It filters candidate
 * adverts while that check runs, then either returns at once on a risk hit or lets the scene
 * service decide how the advert is delivered into the shared response. Any throwable becomes a
 * result code on the filter result, and the finally block logs the filter record, releases the
 * timing profile opened at entry and feeds the launch monitor. Preloading queries reuse the same
 * selection path and then look up material URLs, while the other interface methods hand straight
 * off to other services.
 */
package cn.com.talrevex.tuia.remoteservice.engine.impl;

import cn.com.talrevex.boot.utils.WarningUtils;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.CatMonitorWarnThreshold;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.talrevex.tuia.domain.model.engine.BuildParametersRtn;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.ReqSourceTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.log.AdvertFilterLog;
import cn.com.talrevex.tuia.log.FilterResultLog;
import cn.com.talrevex.tuia.service.AdvertLaunchMonitorService;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.ImitateAdvertService;
import cn.com.talrevex.tuia.service.LianTongIntegralConsumeService;
import cn.com.talrevex.tuia.service.engine.EngineABTestService;
import cn.com.talrevex.tuia.service.engine.EngineFilterService;
import cn.com.talrevex.tuia.service.engine.EngineRiskCheckService;
import cn.com.talrevex.tuia.service.engine.EngineSceneService;
import cn.com.talrevex.tuia.service.impl.EngineServiceImpl;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.tuia.advert.exception.ReadableMessageException;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.QueryAdvertReq;
import cn.com.tuia.advert.model.QueryAdvertRsp;
import cn.com.tuia.advert.model.QueryPreloadingAdvertRsp;
import cn.com.tuia.advert.model.SpmlogReq;
import cn.com.tuia.advert.model.dsp.AdxAdvertPriceDto;
import cn.com.tuia.advert.service.IEngineService;

import com.alibaba.fastjson.JSON;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.FutureTask;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.web.bind.annotation.RestController;

/**
 * 选广告引擎相关接口
 */
@RestController
@Primary
public class RemoteEngineServiceImpl extends BaseService implements IEngineService {

    /**
     * Used twice in the selection path, as the parameter builder and as the filter-log packer, and
     * also as the target of most of the delegating methods below.
     */
    @Resource
    private EngineServiceImpl engineServiceImpl;
    @Resource
    private EngineSceneService engineSendSceneService;
    @Resource
    private EngineRiskCheckService engineRiskCheckService;
    @Resource
    private ImitateAdvertService imitateAdvertService;
    @Resource
    private CatMonitorWarnThreshold catMonitorWarnThreshold;
    @Resource
    private AdvertLaunchMonitorService advertLaunchMonitorService;
    @Resource
    private EngineABTestService engineABTestService;
    @Autowired
    private EngineFilterService engineFilterService;
    @Autowired
    private LianTongIntegralConsumeService lianTongIntegralConsumeService;

    /**
     * 选广告
     *
     * @param req
     * @return
     */
    @Override
    public ObtainAdvertRsp obtainAdvert(ObtainAdvertReq req) {
        return doObtainAdvert(req);
    }

    private ObtainAdvertRsp doObtainAdvert(ObtainAdvertReq req) {
        // The profile opened here is released inside logAndMonitor, which runs from the finally
        // block, so the early return on a risk hit and the exception path still reach the release.
        DBTimeProfile.enter("RemoteEngineServiceImpl.doObtainAdvert");

        ObtainAdvertRsp rsp = new ObtainAdvertRsp();
        // The slot id is copied before any step that can fail, so even a failed or risk-blocked
        // response carries it.
        rsp.setSlotId(req.getSlotId());

        // 初始化日志bean
        AdvertFilter advertFilter = new AdvertFilter(req.getAppId(), req.getSlotId(), req.getOrderId(), req.getActivityId());
        // A default source type is set before the try, so the log record still has a value if
        // parameter building throws.
        advertFilter.setReqSourceType(ReqSourceTypeEnum.HD_ACTIVITY.getType());

        // 过滤结果返回
        FilterResult filterResult = null;
        // These three are declared outside the try so the finally block can pass them to
        // logAndMonitor; each stays null if the step that fills it never runs.
        ShieldStrategyVO shieldStrategyVO = null;
        Map<Long, AdvertFilterVO> validAdverts = null;

        try {
            // 1、参数初始化
            BuildParametersRtn parametersRtn = (BuildParametersRtn) CatUtil.executeInCatTransaction(() -> {
                // The response is passed in along with the request, so parameter building can
                // already write into what obtainAdvert returns.
                return engineServiceImpl.buildParameters(req, rsp);
            }, "obtainAdvert", "buildParameters");
            // The filter result and shield strategy are captured right away, so the catch and
            // finally blocks can use them even if a later step throws.
            filterResult = parametersRtn.getFilterResult();
            shieldStrategyVO = parametersRtn.getShieldStrategyVO();
            // 判断广告位类型
            advertFilter.setReqSourceType(null == req.getActivitySceneType() ? ReqSourceTypeEnum.HD_ACTIVITY.getType() : 10 + req.getActivitySceneType());

            // 请求参数日志打印
            logIfNecessary(req, parametersRtn);

            // The risk check is started before filtering and only awaited after it, so the
            // filtering work overlaps the check.
            FutureTask<Map<String, Integer>> futureTask = engineRiskCheckService.asynRiskCheckAndSendIfHit(req, rsp, parametersRtn, advertFilter);

            // 广告过滤
            validAdverts = engineFilterService.getValidAdverts(parametersRtn.getAdvQueryParamTmp(), req, parametersRtn.getFilterResult(), advertFilter);

            // risk异步调用结果
            boolean isHitRisk = engineRiskCheckService.isHitRisk(futureTask);
            // 风控命中，直接return
            if (isHitRisk) {
                // On a risk hit no delivery scene is applied; the finally block still logs, using
                // the valid adverts already computed.
                return rsp;
            }

            // 5、选下发模式
            engineSendSceneService.applyScene(req, rsp, advertFilter, parametersRtn, validAdverts);

        } catch (Throwable ex) {
            // This covers a failure inside buildParameters, where filterResult was never assigned.
            // The new instance is kept in this local so the result code that handleException
            // writes reaches the finally logging.
            if (filterResult == null) {
                filterResult = new FilterResult();
            }
            handleException(ex, filterResult);
        } finally {
            // 异常日志，日志打印
            logAndMonitor(rsp, filterResult, advertFilter, shieldStrategyVO, validAdverts);
        }
        // The response is returned even after an exception; the error code is recorded on the
        // filter result, not on the response.
        return rsp;
    }

    /**
     * The JSON serialisation of the query parameters and app detail is skipped unless info logging
     * is switched on in logConfig.
     */
    private void logIfNecessary(ObtainAdvertReq req, BuildParametersRtn parametersRtn) {
        if (logConfig.getInfoEnable()) {
            logger.info("请求参数日志，orderId ={}，consumerId={}, param={}，appDetail={}",
                    req.getOrderId(), req.getConsumerId(), JSON.toJSONString(parametersRtn.getAdvQueryParamTmp()), JSON.toJSONString(parametersRtn.getAppDetail()));
        }
    }

    /**
     * A TuiaException records its own result code and a monitoring event named after that code.
     * Anything else gets the generic code E9999999, a fixed monitoring group and a stack trace in
     * the error log. Each branch raises a threshold warning against its own configured threshold.
     */
    private void handleException(Throwable ex, FilterResult filterResult) {
        // Reassigning here changes only the parameter, so the caller must pass the instance it
        // intends to log.
        if (filterResult == null) {
            filterResult = new FilterResult();
        }
        if (ex instanceof TuiaException) {
            TuiaException e = (TuiaException) ex;
            CatUtil.catLog("obtainAdvertError" + e.getResultCode());
            WarningUtils.markThresholdWarning("obtainAdvertError", catMonitorWarnThreshold.getObtainAdvertError());
            filterResult.setResultCode(e.getResultCode());
        } else {
            CatUtil.catLog(CatGroupEnum.CAT_102009.getCode());
            filterResult.setResultCode(ErrorCode.E9999999.getErrorCode());
            WarningUtils.markThresholdWarning("obtainAdvertException", catMonitorWarnThreshold.getObtainAdvertExc());
            logger.error("obtainAdvert is exception ", ex);
        }
    }

    /**
     * The steps run in a fixed order: copy the strategy type from the response, pack the filter
     * log, clear the nezha map, write both logs, release the profile, and finally attach the
     * shield strategy for launch monitoring.
     */
    private void logAndMonitor(ObtainAdvertRsp rsp, FilterResult filterResult, AdvertFilter advertFilter, ShieldStrategyVO shieldStrategyVO, Map<Long, AdvertFilterVO> validAdverts) {
        if (filterResult == null) {
            filterResult = new FilterResult();
        }
        filterResult.setStrategyType(rsp.getStrategyType());
        try {
            // A failure while packing is only logged, so the log writes, the profile release and
            // the monitoring call still run.
            this.engineServiceImpl.packAdvertFilterLog(advertFilter, filterResult, validAdverts);
        } catch (Exception e) {
            logger.error("packAdvertFilterLog is exception ", e);
        }
        // Cleared before FilterResultLog.innerLog, so the map is left out of that log entry and
        // out of the monitoring call.
        filterResult.setNezhaFilterMap(null);
        AdvertFilterLog.log(advertFilter);
        FilterResultLog.innerLog(filterResult);
        DBTimeProfile.release();

        // 监控广告主投放量
        filterResult.setShieldStrategyVO(shieldStrategyVO);
        // The shield strategy is attached only after the log calls, just before the filter result
        // goes to the launch monitor.
        advertLaunchMonitorService.monitorHandle(filterResult);
    }


    @Override
    public ObtainAdvertRsp imitateObtainAdvert(ObtainAdvertReq req) {
        return imitateAdvertService.imitateObtainAdvert(req);
    }

    @Override
    public QueryAdvertRsp queryAdvert(QueryAdvertReq req) {
        return engineServiceImpl.queryAdvert(req);
    }

    @Override
    public QueryPreloadingAdvertRsp queryPreloadingAdvert(ObtainAdvertReq req) {
        QueryPreloadingAdvertRsp rsp = new QueryPreloadingAdvertRsp();
        // This sets the flag on the caller's request object, which obtainAdvert then sees as a
        // preloading request.
        req.setPreloadingMaterial(Boolean.TRUE);
        ObtainAdvertRsp obtainAdvertRsp = obtainAdvert(req);
        long advertId = obtainAdvertRsp.getAdvertId();
        // An advert id of 0 means nothing was selected, so the response carries an empty URL list
        // and no advert id.
        if (advertId == 0L) {
            rsp.setListMaterialUrl(Collections.EMPTY_LIST);
            return rsp;
        }
        rsp.setAdvertId(advertId);
        // Material URLs are looked up only for the advert actually selected.
        rsp.setListMaterialUrl(engineServiceImpl.listMaterialUrl(advertId));
        return rsp;
    }

    @Override
    public void insertDspAdvertOrder(ObtainAdvertReq req, AdxAdvertPriceDto adxAdvertPrice) {
        engineServiceImpl.insertDspAdvertOrder(req, adxAdvertPrice);
    }

    @Override
    public void dspLaunchLog(ObtainAdvertReq req, ObtainAdvertRsp rsp, AdxAdvertPriceDto adxAdvertPrice) {
        engineServiceImpl.dspLaunchLog(req, rsp, adxAdvertPrice);
    }

    @Override
    public void reLog(SpmlogReq req) {
        engineServiceImpl.reLog(req);
    }

    @Override
    public ObtainAdvertRsp lianTongIntegralConsumeObtainAdvert(ObtainAdvertReq advertReq) throws ReadableMessageException {
        return lianTongIntegralConsumeService.lianTongIntegralConsumeObtainAdvert(advertReq);
    }
}
