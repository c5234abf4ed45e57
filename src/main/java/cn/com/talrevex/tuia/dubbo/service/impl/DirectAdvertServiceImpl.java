/*
 * Serves direct adverts through IAdvertDirectService. It lists valid adverts with their newest
 * banner material, records exposure, click and launch statistics, and sends click-billing
 * messages. Each logging path reads the advert from AdvertMapCacheManager, then resolves the
 * request's orientation id to an AdvertPriceVO, then calls initSpmlogReq to stamp fee, package id,
 * discount rate and fixed log-extension keys onto the request, and only then runs the loggers that
 * read those values. showLog must run before clickLog(req): it stores an order under the consumer
 * id and order id, and clickLog reads that same entry back. Advert coupon data sits in a Guava
 * LoadingCache that init fills at context refresh and that refreshes entries on the shared
 * executor.
 */
package cn.com.talrevex.tuia.dubbo.service.impl;

import cn.com.talrevex.boot.event.MainContextRefreshedEvent;
import cn.com.talrevex.tuia.cache.AdvertKeywordCacheService;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderDAO;
import cn.com.talrevex.tuia.dao.ip_library.IpLibraryDAO;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialRealtionService;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.IpLibraryDO;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertCoupon;
import cn.com.talrevex.tuia.domain.model.AdvertNewCouponDto;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.AsynReq;
import cn.com.talrevex.tuia.domain.model.CatMonitorWarnThreshold;
import cn.com.talrevex.tuia.domain.model.CouponBase;
import cn.com.talrevex.tuia.domain.model.PhoneInfo;
import cn.com.talrevex.tuia.domain.vo.AdvertMaterialVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.NetworkTypeEnum;
import cn.com.talrevex.tuia.enums.OperatorsEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.filter.service.DirectAdvertFilterService;
import cn.com.talrevex.tuia.log.StatClickJsonLog;
import cn.com.talrevex.tuia.log.StatExposureJsonLog;
import cn.com.talrevex.tuia.log.StatLaunchJsonLog;
import cn.com.talrevex.tuia.message.rocketmq.DeviceApiRocketMqProducer;
import cn.com.talrevex.tuia.message.rocketmq.DirectPracFeeRocketMqProducer;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.IdWokerService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.PackageTypeEnum;
import cn.com.tuia.advert.model.AdvertDirectDto;
import cn.com.tuia.advert.model.DirectAdvertLogReq;
import cn.com.tuia.advert.model.DirectObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertReqLogExt;
import cn.com.tuia.advert.model.SpmlogReq;
import cn.com.tuia.advert.service.IAdvertDirectService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cglib.beans.BeanCopier;
import org.springframework.context.event.EventListener;
import org.springframework.web.bind.annotation.RestController;

/**
 * Besides the logger, the only state this class owns is the coupon cache, the shared empty coupon
 * and the bean copier; every other field is an injected collaborator.
 */
@RestController
public class DirectAdvertServiceImpl implements IAdvertDirectService {
    private final Logger logger = LoggerFactory.getLogger(DirectAdvertServiceImpl.class);
    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;
    @Autowired
    private AdvertRealDataService advertRealDataService;
    @Autowired
    private AdvertOrientationService advertOrientationService;
    @Autowired
    private ServiceManager serviceManager;

    @Autowired
    private CommonService commonService;

    @Autowired
    private DirectPracFeeRocketMqProducer directPracFeeRocketMqProducer;
    /**
     * Only the coupon cache's reload uses this executor, to run refreshes off the reading thread.
     */
    @Resource
    private ExecutorService executorService;

    @Autowired
    private DirectAdvertFilterService advertFilterService;
    @Autowired
    private AdvertMaterialRecommendService advertMaterialRecommendService;
    @Autowired
    private AdvertMaterialRealtionService advertMaterialRealtionService;
    @Autowired
    private IpLibraryDAO ipLibraryDAO ;
    @Autowired
    private CatMonitorWarnThreshold catMonitorWarnThreshold;

    /**
     * Written only by showLog, which inserts one order row per shown advert.
     */
    @Autowired
    private AdvertOrderDAO advertOrderDAO;

    /**
     * Supplies the primary key of each order built in buildAdvertOrder.
     */
    @Autowired
    private IdWokerService idWokerService;

    /**
     * Carries the device message sent from saveDeviceToHbase during clickLog(req).
     */
    @Autowired
    private DeviceApiRocketMqProducer deviceApiRocketMqProducer;

    @Autowired
    private AdvertKeywordCacheService advertKeywordCacheService;
    /**
     * One shared instance stands for "no coupon": findAdvertCoupon returns it for every miss, so
     * the cache may hold it under many advert ids, and getAdvertCoupon returns it on load failure.
     * A change to its fields would therefore show for all such adverts.
     */
    private final AdvertNewCouponDto emptyAdvertCoupon = new AdvertNewCouponDto();
    /**
     * Built once with no converter, so copy transfers only properties whose name and type match
     * between SpmlogReq and ObtainAdvertReqLogExt; both launch-log methods reuse it.
     */
    private final BeanCopier beanCopier = BeanCopier.create(SpmlogReq.class, ObtainAdvertReqLogExt.class, false);
    /**
     * 广告优惠券信息缓存
     */
    private final LoadingCache<Long, AdvertNewCouponDto> ADVERT_COUPON_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(300)
            .recordStats()
            .refreshAfterWrite(15, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, AdvertNewCouponDto>() {
                // On a miss, get blocks the caller while findAdvertCoupon builds the entry. A
                // missing advert yields the shared empty coupon rather than null, because a Guava
                // loader may not return null.
                @Override
                public AdvertNewCouponDto load(Long advertId) throws Exception {
                    return findAdvertCoupon(advertId);
                }

                // The cache calls this when an entry written more than 15 minutes ago is read
                // again. Wrapping load in a task on the executor lets readers keep the old value
                // until the task finishes; if load throws, Guava keeps the old value.
                @Override
                public ListenableFuture<AdvertNewCouponDto> reload(final Long key, AdvertNewCouponDto oldValue) throws Exception {

                    //构建一个异步任务
                    final ListenableFutureTask<AdvertNewCouponDto> task = ListenableFutureTask
                            .create(new Callable<AdvertNewCouponDto>() {
                                public AdvertNewCouponDto call() throws Exception {
                                    return load(key);
                                }
                            });
                    //交给任务线程去异步执行，真正的reload会进入到这里
                    executorService.submit(task);
                    // Returning the unfinished task, not its result, is what keeps the refresh
                    // from blocking the reader that triggered it.
                    return task;
                }
            });
    /**
     * Turns a caller's id list into DTOs for the adverts that are still valid and pass the checks
     * below. Material is chosen per advert by getAdvertMaterial.
     */
    @Override
    public DubboResult<List<AdvertDirectDto>> getValidAdverts(List<Long> advertIds) {
        //广告列表无结果监控
        CatUtil.log(CatGroupEnum.CAT_102019.getCode());

        // 有效广告id列表
        List<Long> validAdvertIds = advertMapCacheManager.getValidAdvertIds();
        // Trims the caller's list in place and keeps its order, so the list passed in must support
        // removal. Duplicate ids survive retainAll and yield duplicate DTOs.
        advertIds.retainAll(validAdvertIds);
        List<AdvertDirectDto> advertDirectDtoList = Lists.newArrayList();
        for(Long advertId: advertIds) {
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
            // The advert is dropped when its cache entry, coupon base or plan is missing, or when
            // the plan's advert type is not 1. A null type counts as 1, so type null is kept while
            // type 2 is dropped.
            if(advertVO == null || advertVO.getCouponBase() == null
                    || advertVO.getAdvertPlan() == null || Optional.ofNullable(advertVO.getAdvertPlan().getAdvertType()).orElse(1) !=1
                    ) {
                continue;
            }

            // May be null when no material has a banner image or the lookup failed; every
            // material-derived field below falls back accordingly.
            AdvertMaterialDto material = getAdvertMaterial(advertId);

            AdvertDirectDto advertDirectDto = new AdvertDirectDto();
            Map<String,String> logExtMap = Maps.newHashMap();
            // The effective main type reaches the caller inside the log-extension map under the
            // enum's key, not as a field of its own.
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_EFFECTIVE_MAIN_TYPE.getCode(),Integer.toString(advertVO.getEffectMainType()));
            advertDirectDto.setLogExtMap(logExtMap);
            advertDirectDto.setAdvertId(advertId);
            advertDirectDto.setBannerImageUrl(material == null ? null:material.getBannerPng());
            advertDirectDto.setAcgId(advertVO.getCouponBase().getAcgId());
            advertDirectDto.setAdvertCouponType(advertVO.getCouponBase().getCouponType());
            advertDirectDto.setMaterialTitle(material == null ? null: material.getCouponName());
            advertDirectDto.setMaterialDes(material == null ? null:material.getDescription());
            // The default button text applies both when there is no material and when the material
            // has no button text.
            advertDirectDto.setMaterialButton(material == null ||material.getButtonText() == null? AdvertCoupon.DEFAULT_BTN_TEXT:material.getButtonText());
            advertDirectDto.setPromoteURL(advertVO.getCouponBase().getPromoteURL());
            advertDirectDto.setAdvertName(advertVO.getAdvertPlan().getName());
            advertDirectDto.setAgentId(advertVO.getAdvertPlan().getAgentId());

            advertDirectDtoList.add(advertDirectDto);
        }
        // Always a success result; an empty list means no id passed the filters.
        return DubboResult.successResult(advertDirectDtoList);
    }

    /**
     * Does no selection: for any input it records a monitoring event, logs the request as JSON and
     * returns an empty success list.
     */
    @Override
    public DubboResult<List<AdvertDirectDto>> getValidAdverts(DirectObtainAdvertReq directObtainAdvertReq) {
        //有广告无结果监控
        CatUtil.log(CatGroupEnum.CAT_102012.getCode());
        logger.info("directLog filter no advert,directObtainAdvertReq:[{}]",JSON.toJSONString(directObtainAdvertReq));
        return DubboResult.successResult(Lists.newArrayList());
    }

    /**
     * Records one direct-advert interaction in a fixed order: click (with billing), then exposure,
     * then launch. Returns a fail result only when the advert, orientation id or price package is
     * missing.
     */
    @Override
    public DubboResult<Boolean> directAdvert(DirectAdvertLogReq req) {
        try {
            CatUtil.log(CatGroupEnum.CAT_102018.getCode());
            DBTimeProfile.enter("DirectAdvertServiceImpl.directAdvert");
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(req.getAdvertId());
            // Fails fast because the price lookup below needs both the cached plan and an
            // orientation id.
            if (advertVO == null || req.getOrientationId() == null) {
                logger.error("directAdvert error, advertVO is null the req is = [{}]", req);
                return DubboResult.failResult("广告已不在有效列表中");
            }
            AdvertPlan advertPlan = advertVO.getAdvertPlan();
            // This lookup accepts packages whose activity types are empty or include "-1" or "3";
            // any other package ends the call with the "config id invalid" failure.
            AdvertPriceVO advertPriceVO = getByOrientationId(req.getOrientationId(),advertVO.getAdvertPlan());
            if(null ==advertPriceVO){
                return DubboResult.failResult("配置id失效");
            }
            req.setFee(advertPriceVO.getFee());
            // Must run before the loggers, since they read the fee, package id, charge type,
            // discount rate and log-extension keys set there.
            initSpmlogReq(advertPlan, advertPriceVO, req);

            //点击计费
            try {
                // A TuiaException from the click-validity check is logged and swallowed, so the
                // exposure and launch records are still written.
                clickLog(advertVO,req);
            } catch (TuiaException e) {
                logger.error("直投广告打点日志异常",e);
            }
            // Set again here because clickLog may have thrown before reaching its own assignment,
            // and the exposure count needs this value.
            req.setEffectiveMainType(advertVO.getEffectMainType());
            // Not wrapped in a catch: a runtime failure here skips the launch log and leaves the
            // method, and the finally block still releases the profile.
            exposureLog(advertPlan,req);
            try {
                sendCouponLog(advertPlan,advertPriceVO,req);
            } catch (TuiaException e) {
                logger.error("直投广告打点发券日志异常",e);
            }
        } finally {
            // Pairs with the enter above on every path, including the early fail returns.
            DBTimeProfile.release();
        }
        return DubboResult.successResult(true);
    }

    /**
     * Builds, stores and caches an order for a shown advert, then writes launch and exposure
     * records. Returns false with nothing recorded when any of the advert, app or consumer ids is
     * missing, the advert or plan is not cached, or the package is rejected.
     */
    @Override
    public Boolean showLog(DirectAdvertLogReq req) {
        if(null==req.getAdvertId()||null==req.getAppId()||null==req.getConsumerId()){
            return false;
        }
        AdvertVO advertVO = advertMapCacheManager.getAdvertCache(req.getAdvertId());
        if (null==advertVO||null==advertVO.getAdvertPlan()) {
            return false;
        }
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        // Uses the lookup that accepts activity types "-1" or "8" (or none), so its package rules
        // differ from directAdvert's.
        AdvertPriceVO advertPriceVO = getByOrientationIdAdVedio(req.getOrientationId(),advertVO.getAdvertPlan());
        if(null ==advertPriceVO){
            return false;
        }
        req.setFee(advertPriceVO.getFee());
        initSpmlogReq(advertPlan, advertPriceVO, req);
        // buildAdvertOrder always returns a new object, so this check never ends the call.
        AdvertOrderDO advertOrderDO = buildAdvertOrder(advertVO,req);
        if (null==advertOrderDO){
            return false;
        }

        Long orderId = advertOrderDO.getId();

        // Built after initSpmlogReq so the JSON holds the package fee and package id rather than
        // the raw request values.
        OrderJsonVO vo = buildOrderJsonInfo(req);


        String orignJson = JSONObject.toJSONString(vo);
        advertOrderDO.setJson(orignJson);

        int row =0;
        try {
            DBTimeProfile.enter("showLog.insertOrder");
            // The insert runs inside a monitoring transaction; any Throwable is only logged, and
            // the order is still cached and the records still written.
            row = CatUtils.executeInCatTransaction(() -> advertOrderDAO.insert(advertOrderDO), "finishBizWzj", "insert");
        }catch (Throwable throwable){
            logger.error("showLog.insert 异常",throwable);
        } finally {
            DBTimeProfile.release();
        }


        advertOrderDO.setJson(orignJson);
        // Cached under the consumer id and order id. clickLog(req) reads the order back with
        // exactly this pair and refuses the click when no entry is found.
        serviceManager.setAdvertOrderDO(req.getConsumerId(), req.getOrderId(), advertOrderDO);
        try {
            // A TuiaException from the launch record is logged, and the exposure record below
            // still runs.
            sendCouponLogAdVedio(advertPlan,advertPriceVO,req);
        } catch (TuiaException e) {
            logger.error("直投广告打点发券日志异常",e);
        }
        // Uses whatever effective main type the request carried, because this path never copies it
        // from the advert. Otherwise this matches exposureLog.
        advertRealDataService.incrExposureAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), req.getAdvertId(), advertPlan.getAdvertPlanId(), req.getEffectiveMainType());
        req.setType("2");
        StatExposureJsonLog.log(req);
        // Returns true even when the insert or the launch record failed.
        return true;
    }


    /**
     * Flattens the request and its log-extension map into the order JSON that showLog stores and
     * that clickLog(req) parses back.
     */
    private OrderJsonVO buildOrderJsonInfo(DirectAdvertLogReq reqLogExt){
        // A null map is treated as empty, so each lookup below then yields null rather than
        // throwing.
        Map<String, String> extMap = Optional.ofNullable(reqLogExt.getLogExtMap()).orElse(new HashMap<>());
        OrderJsonVO vo = new OrderJsonVO();

        vo.setPid(reqLogExt.getOrientationId());
        vo.setAid(reqLogExt.getAppId());
        //计费方式
        vo.setCt(ChargeTypeEnum.TYPE_CPC.getCode());
        vo.setDevi(reqLogExt.getDeviceId());
        // By now this is the package fee, because the caller ran initSpmlogReq first.
        vo.setFe(reqLogExt.getFee());
        // The package type and the ast value are fixed here, not taken from the package type that
        // initSpmlogReq wrote into the log map.
        vo.setPkt(PackageTypeEnum.INTERACTIVE_TYPE.getCode());
        vo.setAst("3");
        vo.setUa(reqLogExt.getUa());
        vo.setUat(reqLogExt.getUserAgent());
        vo.setLgEp(reqLogExt.getLogExtExpMap());


        // Each remaining setter copies one log-extension key as-is; an absent key leaves its field
        // null.
        vo.setGm(extMap.get("gameTag"));
        // 品牌名称
        vo.setBn(extMap.get("brandName"));
        vo.setDsm(extMap.get("dsm"));
        vo.setDsm2(extMap.get("dsm2"));
        vo.setDcm(extMap.get("dcm"));
        vo.setDpm(extMap.get("dpm"));
        vo.setDtPage(extMap.get("directpage"));
        vo.setSaw(extMap.get("subActivityWay"));
        vo.setAp(extMap.get("activityPage"));

        //token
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

        //adx
        vo.setIcg(extMap.get("isCompareGroup"));
        vo.setRsd(extMap.get("resourceId"));
        vo.setApl(extMap.get("adxPriceLevel"));
        vo.setSat(extMap.get("shortActivityId"));
        vo.setLvl(extMap.get("level"));
        vo.setStgy(extMap.get("strategy"));

        // clickLog(req) later reads the two digest values, ime5 and idfa5, from the parsed JSON to
        // decide whether to send a device message.
        vo.setIme(extMap.get("imei"));
        vo.setIme5(extMap.get("imeiMd5"));
        vo.setIdfa(extMap.get("idfa"));
        vo.setIdfa5(extMap.get("idfaMd5"));

        //yt
        vo.setSckId(extMap.get("sckId"));
        vo.setSft(extMap.get("sckFromType"));
        vo.setImoa(extMap.get("imitateReq"));
        vo.setSop(extMap.get("sourcePage"));

        //算法规则引擎
        vo.setPgt(extMap.get("pangeTest"));
        vo.setBtg(extMap.get("belongToGroup"));
        vo.setAlgV(extMap.get("algoVersion"));
        vo.setAlgTp(extMap.get("algoTestPlanId"));
        vo.setSeI(extMap.get("seqIndex"));
        return vo;
    }
    /**
     * Creates the order row for showLog. Its primary key comes from the id service, so each call
     * produces a distinct order even for the same request.
     */
    private AdvertOrderDO buildAdvertOrder(AdvertVO advertVO,DirectAdvertLogReq req ){
        AdvertOrderDO advertOrderDO =new AdvertOrderDO();
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        CouponBase couponBase = advertVO.getCouponBase();
        advertOrderDO.setAdvertId(advertPlan.getId());
        // The coupon type is fixed at 1 for every order built here.
        advertOrderDO.setCouponType(1);
        // The order id comes from idWokerService. The Talrevex order id is stored separately and is
        // what showLog uses as the cache key.
        advertOrderDO.setId(idWokerService.getNextID());
        advertOrderDO.setAppId(req.getAppId());
        advertOrderDO.setConsumerId(req.getConsumerId());
        advertOrderDO.setTalrevexOrderId(req.getOrderId());
        advertOrderDO.setTalrevexActivityId(req.getActivityId());
        advertOrderDO.setUa(req.getUa());
        advertOrderDO.setSlotId(req.getSlotId());
        advertOrderDO.setMaterialId(req.getMaterialId());
        // The promote URL is read from the cached coupon base, so the advert must have one when
        // this runs.
        advertOrderDO.setPromoteUrl(advertVO.getCouponBase().getPromoteURL());

        // Two separate Date objects are created, so the create and modify times may differ by a
        // millisecond.
        advertOrderDO.setGmtCreate(new Date());
        advertOrderDO.setGmtModified(new Date());

        return advertOrderDO;
    }

    /**
     * Handles a click that follows showLog. It needs the cached order that showLog stored, uses
     * the same package rules as showLog, and then runs the shared click logging.
     */
    @Override
    public Boolean clickLog(DirectAdvertLogReq req) {
        DBTimeProfile.enter("DirectAdvertServiceImpl.clickLog");
        try {
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(req.getAdvertId());
            // Same early checks as directAdvert, but reported as false instead of a fail result.
            if (advertVO == null || req.getOrientationId() == null) {
                logger.error("directAdvert error, advertVO is null the req is = [{}]", req);
                return false;
            }
            AdvertPlan advertPlan = advertVO.getAdvertPlan();
            // Uses the same package lookup as showLog, so a click passes only for packages that
            // showLog would also accept.
            AdvertPriceVO advertPriceVO = getByOrientationIdAdVedio(req.getOrientationId(),advertVO.getAdvertPlan());
            if(null ==advertPriceVO){
                return false;
            }
            req.setFee(advertPriceVO.getFee());
            AdvertOrderDO advertOrderDO=null;
            try {
                // A lookup error and a missing entry are treated alike: both return false, so a
                // click for a consumer and order id that showLog never stored is not counted.
                advertOrderDO = serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId(), null);
            } catch (TuiaException e) {
                logger.error("serviceManager.getAdvertOrderDO error",e);

            }
            if (null==advertOrderDO){
                return false;
            }
            // The device digests come from the JSON stored at show time, not from the click
            // request.
            OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            //保存设备信息到hbase
            saveDeviceToHbase(req, advertVO, vo);

            // Runs only after the order check, so a refused click leaves the request's log map
            // untouched.
            initSpmlogReq(advertPlan, advertPriceVO, req);
            try {
                // A TuiaException from the click-validity check is logged here and the method
                // still returns true.
                clickLog(advertVO,req);
            } catch (TuiaException e) {
                logger.error("激励视屏调用直投广告打印日志异常",e);
            }
        }finally {
            DBTimeProfile.release();
        }
        return true;

    }


    /**
     * 存储device数据到hbase
     */
    private void saveDeviceToHbase(SpmlogReq req, AdvertVO advertVO, OrderJsonVO vo) {
        // Sends one device message only when the stored JSON has a non-blank imei or idfa digest.
        // The imei digest wins when both are present; with the imei digest blank and the idfa
        // digest set, the idfa digest is sent. Send failures are logged at info level and never
        // reach the click flow.
        String imeMd5 = vo.getIme5();
        String idfMd5 = vo.getIdfa5();
        if (StringUtils.isNotBlank(imeMd5) || StringUtils.isNotBlank(idfMd5)  ) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceId", StringUtils.isNotBlank(imeMd5) ? imeMd5 : idfMd5);
            jsonObject.put("accountId", advertVO.getAdvertPlan().getAccountId());
            // The order id in the message is the request's activity order id, not the cached
            // order's key.
            jsonObject.put("orderId", req.getActivityOrderId());
            try {
                deviceApiRocketMqProducer.sendMsg(jsonObject.toJSONString(), null);
            } catch (Exception e) {

                logger.info("spmLogReqCommit exception.", e);
            }
        }
    }

    /**
     * Runs on main context refresh and preloads a coupon entry for every advert id that is valid
     * at that moment.
     */
    @EventListener(MainContextRefreshedEvent.class)
    public void init() throws Exception {
        List<Long> validAdvertIds = advertMapCacheManager.getValidAdvertIds();
        for (Long advertId : validAdvertIds) {
            // put counts as a write, so it replaces any entry loaded earlier and restarts that
            // entry's 15-minute refresh clock.
            ADVERT_COUPON_CACHE.put(advertId, findAdvertCoupon(advertId));
        }
    }

    /**
     * Prepares a request for logging by taking its fee, package id and charge type from the
     * resolved package and writing fixed log-extension keys.
     */
    private void initSpmlogReq(AdvertPlan advertPlan, AdvertPriceVO advertPriceVO, DirectAdvertLogReq req){
        //统一用unknow替换unknown
        if("unknown".equals(req.getUa())){
            req.setUa("unknow");
        }
        req.setFee(advertPriceVO.getFee());
        // Replaces the caller's orientation id with the package id. For a default package the
        // lookup has already set this to 0, so orientation 42 pointing at a default package is
        // logged as 0.
        req.setOrientationId(advertPriceVO.getAdvertOrientationPackageId());
        // Both lookups build the price object with the CPC code, so this always yields the CPC
        // description.
        req.setChargeType(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType()).getDesc());
        if (req.getLogExtMap() == null) {
            // An existing map is kept and updated in place, so caller keys with the same names as
            // those below are overwritten.
            req.setLogExtMap(Maps.newConcurrentMap());
        }
        // 设置折扣率
        double discountrate = advertMapCacheManager.getAdvertBidRate(req.getAdvertId(), advertPriceVO.getChargeType());
        req.setDiscountRate(discountrate);
        Map<String, String> map = req.getLogExtMap();
        //是否是特权用户
        map.put(AdvertOrderJsonKeyEnum.KEY_PRIVILEGE.getCode(), String.valueOf(false));
        map.put(AdvertOrderJsonKeyEnum.KEY_ACCOUNT_ID.getCode(), String.valueOf(advertPlan.getAccountId()));
        map.put(AdvertOrderJsonKeyEnum.KEY_AGENT_ID.getCode(), String.valueOf(advertPlan.getAgentId()));
        map.put(AdvertOrderJsonKeyEnum.KEY_PACKAGE_TYPE.getCode(), String.valueOf(advertPriceVO.getPackageType()));
        map.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), "3");
        map.put(AdvertOrderJsonKeyEnum.BAICHUAN_GAME_TAG_TYPE.getCode(), "2");
        map.put("mainType", String.valueOf("-1"));
    }

    /**
     * Counts one exposure in the real-time data and writes an exposure record with type "2".
     */
    private void exposureLog(AdvertPlan advertPlan,DirectAdvertLogReq req){
        advertRealDataService.incrExposureAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), req.getAdvertId(), advertPlan.getAdvertPlanId(), req.getEffectiveMainType());
        req.setType("2");
        StatExposureJsonLog.log(req);
    }
    /**
     * Bills a click when it is the first valid one and budget allows, then always counts and logs
     * the click. A TuiaException from the validity check propagates to the caller before anything
     * is counted.
     */
    private void clickLog(AdvertVO advertVO, DirectAdvertLogReq req) throws TuiaException{
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        // The day string is in yyyy-MM-dd form in the JVM's default zone, so click validity is
        // judged per app, advert, consumer and calendar day.
        String date = new DateTime().toString("yyyy-MM-dd");
        boolean isClickVaild = serviceManager.checkClickVaild(req.getAppId(), req.getAdvertId(), req.getConsumerId(), date);
        if(isClickVaild) {
            //计费打点
            try {
                // The budget check and the send share this try, so a failure in either is logged
                // and the click is still counted below.
                if(commonService.isEnoughBudget(advertVO, req.getFee())) {
                    req.setEffectiveMainType(advertVO.getEffectMainType());
                    // Type "4" marks the billing message only; the assignment to "0" further down
                    // overwrites it before the click record is written.
                    req.setType("4");
                    AsynReq asynReq =new AsynReq();
                    asynReq.setReqType("consume_direct");
                    asynReq.setAdvertId(advertPlan.getId());
                    asynReq.setAppId(req.getAppId());
                    asynReq.setReqTime(date);
                    //实际扣费
                    asynReq.setFee(req.getFee());
                    asynReq.setAdvertPackageId(req.getOrientationId());
                    asynReq.setCurrentMainStatus(advertVO.getCurrentMainStatus());
                    directPracFeeRocketMqProducer.sendMsg(req,asynReq);
                }
            } catch (Exception e) {
                logger.error("direct valid",e);
            }
        }
        //实时数据打点
        req.setEffectiveMainType(advertVO.getEffectMainType());
        advertRealDataService.incrClickAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), advertPlan.getId(), advertPlan.getAdvertPlanId(), req.getEffectiveMainType(), null);
        req.setType("0");
        StatClickJsonLog.log(req);
    }

    /**
     * Builds and writes the launch record in the same way as sendCouponLog; showLog calls this one
     * and directAdvert calls the other.
     */
    private void sendCouponLogAdVedio(AdvertPlan advertPlan, AdvertPriceVO advertPriceVO, DirectAdvertLogReq req) throws TuiaException {
        SpmlogReq spmlogReq = req;
        AdvQueryParam advQueryParam = commonService.ipGeoAnalysis(req.getIp());
        String cityId = advQueryParam.getRegionId();

        ObtainAdvertReqLogExt reqLogExt = new ObtainAdvertReqLogExt();
        // The request's matching properties are copied first, and the setters below then overwrite
        // or add the launch-specific fields.
        beanCopier.copy(spmlogReq, reqLogExt, null);

        reqLogExt.setCityId(cityId);
        reqLogExt.setPageId(req.getPageId());
        reqLogExt.setMediaId(req.getMediaId());
        reqLogExt.setPositionId(req.getPositionId());
        reqLogExt.setDiscountRate(req.getDiscountRate());
        reqLogExt.setaFee(advertPriceVO.getFee());
        reqLogExt.setType("3");
        // The hour field is derived from the request's own timestamp, not from the current time.
        reqLogExt.setHour(StringTool.getStringHourBy(spmlogReq.getTimestamp()));
        //处理机型
        PhoneInfo phoneInfo = commonService.getPhoneInfo(reqLogExt.getUa(),reqLogExt.getUserAgent());
        reqLogExt.setModel(phoneInfo.getPhoneModel());
        //SPMLOG      contation phoneBrand,brandName
        if (null == reqLogExt.getLogExtMap()) {
            reqLogExt.setLogExtMap(Maps.newHashMap());
        }
        Optional.ofNullable(phoneInfo.getPhoneBrand()).ifPresent(value ->
                reqLogExt.getLogExtMap().put("phoneBrand",value)
        );
        Optional.ofNullable(phoneInfo.getBrandName()).ifPresent(value ->
                reqLogExt.getLogExtMap().put("brandName",value)
        );
        Optional.ofNullable(phoneInfo.getPhoneModelNum()).ifPresent(value ->
                reqLogExt.getLogExtMap().put("phoneModelNum",value)
        );
        // These two keys are written last, so they override any values carried over from the
        // request's map.
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_TYPE.getCode(), String.valueOf(86));
        reqLogExt.getLogExtMap().put("mainType", String.valueOf("-1"));
        reqLogExt.setPriceSection(phoneInfo.getPriceLevel());
        //实时数据
        advertRealDataService.incrLaunchAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), advertPlan.getId(), advertPlan.getAdvertPlanId(), req.getEffectiveMainType(), null, req.getAppId(),0);
        StatLaunchJsonLog.log(reqLogExt);
    }
    /**
     * 系统发券
     * @throws TuiaException
     */
    private void sendCouponLog(AdvertPlan advertPlan, AdvertPriceVO advertPriceVO, DirectAdvertLogReq req) throws TuiaException {

        // The request is viewed as SpmlogReq, the source type the copier was created for.
        SpmlogReq spmlogReq = req;
        //获取地域
        AdvQueryParam advQueryParam = commonService.ipGeoAnalysis(req.getIp());
        // The region id comes from IP analysis of the request IP; the result object must be
        // non-null for this line to run.
        String cityId = advQueryParam.getRegionId();

        ObtainAdvertReqLogExt reqLogExt = new ObtainAdvertReqLogExt();
        beanCopier.copy(spmlogReq, reqLogExt, null);

        reqLogExt.setCityId(cityId);
        reqLogExt.setPageId(req.getPageId());
        reqLogExt.setMediaId(req.getMediaId());
        reqLogExt.setPositionId(req.getPositionId());
        reqLogExt.setDiscountRate(req.getDiscountRate());
        reqLogExt.setaFee(advertPriceVO.getFee());
        reqLogExt.setType("3");
        reqLogExt.setHour(StringTool.getStringHourBy(spmlogReq.getTimestamp()));
        //处理机型
        PhoneInfo phoneInfo = commonService.getPhoneInfo(reqLogExt.getUa(),reqLogExt.getUserAgent());
        // The device model and, just below, brand, brand name, model number and price level all
        // come from one lookup on the two user-agent fields.
        reqLogExt.setModel(phoneInfo.getPhoneModel());
        //SPMLOG      contation phoneBrand,brandName
        if (null == reqLogExt.getLogExtMap()) {
            reqLogExt.setLogExtMap(Maps.newHashMap());
        }
        Optional.ofNullable(phoneInfo.getPhoneBrand()).ifPresent(value ->
                reqLogExt.getLogExtMap().put("phoneBrand",value)
        );
        Optional.ofNullable(phoneInfo.getBrandName()).ifPresent(value ->
                reqLogExt.getLogExtMap().put("brandName",value)
        );
        Optional.ofNullable(phoneInfo.getPhoneModelNum()).ifPresent(value ->
                reqLogExt.getLogExtMap().put("phoneModelNum",value)
        );
        // The type key 86 and mainType "-1" are written last, so they replace any values copied
        // from the request's map.
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_TYPE.getCode(), String.valueOf(86));
        reqLogExt.getLogExtMap().put("mainType", String.valueOf("-1"));
        reqLogExt.setPriceSection(phoneInfo.getPriceLevel());
        //实时数据
        advertRealDataService.incrLaunchAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), advertPlan.getId(), advertPlan.getAdvertPlanId(), req.getEffectiveMainType(), null, req.getAppId(),0);
        // One launch record is written per call, after the real-time launch count has been
        // incremented.
        StatLaunchJsonLog.log(reqLogExt);
    }


    /**
     * Resolves an orientation id to a price for the showLog and clickLog(req) pair. A missing
     * package, or one without an id, yields null.
     */
    private AdvertPriceVO getByOrientationIdAdVedio(Long orientationId,AdvertPlan advertPlan) {
        AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(advertPlan.getId(), orientationId);
        if (null != packageDO && null != packageDO.getId()) {
            // A default package is reported with id 0, and that is the id initSpmlogReq later
            // writes onto the request.
            if (packageDO.getIsDefault() == 1) {
                packageDO.setId(0L);
            }

            Set<String> activityType = StringTool.getStringSetByStr(packageDO.getActivityType());
            // An empty activity-type set passes, as does one containing "-1" or "8"; a set such as
            // "3,5" is rejected.
            if (CollectionUtils.isNotEmpty(activityType) && !activityType.contains("-1") && !activityType.contains("8"))
                return null;
            //todo 这个地方又要改  要先看一下可用的广告位是哪一种
            if (packageDO.getChargeType().equals(ChargeTypeEnum.TYPE_CPA.getCode()))
                return null;
            // CPA packages were rejected just above, so every price returned carries the CPC code
            // whatever the package's own charge type is.
            AdvertPriceVO advertPriceVO = new AdvertPriceVO(packageDO.getAdvertId(), packageDO.getId(),
                    packageDO.getFee(), ChargeTypeEnum.TYPE_CPC.getCode(), packageDO.getPackageType());
            advertPriceVO.setActivityType(activityType);
            return advertPriceVO;
        }
        return null;
    }

    /**
     * Same resolution as getByOrientationIdAdVedio, except that the accepted activity type is "3"
     * instead of "8".
     */
    private AdvertPriceVO getByOrientationId(Long orientationId,AdvertPlan advertPlan) {
        AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(advertPlan.getId(), orientationId);
        if (null != packageDO && null != packageDO.getId()) {
            if (packageDO.getIsDefault() == 1) {
                packageDO.setId(0L);
            }

            Set<String> activityType = StringTool.getStringSetByStr(packageDO.getActivityType());
            // For example "-1" passes both lookups, while a set of only "8" passes here only in
            // the other lookup.
            if (CollectionUtils.isNotEmpty(activityType) && !activityType.contains("-1") && !activityType.contains("3"))
                return null;
            //todo 这个地方又要改  要先看一下可用的广告位是哪一种
            if (packageDO.getChargeType().equals(ChargeTypeEnum.TYPE_CPA.getCode()))
                return null;
            AdvertPriceVO advertPriceVO = new AdvertPriceVO(packageDO.getAdvertId(), packageDO.getId(),
                    packageDO.getFee(), ChargeTypeEnum.TYPE_CPC.getCode(), packageDO.getPackageType());
            advertPriceVO.setActivityType(activityType);
            return advertPriceVO;
        }
        return null;
    }

    /**
     * May return a value up to one refresh cycle old while an asynchronous reload is still
     * running.
     */
    @Override
    public AdvertNewCouponDto getAdvertCoupon(Long advertId) {
        try {
            AdvertNewCouponDto advertDirectDto = ADVERT_COUPON_CACHE.get(advertId);
            return advertDirectDto;
        } catch (ExecutionException e) {
            logger.error(e.getMessage(),e);
            return emptyAdvertCoupon;
        }
    }

    /**
     * Picks the material with the highest id among those with a non-blank banner image. For ids 5
     * (blank banner), 3 and 7 it returns material 7.
     */
    @Override
    public AdvertMaterialDto getAdvertMaterial(Long advertId) {
        try {
            //获取素材
            List<AdvertMaterialDto> materialList = advertMaterialRecommendService.getMaterialListByAdvertId(advertId);
            List<Long> materialIds = Lists.newArrayList();
            Map<Long, AdvertMaterialDto> materialMap = Maps.newHashMap();
            for(int i=0; i<materialList.size(); i++) {
                AdvertMaterialDto dto = materialList.get(i);
                String imgUrl = dto.getBannerPng();
                if(StringUtils.isBlank(imgUrl)) {
                    continue;
                }
                materialIds.add(dto.getId());
                // If two materials share an id, the later one replaces the earlier in the map.
                materialMap.put(dto.getId(), dto);
            }
            if(materialIds.isEmpty()) {
                return null;
            }
            Long id = Collections.max(materialIds);
            AdvertMaterialDto material = materialMap.get(id);
            return material;
        } catch (Exception e) {
            logger.error("getAdvertMaterial error", e);
            return null;
        }
    }


    private String buildMaterialTitle(AdvertMaterialDto advertMaterialDto, DirectObtainAdvertReq directObtainAdvertReq) {
        //非产品名称形式的素材直接返回券名称
        if(StringUtils.isBlank(advertMaterialDto.getProductName()) || advertMaterialDto.getProductNameTag() == null ) {
            return advertMaterialDto.getCouponName();
        }

        AdvertMaterialVO advertMaterialVO = new AdvertMaterialVO();
        advertMaterialVO.setProductNameTag(advertMaterialDto.getProductNameTag());
        advertMaterialVO.setProductName(advertMaterialDto.getProductName());
        advertMaterialVO.setCouponName(advertMaterialDto.getCouponName());

        //获取网络类型
        NetworkTypeEnum networkTypeEnum = getNetworkType(directObtainAdvertReq);

        //获取IP库相关信息
        Long ipLong = IpLibraryDO.convertIpLong(directObtainAdvertReq.getIp());
        // When the IP has no library row, the province, city and operator passed on below are all
        // null.
        IpLibraryDO ipLibraryDO = ipLibraryDAO.findByIpLong(ipLong);
        String provinceName = ipLibraryDO == null ? null :ipLibraryDO.getProvince();
        String city = ipLibraryDO == null ? null :ipLibraryDO.getCity();
        String operatorsName = ipLibraryDO == null ? null :ipLibraryDO.getIsp();

        Integer operatorsIndex = OperatorsEnum.getByName(operatorsName).getCode();

        // The title is chosen from the material and the request's location, network index,
        // operator index and UA.
        return advertMaterialRealtionService.getMaterialTitle(advertMaterialVO, provinceName,
                networkTypeEnum == null? null:networkTypeEnum.getIndex(), operatorsIndex, directObtainAdvertReq.getUa(), city);

    }

    private NetworkTypeEnum getNetworkType(DirectObtainAdvertReq directObtainAdvertReq) {
        // A missing map or key leaves the empty string, and that empty string is passed to the
        // enum's name lookup.
        String connectionType = "";
        if(directObtainAdvertReq.getLogExtMap() != null && directObtainAdvertReq.getLogExtMap().containsKey("connection_type")) {
            connectionType = directObtainAdvertReq.getLogExtMap().get("connection_type");
        }
        NetworkTypeEnum networkTypeEnum = NetworkTypeEnum.getByName(connectionType);

        if(networkTypeEnum == null) {
            return null;
        }
        //将以太网和蜂窝网络归为wifi和3g类型
        switch (networkTypeEnum) {
            case ETHERNET:
                networkTypeEnum = NetworkTypeEnum.WIFI;
                break;
            case CELLULAR:
                networkTypeEnum = NetworkTypeEnum.G3;
                break;
            default :
                break;
        }
        return networkTypeEnum;
    }

    /**
     * Loader for the coupon cache. Coupon details come from the service manager, but only for
     * adverts that are still cached and have a coupon base.
     */
    private AdvertNewCouponDto findAdvertCoupon(Long advertId) {
        AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
        if(advertVO == null) {
            return emptyAdvertCoupon;
        }
        CouponBase couponBase = advertVO.getCouponBase();
        if(couponBase == null) {
            return emptyAdvertCoupon;
        }

        AdvertNewCouponDto advertNewCouponDto = serviceManager.getAdvertCouponBackFromCache(advertId);
        // A missing advert, a missing coupon base and a missing coupon all give the shared empty
        // coupon, so the cache never stores null.
        if (advertNewCouponDto == null) return emptyAdvertCoupon;
        return advertNewCouponDto;
    }




}
