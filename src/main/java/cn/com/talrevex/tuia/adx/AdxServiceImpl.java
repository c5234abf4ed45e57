/*
 * Serves ADX advert load requests: the load entry points all funnel into loadAdvert, which
 * validates and enriches the request, builds user, region and media parameters, and pre-filters
 * candidates. It then takes one of several paths: directed traffic, pre-launch creatives, a
 * recommended ranked list, or a degrade chain of paid, free and app-private adverts. The request,
 * response, FilterResult and AdvertFilter objects are mutated in turn by the helpers, so later
 * steps rely on fields set earlier. Meituan pre-load traffic is further cut against a bid floor
 * and persisted. Exceptions and empty candidate sets end in a fallback response whose result flag
 * stays false.
 */
package cn.com.talrevex.tuia.adx;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.boot.utils.WarningUtils;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.nezha.engine.api.dto.RcmdAdvertDto;
import cn.com.talrevex.tuia.adx.meituan.MeituanAdxService;
import cn.com.talrevex.tuia.cache.ActPreCache;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertOrderCacheService;
import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.engine.ConsumerRecordDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertFilterKeywordDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.dataobject.NewAppAdvertTradeDO;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertCoupon;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.CatMonitorWarnThreshold;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordJsonVO;
import cn.com.talrevex.tuia.enums.AccountLimitTypeEnum;
import cn.com.talrevex.tuia.enums.AdvertFilterTypeEnum;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.PlatformTypeEnum;
import cn.com.talrevex.tuia.enums.ReqSourceTypeEnum;
import cn.com.talrevex.tuia.enums.adx.AdxFallbackEnum;
import cn.com.talrevex.tuia.enums.adx.AdxLoadTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.filter.AdvertFilterParamVO;
import cn.com.talrevex.tuia.filter.service.AdvertFilterService;
import cn.com.talrevex.tuia.filter.service.InterestAdvertTagFilter;
import cn.com.talrevex.tuia.log.AdvertFilterLog;
import cn.com.talrevex.tuia.log.FilterResultLog;
import cn.com.talrevex.tuia.log.SimilarAdvertStatLog;
import cn.com.talrevex.tuia.log.SpmLog;
import cn.com.talrevex.tuia.log.StatRequestJsonLog;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.AdvertExposeService;
import cn.com.talrevex.tuia.service.AdvertPreFilterService;
import cn.com.talrevex.tuia.service.AdvertPrivilegeService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.AdvertRecommendService;
import cn.com.talrevex.tuia.service.AdvertSystemConfigService;
import cn.com.talrevex.tuia.service.AdvertWhiteService;
import cn.com.talrevex.tuia.service.AppPrivilegeService;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.service.ConsumerService;
import cn.com.talrevex.tuia.service.TransferDayuService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.tuia.utils.ActPreUtils;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;
import cn.com.tuia.advert.enums.ActivityTypeEnum;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.enums.AdvertTypeEnum;
import cn.com.tuia.advert.enums.AdxSceneEnum;
import cn.com.tuia.advert.enums.AdxSetSceneType;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.FlowShuntGroupEnum;
import cn.com.tuia.advert.enums.GroupTagEnum;
import cn.com.tuia.advert.model.ActPreAdvertDto;
import cn.com.tuia.advert.model.AdxLoadAdvertDto;
import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.FlowShuntGroup;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.SimpleAppAdvertDto.SimpleMeituanAdvertDto;
import cn.com.tuia.advert.service.IAdxService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.SortedSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AdxServiceImpl extends BaseService implements IAdxService {

    private static final Logger logger = LoggerFactory.getLogger(AdxServiceImpl.class);

    /**
     * Upper bound, in characters, for the DMP package string written to the log map. Longer
     * strings are cut back to a comma boundary by dealStr and flagged with dmpPackageIsTooLong=1.
     */
    public static final int DMP_CUT_LENGTH = 3000;
    /**
     * Advert count that asks a pre-launch activity for every pre-filtered advert. loadAdvert
     * compares ActPreUtils.getAdvertCount against it to skip recommendation entirely.
     */
    public static final int PRE_LAUNCH_ALL = -1;

    /**
     * Slot id compared with the request slot id in buildAdxParameters; it defaults to 0 when the
     * property is absent. A match runs the major-OCPC traffic cut even for pre-load requests.
     */
    @Value("${tuia.meituan.slotid:0}")
    private Long MEITUAN_SLOT;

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
    private AppPrivilegeService appPrivilegeService;

    @Autowired
    private AdvertPrivilegeService advertPrivilegeService;

    @Qualifier("advertPrivilegeFilterService")
    @Autowired
    private AdvertFilterService privilegeFilterService;

    @Autowired
    private AdvertOrderCacheService advertOrderCacheService;

    @Autowired
    private AdvertWhiteService advertWhiteService;

    @Autowired
    private AdvertRealDataService advertRealDataService;

    @Resource
    protected StringRedisTemplate stringRedisTemplate;

    @Autowired
    private ConsumerService consumerService;

    @Autowired
    private CatMonitorWarnThreshold catMonitorWarnThreshold;

    @Autowired
    private MeituanAdxService meituanAdxService;

    @Autowired
    private InterestAdvertTagFilter interestAdvertTagFilter;

    @Resource
    private ActPreCache actPreCache;

    @Autowired
    private TransferDayuService transferDayuService;

    @Autowired
    private ApolloPanGuService apolloPanGuService;

    /**
     * Marks the request as a pre-launch activity before loading, which makes ActPreUtils.isActPre
     * true later on. The response then carries ActPreAdvertDto creatives instead of an ADX advert
     * list.
     */
    public ObtainAdvertRsp actPreLoadAdvert(ObtainAdvertReq req) {
        req.setActPre(Boolean.TRUE);
        return loadAdvert(req);
    }

    /**
     * The load type is read from req.getAdxLoadType inside loadAdvert, not from which entry point
     * was called. preLoadAdvert and actLoadAdvert therefore behave identically for the same
     * request.
     */
    @Override
    public ObtainAdvertRsp preLoadAdvert(ObtainAdvertReq req) {
        return loadAdvert(req);
    }

    public ObtainAdvertRsp actLoadAdvert(ObtainAdvertReq req) {
        return loadAdvert(req);
    }

    /**
     * Resending a log record is handled entirely by the Meituan ADX service; this method only
     * forwards the request and returns its boolean outcome.
     */
    @Override
    public boolean reLog(AdxLogReq req) {
        return meituanAdxService.reLog(req);
    }

    /**
     * adx广告加载
     * @param req adx广告接口入参
     * @return ObtainAdvertRsp adx广告结果集
     */
    private ObtainAdvertRsp loadAdvert(ObtainAdvertReq req) {
        // Paired with the release in the finally block below, so the profile stack stays balanced
        // on every return and exception path of this method.
        DBTimeProfile.enter("AdxServiceImpl.loadAdvert");
        ObtainAdvertRsp rsp = new ObtainAdvertRsp();
        rsp.setSlotId(req.getSlotId());
        // The result flag starts false. Only a path that actually fills the response sets it true;
        // the fallback paths leave it false.
        rsp.setResult(false);
        // Placeholder so the catch and finally blocks have an object to write to if
        // buildAdxParameters throws. On success it is replaced by the instance built there.
        FilterResult filterResult = new FilterResult();
        // 记录上报的广告过滤结果明细日志
        AdvertFilter advertFilter = new AdvertFilter();
        advertFilter.setAppId(req.getAppId());
        advertFilter.setSlotId(req.getSlotId());
        advertFilter.setOrderId(req.getOrderId());
        // Source type is computed from the raw request, before validation inside
        // buildAdxParameters may overwrite activitySceneType. It therefore reflects the scene type
        // the caller sent.
        advertFilter.setReqSourceType(getReqSourceType(req));
        advertFilter.setActivityId(req.getActivityId());
        AdxLoadTypeEnum loadTypeEnum = null;
        // Cat transaction name for this request: defAdxAdvert unless the load type is pre-load or
        // act-load, and those two also log their own Cat counters.
        String catMonitor = "defAdxAdvert";
        if (AdxLoadTypeEnum.PRE_LOAD.getLoadType() == req.getAdxLoadType()) {
            catMonitor = "preAdxAdvert";
            CatUtil.log(CatGroupEnum.CAT_104001.getCode());
        } else if (AdxLoadTypeEnum.ACT_LOAD.getLoadType() == req.getAdxLoadType()) {
            catMonitor = "actAdxAdvert";
            CatUtil.log(CatGroupEnum.CAT_104002.getCode());
        }
        try {
            // Falls back to an empty map so the adxRid lookup in the info log below works when the
            // request has no log map. The fallback map is not stored back on the request.
            Map<String, String> reqMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
            // 构建用户/设备画像等广告请求参数
            AdxParameters adxParameters = CatUtil.executeInCatTransaction(() -> buildAdxParameters(req, rsp), catMonitor, "buildAdxParameters");
            AdvQueryParam advQueryParam = adxParameters.getAdvQueryParamTmp();
            AppDetail appDetail = adxParameters.getAppDetail();
            ConsumerDto consumerDto = adxParameters.getConsumerDto();
            filterResult = adxParameters.getFilterResult();
            ShieldStrategyVO shieldStrategyVO = adxParameters.getShieldStrategyVO();
            String cityId = adxParameters.getCity();
            // The lambdas below need effectively final locals, hence these copies of advQueryParam
            // and filterResult.
            AdvQueryParam advQueryParamTmp = advQueryParam;
            loadTypeEnum = AdxLoadTypeEnum.findByType(req.getAdxLoadType());
            FilterResult finalFilterResult = filterResult;
            // 前置过滤，返回满足条件的广告和价格
            Map<Long, AdvertFilterVO> validAdverts = CatUtils.executeInCatTransaction(() -> advertPreFilterService
                    .preFilterAdvertWithEsHystrix(advQueryParamTmp, req, finalFilterResult, advertFilter), catMonitor, "memoryFilter");
            if (logConfig.getInfoEnable()) {
                // Both objects are serialized to JSON only when info logging is enabled, so the
                // serialization cost is paid only then.
                logger.info("adx[{}]请求过滤日志，adxId={}, advertFilter={}, adxParameters={}", catMonitor, reqMap.get("adxRid"),
                        JSON.toJSONString(advertFilter), JSON.toJSONString(adxParameters));
            }
            // 若过滤后无可用广告则走兜底广告逻辑
            if (MapUtils.isEmpty(validAdverts)) {
                fallBackList(AdxFallbackEnum.FILTER_FALL_BACK, rsp);
                return rsp;
            }
            // 若是定向流量，执行定向投放逻辑
            if (Objects.equals(req.getActivitySceneType(), 3)) {
                AdvertPriceVO advertPriceVO = filterByBlockAdvertIds(validAdverts,
                        req.getBlockAdvertIds(), advQueryParam);
                // 记录定向流量白名单外广告的过滤日志
                blockFilterLog(advertFilter, validAdverts, advertPriceVO);
                // No usable whitelisted advert gives the same filter fallback as an empty
                // pre-filter result. The whitelist-miss reasons are still logged first, by the
                // call above.
                if (null == advertPriceVO) {
                    fallBackList(AdxFallbackEnum.FILTER_FALL_BACK, rsp);
                    return rsp;
                }
                // 执行定向投放流程
                doObtainAdvertForBlockDirect(req, rsp, advertPriceVO, filterResult, advertFilter);
                return rsp;
            }
            // 若是预发单活动，直接返回前置过滤后的创意结果
            if (ActPreUtils.isActPre(req) && ActPreUtils.getAdvertCount(req).equals(PRE_LAUNCH_ALL)) {
                return activityPreAdvert(validAdverts, rsp);
            }
            // 广告推荐逻辑
            List<RcmdAdvertDto> rcmdAdvertDtoList = CatUtils.executeInCatTransaction(() ->
                    adxRecommendAdvert(validAdverts, advQueryParam, finalFilterResult, req, rsp, consumerDto, advertFilter), catMonitor, "recommendAdvert");
            // 记录推荐未返回广告的过滤日志
            recordNezhaFilterLog(validAdverts, rcmdAdvertDtoList, advertFilter);
            // 预加载请求返回广告
            if (AdxLoadTypeEnum.PRE_LOAD.equals(loadTypeEnum)) {
                FilterResult finalFilterResult1 = filterResult;
                return CatUtils.executeInCatTransaction(() -> packPreLoadAdvert(req, rsp, finalFilterResult1, rcmdAdvertDtoList, advertFilter), catMonitor, "packPreLoadAdvert");
            }
            // 若未返回广告结果
            if (!rsp.isResult()) {
                // 降级广告逻辑
                CatUtils.executeInCatTransaction(() -> degradeAdxAdvert(finalFilterResult, req, rsp, validAdverts, appDetail, shieldStrategyVO, cityId, advQueryParam, advertFilter), catMonitor, "degradeAdxAdvert");
            }
        } catch (Throwable ex) {
            // Business errors keep their own result code and Cat key. Any other throwable is
            // logged with its stack trace and recorded under the generic E9999999 code.
            if (ex instanceof TuiaException) {
                TuiaException e = (TuiaException) ex;
                CatUtil.catLog("obtainAdvertError" + e.getResultCode());
                filterResult.setResultCode(e.getResultCode());
            } else {
                CatUtil.catLog(CatGroupEnum.CAT_102009.getCode());
                filterResult.setResultCode(ErrorCode.E9999999.getErrorCode());
                logger.error("obtainAdvert is exception ", ex);
            }
            // ERROR_FALL_BACK has no case in fallBackList, so the advert list is left as it was
            // and the result flag stays false.
            fallBackList(AdxFallbackEnum.ERROR_FALL_BACK, rsp);
            return rsp;
        } finally {
            // Runs on every exit path, so the recorded strategy type is whatever the response
            // holds at that moment, including after fallbacks.
            filterResult.setStrategyType(rsp.getStrategyType());
            // 正式加载请求，或美团adx请求未带订单列表时，记录过滤结果日志
            if (AdxLoadTypeEnum.ACT_LOAD.equals(loadTypeEnum)
                    || (Objects.equals(req.getAdxMediaType(), 1) && req.getOrderIds() == null)) {
                FilterResultLog.innerLog(filterResult);
            }
            // 非互动直投的正式加载请求或美团adx请求，记录广告过滤日志
            if ((!Objects.equals(advertFilter.getReqSourceType(), ReqSourceTypeEnum.HD_DIRECT.getType())
                    && Objects.equals(AdxLoadTypeEnum.ACT_LOAD.getLoadType(), req.getAdxLoadType()))
                    || ReqSourceTypeEnum.MEITUAN_ADX.getType().equals(advertFilter.getReqSourceType())) {
                // The adxRid is copied from the experiment map just before logging, so it appears
                // only on logged AdvertFilter records.
                setAdxRid(advertFilter, req);
                AdvertFilterLog.log(advertFilter);
            }
            DBTimeProfile.release();
        }
        return rsp;
    }

    /**
     * 记录前置过滤后未被推荐返回的广告的过滤日志
     * @param hasValidAdverts 前置过滤符合条件的广告
     * @param rcmdAdvertDtoList 打散返回的广告
     * @param advertFilter 过滤结果日志
     */
    private void recordNezhaFilterLog(Map<Long, AdvertFilterVO> hasValidAdverts, List<RcmdAdvertDto> rcmdAdvertDtoList,
                                      AdvertFilter advertFilter) {
        // Logging is best effort: any exception is caught and written to the error log, so a
        // failure here does not interrupt advert loading.
        try {
            // 若部分参数为空则不记录过滤日志
            if (Objects.isNull(hasValidAdverts) || Objects.isNull(advertFilter)) {
                return;
            }
            // 若返回广告为空则将返回广告列表初始化为一个空列表集合
            if (CollectionUtils.isEmpty(rcmdAdvertDtoList)) {
                rcmdAdvertDtoList = new ArrayList<>();
            }
            // Builds advertId_packageId keys for recommended items that carry an order id; for
            // example advert 101 with package 7 becomes 101_7. Items without an order id count as
            // not returned.
            List<String> advertIdAndPkgIdList = rcmdAdvertDtoList.stream().filter(item -> Objects.nonNull(item.getOrderId())).map(item -> String.join("_",
                            String.valueOf(item.getAdvertId()), String.valueOf(item.getPackageId()))).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(advertIdAndPkgIdList)) {
                advertIdAndPkgIdList = new ArrayList<>();
            }
            Set<AdvertFilterType> filterTypeSet = new HashSet<>();
            // 收集未被推荐返回的广告，进行日志记录
            for (Map.Entry<Long, AdvertFilterVO> advertFilterVOEntry : hasValidAdverts.entrySet()) {
                // Each price candidate of each pre-filtered advert whose key is missing from the
                // recommended keys is tagged RECOMMEND_FAILED. Adverts with no sorted set are
                // skipped.
                SortedSet<AdvertPriceVO> advertPriceVOSortedSet = advertFilterVOEntry.getValue().getAdvertPriceVOSortedSet();
                if (Objects.isNull(advertPriceVOSortedSet)) continue;
                for (AdvertPriceVO advertPriceVO : advertPriceVOSortedSet) {
                    String advertIdAndPkgId = String.join("_",
                            String.valueOf(advertPriceVO.getAdvertId()), String.valueOf(advertPriceVO.getAdvertOrientationPackageId()));
                    if (advertIdAndPkgIdList.contains(advertIdAndPkgId)) continue;
                    filterTypeSet.add(new AdvertFilterType(advertPriceVO.getAdvertId(), advertPriceVO.getAdvertOrientationPackageId(), AdvertFilterTypeEnum.RECOMMEND_FAILED.getCode()));
                }
            }
            // New reasons are merged into any set already on the AdvertFilter rather than
            // replacing it, because earlier filter steps may have recorded their own reasons.
            if (CollectionUtils.isNotEmpty(filterTypeSet)) {
                if (null == advertFilter.getReason()) {
                    advertFilter.setReason(filterTypeSet);
                } else {
                    advertFilter.getReason().addAll(filterTypeSet);
                }
            }
        } catch (Exception e) {
            logger.error("recordNezhaFilterLog error, hasValidAdverts = {}, rcmdAdvertDtoList = {}",
                    JSON.toJSONString(hasValidAdverts), JSON.toJSONString(rcmdAdvertDtoList), e);
        }
    }

    /**
     * 预发单返回前置过滤后的创意信息
     * @param validAdverts 前置过滤后的结果
     * @param rsp 构建广告返回结果
     * @return ObtainAdvertRsp
     */
    private ObtainAdvertRsp activityPreAdvert(Map<Long, AdvertFilterVO> validAdverts, ObtainAdvertRsp rsp) {
        // Each pre-filtered advert becomes one creative, in the map's iteration order, with no
        // price or order id attached. The result flag is set true even when the cache lookups
        // inside buildActivityPreAdvertDto find nothing.
        List<ActPreAdvertDto> actPreAdvertList = validAdverts.values().stream().map(vo ->
                buildActivityPreAdvertDto(vo.getAdvertId())).collect(Collectors.toList());
        rsp.setActPreAdvertList(actPreAdvertList);
        rsp.setResult(true);
        return rsp;
    }

    /**
     * 构建预发单创意信息
     * @param advertId advertId
     * @return ActPreAdvertDto
     */
    private ActPreAdvertDto buildActivityPreAdvertDto(Long advertId) {
        // Assembles a creative from the image cache, the coupon lookup and the advert cache. Each
        // part is optional, so a missing coupon or plan simply leaves those fields unset.
        ActPreAdvertDto dto = new ActPreAdvertDto();
        dto.setAdvertId(advertId);
        // 图片地址
        dto.setActMaterialUrl(actPreCache.getActPreImageUrl(advertId));
        // 卡券信息
        AdvertCoupon advertCoupon = null;
        // A coupon lookup failure is logged and treated like a missing coupon, so one bad advert
        // does not fail the whole creative list.
        try {
            advertCoupon = serviceManager.getAdvertCouponByLocal(advertId);
        } catch (TuiaException e) {
            logger.error("serviceManager.getAdvertCouponByLocal error, advertId={}", advertId, e);
        }
        if (null != advertCoupon) {
            dto.setCouponRemark(advertCoupon.getCouponRemark());
            dto.setThumbnailPngUrl(advertCoupon.getThumbnailPng());
            dto.setTitle(advertCoupon.getCouponName());
            dto.setViceTitle(advertCoupon.getDescription());
        }
        // plan信息
        AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
        if (null != advertVO && null != advertVO.getAdvertPlan()) {
            AdvertPlan advertPlan = advertVO.getAdvertPlan();
            dto.setStartValid(DateUtils.getDayStr(advertPlan.getStartDate()));
            dto.setEndValid(DateUtils.getDayStr(advertPlan.getEndDate()));
        }
        return dto;
    }

    /**
     * adx降级广告逻辑
     * @param filterResult 广告过滤结果对象
     * @param req 请求参数
     * @param rsp 推荐结果返回对象
     * @param validAdverts 前置过滤结果
     * @param appDetail 应用信息详情
     * @param shieldStrategyVO 流量屏蔽策略
     * @param cityId 城市id
     * @param advQueryParam 单次广告加载查询参数对象
     * @param advertFilter 广告过滤日志对象
     */
    private Class<Void> degradeAdxAdvert(FilterResult filterResult, ObtainAdvertReq req,
                                         ObtainAdvertRsp rsp, Map<Long, AdvertFilterVO> validAdverts,
                                         AppDetail appDetail, ShieldStrategyVO shieldStrategyVO,
                                         String cityId, AdvQueryParam advQueryParam, AdvertFilter advertFilter) throws TuiaException {
        // 降级流程-付费广告
        if (6 != filterResult.getType()) {
            // A type of 6 set upstream is kept; otherwise the type becomes 5. manualAdvert then
            // sets 83 for the paid pass, doFreeAdverts sets 84 for the free pass, and 89 is set
            // below when both fail.
            filterResult.setType(5);
        }
        List<AdvertFilterVO> advertFilterVOList = degradeAdverts(req, rsp, filterResult, validAdverts, advertFilter);
        // 降级流程-免费广告
        if (!rsp.isResult()) {
            doFreeAdverts(req, rsp, advertFilterVOList, filterResult, advertFilter);
        }
        if (!rsp.isResult()) {
            filterResult.setType(89);
        }
        // 降级流程-私有广告
        privilegeFilter(filterResult, req, shieldStrategyVO, cityId, rsp, appDetail, advQueryParam, advertFilter);
        if (!rsp.isResult()) {
            CatUtil.catLog(CatGroupEnum.CAT_107007.getCode());
            filterResult.setResultCode(ErrorCode.E0500003.getErrorCode());
        }
        // Returns the Void class so the method can serve as the value-returning lambda that the
        // Cat transaction wrapper expects.
        return void.class;
    }

    /**
     * 预加载请求返回广告
     * @param req adx接口入参
     * @param rsp 返回数据
     * @param filterResult 广告过滤结果对象
     * @param rcmdAdvertDtoList 推荐结果
     * @return 返回数据 ObtainAdvertRsp
     */
    private ObtainAdvertRsp packPreLoadAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult,
                                              List<RcmdAdvertDto> rcmdAdvertDtoList, AdvertFilter advertFilter) {
        // 推荐结果为空，走兜底逻辑
        if (CollectionUtils.isEmpty(rcmdAdvertDtoList)) {
            fallBackList(AdxFallbackEnum.RCM_EMPTY_FALL_BACK, rsp);
            return rsp;
        }
        // 推荐超时，走兜底逻辑
        if (isRcmTimeout(rcmdAdvertDtoList)) {
            fallBackList(AdxFallbackEnum.RCM_TIMEOUT_FALL_BACK, rsp);
            return rsp;
        }
        // 若是预发单活动，返回创意信息
        if (ActPreUtils.isActPre(req)) {
            // The recommended list is walked in order. In the optional-ad scene, items without an
            // order id are skipped, and at most advertCount creatives are kept, each carrying the
            // recommended fee and order id.
            Integer advertCount = ActPreUtils.getAdvertCount(req);
            List<ActPreAdvertDto> actPreAdvertList = new ArrayList<>(advertCount);
            rcmdAdvertDtoList.stream()
                    .filter(item -> !Objects.equals(req.getAdxSceneType(), AdxSceneEnum.OPTIONAL_AD.getCode())
                            || StringUtils.isNotBlank(item.getOrderId()))
                    .limit(advertCount)
                    .forEach(item -> {
                        ActPreAdvertDto dto = buildActivityPreAdvertDto(item.getAdvertId());
                        dto.setCouponPrice(item.getFee());
                        dto.setOrderId(item.getOrderId());
                        actPreAdvertList.add(dto);
                    });
            // 自选广告场景，计费数据写入redis和hbase
            if (Objects.equals(req.getAdxSceneType(), AdxSceneEnum.OPTIONAL_AD.getCode())) {
                insertOrderToHBaseAndRedis(rcmdAdvertDtoList, req, rsp, filterResult);
            }
            rsp.setActPreAdvertList(actPreAdvertList);
            rsp.setResult(true);
            return rsp;
        }
        // 返回广告
        List<AdxLoadAdvertDto> advertDtoList = Lists.newArrayList();
        // Ranks are 1-based positions in recommended order; for three items the ranks are 1, 2 and
        // 3. The one-element array lets the lambda increment a counter it cannot reassign.
        int[] rank = {1};
        rcmdAdvertDtoList.forEach(rcmdAdvertDto -> {
            AdxLoadAdvertDto dto = new AdxLoadAdvertDto();
            dto.setAdvertId(rcmdAdvertDto.getAdvertId());
            dto.setOrientationId(rcmdAdvertDto.getPackageId());
            dto.setPreCtr(rcmdAdvertDto.getCtr());
            dto.setPreArpu(rcmdAdvertDto.getArpu());
            dto.setFee(rcmdAdvertDto.getFee());
            dto.setMaterialId(rcmdAdvertDto.getMaterialId());
            dto.setAdjustPriceFactor(rcmdAdvertDto.getAdjustPriceFactor());
            dto.setPreCvr(rcmdAdvertDto.getPreCvr());
            dto.setOrderId(rcmdAdvertDto.getOrderId());
            dto.setCtr(rcmdAdvertDto.getCtr());
            // 涨价标记位
            dto.setPriceRiseMark(rcmdAdvertDto.getPriceRiseMark());
            dto.setRank(rank[0]);
            advertDtoList.add(dto);
            rank[0]++;
        });
        // The full ranked list is set on the response before the Meituan branch, so a Meituan
        // request that ends without a result still carries it.
        rsp.setAdxAdvertList(advertDtoList);
        // 请求来源为美团adx时，按底价筛选后返回美团
        if (1 == req.getAdxMediaType()) {
            CatUtil.log(CatGroupEnum.CAT_103001.getCode());
            // rsp result is not set to true here; getExceedBidFloorByAdxResultDto sets it only when
            // Meituan ads are recorded and stored. A Meituan request whose ads all fail the floor
            // does not return with result true.
            getExceedBidFloorByAdxResultDto(advertDtoList, req, rsp, filterResult, advertFilter);
            return rsp;
        }
        rsp.setResult(true);
        return rsp;
    }

    /**
     * 获取超过出价底线的广告创意信息
     * @param advertDtoList 算法排序后广告列表
     * @param req 请求参数
     * @param rsp 得到返回参数内容
     */
    private void getExceedBidFloorByAdxResultDto(List<AdxLoadAdvertDto> advertDtoList,
                                                 ObtainAdvertReq req, ObtainAdvertRsp rsp,
                                                 FilterResult filterResult, AdvertFilter advertFilter) {
        // The floor and bid proportion arrive as strings in the log map, and the proportion is a
        // percentage that defaults to 100. With MTAdxBidProportion 80 the multiplier is 0.8.
        Map<String, String> logExtMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        String meituanAdxBidFloor = logExtMap.get("meituanAdxBidFloor");
        String mtadxBidProportion = Optional.ofNullable(logExtMap.get("MTAdxBidProportion")).orElse("100");
        BigDecimal bBidProportion = new BigDecimal(mtadxBidProportion).divide(new BigDecimal("100"));
        boolean openMtTest = isOpenMtTest(req);
        try {
            // The request scene is switched to Meituan ADX before filtering, so the later
            // recordLaunch calls see the Meituan scene.
            AdxSetSceneType.SET_REQ_ADX_SCENE.setReqScene(req, AdxSceneEnum.ADX_MEITUAN.getCode());
            List<AdxLoadAdvertDto> exceedBidFloorDtoList = filterAdByMeituanBidFloor(advertDtoList, advertFilter, meituanAdxBidFloor, bBidProportion, openMtTest);
            //无广告返回
            if (CollectionUtils.isEmpty(exceedBidFloorDtoList)) {
                logger.info("美团adx底价放弃,请求信息:{}, 美团底价:{}, 返回竞价列表:{}",
                        JSONObject.toJSONString(req), meituanAdxBidFloor, JSONObject.toJSONString(advertDtoList));
                CatUtil.log(CatGroupEnum.CAT_103006.getCode());
            } else {
                List<SimpleMeituanAdvertDto> simpleMtAdList = new ArrayList<>(exceedBidFloorDtoList.size());
                List<AdvertOrderDO> advertOrderDOList = new ArrayList<>(exceedBidFloorDtoList.size());
                // recordLaunch fills simpleMtAdList and advertOrderDOList for each passing advert.
                // The response is marked successful only when at least one simple advert was
                // produced and the batch insert reports success.
                exceedBidFloorDtoList.forEach(exDto ->
                        // 查询创意信息埋下数据
                        meituanAdxService.recordLaunch(req, rsp, simpleMtAdList, filterResult, exDto, bBidProportion, advertOrderDOList,openMtTest)
                );
                boolean b = meituanAdxService.insertOrderToHbaseAndRedis(req.getConsumerId(), advertOrderDOList);
                if (CollectionUtils.isNotEmpty(simpleMtAdList) && b) {
                    // The first simple advert supplies the top-level advert, material, spec and
                    // log map of the response; the full list is attached as well.
                    SimpleMeituanAdvertDto simpleMeituanAdvertDto = simpleMtAdList.get(0);
                    rsp.setAdvertId(simpleMeituanAdvertDto.getAdvertId());
                    rsp.setMaterialId(simpleMeituanAdvertDto.getMaterialId());
                    rsp.setAdSpecId(simpleMeituanAdvertDto.getAdSpecId());
                    rsp.setLogExtMap(simpleMeituanAdvertDto.getLogExtMap());
                    rsp.setSimpleMtAdList(simpleMtAdList);
                    rsp.setResult(true);
                }
            }
        } catch (Exception e) {
            logger.error("getMaxFeeByAdxResultDto is error,传入底价为:{}",meituanAdxBidFloor,e);
            // On any exception the floor is ignored and only the first ranked advert is recorded.
            // In this path the top-level advert fields are not copied; only the simple list and
            // the result flag are set.
            List<SimpleMeituanAdvertDto> simpleMtAdList = new ArrayList<>();
            //若用户请求异常取第一个数据返回
            List<AdvertOrderDO> advertOrderDOList = new ArrayList<>();
            meituanAdxService.recordLaunch(req, rsp, simpleMtAdList, filterResult, advertDtoList.get(0), bBidProportion, advertOrderDOList, openMtTest);
            boolean b = meituanAdxService.insertOrderToHbaseAndRedis(req.getConsumerId(), advertOrderDOList);
            if (CollectionUtils.isNotEmpty(simpleMtAdList) && b) {
                rsp.setSimpleMtAdList(simpleMtAdList);
                rsp.setResult(true);
            }
        }
    }

    /**
     * 判断美团adx是否开启了测试实验
     * @param req 广告请求
     * @return true 开启测试  false 未开启测试
     */
    private boolean isOpenMtTest(ObtainAdvertReq req) {
        // The flow_filter_test entry is a JSON array of shunt groups, and only its first group is
        // examined. A missing, empty or malformed value raises inside the try, is logged and
        // yields false.
        Map<String, String> logExtExpMap = Optional.ofNullable(req.getLogExtExpMap()).orElse(new HashMap<>());
        String mtFlowFilterTest = logExtExpMap.get("flow_filter_test");
        try {
            List<FlowShuntGroup> flowShuntGroupList = JSONObject.parseArray(mtFlowFilterTest, FlowShuntGroup.class);
            FlowShuntGroup flowShuntGroup = flowShuntGroupList.get(0);
            // Both conditions must hold: the experiment id equals the string form of the
            // ALG_OFFER_PRICE code, and GroupTagEnum.openTest accepts the group tag.
            return flowShuntGroup.getFlow_exp_id().equals(FlowShuntGroupEnum.ALG_OFFER_PRICE.getCode().toString())
                    && GroupTagEnum.openTest(flowShuntGroup.getGroup_tag());
        } catch (Exception e) {
            logger.error("AdxServiceImpl.isOpenMtTest is error, mtFlowFilterTest:{}", mtFlowFilterTest, e);
        }
        return false;
    }

    /**
     * 获取满足底价要求的广告
     * @param advertDtoList adx广告列表
     * @return 满足底价要求的广告
     */
    private List<AdxLoadAdvertDto> filterAdByMeituanBidFloor(List<AdxLoadAdvertDto> advertDtoList,
                                                             AdvertFilter advertFilter, String meituanAdxBidFloor,
                                                             BigDecimal bBidProportion, boolean mtFlowFilterTest) {
        List<AdxLoadAdvertDto> exceedBidFloorDtoList = new ArrayList<>();
        // In the test group the floor is not applied at all; every advert with a non-blank order
        // id passes.
        if (mtFlowFilterTest) {
            return advertDtoList.stream().filter(dto -> StringUtils.isNotBlank(dto.getOrderId())).collect(Collectors.toList());
        }
        // When the floor is blank and the test is off, the initial empty list is returned. No
        // advert passes, and the caller logs the floor abandonment.
        if (StringUtils.isNotBlank(meituanAdxBidFloor)) {
            Set<AdvertFilterType> filterTypeSet = new HashSet<>();
            exceedBidFloorDtoList = advertDtoList.stream().filter(dto -> {
                // Adverts without an order id are dropped without a BID_FLOOR reason.
                if (StringUtils.isBlank(dto.getOrderId())) {
                    return false;
                }
                // The fee is scaled by the bid proportion before the comparison, and equality
                // passes. With fee 200, proportion 0.8 and floor 150, 160 >= 150 keeps the advert;
                // with floor 170 it is dropped and tagged BID_FLOOR.
                BigDecimal finalFee = BigDecimal.valueOf(dto.getFee()).multiply(bBidProportion);
                boolean flag = finalFee.compareTo(new BigDecimal(meituanAdxBidFloor)) >= 0;
                if (!flag) {
                    filterTypeSet.add(new AdvertFilterType(dto.getAdvertId(),
                            dto.getOrientationId(), AdvertFilterTypeEnum.BID_FLOOR.getCode()));
                }
                return flag;
            }).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(filterTypeSet)) {
                if (null == advertFilter.getReason()) {
                    advertFilter.setReason(filterTypeSet);
                } else {
                    advertFilter.getReason().addAll(filterTypeSet);
                }
            }
        }
        return exceedBidFloorDtoList;
    }

    /**
     * Bundles everything buildAdxParameters computes so that a single Cat-wrapped call can return
     * it. loadAdvert unpacks the fields once and hands them to the later steps.
     */
    class AdxParameters {
        private FilterResult filterResult;
        private AdvQueryParam advQueryParamTmp;
        private AppDetail appDetail;
        private ShieldStrategyVO shieldStrategyVO;
        private String city;
        private ConsumerDto consumerDto;

        public AdxParameters(FilterResult filterResult, AdvQueryParam advQueryParamTmp, AppDetail appDetail, ShieldStrategyVO shieldStrategyVO, String city, ConsumerDto consumerDto) {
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
     * 构建广告请求参数
     * @param req 请求参数
     * @param rsp 返回结果
     * @return Filter过滤返回结果，广告请求参数，应用信息，流量屏蔽策略，地域信息，用户信息等
     * @throws Throwable
     */
    private AdxParameters buildAdxParameters(ObtainAdvertReq req, ObtainAdvertRsp rsp) throws Throwable {
        DBTimeProfile.enter("AdxServiceImpl.buildAdxParameters");
        try {
            Integer loadType = req.getAdxLoadType();
            // Validation runs first because it fills defaults and rewrites fields, such as the
            // activity scene type and the media type, that the rest of this method reads.
            checkAdxLoadAdvertReq(req);
            // 是否满足活动优先策略
            boolean activityPriorityCondition = commonService.isMeetActivityPriorityCondition(req.getLogExtMap(),
                    req.getIpAreaDto());
            // 查询DMP人群包标签
            DeviceTagDto deviceTagDto = advertPreFilterService.getDmpTagData(req.getDeviceId(), activityPriorityCondition);
            FilterResult filterResult = new FilterResult(req, null);
            // Media type 0 requests geo type 1 and any other media type requests geo type 2.
            // Validation has already replaced a null media type with 0, so the Optional is only a
            // guard.
            Integer typeGeo = Optional.ofNullable(req.getAdxMediaType()).orElse(0) == 0 ? 1 : 2;
            AdvQueryParam advQueryParam = CatUtils.executeInCatTransaction(() -> commonService.
                    ipOrCityIdGeoAnalysis(req.getIp(), req.getCityId(), typeGeo, req.getLogExtMap(), activityPriorityCondition, deviceTagDto, filterResult), "buildAdxParameters", "ipGeoAnalysis");
            // The region id chosen by geo analysis is used as cityId downstream: in the filter
            // result, the log map and the app-detail lookup.
            String cityId = advQueryParam.getRegionId();
            filterResult.setCityId(cityId);
            // 若有dmp地域标签则记录到过滤结果
            Optional.ofNullable(deviceTagDto.getRegionInfoTags()).ifPresent(temp -> filterResult.setDmpRegion(JSON.toJSONString(temp)));
            // 获取第三方标签
            Map<String, String> newUserDmpTagsMap = interestAdvertTagFilter.getThirdPartDmpTag(req);
            // 正式加载请求或美团广告位请求时进行大搜流量切分
            if (AdxLoadTypeEnum.ACT_LOAD.getLoadType() == loadType || MEITUAN_SLOT.equals(req.getSlotId())) {
                transferDayuService.dayuCutByMajorOcpc(req, advQueryParam);
            }
            // Act-load only: the SPM, city, DMP and JSON stat logs are written here. The city step
            // must come before the DMP step because it creates the log map when the request has
            // none, and the DMP step writes into that map without a null check.
            if (AdxLoadTypeEnum.ACT_LOAD.getLoadType() == loadType) {
                // spm日志记录
                SpmLog.log(req, "1");
                // 日志汇总ExtMap记录cityId
                bagCityIdInLogMap(req, cityId);
                // 在ExtMap中增加dmp人群包
                bagDmpPackageInLogMap(req, deviceTagDto, newUserDmpTagsMap);
                // 日志汇总的json类日志记录
                StatRequestJsonLog.log(req);
            }
            // Consumer interaction history, filtered to HD-type records, feeds both the consume
            // lists of the filter result and the received-advert lookup below.
            List<ConsumerInteractiveRecordDO> consumerVOList = CatUtils.executeInCatTransaction(() ->
                    getConsumerRecord(req.getConsumerId()), "buildAdxParameters", "getConsumerRecord");
            consumerService.setFilterResultConsumeList(filterResult, consumerVOList);
            filterResult.getTodayConsumeList();
            AppDetail appDetail = CatUtils.executeInCatTransaction(() -> mediaCacheService.
                            getAppDetailCache(req.getAppId(), req.getSlotId(), rsp, req.getProxy(), cityId, req),
                    "buildAdxParameters", "getAppDetailCache");
            // The app detail must carry a shield strategy, since its material tags are copied into
            // the filter result on the next line.
            ShieldStrategyVO shieldStrategyVO = appDetail.getShieldStrategyVO();
            filterResult.setShieldMaterialTags(shieldStrategyVO.getShieldMaterialTags());
            AdvQueryParam finalAdvQueryParam = advQueryParam;
            List<Long> receiveAdvertIds = CatUtils.executeInCatTransaction(() -> advertOrderCacheService.
                    getReceiveAdvertIds(consumerVOList, finalAdvQueryParam), "buildAdxParameters", "getReceiveAdvertIds");
            ConsumerDto consumerDto = new ConsumerDto();
            consumerDto.setConsumerId(req.getConsumerId());
            consumerDto.setDeviceId(req.getDeviceId());
            // 广告请求参数构建
            AdvQueryParam advQueryParamTmp = advQueryParam;
            List<ConsumerInteractiveRecordDO> consumerVOListTmp = consumerVOList;
            // advQueryParam is reassigned to the value returned by buildAdvQueryParam, and that
            // value is what AdxParameters carries on to pre-filtering and recommendation.
            advQueryParam = CatUtils.executeInCatTransaction(() -> advertPreFilterService
                            .buildAdvQueryParam(advQueryParamTmp, req,
                                    rsp, shieldStrategyVO, consumerVOListTmp, receiveAdvertIds,
                                    consumerDto, filterResult, deviceTagDto, newUserDmpTagsMap),
                    "buildAdxParameters", "buildAdvQueryParam");
            if (AdxLoadTypeEnum.ACT_LOAD.getLoadType() == loadType) {
                SimilarAdvertStatLog.log(advQueryParam.getSimilarAdvertLogList());
            }
            // 补全过滤日志信息
            CatUtils.executeInCatTransaction(() -> {
                // Wrapped to return null because the Cat helper takes a value-returning lambda.
                buildFilterResult(filterResult, consumerVOList, advQueryParamTmp);
                return null;
            }, "buildAdxParameters", "buildFilterResult");
            return new AdxParameters(filterResult, advQueryParam, appDetail, shieldStrategyVO, cityId, consumerDto);
        } catch (Throwable e) {
            // Business exceptions are rethrown without a log entry because loadAdvert records
            // their result code. Other throwables are logged here and then rethrown.
            if (!(e instanceof TuiaException)) {
                logger.error("buildAdxParameters error", e);
            }
            throw e;
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * 日志记录-在ExtMap中写入用户在dmp人群包当标签
     * @param req 请求参数
     * @param deviceTagDto 标签画像数据dto对象
     * @return req 请求
     */
    private ObtainAdvertReq bagDmpPackageInLogMap(ObtainAdvertReq req, DeviceTagDto deviceTagDto, Map<String, String> newUserDmpTagsMap) {
        // Collects the offline tag packages, then the business tag packages, then each third-party
        // tag whose value is exactly 1, in that order.
        List<String> packageList = new LinkedList<>();

        Optional.ofNullable(deviceTagDto.getOfflineTagPackage()).ifPresent(tags -> packageList.addAll(tags));
        Optional.ofNullable(deviceTagDto.getBusinessTagPackage()).ifPresent(tags -> packageList.addAll(tags));

        newUserDmpTagsMap.forEach((key, value) -> {
            if (null != value && "1".equals(value)) {
                packageList.add(key);
            }
        });
        String packageStr = StringTool.getStringByList(packageList);
        // Strings longer than DMP_CUT_LENGTH are cut by dealStr and flagged with
        // dmpPackageIsTooLong=1. Shorter strings are stored whole with the flag set to 0.
        if (packageStr.length() > DMP_CUT_LENGTH) {
            req.getLogExtMap().put("dmpPackage", dealStr(packageStr, DMP_CUT_LENGTH));
            req.getLogExtMap().put("dmpPackageIsTooLong", "1");
        } else {
            req.getLogExtMap().put("dmpPackage", packageStr);
            req.getLogExtMap().put("dmpPackageIsTooLong", "0");
        }
        return req;
    }

    /**
     * Cuts to the first length characters, then back to the last comma so that no partial entry
     * remains. With length 5, 12,345,6789 becomes 12,34 and then 12. A comma at position 0, no
     * comma, or an exception all give the empty string.
     */
    private String dealStr(String packageStr, int length) {
        try {
            String substring = packageStr.substring(0, length);
            int index = substring.lastIndexOf(",");
            return index > 0 ? substring.substring(0, index) : "";
        } catch (Exception e) {
            logger.error("dmp 日志截断异常", e);
            return "";
        }
    }

    /**
     * 降级广告
     * @param req 入参
     * @param rsp 返回结果
     * @param filterResult 过滤原因
     * @param validAdverts 广告集合
     * @param advertFilter 过滤日志
     * @return List<AdvertFilterVO> 符合条件的广告数据
     */
    private List<AdvertFilterVO> manualAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult,
                                              Map<Long, AdvertFilterVO> validAdverts,
                                              Map<Long, Integer> validAdvertOrderLevelMap, AdvertFilter advertFilter) throws TuiaException {
        // Adverts missing from the order-level map get the map's size as their order. With three
        // mapped adverts, an unmapped one gets 3, and the ascending sort places it after mapped
        // adverts with lower levels.
        Integer validAdvertIdsSize = validAdvertOrderLevelMap.size();
        List<AdvertFilterVO> advertFilterVOList = validAdverts.values().stream().
                map(dto -> {
                    // setOrder mutates the AdvertFilterVO objects held in validAdverts itself, not
                    // copies.
                    Integer order = Optional.ofNullable(validAdvertOrderLevelMap.get(dto.getAdvertId())).orElse(validAdvertIdsSize);
                    dto.setOrder(order);
                    return dto;
                }).sorted(Comparator.comparing(AdvertFilterVO::getOrder)).collect(Collectors.toList());
        // Manual price entries with supportStatus 1 are removed in place from those shared
        // objects, so the free pass and later passes do not see them either.
        advertFilterVOList.forEach(item -> item.getManualAdvertSet().removeIf(x ->
                Optional.ofNullable(x.getSupportStatus()).orElse(0) == 1));
        // The paid pass only tries adverts with at least one manual entry priced above zero. The
        // full sorted list is returned for the free pass.
        List<AdvertFilterVO> expenseAdverts = advertFilterVOList.stream().
                filter(item -> item.getManualAdvertSet().stream().anyMatch(x -> x.getFee() > 0L)).collect(Collectors.toList());
        filterResult.setType(83);
        doObtainAdvert(req, rsp, expenseAdverts, filterResult, advertFilter);
        return advertFilterVOList;
    }

    /**
     * 降级返回广告
     * @param req 入参
     * @param rsp 返回结果
     * @param filterResult 过滤结果栈
     * @param validAdverts 广告集合
     * @param advertFilter  过滤日志
     * @return List<AdvertFilterVO> 符合条件的列表广告
     * @throws TuiaException
     */
    private List<AdvertFilterVO> degradeAdverts(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult,
                                                Map<Long, AdvertFilterVO> validAdverts, AdvertFilter advertFilter) throws TuiaException {
        // Order levels from serviceManager decide the order in which manualAdvert tries the paid
        // adverts.
        Map<Long,Integer> validAdvertOrderLevelMap = serviceManager.queryValidAdvertOrderLevel();
        return manualAdvert(req, rsp, filterResult, validAdverts, validAdvertOrderLevelMap, advertFilter);
    }
    /**
     * 按终端类型在日志扩展字段中记录降级时的账户限额类型
     * @param req
     */
    private void updateConsumerLimit(ObtainAdvertReq req){
       String limitAccountType =null;

       // UA descriptions that map to platform code 1 or 2 get the Android or iOS no-limit degrade
       // type, and any other code is recorded as unknown. The request's log map must already
       // exist.
       PlatformTypeEnum ua=PlatformTypeEnum.getByDesc(req.getUa());
        switch (ua.getCode()){
            case 1:
                limitAccountType = AccountLimitTypeEnum.ANDROID_DEGRADE_NO_LIMIT.getCode();
                break;
            case 2:
                limitAccountType= AccountLimitTypeEnum.IOS_DEGRADE_NO_LIMIT.getCode();
                break;
            default:
                limitAccountType= AccountLimitTypeEnum.UNKNOW.getCode();
                break;
        }
        req.getLogExtMap().put("limitAccountType", limitAccountType);
    }
    /**
     * 获取免费广告信息
     * @param req 入参
     * @param rsp 返回值
     * @param advertFilterVOList 符合条件广告数据
     * @param filterResult 过滤结果
     * @param advertFilter 过滤日志
     * @throws TuiaException
     */
    private void doFreeAdverts(ObtainAdvertReq req, ObtainAdvertRsp rsp, List<AdvertFilterVO> advertFilterVOList, FilterResult filterResult, AdvertFilter advertFilter) throws TuiaException {
        // Free adverts are those with at least one manual entry whose fee is exactly zero.
        // Whitelisted adverts among them are tried first.
        List<AdvertFilterVO> freeAdverts = advertFilterVOList.stream().
                filter(item -> item.getManualAdvertSet().stream().anyMatch(x -> x.getFee().equals(0L))).
                collect(Collectors.toList());
        List<AdvertFilterVO> whiteAdverts = getWhiteAdverts(freeAdverts);
        filterResult.setType(84);
        if (!whiteAdverts.isEmpty()) {
            doObtainAdvert(req, rsp, whiteAdverts, filterResult, advertFilter);
        }
        // 如果白名单广告不符合, 则按今日缺失次数决定全量还是按概率切流量
        if (!rsp.isResult()) {
            // When the whitelist pass placed nothing, the daily missed-coupon counter decides
            // between trying all free adverts and randomly withholding the advert.
            Long todayMissCoupon = serviceManager.getTodayMissedCoupon();
            // 已达到设置券上限值 直接全量
            if (todayMissCoupon >= AdvertSystemConfigService.AdvertSystemConfigEnum.thksPartakeCount.getLongValue() * 10000L) {
                doObtainAdvert(req, rsp, freeAdverts, filterResult, advertFilter);
                return;
            }
            // 未达到设置券上限值
            // 设置券概率取值
            int rate = (int) (AdvertSystemConfigService.AdvertSystemConfigEnum.flowDistributionRate.getDoubleValue() * 100);
            // 随机数
            int random = new Random().nextInt(100);  // 0~99
            if (random < rate) {
                // 不返回广告
                CatUtil.log(CatGroupEnum.CAT_107018.getCode());
                // 记录一次缺失
                serviceManager.incrTodayMissedCoupon();
                return;
            }
            // 全量
            doObtainAdvert(req, rsp, freeAdverts, filterResult, advertFilter);
        }
    }

    /**
     * 获取免费白名单
     * @param freeAdverts 免费广告列表
     * @return List<AdvertFilterVO> 广告数据列表
     */
    private List<AdvertFilterVO> getWhiteAdverts(List<AdvertFilterVO> freeAdverts) {
        // An empty whitelist short-circuits to an immutable empty list. Otherwise the free adverts
        // are filtered and keep their sorted order.
        Set<Long> whiteAdvertIds = advertWhiteService.getAllAdvertWhite();
        if (whiteAdvertIds.isEmpty()) {
            return Collections.emptyList();
        }
        return freeAdverts.stream().filter(x -> whiteAdvertIds.contains(x.getAdvertId())).collect(Collectors.toList());
    }

    private void fallBackList(AdxFallbackEnum fallbackEnum, ObtainAdvertRsp rsp) {
        // FILTER and RCM_EMPTY fallbacks send an empty list, while PARAM and RCM_TIMEOUT send a
        // single placeholder advert with id -1. A value without a case, such as ERROR_FALL_BACK,
        // leaves the list untouched. No case changes the result flag.
        switch (fallbackEnum) {
            case FILTER_FALL_BACK:
                CatUtil.log(CatGroupEnum.CAT_104004.getCode());
                rsp.setAdxAdvertList(Lists.newArrayList());
                break;
            case RCM_EMPTY_FALL_BACK:
                CatUtil.log(CatGroupEnum.CAT_104003.getCode());
                rsp.setAdxAdvertList(Lists.newArrayList());
                break;
            case PARAM_FALL_BACK:
                CatUtil.log(CatGroupEnum.CAT_104006.getCode());
                AdxLoadAdvertDto dto = new AdxLoadAdvertDto();
                dto.setAdvertId(-1L);
                rsp.setAdxAdvertList(Lists.newArrayList(dto));
                break;
            case RCM_TIMEOUT_FALL_BACK: {
                CatUtil.log(CatGroupEnum.CAT_104007.getCode());
                AdxLoadAdvertDto timeoutDto = new AdxLoadAdvertDto();
                timeoutDto.setAdvertId(-1L);
                rsp.setAdxAdvertList(Lists.newArrayList(timeoutDto));
                break;
            }
            default:
        }
    }

    /**
     * 推荐最终广告
     * @param validAdverts 前置过滤后的广告和广告价格数据
     * @param advQueryParam 广告算法加载请求参数
     * @param filterResult 广告过滤结果
     * @param req 入参
     * @param rsp 返回
     * @param consumerDto 记录用户信息dto对象
     * @param advertFilter 过滤原因日志
     * @return List<RcmdAdvertDto> 打散返回结果
     * @throws Throwable
     */
    private List<RcmdAdvertDto> adxRecommendAdvert(Map<Long, AdvertFilterVO> validAdverts, AdvQueryParam advQueryParam, FilterResult filterResult, ObtainAdvertReq req, ObtainAdvertRsp rsp, ConsumerDto consumerDto, AdvertFilter advertFilter) throws Throwable {
        try {
            DBTimeProfile.enter("AdxServiceImpl.adxRecommendAdvert");
            FilterResult finalFilterResult = filterResult;
            // secondBuildAdvQueryParam mutates advQueryParam before the recommendation call reads
            // it, so these two calls must stay in this order.
            CatUtils.executeInCatTransaction(() -> {
                advertPreFilterService.secondBuildAdvQueryParam(advQueryParam, req, finalFilterResult);
                return null;
            }, "adxRecommendAdvert", "secondBuildAdvQueryParam---");
            return advertRecommendService.adxRecommendAdvert(req, rsp, filterResult, validAdverts,
                    advQueryParam, consumerDto, advertFilter);
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * Copies device, region and exposure fields from the query parameter into the filter result,
     * together with per-advert history counts, so later filter and degrade steps can read them
     * from one place.
     */
    private void buildFilterResult(FilterResult filterResult, List<ConsumerInteractiveRecordDO> consumerVOList, AdvQueryParam advQueryParam) throws TuiaException {
        // The repeat-record keep days come from configuration and set the history window that
        // getHistoryAdvertTims counts over.
        int recordKeepDays = serviceManager.getIntValue("advert.repeat.record.keep.days");
        Map<Long, Integer> allUserTimesMap = consumerRecordSerivce.getHistoryAdvertTims(consumerVOList, recordKeepDays);
        // 用户在保留天数内的历史广告次数
        filterResult.setAllUserTimesMap(allUserTimesMap);
        filterResult.setPutIndex(advQueryParam.getJoinNum());
        filterResult.setModel(advQueryParam.getPhoneModel());
        filterResult.setPriceSection(advQueryParam.getPhoneLevels());
        filterResult.setPhoneBrand(advQueryParam.getPhoneBrand());
        filterResult.setPhoneModelNum(advQueryParam.getPhoneModelNum());
        filterResult.setMultipleExposureIds(advQueryParam.getMultipleExposureIds());
        filterResult.setLimitAdvertTodayMap(advQueryParam.getLimitAdvertTodayMap());
        filterResult.setBrandName(advQueryParam.getBrandName());
        filterResult.setUa(advQueryParam.getPlatform());
        filterResult.setNetworkTypes(advQueryParam.getNetworkTypes());
        filterResult.setOperators(advQueryParam.getOperators());
        filterResult.setProvince(advQueryParam.getProvince());
        // 默认标记为老应用
        filterResult.setNewAppTestType(NewAppAdvertTradeDO.APP_TYPE_OLD.toString());
        filterResult.setCity(advQueryParam.getCity());
    }

    /**
     * 应用私有广告过滤
     * @param filterResult 过滤结果
     * @param req 入参
     * @param shieldStrategyVO 屏蔽策略
     * @param cityId 城市id
     * @param rsp 返回结果
     * @param appDetail 应用相关信息
     * @param advQueryParam 广告算法加载请求参数
     * @param advertFilter  过滤日志
     * @throws TuiaException
     */
    private void privilegeFilter(FilterResult filterResult, ObtainAdvertReq req, ShieldStrategyVO shieldStrategyVO,
                                 String cityId, ObtainAdvertRsp rsp, AppDetail appDetail, AdvQueryParam advQueryParam,
                                 AdvertFilter advertFilter) throws TuiaException {
        // Skips the work when an advert has already been placed or the app has no privilege
        // entitlement.
        if (rsp.isResult() || !appPrivilegeService.isAppPrivilege(req.getAppId())) {
            return;
        }
        Set<Long> validPrivileges = advertPrivilegeService.getValidPrivileges();
        AdvertFilterParamVO advertFilterDo = new AdvertFilterParamVO(filterResult, req, shieldStrategyVO,
                cityId, appDetail, rsp);
        //基础过滤方法调用
        List<AdvertFilterVO> advertFilterVOList = privilegeFilterService.foreachAdvertCheck(validPrivileges,
                advertFilterDo, filterResult, advQueryParam);
        // advertId and advertPriceVO keep the last advert tried, and the success block below
        // reports those values.
        Long advertId = -1L;
        AdvertPriceVO advertPriceVO = new AdvertPriceVO();
        if (!CollectionUtils.isEmpty(advertFilterVOList)) {
            for (AdvertFilterVO advertFilterVO : advertFilterVOList) {
                try {
                    advertPriceVO = advertFilterVO.getManualMaxFeeAdvert();
                    advertId = advertPriceVO.getAdvertId();
                    AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
                    if (advertVO == null) {
                        logger.info("privilegeFilter error, advertVO is null the advertId = [{}]", advertId);
                        throw new TuiaException(ErrorCode.E0500003);
                    }
                    Long aFee = advertPriceVO.getFee();
                    rsp.setPrivilege(true);
                    // 走finishBiz落地量
                    advertExposeService.finishBiz(req, rsp, advertId, advertVO, filterResult, advertPriceVO,
                            aFee, advertFilter);
                } catch (Exception e) {
                    // Exceptions are swallowed only when the filter result type is 80, which lets
                    // the loop try the next privileged advert. With any other type, the first
                    // failure propagates out of the degrade chain.
                    if (!Objects.equals(advertFilterDo.getFilterResult().getType(), 80)) {
                        throw e;
                    }
                }
                // Stopping the loop on success also happens only under type 80.
                if (Objects.equals(advertFilterDo.getFilterResult().getType(), 80)) {
                    if (rsp.isResult()) {
                        break;
                    }
                }
            }
        }
        if (rsp.isResult()) {
            CatUtil.catLog(CatGroupEnum.CAT_102007.getCode());
            WarningUtils.markThresholdWarning("privilegeAdvert", catMonitorWarnThreshold.getPrivilegeAdvert());
            filterResult.setResultCode(ErrorCode.E0000000.getErrorCode());
            filterResult.setSuccessId(advertId);
            filterResult.setAdvertOrderId(rsp.getAdvertOrderId());
            filterResult.setFee(advertPriceVO.getFee());
            filterResult.setChargeType(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType()).getDesc());
            filterResult.setPackageType(advertPriceVO.getPackageType());
            filterResult.setPlanId(advertPriceVO.getAdvertOrientationPackageId());
        }
    }

    /**
     * Tolerates a null VO by returning null, which callers treat as no usable price.
     */
    private AdvertPriceVO getAdvertMaxFee(AdvertFilterVO advertFilterVO) {
        if (advertFilterVO == null) {
            return null;
        }
        return advertFilterVO.getManualMaxFeeAdvert();
    }

    /**
     * Writes cityId, the activity type, mainType -1 and the ADX API scene into the log map,
     * creating and attaching a new map when the request has none. The activity type is the scene
     * type as text, or 0 when the scene type is absent, read after validation has rewritten it.
     */
    private ObtainAdvertReq bagCityIdInLogMap(ObtainAdvertReq req, String cityId) {
        if (req.getLogExtMap() != null) {
            req.getLogExtMap().put("cityId", cityId);
            req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(),
                    Optional.ofNullable(req.getActivitySceneType()).map(type -> type.toString()).orElse("0"));
            req.getLogExtMap().put("mainType", String.valueOf("-1"));
            req.getLogExtMap().put("adxScene", AdxSceneEnum.ADX_API.getCode());
        } else {
            Map<String, String> logExtMap = Maps.newHashMap();
            logExtMap.put("cityId", cityId);
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(),
                    Optional.ofNullable(req.getActivitySceneType()).map(type -> type.toString()).orElse("0"));
            logExtMap.put("mainType", String.valueOf("-1"));
            logExtMap.put("adxScene", AdxSceneEnum.ADX_API.getCode());
            req.setLogExtMap(logExtMap);
        }
        return req;
    }

    /**
     * 降级广告逻辑
     * @param req 入参
     * @param rsp 返回结果
     * @param advertFilterVOList 广告数据
     * @param filterResult 广告过滤结果
     * @param advertFilter 广告过滤日志
     * @throws TuiaException
     */
    public void doObtainAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp, List<AdvertFilterVO> advertFilterVOList,
                               FilterResult filterResult, AdvertFilter advertFilter) throws TuiaException {
        try {
            DBTimeProfile.enter("doObtainAdvert size:" + advertFilterVOList.size());
            // Adverts already in the multiple-exposure set are dropped first. The filter result
            // must have that set filled, which buildFilterResult does.
            advertFilterVOList = advertFilterVOList.stream()
                    .filter(x -> !filterResult.getMultipleExposureIds().contains(x.getAdvertId()))
                    .collect(Collectors.toList());
            // Candidates are tried in list order until finishBiz marks the response as a result.
            // Each skipped advert records its error code on the filter result.
            for (AdvertFilterVO advertFilterVO : advertFilterVOList) {
                Long advertId = advertFilterVO.getAdvertId();
                AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
                if (advertVO == null) {
                    logger.info("serviceManager.getAdvert error, advertVO is null the advertId = [{}]", advertId);
                    filterResult.addFilterId(ErrorCode.E0500008.getErrorCode(), null, advertId);
                    continue;
                }
                AdvertPriceVO advertPriceVO = getAdvertMaxFee(advertFilterVO);
                if (advertPriceVO == null) {
                    filterResult.addFilterId(ErrorCode.E0500030.getErrorCode(), null, advertId);
                    continue;
                }
                // dmp人群包点击数汇总dmpPackageId
                advertRecommendService.dmpAdvertDOS(filterResult, advertId, advertPriceVO);
                try {
                    DBTimeProfile.enter("finishBiz");
                    advertExposeService.finishBiz(req, rsp, advertId, advertVO, filterResult,
                            advertPriceVO, advertPriceVO.getFee(), advertFilter);
                } catch (TuiaException ex) {
                    logger.warn("finishBiz happen error, talrevexOrderId={}, type={}",
                            req.getOrderId(), filterResult.getType(), ex);
                    filterResult.addFilterId(ex.getResultCode(), null, advertId);
                    // E0500006 aborts the whole pass, so later candidates are not tried. Any other
                    // business error moves on to the next advert.
                    if (ex.getResultCode().equals(ErrorCode.E0500006.getErrorCode())) {
                        return;
                    }
                    continue;
                } finally {
                    DBTimeProfile.release();
                }
                // On the first success, the winning advert's price, charge type, package and plan
                // are copied to the filter result and the loop stops.
                if (rsp.isResult()) {
                    filterResult.setResultCode(ErrorCode.E0000000.getErrorCode());
                    filterResult.setSuccessId(advertId);
                    filterResult.setAdvertOrderId(rsp.getAdvertOrderId());
                    filterResult.setFee(advertPriceVO.getFee());
                    filterResult.setChargeType(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType()).getDesc());
                    filterResult.setPackageType(advertPriceVO.getPackageType());
                    filterResult.setActivitySceneType(advertPriceVO.getActivityType());
                    filterResult.setPlanId(advertPriceVO.getAdvertOrientationPackageId());
                    break;
                }
            }
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * adx 入参校验逻辑
     * @param req adx接口入参
     * @throws TuiaException
     */
    private void checkAdxLoadAdvertReq(ObtainAdvertReq req) throws TuiaException {
        // 入参校验
        if (null == req || null == req.getAdxLoadType()) {
            throw new TuiaException(ErrorCode.E0100002);
        }
        // A load type unknown to AdxLoadTypeEnum is rejected like a missing one.
        if (null == AdxLoadTypeEnum.findByType(req.getAdxLoadType())) {
            throw new TuiaException(ErrorCode.E0100002);
        }
        if (req.getActivityType() != null && req.getActivityType() == 4) {
            throw new TuiaException(ErrorCode.E0100002);
        }
        if (req.getConsumerId() == null || req.getAppId() == null || req.getActivityId() == null) {
            throw new TuiaException(ErrorCode.E0100002);
        }
        // An IP is required only when the media type is absent or 0.
        if (StringUtils.isEmpty(req.getIp()) && (req.getAdxMediaType() == null || req.getAdxMediaType() == 0)) {
            throw new TuiaException(ErrorCode.E0100002);
        }
        // 设置对接方式类型默认值
        if (null == req.getActivityUseType()) {
            req.setActivityUseType(2);
        }
        // If either talrevex field is missing, both are replaced together: id -1 and type 1.
        if (null == req.getTalrevexActivityId() || null == req.getTalrevexActivityType()) {
            req.setTalrevexActivityId(-1L);
            req.setTalrevexActivityType(1);
        }
        if (req.getActivityType() != null && req.getActivityUseType() != 2) {
            // 活动类型为1时, activityId取相反数
            if (1 == req.getActivityType()) {
                // The activity id is negated, so 35 becomes -35, only when the activity type is 1
                // and the use type is not 2. A use type defaulted to 2 above never triggers this.
                req.setActivityId(0 - req.getActivityId());
            }
        }
        if (StringUtils.isBlank(req.getUa())) {
            req.setUa("unknow");
        }

        Integer activityType = Optional.ofNullable(req.getTalrevexActivityType()).orElse(0);
        // activitySceneType is overwritten here for every request except direct-page ones. Talrevex
        // activity type 2000 or 50 gives 1, and anything else gives 2. The scene-type-3 check in
        // loadAdvert sees the value after this step.
        if (!Objects.equals(req.getActivitySceneType(), ActivityTypeEnum.DIRECT_PAGE_ACTIVITY_TYPE.getCode())) {
            if (activityType == 2000 || activityType == 50) {
                req.setActivitySceneType(1);
            } else {
                req.setActivitySceneType(2);
            }
        }

        // Delivery type 3 overrides the scene type chosen just above with 5.
        if (req.getDeliveryType() == 3) {
            req.setActivitySceneType(5);
        }
        if (req.getReplaceLowArpu() == null) {
            req.setReplaceLowArpu(0);
        }

        // Media type 1 requires a city id. A missing media type is defaulted to 0 only after this
        // check.
        if (req.getCityId() == null && (req.getAdxMediaType() != null && req.getAdxMediaType() == 1)) {
            throw new TuiaException(ErrorCode.E0100002);
        }
        if (req.getAdxMediaType() == null) {
            req.setAdxMediaType(0);
        }
    }

    /**
     * 获取用户的广告互动记录
     * @param consumerId 用户id
     * @return 用户互动记录列表
     */
    private List<ConsumerInteractiveRecordDO> getConsumerRecord(Long consumerId) {
        try {
            DBTimeProfile.enter("getConsumerRecord");
            List<ConsumerInteractiveRecordDO> record = consumerRecordDAO.selectInteractiveRecord(consumerId);
            if (CollectionUtils.isEmpty(record)) {
                // 注意返回一个空的consumerRecord
                return Collections.emptyList();
            }
            // Only HD-type records and records whose JSON carries no type survive, as decided by
            // filterAdvertType.
            return record.stream().filter(this::filterAdvertType).collect(Collectors.toList());
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * 保留HD类型广告及未标明类型的记录
     * @param recordDO 用户互动记录
     * @return true/false
     */
    private boolean filterAdvertType(ConsumerInteractiveRecordDO recordDO) {
        if (recordDO == null) {
            return false;
        }
        // Records whose JSON parses to nothing, or that have no adt field, are kept as if they
        // were HD records.
        ConsumerRecordJsonVO recordJsonVO = JSON.parseObject(recordDO.getJson(), ConsumerRecordJsonVO.class);
        if (recordJsonVO == null) {
            return true;
        }
        Integer advertType = recordJsonVO.getAdt();
        if (advertType == null) {
            return true;
        }
        return AdvertTypeEnum.HD_ADVERT_TYPE.getCode().equals(advertType);
    }

    private AdvertPriceVO filterByBlockAdvertIds(Map<Long, AdvertFilterVO> validAdverts, List<Long> blockAdvertIds,
                                        AdvQueryParam advQueryParam) {
        // An empty or missing block list yields null, which sends the request to the filter
        // fallback.
        if (CollectionUtils.isEmpty(blockAdvertIds)) {
            return null;
        }
        // Returns the first advert, in the caller's order, that was pre-filtered as valid, is not
        // keyword-blocked, has a max-fee price, and is not shielded for that price's original
        // orientation. Null means no advert qualifies.
        for (Long advertId : blockAdvertIds) {
            if (!validAdverts.containsKey(advertId)) {
                continue;
            }

            if (filterKeyword(advertId, advQueryParam)) {
                continue;
            }
            AdvertFilterVO advertFilterVO = validAdverts.get(advertId);

            AdvertPriceVO advertPriceVO = getAdvertMaxFee(advertFilterVO);
            if (advertPriceVO == null || filterConfigLoadingPage(advertId, advQueryParam, advertPriceVO)) {
                continue;
            }
            return advertPriceVO;
        }
        return null;
    }

    private boolean filterKeyword(Long advertId, AdvQueryParam advQueryParam) {
        // 普通屏蔽词
        if (!filterNormalLoadingPage(advertId, advQueryParam)) {
            return false;
        }
        // 特殊屏蔽词
        if (!filterSpecialAdvert(advertId, advQueryParam)) {
            return false;
        }
        return true;
    }

    /**
     * 配置指定“落地页屏蔽词”
     * @param advertId 广告id
     * @param advQueryParam 广告查询参数对象
     * @param advertPriceVO 广告和广告价格的包装对象
     * @return true 屏蔽 false 不屏蔽
     */
    private boolean filterConfigLoadingPage(Long advertId, AdvQueryParam advQueryParam, AdvertPriceVO advertPriceVO) {
        // The shield map is keyed by advert id and holds original orientation ids. An entry 101 →
        // {5} blocks advert 101's candidate from orientation 5 but not a candidate from
        // orientation 6.
        AdvertFilterKeywordDO advertFilterKeywordDO = advQueryParam.getAdvertFilterKeywordDO();
        if (null != advertFilterKeywordDO && null != advertFilterKeywordDO.getShieldConfigLandingPageList()) {
            Map<Long, Set<Long>> advertShieldList = advertFilterKeywordDO.getShieldConfigLandingPageList();
            if (null != advertShieldList && advertShieldList.containsKey(advertId)) {
                Set<Long> configIdShieldList = advertShieldList.get(advertId);
                if (CollectionUtils.isNotEmpty(configIdShieldList) && configIdShieldList.contains(advertPriceVO.getOriginalOrientationId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 普通屏蔽词--广告本身维度
     * @param advertId 广告id
     * @param advQueryParam 广告查询类
     * @return 普通屏蔽词
     */
    private boolean filterNormalLoadingPage(Long advertId, AdvQueryParam advQueryParam) {
        AdvertFilterKeywordDO advertFilterKeywordDO = advQueryParam.getAdvertFilterKeywordDO();
        if (null != advertFilterKeywordDO && CollectionUtils.isNotEmpty(advertFilterKeywordDO.getShieldNormalLandingList()) && advertFilterKeywordDO.getShieldNormalLandingList().contains(advertId)) {
            return true;
        }
        return false;
    }

    /**
     * 特殊屏蔽词--广告维度和素材维度
     * @param advertId 广告id
     * @param advQueryParam 广告查询参数类
     * @return 特殊屏蔽词
     */
    private boolean filterSpecialAdvert(Long advertId, AdvQueryParam advQueryParam) {
        AdvertFilterKeywordDO advertFilterKeywordDO = advQueryParam.getAdvertFilterKeywordDO();
        // Both special lists must be present for any check to run; if either is null, nothing is
        // blocked here.
        if (null == advertFilterKeywordDO|| null == advertFilterKeywordDO.getShieldSpecialLandingList()  || null == advertFilterKeywordDO.getShieldSpecialMaterialList() ) {
            return false;
        }
        // 广告为单位
        Set<Long> advertIdShieldList = advertFilterKeywordDO.getShieldSpecialLandingList();
        // 素材为单位的特殊屏蔽名单
        Set<Long> advertMaterialShieldList = advertFilterKeywordDO.getShieldSpecialMaterialList();
       if (
               (CollectionUtils.isNotEmpty(advertIdShieldList))
                       &&
                       advertIdShieldList.contains(advertId))
       {
           return true;
       }
       if(
               CollectionUtils.isNotEmpty(advertMaterialShieldList)
                       &&
                       advertMaterialShieldList.contains(advertId)
       )
       {
           return true;
       }
        return false;
    }

    /**
     * 执行定向投放
     * @param req            入参
     * @param rsp            出参
     * @param advertPriceVO  创意广告价格数据
     * @param filterResult   广告过滤结果
     * @param advertFilter   广告过滤日志
     */
    public void doObtainAdvertForBlockDirect(ObtainAdvertReq req, ObtainAdvertRsp rsp, AdvertPriceVO advertPriceVO,
                                      FilterResult filterResult, AdvertFilter advertFilter) {
        // Single-advert form of doObtainAdvert. A missing cache entry or a business error from
        // finishBiz is recorded on the filter result, the response is left without a result, and
        // no other advert is tried.
        try {
            DBTimeProfile.enter("doObtainAdvertForBlockDirect");
            Long advertId = advertPriceVO.getAdvertId();
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
            if (advertVO == null) {
                logger.info("serviceManager.getAdvert error, advertVO is null the advertId = [{}]", advertId);
                filterResult.addFilterId(ErrorCode.E0500008.getErrorCode(), null, advertId);
                return;
            }
            try {
                DBTimeProfile.enter("finishBiz");
                advertExposeService.finishBiz(req, rsp, advertId, advertVO, filterResult, advertPriceVO,
                        advertPriceVO.getFee(), advertFilter);
            } catch (TuiaException ex) {
                logger.warn("finishBiz happen error, talrevexOrderId={}, type={}",
                        req.getOrderId(), filterResult.getType(), ex);
                filterResult.addFilterId(ex.getResultCode(), null, advertId);
            } finally {
                DBTimeProfile.release();
            }
            if (rsp.isResult()) {
                filterResult.setResultCode(ErrorCode.E0000000.getErrorCode());
                filterResult.setSuccessId(advertId);
                filterResult.setAdvertOrderId(rsp.getAdvertOrderId());
                filterResult.setFee(advertPriceVO.getFee());
                filterResult.setChargeType(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType()).getDesc());
                filterResult.setPackageType(advertPriceVO.getPackageType());
                filterResult.setActivitySceneType(advertPriceVO.getActivityType());
                filterResult.setPlanId(advertPriceVO.getAdvertOrientationPackageId());
            }
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * 定向流量-白名单外的广告都记录为被过滤
     * @param advertFilter  过滤日志
     * @param validAdverts  前置过滤后的可投广告
     * @param advertPriceVO 成单广告
     */
    private void blockFilterLog(AdvertFilter advertFilter, Map<Long, AdvertFilterVO> validAdverts, AdvertPriceVO advertPriceVO) {
        if (MapUtils.isEmpty(validAdverts)) {
            return;
        }
        Set<AdvertFilterType> filterTypeSet = new HashSet<>();
        // With no chosen advert the id is null, so the candidates of every pre-filtered advert are
        // tagged BLOCK_WHITELIST. Otherwise only the chosen advert is excluded.
        Long validAdvertId = null == advertPriceVO ? null : advertPriceVO.getAdvertId();
        for (Map.Entry<Long, AdvertFilterVO> entry : validAdverts.entrySet()) {
            // A failure on one entry is logged, and the loop continues with the remaining entries.
            try {
                // 排除成单的定向广告
                if (Objects.equals(entry.getKey(), validAdvertId) || CollectionUtils.isEmpty(entry.getValue().getAdvertPriceVOSortedSet())) {
                    continue;
                }
                entry.getValue().getAdvertPriceVOSortedSet().forEach(priceVO -> filterTypeSet.add(new AdvertFilterType(priceVO.getAdvertId(),
                        priceVO.getAdvertOrientationPackageId(), AdvertFilterTypeEnum.BLOCK_WHITELIST.getCode())));
            } catch (Exception e) {
                logger.warn("blockFilter error, advertId={}", entry.getKey(), e);
            }
        }
        if (CollectionUtils.isNotEmpty(filterTypeSet)) {
            if (null == advertFilter.getReason()) {
                advertFilter.setReason(filterTypeSet);
            } else {
                advertFilter.getReason().addAll(filterTypeSet);
            }
        }
    }

    /**
     * 设置请求来源
     * @param req 入参对象
     * @return 请求来源编号
     */
    private Integer getReqSourceType(ObtainAdvertReq req) {
        // Checks run in priority order: scene type 3 wins over ad type 2, which wins over media
        // type 1, and anything else is UNKNOWN.
        if (Objects.equals(req.getActivitySceneType(), 3)) {
            return ReqSourceTypeEnum.BLOCK_DIRECT.getType();
        } else if (Objects.equals(req.getAdType(), "2")) {
            return ReqSourceTypeEnum.HD_DIRECT.getType();
        }
        else if (Objects.equals(req.getAdxMediaType(), 1)) {
            return ReqSourceTypeEnum.MEITUAN_ADX.getType();
        }
        return ReqSourceTypeEnum.UNKNOWN.getType();
    }


    /**
     * 自选广告场景下，将计费广告数据保存到hbase和redis
     * @param rcmdAdvertDtoList 推荐数据
     * @param req 用户请求参数
     * @param rsp 返回结果
     * @param filterResult 过滤结果
     */
    private void insertOrderToHBaseAndRedis(List<RcmdAdvertDto> rcmdAdvertDtoList, ObtainAdvertReq req,
                                            ObtainAdvertRsp rsp, FilterResult filterResult) {
        if (CollectionUtils.isEmpty(rcmdAdvertDtoList)) {
            return;
        }
        try {
            List<AdxLoadAdvertDto> advertDtoList = Lists.newArrayList();
            int[] rank = {1};
            // Uses the same selection as the creatives in packPreLoadAdvert: items with an order
            // id, capped at the advert count, ranked from 1 in recommended order.
            rcmdAdvertDtoList.stream().filter(rcmdAdvertDto -> StringUtils.isNotBlank(rcmdAdvertDto.getOrderId()))
                    .limit(ActPreUtils.getAdvertCount(req)).forEach(rcmdAdvertDto -> {
                AdxLoadAdvertDto dto = new AdxLoadAdvertDto();
                dto.setAdvertId(rcmdAdvertDto.getAdvertId());
                dto.setOrientationId(rcmdAdvertDto.getPackageId());
                dto.setPreCtr(rcmdAdvertDto.getCtr());
                dto.setPreArpu(rcmdAdvertDto.getArpu());
                dto.setFee(rcmdAdvertDto.getFee());
                dto.setMaterialId(rcmdAdvertDto.getMaterialId());
                dto.setAdjustPriceFactor(rcmdAdvertDto.getAdjustPriceFactor());
                dto.setPreCvr(rcmdAdvertDto.getPreCvr());
                dto.setOrderId(rcmdAdvertDto.getOrderId());
                dto.setCtr(rcmdAdvertDto.getCtr());
                dto.setRank(rank[0]);
                advertDtoList.add(dto);
                rank[0]++;
            });
            List<AdvertOrderDO> advertOrderDOList = new ArrayList<>(advertDtoList.size());
            // recordLaunch is called with no simple list, no bid proportion and the test flag off,
            // so only order rows are collected. The insert runs only when at least one row was
            // produced, and any failure is just logged.
            advertDtoList.forEach(advertDto -> meituanAdxService.recordLaunch(req, rsp, null, filterResult, advertDto,
                    null, advertOrderDOList, false));
            if (CollectionUtils.isNotEmpty(advertOrderDOList)) {
                meituanAdxService.insertOrderToHbaseAndRedis(req.getConsumerId(), advertOrderDOList);
            }
        } catch (Exception e) {
            logger.error("insertOrderToHBaseAndRedis error", e);
        }
    }

    private boolean isRcmTimeout(List<RcmdAdvertDto> rcmdAdvertDtoList) {
        // Only a single-item list whose advert id is -1 counts as a timeout; a longer list that
        // contains -1 does not.
        return rcmdAdvertDtoList.size() == 1 && rcmdAdvertDtoList.get(0).getAdvertId().equals(-1L);
    }

    private void setAdxRid(AdvertFilter advertFilter, ObtainAdvertReq req) {
        // Without an experiment map the adxRid is left unset on the filter log.
        if (req.getLogExtExpMap() != null) {
            advertFilter.setAdxRid(req.getLogExtExpMap().get("adxRid"));
        }
    }
}
