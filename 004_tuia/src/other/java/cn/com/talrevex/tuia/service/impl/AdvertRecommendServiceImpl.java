/*
 * Turns an ad-exchange ad request into a batch recommendation request for the nezha engine, sends
 * it over Dubbo and post-processes the adverts that come back. adxRecommendAdvert assembles the
 * request: getAdvertMaxFeeList builds one AdvertNewDto per max-fee price package, with hourly
 * pacing, material ids and layered weights; the user, media, activity and request features are
 * added next; adxRecommendOperate then sends it under a strategy point derived from algType. For
 * each returned advert, fusing packages are handed to a background publisher, and CPA fees are
 * raised to a configured floor. getAdvertMaxFeeList also writes back into the shared FilterResult
 * the count sent, the paid and free recommended orientations, and copies of the packages that were
 * not sent. Failures in the main path end in an empty list instead of an exception.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.nezha.engine.api.constant.AlgFeatureMapEnum;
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
import cn.com.talrevex.nezha.engine.api.enums.AdxEnums;
import cn.com.talrevex.nezha.engine.api.enums.FlowTypeEnum;
import cn.com.talrevex.nezha.engine.api.remoteservice.advert.RemoteAdvertRecommendService;
import cn.com.talrevex.tuia.api.TuiaMediaClientService;
import cn.com.talrevex.tuia.bo.AdvertService;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertOrderCacheService;
import cn.com.talrevex.tuia.cache.AppLowArpuCacheService;
import cn.com.talrevex.tuia.cache.BaseCacheService;
import cn.com.talrevex.tuia.cache.DayuSceneCache;
import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.constants.AdvertConstants;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.dao.recommend_app.RecommendAppDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.RecommendAppDO;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.LayeredStrategyWeightDto;
import cn.com.talrevex.tuia.domain.model.RecommendOrient;
import cn.com.talrevex.tuia.domain.model.StrategyType;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.enums.AdvertSubtypeEnum;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.adx.StrategyPointByActivityAlgTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.AdvertExposeService;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.AdvertRecommendService;
import cn.com.talrevex.tuia.service.AdvertSystemConfigService;
import cn.com.talrevex.tuia.service.LayeredStrategyService;
import cn.com.talrevex.tuia.service.ResourceTagsService;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.tuia.union.star.center.api.cache.service.RemoteDeviceUaParseCache;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.MobileUaInfoDTO;
import cn.com.talrevex.tuia.utils.AdxMediaTypeUtils;
import cn.com.talrevex.tuia.utils.TuiaStringUtils;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.CVRTypeEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.ResourceTagsTypeEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.netflix.hystrix.exception.HystrixRuntimeException;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.config.annotation.Reference;
import org.apache.dubbo.rpc.RpcException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class AdvertRecommendServiceImpl extends BaseCacheService implements  AdvertRecommendService {

    private static final Logger logger = LoggerFactory.getLogger(AdvertRecommendServiceImpl.class);

    private static final Set<String> EXPAND_TRANSFORM_SET = Sets.newHashSet("3", "5", "6", "7");

    /**
     * Raw config text listing agent ids that get the special OCPC floor; the public
     * calFinalFeeHandle reparses it on every call, while getSpecialAgentIdsList parses it once
     * into specialAgentIdsList.
     */
    @Value("${engine.config.special.agentids}")
    private String specialAgentIds;


    /**
     * Parsed form of specialAgentIds, filled on the first getSpecialAgentIdsList call and then
     * reused for the life of this bean instance.
     */
    private List<String> specialAgentIdsList;

    @Value("${tuia.nezha.dayu.scene.normal}")
    private String sceneNoraml;

    @Value("${tuia.nezha.dayu.scene.slotId}")
    private String sceneSlotId;

    @Value("${tuia.deviceInstallApps.hbaseDubbo:false}")
    private Boolean deviceInstallAppsHBaseForDubbo;


    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    @Autowired
    private AdvertOrderCacheService advertOrderCacheService;

    @Autowired
    private ResourceTagsService resourceTagsService;

    @Autowired
    private AdvertExposeService advertExposeService;

    @Resource
    private AdvertService advertService;

    @Autowired
    private RecommendAppDAO recommendAppDAO;

    @Reference
    private RemoteAdvertRecommendService remoteAdvertRecommendService;

    @Autowired
    private MediaCacheService mediaCacheService;
    @Resource
    private ExecutorService executorService;

    @Autowired
    private AdvertMaterialRecommendService advertMaterialRecommendService;

    /**
     * Value of AdvertMaterialDto.isPrevalent that marks a material as prevalent in setMaterials.
     */
    private static final Integer IS_PREVALENT = 1;

    @Autowired
    private TuiaMediaClientService tuiaMediaClientService;

    @Autowired
    private AppLowArpuCacheService appLowArpuCacheService;

    @Autowired
    private ServiceManager serviceManager;

    @Autowired
    private DayuSceneCache dayuSceneCache;

    @Autowired
    private LayeredStrategyService layeredStrategyService;

    @Autowired
    private ApolloPanGuService apolloPanGuService;

    @Autowired
    private RemoteDeviceUaParseCache remoteDeviceUaParseCache;

    /**
     * Applies a minimum to a returned fee. A special agent gets specialAgentOCPCMinPrice;
     * otherwise cvrType 0 uses adxOCPCClickMinPrice and any other value uses the
     * adx.ocpa.min.price setting. For example, with a floor of 50, a fee of 30 becomes 50 and a
     * fee of 80 stays 80. finalFee, agentId and cvrType must be non-null because they are unboxed
     * or dereferenced.
     */
    public Long calFinalFeeHandle(Long finalFee, Long agentId, Integer cvrType) throws TuiaException {
        // Reparsed on each call, so a config change is seen here even though
        // getSpecialAgentIdsList keeps its first parse.
        List<String> specialAgentIds = TuiaStringUtils.getStringListByStr(this.specialAgentIds);
        if (specialAgentIds.contains(agentId.toString())) {
            Long ocpcConvertMinPrice =
                    AdvertSystemConfigService.AdvertSystemConfigEnum.specialAgentOCPCMinPrice.getLongValue();
            finalFee = finalFee < ocpcConvertMinPrice ? ocpcConvertMinPrice : finalFee;
        } else {
            Long minClickPrice;
            if (cvrType.equals(0)) {
                minClickPrice =
                        AdvertSystemConfigService.AdvertSystemConfigEnum.adxOCPCClickMinPrice.getLongValue();
            } else {
                // getIntValue may throw TuiaException, which propagates; in adxRecommendAdvert
                // that ends the whole request with an empty list and no error log.
                minClickPrice = serviceManager.getIntValue("adx.ocpa.min.price").longValue();
            }
            finalFee = finalFee < minClickPrice ? minClickPrice : finalFee;
        }
        return finalFee;
    }

    /**
     * Returns the floor itself rather than applying it; getAdvertMaxFeeList stores it as the
     * advert's OCPC reverse price. Here the non-special branch compares cvrType with the CVR
     * subtype constant. It returns null when the agent is not special, the subtype is not CVR, and
     * the adx.ocpa.min.price read failed earlier.
     */
    private Long calFinalFeeHandle(List<String> specialAgentIds, Long agentId, Integer cvrType,
                                                Integer adxOcpaMinPrice) {
        if (specialAgentIds.contains(String.valueOf(agentId))) {
            return AdvertSystemConfigService.AdvertSystemConfigEnum.specialAgentOCPCMinPrice.getLongValue();
        } else {
            if (AdvertSubtypeEnum.CVR.getSubtype().equals(cvrType)) {
                return AdvertSystemConfigService.AdvertSystemConfigEnum.adxOCPCClickMinPrice.getLongValue();
            } else {
                if (adxOcpaMinPrice != null) {
                    return adxOcpaMinPrice.longValue();
                }
            }
            return null;
        }
    }

    /**
     * Entry point for ad-exchange recommendation. The order matters: the advert list and its
     * FilterResult side effects come first; the features are filled next, the engine call follows,
     * and CPA fees are adjusted last. Any Throwable, including a missing activity type, log map or
     * region id, is caught and answered with an empty list.
     */
    @Override
    public List<RcmdAdvertDto> adxRecommendAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp,
                                                  FilterResult filterResult, Map<Long, AdvertFilterVO> hasValidAdverts,
                                                  AdvQueryParam advQueryParam, ConsumerDto consumerDto) {
        try {
            ReqAdvertNewDto dto = new ReqAdvertNewDto();

            /**
             * 设置广告主列表
             */
            List<AdvertNewDto> advertNewDtoList = getAdvertMaxFeeList(hasValidAdverts,
                    filterResult, req.getAdxMediaType(),  AdxMediaTypeUtils.isOldAdxDirect(req), req);
            dto.setAdvertList(advertNewDtoList);

            /**
             * 设置adx流量的编码
             */
            buildImeiOaidIdfaMd5(req, consumerDto);
            /**
             * 设置用户特征
             */
            dto.setConsumerDto(consumerDto);
            /**
             * 设置媒体特征
             */
            AppDto appDto = new AppDto();
            appDto.setAppId(req.getAppId());
            appDto.setSlotId(req.getSlotId());
            // Relies on the slot id set just above; if the slot info lookup returns nothing, the
            // size and type fields stay unset.
            setSlotSize(appDto);
            setAppTags(appDto);
            dto.setAppDto(appDto);

            /**
             * 设置活动相关特征
             */
            AdvertActivityDto advertActivityDto = new AdvertActivityDto();
            advertActivityDto.setActivityId(req.getTalrevexActivityId());
            // Unboxed directly, so a request without an activity type throws here and falls into
            // the catch at the end.
            advertActivityDto.setActivityType(req.getTalrevexActivityType().longValue());
            advertActivityDto.setActivityUseType(req.getActivityUseType());
            advertActivityDto.setTag(req.getTag());
            advertActivityDto.setOperatingActivityId(req.getActivityId());
            advertActivityDto.setAdxRid(req.getLogExtMap().get("adxRid"));
            dto.setAdvertActivityDto(advertActivityDto);

            /**
             * 设置请求信息
             */
            RequestDto reqAdvertDto = new RequestDto();
            reqAdvertDto.setPriceSection(advQueryParam.getPhoneLevels());
            reqAdvertDto.setPutIndex(advQueryParam.getJoinNum());
            reqAdvertDto.setUa(req.getUa());
            // The region id must be a numeric string; otherwise NumberFormatException is thrown
            // and the request degrades to an empty list.
            reqAdvertDto.setCityId(Long.parseLong(advQueryParam.getRegionId()));
            reqAdvertDto.setConnectionType(advQueryParam.getNetworkTypes());
            reqAdvertDto.setIp(req.getIp());
            reqAdvertDto.setModel(advQueryParam.getPhoneModel());
            reqAdvertDto.setOrderId(req.getOrderId());
            reqAdvertDto.setOrderIds(req.getOrderIds());
            reqAdvertDto.setOperatorType(advQueryParam.getOperators());
            reqAdvertDto.setPhoneBrand(advQueryParam.getPhoneBrand());
            reqAdvertDto.setPhoneModel(advQueryParam.getPhoneModelNum());
            // Set from the request here, but adxRecommendOperate later overwrites it with 2 before
            // sending.
            reqAdvertDto.setAdxLoadType(req.getAdxLoadType());
            reqAdvertDto.setDayuArgumentsMap(advQueryParam.getDayuArguments());

            // 设置流量类型标签
            setFlowType(reqAdvertDto, req);

            // 设置算法特征
            setAlgFeatureMap(reqAdvertDto, req, advQueryParam);

            // 低价值用户
            Double appArpu = appLowArpuCacheService.getAppLowArpu(req.getAppId());
            if (appArpu != null) {
                reqAdvertDto.setLowArpuThresholdValue(appArpu);
            } else {
                reqAdvertDto.setLowArpuThresholdValue(advQueryParam.getLowArpuThresholdValue());
            }

            dto.setRequestDto(reqAdvertDto);
            // Both floor settings are read per request from serviceManager and passed to the
            // engine unchanged.
            Boolean ocpcBasePriceWhiteListStatus = serviceManager.getOcpcBasePriceWhiteListStatus();
            reqAdvertDto.setFloorPriceWhiteListOff(ocpcBasePriceWhiteListStatus);
            Long ocpcClickMinPrice = serviceManager.getOcpcClickMinPrice();
            reqAdvertDto.setFloorPrice(ocpcClickMinPrice);
            // 查询策略点
            if (req.getLogExtExpMap() == null) {
                req.setLogExtExpMap(new HashMap<>());
            }
            // The resulting scene strategy point is passed through to the engine call as its third
            // argument.
            String sceneDoubleFeeStrategyPoint = dayuSceneCache.getSceneDoubleFeeStrategyPoint(req, filterResult.getLogExtMap(), reqAdvertDto);
            List<RcmdAdvertDto> rcmdAdvertDtos = adxRecommendOperate(filterResult, dto, req, sceneDoubleFeeStrategyPoint);

            if(CollectionUtils.isEmpty(rcmdAdvertDtos)) {
                return Lists.newArrayList();
            }

            // CPA广告按最低价兜底出价
            for (RcmdAdvertDto rcmdAdvertDto : rcmdAdvertDtos) {
                // Runs for every returned advert, whatever its charge type; the publishing work is
                // queued on the executor and does not block this loop.
                addRcmdAppOrCloseFusingPackage(rcmdAdvertDto.getRecommendApps(), rcmdAdvertDto.getFusingOrientationPackages());
                // Finds the price package the engine picked; an advert without a package id gets
                // an empty AdvertPriceVO.
                AdvertPriceVO advertPriceVO = getRcmdAdvertPriceVO(hasValidAdverts, rcmdAdvertDto);
                // Only CPA results are adjusted. A missing subtype counts as 0, which selects the
                // click floor in calFinalFeeHandle.
                if ("CPA".equals(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType()).getDesc())) {
                    Integer cvrType = Optional.ofNullable(
                            advertPriceVO.getSubtype()).orElse(0);
                    long advertId = rcmdAdvertDto.getAdvertId();
                    AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
                    // When the advert is missing from cache, its fee is left as the engine
                    // returned it.
                    if(advertVO == null){
                        logger.info("serviceManager.getAdvert error, advertVO is null the advertId = [{}]", advertId);
                        continue;
                    }
                    Long aFee = rcmdAdvertDto.getFee();
                    // For example, an engine fee of 30 with an OCPA floor of 45 is returned as 45.
                    Long finalFee = calFinalFeeHandle(aFee, advertVO.getAdvertPlan().getAgentId(), cvrType);
                    rcmdAdvertDto.setFee(finalFee);
                }
            }

            return rcmdAdvertDtos;
        } catch (Throwable ex) {
            // TuiaException is treated as an expected failure and is not logged; every failure
            // returns an empty list.
            if (!(ex instanceof TuiaException)) {
                logger.error("RecommendAdvert Service happen exception, begine degrade handle", ex);
            }
            return Lists.newArrayList();
        }
    }

    /**
     * Picks the first entry of the advert's sorted price set whose package id and advert id both
     * match the result. With no package id or no match it returns a blank AdvertPriceVO rather
     * than null, so callers can read its fields.
     */
    private AdvertPriceVO getRcmdAdvertPriceVO(Map<Long, AdvertFilterVO> hasValidAdverts, RcmdAdvertDto rcmdAdvertDto) {
        AdvertPriceVO advertPriceVO = new AdvertPriceVO();
        if (rcmdAdvertDto.getPackageId() != null) {
            AdvertFilterVO advertFilterVO = hasValidAdverts.get(rcmdAdvertDto.getAdvertId());
            List<AdvertPriceVO> advertPriceList = advertFilterVO.getAdvertPriceVOSortedSet().stream()
                    .filter(orientation -> orientation.getAdvertOrientationPackageId()
                            .equals(rcmdAdvertDto.getPackageId()) &&
                            orientation.getAdvertId().equals(rcmdAdvertDto.getAdvertId()))
                    .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(advertPriceList)) {
                advertPriceVO = advertPriceList.get(0);
            }
        }
        return advertPriceVO;
    }

    /**
     * Returns at once when both sets are empty. Otherwise it queues a task that removes
     * whitelisted adverts from the fusing packages and publishes the rest. The app set takes part
     * only in the early-return check.
     */
    @Override
    public void addRcmdAppOrCloseFusingPackage(Set<RecommendAppDto> recommendApps,
                                               Set<FusingOrientationPackageDto> fusingOrientationPackages) {
        if (CollectionUtils.isEmpty(recommendApps) && CollectionUtils.isEmpty(fusingOrientationPackages)) {
            return;
        }
        //关闭熔断
        executorService.execute(() -> {
            if (!CollectionUtils.isEmpty(fusingOrientationPackages)) {
                Set<FusingOrientationPackageDto> filterResult = fillterWhite(fusingOrientationPackages);
                publishFusingOrientPackage(filterResult);
            }
        });
    }


    /**
     * 过滤白名单 白名单的广告不进行熔断
     *
     * @param fusingOrientationPackages
     * @return
     */
    private Set<FusingOrientationPackageDto> fillterWhite(Set<FusingOrientationPackageDto> fusingOrientationPackages) {
        // The whitelist is read from configuration on each call. Packages whose advert id appears
        // in it are dropped and are never published for fusing.
        String fusingWhiteAdvert = apolloPanGuService.getIdMapStrByKeyStr("fusing.white.advert");
        Set<Long> advertIds = StringTool.getLongSetByStr(fusingWhiteAdvert);
        return fusingOrientationPackages.stream()
                .filter(dto -> !advertIds.contains(dto.getAdvertId()))
                .collect(Collectors.toSet());
    }


    /**
     * Inserts one row per recommended app, each stamped with the current date as returned by
     * DateUtils.getDayDate, with that app's bias and recommend type.
     */
    private void addRecommendApp(Set<RecommendAppDto> recommendApps) {
        Date curDate = DateUtils.getDayDate(new Date());
        for (RecommendAppDto recommendAppDto : recommendApps) {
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

    private void setSlotSize(AppDto appDto) {
        Optional.ofNullable(tuiaMediaClientService.getSlotInfo(appDto.getSlotId()))
                .ifPresent(slotMsInfoDto -> {
                    appDto.setSlotHeight(slotMsInfoDto.getHeight());
                    appDto.setSlotWidth(slotMsInfoDto.getWidth());
                    appDto.setSlotType(slotMsInfoDto.getSlotType());
                });
    }

    /**
     * Precedence is SDK, then device id, then other. An sdkVersion value wins even when an imei is
     * present. Only the other-flow path records the ad-exchange scene, and a request with no log
     * map gets no flow type at all.
     */
    private static void setFlowType(RequestDto reqAdvertDto, ObtainAdvertReq req) {
        if (req.getLogExtMap() == null) {
            return;
        }
        Map<String, String> logExtMap = req.getLogExtMap();
        // 1.sdk流量
        if (StringUtils.isNotBlank(logExtMap.get("sdkVersion"))) {
            reqAdvertDto.setFlowType(FlowTypeEnum.SDK_FLOW.getIndex());
            return;
        }
        //2.adx流量
        if (getImeiByLogExtMap(logExtMap)) {
            reqAdvertDto.setFlowType(FlowTypeEnum.ADX_FLOW.getIndex());
            return;
        }
        //3.其他流量
        reqAdvertDto.setFlowType(FlowTypeEnum.OTHER_FLOW.getIndex());
        reqAdvertDto.setAdxScene(req.getAdxMediaType());

    }

    /**
     * Collects algorithm features from the log maps into a fresh map. For baiduAppId, the
     * experiment map value wins over the log map value. The AlgFeatureMapEnum entries each receive
     * both maps. Device details come from the query's parsed UA info, or from a cached UA parse
     * when the query has none. When both are missing, those request fields stay unset.
     */
    private void setAlgFeatureMap(RequestDto requestDto, ObtainAdvertReq req, AdvQueryParam advQueryParam) {
        Map<String, String> algFeatureMap = new HashMap<>();
        Map<String, String> logExtMap = (Map) Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        Map<String, String> logExtExpMap = (Map) Optional.ofNullable(req.getLogExtExpMap()).orElse(new HashMap<>());

        algFeatureMap.put("activityPage", logExtMap.get("activityPage"));
        // Stored under the key dms2A and holds the leading dot-separated segment of dsm2, so
        // "3.1.7" becomes "3".
        algFeatureMap.put("dms2A", getDsm2A(logExtMap.get("dsm2")));
        algFeatureMap.put("osVersion", logExtMap.get("osVersion"));
        algFeatureMap.put("activitySkinType", logExtMap.get("activitySkinType"));
        algFeatureMap.put("deviceTrademark", logExtMap.get("deviceTrademark"));
        algFeatureMap.put("brandName", advQueryParam.getBrandName());

        // 百度助手算法需求
        String baiduAppId = logExtExpMap.getOrDefault("baiduAppId", logExtMap.get("baiduAppId"));
        algFeatureMap.put("baiduAppId", baiduAppId);

        AlgFeatureMapEnum.extAppTrade.putFeature(algFeatureMap, logExtExpMap, logExtMap);
        AlgFeatureMapEnum.externalAdBlockId.putFeature(algFeatureMap, logExtExpMap, logExtMap);
        AlgFeatureMapEnum.externalAdBlockTypeId.putFeature(algFeatureMap, logExtExpMap, logExtMap);
        AlgFeatureMapEnum.groupId.putFeature(algFeatureMap, logExtExpMap, logExtMap);
        AlgFeatureMapEnum.resourceId.putFeature(algFeatureMap, logExtExpMap, logExtMap);
        AlgFeatureMapEnum.priceType.putFeature(algFeatureMap, logExtExpMap, logExtMap);
        AlgFeatureMapEnum.ideaId.putFeature(algFeatureMap, logExtExpMap, logExtMap);

        requestDto.setAlgFeatureMap(algFeatureMap);

        MobileUaInfoDTO mobileUaInfoDTO = advQueryParam.getMobileUaInfoDTO();

        if(null == mobileUaInfoDTO){
            mobileUaInfoDTO = remoteDeviceUaParseCache.getMobileInfoByUa(req.getUserAgent());
        }

        if(Objects.nonNull(mobileUaInfoDTO)){
            // Missing string fields default to an empty string, while the price level and first
            // show time stay null when absent.
            requestDto.setPhoneModelCode((String) Optional.ofNullable(mobileUaInfoDTO.getPhoneModel()).orElse(""));
            requestDto.setBrandNameEn((String) Optional.ofNullable(mobileUaInfoDTO.getBrandNameEn()).orElse(""));
            requestDto.setPhonePriceLevel(mobileUaInfoDTO.getPhonePriceLevel()!=null?mobileUaInfoDTO.getPhonePriceLevel().toString():null);
            requestDto.setFirstShowTime(mobileUaInfoDTO.getFirstShowTime() != null
                    ? Integer.valueOf(mobileUaInfoDTO.getFirstShowTime().intValue()) : null);
            requestDto.setDmplspCustom(Optional.ofNullable(mobileUaInfoDTO.getDmpIspCustom()).orElse(null));
            requestDto.setPhoneOs((String) Optional.ofNullable(mobileUaInfoDTO.getPhoneOs()).orElse(""));
        }
    }

    /**
     * Picks the first non-blank hash in the order imeiMd5, oaidMd5, idfaMd5. If all three are
     * blank, consumerDto keeps whatever value it already had.
     */
    private void buildImeiOaidIdfaMd5(ObtainAdvertReq req, ConsumerDto consumerDto) {
        Map<String, String> logExtMap = (Map) Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());

        String imeiOaidIdfaMd5 = logExtMap.get("imeiMd5");
        if (StringUtils.isNotBlank(imeiOaidIdfaMd5)) {
            consumerDto.setImeiOaidIdfaMd5(imeiOaidIdfaMd5);
            return;
        }

        imeiOaidIdfaMd5 = logExtMap.get("oaidMd5");
        if (StringUtils.isNotBlank(imeiOaidIdfaMd5)) {
            consumerDto.setImeiOaidIdfaMd5(imeiOaidIdfaMd5);
            return;
        }

        imeiOaidIdfaMd5 = logExtMap.get("idfaMd5");
        if (StringUtils.isNotBlank(imeiOaidIdfaMd5)) {
            consumerDto.setImeiOaidIdfaMd5(imeiOaidIdfaMd5);
            return;
        }

    }

    /**
     * 判断请求是否有deviceId(imei||imeiMD5)
     *
     * @param logExtMap
     * @return
     */
    private static boolean getImeiByLogExtMap(Map<String, String> logExtMap) {
        // Only a raw imei or imeiMd5 counts; requests carrying only oaid or idfa hashes are not
        // treated as ADX flow by setFlowType.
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
     * 设置媒体的标签信息
     *
     * @param appDto
     */
    private void setAppTags(AppDto appDto) {
        //应用流量标签
        List<String> flowAppTags = mediaCacheService.getAppFlowTags(appDto.getAppId());
        //应用行业标签
        List<String> industryTags = mediaCacheService.getAppIndustryTags(appDto.getAppId());
        //广告位行业标签
        List<MediaTagDto> slotidTags = mediaCacheService.getSlotidTags(appDto.getSlotId());
        //媒体情感分类
        Long emoBlockTags = mediaCacheService.getAppEmoBlockTag(appDto.getAppId());

        // The flow tag list must hold exactly two entries, tag id then parent id. The industry
        // list is read in the opposite order, parent then id. Any other size leaves those fields
        // unset.
        if (flowAppTags.size() == 2) {
            appDto.setTrafficTagId(flowAppTags.get(0));
            appDto.setTrafficTagPid(flowAppTags.get(1));
        }
        if (industryTags.size() == 2) {
            appDto.setAppIndustryTagPid(industryTags.get(0));
            appDto.setAppIndustryTagId(industryTags.get(1));
        }

        // Slot tags are matched by parent id against these two fixed values. If several tags share
        // a parent id, the last one in the list wins.
        Long slotIndustryType = 9L;
        Long slotAccessType = 59L;
        slotidTags.forEach(dto -> {
            Long tagPid = dto.getPid();
            if (slotIndustryType.equals(tagPid)) {
                appDto.setSlotIndustryTagPid(String.valueOf(tagPid));
                appDto.setSlotIndustryTagId(String.valueOf(dto.getTagId()));
            }
            if (slotAccessType.equals(tagPid)) {
                appDto.setSlotAccessTagId(dto.getTagId());
            }
        });

        // A value of -1 from the cache means no emotion tag and is not copied.
        if (emoBlockTags != null && emoBlockTags != -1L) {
            appDto.setAppEmoBlockTagId(emoBlockTags);
        }
    }

    /**
     * Builds one engine entry per max-fee price package of each valid advert and records the side
     * outputs in filterResult. Exceptions are caught inside: the list built so far is returned,
     * and the filterResult fields set at the end are then left untouched.
     */
    private List<AdvertNewDto> getAdvertMaxFeeList(Map<Long, AdvertFilterVO> hasValidAdverts,
                                                   FilterResult filterResult,
                                                   Integer adxMediaType, Boolean oldAdxDirect, ObtainAdvertReq req) throws Exception {
        List<AdvertNewDto> advertDtoList = Lists.newArrayList();
        try {
            // A null advert map yields an empty list and leaves filterResult unchanged.
            if (hasValidAdverts == null) {
                return advertDtoList;
            }
            Set<String> specialWeightAppIdList = mediaCacheService.getSpecialWeightAppIdList();
            Map<Long, AdvertFilterVO> nezhaFilterMap = Maps.newHashMap();
            List<RecommendOrient> recommendOrientList = Lists.newArrayListWithExpectedSize(hasValidAdverts.size());
            List<RecommendOrient> freeRecommendOrientList = Lists.newArrayListWithExpectedSize(hasValidAdverts.size());

            // 分层策略信息
            Map<Long, List<LayeredStrategyWeightDto>> strategyMap = layeredStrategyService.queryStrategyWeightMapCache(filterResult.getAppId());

            // 指定媒体/广告位 分层策略
            Map<String, Map<Long, Double>> specifyWeightMap = layeredStrategyService.querySpecifyWeightMap(filterResult.getAppId(), req);

            // The OCPA floor is read once per request outside the loop. A read failure is logged
            // and leaves it null, so reverse prices may come out null.
            List<String> specialAgentIdsList = getSpecialAgentIdsList();
            Integer adxOcpaMinPrice = null;
            try {
                adxOcpaMinPrice = serviceManager.getIntValue("adx.ocpa.min.price");
            } catch (TuiaException e) {
                logger.warn("准备维稳价格参数 异常", e);
            }

            for (Map.Entry<Long, AdvertFilterVO> entry : hasValidAdverts.entrySet()) {
                /**
                 * 填充广告主tags
                 */
                Long key = entry.getKey();
                AdvertFilterVO filterVO = entry.getValue();
                Set<String> spreadTags = resourceTagsService.getResoureTagsDOById(key, ResourceTagsTypeEnum.AD);

                /**
                 * 广告权重
                 */
                Double weight = advertService.getWeightByIdFromCache(key, filterResult.getAppId(), specialWeightAppIdList, filterVO.getAdvertWeight());
                AdvertVO advertVO = advertMapCacheManager.getAdvertCache(key);
                // Adverts missing from cache are skipped entirely, so neither their packages nor
                // their unsent-package copies are recorded.
                if (advertVO == null) {
                    logger.info("getAdvertMaxFeeList advertVO is null, the advertId = [{}]", key);
                    continue;
                }
                // An unset flow bidding type is treated as 1 when choosing which max-fee packages
                // to send.
                Integer flowBiddingType = Optional.ofNullable(advertVO.getAdvertPlan().getFlowBiddingType()).orElse(1);
                List<AdvertPriceVO> maxFeeAdvertPriceList = filterVO.getMaxFeeAdvertListForNezhaInExpand(flowBiddingType);

                /**
                 * 填充广告主包，并进行填充
                 */
                for (AdvertPriceVO advertPriceVO : maxFeeAdvertPriceList) {
                    AdvertNewDto advertDto = new AdvertNewDto();
                    advertDto.setAdvertId(key);
                    /**
                     * 设置advertDto
                     */
                    buildByPriceVO(advertDto, advertPriceVO, advertVO, adxMediaType, oldAdxDirect);
                    // The package subtype is mapped to the engine's CVR type. Depth conversion
                    // settings come from the package first and fall back to the advert.
                    advertDto.setCvrType(CVRTypeEnum.changeSubtypeToCVRType(advertPriceVO.getSubtype()));
                    advertDto.setDepthCvrType(advertPriceVO.getDepthSubtype());
                    advertDto.setDepthTargetPrice(advertPriceVO.getDepthTargetPrice() != null
                            ? Long.valueOf(advertPriceVO.getDepthTargetPrice().longValue()) : null);
                    //如果包里没有设置深度cvr，就去广告下查找
                    if (null == advertDto.getDepthCvrType()) {
                        advertDto.setDepthCvrType(advertVO.getDepthSubtype());
                        advertDto.setDepthTargetPrice(advertVO.getDepthTargetPrice() != null
                                ? Long.valueOf(advertVO.getDepthTargetPrice().longValue()) : null);
                    }
                    advertDto.setAccountId(filterVO.getAccountId().toString());
                    advertDto.setMatchTagNums(filterVO.getMatchTags());
                    //投放对象
                    advertDto.setReleaseTarget(advertPriceVO.getPutTargetType());
                    //重点app价格
                    advertDto.setImportantAppFee(advertPriceVO.getFocusAppConvertCost());
                    //非重点app出价类型
                    advertDto.setDisAppFeeType(advertPriceVO.getDisAppFeeType());
                    //广告主行业
                    advertDto.setResourceTagNum(advertVO.getAdvertTagDO().getResourceTag());
                    //目标app
                    advertDto.setTargetAppLimit(advertPriceVO.getTargetAppLimit());
                    //强定向
                    advertDto.setStrongTarget(advertPriceVO.getStrongTarget());
                    //支持小包
                    advertDto.setPackageType(advertPriceVO.getPackageType());
                    //疲劳度
                    advertDto.setNewTradeTagNum(advertPriceVO.getNewTradeTagNum());
                    //定向包行业
                    advertDto.setNewTradeTagId(advertPriceVO.getNewTradeTagId());
                    //评估价
                    advertDto.setAssessCost(advertVO.getAdvertPlan().getAssessCost());
                    //是否可以顶低arpu
                    advertDto.setCanReplaceLowArpu(advertPriceVO.getCanReplaceLowArpu());

                    /*对用户的投放次数，当前固定为空*/
                    String times = null;
                    if (StringUtils.isNotBlank(times)) {
                        advertDto.setLaunchCountToUser(Long.parseLong(times));
                    } else {
                        advertDto.setLaunchCountToUser(0L);
                    }

                    /*构建filterResult推荐的orientationId*/
                    buildFilterResultRecommendPackage(advertDto, recommendOrientList, freeRecommendOrientList);
                    advertDto.setSpreadTags(spreadTags);

                    if (advertVO != null && advertVO.getAdvertTagDO() != null) {
                        Optional.ofNullable(advertVO.getAdvertTagDO().getAdvertTradeId()).ifPresent(advertTradeId -> {
                            advertDto.setIndustryTag(String.valueOf(advertTradeId));
                        });
                        Optional.ofNullable(advertVO.getAdvertTagDO().getNewAdvertTradeId()).ifPresent(newAdvertTradeId -> {
                            advertDto.setIndustryTagNew(String.valueOf(newAdvertTradeId));
                        });
                    }

                    // The weight is refined in a chain: cached base weight, then the app-layer
                    // strategy, then the media/slot-specific weights. Each step takes the previous
                    // result, so reordering changes the outcome.
                    advertDto.setWeight(weight);

                    // 计算完分层的 app/ 广告主 权重
                    advertDto.setWeight(layeredStrategyService.calculateAppWeight(advertPriceVO, advertDto.getWeight(), strategyMap));
                    advertDto.setWeight(layeredStrategyService.calculateSpecifyWeight(advertPriceVO, advertDto.getWeight(), specifyWeightMap));

                    advertDto.setBudgetSmooth(advertPriceVO.getBudgetSmooth());
                    advertDto.setFloorPriceWhilteAdvert(advertPriceVO.getIsObctTag());
                    advertDto.setHitUserInterest(advertPriceVO.getHitUserInterest());
                    advertDto.setNewTradeName(advertPriceVO.getNewTradeName());
                    // The linkage subtype is looked up by the new trade name set just above.
                    advertDto.setLinkageSubtype(advertMapCacheManager.getPutLinkageConfig(advertDto.getNewTradeName()));
                    advertDto.setOutOrderRate(null);

                    // A missing subtype defaults to CVR, which makes calFinalFeeHandle choose the
                    // click floor for non-special agents.
                    Integer cvrType = Optional.ofNullable(advertPriceVO.getSubtype()).orElse(AdvertSubtypeEnum.CVR.getSubtype());
                    advertDto.setOcpcReversePrice(
                            calFinalFeeHandle(specialAgentIdsList, advertVO.getAdvertPlan().getAgentId(), cvrType, adxOcpaMinPrice));
                    // Present tags are converted to Integer, and a missing tag stays null for the
                    // engine.
                    Integer expandAdvert = advertPriceVO.getOcpcExpandTag() == null ? null : new Integer(advertPriceVO.getOcpcExpandTag());
                    advertDto.setExpandAdvert(expandAdvert);
                    Integer peoplePrffer = advertPriceVO.getPeoplePrffer() == null ? null : new Integer(advertPriceVO.getPeoplePrffer());
                    advertDto.setPeopleExpand(peoplePrffer);
                    advertDto.setAdxExpand(advertPriceVO.getAdxExpandTag());
                    advertDtoList.add(advertDto);
                }

                // Compares this advert's package ids with the package ids in the whole list built
                // so far. Packages that were never sent are kept, in a bean copy of the filter VO
                // whose sorted set holds only them, under the advert id. For example, packages 11,
                // 12 and 13 with only 11 sent give a copy holding 12 and 13.
                List<Long> orientationIdList = filterVO.getAdvertPriceVOSortedSet().stream().map(AdvertPriceVO::getAdvertOrientationPackageId).collect(Collectors.toList());
                List<Long> nezhaOrientationIdList = advertDtoList.stream().map(AdvertNewDto::getPackageId).collect(Collectors.toList());

                orientationIdList.removeAll(nezhaOrientationIdList);
                if (!CollectionUtils.isEmpty(orientationIdList)) {
                    Set<AdvertPriceVO> filterSet = filterVO.getAdvertPriceVOSortedSet().stream().filter(e -> orientationIdList.contains(e.getAdvertOrientationPackageId())).collect(Collectors.toSet());
                    AdvertFilterVO advertFilterVOCopy = (AdvertFilterVO) BeanUtils.copy(filterVO, AdvertFilterVO.class);
                    advertFilterVOCopy.setAdvertPriceVOSortedSet(new TreeSet<>(filterSet));
                    nezhaFilterMap.put(key, advertFilterVOCopy);
                }
            }

            // Reached only when every advert was processed without an exception.
            filterResult.setSendEngineCnt(advertDtoList.size());
            filterResult.setRecomAdIds(recommendOrientList);
            filterResult.setRecomFreeAdIds(freeRecommendOrientList);
            filterResult.setNezhaFilterMap(nezhaFilterMap);
        } catch (
                Exception ex) {
            if (!(ex instanceof TuiaException)) {
                logger.error("RecommendAdvert getAdvertMaxFeeList happen exception, begine degrade handle", ex);
            }
        } catch (Throwable throwable) {
            logger.error("getAdvertMaxFeeList error", throwable);
        }
        return advertDtoList;
    }


    /**
     * A fee of exactly 0 marks a free package and goes to the free list. Any other fee goes to the
     * paid list, each entry recorded as an advert id and package id pair.
     */
    private void buildFilterResultRecommendPackage(AdvertNewDto advertDto, List<RecommendOrient> recommendOrientList, List<RecommendOrient> freeRecommendOrientList) {
        if (advertDto.getFee() == 0) {
            //免费包
            freeRecommendOrientList.add(new RecommendOrient(advertDto.getAdvertId(), advertDto.getPackageId()));
        } else {
            recommendOrientList.add(new RecommendOrient(advertDto.getAdvertId(), advertDto.getPackageId()));
        }

    }

    /**
     * A null price VO leaves the entry with only its advert id. The market convert cost takes
     * priority over the package convert cost. pacingPeriod and setMaterials fill budgets and
     * material ids, and the discount rate depends on the charge type and the advert.
     */
    private void buildByPriceVO(AdvertNewDto advertDto, AdvertPriceVO advertPriceVO, AdvertVO advertVO,
                                Integer adxMediaType, Boolean oldAdxDirect) {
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

        // 关联素材
        setMaterials(advertDto, advertPriceVO);

        advertDto.setDiscountRate(advertMapCacheManager.getAdvertBidRateNoCache(advertPriceVO.getChargeType(), advertVO));
    }

    /**
     * Sends only the ids of the materials bound to the package, one MaterialDto per id, with no
     * visual features.
     */
    private void setMaterials(AdvertNewDto advertDto, AdvertPriceVO advertPriceVO) {
        Set<Long> materialIds = advertPriceVO.getMaterialsBind();
        Set<MaterialDto> materialsSet = new HashSet<>();
        for (Long materialId : materialIds) {
            MaterialDto materialDto = new MaterialDto();
            materialDto.setId(materialId);
            materialsSet.add(materialDto);
        }
        advertDto.setMaterials(materialsSet);
    }

    /**
     * Loads all materials of the advert for the given media type and keeps those bound to this
     * package, filled with features. If the package binds none, or the advert has none, the
     * entry's current materials stay as they are.
     */
    private void setMaterialFeature(AdvertPriceVO advertPriceVO , AdvertNewDto advertNewDto, Integer adxMediaType,
                                    Boolean oldAdxDirect) {
        Set<Long> materialIds = advertPriceVO.getMaterialsBind();
        if (CollectionUtils.isEmpty(materialIds)) {
            return;
        }
        // 广告下所有素材
        List<AdvertMaterialDto> advertMaterialDtos = advertMaterialRecommendService.getMaterialListByAdvertId(advertPriceVO.getAdvertId(), adxMediaType, oldAdxDirect);
        if (CollectionUtils.isEmpty(advertMaterialDtos)) {
            return;
        }
        Set<MaterialDto> materialDtos = Sets.newHashSet();
        advertMaterialDtos.stream().forEach(dto -> {
            if (materialIds.contains(dto.getId())) {
                setMaterials(materialDtos, dto);
            }
        });
        advertNewDto.setMaterials(materialDtos);
    }



    /**
     * Visual features are copied only when the material has a photo id. The prevalent flag is true
     * only when isPrevalent equals IS_PREVALENT. dpaMaterial is 1 only for the fixed ad-exchange
     * id 90000000 and 0 otherwise.
     */
    private void setMaterials(Set<MaterialDto> materialDtos, AdvertMaterialDto dto) {
        MaterialDto materialDto = new MaterialDto();
        materialDto.setId(dto.getId());
        if (null != dto.getPhotoId()) {
            materialDto.setAtmosphere(dto.getAtmosphere());
            materialDto.setBackgroundColour(dto.getBgColour());
            materialDto.setBodyElement(dto.getBodyElement());
            materialDto.setCarton(dto.getCarton());
            materialDto.setInterception(dto.getInterception());
            materialDto.setPrevalent(IS_PREVALENT.equals(dto.getIsPrevalent())? true: false);
        }
        materialDto.setDpaMaterial(Objects.equals(dto.getAdxId(), 90000000L)? 1 : 0);
        //设置dpa 模板ID
        materialDto.setAdxStyleId(dto.getAdxStyleId());
        materialDtos.add(materialDto);
    }

    /**
     * Marks filterResult with the "nezha" link before the call, so the mark stays even if the call
     * fails. The load type and log type are overwritten for every request. RpcException and
     * Hystrix failures are logged at info with their own CAT counters, other exceptions are logged
     * as errors, and every failure returns an empty list.
     */
    private List<RcmdAdvertDto> adxRecommendOperate(FilterResult filterResult, ReqAdvertNewDto dto,
                                                    ObtainAdvertReq req, String sceneDoubleFeeStrategyPoint) throws Exception {
        filterResult.setLinkParagraph("nezha");
        try {
            Map<String, String> reqMap = req.getLogExtMap();

            // A request with no log map throws here; the catch below turns it into an empty list.
            int newStrategyPoint = getNewStrategyPoint(reqMap);

            dto.getRequestDto().setAdxLoadType(2);
            dto.getRequestDto().setAdxLogType(AdxEnums.AdxLogType.RELOG.getType());
            // The filter result type follows the same strategy point that is sent to the engine.
            filterResult.setType(FilterResult.getTypeByStrategyPoint(newStrategyPoint));
            return remoteAdvertRecommendService.batchRecommend(dto, String.valueOf(newStrategyPoint), sceneDoubleFeeStrategyPoint);
        } catch (RpcException e) {
            logger.info("adxRecommendOperate RpcException ", e);
            CatUtil.log(CatGroupEnum.CAT_111012.getCode());
        } catch (Exception e) {
            if (e instanceof HystrixRuntimeException) {
                logger.info("adxRecommendOperate HystrixRuntimeException ", e);
                CatUtil.log(CatGroupEnum.CAT_111013.getCode());
            } else {
                logger.error("adxRecommendOperate error,the error is", e);
            }
        }
        return Lists.newArrayList();
    }

    /**
     * With a blank algType the fixed default 252 is used; otherwise the enum maps the value to its
     * strategy point.
     */
    private int getNewStrategyPoint(Map<String, String> reqMap) {
        int newStrategyPoint = 252;
        String algType = reqMap.get("algType");
        if (StringUtils.isBlank(algType)) {
            return newStrategyPoint;
        }
        return StrategyPointByActivityAlgTypeEnum.getStrategyPointByAlgType(algType);
    }

    /**
     * Returns the text before the first dot, or null for blank input. For example, "10.2" gives
     * "10", and a value with no dot is returned whole.
     */
    private String getDsm2A(String dsm2) {
        if (StringUtils.isBlank(dsm2)) {
            return null;
        }
        try {
            // A value such as "." splits into an empty array. Indexing that throws, and the catch
            // below turns it into null.
            return dsm2.split("\\.")[0];
        } catch (Exception e) {
            logger.error("getDsm2A is error, dsm2:{}", dsm2);
            return null;
        }
    }

    /**
     * Converts a legacy strategy point through StrategyType and sends the request under the fixed
     * scene point "101". Any exception is logged and answered with an empty list.
     */
    private List<RcmdAdvertDto> doRecommendOperate(Long strategyPoint, FilterResult filterResult, ReqAdvertNewDto dto) throws Exception {
        filterResult.setLinkParagraph("nezha");
        int newStrategyPoint = StrategyType.getNewTypeByStrategyPoint(strategyPoint.intValue());
        try {
            return remoteAdvertRecommendService.batchRecommend(dto, String.valueOf(newStrategyPoint), "101");
        } catch (Exception e) {
            logger.error("batchRecommend error,the error is : [{}]", e);
        }
        return Lists.newArrayList();
    }

    /**
     * Expands the package's period settings into two 24-entry lists indexed by hour, one for
     * budget and one for count. A count-type period spreads its value evenly over its hours, with
     * integer division. For example, 300 over 9–12 gives 100 each for hours 9, 10 and 11, and 100
     * over the same hours gives 33. An hourly-type period uses its value as is. Hours with no
     * value get PACING_BUDGET_ONLY.
     */
    private void pacingPeriod(AdvertPriceVO advertPriceVO, AdvertNewDto advertNewDto) {
        List<AdvertPlanPeriodDO> advertPlanPeriodDOS = advertPriceVO.getPeriods();
        advertNewDto.setPackageBudget(advertPriceVO.getBudgetPerDay());
        advertNewDto.setAdvertBudget(advertPriceVO.getAdvertBudgetPerDay());
        Map<Integer, Long> hourlyBudgetFeeMap = Maps.newConcurrentMap();
        Map<Integer, Long> hourlyBudgetCountMap = Maps.newConcurrentMap();

        /*每小时平均预算to filter*/
        for (AdvertPlanPeriodDO advertPlanPeriodDO : advertPlanPeriodDOS) {
            // Periods with no value set contribute nothing, and their hours fall back to the
            // default.
            if (advertPlanPeriodDO.getPeriodValue() == null) {
                continue;
            }
            Integer startHour = DateUtils.getHour(advertPlanPeriodDO.getStartHour());
            Integer endHour = DateUtils.getHour(advertPlanPeriodDO.getEndHour());
            // A period whose start and end fall in the same hour is widened to one hour, for
            // example 10–10 becomes 10–11; this also keeps the divisions below from dividing by
            // zero.
            if (startHour == endHour) {
                endHour = startHour + 1;
            }
            Long averageFee = 0L;
            Long averageCount = 0L;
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
            // A value that rounds down to 0, such as 2 over 3 hours, writes nothing, so those
            // hours keep the default.
            if (averageFee != 0) {
                // The end hour is not served, so a 9-to-12 period writes hours 9, 10 and 11.
                // Each period sets only one of averageFee and averageCount to a non-zero value, so
                // only one of these loops runs. A later period overwrites an earlier one on hours
                // they share.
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
        // Builds all 24 hours in order, so list index equals hour of day for the engine.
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
     * Parses the config once on first use and returns the same list afterwards. Unlike the public
     * calFinalFeeHandle, it does not pick up later changes to specialAgentIds within this
     * instance.
     */
    public List<String> getSpecialAgentIdsList() {
        if(specialAgentIdsList == null) {
            specialAgentIdsList = TuiaStringUtils.getStringListByStr(specialAgentIds);
        }
        return specialAgentIdsList;
    }

}
