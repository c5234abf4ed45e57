/*
 * Assembles candidate adverts and orientation packages from an already filtered set, has a remote
 * recommend service rank them, and applies the top result to the response. doObtainRecommendAdvert
 * serves normal traffic and adxRecommendAdvert serves ADX traffic. Both build candidates with
 * getAdvertMaxFeeList, route the request through experiment layers to pick a strategy point, call
 * the remote service and hand the first result to rcmdResult. rcmdResult floors CPA fees, fills
 * log fields and calls advertExposeService.finishBiz. Many steps write to the request's
 * logExtExpMap and the FilterResult's logExtMap, so those maps must exist before use, and
 * recommended apps and fusing packages are persisted on a shared executor.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.AqyAttributeDto;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.remoteservice.RemoteDMPService;
import cn.com.talrevex.nezha.engine.api.dto.AdvertActivityDto;
import cn.com.talrevex.nezha.engine.api.dto.AdvertNewDto;
import cn.com.talrevex.nezha.engine.api.dto.AppDto;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.nezha.engine.api.dto.FusingOrientationPackageDto;
import cn.com.talrevex.nezha.engine.api.dto.MaterialDto;
import cn.com.talrevex.nezha.engine.api.dto.RcmdAdvertDto;
import cn.com.talrevex.nezha.engine.api.dto.RecommendAppDto;
import cn.com.talrevex.nezha.engine.api.dto.ReqAdvertNewDto;
import cn.com.talrevex.nezha.engine.api.dto.RequestDto;
import cn.com.talrevex.nezha.engine.api.enums.FlowTypeEnum;
import cn.com.talrevex.nezha.engine.api.remoteservice.advert.RemoteAdvertRecommendService;
import cn.com.talrevex.tuia.api.TuiaMediaClientService;
import cn.com.talrevex.tuia.bo.AdvertService;
import cn.com.talrevex.tuia.cache.AdvertCompensateCacheService;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertMaterialTestPlanCacheService;
import cn.com.talrevex.tuia.cache.AdvertNewTradeCacheService;
import cn.com.talrevex.tuia.cache.AdvertOrderCacheService;
import cn.com.talrevex.tuia.cache.AdvertPromoteTestCacheService;
import cn.com.talrevex.tuia.cache.AppLowArpuCacheService;
import cn.com.talrevex.tuia.cache.BaseCacheService;
import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.constants.AdvertConstants;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialRealtionService;
import cn.com.talrevex.tuia.dao.material.impl.AdvertMaterialRealtionServiceImpl;
import cn.com.talrevex.tuia.dao.recommend_app.RecommendAppDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertFilterKeywordDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialTestPlanDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.DmpAdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.MaterialTestDTO;
import cn.com.talrevex.tuia.domain.dataobject.MaterialTestPlanDO;
import cn.com.talrevex.tuia.domain.dataobject.RecommendAppDO;
import cn.com.talrevex.tuia.domain.enums.ABTestSkipEnum;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.CouponBase;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.LayeredStrategyWeightDto;
import cn.com.talrevex.tuia.domain.model.RecommendLogEntity;
import cn.com.talrevex.tuia.domain.model.RecommendOrient;
import cn.com.talrevex.tuia.domain.model.StrategyType;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.MaterialPromoteTestUrlsVO;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.enums.adx.AdxLoadTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.repository.QueryDeviceInstallAppsRepository;
import cn.com.talrevex.tuia.service.AdvertExposeService;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.AdvertRecommendService;
import cn.com.talrevex.tuia.service.AdvertSystemConfigService;
import cn.com.talrevex.tuia.service.ApolloConfig;
import cn.com.talrevex.tuia.service.LayeredStrategyService;
import cn.com.talrevex.tuia.service.ResourceTagsService;
import cn.com.talrevex.tuia.service.buildparam.NezhaAdvertExploreService;
import cn.com.talrevex.tuia.service.engine.EngineABTestService;
import cn.com.talrevex.tuia.service.router.FlowRouterProxyService;
import cn.com.talrevex.tuia.service.router.FlowRouterService;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.tuia.utils.ActPreUtils;
import cn.com.talrevex.tuia.utils.TuiaStringUtils;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;
import cn.com.tuia.advert.enums.AdxSceneEnum;
import cn.com.tuia.advert.enums.CVRTypeEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.UserResourceEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import com.alibaba.fastjson.JSON;
import com.talrevex.tuia.abtest.api.dto.ABRequestDto;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.config.annotation.Reference;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class AdvertRecommendServiceImpl extends BaseCacheService implements AdvertRecommendService {

    private static final AtomicInteger COUNTER = new AtomicInteger(0);

    /**
     * Experiment names that isExpandHit looks for in majorOcpcExpName; a match switches package
     * selection to getMaxFeeAdvertListForNezhaInExpand. getReplacePoint compares the same two
     * names separately by literal.
     */
    private static final Set<String> EXPLORE_TRANSFORM_SET = Sets.newHashSet("expB", "expD");

    /**
     * Raw agent id list string. The public calFinalFeeHandle parses it on every call, while
     * getSpecialAgentIdsList parses it once into specialAgentIdsList.
     */
    @Value("${engine.config.special.agentids}")
    private String specialAgentIds;

    /**
     * Lazily filled by getSpecialAgentIdsList; null means not yet parsed.
     */
    private List<String> specialAgentIdsList;

    @Autowired
    private ApolloConfig apolloConfig;

    @Value("${dsp.jzt.timeout:20}")
    private Long dspTimeOut;

    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    @Autowired
    private AdvertOrderCacheService advertOrderCacheService;

    @Autowired
    private ResourceTagsService resourceTagsService;

    @Autowired
    private AdvertExposeService advertExposeService;

    @Resource
    private FlowRouterProxyService flowRouterProxyService;

    @Resource
    private AdvertService advertService;

    @Autowired
    private RecommendAppDAO recommendAppDAO;

    @Resource
    private RemoteAdvertRecommendService remoteAdvertRecommendService;

    @Autowired
    private MediaCacheService mediaCacheService;

    @Autowired
    private QueryDeviceInstallAppsRepository deviceInstallAppsRepository;

    /**
     * Shared pool used by addRcmdAppOrCloseFusingPackage, so the database inserts and fusing
     * publication run off the request thread.
     */
    @Resource
    private ExecutorService executorService;

    @Autowired
    private AdvertRealDataService advertRealDataService;

    @Autowired
    private AdvertMaterialRecommendService advertMaterialRecommendService;

    /**
     * The isPrevalent value that setMaterials maps to prevalent=true; any other value, including
     * null, maps to false.
     */
    private static final Integer IS_PREVALENT = 1;

    @Autowired
    private TuiaMediaClientService tuiaMediaClientService;
    @Autowired
    private AppLowArpuCacheService appLowArpuCacheService;

    @Autowired
    private ServiceManager serviceManager;

    @Resource
    private AdvertCompensateCacheService advertCompensateCacheService;

    @Autowired
    private AdvertMaterialRealtionService advertMaterialRealtionService;

    @Autowired
    private AdvertMaterialTestPlanCacheService advertMaterialTestPlanCacheService;

    @Autowired
    private AdvertNewTradeCacheService advertNewTradeCacheService;

    @Autowired
    private LayeredStrategyService layeredStrategyService;

    @Autowired
    private AdvertPromoteTestCacheService advertPromoteTestCacheService;

    @Autowired
    private ApolloPanGuService apolloPanGuService;

    @Reference
    private RemoteDMPService remoteDMPService;

    @Autowired
    private NezhaAdvertExploreService nezhaAdvertExploreService;

    @Resource
    private EngineABTestService engineABTestService;

    @Resource
    private FlowRouterService flowRouterService;

    /**
     * Applies the engine's chosen advert to the request, the response and the FilterResult, then
     * delegates exposure to advertExposeService.finishBiz. Throws TuiaException when the advert is
     * missing from the advert cache or when no matching AdvertPriceVO was passed in; both callers
     * swallow that exception. Success fields on filterResult are filled only when finishBiz leaves
     * rsp.isResult() true.
     */
    public void rcmdResult(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult, RcmdAdvertDto recommendAdvertDto
            , AdvertPriceVO advertPriceVO, List<RcmdAdvertDto> rcmdAdvertList,AdvertFilter advertFilter) throws Exception {

        long advertId = recommendAdvertDto.getAdvertId();
        AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
        if (advertVO == null) {
            logger.info("serviceManager.getAdvert error, advertVO is null the advertId = [{}]", advertId);
            throw new TuiaException(ErrorCode.E0500008);
        }
        if (null == advertPriceVO) {
            logger.error("nezha recommend not callback orientationPackageId the advertId = [{}]", advertId);
            throw new TuiaException(ErrorCode.E0500031);
        }
        // The price VO's original fee is kept before setFee below overwrites it, so finishBiz
        // receives both the pre-recommend fee (aFee) and the final fee inside advertPriceVO.
        Long aFee = advertPriceVO.getFee();
        //CPA广告专门处理-精简代码复杂度
        Long finalFee = recommendAdvertDto.getFee();
        // Only CPA-charged packages get a floor: the engine fee is raised to the minimum price for
        // the agent and conversion subtype. For example, an engine fee of 30 with a floor of 50
        // becomes 50, while 80 stays 80. A null subtype counts as 0 and takes the OCPC click
        // floor. The charge type must be a code that ChargeTypeEnum.getByCode knows.
        if ("CPA".equals(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType()).getDesc())) {
            Integer cvrType = Optional.ofNullable(advertPriceVO.getSubtype()).orElse(0);
            try {
                DBTimeProfile.enter("rcmdResult->calFinalFeeHandle");
                finalFee = calFinalFeeHandle(finalFee, advertVO.getAdvertPlan().getAgentId(), cvrType);
            } finally {
                DBTimeProfile.release();
            }
        }

        advertPriceVO.setFee(finalFee);
        advertPriceVO.setWeight(recommendAdvertDto.getWeight());
        // ARPU is fee times click-through rate, rounded for the request and kept unrounded on
        // filterResult. For example, fee 100 and ctr 0.035 give 3.5, stored as 4 on req and 3.5 on
        // filterResult. The unfloored engine fee is used here, not finalFee.
        req.setArpuVal(Math.round(recommendAdvertDto.getFee() * recommendAdvertDto.getCtr()));

        filterResult.setArpuValue(recommendAdvertDto.getFee()*recommendAdvertDto.getCtr());
        filterResult.setFinalLowArpu(recommendAdvertDto.getFinalLowArpu());
        filterResult.setSmoothFactor(recommendAdvertDto.getSmoothFactor());
        rsp.setMaterialId(recommendAdvertDto.getMaterialId());
        rsp.setFlowTag(recommendAdvertDto.getTag());

        // A non-blank applied interest tag from the engine replaces the price VO's hit-interest
        // set with that single tag; when it is blank the set is left as it was.
        if(StringUtils.isNotBlank(recommendAdvertDto.getApplyUserInterestTag())){
            advertPriceVO.setHitUserInterest(Sets.newHashSet(recommendAdvertDto.getApplyUserInterestTag()));
        }
        advertPriceVO.setNezhaHitUserInterestTags(recommendAdvertDto.getHitUserInterestTags());
        try {
            DBTimeProfile.enter("rcmdResult->dmpAdvertDOS");
            // Copies the DMP tag matching this advert and package into filterResult before
            // finishBiz is called.
            dmpAdvertDOS(filterResult, advertId, advertPriceVO);
        } finally {
            DBTimeProfile.release();
        }

        // Support-plan flag is "1" when the engine reports support succeeded and "0" otherwise. It
        // becomes "3" when the package is in a support plan (status 1) but the AB split in
        // analyseABResult set supportShunt to false. A null supportShunt keeps "0" or "1".
        String supportPlanPromote = (Objects.nonNull(recommendAdvertDto.getSupportSuccess()) && recommendAdvertDto.getSupportSuccess()) ? "1" : "0";
        if(advertPriceVO.getSupportStatus()!=null && advertPriceVO.getSupportStatus() == 1 && advertPriceVO.getSupportShunt()!=null && !advertPriceVO.getSupportShunt()){
            supportPlanPromote = "3";
        }
        filterResult.setSupportPlanPromote(supportPlanPromote);
        advertPriceVO.setSupportPlanPromote(supportPlanPromote);
        // Support weight is logged as text, and as "0" when the engine returned none.
        advertPriceVO.setSupportPlanWeight(Objects.isNull(recommendAdvertDto.getSupportWeight()) ? "0" : String.valueOf(recommendAdvertDto.getSupportWeight()));
        filterResult.setAdjustPriceFactor(recommendAdvertDto.getAdjustPriceFactor());

        filterResult.setPreCtr(recommendAdvertDto.getPreCtr());
        filterResult.setPreCvr(recommendAdvertDto.getPreCvr());
        // Guards against a null map, since both the expand tags and the abtest merge below write
        // into it.
        if(null == req.getLogExtExpMap()){
            req.setLogExtExpMap(new HashMap<>());
        }
        Integer expandAdvert = recommendAdvertDto.getExpandAdvert();
        // Expansion flags are logged only when the engine marks them with 1; any other value,
        // including null, adds no key.
        if(null!= expandAdvert && 1 == expandAdvert){
            req.getLogExtExpMap().put("ocpc_expand_tag","1");
        }

        Integer expandPeople = recommendAdvertDto.getPeopleExpand();
        if(null!= expandPeople && 1 == expandPeople){
            req.getLogExtExpMap().put("people_expand_tag","1");
        }

        // AB results attached in analyseABResult are appended to any JSON array already stored
        // under "abtest". For example, an existing array of two results plus one hit yields a
        // three-element array. A malformed existing value makes parsing fail, which is logged and
        // leaves the entry unchanged.
        List<ABResult.ABResultDTO> hitABResult = advertPriceVO.getHitABResult();
        if(CollectionUtils.isNotEmpty(hitABResult)){
            try {
                String abtest = req.getLogExtExpMap().get("abtest");
                if(StringUtils.isNotBlank(abtest)){
                    List<ABResult.ABResultDTO> abResultList = JSON.parseArray(abtest, ABResult.ABResultDTO.class);
                    abResultList.addAll(hitABResult);
                    req.getLogExtExpMap().put("abtest",JSON.toJSONString(abResultList));
                }else{
                    req.getLogExtExpMap().put("abtest",JSON.toJSONString(hitABResult));
                }
            }catch (Exception e){
                logger.warn("素材测试打印实验平台结果异常",e);
            }
        }
        try {
            DBTimeProfile.enter("rcmdResult.finishBiz");
            advertExposeService.finishBiz(req, rsp, advertId, advertVO, filterResult, advertPriceVO, aFee,advertFilter);
        } finally {
            DBTimeProfile.release();
        }

        // Only a successful finishBiz marks the filter result as a win with result code E0000000
        // and copies the order, fee, package and rank data. The fee copied here is the floored
        // finalFee, not the engine fee.
        if (rsp.isResult()) {
            filterResult.setResultCode(ErrorCode.E0000000.getErrorCode());
            filterResult.setSuccessId(advertId);
            filterResult.setAdvertOrderId(rsp.getAdvertOrderId());
            filterResult.setChargeType(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType()).getDesc());
            filterResult.setOrderId(recommendAdvertDto.getOrderId());
            filterResult.setFee(finalFee);
            filterResult.setPlanId(advertPriceVO.getAdvertOrientationPackageId());
            filterResult.setPackageType(advertPriceVO.getPackageType());
            filterResult.setActivitySceneType(advertPriceVO.getActivityType());
            filterResult.setSubtype(advertPriceVO.getSubtype());
            buildRecommendRankList(filterResult, recommendAdvertDto, rcmdAdvertList);
        }
    }

    /**
     * Logs the winner's ctr, statCtr, preCtr and the matching cvr figures, plus a JSON ranking of
     * every engine result. Rank is 1-based in the order the engine returned them, so a list [A, B,
     * C] logs ranks 1, 2 and 3, with each item's fee recorded as cpc.
     */
    private static void buildRecommendRankList(FilterResult filterResult, RcmdAdvertDto recommendAdvertDto, List<RcmdAdvertDto> rcmdAdvertList) {
        Map<String, Object> logMap = filterResult.getLogExtMap();
        logMap.put("ctr", recommendAdvertDto.getCtr());
        logMap.put("statCtr", recommendAdvertDto.getStatCtr());
        logMap.put("preCtr", recommendAdvertDto.getPreCtr());
        logMap.put("cvr", recommendAdvertDto.getCvr());
        logMap.put("statCvr", recommendAdvertDto.getStatCvr());
        logMap.put("preCvr", recommendAdvertDto.getPreCvr());

        List<RecommendLogEntity> recommendLogList = Lists.newArrayList();
        int i = 1;
        for (RcmdAdvertDto rcmdAdvertDto : rcmdAdvertList) {
            RecommendLogEntity recommendLogEntity = new RecommendLogEntity();
            recommendLogEntity.setAdvertId(rcmdAdvertDto.getAdvertId());
            recommendLogEntity.setPackageId(rcmdAdvertDto.getPackageId());
            recommendLogEntity.setCtr(rcmdAdvertDto.getCtr());
            recommendLogEntity.setCvr(rcmdAdvertDto.getCvr());
            recommendLogEntity.setCpc(rcmdAdvertDto.getFee());
            recommendLogEntity.setRank(i);
            recommendLogList.add(recommendLogEntity);
            i++;
        }

        logMap.put("recommendRankList", JSON.toJSONString(recommendLogList));
    }

    /**
     * Raises finalFee to a floor and returns the larger of the two. Agents listed in
     * specialAgentIds use specialAgentOCPCMinPrice; other agents use oCPCClickMinPrice when
     * cvrType is 0 and the "ocpa.min.price" setting otherwise. For example, with the OCPA floor at
     * 40, a fee of 25 returns 40. finalFee, agentId and cvrType must be non-null, and a failing
     * config read surfaces to the caller as TuiaException.
     */
    public Long calFinalFeeHandle(Long finalFee, Long agentId, Integer cvrType) throws TuiaException {
        List<String> specialAgentIds = TuiaStringUtils.getStringListByStr(this.specialAgentIds);
        //特殊代理商使用特殊底价
        if (specialAgentIds.contains(agentId.toString())) {
            Long ocpcConvertMinPrice = AdvertSystemConfigService.AdvertSystemConfigEnum.specialAgentOCPCMinPrice.getLongValue();
            finalFee = finalFee < ocpcConvertMinPrice ? ocpcConvertMinPrice : finalFee;
        } else {
            //否则取系统配置的底价还原
            Long minClickPrice;
            if (cvrType.equals(0)) {
                //ocpc
                minClickPrice = AdvertSystemConfigService.AdvertSystemConfigEnum.oCPCClickMinPrice.getLongValue();
            } else {
                //ocpa
                minClickPrice = serviceManager.getIntValue("ocpa.min.price").longValue();
            }
            finalFee = finalFee < minClickPrice ? minClickPrice : finalFee;
        }
        return finalFee;
    }

    /**
     * 获取OCPC反推底价
     * @param specialAgentIds
     * @param agentId
     * @param cvrType
     * @param ocpaMinPrice
     * @return
     */
    private Long calFinalFeeHandle(List<String> specialAgentIds, Long agentId, Integer cvrType, Integer ocpaMinPrice) {
        // Returns the floor itself rather than a clamped fee; the engine receives it as the OCPC
        // reverse price. The first matching rule wins: special agent, then the CVR subtype, then
        // the pre-read OCPA minimum. If that minimum could not be read (null), the result is null.
        // Unlike the public overload, it takes the cached agent list and an OCPA value read once
        // per batch, so no config read happens per package.
        if(specialAgentIds.contains(String.valueOf(agentId))){
            return AdvertSystemConfigService.AdvertSystemConfigEnum.specialAgentOCPCMinPrice.getLongValue();
        }
        if(AdvertSubtypeEnum.CVR.getSubtype().equals(cvrType)){
            return AdvertSystemConfigService.AdvertSystemConfigEnum.oCPCClickMinPrice.getLongValue();
        }
        if(ocpaMinPrice != null){
            return ocpaMinPrice.longValue();
        }
        return null;
    }

    /**
     * Normal-traffic entry. Builds the engine request from the candidates, app, activity and
     * device data, and routes it through the normal or SDK experiment layer to get a strategy
     * point. It then calls the engine and applies the first result through rcmdResult. Every
     * failure ends here: TuiaException returns silently and anything else is logged, so callers
     * learn the outcome only from rsp and filterResult.
     */
    @Override
    public void doObtainRecommendAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult,
                                        Map<Long,AdvertFilterVO> hasValidAdverts, AdvQueryParam advQueryParam, ConsumerDto consumerDto, AppDetail appDetail, AdvertFilter advertFilter) {
        try {
            DBTimeProfile.enter("RecommendAdvert.recommendAdvert");
            ReqAdvertNewDto dto = new ReqAdvertNewDto();

            // Candidates are built first; getAdvertMaxFeeList also records the send count,
            // recommend package lists, leftover filter map and test plans on filterResult.
            List<AdvertNewDto> advertNewDtoList = CatUtils.executeInCatTransaction(() ->
                    this.getAdvertMaxFeeList(hasValidAdverts, filterResult, req), "recommendAdvert", "getMaxFeeList");
            dto.setAdvertList(advertNewDtoList);
            // SDK traffic (an sdkVersion in logExtMap) is scene two and uses its own experiment
            // scene and layer; it also makes getReplacePoint keep the routed strategy point.
            boolean isSceneTwo = isSceneTwo(req, consumerDto);
            // Must run before getReplacePoint, which reads the hashed device id this sets on
            // consumerDto.
            buildImeiOaidIdfaMd5(req,consumerDto);
            dto.setConsumerDto(consumerDto);

            AppDto appDto = new AppDto();
            appDto.setAppId(req.getAppId());
            appDto.setSlotId(req.getSlotId());
            // User interests pass through a HashSet before being joined with "_", so duplicates
            // collapse and order is not kept. Commas in the basic tags are likewise replaced with
            // "_".
            appDto.setAppUserInterest(StringTool.getStringBySet(Sets.newHashSet(advQueryParam.getUserInterest()), "_"));
            appDto.setImeiBasicTags(StringUtils.replace(advQueryParam.getImeiBasicTags(),",","_"));
            setSlotSize(appDto);
            setAppTags(appDto);
            dto.setAppDto(appDto);

            AdvertActivityDto advertActivityDto = new AdvertActivityDto();
            advertActivityDto.setActivityId(req.getTalrevexActivityId());
            // An activity type that is not a number is sent as null instead of failing the
            // request.
            advertActivityDto.setActivityType(transformToLong(advQueryParam.getActivityType()));
            advertActivityDto.setActivityUseType(req.getActivityUseType());
            advertActivityDto.setTag(req.getTag());
            advertActivityDto.setOperatingActivityId(req.getActivityId());
            advertActivityDto.setActivityTypeExt(req.getActivityTypeExt());
            dto.setAdvertActivityDto(advertActivityDto);

            RequestDto reqAdvertDto = getRequestDto(req,advQueryParam);
            dto.setRequestDto(reqAdvertDto);
            //获取实验结果
            String scenceId = isSceneTwo ? apolloConfig.getSceneSlotId() : apolloConfig.getSceneNoraml();
            String layerCode = isSceneTwo ? apolloConfig.getLayerCodeSlotId() : apolloConfig.getLayerCodeNormal();
            ABResult handleResult = flowRouterProxyService.routeFlow(req,scenceId, layerCode);
            if(req.getLogExtExpMap() == null){
                req.setLogExtExpMap(new HashMap<>());
            }
            // The double-fee experiment is routed before the main route result is checked, so its
            // "dfeeExpId" log entry and model are set even when the main routing returns null. The
            // map creation just above is required because that call writes into logExtExpMap.
            String sceneDoubleFeeStrategyPoint = getSceneDoubleFeeStrategyPoint(req,filterResult.getLogExtMap(),reqAdvertDto);
            filterResult.getLogExtMap().put("scenceId",scenceId);
            filterResult.setLinkParagraph("dayu-web");
            if (handleResult == null) {
                logger.error("Dayu AB-test has happened error !");
                return;
            }
            Map<String, String> arguments = handleResult.getArguments();
            // A missing strategyPoint argument defaults to 278. getReplacePoint may then swap in a
            // device or cold-explore experiment value, and a blank result ends the request without
            // calling the engine.
            String strategyPointString = arguments.getOrDefault("strategyPoint", "278");
            strategyPointString = getReplacePoint(consumerDto, isSceneTwo, reqAdvertDto.getDayuArgumentsMap(), strategyPointString);
            if(StringUtils.isBlank(strategyPointString)){
                return;
            }
            // A non-numeric strategy point throws NumberFormatException here, which the outer
            // catch logs as an unexpected error.
            Long strategyPoint = Long.parseLong(strategyPointString);
            rsp.setExps(StringUtils.join(handleResult.getExpIds(), ","));
            // Strategy point 1 stops the request: it is reported to CAT and thrown as
            // TuiaException, which the catch below swallows.
            if (1 == strategyPoint) {
                CatUtil.catLog(CatGroupEnum.CAT_102008.getCode());
                throw new TuiaException(ErrorCode.E0500007);
            }
            filterResult.setType(FilterResult.getTypeByStrategyPoint(strategyPoint.intValue()));
            Long finalStrategyPoint = strategyPoint;

            // doRecommendOperate returns an empty list on engine errors. Engine failures and a
            // genuine empty answer therefore both land in the branch below, which sets filter type
            // 5 and ends quietly.
            List<RcmdAdvertDto> rcmdAdvertDtos = CatUtils.executeInCatTransaction(() ->
                            this.doRecommendOperate(finalStrategyPoint, filterResult, dto, sceneDoubleFeeStrategyPoint),
                        "recommendAdvert", "nezhaRecommend");

            if (rcmdAdvertDtos.isEmpty()) {
                CatUtil.catLog(CatGroupEnum.CAT_102010.getCode());
                filterResult.setType(5);
                throw new TuiaException(ErrorCode.E0500007);
            }
            // Only the first, top-ranked result is applied; the full list is passed on for rank
            // logging.
            RcmdAdvertDto rcmdAdvertDto = rcmdAdvertDtos.get(0);
            if(rsp.getDspCompare() == null){
                rsp.setDspCompare(true);
            }
            // Expected revenue is fee times ctr, rounded half-up to four places. For example, fee
            // 7 and ctr 0.123456 give 0.864192, stored as 0.8642.
            Double nezhaFe = BigDecimal.valueOf(rcmdAdvertDto.getFee() * rcmdAdvertDto.getCtr())
                    .setScale(4, RoundingMode.HALF_UP).doubleValue();
            rsp.setFee(nezhaFe);
            // A null outOrderRate is stored as a null map value. adExplore and priceRiseMark go
            // through String.valueOf, so they appear as the text "null" when absent.
            req.getLogExtExpMap().put("outOrderRate",rcmdAdvertDto.getOutOrderRate() !=null ? String.valueOf(rcmdAdvertDto.getOutOrderRate()) : null);
            req.getLogExtExpMap().put("ad_explore",String.valueOf(rcmdAdvertDto.getAdExplore()));
            req.getLogExtExpMap().put("price_rise_mark",String.valueOf(rcmdAdvertDto.getPriceRiseMark()));

            filterResult.getLogExtMap().put("outOrderRate",rcmdAdvertDto.getOutOrderRate());

            //异步处理推荐应用与熔断定向包
            addRcmdAppOrCloseFusingPackage(rcmdAdvertDto.getRecommendApps(), rcmdAdvertDto.getFusingOrientationPackages());

            AdvertPriceVO advertPriceVO = null;
            // The engine result names an advert and a package, and the matching AdvertPriceVO is
            // looked up by both ids in that advert's sorted set. If the package id is null or
            // nothing matches, advertPriceVO stays null and rcmdResult throws E0500031, ending the
            // request quietly.
            if (rcmdAdvertDto.getPackageId() != null) {
                AdvertFilterVO advertFilterVO = hasValidAdverts.get(rcmdAdvertDto.getAdvertId());
                List<AdvertPriceVO> advertPriceList = advertFilterVO.getAdvertPriceVOSortedSet().stream()
                        .filter(orientation -> orientation.getAdvertOrientationPackageId().equals(rcmdAdvertDto.getPackageId())
                                && orientation.getAdvertId().equals(rcmdAdvertDto.getAdvertId())).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(advertPriceList)) {
                    advertPriceVO = advertPriceList.get(0);
                }
                filterResult.setRcmdAdvertId(rcmdAdvertDto.getAdvertId());
                filterResult.setRcmdPackageId(rcmdAdvertDto.getPackageId());
            }
            //==========供给支持计划标记===============
            if(advertPriceVO!=null){
                filterResult.setSupportStatus(advertPriceVO.getSupportStatus());
            }
            // Support weight status is 1 only when the engine reports support success as true;
            // null counts as not supported.
            filterResult.setSupportWeightStatus(Optional.ofNullable(rcmdAdvertDto.getSupportSuccess()).orElse(false) ? 1 : 0);
            filterResult.setSupportWeight(rcmdAdvertDto.getSupportWeight());
            //===================================
            filterResult.setNezhaLaunchStatus(1);
            // Effectively final copies are needed because the lambda below captures them.
            AdvertPriceVO advertPriceVOTmp = advertPriceVO;
            RcmdAdvertDto finalRcmdAdvertDto = rcmdAdvertDto;
            CatUtils.executeInCatTransaction(() -> {
                this.rcmdResult(req, rsp, filterResult, finalRcmdAdvertDto, advertPriceVOTmp, rcmdAdvertDtos,advertFilter);
                return null;
            }, "recommendAdvert", "rcmdResult");
        } catch (Throwable ex) {
            // Business failures (TuiaException) are expected exits and are not logged. Any other
            // throwable is logged but not rethrown, so the request continues without a
            // recommendation.
            if (ex instanceof TuiaException) {
                return;
            }
            logger.error("RecommendAdvert Service happen exception, begine degrade handle", ex);
        } finally {
            DBTimeProfile.release();
        }

    }

    /**
     * 白名单用户赋予实验
     * 2.0 imei不能为空，命中实验
     *
     * @param consumerDto
     * @param isSceneTwo
     * @param arguments
     * @param strategyPointString
     * @return
     */
    private String getReplacePoint(ConsumerDto consumerDto, boolean isSceneTwo, Map<String,String> arguments, String strategyPointString) {
        // Overrides the routed strategy point for non-SDK traffic that carries experiment
        // arguments. A device with a hashed id takes "imeiExp" first; otherwise experiments named
        // expB or expD take "coldExplore". Values that are blank or "-1" are ignored. For example,
        // with a hashed id, imeiExp "-1", name "expD" and coldExplore "305", the result is "305".
        // In every other case the routed value is returned unchanged.
        if(isSceneTwo || MapUtils.isEmpty(arguments)){
            return strategyPointString;
        }
        if(StringUtils.isNotBlank(consumerDto.getImeiOaidIdfaMd5())){
            //针对imei、oaid、idfa处理，命中实验
            String imeiExp = arguments.get("imeiExp");
            if(isValidStr(imeiExp)){
                return imeiExp;
            }
        }
        if("expD".equals(arguments.get("name"))||"expB".equals(arguments.get("name"))){
            String coldExplore = arguments.get("coldExplore");
            if(isValidStr(coldExplore)){
                return coldExplore;
            }
        }
        return strategyPointString;
    }

    /**
     * Treats "-1" like a blank value, marking an experiment argument as unset.
     */
    private boolean isValidStr(String str){
        return StringUtils.isNotBlank(str)&&!"-1".equals(str);
    }

    /**
     * Returns null for any unparsable activity type, null included, because Long.valueOf throws
     * NumberFormatException in both cases. For example, "12" gives 12 and "abc" gives null after a
     * warning.
     */
    private Long transformToLong(String activityType) {
        try {
            return Long.valueOf(activityType);
        } catch (Exception e) {
            logger.warn("activityType 无法解析", e);
            return null;
        }
    }

    /**
     * Builds the device, location and pricing part of the normal-traffic engine request. regionId
     * must be numeric, or Long.parseLong throws and the caller's catch abandons the
     * recommendation. The person-crowd value is sent as work state or as sex depending on its type
     * code; any other type sends neither.
     */
    @NotNull
    private RequestDto getRequestDto(ObtainAdvertReq req,AdvQueryParam advQueryParam) {
        RequestDto reqAdvertDto = new RequestDto();
        reqAdvertDto.setPriceSection(advQueryParam.getPhoneLevels());
        reqAdvertDto.setPutIndex(advQueryParam.getJoinNum());
        reqAdvertDto.setUa(req.getUa());
        reqAdvertDto.setCityId(Long.parseLong(advQueryParam.getRegionId()));
        reqAdvertDto.setConnectionType(advQueryParam.getNetworkTypes());
        reqAdvertDto.setIp(req.getIp());
        reqAdvertDto.setModel(advQueryParam.getPhoneModel());
        reqAdvertDto.setOrderId(req.getOrderId());
        reqAdvertDto.setOperatorType(advQueryParam.getOperators());
        reqAdvertDto.setPhoneBrand(advQueryParam.getPhoneBrand());
        reqAdvertDto.setPhoneModel(advQueryParam.getPhoneModelNum());
        reqAdvertDto.setEncourageOrderId(req.getEncourageOrderId());
        // 工作状态与性别
        Integer type = req.getPersonCrowdType();
        Integer value = req.getPersonCrowdValue();
        if (type != null && type == UserResourceEnum.WORK_STATE.getCode()) {
            reqAdvertDto.setWorkState(value);
        }
        if (type != null && type == UserResourceEnum.SEX.getCode()) {
            reqAdvertDto.setSex(value);
        }
        // The app's cached low-ARPU threshold takes precedence; the query parameter's value is
        // used only when the cache has none.
        Double appArpu = appLowArpuCacheService.getAppLowArpu(req.getAppId());
        if(appArpu != null){
            reqAdvertDto.setLowArpuThresholdValue(appArpu);
        }else{
            reqAdvertDto.setLowArpuThresholdValue(advQueryParam.getLowArpuThresholdValue());
        }

        reqAdvertDto.setFloorPriceWhiteListOff(serviceManager.getOcpcBasePriceWhiteListStatus());
        reqAdvertDto.setFloorPrice(serviceManager.getOcpcClickMinPrice());
        // 设置流量类型：sdk流量 ADX 流量 其他
        setFlowType(reqAdvertDto, req);
        setAlgFeatureMap(reqAdvertDto, req,advQueryParam);
        reqAdvertDto.setDayuArgumentsMap(advQueryParam.getDayuArguments());
        return reqAdvertDto;
    }

    /**
     * ADX variant of the algorithm feature map, carrying only the prize, slot material,
     * source-type and baiduAppId keys. Missing maps are treated as empty, so absent keys map to
     * null values rather than failing. baiduAppId comes from logExtExpMap whenever that key exists
     * there, even if it is mapped to null, and from logExtMap otherwise.
     */
    private Map<String, String> getAdxAlgFeatureMap(ObtainAdvertReq req) {
        Map<String, String> algFeatureMap = new HashMap<>();
        Map<String, String> logExtMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        Map<String, String> logExtExpMap = Optional.ofNullable(req.getLogExtExpMap()).orElse(new HashMap<>());
        algFeatureMap.put("act_prize_id", logExtExpMap.get("act_prize_id"));
        algFeatureMap.put("slot_material_id", logExtExpMap.get("sckId"));
        algFeatureMap.put("activitySourceType", logExtMap.get("activitySourceType"));
        algFeatureMap.put("launchSourcetype",logExtMap.get("launchSourcetype"));
        String baiduAppId = logExtExpMap.getOrDefault("baiduAppId", logExtMap.get("baiduAppId"));
        algFeatureMap.put("baiduAppId",baiduAppId);
        return algFeatureMap;
    }

    /**
     * Normal-traffic feature map: page, OS and device fields come from logExtMap, title and prize
     * ids from logExtExpMap, and the brand name from the query. The dsm2 value is reduced to its
     * first dot-separated segment and sent under "dms2A". Every key is always present; absent
     * source values become null entries.
     */
    private void setAlgFeatureMap(RequestDto requestDto, ObtainAdvertReq req, AdvQueryParam advQueryParam) {
        Map<String, String> algFeatureMap = new HashMap<>();
        Map<String, String> logExtMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        algFeatureMap.put("activityPage", logExtMap.get("activityPage"));
        algFeatureMap.put("dms2A", getDsm2A(logExtMap.get("dsm2")));
        algFeatureMap.put("osVersion",logExtMap.get("osVersion"));
        algFeatureMap.put("activitySkinType",logExtMap.get("activitySkinType"));
        algFeatureMap.put("deviceTrademark",logExtMap.get("deviceTrademark"));

        Map<String, String> logExtExpMap = Optional.ofNullable(req.getLogExtExpMap()).orElse(new HashMap<>());
        algFeatureMap.put("act_main_title_id", logExtExpMap.get("act_main_title_id"));
        algFeatureMap.put("act_sub_title_id", logExtExpMap.get("act_sub_title_id"));
        algFeatureMap.put("act_prize_id", logExtExpMap.get("act_prize_id"));
        algFeatureMap.put("brandName", advQueryParam.getBrandName());
        algFeatureMap.put("slot_material_id", logExtExpMap.get("sckId"));
        algFeatureMap.put("activitySourceType", logExtMap.get("activitySourceType"));
        algFeatureMap.put("launchSourcetype",logExtMap.get("launchSourcetype"));
        String baiduAppId = logExtExpMap.getOrDefault("baiduAppId", logExtMap.get("baiduAppId"));
        algFeatureMap.put("baiduAppId",baiduAppId);

        requestDto.setAlgFeatureMap(algFeatureMap);
    }

    /**
     * Returns the part before the first dot: "12.3.4" gives "12", and "12" gives "12". Blank input
     * gives null. The split argument is a regex, hence the escaped dot. An input such as "."
     * splits into an empty array, so indexing fails and null is returned after logging.
     */
    private String getDsm2A(String dsm2) {
        if (StringUtils.isBlank(dsm2)) {
            return null;
        }
        try {
            return dsm2.split("\\.")[0];
        } catch (Exception e) {
            logger.error("getDsm2A is error, dsm2:{}", dsm2);
            return null;
        }
    }


    /**
     * Routes the request through the double-fee experiment and returns its strategyPoint, "1" when
     * absent. The model, "0" when absent, goes onto the request DTO. Both are logged as
     * "point,model", for example "1,0", in req.logExtExpMap and in the filter log map. Callers
     * must create req.logExtExpMap first, and the router must return a result.
     */
    private String getSceneDoubleFeeStrategyPoint(ObtainAdvertReq req,Map<String, Object> filterResultLogExtMap,RequestDto requestDto) {

        ABResult handleResult = flowRouterProxyService.routeFlow(req, apolloConfig.getSceneDoubleFee(), apolloConfig.getLayerCodeDoubleFee());
        Map<String, String> arguments = handleResult.getArguments();

        String sceneDoubleFeeStrategyPoint = arguments.getOrDefault("strategyPoint", "1");
        String sceneDoubleFeeModel = arguments.getOrDefault("model", "0");
        req.getLogExtExpMap().put("dfeeExpId", sceneDoubleFeeStrategyPoint+","+sceneDoubleFeeModel);
        filterResultLogExtMap.put("dfeeExpId",sceneDoubleFeeStrategyPoint+","+sceneDoubleFeeModel);
        requestDto.setSceneDoubleFeeModel(sceneDoubleFeeModel);
        return sceneDoubleFeeStrategyPoint;
    }

    /**
     * Same routing pattern for the app-rad experiment. The "appRad" argument, "1" when absent, is
     * logged in both maps and parsed into AppDto.adVirtue, so a non-numeric value throws
     * NumberFormatException to the caller.
     */
    private void getSceneAppRadStrategyPoint(ObtainAdvertReq req,Map<String, Object> filterResultLogExtMap,AppDto appDto) {

        ABResult handleResult = flowRouterProxyService.routeFlow(req, apolloConfig.getSceneAppRad(), apolloConfig.getLayerCodeAppRad());
        Map<String, String> arguments = handleResult.getArguments();

        String sceneAppRadStrategyPoint = arguments.getOrDefault("appRad", "1");
        req.getLogExtExpMap().put("appRad", sceneAppRadStrategyPoint);
        filterResultLogExtMap.put("appRad",sceneAppRadStrategyPoint);
        appDto.setAdVirtue(Integer.parseInt(sceneAppRadStrategyPoint));
    }

    /**
     * Picks the experiment scene by whether DMP age or sex data was found, and returns the
     * "mtStrategy" argument, 252 when absent. Routing or parsing failures also yield 252, so they
     * never reach the caller.
     */
    private int getMeituanStrategyPoint(ObtainAdvertReq req,boolean isAqyTag) {
        try {
            String sceneId = isAqyTag ? apolloConfig.getSceneAqyTag() : apolloConfig.getSceneNoraml();
            String layerCode = isAqyTag ? apolloConfig.getLayerCodeAqyTag() : apolloConfig.getLayerCodeNormal();
            ABResult handleResult = flowRouterProxyService.routeFlow(req, sceneId, layerCode);
            Map<String, String> arguments = handleResult.getArguments();

            String strategyPoint = arguments.getOrDefault("mtStrategy","252");
            return Integer.parseInt(strategyPoint);
        } catch (Exception e) {
            logger.error("美团ADX-哪吒推荐-获取大禹失败", e);
            return 252;
        }
    }

    /**
     * Classifies traffic in priority order. Any sdkVersion means SDK flow; an adxRid plus an imei
     * or imeiMd5 means ADX flow; everything else is other flow. With no logExtMap the flow type is
     * left unset rather than marked as other.
     */
    private static void setFlowType(RequestDto reqAdvertDto, ObtainAdvertReq req) {
        if (req.getLogExtMap() == null) {
            return;
        }

        Map<String, String> logExtMap = req.getLogExtMap();
        if (StringUtils.isNotBlank(logExtMap.get("sdkVersion"))) {
            reqAdvertDto.setFlowType(FlowTypeEnum.SDK_FLOW.getIndex());
            return;
        }
        // 判断adx流量
        if (StringUtils.isNotBlank(logExtMap.get("adxRid")) && getImeiByLogExtMap(logExtMap)) {
            reqAdvertDto.setFlowType(FlowTypeEnum.ADX_FLOW.getIndex());
            return;
        }
        reqAdvertDto.setFlowType(FlowTypeEnum.OTHER_FLOW.getIndex());
    }

    /**
     * True when either the raw imei or its MD5 is non-blank; oaid and idfa are not considered
     * here.
     */
    private static boolean getImeiByLogExtMap(Map<String, String> logExtMap) {
        String deviceId = logExtMap.get("imei");
        if (StringUtils.isNotBlank(deviceId)) {
            return true;
        }
        deviceId = logExtMap.get("imeiMd5");
        if (StringUtils.isNotBlank(deviceId)) {
            return true;
        }
        return false;
    }

    /**
     * ADX-traffic entry, returning the engine's ranked list. Pre-load requests get that list back
     * without a winner being applied; otherwise the first result goes through rcmdResult. Any
     * failure is caught, TuiaException silently and other throwables with a log, and an empty list
     * is returned, so callers cannot tell an error from an empty answer.
     */
    @Override
    public List<RcmdAdvertDto> adxRecommendAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult,
                                        Map<Long,AdvertFilterVO> hasValidAdverts, AdvQueryParam advQueryParam, ConsumerDto consumerDto, AdvertFilter advertFilter) {
        try {
            AdxLoadTypeEnum adxLoadType = AdxLoadTypeEnum.findByType(req.getAdxLoadType());
            DBTimeProfile.enter("adxRecommendAdvert");

            ReqAdvertNewDto dto = new ReqAdvertNewDto();

            List<AdvertNewDto> advertNewDtoList = CatUtils.executeInCatTransaction(() ->
                    this.getAdvertMaxFeeList(hasValidAdverts, filterResult, req), "adxRecommendAdvert", "getMaxFeeList");

            dto.setAdvertList(advertNewDtoList);
            dto.setConsumerDto(consumerDto);

            // For pre-activity requests the engine is told how many adverts to return, via
            // ActPreUtils.getAdvertCount.
            if (ActPreUtils.isActPre(req)) {
                dto.setReturnAdvertSum(ActPreUtils.getAdvertCount(req));
            }

            AppDto appDto = new AppDto();
            appDto.setAppId(req.getAppId());
            appDto.setSlotId(req.getSlotId());
            appDto.setAdxMediaType(req.getAdxMediaType());
            appDto.setAdxSceneType(req.getAdxSceneType());
            setSlotSize(appDto);
            setAppTags(appDto);
            dto.setAppDto(appDto);

            AdvertActivityDto advertActivityDto = new AdvertActivityDto();
            advertActivityDto.setActivityId(req.getTalrevexActivityId());
            // The ADX request must carry an activity type and a logExtMap, which is read for
            // adxRid below; a null in either ends in the outer catch with an empty list.
            advertActivityDto.setActivityType(req.getTalrevexActivityType().longValue());
            advertActivityDto.setActivityUseType(req.getActivityUseType());
            advertActivityDto.setTag(req.getTag());
            advertActivityDto.setOperatingActivityId(req.getActivityId());
            advertActivityDto.setAdxRid(req.getLogExtMap().get("adxRid"));
            dto.setAdvertActivityDto(advertActivityDto);

            // Built inline rather than by getRequestDto. Unlike that path, it sends the load type
            // and order ids, uses the reduced ADX feature map and sets neither work state nor sex.
            RequestDto reqAdvertDto = new RequestDto();
            reqAdvertDto.setPriceSection(advQueryParam.getPhoneLevels());
            reqAdvertDto.setPutIndex(advQueryParam.getJoinNum());
            reqAdvertDto.setUa(req.getUa());
            reqAdvertDto.setCityId(Long.parseLong(advQueryParam.getRegionId()));
            reqAdvertDto.setConnectionType(advQueryParam.getNetworkTypes());
            reqAdvertDto.setIp(req.getIp());
            reqAdvertDto.setModel(advQueryParam.getPhoneModel());
            reqAdvertDto.setOrderId(req.getOrderId());
            reqAdvertDto.setOperatorType(advQueryParam.getOperators());
            reqAdvertDto.setPhoneBrand(advQueryParam.getPhoneBrand());
            reqAdvertDto.setPhoneModel(advQueryParam.getPhoneModelNum());
            reqAdvertDto.setAdxLoadType(req.getAdxLoadType());
            reqAdvertDto.setOrderIds(req.getOrderIds());
            reqAdvertDto.setDayuArgumentsMap(advQueryParam.getDayuArguments());
            reqAdvertDto.setAlgFeatureMap(getAdxAlgFeatureMap(req));
            setFlowType(reqAdvertDto, req);

            Double appArpu = CatUtils.executeInCatTransaction(()-> appLowArpuCacheService.getAppLowArpu(req.getAppId()),"adxRecommendAdvert","getAppLowArpu");
            if(appArpu != null){
                reqAdvertDto.setLowArpuThresholdValue(appArpu);
            }else{
                reqAdvertDto.setLowArpuThresholdValue(advQueryParam.getLowArpuThresholdValue());
            }
            dto.setRequestDto(reqAdvertDto);
            Boolean ocpcBasePriceWhiteListStatus = CatUtils.executeInCatTransaction(()-> serviceManager.getOcpcBasePriceWhiteListStatus(),"adxRecommendAdvert","getOcpcBasePriceWhiteListStatus");
            reqAdvertDto.setFloorPriceWhiteListOff(ocpcBasePriceWhiteListStatus);
            Long ocpcClickMinPrice = CatUtils.executeInCatTransaction(()-> serviceManager.getOcpcClickMinPrice(),"adxRecommendAdvert","getOcpcClickMinPrice");
            reqAdvertDto.setFloorPrice(ocpcClickMinPrice);
            // 广告场景使用实验平台
            Long strategyPoint = Objects.equals(req.getAdxSceneType(), AdxSceneEnum.OPTIONAL_AD.getCode()) ? getStrategyPoint(req) : 239L;
            rsp.setExps(strategyPoint.toString());
            filterResult.setType(FilterResult.getTypeByStrategyPoint(strategyPoint.intValue()));
            List<RcmdAdvertDto> rcmdAdvertDtos = CatUtils.executeInCatTransaction(() -> this.adxRecommendOperate(req,strategyPoint,
                    filterResult, dto), "adxRecommendAdvert", "nezhaRecommend");

            // Pre-load requests stop here with the raw engine list: no winner is applied, no fee
            // is floored and filterResult gets no success fields.
            if (AdxLoadTypeEnum.PRE_LOAD.equals(adxLoadType)) {
                return rcmdAdvertDtos;
            }

            if (CollectionUtils.isEmpty(rcmdAdvertDtos)) {
                return Lists.newArrayList();
            }
            RcmdAdvertDto rcmdAdvertDto = rcmdAdvertDtos.get(0);
            // Relies on adxRecommendOperate having created logExtExpMap. It does so before its try
            // block, so the map exists whenever a non-empty list reaches this line.
            req.getLogExtExpMap().put("price_rise_mark",String.valueOf(rcmdAdvertDto.getPriceRiseMark()));

            //异步处理推荐应用与熔断定向包
            addRcmdAppOrCloseFusingPackage(rcmdAdvertDto.getRecommendApps(), rcmdAdvertDto.getFusingOrientationPackages());
            // Starts from an empty AdvertPriceVO instead of null. When no package matches,
            // rcmdResult therefore does not throw E0500031 and proceeds with a price VO that lacks
            // package data.
            AdvertPriceVO advertPriceVO = new AdvertPriceVO();
            if (rcmdAdvertDto.getPackageId() != null) {
                AdvertFilterVO advertFilterVO = hasValidAdverts.get(rcmdAdvertDto.getAdvertId());
                List<AdvertPriceVO> advertPriceList = advertFilterVO.getAdvertPriceVOSortedSet().stream()
                        .filter(orientation -> orientation.getAdvertOrientationPackageId().equals(rcmdAdvertDto.getPackageId())
                                && orientation.getAdvertId().equals(rcmdAdvertDto.getAdvertId())).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(advertPriceList)) {
                    advertPriceVO = advertPriceList.get(0);
                }
            }

            filterResult.setSupportStatus(advertPriceVO.getSupportStatus());
            filterResult.setSupportWeightStatus(Optional.ofNullable(rcmdAdvertDto.getSupportSuccess()).orElse(false) ? 1 : 0);
            filterResult.setSupportWeight(rcmdAdvertDto.getSupportWeight());
            filterResult.setNezhaLaunchStatus(1);
            AdvertPriceVO advertPriceVOTmp = advertPriceVO;
            CatUtils.executeInCatTransaction(() -> {
                this.rcmdResult(req, rsp, filterResult, rcmdAdvertDto, advertPriceVOTmp, rcmdAdvertDtos,advertFilter);
                return null;
            }, "adxRecommendAdvert", "rcmdResult");

            // The full ranked list is returned after the winner has been applied to rsp and
            // filterResult.
            return rcmdAdvertDtos;
        } catch (Throwable ex) {
            if (!(ex instanceof TuiaException)) {
                logger.error("RecommendAdvert Service happen exception, begine degrade handle", ex);
            }
        } finally {
            DBTimeProfile.release();
        }
        return Lists.newArrayList();
    }

    /**
     * Returns at once when both sets are empty or null. Otherwise it submits one task to
     * executorService that stores the recommended apps and publishes the fusing packages after
     * removing whitelisted adverts. The caller does not wait, and failures inside the task do not
     * reach it.
     */
    @Override
    public void addRcmdAppOrCloseFusingPackage(Set<RecommendAppDto> recommendApps, Set<FusingOrientationPackageDto> fusingOrientationPackages) {
        if (CollectionUtils.isEmpty(recommendApps) && CollectionUtils.isEmpty(fusingOrientationPackages)) {
            return;
        }
        executorService.execute(() -> {
            if (!CollectionUtils.isEmpty(recommendApps)) {
                addRecommendApp(recommendApps);
            }
            if (!CollectionUtils.isEmpty(fusingOrientationPackages)) {
                Set<FusingOrientationPackageDto> filterResult = fillterWhite(fusingOrientationPackages);
                publishFusingOrientPackage(filterResult);
            }
        });
    }

    /**
     * 过滤掉熔断白名单中的广告
     * @param fusingOrientationPackages
     */
    private Set<FusingOrientationPackageDto> fillterWhite(Set<FusingOrientationPackageDto> fusingOrientationPackages) {
        // Reads the whitelist from the "fusing.white.advert" config key and returns a new set
        // without the packages of whitelisted adverts. For example, whitelist {7} with packages
        // for adverts 7 and 8 leaves only advert 8's package.
        String fusingWhiteAdvert = apolloPanGuService.getIdMapStrByKeyStr("fusing.white.advert");
        Set<Long> advertIds = StringTool.getLongSetByStr(fusingWhiteAdvert);
        return fusingOrientationPackages.stream().filter(dto->!advertIds.contains(dto.getAdvertId())).collect(Collectors.toSet());
    }

    /**
     * Inserts one row per recommended app, skipping entries of type 1. The date is computed once
     * before the loop, so every row in a batch carries the same curDate.
     */
    private void addRecommendApp(Set<RecommendAppDto> recommendApps) {
        Date curDate = DateUtils.getDayDate(new Date());
        for (RecommendAppDto recommendAppDto : recommendApps) {
            if (Objects.equals(Integer.valueOf(1),recommendAppDto.getType())){
                continue;
            }
            RecommendAppDO recommendAppDO = new RecommendAppDO();
            recommendAppDO.setAdvertId(recommendAppDto.getAdvertId());
            recommendAppDO.setPackageId(recommendAppDto.getPackageId());
            recommendAppDO.setAppId(recommendAppDto.getAppId());
            recommendAppDO.setCurDate(curDate);
            recommendAppDO.setBias(recommendAppDto.getBias());
            recommendAppDO.setRecommendType(recommendAppDto.getType());
            recommendAppDAO.insertSelective(recommendAppDO);
        }
    }

    /**
     * Copies slot height, width and type when slot info is found; a null lookup leaves them unset.
     */
    private void setSlotSize(AppDto appDto) {
        Optional.ofNullable(tuiaMediaClientService.getSlotInfo(appDto.getSlotId())).ifPresent(slotMsInfoDto -> {
            appDto.setSlotHeight(slotMsInfoDto.getHeight());
            appDto.setSlotWidth(slotMsInfoDto.getWidth());
            appDto.setSlotType(slotMsInfoDto.getSlotType());
        });
    }

    /**
     * Scene two is SDK traffic: true only when logExtMap exists and has a non-blank sdkVersion,
     * the same test setFlowType uses for SDK flow.
     */
    private boolean isSceneTwo(ObtainAdvertReq req, ConsumerDto consumerDto) {
        Map<String, String> logExtMap = req.getLogExtMap();
        return null != logExtMap && StringUtils.isNotBlank(logExtMap.get("sdkVersion"));
    }

    /**
     * Picks one hashed device id in the priority imeiMd5, oaidMd5, idfaMd5. The first non-blank
     * one wins, and a request with none leaves consumerDto unchanged.
     */
    private void buildImeiOaidIdfaMd5(ObtainAdvertReq req, ConsumerDto consumerDto) {
        Map<String, String> logExtMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        String imeiOaidIdfaMd5 = logExtMap.get("imeiMd5");
        if(StringUtils.isNotBlank(imeiOaidIdfaMd5)){
            consumerDto.setImeiOaidIdfaMd5(imeiOaidIdfaMd5);
            return;
        }
        imeiOaidIdfaMd5 = logExtMap.get("oaidMd5");
        if(StringUtils.isNotBlank(imeiOaidIdfaMd5)){
            consumerDto.setImeiOaidIdfaMd5(imeiOaidIdfaMd5);
            return;
        }
        imeiOaidIdfaMd5 = logExtMap.get("idfaMd5");
        if(StringUtils.isNotBlank(imeiOaidIdfaMd5)){
            consumerDto.setImeiOaidIdfaMd5(imeiOaidIdfaMd5);
            return;
        }
    }

    /**
     * Fills the traffic, industry, slot and emotion-block tags on the AppDto from the media cache.
     * The two-element lists are read in different orders: flow tags as [id, pid] and industry tags
     * as [pid, id]. Lists of any other size set nothing.
     */
    private void setAppTags(AppDto appDto) {
        List<String> flowAppTags = mediaCacheService.getAppFlowTags(appDto.getAppId());
        List<String> industryTags = mediaCacheService.getAppIndustryTags(appDto.getAppId());
        List<MediaTagDto> slotidTags = mediaCacheService.getSlotidTags(appDto.getSlotId());
        Long emoBlockTags = mediaCacheService.getAppEmoBlockTag(appDto.getAppId());
        if(flowAppTags.size()==2){
            appDto.setTrafficTagId(flowAppTags.get(0));
            appDto.setTrafficTagPid(flowAppTags.get(1));
        }
        if(industryTags.size() == 2){
            appDto.setAppIndustryTagPid(industryTags.get(0));
            appDto.setAppIndustryTagId(industryTags.get(1));
        }

        // 广告位行业标签与接入方式标签
        Long slotIndustryType = 9L;
        // Slot tags are matched by parent id. A pid equal to slotIndustryType sets the slot
        // industry pair, and one equal to slotAccessType sets the access tag; a later match
        // overwrites an earlier one.
        Long slotAccessType = 59L;
        slotidTags.forEach(dto -> {
            Long tagPid = dto.getPid();
            if(slotIndustryType.equals(tagPid)){
                appDto.setSlotIndustryTagPid(String.valueOf(tagPid));
                appDto.setSlotIndustryTagId(String.valueOf(dto.getTagId()));
            }
            if(slotAccessType.equals(tagPid)){
                appDto.setSlotAccessTagId(dto.getTagId());
            }
        });

        //情绪屏蔽标签，-1 表示无
        if(emoBlockTags != null && emoBlockTags != -1){
            appDto.setAppEmoBlockTagId(emoBlockTags);
        }
    }

    /**
     * Turns each filtered advert into one AdvertNewDto per max-fee orientation package for the
     * engine. Shared lookups are fetched once before the loop: launch counts, test plans, old
     * materials, trade names, layered weights, the agent list, the OCPA floor and the explore
     * whitelist. After the loop it runs the support-plan AB tests, picks new-material support and
     * records results on filterResult. Any exception is logged and the DTOs built so far are
     * returned, with those filterResult fields unset.
     */
    private List<AdvertNewDto> getAdvertMaxFeeList(Map<Long, AdvertFilterVO> hasValidAdverts,
                                                   FilterResult filterResult, ObtainAdvertReq req) throws Exception {
        List<AdvertNewDto> advertDtoList = Lists.newArrayList();
        try {
            DBTimeProfile.enter("RecommendAdvert.getAdvertMaxFeeList");
            // A null candidate map yields an empty list and leaves filterResult untouched.
            if (hasValidAdverts == null) {
                return advertDtoList;
            }
            Map<String, String> advertUserd = advertOrderCacheService.getAdvertLaunchedTimes(filterResult, hasValidAdverts.keySet().stream().collect(Collectors.toList()));
            Set<String> specialWeightAppIdList = mediaCacheService.getSpecialWeightAppIdList();
            Map<Long, AdvertFilterVO> nezhaFilterMap = Maps.newHashMap();
            Map<Long, AdvertMaterialTestPlanDO> testPlanMap = advertMaterialTestPlanCacheService.getAdvertMaterialTestPlanDoNew();
            Map<Long, List<Long>> oldMaterialMap = advertMaterialRealtionService.getAppAdvertMaterialCache(req.getAppId());
            Map<Long, String> advertNewTradeNameMap = advertNewTradeCacheService.getAdvertNewTradeNameByAdIds(new ArrayList<>(hasValidAdverts.keySet()));
            List<RecommendOrient> recommendOrientList = Lists.newArrayListWithExpectedSize(hasValidAdverts.size());
            List<RecommendOrient> freeRecommendOrientList = Lists.newArrayListWithExpectedSize(hasValidAdverts.size());
            //供给计划广告 ID和供给对象之间的对应关系，key为广告ID
            Map<Long, List<AdvertNewDto>> supportAdvertList = new HashMap<>();
            // Parallel to supportAdvertList: both are keyed by advert id and filled together, so
            // analyseABResult can set supportShunt on the DTOs and on the price VOs of the same
            // advert.
            Map<Long, List<AdvertPriceVO>> supportPrivceVOList = new HashMap<>();
            Map<Long, List<LayeredStrategyWeightDto>> strategyMap = CatUtils.executeInCatTransaction(()-> layeredStrategyService.queryStrategyWeightMapCache(filterResult.getAppId()),
                    "layeredStrategy","queryStrategyWeightMapCache");
            Map<Long, Double> specifyWeightMap = CatUtils.executeInCatTransaction(() -> layeredStrategyService.querySpecifyWeightMap(filterResult.getAppId(), req),
                    "layeredStrategy", "querySpecifyWeightMap");
            List<String> specialAgentIdsList = getSpecialAgentIdsList();
            Integer ocpaMinPrice = null;
            // The OCPA floor is read once. A failed read leaves it null, which makes
            // calFinalFeeHandle return a null reverse price for packages that are neither from a
            // special agent nor of the CVR subtype.
            try {
                ocpaMinPrice = serviceManager.getIntValue("ocpa.min.price");
            } catch (TuiaException e) {
                logger.warn("准备维稳价格参数 异常",e);
            }
            Map<String, List<String>> exploreWhitelist = nezhaAdvertExploreService.getWhitelist();
            List<MaterialTestDTO> newMaterialSupportList= new ArrayList<>();
            Map<String,MaterialTestPlanDO> materialTestPlanDOMap= new HashMap<>();
            for (Map.Entry<Long, AdvertFilterVO> entry : hasValidAdverts.entrySet()) {
                Long key = entry.getKey();
                AdvertFilterVO filterVO = entry.getValue();
                Set<String> spreadTags = resourceTagsService.getResoureTagsDOById(key, ResourceTagsTypeEnum.AD);
                Double weight = advertService.getWeightByIdFromCache(key, filterResult.getAppId(),
                        specialWeightAppIdList, filterVO.getAdvertWeight());
                AdvertVO advertVO = advertMapCacheManager.getAdvertCache(key);
                // Adverts missing from the advert cache are skipped entirely, including the
                // leftover-package bookkeeping at the end of the loop.
                if (advertVO == null) {
                    logger.info("getAdvertMaxFeeList advertVO is null the advertId = [{}]", key);
                    continue;
                }

                // 默认为常规计划
                Integer flowBiddingType = Optional.ofNullable(advertVO.getAdvertPlan().getFlowBiddingType()).orElse(1);
                List<AdvertPriceVO> maxFeeAdvertPriceList;
                // Requests in an explore experiment (isExpandHit) choose packages by the expand
                // variant. The bidding type defaults to 1 when the plan has none.
                if(!isExpandHit(req) ){
                    maxFeeAdvertPriceList = filterVO.getMaxFeeAdvertListForNezha(flowBiddingType);
                }else{
                    maxFeeAdvertPriceList = filterVO.getMaxFeeAdvertListForNezhaInExpand(flowBiddingType);
                }

                // Built once per advert and copied per package by getOrientationPromoteList, so
                // adding one package's test URL does not leak into its siblings.
                List<String> advertPromoteList = getAdvertPromoteList(advertVO);
                boolean enabledExplore = nezhaAdvertExploreService.enabledExplore(exploreWhitelist, key,req.getAppId());
                for (AdvertPriceVO advertPriceVO : maxFeeAdvertPriceList) {
                    AdvertNewDto advertDto = new AdvertNewDto();
                    advertDto.setAdvertId(key);
                    // filterKeyword returns false for shielded packages, which are dropped before
                    // any DTO fields are filled.
                    if(!filterKeyword(advertDto.getAdvertId(),filterResult,advertPriceVO,req)) {
                        continue;
                    }
                    buildByPriceVO(advertDto, advertPriceVO, advertVO, filterResult);

                    // Packages in a support plan with the AB shunt switch on are queued by advert
                    // id, both DTO and price VO, for the batch AB test after the loop; the test
                    // result later sets supportShunt on them.
                    Optional.ofNullable(advertPriceVO.getSupportAdvertInfoDto())
                            .ifPresent(dto -> {
                                advertDto.setSupportStatus(dto.getSupportAdvert());
                                advertDto.setSupportAdvertInfoDto(dto);

                                //供给支持计划的需要额外放队列处理
                                if (dto.getSupportAdvert() != null && dto.getSupportAdvert() && dto.getIsAbShuntSwitch() != null
                                        && dto.getIsAbShuntSwitch()) {
                                    //将当前广告放入队列待AB测试结果回调
                                    List<AdvertNewDto> advertNewDtos = supportAdvertList.get(key);
                                    if (null == advertNewDtos) {
                                        advertNewDtos = new ArrayList<>();
                                        supportAdvertList.put(key, advertNewDtos);
                                    }
                                    advertNewDtos.add(advertDto);

                                    List<AdvertPriceVO> advertPriceVOS = supportPrivceVOList.get(key);
                                    if (null == advertPriceVOS) {
                                        advertPriceVOS = new ArrayList<>();
                                        supportPrivceVOList.put(key, advertPriceVOS);
                                    }
                                    advertPriceVOS.add(advertPriceVO);
                                }
                            });

                    // Order matters: preHandlerTestMaterialId attaches a MaterialTestPlanDO to the
                    // price VO, and preHandlerNewMaterialSupport queues only packages that now
                    // have one.
                    preHandlerTestMaterialId(advertPriceVO, advertDto, filterResult, testPlanMap, oldMaterialMap);
                    preHandlerNewMaterialSupport(advertPriceVO, advertDto,newMaterialSupportList);

                    // Plans are keyed as "advertId#packageId", so advert 12 and package 34 give
                    // "12#34"; a repeated key replaces the earlier plan.
                    Optional.ofNullable(advertPriceVO.getMaterialTestPlanDO())
                            .ifPresent(planDO -> {
                                MaterialTestPlanDO mtpdo = materialTestPlanDOMap.put(advertPriceVO.getAdvertId()+"#"+ advertPriceVO.getAdvertOrientationPackageId(), planDO);
                            });

                    advertDto.setCvrType(CVRTypeEnum.changeSubtypeToCVRType(advertPriceVO.getSubtype()));
                    //二阶段cvr类型及目标
                    advertDto.setDepthCvrType(advertPriceVO.getDepthSubtype());
                    advertDto.setDepthTargetPrice(advertPriceVO.getDepthTargetPrice()!=null?advertPriceVO.getDepthTargetPrice().longValue():null);
                    advertDto.setAccountId(filterVO.getAccountId().toString());
                    advertDto.setMatchTagNums(filterVO.getMatchTags());
                    advertDto.setReleaseTarget(advertPriceVO.getPutTargetType());
                    advertDto.setImportantAppFee(advertPriceVO.getFocusAppConvertCost());
                    advertDto.setDisAppFeeType(advertPriceVO.getDisAppFeeType());
                    advertDto.setResourceTagNum(advertVO.getAdvertTagDO().getResourceTag());
                    advertDto.setTargetAppLimit(advertPriceVO.getTargetAppLimit());
                    advertDto.setStrongTarget(advertPriceVO.getStrongTarget());
                    advertDto.setPackageType(advertPriceVO.getPackageType());
                    advertDto.setExistTargetAppOrSlot(advertPriceVO.getExistTargetAppOrSlot());
                    advertDto.setNewTradeTagNum(advertPriceVO.getNewTradeTagNum());
                    advertDto.setNewTradeTagId(advertPriceVO.getNewTradeTagId());
                    advertDto.setAssessCost(advertVO.getAdvertPlan().getAssessCost());
                    advertDto.setCanReplaceLowArpu(advertPriceVO.getCanReplaceLowArpu());
                    // Launch counts are keyed by the advert id as a string; a missing or blank
                    // entry sends 0.
                    String times = advertUserd.get(String.valueOf(key));
                    if(StringUtils.isNotBlank(times)){
                        advertDto.setLaunchCountToUser(Long.parseLong(times));
                    }else {
                        advertDto.setLaunchCountToUser(0L);
                    }
                    // Recorded in the free or paid recommend list before the material-tag check
                    // below. A package dropped there therefore still appears in those lists, in
                    // the support queues and in the new-material queue.
                    buildFilterResultRecommendPackage(advertDto, recommendOrientList,freeRecommendOrientList);
                    advertDto.setSpreadTags(spreadTags);
                    Map<Long, Set<String>> materialTagMap = resourceTagsService.getResourceTagsMapByIdSet(advertPriceVO.getMaterialsBind(), ResourceTagsTypeEnum.MATERIAL);
                    // A package whose bound materials have no resource tags is not sent to the
                    // engine.
                    if(MapUtils.isEmpty(materialTagMap)){
                        continue;
                    }
                    advertDto.setMaterialMapNew(materialTagMap);
                    if(advertVO != null && advertVO.getAdvertTagDO() != null){
                        Optional.ofNullable(advertVO.getAdvertTagDO().getAdvertTradeId()).ifPresent(advertTradeId -> advertDto.setIndustryTag(String.valueOf(advertTradeId)));
                        Optional.ofNullable(advertVO.getAdvertTagDO().getNewAdvertTradeId()).ifPresent(newAdvertTradeId -> advertDto.setIndustryTagNew(String.valueOf(newAdvertTradeId)));
                    }

                    // The weight is adjusted in sequence. The cached weight is replaced by 1.2 for
                    // compensated adverts, then passed through calculateAppWeight with the layered
                    // strategy map and then through calculateSpecifyWeight; each step takes the
                    // previous result as input.
                    Double compensateWeight = getCompensateWeight(advertDto.getAdvertId(), weight);
                    advertDto.setWeight(compensateWeight);
                    advertDto.setWeight(layeredStrategyService.calculateAppWeight(advertPriceVO, advertDto.getWeight(), strategyMap));
                    advertDto.setWeight(layeredStrategyService.calculateSpecifyWeight(advertPriceVO, advertDto.getWeight(), specifyWeightMap));
                    advertDto.setBudgetSmooth(advertPriceVO.getBudgetSmooth());
                    // 底价白名单标识
                    advertDto.setFloorPriceWhilteAdvert(advertPriceVO.getIsObctTag());
                    // 出价策略
                    advertDto.setAutoBiddingType(advertPriceVO.getAutoBiddingType());
                    advertDto.setHitUserInterest(advertPriceVO.getHitUserInterest());
                    advertDto.setNewTradeName(advertNewTradeNameMap.get(key));
                    advertDto.setLinkageSubtype(advertMapCacheManager.getPutLinkageConfig(advertDto.getNewTradeName()));
                    advertDto.setOutOrderRate(null);

                    //OCPC反推底价
                    Integer cvrType = Optional.ofNullable(advertPriceVO.getSubtype()).orElse(AdvertSubtypeEnum.CVR.getSubtype());
                    // A null subtype is treated as the CVR subtype, so such packages get the OCPC
                    // click floor unless the agent is special.
                    advertDto.setOcpcReversePrice(calFinalFeeHandle(specialAgentIdsList, advertVO.getAdvertPlan().getAgentId(), cvrType, ocpaMinPrice));

                    // 拓量包标签
                    Integer expandAdvert = advertPriceVO.getOcpcExpandTag()== null ? null : Integer.valueOf(advertPriceVO.getOcpcExpandTag());
                    advertDto.setExpandAdvert(expandAdvert);

                    // 放量包标签
                    Integer peoplePrffer = advertPriceVO.getPeoplePrffer()== null ? null : Integer.valueOf(advertPriceVO.getPeoplePrffer());
                    advertDto.setPeopleExpand(peoplePrffer);

                    List<String> promoteList = getOrientationPromoteList(advertPromoteList, advertPriceVO);
                    advertDto.setPromoteList(promoteList);
                    advertDto.setEnabledExplore(enabledExplore);

                    // 限制投放app原因
                    advertDto.setAppLimitReleaseMark(StringUtils.isBlank(advertPriceVO.getAppLimitReleaseMark())? 0 : Integer.valueOf(advertPriceVO.getAppLimitReleaseMark()));
                    advertDtoList.add(advertDto);
                }
                // Packages of this advert that produced no DTO are kept in a copy of the filter VO
                // in nezhaFilterMap. The exclusion ids come from every DTO built so far, not only
                // from this advert's. For example, packages {1,2,3} with DTOs for 1 and 3 leave
                // {2}.
                List<Long> orientationIdList = filterVO.getAdvertPriceVOSortedSet().stream().map(AdvertPriceVO::getAdvertOrientationPackageId).collect(Collectors.toList());
                List<Long> nezhaOrientationIdList = advertDtoList.stream().map(AdvertNewDto::getPackageId).collect(Collectors.toList());
                orientationIdList.removeAll(nezhaOrientationIdList);
                if(!CollectionUtils.isEmpty(orientationIdList)){
                    Set<AdvertPriceVO> filterSet = filterVO.getAdvertPriceVOSortedSet().stream().filter(e1 -> orientationIdList.contains(e1.getAdvertOrientationPackageId())).collect(Collectors.toSet());
                    // The copy gets a new TreeSet holding only the leftover packages, so the
                    // sorted set of the original filter VO is not modified.
                    AdvertFilterVO advertFilterVOCopy = (AdvertFilterVO)BeanUtils.copy(filterVO,AdvertFilterVO.class);
                    advertFilterVOCopy.setAdvertPriceVOSortedSet(new TreeSet<AdvertPriceVO>(filterSet) );
                    nezhaFilterMap.put(key, advertFilterVOCopy);
                }
            }

            //对进入支持计划的候选流量进行AB测试
            List<ABRequestDto> request = new ArrayList<>();
            // Builds one AB request per queued support advert, all on the support layer with the
            // same slot and device; the results mark each queued package as shunted or not.
            String layerCodeAdSupport = apolloConfig.getLayerCodeAdSupport();
            request.addAll(getADSupportAbTestRequest(supportAdvertList.keySet(),req.getSlotId(),req.getDeviceId(),layerCodeAdSupport));
            List<ABResult> abResultList = flowRouterService.batchABTestHandleResult(request);

            //解析AB测试结果，供给给引擎使用
            analyseABResult(abResultList,layerCodeAdSupport,supportAdvertList,supportPrivceVOList);

            // 新素材支持
            newMaterialSupportBatch(req, newMaterialSupportList);
            // The send count covers every DTO returned, free and paid packages alike.
            filterResult.setSendEngineCnt(advertDtoList.size());
            filterResult.setRecomAdIds(recommendOrientList);
            filterResult.setRecomFreeAdIds(freeRecommendOrientList);
            filterResult.setNezhaFilterMap(nezhaFilterMap);
            filterResult.setMaterialTestPlanDOMap(materialTestPlanDOMap);
        } catch (Exception ex) {
            // TuiaException is not logged. In every case the partial list is returned rather than
            // thrown.
            if (!(ex instanceof TuiaException)) {
                logger.error("RecommendAdvert getAdvertMaxFeeList happen exception, begine degrade handle", ex);
            }
        } catch (Throwable throwable) {
            logger.error("getAdvertMaxFeeList error", throwable);
        } finally {
            DBTimeProfile.release();
        }
        return advertDtoList;
    }

    /**
     * 解析AB测试结果，供供给支持计划流量分配使用
     * @param abResultList
     * @param layerCodeAdSupport
     * @param supportAdvertList
     * @param supportPrivceVOList
     */
    private void analyseABResult(List<ABResult> abResultList, String layerCodeAdSupport, Map<Long, List<AdvertNewDto>> supportAdvertList,
                                 Map<Long, List<AdvertPriceVO>> supportPrivceVOList){
        // For each AB result on the support layer, reads advertId and supportType from its
        // arguments and sets supportShunt to true only when supportType is "1". Only the first
        // ABResultDTO is checked for the layer. That same DTO is appended to the hitABResult of
        // every matching price VO, which rcmdResult later merges into the "abtest" log. Results
        // with empty lists, other layers or an unparsable advertId are skipped.
        if(CollectionUtils.isEmpty(abResultList)){
            return;
        }

        for (ABResult abResult : abResultList) {
            List<ABResult.ABResultDTO> abResultDTOS = abResult.getAbResultList();
            if (CollectionUtils.isEmpty(abResultDTOS)) {
                continue;
            }
            ABResult.ABResultDTO abResultDTO = abResultDTOS.get(0);
            if (!(layerCodeAdSupport.equals(abResultDTO.getLayerCode()))) {
                continue;
            }
            Map<String, String> arguments = abResult.getArguments();
            String advertIdStr = arguments.get("advertId");
            String supportType = arguments.get("supportType");
            Long advertId;
            try {
                // Long.valueOf also throws NumberFormatException for a null argument, so a missing
                // advertId is skipped in the same way as a malformed one.
                advertId = Long.valueOf(advertIdStr);
            } catch (NumberFormatException e) {
                advertId = null;
                logger.info("实验平台返回数据异常，异常数据="+JSON.toJSONString(abResult));
            }
            if(null==advertId){
                continue;
            }
            Boolean flag = "1".equals(supportType);

            List<AdvertNewDto> advertNewDtos =   supportAdvertList.get(advertId);
            if(CollectionUtils.isNotEmpty(advertNewDtos)){
                advertNewDtos.forEach(dto ->dto.setSupportShunt(flag));
            }
            List<AdvertPriceVO> advertPriceVOS =   supportPrivceVOList.get(advertId);
            if(CollectionUtils.isNotEmpty(advertPriceVOS)){
                advertPriceVOS.forEach(vo -> {
                    vo.setSupportShunt(flag);

                    // 记录命中的实验结果
                    List<ABResult.ABResultDTO> hitABResult = vo.getHitABResult();
                    if (null == hitABResult) {
                        hitABResult = new ArrayList<>();
                        vo.setHitABResult(hitABResult);
                    }
                    hitABResult.add(abResultDTO);
                });
            }
        }
    }

    /**
     * 根据广告构建供给支持计划的AB测试请求结构体
     *
     * @param keySet
     * @param slotId
     * @param deviceId
     * @param layerCode
     * @return
     */
    private List<ABRequestDto> getADSupportAbTestRequest(Set<Long> keySet, Long slotId, String deviceId, String layerCode) {
        // Returns an empty list when there are no adverts; otherwise one request per advert id
        // sharing the layer, slot and device, so ids {5, 9} give two requests.
        if (CollectionUtils.isEmpty(keySet)) {
            return Collections.emptyList();
        }
        return keySet.stream().map(advertId -> {
            ABRequestDto abRequestDto = new ABRequestDto();
            abRequestDto.setLayerCode(layerCode);
            abRequestDto.setSlotId(slotId);
            abRequestDto.setDeviceId(deviceId);
            abRequestDto.setAdvertId(advertId);
            return abRequestDto;
        }).collect(Collectors.toList());
    }

    /**
     * 构建包推广url：计划推广url加上包的测试推广url
     * @param advertPromoteList
     * @param advertPriceVO
     * @return
     */
    private List<String> getOrientationPromoteList(List<String> advertPromoteList, AdvertPriceVO advertPriceVO){
        // Returns a fresh list: the advert's promote URLs followed by this package's test URL when
        // present, leaving the shared advert list unchanged.
        List<String> rtnList = new ArrayList<>(advertPromoteList);
        if(StringUtils.isNotBlank(advertPriceVO.getPromoteTestUrl())){
            rtnList.add(advertPriceVO.getPromoteTestUrl());
        }
        return rtnList;
    }

    /**
     * 获取广告绑定推广url：计划绑定的优惠券、推广测试url、新应用测试url
     * @param advertVO
     * @return
     */
    private List<String> getAdvertPromoteList(AdvertVO advertVO){
        // Collects the advert's promote URLs in order: coupon URL, material promote-test URLs,
        // then the new-app test URL. An advert without a plan or plan id gets an empty list. Any
        // throwable from getCouponBase is logged and treated as no coupon.
        List<String> rtnList = new LinkedList<>();
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        if(null==advertPlan){
            return rtnList;
        }
        Long advertId = advertVO.getAdvertPlan().getId();
        if(null==advertId){
            return rtnList;
        }
        CouponBase advertCoupon;
        try{
            advertCoupon = advertVO.getCouponBase();
        }catch (Throwable t){
            advertCoupon = null;
            logger.info("广告计划的的优惠券为空", t);
        }
        if(null!=advertCoupon&&StringUtils.isNotBlank(advertCoupon.getPromoteURL())){
            rtnList.add(advertCoupon.getPromoteURL());
        }
        MaterialPromoteTestUrlsVO testUrlsVO = advertPromoteTestCacheService.getMaterialPromoteTest(advertId);
        if(testUrlsVO != null && CollectionUtils.isNotEmpty(testUrlsVO.getPromoteUrls())){
            rtnList.addAll(testUrlsVO.getPromoteUrls());
        }
        if(StringUtils.isNotBlank(advertPlan.getNewAppTestUrl())){
            rtnList.add(advertPlan.getNewAppTestUrl());
        }

        return rtnList;

    }

    /**
     * Returns true to keep a package. ADX media type 1 keeps everything. Otherwise a package is
     * dropped only when its advert is on the normal landing-page shield list and its original
     * orientation id is on that advert's config landing-page shield list.
     */
    private boolean filterKeyword(Long advertId, FilterResult filterResult,AdvertPriceVO advertPriceVO,ObtainAdvertReq req){
        if(null!=req.getAdxMediaType()&&req.getAdxMediaType()==1){
            return true;
        }
        if(filterNormalLoadingPage(advertId,filterResult) && filterConfigLoadingPage(advertId,filterResult,advertPriceVO)){
            return false;
        }
        return true;
    }

    /**
     * True only when the shield map has an entry for the advert whose id set contains the
     * package's original orientation id; a missing keyword DO, map or entry gives false.
     */
    private boolean filterConfigLoadingPage(Long advertId, FilterResult filterResult, AdvertPriceVO advertPriceVO) {
        AdvertFilterKeywordDO advertFilterKeywordDO = filterResult.getAdvertFilterKeywordDO();
        if(null == advertFilterKeywordDO || null == advertFilterKeywordDO.getShieldConfigLandingPageList()){
            return false;
        }
        Map<Long, Set<Long>>  advertShieldList = advertFilterKeywordDO.getShieldConfigLandingPageList();
        if(null==advertShieldList||!advertShieldList.containsKey(advertId)){
            return false;
        }
        Set<Long> configIdShieldList = advertShieldList.get(advertId);
        if(CollectionUtils.isNotEmpty(configIdShieldList) && configIdShieldList.contains(advertPriceVO.getOriginalOrientationId())){
            return true;
        }
        return false;
    }

    /**
     * 普通落地页屏蔽过滤
     *
     * @param advertId
     * @param filterResult
     * @return
     */
    private boolean filterNormalLoadingPage(Long advertId, FilterResult filterResult) {

        // True when the advert id is in the non-empty normal landing shield list; no keyword DO
        // gives false.
        AdvertFilterKeywordDO advertFilterKeywordDO = filterResult.getAdvertFilterKeywordDO();
        if(null != advertFilterKeywordDO
                && CollectionUtils.isNotEmpty(advertFilterKeywordDO.getShieldNormalLandingList())
                && advertFilterKeywordDO.getShieldNormalLandingList().contains(advertId)) {
            return true;
        }

        return false;
    }

    /**
     * 获取补偿广告的权重
     *
     * @param advertId
     * @param weight
     * @return
     */
    private Double getCompensateWeight(Long advertId, Double weight) {
        // A compensated advert gets the fixed weight 1.2 regardless of its cached weight, so both
        // 0.5 and 3.0 become 1.2. Other adverts keep their weight.
        boolean isNeedCompensate = advertCompensateCacheService.isNeedCompensate(advertId);
        if (isNeedCompensate) {
            return 1.2d;
        }
        return weight;
    }

    /**
     * Packages with fee 0 go to the free list and all others to the paid list; buildByPriceVO must
     * have set the fee first.
     */
    private void buildFilterResultRecommendPackage(AdvertNewDto advertDto, List<RecommendOrient> recommendOrientList,
                                                   List<RecommendOrient> freeRecommendOrientList) {
        if (advertDto.getFee() == 0l) {
            freeRecommendOrientList.add(new RecommendOrient(advertDto.getAdvertId(), advertDto.getPackageId()));
        } else {
            recommendOrientList.add(new RecommendOrient(advertDto.getAdvertId(), advertDto.getPackageId()));
        }
    }

    /**
     * Copies the fee, costs, charge type and package id, then fills the budgets via pacingPeriod
     * and the bid discount rate. Market convert cost, when present, overrides the plain convert
     * cost. A null price VO leaves the DTO unfilled.
     */
    private void buildByPriceVO(AdvertNewDto advertDto, AdvertPriceVO advertPriceVO, AdvertVO advertVO, FilterResult filterResult) {
        if (advertPriceVO == null) {
            return;
        }
        advertDto.setFee(advertPriceVO.getFee());
        if (advertPriceVO.getMarketConvertCost() != null) {
            advertDto.setConvertCost(advertPriceVO.getMarketConvertCost());
        } else {
            advertDto.setConvertCost(advertPriceVO.getConvertCost());
        }
        advertDto.setConvertTypeCost(advertPriceVO.getConvertTypeCost());
        advertDto.setChargeType(advertPriceVO.getChargeType());
        advertDto.setPackageId(advertPriceVO.getAdvertOrientationPackageId());
        pacingPeriod(advertPriceVO, advertDto);
        advertDto.setDiscountRate(advertMapCacheManager.getAdvertBidRateNoCache(advertPriceVO.getChargeType(), advertVO));

    }

    /**
     * 设置广告绑定素材的特征
     *
     * @param advertPriceVO
     * @param advertNewDto
     */
    private void setMaterialFeature(AdvertPriceVO advertPriceVO, AdvertNewDto advertNewDto) {
        // Sets the DTO's materials to those of the advert's materials that are bound to this
        // package. An empty binding or material list leaves the materials unset, which
        // getValidMaterial then reads as no valid materials.
        Set<Long> materialIds = advertPriceVO.getMaterialsBind();
        if (CollectionUtils.isEmpty(materialIds)) {
            return;
        }
        List<AdvertMaterialDto> advertMaterialDtos = advertMaterialRecommendService.getMaterialListByAdvertId(advertPriceVO.getAdvertId());
        if (CollectionUtils.isEmpty(advertMaterialDtos)) {
            return;
        }
        Set<MaterialDto> materialDtos = Sets.newHashSet();
        advertMaterialDtos.stream().forEach(dto->{
            if (materialIds.contains(dto.getId())){
                setMaterials(materialDtos, dto);
            }
        });
        advertNewDto.setMaterials(materialDtos);
    }

    /**
     * 素材测试相关逻辑判断
     * @param advertPriceVO
     * @param advertNewDto
     * @return
     */
    private void preHandlerTestMaterialId(AdvertPriceVO advertPriceVO,
                                               AdvertNewDto advertNewDto, FilterResult filterResult, Map<Long, AdvertMaterialTestPlanDO> testPlanMap,
                                               Map<Long, List<Long>> oldMaterialMap){
        // Attaches a MaterialTestPlanDO to the price VO and decides whether this package runs a
        // material test. setMaterialFeature must come first because the valid list is read from
        // the DTO's materials. The plan is attached before any skip, so skipped packages keep
        // their valid materials and old/new split, with testPlanMaterial false and a skip code.
        // The codes are AB2005 for an advert already in filterResult's test set, AB2006 for a
        // missing, mismatched or expired plan, and AB2007 when the only test material is old.
        setMaterialFeature(advertPriceVO, advertNewDto);
        Long advertId = advertNewDto.getAdvertId();
        List<Long> validMaterials = getValidMaterial(advertNewDto);
        if (CollectionUtils.isEmpty(validMaterials)) {
            logger.info("validMaterialsIsEmpty {}", advertId);
            return;
        }
        MaterialTestPlanDO materialTestPlanDO = new MaterialTestPlanDO();
        materialTestPlanDO.setTestPlanMaterial(false);
        materialTestPlanDO.setValidMaterialIds(validMaterials);
        advertPriceVO.setMaterialTestPlanDO(materialTestPlanDO);
        // 这里需要根据广告和APP查询是否是新物料
        RspMaterialList materialIds = getMaterialList(advertId,validMaterials, oldMaterialMap);
        materialTestPlanDO.setRspMaterialList(materialIds);
        Set<Long> testMaterialAdvertIdSet = getTestMaterialAdvertIdSet(filterResult);
        if(testMaterialAdvertIdSet.contains(advertId)) {
            materialTestPlanDO.setAbTestSkip(ABTestSkipEnum.AB2005);
            return;
        }
        AdvertMaterialTestPlanDO advertMaterialTestPlanDo = testPlanMap.get(advertId);
        List<Long> validTestMaterial = getValidTestMaterial(validMaterials, advertMaterialTestPlanDo);
        materialTestPlanDO.setValidTestMaterial(validTestMaterial);
        List<Long> newMaterials = Optional.ofNullable(materialIds).map(v -> v.getNewMaterials()).orElseGet(()->Collections.emptyList());
        List<Long> oldMaterials = Optional.ofNullable(materialIds).map(v -> v.getOldMaterials()).orElseGet(()->Collections.emptyList());
        // 无素材测试计划、定向包不匹配或计划已过期时不走测试
        if(!checkTestMaterialAdvert(advertNewDto,advertMaterialTestPlanDo)) {
            materialTestPlanDO.setAbTestSkip(ABTestSkipEnum.AB2006);
            return;
        }
        // 仅有一个测试素材且为老素材时不测试
        if(checkOneTestOldMaterial(validTestMaterial, oldMaterials)) {
            logger.info("checkOneTestOldMaterial {} {} {}",advertId,validTestMaterial, materialIds);
            materialTestPlanDO.setAbTestSkip(ABTestSkipEnum.AB2007);
            return;
        }
        materialTestPlanDO.setTestPlanMaterial(true);
    }

    /**
     * Splits the valid materials into old ones, present in the app's cached list for this advert,
     * and new ones. For example, valid [1,2,3] with old [2,9] give old [2] and new [1,3]. With no
     * cached list every valid material is new and old is empty. The traffic and ratio constants
     * come from AdvertMaterialRealtionServiceImpl.
     */
    private RspMaterialList getMaterialList(Long advertId, List<Long> validMaterials, Map<Long, List<Long>> oldMaterialMap) {
        RspMaterialList rspMaterialList = new RspMaterialList();
        rspMaterialList.setOldMaterialTraffic(AdvertMaterialRealtionServiceImpl.OLD_MATERIAL_TRAFFIC);
        rspMaterialList.setOldMaterialRatio(AdvertMaterialRealtionServiceImpl.OLD_MATERIAL_RATIO);
        List<Long> oldMaterials = Optional.ofNullable(oldMaterialMap).map(v -> v.get(advertId)).orElseGet(()->Collections.emptyList());
        if(CollectionUtils.isEmpty(oldMaterials)){
            rspMaterialList.setNewMaterials(validMaterials);
            rspMaterialList.setOldMaterials(oldMaterials);
            return rspMaterialList;
        }
        List<Long> oldTmpList = Lists.newArrayList(validMaterials);
        oldTmpList.retainAll(oldMaterials);
        rspMaterialList.setOldMaterials(oldTmpList);
        List<Long> newTmpList = Lists.newArrayList(validMaterials);
        newTmpList.removeAll(oldMaterials);
        rspMaterialList.setNewMaterials(newTmpList);
        return rspMaterialList;
    }

    /**
     * Ids of the DTO's materials; empty when none were set.
     */
    private static List<Long> getValidMaterial(AdvertNewDto advertNewDto) {
        if(CollectionUtils.isEmpty(advertNewDto.getMaterials())) {
            return Collections.emptyList();
        }
        return advertNewDto.getMaterials().stream().map(MaterialDto::getId).collect(Collectors.toList());
    }

    /**
     * Intersection of the plan's test materials with the valid ones, in plan order: plan [4,5,6]
     * and valid [5,6,7] give [5,6]. No plan or no test materials gives an empty list.
     */
    private static List<Long> getValidTestMaterial(List<Long> validMaterials, AdvertMaterialTestPlanDO advertMaterialTestPlanDo) {
        List<Long> testMaterials = Optional.ofNullable(advertMaterialTestPlanDo).map(v-> v.getMaterialIds()).orElse(null);
        if(CollectionUtils.isEmpty(testMaterials)) {
            return Collections.emptyList();
        }
        List<Long> validTestMaterial = new ArrayList(testMaterials);
        validTestMaterial.retainAll(validMaterials);
        return validTestMaterial;
    }

    /**
     * Advert ids already under material test; a null filter result or set reads as empty.
     */
    private static Set<Long> getTestMaterialAdvertIdSet(FilterResult filterResult) {
        return Optional.ofNullable(filterResult).map(v -> v.getTestMaterialAdvertIdSet()).orElseGet(()->Collections.emptySet());
    }

    /**
     * A plan qualifies only when it exists, targets this package and has not ended.
     */
    private boolean checkTestMaterialAdvert(AdvertNewDto advertNewDto, AdvertMaterialTestPlanDO advertMaterialTestPlanDo) {
        return Objects.nonNull(advertMaterialTestPlanDo) &&  checkOrients(advertNewDto.getPackageId(), advertMaterialTestPlanDo.getOrientIds())  &&  checkTestPlanEndtime(advertMaterialTestPlanDo);
    }

    /**
     * A blank orient list matches every package. Otherwise the package id must equal one of the
     * comma-separated entries as text, so 34 matches "12,34".
     */
    private static boolean checkOrients(Long orientId, String orientIds) {
        if(null == orientIds || "".equals(orientIds.trim())) {
            return true;
        }
        String [] split = orientIds.split(",");
        Set<String> orientIdSet= new HashSet(Arrays.asList(split));
        return orientIdSet.contains(String.valueOf(orientId));
    }

    /**
     * A blank end time never expires; otherwise the plan stays valid while DateUtils.getDayEndTime
     * of its end time is after now.
     */
    private boolean checkTestPlanEndtime(AdvertMaterialTestPlanDO advertMaterialTestPlanDo) {
        String endTime = advertMaterialTestPlanDo.getEndtime();
        if(null == endTime || "".equals(endTime.trim())){
            return true;
        }
        if(DateUtils.getDayEndTime(endTime).after(new Date())) {
            return true;
        }
        return false;
    }

    /**
     * True only for exactly one test material that is also old: [5] with old [5,8] is true, while
     * [5,6] is false.
     */
    private static boolean checkOneTestOldMaterial(List<Long> validTestMaterial, List<Long> oldMaterials) {
        if (CollectionUtils.isNotEmpty(validTestMaterial) && 1 == validTestMaterial.size()
                && CollectionUtils.isNotEmpty(oldMaterials) && oldMaterials.contains(validTestMaterial.get(0))) {
            return true;
        }
        return false;
    }

    private static boolean checkTestFlowRatio(int flowRatio, AdvertMaterialTestPlanDO testPlanDO) {
        return flowRatio <= Optional.ofNullable(testPlanDO).map(v->v.getTestFlowRatio()).orElse(10);
    }

    /**
     * 随机一个测试素材id
     *
     * @param advertId
     * @param validTestMaterial
     * @param newMaterials
     * @return
     */
    private Long getRandomMaterial(Long advertId, List<Long> validTestMaterial,List<Long> newMaterials) {
        Set<Long> testAndNewMaterialsSet = null;
        if(CollectionUtils.isNotEmpty(validTestMaterial)){
            testAndNewMaterialsSet = new HashSet<>(validTestMaterial);
            if(CollectionUtils.isNotEmpty(newMaterials)){
                testAndNewMaterialsSet.addAll(newMaterials);
            }
        }else if(CollectionUtils.isNotEmpty(newMaterials)){
            testAndNewMaterialsSet = new HashSet<>(newMaterials);
            if(CollectionUtils.isNotEmpty(validTestMaterial)){
                testAndNewMaterialsSet.addAll(validTestMaterial);
            }
        }
        if(testAndNewMaterialsSet == null || testAndNewMaterialsSet.size() == 0){
            return null;
        }
        List<Long> testAndNewMaterials = new ArrayList<>(testAndNewMaterialsSet);
        Long testMaterialId = testAndNewMaterials.get(getRandom(1,testAndNewMaterials.size()) - 1);
        return testMaterialId;
    }

    private static int getRoundRobin() {
        if (100 <= COUNTER.getAndIncrement()) {
            COUNTER.set(1);
        }
        return COUNTER.get();
    }

    private static int getRandom(int min, int max){
        return (int)(Math.random() * (max + 1 - min) + min);
    }


    /**
     * Every material gets its id; the visual features and the prevalent flag are filled only for
     * image materials, those with a non-null photoId.
     */
    private void setMaterials(Set<MaterialDto> materialDtos, AdvertMaterialDto dto) {
        MaterialDto materialDto = new MaterialDto();
        materialDto.setId(dto.getId());
        if (null != dto.getPhotoId()) {
            // 图片素材
            materialDto.setAtmosphere(dto.getAtmosphere());
            materialDto.setBackgroundColour(dto.getBgColour());
            materialDto.setBodyElement(dto.getBodyElement());
            materialDto.setCarton(dto.getCarton());
            materialDto.setInterception(dto.getInterception());
            materialDto.setPrevalent(IS_PREVALENT.equals(dto.getIsPrevalent()));
        }
        materialDtos.add(materialDto);
    }

    /**
     * Calls the engine for ADX traffic. Before the try it converts the strategy point, creates
     * logExtExpMap if needed and routes the double-fee and app-rad experiments, so failures there
     * propagate to the caller. Pre-load with media type 0 uses preRecommend. Media type 1 gets DMP
     * age and sex, its own experiment point logged as "scenceNum" and load type 2 before
     * batchRecommend; other requests call batchRecommend directly. Engine errors return an empty
     * list.
     */
    private List<RcmdAdvertDto> adxRecommendOperate(ObtainAdvertReq req, Long strategyPoint,
                                                    FilterResult filterResult, ReqAdvertNewDto dto) throws Exception {
        filterResult.setLinkParagraph("nezha");
        int newStrategyPoint = StrategyType.getNewTypeByStrategyPoint(strategyPoint.intValue());
        if(req.getLogExtExpMap() == null){
            req.setLogExtExpMap(new HashMap<>());
        }
        String sceneDoubleFeeStrategyPoint = getSceneDoubleFeeStrategyPoint(req,filterResult.getLogExtMap(),dto.getRequestDto());
        getSceneAppRadStrategyPoint(req,filterResult.getLogExtMap(),dto.getAppDto());
        try {
            DBTimeProfile.enter("adxRecommendOperate");
            int mediaType = req.getAdxMediaType();
            if (AdxLoadTypeEnum.PRE_LOAD.getLoadType() == dto.getRequestDto().getAdxLoadType().intValue() && mediaType == 0) {
                return remoteAdvertRecommendService.preRecommend(dto, String.valueOf(newStrategyPoint),sceneDoubleFeeStrategyPoint);
            } else if (mediaType == 1) {
                // 美团流量走大禹实验
                AqyAttributeDto aqyDto = getAqyAttribute(req.getDeviceId());
                boolean isAqyTag = false;
                // The DMP tag is set only when age or sex is known and an AppDto exists; the tag
                // selects the experiment scene used below.
                if(aqyDto != null && (aqyDto.getAge() != null || aqyDto.getSex() != null) && dto.getAppDto() != null){
                    isAqyTag = true;
                    dto.getAppDto().setAqyAge(aqyDto.getAge());
                    dto.getAppDto().setAqySex(aqyDto.getSex());
                }
                // The scene-specific point replaces the converted strategy point and is logged in
                // both maps, as a number and as text.
                newStrategyPoint = getMeituanStrategyPoint(req,isAqyTag);
                if(req.getLogExtMap() == null){
                    req.setLogExtMap(new HashMap<>());
                }
                filterResult.getLogExtMap().put("scenceNum",newStrategyPoint);
                req.getLogExtMap().put("scenceNum",String.valueOf(newStrategyPoint));
                dto.getRequestDto().setAdxLoadType(2);
            }
            return remoteAdvertRecommendService.batchRecommend(dto, String.valueOf(newStrategyPoint),sceneDoubleFeeStrategyPoint);
        } catch (Exception e) {
            logger.error("adxRecommendOperate error,the error is", e);
        } finally {
            DBTimeProfile.release();
        }
        return Lists.newArrayList();
    }

    /**
     * Returns null for a blank device id or any remote failure, so the caller simply skips the DMP
     * tag.
     */
    private AqyAttributeDto getAqyAttribute(String deviceId) {
        try {
            if(StringUtils.isBlank(deviceId)){
                return null;
            }
            return remoteDMPService.getAqyAttribute(deviceId);
        } catch (Exception exception) {
            logger.error("remoteDMPService.getAqyAttribute is error", exception);
            return null;
        }
    }

    /**
     * Converts the routed strategy point with StrategyType and calls batchRecommend. Engine errors
     * are logged and become an empty list, which doObtainRecommendAdvert treats as no result.
     */
    private List<RcmdAdvertDto> doRecommendOperate(Long strategyPoint, FilterResult filterResult, ReqAdvertNewDto dto,String sceneDoubleFeeStrategyPoint) throws Exception {
        filterResult.setLinkParagraph("nezha");
        int newStrategyPoint = StrategyType.getNewTypeByStrategyPoint(strategyPoint.intValue());
        try {
            DBTimeProfile.enter("recommendList");
            return remoteAdvertRecommendService.batchRecommend(dto, String.valueOf(newStrategyPoint),sceneDoubleFeeStrategyPoint);
        } catch (Exception e) {
            logger.error("batchRecommend error,the error is", e);
        } finally {
            DBTimeProfile.release();
        }
        return Lists.newArrayList();
    }

    /**
     * 设置分时预算
     *
     * @param advertPriceVO
     * @param advertNewDto
     */
    private void pacingPeriod(AdvertPriceVO advertPriceVO, AdvertNewDto advertNewDto) {
        // Expands the package's period settings into 24 hourly fee and count budgets for the
        // engine. Hour-type periods repeat the value in each hour, while count-type periods split
        // it with integer division: 600 over hours 9 to 12 gives 200 for hours 9, 10 and 11, and
        // 100 over three hours gives 33. A period whose start and end hour match covers one hour.
        // Hours with no setting get PACING_BUDGET_ONLY, and a later period overwrites earlier
        // hours.
        List<AdvertPlanPeriodDO> advertPlanPeriodDOS = advertPriceVO.getPeriods();
        //预算拆分
        advertNewDto.setPackageBudget(advertPriceVO.getBudgetPerDay());
        advertNewDto.setAdvertBudget(advertPriceVO.getAdvertBudgetPerDay());
        Map<Integer, Long> hourlyBudgetFeeMap = Maps.newConcurrentMap();
        Map<Integer, Long> hourlyBudgetCountMap = Maps.newConcurrentMap();
        for (AdvertPlanPeriodDO advertPlanPeriodDO : advertPlanPeriodDOS) {
            // Periods without a value are ignored, leaving their hours at the default.
            if (advertPlanPeriodDO.getPeriodValue() == null) {
                continue;
            }

            Integer startHour = DateUtils.getHour(advertPlanPeriodDO.getStartHour());
            Integer endHour = DateUtils.getHour(advertPlanPeriodDO.getEndHour());
            if (startHour == endHour) {
                endHour = startHour + 1;
            }
            Long averageFee = 0l;
            Long averageCount = 0l;
            AdvertPkgPeriodTypeEnum periodTypeEnum = AdvertPkgPeriodTypeEnum.getByCode(advertPlanPeriodDO.getPeriodType());
            switch (periodTypeEnum) {
                case PERIOD_TYPE_HOUR_BUDGET:
                    averageFee = advertPlanPeriodDO.getPeriodValue();
                    break;
                case PERIOD_TYPE_HOUR_COUPON:
                    averageCount = advertPlanPeriodDO.getPeriodValue();
                    break;
                case PERIOD_TYPE_COUNT_BUDGET:
                    averageFee = advertPlanPeriodDO.getPeriodValue() / (endHour - startHour);
                    break;
                case PERIOD_TYPE_COUNT_COUPON:
                    averageCount = advertPlanPeriodDO.getPeriodValue() / (endHour - startHour);
                    break;
                default:
                    break;
            }
            // A known period type makes only one of the two averages non-zero, so at most one of
            // these loops advances startHour. A computed average of 0 leaves the hours at the
            // default.
            if (averageFee != 0) {
                while (startHour < endHour) {
                    hourlyBudgetFeeMap.put(startHour, averageFee);
                    startHour++;
                }
            }
            if (averageCount != 0) {
                while (startHour < endHour) {
                    hourlyBudgetCountMap.put(startHour, averageCount);
                    startHour++;
                }
            }
        }
        List<Double> hourlyBudgetFees = Lists.newArrayListWithCapacity(24);
        List<Double> hourlyBudgetCounts = Lists.newArrayListWithCapacity(24);

        // Index i is the hour of day, so both lists always hold exactly 24 entries, for hours 0 to
        // 23.
        for (int i = 0; i < 24; i++) {
            Long feeVal = hourlyBudgetFeeMap.get(i);
            Long countVal = hourlyBudgetCountMap.get(i);
            hourlyBudgetFees.add(feeVal == null ? AdvertConstants.PACING_BUDGET_ONLY.doubleValue() : feeVal.doubleValue());
            hourlyBudgetCounts.add(countVal == null ? AdvertConstants.PACING_BUDGET_ONLY.doubleValue() : countVal.doubleValue());
        }
        advertNewDto.setHourlyBudgetFees(hourlyBudgetFees);
        advertNewDto.setHourlyBudgetCounts(hourlyBudgetCounts);
    }

    /**
     * Writes the DMP tag of the chosen advert and package into filterResult's dmpTagMap as "Ad",
     * "type" and "tag". With a DMP advert list, only the first entry matching both advert and
     * package id counts, giving its put-on type and test tag. The trade-package fallback, with
     * type 2, is used only when that list is empty and is keyed by the advert and package ids
     * concatenated, so 12 and 345 give "12345". Without a dmpTagMap nothing is written.
     */
    @Override
    public void dmpAdvertDOS(FilterResult filterResult, Long advertId, AdvertPriceVO advertPriceVO) {
        Map<String, Object> dmpTagMap = filterResult.getDmpTagMap();
        if (dmpTagMap == null || dmpTagMap.size() == 0) {
            return;
        }
        List<DmpAdvertDO> dmpAdvertDOS = filterResult.getDmpAdvertDOS();
        Long orientPackageId = advertPriceVO.getAdvertOrientationPackageId();
        String key = String.valueOf(advertId).concat(String.valueOf(orientPackageId));
        Map<String, String> advertTradePackageTagMap = filterResult.getAdvertTradePackageTags();
        List<Long> adList = new ArrayList<Long>();
        List<Integer> typeList = new ArrayList<Integer>();
        List<String> tagList = new ArrayList<String>();
        if (CollectionUtils.isNotEmpty(dmpAdvertDOS)) {
            for (DmpAdvertDO vo : dmpAdvertDOS) {
                if (vo.getAdvertId().equals(advertId) && null != orientPackageId && orientPackageId.equals(vo.getOrientId())) {
                    adList.add(advertId);
                    typeList.add(vo.getPutOnType());
                    tagList.add(vo.getTestTag());
                    break;
                }
            }
        } else if (advertTradePackageTagMap != null && advertTradePackageTagMap.size() > 0 && StringUtils.isNotEmpty(advertTradePackageTagMap.get(key))) {
            adList.add(advertId);
            typeList.add(2);
            tagList.add(advertTradePackageTagMap.get(key));
        }
        if (CollectionUtils.isNotEmpty(adList)) {
            dmpTagMap.put("Ad", adList.get(0));
            dmpTagMap.put("type", typeList.get(0));
            dmpTagMap.put("tag", tagList.get(0));
            filterResult.setDmpTagMap(dmpTagMap);
        }
    }

    /**
     * Parses specialAgentIds on first use and reuses the list afterwards.
     */
    public List<String> getSpecialAgentIdsList() {
        if(specialAgentIdsList == null){
            specialAgentIdsList = TuiaStringUtils.getStringListByStr(specialAgentIds);
        }
        return specialAgentIdsList;
    }

    /**
     * 是否命中探索实验
     * @param req
     * @return
     */
    private boolean isExpandHit(ObtainAdvertReq req) {
        // True when the request's majorOcpcExpName is expB or expD; a missing request or map gives
        // false.
        if(null != req &&null!=req.getLogExtExpMap()){
            String exploreExpName = req.getLogExtExpMap().get("majorOcpcExpName");
            return EXPLORE_TRANSFORM_SET.contains(exploreExpName);
        }
        return false;
    }

    /**
     * Routes through the normal layer and returns strategyPoint, 1 when absent; a non-numeric
     * value throws NumberFormatException.
     */
    private Long getStrategyPoint(ObtainAdvertReq req) {
        // 从公共流量平台获取实验策略
        ABResult handleResult = flowRouterProxyService.routeFlow(req,apolloConfig.getSceneNoraml(), apolloConfig.getLayerCodeNormal());
        Map<String, String> arguments = handleResult.getArguments();
        return Long.valueOf(arguments.getOrDefault("strategyPoint","1"));
    }

    /**
     * 新素材支持
     * @param deviceId
     * @param materialTestPlan
     * @return
     */
    private Long newMaterialSupport(String deviceId, MaterialTestPlanDO materialTestPlan) {
        // Gates by device: the absolute hash of the device id modulo 100 gives a stable bucket,
        // and only buckets below getNewMaterialSupportRatio get support. For example, a hash of
        // -357 gives bucket 57, which is supported when the ratio is 60 and not when it is 50. A
        // supported device gets a uniformly random new material, so the gate is stable per device
        // but the pick is not. Without new materials the result is null.
        int random = Math.abs(deviceId.hashCode()) % 100;
        if (random >= apolloConfig.getNewMaterialSupportRatio()) {
            return null;
        }
        List<Long> newMaterials = Optional.ofNullable(materialTestPlan.getRspMaterialList()).map(RspMaterialList::getNewMaterials).orElseGet(Collections::emptyList);
        if (CollectionUtils.isNotEmpty(newMaterials)) {
            // 随机选取一个新素材
            int rand = new Random().nextInt(newMaterials.size());
            return newMaterials.get(rand);
        }
        return null;
    }

    /**
     * 新素材支持批处理
     * @param req
     * @param newMaterialSupportList
     */
    private void newMaterialSupportBatch(ObtainAdvertReq req, List<MaterialTestDTO> newMaterialSupportList) {
        // Runs after all DTOs are built. A plan without a material id gets one from
        // newMaterialSupport, stored as both materialId and supportMaterialId. Any plan that ends
        // with a material id narrows its DTO's materials to that single material; if the id is not
        // among the DTO's materials they are left unchanged.
        if(CollectionUtils.isEmpty(newMaterialSupportList)){
            return;
        }
        for (MaterialTestDTO materialTestDTO : newMaterialSupportList) {
            MaterialTestPlanDO materialTestPlan = materialTestDTO.getMaterialTestPlan();
            if(null == materialTestPlan){
                continue;
            }
            if(null == materialTestPlan.getMaterialId()) {
                Long testMaterialId = newMaterialSupport(req.getDeviceId(), materialTestPlan);
                materialTestPlan.setMaterialId(testMaterialId);
                materialTestPlan.setSupportMaterialId(testMaterialId);
            }
            if(null != materialTestPlan.getMaterialId()){
                Set<MaterialDto> materials = materialTestDTO.getAdvertNewDto().getMaterials();
                // 只保留选中的素材
                for (MaterialDto materialDto : materials) {
                    if(Objects.equals(materialDto.getId(),materialTestPlan.getMaterialId())){
                        materialTestDTO.getAdvertNewDto().setMaterials(Sets.newHashSet(materialDto));
                        break;
                    }
                }
            }
        }
    }

    /**
     * 属性预处理，
     * @param advertPriceVO
     * @param advertNewDto
     * @return
     */
    private void preHandlerNewMaterialSupport( AdvertPriceVO advertPriceVO,
                                                         AdvertNewDto advertNewDto, List<MaterialTestDTO> newMaterialSupportList){
        // Queues the package's plan with its DTO so newMaterialSupportBatch can narrow the
        // materials after the loop; packages without a plan are not queued.
        MaterialTestPlanDO materialTestPlanDO = advertPriceVO.getMaterialTestPlanDO();
        if(null == materialTestPlanDO){
            return;
        }
        MaterialTestDTO materialTestDTO = new MaterialTestDTO();
        materialTestDTO.setMaterialTestPlan(materialTestPlanDO);
        materialTestDTO.setAdvertNewDto(advertNewDto);
        newMaterialSupportList.add(materialTestDTO);
    }
}
