/*
 * Turns an advert already chosen by earlier filtering into a served exposure and logs it.
 * finishBiz runs in a fixed order: the validity and new-media slot checks, then the material
 * choice (domain test, material A/B test, remote recommendation, then a bound-material fallback),
 * then the landing-page choice, where each later source overrides the earlier one, and finally an
 * order whose compact JSON is inserted and cached by consumer and order id. finishBizForDsp is a
 * shorter version for DSP material. reLog and dspLaunchLog read that cached order back to count
 * launches and write the SPM and launch logs, and the request's ext and experiment maps carry
 * state between these steps.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.boot.perftest.PerfTestContext;
import cn.com.talrevex.boot.utils.WarningUtils;
import cn.com.talrevex.nezha.engine.api.dto.ReqAdvertMaterialDto;
import cn.com.talrevex.nezha.engine.api.remoteservice.advert.RemoteAdvertMaterialRecommendService;
import cn.com.talrevex.tuia.cache.AdvertABTestCacheService;
import cn.com.talrevex.tuia.cache.AdvertCompensateCacheService;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertOrderCacheService;
import cn.com.talrevex.tuia.cache.AdvertPromoteTestCacheService;
import cn.com.talrevex.tuia.cache.BeanCopierManager;
import cn.com.talrevex.tuia.cache.NewAppTestCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.constants.CommonConstants;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderDAO;
import cn.com.talrevex.tuia.dao.engine.NewAppTestToAdvertDAO;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialRealtionService;
import cn.com.talrevex.tuia.domain.dataobject.ABTestFilterUrlDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertFilterKeywordDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderExtDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertRepeatLunchConfigDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.dataobject.AdxAdvertMaterialDO;
import cn.com.talrevex.tuia.domain.dataobject.BaseDO;
import cn.com.talrevex.tuia.domain.dataobject.CompensateAdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.DomainTestPlanDTO;
import cn.com.talrevex.tuia.domain.dataobject.MaterialTestPlanDO;
import cn.com.talrevex.tuia.domain.dataobject.NewAppAdvertTradeDO;
import cn.com.talrevex.tuia.domain.dataobject.NewAppTestToAdvertDO;
import cn.com.talrevex.tuia.domain.enums.ABTestSkipEnum;
import cn.com.talrevex.tuia.domain.enums.DomainTestResultEnum;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvertCoupon;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.CatMonitorWarnThreshold;
import cn.com.talrevex.tuia.domain.model.CouponBase;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.NewAppTest;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.talrevex.tuia.domain.vo.AdvertMaterialVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.AdxAdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.MaterialPromoteTestUrlsVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.talrevex.tuia.enums.AccountLimitTypeEnum;
import cn.com.talrevex.tuia.enums.AdvertFilterTypeEnum;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;
import cn.com.talrevex.tuia.enums.AppFlowTypeEnum;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.MaterialTestPlanLogTypeEnum;
import cn.com.talrevex.tuia.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.log.InnerExtTwoLog;
import cn.com.talrevex.tuia.log.MaterialDiffLog;
import cn.com.talrevex.tuia.log.SpmLog;
import cn.com.talrevex.tuia.log.StatLaunchJsonLog;
import cn.com.talrevex.tuia.service.AdvertExposeService;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.ApolloConfig;
import cn.com.talrevex.tuia.service.DomainTestService;
import cn.com.talrevex.tuia.service.IQiyiService;
import cn.com.talrevex.tuia.service.IdWokerService;
import cn.com.talrevex.tuia.service.MaterialBindPromoteUrlService;
import cn.com.talrevex.tuia.service.ResourceTagsService;
import cn.com.talrevex.tuia.service.router.FlowRouterService;
import cn.com.talrevex.tuia.service.router.PromoteABTestService;
import cn.com.talrevex.tuia.ssp.center.api.constant.NewMediaTestEnum;
import cn.com.talrevex.tuia.task.EngineSyncRealTimeService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.redis.RedisAtomicClient;
import cn.com.talrevex.wolf.redis.RedisLock;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;
import cn.com.tuia.advert.enums.ActivityTypeEnum;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.enums.AdvertRepeatLunchTypeEnum;
import cn.com.tuia.advert.enums.AppFlowPlatform;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.DisAppFeeTypeEnum;
import cn.com.tuia.advert.enums.PromoteSource;
import cn.com.tuia.advert.exception.ReadableMessageException;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertReqLogExt;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.SpmlogReq;
import cn.com.tuia.advert.model.dsp.AdxAdvertPriceDto;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 出广告服务
 */
@Service
public class AdvertExposeServiceImpl implements AdvertExposeService {

    /**
     * Completes ad exposures for own adverts and DSP adverts: chooses the material and landing
     * page, records the advert order, writes launch logs and counters, and later re-logs from
     * stored orders.
     */
    private static final Logger logger = LoggerFactory.getLogger(AdvertExposeServiceImpl.class);

    /**
     * Remote engine that getMaterialIdByAdvertId asks to choose between the new and old test
     * material lists. It is reached only when a material test plan carries at least one candidate,
     * and a failed call makes finishBiz fall back to a bound material.
     */
    @Autowired
    private RemoteAdvertMaterialRecommendService remoteAdvertMaterialRecommendService;
    /**
     * Supplies the cached material record and the rendered title used by buildMaterial. A missing
     * cache entry for a non-default material sends buildMaterial down the default path.
     */
    @Autowired
    private AdvertMaterialRealtionService advertMaterialRealtionService;
    /**
     * Receives a period request after each own-advert order insert whose plan period has an id,
     * whether or not the insert itself succeeded.
     */
    @Autowired
    private EngineSyncRealTimeService engineSyncRealTimeService;
    /**
     * Shared advert cache. invalidStatusFresh pushes refreshes to it, both log-extension builders
     * read bid rates from it, and reLog and launchLog load the advert and its valid orientation
     * from it.
     */
    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;
    /**
     * Used only by checkDefaultMaterial, to read a material's tags and compare them with the
     * shielded tags.
     */
    @Autowired
    private ResourceTagsService resourceTagsService;
    /**
     * Issues the order id for own and DSP exposures alike. The same id becomes the order row id,
     * the DSP ext row id and the response's advertOrderId.
     */
    @Autowired
    private IdWokerService idWokerService;
    /**
     * Local material service. It supplies the advert's material set, its default material, and the
     * layer id that is stored on the response as windId.
     */
    @Autowired
    private AdvertMaterialRecommendService advertMaterialRecommendService;
    /**
     * Writes own orders and combined DSP order and ext rows, and reads the ext row back in
     * dspLaunchLog.
     */
    @Autowired
    private AdvertOrderDAO advertOrderDAO;
    /**
     * Turns the per-user launch maps held on the filter result into a count of earlier launches.
     * Callers add one to get times.
     */
    @Autowired
    private AdvertOrderCacheService advertOrderCacheService;
    /**
     * Central lookup service for coupons, integer configuration values, the order cache keyed by
     * consumer and order id, and the SDK details put on the response.
     */
    @Autowired
    private ServiceManager serviceManager;
    /**
     * Launch counters, incremented once per counted exposure in finishBiz, reLog and launchLog.
     */
    @Resource
    private AdvertRealDataService advertRealDataService;
    /**
     * Holds the per-day rows that record which apps test an advert under new-media testing.
     * checkNewAppTestToAdvert reads and inserts them, changeNormalApp evicts one, and the trimming
     * task deletes the surplus.
     */
    @Autowired
    private NewAppTestToAdvertDAO newAppTestToAdvertDAO;
    /**
     * Cache side of new-media testing: whether an app already tests an advert, which apps test an
     * advert, app priorities, and refresh messages sent after a claim.
     */
    @Autowired
    private NewAppTestCacheService newAppTestCacheService;
    /**
     * Supplies the Redis lock that limits cache refresh pushes for an invalid advert.
     */
    @Resource(name = "redisTemplate")
    private RedisAtomicClient redisAtomicClient;
    /**
     * Threshold passed with the free-advert warning when an order's stored fee is 0.
     */
    @Autowired
    private CatMonitorWarnThreshold catMonitorWarnThreshold;
    /**
     * Runs deleteMoreLimitSize in the background, so the request thread returns without waiting on
     * the trimming queries.
     */
    @Resource
    private ExecutorService executorService;
    /**
     * Gives the advert's compensation entry, whose date is stored in the order JSON as cmpd.
     */
    @Resource
    private AdvertCompensateCacheService advertCompensateCacheService;
    /**
     * Holds the advert's A/B landing-page test, the pages linked to each material, and the
     * landing-page repository ids that the domain test checks.
     */
    @Autowired
    private AdvertPromoteTestCacheService advertPromoteTestCacheService;
    @Autowired
    private MaterialBindPromoteUrlService materialBindPromoteUrlService;
    /**
     * Picks the A/B landing page for a request once buildPromoteTest's checks pass. A null answer
     * keeps the current page.
     */
    @Autowired
    private PromoteABTestService promoteABTestService;
    /**
     * Holds the per-advert A/B support flag, which buildPromoteTest reads for one flow type only.
     */
    @Autowired
    private AdvertABTestCacheService advertABTestCacheService;
    /**
     * Decides whether a landing-page source may replace the current page for this request, and
     * whether the request belongs to the flow type that needs the A/B support flag.
     */
    @Autowired
    private IQiyiService iQiyiService;
    /**
     * Configuration source for the domain-test and material-test layer codes used by
     * doMaterialTest.
     */
    @Autowired
    private ApolloConfig apolloConfig;
    /**
     * Evaluates the domain-test layer for a request. doMaterialTest reads both the domain
     * arguments and the material-test entry from the same result.
     */
    @Autowired
    private FlowRouterService flowRouterService;
    /**
     * Final check on a domain-test plan before its material and landing page are adopted.
     */
    @Autowired
    private DomainTestService domainTestService;

    public static Long WITHOUT_WEIGHT_MATERIAL_TYPE = 0L;

    /**
     * 失效状态，刷新缓存
     */
    private void invalidStatusFresh(AdvertVO advertVO, Long advertId) throws TuiaException {
        // Perf-test traffic skips both the validity check and the refresh push, so in that mode an
        // invalid plan is served normally.
        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }
        // Any status other than 1 rejects the request. The comparison unboxes the status, so the
        // plan must carry one.
        if (advertVO.getAdvertPlan().getValidStatus().intValue() != 1) {
            // The lock is keyed on the advert id, so among concurrent requests for the same
            // invalid advert only one that obtains it pushes the cache refresh. The lock is not
            // released here, and the request is rejected either way.
            RedisLock lock = redisAtomicClient.getLock(advertId.toString(), 3);
            if (lock != null) {
                advertMapCacheManager.pushAdvertCacheUpdate(advertId);
            }
            logger.info("ObtainAdvertRsp finishBiz is not valid status=" + advertVO.getAdvertPlan().getValidStatus() + ",advertId=" + advertId);
            throw new TuiaException(ErrorCode.E0500015);
        }
    }

    /**
     * Completes an exposure for one chosen advert: picks the material and landing page, writes and
     * caches the advert order, and writes launch counters and logs. It throws TuiaException when
     * the plan is invalid, a new-media slot cannot be claimed, no material or landing page
     * remains, or an A/B test at full weight cannot be served. req, rsp, filterResult and
     * advertPriceVO are all modified along the way.
     */
    @Override
    public ObtainAdvertRsp finishBiz(ObtainAdvertReq req, ObtainAdvertRsp rsp, Long advertId, AdvertVO advertVO, FilterResult filterResult,
                                     AdvertPriceVO advertPriceVO, Long aFee, AdvertFilter advertFilter) throws TuiaException {
        // In perf-test mode this check is skipped. Otherwise a plan whose validStatus is not 1
        // triggers a cache refresh and rejects the request.
        invalidStatusFresh(advertVO, advertId);

        // 设置默认的重复曝光类型
        filterResult.setRepeatLunchType(Optional.ofNullable(filterResult.getRepeatLunchType())
                .orElse(AdvertRepeatLunchTypeEnum.NEW_CUT.getCode()));
        // 新媒体试投
        NewAppTest newAppTest = newMediaTestCheck(filterResult, req.getAppId(), advertId);

        // The order id is drawn before any of the rejections below, so a rejected request still
        // uses up an id.
        Long advertOrderId = idWokerService.getNextID();
        // An empty set switches off the membership fallback further down, so whatever id the tests
        // or the recommender pick is kept. A non-empty set forces any id outside it back to a
        // bound material.
        Set<Long> materialSet = advertMaterialRecommendService.getMaterialSetByAdvertId(advertId);
        // 素材试投
        doMaterialTest(req, rsp, advertId, advertPriceVO, filterResult);
        // 获取素材
        if (rsp.getMaterialId() == null) {
            Long materialId = null;
            try {
                // The recommender catches its own exceptions and returns null, and any throwable
                // from the Cat wrapper is logged here. Either way material selection does not fail
                // the request at this step; both cases continue to the fallback.
                materialId = (Long) CatUtils.executeInCatTransaction(() -> getMaterialIdByAdvertId(advertId, req, advertPriceVO, materialSet), "finishBizWzj1", "getMaterialIdByAdvertId");
            } catch (Throwable throwable) {
                logger.error("finishBiz.getMaterialIdByAdvertId 异常", throwable);
            }
            // The recommender returns null when there is no test plan, both candidate lists are
            // empty, or the call fails. The fallback is the advert's default material when it is
            // in the price VO's bound set, otherwise any bound material.
            if (materialId == null) {
                // 接口出现问题，于外层补上
                Long defaultMaterialId = advertMaterialRecommendService.getDefaultByAdvertId(advertId);
                // 判断默认素材是否可用
                materialId = getDegradeValidMaterialId(filterResult, advertPriceVO, defaultMaterialId);
            }

            // 降级后仍无素材，记录cat日志并抛出异常
            if (materialId == null) {
                // Reached when the recommender gave nothing and the price VO has no bound
                // materials. The second fallback below uses the same log, Cat event and error
                // code.
                logger.error("degrade materialId is null," + "advertId:{},appId:{},slotId:{}", advertId, req.getAppId(), req.getSlotId());
                CatUtil.log(CatGroupEnum.CAT_107008.getCode());
                throw new TuiaException(ErrorCode.E0500034);
            }
            // From here on rsp carries a non-null material, and buildPromoteTest reads it to look
            // up the landing pages linked to that material.
            rsp.setMaterialId(materialId);
        } else {
            // A material already chosen by a test is only classified for logging here.
            postHandlerTestMaterialId(rsp.getMaterialId(), advertPriceVO);
        }

        // 兜底逻辑
        if (!materialSet.isEmpty() && !materialSet.contains(rsp.getMaterialId())) {
            // Kept only so that MaterialDiffLog can show both the rejected id and the replacement.
            Long oldMaterialId = rsp.getMaterialId();

            // 判断默认素材是否可用
            Long defaultMaterialId = advertMaterialRecommendService.getDefaultByAdvertId(advertId);
            // The replacement comes from the price VO's bound set, not from materialSet, and is
            // not checked against materialSet again. For example, with materialSet {1,2}, bound
            // set {3} and a recommended 9, the response ends with material 3.
            Long degradeMaterialId = getDegradeValidMaterialId(filterResult, advertPriceVO, defaultMaterialId);
            if (degradeMaterialId == null) {
                logger.error("degrade materialId is null," + "advertId:{},appId:{},slotId:{}", advertId, req.getAppId(), req.getSlotId());
                CatUtil.log(CatGroupEnum.CAT_107008.getCode());
                throw new TuiaException(ErrorCode.E0500034);
            }
            rsp.setMaterialId(degradeMaterialId);
            MaterialDiffLog.log("advertId =" + advertId + " and old materialId is :" + oldMaterialId + "; now materialId is :" + rsp.getMaterialId());
        }

        // The request carries the served advert id from here on. buildReqLogExt later copies
        // request properties into the log extension through the bean copier.
        req.setAdvertId(advertId);
        AdvertCoupon advertCoupon;
        try {
            // A TuiaException from the coupon lookup keeps its own code; any other failure becomes
            // E9999999.
            advertCoupon = (AdvertCoupon) CatUtils.executeInCatTransaction(() -> serviceManager.getAdvertCouponByLocal(advertVO.getAdvertPlan().getId()), "finishBizWzj", "getAdvertCouponByLocal");
        } catch (Throwable t) {
            // Every failure of the coupon lookup rejects the request, unlike the material lookup
            // above, which degrades instead.
            if (t instanceof TuiaException) {
                throw (TuiaException) t;
            }
            logger.warn("finishBiz.getAdvertCouponByLocal error", t);
            throw new TuiaException(ErrorCode.E9999999);
        }
        //兜底
        if (!filterNormalLoadingPage(advertId, filterResult, req) && iQiyiService.isReplace(req, advertPriceVO, "promoteUrl")) {
            // This is the lowest-priority landing page. The A/B page, the new-media page, the
            // orientation page and the domain-test page can each replace it below.
            rsp.setPromoteUrl(advertCoupon.getPromoteURL());
            filterResult.setPromoteSource(PromoteSource.ADVERT_BASIC);
        }

        // Runs after doMaterialTest because it reads the domain plan that doMaterialTest may set
        // and the final material id used for the page links.
        buildPromoteTest(rsp, filterResult, advertPriceVO, advertVO, req);
        //新媒体下发原落地页不能反转
        if (filterResult.getNewAppTestType() != null &&
                filterResult.getNewAppTestType().equals(NewAppAdvertTradeDO.APP_TYPE_NEW_TEST.toString()) &&
                StringUtils.isNotBlank(advertVO.getAdvertPlan().getNewAppTestUrl()) &&
                !filterNewMediaLoadingPage(advertId, filterResult, req)) {
            // For new-test apps this overrides the A/B page, unless the advert is shielded for
            // new-media pages.
            rsp.setPromoteUrl(advertVO.getAdvertPlan().getNewAppTestUrl());
            filterResult.setPromoteSource(PromoteSource.NEW_APP_TEST);
        }
        // 兜底
        if (StringUtils.isNotEmpty(advertPriceVO.getPromoteTestUrl())
                && !filterConfigLoadingPage(advertPriceVO, filterResult, advertId, req)
                && iQiyiService.isReplace(req, advertPriceVO, "orientPkgUrl")) {
            // The orientation's extra page wins over every earlier source; only the domain-test
            // page applied next can replace it.
            rsp.setPromoteUrl(advertPriceVO.getPromoteTestUrl());
            filterResult.setPromoteSource(PromoteSource.ORIENTATION_MORE_URL);
        }
        // The domain-test bound page applies last, only when the result is exactly 1 and the plan
        // carries a page, so it overrides every earlier source.
        if (null != advertPriceVO.getDomainTestPlan()
                && Objects.equals(advertPriceVO.getDomainTestPlan().getDomainTestResult(), Integer.valueOf(1))) {
            String bindPromoteUrl = advertPriceVO.getDomainTestPlan().getPromoteUrl();
            if (null != bindPromoteUrl) {
                rsp.setPromoteUrl(bindPromoteUrl);
                filterResult.setPromoteSource(PromoteSource.MATERIAL_BIND_URL);
            }
        }
        //放入一个abtest的实验
        putDomainTestResultLog(req.getLogExtExpMap(), advertPriceVO.getDomainTestPlan());
        //放入一个素材测试的ABtest的实验
        putABResultLog(req.getLogExtExpMap(), advertPriceVO.getMaterialTestPlanDO());
        // 落地页为空，记录过滤原因
        if (StringUtils.isBlank(rsp.getPromoteUrl())) {
            // The reason set belongs to the caller's advertFilter and is changed in place, so the
            // caller sees the SLOT_KEYWORD entry after catching E0500042.
            Set<AdvertFilterType> advertFilterTypeSet = advertFilter.getReason();
            Long advertOrientationPackageId = advertPriceVO.getAdvertOrientationPackageId() == null ? 0L : advertPriceVO.getAdvertOrientationPackageId();
            advertFilterTypeSet.add(new AdvertFilterType(advertId, advertOrientationPackageId, AdvertFilterTypeEnum.SLOT_KEYWORD.getCode()));
            throw new TuiaException(ErrorCode.E0500042);
        }

        // Must run before buildOrderJsonInfo, which copies rsp.getEncArpuResult into the order
        // JSON. A missing low-ARPU flag becomes 0.
        setEncArpuResult(filterResult, rsp);

        // A slot-level target package wins over an app-level one.
        Long targetPackageId = getTargetPackageId(req.getAppId(), req.getSlotId(), advertPriceVO);
        // Stored on filterResult so that the order JSON (tap) and the log extension
        // (targetPackageId) read the same value. It is null when neither map matches.
        filterResult.setTargetPackageId(targetPackageId);
        // The layer id goes into the order JSON and the log map, so it is set after the material
        // id is final and before either is built.
        setHdLayerId(rsp, advertId);

        // These entries go into the experiment map that buildOrderJsonInfo stores as lgEp, so they
        // must be added before the order is built. The map is created here when the request
        // carries none.
        Optional.ofNullable(advertPriceVO.getAppLimitReleaseMark()).ifPresent(mark -> {
            Map<String, String> logExtExpMap = req.getLogExtExpMap();
            if (null == logExtExpMap) {
                logExtExpMap = new HashMap<>();
                req.setLogExtExpMap(logExtExpMap);
            }
            logExtExpMap.put("appLimitReleaseMark", mark);
        });
        Optional.ofNullable(advertPriceVO.getSpecifyWeight()).ifPresent(weight -> {
            Map<String, String> logExtExpMap = req.getLogExtExpMap();
            if (null == logExtExpMap) {
                logExtExpMap = new HashMap<>();
                req.setLogExtExpMap(logExtExpMap);
            }
            logExtExpMap.put("specifyWeight", String.valueOf(weight));
        });

        // The order captures the material and landing page as they stand now, so every material
        // fallback and landing page override above must finish first.
        AdvertOrderDO advertOrderDO = buildAdvertOrder(advertVO, req, advertOrderId, rsp.getMaterialId(), rsp.getPromoteUrl());
        // gainPeriods may give null. The JSON then has a null peid, and no period request is sent
        // after the insert.
        AdvertPlanPeriodDO advertPeriod = advertPriceVO.gainPeriods();

        // Launch count including this one: 2 earlier launches in the user's map give times = 3.
        int times = advertOrderCacheService.getAdvertLaunchedTimes(filterResult.getAllUserTimesMap(), advertId) + 1;
        // times and the experiment map are final here. The same times value goes into the log
        // extension, so the order and the logs agree on the launch count.
        OrderJsonVO vo = buildOrderJsonInfo(advertVO, advertPriceVO, req, rsp, advertPeriod, aFee, times, filterResult);
        String orignJson = JSONObject.toJSONString(vo);
        // The serialized text is also held in orignJson, because the same text is applied again
        // after the insert and cached.
        advertOrderDO.setJson(orignJson);
        int row = 0;
        try {
            DBTimeProfile.enter("finishBiz.insertOrder");
            // An insert failure is only logged. The order is still cached, counted and returned,
            // and row is not checked.
            row = (Integer) CatUtils.executeInCatTransaction(() -> advertOrderDAO.insert(advertOrderDO), "finishBizWzj", "insert");
        } catch (Throwable throwable) {
            logger.error("finishBiz.insert 异常", throwable);
        } finally {
            DBTimeProfile.release();
        }

        // Reported whether or not the insert succeeded. A period without an id is not reported.
        if (advertPeriod != null && advertPeriod.getId() != null) {
            engineSyncRealTimeService.addPeriodReq(advertPeriod.getId(), advertPeriod.getPeriodValue(), advertPeriod.getPeriodType());
        }
        // Reapplies the pre-insert JSON text, so the cached order carries exactly what was
        // serialized before the insert.
        advertOrderDO.setJson(orignJson);

        // Cached under consumer id and order id; reLog and dspLaunchLog read the order back from
        // here.
        serviceManager.setAdvertOrderDO(req.getConsumerId(), req.getOrderId(), advertOrderDO);
        AdvertPlan advertPlan = advertVO.getAdvertPlan();

        // Uses the same rsp and filterResult state as the order JSON. buildObtainAdvertResult
        // afterwards rewrites several rsp fields from the stored JSON, and those rewrites do not
        // reach this extension.
        ObtainAdvertReqLogExt reqLogExt = buildReqLogExt(advertPlan, advertVO, advertPriceVO, filterResult, req, rsp, aFee, times);
        // Stored as text; for example material 123 becomes "123". Anything reading filterResult
        // after finishBiz sees the final material.
        filterResult.setMaterialId(String.valueOf(rsp.getMaterialId()));

        // Does not throw: on any error it returns rsp with result false.
        ObtainAdvertRsp result = buildObtainAdvertResult(rsp, advertVO, advertOrderId, advertOrderDO, filterResult);
        //dsp用，不需要将log打上
        if (null != req.getDspCompare() && req.getDspCompare() && null != rsp.getDspCompare() && rsp.getDspCompare()) {
            // No counter or launch log is written on this path. Later, dspLaunchLog finds no DSP
            // id on the response and calls launchLog, which logs this attached extension.
            result.setReqLogExt(reqLogExt);
            return result;
        }
        // DP-advert activity scenes return without counting the launch or writing launch logs.
        if (ActivityTypeEnum.DP_ADVERT_ACTIVITY_TYPE.getCode().equals(req.getActivitySceneType())) {
            return result;
        }

        // Counted only after the order is cached and the result is built. A failed insert is still
        // counted.
        advertRealDataService.incrLaunchAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), advertId, advertPlan.getAdvertPlanId(), advertVO.getEffectMainType(), newAppTest, req.getAppId(), filterResult.getSupportWeightStatus());
        // The SPM log gets the literal tag "3" and the new order id.
        SpmLog.log(reqLogExt, "3", advertOrderDO.getId());

        //如果是刷量流量，走假请求日志
        if (("1").equals(vo.getImoa())) {
            // imoa is the request's imitateReq ext value copied into the order JSON; only the
            // exact text "1" selects the imitation log.
            StatLaunchJsonLog.imitateLog(reqLogExt);
        } else if (filterResult.getFinalLowArpu() != null && filterResult.getFinalLowArpu() == 1) {
            // A final low-ARPU flag of exactly 1 selects a separate log; every other exposure
            // takes the normal launch log.
            StatLaunchJsonLog.lowArpulog(reqLogExt);
        } else {
            StatLaunchJsonLog.log(reqLogExt);
        }
        return result;
    }


    /**
     * DSP variant: there is no material selection and no landing-page override, and the DSP's own
     * URL is used. An ext row with show and click URLs is inserted together with the order.
     * Returns null when no ADX advert is given outside perf-test mode. Insert failures are only
     * logged.
     */
    @Override
    public ObtainAdvertRsp finishBizForDsp(ObtainAdvertReq req, ObtainAdvertRsp rsp, AdxAdvertMaterialDO adxAdvert, FilterResult filterResult,
                                           AdxAdvertPriceVO adxAdvertPrice) throws TuiaException {
        if (!PerfTestContext.isCurrentInPerfTestMode() && adxAdvert == null) {
            return null;
        }
        // The id is drawn only after the null check, so a missing ADX advert outside perf-test
        // mode uses no id.
        Long advertOrderId = idWokerService.getNextID();
        req.setAdvertId(adxAdvert.getAdvertId());
        // The DSP's URL is the only landing page. None of the own-advert overrides apply on this
        // path.
        rsp.setPromoteUrl(adxAdvert.getPromoteUrl());
        filterResult.setPromoteSource(PromoteSource.ADVERT_BASIC);

        // Same 0 default as setEncArpuResult, but the DSP order JSON does not store this value,
        // unlike the own-advert JSON.
        rsp.setEncArpuResult(filterResult.getFinalLowArpu() == null ? 0 : filterResult.getFinalLowArpu());
        AdvertOrderDO advertOrderDO = buildAdxAdvertOrder(adxAdvert, req, advertOrderId);
        // The per-user launch key joins DSP id and advert id, e.g. "7;1001"; times is that count
        // plus one.
        String key = String.valueOf(req.getDspId()) + ";" + String.valueOf(adxAdvert.getAdvertId());
        int times = advertOrderCacheService.getAdxAdvertLaunched(filterResult.getAllUserAdxMap(), key) + 1;
        OrderJsonVO vo = buildOrderJsonInfo(adxAdvert, req, rsp, adxAdvertPrice, times, filterResult);
        String originJson = JSONObject.toJSONString(vo);
        advertOrderDO.setJson(originJson);
        try {
            DBTimeProfile.enter("adxAdvert finishBiz.insertOrder");
            // The ext row shares the order's id. It carries the activity order id and the show and
            // click URLs from the price VO, and dspLaunchLog reads it back by consumer and order
            // id.
            AdvertOrderExtDO orderExtDO = new AdvertOrderExtDO();
            orderExtDO.setId(advertOrderId);
            orderExtDO.setTalrevexOrderId(req.getOrderId());
            orderExtDO.setShowUrl(adxAdvertPrice.getShowUrl());
            orderExtDO.setClickUrl(adxAdvertPrice.getPromoteUrl());
            // The order and the ext row go through a single DAO call inside a Cat transaction. A
            // failure is logged and the flow continues.
            CatUtils.executeInCatTransaction(() -> advertOrderDAO.insertForDsp(advertOrderDO, orderExtDO), "adxAdvertFinishBizWzj", "insert");
        } catch (Throwable throwable) {
            logger.error("adxAdvertFinish.insert 异常", throwable);
        } finally {
            DBTimeProfile.release();
        }
        // Cached even when the insert failed, so dspLaunchLog can still find the order.
        serviceManager.setAdvertOrderDO(req.getConsumerId(), req.getOrderId(), advertOrderDO);
        // No launch counter or log is written here; dspLaunchLog writes them for DSP orders.
        return buildObtainAdxAdvertResult(rsp, adxAdvert, adxAdvertPrice, advertOrderDO, filterResult);
    }

    /**
     * Fills the response for a DSP advert from the ADX material and the stored order JSON. The
     * coupon type is always 3, the effective main type is 1, and the advert is always marked paid.
     * Any exception is logged and reported as result false rather than thrown.
     */
    private ObtainAdvertRsp buildObtainAdxAdvertResult(ObtainAdvertRsp rsp, AdxAdvertMaterialDO adxAdvert, AdxAdvertPriceVO adxAdvertPrice,
                                                       AdvertOrderDO advertOrderDO, FilterResult filterResult) {
        try {
            rsp.setDspId(adxAdvert.getDspId());
            rsp.setCouponRemark(adxAdvert.getCouponName());
            // Coupon type 3 matches the value stored on the DSP order by buildAdxAdvertOrder.
            rsp.setCouponType(3);
            rsp.setPromoteUrl(adxAdvert.getPromoteUrl());
            rsp.setThumbnailPngUrl(adxAdvert.getImgUrl());
            rsp.setIsWeixin(0);
            rsp.setSpecialHide(0);

            // When the response has no map, a new one is created and attached only at the end.
            Map<String, Object> logExtMap = rsp.getLogExtMap();
            if (rsp.getLogExtMap() == null) {
                logExtMap = Maps.newHashMap();
            }
            // The fields come from the JSON just stored, so the response reflects the stored
            // snapshot rather than the live request.
            OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            // The DSP order JSON sets no pid, so adSpecId is fixed at 0.
            rsp.setAdSpecId(0L);
            rsp.setStrategyType(vo.getSt());
            // Unlike the own-advert path, slotId is never moved to talrevexSlotId here.
            rsp.setSlotId(advertOrderDO.getSlotId());
            rsp.setMaterialId(advertOrderDO.getMaterialId());
            if (StringUtils.isNotBlank(vo.getSaw())) {
                logExtMap.put("subActivityWay", vo.getSaw());
            }
            if (StringUtils.isNotBlank(vo.getAp())) {
                logExtMap.put("activityPage", vo.getAp());
            }
            if (vo.getCt() != null) {
                logExtMap.put(AdvertOrderJsonKeyEnum.KEY_CHARGE_TYPE.getCode(), ChargeTypeEnum.getDescByCode(vo.getCt()));
            }
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_APP_ID.getCode(), advertOrderDO.getAppId());
            // fe holds the fee as rounded up when the JSON was built; for example 12.3 is logged
            // as 13.
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_FEE.getCode(), vo.getFe());
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_TIMES.getCode(), String.valueOf(vo.getTs()));
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_EFFECTIVE_MAIN_TYPE.getCode(), 1);
            logExtMap.put("gmtCreate", StringTool.getStringTime(advertOrderDO.getGmtCreate()));
            // talrevexSlotId is whatever value the response already carried.
            logExtMap.put("talrevexSlotId", rsp.getTalrevexSlotId());
            logExtMap.put("cid", advertOrderDO.getConsumerId());
            logExtMap.put("promoteUrl", rsp.getPromoteUrl());
            logExtMap.put("flowTag", rsp.getFlowTag());
            logExtMap.put("mainType", "-1");
            logExtMap.put("preArup", filterResult.getArpuValue());
            logExtMap.put("userIp", vo.getIp());
            logExtMap.put("userAgent", vo.getUat());
            String deviceIdM5 = getDeviceId(vo);
            logExtMap.put("deviceIdM5", deviceIdM5);
            rsp.setLogExtMap(logExtMap);

            rsp.setPromoteUrlTags(adxAdvert.getPromoteTags());

            rsp.setBannerPngUrl(adxAdvert.getImgUrl());
            rsp.setViceTitle("");
            rsp.setTitle(adxAdvert.getCouponName());
            // Falls back to the shared default button text when the ADX material has none.
            rsp.setButtonText(adxAdvert.getButtonText() != null ? adxAdvert.getButtonText() : AdvertCoupon.DEFAULT_BTN_TEXT);

            // For DSP orders the filter result's accountId holds the DSP id.
            filterResult.setAccountId(adxAdvertPrice.getDspId());

            rsp.setOrderId(advertOrderDO.getTalrevexOrderId());
            rsp.setAdvertOrderId(advertOrderDO.getId());
            rsp.setAdvertId(adxAdvertPrice.getAdvertId());
            rsp.setAdvertiserName(adxAdvert.getDspName());
            // DSP responses carry no expiry date.
            rsp.setEndValid(null);

            rsp.setResult(true);
            CatUtil.log(CatGroupEnum.CAT_104005.getCode());
            rsp.setIsFreeAdvert(CommonConstants.IS_PAY_ADVERT);

        } catch (Exception e) {
            logger.error("buildObtainAdvertResult happen error", e);
            rsp.setResult(false);
        }
        return rsp;
    }

    /**
     * DSP version of the order JSON. It stores the ADX decrypted price (adxFe), the encrypted
     * price (enFe) and the fee rounded up, and copies the same request ext keys as the own-advert
     * version. pros is fixed to DSP_ADVERT, daft to the default type, sdt to "0" and tpm to false,
     * and there are no orientation, charge-type, material-test or compensation fields.
     */
    private OrderJsonVO buildOrderJsonInfo(AdxAdvertMaterialDO adxAdvert, ObtainAdvertReq req, ObtainAdvertRsp rsp,
                                           AdxAdvertPriceVO adxAdvertPrice, Integer times, FilterResult result) {
        // A missing request map becomes an empty map, which skips the key copying below.
        Map<String, String> extMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        OrderJsonVO vo = new OrderJsonVO();
        vo.setDspId(adxAdvert.getDspId());
        vo.setAdxFe(adxAdvertPrice.getDecryptPrice());
        vo.setEnFe(adxAdvertPrice.getPrice());
        // The fee is rounded up to a whole unit before storing: 12.3 becomes 13, and 12.0 stays
        // 12.
        double adxFee = Math.ceil(adxAdvertPrice.getFee().doubleValue());
        vo.setFe(Double.valueOf(adxFee).longValue());
        vo.setDeli(req.getDeliveryType());
        vo.setTp(rsp.isPrivilege());
        vo.setTs(times);
        // String.valueOf turns a null activity use type, activity type or activity id into the
        // text "null".
        vo.setuT(String.valueOf(req.getActivityUseType()));
        vo.setAcT(String.valueOf(req.getTalrevexActivityType()));
        vo.setAcI(String.valueOf(req.getActivityId()));
        // A null scene type is stored as "0".
        vo.setAst(Optional.ofNullable(req.getActivitySceneType()).map(type -> type.toString()).orElse("0"));
        vo.setProv(result.getProvince());
        vo.setNtw(result.getNetworkTypes());
        vo.setOpri(result.getOperators());
        vo.setUa(result.getUa());
        vo.setIp(result.getIp());
        // lgEp holds the request's experiment map object itself, so the order keeps whatever
        // entries that map has when it is serialized.
        vo.setLgEp(req.getLogExtExpMap());
        vo.setDevi(req.getDeviceId());
        vo.setfTag(rsp.getFlowTag());
        vo.setRc(result.getRiskCheat());
        // Falls back to UNKNOW when the request map or its limitAccountType key is missing.
        String limitAccountType = Optional.ofNullable(req.getLogExtMap())
                .map(logmap -> Optional.ofNullable(logmap.get("limitAccountType")).orElse(AccountLimitTypeEnum.UNKNOW.getCode())).orElse(AccountLimitTypeEnum.UNKNOW.getCode());
        vo.setRlt(result.getRepeatLunchType());
        vo.setAt(result.getNewAppTestType());
        vo.setAtn(result.getNewTradeName());
        vo.setNbf(result.getNewAppTestBeforeFee());
        vo.setCity(result.getCity());
        vo.setTat(result.getTradeAppLunchType());
        // Inside this block req.getLogExtMap() is non-null, because a non-empty extMap can only
        // have come from it.
        if (extMap != null && extMap.size() > 0) {
            vo.setDsm(req.getLogExtMap().get("dsm"));
            vo.setDsm2(req.getLogExtMap().get("dsm2"));
            vo.setDcm(req.getLogExtMap().get("dcm"));
            vo.setDpm(req.getLogExtMap().get("dpm"));
            vo.setDtPage(req.getLogExtMap().get("directpage"));
            vo.setSaw(req.getLogExtMap().get("subActivityWay"));
            vo.setAp(req.getLogExtMap().get("activityPage"));
            vo.setIdeId(extMap.get("ideaId"));
            vo.setPte(extMap.get("priceType"));
            vo.setPp(extMap.get("parPrice"));
            vo.setBt(extMap.get("billType"));
            vo.setFt(extMap.get("feeType"));
            vo.setArd(extMap.get("adxRid"));
            vo.setPt(extMap.get("putType"));
            vo.setIt(extMap.get("isTestActivityType"));
            vo.setPli(extMap.get("planId"));
            vo.setNtwn(extMap.get("connection_type"));
            vo.setIcg(extMap.get("isCompareGroup"));
            vo.setRsd(extMap.get("resourceId"));
            vo.setApl(extMap.get("adxPriceLevel"));
            vo.setSat(extMap.get("shortActivityId"));
            vo.setLvl(extMap.get("level"));
            vo.setStgy(extMap.get("strategy"));
            vo.setIme(extMap.get("imei"));
            vo.setIme5(extMap.get("imeiMd5"));
            vo.setIdfa(extMap.get("idfa"));
            vo.setIdfa5(extMap.get("idfaMd5"));
            vo.setOaid(extMap.get("oaid"));
            vo.setOaid5(extMap.get("oaidMd5"));
            vo.setSckId(extMap.get("sckId"));
            vo.setSft(extMap.get("sckFromType"));
            vo.setImoa(extMap.get("imitateReq"));
            vo.setSop(extMap.get("sourcePage"));
            vo.setPgt(extMap.get("pangeTest"));
            vo.setBtg(extMap.get("belongToGroup"));
            vo.setAskt(extMap.get("activitySkinType"));
            vo.setAset(extMap.get("activitySecondType"));
            vo.setAsa(extMap.get("activitySubActivity"));
            vo.setMu(extMap.get("mediaUnit"));
            vo.setApi(extMap.get("activityPutIndex"));
            vo.setpType(extMap.get("pluginType"));
            vo.setXf(extMap.get("xyscj_frequency"));
            vo.setXpt(extMap.get("xyscj_pass_type"));
            vo.setPrt(extMap.get("pgResourceTest"));
            vo.setPgId(extMap.get("pluginId"));
            vo.setAcrp(extMap.get("actConfRspPluginId"));
            vo.setSdkV(extMap.get("sdkVersion"));
            vo.setAdxs(extMap.get("adxScene"));
            vo.setAlgT(extMap.get("algType"));
            vo.setAgid(extMap.get("adxGroupId"));
            vo.setPlh(extMap.get("preLaunch"));
            vo.setItg(extMap.get("isTestGroup"));
            vo.setAlgV(extMap.get("algoVersion"));
            vo.setAlgTp(extMap.get("algoTestPlanId"));
            vo.setSeI(extMap.get("seqIndex"));
            vo.setRlr(extMap.get("realTimeRTA"));
            vo.setApid(extMap.get("appPaid"));
            vo.setBip(extMap.get("bidPrice"));
        }
        vo.setOsv(req.getOsVersion());
        vo.setPi(result.getPutIndex());
        vo.setCi(result.getCityId());
        vo.setPs(result.getPriceSection());
        vo.setBn(result.getBrandName());

        // A missing map or key counts as the OTHER platform before mapping through
        // AppFlowTypeEnum.
        String appFlowType = Optional.ofNullable(req.getLogExtMap())
                .map(logExtMap -> logExtMap.get(AdvertOrderJsonKeyEnum.KEY_APP_FLOW_TYPE.getCode()))
                .orElse(AppFlowPlatform.OTHER.getCode().toString());
        vo.setAft(AppFlowTypeEnum.getByName(appFlowType).getCode());

        vo.setMl(result.getModel());
        // A missing map or _coll_rid key stores an empty string.
        String collRid = Optional.ofNullable(req.getLogExtMap())
                .map(logExtMap -> logExtMap.get("_coll_rid"))
                .orElse("");
        vo.setCrd(collRid);
        vo.setAid(req.getAppId());
        vo.setFtg(rsp.getFlowTag());
        vo.setUat(req.getUserAgent());
        // The source is fixed to DSP_ADVERT, whatever promote source filterResult holds.
        vo.setPros(PromoteSource.DSP_ADVERT.getType());
        vo.setDaft(DisAppFeeTypeEnum.DEFULT_TYPE.getCode());
        vo.setArup(result.getArpuValue());

        vo.setWd(rsp.getWindId());
        vo.setTage(req.getIsTage());
        vo.setAmt(req.getActivityMaterialType());

        vo.setRst(result.getRandomServiceTag());
        vo.setLat(limitAccountType);
        // sdt is always "0" for DSP orders; the own-advert JSON sets "1" only for type 88.
        vo.setSdt("0");
        vo.setTpm(false);
        // The ADX image URL is stored as tbp.
        vo.setTbp(adxAdvert.getImgUrl());
        return vo;
    }

    /**
     * The ADX material's own id is recorded as the material id, and no expiry date is set.
     */
    private AdvertOrderDO buildAdxAdvertOrder(AdxAdvertMaterialDO adxAdvert, ObtainAdvertReq req, Long advertOrderId) {
        AdvertOrderDO advertOrderDO = new AdvertOrderDO();

        advertOrderDO.setAdvertId(adxAdvert.getAdvertId());
        // Coupon type 3 is the same value that buildObtainAdxAdvertResult puts on the response.
        advertOrderDO.setCouponType(3);
        advertOrderDO.setId(advertOrderId);
        advertOrderDO.setAppId(req.getAppId());
        advertOrderDO.setConsumerId(req.getConsumerId());
        advertOrderDO.setTalrevexOrderId(req.getOrderId());
        advertOrderDO.setTalrevexActivityId(req.getActivityId());
        advertOrderDO.setUa(req.getUa());
        advertOrderDO.setSlotId(req.getSlotId());
        advertOrderDO.setMaterialId(adxAdvert.getId());
        // The stored URL is the ADX material's, the same one finishBizForDsp put on the response.
        advertOrderDO.setPromoteUrl(adxAdvert.getPromoteUrl());

        advertOrderDO.setGmtCreate(new Date());
        advertOrderDO.setGmtModified(new Date());
        return advertOrderDO;
    }

    /**
     * Reads the layer id for the advert and its final material, so it must run after every
     * material change. The id feeds both the order JSON (wd) and the log extension (windId).
     */
    private void setHdLayerId(ObtainAdvertRsp rsp, Long advertId) {
        Long windId = advertMaterialRecommendService.getWindId(advertId, rsp.getMaterialId());
        rsp.setWindId(windId);
    }

    /**
     * Returns null when neither the slot map nor the app map has an entry.
     */
    private Long getTargetPackageId(Long appId, Long slotId, AdvertPriceVO advertPriceVO) {
        // 渠道位ID
        if (MapUtils.isNotEmpty(advertPriceVO.getSlotTargetPackage())) {
            // The slot lookup comes first. For example, with slot map {5→10} and app map {2→20},
            // slot 5 gives 10, while slot 6 in app 2 falls through and gives 20.
            Long slotTargetPackageId = advertPriceVO.getSlotTargetPackage().get(slotId);
            if (slotTargetPackageId != null) {
                return slotTargetPackageId;
            }
        }
        // 渠道ID
        if (MapUtils.isNotEmpty(advertPriceVO.getAppTargetPackage())) {
            Long appTargetPackageId = advertPriceVO.getAppTargetPackage().get(appId);
            if (appTargetPackageId != null) {
                return appTargetPackageId;
            }
        }
        return null;
    }

    /**
     * Returns the default material when it is in the bound set, otherwise any bound material.
     * Returns null only when the bound set is null or empty.
     */
    private Long getDegradeValidMaterialId(FilterResult filterResult, AdvertPriceVO advertPriceVO, Long defaultMaterialId) {
        if (CollectionUtils.isEmpty(advertPriceVO.getMaterialsBind())) {
            return null;
        }
        Long materialId;
        // For example, with bound set {3,7}: default 7 gives 7, while default 9 or a null default
        // gives whichever of 3 or 7 the set yields first.
        if (advertPriceVO.getMaterialsBind().contains(defaultMaterialId)) {
            materialId = defaultMaterialId;
        } else {
            materialId = getRandomValidMaterialId(advertPriceVO.getMaterialsBind());
        }
        return materialId;
    }

    /**
     * Takes whichever element the set's stream yields first; no random draw happens here.
     */
    private Long getRandomValidMaterialId(Set<Long> bindMaterials) {
        if (CollectionUtils.isEmpty(bindMaterials)) {
            return null;
        }
        return bindMaterials.stream().findAny().orElse(null);
    }

    /**
     * Returns true when no shield tags are given or when the material carries none of them. For
     * example, material tags {a,b} against shield tags {b} return false and against {c} return
     * true; a material with no tags passes.
     */
    private boolean checkDefaultMaterial(Long defaultMaterialId, Set<String> shieldMaterialTags) {
        if (CollectionUtils.isEmpty(shieldMaterialTags)) {
            return true;
        }
        // 判断是否筛选素材 此处为默认素材，若有违禁标签则直接返回false
        Set<String> materialTags = resourceTagsService.getResoureTagsDOById(defaultMaterialId, ResourceTagsTypeEnum.MATERIAL);
        if (CollectionUtils.isNotEmpty(materialTags)
                && CollectionUtils.isNotEmpty(CollectionUtils.intersection(materialTags, shieldMaterialTags))) {
            return false;
        }
        return true;
    }


    /**
     * Copies the final low-ARPU flag onto the response, 0 when absent. The order JSON (encAr), the
     * log extension and the launch-log choice all read it from there.
     */
    private void setEncArpuResult(FilterResult filterResult, ObtainAdvertRsp rsp) {
        rsp.setEncArpuResult(filterResult.getFinalLowArpu() == null ? 0 : filterResult.getFinalLowArpu());
    }

    /**
     * 新媒体试投检查
     */
    private NewAppTest newMediaTestCheck(FilterResult filterResult, Long appId, Long advertId) throws TuiaException {
        // The type is defaulted in place on filterResult, so the order JSON and the logs see a
        // non-null type after this call.
        filterResult.setNewAppTestType(Optional.ofNullable(filterResult.getNewAppTestType()).orElse(NewAppAdvertTradeDO.APP_TYPE_OLD.toString()));
        // getNewAppTest fills the test fields only for the new-test type; other types yield a bare
        // NewAppTest.
        NewAppTest newAppTest = getNewAppTest(filterResult.getNewAppTestType(), appId, advertId, filterResult.getNewTradeName());
        boolean checkNewAppTestToAdvert;
        try {
            // The profiler brackets a check that can reach both the cache and the database, and
            // the finally releases it even when the check throws.
            DBTimeProfile.enter("finishBiz->newMediaTestCheck");
            checkNewAppTestToAdvert = checkNewAppTestToAdvert(newAppTest);
        } finally {
            DBTimeProfile.release();
        }
        if (!checkNewAppTestToAdvert) {
            // Unlike the replay in reLog and launchLog, a failed claim here rejects the exposure.
            throw new TuiaException(ErrorCode.E0500038);
        }
        return newAppTest;
    }

    /**
     * 新媒体试投,检查广告轮次是否被其他媒体试投
     */
    private Boolean checkNewAppTestToAdvert(NewAppTest newAppTest) {
        // Any type other than new-test passes without touching the cache or the database.
        if (newAppTest.getNewAppType() != NewAppAdvertTradeDO.APP_TYPE_NEW_TEST.intValue()) {
            return true;
        }
        // 判断是否配置好了新媒体试投,若配置好了则该广告被其他媒体投放
        Boolean check = newAppTestCacheService.checkAdvertTestToApp(newAppTest.getAppId(), newAppTest.getAdvertId());
        // A true cache answer passes at once. On false, today's database row decides.
        if (check) {
            return true;
        } else {
            NewAppTestToAdvertDO newAppTestToAdvertDO = new NewAppTestToAdvertDO();
            newAppTestToAdvertDO.setAdvertId(newAppTest.getAdvertId());
            newAppTestToAdvertDO.setAppId(newAppTest.getAppId());
            // Rows are keyed by app, advert and the day string followed by " 00:00:00", so claims
            // start over each day.
            newAppTestToAdvertDO.setCurDate(DateUtils.getDayStr(new Date()) + " 00:00:00");
            // Looks up the row for this app, this advert and today's midnight string.
            NewAppTestToAdvertDO oldAppTestToAdvertDO = newAppTestToAdvertDAO.selectCurDateByAppAdvert(newAppTestToAdvertDO);
            if (oldAppTestToAdvertDO != null) {
                // A row exists although the cache said no, so the cache is told to refresh for
                // this app and advert pair.
                newAppTestCacheService.sendUpdateNewAppTestAdvertCacheMsg(newAppTest.getAppId(), newAppTest.getAdvertId());
                return true;
            } else {
                // There is no row for today yet, so this tries to claim one. A zero insert count
                // or an exception inside changeNormalApp fails the claim.
                int insertRow = changeNormalApp(newAppTestToAdvertDO);
                if (insertRow < 1) {
                    return false;
                } else {
                    // Trimming runs asynchronously after a successful insert, because concurrent
                    // inserts can push the number of apps past the limit.
                    deleteMoreLimitSize(newAppTest.getAdvertId());
                }
            }
            // Reached only after a successful insert. The refresh message updates the cache for
            // the new claim.
            newAppTestCacheService.sendUpdateNewAppTestAdvertCacheMsg(newAppTest.getAppId(), newAppTest.getAdvertId());
        }
        return true;
    }

    /**
     * When the advert already has exactly the configured number of apps, the first NORMAL-priority
     * app found is deleted for that day to make room. Only one is removed, and none is removed if
     * no app is NORMAL. The insert is attempted in every case. Any exception returns 0, which the
     * caller treats as a failed claim.
     */
    private int changeNormalApp(NewAppTestToAdvertDO newAppTestToAdvertDO) {
        try {
            // The priority of each app, read from the published cache, decides which existing app
            // can be evicted.
            Map<Long, Integer> newAppPriorityMap = newAppTestCacheService.getNewAppPriorityByPub();
            Set<Long> appIds = newAppTestCacheService.getAdvertTestToApps(newAppTestToAdvertDO.getAdvertId());
            Integer appLimitSize = serviceManager.getIntValue("new.app.test.advert.limit.app.size");
            // The == comparison unboxes the configured limit. With a limit of 3 and exactly 3
            // apps, one NORMAL app may be evicted; with 4 apps none is evicted, and the surplus is
            // left to deleteMoreLimitSize. A missing config value fails the unboxing, and the
            // catch returns 0.
            if (appIds.size() == appLimitSize) {
                // The cached set's iteration order decides which NORMAL app is removed.
                for (Long oldAppId : appIds) {
                    Integer priority = newAppPriorityMap.get(oldAppId);
                    if (NewMediaTestEnum.PriorityEnum.NORMAL.getValue().equals(priority)) {
                        NewAppTestToAdvertDO delDO = new NewAppTestToAdvertDO();
                        delDO.setAppId(oldAppId);
                        delDO.setAdvertId(newAppTestToAdvertDO.getAdvertId());
                        delDO.setCurDate(newAppTestToAdvertDO.getCurDate());
                        // The deletion is limited to the same day string as the new row.
                        newAppTestToAdvertDAO.deleteByQuery(delDO);
                        break;
                    }
                }
            }
            // The insert count is returned unchanged; a value below 1 fails the claim in
            // checkNewAppTestToAdvert.
            return newAppTestToAdvertDAO.insertCurDateNewAppTest(newAppTestToAdvertDO);
        } catch (Exception e) {
            logger.info("优先媒体替换普通媒体失败", e);
            return 0;
        }
    }

    /**
     * Runs on the shared executor and returns at once. It keeps as many rows as the limit allows,
     * choosing the earliest created, and deletes the rest: with a limit of 3 and 5 rows, the 2
     * newest go. Failures are only logged at info level.
     */
    public void deleteMoreLimitSize(Long advertId) {
        executorService.submit(() -> {
            try {
                // Reads the current-day rows for this single advert.
                List<NewAppTestToAdvertDO> lists = newAppTestToAdvertDAO.selectCurDateNewAppTest(Collections.singletonList(advertId));
                if (CollectionUtils.isEmpty(lists)) {
                    return;
                }
                Integer appLimitSize = serviceManager.getIntValue("new.app.test.advert.limit.app.size");
                // At or below the limit nothing is deleted; for example, a limit of 3 with 3 rows
                // returns here.
                if (lists.size() <= appLimitSize) {
                    return;
                }
                // Sorted oldest first by creation time, so the earliest claims are the ones kept.
                List<NewAppTestToAdvertDO> filtLists = lists.stream().sorted(Comparator.comparing(BaseDO::getGmtCreate)
                ).limit(appLimitSize).collect(Collectors.toList());
                // removeAll leaves only the rows that were not kept. The kept rows are the same
                // objects, so they are matched even by identity.
                lists.removeAll(filtLists);
                if (!CollectionUtils.isEmpty(lists)) {
                    List<Long> delIds = lists.stream().map(BaseDO::getId).collect(Collectors.toList());
                    newAppTestToAdvertDAO.deleteByIds(delIds);
                }
            } catch (Exception e) {
                // Only the advert id is logged; the exception itself is dropped.
                logger.info("删除并发媒体失败,广告id:{}已经超过限制媒体个数", advertId);
            }
        });

    }

    /**
     * 根据广告轮次构建新媒体试投
     */
    private NewAppTest getNewAppTest(String type, Long appId, Long advertId, String tradeName) {
        // Other types return a NewAppTest with none of these fields set.
        NewAppTest newAppTest = new NewAppTest();
        if (NewAppAdvertTradeDO.APP_TYPE_NEW_TEST.toString().equals(type)) {
            newAppTest.setAdvertId(advertId);
            newAppTest.setAppId(appId);
            newAppTest.setNewAppType(NewAppAdvertTradeDO.APP_TYPE_NEW_TEST);
            newAppTest.setTradeName(tradeName);
        }
        return newAppTest;
    }

    /**
     * A coupon type of 0 is stored as 3. A null plan end date makes Joda use the current instant,
     * so overDue becomes today's date.
     */
    private AdvertOrderDO buildAdvertOrder(AdvertVO advertVO, ObtainAdvertReq req, Long advertOrderId, Long materialId, String promoteUrl) {
        AdvertOrderDO advertOrderDO = new AdvertOrderDO();
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        CouponBase couponBase = advertVO.getCouponBase();
        advertOrderDO.setAdvertId(advertPlan.getId());

        Integer codeType = couponBase.getCouponType() == 0 ? 3 : couponBase.getCouponType();
        advertOrderDO.setCouponType(codeType);
        advertOrderDO.setOverDue(new DateTime(advertVO.getAdvertPlan().getEndDate()).toString("yyyy-MM-dd"));
        advertOrderDO.setId(advertOrderId);
        advertOrderDO.setAppId(req.getAppId());
        advertOrderDO.setConsumerId(req.getConsumerId());
        advertOrderDO.setTalrevexOrderId(req.getOrderId());
        advertOrderDO.setTalrevexActivityId(req.getActivityId());
        advertOrderDO.setUa(req.getUa());
        advertOrderDO.setSlotId(req.getSlotId());
        // The material and landing page are the final values chosen in finishBiz, and
        // buildObtainAdvertResult later reads the material back from this order.
        advertOrderDO.setMaterialId(materialId);
        advertOrderDO.setPromoteUrl(promoteUrl);
        advertOrderDO.setGmtCreate(new Date());
        advertOrderDO.setGmtModified(new Date());
        return advertOrderDO;
    }

    /**
     * Builds the compact JSON stored on the order. Its short field names are the keys that
     * buildObtainAdvertResult, reLog and dspLaunchLog read back.
     */
    private OrderJsonVO buildOrderJsonInfo(AdvertVO advertVO, AdvertPriceVO advertPriceVO, ObtainAdvertReq req,
                                           ObtainAdvertRsp rsp, AdvertPlanPeriodDO advertPeriod, Long aFee, Integer times, FilterResult result) {

        // A missing package is stored as pid 0, which buildObtainAdvertResult reads back as
        // adSpecId.
        Long advertOrientationPackageId = advertPriceVO.getAdvertOrientationPackageId() == null ? 0L : advertPriceVO.getAdvertOrientationPackageId();

        Map<String, String> extMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());

        OrderJsonVO vo = new OrderJsonVO();
        vo.setDeli(req.getDeliveryType());
        vo.setPid(advertOrientationPackageId);
        vo.setTp(rsp.isPrivilege());
        // The advert fee aFee is stored only for CPA charging; other charge types store null.
        vo.setAfe(advertPriceVO.getChargeType().intValue() == ChargeTypeEnum.TYPE_CPA.getCode() ? aFee : null);
        vo.setTca(advertPriceVO.getTargetCpa());
        vo.setAppFee(advertPriceVO.getConvertTypeCost());
        vo.setTs(times);
        vo.setTap(result.getTargetPackageId());
        vo.setTrt(advertPriceVO.getTargetRecommendType());
        vo.setAss(advertPriceVO.getSupportStatus());
        vo.setSws(result.getSupportWeightStatus());
        vo.setSw(result.getSupportWeight());
        // st holds the response's current strategy type, and buildObtainAdvertResult later sets it
        // on the response again from this field.
        vo.setSt(rsp.getStrategyType());
        vo.setFe(advertPriceVO.getFee());
        vo.setCt(advertPriceVO.getChargeType());

        vo.setuT(String.valueOf(req.getActivityUseType()));
        vo.setAcT(String.valueOf(req.getTalrevexActivityType()));
        vo.setAcI(String.valueOf(req.getActivityId()));
        // peid is null when there is no period.
        vo.setPeid(setPeriodId(advertPeriod));
        vo.setExps(rsp.getExps());
        vo.setPkt(advertPriceVO.getPackageType());
        vo.setAst(Optional.ofNullable(req.getActivitySceneType()).map(type -> type.toString()).orElse("0"));

        vo.setProv(result.getProvince());
        vo.setNtw(result.getNetworkTypes());

        vo.setUa(result.getUa());
        vo.setIp(result.getIp());

        vo.setPctr(result.getPreCtr());
        vo.setPcvr(result.getPreCvr());
        // By now the request's experiment map holds the domain-test and material-test abtest
        // entries, plus any release mark or weight that finishBiz added. lgEp refers to that same
        // map.
        vo.setLgEp(req.getLogExtExpMap());

        vo.setOpri(result.getOperators());
        vo.setTsp(advertPriceVO.getTrusteeship());
        vo.setTal(advertPriceVO.getTargetAppLimit());
        vo.setSwt(advertPriceVO.getStrongTarget());
        vo.setPtt(advertPriceVO.getPutTargetType());

        vo.setFacc(advertPriceVO.getFocusAppConvertCost());
        vo.setTspFee(advertPriceVO.getConvertCost());
        vo.setDevi(req.getDeviceId());
        vo.setfTag(rsp.getFlowTag());
        vo.setRc(result.getRiskCheat());

        // Relies on setEncArpuResult having run in finishBiz.
        vo.setEncAr(rsp.getEncArpuResult());
        String limitAccountType = Optional.ofNullable(req.getLogExtMap())
                .map(logmap -> Optional.ofNullable(logmap.get("limitAccountType")).orElse(AccountLimitTypeEnum.UNKNOW.getCode())).orElse(AccountLimitTypeEnum.UNKNOW.getCode());
        // These seven keys are copied whenever the request map exists, even when it is empty.
        if (null != req.getLogExtMap()) {
            vo.setDsm(req.getLogExtMap().get("dsm"));
            vo.setDsm2(req.getLogExtMap().get("dsm2"));
            vo.setDcm(req.getLogExtMap().get("dcm"));
            vo.setDpm(req.getLogExtMap().get("dpm"));
            vo.setDtPage(req.getLogExtMap().get("directpage"));
            vo.setSaw(req.getLogExtMap().get("subActivityWay"));
            vo.setAp(req.getLogExtMap().get("activityPage"));
        }
        vo.setRlt(result.getRepeatLunchType());
        vo.setAt(result.getNewAppTestType());
        vo.setAtn(result.getNewTradeName());
        vo.setNbf(result.getNewAppTestBeforeFee());
        // A missing subtype is stored as the CVR subtype, matching convertSubtype in the log
        // extension.
        vo.setSty(Optional.ofNullable(advertPriceVO.getSubtype()).orElse(AdvertSubtypeEnum.CVR.getSubtype()));
        vo.setDsty(advertPriceVO.getDepthSubtype());
        vo.setCity(result.getCity());
        vo.setRt(advertPriceVO.getResourceTag());
        vo.setBs(advertPriceVO.getBudgetSmooth());
        vo.setHui(StringTool.getStringBySet(advertPriceVO.getHitUserInterest(), "_"));
        // 哪吒标签
        vo.setNh(advertPriceVO.getNezhaHitUserInterestTags());
        vo.setTat(result.getTradeAppLunchType());
        // extMap is never null here, so only the size check matters; an empty map copies nothing.
        if (extMap != null && extMap.size() > 0) {
            vo.setIdeId(extMap.get("ideaId"));
            vo.setPte(extMap.get("priceType"));
            vo.setPp(extMap.get("parPrice"));
            vo.setBt(extMap.get("billType"));
            vo.setFt(extMap.get("feeType"));
            vo.setArd(extMap.get("adxRid"));
            vo.setPt(extMap.get("putType"));
            vo.setIt(extMap.get("isTestActivityType"));
            vo.setPli(extMap.get("planId"));
            vo.setNtwn(extMap.get("connection_type"));
            vo.setIcg(extMap.get("isCompareGroup"));
            vo.setRsd(extMap.get("resourceId"));
            vo.setApl(extMap.get("adxPriceLevel"));
            vo.setSat(extMap.get("shortActivityId"));
            vo.setLvl(extMap.get("level"));
            vo.setStgy(extMap.get("strategy"));
            vo.setIme(extMap.get("imei"));
            vo.setIme5(extMap.get("imeiMd5"));
            vo.setIdfa(extMap.get("idfa"));
            vo.setIdfa5(extMap.get("idfaMd5"));
            vo.setOaid(extMap.get("oaid"));
            vo.setOaid5(extMap.get("oaidMd5"));
            vo.setSckId(extMap.get("sckId"));
            vo.setSft(extMap.get("sckFromType"));
            vo.setImoa(extMap.get("imitateReq"));
            vo.setSop(extMap.get("sourcePage"));
            vo.setPgt(extMap.get("pangeTest"));
            vo.setBtg(extMap.get("belongToGroup"));
            vo.setAskt(extMap.get("activitySkinType"));
            vo.setAset(extMap.get("activitySecondType"));
            vo.setAsa(extMap.get("activitySubActivity"));
            vo.setMu(extMap.get("mediaUnit"));
            vo.setApi(extMap.get("activityPutIndex"));
            vo.setpType(extMap.get("pluginType"));
            vo.setXf(extMap.get("xyscj_frequency"));
            vo.setXpt(extMap.get("xyscj_pass_type"));
            vo.setPrt(extMap.get("pgResourceTest"));
            vo.setPgId(extMap.get("pluginId"));
            vo.setAcrp(extMap.get("actConfRspPluginId"));
            vo.setSdkV(extMap.get("sdkVersion"));
            vo.setAdxs(extMap.get("adxScene"));
            vo.setAlgT(extMap.get("algType"));
            vo.setAgid(extMap.get("adxGroupId"));
            vo.setPlh(extMap.get("preLaunch"));
            vo.setItg(extMap.get("isTestGroup"));
            vo.setAlgV(extMap.get("algoVersion"));
            vo.setAlgTp(extMap.get("algoTestPlanId"));
            vo.setSeI(extMap.get("seqIndex"));
            vo.setRlr(extMap.get("realTimeRTA"));
            vo.setApid(extMap.get("appPaid"));
            vo.setBip(extMap.get("bidPrice"));
        }
        vo.setOsv(req.getOsVersion());
        vo.setPi(result.getPutIndex());
        vo.setCi(result.getCityId());
        vo.setPs(result.getPriceSection());
        vo.setBn(result.getBrandName());
        if (StringUtils.isNotBlank(req.getLogExtMap().get("equipmentModel"))) {
            vo.setEquipmentModel(req.getLogExtMap().get("equipmentModel"));
        }

        String appFlowType = Optional.ofNullable(req.getLogExtMap())
                .map(logExtMap -> logExtMap.get(AdvertOrderJsonKeyEnum.KEY_APP_FLOW_TYPE.getCode()))
                .orElse(AppFlowPlatform.OTHER.getCode().toString());
        vo.setAft(AppFlowTypeEnum.getByName(appFlowType).getCode());

        vo.setMl(result.getModel());
        String collRid = Optional.ofNullable(req.getLogExtMap())
                .map(logExtMap -> logExtMap.get("_coll_rid"))
                .orElse("");
        vo.setCrd(collRid);
        vo.setAid(req.getAppId());
        vo.setFtg(rsp.getFlowTag());
        vo.setUat(req.getUserAgent());
        vo.setNaf(aFee);
        // Records which step chose the landing page, as set on filterResult during finishBiz. The
        // log extension writes the same type as advertPromoteSource.
        vo.setPros(result.getPromoteSource().getType());
        vo.setDaft(Optional.ofNullable(advertPriceVO.getDisAppFeeType()).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode()));
        vo.setAcs(advertPriceVO.getAppCostStableSwitch());
        vo.setArup(result.getArpuValue());

        // Adds mta, and for test materials also the result, plan id, material type and test
        // material id.
        handlerMaterialTestOrder(vo, advertPriceVO);
        Date compensateDate = null;
        // cmpd receives the compensation date as a day string. When there is no entry, getDayStr
        // receives null.
        Optional<CompensateAdvertDO> compensateOptional = advertCompensateCacheService.getCompensateAdvert(advertPriceVO.getAdvertId());
        if (compensateOptional.isPresent()) {
            compensateDate = compensateOptional.get().getCompensateDate();
        }
        vo.setCmpd(DateUtils.getDayStr(compensateDate));
        vo.setWd(rsp.getWindId());
        vo.setTage(req.getIsTage());
        vo.setAmt(req.getActivityMaterialType());
        // A blank resource tag is stored as AdvertRepeatLunchConfigDO.BLANK_SOURCE_ID.
        vo.setRrt(StringUtils.isBlank(advertPriceVO.getResourceTag()) ? AdvertRepeatLunchConfigDO.BLANK_SOURCE_ID : advertPriceVO.getResourceTag());
        vo.setRst(result.getRandomServiceTag());
        vo.setLat(limitAccountType);
        // 类型为88时标记为1，否则为0
        String slotDirection;
        if (result.getType() == 88) {
            slotDirection = "1";
        } else {
            slotDirection = "0";
        }
        vo.setSdt(slotDirection);

        // A missing plan or a missing flag counts as false.
        Boolean testPlanMaterial = Optional.ofNullable(advertPriceVO.getMaterialTestPlanDO()).map(MaterialTestPlanDO::getTestPlanMaterial).orElse(false);
        vo.setTpm(testPlanMaterial);
        // Support fields are written only when the support DTO exists. A blank promote value
        // becomes "2", a blank weight becomes "0", and a missing target type or cost becomes an
        // empty string.
        Optional.ofNullable(advertPriceVO.getSupportAdvertInfoDto()).ifPresent(dto -> {
            vo.setIsp(Objects.nonNull(dto.getSupportAdvert()) && dto.getSupportAdvert() ? "1" : "0");
            vo.setSpp(StringUtils.isBlank(advertPriceVO.getSupportPlanPromote()) ? "2" : advertPriceVO.getSupportPlanPromote());
            vo.setSpw(StringUtils.isBlank(advertPriceVO.getSupportPlanWeight()) ? "0" : advertPriceVO.getSupportPlanWeight());
            vo.setSptt(Objects.isNull(dto.getPlanCvrType()) ? "" : String.valueOf(dto.getPlanCvrType()));
            vo.setSptc(Objects.isNull(dto.getPlanTargetCost()) ? "" : String.valueOf(dto.getPlanTargetCost()));
        });
        // The activity types are stored as a JSON array string, which buildObtainAdvertResult logs
        // as orientActivityType.
        if (CollectionUtils.isNotEmpty(advertPriceVO.getActivityType())) {
            vo.setOact(JSON.toJSONString(advertPriceVO.getActivityType()));
        }

        // The deep link is stored only when it is non-blank.
        if (StringUtils.isNotBlank(advertVO.getPromoteDeepLink())) {
            vo.setDpl(advertVO.getPromoteDeepLink());
        }
        return vo;
    }

    /**
     * mta is 1 when the plan marks a test material and 0 otherwise. The test details are added
     * only when it is 1.
     */
    private void handlerMaterialTestOrder(OrderJsonVO vo, AdvertPriceVO advertPriceVO) {
        MaterialTestPlanDO materialTestPlanDO = advertPriceVO.getMaterialTestPlanDO();
        if (Objects.isNull(materialTestPlanDO)) {
            return;
        }
        if (Optional.ofNullable(materialTestPlanDO.getTestPlanMaterial()).orElseGet(() -> false)) {
            vo.setMta(1);
            // mtr is 1 only when testResult is true, as getMaterialTestResult computes.
            vo.setMtr(getMaterialTestResult(materialTestPlanDO));
            if (Objects.nonNull(materialTestPlanDO.getPlanId())) {
                vo.setPaId(materialTestPlanDO.getPlanId());
            }
            if (Objects.nonNull(materialTestPlanDO.getMaterialType())) {
                vo.setMtp(materialTestPlanDO.getMaterialType());
            }
            if (Objects.nonNull(materialTestPlanDO.getMaterialId())) {
                vo.setMtId(materialTestPlanDO.getMaterialId());
            }
        } else {
            vo.setMta(0);
        }
    }

    /**
     * Builds the launch-log extension. Values are stored as strings or null. Keys from the
     * request's ext map are copied only when that map is non-empty.
     */
    private ObtainAdvertReqLogExt buildReqLogExt(AdvertPlan advertPlan, AdvertVO advertVO, AdvertPriceVO advertPriceVO,
                                                 FilterResult filterResult, ObtainAdvertReq req, ObtainAdvertRsp rsp, Long aFee, Integer times) {
        AdvertTagDO advertTagDO = advertVO.getAdvertTagDO();
        // The bid rate for this plan and charge type, logged as the discount rate.
        double discountrate = advertMapCacheManager.getAdvertBidRate(advertPlan.getId(), advertPriceVO.getChargeType());
        // A null map gives 0. A map without this advert gives null, which is written as 0 below.
        Integer repeatCount = (filterResult.getLimitAdvertTodayMap() == null ? Integer.valueOf(0) : filterResult.getLimitAdvertTodayMap().get(advertPlan.getId()));
        Map<String, String> extMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        ObtainAdvertReqLogExt reqLogExt = new ObtainAdvertReqLogExt();
        // Matching request properties are copied first, so the explicit sets below take precedence
        // over them.
        BeanCopierManager.getBeanCopier(ObtainAdvertReq.class, ObtainAdvertReqLogExt.class).copy(req, reqLogExt, null);
        reqLogExt.setMaterialId(rsp.getMaterialId());
        reqLogExt.setCityId(filterResult.getCityId());
        reqLogExt.setPriceSection(filterResult.getPriceSection());
        reqLogExt.setPutIndex(filterResult.getPutIndex());
        reqLogExt.setFee(advertPriceVO.getFee());
        reqLogExt.setaFee(aFee);
        reqLogExt.setChargeType(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType()).getDesc());
        reqLogExt.setModel(filterResult.getModel());
        reqLogExt.setActivityOrderId(req.getOrderId());
        reqLogExt.setHour(StringTool.getStringHourBy(req.getTimestamp()));
        reqLogExt.setOrientationId(advertPriceVO.getAdvertOrientationPackageId());
        reqLogExt.setEffectiveMainType(advertVO.getEffectMainType());
        reqLogExt.setDiscountRate(discountrate);
        reqLogExt.setDmp(filterResult.getDmpTagMap());
        // A new map is created only when the copy left none.
        if (null == reqLogExt.getLogExtMap()) {
            reqLogExt.setLogExtMap(Maps.newHashMap());
        }
        reqLogExt.getLogExtMap().put("promoteUrl", rsp.getPromoteUrl());
        // targetPackageId is logged as text, or as null when there is no package.
        reqLogExt.getLogExtMap().put("targetPackageId", filterResult.getTargetPackageId() == null ? null : filterResult.getTargetPackageId() + "");
        reqLogExt.getLogExtMap().put("targetRecommendType", Optional.ofNullable(advertPriceVO.getTargetRecommendType()).orElse(0) + "");
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_TIMES.getCode(), String.valueOf(times));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_PRIVILEGE.getCode(), String.valueOf(rsp.isPrivilege()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACCOUNT_ID.getCode(), String.valueOf(advertPlan.getAccountId()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_AGENT_ID.getCode(), String.valueOf(advertPlan.getAgentId()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_TYPE.getCode(), String.valueOf(filterResult.getType()));
        reqLogExt.getLogExtMap().put("isOpenRepeat", String.valueOf(advertPlan.getRepeatExposure()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_EXPS.getCode(), String.valueOf(rsp.getExps()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.FLOW_TAG.getCode(), String.valueOf(rsp.getFlowTag()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_PACKAGE_TYPE.getCode(), String.valueOf(advertPriceVO.getPackageType()));
        reqLogExt.getLogExtMap().put("repeatCount", String.valueOf(repeatCount == null ? 0 : repeatCount));
        reqLogExt.getLogExtMap().put("phoneBrand", filterResult.getPhoneBrand());
        reqLogExt.getLogExtMap().put("trusteeship", advertPriceVO.getTrusteeship() + "");
        reqLogExt.getLogExtMap().put("putTargetType", advertPriceVO.getPutTargetType() + "");
        reqLogExt.getLogExtMap().put("focusAppConvertCost", advertPriceVO.getFocusAppConvertCost() + "");
        reqLogExt.getLogExtMap().put("targetAppLimit", advertPriceVO.getTargetAppLimit() + "");
        reqLogExt.getLogExtMap().put("nezhaLaunchStatus", Optional.ofNullable(filterResult.getNezhaLaunchStatus()).orElse(0) + "");
        reqLogExt.getLogExtMap().put("strongTarget", advertPriceVO.getStrongTarget() + "");
        reqLogExt.getLogExtMap().put("trusteeshipConvertCost", advertPriceVO.getConvertCost() + "");
        reqLogExt.getLogExtMap().put("supportStatus", advertPriceVO.getSupportStatus() + "");
        reqLogExt.getLogExtMap().put("supportWeightStatus", filterResult.getSupportWeightStatus() + "");
        reqLogExt.getLogExtMap().put("supportWeight", filterResult.getSupportWeight() + "");
        reqLogExt.getLogExtMap().put("advertWeight", advertPriceVO.getWeight() + "");
        reqLogExt.getLogExtMap().put("encArpuResult", rsp.getEncArpuResult() + "");
        reqLogExt.getLogExtMap().put("brandName", filterResult.getBrandName());
        reqLogExt.getLogExtMap().put("phoneModelNum", filterResult.getPhoneModelNum());
        if (StringUtils.isNotBlank(req.getLogExtMap().get("equipmentModel"))) {
            reqLogExt.getLogExtMap().put("equipmentModel", req.getLogExtMap().get("equipmentModel"));
        }

        reqLogExt.getLogExtMap().put("preCtr", filterResult.getPreCtr() == null ? null : filterResult.getPreCtr() + "");
        reqLogExt.getLogExtMap().put("preCvr", filterResult.getPreCvr() == null ? null : filterResult.getPreCvr() + "");

        String appFlowType = Optional.ofNullable(req.getLogExtMap())
                .map(logExtMap -> logExtMap.get(AdvertOrderJsonKeyEnum.KEY_APP_FLOW_TYPE.getCode()))
                .orElse(AppFlowPlatform.OTHER.getCode().toString());
        reqLogExt.getLogExtMap().put("appFlowType", AppFlowTypeEnum.getByName(appFlowType).getCode());

        // scenceNum is the filter result's scenceId as text, or "" when that entry is absent.
        reqLogExt.getLogExtMap().put("scenceNum", String.valueOf(filterResult.getLogExtMap().getOrDefault("scenceId", "")));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), Optional.ofNullable(req.getActivitySceneType()).map(type -> type.toString()).orElse("0"));
        reqLogExt.getLogExtMap().put("connect_type", filterResult.getNetworkTypes());

        Optional.ofNullable(advertTagDO).ifPresent(dto -> {
            Optional.ofNullable(dto.getAdvertTradeId()).ifPresent(advertTradeId -> reqLogExt.getLogExtMap().put("tradeId", String.valueOf(advertTradeId)));
            Optional.ofNullable(dto.getNewAdvertTradeId()).ifPresent(newAdvertTradeId -> reqLogExt.getLogExtMap().put("newTradeId", String.valueOf(newAdvertTradeId)));
            Optional.ofNullable(dto.getMatchTagNums()).ifPresent(matchTagNums -> reqLogExt.getLogExtMap().put("matchTagNum", matchTagNums));
        });
        Integer repeatLunchType = filterResult.getRepeatLunchType();
        // Non-null here, because finishBiz defaulted it to NEW_CUT at the start.
        reqLogExt.getLogExtMap().put("repeatLunchType", repeatLunchType.toString());
        reqLogExt.getLogExtMap().put("riskCheat", filterResult.getRiskCheat());
        reqLogExt.getLogExtMap().put("appType", filterResult.getNewAppTestType());
        // A missing link paragraph is logged as "other".
        reqLogExt.getLogExtMap().put("linkParagraph", Optional.ofNullable(filterResult.getLinkParagraph()).orElse("other"));
        reqLogExt.getLogExtMap().put("appTestFee", String.valueOf(filterResult.getNewAppTestBeforeFee()));
        reqLogExt.getLogExtMap().put("convertSubtype", String.valueOf(Optional.ofNullable(advertPriceVO.getSubtype()).orElse(AdvertSubtypeEnum.CVR.getSubtype())));
        reqLogExt.getLogExtMap().put("depthConvertSubtype", String.valueOf(advertPriceVO.getDepthSubtype()));
        reqLogExt.getLogExtMap().put("appFee", String.valueOf(advertPriceVO.getConvertTypeCost()));
        reqLogExt.getLogExtMap().put("mainType", String.valueOf("-1"));
        if (StringUtils.isNotBlank(req.getLogExtMap().get("subActivityWay"))) {
            reqLogExt.getLogExtMap().put("subActivityWay", req.getLogExtMap().get("subActivityWay"));
        }
        if (StringUtils.isNotBlank(req.getLogExtMap().get("activityPage"))) {
            reqLogExt.getLogExtMap().put("activityPage", req.getLogExtMap().get("activityPage"));
        }
        reqLogExt.getLogExtMap().put("resourceTag", advertPriceVO.getResourceTag());
        reqLogExt.getLogExtMap().put("nezhaHitUserInterestTags", advertPriceVO.getNezhaHitUserInterestTags());
        reqLogExt.getLogExtMap().put("budgetSmooth", Optional.ofNullable(advertPriceVO.getBudgetSmooth()).map(bs -> bs.toString())
                .orElse(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT.toString()));
        reqLogExt.getLogExtMap().put("smoothFactor", Optional.ofNullable(filterResult.getSmoothFactor()).map(sf -> sf.toString()).orElse(null));

        // 投放调价因子
        reqLogExt.getLogExtMap().put("adjustPriceFactor", filterResult.getAdjustPriceFactor() + "");
        reqLogExt.getLogExtMap().put("tradeAppLunchType", Optional.ofNullable(filterResult.getTradeAppLunchType()).map(sf -> sf.toString()).orElse(null));
        // The same source type that the order stores as pros.
        reqLogExt.getLogExtMap().put("advertPromoteSource", String.valueOf(filterResult.getPromoteSource().getType()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_STRATEGY_TYPE.getCode(), rsp.getStrategyType());
        // Copied only for a non-empty request map; missing keys are logged as null values.
        if (extMap.size() > 0) {
            reqLogExt.getLogExtMap().put("ideaId", extMap.get("ideaId"));
            reqLogExt.getLogExtMap().put("priceType", extMap.get("priceType"));
            reqLogExt.getLogExtMap().put("parPrice", extMap.get("parPrice"));
            reqLogExt.getLogExtMap().put("billType", extMap.get("billType"));
            reqLogExt.getLogExtMap().put("feeType", extMap.get("feeType"));
            reqLogExt.getLogExtMap().put("adxRid", extMap.get("adxRid"));
            reqLogExt.getLogExtMap().put("putType", extMap.get("putType"));
            reqLogExt.getLogExtMap().put("dsm2", extMap.get("dsm2"));
            reqLogExt.getLogExtMap().put("sourcePage", extMap.get("sourcePage"));

            reqLogExt.getLogExtMap().put("dmpPackage", extMap.get("dmpPackage"));
            reqLogExt.getLogExtMap().put("dmpPackageIsTooLong", extMap.get("dmpPackageIsTooLong"));
        }
        reqLogExt.getLogExtMap().put("osVersion", req.getOsVersion());
        reqLogExt.getLogExtMap().put("disAppFeeType", Optional.ofNullable(advertPriceVO.getDisAppFeeType()).map(type -> type.toString())
                .orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode().toString()));
        // Material-test fields are written first, then domain-test fields; each step returns early
        // when its plan is missing.
        handlerMaterialTestLogExtMap(reqLogExt.getLogExtMap(), reqLogExt.getLogExtExpMap(), advertPriceVO);
        handlerDomainTestLogExtMap(reqLogExt.getLogExtMap(), advertPriceVO);
        reqLogExt.getLogExtMap().put("repeatExposureShot", String.valueOf(filterResult.getRepeatExposureLuckyConsumer()));
        Set<Long> repeatExposureADList = filterResult.getRepeatExposureADList();
        // True only when this plan's id is in the repeat-exposure release set; a null set gives
        // "false".
        reqLogExt.getLogExtMap().put("repeatExposureRealse",
                String.valueOf(null != repeatExposureADList && repeatExposureADList.contains(advertPlan.getId())));
        reqLogExt.getLogExtMap().put("windId", rsp.getWindId() + "");
        reqLogExt.getLogExtMap().put("isTage", req.getIsTage() + "");
        reqLogExt.getLogExtMap().put("activityMaterialType", req.getActivityMaterialType() + "");

        // Null flags are logged as "false".
        reqLogExt.getLogExtMap().put("rsHitCut", String.valueOf(filterResult.getRsHitCut() == null ? false : filterResult.getRsHitCut()));
        reqLogExt.getLogExtMap().put("rsFilted", String.valueOf(filterResult.getRsFilted() == null ? false : filterResult.getRsFilted()));
        reqLogExt.getLogExtMap().put("rsFiltFree", String.valueOf(filterResult.getRsFiltFree() == null ? false : filterResult.getRsFiltFree()));
        reqLogExt.getLogExtMap().put("userTfFilter", String.valueOf(filterResult.getUserTfFilter()));
        reqLogExt.getLogExtMap().put("geoRegion", String.valueOf(filterResult.getGeoRegion()));
        reqLogExt.getLogExtMap().put("dmpRegion", String.valueOf(filterResult.getDmpRegion()));
        reqLogExt.getLogExtMap().put("regionUseDmpGeo", filterResult.getRegionUseDmpOrGeo());

        Optional.ofNullable(advertPriceVO.getSupportAdvertInfoDto()).ifPresent(dto -> {
            reqLogExt.getLogExtMap().put("is_support_plan", Objects.nonNull(dto.getSupportAdvert()) && dto.getSupportAdvert() ? "1" : "0");
            reqLogExt.getLogExtMap().put("support_plan_promote", StringUtils.isBlank(advertPriceVO.getSupportPlanPromote()) ? "2" : advertPriceVO.getSupportPlanPromote());
            reqLogExt.getLogExtMap().put("support_plan_weight", StringUtils.isBlank(advertPriceVO.getSupportPlanWeight()) ? "0" : advertPriceVO.getSupportPlanWeight());
            reqLogExt.getLogExtMap().put("support_plan_target_type", Objects.isNull(dto.getPlanCvrType()) ? "" : String.valueOf(dto.getPlanCvrType()));
            reqLogExt.getLogExtMap().put("support_plan_target_cost", Objects.isNull(dto.getPlanTargetCost()) ? "" : String.valueOf(dto.getPlanTargetCost()));
        });
        // Strategy ids are joined with commas; for example [4, 9] gives "4,9".
        if (CollectionUtils.isNotEmpty(advertPriceVO.getLayeredStrategyIds())) {
            reqLogExt.getLogExtMap().put("layeredStrategyIds", Joiner.on(",").join(advertPriceVO.getLayeredStrategyIds()));
        }
        return reqLogExt;
    }

    /**
     * Only the test branch writes the plan id and result. Type, test material id and support
     * material id are written whenever they are present.
     */
    private void handlerMaterialTestLogExtMap(Map<String, String> logExtMap, Map<String, String> logExtExpMap, AdvertPriceVO advertPriceVO) {
        MaterialTestPlanDO materialTestPlanDO = advertPriceVO.getMaterialTestPlanDO();
        if (Objects.isNull(materialTestPlanDO)) {
            return;
        }
        // A null flag counts as false and gives materialTest "0".
        if (Optional.ofNullable(materialTestPlanDO.getTestPlanMaterial()).orElseGet(() -> false)) {
            logExtMap.put("materialTest", "1");
            logExtMap.put("materialTestResult", String.valueOf(getMaterialTestResult(materialTestPlanDO)));
            // A hit on an invalid material overrides the 0/1 result just written with 2.
            if (materialTestPlanDO.isHitByInvalid()) {
                logExtMap.put("materialTestResult", "2");
            }
            if (Objects.nonNull(materialTestPlanDO.getPlanId())) {
                logExtMap.put("materialTestPlanId", String.valueOf(materialTestPlanDO.getPlanId()));
            }
        } else {
            logExtMap.put("materialTest", "0");
        }
        if (Objects.nonNull(materialTestPlanDO.getMaterialType())) {
            logExtMap.put("materialType", materialTestPlanDO.getMaterialType());
        }
        if (Objects.nonNull(materialTestPlanDO.getMaterialId())) {
            logExtMap.put("materialTestId", String.valueOf(materialTestPlanDO.getMaterialId()));
        }
        if (Objects.nonNull(materialTestPlanDO.getSupportMaterialId())) {
            logExtMap.put("supportMaterialId", String.valueOf(materialTestPlanDO.getSupportMaterialId()));
        }
    }

    /**
     * Writes the domain-test result and plan id, each only when present. Nothing is written when
     * there is no domain plan, which is the case when finishBiz had no material test plan.
     */
    private void handlerDomainTestLogExtMap(Map<String, String> logExtMap, AdvertPriceVO advertPriceVO) {
        DomainTestPlanDTO domainTestPlan = advertPriceVO.getDomainTestPlan();
        if (Objects.isNull(domainTestPlan)) {
            return;
        }
        Optional.ofNullable(domainTestPlan.getDomainTestResult()).ifPresent(result ->
                logExtMap.put("domainTestResult", String.valueOf(domainTestPlan.getDomainTestResult()))
        );
        Optional.ofNullable(domainTestPlan.getPlanId()).ifPresent(result ->
                logExtMap.put("domainTestPlanId", String.valueOf(domainTestPlan.getPlanId()))
        );
    }


    /**
     * Fills the response for an own advert from the coupon, the stored order JSON and the material
     * cache. It does not throw: any error is logged and reported as result false.
     */
    private ObtainAdvertRsp buildObtainAdvertResult(ObtainAdvertRsp rsp, AdvertVO advertVO, long advertOrderId,
                                                    AdvertOrderDO advertOrderDO, FilterResult filterResult) {
        try {
            AdvertPlan advertPlan = advertVO.getAdvertPlan();
            // The coupon is looked up again. Any failure here is caught below and becomes result
            // false.
            AdvertCoupon advertCoupon = serviceManager.getAdvertCouponByLocal(advertPlan.getId());
            rsp.setPromoteDeepLink(advertVO.getPromoteDeepLink());
            rsp.setAppDownloadUrl(advertVO.getAppDownloadUrl());
            rsp.setCouponRemark(advertCoupon.getCouponRemark());
            rsp.setCouponType(advertCoupon.getCouponType() == 0 ? 3 : advertCoupon.getCouponType());
            if (StringUtils.isBlank(rsp.getPromoteUrl())) {
                rsp.setPromoteUrl(advertCoupon.getPromoteURL());
            }
            rsp.setThumbnailPngUrl(advertCoupon.getThumbnailPng());
            rsp.setIsWeixin(advertCoupon.getIsWeixin() ? 1 : 0);
            rsp.setSpecialHide(advertCoupon.getIsDisplayMenu() ? 1 : 0);
            Map<String, Object> logExtMap = rsp.getLogExtMap();
            if (rsp.getLogExtMap() == null) {
                logExtMap = Maps.newHashMap();
            }
            OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);

            rsp.setAdSpecId(null == vo.getPid() ? 0L : vo.getPid());
            rsp.setStrategyType(vo.getSt());
            rsp.setSlotId(advertOrderDO.getSlotId());
            // Activity use types 0 and 1 move the slot id to talrevexSlotId and clear slotId. This
            // must come before the talrevexSlotId log entry below.
            if (StringUtils.isNotBlank(vo.getuT())) {
                Integer ut = Integer.parseInt(vo.getuT());
                if (ut == 0 || ut == 1) {
                    rsp.setTalrevexSlotId(rsp.getSlotId());
                    rsp.setSlotId(null);
                }
            }
            rsp.setMaterialId(advertOrderDO.getMaterialId());

            if (StringUtils.isNotBlank(vo.getSaw())) {
                logExtMap.put("subActivityWay", vo.getSaw());
            }
            if (StringUtils.isNotBlank(vo.getAp())) {
                logExtMap.put("activityPage", vo.getAp());
            }
            if (vo.getCt() != null) {
                logExtMap.put(AdvertOrderJsonKeyEnum.KEY_CHARGE_TYPE.getCode(), ChargeTypeEnum.getDescByCode(vo.getCt()));
            }
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_APP_ID.getCode(), advertOrderDO.getAppId());
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_FEE.getCode(), vo.getFe());
            // times is logged as text; for example 3 becomes "3".
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_TIMES.getCode(), String.valueOf(vo.getTs()));
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_EFFECTIVE_MAIN_TYPE.getCode(), advertVO.getEffectMainType());
            logExtMap.put("gmtCreate", StringTool.getStringTime(advertOrderDO.getGmtCreate()));
            logExtMap.put("talrevexSlotId", rsp.getTalrevexSlotId());
            logExtMap.put("cid", advertOrderDO.getConsumerId());
            logExtMap.put("promoteUrl", rsp.getPromoteUrl());
            logExtMap.put("flowTag", rsp.getFlowTag());
            logExtMap.put("mainType", "-1");
            logExtMap.put("preArup", filterResult.getArpuValue());
            logExtMap.put("userIp", vo.getIp());
            logExtMap.put("userAgent", vo.getUat());
            String deviceIdM5 = getDeviceId(vo);
            logExtMap.put("deviceIdM5", deviceIdM5);
            logExtMap.put("promoteBackUserUrl", advertVO.getPromoteBackUserUrl());
            // oact is null unless the price VO had activity types.
            logExtMap.put("orientActivityType", vo.getOact());
            rsp.setLogExtMap(logExtMap);
            // An advert without tag data gets an empty tag list.
            rsp.setPromoteUrlTags(Optional.ofNullable(advertVO.getAdvertTagDO()).map(tag -> tag.getPromoteUrlTags()).orElse(Collections.emptyList()));

            rsp.setAdvertId(advertPlan.getId());
            // Needs the rsp advertId set on the line above, because buildMaterial looks up the
            // default material by it.
            buildMaterial(rsp, advertCoupon, filterResult);

            filterResult.setAccountId(advertPlan.getAccountId());

            rsp.setOrderId(advertOrderDO.getTalrevexOrderId());
            rsp.setAdvertOrderId(advertOrderId);
            rsp.setAdvertiserName(advertVO.getAdvertiserName());
            // Uses the same yyyy-MM-dd format as the order's overDue, but stays null when the plan
            // has no end date.
            String endValid = advertVO.getAdvertPlan().getEndDate() == null ? null : new DateTime(advertVO.getAdvertPlan().getEndDate()).toString("yyyy-MM-dd");
            rsp.setEndValid(endValid);

            // SDK fields are filled only when the plan has SDK info.
            Optional.ofNullable(serviceManager.getAdvertSdkDtoByAdvertId(advertPlan.getId())).ifPresent(advertSdkDO -> {
                rsp.setPackageName(advertSdkDO.getPackageName());
                rsp.setAppName(advertSdkDO.getApplicationName());
                rsp.setAppIconUri(advertSdkDO.getAppIconUri());
                rsp.setAppPro(advertSdkDO.getAppProUrls());
            });

            rsp.setResult(true);
            // A zero fee marks the exposure free and raises the free-advert threshold warning; any
            // other fee is marked paid.
            if (vo.getFe() == 0) {
                CatUtil.log(CatGroupEnum.CAT_102005.getCode());
                WarningUtils.markThresholdWarning("freeAdvertLauch", catMonitorWarnThreshold.getFreeAdvert());
                rsp.setIsFreeAdvert(CommonConstants.IS_FREE_ADVERT);
            } else {
                CatUtil.log(CatGroupEnum.CAT_102006.getCode());
                rsp.setIsFreeAdvert(CommonConstants.IS_PAY_ADVERT);
            }
        } catch (Exception e) {
            logger.error("buildObtainAdvertResult happen error", e);
            rsp.setResult(false);
        }
        return rsp;
    }

    /**
     * Takes the first non-empty of IMEI MD5 and IDFA MD5, then falls back to OAID MD5, which may
     * be null.
     */
    private String getDeviceId(OrderJsonVO vo) {
        String deviceIdM5 = null;
        // isNotEmpty treats "" as absent, so an empty IMEI MD5 moves on to IDFA.
        if (StringUtils.isNotEmpty(vo.getIme5())) {
            deviceIdM5 = vo.getIme5();
        } else if (StringUtils.isNotEmpty(vo.getIdfa5())) {
            deviceIdM5 = vo.getIdfa5();
        } else {
            deviceIdM5 = vo.getOaid5();
        }
        return deviceIdM5;
    }

    /**
     * 是否命中普通落地页屏蔽
     */
    private boolean filterNormalLoadingPage(Long advertId, FilterResult filterResult, ObtainAdvertReq req) {
        // ADX media type 1 bypasses all four landing-page shield checks in this class.
        if (null != req.getAdxMediaType() && req.getAdxMediaType() == 1) {
            return false;
        }
        AdvertFilterKeywordDO advertFilterKeywordDO = filterResult.getAdvertFilterKeywordDO();
        if (null != advertFilterKeywordDO && CollectionUtils.isNotEmpty(advertFilterKeywordDO.getShieldNormalLandingList())) {
            // True when this advert is on the normal-page shield list.
            return advertFilterKeywordDO.getShieldNormalLandingList().contains(advertId);
        }
        return false;
    }

    /**
     * 判断A/B实验落地页是否命中屏蔽
     *
     * @param urls         abtest落地页集合
     * @param filterResult 过滤结果
     * @param advertId     广告投放主键id
     * @param req          入参
     * @return true:落地页命中黑名单；false:落地页未命中黑名单
     */
    private boolean filterABTestLoadingPage(List<String> urls, FilterResult filterResult, Long advertId, ObtainAdvertReq req) {
        // The copy drops duplicate URLs; a single shielded URL blocks the whole test.
        Set<String> copyNewUrls = Sets.newHashSet(urls);
        if (null != req.getAdxMediaType() && req.getAdxMediaType() == 1) {
            return false;
        }
        AdvertFilterKeywordDO advertFilterKeywordDO = filterResult.getAdvertFilterKeywordDO();
        if (null != advertFilterKeywordDO && null != advertFilterKeywordDO.getShieldABTestLandingPageList()) {
            Map<Long, Set<String>> advertShieldList = advertFilterKeywordDO.getShieldABTestLandingPageList();
            if (advertShieldList.containsKey(advertId)) {
                Set<String> urlShieldList = advertShieldList.get(advertId);
                if (CollectionUtils.isNotEmpty(urlShieldList)) {
                    for (String url : copyNewUrls) {
                        if (urlShieldList.contains(url)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true when this advert shields the orientation config named by the price VO's
     * original orientation id. ADX media type 1 is never shielded.
     */
    private boolean filterConfigLoadingPage(AdvertPriceVO advertPriceVO, FilterResult filterResult, Long advertId, ObtainAdvertReq req) {
        if (null != req.getAdxMediaType() && req.getAdxMediaType() == 1) {
            return false;
        }
        AdvertFilterKeywordDO advertFilterKeywordDO = filterResult.getAdvertFilterKeywordDO();
        if (null != advertFilterKeywordDO && null != advertFilterKeywordDO.getShieldConfigLandingPageList()) {
            Map<Long, Set<Long>> advertShieldList = advertFilterKeywordDO.getShieldConfigLandingPageList();
            if (null != advertShieldList && advertShieldList.containsKey(advertId)) {
                Set<Long> configIdShieldList = advertShieldList.get(advertId);
                // The original orientation id is matched here, not the package id.
                if (CollectionUtils.isNotEmpty(configIdShieldList) && configIdShieldList.contains(advertPriceVO.getOriginalOrientationId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 新媒体是否命中新媒体落地页屏蔽
     */
    private boolean filterNewMediaLoadingPage(Long advertId, FilterResult filterResult, ObtainAdvertReq req) {
        if (null != req.getAdxMediaType() && req.getAdxMediaType() == 1) {
            return false;
        }
        AdvertFilterKeywordDO advertFilterKeywordDO = filterResult.getAdvertFilterKeywordDO();
        if (null != advertFilterKeywordDO && CollectionUtils.isNotEmpty(advertFilterKeywordDO.getShieldNewMediaLandingPageList())) {
            if (advertFilterKeywordDO.getShieldNewMediaLandingPageList().contains(advertId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 构建abtest实验
     */
    private void buildPromoteTest(ObtainAdvertRsp rsp, FilterResult filterResult, AdvertPriceVO advertPriceVO, AdvertVO advertVO,
                                  ObtainAdvertReq req) throws TuiaException {
        // Every cache lookup below uses the plan id as the advert id.
        Long advertId = advertVO.getAdvertPlan().getId();

        DomainTestPlanDTO domainTestPlan = advertPriceVO.getDomainTestPlan();
        // A missing domain plan, or a result of exactly 0, continues to the A/B test. Any other
        // result, null included, returns here, and only result 1 logs AB1009.
        if (null != domainTestPlan && !Objects.equals(domainTestPlan.getDomainTestResult(), Integer.valueOf(0))) {
            // 域测试已有结果，不再走a/b test逻辑
            if (Objects.equals(domainTestPlan.getDomainTestResult(), Integer.valueOf(1))) {
                String promoteUrl = domainTestPlan.getPromoteUrl();
                abtestSkipReasonLog(req, ABTestSkipEnum.AB1009);
                if (null == promoteUrl) {
                    logger.warn("ABTest命中域测试，但是无落地页，advertId{}, planId={}", advertId, domainTestPlan.getPlanId());
                }
                return;
            }
            return;
        }


        // Loaded only when no domain result blocked the A/B test.
        MaterialPromoteTestUrlsVO testUrlsVO = advertPromoteTestCacheService.getMaterialPromoteTest(advertId);
        // A blank orientation list means the test applies to every orientation. An empty URL list
        // skips the test.
        if (null == testUrlsVO || testOrientIdsNotContainRspOrientIds(testUrlsVO.getOrientIds(), advertPriceVO.getAdvertOrientationPackageId())
                || testUrlsVO.getPromoteUrls().size() < 1) {
            abtestSkipReasonLog(req, ABTestSkipEnum.AB1001);
            return;
        }

        // 反转命中的落地页中，如存在黑名单中的落地页应用原落地页
        if (filterABTestLoadingPage(testUrlsVO.getPromoteUrls(), filterResult, advertId, req)) {
            abtestSkipReasonLog(req, ABTestSkipEnum.AB1002);
            return;
        }

        // iQiyi traffic uses the test only when the advert's cached AB config supports it.
        if (iQiyiService.isIQiyiFlow(req)) {
            // The support flag is read only for this flow type; other traffic skips this check.
            ABTestFilterUrlDO abTestFilterUrlDO = advertABTestCacheService.getAdvertABTestCache(advertId);
            // 判断广告能否走爱奇艺ABTest 逻辑
            if (null == abTestFilterUrlDO || !abTestFilterUrlDO.isSupportTest()) {
                abtestSkipReasonLog(req, ABTestSkipEnum.AB1003);
                return;
            }
        }

        // 素材投放落地页的数量应该和实验落地页的数量相等
        List<AdvertPromoteTestDO> materialPromoteTestDOS = advertPromoteTestCacheService.getMaterialPromoteTestRelation(rsp.getMaterialId());
        // Every test URL must be linked to the chosen material. With 3 test URLs but 2 links the
        // test is skipped, or it throws at weight 1.0.
        if (CollectionUtils.isEmpty(materialPromoteTestDOS) || materialPromoteTestDOS.size() != testUrlsVO.getPromoteUrls().size()) {

            // 未全部投放，不允许超限
            if (testUrlsVO.getWeight() >= 1.0) {
                logger.info("素材不全可投,且切量为100,走降级 广告ID:{}, 素材ID:{}, weight:{}", advertId, rsp.getMaterialId(), testUrlsVO.getWeight());
                abtestSkipReasonLog(req, ABTestSkipEnum.AB1005);
                throw new TuiaException(ErrorCode.E0500040);
            }
            abtestSkipReasonLog(req, ABTestSkipEnum.AB1004);
            return;
        }

        // 如果已经发过券，则不再下发实验落地页
        Integer integer = filterResult.getLimitAdvertTodayMap().get(advertId);
        // A positive count of this advert's coupons issued today disables the test page for this
        // user.
        if (integer != null && integer > 0) {

            // 已经发过券，不允许超限
            if (testUrlsVO.getWeight() >= 1.0) {
                logger.info("已经发过券,且切量为100,走降级 广告ID:{}, weight:{}", advertId, testUrlsVO.getWeight());
                abtestSkipReasonLog(req, ABTestSkipEnum.AB1007);
                throw new TuiaException(ErrorCode.E0500041);
            }
            abtestSkipReasonLog(req, ABTestSkipEnum.AB1006);
            return;
        }

        // The original orientation id is preferred over the package id.
        Long orientId = Optional.ofNullable(advertPriceVO.getOriginalOrientationId())
                .orElse(advertPriceVO.getAdvertOrientationPackageId());
        // A null page logs AB1008 and keeps the current landing page.
        String promoteUrl = promoteABTestService.getPromoteUrl(req, advertId, orientId);

        if (null == promoteUrl) {
            abtestSkipReasonLog(req, ABTestSkipEnum.AB1008);
            return;
        }

        rsp.setPromoteUrl(promoteUrl);
        // AB_TEST stays the recorded source only if no later step in finishBiz replaces the page.
        filterResult.setPromoteSource(PromoteSource.AB_TEST);
    }

    /**
     * 判断A/B实验生效的投放配置中是否不包含当前投放配置
     *
     * @param orientIds A/B实验生效的投放配置
     * @param packageId 投放配置主键ID
     * @return true:配置了生效的投放配置且不包含当前投放配置；false:未配置或包含当前投放配置
     */
    private boolean testOrientIdsNotContainRspOrientIds(String orientIds, Long packageId) {
        if (StringUtils.isBlank(orientIds)) {
            return false;
        }
        // Splits on runs of non-digits; for example "12, 34;56" gives {12, 34, 56}, so package 34
        // returns false and package 40 returns true.
        return !Sets.newHashSet(orientIds.split("[^0-9]+")).contains(packageId.toString());
    }

    /**
     * Uses the default material when the chosen id is null, -1, the default itself, or missing
     * from the material cache; banner and description then come from the coupon. On that path the
     * title still comes from the cached default material when one exists, and the material name
     * and video fields stay unset. dynamicMaterial is "1" only when a cached material has a
     * productNameTag other than 0.
     */
    private void buildMaterial(ObtainAdvertRsp rsp, AdvertCoupon advertCoupon, FilterResult filterResult) {
        Long defaultMaterialId = advertMaterialRecommendService.getDefaultByAdvertId(rsp.getAdvertId());
        boolean isDefault = false;
        AdvertMaterialVO advertMaterialCache = null;
        if (null != rsp.getMaterialId() && -1 != rsp.getMaterialId() && !rsp.getMaterialId().equals(defaultMaterialId)) {
            advertMaterialCache = advertMaterialRealtionService.getMaterialCache(rsp.getMaterialId());
            if (null == advertMaterialCache) {
                isDefault = true;
            }
        } else {
            isDefault = true;
            advertMaterialCache = advertMaterialRealtionService.getMaterialCache(defaultMaterialId);
        }

        // Set before the branch, so it reflects the cached material that is actually used for the
        // title.
        filterResult.setDynamicMaterial((advertMaterialCache == null || advertMaterialCache.getProductNameTag() == 0) ? "0" : "1");
        // On the default path the banner and description come from the coupon, even when a cached
        // default material exists.
        rsp.setBannerPngUrl(isDefault ? advertCoupon.getBannerPng() : advertMaterialCache.getBannerPng());
        rsp.setViceTitle(isDefault ? advertCoupon.getDescription() : advertMaterialCache.getDescription());

        if (isDefault) {
            // Network type and operator text are parsed to integers. A non-numeric value throws,
            // and buildObtainAdvertResult turns that into result false.
            rsp.setTitle(null == advertMaterialCache ? advertCoupon.getCouponName() : advertMaterialRealtionService
                    .getMaterialTitle(advertMaterialCache, filterResult.getProvince(), StringUtils.isNotBlank(filterResult.getNetworkTypes()) ? Integer
                                    .valueOf(filterResult.getNetworkTypes()) : null, StringUtils.isNotBlank(filterResult.getOperators()) ? Integer.valueOf(filterResult
                                    .getOperators()) : null, filterResult.getUa(),
                            filterResult.getCity()));
            rsp.setButtonText(advertCoupon.getButtonText() != null ? advertCoupon.getButtonText() : AdvertCoupon.DEFAULT_BTN_TEXT);
        } else {
            rsp.setTitle(advertMaterialRealtionService.getMaterialTitle(advertMaterialCache, filterResult.getProvince(), StringUtils
                            .isNotBlank(filterResult.getNetworkTypes()) ? Integer.valueOf(filterResult.getNetworkTypes()) : null, StringUtils.isNotBlank(filterResult
                            .getOperators()) ? Integer.valueOf(filterResult.getOperators()) : null, filterResult.getUa(),
                    filterResult.getCity()));
            rsp.setButtonText(advertMaterialCache.getButtonText() != null ? advertMaterialCache.getButtonText() : AdvertCoupon.DEFAULT_BTN_TEXT);
            rsp.setMaterialName(advertMaterialCache.getMaterialName());
            rsp.setCouponName(advertMaterialCache.getCouponName());
            rsp.setVideoCoverUrl(advertMaterialCache.getVideoCoverUrl());
            rsp.setVideoCompletionUrl(advertMaterialCache.getVideoCompletionUrl());
            rsp.setVideoDuration(advertMaterialCache.getVideoDuration());
            rsp.setVideoActivityId(advertMaterialCache.getVideoActivityId());
            rsp.setVideoCompletionUrlVertical(advertMaterialCache.getVideoCompletionUrlVertical());
            rsp.setVideoCompletionDirection(advertMaterialCache.getVideoCompletionDirection());
            rsp.setVideoCardUrl(advertMaterialCache.getVideoCardUrl());
            rsp.setVideoExt(advertMaterialCache.getVideoExt());
        }
    }

    /**
     * Asks the remote recommender to choose among new and old test materials. Returns null when
     * there is no test plan, both candidate lists are empty, the call fails, or any exception
     * occurs, and the caller then degrades. An id outside the advert's material set is logged but
     * still returned; finishBiz replaces it.
     */
    public Long getMaterialIdByAdvertId(Long advertId, ObtainAdvertReq req, AdvertPriceVO advertPriceVO, Set<Long> materialSetIds) throws TuiaException {
        try {
            MaterialTestPlanDO materialTestPlanDO = advertPriceVO.getMaterialTestPlanDO();
            if (Objects.isNull(materialTestPlanDO)) {
                return null;
            }
            RspMaterialList materialIds = materialTestPlanDO.getRspMaterialList();
            if (null == materialIds || (CollectionUtils.isEmpty(materialIds.getNewMaterials()) && CollectionUtils.isEmpty(materialIds.getOldMaterials()))) {
                return null;
            }
            ReqAdvertMaterialDto reqAdvertMaterialDto = new ReqAdvertMaterialDto();
            reqAdvertMaterialDto.setAdvertId(advertId);
            reqAdvertMaterialDto.setAppId(req.getAppId());
            // The plan's test material id is sent together with both candidate lists and the
            // old-material ratio and traffic.
            reqAdvertMaterialDto.setTestMaterialId(materialTestPlanDO.getMaterialId());
            reqAdvertMaterialDto.setNewMaterialList(materialIds.getNewMaterials());
            reqAdvertMaterialDto.setOldMaterialList(materialIds.getOldMaterials());
            reqAdvertMaterialDto.setOldMaterialRatio(materialIds.getOldMaterialRatio());
            reqAdvertMaterialDto.setOldMaterialTraffic(materialIds.getOldMaterialTraffic());
            DubboResult<Long> recommedMaterialIdResult;
            try {
                DBTimeProfile.enter("finishBiz.recommendMaterial");
                recommedMaterialIdResult = remoteAdvertMaterialRecommendService.recommendMaterial(reqAdvertMaterialDto);
            } finally {
                DBTimeProfile.release();
            }
            if (null == recommedMaterialIdResult || !recommedMaterialIdResult.isSuccess()) {
                return null;
            }
            Long materialId = recommedMaterialIdResult.getResult();
            // Classification uses the plan's own test material, not the recommended id.
            postHandlerTestMaterialId(materialId, advertPriceVO);
            if (!materialSetIds.isEmpty() && !materialSetIds.contains(materialId)) {
                MaterialDiffLog.log("advertId:" + advertId + ";newMaterialList:" + JSONObject.toJSONString(
                        materialIds.getNewMaterials()) + ";oldMaterialList:" + JSONObject.toJSONString(materialIds.getOldMaterials()) + ";result:" + materialId);
            }
            return materialId;
        } catch (Exception e) {
            logger.error("EngineServiceImpl.getMaterialIdByAdvertId happen error", e);
            return null;
        }
    }

    /**
     * 素材下投测试后置逻辑
     *
     * @param recomMaterialId 引擎返回的素材ID
     * @param advertPriceVO   出码的Vo
     */
    public void postHandlerTestMaterialId(Long recomMaterialId, AdvertPriceVO advertPriceVO) {
        MaterialTestPlanDO materialTestPlanDO = advertPriceVO.getMaterialTestPlanDO();
        if (Objects.isNull(materialTestPlanDO)) {
            return;
        }
        // Classification uses the plan's own test material id and does nothing when that id is
        // null.
        Long testMaterialId = materialTestPlanDO.getMaterialId();
        setMaterialType(testMaterialId, materialTestPlanDO);
    }

    /**
     * A valid test material is typed TEST_NEW or TEST_OLD by whether it is in the new list. Any
     * other id clears the plan id and is typed NEW or OLD. For example, id 5 that is valid and in
     * the new list gives TEST_NEW; id 5 that is not valid but in the new list gives NEW with a
     * null plan id.
     */
    private static void setMaterialType(Long testMaterialId, MaterialTestPlanDO materialTestPlanDO) {
        if (Objects.isNull(testMaterialId)) {
            return;
        }
        // Needs the plan's response material list; the type is chosen by membership in its new
        // list.
        List<Long> newMaterials = materialTestPlanDO.getRspMaterialList().getNewMaterials();
        List<Long> validTestMaterial = materialTestPlanDO.getValidTestMaterial();
        if (CollectionUtils.isNotEmpty(validTestMaterial) && validTestMaterial.contains(testMaterialId)) {
            if (CollectionUtils.isNotEmpty(newMaterials) && newMaterials.contains(testMaterialId)) {
                materialTestPlanDO.setMaterialType(MaterialTestPlanLogTypeEnum.TEST_NEW_MATERIAL.toLogString());
            } else {
                materialTestPlanDO.setMaterialType(MaterialTestPlanLogTypeEnum.TEST_OLD_MATERIAL.toLogString());
            }
        } else {
            materialTestPlanDO.setPlanId(null);
            if (CollectionUtils.isNotEmpty(newMaterials) && newMaterials.contains(testMaterialId)) {
                materialTestPlanDO.setMaterialType(MaterialTestPlanLogTypeEnum.NEW_MATERIAL.toLogString());
            } else {
                materialTestPlanDO.setMaterialType(MaterialTestPlanLogTypeEnum.OLD_MATERIAL.toLogString());
            }
        }
    }


    private Long setPeriodId(AdvertPlanPeriodDO advertPeriod) {
        if (advertPeriod != null) {
            return advertPeriod.getId();
        }
        return null;
    }

    /**
     * A null plan or a null test result counts as 0.
     */
    private static int getMaterialTestResult(MaterialTestPlanDO materialTestPlanDO) {
        return Optional.ofNullable(materialTestPlanDO).map(v -> v.getTestResult()).orElseGet(() -> false) ? 1 : 0;
    }

    /**
     * Failures are logged and swallowed, so the declared exception is not thrown from here.
     */
    @Override
    public void insertDspAdvertOrder(AdvertOrderDO advertOrderDO, AdvertOrderExtDO orderExtDO) throws ReadableMessageException {
        try {
            DBTimeProfile.enter("insertDspAdvertOrder");
            // Same DAO call and Cat transaction name as the insert in finishBizForDsp.
            CatUtils.executeInCatTransaction(() -> advertOrderDAO.insertForDsp(advertOrderDO, orderExtDO), "adxAdvertFinishBizWzj", "insert");
        } catch (Throwable throwable) {
            logger.error("insertDspAdvertOrder.insert 异常", throwable);
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * Rewrites launch counters and logs for an order already cached by finishBiz. A missing
     * advert, an invalid orientation or a missing cached order ends the call early. Unlike
     * finishBiz, a new-media slot conflict is only logged.
     */
    @Override
    public void reLog(SpmlogReq req) {
        Long advertId = req.getAdvertId();
        Long appId = req.getAppId();
        Long consumerId = req.getConsumerId();
        String orderId = req.getOrderId();
        // State comes from the current caches, not from the time of exposure.
        AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
        if (advertVO == null) {
            logger.error("advertVO is null, advertId = {}", advertId);
            return;
        }
        // An orientation that is no longer valid ends the relog without a log line.
        AdvOrientationItem advOrientationItem = advertMapCacheManager.getValidAdvOrientation(req.getAdvertId(), req.getOrientationId());
        if (advOrientationItem == null) {
            return;
        }
        AdvertOrderDO advertOrderDO = null;
        try {
            // Reads the order that finishBiz cached under consumer and order id.
            advertOrderDO = serviceManager.getAdvertOrderDO(consumerId, orderId, null);
        } catch (TuiaException e) {
            logger.error("getAdvertOrderDO 异常", e);
            return;
        }
        if (null == advertOrderDO) {
            logger.error("advertOrderDO is null, orderId = {}", orderId);
            return;
        }
        OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);

        AdvertPlan advertPlan = advertVO.getAdvertPlan();

        // May claim a new-media slot again for this app and advert, but never rejects.
        NewAppTest newAppTest = newMediaTestCheck(vo, appId, advertId);

        ObtainAdvertReqLogExt reqLogExt = buildReqLogExtReLog(req, advertVO, advOrientationItem, advertOrderDO);

        // The support-weight status comes from the stored order (sws), not from a fresh filter
        // result.
        advertRealDataService.incrLaunchAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), advertId, advertPlan.getAdvertPlanId(),
                advertVO.getEffectMainType(), newAppTest, appId, vo.getSws());
        SpmLog.log(reqLogExt, "3", advertOrderDO.getId());

        // When the order JSON has no encAr, the request's encArpuResult is used, defaulting to 0.
        Integer encArpuResult = vo.getEncAr();
        if (null == encArpuResult) {
            encArpuResult = getEncArpuResult(req.getLogExtMap());
        }
        //如果是刷量流量，走假请求日志
        if (("1").equals(vo.getImoa())) {
            StatLaunchJsonLog.imitateLog(reqLogExt);
        } else if (encArpuResult == 1) {
            // Exactly 1 selects the low-ARPU log.
            StatLaunchJsonLog.lowArpulog(reqLogExt);
        } else {
            StatLaunchJsonLog.log(reqLogExt);
        }

    }

    /**
     * Blank or non-digit values give 0, e.g. "-1" or "1.0". A digit string too large for an int,
     * such as "99999999999", throws inside and also gives 0, as does a null map.
     */
    private Integer getEncArpuResult(Map<String, String> logExtMap) {
        try {
            String encArpuResult = logExtMap.get("encArpuResult");
            // commons-lang3 isNumeric accepts only digits, so signs and decimal points give 0
            // here.
            if (org.apache.commons.lang3.StringUtils.isBlank(encArpuResult) || !org.apache.commons.lang3.StringUtils.isNumeric(encArpuResult)) {
                return 0;
            }
            return Integer.valueOf(encArpuResult);
        } catch (Exception e) {
            logger.error("getEncArpuResult exception,logExtMap:{}", JSON.toJSONString(logExtMap), e);
            return 0;
        }
    }

    /**
     * Rebuilds the launch-log extension from the request and the stored order JSON. The price VO
     * comes from the current orientation item, so those fields reflect the present configuration
     * rather than the one at exposure time. repeatCount is always 0 here.
     */
    private ObtainAdvertReqLogExt buildReqLogExtReLog(SpmlogReq req, AdvertVO advertVO, AdvOrientationItem advOrientationItem, AdvertOrderDO advertOrderDO) {
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        // The price VO is built from the current orientation item.
        AdvertPriceVO advertPriceVO = advOrientationItem.simple2PriceVO();
        AdvertTagDO advertTagDO = advertVO.getAdvertTagDO();
        OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
        double discountrate = advertMapCacheManager.getAdvertBidRate(advertPlan.getId(), advertPriceVO.getChargeType());
        Map<String, String> extMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        // BeanUtils.copy builds the extension from the request's matching properties.
        ObtainAdvertReqLogExt reqLogExt = BeanUtils.copy(req, ObtainAdvertReqLogExt.class);
        reqLogExt.setOrderId(req.getOrderId());
        // info also holds the activity order id.
        reqLogExt.setInfo(req.getOrderId());
        reqLogExt.setMaterialId(advertOrderDO.getMaterialId());
        reqLogExt.setCityId(vo.getCi());
        reqLogExt.setPriceSection(vo.getPs());
        reqLogExt.setPutIndex(vo.getPi());
        reqLogExt.setFee(vo.getFe());
        reqLogExt.setChargeType(ChargeTypeEnum.getByCode(vo.getCt()).getDesc());
        reqLogExt.setActivityOrderId(req.getOrderId());
        reqLogExt.setHour(StringTool.getStringHourBy(req.getTimestamp()));
        reqLogExt.setOrientationId(advertPriceVO.getAdvertOrientationPackageId());
        // aFee comes from the order's naf, which finishBiz stores for every charge type, unlike
        // afe, which is stored for CPA only.
        reqLogExt.setaFee(vo.getNaf());
        reqLogExt.setEffectiveMainType(advertVO.getEffectMainType());
        reqLogExt.setDiscountRate(discountrate);
        if (null == reqLogExt.getLogExtMap()) {
            reqLogExt.setLogExtMap(Maps.newHashMap());
        }
        reqLogExt.getLogExtMap().put("targetRecommendType", Optional.ofNullable(advertPriceVO.getTargetRecommendType()).orElse(0) + "");
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACCOUNT_ID.getCode(), String.valueOf(advertPlan.getAccountId()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_AGENT_ID.getCode(), String.valueOf(advertPlan.getAgentId()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), String.valueOf(vo.getAst()));
        reqLogExt.getLogExtMap().put("isOpenRepeat", String.valueOf(advertPlan.getRepeatExposure()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_PACKAGE_TYPE.getCode(), String.valueOf(advertPriceVO.getPackageType()));
        reqLogExt.getLogExtMap().put("repeatCount", String.valueOf(0));
        reqLogExt.getLogExtMap().put("trusteeship", advertPriceVO.getTrusteeship() + "");
        reqLogExt.getLogExtMap().put("putTargetType", advertPriceVO.getPutTargetType() + "");
        reqLogExt.getLogExtMap().put("focusAppConvertCost", advertPriceVO.getFocusAppConvertCost() + "");
        reqLogExt.getLogExtMap().put("targetAppLimit", advertPriceVO.getTargetAppLimit() + "");
        reqLogExt.getLogExtMap().put("strongTarget", advertPriceVO.getStrongTarget() + "");
        reqLogExt.getLogExtMap().put("trusteeshipConvertCost", advertPriceVO.getConvertCost() + "");
        reqLogExt.getLogExtMap().put("supportStatus", advertPriceVO.getSupportStatus() + "");
        reqLogExt.getLogExtMap().put("advertWeight", advertPriceVO.getWeight() + "");
        // 请求未带上的字段从订单json中补齐
        if (!reqLogExt.getLogExtMap().containsKey("ideaId")) {
            reqLogExt.getLogExtMap().put("ideaId", vo.getIdeId());
        }
        if (!reqLogExt.getLogExtMap().containsKey("priceType")) {
            reqLogExt.getLogExtMap().put("priceType", vo.getPte());
        }
        if (!reqLogExt.getLogExtMap().containsKey("parPrice")) {
            reqLogExt.getLogExtMap().put("parPrice", vo.getPp());
        }
        if (!reqLogExt.getLogExtMap().containsKey("billType")) {
            reqLogExt.getLogExtMap().put("billType", vo.getBt());
        }
        if (!reqLogExt.getLogExtMap().containsKey("feeType")) {
            reqLogExt.getLogExtMap().put("feeType", vo.getFt());
        }
        if (!reqLogExt.getLogExtMap().containsKey("adxRid")) {
            reqLogExt.getLogExtMap().put("adxRid", vo.getArd());
        }
        if (!reqLogExt.getLogExtMap().containsKey("putType")) {
            reqLogExt.getLogExtMap().put("putType", vo.getPt());
        }
        // dsm2 and sourcePage always come from the request, null when absent, unlike the keys
        // above that are filled from the order.
        reqLogExt.getLogExtMap().put("dsm2", extMap.get("dsm2"));
        reqLogExt.getLogExtMap().put("sourcePage", extMap.get("sourcePage"));
        String appFlowType = Optional.ofNullable(req.getLogExtMap())
                .map(logExtMap -> logExtMap.get(AdvertOrderJsonKeyEnum.KEY_APP_FLOW_TYPE.getCode()))
                .orElse(AppFlowPlatform.OTHER.getCode().toString());
        reqLogExt.getLogExtMap().put("appFlowType", AppFlowTypeEnum.getByName(appFlowType).getCode());
        Optional.ofNullable(advertTagDO).ifPresent(dto -> {
            Optional.ofNullable(dto.getAdvertTradeId()).ifPresent(advertTradeId -> reqLogExt.getLogExtMap().put("tradeId", String.valueOf(advertTradeId)));
            Optional.ofNullable(dto.getNewAdvertTradeId()).ifPresent(newAdvertTradeId -> reqLogExt.getLogExtMap().put("newTradeId", String.valueOf(newAdvertTradeId)));
            Optional.ofNullable(dto.getMatchTagNums()).ifPresent(matchTagNums -> reqLogExt.getLogExtMap().put("matchTagNum", matchTagNums));
        });
        reqLogExt.getLogExtMap().put("convertSubtype", String.valueOf(Optional.ofNullable(advertPriceVO.getSubtype()).orElse(AdvertSubtypeEnum.CVR.getSubtype())));
        reqLogExt.getLogExtMap().put("depthConvertSubtype", String.valueOf(advertPriceVO.getDepthSubtype()));
        reqLogExt.getLogExtMap().put("appFee", String.valueOf(advertPriceVO.getConvertTypeCost()));
        reqLogExt.getLogExtMap().put("mainType", String.valueOf("-1"));
        if (req.getLogExtMap() != null && StringUtils.isNotBlank(req.getLogExtMap().get("subActivityWay"))) {
            reqLogExt.getLogExtMap().put("subActivityWay", req.getLogExtMap().get("subActivityWay"));
        }
        if (req.getLogExtMap() != null && StringUtils.isNotBlank(req.getLogExtMap().get("activityPage"))) {
            reqLogExt.getLogExtMap().put("activityPage", req.getLogExtMap().get("activityPage"));
        }
        reqLogExt.getLogExtMap().put("resourceTag", advertPriceVO.getResourceTag());
        reqLogExt.getLogExtMap().put("aFee", vo.getNaf() + "");
        reqLogExt.getLogExtMap().put("fee", vo.getFe() + "");
        // Values joined with + "" log a missing field as the text "null".
        reqLogExt.getLogExtMap().put("adjustPriceFactor", vo.getApf() + "");
        reqLogExt.getLogExtMap().put("preCtr", vo.getPctr() + "");
        reqLogExt.getLogExtMap().put("preCvr", vo.getPcvr() + "");
        reqLogExt.getLogExtMap().put("budgetSmooth", Optional.ofNullable(advertPriceVO.getBudgetSmooth()).map(Object::toString)
                .orElse(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT.toString()));
        reqLogExt.getLogExtMap().put("disAppFeeType", Optional.ofNullable(advertPriceVO.getDisAppFeeType()).map(Object::toString)
                .orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode().toString()));
        reqLogExt.getLogExtMap().put("times", String.valueOf(vo.getTs()));
        reqLogExt.getLogExtMap().put("adxGroupId", vo.getAgid());
        reqLogExt.getLogExtMap().put("algoVersion", String.valueOf(vo.getAlgV()));
        reqLogExt.getLogExtMap().put("algoTestPlanId", String.valueOf(vo.getAlgTp()));
        reqLogExt.getLogExtMap().put("seqIndex", String.valueOf(vo.getSeI()));
        reqLogExt.getLogExtMap().put("realTimeRTA", vo.getRlr());
        reqLogExt.getLogExtMap().put("sdkVersion", vo.getSdkV());
        reqLogExt.getLogExtMap().put("brandName", vo.getBn());
        reqLogExt.getLogExtMap().put("priceSection", vo.getPs());
        reqLogExt.getLogExtMap().put("equipmentModel", vo.getEquipmentModel());
        reqLogExt.getLogExtMap().put("ua", vo.getUa());
        // The experiment map is replaced by the stored lgEp, so the experiments recorded at
        // exposure time are logged again.
        reqLogExt.setLogExtExpMap(vo.getLgEp());
        return reqLogExt;
    }

    /**
     * Writes the launch log for a served exposure. Responses without a DSP id take the own-advert
     * path, which uses the reqLogExt attached in finishBiz. DSP responses get an ADX log that
     * includes show and click URLs from the order ext row when that row exists.
     */
    @Override
    public void dspLaunchLog(ObtainAdvertReq req, ObtainAdvertRsp rsp, AdxAdvertPriceDto adxAdvertPrice) {
        AdvertOrderDO advertOrderDO = null;
        try {
            advertOrderDO = serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId(), null);
        } catch (TuiaException e) {
            logger.error("getAdvertOrderDO 异常", e);
            return;
        }
        // The order JSON is parsed once and shared by both paths.
        OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
        // A response without a DSP id takes the own-advert path.
        if (rsp.getDspId() == null) {
            launchLog(req, rsp, advertOrderDO, vo);
        } else {
            AdvertOrderExtDO orderExt = advertOrderDAO.getAdvertOrderExt(req.getConsumerId(), req.getOrderId());
            // The ext row may be missing, and the URLs are then left unset on the JSON object.
            if (orderExt != null) {
                vo.setcUrl(orderExt.getClickUrl());
                vo.setsUrl(orderExt.getShowUrl());
            }
            JSONObject log = buildAdxAdvertLaunchLog(req, rsp, adxAdvertPrice, vo);
            InnerExtTwoLog.launchLog(log);
        }
    }

    /**
     * Counts the launch and writes logs the same way finishBiz does, using the reqLogExt attached
     * on the DSP comparison path.
     */
    private void launchLog(ObtainAdvertReq req, ObtainAdvertRsp rsp, AdvertOrderDO advertOrderDO, OrderJsonVO vo) {
        // The advert is reloaded from the cache by the response's advert id.
        AdvertVO advertVO = advertMapCacheManager.getAdvertCache(rsp.getAdvertId());
        if (advertVO == null) {
            logger.error("advertVO is null, advertId = {}", rsp.getAdvertId());
            return;
        }
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        // Replays the slot check; a conflict is only logged.
        NewAppTest newAppTest = newMediaTestCheck(vo, req.getAppId(), rsp.getAdvertId());
        advertRealDataService.incrLaunchAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), rsp.getAdvertId(), advertPlan.getAdvertPlanId(),
                advertVO.getEffectMainType(), newAppTest, req.getAppId(), vo.getSws());

        // Uses the extension that finishBiz attached on its DSP-comparison return instead of
        // rebuilding it.
        ObtainAdvertReqLogExt reqLogExt = rsp.getReqLogExt();
        SpmLog.log(reqLogExt, "3", advertOrderDO.getId());
        //如果是刷量流量，走假请求日志
        if (("1").equals(vo.getImoa())) {
            StatLaunchJsonLog.imitateLog(reqLogExt);
        } else if (rsp.getEncArpuResult() != null && rsp.getEncArpuResult() == 1) {
            StatLaunchJsonLog.lowArpulog(reqLogExt);
        } else {
            StatLaunchJsonLog.log(reqLogExt);
        }
    }

    /**
     * Replays the slot check for an existing order. It defaults the type to old and logs a
     * conflict instead of throwing.
     */
    private NewAppTest newMediaTestCheck(OrderJsonVO vo, Long appId, Long advertId) {
        String newAppTestType = Optional.ofNullable(vo.getAt()).orElse(NewAppAdvertTradeDO.APP_TYPE_OLD.toString());
        NewAppTest newAppTest = getNewAppTest(newAppTestType, appId, advertId, vo.getAtn());
        boolean checkNewAppTestToAdvert;
        try {
            DBTimeProfile.enter("finishBiz->newMediaTestCheck");
            checkNewAppTestToAdvert = checkNewAppTestToAdvert(newAppTest);
        } finally {
            DBTimeProfile.release();
        }
        if (!checkNewAppTestToAdvert) {
            logger.error("newMediaTestCheck:新媒体试投同一广告发到不同媒体");
        }
        return newAppTest;
    }

    /**
     * Flattens the request, response, ADX price and order JSON into snake_case keys for the inner
     * launch log. adx_fee and bid_floor both carry the decrypted price, ad_type, fee_type and
     * effective_main_type are fixed at 1, and price_type is fixed at 0. Missing ext keys are
     * written as null values.
     */
    private JSONObject buildAdxAdvertLaunchLog(ObtainAdvertReq req, ObtainAdvertRsp rsp, AdxAdvertPriceDto adxAdvertPrice,
                                               OrderJsonVO vo) {
        JSONObject log = new JSONObject();
        Map<String, String> extMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        log.put("rid", req.getOrderId());
        log.put("activity_id", req.getActivityId());
        log.put("activity_type", Optional.ofNullable(req.getActivitySceneType()).map(type -> type.toString()).orElse("0"));
        log.put("order_id", rsp.getAdvertOrderId());
        log.put("consumer_id", req.getConsumerId());
        log.put("material_id", rsp.getMaterialId());
        log.put("dsp_id", req.getDspId());
        log.put("adx_fee", adxAdvertPrice.getDecryptPrice());
        log.put("advert_id", rsp.getAdvertId());
        log.put("promote_url", rsp.getPromoteUrl());
        log.put("device_id", req.getDeviceId());
        log.put("app_id", req.getAppId());
        log.put("slot_id", req.getSlotId());
        log.put("put_index", vo.getPi());
        log.put("ad_type", 1);
        log.put("bid_floor", adxAdvertPrice.getDecryptPrice());
        log.put("fee_type", 1);
        log.put("effective_main_type", 1);
        log.put("sck_id", extMap.get("sckId"));
        log.put("plugin_id", extMap.get("pluginId"));
        log.put("plugin_type", extMap.get("pluginType"));
        log.put("layer_id", rsp.getWindId());
        log.put("subactivity_way", extMap.get("subActivityWay"));
        log.put("sck_from_type", extMap.get("sckFromType"));
        log.put("main_type", String.valueOf("-1"));
        log.put("activity_page", extMap.get("activityPage"));
        log.put("sdk_version", extMap.get("sdkVersion"));
        log.put("pange_test", extMap.get("pangeTest"));
        log.put("pg_resource_test", extMap.get("pgResourceTest"));
        log.put("idea_id", extMap.get("ideaId"));
        log.put("dsm", extMap.get("dsm"));
        log.put("dsm2", extMap.get("dsm2"));
        log.put("dcm", extMap.get("dcm"));
        log.put("dpm", extMap.get("dpm"));
        log.put("adxr_id", extMap.get("adxRid"));
        log.put("put_type", extMap.get("putType"));
        log.put("price_type", 0);
        log.put("dmp_package", extMap.get("dmpPackage"));
        log.put("act_conf_rsp_pluginId", extMap.get("actConfRspPluginId"));
        log.put("xyscj_pass_type", extMap.get("xyscj_pass_type"));
        log.put("xyscj_frequency", extMap.get("xyscj_frequency"));
        log.put("city", vo.getCi());
        log.put("region", rsp);
        log.put("ua", req.getUa());
        log.put("ip", req.getIp());
        log.put("oaid_md5", extMap.get("oaidMd5"));
        log.put("imei_md5", extMap.get("imeiMd5"));
        log.put("idfa_md5", extMap.get("idfaMd5"));
        log.put("carrier", vo.getOpri());
        log.put("make", vo.getBn());
        log.put("model", vo.getMl());
        log.put("os", req.getOs());
        log.put("osv", req.getOsVersion());
        log.put("connection_type", vo.getNtw());
        log.put("geohash", extMap.get("geohash"));
        log.put("par_price", extMap.get("parPrice"));
        log.put("bill_type", extMap.get("billType"));
        log.put("activity_skin_type", extMap.get("activitySkinType"));
        // Title ids come from the experiment map, which is empty when the request has none.
        Map<String, String> extExtMap = Optional.ofNullable(req.getLogExtExpMap()).orElse(new HashMap<>());
        log.put("'act_main_title_td'", extExtMap.get("actMainTitleId"));
        log.put("'act_sub_title_td'", extExtMap.get("actSubTitleId"));
        log.put("'act_page_main_title_id'", extExtMap.get("actPageMainTitleId"));
        log.put("'act_page_sub_title_id'", extExtMap.get("actPageSubTitleId"));
        log.put("time", req.getTime());
        return log;
    }

    /**
     * Only a domain-test result of 1 that has AB entries is recorded. Entries are appended to any
     * existing "abtest" JSON array; a parse failure is logged and leaves the existing value
     * unchanged.
     */
    private void putDomainTestResultLog(Map<String, String> logExtExpMap, DomainTestPlanDTO domainTestPlan) {
        if (Objects.isNull(domainTestPlan)) {
            return;
        }
        if (!Objects.equals(domainTestPlan.getDomainTestResult(), Integer.valueOf(1))) {
            return;
        }
        List<ABResult.ABResultDTO> abResultDTOS = domainTestPlan.getAbResultDTOS();
        if (CollectionUtils.isEmpty(abResultDTOS)) {
            return;
        }
        try {
            // The caller's map is used as it is, so it must not be null.
            String abtest = logExtExpMap.get("abtest");
            if (StringUtils.isNotBlank(abtest)) {
                // For example, an existing [A] with new entries [B, C] is stored as [A, B, C].
                List<ABResult.ABResultDTO> abResultList = JSON.parseArray(abtest, ABResult.ABResultDTO.class);
                abResultList.addAll(abResultDTOS);
                logExtExpMap.put("abtest", JSON.toJSONString(abResultList));
            } else {
                logExtExpMap.put("abtest", JSON.toJSONString(abResultDTOS));
            }
        } catch (Exception e) {
            logger.warn("域测试打印实验平台结果异常", e);
        }
    }

    /**
     * Recorded only when the plan is a test material and was not hit on an invalid material. It is
     * appended in the same way, after any domain-test entries.
     */
    private void putABResultLog(Map<String, String> logExtExpMap, MaterialTestPlanDO materialTestPlanDO) {
        if (Objects.isNull(materialTestPlanDO)) {
            return;
        }
        // Objects.equals with true treats a null flag as false.
        if (!(Objects.equals(materialTestPlanDO.getTestPlanMaterial(), true) && !materialTestPlanDO.isHitByInvalid())) {
            return;
        }
        List<ABResult.ABResultDTO> abResultDTOS = materialTestPlanDO.getAbResultDTOS();
        if (CollectionUtils.isEmpty(abResultDTOS)) {
            return;
        }
        try {
            String abtest = logExtExpMap.get("abtest");
            if (StringUtils.isNotBlank(abtest)) {
                List<ABResult.ABResultDTO> abResultList = JSON.parseArray(abtest, ABResult.ABResultDTO.class);
                abResultList.addAll(abResultDTOS);
                logExtExpMap.put("abtest", JSON.toJSONString(abResultList));
            } else {
                logExtExpMap.put("abtest", JSON.toJSONString(abResultDTOS));
            }
        } catch (Exception e) {
            logger.warn("素材测试打印实验平台结果异常", e);
        }
    }

    /**
     * Runs the domain test and, when it misses, the material A/B test, either of which may put a
     * test material id on rsp. Without a test plan it logs skip reasons and leaves the domain plan
     * unset, so buildPromoteTest can still run. Otherwise a fresh DomainTestPlanDTO replaces any
     * earlier one on the price VO.
     */
    private void doMaterialTest(ObtainAdvertReq req, ObtainAdvertRsp rsp, Long advertId, AdvertPriceVO advertPriceVO, FilterResult filterResult) {
        if (null == advertPriceVO.getMaterialTestPlanDO()) {
            abtestSkipReasonLog(req, ABTestSkipEnum.AB2001);
            abtestSkipReasonLog(req, ABTestSkipEnum.AB3001);
            return;
        }

        MaterialTestPlanDO materialTestPlan = advertPriceVO.getMaterialTestPlanDO();
        // The plan's own skip reason is logged first; a null reason is ignored.
        abtestSkipReasonLog(req, materialTestPlan.getAbTestSkip());
        if (!Optional.ofNullable(materialTestPlan.getTestPlanMaterial()).orElse(false)) {
            abtestSkipReasonLog(req, ABTestSkipEnum.AB2001);
        }
        DomainTestPlanDTO domainTestPlan = new DomainTestPlanDTO();
        advertPriceVO.setDomainTestPlan(domainTestPlan);
        Long orientId = Optional.ofNullable(advertPriceVO.getOriginalOrientationId())
                .orElse(advertPriceVO.getAdvertOrientationPackageId());

        Map<String, Object> extraMap = new HashMap<>(1);
        extraMap.put("orientId", orientId);
        // The domain-test layer is evaluated with the orientation id as extra input.
        ABResult abResult = flowRouterService.domainABTestHandleResult(req,
                apolloConfig.getLayerCodeDomainTest(), advertId, extraMap);

        if (CollectionUtils.isEmpty(abResult.getAbResultList())) {
            abtestSkipReasonLog(req, ABTestSkipEnum.AB2002);
            abtestSkipReasonLog(req, ABTestSkipEnum.AB3002);
            // An empty result list is recorded as MISS and ends the material test.
            domainTestPlan.setDomainTestResult(DomainTestResultEnum.MISS.getType());
            return;
        }
        Map<String, String> arguments = abResult.getArguments();
        // Arguments arrive as strings. A missing domainStatus reads as 0, a missing planId or
        // materialId as null, and a missing promoteId as 0.
        Integer domainStatus = Integer.valueOf(arguments.getOrDefault("domainStatus", "0"));
        // A non-numeric planId or materialId throws NumberFormatException, which nothing here
        // catches, so it propagates out of finishBiz.
        Long planId = Optional.ofNullable(arguments.get("planId")).map(Long::valueOf).orElse(null);
        Long testMaterialId = Optional.ofNullable(arguments.get("materialId")).map(Long::valueOf).orElse(null);
        domainTestPlan.setDomainTestResult(domainStatus);
        // On a domain hit the method returns after its checks whether they pass or not, and the
        // material A/B test is not tried. The test material replaces the one on rsp only after the
        // valid-material, page presence, repository, material link and plan checks all pass. For
        // example, a promoteId missing from the repository set marks HIT_BUT_INVALID_PROMOTE and
        // keeps the material unchanged.
        if (DomainTestResultEnum.isDomainStatusHit(domainStatus)) {
            abtestSkipReasonLog(req, ABTestSkipEnum.AB2008);
            // A hit without a material id keeps the hit status and changes nothing else.
            if (null != testMaterialId) {
                // 判断测试素材，是否包含在合法的素材列表中
                if (CollectionUtils.isNotEmpty(materialTestPlan.getValidMaterialIds()) && materialTestPlan.getValidMaterialIds().contains(testMaterialId)) {
                    String promoteUrl = arguments.get("promoteUrl");
                    // An absent promoteId becomes 0, which passes the repository check only if the
                    // set holds 0.
                    Long promoteId = Long.valueOf(arguments.getOrDefault("promoteId", "0"));
                    if (null == promoteUrl) {
                        domainTestPlan.setDomainTestResult(DomainTestResultEnum.HIT_BUT_INVALID_PROMOTE.getType());
                        abtestSkipReasonLog(req, ABTestSkipEnum.AB3007);
                        return;
                    }
                    // 判断推广链接是否在仓库中
                    Set<Long> promoteIdSet = advertPromoteTestCacheService.getLandPageRepoSet(advertId);
                    if (!promoteIdSet.contains(promoteId)) {
                        domainTestPlan.setDomainTestResult(DomainTestResultEnum.HIT_BUT_INVALID_PROMOTE.getType());
                        abtestSkipReasonLog(req, ABTestSkipEnum.AB3008);
                        return;
                    }

                    // 判断是否关联到当前素材
                    Set<String> promoteUrlSet = advertPromoteTestCacheService.getMaterialPromoteTestSet(testMaterialId);
                    if (!promoteUrlSet.contains(promoteUrl)) {
                        domainTestPlan.setDomainTestResult(DomainTestResultEnum.HIT_BUT_NO_RELATION.getType());
                        abtestSkipReasonLog(req, ABTestSkipEnum.AB3006);
                        return;
                    }


                    // 判断推广计划是否有效
                    if (!domainTestService.isPlanValid(planId, advertId, req, filterResult)) {
                        domainTestPlan.setDomainTestResult(DomainTestResultEnum.HIT_BUT_INVALID_PROMOTE.getType());
                        abtestSkipReasonLog(req, ABTestSkipEnum.AB3005);
                        return;
                    }

                    domainTestPlan.setPlanId(planId);
                    domainTestPlan.setPromoteUrl(promoteUrl);
                    // 合并同一计划同一分组的实验结果
                    domainTestPlan.setAbResultDTOS(mergeABResult(abResult.getAbResultList()));
                    // 替换素材ID
                    rsp.setMaterialId(testMaterialId);
                } else {
                    domainTestPlan.setDomainTestResult(DomainTestResultEnum.HIT_BUT_INVALID_MATERIAL.getType());
                    // 域测试命中，但不在素材列表中
                    abtestSkipReasonLog(req, ABTestSkipEnum.AB3003);
                }
            }
            return;
        }

        // 域测试没有命中，后续需走a/b test逻辑
        if (!Optional.ofNullable(materialTestPlan.getTestPlanMaterial()).orElse(false)) {
            return;
        }

        // 查找 materialTest 结果
        ABResult.ABResultDTO abResultDTO = abResult.getAbResultList().stream()
                .filter(s -> Objects.equals(s.getLayerCode(), apolloConfig.getLayerCodeMaterialTest()))
                .findFirst().orElse(null);
        if (null == abResultDTO) {
            // 没有命中素材测试
            abtestSkipReasonLog(req, ABTestSkipEnum.AB2002);
            return;
        }
        // 保存素材测试结果
        materialTestPlan.setAbResultDTOS(Collections.singletonList(abResultDTO));
        // A returned material outside the valid list marks the plan hitByInvalid. That later logs
        // materialTestResult as 2 and keeps its entry out of the abtest log.
        if (null != testMaterialId) {
            // 判断是否包含该素材
            if (materialTestPlan.getValidMaterialIds().contains(testMaterialId)) {
                // A valid hit records result true with the material and plan id. The logs then
                // write materialTestResult 1 and the plan id, and the order JSON writes mtr 1.
                materialTestPlan.setTestResult(true);
                materialTestPlan.setMaterialId(testMaterialId);
                materialTestPlan.setPlanId(planId);
                rsp.setMaterialId(testMaterialId);
            } else {
                materialTestPlan.setHitByInvalid(true);
                abtestSkipReasonLog(req, ABTestSkipEnum.AB2003);
            }
        }
    }

    /**
     * Skip reasons collect in one JSON object under "abtestSkip", keyed by category, so a later
     * reason in the same category replaces an earlier one. A null reason is ignored. The request's
     * ext map must be present.
     */
    private void abtestSkipReasonLog(ObtainAdvertReq req, ABTestSkipEnum skipReason) {
        if (null == skipReason) {
            return;
        }
        // For example, reasons in categories X and then Y give one object with two keys, and a
        // later X reason overwrites the first.
        String abtestSkip = req.getLogExtMap().get("abtestSkip");
        JSONObject jo = Optional.ofNullable(abtestSkip).map(s -> JSON.parseObject(s, JSONObject.class)).orElse(new JSONObject());
        jo.put(skipReason.getCategory(), skipReason.getCode());
        req.getLogExtMap().put("abtestSkip", jo.toJSONString());
    }

    /**
     * Entries sharing planId and groupId are merged into the first one, joining layer codes with
     * commas: (p1,g1,L1), (p1,g1,L2), (p2,g1,L3) become (p1,g1,"L1,L2"), (p2,g1,L3). The first
     * entry of each group is changed in place. A null or empty list is returned as it is.
     */
    private List<ABResult.ABResultDTO> mergeABResult(List<ABResult.ABResultDTO> abResultList) {
        if (CollectionUtils.isEmpty(abResultList)) {
            return abResultList;
        }
        Map<String, Integer> map = new HashMap<>(abResultList.size());
        List<ABResult.ABResultDTO> list = new ArrayList<>();
        for (int i = 0; i < abResultList.size(); i++) {
            ABResult.ABResultDTO abResultDTO = abResultList.get(i);
            String key = abResultDTO.getPlanId() + "-" + abResultDTO.getGroupId();
            if (map.containsKey(key)) {
                // The merge target is found by its index in the input list; it is the same object
                // already placed in the output list.
                ABResult.ABResultDTO tmpABResult = abResultList.get(map.get(key));
                tmpABResult.setLayerCode(tmpABResult.getLayerCode() + "," + abResultDTO.getLayerCode());
            } else {
                list.add(abResultDTO);
                map.put(key, i);
            }
        }

        return list;
    }

    /**
     * 优惠券
     *
     * @param advertVO
     * @return
     * @throws TuiaException
     */
    @Override
    public AdvertCoupon getAdvertCoupon(AdvertVO advertVO) throws TuiaException {
        // TuiaException passes through unchanged; any other throwable is logged and wrapped as
        // E9999999.
        try {
        /*1下发是优惠券还是物料*/
        /*2如果是优惠券拿的是什么活动的ID*/
            AdvertCoupon advertCoupon = serviceManager.getAdvertCouponByLocal(advertVO.getAdvertPlan().getId());
            return advertCoupon;
        } catch (Throwable t) {
            if (t instanceof TuiaException) {
                throw (TuiaException) t;
            }

            logger.warn("finishBiz.getAdvertCouponByLocal error", t);
            throw new TuiaException(ErrorCode.E9999999);
        }
    }
}
