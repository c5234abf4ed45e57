/*
 * Serves direct-landing advert requests: obtainDirectAdvert validates and fills defaults into the
 * request, resolves the city from the IP, loads the consumer's direct records, builds a search
 * query through the media cache and the pre-filter service, and gets candidate adverts keyed by
 * id. The candidates are narrowed to the adverts the business activity configures, and these are
 * tried in order in doObtainAdvert until finishBiz marks the response successful. One FilterResult
 * passes through every step, collects filter reasons, result codes and tag data, and is logged in
 * a finally block on every outcome. queryAdvert reads a stored advert order back and rebuilds
 * response fields and a log map from the order's JSON and the advert's coupon.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertOrderCacheService;
import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.constants.CommonConstants;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.engine.ConsumerRecordDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerDirectRecordDO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertCoupon;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.log.FilterResultLog;
import cn.com.talrevex.tuia.log.SimilarAdvertStatLog;
import cn.com.talrevex.tuia.log.SpmLog;
import cn.com.talrevex.tuia.log.StatRequestJsonLog;
import cn.com.talrevex.tuia.service.AdvertExposeService;
import cn.com.talrevex.tuia.service.AdvertPreFilterService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.AdvertWhiteService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.service.ConsumerService;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActvityAdevertInfoDto;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.DirectService.copy.DirectEngineService;
import cn.com.tuia.advert.enums.ActivitySourceEnum;
import cn.com.tuia.advert.enums.ActivityTypeEnum;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.model.ObtainDirectAdvertReq;
import cn.com.tuia.advert.model.ObtainDirectAdvertRsp;
import cn.com.tuia.advert.model.QueryDirectAdvertReq;
import cn.com.tuia.advert.model.QueryDirectAdvertRsp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import java.util.stream.Collectors;
import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller for DirectEngineService; every field is an injected collaborator,
 * so per-request state lives in the request, response and FilterResult objects passed between
 * methods.
 */
@RestController
public class DirectEngineServiceImpl implements DirectEngineService {

    private static final Logger logger = LoggerFactory.getLogger(DirectEngineServiceImpl.class);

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
    private MediaCacheService mediaCacheService;

    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    @Autowired
    private ConsumerRecordSerivce consumerRecordSerivce;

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

    /**
     * Catches every Throwable and always returns rsp, so callers see failure only through
     * rsp.isResult() being false. The cause is recorded in the logged FilterResult.
     */
    @Override
    public ObtainDirectAdvertRsp obtainDirectAdvert(ObtainDirectAdvertReq req) {
        // Paired with the release in the finally block, so the profile frame closes on every exit
        // path.
        DBTimeProfile.enter("EngineServiceImpl.obtainAdvert");
        ObtainDirectAdvertRsp rsp = new ObtainDirectAdvertRsp();
        rsp.setSlotId(req.getSlotId());
        // Starts false; later steps receive rsp and may set it, and a false value at the end is
        // reported as E0500003.
        rsp.setResult(false);
        // A placeholder so the catch and finally blocks have an object to write into even when
        // validation throws before the real FilterResult is built.
        FilterResult filterResult = new FilterResult();
        try {
            // Validation also writes defaults into req: activityUseType, talrevexActivityId and type,
            // ua, and scene type. It must run before anything below reads those fields.
            checkObtainDirectAdvertReq(req);
            // The geo result is later passed into buildAdvQueryParam, which returns the query
            // object that replaces it.
            AdvQueryParam advQueryParam = commonService.ipGeoAnalysis(req.getIp());
            String cityId = advQueryParam.getRegionId();
            // 填充filterResult中关于结果参数
            filterResult = new FilterResult(req, cityId);
            SpmLog.log(req, "1");
            // bagCityIdInLogMap writes cityId and other keys into req's own log map before
            // logging, so later steps that read req's log map also see them.
            StatRequestJsonLog.log(bagCityIdInLogMap(req, cityId));
            // Loaded once and reused for today's consumption, the received advert ids, the query
            // build and the history counts in buildFilterResult.
            List<ConsumerInteractiveRecordDO> consumerVOList=getConsumerRecord(req.getConsumerId());
            List<ConsumerInteractiveRecordDO> todayConsumeList= consumerService.getTodayConsumerList(consumerVOList);
            filterResult.setTodayConsumeList(todayConsumeList);


            AppDetail appDetail = mediaCacheService.getAppDetailCache(req.getAppId(), req.getSlotId(), rsp,
                    req.getProxy(), cityId, req);

            ShieldStrategyVO shieldStrategyVO = appDetail.getShieldStrategyVO();
            // 获取consumerId历史交互过的广告集合
            List<Long> receiveAdvertIds = advertOrderCacheService.getReceiveAdvertIds(consumerVOList);
                /* 构建ES搜索入参对象 */
            ConsumerDto consumerDto = new ConsumerDto();
            consumerDto.setConsumerId(req.getConsumerId());
            consumerDto.setDeviceId(req.getDeviceId());
                // Reassigns advQueryParam to the built query. An empty DeviceTagDto and a null
                // last argument are passed here.
                advQueryParam = advertPreFilterService.buildAdvQueryParam(advQueryParam, req, rsp, shieldStrategyVO,
                        consumerVOList, receiveAdvertIds,consumerDto,filterResult, new DeviceTagDto(), null);

            SimilarAdvertStatLog.log(advQueryParam.getSimilarAdvertLogList());
            // 设置记录日志
            filterResult = buildFilterResult(filterResult, consumerVOList, advQueryParam);
            // 广告过滤 ES 搜索广告
            Map<Long, AdvertFilterVO> validAdverts =
                    advertPreFilterService.preFilterAdvertWithEsHystrix(advQueryParam, req, filterResult, new AdvertFilter());

            // The activity whitelist step runs only when the search returned candidates. Its
            // boolean result is not used here; success is read from rsp below.
            if (validAdverts.size() > 0) {
                doBusinessActivityWhiteList(req, rsp, filterResult, validAdverts);
            } else {
                CatUtil.catLog("filterNoData");
            }
            // Any run that ends without a successful response gets E0500003, which replaces a code
            // set earlier, such as E0500024 from the whitelist step.
            if (!rsp.isResult()) {
                filterResult.setResultCode(ErrorCode.E0500003.getErrorCode());
            }

        } catch (Throwable ex) {
            // A TuiaException carries its own result code. Any other throwable is reported as
            // E9999999 and logged with its stack trace.
            if (ex instanceof TuiaException) {
                TuiaException e = (TuiaException) ex;
                CatUtil.catLog("obtainAdvertError" + e.getResultCode());
                filterResult.setResultCode(e.getResultCode());
            } else {
                CatUtil.catLog("obtainAdvertException");
                filterResult.setResultCode(ErrorCode.E9999999.getErrorCode());
                logger.error("obtainAdvert is exception ", ex);
            }
        } finally {
            // Done in finally so the strategy type is logged even when the request failed.
            filterResult.setStrategyType(rsp.getStrategyType());
            FilterResultLog.log(filterResult);
            FilterResultLog.innerLog(filterResult);
            DBTimeProfile.release();
        }
        return rsp;
    }


    private FilterResult buildFilterResult(FilterResult filterResult, List<ConsumerInteractiveRecordDO> consumerVOList,
                                           AdvQueryParam advQueryParam) throws TuiaException {
        // The number of days of history to count, read from configuration and passed to the
        // history lookup below.
        int recordKeepDays = serviceManager.getIntValue("advert.repeat.record.keep.days");
        Map<Long, Integer> allUserTimesMap =
                consumerRecordSerivce.getHistoryAdvertTims(consumerVOList, recordKeepDays);
        filterResult.setAllUserTimesMap(allUserTimesMap);
        // A null joinNum gives a put index of 0; for example, joinNum 3 gives 3L.
        filterResult.setPutIndex(Optional.ofNullable(advQueryParam.getJoinNum()).map(t -> t.longValue()).orElse(0L));
        filterResult.setModel(advQueryParam.getPhoneModel());
        filterResult.setPriceSection(advQueryParam.getPhoneLevels());
        filterResult.setPhoneBrand(advQueryParam.getPhoneBrand());
        filterResult.setPhoneModelNum(advQueryParam.getPhoneModelNum());
        filterResult.setLimitAdvertTodayMap(advQueryParam.getLimitAdvertTodayMap());
        filterResult.setBrandName(advQueryParam.getBrandName());
        filterResult.setUa(advQueryParam.getPlatform());
        // Collections are logged by their toString form, and a null collection stays null.
        filterResult.setNetworkTypes(Optional.ofNullable(advQueryParam.getNetworkTypes()).map(t -> t.toString()).
                orElse(null));
        filterResult.setOperators(Optional.ofNullable(advQueryParam.getOperators()).map(t -> t.toString()).
                orElse(null));
        filterResult.setProvince(advQueryParam.getProvince());
        filterResult.setCity(advQueryParam.getCity());
        return filterResult;
    }

    /**
     * A null filter VO gives null, and doObtainAdvert skips an advert whose price is null with
     * code E0500030.
     */
    private AdvertPriceVO getAdvertMaxFee(AdvertFilterVO advertFilterVO) {
        if (advertFilterVO == null) {
            return null;
        }
        return advertFilterVO.getManualMaxFeeAdvert();
    }

    /**
     * 给logExtMap塞入cityId
     *
     * @param req
     * @param cityId
     * @return
     */
    private ObtainDirectAdvertReq bagCityIdInLogMap(ObtainDirectAdvertReq req,
                                                    String cityId) {
        // An existing map is updated in place and its entries for these three keys are
        // overwritten; when there is no map, a new one is created and attached to req. A null
        // scene type is logged as "0", and mainType is always "-1".
        if (req.getLogExtMap() != null) {
            req.getLogExtMap().put("cityId", cityId);
            req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(),
                    Optional.ofNullable(req.getActivitySceneType()).map(type -> type.toString()).orElse("0"));
            req.getLogExtMap().put("mainType", String.valueOf("-1"));
        } else {
            Map<String, String> logExtMap = Maps.newHashMap();
            logExtMap.put("cityId", cityId);
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(),
                    Optional.ofNullable(req.getActivitySceneType()).map(type -> type.toString()).orElse("0"));
            logExtMap.put("mainType", String.valueOf("-1"));
            req.setLogExtMap(logExtMap);
        }
        return req;
    }

    /**
     * 设置doBuisness结果,如果是纯自定义广告则设置结果码并返回true
     *
     * @param isCustomeAdvert
     * @param filterResult
     * @return
     */
    private boolean buidDoBussinessAppWhiteListRsp(boolean isCustomeAdvert,
                                                   FilterResult filterResult) {
        // Returning false leaves the result code untouched, so the caller keeps whatever code the
        // flow set before.
        if (isCustomeAdvert) {
            filterResult.setResultCode(ErrorCode.E0500024.getErrorCode());
            return true;
        } else {
            return false;
        }
    }

    /**
     * 业务组合化,doBusiness 商家化
     *
     * @param req
     * @param rsp
     * @param filterResult
     * @param hasValidAdverts
     * @return
     */
    public boolean doBusinessActivityWhiteList(ObtainDirectAdvertReq req, ObtainDirectAdvertRsp rsp,
                                               FilterResult filterResult,
                                               Map<Long, AdvertFilterVO> hasValidAdverts) throws TuiaException {

        // Looks the activity up by talrevexActivityId and activityUseType; validation has already
        // defaulted these to -1 and 0 when they were missing. The cached entry is reduced to its
        // advert id list and direct mode, and either one is left unset when the source is null.
        Optional<ActvityAdevertInfoDto> info = serviceManager.getBusinessActivityCache(req.getTalrevexActivityId(),
                req.getActivityUseType()).map(monitor -> {
                    // The activity's adverts and its direct mode, as the cache now holds them.
                    ActvityAdevertInfoDto activityInfo = new ActvityAdevertInfoDto();
                    Optional.ofNullable(monitor.getActivityAdvertDtoList()).ifPresent(list ->
                            activityInfo.setAdvertIds(list.stream().map(ActivityAdvertDto::getAdvertId).collect(Collectors.toList())));
                    Optional.ofNullable(monitor.getDirectMode4MonitorDto()).ifPresent(mode -> activityInfo.setDirectAdvertMode(mode.getDirectAdvertMode()));
                    return activityInfo;
                });


        // With no cached activity, the method returns false and writes nothing to filterResult.
        if (!info.isPresent()) {
            return false;
        }
        ActvityAdevertInfoDto actvityAdevertInfoDto = info.get();
        // 是否为纯自定义广告
        Boolean isOnlyCustomizedAd = (actvityAdevertInfoDto.getDirectAdvertMode() != null
                && actvityAdevertInfoDto.getDirectAdvertMode() == 1) ? true : false;
        //自定义广告走白名单
        if (CollectionUtils.isNotEmpty(actvityAdevertInfoDto.getAdvertIds())) {
            // The intersection keeps the activity's configured order, which sets the order in
            // which adverts are tried. For example, configured ids [5, 7, 9] with valid ids {7, 9,
            // 12} give [7, 9].
            List<AdvertFilterVO> advertCustomizedlist = Lists.newArrayList();
            for (Long advertId : actvityAdevertInfoDto.getAdvertIds()) {
                if (hasValidAdverts.containsKey(advertId)) {
                    advertCustomizedlist.add(hasValidAdverts.get(advertId));
                }
            }
            //活动配置的广告与有效广告取交集
            filterResult.setType(13);
            filterResult.setAfterActCnt(advertCustomizedlist.size());
            if (CollectionUtils.isEmpty(advertCustomizedlist)) {
                return buidDoBussinessAppWhiteListRsp(isOnlyCustomizedAd, filterResult);
            }
            // Candidates are tried in list order, and the first advert that finishBiz accepts
            // fills rsp.
            doObtainAdvert(req, rsp, advertCustomizedlist, filterResult, false,
                    false);


            // When every candidate failed, a customized-only activity is marked with E0500024;
            // otherwise false is returned with no code change.
            if (!rsp.isResult()) {
                return buidDoBussinessAppWhiteListRsp(isOnlyCustomizedAd, filterResult);
            }
            return rsp.isResult();

        } else {
            // An activity with no configured adverts follows the same rule: E0500024 and true for
            // customized-only, plain false otherwise.
            return buidDoBussinessAppWhiteListRsp(isOnlyCustomizedAd, filterResult);
        }
    }

    /**
     * 根据filter后或者商户化后的结果进行具体的消耗余额操作
     *
     * @param req
     * @param rsp
     * @param advertFilterVOList
     * @param filterResult
     * @param ifOligarchTest
     * @param ifOligarchAdvertiseTest
     * @throws TuiaException
     */
    public void doObtainAdvert(ObtainDirectAdvertReq req, ObtainDirectAdvertRsp rsp,
                               List<AdvertFilterVO> advertFilterVOList, FilterResult filterResult,
                               Boolean ifOligarchTest, Boolean ifOligarchAdvertiseTest)
            throws TuiaException {

        // The outer profile frame wraps the whole loop. Each skipped advert records its reason
        // through addFilterId, and the loop stops at the first success or at error E0500006.
        try {
            DBTimeProfile.enter("doObtainAdvert size:" + advertFilterVOList.size());
            for (AdvertFilterVO advertFilterVO : advertFilterVOList) {
                Long advertId = advertFilterVO.getAdvertId();
                AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
                // An advert missing from the cache is skipped with E0500008.
                if (advertVO == null) {
                    logger.info("serviceManager.getAdvert error, advertVO is null the advertId = [{}]",
                            advertId);
                    filterResult.addFilterId(ErrorCode.E0500008.getErrorCode(), null, advertId);
                    continue;
                }
                // 如果当前广告套餐被限制不可以进入消耗接口
                AdvertPriceVO advertPriceVO = getAdvertMaxFee(advertFilterVO);
                // An advert with no manual max-fee price is skipped with E0500030.
                if (advertPriceVO == null) {
                    filterResult.addFilterId(ErrorCode.E0500030.getErrorCode(), null, advertId);
                    continue;
                }
                // DMP tags are updated on filterResult before finishBiz receives that same object.
                dmpAdvertDOS(filterResult, advertId, advertPriceVO);

                try {
                    DBTimeProfile.enter("finishBiz");
                    // The fee charged is the one from the max-fee price chosen by the pre-filter.
                    advertExposeService.finishBiz(req, rsp, advertId, advertVO, filterResult, advertPriceVO,
                            advertPriceVO.getFee(), new AdvertFilter());
                } catch (TuiaException ex) {
                    logger.warn("finishBiz happen error",
                            ex);
                    // The error is recorded against this advert. E0500006 ends the whole loop and
                    // leaves rsp as finishBiz left it; any other code moves on to the next advert.
                    filterResult.addFilterId(ex.getResultCode(), null, advertId);
                    if (ex.getResultCode().equals(ErrorCode.E0500006.getErrorCode())) {
                        // 遇到该错误码时直接返回,不再尝试后续广告
                        return;
                    }
                    continue;
                } finally {
                    // The inner frame is released on normal return, continue or return alike, so
                    // enter/release stay balanced.
                    DBTimeProfile.release();
                }
                // When finishBiz returns normally without success, the next advert is tried and no
                // filter reason is recorded for this one.
                if (rsp.isResult()) {
                    // The success code and the winning advert's order, price, charge type, package
                    // and plan are copied into the log record, and the method returns at once, so
                    // later candidates are not tried.
                    filterResult.setResultCode(ErrorCode.E0000000.getErrorCode());
                    filterResult.setSuccessId(advertId);
                    filterResult.setAdvertOrderId(rsp.getAdvertOrderId());
                    filterResult.setFee(advertPriceVO.getFee());
                    filterResult
                            .setChargeType(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType())
                                    .getDesc());
                    filterResult.setPackageType(advertPriceVO.getPackageType());

                    filterResult.setActivitySceneType(advertPriceVO.getActivityType());
                    filterResult.setPlanId(advertPriceVO.getAdvertOrientationPackageId());
                    return;
                }
            }
        } finally {
            // The outer frame is released on every exit, including the early returns inside the
            // loop.
            DBTimeProfile.release();
        }
    }


    /**
     * Acts only when filterResult already holds a non-empty DMP tag map, and mutates that same
     * map.
     */
    private void dmpAdvertDOS(FilterResult filterResult, Long advertId, AdvertPriceVO advertPriceVO) {

        Map<String, Object> dmpTagMap = filterResult.getDmpTagMap();
        if (dmpTagMap == null || dmpTagMap.size() == 0) {
            return;
        }

        Long orientPackageId = advertPriceVO.getAdvertOrientationPackageId();

        // The lookup key is the advert id and the orientation package id joined as strings with no
        // separator; for example, advert 12 with package 345 gives "12345".
        String key = String.valueOf(advertId).concat(String.valueOf(orientPackageId));
        Map<String, String> advertTradePackageTagMap = filterResult.getAdvertTradePackageTags();
        List<Long> adList = new ArrayList<>();
        List<Integer> typeList = new ArrayList<>();
        List<String> tagList = new ArrayList<>();
        // A tag is used only when the trade-package map has a non-empty entry for this key; type 2
        // marks it as a trade-package tag.
        if (advertTradePackageTagMap != null && advertTradePackageTagMap.size() > 0 && StringUtils
                .isNotEmpty(advertTradePackageTagMap.get(key))) {
            adList.add(advertId);
            typeList.add(2);
            tagList.add(advertTradePackageTagMap.get(key));
        }
        // adList holds at most this one advert, so the Ad, type and tag entries are replaced with
        // single-element lists, and the map is also stored as a JSON string in dmp.
        if (CollectionUtils.isNotEmpty(adList)) {

            dmpTagMap.put("Ad", adList);
            dmpTagMap.put("type", typeList);
            dmpTagMap.put("tag", tagList);
            logger.info("dmpAdvertDOS2:" + dmpTagMap);
            filterResult.setDmpTagMap(dmpTagMap);
            filterResult.setDmp(JSON.toJSONString(dmpTagMap));
        }
    }


    /**
     * 查询广告创意
     * 1:result  bool true(成功) false(失败)
     * 2:strategyType  填充策略类型
     * 3:logExtMap 日志扩展字段
     *
     * @param req
     * @return
     */
    @Override
    public QueryDirectAdvertRsp queryAdvert(QueryDirectAdvertReq req) {
        // Stays false unless buildQueryAdvertResult completes; every early exit below returns it
        // as false.
        QueryDirectAdvertRsp rsp = new QueryDirectAdvertRsp();
        rsp.setResult(false);
        try {
            // A missing request or order id throws, and the catch below turns that into a false
            // result returned to the caller.
            if (req == null || StringUtils.isEmpty(req.getOrderId())) {
                logger.error("queryAdvert error, req = [{}], please check the", req);
                throw new TuiaException(ErrorCode.E9999999);
            }

            // The order is looked up by consumer id and order id; a missing order or a missing
            // advert returns a false result without an error.
            AdvertOrderDO advertOrderDO = serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId());
            if (advertOrderDO == null) {
                return rsp;
            }
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertOrderDO.getAdvertId());
            if (advertVO == null) {
                return rsp;
            }

            rsp = buildQueryAdvertResult(rsp, advertVO, advertOrderDO, req.getShowType());

        } catch (TuiaException ex) {
            logger.error("queryAdvert happen error, ex = {}", ex);
        }

        return rsp;
    }

    /**
     * 验证参数，顺便填充数据
     *
     * @param req
     */
    private void checkObtainDirectAdvertReq(ObtainDirectAdvertReq req) throws TuiaException {
        // 校验请求参数
        if (req == null) {
            logger.warn("obtainAdvert error,req is null,[{}]", req);
            CatUtil.log("reqNullOrPreloadRequest");
            throw new TuiaException(ErrorCode.E0100002);
        }
        // A non-null activityType is rejected; every rejection in this method throws E0100002,
        // which obtainDirectAdvert records as the result code.
        if (req.getActivityType() != null) {
            logger.error("obtainAdvert error,req type is [{}]", req.getActivityType());
            CatUtil.log("reqTypeIsShowAdvert");
            throw new TuiaException(ErrorCode.E0100002);
        }
        // consumerId, appId, activityId and a non-empty orderId are all required.
        if (req.getConsumerId() == null || req.getAppId() == null || req.getActivityId() == null || StringUtils
                .isEmpty(req.getOrderId())) {
            logger.warn("obtainAdvert error, req = [{}], please check the",
                    req);
            CatUtil.log("reqConsAppActOrderIdIsEmpty");
            throw new TuiaException(ErrorCode.E0100002);
        }
        if (StringUtils.isEmpty(req.getIp())) {
            logger.warn("obtainAdvert error, req = [{}], please check the", req);
            CatUtil.log("reqIpIsEmpty");
            throw new TuiaException(ErrorCode.E0100002);
        }

        // 默认设置为0
        if (null == req.getActivityUseType()) {
            logger.warn("obtainAdvert error,activityUseType is null");
            // A missing activityUseType is defaulted to 0 rather than rejected.
            req.setActivityUseType(0);
        }

        // talrevexActivityId或duibaActivityType为空时设置默认值
        if (null == req.getTalrevexActivityId() || null == req.getTalrevexActivityType()) {
            // If either value is missing, both are reset together; for example, id 55 with a null
            // type becomes id -1 and type 1.
            req.setTalrevexActivityId(-1L);
            req.setTalrevexActivityType(1);
        }
        // A blank ua and the literal "unknown" are both replaced with "unknow".
        if (StringUtils.isBlank(req.getUa()) || "unknown".equals(req.getUa())) {
            CatUtil.log("uaIsEmptyOrUnknown");
            req.setUa("unknow");
        }
        // A ua outside CommonConstants.UA is only logged and counted; the request still proceeds.
        if (!CommonConstants.UA.contains(req.getUa())) {
            logger.info("ua is invalid,the ua is [{}]", req.getUa());
            CatUtil.log("uaNotInAndroidIOSUnknow");
        }

        // The scene type is always overwritten with the direct-landing type, whatever the caller
        // sent.
        req.setActivitySceneType(ActivityTypeEnum.DIRECT_LAND_ACTIVITY_TYPE.getCode());
    }

    /**
     * Reads the consumer's direct records inside a profile frame that is released even if the DAO
     * call throws.
     */
    private List<ConsumerInteractiveRecordDO> getConsumerRecord(Long consumerId) {
        try {
            DBTimeProfile.enter("getConsumerRecord");
            List<ConsumerDirectRecordDO> record = consumerRecordDAO.selectDirectRecord(consumerId);
            if (!CollectionUtils.isEmpty(record)) {
                // The services take interaction records, which carry the same columns.
                return record.stream().map(r -> BeanUtils.copy(r, ConsumerInteractiveRecordDO.class)).collect(Collectors.toList());
            }
            // A null or empty DAO result gives Collections.emptyList(), which is immutable, so
            // callers must not add to it.
            return Collections.emptyList();
        } finally {
            DBTimeProfile.release();
        }
    }


    /**
     * 构建查询广告的返回结果
     *
     * @param rsp
     * @param advertVO
     * @param advertOrderDO
     * @param showType
     * @return
     */
    private QueryDirectAdvertRsp buildQueryAdvertResult(QueryDirectAdvertRsp rsp, AdvertVO advertVO,
                                                        AdvertOrderDO advertOrderDO, Integer showType) {
        // Any exception in the body, including one from parsing uT or a missing coupon, sets
        // result to false, but fields already set on rsp stay.
        try {
            AdvertPlan advertPlan = advertVO.getAdvertPlan();
            Map<String, Object> logExtMap = new HashMap<>(5);
            // The order's JSON column supplies strategy type, charge type, fee, package id, times
            // and the tracking fields copied below.
            OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            rsp.setStrategyType(vo.getSt());
            rsp.setSlotId(advertOrderDO.getSlotId());
            /**
             * activityUseType为0或1时,slotId置空,设置duibaSlotId
             */
            if (StringUtils.isNotBlank(vo.getuT())) {
                // A uT of "0" or "1" moves the slot id into talrevexSlotId and clears slotId. For
                // example, slotId 88 becomes talrevexSlotId 88 with slotId null.
                Integer ut = Integer.parseInt(vo.getuT());
                if (ut.intValue() == 0 || ut.intValue() == 1) {
                    rsp.setTalrevexSlotId(rsp.getSlotId());
                    rsp.setSlotId(null);
                }
            }
            if (vo.getCt() != null) {
                logExtMap.put(AdvertOrderJsonKeyEnum.KEY_CHARGE_TYPE.getCode(),
                        ChargeTypeEnum.getDescByCode(vo.getCt()));
            }
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_FEE.getCode(), vo.getFe());
            // A null package id gives an ad spec id of 0.
            rsp.setAdSpecId(null == vo.getPid() ? 0L : vo.getPid().longValue());
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_TIMES.getCode(), String.valueOf(vo.getTs()));
            activitySourceSet(advertOrderDO.getTalrevexOrderId(), logExtMap);

            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_APP_ID.getCode(), advertOrderDO.getAppId());
            logExtMap
                    .put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_ID.getCode(), advertOrderDO.getTalrevexActivityId());

            // Main status 3 is logged as effective main type 2, and any other status as 1.
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_EFFECTIVE_MAIN_TYPE.getCode(),
                    (advertVO.getCurrentMainStatus().intValue() == 3 ? 2 : 1));
            logExtMap.put("gmtCreate", StringTool.getStringTime(advertOrderDO.getGmtCreate()));
            // This stays null unless a uT of "0" or "1" moved the slot id above.
            logExtMap.put("talrevexSlotId", rsp.getTalrevexSlotId());
            logExtMap.put("cid", advertOrderDO.getConsumerId());
            logExtMap.put("promoteUrl", advertOrderDO.getPromoteUrl());
            logExtMap.put("flowTag", vo.getfTag());
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), ActivityTypeEnum.DIRECT_LAND_ACTIVITY_TYPE.getCodeStr());

            logExtMap.put("dsm",vo.getDsm());
            logExtMap.put("dcm",vo.getDcm());
            logExtMap.put("dpm",vo.getDpm());

            logExtMap.put("activityId",vo.getAcI());
            logExtMap.put("talrevexActivityType",vo.getAcT());
            logExtMap.put("directpage",vo.getDtPage());

            logExtMap.put("mainType","-1");

            logExtMap.put("activityUseType", vo.getuT());

            rsp.setLogExtMap(logExtMap);
            rsp.setAdvertId(advertPlan.getId());
            // Result is set true before the coupon lookup, so a failure there is turned back to
            // false by the catch.
            rsp.setResult(true);
            //如果显示类型为2，则返回时不用组装券信息，直接返回true
            if (showType != null && showType.intValue() == 2) {
                return rsp;
            }
            AdvertCoupon advertCoupon = serviceManager
                    .getAdvertCouponByLocal(advertPlan.getId());
            rsp.setCouponRemark(advertCoupon.getCouponRemark());
            // Coupon type 0 is returned as 3, and any other type as itself; for example, 2 stays
            // 2.
            rsp.setCouponType(advertCoupon.getCouponType().intValue() == 0 ? 3 : advertCoupon.getCouponType().intValue());
            rsp.setPromoteUrl(advertCoupon.getPromoteURL());
            rsp.setThumbnailPngUrl(advertCoupon.getThumbnailPng());
            // Boolean flags are returned as 1 for true and 0 for false.
            rsp.setIsWeixin(advertCoupon.getIsWeixin() ? 1 : 0);
            rsp.setSpecialHide(advertCoupon.getIsDisplayMenu() ? 1 : 0);
            if (advertCoupon.getCouponType() != null) {
                rsp.setCodeContent(advertOrderDO.getCouponCode());
                rsp.setCodePasswd(advertOrderDO.getCouponPasswd());
            }
            String endValid = advertOrderDO.getOverDue() == null ? null : advertOrderDO.getOverDue();
            rsp.setEndValid(endValid);
            rsp.setAdvertiserName(advertVO.getAdvertiserName());
        } catch (Exception e) {
            logger.error("buildQueryAdvertResult happen error", e);
            rsp.setResult(false);
        }
        return rsp;

    }

    /**
     * A talrevexOrderId starting with "taw" is marked as TUIA source, any other non-blank id as
     * TALREVEX. A blank id leaves the key absent.
     */
    private void activitySourceSet(String talrevexOrderId, Map<String, Object> logExtMap) {
        if (StringUtils.isNotBlank(talrevexOrderId)) {
            if (talrevexOrderId.startsWith("taw")) {
                logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_SOURCE.getCode(),
                        ActivitySourceEnum.SOURCE_TUIA.getCode());
            } else {
                logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_SOURCE.getCode(),
                        ActivitySourceEnum.SOURCE_TALREVEX.getCode());
            }
        }
    }
}
