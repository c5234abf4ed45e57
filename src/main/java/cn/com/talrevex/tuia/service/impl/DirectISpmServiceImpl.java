/*
 * Records a click on an advert placement. It looks up the stored advert order, trusts the order
 * over the request for advert and activity ids, and fills the request from the order's JSON. It
 * then logs an exposure, settles the fee, and, when the click passes the daily validity check and
 * the budget check, sends a consume message. Finally it counts the click and logs it. The shared
 * SpmlogReq is changed in place along the way, so the step order decides which type, fee and
 * charge type each log and message sees.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.model.AsynReq;
import cn.com.talrevex.tuia.domain.model.Period;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.log.StatClickJsonLog;
import cn.com.talrevex.tuia.log.StatExposureJsonLog;
import cn.com.talrevex.tuia.message.ons.PracFeeOnsProducer;
import cn.com.talrevex.tuia.message.rocketmq.PracFeeRocketMqProducer;
import cn.com.talrevex.tuia.message.rocketmq.RoiClickRocketMqProducer;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertPeriodService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.ConsumerService;
import cn.com.tuia.advert.DirectService.copy.DirectISpmService;
import cn.com.tuia.advert.enums.ActivityTypeEnum;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.model.SpmlogReq;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.web.bind.annotation.RestController;

/**
 * Registered as a Spring bean named iSpmServiceImpl, so it is wired by that name rather than by
 * the class name.
 */
@RestController("iSpmServiceImpl")
public class DirectISpmServiceImpl extends BaseService implements DirectISpmService {


    @Autowired
    private ServiceManager serviceManager;
    @Autowired
    private AdvertOrientationService advertOrientationService;
    @Autowired
    private PracFeeOnsProducer pracFeeOnsProducer;
    @Autowired
    private PracFeeRocketMqProducer pracFeeRocketMqProducer;
    @Autowired
    private RoiClickRocketMqProducer roiClickRocketMqProducer;
    @Autowired
    private AdvertRealDataService advertRealDataService;
    @Autowired
    private AdvertPeriodService advertPeriodService;
    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    @Autowired
    private ConsumerService consumerService;
    @Autowired
    private CommonService commonService;

    @Resource
    private ExecutorService executorService;

    @Resource
    protected StringRedisTemplate stringRedisTemplate;


    /**
     * Every failure is caught and logged here, so callers never see an exception; a failure part
     * way leaves the counters and logs written before it in place.
     */
    public void clickLog(SpmlogReq req) {

        try {
            if (null == req.getAdvertId() || null == req.getAppId() || null == req.getConsumerId()) {
                return;
            }
            // The order is looked up by consumer and order id together, so a request naming
            // another consumer's order finds nothing and is dropped.
            AdvertOrderDO advertOrderDO = serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId());
            if (null == advertOrderDO) {
                return;
            }
            req.setAdvertId(advertIdCorrect(advertOrderDO, req.getAdvertId()));
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(req.getAdvertId());
            if (null == advertVO || null == advertVO.getAdvertPlan()) {
                return;
            }
            // Must run before setDiscountRate and getFee: it sets the orientation id, charge type
            // and fee from the order JSON, and both of those methods read them from req.
            spmLogReqCommit(req, advertVO, advertOrderDO);
            // The type is "2" while the exposure is counted and logged, then "0" for the click,
            // and "4" only if checkClickValid sends a consume message.
            req.setType("2");

            setDiscountRate(req);
            // Current main status 3 maps to 2 and any other status maps to 1. A null status throws
            // on intValue and ends the click in the outer catch.
            req.setEffectiveMainType(advertVO.getCurrentMainStatus().intValue() == 3 ? 2 : 1);

            advertRealDataService.incrExposureAdvert(advertVO.getAdvertPlan().getAgentId(),
                    advertVO.getAdvertPlan().getAccountId(), req.getAdvertId(), advertVO.getAdvertPlan().getAdvertPlanId(), req.getEffectiveMainType());
            StatExposureJsonLog.log(req);

            // Runs after the exposure log, so that log carries the fee taken only from the order
            // JSON, which may be null; getFee can fill it in from the orientation package.
            getFee(advertOrderDO, req);
            req.setType("0");

            consumerService.flagAdvertClicked(req.getConsumerId(), req.getAdvertId());
            String date = new DateTime().toString("yyyy-MM-dd");
            boolean isClickVaild = serviceManager.checkClickVaild(req.getAppId(), req.getAdvertId(), req.getConsumerId(), date);
            // If the click is not valid for this app, advert, consumer and day, no budget is
            // spent, but the click is still counted and logged below.
            if (isClickVaild) {
                // 消耗预算
                try {
                    boolean isEnoughBudget = commonService.isEnoughBudget(advertVO, req.getFee());
                    // 检查是否有效点击
                    checkClickValid(isEnoughBudget, advertVO.getCurrentMainStatus(), req, advertOrderDO, date);
                } catch (Exception e) {
                    // A budget or message failure is only logged here, so the click counter and
                    // click log still run.
                    logger.error("isEnoughBudget happen error, because of=[{}]", e);
                }
            }
            advertRealDataService.incrClickAdvert(advertVO.getAdvertPlan().getAgentId(),
                    advertVO.getAdvertPlan().getAccountId(), req.getAdvertId(), advertVO.getAdvertPlan().getAdvertPlanId(), req.getEffectiveMainType(), null);
            StatClickJsonLog.log(req);
        } catch (Exception e) {
            logger.error("clickLog happen error, because of=[{}]", e);
        }
    }

    private void setDiscountRate(SpmlogReq req) {
        // Reads the charge type left by spmLogReqCommit, since this runs before getFee.
        ChargeTypeEnum chargeTypeEnum = ChargeTypeEnum.getByDesc(req.getChargeType());
        double discountrate = advertMapCacheManager.getAdvertBidRate(req.getAdvertId(), chargeTypeEnum.getCode());
        req.setDiscountRate(discountrate);
    }

    /**
     * The effectiveMainType parameter receives the advert's current main status from clickLog and
     * is passed on unchanged as currentMainStatus.
     */
    private void checkClickValid(boolean isEnoughBudget, Integer effectiveMainType,  SpmlogReq req, AdvertOrderDO advertOrderDO, String date) {
        try {
            if (!isEnoughBudget){
                // Without enough budget nothing is sent and the type stays "0".
                return;
            }
            //发送消耗扣费消息
            req.setType("4");
            AsynReq asynReq = new AsynReq();
            asynReq.setReqType("consume");
            asynReq.setAdvertId(req.getAdvertId());
            asynReq.setAppId(req.getAppId());
            asynReq.setAdvertOrderId(advertOrderDO.getId());
            asynReq.setReqTime(date);
            asynReq.setAdvertPackageId(req.getOrientationId());
            asynReq.setCurrentMainStatus(effectiveMainType);
            // The order JSON is parsed again here so that buildPeriod can read the period id.
            OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            asynReq.setPeriod(buildPeriod(vo, req));
            asynReq.setFee(req.getFee());
            // A send failure is caught below, but req keeps type "4", so the click log still shows
            // a consumed click.
            pracFeeRocketMqProducer.sendMsg(req, asynReq);
        } catch (Exception e) {
            logger.error("send consume Fee ons happen error, because of=[{}]", e);
        }
    }

    private SpmlogReq specifyConfigBagReq(OrderJsonVO vo, SpmlogReq req, AdvertVO advertVO) {

        // A missing order JSON only sets orientation id 0; nothing else is filled in, and the log
        // map is left for spmLogReqCommit to create.
        if (null == vo) {
            req.setOrientationId(0L);
            return req;
        }
        req.setOrientationId(null == vo.getPid() ? 0L : vo.getPid().longValue());
        if (vo.getCt() != null) {
            req.setChargeType(ChargeTypeEnum.getDescByCode(vo.getCt()));
        }
        // The fee from the JSON is copied even when it is null, which clears any fee the request
        // arrived with.
        req.setFee(vo.getFe());

        if (StringUtils.isNotBlank(vo.getuT())) {
            // A value that is not numeric makes parseInt throw, which drops the click in
            // clickLog's outer catch.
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
        // String.valueOf turns null JSON fields into the text "null", while the strategy type is
        // stored as is and may be null.
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_TIMES.getCode(), String.valueOf(vo.getTs()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_STRATEGY_TYPE.getCode(), vo.getSt());
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACCOUNT_ID.getCode(), String.valueOf(advertVO.getAdvertPlan().getAccountId()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_AGENT_ID.getCode(), String.valueOf(advertVO.getAdvertPlan().getAgentId()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_EXPS.getCode(), String.valueOf(vo.getExps()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.FLOW_TAG.getCode(), String.valueOf(vo.getfTag()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_PACKAGE_TYPE.getCode(), String.valueOf(vo.getPkt()));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), ActivityTypeEnum.DIRECT_LAND_ACTIVITY_TYPE.getCodeStr());
        req.getLogExtMap().put("mainType", String.valueOf("-1"));

        // For use types 0 and 1, the slot id that spmLogReqCommit copied from the order moves to
        // talrevexSlotId and slotId is cleared.
        if (req.getActivityUseType() != null && (0 == req.getActivityUseType() || 1 == req.getActivityUseType())) {
            req.setTalrevexSlotId(req.getSlotId());
            req.setSlotId(null);
        }
        return req;
    }


    /**
     * A period is returned only for a count-budget or hour-budget period found in the cache. The
     * fee spent is the click's fee, and the current period time comes from the period service for
     * that type.
     */
    private Period buildPeriod(OrderJsonVO vo, SpmlogReq req) {

        if (null != vo && vo.getPeid() != null) {
            AdvertPlanPeriodDO palnPeriod = advertPeriodService.getPeriodCacheById(vo.getPeid());
            boolean flag =
                    palnPeriod != null && (AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_BUDGET.getCode().equals(palnPeriod.getPeriodType())
                            || AdvertPkgPeriodTypeEnum.PERIOD_TYPE_HOUR_BUDGET.getCode().equals(palnPeriod.getPeriodType()));
            if (flag) {
                Period period = new Period();
                period.setPeriodId(vo.getPeid());
                period.setPeriodValue(palnPeriod.getPeriodValue());
                period.setPeriodType(palnPeriod.getPeriodType());
                period.setExpendBudget(req.getFee());
                period.setCurPeriodTime(advertPeriodService.getCurPeriodTime(period.getPeriodType()));
                return period;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }


    /**
     * The result always equals the order's advert id. For example, a request id of 0 or 5 against
     * order advert 123 gives 123, and 123 gives 123 back.
     */
    private Long advertIdCorrect(AdvertOrderDO advertOrderDO, Long advertId) {
        if (null != advertId && !advertId.equals(0L) && advertId.equals(advertOrderDO.getAdvertId())) {
            return advertId;
        } else {
            return advertOrderDO.getAdvertId();
        }
    }

    /**
     * Like advertIdCorrect, the result always equals the order's activity id.
     */
    private Long activityIdCorrent(AdvertOrderDO advertOrderDO, Long activityId) {
        if (null != activityId && !activityId.equals(0L) && activityId.equals(advertOrderDO.getTalrevexActivityId())) {
            return activityId;
        } else {
            return advertOrderDO.getTalrevexActivityId();
        }
    }

    /**
     * The cheapest source wins. A fee in the order JSON is used first, then the package named by
     * pid, then the advert's default package under pid 0. With no JSON or no pid, req is returned
     * unchanged.
     */
    private SpmlogReq getFee(AdvertOrderDO advertOrderDO, SpmlogReq req) throws TuiaException {

        OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
        if (null != vo && null != vo.getFe()) {
            if (vo.getCt() != null) {
                req.setChargeType(ChargeTypeEnum.getDescByCode(vo.getCt()));
            }
            req.setFee(vo.getFe());
            return req;
        }

        // For example, pid 42 loads package 42; a package with no charge type is billed as CPC. A
        // null package throws and ends the click in clickLog's outer catch.
        if (null != vo && null != vo.getPid() && vo.getPid() != 0) {
            //如果是直投包的话需要获取 包的 chargeType 和fee 可能和广告定向的不一样
            AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(vo.getPid());
            if (packageDO.getChargeType() != null) {
                req.setChargeType(ChargeTypeEnum.getDescByCode(packageDO.getChargeType()));
            } else {
                req.setChargeType(ChargeTypeEnum.TYPE_CPC.getDesc());
            }
            req.setFee(packageDO.getFee());
            return req;
        }

        if (null != vo && null != vo.getPid() && vo.getPid() == 0) {
            // Pid 0 means no named package, so the advert's own package is looked up by advert id
            // with package id 0.
            AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(advertOrderDO.getAdvertId(), 0L);
            if (packageDO.getChargeType() != null) {
                req.setChargeType(ChargeTypeEnum.getDescByCode(packageDO.getChargeType()));
            } else {
                req.setChargeType(ChargeTypeEnum.TYPE_CPC.getDesc());
            }
            req.setFee(packageDO.getFee());
            return req;
        }
        return req;
    }


    /***
     * 点击埋点
     * @param spmlogReq 埋点的对象
     * @param advertVO
     * @param advertOrderDO
     * @return
     */
    private SpmlogReq spmLogReqCommit(SpmlogReq spmlogReq, AdvertVO advertVO, AdvertOrderDO advertOrderDO) {
        // The order wins over the request for activity id and slot id.
        spmlogReq.setActivityId(activityIdCorrent(advertOrderDO, spmlogReq.getActivityId()));
        spmlogReq.setSlotId(advertOrderDO.getSlotId());
        // The request's original order id is kept as activityOrderId before orderId is replaced by
        // the order's primary key.
        spmlogReq.setActivityOrderId(spmlogReq.getOrderId());
        if (spmlogReq.getActivityUseType() == null) {
            // Defaults the use type when the request has none: 0 without a slot and 1 with one.
            // The order JSON may then replace it, and for 0 or 1 specifyConfigBagReq moves the
            // slot to talrevexSlotId.
            spmlogReq.setActivityUseType(spmlogReq.getSlotId() == null ? 0 : 1);
        }
        spmlogReq.setInfo(String.valueOf(advertOrderDO.getId()));
        spmlogReq.setOrderId(String.valueOf(advertOrderDO.getId()));

        OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
        specifyConfigBagReq(vo, spmlogReq, advertVO);
        Map<String, String> map = spmlogReq.getLogExtMap();
        // Needed because specifyConfigBagReq returns before creating the map when the order JSON
        // is missing.
        if (null == map) {
            map = new HashMap<>(10);
            spmlogReq.setLogExtMap(map);
        }
        map.put("promoteUrl", advertOrderDO.getPromoteUrl());
        return spmlogReq;
    }
}
