/*
 * Records and replays big-customer ADX ad placements as order records. recordLaunch turns one
 * winning bid into an AdvertOrderDO and appends it to a list the caller owns. The order carries an
 * OrderJsonVO snapshot of the request, response, price and filter data, serialized to JSON.
 * insertOrderToHbaseAndRedis batch-inserts that list and registers each order with serviceManager.
 * reLog, reLaunchLog and reShowLog later look an order up by consumer id and order id and parse
 * its JSON back. From it they rebuild request, launch and exposure logs and update launch,
 * exposure and budget counters. The saved JSON is the only state these two phases share, so the
 * order snapshot must be written before any relog call can find it.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.boot.perftest.PerfTestContext;
import cn.com.talrevex.nezha.engine.api.remoteservice.advert.RemoteAdxRelogService;
import cn.com.talrevex.tuia.adx.log.AdxExposureLog;
import cn.com.talrevex.tuia.adx.log.AdxLaunchLog;
import cn.com.talrevex.tuia.adx.log.AdxRequestLog;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.MakeTagCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.dataobject.MakeTagDO;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;
import cn.com.talrevex.tuia.enums.AppFlowTypeEnum;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.adx.AdxTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.log.FilterResultLog;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.BigCustomerService;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.service.IdWokerService;
import cn.com.talrevex.tuia.task.EngineSyncRealTimeService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.wolf.redis.RedisAtomicClient;
import cn.com.talrevex.wolf.redis.RedisLock;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.UrlUtils2;
import cn.com.duibaboot.ext.autoconfigure.cat.annotation.CatTransaction;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.enums.AdxSceneEnum;
import cn.com.tuia.advert.enums.AppFlowPlatform;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.DisAppFeeTypeEnum;
import cn.com.tuia.advert.model.AdxDirectAdvertDto;
import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertReqLogExt;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.SpmlogReq;
import cn.tuia.tools.api.dto.advert.AdvertCallBackDTO;
import cn.tuia.tools.api.remote.RemoteAdvertCallBackService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 大客户推广引擎策略请求
 */
@Service
public class BigCustomerServiceImpl extends BaseService implements BigCustomerService {

    private static final Logger log = LoggerFactory.getLogger(BigCustomerServiceImpl.class);


    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;
    @Autowired
    private IdWokerService idWokerService;
    /**
     * Used only by invalidStatusFresh, which takes a short lock keyed by the advert id before it
     * asks for a cache refresh.
     */
    @Resource(name = "redisTemplate")
    private RedisAtomicClient redisAtomicClient;

    @Autowired
    private AdvertOrderDAO advertOrderDAO;
    /**
     * Looks up orders by consumer id and order id for every relog method, and receives each order
     * after a successful batch insert.
     */
    @Resource
    private ServiceManager serviceManager;
    @Autowired
    private AdvertRealDataService advertRealDataService;
    @Autowired
    private EngineSyncRealTimeService engineSyncRealTimeService;

    @Autowired
    private ConsumerRecordSerivce consumerRecordSerivce;

    /**
     * Runs the advertiser exposure callbacks from reLog and reShowLog off the calling thread. An
     * exception thrown inside those tasks never reaches the callers' catch blocks, so it cannot
     * change their return values.
     */
    @Autowired
    private ExecutorService executorService;

    @Autowired
    private RemoteAdvertCallBackService advertCallBackRemoteService;

    @Resource
    private RemoteAdxRelogService remoteAdxRelogService;

    @Autowired
    private MakeTagCacheService makeTagCacheService;

    /**
     * Builds the snapshot that recordLaunch serializes into the order JSON. It reads the request,
     * response, the orientation's price view and the filter result, and later specifyConfigBagReq
     * and buildReqLogExt read the fields back. It also writes has_dpl into req's logExtExpMap, so
     * that map must be non-null on entry, which recordLaunch ensures. aFee is the package's own
     * fee, captured before recordLaunch replaced the price view's fee with the bid fee.
     */
    private OrderJsonVO buildOrderJsonInfo(AdvertVO advertVO, AdvertPriceVO advertPriceVO, ObtainAdvertReq req, ObtainAdvertRsp rsp,
                                           AdvertPlanPeriodDO advertPeriod, Long aFee, FilterResult filterResult, AdxDirectAdvertDto adxDirectAdvertDto, Boolean isV2) {
        // A missing orientation package id is stored as 0. specifyConfigBagReq applies the same 0
        // default when it reads pid back.
        Long advertOrientationPackageId = advertPriceVO.getAdvertOrientationPackageId() == null ? 0L : advertPriceVO.getAdvertOrientationPackageId();
        // Written before setLgEp attaches the map, so the snapshot carries it whether or not the
        // setter copies. The value is "1" when the advert has a non-blank deep link and "0"
        // otherwise.
        req.getLogExtExpMap().put("has_dpl", StringUtils.isBlank(advertVO.getPromoteDeepLink()) ? "0" : "1");

        // A null ext map becomes an empty map here, so the block below is simply skipped rather
        // than failing.
        Map<String, String> extMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        OrderJsonVO vo = new OrderJsonVO();
        vo.setIp(req.getIp());
        vo.setDeli(req.getDeliveryType());
        vo.setPid(advertOrientationPackageId);
        vo.setTp(rsp.isPrivilege());
        vo.setAppFee(advertPriceVO.getConvertTypeCost());
        vo.setTrt(advertPriceVO.getTargetRecommendType());
        vo.setAss(advertPriceVO.getSupportStatus());
        vo.setSt(rsp.getStrategyType());
        vo.setFe(advertPriceVO.getFee());
        vo.setCt(advertPriceVO.getChargeType());
        vo.setuT(String.valueOf(req.getActivityUseType()));
        vo.setAcT(String.valueOf(req.getTalrevexActivityType()));
        vo.setAcI(String.valueOf(req.getActivityId()));
        vo.setLgEp(req.getLogExtExpMap());
        // The period id is stored only when the price view resolved a period; otherwise peid stays
        // unset in the JSON.
        Optional.ofNullable(advertPeriod).ifPresent(period -> vo.setPeid(period.getId()));
        vo.setExps(rsp.getExps());
        vo.setPkt(advertPriceVO.getPackageType());
        // A null activity scene type is stored as "0". Other values are stored as their toString
        // form.
        vo.setAst(Optional.ofNullable(req.getActivitySceneType()).map(Object::toString).orElse("0"));
        vo.setTsp(advertPriceVO.getTrusteeship());
        vo.setTal(advertPriceVO.getTargetAppLimit());
        vo.setSwt(advertPriceVO.getStrongTarget());
        vo.setPtt(advertPriceVO.getPutTargetType());
        vo.setFacc(advertPriceVO.getFocusAppConvertCost());
        vo.setTspFee(advertPriceVO.getConvertCost());
        vo.setDevi(req.getDeviceId());
        vo.setfTag(rsp.getFlowTag());
        vo.setEncAr(rsp.getEncArpuResult());
        // A missing subtype defaults to the CVR subtype, and buildReqLogExt uses the same default
        // when it logs convertSubtype.
        vo.setSty(Optional.ofNullable(advertPriceVO.getSubtype()).orElse(AdvertSubtypeEnum.CVR.getSubtype()));
        // The depth subtype prefers the orientation's price view and falls back to the
        // advert-level value only when the price view has none.
        vo.setDsty(null != advertPriceVO.getDepthSubtype() ? advertPriceVO.getDepthSubtype() : advertVO.getDepthSubtype());
        vo.setRt(advertPriceVO.getResourceTag());
        vo.setBs(advertPriceVO.getBudgetSmooth());
        // Each value copied here is replayed from the order JSON at relog time. A key missing from
        // the request leaves its field null, and specifyConfigBagReq then writes that null into
        // the replayed map.
        if(extMap.size()>0){
            vo.setDsm(extMap.get("dsm"));
            vo.setDsm2(extMap.get("dsm2"));
            vo.setDcm(extMap.get("dcm"));
            vo.setDpm(extMap.get("dpm"));
            vo.setDtPage(extMap.get("directpage"));
            vo.setSaw(extMap.get("subActivityWay"));
            vo.setAp(extMap.get("activityPage"));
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
            vo.setSop(extMap.get("sourcePage"));
            vo.setAdxs(extMap.get("adxScene"));
            vo.setAgid(extMap.get("adxGroupId"));
            vo.setAlgV(extMap.get("algoVersion"));
            vo.setAlgTp(extMap.get("algoTestPlanId"));
            vo.setSeI(extMap.get("seqIndex"));
            vo.setSdkV(extMap.get("sdkVersion"));
        }
        vo.setOsv(req.getOsVersion());
        vo.setUa(filterResult.getUa());
        vo.setPi(filterResult.getPutIndex());
        vo.setCi(filterResult.getCityId());
        vo.setPs(filterResult.getPriceSection());
        vo.setBn(filterResult.getBrandName());
        vo.setIp(filterResult.getIp());
        if (StringUtils.isNotBlank(req.getLogExtMap().get("equipmentModel"))) {
            vo.setEquipmentModel(req.getLogExtMap().get("equipmentModel"));
        }
        // Optional.map yields empty when the key is absent, so both a null map and a missing key
        // fall back to the OTHER platform code before getByName converts it.
        String appFlowType = Optional.ofNullable(req.getLogExtMap())
                .map(logExtMap -> logExtMap.get(AdvertOrderJsonKeyEnum.KEY_APP_FLOW_TYPE.getCode()))
                .orElse(AppFlowPlatform.OTHER.getCode().toString());
        vo.setAft(AppFlowTypeEnum.getByName(appFlowType).getCode());
        // A missing collection request id is stored as an empty string, never as null.
        String collRid = Optional.ofNullable(req.getLogExtMap())
                .map(logExtMap -> logExtMap.get("_coll_rid"))
                .orElse("");
        vo.setCrd(collRid);
        vo.setAid(req.getAppId());
        vo.setFtg(rsp.getFlowTag());
        vo.setUat(req.getUserAgent());
        vo.setMl(filterResult.getModel());
        // A null dis-app fee type is stored as the default type code, matching the default
        // specifyConfigBagReq and buildReqLogExt apply when logging.
        vo.setDaft(Optional.ofNullable(advertPriceVO.getDisAppFeeType()).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode()));
        vo.setAcs(advertPriceVO.getAppCostStableSwitch());
        // The price view's fee was swapped for the bid fee before this call, so both values
        // survive. For example, with a package fee of 120 and a bid fee of 95, fe becomes 95 and
        // naf becomes 120.
        vo.setNaf(aFee);
        // 记录程序化的结果
        Optional.ofNullable(filterResult.getAdxExpandOrientSet()).ifPresent(set -> {
            if(set.contains(adxDirectAdvertDto.getAdvertId()+"#"+adxDirectAdvertDto.getOrientationId())){
                vo.setAeo("1");
            }
        });

        // Non-V2 only. ts becomes the number of prior user times for this advert plus one. A
        // stored 2 gives 3, a missing entry gives 1, and a null map leaves ts unset.
        if(!isV2){
            vo.setApf(adxDirectAdvertDto.getAdjustPriceFactor());
            vo.setPctr(adxDirectAdvertDto.getPreCtr());
            vo.setPcvr(adxDirectAdvertDto.getPreCvr());

            Map<Long, Integer> allUserTimesMap = filterResult.getAllUserTimesMap();
            if(allUserTimesMap != null) {
                vo.setTs(Optional.ofNullable(allUserTimesMap.get(advertPriceVO.getAdvertId())).orElse(0) + 1);
            }
        }
        return vo;
    }

    /**
     * Creates the order row without its JSON, which recordLaunch attaches afterwards. The coupon
     * type is fixed at 3 and both timestamps take the current time. The filter result is
     * serialized here, so it must already be enriched. reLaunchLog parses that JSON back and
     * replays it through FilterResultLog.
     */
    private AdvertOrderDO buildAdvertOrder(AdvertVO advertVO, ObtainAdvertReq req, Long materialId, String promoteUrl, String orderId, FilterResult filterResult) {
        AdvertOrderDO advertOrderDO = new AdvertOrderDO();
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        advertOrderDO.setAdvertId(advertPlan.getId());
        advertOrderDO.setCouponType(3);
        advertOrderDO.setAppId(req.getAppId());
        advertOrderDO.setConsumerId(req.getConsumerId());
        advertOrderDO.setTalrevexOrderId(orderId);
        advertOrderDO.setTalrevexActivityId(req.getActivityId());
        advertOrderDO.setUa(req.getUa());
        advertOrderDO.setSlotId(req.getSlotId());
        advertOrderDO.setMaterialId(materialId);
        advertOrderDO.setPromoteUrl(promoteUrl);
        advertOrderDO.setGmtCreate(new Date());
        advertOrderDO.setGmtModified(new Date());
        if (filterResult != null) {
            advertOrderDO.setFilterResultLogJson(JSONObject.toJSONString(filterResult));
        }
        return advertOrderDO;
    }

    /**
     * Copies the winning bid's ids, fee and predicted CTR into the filter result and marks it with
     * the success error code. The price type is taken from the request ext map when that map
     * exists. recordLaunch calls this before buildAdvertOrder serializes the filter result.
     */
    private void richFilterResult(ObtainAdvertReq req, AdvertVO advertVO, AdvOrientationItem advOrientationItem, FilterResult filterResult, AdxDirectAdvertDto adxDirectAdvertDto) {
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        filterResult.setMaterialId(String.valueOf(adxDirectAdvertDto.getMaterialId()));
        filterResult.setSuccessId(adxDirectAdvertDto.getAdvertId());
        filterResult.setPlanId(adxDirectAdvertDto.getOrientationId());
        filterResult.setFee(adxDirectAdvertDto.getFee());
        filterResult.setPreCtr(adxDirectAdvertDto.getPreCtr());
        filterResult.setOrderId(adxDirectAdvertDto.getOrderId());
        filterResult.setAccountId(advertPlan.getAccountId());
        filterResult.setPackageType(advOrientationItem.getPackageType());
        filterResult.setSubtype(advOrientationItem.getSubtype());
        filterResult.setResultCode(ErrorCode.E0000000.getErrorCode());
        filterResult.setUa(req.getUserAgent());
        Optional.ofNullable(req.getLogExtMap()).ifPresent(ext -> {
            filterResult.setPriceType(ext.get("priceType"));
        });
    }

    /**
     * Does nothing in perf-test mode. When the cached plan's valid status is anything but 1, it
     * tries a lock on the advert id, asks the cache manager to refresh that advert if the lock was
     * obtained, and throws E0500015 either way. In recordLaunch that exception is caught and
     * logged, so the order is not added to the list.
     */
    private void invalidStatusFresh(AdvertVO advertVO, Long advertId) throws TuiaException {
        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }
        if (advertVO.getAdvertPlan().getValidStatus() != 1) {
            RedisLock lock = redisAtomicClient.getLock(advertId.toString(), 3L);
            if (lock != null) {
                advertMapCacheManager.pushAdvertCacheUpdate(advertId);
            }
            log.info("ObtainAdvertRsp finishBiz is not valid status=" + advertVO.getAdvertPlan().getValidStatus() + ",advertId=" + advertId);
            throw new TuiaException(ErrorCode.E0500015);
        }
    }

    /**
     * Makes sure the ext map exists, then stores the scene derived from the whole request under
     * adxScene. The same key is overwritten later from the order JSON when setAdxParam finds a
     * stored scene.
     */
    public void setReqScene(ObtainAdvertReq req) {
        if (req.getLogExtMap() == null) {
            req.setLogExtMap(new HashMap<>());
        }
        req.getLogExtMap().put("adxScene", AdxSceneEnum.getAdxSceneType(req));
    }

    /**
     * Same as the ObtainAdvertReq overload. Relog paths call it before building launch logs, and
     * buildReqLogExt relies on req's ext map being non-null after it.
     */
    public void setReqScene(AdxLogReq req) {
        if (req.getLogExtMap() == null) {
            req.setLogExtMap(new HashMap<>());
        }
        req.getLogExtMap().put("adxScene", AdxSceneEnum.getAdxSceneType(req));
    }

    /**
     * Replays a full placement from a stored order: request log, launch log, exposure log,
     * advertiser callback, then launch accounting. It returns false when the advert, its valid
     * orientation or the order cannot be found, when the exposure log cannot be built, or on any
     * exception. The launch log is already written when the exposure step fails.
     */
    @Override
    public boolean reLog(AdxLogReq req) {
        try {
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(req.getAdvertId());
            if (advertVO == null) {
                CatUtil.catLog(CatGroupEnum.CAT_110004.getCode());
                return false;
            }
            AdvOrientationItem advOrientationItem = advertMapCacheManager.getValidAdvOrientation(req.getAdvertId(), req.getOrientationId());
            if (advOrientationItem == null) {
                CatUtil.catLog(CatGroupEnum.CAT_110005.getCode());
                return false;
            }
            AdvertOrderDO advertOrderDO = serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId());
            if(null == advertOrderDO) {
                log.info("reLog advertOrderDO is null, req={}", JSON.toJSONString(req));
                return false;
            }
            // 重新构建一个AdxRequestLog
            AdxRequestLog requestLog = new AdxRequestLog(req, req.getCityId());
            requestLog.log();
            // 设置场景
            setReqScene(req);
            // 从json中解析出order json
            OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            String aeo = vo.getAeo();
            // payloadLog
            AdxLaunchLog launchLog = buildAdxLaunchLog(req, advertVO, advOrientationItem, advertOrderDO);
            // A "1" aeo flag, stored when the winning pair was in the expand-orient set, routes
            // both the launch and the exposure log to ext02Log.
            if("1".equals(aeo)) {
                launchLog.ext02Log();
            }else {
                launchLog.log();
            }

            // 构建曝光信息
            AdxExposureLog exposureLog = buildAdxExposureLog(req, advertOrderDO);
            if (exposureLog == null) {
                return false;
            }
            // ShowLog
            if("1".equals(aeo)) {
                exposureLog.ext02Log();
            }else {
                exposureLog.log();
            }

            final SpmlogReq finalReq = req;

            executorService.execute(() -> {
                // 构建广告主上报
                String promoteExposureMonitorUrl = advertVO.getPromoteExposureMonitorUrl();
                if (StringUtils.isNotBlank(promoteExposureMonitorUrl)) {
                    if (!promoteExposureMonitorUrl.startsWith("http")) {
                        promoteExposureMonitorUrl = "http://" + promoteExposureMonitorUrl;
                    }
                    Map<String, String> promoteBackUserUrlParam = UrlUtils2.extractUrlParamsFromUrl(promoteExposureMonitorUrl);
                    if (promoteBackUserUrlParam != null && "2".equals(promoteBackUserUrlParam.get("macro"))) {
                        publicReport(finalReq, advertVO, vo, promoteExposureMonitorUrl);
                    }
                }
            });

            // Runs after buildAdxExposureLog has set req's orientation id from the order's stored
            // pid, so the orientation lookup inside uses the snapshot's package id.
            recordAdvertLaunch(req, advertOrderDO, advertVO);
            return true;
        } catch (Exception e) {
            log.error("reLog error, advertId={} ", req.getAdvertId(), e);
            return false;
        }
    }

    /**
     * Replays only the launch side of a stored order: request log, launch log, period and budget
     * accounting, saving the formal order, and the filter result log. It writes no exposure log
     * and makes no advertiser callback. Missing advert, orientation or order returns false before
     * any log is written, and any exception returns false.
     */
    @Override
    public boolean reLaunchLog(final AdxLogReq req) {
        // 这里只做曝光先不做点击
        try {
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(req.getAdvertId());
            if (advertVO == null) {
                CatUtil.catLog(CatGroupEnum.CAT_110004.getCode());
                return false;
            }
            AdvOrientationItem advOrientationItem = advertMapCacheManager.getValidAdvOrientation(req.getAdvertId(), req.getOrientationId());
            if (advOrientationItem == null) {
                CatUtil.catLog(CatGroupEnum.CAT_110005.getCode());
                return false;
            }
            AdvertOrderDO advertOrderDO = serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId());
            if(null == advertOrderDO) {
                CatUtil.log(CatGroupEnum.CAT_112003.getCode());
                log.info("reLaunchLog advertOrderDO is null, req={}", JSON.toJSONString(req));
                return false;
            }
            OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            // 设置ip
            req.setIp(vo.getIp());
            AdxRequestLog requestLog = new AdxRequestLog(req, req.getCityId());
            requestLog.log();

            // 设置场景
            setReqScene(req);
            String aeo = vo.getAeo();
            // payloadLog
            AdxLaunchLog launchLog = buildAdxLaunchLog(req, advertVO, advOrientationItem, advertOrderDO);
            if("1".equals(aeo)) {
                launchLog.ext02Log();
            }else{
                launchLog.log();
            }

            // 记录在投和预算
            recordPeriodAdvertLaunch(advOrientationItem, req, advertOrderDO, advertVO);
            // 再插入记录
            advertOrderDAO.saveFormalOrder(advertOrderDO);
            // 打印filterResultLog
            if(advertOrderDO.getFilterResultLogJson() != null) {
                FilterResult filterResult = JSONObject.parseObject(advertOrderDO.getFilterResultLogJson(),FilterResult.class);
                FilterResultLog.innerLog(filterResult);
            }

        } catch (Exception ex) {
            log.warn("reLaunchLog error", ex);
            return false;
        }
        return true;
    }

    /**
     * Replays only the exposure side of a stored order: exposure log, advertiser callback and
     * consumer record. It writes no launch log and records no period or budget launch, but
     * building the exposure log still increments the exposure counter. Lookup failures and
     * exceptions return false.
     */
    @Override
    public boolean reShowLog(AdxLogReq req) {
        try {
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(req.getAdvertId());
            if (advertVO == null) {
                CatUtil.catLog(CatGroupEnum.CAT_110004.getCode());
                return false;
            }
            AdvOrientationItem advOrientationItem = advertMapCacheManager.getValidAdvOrientation(req.getAdvertId(), req.getOrientationId());
            if (advOrientationItem == null) {
                CatUtil.catLog(CatGroupEnum.CAT_110005.getCode());
                return false;
            }
            AdvertOrderDO advertOrderDO = serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId());
            if(null == advertOrderDO) {
                CatUtil.log(CatGroupEnum.CAT_112003.getCode());
                log.info("reShowLog advertOrderDO is null, req={}", JSON.toJSONString(req));
                return false;
            }
            // 设置场景
            setReqScene(req);
            // 从json中解析出order json
            OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            String aeo = vo.getAeo();
            // 设置ip
            req.setIp(vo.getIp());
            // 构建曝光信息
            AdxExposureLog exposureLog = buildAdxExposureLog(req, advertOrderDO);
            if (exposureLog == null) {
                return false;
            }

            // ShowLog
            if("1".equals(aeo)) {
                exposureLog.ext02Log();
            }else {
                exposureLog.log();
            }

            final SpmlogReq finalReq = req;
            executorService.execute(() -> {
                // 构建广告主上报
                String promoteExposureMonitorUrl = advertVO.getPromoteExposureMonitorUrl();
                if (StringUtils.isNotBlank(promoteExposureMonitorUrl)) {
                    if (!promoteExposureMonitorUrl.startsWith("http")) {
                        promoteExposureMonitorUrl = "http://" + promoteExposureMonitorUrl;
                    }
                    Map<String, String> promoteBackUserUrlParam = UrlUtils2.extractUrlParamsFromUrl(promoteExposureMonitorUrl);
                    if (promoteBackUserUrlParam != null && "2".equals(promoteBackUserUrlParam.get("macro"))) {
                        publicReport(finalReq, advertVO, vo, promoteExposureMonitorUrl);
                    }
                }
            });

            // Unlike recordAdvertLaunch, this passes a null limit account type and does not touch
            // period or launch budget counters.
            recordConsumerLaunch(req, advertOrderDO, advertVO);
            return true;

        } catch (Exception e) {
            log.error("reShowLog error, advertId={} ", req.getAdvertId(), e);
            return false;
        }
    }

    /**
     * 通用 record launch,show 逻辑
     *
     * @param req
     * @param rsp
     * @param filterResult
     */
    @Override
    @CatTransaction(type = "packPreLoadAdvert", name = "recordLaunch")
    public void recordLaunch(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult, AdxDirectAdvertDto adxDirectAdvertDto,
                             List<AdvertOrderDO> advertOrderDOList, Map<String, Set<Long>> advertOrientationIdBindIdeaIdMap, Boolean isV2) {
        // Turns one winning bid into an order and appends it to advertOrderDOList. Nothing is
        // persisted here; the caller later passes the list to insertOrderToHbaseAndRedis. Missing
        // advert, orientation or material sets rsp's result to false. Any other failure, including
        // the invalid-status exception, is only logged and leaves the list unchanged. req is
        // mutated along the way with the scene, advert id and several logExtExpMap entries.
        Long advertId = adxDirectAdvertDto.getAdvertId();
        Long orientationId = adxDirectAdvertDto.getOrientationId();
        Long materialId = adxDirectAdvertDto.getMaterialId();
        Long fee = adxDirectAdvertDto.getFee();
        // 记录originOrder
        Map<String, String> logExtExpMap = req.getLogExtExpMap();
        // isEmpty covers both null and an empty map. A fresh map is attached to req so later puts
        // and the has_dpl write in buildOrderJsonInfo land on the request.
        if (MapUtils.isEmpty(logExtExpMap)) {
            logExtExpMap = new HashMap<>();
            req.setLogExtExpMap(logExtExpMap);
        }
        try {
            // 设置场景
            setReqScene(req);

            // 获取投放信息
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
            if (advertVO == null) {
                log.error("recordLaunch getAdvert error, advertVO is null the advertId = [{}]", advertId);
                rsp.setResult(false);
                return;
            }
            AdvOrientationItem advOrientationItem = advertMapCacheManager.getValidAdvOrientation(advertId, orientationId);
            if (advOrientationItem == null) {
                log.error("recordLaunch getValidAdvOrientation error, AdvOrientationItem is null,  orientationId = [{}]", orientationId);
                rsp.setResult(false);
                return;
            }
            // Keyed "advertId#orientationId" and recorded before the material check, so the
            // binding is stored even when the method then bails out on a null material id.
            advertOrientationIdBindIdeaIdMap.put(advOrientationItem.getAdvertId() + "#" + advOrientationItem.getOrientationId(),
                    advOrientationItem.getBindIdeaIdList());
            if (materialId == null) {
                log.error("recordLaunch  error, materialId is null,  orientationId = [{}]", orientationId);
                rsp.setResult(false);
                return;
            }
            // Set before richFilterResult and buildAdvertOrder so the serialized filter result
            // includes the strategy type.
            filterResult.setStrategyType(rsp.getStrategyType());
            richFilterResult(req, advertVO, advOrientationItem, filterResult, adxDirectAdvertDto);
            //获得当前的cpa费用
            AdvertPriceVO advertPriceVO = advOrientationItem.simple2PriceVO();
            // aFee keeps the package's configured fee, and the price view then carries the bid
            // fee. The order JSON stores the bid fee as fe and the package fee as naf.
            Long aFee = advertPriceVO.getFee();
            advertPriceVO.setFee(fee);
            // Checked after the filter result is enriched but before the order is built. An
            // invalid plan therefore never reaches the list, though the filter result and bind map
            // were already updated.
            invalidStatusFresh(advertVO, advertId);
            req.setAdvertId(advertId);
            AdvertOrderDO advertOrderDO = buildAdvertOrder(advertVO, req, materialId, adxDirectAdvertDto.getPromoteUrl(), adxDirectAdvertDto.getOrderId(), filterResult);
            AdvertPlanPeriodDO advertPeriod = advertPriceVO.gainPeriods();

            // Only non-V2 requests get ext_advert_scene, while buildOrderJsonInfo sets the aeo
            // flag for both modes from the same set.
            if(!isV2) {
                // 记录程序化的结果
                Optional.ofNullable(filterResult.getAdxExpandOrientSet()).ifPresent(set -> {
                    if (set.contains(adxDirectAdvertDto.getAdvertId() + "#" + adxDirectAdvertDto.getOrientationId())) {
                        req.getLogExtExpMap().put("ext_advert_scene", "1");
                    }
                });
            }

            // Stored as text, for example material 8801 becomes "8801". It is written before the
            // snapshot so the order's lgEp carries it.
            req.getLogExtExpMap().put("unit_id", materialId + "");
            // Also runs before the snapshot, so promoteTag is saved in the order's logExtExpMap.
            buildPromoteTag(req, advertVO, advOrientationItem);
            // this is originOrder
            // 存入重复曝光投放的数据点击频次
            OrderJsonVO vo = buildOrderJsonInfo(advertVO, advertPriceVO, req, rsp, advertPeriod, aFee, filterResult,adxDirectAdvertDto,isV2);
            // The JSON is attached only after every step succeeds. An exception anywhere above
            // skips the add at the end.
            String orignJson = JSONObject.toJSONString(vo);
            // order中存入originOrder json
            advertOrderDO.setJson(orignJson);
            advertOrderDOList.add(advertOrderDO);
        } catch (Exception e) {
            log.error("recordLaunch 构建发券订单信息 error", e);
        }
    }

    /**
     * Merges the advert's promote URL tags with any make-tags registered for the orientation's
     * promote URL sign. Tags are looked up only when the sign has both a source id and a source
     * type. The HashSet removes duplicates, so JSON array order is unspecified. With no advert tag
     * object the promoteTag key is never written.
     */
    private void buildPromoteTag(ObtainAdvertReq req, AdvertVO advertVO, AdvOrientationItem advOrientationItem) {
        AdvertTagDO advertTagDO = advertVO.getAdvertTagDO();
        HashSet<String> promoteUrlTagSet = new HashSet<>();
        if (advertTagDO != null) {
            MakeTagDO makeTagSign = makeTagCacheService.getMakeTagSign(advOrientationItem.getPromoteUrl());
            promoteUrlTagSet.addAll(advertTagDO.getPromoteUrlTags());
            if (makeTagSign != null && makeTagSign.getSourceId() != null && makeTagSign.getSourceType() != null) {
                List<String> makeTags = makeTagCacheService.getMakeTagByKey(makeTagSign.getSourceId(),
                        makeTagSign.getSourceType());
                if (org.apache.commons.collections.CollectionUtils.isNotEmpty(makeTags)) {
                    promoteUrlTagSet.addAll(makeTags);
                }
            }
            req.getLogExtExpMap().put("promoteTag", JSON.toJSONString(promoteUrlTagSet));
        }
    }

    @Override
    @CatTransaction(type = "packPreLoadAdvert", name = "insertOrderToHbaseAndRedis")
    public boolean insertOrderToHbaseAndRedis(Long consumerId, List<AdvertOrderDO> advertOrderDOList) {
        // An empty or null list returns false without touching the DAO. An insert exception is
        // logged and leaves row at 0, so nothing is cached and false is returned.
        int row = 0;
        try {
            if (CollectionUtils.isEmpty(advertOrderDOList)) {
                return false;
            }
            row = advertOrderDAO.batchInsertOrder(advertOrderDOList);
        } catch (Exception e) {
            log.error("insertForRelog 异常", e);
        }
        if (row > 0) {
            // The cache is filled only after the batch insert reports at least one row. Each order
            // is keyed by consumer id and talrevex order id, which is how the relog methods find it.
            advertOrderDOList.forEach(advertOrderDO -> serviceManager.setAdvertOrderDO(consumerId, advertOrderDO.getTalrevexOrderId(), advertOrderDO));
            return true;
        }
        return false;
    }

    /**
     * Sends the advertiser callback with the monitor URL and the merged request/order JSON. It
     * runs on executorService threads, so its failures are not seen by the relog caller.
     */
    private void publicReport(SpmlogReq req, AdvertVO advertVO, OrderJsonVO vo, String promoteBackUserUrl) {
        AdvertCallBackDTO param = new AdvertCallBackDTO();
        param.setPromoteBackUserUrl(promoteBackUserUrl);
        JSONObject orderJsonVO = buildJsonObj(req, advertVO, vo);
        param.setOrderJsonVO(orderJsonVO);
        advertCallBackRemoteService.advertCallBackHttp(param);
    }

    /**
     * 上报组装json
     */
    private JSONObject buildJsonObj(SpmlogReq req, AdvertVO advertVO, OrderJsonVO vo) {
        // Flattens the request into a map and drops its two nested ext maps, then layers in
        // logExtMap, logExtExpMap and the order snapshot. Later putAll calls win on duplicate
        // keys. For example, an "ip" present both at request top level and in the snapshot ends up
        // with the snapshot's value. logExtMap must be non-null, which setReqScene guarantees on
        // the relog paths.
        String reqStr = JSON.toJSONString(req);
        String voStr = JSON.toJSONString(vo);
        Map reqMap = JSONObject.parseObject(reqStr, Map.class);
        Map<String, String> logExtMap = req.getLogExtMap();
        Map<String, String> logExtExpMap = req.getLogExtExpMap();
        Map voMap = JSONObject.parseObject(voStr, Map.class);
        if (reqMap.containsKey("logExtMap")) {
            reqMap.remove("logExtMap");
        }
        if (reqMap.containsKey("logExtExpMap")) {
            reqMap.remove("logExtExpMap");
        }
        JSONObject rtnObject = new JSONObject();
        rtnObject.putAll(reqMap);
        rtnObject.putAll(logExtMap);
        if (logExtExpMap != null) {
            rtnObject.putAll(logExtExpMap);
        }
        rtnObject.putAll(voMap);
        return rtnObject;
    }


    /**
     * Re-fetches the valid orientation for the order's advert and the request's orientation id.
     * When none is found it only logs, skipping all accounting. Otherwise it queues a period sync
     * when the price view has a period id, then adds a consumer record and increments the launch
     * counter. The limit account type is "0" when the ext map or the key is missing.
     */
    private void recordAdvertLaunch(AdxLogReq req, AdvertOrderDO advertOrderDO, AdvertVO advertVO) {
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        AdvOrientationItem advOrientationItem = advertMapCacheManager.getValidAdvOrientation(advertOrderDO.getAdvertId(),
                req.getOrientationId());
        if (advOrientationItem == null) {
            log.error("recordAdvertLaunch advOrientationItem is null, orderId=[{}]", req.getOrderId());
        } else {
            AdvertPlanPeriodDO advertPeriod = advOrientationItem.simple2PriceVO().gainPeriods();
            if (advertPeriod != null && advertPeriod.getId() != null) {
                engineSyncRealTimeService.addPeriodReq(advertPeriod.getId(), advertPeriod.getPeriodValue(), advertPeriod.getPeriodType());
            }

            String limitAccountType = Optional.ofNullable(req.getLogExtMap())
                    .map(logMap -> Optional.ofNullable(logMap.get("limitAccountType")).orElse("0"))
                    .orElse("0");
            consumerRecordSerivce.addRecordReq(advertOrderDO, getTagsStr(advertVO), req.getMaterialId(), advertVO.getAdvertPlan().getAccountId(),
                    limitAccountType, null, new FilterResult(), null, null);
            // 扣free budget,另外计算销耗更新缓存
            advertRealDataService.incrLaunchAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), advertOrderDO.getAdvertId(), advertPlan.getAdvertPlanId(), advertVO.getEffectMainType(),
                    null, req.getAppId(), 0);
        }
    }

    /**
     * Same period sync and launch increment as recordAdvertLaunch but without a consumer record,
     * and it uses the orientation item the caller already resolved.
     */
    private void recordPeriodAdvertLaunch(AdvOrientationItem advOrientationItem, AdxLogReq req, AdvertOrderDO advertOrderDO, AdvertVO advertVO) {
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        AdvertPlanPeriodDO advertPeriod = advOrientationItem.simple2PriceVO().gainPeriods();
        if (advertPeriod != null && advertPeriod.getId() != null) {
            engineSyncRealTimeService.addPeriodReq(advertPeriod.getId(), advertPeriod.getPeriodValue(), advertPeriod.getPeriodType());
        }
        advertRealDataService.incrLaunchAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), advertOrderDO.getAdvertId(), advertPlan.getAdvertPlanId(), advertVO.getEffectMainType(),
                null, req.getAppId(), 0);
    }

    /**
     * Adds only the consumer record; used by reShowLog, which does no launch accounting.
     */
    private void recordConsumerLaunch(AdxLogReq req, AdvertOrderDO advertOrderDO, AdvertVO advertVO) {
        consumerRecordSerivce.addRecordReq(advertOrderDO, getTagsStr(advertVO), req.getMaterialId(), advertVO.getAdvertPlan().getAccountId(),
                null, null, new FilterResult(), null, null);
    }

    /**
     * Returns null when the advert has no tag object, and that null is passed straight to
     * addRecordReq.
     */
    private String getTagsStr(AdvertVO advertVO) {
        AdvertTagDO advertTagDO = advertVO.getAdvertTagDO();
        if (advertTagDO == null) {
            return null;
        }
        return advertTagDO.getMatchTagNums();
    }


    /**
     * Aligns req with the stored order, reloads the advert for the corrected id, restores snapshot
     * fields, sets the discount rate and effective main type, increments the exposure counter, and
     * wraps req in an exposure log. A missing advert or plan, or any exception, yields null.
     * Callers treat null as failure after the counter may already have moved.
     */
    private AdxExposureLog buildAdxExposureLog(AdxLogReq req, AdvertOrderDO advertOrderDO) {
        try {
            req.setAdvertId(advertIdCorrect(advertOrderDO, req.getAdvertId()));
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(req.getAdvertId());
            if (null == advertVO || null == advertVO.getAdvertPlan()) {
                log.error("buildAdxExposureLog advert is null, req={}, advertOrderDO={}", JSON.toJSONString(req),
                        JSON.toJSONString(advertOrderDO));
                return null;
            }
            AdvertPlan advertPlan = advertVO.getAdvertPlan();
            // The type argument "2" is written onto req by spmLogReqCommit.
            req = spmLogReqCommit(req, advertVO, advertOrderDO, "2");
            // 设置discountrate
            setDiscountRate(req);
            // 这里将曝光更新一下，
            req.setEffectiveMainType(advertVO.getEffectMainType());
            advertRealDataService.incrExposureAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), req.getAdvertId(),
                    advertPlan.getAdvertPlanId(), req.getEffectiveMainType());
            return new AdxExposureLog(req);
        } catch (Exception e) {
            log.error("buildAdxExposureLog error, orderId={}", req.getOrderId(), e);
            return null;
        }
    }

    /**
     * Resolves the charge type description to its enum code and reads the advert's bid rate for
     * that code from the cache.
     */
    private void setDiscountRate(SpmlogReq req) {
        ChargeTypeEnum chargeTypeEnum = ChargeTypeEnum.getByDesc(req.getChargeType());
        double discountrate = advertMapCacheManager.getAdvertBidRate(req.getAdvertId(), chargeTypeEnum.getCode());
        req.setDiscountRate(discountrate);
    }

    /**
     * The result always equals the order's advert id. A request id of null, 0 or any other value
     * is replaced; for example, a request id of 5 on an order for advert 7 gives 7.
     */
    private Long advertIdCorrect(AdvertOrderDO advertOrderDO, Long advertId) {
        if (null == advertId || advertId.equals(0L) || !advertId.equals(advertOrderDO.getAdvertId())) {
            return advertOrderDO.getAdvertId();
        }
        return advertId;
    }


    /**
     * Overwrites app, slot and material from the order, so the relog request cannot change them.
     * When activityUseType is missing it becomes 1 if the order had a slot and 0 otherwise.
     * specifyConfigBagReq may then replace it from the snapshot's uT. It returns the same request
     * object after the snapshot is applied.
     */
    private AdxLogReq spmLogReqCommit(AdxLogReq logReq, AdvertVO advertVO, AdvertOrderDO advertOrderDO, String type) {
        logReq.setAppId(appIdCorrent(advertOrderDO, logReq.getAppId()));
        logReq.setSlotId(advertOrderDO.getSlotId());
        logReq.setMaterialId(advertOrderDO.getMaterialId());
        logReq.setActivityOrderId(logReq.getOrderId());
        if (logReq.getActivityUseType() == null) {
            logReq.setActivityUseType(logReq.getSlotId() == null ? 0 : 1);
        }
        logReq.setType(type);
        OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
        logReq = specifyConfigBagReq(vo, logReq, advertVO);
        Map<String,String> map = logReq.getLogExtMap();
        if(null == map) {
            map = new HashMap<>(10);
        }
        map.put("promoteUrl",advertOrderDO.getPromoteUrl());
        return logReq;
    }

    /**
     * Mirrors advertIdCorrect: the result always equals the order's app id.
     */
    private Long appIdCorrent(AdvertOrderDO advertOrderDO, Long appId) {
        if (null == appId || appId.equals(0L) || !appId.equals(advertOrderDO.getAppId())) {
            return advertOrderDO.getAppId();
        }
        return appId;
    }


    /**
     * Prices come from the orientation as cached at relog time, not from the order snapshot, so
     * fee and charge type can differ from placement time when the orientation has changed since.
     */
    private AdxLaunchLog buildAdxLaunchLog(AdxLogReq req, AdvertVO advertVO, AdvOrientationItem advOrientationItem, AdvertOrderDO advertOrderDO) {
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        AdvertPriceVO advertPriceVO = advOrientationItem.simple2PriceVO();
        ObtainAdvertReqLogExt reqLogExt = buildReqLogExt(advertPlan, advertVO, advertPriceVO, req, advertOrderDO);
        return new AdxLaunchLog(reqLogExt);
    }

    /**
     * 这里对req进行一层关键参数兼容处理
     *
     * @param vo
     * @param req
     * @return
     */
    private AdxLogReq specifyConfigBagReq(OrderJsonVO vo, AdxLogReq req, AdvertVO advertVO) {
        // Restores placement-time fields from the order snapshot onto the relog request. A null
        // snapshot sets only orientation id 0. Keys written unconditionally replace whatever the
        // request carried, while ideaId, priceType, parPrice, billType, feeType, adxRid and
        // putType are filled only when absent. Values in the relog request win for those keys.
        if (null == vo) {
            req.setOrientationId(0L);
            return req;
        }
        req.setOrientationId(null == vo.getPid() ? 0L : vo.getPid());
        if (vo.getCt() != null) {
            // The snapshot stores the charge type code. The request needs its description, which
            // setDiscountRate and the log readers consume.
            req.setChargeType(ChargeTypeEnum.getDescByCode(vo.getCt()));
        }
        req.setFee(vo.getFe());
        if (StringUtils.isNotBlank(vo.getuT())) {
            req.setActivityUseType(Integer.parseInt(vo.getuT()));
        }
        if (StringUtils.isNotBlank(vo.getAcT())) {
            req.setTalrevexActivityType(vo.getAcT());
        }
        if (StringUtils.isNotBlank(vo.getUa())) {
            req.setUa(vo.getUa());
        }
        if (StringUtils.isNotBlank(vo.getDevi())) {
            req.setDeviceId(vo.getDevi());
        }
        if (null == req.getLogExtMap()) {
            req.setLogExtMap(Maps.newHashMap());
        }
        // From here on the ext map is guaranteed non-null, which setAdxParam below relies on.
        req.getLogExtMap().put("clickPosition", String.valueOf(req.getClickPosition()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_TIMES.getCode(), String.valueOf(vo.getTs()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_STRATEGY_TYPE.getCode(), vo.getSt());
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_PRIVILEGE.getCode(), String.valueOf(vo.getTp()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACCOUNT_ID.getCode(), String.valueOf(advertVO.getAdvertPlan().getAccountId()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_AGENT_ID.getCode(), String.valueOf(advertVO.getAdvertPlan().getAgentId()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_EXPS.getCode(), String.valueOf(vo.getExps()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.FLOW_TAG.getCode(), String.valueOf(vo.getfTag()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_PACKAGE_TYPE.getCode(), String.valueOf(vo.getPkt()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), String.valueOf(vo.getAst()));
        req.getLogExtMap().put("trusteeship", vo.getTsp() + "");
        req.getLogExtMap().put("trusteeshipConvertCost", vo.getTspFee() + "");
        req.getLogExtMap().put("gameTag", Optional.ofNullable(vo.getGm()).orElse("2"));
        req.getLogExtMap().put("targetPackageId", null == vo.getTap() ? null : vo.getTap() + "");
        req.getLogExtMap().put("targetRecommendType", Optional.ofNullable(vo.getTrt()).orElse(0) + "");
        req.getLogExtMap().put("supportStatus", vo.getAss() + "");
        req.getLogExtMap().put("supportWeightStatus", vo.getSws() + "");
        req.getLogExtMap().put("supportWeight", vo.getSw() + "");
        req.getLogExtMap().put("encArpuResult", vo.getEncAr() + "");
        if (vo.getSty() != null) {
            req.getLogExtMap().put("convertSubtype", String.valueOf(vo.getSty()));
        }
        req.getLogExtMap().put("depthConvertSubtype", String.valueOf(vo.getDsty()));
        req.getLogExtMap().put("putTargetType", String.valueOf(vo.getPtt()));
        req.getLogExtMap().put("targetAppLimit", String.valueOf(vo.getTal()));
        req.getLogExtMap().put("strongTarget", String.valueOf(vo.getSwt()));
        req.getLogExtMap().put("focusAppConvertCost", String.valueOf(vo.getFacc()));
        req.getLogExtMap().put("appFee", String.valueOf(vo.getAppFee()));
        req.getLogExtMap().put("mainType", String.valueOf("-1"));
        req.getLogExtMap().put("resourceTag", vo.getRt());
        // A missing budget smooth value is logged as the package default.
        req.getLogExtMap().put("budgetSmooth", Optional.ofNullable(vo.getBs()).map(bs -> bs.toString()).orElse(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT.toString()));
        if (!req.getLogExtMap().containsKey("ideaId")) {
            req.getLogExtMap().put("ideaId", vo.getIdeId());
        }
        if (!req.getLogExtMap().containsKey("priceType")) {
            req.getLogExtMap().put("priceType", vo.getPte());
        }
        if (!req.getLogExtMap().containsKey("parPrice")) {
            req.getLogExtMap().put("parPrice", vo.getPp());
        }
        if (!req.getLogExtMap().containsKey("billType")) {
            req.getLogExtMap().put("billType", vo.getBt());
        }
        if (!req.getLogExtMap().containsKey("feeType")) {
            req.getLogExtMap().put("feeType", vo.getFt());
        }
        if (!req.getLogExtMap().containsKey("adxRid")) {
            req.getLogExtMap().put("adxRid", vo.getArd());
        }
        if (!req.getLogExtMap().containsKey("putType")) {
            req.getLogExtMap().put("putType", vo.getPt());
        }
        req.getLogExtMap().put("dsm2", vo.getDsm2());
        req.getLogExtMap().put("osVersion", vo.getOsv());
        req.getLogExtMap().put("aFee", vo.getNaf() + "");
        req.getLogExtMap().put("putIndex", vo.getPi() + "");
        req.getLogExtMap().put("cityId", vo.getCi());
        req.getLogExtMap().put("priceSection", vo.getPs());
        req.getLogExtMap().put("brandName", vo.getBn());
        Optional.ofNullable(vo.getEquipmentModel()).ifPresent(equipmentModel -> {
            req.getLogExtMap().put("equipmentModel", equipmentModel);
        });
        req.getLogExtMap().put("ua", vo.getUa());
        req.getLogExtMap().put("appFlowType", vo.getAft());
        req.getLogExtMap().put("model", vo.getMl());
        req.getLogExtMap().put("connection_type", vo.getNtwn());
        req.getLogExtMap().put("isTestActivityType", vo.getIt());
        req.getLogExtMap().put("planId", vo.getPli());
        req.getLogExtMap().put("shortActivityId", vo.getSat());
        req.getLogExtMap().put("advertPromoteSource", String.valueOf(vo.getPros()));
        req.getLogExtMap().put("disAppFeeType",
                Optional.ofNullable(vo.getDaft()).map(type -> type.toString()).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode().toString())
        );
        Optional.ofNullable(vo.getPaId()).ifPresent(testPlanId -> {
            req.getLogExtMap().put("materialTestPlanId", String.valueOf(testPlanId));
        });
        Optional.ofNullable(vo.getMtp()).ifPresent(materialType -> {
            req.getLogExtMap().put("materialType", materialType);
        });
        if (StringUtils.isNotBlank(vo.getSaw())) {
            req.getLogExtMap().put("subActivityWay", vo.getSaw());
        }

        if (StringUtils.isNotBlank(vo.getAp())) {
            req.getLogExtMap().put("activityPage", vo.getAp());
        }
        // adx流量携带的是adxSlotid在上面要替换掉
        if (req.getActivityUseType() != null && (0 == req.getActivityUseType() || 1 == req.getActivityUseType())) {
            req.setTalrevexSlotId(req.getSlotId());
            req.setSlotId(null);
        }
        req.getLogExtMap().put("imei", vo.getIme());
        req.getLogExtMap().put("imeiMd5", vo.getIme5());
        req.getLogExtMap().put("idfa", vo.getIdfa());
        req.getLogExtMap().put("idfaMd5", vo.getIdfa5());
        req.getLogExtMap().put("oaid", vo.getOaid());
        req.getLogExtMap().put("oaidMd5", vo.getOaid5());
        req.getLogExtMap().put("preArup", vo.getArup() + "");
        req.getLogExtMap().put("sckId", vo.getSckId());
        req.getLogExtMap().put("sckFromType", vo.getSft());
        req.getLogExtMap().put("sourcePage", vo.getSop());
        // Runs after setReqScene, so a scene stored in the snapshot replaces the one derived from
        // the relog request.
        setAdxParam(vo, req);
        req.getLogExtMap().put("times", String.valueOf(vo.getTs()));
        req.getLogExtMap().put("algoVersion", String.valueOf(vo.getAlgV()));
        req.getLogExtMap().put("algoTestPlanId", String.valueOf(vo.getAlgTp()));
        req.getLogExtMap().put("seqIndex", String.valueOf(vo.getSeI()));
        req.getLogExtMap().put("realTimeRTA", vo.getRlr());
        req.getLogExtMap().put("sdkVersion", vo.getSdkV());
        // 放入程序化是否曝光过的信息
        Optional.ofNullable(vo.getAeo()).ifPresent(aeo -> {
            req.getLogExtMap().put("adx_expand_orinet", aeo);
        });
        //log_ext_exp信息获取
        req.setLogExtExpMap(vo.getLgEp());
        req.setPriceSection(vo.getPs());
        return req;
    }

    /**
     * Only non-blank snapshot values overwrite the request's ADX fields, so a blank stored value
     * leaves the request's own entry in place. adxScene is checked only for null.
     */
    private void setAdxParam(OrderJsonVO vo, SpmlogReq req) {
        if (StringUtils.isNotBlank(vo.getRsd())) {
            req.getLogExtMap().put("resourceId", vo.getRsd());
        }
        if (StringUtils.isNotBlank(vo.getApl())) {
            req.getLogExtMap().put("adxPriceLevel", vo.getApl());
        }
        if (StringUtils.isNotBlank(vo.getIcg())) {
            req.getLogExtMap().put("isCompareGroup", vo.getIcg());
        }
        if (StringUtils.isNotBlank(vo.getLvl())) {
            req.getLogExtMap().put("level", vo.getLvl());
        }
        if (StringUtils.isNotBlank(vo.getStgy())) {
            req.getLogExtMap().put("strategy", vo.getStgy());
        }
        if (StringUtils.isNotBlank(vo.getAgid())) {
            req.getLogExtMap().put("adxGroupId", vo.getAgid());
        }
        Optional.ofNullable(vo.getAdxs()).ifPresent(adxs -> {
            req.getLogExtMap().put("adxScene", adxs);
        });
    }


    /**
     * Builds the launch log body: a copy of the request's fields, then overrides from the cached
     * price view and the order snapshot. Price-related entries come from the current orientation,
     * while placement context such as UA, model, price section and device ids comes from the
     * snapshot. It writes into req's ext map without a null check, so callers run setReqScene
     * first.
     */
    private ObtainAdvertReqLogExt buildReqLogExt(AdvertPlan advertPlan, AdvertVO advertVO, AdvertPriceVO advertPriceVO, AdxLogReq req, AdvertOrderDO advertOrderDO) {
        AdvertTagDO advertTagDO = advertVO.getAdvertTagDO();
        OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
        // Uses the plan id and the price view's charge type code, not the snapshot's. The rate
        // therefore reflects the cache at relog time.
        double discountrate = advertMapCacheManager.getAdvertBidRate(advertPlan.getId(), advertPriceVO.getChargeType());
        Map<String, String> extMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        ObtainAdvertReqLogExt reqLogExt = BeanUtils.copy(req, ObtainAdvertReqLogExt.class);
        // The request's order id is used as the order id, the info field and the activity order id
        // of the launch log.
        reqLogExt.setOrderId(req.getOrderId());
        reqLogExt.setInfo(req.getOrderId());
        reqLogExt.setMaterialId(advertOrderDO.getMaterialId());
        reqLogExt.setCityId(req.getCityId());
        reqLogExt.setFee(advertPriceVO.getFee());
        reqLogExt.setChargeType(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType()).getDesc());
        reqLogExt.setActivityOrderId(req.getOrderId());
        reqLogExt.setHour(StringTool.getStringHourBy(req.getTimestamp()));
        reqLogExt.setOrientationId(advertPriceVO.getAdvertOrientationPackageId());
        reqLogExt.setaFee(vo.getNaf());
        reqLogExt.setEffectiveMainType(advertVO.getEffectMainType());
        reqLogExt.setDiscountRate(discountrate);
        reqLogExt.setUserAgent(vo.getUat());
        if (null == reqLogExt.getLogExtMap()) {
            reqLogExt.setLogExtMap(Maps.newHashMap());
        }
        reqLogExt.getLogExtMap().put("targetRecommendType", Optional.ofNullable(advertPriceVO.getTargetRecommendType()).orElse(0) + "");
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACCOUNT_ID.getCode(), String.valueOf(advertPlan.getAccountId()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_AGENT_ID.getCode(), String.valueOf(advertPlan.getAgentId()));
        // Marks every launch log produced here with the big-customer ADX type.
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_TYPE.getCode(), String.valueOf(AdxTypeEnum.BIGCUSTOMER.getCode()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), String.valueOf(vo.getAst()));
        reqLogExt.getLogExtMap().put("isOpenRepeat", String.valueOf(advertPlan.getRepeatExposure()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_PACKAGE_TYPE.getCode(), String.valueOf(advertPriceVO.getPackageType()));
        // Always "0" on this path, whatever the plan's repeat exposure setting logged just above.
        reqLogExt.getLogExtMap().put("repeatCount", String.valueOf(0));
        reqLogExt.getLogExtMap().put("trusteeship", advertPriceVO.getTrusteeship() + "");
        reqLogExt.getLogExtMap().put("putTargetType", advertPriceVO.getPutTargetType() + "");
        reqLogExt.getLogExtMap().put("focusAppConvertCost", advertPriceVO.getFocusAppConvertCost() + "");
        reqLogExt.getLogExtMap().put("targetAppLimit", advertPriceVO.getTargetAppLimit() + "");
        reqLogExt.getLogExtMap().put("strongTarget", advertPriceVO.getStrongTarget() + "");
        reqLogExt.getLogExtMap().put("trusteeshipConvertCost", advertPriceVO.getConvertCost() + "");
        reqLogExt.getLogExtMap().put("supportStatus", advertPriceVO.getSupportStatus() + "");
        reqLogExt.getLogExtMap().put("advertWeight", advertPriceVO.getWeight() + "");
        // Like specifyConfigBagReq, these seven keys come from the snapshot only when the copied
        // map lacks them.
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

        reqLogExt.getLogExtMap().put("dsm2", extMap.get("dsm2"));
        reqLogExt.getLogExtMap().put("sourcePage", extMap.get("sourcePage"));
        reqLogExt.getLogExtMap().put("priceSection", vo.getPs());
        reqLogExt.getLogExtMap().put("brandName", vo.getBn());
        Optional.ofNullable(vo.getEquipmentModel()).ifPresent(equipmentModel -> {
            req.getLogExtMap().put("equipmentModel", equipmentModel);
        });
        reqLogExt.getLogExtMap().put("ua", vo.getUa());
        reqLogExt.getLogExtMap().put("userAgent", vo.getUat());
        reqLogExt.getLogExtMap().put("model", vo.getMl());
        reqLogExt.getLogExtMap().put("osVersion", vo.getOsv());
        // Reads the relog request's own app flow type, falling back to the OTHER code when the map
        // or key is missing. It is not taken from the snapshot's aft.
        String appFlowType = Optional.ofNullable(req.getLogExtMap())
                .map(logExtMap -> logExtMap.get(AdvertOrderJsonKeyEnum.KEY_APP_FLOW_TYPE.getCode()))
                .orElse(AppFlowPlatform.OTHER.getCode().toString());
        reqLogExt.getLogExtMap().put("appFlowType", AppFlowTypeEnum.getByName(appFlowType).getCode());
        // Trade ids and match tag numbers are logged only when the advert has a tag object and
        // each value is non-null.
        Optional.ofNullable(advertTagDO).ifPresent(dto -> {
            Optional.ofNullable(dto.getAdvertTradeId()).ifPresent(advertTradeId ->
                    reqLogExt.getLogExtMap().put("tradeId", String.valueOf(advertTradeId)));
            Optional.ofNullable(dto.getNewAdvertTradeId()).ifPresent(newAdvertTradeId ->
                    reqLogExt.getLogExtMap().put("newTradeId", String.valueOf(newAdvertTradeId)));
            Optional.ofNullable(dto.getMatchTagNums()).ifPresent(matchTagNums ->
                    reqLogExt.getLogExtMap().put("matchTagNum", matchTagNums));
        });
        reqLogExt.getLogExtMap().put("convertSubtype", String.valueOf(Optional.ofNullable(advertPriceVO.getSubtype()).orElse(AdvertSubtypeEnum.CVR.getSubtype())));
        reqLogExt.getLogExtMap().put("depthConvertSubtype", String.valueOf(vo.getDsty()));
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

        // Each of these is null when the snapshot lacks it, which is always the case for V2
        // orders, since buildOrderJsonInfo fills them only for non-V2.
        req.getLogExtMap().put("adjustPriceFactor", vo.getApf() == null ? null : vo.getApf() + "");
        req.getLogExtMap().put("preCtr", vo.getPctr() == null ? null : vo.getPctr() + "");
        req.getLogExtMap().put("preCvr", vo.getPcvr() == null ? null : vo.getPcvr() + "");

        reqLogExt.getLogExtMap().put("budgetSmooth", Optional.ofNullable(advertPriceVO.getBudgetSmooth()).map(Object::toString).orElse(
                        AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT.toString()));
        reqLogExt.getLogExtMap().put("disAppFeeType",
                Optional.ofNullable(advertPriceVO.getDisAppFeeType()).map(Object::toString).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode().toString()));
        reqLogExt.getLogExtMap().put("times", String.valueOf(vo.getTs()));
        reqLogExt.getLogExtMap().put("adxGroupId", vo.getAgid());
        reqLogExt.getLogExtMap().put("algoVersion", String.valueOf(vo.getAlgV()));
        reqLogExt.getLogExtMap().put("algoTestPlanId", String.valueOf(vo.getAlgTp()));
        reqLogExt.getLogExtMap().put("seqIndex", String.valueOf(vo.getSeI()));
        reqLogExt.getLogExtMap().put("realTimeRTA", vo.getRlr());
        reqLogExt.getLogExtMap().put("sdkVersion", vo.getSdkV());
        // The snapshot device id is used only when the request has none, unlike
        // specifyConfigBagReq, which overwrites whenever the snapshot value is non-blank.
        if (StringUtils.isEmpty(req.getDeviceId())) {
            req.setDeviceId(vo.getDevi());
        }
        req.getLogExtMap().put("imei", vo.getIme());
        req.getLogExtMap().put("imeiMd5", vo.getIme5());
        req.getLogExtMap().put("idfa", vo.getIdfa());
        req.getLogExtMap().put("idfaMd5", vo.getIdfa5());
        req.getLogExtMap().put("oaid", vo.getOaid());
        req.getLogExtMap().put("oaidMd5", vo.getOaid5());
        Optional.ofNullable(vo.getAdxs()).ifPresent(adxs -> {
            reqLogExt.getLogExtMap().put("adxScene", adxs);
        });
        Optional.ofNullable(vo.getAeo()).ifPresent(aeo -> {
            reqLogExt.getLogExtMap().put("adx_expand_orinet",aeo);
        });
        // As on the exposure path, the logExtExpMap saved at placement time replaces the copied
        // one, and the snapshot's price section and put index are restored.
        reqLogExt.setLogExtExpMap(vo.getLgEp());
        reqLogExt.setPriceSection(vo.getPs());
        reqLogExt.setPutIndex(vo.getPi());
        return reqLogExt;
    }

}
