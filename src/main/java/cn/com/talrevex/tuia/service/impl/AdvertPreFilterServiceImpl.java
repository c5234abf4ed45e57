package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.OneIdFeatureDto;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.form.OneIdFeatureForm;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.remoteservice.RemoteOneIdFeatureService;
import cn.com.talrevex.bigdata.online.service.api.dto.DeviceFilterDto;
import cn.com.talrevex.bigdata.online.service.api.form.DeviceResourceForm;
import cn.com.talrevex.bigdata.online.service.api.remoteservice.RemoteDeviceResourceService;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.nezha.engine.api.dto.OneIdDataDto;
import cn.com.talrevex.spring.boot.starter.dsp.sampler.SamplerLog;
import cn.com.talrevex.tuia.algo.engine.api.req.v4.IdeaUnitDTO;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertPackageAppAdjustFeeCacheService;
import cn.com.talrevex.tuia.cache.AdvertSimilarTradeCache;
import cn.com.talrevex.tuia.cache.AppImproveBiddingAdvertCache;
import cn.com.talrevex.tuia.cache.LowArpuCacheService;
import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertTradeAcceptLevelEnum;
import cn.com.talrevex.tuia.domain.dataobject.AdvertSimilarTradeDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.flow.MediaSlotListVO;
import cn.com.talrevex.tuia.domain.flow.SlotChooseAdverttVO;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AdxOrientDataParam;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.PhoneInfo;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.SimilarAdvertLogVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.NetworkTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.filter.service.TradeTagRuleFilterService;
import cn.com.talrevex.tuia.middleware.redis.AdxWebRedisHandler;
import cn.com.talrevex.tuia.model.AdxObtainAdvertReq;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.AdvertGroupService;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertPreFilterService;
import cn.com.talrevex.tuia.service.AdvertQueryService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.DmpTagDataService;
import cn.com.talrevex.tuia.service.MultipleExposureService;
import cn.com.talrevex.tuia.service.buildparam.MediaSlotListService;
import cn.com.talrevex.tuia.service.buildparam.SlotChooseAdvertService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.tuia.utils.MD5;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.DisAppFeeTypeEnum;
import cn.com.tuia.advert.enums.PutTargetTypeEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.netflix.hystrix.exception.HystrixRuntimeException;

import java.lang.reflect.UndeclaredThrowableException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.SortedSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.dubbo.config.annotation.Reference;
import org.apache.dubbo.rpc.RpcException;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 广告预过滤
 */
@Service
public class AdvertPreFilterServiceImpl extends BaseService implements AdvertPreFilterService {

    private final static Logger logger = LoggerFactory.getLogger(AdvertPreFilterServiceImpl.class);

    /**
     * Separates the parts of the CPA fee cache keys built by getCpaKey and the advert ids appended
     * to filterResult's advert id string.
     */
    private final static String COMMA_SEPARATOR = ",";
    /**
     * Joins a trade tag number to its accept level in user-interest strings, so tag 12 at level L
     * reads as "12-L".
     */
    private final static String SEPARATOR = "-";

    /**
     * Used as the app id of the market-wide CPA fee key, so advert 100 with package 7 gives the
     * key "100,7,-1".
     */
    private static final Long MARKET_APP_ID = -1L;

    /**
     * 优先提升倍数-默认提升20%
     */
    private final static BigDecimal IMPROVE_WEIGHT_MULTIPLE = BigDecimal.valueOf(1.2);

    /**
     * 优先提升状态表示
      */
    private final static int IMPROVE_BIDDING_STATUS = 1;

    private static final Integer OPEN_POTENTIONAL = 1;

    @Autowired
    private MultipleExposureService multipleExposureService;
    @Autowired
    private AdvertGroupService advertGroupService;
    @Autowired
    private ServiceManager serviceManager;
    @Autowired
    private CommonService commonService;
    @Autowired
    private AdvertPackageAppAdjustFeeCacheService adjustFeeCacheService;
    @Autowired
    private AppImproveBiddingAdvertCache appImproveBiddingAdvertCache;
    @Autowired
    private LowArpuCacheService lowArpuCacheService;

    @Autowired
    private AdvertQueryService advertQueryService;

    @Value("${engine.hystrix.esquery.coresize}")
    private Integer coresize;
    @Value("${engine.hystrix.esquery.maxsize}")
    private Integer maxsize;
    @Value("${engine.hystrix.esquery.queuesize}")
    private Integer queuesize;
    @Value("${engine.hystrix.esquery.timeout}")
    private Integer timeout;

    @Resource
    protected StringRedisTemplate stringRedisTemplate;

    @Autowired
    private AdvertRealDataService advertRealDataService;
    @Autowired
    private AdvertSimilarTradeCache advertSimilarTradeCache;
    @Autowired
    private DmpTagDataService dmpTagDataService;
    @Autowired
    private TradeTagRuleFilterService tagRuleFilterService;
    @Autowired
    private AdvertOrientationService advertOrientationService;
    @Autowired
    private MediaCacheService mediaCacheService;
    @Autowired
    private MediaSlotListService mediaSlotListService;
    @Autowired
    private ApolloPanGuService apolloPanGuService;
    @Autowired
    private SlotChooseAdvertService slotChooseAdvertService;
    /**
     * Dubbo reference; its calls can fail with RpcException, which setOneIdTagStats reports as a
     * CAT event instead of an error log.
     */
    @Reference
    private RemoteOneIdFeatureService remoteOneIdFeatureService;
    @Resource
    private RemoteDeviceResourceService remoteDeviceResourceService;
    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;
    @Autowired
    private AdxWebRedisHandler adxWebRedisHandler;

    /**
     * Fills advQueryParam in a fixed order: request-level fields first, then consumption limits,
     * exposure filtering and user interest only when isV2 is false, then low-ARPU data, shielded
     * material tags, ADX media type and ADX orientation data. It mutates and returns the same
     * advQueryParam and also writes the advertiser-banned tag and the media white list into
     * filterResult, so callers read both objects after it returns.
     */
    @Override
    public AdvQueryParam buildAdvQueryParam(AdvQueryParam advQueryParam, ObtainAdvertReq req, ObtainAdvertRsp rsp, ShieldStrategyVO shieldStrategyVO,
                                            List<Long> receiveAdvertIds, ConsumerDto consumerDto,
                                            FilterResult filterResult, DeviceTagDto deviceTagDto, Map<String,String> newUserDmpTagsMap, Boolean isV2) throws Throwable {

        /**
         * 构建广告查询参数
         */
        advQueryParam = buildDirectAdvQueryParam(advQueryParam, req, shieldStrategyVO);
        filterResult.setAdvBannedTag(shieldStrategyVO.getAdvBannedTag());
        // Stays empty on the V2 path; on the old path it is filled from today's consumption
        // records and then handed to the multiple-exposure filter as well.
        Map<Long, Integer> limitAdvertTodayMap = Maps.newHashMap();
        List<ConsumerInteractiveRecordDO> todayConsumeList = filterResult.getTodayConsumeList();
        /**如果是老方法*/
        if (isV2 == false) {
            // The join number counts today's records plus the current request, so three records
            // give 4. todayConsumeList must be non-null on this path.
            Integer consumerJionNum = todayConsumeList.size() + 1;
            advQueryParam.setJoinNum(consumerJionNum.longValue());
            advertGroupService.filterConsumeReceiveInfo(limitAdvertTodayMap, todayConsumeList);
        }
        advQueryParam.setLimitAdvertTodayMap(limitAdvertTodayMap);

        if (isV2 == false) {
            /**
             * 过滤多次投放广告
             */
            List<Long> finalReceiveAdvertIds = receiveAdvertIds;
            //触发广告集群限制+触发广告限制
            List<Long> multipleExposureIds = multipleExposureService.filter(req.getConsumerId(), finalReceiveAdvertIds, limitAdvertTodayMap);
            advQueryParam.setMultipleExposureIds(multipleExposureIds);
            // Adverts hit by the multiple-exposure limit are dropped from the received ids, e.g.
            // received [1,2,3] with exposure ids [2] leaves [1,3]. On the V2 path the received ids
            // pass through unchanged.
            receiveAdvertIds = receiveAdvertIds.stream().filter(receiveAdvertId -> !multipleExposureIds.contains(receiveAdvertId)).collect(Collectors.toList());
        }
        // The ids go into a set here, so duplicates in the received list collapse to one entry.
        advQueryParam.setReceiveIds(Sets.newHashSet(receiveAdvertIds));

        // Filled as a side effect of getUserInterest; on the V2 path it stays empty but is still
        // set on the query.
        List<SimilarAdvertLogVO> similarAdvertLogList = Lists.newArrayList();
        if (isV2 == false) {
            //获取用户标签,并将标签的“其他投放级别”，替换为用户已点击广告包所设置的投放状态
            advQueryParam.setUserInterest(getUserInterest(consumerDto, similarAdvertLogList, req.getDeviceId(), filterResult,req,deviceTagDto,newUserDmpTagsMap));
        }
        advQueryParam.setSimilarAdvertLogList(similarAdvertLogList);

        //替低ARPU
        if (req.getReplaceLowArpu() == 1) {
            // Runs only when the request sets replaceLowArpu to 1. storeOrientationPrice checks
            // the same flag before reading these values, so the two checks must stay in step.
            putLowArpuParam(advQueryParam);
        }

        advQueryParam.setShieldMaterialTags(filterResult.getShieldMaterialTags());
        advQueryParam.setAdxMediaType(req.getAdxMediaType());
        // ADX orientation tags come from the request's two log maps; a parse failure leaves the
        // set partly filled instead of failing the request.
        advQueryParam.setAdxOrientData(buildAdxOrientData(req));

        // Read back from the query, where buildDirectAdvQueryParam put the slot's configured media
        // white list.
        filterResult.setMediaWhiteList(advQueryParam.getMediaWhiteList());
        return advQueryParam;
    }

    /**
     *  媒体方-ADX 数据定向
     * @param req
     * @return
     */
    private Set<String> buildAdxOrientData(ObtainAdvertReq req) {
        // Collects tags from two sources into one set, so a tag given by both appears once. The
        // first source is a JSON object under logExtMap key adxOrientDataParam whose adxOrientData
        // list is added as a whole; a parse failure is logged and ignored.
        Set<String> rtnSet = new HashSet<>();
        Map<String, String> logExtMap = req.getLogExtMap();
        if (null != logExtMap) {
            String adxOrientDataParamStr = logExtMap.get("adxOrientDataParam");
            if (null != adxOrientDataParamStr) {
                try {
                    AdxOrientDataParam adxOrientDataParam = JSONObject.parseObject(adxOrientDataParamStr, AdxOrientDataParam.class);
                    // If the parsed object or its adxOrientData list is null, this line throws and
                    // the catch below logs it the same way as a parse failure.
                    rtnSet.addAll(adxOrientDataParam.getAdxOrientData());
                } catch (Exception e) {
                    logger.warn("adx数据定向应用传参解析异常，参数 = " + adxOrientDataParamStr, e);
                }
            }
        }

        Map<String, String> logExtExpMap = req.getLogExtExpMap();
        if (null != logExtExpMap) {
            String externalDataPackageId = logExtExpMap.get("external_data_package_id");
            // When logExtExpMap has external_data_package_id, a fixed tag naming that key is added
            // first, whatever the ids are, and each id is then mapped through the Apollo config
            // map tuia-adx-engine.adxorient.config.
            if (null != externalDataPackageId) {
                // 添加 adx 数据定向标签
                rtnSet.add ("03" + "##" + "external_data_package_id" + "##" + "NoLimit");
                Map<String, String> idMapByKeyStr = apolloPanGuService.getIdMapByKeyStr("tuia-adx-engine.adxorient.config");
                if (null != idMapByKeyStr) {
                    // package_id参数，Apollo map中 key 值
                    String[] split = externalDataPackageId.split(",");
                    // The ids are comma-separated; for "p1,,p2" the blank middle part is skipped
                    // and only p1 and p2 are looked up.
                    for (String s : split) {
                        if (StringUtils.isBlank(s)) {
                            continue;
                        }
                        try {
                            // An id absent from the config map adds nothing.
                            Optional.ofNullable(idMapByKeyStr.get(s)).ifPresent(data-> rtnSet.add(data));
                        } catch (Exception e) {
                            logger.warn("adx数据定向应用传参解析异常，参数 = " + externalDataPackageId, e);
                        }
                    }
                }
            }
        }

        return rtnSet;
    }

    /**
     * Returns true when at least one of the six device keys, raw or MD5 form of imei, idfa or
     * oaid, holds non-blank text; a null map counts as having none, since MapUtils.getString
     * returns null for it.
     */
    private boolean haveDevice(Map<String, String> logExtExpMap) {
        if (!StringUtils.isNotBlank(MapUtils.getString(logExtExpMap, "imei")) &&
                !StringUtils.isNotBlank(MapUtils.getString(logExtExpMap, "imeiMd5")) &&
                !StringUtils.isNotBlank(MapUtils.getString(logExtExpMap, "idfa")) &&
                !StringUtils.isNotBlank(MapUtils.getString(logExtExpMap, "idfaMd5")) &&
                !StringUtils.isNotBlank(MapUtils.getString(logExtExpMap, "oaid")) &&
                !StringUtils.isNotBlank(MapUtils.getString(logExtExpMap, "oaidMd5"))
        ) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取用户标签, 将标签的“其他投放级别”，替换为用户已点击广告包所设置的投放状态
     *
     * @param consumerDto
     * @param similarAdvertLogList
     * @param deviceId
     * @param filterResult
     * @param req
     * @param deviceTagDto
     * @param newUserDmpTagsMap
     * @return
     */
    private List<String> getUserInterest(ConsumerDto consumerDto, List<SimilarAdvertLogVO> similarAdvertLogList, String deviceId,FilterResult filterResult,ObtainAdvertReq req,DeviceTagDto deviceTagDto,Map<String,String> newUserDmpTagsMap) {

        /**
         * 设置 oneid 的兴趣标签 及 OUI 标签信息(oneid、oneidtype)
         */
        setOneIdTagStats(consumerDto, req);

        // Any throwable from the tag rule service is swallowed and leaves null, which the next
        // check turns into an empty list. setOneIdTagStats has already run by then, so its changes
        // to consumerDto and req remain.
        List<String> userInterestTmp = null;
        try {
            userInterestTmp = tagRuleFilterService.getUserInterest(consumerDto, null, deviceId,filterResult,req,deviceTagDto,newUserDmpTagsMap);
        } catch (Throwable e) {
            // 获取失败时按无用户标签处理
        }
        List<String> userInterest = userInterestTmp;
        if (CollectionUtils.isEmpty(userInterest)) {
            // Collections.emptyList is immutable, which is fine because the method returns before
            // any remove or add.
            return Collections.emptyList();
        }

        Long consumeId = consumerDto.getConsumerId();
        // Click advert ids arrive as strings and are parsed to Long; a null or empty click list
        // passes null to the similar-trade cache.
        List<Long> consumeClickAdvertList = CollectionUtils.isEmpty(deviceTagDto.getClickAdvertList()) ? null : deviceTagDto.getClickAdvertList().stream().map(Long::valueOf).collect(Collectors.toList());
        Map<Integer, List<AdvertSimilarTradeDO>> advertSimilarTradeMap = advertSimilarTradeCache.getTradeSimilarAdvert(consumeClickAdvertList);
        // With no similar-trade mapping no level is replaced: the CAT event is logged and the tags
        // are returned as the rule service produced them.
        if (org.springframework.util.CollectionUtils.isEmpty(advertSimilarTradeMap)) {
            CatUtil.catLog(CatGroupEnum.CAT_109005.getCode());
            return userInterest;
        }

        // Each similar trade adds one log entry whether or not a tag is replaced. The map key is
        // the accept level set on the clicked adverts' package and takes the place of the OTHER
        // level: for tag number 12, "12-" plus the OTHER code is removed and "12-" plus the key is
        // appended. Only one occurrence is removed, and nothing is added when the OTHER form is
        // absent. The list from the rule service must be mutable for these calls.
        advertSimilarTradeMap.forEach((acceptType, similarTradeList) -> similarTradeList.forEach(similarTrade -> {
            SimilarAdvertLogVO similarAdvertLog = new SimilarAdvertLogVO();
            similarAdvertLog.setConsumeId(consumeId);
            similarAdvertLog.setTagNum(similarTrade.getTagNum());
            similarAdvertLog.setMark(similarTrade.getMark());
            similarAdvertLogList.add(similarAdvertLog);

            //行业标签投放级别替换：标签的“其他投放级别”，替换为用户已点击广告包所设置的投放状态
            String otherInterest = similarTrade.getTagNum() + SEPARATOR + AdvertTradeAcceptLevelEnum.OTHER.getCode();
            boolean removed = userInterest.remove(otherInterest);
            if (removed) {
                userInterest.add(similarTrade.getTagNum() + SEPARATOR + acceptType);
            }
        }));
        return userInterest;
    }

    /**
     * Asks the remote one-id feature service for the device's features and stores them on
     * consumerDto as an OneIdDataDto. Every exception is caught, so a failure before the final set
     * leaves consumerDto's one-id data as it was.
     */
    private void setOneIdTagStats(ConsumerDto consumerDto, ObtainAdvertReq req){
        try {
            // A missing logExtMap is replaced by an empty local map only for reading; req itself
            // is not changed here.
            Map<String, String> logExtMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
            String imeiMd5 = logExtMap.get("imeiMd5");
            String idfaMd5 = logExtMap.get("idfaMd5");
            String oaidMd5 = logExtMap.get("oaidMd5");

            OneIdFeatureForm form = new OneIdFeatureForm();
            // With no hashed device id at all, a one-id is derived as the MD5 of deviceId followed
            // by slotId, given type 2 and written to logExtExpMap before the remote call, so it is
            // logged even if the call fails. Otherwise the hashed ids are sent and the service
            // resolves the one-id.
            if(StringUtils.isAllBlank(imeiMd5,idfaMd5,oaidMd5)){
                // 所有设备号为空
                form.setOneId(generateOneIdByNoDevice(req.getDeviceId(),req.getSlotId()));
                form.setOneIdType(2);
                setLogExtExpMapOneIdInfo(req,form.getOneId(),form.getOneIdType());
            }else{
                form.setImeiMd5(imeiMd5);
                form.setIdfaMd5(idfaMd5);
                form.setOaidMd5(oaidMd5);

            }
            form.setActivityId(req.getActivityId());
            form.setAppId(req.getAppId());
            form.setSlotId(req.getSlotId());

            // The second argument, 20L, is passed to the remote service as is. A null result ends
            // the method without touching consumerDto.
            OneIdFeatureDto oneIdFeatureDto = remoteOneIdFeatureService.getFeatureByOneIdAndImei(form,20L);
            if(oneIdFeatureDto==null){
                return;
            }
            // Only when the consumer has no one-id yet do the service's one-id and type go into
            // logExtExpMap, overwriting any locally derived values written above.
            if(StringUtils.isBlank(consumerDto.getOneId())){
                // 请求里带了设备号，没有 OneId， 服务端通过 log_ext_exp 获取 oneId + oneIdType
                setLogExtExpMapOneIdInfo(req,oneIdFeatureDto.getOneId(),oneIdFeatureDto.getOneIdType());
            }
            // Online data is copied before offline data, so whatever the offline copy writes
            // replaces what the online copy wrote.
            OneIdDataDto oneIdDataDto = new OneIdDataDto();
            Optional.ofNullable(oneIdFeatureDto.getOnlineDto()).ifPresent(val ->
                    BeanUtils.copy(val,oneIdDataDto)
            );
            Optional.ofNullable(oneIdFeatureDto.getOfflineDto()).ifPresent(val -> {
                BeanUtils.copy(val,oneIdDataDto);
                List<String> tagIds = new ArrayList<>();
                List<Long> launchs = new ArrayList<>();
                List<Long> clicks = new ArrayList<>();
                List<Long> converts = new ArrayList<>();
                // Builds four parallel lists in the launch map's iteration order; a tag missing
                // from the click or effect map, or a null map, contributes 0, as does a null
                // launch value. Example: launch {a:5, b:null}, click {a:2}, effect null gives ids
                // "a,b", launch "5,0", click "2,0", effect "0,0".
                Optional.ofNullable(val.getAdvertMatchTagLaunchPv()).ifPresent(vals -> {
                    for (Map.Entry<String,Long> entry : vals.entrySet()){
                        tagIds.add(entry.getKey());
                        launchs.add(entry.getValue()!=null?entry.getValue():0L);
                        if(val.getAdvertMatchTagClickPv()==null){
                            clicks.add(0L);
                        }else{
                            clicks.add(Optional.ofNullable(val.getAdvertMatchTagClickPv().get(entry.getKey())).orElse(0L));
                        }
                        if(val.getAdvertMatchTagEffectPv()==null){
                            converts.add(0L);
                        }else{
                            converts.add(Optional.ofNullable(val.getAdvertMatchTagEffectPv().get(entry.getKey())).orElse(0L));
                        }
                    }
                    Joiner joiner= Joiner.on(",");
                    // With an empty launch map the OUI fields stay unset rather than becoming
                    // empty strings.
                    if(CollectionUtils.isNotEmpty(tagIds)){
                        oneIdDataDto.setOUIIds(joiner.join(tagIds));
                        oneIdDataDto.setOUILaunchPV(joiner.join(launchs));
                        oneIdDataDto.setOUIClickPv(joiner.join(clicks));
                        oneIdDataDto.setOUIEffectPv(joiner.join(converts));
                    }
                });
            });
            consumerDto.setOneIdDataDto(oneIdDataDto);

        }catch (Exception e){
            // Hystrix, undeclared-throwable and Dubbo RPC failures count as remote failures and
            // only raise a CAT event; any other exception is logged as an error.
            if(e instanceof HystrixRuntimeException || e instanceof UndeclaredThrowableException || e instanceof RpcException) {
                CatUtil.catLog(CatGroupEnum.CAT_111010.getCode());
            }else{
                logger.error("获取oneId用户行业标签兴趣点异常",e);
            }
        }
    }

    /**
     * Concatenates the two values as text before hashing, so device "d1" with slot 9 hashes "d19",
     * and a null deviceId contributes the text "null". An MD5 failure is logged and yields an
     * empty one-id.
     */
    private String generateOneIdByNoDevice(String deviceId,Long slotId){
        try{
            return MD5.md5(deviceId+slotId);
        }catch (Exception e){
            logger.warn("md5 error|deviceId={}|slotId={}",deviceId,slotId,e);
            return "";
        }
    }

    /**
     * Creates the map when the request has none and sets it back, so later readers of
     * req.getLogExtExpMap see the entries; a null type is written as the text "null".
     */
    private void setLogExtExpMapOneIdInfo(ObtainAdvertReq req,String oneId,Integer oneIdType){
        Map<String,String> logExtExpMap = Optional.ofNullable(req.getLogExtExpMap()).orElse(new HashMap<>());
        logExtExpMap.put("oneId",oneId);
        logExtExpMap.put("oneIdType",String.valueOf(oneIdType));
        req.setLogExtExpMap(logExtExpMap);
    }


    /**
     * The form with the interaction records: the records are the ones already on filterResult,
     * and accountIds are the received advert ids.
     */
    @Override
    public AdvQueryParam buildAdvQueryParam(AdvQueryParam advQueryParam, ObtainAdvertReq req, ObtainAdvertRsp rsp, ShieldStrategyVO shieldStrategyVO,
                                            List<ConsumerInteractiveRecordDO> recordDOList, List<Long> accountIds, ConsumerDto consumerDto,
                                            FilterResult filterResult, DeviceTagDto deviceTagDto, Map<String, String> newUserDmpTagsMap) throws Throwable {
        // Always takes the non-V2 path, so consumption limits, multiple-exposure filtering and the
        // user-interest lookup all run.
        return buildAdvQueryParam(advQueryParam, req, rsp, shieldStrategyVO, accountIds, consumerDto, filterResult, deviceTagDto, newUserDmpTagsMap, false);
    }

    /**
     * buildAdvQueryParam already sets the recommendation parameters, so the built param is
     * returned as it is.
     */
    @Override
    public AdvQueryParam secondBuildAdvQueryParam(AdvQueryParam advQueryParam, ObtainAdvertReq req, FilterResult filterResult) {
        return advQueryParam;
    }

    /**
     * Shorthand for the five-argument pre-filter with isV2 set to false.
     */
    @Override
    public Map<Long, AdvertFilterVO> preFilterAdvertWithEsHystrix(AdvQueryParam advQueryParam, ObtainAdvertReq req, FilterResult filterResult, AdvertFilter advertFilter) {
        return preFilterAdvertWithEsHystrix(advQueryParam, req, filterResult, advertFilter, false);
    }

    /**
     * Shorthand for the five-argument orientation filter with isV2 set to false.
     */
    @Override
    public List<AdvOrientationItem> directAdvertOrientationWithEsHystrix(AdvQueryParam advQueryParam, ObtainAdvertReq req, FilterResult filterResult, AdvertFilter advertFilter) {
        return directAdvertOrientationWithEsHystrix(advQueryParam, req, filterResult, advertFilter, false);
    }

    /**
     * Delegates to the single-argument lookup, so it has the same empty-DTO fallback on failure.
     */
    @Override
    public DeviceTagDto getDmpTagData(String deviceId, boolean needCfg) {
        return getDmpTagData(deviceId);
    }

    /**
     * The device's effect targets from the online-data service; null when they cannot be read.
     */
    @Override
    public DeviceFilterDto getDeviceFilterDto(String deviceId) {
        try {
            DeviceResourceForm form = new DeviceResourceForm();
            form.setDeviceId(deviceId);
            return remoteDeviceResourceService.getDeviceFilterData(form);
        } catch (Exception e) {
            logger.warn("getDeviceFilterDto error, deviceId={}", deviceId, e);
            return null;
        }
    }

    /**
     * Returns a fresh empty DeviceTagDto instead of null on failure, so callers such as
     * getUserInterest can call its getters directly. Hystrix, undeclared-throwable and RPC
     * failures raise one CAT event; any other exception raises another.
     */
    @Override
    public DeviceTagDto getDmpTagData(String deviceId) {
        try {
            return dmpTagDataService.getDeviceTag(deviceId);
        } catch (Exception e) {
            if(e instanceof HystrixRuntimeException || e instanceof UndeclaredThrowableException || e instanceof RpcException) {
                CatUtil.catLog(CatGroupEnum.CAT_111009.getCode());
            }else{
                CatUtil.catLog(CatGroupEnum.CAT_111002.getCode());
            }
            return new DeviceTagDto();
        }
    }

    /**
     * 放入低ARPU相关数据
     */
    private void putLowArpuParam(AdvQueryParam advQueryParam) {

        //广告主首次投放信息
        advQueryParam.setAccountFirstLaunchDate(lowArpuCacheService.getAdvertiserFirstLaunchFromCache());
        //低ARPU白名单
        advQueryParam.setLowArpuWhiteMap(lowArpuCacheService.getLowArpuWhiteFromCache());
        //开始的门槛值
        advQueryParam.setLowArpuThresholdValue(getConfigLowArpuValue());
    }

    /**
     * Reads tuia.enc.arpu.threshold as a double, e.g. "0.5" gives 0.5; a blank value, a non-number
     * or a read failure gives 0.
     */
    private Double getConfigLowArpuValue() {
        try {
            String encArpuThreshold = serviceManager.getStrValue("tuia.enc.arpu.threshold");
            if (StringUtils.isBlank(encArpuThreshold)) {
                return 0D;
            }
            return Double.valueOf(encArpuThreshold);
        } catch (Exception e) {
            //ignore
        }
        return 0D;
    }

    /**
     * 获取新广告计划扶持标签
     *
     * @return 推广标签编号-数组
     */
    private Set<String> getConfigNewTradePromoteTags() {
        // Parsing of the configured text is left to StringTool; any failure yields an empty,
        // immutable set.
        try {
            String strValue = serviceManager.getStrValue("tuia.newtrade.promote.tag");
            return StringTool.getStringSetByStr(strValue);
        } catch (Exception e) {
            //ignore
        }
        //默认空推广标签
        return Collections.emptySet();
    }

    /**
     * 请求中logExtMap为空时初始化为空map
     *
     * @param req
     * @param limitAccountType
     */
    private void buildLimitAccountIdType(ObtainAdvertReq req, String limitAccountType) {
        // Only guarantees a non-null logExtMap; an existing map is kept untouched.
        if (req.getLogExtMap() == null) {
            Map<String, String> logExtMap = Maps.newHashMap();
            req.setLogExtMap(logExtMap);
        }
    }


    /**
     * 构建直投广告查询参数
     *
     * @param advQueryParam
     * @param req
     * @param shieldStrategyVO
     */
    @Override
    public AdvQueryParam buildDirectAdvQueryParam(AdvQueryParam advQueryParam, ObtainAdvertReq req, ShieldStrategyVO shieldStrategyVO) throws Exception {
        // Sets request-level query fields, mutating and returning the given advQueryParam; it also
        // writes the phone's OS version back into req. Phone info comes from commonService using
        // both the UA and the user-agent string.
        advQueryParam.setAppId(req.getAppId());
        advQueryParam.setSlotId(req.getSlotId());
        advQueryParam.setBannedTags(shieldStrategyVO.getAppBannedTags());
        advQueryParam.setAdvBannedTag(shieldStrategyVO.getAdvBannedTag());
        advQueryParam.setPlatform(req.getUa());

        //获取手机型号,手机品牌，价格等级
        PhoneInfo phoneInfo = commonService.getPhoneInfo(req.getUa(), req.getUserAgent());
        advQueryParam.setPhoneLevels(phoneInfo.getPriceLevel());
        advQueryParam.setPhoneModel(phoneInfo.getPhoneModel());
        advQueryParam.setPhoneBrand(phoneInfo.getPhoneBrand());
        advQueryParam.setPhoneModelNum(phoneInfo.getPhoneModelNum());
        //添加品牌大类名称
        advQueryParam.setBrandName(phoneInfo.getBrandName());
        //添加系统版本号
        req.setOsVersion(phoneInfo.getOsVersion());

        // Stays empty when logExtMap lacks connection_type; the CAT event counts requests that do
        // carry it.
        String connectionType = "";
        if (req.getLogExtMap() != null && req.getLogExtMap().containsKey("connection_type")) {
            CatUtil.catLog(CatGroupEnum.CAT_110003.getCode());
            connectionType = req.getLogExtMap().get("connection_type");
        }
        //联网类型
        NetworkTypeEnum networkTypeEnum = NetworkTypeEnum.getByName(connectionType);
        // Unknown or empty types leave networkTypes unset. Ethernet is stored as WIFI and the
        // generic cellular type as G3, and the enum index is then stored as text.
        if (networkTypeEnum != null) {
            if (networkTypeEnum.equals(NetworkTypeEnum.ETHERNET)) {
                networkTypeEnum = NetworkTypeEnum.WIFI;
            }
            if (networkTypeEnum.equals(NetworkTypeEnum.CELLULAR)) {
                networkTypeEnum = NetworkTypeEnum.G3;
            }
            advQueryParam.setNetworkTypes(networkTypeEnum.getIndex().toString());
        }
        //新广告计划专家模式配置推广标签
        advQueryParam.setNewTradePromoteTags(getConfigNewTradePromoteTags());
        // The slot white-list switch, the media black and white lists and the slot's advert choice
        // list are all looked up by the slot id set above, so these steps must follow it.
        advQueryParam.setMediaSlotStatus(setMediaSlotStatus(advQueryParam.getSlotId(), shieldStrategyVO.getFlowType()));

        //查询槽位媒体，投放账号黑白名单配置
        MediaSlotListVO mediaSlotListVO = mediaSlotListService.queryMediaSlotList(advQueryParam.getSlotId(), shieldStrategyVO.getFlowType());
        advQueryParam.setMediaWhiteList(mediaSlotListVO.getMediaWhiteList());
        advQueryParam.setMediaBlackList(mediaSlotListVO.getMediaBlackList());
        //查询投放账号广告限制
        SlotChooseAdverttVO slotChooseAdverttVO = slotChooseAdvertService.queryChooseAdvertList(advQueryParam.getSlotId());
        advQueryParam.setSlotChooseAdverttVO(slotChooseAdverttVO);
        return advQueryParam;
    }

    /**
     * Only reads the cache: returns whether the slot white-list switch is open for this slot and
     * flow type.
     */
    private Boolean setMediaSlotStatus(Long slotId,Integer flowType){
        return mediaCacheService.isOpenSlotWhiteSwitch(slotId, flowType);
    }

    /**
     * 直投-人群定向-预过滤
     *
     * @param advQueryParam
     * @param req
     * @param filterResult
     */
    @Override
    public Map<Long, AdvertFilterVO> preFilterAdvertWithEsHystrix (AdvQueryParam advQueryParam, ObtainAdvertReq req, FilterResult filterResult, AdvertFilter advertFilter, Boolean isV2) {

        // Runs the memory filter, then storeOrientationPrice, each timed in its own CAT
        // transaction. A failure in either step, or from the CAT wrapper, returns an empty map.
        try {
            List<AdvOrientationItem> filterAdv = CatUtil.executeInCatTransaction(() -> directAdvertOrientationWithEsHystrix(advQueryParam, req, filterResult, advertFilter, isV2)
                    , "preFilterAdvertWithEsHystrix", "directAdvertOrientationWithEsHystrixV1"
            );
            return CatUtil.executeInCatTransaction(() -> storeOrientationPrice(filterAdv, advQueryParam, req, filterResult)
                    , "preFilterAdvertWithEsHystrix", "storeOrientationPrice"
            );
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            return Maps.newLinkedHashMap();
        }catch (Throwable throwable) {
            // Throwables that are not Exceptions are printed to standard error rather than the
            // logger.
            throwable.printStackTrace();
            return Maps.newLinkedHashMap();
        }
    }


    /**
     *
     * @param advQueryParam
     * @param req
     * @param filterResult
     * @param advertFilter
     * @param isV2
     * @return key:ideadid value:advOrientationItem
     */
    @Override
    public Map<Long, AdvOrientationItem> preFilterIdeaIdAndAdvOrientationItem(AdvQueryParam advQueryParam, ObtainAdvertReq req, FilterResult filterResult, AdvertFilter advertFilter, Boolean isV2) {
        // Runs the memory filter, groups the surviving items by the creative ids in req's algo
        // request, then keeps one item per creative through orderBy. Result keys are creative ids,
        // and a creative with no usable item is absent. req.getAlgoExecuteReq() must be non-null,
        // since the grouping and the sampler logs both read its creative list.
        try {
            List<AdvOrientationItem> filterAdv = CatUtil.executeInCatTransaction(() -> directAdvertOrientationWithEsHystrix(advQueryParam, req, filterResult, advertFilter, isV2)
                    , "preFilterAdvertWithEsHystrix", "directAdvertOrientationWithEsHystrixV2"
            );
            if (CollectionUtils.isEmpty(filterAdv)) {
                //定向为空
                SamplerLog.info("全链路日志 无可投广告配置  携带的计划入参 ideaUnitDTOList={}", JSON.toJSONString(req.getAlgoExecuteReq().getIdeaUnitDTOList()));
                return new HashMap<>();
            }
            Map<Long,List<AdvOrientationItem>> groupByIdeaIdItemMap = groupByIdeaId(req, filterAdv);
            // Grouping is empty when no creatives are requested, or when every item has a
            // non-empty binding set that names none of them.
            if(MapUtils.isEmpty(groupByIdeaIdItemMap)){
                CatUtil.catLog(CatGroupEnum.CAT_102004.getCode());
                SamplerLog.info("全链路日志 计划召回的广告集合 map null  携带的计划入参 ideaUnitDTOList={}", JSON.toJSONString(req.getAlgoExecuteReq().getIdeaUnitDTOList()));
                return new HashMap<>();
            }
            SamplerLog.info("全链路日志 计划召回的广告集合 map={}  携带的计划入参 ideaUnitDTOList={}", JSON.toJSONString(groupByIdeaIdItemMap),JSON.toJSONString(req.getAlgoExecuteReq().getIdeaUnitDTOList()));

            HashMap<Long, AdvOrientationItem> ideaIdAndBestAdvOrientationItemMap = orderBy(groupByIdeaIdItemMap);
            return ideaIdAndBestAdvOrientationItemMap;
        }catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            return Maps.newLinkedHashMap();
        }catch (Throwable throwable) {
            throwable.printStackTrace();
            return Maps.newLinkedHashMap();
        }
    }

    /**
     * Same pipeline as preFilterIdeaIdAndAdvOrientationItem but for ADX requests: it calls the
     * V2Pro memory filter and groups with groupByIdeaIdV2Pro, which applies the same binding rule.
     */
    @Override
    public Map<Long, AdvOrientationItem> preFilterIdeaIdAndAdvOrientationItemV2Pro(AdvQueryParam advQueryParam, AdxObtainAdvertReq req, FilterResult filterResult, AdvertFilter advertFilter, Boolean isV2) {
        try {
            List<AdvOrientationItem> filterAdv = CatUtil.executeInCatTransaction(() -> directAdvertOrientationWithEsHystrixV2Pro(advQueryParam, req, filterResult, advertFilter, isV2)
                    , "preFilterAdvertWithEsHystrix", "directAdvertOrientationWithEsHystrixV2"
            );
            if (CollectionUtils.isEmpty(filterAdv)) {
                //定向为空
                SamplerLog.info("全链路日志 无可投广告配置  携带的计划入参 ideaUnitDTOList={}", JSON.toJSONString(req.getAlgoExecuteReq().getIdeaUnitDTOList()));
                return new HashMap<>();
            }
            Map<Long,List<AdvOrientationItem>> groupByIdeaIdItemMap = groupByIdeaIdV2Pro(req, filterAdv);
            if(MapUtils.isEmpty(groupByIdeaIdItemMap)){
                CatUtil.catLog(CatGroupEnum.CAT_102004.getCode());
                SamplerLog.info("全链路日志 计划召回的广告集合 map null  携带的计划入参 ideaUnitDTOList={}", JSON.toJSONString(req.getAlgoExecuteReq().getIdeaUnitDTOList()));
                return new HashMap<>();
            }
            SamplerLog.info("全链路日志 计划召回的广告集合 map={}  携带的计划入参 ideaUnitDTOList={}", JSON.toJSONString(groupByIdeaIdItemMap),JSON.toJSONString(req.getAlgoExecuteReq().getIdeaUnitDTOList()));

            HashMap<Long, AdvOrientationItem> ideaIdAndBestAdvOrientationItemMap = orderBy(groupByIdeaIdItemMap);
            return ideaIdAndBestAdvOrientationItemMap;
        }catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            return Maps.newLinkedHashMap();
        }catch (Throwable throwable) {
            throwable.printStackTrace();
            return Maps.newLinkedHashMap();
        }
    }

    /**
     * 打乱后按CPC出价降序排列，每个创意取出价最高的定向配置
     */
    private HashMap<Long, AdvOrientationItem> orderBy(Map<Long,List<AdvOrientationItem>> groupByIdeaIdItemMap) {
        HashMap<Long, AdvOrientationItem> ideaIdAndBestAdvOrientationItemMap = new HashMap<>();
        for(Map.Entry<Long,List<AdvOrientationItem>> map : groupByIdeaIdItemMap.entrySet()) {
            List<AdvOrientationItem> orientationItemList = map.getValue();
            // Shuffling first makes ties random: the stream sort is stable, so among items with
            // the same CPC price the shuffled order decides which comes first. Example: prices 5,
            // 8, 8 pick one of the two 8 items at random. The shuffle reorders the list held in
            // the group map itself.
            Collections.shuffle(orientationItemList);
            orientationItemList = orientationItemList.stream()
                    .sorted(Comparator.comparing(AdvOrientationItem :: getCpcPrice).reversed())
                    .collect(Collectors.toList());

            // get(0) cannot hit an empty list because the grouping stores only non-empty lists.
            ideaIdAndBestAdvOrientationItemMap.put(map.getKey(),orientationItemList.get(0));
        }
        return ideaIdAndBestAdvOrientationItemMap;
    }

    /**
     * Maps each distinct requested creative id to the items usable for it: an item with a null or
     * empty binding set fits every creative, otherwise only the creatives it binds. Example:
     * creatives [1,2], item A binding {1}, item B binding {} give 1 to [A,B] and 2 to [B]. One
     * item object can sit in several lists, and a creative with no matching item gets no key
     * because the put only happens once its list is non-empty.
     */
    private Map<Long,List<AdvOrientationItem>> groupByIdeaId(ObtainAdvertReq req, List<AdvOrientationItem> validAdv) {
        List<IdeaUnitDTO> ideaUnitDTOList = req.getAlgoExecuteReq().getIdeaUnitDTOList();
        List<Long> reqIdeaIdList = ideaUnitDTOList.stream().map(IdeaUnitDTO::getIdeaId).distinct().collect(Collectors.toList());
        Map<Long,List<AdvOrientationItem>> groupByIdeaIdItemMap = new HashMap<>();//item:结构体
        for(Long ideaId : reqIdeaIdList){
            List<AdvOrientationItem> groupByIdeaIdItemList = new ArrayList<>();
            for(AdvOrientationItem advOrientationItem: validAdv){
                Set<Long> bindIdeaIdList  = advOrientationItem.getBindIdeaIdList();
                if(CollectionUtils.isEmpty(bindIdeaIdList) || bindIdeaIdList.contains(ideaId)){
                    groupByIdeaIdItemList.add(advOrientationItem);
                }
                if(CollectionUtils.isNotEmpty(groupByIdeaIdItemList)){
                    groupByIdeaIdItemMap.put(ideaId,groupByIdeaIdItemList);
                }
            }
        }
        return groupByIdeaIdItemMap;
    }


    /**
     * Same grouping rule as groupByIdeaId, reading the creative list from the ADX request.
     */
    private Map<Long,List<AdvOrientationItem>> groupByIdeaIdV2Pro(AdxObtainAdvertReq req, List<AdvOrientationItem> validAdv) {
        List<IdeaUnitDTO> ideaUnitDTOList = req.getAlgoExecuteReq().getIdeaUnitDTOList();
        List<Long> reqIdeaIdList = ideaUnitDTOList.stream().map(IdeaUnitDTO::getIdeaId).distinct().collect(Collectors.toList());
        Map<Long,List<AdvOrientationItem>> groupByIdeaIdItemMap = new HashMap<>();//item:结构体
        for(Long ideaId : reqIdeaIdList){
            List<AdvOrientationItem> groupByIdeaIdItemList = new ArrayList<>();
            for(AdvOrientationItem advOrientationItem: validAdv){
                Set<Long> bindIdeaIdList  = advOrientationItem.getBindIdeaIdList();
                if(CollectionUtils.isEmpty(bindIdeaIdList) || bindIdeaIdList.contains(ideaId)){
                    groupByIdeaIdItemList.add(advOrientationItem);
                }
                if(CollectionUtils.isNotEmpty(groupByIdeaIdItemList)){
                    groupByIdeaIdItemMap.put(ideaId,groupByIdeaIdItemList);
                }
            }
        }
        return groupByIdeaIdItemMap;
    }


    /**
     * 获取广告的资源标签，没有资源标签的广告放入validAdvertIdSet
     * @param advertIdList
     * @param validAdvertIdSet
     * @return
     */
    private Map<Long,String> getHaveResourceAdvertTagListByAdvertIdList(Set<Long> advertIdList,Set<Long> validAdvertIdSet){
        // Splits the ids three ways: cached adverts with a resource tag go into the returned map,
        // cached adverts without one go into validAdvertIdSet, and ids missing from the advert
        // cache go into neither.
        Map<Long,String> map = new HashMap<>();

        for(Long advertId:advertIdList){
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
            if(advertVO != null)
            {
                AdvertTagDO advertTagDO = advertVO.getAdvertTagDO();
                if(advertTagDO != null && advertTagDO.getResourceTag() != null){
                    map.put(advertId,advertTagDO.getResourceTag());
                }else{
                    validAdvertIdSet.add(advertId);
                }
            }
        }
        return map;
    }

    /**
     * 直投-人群定向-预过滤
     *
     * @param advQueryParam
     * @param req
     * @param filterResult
     */
    @Override
    public List<AdvOrientationItem> directAdvertOrientationWithEsHystrix(final AdvQueryParam advQueryParam, final ObtainAdvertReq req, FilterResult filterResult, AdvertFilter advertFilter, Boolean isV2) {
        // Any throwable from the memory filter is logged and the empty list created here is
        // returned. A null result from the query service is returned as null; the CAT event marks
        // empty or null results.
        List<AdvOrientationItem> filterAdv = Lists.newArrayListWithExpectedSize(3000);
        try {
            filterAdv = advertQueryService.advertMemoryFilter(advQueryParam, advertFilter, req, filterResult, isV2);
            if (CollectionUtils.isEmpty(filterAdv)) {
                CatUtil.catLog(CatGroupEnum.CAT_102002.getCode());
                return filterAdv;
            }
        } catch (Throwable e) {
            logger.error(e.getMessage(), e);
        }
        return filterAdv;
    }

    /**
     * 直投-人群定向-预过滤
     *
     * @param advQueryParam
     * @param req
     * @param filterResult
     */
    @Override
    public List<AdvOrientationItem> directAdvertOrientationWithEsHystrixV2Pro(final AdvQueryParam advQueryParam, final AdxObtainAdvertReq req, FilterResult filterResult, AdvertFilter advertFilter, Boolean isV2) {
        // Same handling as directAdvertOrientationWithEsHystrix, using the ADX request and
        // advertMemoryFilterV2Pro.
        List<AdvOrientationItem> filterAdv = Lists.newArrayListWithExpectedSize(3000);
        try {
            filterAdv = advertQueryService.advertMemoryFilterV2Pro(advQueryParam, advertFilter, req, filterResult, isV2);
            if (CollectionUtils.isEmpty(filterAdv)) {
                CatUtil.catLog(CatGroupEnum.CAT_102002.getCode());
                return filterAdv;
            }
        } catch (Throwable e) {
            logger.error(e.getMessage(), e);
        }
        return filterAdv;
    }

    /**
     * 设置所有流量包中匹配的标签：定向包的用户兴趣中第一个与请求的用户兴趣相同的标签，
     * 按 广告id+定向包id 记入 filterResult 的 advertTradePackageTags
     */
    @Override
    public void setMatchTradePackageTag(List<AdvOrientationItem> orientationItemList, FilterResult filterResult, AdvQueryParam queryParam) {
        // The key is the advert id and orientation id written together as text with no separator,
        // e.g. advert 12 with orientation 3 gives "123". The tag kept is the first in the item's
        // own interest order that the query also has. filterResult gets a new map on every call,
        // empty when either list is empty.
        Map<String, String> advertTradePackageTags = new HashMap<>();
        List<String> queryUserInterest = queryParam.getUserInterest();
        if (CollectionUtils.isNotEmpty(orientationItemList) && CollectionUtils.isNotEmpty(queryUserInterest)) {
            for (AdvOrientationItem item : orientationItemList) {
                if (item.getUserInterest() == null) {
                    continue;
                }
                item.getUserInterest().stream().filter(queryUserInterest::contains).findFirst()
                        .ifPresent(tag -> advertTradePackageTags.put(String.valueOf(item.getAdvertId()).concat(String.valueOf(item.getOrientationId())), tag));
            }
        }
        filterResult.setAdvertTradePackageTags(advertTradePackageTags);
    }

    @Override
    public Map<Long, AdvertFilterVO> storeOrientationPrice(List<AdvOrientationItem> filterAdv, AdvQueryParam advQueryParam, ObtainAdvertReq req, FilterResult filterResult) {
        // Turns orientation items into one AdvertFilterVO per advert id. Items without bound
        // materials are dropped; an advert whose items are all dropped gets no entry and is left
        // out of filterResult's advert id string.
        try {
            Map<Long, AdvertFilterVO> advertFilterVOMap = Maps.newLinkedHashMap();
            if (CollectionUtils.isEmpty(filterAdv)) {
                return advertFilterVOMap;
            }
            // The LinkedHashMap keeps adverts in the order their ids first appear in filterAdv,
            // and the returned map follows that order.
            LinkedHashMap<Long, List<AdvOrientationItem>> advertOrientationMap = filterAdv.stream()
                    .collect(Collectors.groupingBy(AdvOrientationItem::getAdvertId, LinkedHashMap::new, Collectors.toList()));

            //获取优先提升广告列表
            List<Long> appImproveBidAdvertIds = appImproveBiddingAdvertCache.getAppImproveBiddingAdvertCache(req.getAppId());
            // Collects the kept advert ids as "101,102," with a trailing comma; it reaches
            // filterResult only if the whole loop succeeds. The improve-bidding ids above are read
            // once for the request's app and checked per advert below.
            StringBuilder sb = new StringBuilder();
            advertOrientationMap.forEach((advertId, list) -> {
                // Each kept priceVO goes into the overall set and into one hosting set chosen by
                // targetAppLimit. These are TreeSets, so ordering comes from AdvertPriceVO's
                // comparison and of two entries that compare equal only the first is kept.
                SortedSet<AdvertPriceVO> advertPriceVOSet = Sets.newTreeSet();
                SortedSet<AdvertPriceVO> manualAdvertSet = Sets.newTreeSet();  //手动托管
                SortedSet<AdvertPriceVO> autoModelAdvertSet = Sets.newTreeSet();//全自动托管
                SortedSet<AdvertPriceVO> optimalModelAdvertSet = Sets.newTreeSet();//优选托管
                // The account id here, and the match tags, resource tag and base weight below,
                // come from the first item, so later items of the same advert are not consulted
                // for these fields.
                Long accountId = list.get(0).getAccountId();
                for (AdvOrientationItem advOrientationItem : list) {

                    // CPA-charged items are priced by their CPA price, all others by their CPC
                    // price.
                    AdvertPriceVO priceVO = new AdvertPriceVO(
                            advOrientationItem.getPeriodList(),
                            advOrientationItem.getChargeType().equals(ChargeTypeEnum.TYPE_CPA.getCode()) ? advOrientationItem.getCpaPrice() : advOrientationItem.getCpcPrice(),
                            advOrientationItem.getChargeType());

                    priceVO.setAdvertId(advertId);
                    priceVO.setAdvertOrientationPackageId(advOrientationItem.getOrientationId());
                    //计划包ID，老的定向包ID
                    priceVO.setOriginalOrientationId(advOrientationItem.getInitialOrientationId());
                    // 设置广告包类物料绑定索引
                    Set<Long> validMaterials = advOrientationItem.getLeftMaterial();
                    priceVO.setMaterialsBind(validMaterials);

                    // An item with no remaining bound material is skipped before any further
                    // lookups, including the support and low-ARPU checks.
                    if (CollectionUtils.isEmpty(priceVO.getMaterialsBind())) {
                        continue;
                    }

                    priceVO.setWeight(advOrientationItem.getAdvertWeight().doubleValue());
                    priceVO.setHitUserInterest(advOrientationItem.getHitUserInterest());
                    priceVO.setSupportStatus(0);
                    priceVO.setNewTradeTagNum(advOrientationItem.getNewTradeTagNum());
                    priceVO.setNewTradeTagId(advOrientationItem.getNewTradeTagId());

                    //需要扶持权重
                    if (advOrientationItem.getSupportStatus() == 1) {
                        // The real-data support check runs only for items with support status 1;
                        // all others get no support weight.
                        priceVO.setNeedSupportWeight(advertRealDataService.appSupportLaunchCheck(advertId, req.getAppId()));
                    } else {
                        priceVO.setNeedSupportWeight(false);
                    }

                    //可替换低ARPU
                    if (req.getReplaceLowArpu() == 1) {
                        // Relies on putLowArpuParam having filled the first-launch map, which
                        // buildAdvQueryParam does under the same replaceLowArpu flag.
                        priceVO.setCanReplaceLowArpu(getCanReplaceLowArpuStatus(advQueryParam, accountId, advertId));
                    } else {
                        priceVO.setCanReplaceLowArpu(0);
                    }

                    // Trusteeship is 1 only when targetAppLimit is 2; a null limit is stored as 1
                    // in targetAppLimit.
                    priceVO.setTrusteeship(advOrientationItem.getTargetAppLimit() == 2 ? 1 : 0);
                    priceVO.setTargetAppLimit(Optional.ofNullable(advOrientationItem.getTargetAppLimit()).orElse(1));

                    priceVO.setStrongTarget(advOrientationItem.getStrongTarget());
                    priceVO.setPackageType(advOrientationItem.getPackageType());
                    priceVO.setActivityType(advOrientationItem.getActivityType());

                    //每日预算
                    priceVO.setBudgetPerDay(advOrientationItem.getBudgetPerDay());
                    //广告级别每日可消耗预算（非定向包）
                    priceVO.setAdvertBudgetPerDay(advOrientationItem.getAdvertBudgetPerDay());
                    //转化价格
                    priceVO.setConvertCost(advOrientationItem.getCpaPrice());
                    priceVO.setAppTargetPackage(advOrientationItem.getAppTargetPackage());

                    priceVO.setSlotTargetPackage(advOrientationItem.getSlotTargetPackage());

                    priceVO.setTargetRecommendType(advOrientationItem.getTargetRecommendType());

                    //广告主细分字段
                    priceVO.setSubtype(advOrientationItem.getSubtype());
                    priceVO.setDepthSubtype(advOrientationItem.getDepthSubtype());
                    priceVO.setDepthTargetPrice(advOrientationItem.getDepthTargetPrice());

                    //手动投放定向包进行兼容，防止投放类型为null
                    priceVO.setPutTargetType(getPutTargetType(advOrientationItem.getPutTargetType(), advOrientationItem.getStrongTarget()));

                    // Per-app fee overrides are applied first; the signed-CPA block below runs
                    // afterwards and overwrites fee, focus-app cost and fee type when it applies.
                    disAppFeeChange(priceVO, advOrientationItem, req.getAppId());
                    priceVO.setResourceTag(advOrientationItem.getResourceTag());

                    //托管cpa签约投放需要用
                    if (ChargeTypeEnum.TYPE_CPA.getCode() == advOrientationItem.getChargeType() && AdvertSubtypeEnum.SIGN_FOR.getSubtype().equals(advOrientationItem.getSubtype())) {
                        // Signed CPA items read two fees from the adjust-fee cache, one keyed on
                        // this app and one on the market-wide app id. Example: advert 100, package
                        // 7, app 55 give keys "100,7,55" and "100,7,-1"; the first becomes fee and
                        // focus-app cost, the second convert-type and market cost. A package id of
                        // 0 is first resolved to the advert's default package.
                        Long packageId = getOrientationId(advertId, advOrientationItem.getOrientationId());
                        String finalConvertCostKey = getCpaKey(advertId, packageId, req.getAppId());
                        String marketConvertCostKey = getCpaKey(advertId, packageId, MARKET_APP_ID);

                        Long marketConvertCost = adjustFeeCacheService.getCpaFee(marketConvertCostKey);
                        Long finalConvertCost = adjustFeeCacheService.getCpaFee(finalConvertCostKey);
                        priceVO.setFee(finalConvertCost);
                        priceVO.setConvertTypeCost(marketConvertCost);
                        priceVO.setMarketConvertCost(marketConvertCost);
                        priceVO.setFocusAppConvertCost(finalConvertCost);
                        priceVO.setDisAppFeeType(DisAppFeeTypeEnum.SIGN_FOR_APP_TYPE.getCode());
                    }

                    // The fields set after insertion below still reach the stored entry, because
                    // the sets hold the same priceVO object.
                    if (advOrientationItem.getTargetAppLimit() == 3) {  //优选托管
                        optimalModelAdvertSet.add(priceVO);
                    } else if (advOrientationItem.getTargetAppLimit() == 2) {//  全自动托管
                        autoModelAdvertSet.add(priceVO);
                    } else {//手动投放
                        manualAdvertSet.add(priceVO);
                    }

                    priceVO.setBudgetSmooth(advOrientationItem.getBudgetSmooth());
                    priceVO.setPromoteTestUrl(advOrientationItem.getPromoteTestUrl());
                    priceVO.setIsObctTag(advOrientationItem.getIsObctTag());
                    priceVO.setNewTradeName(advOrientationItem.getNewTradeName());
                    priceVO.setAssessType(advOrientationItem.getAssessType());
                    priceVO.setOutOrderRate(advOrientationItem.getOutOrderRate());
                    priceVO.setOcpcExpandTag(advOrientationItem.getOcpcExpandTag());
                    priceVO.setPeoplePrffer(advOrientationItem.getPeoplePrffer());
                    priceVO.setAdxExpandTag(advOrientationItem.getAdxExpandTag());

                    advertPriceVOSet.add(priceVO);
                }
                // An advert is kept only if at least one of its items kept bound materials.
                if (advertPriceVOSet.size() > 0) {

                    AdvertFilterVO advertFilterVO = new AdvertFilterVO();
                    advertFilterVO.setAdvertId(advertId);
                    advertFilterVO.setAccountId(list.get(0).getAccountId());
                    // Match tags are the first item's advert tags joined by commas, left unset
                    // when that list is null.
                    if (list.get(0).getAdvertTags() != null) {
                        advertFilterVO.setMatchTags(Joiner.on(",").join(list.get(0).getAdvertTags()));
                    }

                    advertFilterVO.setResourceTag(list.get(0).getResourceTag());
                    advertFilterVO.setAdvertPriceVOSortedSet(advertPriceVOSet);
                    advertFilterVO.setManualAdvertSet(manualAdvertSet);
                    advertFilterVO.setAutoModelAdvertSet(autoModelAdvertSet);
                    advertFilterVO.setOptimalModelAdvertSet(optimalModelAdvertSet);

                    BigDecimal advertWeight = list.get(0).getAdvertWeight();
                    // Adverts on the app's improve-bidding list get their weight raised by 20% and
                    // are marked, e.g. weight 10 becomes 12.0.
                    if (appImproveBidAdvertIds.contains(advertId)) {
                        advertWeight = advertWeight.multiply(IMPROVE_WEIGHT_MULTIPLE);
                        advertFilterVO.setImproveBiddingStatus(IMPROVE_BIDDING_STATUS);
                    }
                    advertFilterVO.setAdvertWeight(advertWeight);
                    // Targeted app counts use all of the advert's items, including those skipped
                    // for lacking materials.
                    buildTargetedAppMap(advertFilterVO, list);
                    advertFilterVOMap.put(advertId, advertFilterVO);
                    sb.append(advertId).append(COMMA_SEPARATOR);
                }
            });
            filterResult.setAdvertIds(sb.toString());
            return advertFilterVOMap;
        } catch (Exception ex) {
            // On failure the partial map is discarded and filterResult's advert id string is left
            // unchanged.
            logger.error(ex.getMessage(), ex);
            return Maps.newLinkedHashMap();
        }
    }


    /**
     * 定向应用数结构体{广告包Id:应用数}
     *
     * @param advertFilterVO
     * @param list
     */
    private void buildTargetedAppMap(AdvertFilterVO advertFilterVO, List<AdvOrientationItem> list) {

        //测试托管定向应用数配置
        int appSize;
        Integer tempAppSize;
        try {
            // The fallback of 5 applies when the value cannot be read or is not a number. The value is read
            // once per call, which means once per advert that survives the material check.
            tempAppSize = Integer.valueOf(serviceManager.getStrValue("new.app.test.orientation.app.size"));
        } catch (TuiaException | NumberFormatException e) {
            logger.error("[Get AppSize] error", e);
            tempAppSize = 5;
        }
        // Sums target app counts per orientation package id. A target list holding only -1 counts
        // as the configured size plus one, so with size 5 it counts 6; null items or lists count
        // 0. Example: package 7 with items {-1} and {4,9} gives 8, package 8 with {1,2,3} gives 3.
        appSize = tempAppSize;
        //广告包Id:应用数
        Map<Long, Integer> advertAppSizeMap = list.stream().collect(Collectors.groupingBy(AdvOrientationItem::getOrientationId, Collectors.summingInt(temp -> {
            if (null != temp && null != temp.getTargetApps()) {

                if (temp.getTargetApps().size() == 1 && temp.getTargetApps().contains(-1L)) {
                    return appSize + 1;
                } else {
                    return temp.getTargetApps().size();
                }
            } else {
                return 0;
            }
        })));
        advertFilterVO.setTargetedAppMap(advertAppSizeMap);
    }

    private void disAppFeeChange(AdvertPriceVO priceVO, AdvOrientationItem advOrientationItem, Long appId) {
        // Looks up the cost for the request's app in the item's focus-app cost map; with no map or
        // no entry the fee type stays default and nothing else changes. A null fee type on the
        // item is treated as default.
        DisAppFeeTypeEnum disAppFeeType = Optional.ofNullable(advOrientationItem.getDisAppFeeType()).orElse(DisAppFeeTypeEnum.DEFULT_TYPE);
        Map<Long, Long> focusAppConvertCostMap = advOrientationItem.getFocusAppConvertCost();
        Long disAppFee = Optional.ofNullable(focusAppConvertCostMap).map(appFeeMap -> appFeeMap.get(appId)).orElse(null);
        //默认状态
        priceVO.setDisAppFeeType(DisAppFeeTypeEnum.DEFULT_TYPE.getCode());

        if (disAppFee == null) {
            return;
        }
        // Important-app type sets only the focus-app cost; ordinary CPC sets the fee and stability
        // switch; ordinary CPA sets both costs and the switch; the two potential types set only
        // the fee. Each records its own fee type code, and any other type stays default.
        switch (disAppFeeType) {
            case IMPORTANT_APP_TYPE:
                priceVO.setFocusAppConvertCost(disAppFee);
                priceVO.setDisAppFeeType(DisAppFeeTypeEnum.IMPORTANT_APP_TYPE.getCode());
                break;
            case ORDINARY_APP_CPC_TYPE:
                priceVO.setFee(disAppFee);
                priceVO.setAppCostStableSwitch(advOrientationItem.getAppCostStableSwitch());
                priceVO.setDisAppFeeType(DisAppFeeTypeEnum.ORDINARY_APP_CPC_TYPE.getCode());
                break;
            case ORDINARY_APP_CPA_TYPE:
                priceVO.setFocusAppConvertCost(disAppFee);
                priceVO.setFee(disAppFee);
                priceVO.setAppCostStableSwitch(advOrientationItem.getAppCostStableSwitch());
                priceVO.setDisAppFeeType(DisAppFeeTypeEnum.ORDINARY_APP_CPA_TYPE.getCode());
                break;
            case POTENTIAL_APP_TYPE:
                priceVO.setFee(disAppFee);
                priceVO.setDisAppFeeType(DisAppFeeTypeEnum.POTENTIAL_APP_TYPE.getCode());
                break;
            case POTENTIAL_APP_OVER_TYPE:
                priceVO.setFee(disAppFee);
                priceVO.setDisAppFeeType(DisAppFeeTypeEnum.POTENTIAL_APP_OVER_TYPE.getCode());
                break;
            default:
                priceVO.setDisAppFeeType(DisAppFeeTypeEnum.DEFULT_TYPE.getCode());
        }
    }

    /**
     * 新的扶持类型兼容
     *
     * @param putTargetType 投放类型
     * @param strongTarget  是否监测
     * @return
     */
    private Integer getPutTargetType(Integer putTargetType, Boolean strongTarget) {
        // A null type compares as 0. A manual type becomes manual target when strongTarget is true
        // and stable put when it is false; any other type, including null, is returned unchanged.
        if (Optional.ofNullable(putTargetType).orElse(0).equals(PutTargetTypeEnum.manual_target.getPutTargetType())) {
            return strongTarget ? PutTargetTypeEnum.manual_target.getPutTargetType() : PutTargetTypeEnum.stable_put.getPutTargetType();
        } else {
            return putTargetType;
        }
    }

    /**
     * 获取定向包ID，定向包ID为0时查询广告的默认定向包
     *
     * @param advertId
     * @param orientId 定向包ID
     */
    private Long getOrientationId(Long advertId, Long orientId) {
        // Package id 0 is resolved through the orientation service to the id of the advert's
        // package; any other id is returned as given.
        return orientId.equals(Long.valueOf(0)) ? advertOrientationService.getOrientation(advertId, orientId).getId() : orientId;
    }


    private String getCpaKey(Long advertId, Long advertOrientationPackageId, Long appId) {
        // Joins advert id, package id and app id with commas, e.g. 100, 7, 55 give "100,7,55"; a
        // null part shows as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(advertId);
        sb.append(COMMA_SEPARATOR);
        sb.append(advertOrientationPackageId);
        sb.append(COMMA_SEPARATOR);
        sb.append(appId);
        return sb.toString();
    }

    /**
     * 获取替换状态
     *
     * @return
     */
    @Override
    public Integer getCanReplaceLowArpuStatus(AdvQueryParam advQueryParam, Long accountId, Long advertId) {
        // Returns 1 when the account may replace low-ARPU traffic and 0 otherwise. firstLaunchMap
        // must be non-null, which putLowArpuParam provides.
        Map<Long, Date> firstLaunchMap = advQueryParam.getAccountFirstLaunchDate();
        Date accountFirstLaunchDate = firstLaunchMap.get(accountId);
        //首次投放时间不为空，且当前时间大于首次投放时间七天后，才可替换低arpu
        if (accountFirstLaunchDate != null && (DateTime.now().getMillis() - new DateTime(accountFirstLaunchDate).getMillis() > 604800000L)) {
            // 604800000 ms is 7 × 24 × 3600 × 1000. Past that age, an empty white map allows
            // replacement; key 1 lists exempt account ids and key 2 exempt advert ids, and a hit
            // in either returns 0. Example: first launch ten days ago with account 5 in list 1
            // gives 0; in neither list gives 1.
            Map<Integer, List<Long>> lowArpuWhiteMap = advQueryParam.getLowArpuWhiteMap();
            if (MapUtils.isEmpty(lowArpuWhiteMap)) {
                return 1;
            }
            List<Long> whiteAccountIds = lowArpuWhiteMap.get(1);
            if (CollectionUtils.isNotEmpty(whiteAccountIds) && whiteAccountIds.contains(accountId)) {
                return 0;
            }
            List<Long> whiteAdvertIds = lowArpuWhiteMap.get(2);
            if (CollectionUtils.isNotEmpty(whiteAdvertIds) && whiteAdvertIds.contains(advertId)) {
                return 0;
            }
            return 1;
        }
        // No first-launch date, or one within the last seven days, gives 0.
        return 0;
    }
}
