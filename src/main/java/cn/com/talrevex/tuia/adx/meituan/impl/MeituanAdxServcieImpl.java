/*
 * Turns one ADX bid candidate into a stored launch order and later replays the request, launch and
 * exposure logs for that order. recordLaunch validates the advert, orientation and material from
 * cache and picks the promote URL through a chain of overrides: advert coupon, promote A/B test,
 * orientation test URL, then material-bound URL. It then builds an AdvertOrderDO whose compact
 * JSON snapshot holds pricing and log fields, and appends that order and a SimpleMeituanAdvertDto
 * to lists the caller supplies. insertOrderToHbaseAndRedis persists a list of such orders and
 * caches each one under consumer and order ID, the same key reLog uses to look it up. reLog
 * restores request fields from the JSON snapshot, writes the logs, bumps counters and consumer
 * records, and inserts the order again on the executor.
 */
package cn.com.talrevex.tuia.adx.meituan.impl;

import cn.com.talrevex.boot.perftest.PerfTestContext;
import cn.com.talrevex.nezha.engine.api.remoteservice.advert.RemoteRelogService;
import cn.com.talrevex.tuia.adx.proxy.service.api.constant.AdxTypeEnum;
import cn.com.talrevex.tuia.adx.log.AdxExposureLog;
import cn.com.talrevex.tuia.adx.log.AdxLaunchLog;
import cn.com.talrevex.tuia.adx.log.AdxRequestLog;
import cn.com.talrevex.tuia.adx.meituan.MeituanAdxService;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertPromoteTestCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.dataobject.MaterialTestPlanDO;
import cn.com.talrevex.tuia.domain.dataobject.NewAppAdvertTradeDO;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvertCoupon;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.MaterialPromoteTestUrlsVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.talrevex.tuia.enums.AccountLimitTypeEnum;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;
import cn.com.talrevex.tuia.enums.AppFlowTypeEnum;
import cn.com.talrevex.tuia.enums.MaterialTestPlanLogTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.log.FilterResultLog;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.service.IdWokerService;
import cn.com.talrevex.tuia.service.MaterialBindPromoteUrlService;
import cn.com.talrevex.tuia.service.MeituanCheckUrlService;
import cn.com.talrevex.tuia.service.router.PromoteABTestService;
import cn.com.talrevex.tuia.task.EngineSyncRealTimeService;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.redis.RedisAtomicClient;
import cn.com.talrevex.wolf.redis.RedisLock;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.enums.AdxSceneEnum;
import cn.com.tuia.advert.enums.AdxSetSceneType;
import cn.com.tuia.advert.enums.AppFlowPlatform;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.DisAppFeeTypeEnum;
import cn.com.tuia.advert.enums.PromoteSource;
import cn.com.tuia.advert.model.AdxLoadAdvertDto;
import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertReqLogExt;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.SimpleAppAdvertDto.SimpleMeituanAdvertDto;
import cn.com.tuia.advert.model.SpmlogReq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MeituanAdxServcieImpl implements MeituanAdxService {

    private static final Logger log = LoggerFactory.getLogger(MeituanAdxServcieImpl.class);

    /**
     * Source of the internal order ID that recordLaunch sets both as filterResult's advertOrderId
     * and as the AdvertOrderDO's id.
     */
    @Resource
    private IdWokerService idWokerService;

    @Resource
    private AdvertMapCacheManager advertMapCacheManager;

    /**
     * Used only by invalidStatusFresh, which pushes a cache refresh for a non-valid advert only
     * when this client returns a lock.
     */
    @Resource(name = "redisTemplate")
    private RedisAtomicClient redisAtomicClient;

    /**
     * Orders are written in two places: insertForRelog in bulk from insertOrderToHbaseAndRedis,
     * and insert for a single order submitted to executorService at the end of reLog.
     */
    @Resource
    private AdvertOrderDAO advertOrderDAO;

    /**
     * Supplies the advert coupon whose URL is the default promote URL. It is also the order cache,
     * written by insertOrderToHbaseAndRedis and read by reLog.
     */
    @Resource
    private ServiceManager serviceManager;

    /**
     * Exposure counters are incremented in buildAdxExposureLog and launch counters in
     * recordAdvertLaunch, both on the reLog path.
     */
    @Resource
    private AdvertRealDataService advertRealDataService;

    @Resource
    private EngineSyncRealTimeService engineSyncRealTimeService;

    @Resource
    private ConsumerRecordSerivce consumerRecordSerivce;

    @Resource
    private RemoteRelogService remoteRelogService;

    /**
     * Provides the per-advert promote test config and the per-material test relations that gate
     * the A/B test in doMatetialABTest.
     */
    @Autowired
    private AdvertPromoteTestCacheService advertPromoteTestCacheService;

    @Autowired
    private MaterialBindPromoteUrlService materialBindPromoteUrlService;

    /**
     * Every promote URL override in this class is accepted only after this service validates the
     * URL for the advert and material.
     */
    @Autowired
    private MeituanCheckUrlService meituanCheckUrlService;

    /**
     * Injected shared pool; reLog submits its final order insert here.
     */
    @Autowired
    protected ExecutorService executorService;
    /**
     * Picks the A/B promote URL once every gate in doMatetialABTest has passed.
     */
    @Autowired
    private PromoteABTestService promoteABTestService;

    /**
     * Processes one candidate and reports results only through the mutable arguments: an order
     * goes into advertOrderDOList and a DTO into simpleMtAdList. A missing advert, orientation or
     * material sets the rsp result to false and returns. Any later exception is only logged by the
     * outer catch, including the TuiaException from an invalid advert or a forced A/B downgrade,
     * and rsp is not touched. An exception thrown before the order is built leaves both lists
     * unchanged. The OPTIONAL_AD scene stops after validation, so it adds nothing to either list.
     */
    @Override
    public void recordLaunch(ObtainAdvertReq req, ObtainAdvertRsp rsp,
                             List<SimpleMeituanAdvertDto> simpleMtAdList,
                             FilterResult filterResult,
                             AdxLoadAdvertDto adxLoadAdvertDto, BigDecimal bBidProportion,
                             List<AdvertOrderDO> advertOrderDOList, boolean openMtTest) {
        // 广告、分组、素材、曝光价
        Long advertId = adxLoadAdvertDto.getAdvertId();
        Long orientationId = adxLoadAdvertDto.getOrientationId();
        Long materialId = adxLoadAdvertDto.getMaterialId();
        // fee is the bid carried by the request; it replaces the configured fee on the price VO
        // below and is the base of the bid placed on the DTO.
        Long fee = adxLoadAdvertDto.getFee();

        try {
            // 基础信息获取与验证
            AdvertVO advertVO = this.advertMapCacheManager.getAdvertCache(advertId);
            // These three checks run before an order ID is drawn, so a rejected candidate uses no
            // ID.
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
            if (materialId == null) {
                log.error("recordLaunch  error, materialId is null,  orientationId = [{}]", orientationId);
                rsp.setResult(false);
                return;
            }
            // 丰富filterResult
            Long advertOrderId = this.idWokerService.getNextID();
            filterResult.setAdvertOrderId(advertOrderId);
            this.richFilterResult(req, advertVO, advOrientationItem, adxLoadAdvertDto, filterResult);

            // simple2PriceVO builds the price view of the orientation; its fee, test plan and test
            // URL drive the rest of this method.
            AdvertPriceVO advertPriceVO = advOrientationItem.simple2PriceVO();
            // 保留配置的原始出价，改用请求带来的出价
            Long aFee = advertPriceVO.getFee();
            // aFee keeps the configured value and is written to the order JSON as naf, while the
            // price VO now carries the request fee, which is written as fe. Example: configured
            // 120 and request 100 give naf 120 and fe 100.
            advertPriceVO.setFee(fee);

            // 获取素材测试计划
            Map<String, MaterialTestPlanDO> materialTestPlanDOMap = filterResult.getMaterialTestPlanDOMap();
            // The plan map is keyed by advert ID and orientation package ID joined with '#', so
            // advert 15 with package 301 looks up "15#301". A missing map or key leaves no plan,
            // which turns off test-material tagging and the material-bound URL override.
            if (null != materialTestPlanDOMap) {
                advertPriceVO.setMaterialTestPlanDO(materialTestPlanDOMap.get(advertPriceVO.getAdvertId() + "#" + advertPriceVO.getAdvertOrientationPackageId()));
            }


            // Throws when the advert plan's valid status is not 1; the outer catch then ends this
            // candidate before any order is built.
            this.invalidStatusFresh(advertVO, advertId);

            // req is given the advert ID even for the OPTIONAL_AD scene, which returns on the next
            // check.
            req.setAdvertId(advertId);

            // OPTIONAL_AD candidates are validated and status-checked, but they get no coupon,
            // order or DTO here.
            if (Objects.equals(req.getAdxSceneType(), AdxSceneEnum.OPTIONAL_AD.getCode())) {
                return;
            }
            // 默认使用广告的促链
            AdvertCoupon advertCoupon;
            // The coupon is fetched inside a Cat transaction. A TuiaException passes through
            // unchanged, and any other Throwable is logged and replaced by a TuiaException with
            // code E9999999, so this step only ever fails with TuiaException.
            try {
                advertCoupon = CatUtils.executeInCatTransaction(() -> this.serviceManager.getAdvertCouponByLocal(advertVO.getAdvertPlan().getId()), "finishBizWzj", "getAdvertCouponByLocal");
            } catch (Throwable t) {
                if (t instanceof TuiaException) {
                    throw (TuiaException) t;
                }
                log.warn("finishBiz.getAdvertCouponByLocal error", t);
                throw new TuiaException(ErrorCode.E9999999);
            }

            // The DTO starts with the candidate's identifiers and the coupon's URL, which is null
            // when there is no coupon. replaceMaterialAndPromoteUrl may then change the URL, and
            // the order is built from the DTO's final material and URL.
            SimpleMeituanAdvertDto simpleDto = new SimpleMeituanAdvertDto();
            simpleDto.setAdvertId(advertId);
            simpleDto.setAdSpecId(orientationId);
            simpleDto.setMaterialId(materialId);
            simpleDto.setOrderId(adxLoadAdvertDto.getOrderId());
            simpleDto.setCtr(adxLoadAdvertDto.getCtr());
            simpleDto.setPromoteUrl(null == advertCoupon ? null : advertCoupon.getPromoteURL());
            //默认促链来源为广告基础配置
            filterResult.setPromoteSource(PromoteSource.ADVERT_BASIC);

            // Can throw on the A/B downgrade paths. Each URL override also updates filterResult's
            // promote source, so the two always stay in step.
            replaceMaterialAndPromoteUrl(simpleDto, filterResult, advertPriceVO, req);

            // The order is built after URL selection, so its promoteUrl and the serialised
            // filterResult both record the winning source.
            AdvertOrderDO advertOrderDO = this.buildAdvertOrder(advertVO, req, advertOrderId, simpleDto.getMaterialId(), simpleDto.getPromoteUrl(), advertPriceVO, rsp, adxLoadAdvertDto, aFee, filterResult);
            advertOrderDOList.add(advertOrderDO);
            // When rsp already has a log map, every DTO built from this rsp gets that same map
            // object, and the scenceNum write lands in the shared map. Otherwise each DTO gets its
            // own new map.
            Map<String, Object> logExtMap = Optional.ofNullable(rsp.getLogExtMap()).orElse(new HashMap<>());
            logExtMap.put("scenceNum", req.getLogExtMap().get("scenceNum"));
            // 出价
            Double finalFee = fee.doubleValue();
            // With openMtTest the request fee is sent unchanged; otherwise it is scaled by
            // bBidProportion through BigDecimal. Example: fee 100 and proportion 0.85 give 85.0,
            // while with openMtTest the DTO bid stays 100.0. The order JSON keeps the unscaled fee
            // either way, because the order was built earlier.
            if (!openMtTest) {
                finalFee = BigDecimal.valueOf(fee.longValue()).multiply(bBidProportion).doubleValue();
            }
            simpleDto.setFee(finalFee);
            simpleDto.setLogExtMap(logExtMap);
            simpleMtAdList.add(simpleDto);

        } catch (Exception e) {
            // Exceptions are only logged here; the caller sees them only as a missing entry in the
            // lists.
            log.error("recordLaunch error", e);
        }
    }

    /**
     * 投放包ID是否不在测试包中
     *
     * @param orientIds 测试包ID
     * @param packageId 投放包ID
     * @return true 不在测试包 , false 在测试包或测试包为空
     */
    private boolean testOrientIdsNotContainRspOrientIds(String orientIds, Long packageId) {
        // Returns true only when a non-blank ID list exists and does not contain the package,
        // which makes doMatetialABTest skip the test; a blank list means the test covers every
        // package. The list is split on runs of non-digits, so "12, 34;56" yields 12, 34 and 56:
        // package 34 returns false and package 78 returns true. A leading separator adds an empty
        // first token, which never matches.
        if (StringUtils.isBlank(orientIds)) {
            return false;
        }
        return !Arrays.asList(orientIds.split("\\D+")).contains(packageId.toString());
    }


    /**
     * 替换素材和促链
     *
     * @param simpleDto      广告数据传输对象
     * @param filterResult   过滤结果
     * @param advertPriceVO  广告价格信息
     * @param req            广告请求信息
     * @throws Exception     可能抛出的异常
     * <p>
     * 先标记测试素材类型并执行促链AB测试。
     * 如果存在投放包测试促链并且促链有效，则将其作为促链进行替换。
     * 如果广告为素材测试广告并且测试结果为true，则使用其绑定的促链进行替换。
     */
    private void replaceMaterialAndPromoteUrl(SimpleMeituanAdvertDto simpleDto, FilterResult filterResult, AdvertPriceVO advertPriceVO, ObtainAdvertReq req) throws Exception {
        // The steps run in a fixed order and each later success overwrites the earlier URL and
        // source. Precedence is therefore: material-bound URL, then orientation test URL, then A/B
        // test URL, then the coupon URL the caller set. Material tagging runs first so the plan's
        // type and plan ID are settled before buildAdvertOrder reads them.
        Long advertId = simpleDto.getAdvertId();
        Long materialId = simpleDto.getMaterialId();
        //按测试素材ID标记素材类型
        postHandlerTestMaterialId(materialId, advertPriceVO);

        doMatetialABTest(simpleDto, filterResult, advertPriceVO, req);

        //处理投放包测试关系
        if (StringUtils.isNotEmpty(advertPriceVO.getPromoteTestUrl()) && meituanCheckUrlService.checkOneUrl(advertId, materialId, advertPriceVO.getPromoteTestUrl())) {
            simpleDto.setPromoteUrl(advertPriceVO.getPromoteTestUrl());
            filterResult.setPromoteSource(PromoteSource.ORIENTATION_MORE_URL);
        }

        //处理 素材测试广告
        if (null != advertPriceVO && null != advertPriceVO.getMaterialTestPlanDO() && Boolean.TRUE.equals(advertPriceVO.getMaterialTestPlanDO().getTestResult())) {
            String bindPromoteUrl = materialBindPromoteUrlService.getBindPromoteUrl(advertId, materialId);
            if (null != bindPromoteUrl && meituanCheckUrlService.checkOneUrl(advertId, materialId, bindPromoteUrl)) {
                simpleDto.setPromoteUrl(bindPromoteUrl);
                filterResult.setPromoteSource(PromoteSource.MATERIAL_BIND_URL);
            }
        }
    }

    /**
     * Tags the plan with one of four log types based on two lists. A material in validTestMaterial
     * gets TEST_NEW_MATERIAL if it is also in newMaterials, else TEST_OLD_MATERIAL. A material
     * outside that list has its planId cleared and gets NEW_MATERIAL or OLD_MATERIAL by the same
     * newMaterials check. Example: ID 9 with validTestMaterial [9] and empty newMaterials gives
     * TEST_OLD_MATERIAL and keeps the planId. A null ID changes nothing. Clearing planId means
     * handlerMaterialTestOrder writes no paId for that order.
     */
    private static void setMaterialType(Long testMaterialId, MaterialTestPlanDO materialTestPlanDO) {
        if (Objects.isNull(testMaterialId)) {
            return;
        }
        List<Long> newMaterials = materialTestPlanDO.getRspMaterialList().getNewMaterials();
        List<Long> validTestMaterial = materialTestPlanDO.getValidTestMaterial();
        //参与测试的素材，区分新老素材
        if (CollectionUtils.isNotEmpty(validTestMaterial) && validTestMaterial.contains(testMaterialId)) {
            if (CollectionUtils.isNotEmpty(newMaterials) && newMaterials.contains(testMaterialId)) {
                materialTestPlanDO.setMaterialType(MaterialTestPlanLogTypeEnum.TEST_NEW_MATERIAL.toLogString());
            } else {
                materialTestPlanDO.setMaterialType(MaterialTestPlanLogTypeEnum.TEST_OLD_MATERIAL.toLogString());
            }
        } else {
            //非测试素材，不归因测试计划
            materialTestPlanDO.setPlanId(null);
            if (CollectionUtils.isNotEmpty(newMaterials) && newMaterials.contains(testMaterialId)) {
                materialTestPlanDO.setMaterialType(MaterialTestPlanLogTypeEnum.NEW_MATERIAL.toLogString());
            } else {
                materialTestPlanDO.setMaterialType(MaterialTestPlanLogTypeEnum.OLD_MATERIAL.toLogString());
            }
        }
    }

    /**
     * With no test plan on the price VO nothing is tagged, and handlerMaterialTestOrder later
     * writes no material-test fields for the order.
     */
    private void postHandlerTestMaterialId(Long recomMaterialId, AdvertPriceVO advertPriceVO) {
        MaterialTestPlanDO materialTestPlanDO = advertPriceVO.getMaterialTestPlanDO();
        if (Objects.isNull(materialTestPlanDO)) {
            return;
        }

        //实验端的素材在未命中的情况下 没有结果对应的ID
        Long testMaterialId = materialTestPlanDO.getMaterialId();

        setMaterialType(testMaterialId, materialTestPlanDO);
    }

    /**
     * 在满足条件的情况下执行促链AB测试。
     *
     * @param simpleDto     美团广告对象，用于存储素材和广告信息。
     * @param filterResult  过滤结果，用于记录一些查询的信息。
     * @param advertPriceVO 广告定价信息，用于获取广告的定向包ID等信息。
     * @param req           获取广告请求对象，用于存储请求信息。
     * @throws Exception 切量为100且需降级时，或调用促链测试服务出现异常时抛出。
     */
    private void doMatetialABTest(SimpleMeituanAdvertDto simpleDto, FilterResult filterResult, AdvertPriceVO advertPriceVO, ObtainAdvertReq req) throws Exception {
        // Runs a chain of gates and returns quietly at the first one that fails. A test config
        // must exist for the advert; its orientation list must be blank or include this package;
        // it must have at least one URL; the material's stored relations must match the URL count;
        // filterResult's limitAdvertTodayMap must hold no positive count for the advert; and every
        // URL must validate. When the config weight is 1 or more, the relation mismatch throws
        // E0500040 and the positive-count case throws E0500041, which ends the candidate in
        // recordLaunch.
        Long advertId = simpleDto.getAdvertId();
        Long materialId = simpleDto.getMaterialId();

        MaterialPromoteTestUrlsVO testUrlsVO = advertPromoteTestCacheService.getMaterialPromoteTest(advertId);
        if (null == testUrlsVO) {
            return;
        }
        //测试投放包
        if (testOrientIdsNotContainRspOrientIds(testUrlsVO.getOrientIds(), advertPriceVO.getAdvertOrientationPackageId())) {
            return;
        }
        //测试促链
        if (testUrlsVO.getPromoteUrls().size() < 1) {
            return;
        }

        //对应关系，以数据入库的为准
        List<AdvertPromoteTestDO> materialPromoteTestDOS = advertPromoteTestCacheService.getMaterialPromoteTestRelation(materialId);

        // 如果对应关系为空，或者对应关系与所有测试促链数量不一致，切量为100时走降级
        if (CollectionUtils.isEmpty(materialPromoteTestDOS) || materialPromoteTestDOS.size() != testUrlsVO.getPromoteUrls().size()) {
            // Example: three test URLs but only two stored relations, with weight 1, throws. With
            // a weight below 1 the test is simply skipped and the earlier URL stays.
            if (testUrlsVO.getWeight() >= 1) {
                log.info("素材不全可投,且切量为100,走降级 广告ID:{}, 素材ID:{}, weight:{}", advertId, materialId, testUrlsVO.getWeight());
                throw new TuiaException(ErrorCode.E0500040);
            }
            return;
        }
        //广告当天已经发过券
        Integer integer = filterResult.getLimitAdvertTodayMap().get(advertId);
        // A missing entry or a count of 0 lets the test proceed; any positive count blocks it.
        if (integer != null && integer > 0) {
            //切量为100,走降级
            if (testUrlsVO.getWeight() >= 1) {
                log.info("已经发过券,且切量为100,走降级 广告ID:{}, weight:{}", advertId, testUrlsVO.getWeight());
                throw new TuiaException(ErrorCode.E0500041);
            }
            return;
        }

        // 校验所有促链是否生效
        if (!meituanCheckUrlService.checkAllUrl(advertId, materialId, testUrlsVO.getPromoteUrls())) {
            return;
        }

        // The A/B service is keyed by the original orientation ID when the price VO has one,
        // falling back to the package ID.
        Long orientId = Optional.ofNullable(advertPriceVO.getOriginalOrientationId()).orElse(advertPriceVO.getAdvertOrientationPackageId());

        String promoteUrl = promoteABTestService.getPromoteUrl(req, advertId, orientId);
        // The picked URL is checked again on its own; a null pick or a failed check leaves the URL
        // and source unchanged.
        if (null != promoteUrl && meituanCheckUrlService.checkOneUrl(advertId, materialId, promoteUrl)) {
            simpleDto.setPromoteUrl(promoteUrl);
            filterResult.setPromoteSource(PromoteSource.AB_TEST);
        }
    }

    /**
     * Returns true only when insertForRelog reports a positive row count. A DAO exception is
     * logged and treated as zero rows, so nothing is cached and false is returned. Any positive
     * count caches every order in the list. The profiler section is released in finally, so it
     * also closes on the exception path.
     */
    @Override
    public boolean insertOrderToHbaseAndRedis(Long consumerId, List<AdvertOrderDO> advertOrderDOList) {
        int row = 0;
        try {
            DBTimeProfile.enter("recordLaunch.insertForRelog");
            row = advertOrderDAO.insertForRelog(advertOrderDOList);
        } catch (Exception e) {
            log.error("insertForRelog 异常", e);
        } finally {
            DBTimeProfile.release();
        }
        if (row > 0) {
            // The cache key is the consumer plus the Talrevex order ID. reLog reads orders back with
            // the same pair.
            advertOrderDOList.forEach(advertOrderDO -> this.serviceManager.setAdvertOrderDO(consumerId, advertOrderDO.getTalrevexOrderId(), advertOrderDO));
            return true;
        }

        return false;
    }

    /**
     * 丰富过滤后的结果检查实体
     */
    private void richFilterResult(ObtainAdvertReq req, AdvertVO advertVO, AdvOrientationItem advOrientationItem, AdxLoadAdvertDto adxLoadAdvertDto, FilterResult filterResult) {
        // Copies the winning candidate onto filterResult: successId gets the advert ID, planId
        // gets the orientation ID, and the result code is set to success. The account comes from
        // the advert plan, and the package type and subtype from the orientation item.
        // buildAdvertOrder stores these values as JSON, and reLog logs them through
        // FilterResultLog.
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        filterResult.setMaterialId(String.valueOf(adxLoadAdvertDto.getMaterialId()));
        filterResult.setSuccessId(adxLoadAdvertDto.getAdvertId());
        filterResult.setPlanId(adxLoadAdvertDto.getOrientationId());
        filterResult.setFee(adxLoadAdvertDto.getFee());
        filterResult.setAccountId(advertPlan.getAccountId());
        filterResult.setPackageType(advOrientationItem.getPackageType());
        filterResult.setPreCtr(adxLoadAdvertDto.getPreCtr());
        filterResult.setSubtype(advOrientationItem.getSubtype());
        filterResult.setResultCode(ErrorCode.E0000000.getErrorCode());
        filterResult.setUa(req.getUserAgent());
    }

    /**
     * Skipped in perf test mode. For any valid status other than 1, a cache refresh for the advert
     * is pushed only when the Redis lock call returns a lock; E0500015 is then thrown whether or
     * not the lock was obtained.
     */
    private void invalidStatusFresh(AdvertVO advertVO, Long advertId) throws TuiaException {
        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }

        if (1 != advertVO.getAdvertPlan().getValidStatus().intValue()) {

            RedisLock lock = this.redisAtomicClient.getLock(advertId.toString(), 3);

            if (lock != null) {
                this.advertMapCacheManager.pushAdvertCacheUpdate(advertId);
            }

            log.info("ObtainAdvertRsp finishBiz is not valid status=" + advertVO.getAdvertPlan().getValidStatus() + ",advertId=" + advertId);
            throw new TuiaException(ErrorCode.E0500015);
        }
    }

    /**
     * The order carries two IDs: id is the newly drawn internal ID, and the other order ID comes
     * from adxLoadAdvertDto. The order is cached and relogged under the adxLoadAdvertDto ID, while
     * the exposure log reports the internal ID. filterResult is serialised at this point, so later
     * changes to it are not in the stored filter log.
     */
    private AdvertOrderDO buildAdvertOrder(AdvertVO advertVO, ObtainAdvertReq req, Long advertOrderId, Long materialId, String promoteUrl, AdvertPriceVO advertPriceVO, ObtainAdvertRsp rsp, AdxLoadAdvertDto adxLoadAdvertDto, Long aFee, FilterResult filterResult) {
        AdvertOrderDO advertOrderDO = new AdvertOrderDO();

        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        advertOrderDO.setAdvertId(advertPlan.getId());
        advertOrderDO.setCouponType(3);
        advertOrderDO.setId(advertOrderId);
        advertOrderDO.setAppId(req.getAppId());
        advertOrderDO.setConsumerId(req.getConsumerId());
        advertOrderDO.setTalrevexOrderId(adxLoadAdvertDto.getOrderId());
        advertOrderDO.setTalrevexActivityId(req.getActivityId());
        advertOrderDO.setUa(req.getUa());
        advertOrderDO.setSlotId(req.getSlotId());
        advertOrderDO.setMaterialId(materialId);
        advertOrderDO.setPromoteUrl(promoteUrl);
        advertOrderDO.setGmtCreate(new Date());
        advertOrderDO.setGmtModified(new Date());
        advertOrderDO.setFilterResultLogJson(JSONObject.toJSONString(filterResult));
        // price_rise_mark is added to req's expansion map before the order JSON is built, so it is
        // stored as lgEp and restored onto req by reLog. The map is created when absent.
        if (req.getLogExtExpMap() == null) {
            req.setLogExtExpMap(new HashMap<>());
        }
        req.getLogExtExpMap().put("price_rise_mark", String.valueOf(adxLoadAdvertDto.getPriceRiseMark()));
        // The price VO's period is stored in the JSON as peid when present, and recordAdvertLaunch
        // later queues a period for sync.
        AdvertPlanPeriodDO advertPeriod = advertPriceVO.gainPeriods();
        OrderJsonVO vo = this.buildOrderJsonInfo(adxLoadAdvertDto, advertPriceVO, req, rsp, advertPeriod, aFee, filterResult);
        String orignJson = JSONObject.toJSONString(vo);
        advertOrderDO.setJson(orignJson);

        return advertOrderDO;
    }

    /**
     * Writes the material test fields into the order JSON. A null testPlanMaterial counts as false
     * and writes only mta 0. When it is true, mta is 1, mtr is the 0/1 test result, and paId, mtp
     * and mtId are copied only when set. A null plan writes nothing, leaving mta null, which
     * specifyConfigBagReq then skips.
     */
    private void handlerMaterialTestOrder(OrderJsonVO vo, AdvertPriceVO advertPriceVO) {
        MaterialTestPlanDO materialTestPlanDO = advertPriceVO.getMaterialTestPlanDO();
        if (Objects.isNull(materialTestPlanDO)) {
            return;
        }
        //是否视为测试素材参与 order日志 与 下发日志 的条数统计
        if (Optional.ofNullable(materialTestPlanDO.getTestPlanMaterial()).orElseGet(() -> false)) {
            vo.setMta(1);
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
     * A null plan or a null testResult maps to 0, true maps to 1 and false maps to 0.
     */
    private static int getMaterialTestResult(MaterialTestPlanDO materialTestPlanDO) {
        return Optional.ofNullable(materialTestPlanDO)
                .map(MaterialTestPlanDO::getTestResult)
                .orElseGet(() -> false) ? 1 : 0;
    }

    /**
     * Builds the compact order JSON that reLog, spmLogReqCommit and buildReqLogExt parse back
     * through fastjson. The short property names are the stored keys, so renaming one changes what
     * stored orders deserialise into. Values come from the price VO (already holding the request
     * fee), the request and its log map, rsp, and filterResult.
     */
    private OrderJsonVO buildOrderJsonInfo(AdxLoadAdvertDto adxLoadAdvertDto, AdvertPriceVO advertPriceVO, ObtainAdvertReq req, ObtainAdvertRsp rsp, AdvertPlanPeriodDO advertPeriod, Long aFee, FilterResult filterResult) {
        // A missing package ID is stored as 0 rather than null; specifyConfigBagReq applies the
        // same default when reading it back.
        Long advertOrientationPackageId = advertPriceVO.getAdvertOrientationPackageId() == null ? 0 : advertPriceVO.getAdvertOrientationPackageId();
        Map<String, String> extMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        OrderJsonVO vo = new OrderJsonVO();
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
        Optional.ofNullable(advertPeriod).ifPresent(period -> vo.setPeid(period.getId()));
        vo.setExps(rsp.getExps());
        vo.setPkt(advertPriceVO.getPackageType());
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
        vo.setSty(Optional.ofNullable(advertPriceVO.getSubtype()).orElse(AdvertSubtypeEnum.CVR.getSubtype()));
        vo.setDsty(advertPriceVO.getDepthSubtype());
        vo.setRt(advertPriceVO.getResourceTag());
        vo.setBs(advertPriceVO.getBudgetSmooth());
        vo.setHui(StringTool.getStringBySet(advertPriceVO.getHitUserInterest(), "_"));
        // Request log fields are copied only when the map has entries; an empty or absent map
        // leaves all of them null in the JSON.
        if (extMap.size() > 0) {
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
            vo.setAdxs(extMap.get("adxScene"));
            vo.setRlr(extMap.get("realTimeRTA"));
        }
        vo.setOsv(req.getOsVersion());
        vo.setUa(req.getUa());
        vo.setPi(filterResult.getPutIndex());
        vo.setCi(filterResult.getCityId());
        vo.setPs(filterResult.getPriceSection());
        vo.setBn(filterResult.getBrandName());
        if (StringUtils.isNotBlank(req.getLogExtMap().get("equipmentModel"))) {
            vo.setEquipmentModel(req.getLogExtMap().get("equipmentModel"));
        }
        // Defaults to the OTHER platform code as a string when the map or key is missing, and is
        // then converted to an AppFlowTypeEnum code by name.
        String appFlowType = Optional.ofNullable(req.getLogExtMap()).map(logExtMap -> logExtMap.get(AdvertOrderJsonKeyEnum.KEY_APP_FLOW_TYPE.getCode())).orElse(AppFlowPlatform.OTHER.getCode().toString());
        vo.setAft(AppFlowTypeEnum.getByName(appFlowType).getCode());
        String collRid = Optional.ofNullable(req.getLogExtMap()).map(logExtMap -> logExtMap.get("_coll_rid")).orElse("");
        vo.setCrd(collRid);
        vo.setAid(req.getAppId());
        vo.setFtg(rsp.getFlowTag());
        vo.setUat(req.getUserAgent());
        vo.setDaft(Optional.ofNullable(advertPriceVO.getDisAppFeeType()).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode()));
        vo.setAcs(advertPriceVO.getAppCostStableSwitch());
        vo.setWd(rsp.getWindId());
        vo.setAmt(req.getActivityMaterialType());
        vo.setApf(adxLoadAdvertDto.getAdjustPriceFactor());
        vo.setPctr(adxLoadAdvertDto.getPreCtr());
        vo.setPcvr(adxLoadAdvertDto.getPreCvr());
        // naf holds the configured fee saved as aFee in recordLaunch, while fe holds the request
        // fee. The launch and exposure logs both report naf as aFee.
        vo.setNaf(aFee);
        handlerMaterialTestOrder(vo, advertPriceVO);
        //促链来源
        Optional.ofNullable(filterResult.getPromoteSource()).ifPresent(promoteSource -> vo.setPros(promoteSource.getType()));

        // ts counts this launch on top of the user's earlier count for the advert: a stored 2
        // gives 3, and no entry gives 1. With no map at all, ts is not set.
        Map<Long, Integer> allUserTimesMap = filterResult.getAllUserTimesMap();
        if (allUserTimesMap != null) {
            vo.setTs(Optional.ofNullable(allUserTimesMap.get(advertPriceVO.getAdvertId())).orElse(0) + 1);
        }
        return vo;
    }

    /**
     * Replays the logs for a cached order and returns whether the replay got through. It returns
     * false for a missing advert, orientation or cached order, a failed exposure build, or any
     * exception. The order of steps matters because the exposure path rewrites req. The request
     * and launch logs see the incoming orderId; buildAdxExposureLog then swaps in the internal ID
     * and copies slot, material and orientation from the order, and recordAdvertLaunch uses those
     * copied values.
     */
    @Override
    public boolean reLog(AdxLogReq req) {
        try {
            AdvertVO advertVO = this.advertMapCacheManager.getAdvertCache(req.getAdvertId());
            if (advertVO == null) {
                log.error("reLog error, advertVO is null, advertId = {}", req.getAdvertId());
                return false;
            }

            AdvOrientationItem advOrientationItem = advertMapCacheManager.getValidAdvOrientation(req.getAdvertId(), req.getOrientationId());
            if (advOrientationItem == null) {
                log.error("reLog error, advOrientationItem is null, orientationId = {}", req.getOrientationId());
                return false;
            }

            // The cache lookup also takes the media type; an order missing from the cache ends the
            // replay before any log is written.
            AdvertOrderDO advertOrderDO = this.serviceManager.getAdvertOrderDO(req.getConsumerId(), req.getOrderId(), req.getAdxMediaType());
            if (null == advertOrderDO) {
                log.error("buildAdxExposureLog advertOrderDO is null, req={}", JSON.toJSONString(req));
                return false;
            }

            // OPTIONAL_AD orders keep their own scene; every other media type is logged under the
            // ADX_MEITUAN scene.
            if (Objects.equals(req.getAdxMediaType(), AdxSceneEnum.OPTIONAL_AD.getCode())) {
                AdxSetSceneType.SET_EXPOSE_ADX_SCENE.setExposeScene(req, req.getAdxMediaType());
            } else {
                AdxSetSceneType.SET_EXPOSE_ADX_SCENE.setExposeScene(req, AdxSceneEnum.ADX_MEITUAN.getCode());
            }

            // The JSON snapshot restores the expansion map, including price_rise_mark, and the
            // realTimeRTA flag onto req before any log is built.
            OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
            req.setLogExtExpMap(vo.getLgEp());

            //处理是否实时RTA
            if (req.getLogExtMap() != null) {
                req.getLogExtMap().put("realTimeRTA", vo.getRlr());
            } else {
                Map<String, String> LogExtMap = new HashMap<>();
                LogExtMap.put("realTimeRTA", vo.getRlr());
                req.setLogExtMap(LogExtMap);
            }

            AdxRequestLog requestLog = new AdxRequestLog(req, req.getCityId());
            requestLog.log();

            AdxLaunchLog launchLog = this.buildAdxLaunchLog(req, advertVO, advOrientationItem, advertOrderDO);
            launchLog.log();
            // OPTIONAL_AD orders get request and launch logs but no exposure log. When the
            // exposure build fails, false is returned after the request and launch logs were
            // already written, and the relog call, counters and re-insert below are skipped.
            if (!Objects.equals(req.getAdxMediaType(), AdxSceneEnum.OPTIONAL_AD.getCode())) {
                AdxExposureLog exposureLog = this.buildAdxExposureLog(req, advertOrderDO);
                if (exposureLog == null) {
                    return false;
                }
                exposureLog.log();
            }

            // Uses the same adxLoadAdvertDto order ID that the order was cached under.
            this.remoteRelogService.relog(advertOrderDO.getTalrevexOrderId());

            // Orders without a stored filter JSON skip the filter log.
            if (advertOrderDO.getFilterResultLogJson() != null) {
                FilterResultLog.innerLog(JSONObject.parseObject(advertOrderDO.getFilterResultLogJson(), FilterResult.class));
            }

            this.recordAdvertLaunch(req, advertOrderDO, advertVO);

            // The insert is not awaited, so true is returned even if it later fails.
            executorService.submit(() -> advertOrderDAO.insert(advertOrderDO));

            return true;

        } catch (Exception e) {
            log.error("reLog error, advertId={} ", req.getAdvertId(), e);
            return false;
        }
    }


    /**
     * Mutates req in place and returns the exposure log, or null on a missing advert or plan or
     * any exception. The advert ID is forced to the order's value, then spmLogReqCommit overwrites
     * order, slot, material, fee, charge type and log map fields. setDiscountRate must come after
     * it, because it reads the charge type description that specifyConfigBagReq writes. The
     * exposure counter is incremented here, before reLog calls log().
     */
    private AdxExposureLog buildAdxExposureLog(AdxLogReq req, AdvertOrderDO advertOrderDO) {
        try {
            // 请求中的广告ID与订单一致时才采用，否则用订单中的广告ID
            req.setAdvertId(advertIdCorrect(advertOrderDO, req.getAdvertId()));
            AdvertVO advertVO = this.advertMapCacheManager.getAdvertCache(req.getAdvertId());

            if (null == advertVO || null == advertVO.getAdvertPlan()) {
                log.error("buildAdxExposureLog advert is null, req={}, advertOrderDO={}", JSON.toJSONString(req), JSON.toJSONString(advertOrderDO));
                return null;
            }

            AdvertPlan advertPlan = advertVO.getAdvertPlan();
            req = this.spmLogReqCommit(req, advertVO, advertOrderDO, "2");
            this.setDiscountRate(req);
            req.setEffectiveMainType(advertVO.getEffectMainType());
            this.advertRealDataService.incrExposureAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), req.getAdvertId(), advertPlan.getAdvertPlanId(), req.getEffectiveMainType());

            return new AdxExposureLog(req);

        } catch (Exception e) {
            log.error("buildAdxExposureLog error, orderId={}", req.getOrderId(), e);
            return null;
        }
    }


    /**
     * Converts the description back to a ChargeTypeEnum to look up the bid rate. It depends on
     * chargeType having been set from the order's ct code by specifyConfigBagReq.
     */
    private void setDiscountRate(SpmlogReq req) {
        ChargeTypeEnum chargeTypeEnum = ChargeTypeEnum.getByDesc(req.getChargeType());
        double discountrate = advertMapCacheManager.getAdvertBidRate(req.getAdvertId(), chargeTypeEnum.getCode());
        req.setDiscountRate(discountrate);
    }


    /**
     * Rewrites req from the order: appId, slot and material come from it, and the incoming orderId
     * is saved as activityOrderId before orderId and info become the internal ID. Example:
     * incoming orderId "A1" with internal ID 88 ends with activityOrderId "A1" and orderId "88". A
     * missing activityUseType is derived here from the slot (0 without one, 1 with one), but the
     * order's uT can still replace it in specifyConfigBagReq.
     */
    private AdxLogReq spmLogReqCommit(AdxLogReq logReq, AdvertVO advertVO, AdvertOrderDO advertOrderDO, String type) {
        // 用订单信息补全日志请求
        logReq.setAppId(appIdCorrent(advertOrderDO, logReq.getAppId()));
        logReq.setSlotId(advertOrderDO.getSlotId());
        logReq.setMaterialId(advertOrderDO.getMaterialId());
        logReq.setActivityOrderId(logReq.getOrderId());

        if (logReq.getActivityUseType() == null) {
            logReq.setActivityUseType(logReq.getSlotId() == null ? 0 : 1);
        }

        logReq.setInfo(String.valueOf(advertOrderDO.getId()));
        logReq.setOrderId(String.valueOf(advertOrderDO.getId()));
        logReq.setType(type);

        OrderJsonVO vo = JSON.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
        logReq = this.specifyConfigBagReq(vo, logReq, advertVO);

        // specifyConfigBagReq creates the request's log map whenever the order JSON parses, so in
        // that case promoteUrl goes into the request's own map.
        Map<String, String> map = logReq.getLogExtMap();
        if (null == map) {
            map = new HashMap<>(10);
        }
        map.put("promoteUrl", advertOrderDO.getPromoteUrl());

        return logReq;
    }


    /**
     * Restores request fields from the order JSON and fills the log map for the exposure log;
     * without JSON only orientationId is set, to 0. Orientation and fee always come from the
     * order, and charge type does when ct is set. Use type, activity type, UA and device ID
     * replace request values only when the order has non-blank values. Many entries are written
     * even when the JSON lacks them, often as the string "null". A few are written only when
     * present, so request values survive: subActivityWay, activityPage, the material test fields,
     * equipmentModel and the setAdxParam keys.
     */
    private AdxLogReq specifyConfigBagReq(OrderJsonVO vo, AdxLogReq req, AdvertVO advertVO) {
        if (null == vo) {
            req.setOrientationId(0L);
            return req;
        }
        req.setOrientationId(null == vo.getPid() ? 0 : vo.getPid());
        if (vo.getCt() != null) {
            req.setChargeType(ChargeTypeEnum.getDescByCode(vo.getCt()));
        }
        req.setFee(vo.getFe());
        if (org.apache.commons.lang3.StringUtils.isNotBlank(vo.getuT())) {
            req.setActivityUseType(Integer.parseInt(vo.getuT()));
        }

        if (org.apache.commons.lang3.StringUtils.isNotBlank(vo.getAcT())) {
            req.setTalrevexActivityType(vo.getAcT());
        }

        if (org.apache.commons.lang3.StringUtils.isNotBlank(vo.getUa())) {
            req.setUa(vo.getUa());
        }

        if (org.apache.commons.lang3.StringUtils.isNotBlank(vo.getDevi())) {
            req.setDeviceId(vo.getDevi());
        }
        if (null == req.getLogExtMap()) {
            req.setLogExtMap(Maps.newHashMap());
        }
        req.setPriceSection(vo.getPs());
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
        // Fields missing from the JSON get defaults here: gameTag "2", appType the old-app type,
        // targetRecommendType 0, budgetSmooth the package default and disAppFeeType the default
        // type.
        req.getLogExtMap().put("gameTag", Optional.ofNullable(vo.getGm()).orElse("2"));
        req.getLogExtMap().put("riskCheat", vo.getRc());
        req.getLogExtMap().put("appType", Optional.ofNullable(vo.getAt()).orElse(NewAppAdvertTradeDO.APP_TYPE_OLD.toString()));
        req.getLogExtMap().put("appTestFee", String.valueOf(vo.getNbf()));
        req.getLogExtMap().put("targetPackageId", vo.getTap() == null ? null : vo.getTap() + "");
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
        // mainType is fixed at "-1" both here and in buildReqLogExt.
        req.getLogExtMap().put("mainType", String.valueOf("-1"));
        req.getLogExtMap().put("repeatLunchType", Optional.ofNullable(vo.getRlt()).map(rlt -> rlt.toString()).orElse(null));
        req.getLogExtMap().put("tradeAppLunchType", Optional.ofNullable(vo.getTat()).map(tat -> tat.toString()).orElse(null));
        req.getLogExtMap().put("resourceTag", vo.getRt());
        req.getLogExtMap().put("budgetSmooth", Optional.ofNullable(vo.getBs()).map(bs -> bs.toString()).orElse(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT.toString()));
        req.getLogExtMap().put("ideaId", vo.getIdeId());
        req.getLogExtMap().put("priceType", vo.getPte());
        req.getLogExtMap().put("parPrice", vo.getPp());
        req.getLogExtMap().put("billType", vo.getBt());
        req.getLogExtMap().put("feeType", vo.getFt());
        req.getLogExtMap().put("adxRid", vo.getArd());
        req.getLogExtMap().put("putType", vo.getPt());
        req.getLogExtMap().put("dsm2", vo.getDsm2());
        req.getLogExtMap().put("osVersion", vo.getOsv());
        req.getLogExtMap().put("ua", vo.getUa());
        // 曝光价
        req.getLogExtMap().put("aFee", vo.getNaf() + "");
        req.getLogExtMap().put("putIndex", vo.getPi() + "");
        req.getLogExtMap().put("cityId", vo.getCi());
        req.getLogExtMap().put("priceSection", vo.getPs());
        req.getLogExtMap().put("brandName", vo.getBn());
        Optional.ofNullable(vo.getEquipmentModel()).ifPresent(equipmentModel -> {
            req.getLogExtMap().put("equipmentModel", equipmentModel);
        });
        req.getLogExtMap().put("appFlowType", vo.getAft());
        req.getLogExtMap().put("model", vo.getMl());
        req.getLogExtMap().put("connection_type", vo.getNtwn());
        req.getLogExtMap().put("isTestActivityType", vo.getIt());
        req.getLogExtMap().put("planId", vo.getPli());
        req.getLogExtMap().put("shortActivityId", vo.getSat());
        req.getLogExtMap().put("advertPromoteSource", String.valueOf(vo.getPros()));
        req.getLogExtMap().put("disAppFeeType", Optional.ofNullable(vo.getDaft()).map(type -> type.toString()).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode().toString()));
        Optional.ofNullable(vo.getPaId()).ifPresent(testPlanId -> {
            req.getLogExtMap().put("materialTestPlanId", String.valueOf(testPlanId));
        });
        Optional.ofNullable(vo.getMtp()).ifPresent(materialType -> {
            req.getLogExtMap().put("materialType", materialType);
        });
        Optional.ofNullable(vo.getMta()).ifPresent(materialTest -> {
            req.getLogExtMap().put("materialTest", "" + materialTest);
        });
        Optional.ofNullable(vo.getMtId()).ifPresent(materialTestId -> {
            req.getLogExtMap().put("materialTestId", "" + materialTestId);
        });
        Optional.ofNullable(vo.getMtr()).ifPresent(materialTestResult -> {
            req.getLogExtMap().put("materialTestResult", "" + materialTestResult);
        });

        if (org.apache.commons.lang3.StringUtils.isNotBlank(vo.getSaw())) {
            req.getLogExtMap().put("subActivityWay", vo.getSaw());
        }

        if (org.apache.commons.lang3.StringUtils.isNotBlank(vo.getAp())) {
            req.getLogExtMap().put("activityPage", vo.getAp());
        }
        // Activity use types 0 and 1 move the slot to talrevexSlotId and clear slotId. This runs
        // after uT from the order may have changed the type.
        if (req.getActivityUseType() != null && (0 == req.getActivityUseType().intValue() || 1 == req.getActivityUseType().intValue())) {
            req.setTalrevexSlotId(req.getSlotId());
            req.setSlotId(null);
        }
        req.getLogExtMap().put("imei", vo.getIme());
        req.getLogExtMap().put("imeiMd5", vo.getIme5());
        req.getLogExtMap().put("idfa", vo.getIdfa());
        req.getLogExtMap().put("idfaMd5", vo.getIdfa5());
        req.getLogExtMap().put("preArup", vo.getArup() + "");
        req.getLogExtMap().put("sckId", vo.getSckId());
        req.getLogExtMap().put("sckFromType", vo.getSft());
        req.getLogExtMap().put("sourcePage", vo.getSop());
        req.getLogExtMap().put("pangeTest", vo.getPgt());
        req.getLogExtMap().put("belongToGroup", vo.getBtg());
        req.getLogExtMap().put("activitySkinType", vo.getAskt());
        req.getLogExtMap().put("activitySecondType", vo.getAset());
        req.getLogExtMap().put("activitySubActivity", vo.getAsa());
        req.getLogExtMap().put("mediaUnit", vo.getMu());
        // Runs after the slot move above and writes its keys only when the order has non-blank
        // values.
        setAdxParam(vo, req);
        req.getLogExtMap().put("imitateReq", vo.getImoa());
        req.getLogExtMap().put("activityMaterialType", vo.getAmt() + "");
        req.getLogExtMap().put("windId", vo.getWd() + "");
        req.getLogExtMap().put("activityPutIndex", vo.getApi());
        req.getLogExtMap().put("pluginType", vo.getpType());
        req.getLogExtMap().put("xyscj_frequency", vo.getXf());
        req.getLogExtMap().put("xyscj_pass_type", vo.getXpt());
        req.getLogExtMap().put("times", String.valueOf(vo.getTs()));
        req.getLogExtMap().put("realTimeRTA", vo.getRlr());
        // Replaces the expansion map with the order's copy, the same source reLog used before the
        // logs were built.
        req.setLogExtExpMap(vo.getLgEp());
        return req;
    }

    /**
     * Relies on req's log map already existing, which specifyConfigBagReq ensures before calling
     * it. A blank order value leaves any request value for resourceId, adxPriceLevel,
     * isCompareGroup, level or strategy in place.
     */
    private void setAdxParam(OrderJsonVO vo, SpmlogReq req) {
        if (org.apache.commons.lang3.StringUtils.isNotBlank(vo.getRsd())) {
            req.getLogExtMap().put("resourceId", vo.getRsd());
        }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(vo.getApl())) {
            req.getLogExtMap().put("adxPriceLevel", vo.getApl());
        }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(vo.getIcg())) {
            req.getLogExtMap().put("isCompareGroup", vo.getIcg());
        }

        if (org.apache.commons.lang3.StringUtils.isNotBlank(vo.getLvl())) {
            req.getLogExtMap().put("level", vo.getLvl());
        }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(vo.getStgy())) {
            req.getLogExtMap().put("strategy", vo.getStgy());
        }
    }

    /**
     * The result always equals the order's app ID: a null, zero or different request value is
     * replaced, and a matching one is the same value. Example: request 5 with order 7 gives 7, and
     * request 7 with order 7 gives 7.
     */
    private Long appIdCorrent(AdvertOrderDO advertOrderDO, Long appId) {
        if (null == appId || appId.equals(0L) || !appId.equals(advertOrderDO.getAppId())) {
            return advertOrderDO.getAppId();
        }
        return appId;
    }

    /**
     * Same rule for the advert ID: the order's value always wins. A request naming advert 3 that
     * replays an order of advert 4 logs exposure for 4 and loads advert 4 from cache.
     */
    private Long advertIdCorrect(AdvertOrderDO advertOrderDO, Long advertId) {
        if (null == advertId || advertId.equals(0L) || !advertId.equals(advertOrderDO.getAdvertId())) {
            return advertOrderDO.getAdvertId();
        }
        return advertId;
    }

    /**
     * Runs after the exposure path has rewritten req, so there orientationId is the order's pid
     * and materialId the order's material; for OPTIONAL_AD they are the incoming values. The
     * advert ID for the lookup and the counter comes from the order. A missing orientation is
     * logged and skips the period sync, consumer record and launch counter, while reLog still
     * returns true.
     */
    private void recordAdvertLaunch(AdxLogReq req, AdvertOrderDO advertOrderDO, AdvertVO advertVO) {
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        AdvOrientationItem advOrientationItem = advertMapCacheManager.getValidAdvOrientation(advertOrderDO.getAdvertId(), req.getOrientationId());
        if (advOrientationItem == null) {
            log.error("recordAdvertLaunch advOrientationItem is null, orderId=[{}]", req.getOrderId());
            return;
        }

        // The current orientation config, not the order snapshot, decides which period is queued
        // for real-time sync, and only when that period has an ID.
        AdvertPlanPeriodDO advertPeriod = advOrientationItem.simple2PriceVO().gainPeriods();
        if (advertPeriod != null && advertPeriod.getId() != null) {
            this.engineSyncRealTimeService.addPeriodReq(advertPeriod.getId(), advertPeriod.getPeriodValue(), advertPeriod.getPeriodType());
        }

        // 账户限制类型，缺省为未知
        String limitAccountType = Optional.ofNullable(req.getLogExtMap())
                .map(logMap -> Optional.ofNullable(logMap.get("limitAccountType"))
                        .orElse(AccountLimitTypeEnum.UNKNOW.getCode()))
                .orElse(AccountLimitTypeEnum.UNKNOW.getCode());
        // 记录用户发券
        this.consumerRecordSerivce.addRecordReq(advertOrderDO, this.getTagsStr(advertVO), req.getMaterialId(),
                advertVO.getAdvertPlan().getAccountId(), limitAccountType, "0", new FilterResult(), false, null);

        // The launch counter receives req's appId, which the exposure path has already replaced
        // with the order's app ID.
        this.advertRealDataService.incrLaunchAdvert(advertPlan.getAgentId(), advertPlan.getAccountId(), advertOrderDO.getAdvertId(), advertPlan.getAdvertPlanId(), advertVO.getEffectMainType(), null, req.getAppId(), 0);
    }

    /**
     * A null tag object gives a null tag string to the consumer record.
     */
    private String getTagsStr(AdvertVO advertVO) {
        AdvertTagDO advertTagDO = advertVO.getAdvertTagDO();
        if (advertTagDO == null) {
            return null;
        }

        return advertTagDO.getMatchTagNums();
    }

    /**
     * The launch log takes its config fields from the orientation's current price VO and its fee
     * and order-time values from the order JSON.
     */
    private AdxLaunchLog buildAdxLaunchLog(AdxLogReq req, AdvertVO advertVO, AdvOrientationItem advOrientationItem, AdvertOrderDO advertOrderDO) {
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        AdvertPriceVO advertPriceVO = advOrientationItem.simple2PriceVO();
        ObtainAdvertReqLogExt reqLogExt = this.buildReqLogExt(advertPlan, advertVO, advertPriceVO, req, advertOrderDO);
        return new AdxLaunchLog(reqLogExt);
    }

    /**
     * Starts from a bean copy of req and sets order and info to req's orderId, which reLog has not
     * yet replaced, so the launch log carries the incoming order ID. Fee, aFee, city, UA, price
     * section, brand and adxRid come from the order JSON. Package, targeting, subtype and weight
     * come from the current price VO, and ideaId, priceType and similar keys from req's log map.
     * The discount rate uses the current price VO's charge type, while the exposure path uses the
     * order's.
     */
    private ObtainAdvertReqLogExt buildReqLogExt(AdvertPlan advertPlan, AdvertVO advertVO,
                                                 AdvertPriceVO advertPriceVO, AdxLogReq req, AdvertOrderDO advertOrderDO) {
        AdvertTagDO advertTagDO = advertVO.getAdvertTagDO();
        OrderJsonVO vo = JSONObject.parseObject(advertOrderDO.getJson(), OrderJsonVO.class);
        double discountrate = advertMapCacheManager.getAdvertBidRate(advertPlan.getId(), advertPriceVO.getChargeType());
        Map<String, String> extMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        ObtainAdvertReqLogExt reqLogExt = (ObtainAdvertReqLogExt) BeanUtils.copy(req, ObtainAdvertReqLogExt.class);
        reqLogExt.setOrderId(req.getOrderId());
        reqLogExt.setInfo(req.getOrderId());
        reqLogExt.setMaterialId(advertOrderDO.getMaterialId());
        reqLogExt.setCityId(req.getCityId());
        // The order's city ID wins when non-blank; otherwise req's city stays.
        if (StringUtils.isNotBlank(vo.getCi())) {
            reqLogExt.setCityId(vo.getCi());
        }
        reqLogExt.setFee(vo.getFe());
        // The description comes from the order's ct code, the same source specifyConfigBagReq uses
        // for req.
        reqLogExt.setChargeType(ChargeTypeEnum.getByCode(vo.getCt()).getDesc());
        reqLogExt.setActivityOrderId(req.getOrderId());
        reqLogExt.setHour(StringTool.getStringHourBy(req.getTimestamp()));
        // Orientation comes from the current price VO here, while the exposure path takes it from
        // the order's pid.
        reqLogExt.setOrientationId(advertPriceVO.getAdvertOrientationPackageId());

        // AFEE
        reqLogExt.setaFee(vo.getNaf());
        reqLogExt.setEffectiveMainType(advertVO.getEffectMainType());
        reqLogExt.setDiscountRate(discountrate);

        if (null == reqLogExt.getLogExtMap()) {
            reqLogExt.setLogExtMap(Maps.newHashMap());
        }
        reqLogExt.getLogExtMap().put("promoteUrl", advertOrderDO.getPromoteUrl());
        reqLogExt.getLogExtMap().put("targetRecommendType", Optional.ofNullable(advertPriceVO.getTargetRecommendType()).orElse(0) + "");
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACCOUNT_ID.getCode(), String.valueOf(advertPlan.getAccountId()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_AGENT_ID.getCode(), String.valueOf(advertPlan.getAgentId()));
        reqLogExt.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_TYPE.getCode(), String.valueOf(AdxTypeEnum.MEITUAN.getCode()));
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
        reqLogExt.getLogExtMap().put("ideaId", extMap.get("ideaId"));
        reqLogExt.getLogExtMap().put("priceType", extMap.get("priceType"));
        reqLogExt.getLogExtMap().put("parPrice", extMap.get("parPrice"));
        reqLogExt.getLogExtMap().put("billType", extMap.get("billType"));
        reqLogExt.getLogExtMap().put("feeType", extMap.get("feeType"));
        reqLogExt.getLogExtMap().put("adxRid", vo.getArd());
        reqLogExt.getLogExtMap().put("putType", extMap.get("putType"));
        reqLogExt.getLogExtMap().put("dsm2", extMap.get("dsm2"));
        reqLogExt.getLogExtMap().put("ua", vo.getUa());
        reqLogExt.getLogExtMap().put("priceSection", vo.getPs());
        reqLogExt.getLogExtMap().put("brandName", vo.getBn());
        // This entry, the activity type, the material test fields and advertPromoteSource go into
        // req's log map rather than reqLogExt's, so they are already on req when
        // buildAdxExposureLog runs next.
        Optional.ofNullable(vo.getEquipmentModel()).ifPresent(equipmentModel -> {
            req.getLogExtMap().put("equipmentModel", equipmentModel);
        });
        reqLogExt.getLogExtMap().put("sourcePage", extMap.get("sourcePage"));
        req.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(), String.valueOf(vo.getAst()));

        // appFlowType is read from req's log map rather than from the aft stored in the order, and
        // defaults to the OTHER platform code.
        String appFlowType = Optional.ofNullable(req.getLogExtMap()).map(logExtMap -> logExtMap.get(AdvertOrderJsonKeyEnum.KEY_APP_FLOW_TYPE.getCode())).orElse(AppFlowPlatform.OTHER.getCode().toString());
        reqLogExt.getLogExtMap().put("appFlowType", AppFlowTypeEnum.getByName(appFlowType).getCode());
        Optional.ofNullable(advertTagDO).ifPresent(dto -> {
            Optional.ofNullable(dto.getAdvertTradeId()).ifPresent(advertTradeId -> {
                reqLogExt.getLogExtMap().put("tradeId", String.valueOf(advertTradeId));
            });
            Optional.ofNullable(dto.getNewAdvertTradeId()).ifPresent(newAdvertTradeId -> {
                reqLogExt.getLogExtMap().put("newTradeId", String.valueOf(newAdvertTradeId));
            });
            Optional.ofNullable(dto.getMatchTagNums()).ifPresent(matchTagNums -> {
                reqLogExt.getLogExtMap().put("matchTagNum", matchTagNums);
            });
        });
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
        reqLogExt.getLogExtMap().put("aFee", vo.getNaf() + "");
        reqLogExt.getLogExtMap().put("putIndex", vo.getPi() + "");
        reqLogExt.getLogExtMap().put("fee", vo.getFe() + "");
        reqLogExt.getLogExtMap().put("adjustPriceFactor", vo.getApf() + "");
        reqLogExt.getLogExtMap().put("preCtr", vo.getPctr() + "");
        reqLogExt.getLogExtMap().put("preCvr", vo.getPcvr() + "");
        reqLogExt.getLogExtMap().put("budgetSmooth", Optional.ofNullable(advertPriceVO.getBudgetSmooth()).map(Object::toString).orElse(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT.toString()));
        reqLogExt.getLogExtMap().put("disAppFeeType", Optional.ofNullable(advertPriceVO.getDisAppFeeType()).map(Object::toString).orElse(DisAppFeeTypeEnum.DEFULT_TYPE.getCode().toString()));
        reqLogExt.getLogExtMap().put("times", String.valueOf(vo.getTs()));
        reqLogExt.getLogExtMap().put("realTimeRTA", vo.getRlr());
        reqLogExt.setLogExtExpMap(vo.getLgEp());

        Optional.ofNullable(vo.getPaId()).ifPresent(testPlanId -> {
            req.getLogExtMap().put("materialTestPlanId", String.valueOf(testPlanId));
        });
        Optional.ofNullable(vo.getMtp()).ifPresent(materialType -> {
            req.getLogExtMap().put("materialType", materialType);
        });
        Optional.ofNullable(vo.getMta()).ifPresent(materialTest -> {
            req.getLogExtMap().put("materialTest", "" + materialTest);
        });
        Optional.ofNullable(vo.getMtId()).ifPresent(materialTestId -> {
            req.getLogExtMap().put("materialTestId", "" + materialTestId);
        });
        Optional.ofNullable(vo.getMtr()).ifPresent(materialTestResult -> {
            req.getLogExtMap().put("materialTestResult", "" + materialTestResult);
        });

        // priceSection on req is set from the order here and again by specifyConfigBagReq on the
        // exposure path.
        req.setPriceSection(vo.getPs());
        req.getLogExtMap().put("advertPromoteSource", String.valueOf(vo.getPros()));
        return reqLogExt;
    }
}
