/*
 * Serves ADX direct-launch advert requests, both as a Dubbo service and as a REST bean. Each load
 * entry point first takes a permit from a Guava rate limiter. It then builds the shared request
 * context in buildAdxParameters and pre-filters the candidates. The V1 path asks the recommend
 * service for a ranked list; the V2 paths ask the algo service to pick one creative. Packing
 * records launch orders through BigCustomerService, stores them, and rewrites promote URLs with
 * request data; the V1 path also attaches idea and unit ids. Empty or failed stages end in
 * fallBackList, while queryAdvert rebuilds a QueryAdvertRsp from a stored order's JSON.
 */
package cn.com.talrevex.tuia.adx;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.nezha.engine.api.dto.RcmdAdvertDto;
import cn.com.talrevex.spring.boot.starter.dsp.sampler.SamplerLog;
import cn.com.talrevex.tuia.algo.engine.api.adx.v4.AlgoExecuteDTO;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertOrderCacheService;
import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.engine.ConsumerRecordDAO;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialRealtionService;
import cn.com.talrevex.tuia.domain.dataobject.AdvertAppInfoDo;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertCoupon;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.AdvertMaterialVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordJsonVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.adx.AdxFallbackEnum;
import cn.com.talrevex.tuia.enums.adx.AdxLoadTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.functionInterface.FieldHandler;
import cn.com.talrevex.tuia.log.LogConfig;
import cn.com.talrevex.tuia.model.AdxObtainAdvertReq;
import cn.com.talrevex.tuia.pojo.MergeData;
import cn.com.talrevex.tuia.service.AdvertExposeService;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.AdvertPreFilterService;
import cn.com.talrevex.tuia.service.AdvertRecommendService;
import cn.com.talrevex.tuia.service.AlgoService;
import cn.com.talrevex.tuia.service.BigCustomerService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.service.ConsumerService;
import cn.com.talrevex.tuia.service.CustomApolloPanGuService;
import cn.com.talrevex.tuia.service.TransferDayuService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.duibaboot.ext.autoconfigure.cat.annotation.CatTransaction;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;
import cn.com.tuia.advert.adxService.AdxEngineService;
import cn.com.tuia.advert.enums.ActivitySourceEnum;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.enums.AdvertTypeEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.DisAppFeeTypeEnum;
import cn.com.tuia.advert.model.AdvertAppInfoDto;
import cn.com.tuia.advert.model.AdvertSdkDto;
import cn.com.tuia.advert.model.AdxDirectAdvertDto;
import cn.com.tuia.advert.model.AdxDirectMaterialDto;
import cn.com.tuia.advert.model.AdxLoadAdvertDto;
import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.IdeaUnit;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.QueryAdvertReq;
import cn.com.tuia.advert.model.QueryAdvertRsp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.RateLimiter;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.config.annotation.Service;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.cloud.context.scope.refresh.RefreshScopeRefreshedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.web.bind.annotation.RestController;

/**
 * Refresh scope means a configuration refresh discards this instance and the next call builds a
 * new one. The new instance's init then reads the current qps properties, so changed limits take
 * effect without a restart.
 */
@RefreshScope
@RestController
@Service
public class AdxEngineServiceImpl implements AdxEngineService {

    private static final Logger logger= LoggerFactory.getLogger(AdxEngineServiceImpl.class);

    public static final int DMP_CUT_LENGTH = 3000;
    @Autowired
    private AdvertPreFilterService advertPreFilterService;
    @Autowired
    private CommonService commonService;
    @Autowired
    private AdvertExposeService advertExposeService;
    @Autowired
    private ConsumerRecordDAO consumerRecordDAO;
    @Autowired
    private ServiceManager serviceManager;
    @Autowired
    private AdvertRecommendService advertRecommendService;
    @Autowired
    private MediaCacheService mediaCacheService;
    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;
    @Autowired
    private ConsumerRecordSerivce consumerRecordSerivce;
    @Autowired
    private AdvertOrderCacheService advertOrderCacheService;
    @Resource
    protected StringRedisTemplate stringRedisTemplate;
    @Autowired
    private ConsumerService consumerService;
    @Autowired
    private AdvertMaterialRecommendService advertMaterialRecommendService;
    @Autowired
    private AdvertMaterialRealtionService advertMaterialRealtionService;
    @Autowired
    private BigCustomerService bigCustomerService;
    @Autowired
    private TransferDayuService transferDayuService;
    @Autowired
    private CustomApolloPanGuService customApolloPanGuService;
    /**
     * Built at 700 permits per second when the object is constructed, then replaced in init by a
     * limiter using the configured rate. Only loadAdvertNew draws from this limiter.
     */
    private RateLimiter rateLimiter = RateLimiter.create(700);

    /**
     * Shared by loadAdvertV2 and loadAdvertV2Pro, so the two V2 paths together stay within one
     * rate rather than each getting its own budget.
     */
    private RateLimiter rateLimiterV2 = RateLimiter.create(1000);

    /**
     * Defaults to 700 when the property is absent. It is read only when init builds the limiter,
     * so changing it needs a refresh that recreates the bean.
     */
    @Value("${tuia.adxengine.qpslimit:700}")
    private double permitsPerSecond;

    @Value("${tuia.adxengine.v2.qpslimit:1000}")
    private double v2permitsPerSecond;

    @Autowired
    private LogConfig logConfig;
    @Autowired
    private AlgoService algoService;

    @EventListener
    public void onRefreshScopeRefRefreshed(RefreshScopeRefreshedEvent event) {
        this.getClass();
    }

    @PostConstruct
    private void init() {
        // Injected @Value fields are set before @PostConstruct runs, so the configured rates are
        // available here. The load methods call tryAcquire with no timeout, so a request arriving
        // after the permits for the current moment are used up is turned away at once instead of
        // waiting.
        this.rateLimiter = RateLimiter.create(this.permitsPerSecond);
        this.rateLimiterV2 = RateLimiter.create(this.v2permitsPerSecond);
    }

    @Override
    public ObtainAdvertRsp adxDirectLoadAdvertNew(ObtainAdvertReq req) {
        // Counts the call in CAT, then draws the one-in-a-thousand sampling flag. That flag both
        // forces the request-filter log inside loadAdvertNew and forces the full request/response
        // log below, even when info logging is off.
        CatUtil.catLog(CatGroupEnum.CAT_101_ADXDIRT.getCode());
        Boolean isNeedPrint = logPrintMilli();
        ObtainAdvertRsp obtainAdvertRsp = loadAdvertNew(req, isNeedPrint);
        if (logConfig.getInfoEnable() || isNeedPrint) {
            logger.info("adxDirectLoadAdvertNew req={},      rsp={}", JSONObject.toJSONString(req), JSONObject.toJSONString(obtainAdvertRsp));
        }
        return obtainAdvertRsp;
    }

    @Override
    public ObtainAdvertRsp adxDirectLoadAdvertVTwo(ObtainAdvertReq req) {
        // The V2 entry has no random sampling. It writes the full-link sampler log when the
        // sampler says so, and the ordinary info log only when info logging is switched on.
        CatUtil.catLog(CatGroupEnum.CAT_101_ADXDIRTV2.getCode());
        ObtainAdvertRsp obtainAdvertRsp = loadAdvertV2(req);
        if(SamplerLog.infoFlag()){
            SamplerLog.info("全链路日志:adxDirectLoadAdvertVTwo req={},      rsp={}", JSONObject.toJSONString(req), JSONObject.toJSONString(obtainAdvertRsp));
        }

        if (logConfig.getInfoEnable()) {
            logger.info("adxDirectLoadAdvertVTwo req={},      rsp={}", JSONObject.toJSONString(req), JSONObject.toJSONString(obtainAdvertRsp));
        }
        return obtainAdvertRsp;
    }

    /**
     * The three log replay methods hand the request to BigCustomerService unchanged and return its
     * boolean.
     */
    @Override
    public boolean reLog(AdxLogReq logReq) {
        return bigCustomerService.reLog(logReq);
    }

    @Override
    public boolean reLaunchLog(AdxLogReq req) {
        return bigCustomerService.reLaunchLog(req);
    }

    @Override
    public boolean reShowLog(AdxLogReq req) {
        return bigCustomerService.reShowLog(req);
    }

    /**
     * 直投V2：预过滤后由算法选出创意再下发
     * @param req
     * @return
     */
    private ObtainAdvertRsp loadAdvertV2(ObtainAdvertReq req) {
        // isV2 true travels into buildAdxParameters, the pre-filter and recordLaunch. In
        // buildAdxParameters it skips the DMP tag lookup, the consumer click history and the
        // received-advert lookup, replacing each with an empty value.
        Boolean isV2 = true;
        ObtainAdvertRsp rsp = new ObtainAdvertRsp();
        rsp.setSlotId(req.getSlotId());
        rsp.setResult(false);
        // When no permit is available the response leaves with result false, advertId -1 and only
        // slotId set. This happens before the try block, so no fallback metric is logged, only the
        // rate-limit CAT event.
        if (!rateLimiterV2.tryAcquire()) {
            rsp.setAdvertId(-1L);
            CatUtil.catLog(CatGroupEnum.CAT_102024.getCode());
            return  rsp;
        }
        // A fresh FilterResult exists before the try so the catch block always has an object to
        // record an error code on. It is swapped for the one built in buildAdxParameters once that
        // call succeeds.
        FilterResult filterResult = new FilterResult();
        AdvertFilter advertFilter = new AdvertFilter();
        advertFilter.setAppId(req.getAppId());
        advertFilter.setSlotId(req.getSlotId());
        advertFilter.setOrderId(req.getOrderId());
        try {
            // A missing log ext map becomes an empty map, so imeiMd5 and adxRid simply read as
            // null instead of failing.
            Map<String, String> reqMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
            // Validation, geo lookup, app detail and query-param building all run inside this CAT
            // transaction named with the app id. A TuiaException thrown by the request checks ends
            // up in the catch below.
            AdxParameters adxParameters= CatUtil.executeInCatTransaction(() -> buildAdxParameters(req, rsp, isV2),"buildAdxParameters",
                    "buildAdxParameters" + req.getAppId());
            AdvQueryParam advQueryParam = adxParameters.getAdvQueryParamTmp();
            ConsumerDto consumerDto = adxParameters.getConsumerDto();
            // The consumer object from buildAdxParameters carries only consumer id and device id.
            // The imei md5 from the request's log map is added here.
            consumerDto.setImei(reqMap.get("imeiMd5"));
            filterResult = adxParameters.getFilterResult();
            // Returns a map from idea id to the best orientation item for that idea. A null or
            // empty map means no idea survived filtering, which leads to FILTER_FALL_BACK with an
            // empty advert list.
            Map<Long, AdvOrientationItem> ideaIdAndBestAdvOrientationItemMap =
                    advertPreFilterService.preFilterIdeaIdAndAdvOrientationItem(advQueryParam,req, filterResult, advertFilter, isV2);
            if(SamplerLog.infoFlag()){
                SamplerLog.info("全链路日志adx[直投预发券]请求过滤日志 adxMediaType:{} adxRid={}, advertFilter={}  appId={} ideaUnitList={}",
                        req.getAdxMediaType(), reqMap.get("adxRid"),
                        JSON.toJSONString(advertFilter), req.getAppId(), JSON.toJSONString(req.getAlgoExecuteReq().getIdeaUnitDTOList()));
            }

            if (Objects.equals(logConfig.getReqFilterEnable(), true)) {
                logger.info("adx[直投预发券]请求过滤日志 adxMediaType:{} adxRid={}, advertFilter={}  appId={} ideaUnitList={}",
                        req.getAdxMediaType(), reqMap.get("adxRid"),
                        JSON.toJSONString(advertFilter), req.getAppId(), JSON.toJSONString(req.getAlgoExecuteReq().getIdeaUnitDTOList()));
            }
            // An empty pre-filter result stops the request before any algo call. The response
            // keeps result false with an empty adxAdvertList.
            if (MapUtils.isEmpty(ideaIdAndBestAdvOrientationItemMap)) {
                fallBackList(AdxFallbackEnum.FILTER_FALL_BACK, rsp);
                return rsp;
            }
            // 根据ideaId信息结合策略提供算法调用参数
            AlgoExecuteDTO algoExecuteDTO = algoService.getAlgoExecuteDTO(req, ideaIdAndBestAdvOrientationItemMap);
            // The algo service picks one idea from the filtered map. A null answer leaves the item
            // null and is handled as ALGO_RCM_TIMEOUT_FALL_BACK in packPreLoadAdvertV2. Otherwise
            // the orientation item is looked up by the chosen idea id.
            AdvOrientationItem advOrientationItem = null;
            if(algoExecuteDTO != null){
                advOrientationItem = ideaIdAndBestAdvOrientationItemMap.get(algoExecuteDTO.getIdeaId());
            }
            return packPreLoadAdvertV2(req, rsp, algoExecuteDTO, filterResult, advOrientationItem, isV2);
        } catch (Throwable ex) {
            // A TuiaException logs a CAT event named after its result code and copies that code
            // onto filterResult. Any other Throwable logs the generic error metric, sets E9999999
            // and writes an error log.
            if (ex instanceof TuiaException) {
                TuiaException e = (TuiaException) ex;
                CatUtil.catLog("obtainAdvertError" + e.getResultCode());
                filterResult.setResultCode(e.getResultCode());
            } else {
                CatUtil.catLog(CatGroupEnum.CAT_102009.getCode());
                filterResult.setResultCode(ErrorCode.E9999999.getErrorCode());
                logger.error("obtainAdvert is exception e:" + ex);
            }
            // fallBackList has no case for ERROR_FALL_BACK, so the response goes back as the
            // earlier steps left it.
            fallBackList(AdxFallbackEnum.ERROR_FALL_BACK, rsp);
            return rsp;
        }
    }

    /**
     * Same flow as loadAdvertV2 but for an AdxObtainAdvertReq. It uses the V2Pro variants of the
     * pre-filter and the algo call and shares rateLimiterV2 with loadAdvertV2.
     */
    public ObtainAdvertRsp loadAdvertV2Pro(AdxObtainAdvertReq req) {

        Boolean isV2 = true;
        ObtainAdvertRsp rsp = new ObtainAdvertRsp();
        rsp.setSlotId(req.getSlotId());
        rsp.setResult(false);
        if (!rateLimiterV2.tryAcquire()) {
            rsp.setAdvertId(-1L);
            CatUtil.catLog(CatGroupEnum.CAT_102024.getCode());
            return  rsp;
        }
        FilterResult filterResult = new FilterResult();
        AdvertFilter advertFilter = new AdvertFilter();
        advertFilter.setAppId(req.getAppId());
        advertFilter.setSlotId(req.getSlotId());
        advertFilter.setOrderId(req.getOrderId());
        try {
            Map<String, String> reqMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
            AdxParameters adxParameters= CatUtil.executeInCatTransaction(() -> buildAdxParameters(req, rsp, isV2),"buildAdxParameters",
                    "buildAdxParameters" + req.getAppId());
            AdvQueryParam advQueryParam = adxParameters.getAdvQueryParamTmp();
            ConsumerDto consumerDto = adxParameters.getConsumerDto();
            consumerDto.setImei(reqMap.get("imeiMd5"));
            filterResult = adxParameters.getFilterResult();
            // V2Pro pre-filter variant. It has the same contract: an idea id to best-orientation
            // map, where an empty map means filter fallback.
            Map<Long, AdvOrientationItem> ideaIdAndBestAdvOrientationItemMap =
                    advertPreFilterService.preFilterIdeaIdAndAdvOrientationItemV2Pro(advQueryParam,req, filterResult, advertFilter, isV2);
            if(SamplerLog.infoFlag()){
                SamplerLog.info("全链路日志adx[直投预发券]请求过滤日志 adxMediaType:{} adxRid={}, advertFilter={}  appId={} ideaUnitList={}",
                        req.getAdxMediaType(), reqMap.get("adxRid"),
                        JSON.toJSONString(advertFilter), req.getAppId(), JSON.toJSONString(req.getAlgoExecuteReq().getIdeaUnitDTOList()));
            }

            if (Objects.equals(logConfig.getReqFilterEnable(), true)) {
                logger.info("adx[直投预发券]请求过滤日志 adxMediaType:{} adxRid={}, advertFilter={}  appId={} ideaUnitList={}",
                        req.getAdxMediaType(), reqMap.get("adxRid"),
                        JSON.toJSONString(advertFilter), req.getAppId(), JSON.toJSONString(req.getAlgoExecuteReq().getIdeaUnitDTOList()));
            }
            if (MapUtils.isEmpty(ideaIdAndBestAdvOrientationItemMap)) {
                fallBackList(AdxFallbackEnum.FILTER_FALL_BACK, rsp);
                return rsp;
            }
            // 根据ideaId信息结合策略提供算法调用参数
            AlgoExecuteDTO algoExecuteDTO = algoService.getAlgoExecuteDTOV2Pro(req, ideaIdAndBestAdvOrientationItemMap);
            // As in loadAdvertV2, a null algo result leaves the item null and leads to the algo
            // fallback; otherwise the item is looked up by the returned idea id.
            AdvOrientationItem advOrientationItem = null;
            if(algoExecuteDTO != null){
                advOrientationItem = ideaIdAndBestAdvOrientationItemMap.get(algoExecuteDTO.getIdeaId());
            }
            return packPreLoadAdvertV2(req, rsp, algoExecuteDTO, filterResult, advOrientationItem, isV2);
        } catch (Throwable ex) {
            if (ex instanceof TuiaException) {
                TuiaException e = (TuiaException) ex;
                CatUtil.catLog("obtainAdvertError" + e.getResultCode());
                filterResult.setResultCode(e.getResultCode());
            } else {
                CatUtil.catLog(CatGroupEnum.CAT_102009.getCode());
                filterResult.setResultCode(ErrorCode.E9999999.getErrorCode());
                logger.error("obtainAdvert is exception e:" + ex);
            }
            fallBackList(AdxFallbackEnum.ERROR_FALL_BACK, rsp);
            return rsp;
        }
    }

    /**
     * V1 path: the pre-filter yields advert candidates, the recommend service ranks them, and
     * packPreLoadAdvert turns the ranked list into direct-launch adverts. isNeedPrint forces the
     * request-filter log for sampled requests.
     */
    private ObtainAdvertRsp loadAdvertNew(ObtainAdvertReq req, Boolean isNeedPrint) {
        Boolean isV2 = false;
        ObtainAdvertRsp rsp = new ObtainAdvertRsp();
        rsp.setSlotId(req.getSlotId());
        rsp.setResult(false);
        // Uses the V1 limiter. A rejected request gets advertId -1 and result false without
        // entering the try block.
        if (!rateLimiter.tryAcquire()) {
            rsp.setAdvertId(-1L);
            CatUtil.catLog(CatGroupEnum.CAT_102024.getCode());
            return  rsp;
        }
        FilterResult filterResult = new FilterResult();
        AdvertFilter advertFilter = new AdvertFilter();
        advertFilter.setAppId(req.getAppId());
        advertFilter.setSlotId(req.getSlotId());
        // The first entry of orderIds wins over the single orderId. For example, orderIds [a, b]
        // with orderId c filters with a, while an empty or null list falls back to c.
        advertFilter.setOrderId(CollectionUtils.isNotEmpty(req.getOrderIds()) ? req.getOrderIds().get(0) : req.getOrderId());
        try {
            Map<String, String> reqMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
            AdxParameters adxParameters= CatUtil.executeInCatTransaction(() -> buildAdxParameters(req, rsp, isV2),"buildAdxParameters",
                    "buildAdxParameters" + req.getAppId());
            AdvQueryParam advQueryParam = adxParameters.getAdvQueryParamTmp();
            ConsumerDto consumerDto = adxParameters.getConsumerDto();
            consumerDto.setImei(reqMap.get("imeiMd5"));
            filterResult = adxParameters.getFilterResult();
            // Returns the surviving adverts keyed by advert id. A null or empty map leads to
            // FILTER_FALL_BACK before any recommendation call.
            Map<Long, AdvertFilterVO> validAdverts =
                    advertPreFilterService.preFilterAdvertWithEsHystrix(advQueryParam,req, filterResult, advertFilter, isV2);
            if (Objects.equals(logConfig.getReqFilterEnable(), true) || isNeedPrint) {

                logger.info("adx[直投预发券]请求过滤日志 adxMediaType:{} adxRid={}, advertFilter={}  appId={} ideaUnitList={}",
                        req.getAdxMediaType(), reqMap.get("adxRid"),
                        JSON.toJSONString(advertFilter), req.getAppId(), JSON.toJSONString(req.getIdeaUnitList()));
            }
            if (MapUtils.isEmpty(validAdverts)) {
                fallBackList(AdxFallbackEnum.FILTER_FALL_BACK, rsp);
                return rsp;
            }
            // Recommendation runs in its own CAT transaction. The ranked list is then packed, and
            // an empty list or the timeout marker is handled inside packPreLoadAdvert.
            List<RcmdAdvertDto> rcmdAdvertDtoList = adxRecommendAdvert(validAdverts, advQueryParam, filterResult, req, rsp, consumerDto, advertFilter);
            return packPreLoadAdvert(req, rsp, rcmdAdvertDtoList, filterResult, isV2);
        } catch (Throwable ex) {
            if (ex instanceof TuiaException) {
                TuiaException e = (TuiaException) ex;
                CatUtil.catLog("obtainAdvertError" + e.getResultCode());
                filterResult.setResultCode(e.getResultCode());
            } else {
                CatUtil.catLog(CatGroupEnum.CAT_102009.getCode());
                filterResult.setResultCode(ErrorCode.E9999999.getErrorCode());
                logger.error("obtainAdvert is exception e:" + ex);
            }
            fallBackList(AdxFallbackEnum.ERROR_FALL_BACK, rsp);
            return rsp;
        }
    }

    /**
     * Turns the ranked recommendation list into the response. It records a launch order for each
     * advert, stores the orders, rewrites URLs and attaches idea and unit ids.
     */
    @CatTransaction(type = "packPreLoadAdvert", name = "packPreLoadAdvertV1")
    private ObtainAdvertRsp packPreLoadAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp,
                                              List<RcmdAdvertDto> rcmdAdvertDtoList,
                                              FilterResult filterResult, Boolean isV2) throws TuiaException {
        // Two early exits: no recommendations gives an empty list, and a single entry with advert
        // id -1 (see isRcmTimeout) is the recommend timeout marker, which gives a one-entry list
        // holding advertId -1.
        if (CollectionUtils.isEmpty(rcmdAdvertDtoList)) {
            fallBackList(AdxFallbackEnum.RCM_EMPTY_FALL_BACK, rsp);
            CatUtil.log(CatGroupEnum.CAT_102010.getCode());
            logger.info("adx直投推荐广告失效 无结果 请求信息:{}",
                    JSONObject.toJSONString(req));
            return rsp;
        } else if (isRcmTimeout(rcmdAdvertDtoList)) {
            fallBackList(AdxFallbackEnum.RCM_TIMEOUT_FALL_BACK, rsp);
            CatUtil.log(CatGroupEnum.CAT_102010.getCode());
            logger.info("adx直投推荐广告失效 超时降级 请求信息:{}",
                    JSONObject.toJSONString(req));
            return rsp;

        }
        List<AdxLoadAdvertDto> advertDtoList = Lists.newArrayList();

        // The rank lives in a one-element array because a lambda cannot assign a captured local.
        // Ranks follow recommendation order starting at 1; three adverts get ranks 1, 2 and 3.
        int[] rank = {1};
        rcmdAdvertDtoList.forEach(rcmdAdvertDto -> {
            AdxLoadAdvertDto dto = new AdxLoadAdvertDto();
            dto.setAdvertId(rcmdAdvertDto.getAdvertId());
            dto.setOrientationId(rcmdAdvertDto.getPackageId());
            dto.setPreCtr(rcmdAdvertDto.getCtr());
            dto.setPreArpu(rcmdAdvertDto.getArpu());
            dto.setFee(rcmdAdvertDto.getFee());
            dto.setOrderId(rcmdAdvertDto.getOrderId());
            dto.setMaterialId(rcmdAdvertDto.getMaterialId());
            dto.setAdjustPriceFactor(rcmdAdvertDto.getAdjustPriceFactor());
            dto.setPreCvr(rcmdAdvertDto.getPreCvr());
            dto.setPriceRiseMark(rcmdAdvertDto.getPriceRiseMark());
            dto.setRank(rank[0]);
            advertDtoList.add(dto);
            rank[0]++;
        });
        // The ranked list and result true are set before the direct adverts are built. This flag
        // is not cleared afterwards, even if no direct advert is built or the order store fails.
        rsp.setAdxAdvertList(advertDtoList);
        rsp.setResult(true);
        CatUtil.log(CatGroupEnum.CAT_102013.getCode());
        if (CollectionUtils.isEmpty(advertDtoList)) {
            logger.info("adx直投推荐广告失效 无结果 请求信息:{},返回列表:{}",
                    JSONObject.toJSONString(req), JSONObject.toJSONString(advertDtoList));
            CatUtil.log(CatGroupEnum.CAT_102010.getCode());
            return rsp;
        }
        // The response log map is created when absent, then given oneId and oneIdType from the
        // request's ext-exp map and the city id from filterResult.
        Map<String, Object> logExtMap = rsp.getLogExtMap();
        if (rsp.getLogExtMap() == null) {
            logExtMap = Maps.newHashMap();
            rsp.setLogExtMap(logExtMap);
        }
        logExtMap.put("oneId",  req.getLogExtExpMap().get("oneId"));
        logExtMap.put("oneIdType",  req.getLogExtExpMap().get("oneIdType"));
        logExtMap.put("cityId", filterResult.getCityId());
        List<AdxDirectAdvertDto> adxDirectAdvertDtoList = new ArrayList<>();
        // Each ranked entry becomes a direct advert. Entries whose advert is missing from the
        // cache come back null and are dropped. A TuiaException only prints its stack trace, so
        // one bad advert does not stop the others.
        advertDtoList.forEach(adxLoadAdvertDto -> {
            try {
                AdxDirectAdvertDto adxDirectAdvertDto1 = buildAdxDirectAdvertDto(req, adxLoadAdvertDto);
                if (adxDirectAdvertDto1 != null){
                    adxDirectAdvertDtoList.add(adxDirectAdvertDto1);
                }
            } catch (TuiaException e) {
                e.printStackTrace();
            }
        });

        // recordLaunch receives both collections for every direct advert. advertOrderDOList
        // collects the order rows to store. The map is read later in buildIdeaAndUintId under keys
        // of the form advertId#orientationId.
        List<AdvertOrderDO> advertOrderDOList = new ArrayList<>(adxDirectAdvertDtoList.size());
        Map<String, Set<Long>> advertOrientationIdBindIdeaIdMap = new HashMap<>();
        adxDirectAdvertDtoList.forEach((dto) -> {
            bigCustomerService.recordLaunch(req, rsp, filterResult, dto, advertOrderDOList, advertOrientationIdBindIdeaIdMap, isV2);
        });
        // The direct advert list is attached only when it is non-empty and the order store reports
        // success. Otherwise the response carries just the ranked list.
        boolean b = bigCustomerService.insertOrderToHbaseAndRedis(req.getConsumerId(), advertOrderDOList);
        if (CollectionUtils.isNotEmpty(adxDirectAdvertDtoList) && b == true) {
            rsp.setAdxDirectAdvertDtoList(adxDirectAdvertDtoList);
            rsp.setResult(true);
        }
        // url变换
        MergeData mergeData = buildMergeData(req);
        Map<String, List<FieldHandler>> opeatorMap = customApolloPanGuService.getUrlReplaceOperatorMap();
        // URL placeholders are replaced on every direct advert whether or not the list was
        // attached; the objects are the same ones the response holds. buildIdeaAndUintId then sets
        // idea and unit ids and may append copies to this same list.
        for (AdxDirectAdvertDto adxDirectAdvertDto : adxDirectAdvertDtoList) {
            // 广告跳转地址替换
            adxDirectAdvertDto.setPromoteUrl(replaceUrl(adxDirectAdvertDto.getPromoteUrl(), mergeData, opeatorMap));
            // 广告Deeplink跳转地址替换
            adxDirectAdvertDto.setPromoteDeepLink(replaceUrl(adxDirectAdvertDto.getPromoteDeepLink(), mergeData, opeatorMap));
        }
        //构建ideaId与unitId
        buildIdeaAndUintId(req, adxDirectAdvertDtoList, advertOrientationIdBindIdeaIdMap);
        return rsp;
    }

    /**
     * 打包直投下发数据算法改造适配
     * @param req
     * @param rsp
     * @param algoExecuteDTO
     * @param filterResult
     * @return
     * @throws TuiaException
     */
    @CatTransaction(type = "packPreLoadAdvert", name = "packPreLoadAdvertV2")
    private ObtainAdvertRsp packPreLoadAdvertV2(ObtainAdvertReq req, ObtainAdvertRsp rsp,
                                                AlgoExecuteDTO algoExecuteDTO, FilterResult filterResult,
                                                AdvOrientationItem advOrientationItem, Boolean isV2) throws TuiaException {

        // A null algo result only logs the CAT metric in fallBackList. The response keeps result
        // false and carries no advert.
        if(algoExecuteDTO == null){
            fallBackList(AdxFallbackEnum.ALGO_RCM_TIMEOUT_FALL_BACK, rsp);
            logger.info("adx直投推荐广告失效 algo返回null 可能是超时降级/或者algo就返回的null 请求信息:{}",
                    JSONObject.toJSONString(req));
            return rsp;
        }
        // Samples the idea and unit the algo chose together with the advert and orientation of the
        // matching pre-filter item.
        if (SamplerLog.infoFlag()){
            SamplerLog.info("全链路日志:algo返回的信息和最终确定的召回广告 ideaId={} unitId={} advertid={},oid={} ", algoExecuteDTO.getIdeaId(), algoExecuteDTO.getUnitId(), advOrientationItem.getAdvertId(), advOrientationItem.getOrientationId());
        }
        // The log map is created when absent, then filled as on the V1 path with oneId, oneIdType
        // and the city id.
        Map<String, Object> logExtMap = rsp.getLogExtMap();
        if (rsp.getLogExtMap() == null) {
            logExtMap = Maps.newHashMap();
            rsp.setLogExtMap(logExtMap);
        }
        logExtMap.put("oneId",  req.getLogExtExpMap().get("oneId"));
        logExtMap.put("oneIdType",  req.getLogExtExpMap().get("oneIdType"));
        logExtMap.put("cityId", filterResult.getCityId());
        // Exactly one direct advert is built from the algo choice and its orientation item, and
        // one launch is recorded for it.
        AdxDirectAdvertDto adxDirectAdvertDto = buildAdxDirectAdvertDtoV2(req, algoExecuteDTO, advOrientationItem);
        List<AdvertOrderDO> advertOrderDOList = new ArrayList<>();
        Map<String, Set<Long>> advertOrientationIdBindIdeaIdMap = new HashMap<>();

        bigCustomerService.recordLaunch(req, rsp, filterResult, adxDirectAdvertDto, advertOrderDOList, advertOrientationIdBindIdeaIdMap, isV2);
        boolean orderResult = bigCustomerService.insertOrderToHbaseAndRedis(req.getConsumerId(), advertOrderDOList);
        // The advert is attached and result set true only when storing the launch orders succeeds.
        // Otherwise the response stays at result false with no advert.
        if (orderResult) {
            rsp.setAdxDirectAdvertDto(adxDirectAdvertDto);
            rsp.setResult(true);
        }
        // url变换
        MergeData mergeData = buildMergeData(req);
        Map<String, List<FieldHandler>> opeatorMap = customApolloPanGuService.getUrlReplaceOperatorMap();
        // 广告跳转地址替换
        adxDirectAdvertDto.setPromoteUrl(replaceUrl(adxDirectAdvertDto.getPromoteUrl(), mergeData, opeatorMap));
        // 广告Deeplink跳转地址替换
        adxDirectAdvertDto.setPromoteDeepLink(replaceUrl(adxDirectAdvertDto.getPromoteDeepLink(), mergeData, opeatorMap));

        // The URLs of the built advert are rewritten in both outcomes, and the success metric is
        // logged in both, including when the order store failed.
        CatUtil.log(CatGroupEnum.CAT_102013.getCode());
        return rsp;
    }

    /**
     * Builds the one V2 direct advert. Advert data comes from the cache, price and orientation
     * from the pre-filter item, and bid, idea and unit from the algo result.
     */
    @CatTransaction(type = "packPreLoadAdvert", name = "buildAdxDirectAdvertDtoV2")
    private AdxDirectAdvertDto buildAdxDirectAdvertDtoV2(ObtainAdvertReq req,
                                                         AlgoExecuteDTO algoExecuteDTO, AdvOrientationItem advOrientationItem) throws TuiaException {
        // A cache miss returns null after logging, so no launch data can be filled from the
        // advert.
        Long advertId = advOrientationItem.getAdvertId();
        AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
        if (advertVO == null) {
            logger.info("serviceManager.getAdvert error, advertVO is null the advertId = [{}]", advertId);
            return null;
        }
        // The ext-exp map must exist because the bid price is written into it below for later
        // steps that read the request.
        if (req.getLogExtExpMap() == null) {
            req.setLogExtExpMap(new HashMap<>());
        }
        AdxDirectAdvertDto adxDirectAdvertDto = new AdxDirectAdvertDto();
        adxDirectAdvertDto.setOrientationId(advOrientationItem.getOrientationId());
        adxDirectAdvertDto.setAdvertId(advertId);
        // The fee is the orientation item's CPC price, and the material id is fixed at 0. This
        // path has no material choice, unlike the V1 builder, which copies the recommended
        // material.
        adxDirectAdvertDto.setFee(advOrientationItem.getCpcPrice());
        adxDirectAdvertDto.setOrderId(req.getOrderId());
        adxDirectAdvertDto.setMaterialId(0L);
        adxDirectAdvertDto.setBidPrice(algoExecuteDTO.getBidPrice());
        adxDirectAdvertDto.setIdeaId(algoExecuteDTO.getIdeaId());
        adxDirectAdvertDto.setUnitId(algoExecuteDTO.getUnitId());
        // Stores the algo bid as a string in the request's ext-exp map, so the bid travels with
        // the request to later steps such as recordLaunch.
        req.getLogExtExpMap().put("bidPrice", String.valueOf(algoExecuteDTO.getBidPrice()));
        adxDirectAdvertDto.setPromoteDeepLink(advertVO.getPromoteDeepLink());
        adxDirectAdvertDto.setAppDownloadUrl(advertVO.getAppDownloadUrl());
        AdvertSdkDto advertSdkDto = BeanUtils.copy(advertVO.getAdvertSdkDO(), AdvertSdkDto.class);
        // SDK settings are attached only when the copy is non-null and its configType is 1; any
        // other config type leaves the field unset.
        if (advertSdkDto != null && advertSdkDto.getConfigType() == 1) {
            adxDirectAdvertDto.setAdvertSdkDto(advertSdkDto);
        }
        //获取广告的app信息
        Optional<AdvertAppInfoDo> appInfoDOOptional = serviceManager.getAdvertAppInfoDtoByAdvertId(advertId);
        // App info is attached only when the service finds it for this advert; otherwise the field
        // stays unset.
        appInfoDOOptional.ifPresent(appInfoDO -> {
            AdvertAppInfoDto appInfoDto = BeanUtils.copy(appInfoDO, AdvertAppInfoDto.class);
            adxDirectAdvertDto.setAdvertAppInfoDto(appInfoDto);
        });

        // The promote URL comes from the advert's coupon. It still holds the __tuia-ua__ and
        // __tuia-timestamp__ placeholders that replaceUrl fills later.
        AdvertCoupon advertCoupon = advertExposeService.getAdvertCoupon(advertVO);
        adxDirectAdvertDto.setPromoteUrl(advertCoupon.getPromoteURL());
        return adxDirectAdvertDto;
    }

    /**
     * 构建ideaId与unitId的关联关系
     *
     * @param req
     * @param adxDirectAdvertDtoList
     * @param advertOrientationIdBindIdeaIdMap
     */
    private void buildIdeaAndUintId(ObtainAdvertReq req, List<AdxDirectAdvertDto> adxDirectAdvertDtoList, Map<String, Set<Long>> advertOrientationIdBindIdeaIdMap) {
        // Here the direct advert's material id serves as the unit id. Ideas of that unit are
        // narrowed to those bound to the advert and orientation; one idea is set on the advert,
        // and each further idea goes onto a copy.
        Map<Long, Set<Long>> unitIdAndideaIdListMap = getUnitIdAndideaIdListMap(req);
        List<AdxDirectAdvertDto> newAdxDirectAdvertDto = new ArrayList<>();
        adxDirectAdvertDtoList.forEach((dto) -> {
            //唯一id  advertId#orientationID
            Set<Long> advertAndIdeaIdSet = advertOrientationIdBindIdeaIdMap.get(dto.getAdvertId() + "#" + dto.getOrientationId());
            // Example: unit 7 maps to ideas {11, 12, 13}, and the binding for advert#orientation
            // is {12, 13}. The intersection {12, 13} puts one idea on the advert and the other on
            // a copy. With no binding set, all three ideas are used.
            Set<Long> ideaIdList = unitIdAndideaIdListMap.get(dto.getMaterialId());
            // retainAll narrows the set stored inside unitIdAndideaIdListMap itself. A later
            // advert with the same material id therefore starts from the already narrowed set.
            if (ideaIdList != null && CollectionUtils.isNotEmpty(advertAndIdeaIdSet)) {
                //取交集
                ideaIdList.retainAll(advertAndIdeaIdSet);
            }
            if (CollectionUtils.isNotEmpty(ideaIdList) && ideaIdList.size() > 1) {
                // The set is not changed inside this loop, so each toArray call returns the same
                // order and index i picks a distinct idea. HashSet order is unspecified, so which
                // idea stays on the original advert is not fixed.
                for (int i = 0; i < ideaIdList.size(); i++) {
                    if (i == 0) {
                        setIdeaAndUnitId(dto, (Long) ideaIdList.toArray()[0], dto.getMaterialId());
                    } else {
                        AdxDirectAdvertDto adxDirectAdvertDto = BeanUtils.copy(dto, AdxDirectAdvertDto.class);
                        setIdeaAndUnitId(adxDirectAdvertDto, (Long) ideaIdList.toArray()[i], dto.getMaterialId());
                        newAdxDirectAdvertDto.add(adxDirectAdvertDto);
                    }
                }
            } else if (CollectionUtils.isNotEmpty(ideaIdList)) {
                setIdeaAndUnitId(dto, (Long) ideaIdList.toArray()[0], dto.getMaterialId());
            }
        });
        // Copies are collected aside and appended after the forEach, because adding to the list
        // while it is being iterated would throw ConcurrentModificationException.
        adxDirectAdvertDtoList.addAll(newAdxDirectAdvertDto);
    }


    private void setIdeaAndUnitId(AdxDirectAdvertDto dto, Long ideaId, Long materialId) {
        dto.setUnitId(materialId);
        dto.setIdeaId(ideaId);
    }


    /**
     * Inverts the request's idea-to-units list into unit to ideas. For example, idea 1 with units
     * [5, 6] and idea 2 with units [6] gives {5: {1}, 6: {1, 2}}.
     */
    private Map<Long, Set<Long>> getUnitIdAndideaIdListMap(ObtainAdvertReq req) {
        Set<Long> unitIdList = new HashSet<>();
        List<IdeaUnit> ideaUnitList = req.getIdeaUnitList();
        for (IdeaUnit ideaUnit : ideaUnitList) {
            unitIdList.addAll(ideaUnit.getUnitIdList());
        }
        //unitId和ideaId列表的映射
        Map<Long, Set<Long>> unitIdAndideaIdListMap = new HashMap<>();
        // Each unit is checked against every idea unit, so the work grows with units times ideas.
        // A set created here is never empty, so the else branch runs only on the first idea found
        // for a unit.
        for (Long unitId : unitIdList) {
            for (IdeaUnit ideaUnit : ideaUnitList) {
                if (ideaUnit.getUnitIdList().contains(unitId)) {
                    Set<Long> idealist = unitIdAndideaIdListMap.get(unitId);
                    if (CollectionUtils.isNotEmpty(idealist)) {
                        idealist.add(ideaUnit.getIdeaId());
                    } else {
                        Set<Long> ideaList = new HashSet<>();
                        ideaList.add(ideaUnit.getIdeaId());
                        unitIdAndideaIdListMap.put(unitId, ideaList);
                    }
                }
            }
        }
        return unitIdAndideaIdListMap;
    }

    /**
     * V1 builder: copies the recommendation fields (material, orientation, CTR, CVR, fee, order
     * and price factor) from the ranked entry. Links, SDK, app info and the coupon promote URL
     * come from the cached advert, as in the V2 builder.
     */
    @CatTransaction(type = "packPreLoadAdvert", name = "buildAdxDirectAdvertDto")
    private AdxDirectAdvertDto buildAdxDirectAdvertDto(ObtainAdvertReq req, AdxLoadAdvertDto adxLoadAdvertDto) throws TuiaException {
        Long advertId = adxLoadAdvertDto.getAdvertId();
        AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
        if (advertVO == null) {
            logger.info("serviceManager.getAdvert error, advertVO is null the advertId = [{}]", advertId);
            return null;
        }
        if (req.getLogExtExpMap() == null) {
            req.setLogExtExpMap(new HashMap<>());
        }
        AdxDirectAdvertDto adxDirectAdvertDto = new AdxDirectAdvertDto();
        adxDirectAdvertDto.setAdjustPriceFactor(adxLoadAdvertDto.getAdjustPriceFactor());
        adxDirectAdvertDto.setPreCvr(adxLoadAdvertDto.getPreCvr());
        adxDirectAdvertDto.setMaterialId(adxLoadAdvertDto.getMaterialId());
        adxDirectAdvertDto.setOrientationId(adxLoadAdvertDto.getOrientationId());
        adxDirectAdvertDto.setAdvertId(adxLoadAdvertDto.getAdvertId());
        adxDirectAdvertDto.setPreCtr(adxLoadAdvertDto.getPreCtr());
        adxDirectAdvertDto.setFee(adxLoadAdvertDto.getFee());
        adxDirectAdvertDto.setOrderId(adxLoadAdvertDto.getOrderId());
        adxDirectAdvertDto.setPromoteDeepLink(advertVO.getPromoteDeepLink());
        adxDirectAdvertDto.setAppDownloadUrl(advertVO.getAppDownloadUrl());
        AdvertSdkDto advertSdkDto = BeanUtils.copy(advertVO.getAdvertSdkDO(), AdvertSdkDto.class);
        if (advertSdkDto != null && advertSdkDto.getConfigType() == 1) {
            adxDirectAdvertDto.setAdvertSdkDto(advertSdkDto);
        }
        //获取广告的app信息
        Optional<AdvertAppInfoDo> appInfoDOOptional = serviceManager.getAdvertAppInfoDtoByAdvertId(advertId);
        appInfoDOOptional.ifPresent(appInfoDO -> {
            AdvertAppInfoDto appInfoDto = BeanUtils.copy(appInfoDO, AdvertAppInfoDto.class);
            adxDirectAdvertDto.setAdvertAppInfoDto(appInfoDto);
        });

        AdvertCoupon advertCoupon = advertExposeService.getAdvertCoupon(advertVO);
        adxDirectAdvertDto.setPromoteUrl(advertCoupon.getPromoteURL());
        return adxDirectAdvertDto;
    }

    /**
     * 参数合并融合
     */
    private MergeData buildMergeData(ObtainAdvertReq req) {
        // MergeData is the root object that getvalue walks, so URL rewrite handlers read request
        // fields through it.
        MergeData mergeData = new MergeData();
        mergeData.setReq(req);
        return mergeData;
    }

    /**
     * A blank URL is returned unchanged. Otherwise the built-in placeholders are filled first,
     * then each configured key is used as a regex and replaced by the value its handler chain
     * reads from MergeData.
     */
    private String replaceUrl(String promoteUrl, MergeData mergeData, Map<String, List<FieldHandler>> opeatorMap) {
        if (StringUtils.isBlank(promoteUrl)) {
            return promoteUrl;
        }
        if (StringUtils.isNotBlank(mergeData.getReq().getUserAgent())) {
            // The user agent is URL-encoded before substitution, so spaces and slashes in it do
            // not break the query string.
            promoteUrl = promoteUrl.replaceAll("__tuia-ua__", URLEncoder.encode(mergeData.getReq().getUserAgent()));
        }
        // The timestamp is in seconds; for example, 1,700,000,000,123 ms becomes 1700000000.
        promoteUrl = promoteUrl.replaceAll("__tuia-timestamp__", String.valueOf(System.currentTimeMillis() / 1000));

        String replaceUrl = promoteUrl;
        // replaceAll reads a '$' or '\' in a substituted value as a group reference and may throw.
        // Any exception during this loop returns the URL as it was after the UA and timestamp
        // step, dropping every map replacement done so far.
        for (Map.Entry<String, List<FieldHandler>> stringListEntry : opeatorMap.entrySet()) {
            String key = stringListEntry.getKey();
            List<FieldHandler> value = stringListEntry.getValue();
            try {
                replaceUrl = replaceUrl.replaceAll(key, getvalue(value, mergeData));
            } catch (Exception e) {
                logger.warn("url替换异常", e);
                return promoteUrl;
            }
        }
        return replaceUrl;
    }

    /**
     * Applies each handler in turn to the previous result, starting from MergeData. A null midway,
     * or a handler that throws, yields an empty string, and a final null also becomes empty, so a
     * missing field blanks its placeholder.
     */
    private String getvalue(List<FieldHandler> value, MergeData mergeData) throws IllegalAccessException {

        Object obj = mergeData;
        for (FieldHandler field : value) {
            if (null == obj) {
                return "";
            }
            try {
                obj = field.getData(obj);
            } catch (Exception e) {
                logger.warn("获取数据异常", e);
                return "";
            }

        }

        return null == obj ? "" : String.valueOf(obj);
    }


    /**
     * 素材
     */
    private static List<AdxDirectMaterialDto> getAdxDirectMaterial(String adxStyleImgStr) {
        // Parses a JSON array into material objects. Malformed input is logged and turned into an
        // empty list, so callers get a list instead of an exception.
        try {
            return JSONArray.parseArray(adxStyleImgStr, AdxDirectMaterialDto.class);
        } catch (Exception e) {
            logger.error("查询ADX直投素材错误 adxStyleImgStr={}", adxStyleImgStr, e);
            return Collections.emptyList();
        }
    }

    /**
     * The recommend service marks a timeout as a single entry whose advert id is -1. A real
     * one-advert result with any other id is not treated as a timeout.
     */
    private boolean isRcmTimeout(List<RcmdAdvertDto> rcmdAdvertDtoList) {
        return rcmdAdvertDtoList.size() == 1 && rcmdAdvertDtoList.get(0).getAdvertId().equals(-1L);
    }

    /**
     * FILTER and RCM_EMPTY give an empty advert list. PARAM and RCM_TIMEOUT give a one-entry list
     * whose advert id is -1. ALGO_RCM_TIMEOUT only logs its metric, and any value without a case,
     * such as ERROR_FALL_BACK, leaves the response untouched.
     */
    private void fallBackList(AdxFallbackEnum fallbackEnum, ObtainAdvertRsp rsp) {
        switch (fallbackEnum) {
            case FILTER_FALL_BACK:
                CatUtil.log(CatGroupEnum.CAT_103002.getCode());
                rsp.setAdxAdvertList(Lists.newArrayList());
                return;
            case PARAM_FALL_BACK:
                CatUtil.log(CatGroupEnum.CAT_103001.getCode());
                AdxLoadAdvertDto dto = new AdxLoadAdvertDto();
                dto.setAdvertId(-1L);
                rsp.setAdxAdvertList(Lists.newArrayList(dto));
                return;
            case RCM_TIMEOUT_FALL_BACK:
                CatUtil.log(CatGroupEnum.CAT_103004.getCode());
                AdxLoadAdvertDto timeoutDto = new AdxLoadAdvertDto();
                timeoutDto.setAdvertId(-1L);
                rsp.setAdxAdvertList(Lists.newArrayList(timeoutDto));
                return;
            case ALGO_RCM_TIMEOUT_FALL_BACK:
                CatUtil.log(CatGroupEnum.CAT_102025.getCode());
                return;
            case RCM_EMPTY_FALL_BACK:
                CatUtil.log(CatGroupEnum.CAT_103003.getCode());
                rsp.setAdxAdvertList(Lists.newArrayList());
                return;
        }
    }


    /**
     * Makes sure the request's log ext map exists before the recommend service runs, then calls
     * that service inside its own CAT transaction and returns its ranked list as is.
     */
    private List<RcmdAdvertDto> adxRecommendAdvert(Map<Long, AdvertFilterVO> validAdverts, AdvQueryParam advQueryParam, FilterResult filterResult, ObtainAdvertReq req, ObtainAdvertRsp rsp, ConsumerDto consumerDto, AdvertFilter advertFilter) throws Throwable {
        if(req.getLogExtMap() == null) {
            Map<String, String> logExtMap = Maps.newHashMap();
            req.setLogExtMap(logExtMap);
        }
        return CatUtil.executeInCatTransaction(
                ()-> advertRecommendService.adxRecommendAdvert(req, rsp, filterResult, validAdverts, advQueryParam, consumerDto, advertFilter),
                "adxRecommendAdvert",
                "adxRecommendAdvert");
    }

    /**
     * Holds what buildAdxParameters produces for the load methods. They read only the filter
     * result, the query param and the consumer object. advQueryParamTmp holds the param returned
     * by buildAdvQueryParam, not the geo-only one.
     */
    class AdxParameters{

        private FilterResult filterResult;
        private AdvQueryParam advQueryParamTmp;
        private AppDetail appDetail;
        private ShieldStrategyVO shieldStrategyVO;
        private String city;
        private ConsumerDto consumerDto;

        public AdxParameters(FilterResult filterResult, AdvQueryParam advQueryParamTmp, AppDetail appDetail,
                             ShieldStrategyVO shieldStrategyVO, String city, ConsumerDto consumerDto) {
            this.filterResult = filterResult;
            this.advQueryParamTmp = advQueryParamTmp;
            this.appDetail = appDetail;
            this.shieldStrategyVO = shieldStrategyVO;
            this.city = city;
            this.consumerDto = consumerDto;
        }

        public FilterResult getFilterResult() {
            return filterResult;
        }

        public void setFilterResult(FilterResult filterResult) {
            this.filterResult = filterResult;
        }

        public AdvQueryParam getAdvQueryParamTmp() {
            return advQueryParamTmp;
        }

        public void setAdvQueryParamTmp(AdvQueryParam advQueryParamTmp) {
            this.advQueryParamTmp = advQueryParamTmp;
        }

        public AppDetail getAppDetail() {
            return appDetail;
        }

        public void setAppDetail(AppDetail appDetail) {
            this.appDetail = appDetail;
        }

        public ShieldStrategyVO getShieldStrategyVO() {
            return shieldStrategyVO;
        }

        public void setShieldStrategyVO(ShieldStrategyVO shieldStrategyVO) {
            this.shieldStrategyVO = shieldStrategyVO;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public ConsumerDto getConsumerDto() {
            return consumerDto;
        }

        public void setConsumerDto(ConsumerDto consumerDto) {
            this.consumerDto = consumerDto;
        }
    }

    /**
     * Order matters: the request is checked and given defaults first, and every later step reads
     * those defaults. The geo lookup supplies the city id for FilterResult and app detail. The
     * built query param depends on the shield strategy, received advert ids, DMP tags and the
     * consumer.
     */
    private AdxParameters buildAdxParameters(ObtainAdvertReq req, ObtainAdvertRsp rsp, Boolean isV2) throws Throwable {
        try {
            checkAdxLoadAdvertReq(req);
            AdvQueryParam advQueryParam = commonService.ipGeoAnalysis(req.getIp(), req.getIpAreaDto());
            String cityId = advQueryParam.getRegionId();
            FilterResult filterResult = new FilterResult(req, cityId);
            DeviceTagDto deviceTagDto;
            //dmp标签
            if(!isV2){
                // V2 skips the DMP lookup and passes an empty tag object, so the query param is
                // built without device tags.
                deviceTagDto = advertPreFilterService.getDmpTagData(req.getDeviceId());
            }else{
                deviceTagDto = new DeviceTagDto();
            }
            transferDayuService.dayuCutByMajorOcpc(req,advQueryParam);
            List<ConsumerInteractiveRecordDO> consumerVOList;
            //获取入库点击信息
            if(!isV2){
                // Only V1 loads the consumer's recent interaction records and hands them to
                // filterResult. V2 works with an empty list, so received adverts and history
                // counts are empty too.
                consumerVOList = CatUtils.executeInCatTransaction(() -> getConsumerRecord(req.getConsumerId()), "buildAdxParameters",
                        "getConsumerRecord" + req.getAppId());
                consumerService.setFilterResultConsumeList(filterResult,consumerVOList);
            }else {
                consumerVOList = new ArrayList<>();
            }
            AppDetail appDetail = CatUtils
                    .executeInCatTransaction(
                            () -> mediaCacheService.getAppDetailCache(req.getAppId(), req.getSlotId(), rsp,
                                    req.getProxy(), cityId, req),
                            "buildAdxParameters", "getAppDetailCache" + req.getAppId()); //获取广告位数据
            // The shield strategy comes from the slot's app detail, and its material tags go onto
            // filterResult for later filtering.
            ShieldStrategyVO shieldStrategyVO = appDetail.getShieldStrategyVO();
            filterResult.setShieldMaterialTags(shieldStrategyVO.getShieldMaterialTags());
            //获取已领取的广告id
            List<Long> receiveAdvertIds;
            if(!isV2){
                receiveAdvertIds = CatUtils.executeInCatTransaction(
                        () -> advertOrderCacheService.getReceiveAdvertIds(consumerVOList),
                        "buildAdxParameters", "getReceiveAdvertIds" + req.getAppId());
            }else {
                receiveAdvertIds = new ArrayList<>();
            }
            ConsumerDto consumerDto = new ConsumerDto();
            consumerDto.setConsumerId(req.getConsumerId());
            consumerDto.setDeviceId(req.getDeviceId());
            // The lambda needs an effectively final copy because advQueryParam is reassigned with
            // the built result. buildFilterResult therefore receives the geo-level param, while
            // AdxParameters carries the built one.
            AdvQueryParam advQueryParamTmp = advQueryParam;
            advQueryParam = CatUtils
                    .executeInCatTransaction(
                            () -> advertPreFilterService.buildAdvQueryParam(advQueryParamTmp, req, rsp, shieldStrategyVO, receiveAdvertIds, consumerDto, filterResult, deviceTagDto, null, isV2),
                            "buildAdxParameters", "buildAdvQueryParam" + req.getAppId());
            buildFilterResult(filterResult, consumerVOList, advQueryParamTmp, isV2);
            return new AdxParameters(filterResult, advQueryParam, appDetail, shieldStrategyVO, cityId, consumerDto);
        }catch (Throwable e) {
            if (!(e instanceof TuiaException)) {
                // TuiaException is rethrown without a log, since the request checks throw it on
                // purpose. Any other error is logged here, then rethrown to the load method's
                // catch.
                logger.error("buildAdxParameters error", e);
            }
            throw e;
        }
    }

    /**
     * Copies device and location fields from the query param into filterResult. V1 also computes
     * per-advert history counts over a window of days taken from configuration.
     */
    private void buildFilterResult(FilterResult filterResult, List<ConsumerInteractiveRecordDO> consumerVOList, AdvQueryParam advQueryParam, Boolean isV2) throws TuiaException {
        if(!isV2){
            int recordKeepDays = serviceManager.getIntValue("advert.repeat.record.keep.days");
            Map<Long, Integer> allUserTimesMap = consumerRecordSerivce.getHistoryAdvertTims(consumerVOList, recordKeepDays);
            filterResult.setAllUserTimesMap(allUserTimesMap);
        }
        filterResult.setPutIndex(advQueryParam.getJoinNum());
        filterResult.setModel(advQueryParam.getPhoneModel());
        filterResult.setPriceSection(advQueryParam.getPhoneLevels());
        filterResult.setPhoneBrand(advQueryParam.getPhoneBrand());
        filterResult.setPhoneModelNum(advQueryParam.getPhoneModelNum());
        filterResult.setLimitAdvertTodayMap(advQueryParam.getLimitAdvertTodayMap());
        filterResult.setBrandName(advQueryParam.getBrandName());
        filterResult.setUa(advQueryParam.getPlatform());
        filterResult.setNetworkTypes(advQueryParam.getNetworkTypes());
        filterResult.setOperators(advQueryParam.getOperators());
        filterResult.setProvince(advQueryParam.getProvince());
        filterResult.setCity(advQueryParam.getCity());
    }

    /**
     * Every rejection uses E0100002. A request is rejected when it or its load type is missing,
     * when the load type is unknown, when activityType is 4, when consumer, app or activity id is
     * missing, or when the IP is empty.
     */
    private void checkAdxLoadAdvertReq(ObtainAdvertReq req) throws TuiaException {
        if (req == null || req.getAdxLoadType() == null) {
            throw new TuiaException(ErrorCode.E0100002);
        } else if (AdxLoadTypeEnum.findByType(req.getAdxLoadType()) == null) {
            throw new TuiaException(ErrorCode.E0100002);
        } else if (req.getActivityType() != null && req.getActivityType() == 4) {
            throw new TuiaException(ErrorCode.E0100002);
        } else if (req.getConsumerId() == null || req.getAppId() == null || req.getActivityId() == null) {
            throw new TuiaException(ErrorCode.E0100002);
        } else if (StringUtils.isEmpty(req.getIp())) {
            throw new TuiaException(ErrorCode.E0100002);
        }
        if (null == req.getActivityUseType()) {
            req.setActivityUseType(2);
        }
        // If either talrevex activity id or type is missing, both are replaced, with -1 and 1. A
        // request with only one of them set loses that value.
        if (null == req.getTalrevexActivityId() || null == req.getTalrevexActivityType()) {
            req.setTalrevexActivityId(-1L);
            req.setTalrevexActivityType(1);
        }
        // Activity type 1 with a use type other than 2 negates the activity id; for example, 123
        // becomes -123. Running this check twice on one request would flip the sign back.
        if (req.getActivityType() != null && req.getActivityUseType() != 2 && 1 == req.getActivityType()) {
            req.setActivityId(0L - req.getActivityId());
        }
        // A blank UA or "unknown" is normalised to "unknow".
        if (StringUtils.isBlank(req.getUa()) || "unknown".equals(req.getUa())) {
            req.setUa("unknow");
        }
        // After the defaults above the talrevex type is never null here. Types 2000 and 50 give
        // scene 1 and every other type gives scene 2; a defaulted request has type 1 and so scene
        // 2.
        Integer activityType = Optional.ofNullable(req.getTalrevexActivityType()).orElse(0);
        if(activityType == 2000 || activityType == 50){
            req.setActivitySceneType(1);
        }else {
            req.setActivitySceneType(2);
        }

        // Delivery type 3 overrides the scene to 5. The comparison unboxes deliveryType, so a null
        // value throws NullPointerException, which ends in the caller's error fallback.
        if(req.getDeliveryType() == 3){
            req.setActivitySceneType(5);
        }

        if(req.getReplaceLowArpu() == null){
            req.setReplaceLowArpu(0);
        }

    }

    /**
     * A null consumer id yields an empty list. Otherwise the look-back window is the largest of
     * (singleRepeatDays + 1) × 24 hours, the configured hour count, and 24; it stays 48 if reading
     * the configuration fails.
     */
    private List<ConsumerInteractiveRecordDO> getConsumerRecord(Long consumerId) {
        if (null == consumerId) {
            return new ArrayList<>();
        }
        Integer hoursDiff = 48;
        try {

            Integer singleRepeatDays = serviceManager.getIntValue("advert.single.repeat.days");
            Integer singleRepeatDaysHours = (singleRepeatDays + 1) * 24;
            Integer beforeHours = serviceManager.getIntValue("tuia.advert.single.repeat.hours");
            // Example: singleRepeatDays 2 gives 72 and configured hours 50, so the window is 72.
            // With 0 days and 10 hours the window is the 24-hour floor.
            hoursDiff = singleRepeatDaysHours > beforeHours ? singleRepeatDaysHours : beforeHours;
            hoursDiff = hoursDiff > 24 ? hoursDiff : 24;
        } catch (Exception e) {
            logger.error( "EngineServiceImpl.getConsumerRecord 用户记录出错：", e);
        }

        Integer hoursDiffFinal = hoursDiff;

        try {

            List<ConsumerInteractiveRecordDO> record = consumerRecordDAO.selectInteractiveRecordHours(consumerId,
                    hoursDiffFinal);
            if (CollectionUtils.isEmpty(record)) {
                return Collections.emptyList();
            }
            // Only records that filterAdvertType keeps are returned. A database error, or a parse
            // error thrown inside the stream, is logged and gives an empty list.
            List<ConsumerInteractiveRecordDO> collect = record.stream().filter(this::filterAdvertType).collect(Collectors.toList());
            return collect;
        } catch (Exception e) {
            logger.error("EngineServiceImpl.getConsumerRecord mysql异常：", e);
            return new ArrayList<>();
        }
    }

    /**
     * 根据广告类型过滤
     * @param recordDO
     * @return
     */
    private boolean filterAdvertType(ConsumerInteractiveRecordDO recordDO){

        // Null records are dropped. A record whose JSON parses to null is kept. Otherwise the
        // record is kept when its advert type is missing or equals the HD advert type.
        if (recordDO == null) {
            return false;
        }
        ConsumerRecordJsonVO recordJsonVO = JSON.parseObject(recordDO.getJson(), ConsumerRecordJsonVO.class);
        if (recordJsonVO == null) {
            return true;
        }
        Integer advertType = recordJsonVO.getAdt();
        return advertType == null || AdvertTypeEnum.HD_ADVERT_TYPE.getCode().equals(advertType);
    }
    private QueryAdvertRsp buildQueryAdvertResult(QueryAdvertRsp rsp, AdvertVO advertVO, AdvertOrderDO advertOrderDO, Integer showType){
        try {
            // Parses the stored order JSON first. A missing advert returns the response unchanged
            // with result false, and any exception below sets result false.
            OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            if(advertVO == null){
                return rsp;
            }
            // advertVO is non-null past the check above, but its plan may be null. The plan
            // supplies the account and agent ids when the order has no DSP id, and its id is used
            // for the coupon lookup.
            AdvertPlan advertPlan = advertVO != null ? advertVO.getAdvertPlan() : null;

            Map<String, Object> logExtMap = new HashMap<>(256);
            rsp.setStrategyType(vo.getSt());
            rsp.setEncArpuResult(vo.getEncAr());
            rsp.setHitUserInterest(vo.getHui());
            rsp.setSlotId(advertOrderDO.getSlotId());
            if(StringUtils.isNotBlank(vo.getuT())){
                // A use type of 0 or 1 moves the slot id into talrevexSlotId and clears slotId. A
                // non-numeric use type makes parseInt throw, which ends in result false.
                Integer ut = Integer.parseInt(vo.getuT());
                // For use type 0 or 1, the slot id is moved into talrevexSlotId and slotId is
                // cleared.
                if(ut == 0 || ut ==1){
                    rsp.setTalrevexSlotId(rsp.getSlotId());
                    rsp.setSlotId(null);
                }
            }
            if (vo.getCt() != null) {
                logExtMap.put(AdvertOrderJsonKeyEnum.KEY_CHARGE_TYPE.getCode(), ChargeTypeEnum.getDescByCode(vo.getCt()));
            }
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_FEE.getCode(), vo.getFe());

            // A missing pid becomes ad spec id 0.
            rsp.setAdSpecId(null == vo.getPid() ? 0L : vo.getPid().longValue());
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_TIMES.getCode(), String.valueOf(vo.getTs()));

            // Always records the tuia activity source; the order id argument does not change the
            // value.
            activitySourceSet(advertOrderDO.getTalrevexOrderId(), logExtMap);

            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_APP_ID.getCode(), advertOrderDO.getAppId());
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_ID.getCode(), advertOrderDO.getTalrevexActivityId());
            // The advert's effective main type is logged only for orders without a DSP id.
            if(vo.getDspId() == null){
                logExtMap.put(AdvertOrderJsonKeyEnum.KEY_EFFECTIVE_MAIN_TYPE.getCode(),advertVO.getEffectMainType());
            }
            logExtMap.put("gmtCreate", StringTool.getStringTime(advertOrderDO.getGmtCreate()));
            logExtMap.put("cid", advertOrderDO.getConsumerId());
            logExtMap.put("promoteUrl", advertOrderDO.getPromoteUrl());
            // flowTag is written again further down from a different order field, and that later
            // value is the one the map keeps.
            logExtMap.put("flowTag", vo.getfTag());
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), vo.getAst());
            // When the order carries a DSP id, both the account id and the agent id are set to it;
            // otherwise both come from the advert plan.
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACCOUNT_ID.getCode(), vo.getDspId() != null ? vo.getDspId() : advertPlan.getAccountId());
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_AGENT_ID.getCode(), vo.getDspId() != null ? vo.getDspId() : advertPlan.getAgentId());
            // Missing values get defaults: targetRecommendType "0", gameTag "2" and trusteeship 0.
            logExtMap.put("targetRecommendType", Optional.ofNullable(vo.getTrt()).orElse(0)+"");
            logExtMap.put("gameTag", Optional.ofNullable(vo.getGm()).orElse("2"));
            logExtMap.put("trusteeship", Optional.ofNullable(vo.getTsp()).orElse(0));
            logExtMap.put("trusteeshipConvertCost", vo.getTspFee());
            logExtMap.put("riskCheat", vo.getRc());
            logExtMap.put("appTestFee", String.valueOf(vo.getNbf()));
            logExtMap.put("dsm", vo.getDsm());
            logExtMap.put("dcm", vo.getDcm());
            logExtMap.put("dpm", vo.getDpm());
            logExtMap.put("dsm2", vo.getDsm2());
            logExtMap.put("talrevexActivityType", vo.getAcT());
            logExtMap.put("targetPackageId", vo.getTap() == null? null:vo.getTap()+"");
            logExtMap.put("encArpuResult", vo.getEncAr()+"");
            logExtMap.put("directpage", vo.getDtPage());
            if(vo.getSty() != null){
                logExtMap.put("convertSubtype", vo.getSty());
            }
            logExtMap.put("depthConvertSubtype", vo.getDsty());
            logExtMap.put("putTargetType", String.valueOf(vo.getPtt()));
            logExtMap.put("focusAppConvertCost", String.valueOf(vo.getFacc()));
            logExtMap.put("activityUseType", vo.getuT());
            logExtMap.put("repeatLunchType", Optional.ofNullable(vo.getRlt()).map(rlt -> rlt.toString()).orElse(null));
            logExtMap.put("tradeAppLunchType",  Optional.ofNullable(vo.getTat()).map(tat -> tat.toString()).orElse(null));

            logExtMap.put("resourceTag", vo.getRt());
            logExtMap.put("budgetSmooth",Optional.ofNullable(vo.getBs()).map(bs -> bs.toString()).orElse(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT.toString()));
            logExtMap.put("ideaId", vo.getIdeId());
            logExtMap.put("priceType",vo.getPte());
            logExtMap.put("parPrice",vo.getPp());
            logExtMap.put("billType",vo.getBt());
            logExtMap.put("feeType",vo.getFt());
            logExtMap.put("adxRid",vo.getArd());
            logExtMap.put("putType",vo.getPt());
            logExtMap.put("osVersion",vo.getOsv());
            logExtMap.put("deliveryType",vo.getDeli());
            if(StringUtils.isNotBlank(vo.getAp())){
                logExtMap.put("activityPage",vo.getAp());
            }
            if(StringUtils.isNotBlank(vo.getSaw())){
                logExtMap.put("subActivityWay",vo.getSaw());
            }
            logExtMap.put("mainType","-1");
            logExtMap.put("talrevexSlotId",rsp.getTalrevexSlotId());
            // Concatenating with "" turns a null value into the text "null", so these keys hold
            // "null" rather than being absent when the order lacks the field.
            logExtMap.put("supportStatus",vo.getAss()+"");
            logExtMap.put("supportWeightStatus",vo.getSws()+"");
            logExtMap.put("supportWeight",vo.getSw()+"");
            logExtMap.put("targetAppLimit",String.valueOf(vo.getTal()));
            logExtMap.put("strongTarget",String.valueOf(vo.getSwt()));
            logExtMap.put("activityId", vo.getAcI());
            logExtMap.put("aFee", vo.getNaf() + "");
            logExtMap.put("putIndex",vo.getPi());
            logExtMap.put("cityId",vo.getCi());
            logExtMap.put("priceSection",vo.getPs());
            logExtMap.put("brandName",vo.getBn());
            logExtMap.put("appFlowType", vo.getAft());
            logExtMap.put("model", vo.getMl());
            logExtMap.put("phoneModelNum",vo.getMln());
            logExtMap.put("userAgent",vo.getUat());
            logExtMap.put("deviceId", vo.getDevi());
            logExtMap.put("equipmentModel", vo.getEquipmentModel());
            logExtMap.put("userIp", vo.getIp());
            // The device id md5 is the first non-empty of imei md5, idfa md5 and oaid md5.
            String deviceIdM5 = getDeviceId(vo);
            logExtMap.put("deviceIdM5", deviceIdM5);
            // Back-user and exposure monitor URLs come from the advert only for non-DSP orders;
            // DSP orders log null for both.
            logExtMap.put("promoteBackUserUrl", vo.getDspId() != null ? null : advertVO.getPromoteBackUserUrl());
            logExtMap.put("promoteExposureMonitorUrl", vo.getDspId() != null ? null : advertVO.getPromoteExposureMonitorUrl());
            logExtMap.put("_coll_rid", vo.getCrd());
            logExtMap.put("packageType", vo.getPkt());
            logExtMap.put("appId", vo.getAid());
            logExtMap.put("flowTag", vo.getFtg()+"");
            logExtMap.put("fee", vo.getFe());
            logExtMap.put("isTestActivityType",vo.getIt());
            logExtMap.put("planId", vo.getPli());
            logExtMap.put("shortActivityId",vo.getSat());
            logExtMap.put("advertPromoteSource", String.valueOf(vo.getPros()));
            logExtMap.put("disAppFeeType", Optional.ofNullable(vo.getDaft()).map(type -> type.toString()).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode().toString()));
            Optional.ofNullable(vo.getPaId()).ifPresent(testPlanId -> logExtMap.put("materialTestPlanId", testPlanId));
            Optional.ofNullable(vo.getMtp()).ifPresent(materialType -> logExtMap.put("materialType", materialType));
            Optional.ofNullable(vo.getMta()).ifPresent(materialTest -> logExtMap.put("materialTest", materialTest));
            Optional.ofNullable(vo.getMtId()).ifPresent(materialTestId -> logExtMap.put("materialTestId", materialTestId));
            Optional.ofNullable(vo.getMtr()).ifPresent(materialTestResult -> logExtMap.put("materialTestResult", materialTestResult));
            logExtMap.put("imei", vo.getIme());
            logExtMap.put("imeiMd5", vo.getIme5());
            logExtMap.put("idfa", vo.getIdfa());
            logExtMap.put("idfaMd5", vo.getIdfa5());
            logExtMap.put("preArup", vo.getArup());
            logExtMap.put("oaid", vo.getOaid());
            logExtMap.put("oaidMd5", vo.getOaid5());
            logExtMap.put("sckId", vo.getSckId());
            logExtMap.put("sckFromType", vo.getSft());
            logExtMap.put("ua", vo.getUa());
            logExtMap.put("platForm",vo.getUa());
            logExtMap.put("imitateReq", vo.getImoa());
            logExtMap.put("sourcePage", vo.getSop());
            logExtMap.put("pangeTest", vo.getPgt());
            logExtMap.put("belongToGroup", vo.getBtg());
            logExtMap.put("activitySkinType", vo.getAskt());
            logExtMap.put("activitySecondType", vo.getAset());
            logExtMap.put("activitySubActivity", vo.getAsa());
            logExtMap.put("mediaUnit", vo.getMu());
            logExtMap.put("windId", vo.getWd());
            logExtMap.put("isTage", vo.getTage());
            logExtMap.put("activityMaterialType",vo.getAmt());
            logExtMap.put("activityPutIndex",vo.getApi());
            logExtMap.put("pluginType",vo.getpType());
            logExtMap.put("xyscj_frequency", vo.getXf());
            logExtMap.put("xyscj_pass_type", vo.getXpt());
            logExtMap.put("pgResourceTest", vo.getPrt());
            logExtMap.put("pluginId",vo.getPgId());
            logExtMap.put("actConfRspPluginId",vo.getAcrp());
            logExtMap.put("nezhaHitUserInterestTags", vo.getNh());
            logExtMap.put("sdkVersion",vo.getSdkV());
            logExtMap.put("adxScene",vo.getAdxs());
            logExtMap.put("algType",vo.getAlgT());
            logExtMap.put("adxGroupId",vo.getAgid());
            logExtMap.put("preLaunch",vo.getPlh());
            logExtMap.put("isTestGroup",vo.getItg());
            logExtMap.put("algoVersion",vo.getAlgV());

            logExtMap.put("algoTestPlanId",vo.getAlgTp());
            logExtMap.put("seqIndex",vo.getSeI());
            logExtMap.put("appPaid",vo.getApid());
            logExtMap.put("bidPrice",vo.getBip());
            // Extra log entries stored in the order are merged over everything written so far.
            // Keys written after this line, such as resourceId and strategy, override them in
            // turn.
            if(vo.getLgEp() != null){
                logExtMap.putAll(vo.getLgEp());
            }
            logExtMap.put("resourceId",vo.getRsd());
            logExtMap.put("strategy",vo.getStgy());
            logExtMap.put("level",vo.getLvl());
            // The five support plan keys are written only when the order's support-plan flag is
            // non-blank.
            if(StringUtils.isNotBlank(vo.getIsp())){
                logExtMap.put("is_support_plan",vo.getIsp());
                logExtMap.put("support_plan_promote",vo.getSpp());
                logExtMap.put("support_plan_weight",vo.getSpw());
                logExtMap.put("support_plan_target_type",vo.getSptt());
                logExtMap.put("support_plan_target_cost",vo.getSptc());
            }
            logExtMap.put("orientActivityType",vo.getOact());
            if(StringUtils.isNotBlank(vo.getDpl())){
                logExtMap.put("dpLinkUrl", vo.getDpl());
            }
            logExtMap.put("material_id", advertOrderDO.getMaterialId());
            // The finished map replaces any earlier log map on the response. The advert and
            // material ids are set, and result becomes true before the optional coupon part.
            rsp.setLogExtMap(logExtMap);
            rsp.setAdvertId(advertOrderDO.getAdvertId());
            rsp.setMaterialId(advertOrderDO.getMaterialId());
            rsp.setResult(true);
            Optional.ofNullable(advertVO.getAdvertPlan()).ifPresent(plan -> rsp.setAccountId(plan.getAccountId()));
            // Show type 2 returns here, with the log data and ids but without coupon, material,
            // link or validity fields.
            if(showType!=null && showType==2){
                return rsp;
            }
            //查找广告券信息
            AdvertCoupon advertCoupon = serviceManager.getAdvertCouponByLocal(advertPlan.getId());
            // The coupon is fetched by the advert plan's id. Coupon type 0 is reported as 3, and
            // the WeChat and menu flags become 1 or 0.
            rsp.setCouponRemark(advertCoupon.getCouponRemark());
            rsp.setCouponType(advertCoupon.getCouponType() == 0 ? 3 : advertCoupon.getCouponType());
            rsp.setThumbnailPngUrl(advertCoupon.getThumbnailPng());
            rsp.setIsWeixin(advertCoupon.getIsWeixin()?1:0);
            rsp.setSpecialHide(advertCoupon.getIsDisplayMenu()?1:0);
            buildMaterialInfo(rsp, advertOrderDO, showType, advertCoupon);
            // A non-blank redirect deep link or promote URL stored in the order wins over the
            // advert's or the order row's value.
            rsp.setPromoteDeepLink(StringUtils.isBlank(vo.getRdp())? advertVO.getPromoteDeepLink():vo.getRdp());
            rsp.setAppDownloadUrl(advertVO.getAppDownloadUrl());
            rsp.setPromoteUrlTags(Optional.ofNullable(advertVO.getAdvertTagDO()).map(tag -> tag.getPromoteUrlTags()).orElse(Collections.emptyList()));
            rsp.setAdvertiserName(advertVO.getAdvertiserName());
            rsp.setPromoteUrl(StringUtils.isBlank(vo.getRpl())? advertOrderDO.getPromoteUrl():vo.getRpl());
            rsp.setEndValid(advertOrderDO.getOverDue());
            rsp.setWindId(vo.getWd());
        }catch (Exception e){
            logger.error("buildQueryAdvertResult happen error", e);
            rsp.setResult(false);
        }
        return rsp;
    }

    /**
     * Priority is imei md5, then idfa md5, then oaid md5. The oaid value is returned even when it
     * is empty or null.
     */
    private String getDeviceId(OrderJsonVO vo) {
        String deviceIdM5;
        if (StringUtils.isNotEmpty(vo.getIme5())) {
            deviceIdM5 = vo.getIme5();
        } else if(StringUtils.isNotEmpty(vo.getIdfa5())) {
            deviceIdM5 = vo.getIdfa5();
        } else {
            deviceIdM5 = vo.getOaid5();
        }
        return deviceIdM5;
    }

    /**
     * Writes the tuia source code under the activity source key whatever the order id passed in.
     */
    private void activitySourceSet(String talrevexOrderId,Map<String, Object> logExtMap){
        logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_SOURCE.getCode(), ActivitySourceEnum.SOURCE_TUIA.getCode());
    }


    /**
     * 设置素材信息
     * 老数据
     *   标题: advertCoupon.title
     *   图片: advertCoupon.bannerPng
     *   副标题: advertCoupon.description
     *   button: advertCoupon.buttonText
     * 后续所有素材属性均放到material中, 需要进行兼容
     *
     * @param rsp
     * @param advertOrderDO
     * @param showType
     * @param advertCoupon
     */
    private void buildMaterialInfo(QueryAdvertRsp rsp, AdvertOrderDO advertOrderDO, Integer showType, AdvertCoupon advertCoupon) {
        // The default material is used when the order's material id is null or -1, when show type
        // is 1, or when it equals the advert's default. A cache miss for any other material also
        // falls back to the default coupon fields.
        OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);

        Long defaultMaterialId = advertMaterialRecommendService.getDefaultByAdvertId(rsp.getAdvertId());
        Long materialId = advertOrderDO.getMaterialId();
        boolean isDefault = false;
        AdvertMaterialVO advertMaterialCache = null;
        if ((null == materialId || -1 == materialId) || (showType != null && showType == 1) || materialId.equals(defaultMaterialId)) {
            isDefault = true;
            advertMaterialCache = advertMaterialRealtionService.getMaterialCache(defaultMaterialId);
        } else {
            advertMaterialCache = advertMaterialRealtionService.getMaterialCache(materialId);
            if (null == advertMaterialCache) {
                isDefault = true;
            }
        }
        // On the default path the banner and subtitle always come from the coupon, even when the
        // default material is found in the cache.
        rsp.setBannerPngUrl(isDefault ? advertCoupon.getBannerPng() : advertMaterialCache.getBannerPng());
        rsp.setViceTitle(isDefault ? advertCoupon.getDescription() : advertMaterialCache.getDescription());
        // The default path takes its title from the coupon name only when no default material is
        // cached. Otherwise the title comes from the material, chosen by the order's province,
        // network, operator, UA and city. A non-numeric network or operator value throws
        // NumberFormatException, which the caller turns into result false.
        if (isDefault) {
            rsp.setTitle(null == advertMaterialCache ? advertCoupon.getCouponName() :
                    advertMaterialRealtionService.getMaterialTitle(advertMaterialCache, vo.getProv(),
                            StringUtils.isNotBlank(vo.getNtw()) ? Integer.valueOf(vo.getNtw()) : null,
                            StringUtils.isNotBlank(vo.getOpri()) ? Integer.valueOf(vo.getOpri()) : null,
                            vo.getUa(),
                            vo.getCity()
                    )
            );
            // Button text falls back to AdvertCoupon.DEFAULT_BTN_TEXT when the coupon, or the
            // material on the non-default path, has none.
            rsp.setButtonText(advertCoupon.getButtonText() != null ? advertCoupon.getButtonText() : AdvertCoupon.DEFAULT_BTN_TEXT);
        } else {
            rsp.setTitle(advertMaterialRealtionService.getMaterialTitle(advertMaterialCache, vo.getProv(),
                    StringUtils.isNotBlank(vo.getNtw()) ? Integer.valueOf(vo.getNtw()) : null,
                    StringUtils.isNotBlank(vo.getOpri()) ? Integer.valueOf(vo.getOpri()) : null,
                    vo.getUa(),
                    vo.getCity()
                    )
            );
            rsp.setButtonText(advertMaterialCache.getButtonText() != null ? advertMaterialCache.getButtonText() : AdvertCoupon.DEFAULT_BTN_TEXT);
        }
    }

    @Override
    public QueryAdvertRsp queryAdvert(QueryAdvertReq req) {
        // The response starts at result false. It only becomes true when buildQueryAdvertResult
        // succeeds for an order that exists and whose advert is cached.
        QueryAdvertRsp rsp = new QueryAdvertRsp();
        rsp.setResult(false);
        try {
            // A null request, an empty order id or the order id "-1" throws a TuiaException. The
            // catch below only logs it, so the caller gets result false instead of an exception.
            if (req == null || StringUtils.isEmpty(req.getOrderId()) || "-1".equals(req.getOrderId())) {
                logger.error("queryAdvert error, req = [{}], please check the", req);
                throw new TuiaException(ErrorCode.E9999999);
            }
            //查找订单信息
            AdvertOrderDO advertOrderDO = serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId());
            // A missing order is logged and left at result false. A missing cached advert also
            // returns result false, but without a log.
            if(advertOrderDO == null) {
                logger.error("queryAdvert advertOrderDO is null, consumerId=[{}], orderId=[{}]", req.getConsumerId(), req.getOrderId());
            } else {
                AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertOrderDO.getAdvertId());
                if (advertVO != null){
                    rsp = buildQueryAdvertResult(rsp, advertVO, advertOrderDO, req.getShowType());
                }
            }
        } catch (TuiaException ex) {
            logger.error("queryAdvert happen error, ex = {}", ex);
        }
        return rsp;
    }

    /**
     * Math.random() × 1000 truncated to an int gives 0 to 999. Only 1 returns true, so about one
     * call in a thousand is sampled for extra logging.
     */
    public Boolean logPrintMilli(){
        int random = (int)(Math.random()*1000);
        return random == 1;
    }

}
