/*
 * Implements the back-office advert workflows. These cover creating an advert together with its
 * coupon goods, coupon batch and default orientation package, and editing plans, coupons, landing
 * URLs and delivery periods. They also cover review status, list ordering level, coupon-code file
 * import and deletion. A second group of methods builds search-index items (AdvOrientationItem)
 * per enabled orientation package, then applies global flow rules: rules are matched against an
 * item's tags or source, their per-field values are intersected and written onto the item, logged
 * under a batch id and stored as hit values on the package. Edits that touch the landing page
 * queue screenshot, OCR keyword tagging and automatic re-review on a single worker thread, and
 * status changes are pushed to caches and the engine through baseCacheService.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsCouponBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponType;
import cn.com.talrevex.idmaker.service.api.enums.IDMakerTypeEnums;
import cn.com.talrevex.idmaker.service.api.remoteservice.RemoteIDMakerService;
import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.constant.RoleType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodEsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.CouponBatchSummDto;
import cn.com.talrevex.tuia.core.api.dto.GlobalFlowConfigDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSdkDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertsCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.move.MoveFixData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tradeTagRule.TradeTagRuleDto;
import cn.com.talrevex.tuia.core.api.enums.GlobalConditionEnum;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertTradeAcceptLevelEnum;
import cn.com.talrevex.tuia.core.api.enums.statistics.GlobalConfigItemEnum;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteAccountDataService;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.api.remoteservice.resourceTags.RemoteResourceTagsService;
import cn.com.talrevex.tuia.core.api.utils.UrlBase64;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertCouponBackDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertReviewDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertsCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.others.GlobalFlowConfigDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.IAdvOrientationDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertCouponBackDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.others.GlobalFlowConfigHitLogDO;
import cn.com.talrevex.tuia.core.biz.enums.LandPageTagEnum;
import cn.com.talrevex.tuia.core.biz.message.LandPageMqProducer;
import cn.com.talrevex.tuia.core.biz.message.RefreshCacheMqProducer;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.biz.model.landpage.LandPage;
import cn.com.talrevex.tuia.core.biz.model.landpage.LandPageHolder;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertInvalidRemindService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPlanPeriodService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPopularizePlanService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertSdkService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.service.advert.CouponUpldRecordService;
import cn.com.talrevex.tuia.core.biz.service.advert.GroupMemberService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.coupon.AdvertCouponGoodsBackendService;
import cn.com.talrevex.tuia.core.biz.service.region.AliOCRService;
import cn.com.talrevex.tuia.core.biz.service.tradeTagRule.TradeTagRuleService;
import cn.com.talrevex.tuia.core.biz.util.CatUtil;
import cn.com.talrevex.tuia.core.biz.util.HttpConnectionUtils;
import cn.com.talrevex.tuia.core.biz.util.ImagePHashUtil;
import cn.com.talrevex.tuia.core.biz.util.IntegerTool;
import cn.com.talrevex.tuia.core.biz.util.LongTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.biz.util.ValidateTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.core.util.GzipUtil;
import cn.com.talrevex.tuia.risk.center.api.dto.MaterialKeyWordDto;
import cn.com.talrevex.tuia.risk.center.api.dto.RelateMaterialTagDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqPageQuery;
import cn.com.talrevex.tuia.risk.center.api.remoteservice.RemoteMaterialKeyWordService;
import cn.com.talrevex.tuia.risk.center.api.remoteservice.RemoteRelateMaterialTagService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.redis.RedisAtomicClient;
import cn.com.talrevex.wolf.redis.RedisLock;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.duibaboot.ext.autoconfigure.httpclient.ssre.CanAccessInsideNetwork;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.constants.PinxxConstant;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;
import cn.com.tuia.advert.enums.AdvertTypeEnum;
import cn.com.tuia.advert.enums.AppFlowOS;
import cn.com.tuia.advert.enums.AppFlowPlatform;
import cn.com.tuia.advert.enums.PkgPutTypeEnum;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.elasticsearch.common.Strings;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestTemplate;

/**
 * Description: 后台广告
 */
@Service
public class AdvertBackendBOImpl implements AdvertBackendBO {

    /**
     * Button text written to the coupon goods whenever the request leaves it blank, both on create
     * and on coupon update.
     */
    private static final String DEFAULT_BTN_TEXT = "马上使用";

    /**
     * Build modes passed to buildAdvEsList. INIT_ES returns package items as built. OTHER_ES also
     * runs them through the global rule replacement before they are returned.
     */
    private static final Integer INIT_ES = 1;
    private static final Integer OTHER_ES = 2;
    /**
     * JSON keys of one push-date period object, e.g. {"startHour":"10:00","endHour":"12:00"}, read
     * and written by the period intersection code.
     */
    private static final String START_HOUR = "startHour";
    private static final String END_HOUR = "endHour";
    private static final int INTERVAL_COUNT = 5;
    /**
     * Marker for an empty intersection of global rule values. It is stored as a field's value and
     * placed into item lists (join numbers, regions, platform) in place of real values. In banned
     * tag columns it means fall back to the advert-level banned tags.
     */
    private static final String INTERSECTION_NULL = "-2";

    /**
     * Per-advert lock key; %d takes the advert id, e.g. update_advert_es_lock_42.
     */
    private static final String UPDATE_ADVERT_ES_LOCK = "update_advert_es_lock_%d";

    /**
     * Redis key that initEsData claims so that only one full rebuild runs at a time; comes from
     * configuration with "coreInitEsData" as default.
     */
    @Value("${tuiaCore.coreInitEsData:coreInitEsData}")
    private String LOCK_INIT_ES;

    private Logger logger = LoggerFactory.getLogger(AdvertBackendBOImpl.class);
    /**
     * Separately named logger for search-index build messages.
     */
    private Logger infolog = LoggerFactory.getLogger("esBuildLog");

    @Resource
    private RedisTemplate<String, String> redisTemplate;

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Bean named redisTemplate seen through RedisAtomicClient, used for the getLock helper in
     * updateAdvertES.
     */
    @Resource(name = "redisTemplate")
    private RedisAtomicClient redisAtomicClient;

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    @Autowired
    private AdvertTargetAppService advertTargetAppService;

    @Autowired
    private RemoteAccountDataService remoteAccountDataService;

    @Autowired
    private CouponUpldRecordService couponUpldRecordService;

    @Autowired
    private AdvertReviewDao advertReviewDao;

    @Autowired
    private AdvertCheckRecordService advertCheckRecordService;

    /**
     * Supplies getValidStatus, the freshly computed valid status used after plan, coupon, review
     * and import changes.
     */
    @Autowired
    private AdvertCommonBackendBO advertCommonService;

    @Autowired
    private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;

    @Autowired
    private RemoteIDMakerService remoteIDMakerService;

    @Autowired
    private AdvertPlanPeriodService advertPlanPeriodService;

    @Autowired
    private RemoteGoodsCouponBackendService remoteGoodsCouponBackendService;

    @Autowired
    private AdvertTagService advertTagService;

    @Autowired
    private GroupMemberService groupMemberService;

    @Autowired
    private AppWhiteListService appWhiteListService;

    @Autowired
    private AppService appService;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private AccountService accountService;

    @Resource
    private RemoteResourceTagsService remoteResourceTagsService;

    @Autowired
    private AdvertInvalidRemindService advertInvalidRemindService;

    @Autowired
    private TradeTagRuleService tradeTagRuleService;

    @Autowired
    private GlobalFlowConfigDAO globalFlowConfigDAO;

    @Autowired
    private IAdvOrientationDao advOrientationDao;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private AdvertCouponBackDAO advertCouponBackDAO;

    @Autowired
    private AdvertsCheckRecordDAO advertsCheckRecordDAO;

    @Autowired
    private ImagePHashUtil imagePHashUtil;

    /**
     * Shared HTTP client for the screenshot service, the download-check service, OCR and image
     * downloads.
     */
    @Autowired
    @CanAccessInsideNetwork
    private RestTemplate restTemplate;

    @Autowired
    private LandPagePatrolBO landPagePatrolBO;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AliOCRService aliOCRService;

    @Autowired
    private RemoteRelateMaterialTagService remoteRiskMaterialTagService;

    @Autowired
    private RemoteMaterialKeyWordService remoteRiskKeyWordService;

    @Autowired
    private LandPageMqProducer mqProducer;

    @Autowired
    private AdvertSdkService advertSdkService;

    @Autowired
    private RefreshCacheMqProducer refreshCacheMqProducer;

    /**
     * One worker thread: tasks submitted by the coupon and URL handlers run one at a time in
     * submission order, off the request thread, so screenshot and OCR latency does not hold up the
     * caller.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Screenshot service endpoint posted to by getNewImageUrl.
     */
    @Value("${tuia.advert.center.screenshot-hosts}")
    private String nodeUrl;

    /**
     * Endpoint posted to by advertAutomaticDownloadService to learn whether the landing page
     * carries an auto-download package.
     */
    @Value("${tuia.advert.center.make-tag-url}")
    private String makeTagUrl;

    @Autowired
    private AdvertPopularizePlanService advertPopularizePlanService;

    @Autowired
    private AdvertTagDAO advertTagDAO;

    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    @Autowired
    private AdvertCouponGoodsBackendService advertCouponGoodsBackendService;

    /**
     * Creates an advert and returns its id. Steps in order: check the name and fee, reserve a
     * goods id for types 1 and 3, insert the advert, create the remote coupon goods and its local
     * copy, insert the default package, create the coupon batch, bind the landing page and set the
     * default banned tag. Runs in one transaction that rolls back on any exception.
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    @Override
    public long create(ReqGetCreateAdvertDto param) throws TuiaCoreException {

        Long advertiserId = param.getAdvertiserId();

        // 鉴别广告名称是否合法
        authAdvertName(advertiserId, null, param.getName());

        //判定定向包价格是否合理
        boolean isOverBottomPrice = advertOrientationPackageService.isOverBottomPrice(advertiserId, param.getFee(), param.getChargeType());
        // A true result from isOverBottomPrice rejects the request with E0200067 before anything
        // is written.
        if (isOverBottomPrice) {
            throw new TuiaCoreException(ErrorCode.E0200067);
        }

        //生成对吧id获取商品
        Long acgId = null;
        // Only advert types 1 and 3 get a goods id and coupon; the same type test guards the
        // goods, package activity type and batch steps below.
        if (param.getAdvertType() == 1 || param.getAdvertType() == 3) {
            acgId = getAcgId();
        }

        // Coupon code type, passed unchanged to goods creation and batch creation.
        Integer codeType = param.getCodeType();

        //保存广告信息
        AdvertDto advertBaseDto = new AdvertDto();
        advertBaseDto.setName(param.getName());
        advertBaseDto.setAccountId(advertiserId);
        advertBaseDto.setBudgetPerDay(param.getBudgetPerDay());
        // Request dates are wrapped in Joda DateTime and converted to java.util.Date for storage.
        advertBaseDto.setStartDate(new DateTime(param.getStartDate()).toDate());
        advertBaseDto.setEndDate(new DateTime(param.getEndDate()).toDate());
        // The reserved goods id is stored on the advert, null for other types; later coupon and
        // batch calls reach the goods through it.
        advertBaseDto.setTalrevexId(acgId);
        advertBaseDto.setPromoteUrl(param.getPromoteURL());
        advertBaseDto.setAdvertType(param.getAdvertType());
        advertBaseDto.setPromoteType(param.getPromoteType());
        advertBaseDto.setEnterCheckTime(new Date());
        advertBaseDto.setAdvertPlanId(param.getAdvertPlanId());
        // insert fills the generated id into advertBaseDto, which every later step reads through
        // getId.
        advertService.insert(advertBaseDto);

        if (param.getAdvertType() == 1 || param.getAdvertType() == 3) {
            // createGoodsCoupon throws on failure, so no local copy or package is written for a
            // goods id that was not created.
            AdvertCouponGoodsDto goods = createGoodsCoupon(param, acgId, codeType);
            AdvertNewCouponGoodsDto advertNewCouponGoodsDto = BeanTranslateUtil.translateObject(goods, AdvertNewCouponGoodsDto.class);
            advertNewCouponGoodsDto.setAdvertId(advertBaseDto.getId());
            try {
                // Saves the local copy keyed by the new advert id; a failure is logged and thrown
                // as E0203000, rolling the transaction back.
                advertCouponGoodsBackendService.addAdvertCouponBack(advertNewCouponGoodsDto);
            } catch (Exception e) {
                logger.error("advertCouponGoodsBackendService.addAdvertCouponBack advertId:{}", advertBaseDto.getId(), e);
                throw new TuiaCoreException(ErrorCode.E0203000);
            }
        }

        //保存定向包基础数据
        AdvertOrientationPackageDto packageDto = new AdvertOrientationPackageDto();
        // Each new advert gets one default package (isDefault 1, packageType 1) holding the
        // request's fee, charge type, platforms and regions, starting with enableStatus 0 and sex
        // "0".
        packageDto.setPackageName("默认");
        packageDto.setIsDefault(1);
        packageDto.setAdvertId(advertBaseDto.getId());
        packageDto.setFee(param.getFee());
        packageDto.setChargeType(param.getChargeType());
        packageDto.setPlatform(StringTool.getStringByList(param.getPlatform()));
        packageDto.setRegionIds(param.getRegionIds());
        packageDto.setEnableStatus(0);
        packageDto.setSex("0");
        //默认定向包
        packageDto.setPackageType(1);

        // Coupon types get the activity type list "1,2,3", all other types "-1".
        if (param.getAdvertType() == 1 || param.getAdvertType() == 3) {
            packageDto.setActivityType("1,2,3");
        } else {
            packageDto.setActivityType("-1");
        }

        advertOrientationPackageService.insertAdvertOrientPackage(packageDto);

        Long advertId = advertBaseDto.getId();
        if (param.getAdvertType() == 1 || param.getAdvertType() == 3) {
            try {
                // If batch creation fails, the advert row is deleted and the same exception
                // rethrown.
                createCouponBatch(param, acgId, codeType, param.getPromoteURL(), advertId);
            } catch (Exception e) {
                advertService.delete(advertId);
                throw e;
            }
        }

        try {
            // Landing-page binding is best effort: a failure is logged and creation still returns
            // the id.
            bindLandAdvertMapping(advertId, param.getPromoteURL());
        } catch (Exception e) {
            logger.error("建立落地页与广告绑定关系异常advertId=" + advertId, e);
        }
        //设置广告风控标签默认值
        advertTagService.updateBannedTag(advertId, "-2");
        return advertId;
    }

    /**
     * Reserves the next goods id from the id service; an unsuccessful result is logged and thrown
     * as E0003002.
     */
    private Long getAcgId() throws TuiaCoreException {
        DubboResult<Long> acgIdResult = remoteIDMakerService.getNextID(IDMakerTypeEnums.GOODS.getType());
        if (!acgIdResult.isSuccess()) {
            logger.error("[Base] remoteIDMakerService.getNextID failed, because of=[{}]", acgIdResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0003002);
        }
        return acgIdResult.getResult();
    }

    /**
     * Builds the coupon goods from the request and creates it remotely under acgId. limitReceive
     * defaults to 1, button text to DEFAULT_BTN_TEXT, and the weixin and display-menu flags start
     * false. An unsuccessful call or a false result throws E0203000; the DTO is returned so the
     * caller can store a local copy.
     */
    @NotNull
    private AdvertCouponGoodsDto createGoodsCoupon(ReqGetCreateAdvertDto param, Long acgId, Integer codeType) throws TuiaCoreException {
        AdvertCouponGoodsDto goods = new AdvertCouponGoodsDto();
        goods.setAcgId(acgId);
        goods.setBannerPng(param.getBannerPng());
        goods.setCouponType(codeType);
        goods.setCouponName(param.getCouponName());
        goods.setCouponRemark(param.getCouponRemark());
        goods.setDescription(param.getDescription());
        goods.setDisplayMenu(false);
        goods.setLimitReceive(param.getLimitReceive() != null ? param.getLimitReceive() : 1);
        goods.setPromoteURL(param.getPromoteURL());
        goods.setThumbnailPng(param.getThumbnailPng());
        goods.setWeixin(false);
        goods.setButtonText(StringUtils.isBlank(param.getButtonText()) ? DEFAULT_BTN_TEXT : param.getButtonText());

        DubboResult<Boolean> createCouponResult = remoteAdvertCouponGoodsBackendService.createAdvertCouponGoods(goods);
        if (!createCouponResult.isSuccess() || !createCouponResult.getResult()) {
            logger.error("[Goods] remoteAdvertCouponGoodsBackendService.createAdvertCouponGoods failed, because of=[{}]", createCouponResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203000);
        }
        return goods;
    }

    /**
     * Copies goods into the local backup row for advertId, mapping both booleans to 1/0; any
     * exception is logged and swallowed.
     */
    private void addAdvertCouponBack(AdvertCouponGoodsDto goods, Long advertId) {
        try {
            AdvertCouponBackDO advertCouponBackDO = BeanUtils.copy(goods, AdvertCouponBackDO.class);
            advertCouponBackDO.setAdvertId(advertId);
            advertCouponBackDO.setIsWeixin(goods.isWeixin() ? 1 : 0);
            advertCouponBackDO.setDisplayMenu(goods.isDisplayMenu() ? 1 : 0);
            advertCouponBackDAO.addAdvertCouponBack(advertCouponBackDO);
        } catch (Exception e) {
            logger.error("addAdvertCouponBack error, advertId=[{}]", advertId, e);
        }
    }

    /**
     * Links the advert to a landing page id parsed from its promote URL, but only for URLs that
     * advertService.tuiaPromotionUrlCheck accepts. Two URL shapes are handled. For URLs containing
     * the "&tuia" marker, the text after the first "id=" up to the next "&" is URL-safe Base64 and
     * decodes to the id. For the rest, the query string after "?" goes to splitLandId, and a null
     * id stops here.
     */
    private void bindLandAdvertMapping(Long advertId, String promotionUrl) throws Exception {
        boolean isTuiaLand = advertService.tuiaPromotionUrlCheck(promotionUrl);
        if (!isTuiaLand) return;

        Long landId;
        if (promotionUrl.contains("&tuia")) {
            String newPromoteUrl = promotionUrl;
            // promotionUrl is reused as scratch space; the original is put back below, so the
            // mapping stores the full URL.
            promotionUrl = promotionUrl.split("id=")[1];
            String params = promotionUrl.split("&")[0];
            if (StringUtils.isBlank(params)) return;
            landId = Long.valueOf(UrlBase64.urlBase64Decode(params));

            promotionUrl = newPromoteUrl;
        } else {
            // With no "?" in the URL, indexOf yields -1 and the substring is the whole URL.
            String params = promotionUrl.substring(promotionUrl.indexOf("?") + 1, promotionUrl.length());
            if (StringUtils.isBlank(params)) return;
            landId  = advertService.splitLandId(params);
            if (landId == null)  return;
        }
        advertService.addAdvertLandMapping(advertId, landId, promotionUrl);
    }

    /**
     * Creates a batch only when the request carries one. If that batch came with an uploaded code
     * file, the upload record is then linked to the advert and the new batch id.
     */
    private void createCouponBatch(ReqGetCreateAdvertDto param, Long acgId, Integer codeType, String link, Long advertId) throws TuiaCoreException {
        CouponBatchSummDto batch = param.getCouponBatche();
        if (batch != null) {
            Long batchId = addGoodsCoupon(param, acgId, batch, codeType, link);
            if (batch.getUploadRecordId() != null) {
                //添加卷码文件上传记录
                updateUpdRecordInfo(batch.getUploadRecordId(), advertId, batchId);
            }
        }
    }

    /**
     * 校验广告名称在账户下是否重复
     *
     * @throws TuiaCoreException
     */
    private void authAdvertName(Long accountId, Long advertId, String advertName) throws TuiaCoreException {
        // advertId is null on create and the edited advert's id on update, which lets the name
        // check tell the two cases apart.
        if (advertService.existAdvertName(accountId, advertId, advertName)) {
            logger.error("the advert name =[{}] already repeated in accountId = [{}]", advertName, accountId);
            throw new TuiaCoreException(ErrorCode.E0201002);
        }
    }

    /**
     * Links an upload record to an advert and batch. The status becomes 1 when getAmount already
     * counts this file name for the advert, otherwise 0. Returns 1 when the record exists and 0
     * when the id matches nothing.
     */
    private int updateUpdRecordInfo(Long uploadId, Long advertId, Long batchId) throws TuiaCoreException {
        CouponUpldRecordDO couponUpldRecordDO = couponUpldRecordService.selectById(uploadId);
        if (couponUpldRecordDO != null) {
            Integer status = 0;
            if (couponUpldRecordService.getAmount(couponUpldRecordDO.getFileName(), advertId) > 0) {
                status = 1;
            }
            couponUpldRecordService.updateById(uploadId, status, advertId, batchId);
            return 1;
        }
        return 0;
    }

    /**
     * 上传卷码文件
     *
     * @param fileUrl
     * @param fileName
     * @return java.lang.Long
     */
    @Override
    public Long uploadCouponCodeFile(String fileUrl, String fileName) throws TuiaCoreException {
        // Stores a new upload record with only the file name and URL; advert, batch and status are
        // filled later by updateUpdRecordInfo or insertCouponFile. A non-positive insert count
        // throws E0202019; the id is read back from the record object after the insert.
        CouponUpldRecordDO couponUpldRecordDO = new CouponUpldRecordDO();
        couponUpldRecordDO.setFileName(fileName);
        couponUpldRecordDO.setFileUrl(fileUrl);

        Integer insertId = couponUpldRecordService.insert(couponUpldRecordDO);
        if (insertId <= 0) {
            throw new TuiaCoreException(ErrorCode.E0202019);
        }
        return couponUpldRecordDO.getId();
    }


    /**
     * 更新广告计划
     *
     * @param param
     * @return java.lang.Boolean
     */
    @Override
    public boolean updateAdvertPlan(ReqUpdateAdvertPlanDto param) throws TuiaCoreException {
        // Applies plan edits: basic advert fields, the plan's sibling adverts when a plan id is
        // given, the default package, remote batch dates for coupon types, and periods when
        // callType is 1. It then recomputes the valid status of every affected advert and
        // refreshes their caches. Returns true unless an exception stops it.
        Long advertiserId = param.getAdvertiserId();
        Long advertId = param.getAdvertId();
        Long advertPlanId = param.getAdvertPlanId();
        // 鉴别广告名称是否合法
        authAdvertName(advertiserId, param.getAdvertId(), param.getName());

        // 鉴别广告状态
        AdvertDto advertBaseDto = advertService.selectByIdNotNull(advertId);

        // callType 0 edits are allowed only while check status is 1 or 2, else E0204007; callType
        // 1 skips this gate.
        if (0 == param.getCallType()) {
            if (!authAdvertStatus(advertBaseDto)) {
                throw new TuiaCoreException(ErrorCode.E0204007);
            }
        }
        //判定定向包价格是否合理
        boolean isOverBottomPrice = advertOrientationPackageService.isOverBottomPrice(advertBaseDto.getAccountId(), param.getFee(), param.getChargeType());
        if (isOverBottomPrice) {
            throw new TuiaCoreException(ErrorCode.E0200067);
        }
        // Adverts whose status and caches are refreshed at the end: every advert of the plan when
        // one is given, otherwise only this advert.
        List<AdvertDto> advertDtos = Lists.newArrayListWithCapacity(3);
        //更新广告基础信息
        String oldName = advertBaseDto.getName();
        advertBaseDto.setName(param.getName());
        advertBaseDto.setBudgetPerDay(param.getBudgetPerDay());
        advertBaseDto.setEndDate(new DateTime(param.getEndDate()).toDate());
        advertBaseDto.setStartDate(new DateTime(param.getStartDate()).toDate());
        // -1 means the advert has no promotion plan. With a plan, the plan and all its adverts
        // share budget and dates. This advert's stored name gets a fixed suffix, while show and
        // encourage adverts in the plan take the bare request name.
        if (advertPlanId != -1) {
            //更新推广计划及计划下的广告
            advertPopularizePlanService.updateAdvertPlan(advertBaseDto, advertPlanId);
            advertService.updateBudgetAndStarEndDate(advertBaseDto, advertPlanId);
            advertBaseDto.setName(param.getName() + "-互动");
            advertService.updateAdvertNameByTypeAndAdvertPlanId(param.getName(), AdvertTypeEnum.SHOW_ADVERT_TYPE, advertPlanId);
            advertService.updateAdvertNameByTypeAndAdvertPlanId(param.getName(), AdvertTypeEnum.ENCOURAGE_ADVERT_TYPE, advertPlanId);
            // Read after the updates above, so the list reflects the new names and dates.
            advertDtos.addAll(advertService.selectAdvertByAdvertPlanId(advertPlanId));
        } else {
            advertDtos.add(advertBaseDto);
        }

        advertService.updateAdvertPlan(advertBaseDto, param);

        // Review records are renamed only when the stored name changed, and they receive the
        // request name without any plan suffix.
        if (!StringUtils.equals(oldName, advertBaseDto.getName())) {
            //更新广告审核记录中的广告名称
            advertService.updateAdvertReviewRecordAdvertName(advertId, param.getName());
        }

        //更新定向包基础信息
        AdvertOrientationPackageDto packageDto = advertOrientationPackageService.selectDefaultByAdvertId(param.getAdvertId());
        // A missing default package is rebuilt from a blank DTO instead of failing.
        if (packageDto == null) {
            packageDto = new AdvertOrientationPackageDto();
        }
        packageDto.setAdvertId(param.getAdvertId());
        packageDto.setIsDefault(1);
        packageDto.setPackageName("默认");
        // An existing charge type is kept; the request's charge type is used only when the package
        // has none.
        packageDto.setChargeType(packageDto.getChargeType() == null ? param.getChargeType() : packageDto.getChargeType());
        packageDto.setFee(param.getFee());
        packageDto.setPlatform(StringTool.getStringByList(param.getPlatform()));
        packageDto.setRegionIds(param.getRegionIds());
        // Unlike create, the edited default package is saved with enableStatus 1.
        packageDto.setEnableStatus(1);
        packageDto.setSex("0");
        packageDto.setPackageType(packageDto.getPackageType());
        advertOrientationPackageService.updateAdvertOrientPackage(packageDto);

        // Coupon types also move the remote batch validity window to the new start and end dates.
        if (advertBaseDto.getAdvertType() == 1 || advertBaseDto.getAdvertType() == 3) {
            //调用对吧接口，更新批次起始时间
            remoteGoodsCouponBackendService.updateBatchDay(GoodsTypeEnum.ADVERT,
                    advertBaseDto.getTalrevexId(),
                    advertBaseDto.getStartDate(),
                    advertBaseDto.getEndDate());
        }
        if (1 == param.getCallType()) {
            // Replaces the default package's periods (package id null).
            doUpdatePeriod(param.getPeriods(), advertId, null);
        }
        //通知广告引擎修改状态
        for (AdvertDto dto : advertDtos) {
            // Each affected advert is reloaded so its stored valid status can be compared with a
            // freshly computed one.
            advertId = dto.getAdvertId();
            advertBaseDto = advertService.selectByIdNotNull(advertId);
            int nowStatus = advertCommonService.getValidStatus(advertId);
            //若广告有效状态由7变为1,在redis中设置标记
            if (advertBaseDto.getValidStatus().equals(7) && nowStatus == 1) {
                // A change of valid status from 7 to 1 leaves a flag under KC120 for 5 seconds.
                String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC120, advertId);
                stringRedisTemplate.opsForValue().set(key, "1", 5, TimeUnit.SECONDS);
            }
            // The status is written only when it differs; the valid-ids cache is refreshed only on
            // a change, while the advert cache is dropped every time.
            updateValidStatus(advertId, advertBaseDto.getValidStatus(), nowStatus);
            if (advertBaseDto.getValidStatus() != nowStatus) {
                baseCacheService.updateValidAdvertIdsCache(advertId, advertBaseDto.getAdvertType(), "updateAdvertPlan");
            }
            baseCacheService.delAdvertCache(advertId, advertBaseDto.getAdvertType(), "updateAdvertPlan");
        }
        return true;
    }

    /**
     * 执行投放时间的修改
     *
     * @param destPeriods
     * @param advertId
     */
    public void doUpdatePeriod(List<AdvertPlanPeriodDto> destPeriods, Long advertId, Long advertPackageId) {

        // Diffs requested periods against the stored ones for this advert and package (null
        // package means the default). Requests without an id are inserted; ids that are not stored
        // are logged and skipped; a changed period type becomes delete plus insert; stored periods
        // the request omits are deleted. Changed times update in place only when the new range
        // covers the old, e.g. stored 09:00–12:00 and new 08:00–13:00 gives 800≤900 and 1300≥1200,
        // so update; new 10:00–12:00 becomes delete plus insert.
        List<AdvertPlanPeriodDto> existPeriods = advertPlanPeriodService.selectByAdvertId(advertId, advertPackageId);

        List<AdvertPlanPeriodDto> insertList = Lists.newArrayList();
        List<AdvertPlanPeriodDto> updateList = Lists.newArrayList();
        List<AdvertPlanPeriodDto> deleteList = Lists.newArrayList();

        List<Long> msgUpdatePeriods = Lists.newArrayList();

        // Keyed by period id; if ids repeat, the later entry wins.
        Map<Long, AdvertPlanPeriodDto> existPeriodMap = existPeriods.stream()
                .collect(Collectors.toMap(BaseDto::getId, dto -> dto, (oldVal, newVal) -> newVal));
        if (CollectionUtils.isNotEmpty(destPeriods)) {
            destPeriods.forEach(m -> {
                if (m.getId() == null) {
                    insertList.add(m);
                    return;
                }
                AdvertPlanPeriodDto existDto = existPeriodMap.get(m.getId());
                if (existDto == null) {
                    logger.warn("The period does not exist,periodId = {0}", m.getId());
                    return;
                }
                // 已匹配的时间段从map中移除，剩余的将被删除
                existPeriodMap.remove(existDto.getId());
                if (!StringUtils.equals(existDto.getPeriodType(), m.getPeriodType())) {
                    // Clearing the id turns the request entry into a fresh insert.
                    m.setId(null);
                    insertList.add(m);
                    deleteList.add(existDto);
                    return;
                }
                if (!isChangeOfPeriod(existDto, m)) return;

                // Colons are stripped so that "HH:mm" compares as an integer, e.g. "08:30" becomes
                // 830.
                int nsh = Integer.parseInt(m.getStartHour().replaceAll(":", ""));
                int neh = Integer.parseInt(m.getEndHour().replaceAll(":", ""));
                int osh = Integer.parseInt(existDto.getStartHour().replaceAll(":", ""));
                int oeh = Integer.parseInt(existDto.getEndHour().replaceAll(":", ""));
                if (nsh <= osh && neh >= oeh) {
                    updateList.add(m);
                } else {
                    m.setId(null);
                    insertList.add(m);
                    deleteList.add(existDto);
                }
            });
        }
        // Anything still in the map was not named by the request.
        deleteList.addAll(existPeriodMap.values());
        for (AdvertPlanPeriodDto dto : insertList) {
            // Inserts carry the package id; the update call below does not touch it.
            advertPlanPeriodService.insert(advertId, dto.getStartHour(), dto.getEndHour(),
                    dto.getPeriodValue(), advertPackageId, dto.getPeriodType());
        }
        for (AdvertPlanPeriodDto dto : updateList) {
            advertPlanPeriodService.update(dto.getId(), dto.getStartHour(), dto.getEndHour(),
                    dto.getPeriodValue(), dto.getPeriodType());
            // Updated and deleted ids go to the cache refresh; inserted periods are not in that
            // list.
            msgUpdatePeriods.add(dto.getId());
        }
        for (AdvertPlanPeriodDto dto : deleteList) {
            advertPlanPeriodService.delete(dto.getId());
            msgUpdatePeriods.add(dto.getId());
        }
        logger.info("doUpdatePeriod orientationPackageId=[{}]", advertPackageId == null ? "null" : advertPackageId);
        baseCacheService.updateAdvertPeriods(msgUpdatePeriods, "doUpdatePeriod");
    }

    /**
     * 判定投放时间信息是否改变
     *
     * @param srcPeriod
     * @param destPeriod
     * @return boolean
     */
    private boolean isChangeOfPeriod(AdvertPlanPeriodDto srcPeriod, AdvertPlanPeriodDto destPeriod) {

        // True when start hour, end hour or period value differs; period type is compared by the
        // caller before this.
        if (!StringUtils.equals(srcPeriod.getStartHour(), destPeriod.getStartHour())) {
            return true;
        }
        if (!StringUtils.equals(srcPeriod.getEndHour(), destPeriod.getEndHour())) {
            return true;
        }
        if (!LongTool.isSame(srcPeriod.getPeriodValue(), destPeriod.getPeriodValue())) {
            return true;
        }
        return false;
    }

    /**
     * 判定广告状态是否可以编辑券信息
     *
     * @param advertBaseDto
     * @return boolean
     */
    private boolean authAdvertStatus(AdvertDto advertBaseDto) {
        //若广告审核状态不为1,2不可编辑
        Integer checkStatus = advertBaseDto.getCheckStatus();
        if (1 == checkStatus || 2 == checkStatus) {
            return true;
        }
        return false;
    }


    /**
     * 修改券
     *
     * @param param
     * @return java.lang.Boolean
     */
    @Override
    public boolean updateCoupon(ReqUpdateCouponDto param) throws TuiaCoreException {
        // Routes a coupon edit by advert type (1 and 3 coupon adverts, 2 show adverts; other types
        // change nothing) and returns whether anything changed. Afterwards it re-binds the landing
        // page (failure only logged), drops the advert cache, and queues updateAdvertInfo on the
        // worker thread to refresh the download and redirect flags.
        Long advertId = param.getAdvertId();
        AdvertDto advertBaseDto = advertService.selectByIdNotNull(advertId);
        int callType = param.getCallType();
        // callType 0 requires check status 1 or 2, else E0204007.
        checkCallType(callType, advertBaseDto);
        boolean isChange = false;
        //如果广告类型为卷码，则卷码图片，标题等也需要更新
        if (advertBaseDto.getAdvertType() == 1 || advertBaseDto.getAdvertType() == 3) {
            isChange = updateHdAdvertCouponHandle(param, advertId, advertBaseDto, callType);
        } else if (advertBaseDto.getAdvertType() == 2) {
            isChange = updateShowAdvertInfoHandle(param, advertBaseDto);
        }
        try {
            advertService.bindLandAdvertMapping(advertId, param.getPromoteURL());
        } catch (Exception e) {
            logger.error("更新广告券建立落地页与广告绑定关系异常advertId:{},promotionUrl:{}", advertId, param.getPromoteURL(), e);
        }
        baseCacheService.delAdvertCache(advertId, advertBaseDto.getAdvertType(), "updateCoupon");

        executorService.submit(() -> updateAdvertInfo(advertId, param.getPromoteURL()));
        return isChange;
    }

    /**
     * 更新互动广告
     *
     * @param param
     * @param advertId
     * @param advertBaseDto
     * @param callType
     * @return boolean
     */
    private boolean updateHdAdvertCouponHandle(ReqUpdateCouponDto param, Long advertId, AdvertDto advertBaseDto, int callType) throws TuiaCoreException {
        // Coupon advert edit. It loads the local coupon goods and the remote batch, then computes
        // three flags: goods changed, review needed, and batch changed. It validates the batch
        // change against the review state, applies the goods and batch updates, writes the advert
        // row and adjusts statuses, and stores SDK info. When review is needed it resets review
        // state and queues tagging and auto review.
        Long talrevexId = advertBaseDto.getTalrevexId();
        //获取广告的商品券信息
        AdvertNewCouponGoodsDto advertCouponGoodsDto = getGoodsAdvertCouponGoods(advertId);

        // Taken before doUpdateCouponGoods overwrites the remark on the same object; the queued
        // task compares it with the new remark.
        String oldCouponRemark = advertCouponGoodsDto.getCouponRemark();
        //查询商品券批次
        GoodsCouponDto goodsCouponDto = getGoodsBatchDto(talrevexId);

        //判定卷码是否能更改
        boolean isCheckPass = param.getIsCheckPass() || advertCheckRecordService.isChecked(advertId);

        //卷码更改参数校验
        couponBatchParamAuth(isCheckPass, advertCouponGoodsDto, param, goodsCouponDto);

        //判定卷是否改变
        boolean isCouponChange = isChangeCoupon(advertCouponGoodsDto, param);

        //判定广告是否需要重新审核
        Boolean needChange = needChangeAdvertCheckStatus(advertCouponGoodsDto, param);

        // 更新商品卷
        if (isCouponChange) doUpdateCouponGoods(advertCouponGoodsDto, param, talrevexId);

        // 更新商品卷批次
        boolean isBatchChange = doUpdateBatch(param, talrevexId, isCheckPass, goodsCouponDto);

        //修改广告是否改变
        boolean isChange = isBatchChange || isCouponChange;

        //更新广告信息
        AdvertDto dto = new AdvertDto();
        dto.setId(advertId);
        dto.setPromoteType(param.getPromoteType());
        dto.setPromoteUrl(param.getPromoteURL());
        // Edit time is overwritten only when the request supplies one.
        if (param.getEditTime() != null) {
            dto.setEditTime(param.getEditTime());
        }
        // Enter-check time restarts when review is needed, or on a callType 0 edit that changed
        // goods or batch.
        if (needChange || (0 == callType && isChange)) {
            dto.setEnterCheckTime(new Date());
        }
        advertService.updateAdvertById(dto);

        //更新广告状态
        doUpdateAdvertStatus(callType, advertId, isBatchChange, isChange, advertBaseDto.getValidStatus());

        //更新广告的SDK信息
        buildSdkMsg(param, advertId);
        //广告需要重新审核
        if (needChange) {
            //修改广告的审核状态
            advertService.updateCheckStatus(advertId, 0);
            // Review reset: check status 0, valid status 3, prior review rows deleted. This runs
            // after doUpdateAdvertStatus, which for a callType 0 change has already done the same.
            advertService.updateValidStatus(advertId, 3);
            advertReviewDao.deleteByAdvertId(advertId);

            // Runs later on the worker thread. It screenshots the new URL and tags it from OCR
            // keywords, and it tries automatic review only when the coupon remark is unchanged.
            executorService.submit(() -> {
                String newUrl = getNewImageUrl(param.getPromoteURL(), advertBaseDto.getAdvertId());
                logger.info("risk关键词命中标签截图地址:{},advertId:{}", newUrl, advertId);
                dealTagHit(advertBaseDto, newUrl);
                if (StringUtils.equals(oldCouponRemark, param.getCouponRemark())) {
                    advertAutomaticCheck(param, advertBaseDto);
                }
            });
        }

        // The valid-ids cache is refreshed on every call; the invalid-reason reminder goes out
        // only when something changed.
        baseCacheService.updateValidAdvertIdsCache(advertId, advertBaseDto.getAdvertType(), "updateHdAdvertCouponHandle");
        if (needChange || isChange) {
            advertInvalidRemindService.advertInvalidRemind(Lists.newArrayList(advertId), AdvertInvalidReasonEnum.ADVERT_CHANGE_WAITING_AUDIT.getType());
        }
        return isChange;
    }

    /**
     * Trims the optional app fields (nulls pass through), stores them with the style control as
     * the advert's SDK record, and sends a KC140 refresh message carrying the advert id.
     */
    private void buildSdkMsg(ReqUpdateCouponDto param, Long advertId) {
        String applicationName = param.getApplicationName();
        if (applicationName != null) {
            applicationName = applicationName.trim();
        }
        String appPkgName = param.getAppPkgName();
        if (appPkgName != null) {
            appPkgName = appPkgName.trim();
        }
        String appIconUri = param.getAppIconUri();
        if (appIconUri != null) {
            appIconUri = appIconUri.trim();
        }

        AdvertSdkDto advertSdkDto = AdvertSdkDto.builder()
                .advertId(advertId)
                .applicationName(applicationName)
                .packageName(appPkgName)
                .styleControl(param.getStyleControl())
                .appIconUri(appIconUri).build();
        advertSdkService.insert(advertSdkDto);
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC140.toString(), String.valueOf(advertId));
    }

    /**
     * 更新展示广告
     *
     * @param param
     * @param advert
     * @return boolean
     */
    private boolean updateShowAdvertInfoHandle(ReqUpdateCouponDto param, AdvertDto advert) throws TuiaCoreException {
        // Show advert edit; nothing happens unless the promote URL differs from the stored one.
        // updateAdvertPromoteUrl also calls this with a request holding only the URL, so promote
        // type and edit time are then empty.
        Long advertId = advert.getId();
        Boolean needChange = !StringUtils.equals(param.getPromoteURL(), advert.getPromoteUrl());
        if (needChange) {
            AdvertDto updateAdvert = new AdvertDto();
            updateAdvert.setPromoteUrl(param.getPromoteURL());
            updateAdvert.setId(advertId);
            updateAdvert.setPromoteType(param.getPromoteType());
            updateAdvert.setEnterCheckTime(new Date());
            if (param.getEditTime() != null) {
                updateAdvert.setEditTime(param.getEditTime());
            }
            advertService.updateAdvertById(updateAdvert);

            // Only adverts already reviewed (status 1 or 2) go back to pending (check 0, valid 3)
            // with their review rows removed.
            if (advert.getCheckStatus() == 1 || advert.getCheckStatus() == 2) {
                advertService.updateCheckStatus(advertId, 0);
                advertService.updateValidStatus(advertId, 3);
                advertReviewDao.deleteByAdvertId(advertId);
            }
            // The valid-ids cache and reminder are touched only when the advert had status 1
            // before the edit.
            if (advert.getCheckStatus() == 1) {
                baseCacheService.updateValidAdvertIdsCache(advertId, 2, "updateShowAdvertInfoHandle");
                advertInvalidRemindService.advertInvalidRemind(Lists.newArrayList(advertId), AdvertInvalidReasonEnum.ADVERT_CHANGE_WAITING_AUDIT.getType());
            }

            // Queued work: screenshot, keyword tagging, then an automatic review attempt, with no
            // remark condition here.
            executorService.submit(() -> {
                String newUrl = getNewImageUrl(param.getPromoteURL(), advert.getAdvertId());
                logger.info("risk关键词命中标签截图地址{}", newUrl);
                dealTagHit(advert, newUrl);
                advertAutomaticCheck(param, advert);
            });
        }
        return needChange;
    }

    /**
     * Any change to URL, name, remark, description, thumbnail or banner forces re-review. Button
     * text counts only when the request sends one: stored "A" with null in the request means no
     * change, "B" means change.
     */
    private Boolean needChangeAdvertCheckStatus(AdvertNewCouponGoodsDto oldCoupon, ReqUpdateCouponDto newCoupon) {
        //   1.广告落地页跳转类型
        if (!StringUtils.equals(oldCoupon.getPromoteURL(), newCoupon.getPromoteURL())) {
            return true;
        }
        //   2.标题、摘要、描述、推荐图片，广告位图片、按钮文案
        if (!StringUtils.equals(oldCoupon.getCouponName(), newCoupon.getCouponName())) {
            return true;
        }
        if (!StringUtils.equals(oldCoupon.getCouponRemark(), newCoupon.getCouponRemark())) {
            return true;
        }
        if (!StringUtils.equals(oldCoupon.getDescription(), newCoupon.getDescription())) {
            return true;
        }
        if (!StringUtils.equals(oldCoupon.getThumbnailPng(), newCoupon.getThumbnailPng())) {
            return true;
        }
        if (!StringUtils.equals(oldCoupon.getBannerPng(), newCoupon.getBannerPng())) {
            return true;
        }
        // 传入按钮文案且与原文案不同
        if (null != newCoupon.getButtonText() && !StringUtils.equals(newCoupon.getButtonText(), oldCoupon.getButtonText())) {
            return true;
        }
        return false;
    }

    /**
     * 判定更新类型
     *
     * @param callType
     * @param advertBaseDto
     */
    private void checkCallType(int callType, AdvertDto advertBaseDto) throws TuiaCoreException {
        if (0 == callType) {
            if (!authAdvertStatus(advertBaseDto)) {
                throw new TuiaCoreException(ErrorCode.E0204007);
            }
        }
    }

    /**
     * 更新数据库广告状态
     *
     * @param callType
     * @param advertId
     * @param isBatchChange
     * @param isChange
     * @param srcValid
     */
    private void doUpdateAdvertStatus(int callType, long advertId, boolean isBatchChange, boolean isChange, int srcValid) throws TuiaCoreException {
        // callType 0 with any change sends the advert back to pending: check 0, valid 3 (written
        // only if different), review rows deleted. callType 1 with a batch change only recomputes
        // the valid status.
        if (0 == callType && isChange) {
            advertService.updateCheckStatus(advertId, 0);
            updateValidStatus(advertId, srcValid, 3);
            advertReviewDao.deleteByAdvertId(advertId);
        } else if (1 == callType && isBatchChange) {
            updateValidStatus(advertId, srcValid, advertCommonService.getValidStatus(advertId));
        }
    }

    private void updateValidStatus(long advertId, int srcValid, int destValid) throws TuiaCoreException {
        // Writes only on a real change, so an unchanged status skips the database call.
        if (srcValid != destValid) {
            logger.info("the advertId=[{}] the srcValidStatus=[{}]", advertId, srcValid);
            advertService.updateValidStatus(advertId, destValid);
        }
    }

    /**
     * 更新商品卷批次信息
     *
     * @param param
     * @param talrevexId
     * @param isCheckPass
     * @param goodsCouponDto
     * @return
     * @throws TuiaCoreException
     */
    private boolean doUpdateBatch(ReqUpdateCouponDto param, Long talrevexId, boolean isCheckPass, GoodsCouponDto goodsCouponDto) throws TuiaCoreException {
        // Returns whether the remote batch or its upload record was touched. Reviewed adverts may
        // change only base batch info (inventory, codes, link); unreviewed ones go through
        // updateBatchWithoutCheckPass. A linked upload record counts as a change on its own.
        CouponBatchSummDto destBatch = param.getCouponBatche();

        Long advertId = param.getAdvertId();

        boolean isBatchChange = false;

        int codeType = param.getCodeType();

        if (destBatch != null) {
            Long batchId = destBatch.getId();
            // For a reviewed advert any supplied inventory counts as a change; a missing inventory
            // is sent to the remote update as -1.
            if (isCheckPass && isChangeOfBaseCouponBatch(destBatch, goodsCouponDto, param)) {
                //更新批次名称、库存
                long addInventory = destBatch.getInventory() == null ? -1 : destBatch.getInventory();
                //更新对吧卷信息
                updateBatchBasicInfo(talrevexId, batchId, addInventory, param, destBatch);
                isBatchChange = true;
            } else if (!isCheckPass) {// 更改卷类型
                isBatchChange = updateBatchWithoutCheckPass(goodsCouponDto, param, codeType, destBatch, talrevexId);
            }
            // The upload record is linked to the request's batch id whether or not the batch
            // itself changed.
            if (destBatch.getUploadRecordId() != null) {
                //更新卷码文件上传记录
                updateUpdRecordInfo(destBatch.getUploadRecordId(), advertId, batchId);
                isBatchChange = true;
            }
        }
        return isBatchChange;
    }

    /**
     * 未审核通过的时候，更改券的基础信息
     *
     * @param goodsCouponDto
     * @param param
     * @param codeType
     * @param destBatch
     * @param talrevexId
     * @return
     * @throws TuiaCoreException
     */
    private boolean updateBatchWithoutCheckPass(GoodsCouponDto goodsCouponDto, ReqUpdateCouponDto param, int codeType, CouponBatchSummDto destBatch, Long talrevexId) throws TuiaCoreException {
        // Unreviewed path: when codes, type, inventory or link differ, changeACGType sends the
        // stock difference to the remote batch.
        if (isChangeOfCouponBatch(codeType, destBatch, goodsCouponDto, param)) {
            changeACGType(param, talrevexId, goodsCouponDto, destBatch.getId(), destBatch);
            return true;
        }
        return false;
    }

    /**
     * 卷码更改参数校验
     *
     * @param isCheckPass
     * @param advertCouponGoodsDto
     * @param param
     * @param goodsCouponDto
     * @throws TuiaCoreException
     */
    private void couponBatchParamAuth(boolean isCheckPass, AdvertNewCouponGoodsDto advertCouponGoodsDto, ReqUpdateCouponDto param, GoodsCouponDto goodsCouponDto) throws TuiaCoreException {
        // 若广告已经审核通过
        if (isCheckPass && isCouponBatchChange(advertCouponGoodsDto, param, goodsCouponDto)) {
            // After review, a change of code type or batch identity is refused with E0204008;
            // other coupon fields stay editable.
            logger.error("the advert=[{}] is check pass, so couponcode is not allowe to modify, the couponGoods=[{}], adn the goodBatchs=[{}], and the param=[{}]", param.getAdvertId(), advertCouponGoodsDto, goodsCouponDto, param);
            throw new TuiaCoreException(ErrorCode.E0204008);
        }
    }

    /**
     * 判定基础券码批次信息信息是否改变
     *
     * @param destBatch
     * @param goodsCouponDto
     * @param param
     * @return boolean
     */
    private boolean isChangeOfBaseCouponBatch(CouponBatchSummDto destBatch, GoodsCouponDto goodsCouponDto, ReqUpdateCouponDto param) {
        // Any non-null inventory counts as a change, even one equal to current stock; otherwise a
        // code/password difference or, for link coupons, a URL difference decides.
        if (destBatch.getInventory() != null) {
            return true;
        }
        if (isChangeOfCouponCode(destBatch, goodsCouponDto)
                || isChangeOfLink(param, goodsCouponDto)) {
            return true;
        }
        return false;
    }

    /**
     * 判定券码信息是否发生改变
     *
     * @param couponType
     * @param destBatch
     * @param goodsCouponDto
     * @param param
     * @return boolean
     */
    private boolean isChangeOfCouponBatch(Integer couponType, CouponBatchSummDto destBatch, GoodsCouponDto goodsCouponDto, ReqUpdateCouponDto param) {

        // Compares code and password, coupon type, requested inventory against the remote total
        // stock, and the link URL; e.g. inventory 500 against totalStock 300 is a change.
        if (isChangeOfCouponCode(destBatch, goodsCouponDto)
                || !IntegerTool.isSame(couponType, goodsCouponDto.getCouponType())) {
            return true;
        }
        if (!LongTool.isSame(destBatch.getInventory(), goodsCouponDto.getTotalStock())) {
            return true;
        }

        if (isChangeOfLink(param, goodsCouponDto)) {
            return true;
        }
        return false;
    }

    /**
     * 判定链接是否发生改变
     *
     * @param param
     * @param goodsCouponDto
     * @return boolean
     */
    private boolean isChangeOfLink(ReqUpdateCouponDto param, GoodsCouponDto goodsCouponDto) {
        // Only link-type coupons compare the promote URL with the remote batch link.
        if (CouponType.Link.getValue() == param.getCodeType()) {
            if (!StringUtils.equals(param.getPromoteURL(), goodsCouponDto.getLink())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断卷码是否发生改变
     *
     * @param destBatch
     * @param goodsCouponDto
     * @return boolean
     */
    private boolean isChangeOfCouponCode(CouponBatchSummDto destBatch, GoodsCouponDto goodsCouponDto) {
        // StringUtils.equals treats two nulls as equal, so a request without codes against a batch
        // without codes counts as unchanged.
        if (StringUtils.equals(destBatch.getCodeContent(), goodsCouponDto.getCode())
                && StringUtils.equals(destBatch.getCodePd(), goodsCouponDto.getPassword())) {
            return false;
        }
        return true;
    }

    /**
     * After the field comparison, returns false only when the type is unchanged and the stored
     * button text is non-empty. An empty stored text forces an update so the default text gets
     * written: stored "" with request null gives true.
     */
    private boolean isChangeCoupon(AdvertNewCouponGoodsDto dest, ReqUpdateCouponDto src) {
        if (isChangeOfCouponInfo(dest, src)) {
            return true;
        }
        //最后判断BtnText
        if (IntegerTool.isSame(dest.getCouponType(), src.getCodeType()) && !StringUtils.isEmpty(dest.getButtonText())) {
            return false;
        }

        return true;
    }

    /**
     * 判定券信息是否发生改变
     *
     * @param dest
     * @param src
     * @return boolean
     */
    private boolean isChangeOfCouponInfo(AdvertNewCouponGoodsDto dest, ReqUpdateCouponDto src) {
        // Each text field is compared null-safe; the button text, as elsewhere, only when the
        // request sends one.
        if (!StringUtils.equals(dest.getPromoteURL(), src.getPromoteURL())
                || !StringUtils.equals(dest.getCouponName(), src.getCouponName())
                || !StringUtils.equals(dest.getCouponRemark(), src.getCouponRemark())) {
            return true;
        }
        if (!StringUtils.equals(dest.getDescription(), src.getDescription())
                || !StringUtils.equals(dest.getThumbnailPng(), src.getThumbnailPng())
                || !StringUtils.equals(dest.getBannerPng(), src.getBannerPng())) {
            return true;
        }
        // The request's specialHide is compared with the stored displayMenu, the same mapping
        // doUpdateCouponGoods writes.
        if (dest.isWeixin() != src.isWeixin()
                || dest.isDisplayMenu() != src.isSpecialHide()
                || (null != src.getButtonText() && !StringUtils.equals(dest.getButtonText(), src.getButtonText()))
        ) {
            return true;
        }
        return false;
    }

    /**
     * 判定批次信息是否改变
     *
     * @param dest
     * @param param
     * @param goodsCouponDto
     * @return boolean
     */
    private boolean isCouponBatchChange(AdvertNewCouponGoodsDto dest, ReqUpdateCouponDto param, GoodsCouponDto goodsCouponDto) {
        // Cases: different code type gives true; a request without batch while the remote has one
        // gives true; both present compares batch ids; no remote batch gives false.
        if (!IntegerTool.isSame(dest.getCouponType(), param.getCodeType())) {
            return true;
        }
        CouponBatchSummDto couponBatchSummDto = param.getCouponBatche();
        if (couponBatchSummDto == null && goodsCouponDto != null) {
            return true;
        }
        if (couponBatchSummDto != null && goodsCouponDto != null) {
            return doIsCouponBatchChange(couponBatchSummDto, goodsCouponDto);
        }
        return false;
    }

    /**
     * 判定批次信息是否改变
     *
     * @param couponBatchSummDto
     * @param goodsCouponDto
     * @return
     */
    private boolean doIsCouponBatchChange(CouponBatchSummDto couponBatchSummDto, GoodsCouponDto goodsCouponDto) {
        // Same batch means the request's batch id equals the remote batchId.
        if (!couponBatchSummDto.getId().equals(goodsCouponDto.getBatchId())) {
            return true;
        }
        return false;
    }

    /**
     * 通过商品获取商品卷信息
     *
     * @param advertId
     * @return 广告的商品券信息
     */
    @Override
    public AdvertNewCouponGoodsDto getGoodsAdvertCouponGoods(Long advertId) throws TuiaCoreException {
        // A null id returns null without a lookup. The found DTO gets the advert id set so callers
        // can pass it on directly.
        if (advertId == null) return null;

        try {
            AdvertNewCouponGoodsDto advertCouponGoodsDto = advertCouponGoodsBackendService.findCoupon(advertId);
            if (advertCouponGoodsDto == null) {
                logger.error("[Goods] the advertCouponGoodsDto is not exist, the advert=[{}]", advertId);
                throw new TuiaCoreException(ErrorCode.E0204012);
            }
            advertCouponGoodsDto.setAdvertId(advertId);
            return advertCouponGoodsDto;
        } catch (Exception e) {
            logger.error("[Goods] advertCouponGoodsBackendService.find failed, the advertId={}", advertId, e);
        }
        // Any exception from the lookup is logged and reported as E0203006.
        throw new TuiaCoreException(ErrorCode.E0203006);
    }

    /**
     * 商品添加卷批次
     *
     * @param param
     * @param acgId
     * @param batch
     * @param codeType
     * @param promoteURL
     * @return long
     */
    private Long addGoodsCoupon(ReqGetCreateAdvertDto param, Long acgId, CouponBatchSummDto batch, int codeType, String promoteURL) throws TuiaCoreException {
        // No goods id means no batch and a null result. Code type picks link, repeat or normal;
        // other types keep the empty default result, so null is returned.
        if (acgId == null) {
            return null;
        }
        DubboResult<Long> batchResult = new DubboResult(false, "", null);
        // A missing inventory is sent as -1.
        long inventory = batch.getInventory() == null ? -1 : batch.getInventory();
        Date startDate = new DateTime(param.getStartDate()).toDate();
        Date endDate = new DateTime(param.getEndDate()).toDate();
        if (codeType == CouponType.Link.getValue()) {
            batchResult = doCreateLinkBatch(acgId, promoteURL, inventory, startDate, endDate);
        } else if (codeType == CouponType.Repeat.getValue()) {
            batchResult = doCreateRepeatBatch(acgId, batch, inventory, startDate, endDate);
        } else if (codeType == CouponType.Normal.getValue()) {
            batchResult = doCreateNormalBatch(acgId, startDate, endDate);
        }

        return batchResult.getResult();
    }

    /**
     * Creates a repeat batch from the request's code content and password with the given
     * inventory; remote failure gives E0203001.
     */
    private DubboResult<Long> doCreateRepeatBatch(Long acgId, CouponBatchSummDto batch, long inventory, Date startDate, Date endDate) throws TuiaCoreException {
        if (acgId == null) return DubboResult.successResult(null);

        DubboResult<Long> batchResult = remoteGoodsCouponBackendService.createRepeatBatch(
                GoodsTypeEnum.ADVERT,
                acgId, startDate, endDate, batch.getCodeContent(),
                batch.getCodePd(),
                inventory);
        if (!batchResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.createRepeatBatch failed, the talrevexId=[{}] and because of=[{}]", acgId, batchResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203001);
        }
        return batchResult;
    }

    /**
     * Creates a link batch pointing at the promote URL with the given inventory; remote failure
     * gives E0203001.
     */
    private DubboResult<Long> doCreateLinkBatch(Long acgId, String promoteURL, long inventory, Date startDate, Date endDate) throws TuiaCoreException {
        if (acgId == null) {
            return DubboResult.successResult(null);
        }
        DubboResult<Long> batchResult = remoteGoodsCouponBackendService.createLinkBatch(GoodsTypeEnum.ADVERT, acgId, startDate, endDate,
                promoteURL, inventory);
        if (!batchResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.createLinkBatch failed, the talrevexId=[{}] and because of=[{}]", acgId, batchResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203001);
        }
        return batchResult;
    }

    /**
     * Normal batches are created without codes or inventory here; their codes arrive later from an
     * uploaded file through insertCouponFile.
     */
    private DubboResult<Long> doCreateNormalBatch(Long acgId, Date startDate, Date endDate) throws TuiaCoreException {
        if (acgId == null) {
            return DubboResult.successResult(null);
        }
        DubboResult<Long> batchResult = remoteGoodsCouponBackendService.createNormalBatch(GoodsTypeEnum.ADVERT, acgId, startDate, endDate);
        if (!batchResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.createNormalBatch failed, the talrevexId=[{}] and because of=[{}]", acgId, batchResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203001);
        }
        return batchResult;
    }

    /**
     * 通过商品卷Id查询商品卷批次
     *
     * @param talrevexId
     * @return 商品券批次信息
     */
    private GoodsCouponDto getGoodsBatchDto(Long talrevexId) throws TuiaCoreException {
        // Fetches the advert's link or repeat batch. A null goods id returns null and an
        // unsuccessful call gives E0203004. A successful call may still carry a null result, which
        // isCouponBatchChange treats as no remote batch.
        if (talrevexId == null) {
            return null;
        }
        DubboResult<GoodsCouponDto> goodsBatchDtoResult = remoteGoodsCouponBackendService.findLinkOrRepateCoupon(GoodsTypeEnum.ADVERT, talrevexId);
        if (!goodsBatchDtoResult.isSuccess()) {
            logger.error("[Goods] remoteAdvertCouponGoodsBackendService.findBatchs failed, the talrevexId=[{}], and because of=[{}]", talrevexId, goodsBatchDtoResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203004);
        }
        return goodsBatchDtoResult.getResult();
    }

    /**
     * 更新商品卷
     *
     * @param advertNewCouponGoodsDto
     * @param param
     * @param talrevexId
     * @throws TuiaCoreException
     */
    private void doUpdateCouponGoods(AdvertNewCouponGoodsDto advertNewCouponGoodsDto, ReqUpdateCouponDto param, Long talrevexId) throws TuiaCoreException {
        // Overwrites the loaded goods DTO with request values (limitReceive default 1, blank
        // button text replaced by the default), pushes it remotely under the goods id, then
        // updates the local copy. A remote failure or a local failure both end in E0203010.
        advertNewCouponGoodsDto.setBannerPng(param.getBannerPng());
        advertNewCouponGoodsDto.setCouponName(param.getCouponName());
        advertNewCouponGoodsDto.setCouponRemark(param.getCouponRemark());
        advertNewCouponGoodsDto.setCouponType(param.getCodeType());
        advertNewCouponGoodsDto.setDescription(param.getDescription());
        advertNewCouponGoodsDto.setLimitReceive(param.getLimitReceive() != null ? param.getLimitReceive() : 1);
        advertNewCouponGoodsDto.setPromoteURL(param.getPromoteURL());
        advertNewCouponGoodsDto.setThumbnailPng(param.getThumbnailPng());
        advertNewCouponGoodsDto.setWeixin(param.isWeixin());
        advertNewCouponGoodsDto.setDisplayMenu(param.isSpecialHide());
        String buttonText = StringUtils.isNotBlank(param.getButtonText()) ? param.getButtonText() : DEFAULT_BTN_TEXT;
        advertNewCouponGoodsDto.setButtonText(buttonText);
        advertNewCouponGoodsDto.setAdvertId(param.getAdvertId());

        AdvertCouponGoodsDto advertCouponGoodsDto = BeanTranslateUtil.translateObject(advertNewCouponGoodsDto, AdvertCouponGoodsDto.class);
        advertCouponGoodsDto.setAcgId(talrevexId);
        DubboResult<Boolean> dubboResult = remoteAdvertCouponGoodsBackendService.editAdvertCouponGoods(talrevexId, advertCouponGoodsDto);
        if (dubboResult.isSuccess() && dubboResult.getResult()) {
            try {
                advertCouponGoodsBackendService.updateAdvertCouponBack(advertNewCouponGoodsDto);
            } catch (Exception e) {
                logger.error("advertCouponGoodsBackendService.updateAdvertCouponBack exception advertId:{}", param.getAdvertId(), e);
                throw new TuiaCoreException(ErrorCode.E0203010);
            }
        } else {
            logger.error("[Goods] remoteAdvertCouponGoodsBackendService.editAdvertCouponGoods failed, the talrevexId=[{}], and because of=[{}]", talrevexId, dubboResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203010);
        }
    }

    @Override
    public void updateAdvertCouponBack(AdvertCouponGoodsDto advertCouponGoodsDto, Long advertId) {
        // Upsert of the local backup row: update first, insert when zero rows matched. Errors are
        // logged, not thrown.
        try {
            AdvertCouponBackDO advertCouponBackDO = BeanUtils.copy(advertCouponGoodsDto, AdvertCouponBackDO.class);
            advertCouponBackDO.setAdvertId(advertId);
            advertCouponBackDO.setIsWeixin(advertCouponGoodsDto.isWeixin() ? 1 : 0);
            advertCouponBackDO.setDisplayMenu(advertCouponGoodsDto.isDisplayMenu() ? 1 : 0);

            int updateResult = advertCouponBackDAO.updateAdvertCouponBack(advertCouponBackDO);
            if (updateResult == 0) {
                advertCouponBackDAO.addAdvertCouponBack(advertCouponBackDO);
            }
        } catch (Exception e) {
            logger.error("updateAdvertCouponBack error, advertId=[{}]", advertId, e);
        }
    }


    /**
     * 更新广告落地页跳转链接
     * @param promoteUrlMap
     * @throws TuiaCoreException
     */
    @Override
    public void updateAdvertPromoteUrl(Map<Long,String> promoteUrlMap) throws TuiaCoreException {
        // Applies new promote URLs advert by advert: coupon adverts edit the goods URL, show
        // adverts go through the show handler, and each advert is re-bound to its landing page and
        // has its cache dropped. After the loop, one ADD message lists every advert and URL pair;
        // an exception inside the loop stops it before that message.
        Set<Map.Entry<Long, String>> entries = promoteUrlMap.entrySet();
        List<LandPage> landPageList = new ArrayList<>();
        for (Map.Entry<Long,String> entry: entries) {
            Long advertId = entry.getKey();
            String promotionUrl = entry.getValue();
            AdvertDto advertBaseDto = advertService.selectByIdNotNull(advertId);
            if (advertBaseDto.getAdvertType() == 1 || advertBaseDto.getAdvertType() == 3) {
                updateHdAdvertPromoteUrl(advertId,advertBaseDto,promotionUrl);
            } else if (advertBaseDto.getAdvertType() == 2) {
                ReqUpdateCouponDto dto = new ReqUpdateCouponDto();
                dto.setPromoteURL(promotionUrl);
                updateShowAdvertInfoHandle(dto,advertBaseDto);
            }
            try {
                advertService.bindLandAdvertMapping(advertId, promotionUrl);
            } catch (Exception e) {
                logger.error("更新广告券建立落地页与广告绑定关系异常advertId:{},promotionUrl:{}", advertId, promotionUrl, e);
            }
            baseCacheService.delAdvertCache(advertId, advertBaseDto.getAdvertType(), "updateCoupon");
            landPageList.add(new LandPage(advertId,promotionUrl));
        }
        mqProducer.sendMsg(LandPageTagEnum.ADD.toString(), JSON.toJSONString(new LandPageHolder(landPageList)));
    }

    private void updateHdAdvertPromoteUrl(Long advertId,AdvertDto advertBaseDto,String promotionUrl) throws TuiaCoreException {
        // Only the URL field of the stored goods changes, and review status is not reset here. The
        // cache refresh passes type 1 whatever the advert's type.
        Long talrevexId = advertBaseDto.getTalrevexId();
        AdvertNewCouponGoodsDto advertNewCouponGoodsDto = getGoodsAdvertCouponGoods(advertId);
        advertNewCouponGoodsDto.setPromoteURL(promotionUrl);
        AdvertCouponGoodsDto advertCouponGoodsDto = BeanTranslateUtil.translateObject(advertNewCouponGoodsDto, AdvertCouponGoodsDto.class);
        DubboResult<Boolean> dubboResult = remoteAdvertCouponGoodsBackendService.editAdvertCouponGoods(talrevexId, advertCouponGoodsDto);
        if (dubboResult.isSuccess() && dubboResult.getResult()) {
            try {
                advertCouponGoodsBackendService.updateAdvertCouponBack(advertNewCouponGoodsDto);
            } catch (Exception e) {
                logger.error("advertCouponGoodsBackendService.updateAdvertCouponBack exception advertId:{}", advertId);
                throw new TuiaCoreException(ErrorCode.E0203010);
            }
        } else {
            logger.error("[Goods] remoteAdvertCouponGoodsBackendService.editAdvertCouponGoods failed, the talrevexId=[{}], and because of=[{}]", talrevexId, dubboResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203010);
        }
        baseCacheService.updateValidAdvertIdsCache(advertId, 1, "updateHdAdvertCouponHandle");
        advertInvalidRemindService.advertInvalidRemind(Lists.newArrayList(advertId), AdvertInvalidReasonEnum.ADVERT_CHANGE_WAITING_AUDIT.getType());
    }


    /**
     * 更新对吧商品卷批次基础信息
     *
     * @param talrevexId
     * @param batchId
     * @param param
     * @param destBatch
     */
    private void updateBatchBasicInfo(Long talrevexId, Long batchId, long addInventory, ReqUpdateCouponDto param, CouponBatchSummDto destBatch) throws TuiaCoreException {
        // Pushes batch changes for link batches (URL plus inventory) and repeat batches (code,
        // password plus inventory); other types are left alone. No goods id means no call.
        if (talrevexId == null) {
            return;
        }
        //更新对吧卷批次信息
        if (CouponType.Link.getValue() == param.getCodeType()) {
            DubboResult<Boolean> dubboResult = remoteGoodsCouponBackendService.updateLinkBatch(GoodsTypeEnum.ADVERT, talrevexId, batchId, param.getPromoteURL(), addInventory);
            if (!dubboResult.isSuccess() || !dubboResult.getResult()) {
                logger.error("[Goods] remoteGoodsCouponBackendService.updateLinkBatch failed, the advertId=[{}], and because of=[{}]", param.getAdvertId(), dubboResult.getMsg());
                throw new TuiaCoreException(ErrorCode.E0204013);
            }
        } else if (CouponType.Repeat.getValue() == param.getCodeType()) {
            DubboResult<Boolean> dubboResult = remoteGoodsCouponBackendService.updateRepeatBatch(GoodsTypeEnum.ADVERT,
                    talrevexId, batchId,
                    destBatch.getCodeContent(), destBatch.getCodePd(),
                    addInventory);
            if (!dubboResult.isSuccess() || !dubboResult.getResult()) {
                logger.error("[Goods] remoteGoodsCouponBackendService.updateRepeatBatch failed, the advertId=[{}], and because of=[{}]", param.getAdvertId(), dubboResult.getMsg());
                throw new TuiaCoreException(ErrorCode.E0204013);
            }
        }
    }

    /**
     * 修改商品卷批次
     *
     * @param param
     * @param talrevexId
     * @param goodsCouponDto
     * @param batchId
     * @param paramBatch
     * @throws TuiaCoreException
     */
    private void changeACGType(ReqUpdateCouponDto param, Long talrevexId, GoodsCouponDto goodsCouponDto, Long batchId, CouponBatchSummDto paramBatch) throws TuiaCoreException {
        if (talrevexId == null) {
            return;
        }
        // Turns the requested total into an increment for the remote call, e.g. request 500 and
        // remote total 300 send 200. A missing request inventory (-1) or a remote total of -1
        // sends -1; a missing remote total counts as 0.
        long parmaInventory = paramBatch.getInventory() == null ? -1 : paramBatch.getInventory();
        long goodsInventory = goodsCouponDto.getTotalStock() == null ? 0 : goodsCouponDto.getTotalStock();
        long addInventory = parmaInventory != -1 && goodsInventory != -1 ? (parmaInventory - goodsInventory) : -1;
        //对吧卷信息更新
        updateBatchBasicInfo(talrevexId, batchId, addInventory, param, paramBatch);
    }

    /**
     * 修改广告审核状态
     *
     * @param status
     * @param advertId
     */
    @Override
    public boolean updateCheckStatus(long advertId, int status, String reason, String tagIds) throws TuiaCoreException {

        // 审核拒绝时的有效状态，审核通过时重新计算
        int validStatus = 4;

        AdvertCheckRecordDto acrd = new AdvertCheckRecordDto();
        acrd.setAdvertId(advertId);
        acrd.setReason(reason);

        // Status 2 rejects (check 2, valid status stays 4); any other value approves (check 1) and
        // recomputes validity. The record keeps the reason and is inserted after the caches are
        // refreshed.
        if (2 == status) {
            advertService.updateCheckStatus(advertId, 2);
            acrd.setCheckType(2);
        } else {
            advertService.updateCheckStatus(advertId, 1);
            validStatus = advertCommonService.getValidStatus(advertId);
            acrd.setCheckType(1);
        }
        advertService.updateValidStatus(advertId, validStatus);
        // 修改缓存
        AdvertDto advertDto = advertService.selectById(advertId);
        baseCacheService.updateValidAdvertIdsCache(advertId, advertDto.getAdvertType(), "updateCheckStatus");
        baseCacheService.delAdvertCache(advertId, advertDto.getAdvertType(), "updateValidStatus");

        // 记录审核结果
        advertCheckRecordService.insert(acrd);
        return true;
    }


    /**
     * 更新广告等级
     *
     * @param index
     * @param advertId
     */
    @Override
    public boolean updateAdvertLevel(int index, long advertId) throws TuiaCoreException {
        // Moves an advert to position index in the valid-advert page order by giving it a level
        // and level time between its new neighbours. pageSize 1 makes each query fetch a single
        // row.
        ReqPageQueryAdverts pageQuery = new ReqPageQueryAdverts();
        pageQuery.setRowStart(index);
        pageQuery.setPageSize(1);
        pageQuery.setValidStatus(1);
        List<AdvertDto> validAdverts = advertService.pageQuery(pageQuery);
        Long level = System.currentTimeMillis();
        Long levelUpdateTime = level;
        if (CollectionUtils.isNotEmpty(validAdverts)) {
            AdvertDto advertsDO = advertService.selectByIdNotNull(advertId);
            Long srcLevel = advertsDO.getLevel();
            Long srcLevelUpdateTime = advertsDO.getLevelUpdateTime();

            Long destlevel = validAdverts.get(0).getLevel();
            Long destlevelUpdateTime = validAdverts.get(0).getLevelUpdateTime();

            // When the advert's level is not above the row at index (unless levels tie and its
            // time is earlier), it goes between index and index+1. The new level is the average,
            // e.g. 100 and 60 give (160)>>1 = 80; with no next row it averages with the current
            // millis.
            if (srcLevel <= destlevel &&
                    !(srcLevel.equals(destlevel) && srcLevelUpdateTime < destlevelUpdateTime)) {
                pageQuery.setRowStart(index + 1);
                pageQuery.setPageSize(1);
                validAdverts = advertService.pageQuery(pageQuery);
                if (CollectionUtils.isNotEmpty(validAdverts)) {
                    level = (destlevel + validAdverts.get(0).getLevel()) >> 1;
                    levelUpdateTime = (destlevelUpdateTime + validAdverts.get(0).getLevelUpdateTime()) >> 1;
                } else {
                    level = (destlevel + level) >> 1;
                    levelUpdateTime = (destlevelUpdateTime + levelUpdateTime) >> 1;
                }
            } else if (index == 0) {
                level = destlevel >> 1;
                levelUpdateTime = levelUpdateTime << 3;
            } else {
                // Otherwise it averages with the row just before index.
                pageQuery.setRowStart(index - 1);
                pageQuery.setPageSize(1);
                validAdverts = advertService.pageQuery(pageQuery);
                level = (destlevel + validAdverts.get(0).getLevel()) >> 1;
                levelUpdateTime = (destlevelUpdateTime + validAdverts.get(0).getLevelUpdateTime()) >> 1;
            }
        }
        return advertService.updateAdvertLevel(advertId, level, levelUpdateTime);
    }

    /**
     * 上传卷码文件
     *
     * @param advertId
     * @param uploadRecordId
     * @return 导入结果
     */
    @Override
    public RspInsertCouponFileDto insertCouponFile(long advertId, long uploadRecordId) throws TuiaCoreException {

        // Starts importing an uploaded code file into the advert's batch and returns at once.
        // Counts stay "0" and importFinished false; the caller polls queryImportCouponCount with
        // the returned log id. Show adverts (type 2) and already imported files get a finished
        // result with zero counts.
        RspInsertCouponFileDto icfr = new RspInsertCouponFileDto();
        String errorListSize = "0";
        String addNum = "0";

        AdvertDto advertsDO = advertService.selectByIdNotNull(advertId);
        if (advertsDO.getAdvertType() == 2) {
            icfr.setAddCount(addNum);
            icfr.setRepeatCount(errorListSize);
            icfr.setImportFinished(true);
            return icfr;
        }
        //是否导入过该文件
        CouponUpldRecordDO couponUpldRecordDO = couponUpldRecordService.selectById(uploadRecordId);
        // isFileImported also writes the record's status (1 or 0) as a side effect.
        if (isFileImported(advertId, uploadRecordId, couponUpldRecordDO)) {
            logger.error(" the file had imported, advertId=[{}] uploadRecordId=[{}]", advertId, uploadRecordId);
            icfr.setAddCount(addNum);
            icfr.setRepeatCount(errorListSize);
            icfr.setImportFinished(true);
            return icfr;
        }

        //判定文件是否符合格式
        String remoteFilePath = couponUpldRecordDO.getFileUrl();
        // Downloads and checks the whole file before the remote import; a bad line throws
        // E0201016.
        checkFileFormat(remoteFilePath);

        //调用对吧接口将卷码导入商品系统
        Long importLogId = 0L;
        try {
            // The goods service reads the file from its URL into the batch stored on the upload
            // record.
            DubboResult<Long> dubboResult = remoteGoodsCouponBackendService.importNormalCoupons(GoodsTypeEnum.ADVERT, advertsDO.getTalrevexId(), couponUpldRecordDO.getCouponBatchId(), couponUpldRecordDO.getFileUrl());
            if (!dubboResult.isSuccess()) {
                logger.error("the remoteGoodsCouponBackendService.importNormalCoupons failed, advertId=[{}]", advertId);
                throw new TuiaCoreException(ErrorCode.E0203017);
            }
            importLogId = dubboResult.getResult();
        } catch (Exception e) {
            // Any exception here is reported as E0203017.
            logger.error("the remoteGoodsCouponBackendService have error, reason:[{}]", e);
            throw new TuiaCoreException(ErrorCode.E0203017);
        }
        //更新文件导入标识
        couponUpldRecordService.updateById(uploadRecordId, 1, advertId, couponUpldRecordDO.getCouponBatchId());
        //判定是否导入成功
        checkImportCouponFile(importLogId, advertId, advertsDO.getValidStatus(), advertsDO.getAdvertType());

        icfr.setAddCount(addNum);
        icfr.setRepeatCount(errorListSize);
        icfr.setImportFinished(false);
        icfr.setGoodsBatchImportLogId(importLogId);

        return icfr;
    }

    /**
     * 使用子线程判定卷码文件是否导入成功
     *
     * @param importLogId
     * @param advertId
     * @param srcValid
     * @param advertType
     */
    private void checkImportCouponFile(Long importLogId, Long advertId, int srcValid, Integer advertType) {
        // Background thread that polls the import log every 3 seconds until it is finished, then
        // recomputes validity against srcValid and refreshes caches. A TuiaCoreException from
        // polling or an interruption ends the loop with a log line.
        Thread t = new Thread(() -> {
            try {
                boolean sing = true;
                while (sing) {
                    RspInsertCouponFileDto rsp = queryImportCouponCount(importLogId);
                    if (rsp.isImportFinished()) {
                        int nowStatus = advertCommonService.getValidStatus(advertId);
                        updateValidStatus(advertId, srcValid, nowStatus);
                        if (srcValid != nowStatus) {
                            baseCacheService.updateValidAdvertIdsCache(advertId, advertType, "checkImportCouponFile");
                        }
                        baseCacheService.delAdvertCache(advertId, advertType, "checkImportCouponFile");
                        sing = false;
                    }
                    Thread.sleep(3000);
                }
            } catch (TuiaCoreException | InterruptedException e) {
                logger.error(" checkInsertCouponFile error, the importLogId=[{}] because=[{}]", importLogId, e);
            }
        });
        t.start();
    }

    /**
     * 查询卷码导入情况
     *
     * @param goodsBatchImportLogId
     * @return 导入数量及是否完成
     */
    @Override
    public RspInsertCouponFileDto queryImportCouponCount(Long goodsBatchImportLogId) throws TuiaCoreException {
        // Reads the import log: finished means successCount is non-null, and missing counts show
        // as "0". A null Dubbo result or any exception gives E0203018.
        RspInsertCouponFileDto icfr = new RspInsertCouponFileDto();
        String errorListSize = "0";
        String addNum = "0";
        boolean isImportFinished = false;

        GoodsBatchImportLogDto goodsBatchImportLogDto = null;
        try {
            DubboResult<GoodsBatchImportLogDto> result = remoteGoodsCouponBackendService.findBatchImportLog(goodsBatchImportLogId);
            if (result == null) {
                logger.error("the remoteGoodsCouponBackendService.findBatchImportLog have error, the goodsBatchImportLogId=[{}]", goodsBatchImportLogId);
                throw new TuiaCoreException(ErrorCode.E0203018);
            }
            goodsBatchImportLogDto = result.getResult();
            addNum = goodsBatchImportLogDto.getSuccessCount() == null ? "0" : goodsBatchImportLogDto.getSuccessCount() + "";
            errorListSize = goodsBatchImportLogDto.getFailCount() == null ? "0" : goodsBatchImportLogDto.getFailCount() + "";
            isImportFinished = goodsBatchImportLogDto.getSuccessCount() != null;
        } catch (Exception e) {
            logger.error("the remoteGoodsCouponBackendService.findBatchImportLog have error, the goodsBatchImportLogId=[{}] reason:[{}]", goodsBatchImportLogId, e);
            throw new TuiaCoreException(ErrorCode.E0203018);
        }
        icfr.setAddCount(addNum);
        icfr.setGoodsBatchImportLogId(goodsBatchImportLogId);
        icfr.setImportFinished(isImportFinished);
        icfr.setRepeatCount(errorListSize);
        return icfr;
    }

    /**
     * 判定文件是否导入
     *
     * @param advertId
     * @param uploadRecordId
     * @param couponUpldRecordDO
     * @return boolean
     */
    private boolean isFileImported(Long advertId, Long uploadRecordId, CouponUpldRecordDO couponUpldRecordDO) throws TuiaCoreException {
        // Decides by file name: when getAmount counts this name for the advert, the record is
        // marked imported and true is returned; otherwise its status is reset to 0.
        boolean sign = false;
        if (couponUpldRecordService.getAmount(couponUpldRecordDO.getFileName(), advertId) > 0) {
            couponUpldRecordService.updateById(uploadRecordId, 1, advertId, couponUpldRecordDO.getCouponBatchId());
            sign = true;
        } else {
            couponUpldRecordService.updateById(uploadRecordId, 0, advertId, couponUpldRecordDO.getCouponBatchId());
        }
        return sign;
    }

    /**
     * 判定文件格式是否正确，不正确时抛出异常
     *
     * @param remoteFilePath
     */
    private void checkFileFormat(String remoteFilePath) throws TuiaCoreException {
        // Fetches the file text by HTTP GET and checks each line split on tabs; read errors give
        // E0002006.
        String str = null;
        Set<String> couponSet = Sets.newHashSet();
        Map<String, String> couponMap = new HashMap<>();
        try {
            str = HttpConnectionUtils.readContentFromGet(remoteFilePath);
            BufferedReader reader = new BufferedReader(new StringReader(str));
            int textLine = 1;
            while ((str = reader.readLine()) != null) {
                textLine++;
                String[] temStr = str.split("\t");
                doCheckFileFormat(temStr, textLine, couponSet, couponMap);
            }
        } catch (IOException e) {
            logger.error("the readContentFromGet have error", e);
            throw new TuiaCoreException(ErrorCode.E0002006);
        }
    }

    private void doCheckFileFormat(String[] temStr, int textLine, Set<String> couponSet, Map<String, String> couponMap) throws TuiaCoreException {
        // One column is a code, two columns are code and password, and each must pass
        // validateCouponCode; more than two columns give E0201016. Example: "ABC123\tPWD9" is a
        // valid two-column line if both parts pass.
        if (temStr.length > 2) {
            logger.error("the length of line greate 2, textLine=[{}]", textLine);
            throw new TuiaCoreException(ErrorCode.E0201016);
        } else if (temStr.length == 1) {
            if (!ValidateTool.validateCouponCode(temStr[0])) {
                logger.error("the format error, textLine=[{}]", textLine);
                throw new TuiaCoreException(ErrorCode.E0201016);
            } else {
                couponMap.put(temStr[0], null);
                couponSet.add(temStr[0]);
            }
        } else {
            if (!ValidateTool.validateCouponCode(temStr[0])
                    || !ValidateTool.validateCouponCode(temStr[1])) {
                logger.error("the format error, textLine=[{}]", textLine);
                throw new TuiaCoreException(ErrorCode.E0201016);
            }
            couponMap.put(temStr[0], temStr[1]);
            couponSet.add(temStr[0]);
        }
    }

    /**
     * 删除广告计划
     *
     * @param advertPlanId
     * @return java.lang.Boolean
     */
    @Override
    public Boolean deleteAdvertPlan(Long advertPlanId) throws TuiaCoreException {
        // -1 (no plan) returns false without changes. Otherwise the plan is deleted and then each
        // of its adverts through deleteAdvert, so an advert that cannot be deleted stops the loop
        // with E0204003.
        if (advertPlanId == -1) {
            return Boolean.FALSE;
        }
        advertPopularizePlanService.deleteAdvertPlan(advertPlanId);
        List<AdvertDto> dtos = advertService.selectAdvertByAdvertPlanId(advertPlanId);
        for (AdvertDto dto : dtos) {
            deleteAdvert(dto.getAdvertId());
        }
        return Boolean.TRUE;
    }

    /**
     * 删除广告
     *
     * @param advertId
     * @return boolean
     */
    @Override
    public boolean deleteAdvert(long advertId) throws TuiaCoreException {

        // 如果广告存在组别，则删除组别
        GroupMemberDO groupMemberDO = groupMemberService.selectByAdvertId(advertId);
        // Group membership and white-list bindings are removed before the advert row.
        if (groupMemberDO != null) {
            groupMemberService.deleteById(groupMemberDO.getId());
        }

        // 更新相关关联app红包
        List<Long> beforeDelAppIds = appWhiteListService.selectAppIdsByAdvert(advertId);
        if (CollectionUtils.isNotEmpty(beforeDelAppIds)) {
            // 解绑关联app广告
            appWhiteListService.deleteByAdvertId(advertId);
            //刷新白名单配置
            baseCacheService.batchDelAppWhiteListCache(beforeDelAppIds);
            // 查询修改之后关联的app数量
            List<Long> afterDelAppIds = appWhiteListService.selectAppIdsByAppIds(beforeDelAppIds);
            // Apps that had this advert and now have no bindings left, e.g. before {10, 11}, after
            // {11} gives {10}.
            Sets.SetView<Long> delAppIds = Sets.difference(new HashSet<>(beforeDelAppIds), new HashSet<>(afterDelAppIds));
            List<Long> delAppIdList = new ArrayList<>(delAppIds);
            updateLuckybagStatus(delAppIdList);
        }

        // 删除广告
        if (!advertService.delete(advertId)) {
            // A false delete result means no advert row was removed; reported as E0204003.
            logger.error("the advert=[{}] is not exist", advertId);
            throw new TuiaCoreException(ErrorCode.E0204003);
        }
        return true;
    }

    /**
     * 更新渠道信息关联的关闭红包
     *
     * @param delAppIdList
     * @throws TuiaCoreException
     */
    private void updateLuckybagStatus(List<Long> delAppIdList) throws TuiaCoreException {
        // Empty input does nothing; otherwise the apps returned by selectAppIdsByClosebag(ids, 0)
        // are updated with flag 1.
        if (CollectionUtils.isNotEmpty(delAppIdList)) {
            //查询wl中app_id 设定不出红包 并且 渠道信息配置关闭红包
            List<Long> targetAppIds = appService.selectAppIdsByClosebag(delAppIdList, 0);
            //将查询到的跟新关闭红包
            if (CollectionUtils.isNotEmpty(targetAppIds)) {
                appService.updateAppByIdsAndBag(targetAppIds, 1);
            }
        }
    }

    /**
     * @param req
     * @return 广告列表
     */
    @Override
    public List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException {
        // Agents and admin employees see adverts of the accounts matched by email, company and
        // agent (none gives an empty list); operators and advertisers query with the request as
        // given. When both tests hold, the second query replaces the first result.
        int userType = req.getUserType();
        Long roleId = req.getRoleId();
        Long agentId = req.getAgentId();
        List<AdvertDto> adIds = new ArrayList<>();

        if (isAgent(userType) || isAdmin(userType, roleId)) {
            // 根据代理商Id（agentId），commpanyName和email条件构建账户列表
            List<Long> aderIds = accountService.selectAderIds(req.getEmail(), req.getCompanyName(), agentId);
            if (CollectionUtils.isEmpty(aderIds)) {
                return ListUtils.EMPTY_LIST;
            }
            // Clearing accountId makes the query use the resolved account list.
            req.setAccountId(null);
            req.setAderIds(aderIds);
            adIds = advertService.getIdsOfAdvertiser(req);
        }

        // 运营或者广告主角色
        if (RoleType.TUIA_ADVER_OPERATOR.getRoleType() == roleId || AccountType.ADVERTISER.getAccountType() == userType) {
            adIds = advertService.getIdsOfAdvertiser(req);
        }
        return adIds;
    }


    @Override
    public List<AdvertDto> getNeedFixAdvertiserAdvertList(ReqGetAdvertIds req) throws TuiaCoreException {
        // Same roles as getAdvertIdsOfAdvertiser, but the matched accounts are split. Regular
        // accounts get the normal query, and accounts in the fix set get getFixAdvertIds with a
        // fix date; the two lists are joined. The fix set and date come from moveFixData for an
        // agent it lists, else from the static constants.
        int userType = req.getUserType();
        Long roleId = req.getRoleId();
        Long agentId = req.getAgentId();
        List<AdvertDto> adIds = new ArrayList<>();
        if (isAgent(userType) || isAdmin(userType, roleId)) {
            // 根据commpanyName和email条件构建账户列表
            List<AccountDto> accountList = accountService.selectAdvertiserList(req.getEmail(), req.getCompanyName(),null);
            if (CollectionUtils.isEmpty(accountList)) {
                return Collections.emptyList();
            }
            MoveFixData moveFixData = remoteAccountDataService.getMoveNeedFixData();

            // Regular accounts: same agent and not in the static fix list.
            List<Long> accountIds = accountList.stream().filter(x -> x.getAgentId().equals(agentId)
                    && !PinxxConstant.ACCOUNT_IDS.contains(x.getId())).map(BaseDto::getId).collect(Collectors.toList());

            // For an agent listed in moveFixData, its own fix list replaces the static one.
            if(moveFixData.isMoveAgent(agentId)){
                accountIds = accountList.stream().filter(x -> x.getAgentId().equals(agentId)
                        && !moveFixData.getFixAccountIds(agentId).contains(x.getId())).map(BaseDto::getId).collect(Collectors.toList());
            }

            req.setAderIds(accountIds);
            adIds = advertService.getIdsOfAdvertiser(req);

            // Fix accounts are picked from the full account list by membership in the fix set
            // alone.
            List<Long> fixAccountIds = accountList.stream().filter(x -> PinxxConstant.ACCOUNT_IDS.contains(x.getId())).map(BaseDto::getId).collect(Collectors.toList());
            req.setFixDate(PinxxConstant.DATE_LIMIT);
            if(moveFixData.isMoveAgent(agentId)){
                fixAccountIds = accountList.stream().filter(x -> moveFixData.getFixAccountIds(agentId).contains(x.getId())).map(BaseDto::getId).collect(Collectors.toList());
                req.setFixDate(moveFixData.getFixDate(agentId));
            }
            if (CollectionUtils.isNotEmpty(fixAccountIds)) {
                req.setAccountId(null);
                req.setAderIds(fixAccountIds);
                List<AdvertDto> fixAdvertList = advertService.getFixAdvertIds(req);
                if (CollectionUtils.isNotEmpty(fixAdvertList)) {
                    adIds.addAll(fixAdvertList);
                }

            }
        }

        // 运营或者广告主角色
        if (RoleType.TUIA_ADVER_OPERATOR.getRoleType() == roleId || AccountType.ADVERTISER.getAccountType() == userType) {
            adIds = advertService.getIdsOfAdvertiser(req);
        }
        return adIds;
    }

    private boolean isAgent(int userType) {
        return AccountType.AGENT.getAccountType() == userType;
    }

    private boolean isAdmin(int userType, Long roleId) {
        // Admin means the admin role id together with the employee account type.
        return (RoleType.TUIA_ADVER_ADMIN.getRoleType() == roleId
                && AccountType.EMPLOYEE.getAccountType() == userType);
    }

    /**
     * 分页查询广告信息
     *
     * @param req
     * @return 广告分页数据
     */
    @Override
    public PageDto<AdvertDto> selectAdvertPageList(ReqPageQueryAdverts req) throws TuiaCoreException {
        // Counts first and loads a page only when the total is non-zero and at least rowStart;
        // e.g. total 20 with rowStart 40 returns the count with an empty list. No matching
        // accounts returns a zero page.
        int userType = req.getUserType();
        Long roleId = req.getRoleId();
        Long agentId = req.getAgentId();
        List<AdvertDto> advertList = new ArrayList<>();
        int totalAmount = 0;
        if (isAgent(userType) || isAdmin(userType, roleId)) {
            // 根据条件获取账户Id列表
            List<Long> aderIds = accountService.selectAderIds(req.getEmail(), req.getCompanyName(), agentId);
            if (CollectionUtils.isEmpty(aderIds)) {
                return new PageDto<>(0, advertList, req.getPageSize());
            }
            totalAmount = advertService.selectAdvertPageAmount(req, aderIds);
            if (totalAmount != 0 && totalAmount >= req.getRowStart()) {
                advertList = advertService.selectAdvertPageData(req, aderIds);
            }
        }
        // 运营或者广告主角色
        if (RoleType.TUIA_ADVER_OPERATOR.getRoleType() == roleId || AccountType.ADVERTISER.getAccountType() == userType) {
            totalAmount = advertService.pageQueryAmount(req);
            if (totalAmount != 0 && totalAmount >= req.getRowStart()) {
                advertList = advertService.pageQuery(req);
            }
        }
        return new PageDto<>(totalAmount, advertList, req.getPageSize());
    }

    @Override
    public void updateAdvertPutTime(List<AdvertPlanPeriodDto> periods, Long advertId, Long advertPackageId) {
        // Public entry to the period diff with an explicit package id.
        doUpdatePeriod(periods, advertId, advertPackageId);
    }

    @Override
    public Integer initEsData(Boolean reIndex) throws TuiaCoreException, IOException {

        // Full rebuild under the init lock (60 seconds). Items for all valid adverts are built
        // first, then the index is initialised (reIndex passed through) and the items added in one
        // call. When the lock is already held nothing runs; the method returns 0 either way.
        lockRedisKey(stringRedisTemplate, LOCK_INIT_ES, 60, () -> {
            List<AdvertDto> advertDtoList = advertService.getByValidStatus(1);
            List<AdvOrientationItem> advOrientationItemList = Lists.newArrayList();
            for (AdvertDto advertDto : advertDtoList) {
                advOrientationItemList.addAll(buildAdvEsList(advertDto, INIT_ES));
            }
            advertService.initIndex(reIndex);
            return advertService.addList(advOrientationItemList);
        });
        return 0;
    }


    @Override
    public void lockRedisKey(StringRedisTemplate stringRedisTemplate, String redisKey, Integer lockTime, Callable<Boolean> fun) {
        // setIfAbsent claims the key with the key as value, the expiry is set after the claim, and
        // the key is deleted after the callable whether it returned or threw. Callable exceptions
        // are logged, not rethrown; its Boolean result is ignored.
        Boolean result = stringRedisTemplate.opsForValue().setIfAbsent(redisKey, redisKey);
        if (result) {
            stringRedisTemplate.expire(redisKey, lockTime, TimeUnit.SECONDS);
            try {
                fun.call();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
            stringRedisTemplate.delete(redisKey);
        }
    }

    private List<AdvOrientationItem> buildAdvListBase(AdvertDto advertDto, Integer type) throws TuiaCoreException {
        // Builds one index item per enabled, non-direct orientation package. Only adverts of type
        // 1 with valid status 1 produce items; a null or any other advert gives an empty list.
        // Tags, URL tags and the coupon promote URL are loaded once per advert and shared by its
        // packages.
        List<AdvOrientationItem> advOrientationItemList = Lists.newArrayList();
        if (advertDto == null) {
            return advOrientationItemList;
        }
        if (advertDto.getAdvertType() != 1) {
            return advOrientationItemList;
        }
        if (!advertDto.getValidStatus().equals(1)) {
            return advOrientationItemList;
        }
        List<AdvertOrientationPackageDto> advertOrientationPackageDtoList = advertOrientationPackageService.selectAllByAdvertId(advertDto.getId());
        String promoteUrl;
        if (advertDto.getAdvertType() == 2) {
            promoteUrl = advertDto.getPromoteUrl();
        } else {
            // Coupon adverts take the promote URL from the coupon goods; a missing goods record
            // throws.
            promoteUrl = getGoodsAdvertCouponGoods(advertDto.getAdvertId()).getPromoteURL();
        }
        List<String> advtags = Lists.newArrayList();
        String defaultBannedTags = "";
        AdvertTagDto advertTagDto = advertTagService.selectByAdvertId(advertDto.getId());
        if (advertTagDto != null) {
            // Advert-level banned tags feed the default package; "-2" there falls back to
            // advertBannedTagNums.
            defaultBannedTags = advertTagDto.getBannedTagNums();
            if (INTERSECTION_NULL.equals(defaultBannedTags)) {
                defaultBannedTags = advertTagDto.getAdvertBannedTagNums();
            }
            // matchTagNums such as "a, b,,c" become ["a","b","c"].
            advtags = Splitter.on(',').trimResults().omitEmptyStrings().
                    splitToList(MoreObjects.firstNonNull(advertTagDto.getMatchTagNums(), ""));
        }
        String advertBannedTagNums = advertTagDto == null ? "" : advertTagDto.getAdvertBannedTagNums();

        // URL tags of the advert from the resource tag service; a null DTO gives no tags.
        ResourceTagsDto resourceTagsDto = remoteResourceTagsService.selectResourceTagsById(advertDto.getId(), ResourceTagsTypeEnum.AD).getResult();
        String promoteUrlTagNumsStr = Optional.ofNullable(resourceTagsDto).map(ResourceTagsDto::getTagNums).orElse(null);
        List<String> promoteUrlTagNums = StringTool.getStringListByStr(promoteUrlTagNumsStr);

        for (AdvertOrientationPackageDto advertOrientationPackageDto : advertOrientationPackageDtoList) {

            // Disabled packages (enableStatus 0) and direct-put packages produce no item.
            if (advertOrientationPackageDto.getEnableStatus().equals(0)
                    || advertOrientationPackageDto.getPkgPutType().equals(PkgPutTypeEnum.DIRECT_TYPE.getCode())) {
                continue;
            }

            Long orientationId = advertOrientationPackageDto.getId();

            // The default package is indexed under orientation id 0 and uses the advert-level
            // banned tags.
            if (advertOrientationPackageDto.getIsDefault() == 1) {
                orientationId = 0L;
                advertOrientationPackageDto.setBannedTagNums(defaultBannedTags);
            }

            AdvOrientationItem advOrientationItem = new AdvOrientationItem();

            advOrientationItem.setAdvertId(advertDto.getId());
            advOrientationItem.setAdvertType(advertDto.getAdvertType());
            advOrientationItem.setAccountId(advertDto.getAccountId());
            advOrientationItem.setOcpcFirst(advertDto.getOcpcFirst());
            advOrientationItem.setOrientationId(orientationId);
            advOrientationItem.setAgeStart(0);
            advOrientationItem.setAgeEnd(100);
            // An age region "18-35" gives ageStart 18 and ageEnd 35; with no region the item keeps
            // 0–100.
            if (!Strings.isNullOrEmpty(advertOrientationPackageDto.getAgeRegion())) {
                List<Integer> ageList = Splitter.on('-').trimResults().omitEmptyStrings().
                        splitToList(advertOrientationPackageDto.getAgeRegion())
                        .stream().mapToInt(Integer::parseInt).boxed().collect(Collectors.toList());
                advOrientationItem.setAgeStart(ageList.get(0));
                advOrientationItem.setAgeEnd(ageList.get(1));
            }
            String banerTags = advertOrientationPackageDto.getBannedTagNums();
            // A package value of "-2" means use the advert's banned tags.
            if (INTERSECTION_NULL.equals(banerTags)) {
                banerTags = advertBannedTagNums;
            }

            advOrientationItem.setBannedTags(Splitter.on(',').trimResults().omitEmptyStrings().
                    splitToList(MoreObjects.firstNonNull(banerTags, "")));

            advOrientationItem.setAdvertTags(advtags);
            advOrientationItem.setPromoteUrlTags(promoteUrlTagNums);

            // allShieldTags holds banned, advert and URL tags; globalShieldTags leaves out banned
            // tags and is what getConfigItemValues matches advert-tag and URL-tag rules against.
            List<String> allShieldTags = Lists.newArrayList();
            List<String> globalShieldTags = Lists.newArrayList();
            List<String> bannedTags = Splitter.on(',').trimResults().omitEmptyStrings().
                    splitToList(MoreObjects.firstNonNull(banerTags, ""));
            if (CollectionUtils.isNotEmpty(bannedTags)) {
                allShieldTags.addAll(bannedTags);
            }
            if (CollectionUtils.isNotEmpty(advtags)) {
                allShieldTags.addAll(advtags);
                globalShieldTags.addAll(advtags);
            }
            if (CollectionUtils.isNotEmpty(promoteUrlTagNums)) {
                allShieldTags.addAll(promoteUrlTagNums);
                globalShieldTags.addAll(promoteUrlTagNums);
            }
            advOrientationItem.setAllShieldTags(allShieldTags);
            advOrientationItem.setGlobalShieldTags(globalShieldTags);
            advOrientationItem.setChargeType(advertOrientationPackageDto.getChargeType());
            // Missing fees become 0.
            advOrientationItem.setCpaPrice(MoreObjects.firstNonNull(advertOrientationPackageDto.getCpaFee(), 0L));
            advOrientationItem.setCpcPrice(MoreObjects.firstNonNull(advertOrientationPackageDto.getFee(), 0L));
            advOrientationItem.setPromoteUrl(promoteUrl);
            advOrientationItem.setNetworkTypes(splitOrdefault(advertOrientationPackageDto.getNetworkType(), "-1"));
            advOrientationItem.setOperators(splitOrdefault(advertOrientationPackageDto.getOperators(), "-1"));
            advOrientationItem.setPhoneLevels(splitOrdefault(advertOrientationPackageDto.getPhoneLevel(), "-1"));
            // The package sex string is parsed to an int: 1 is male, 2 female, anything else "-1".
            advOrientationItem.setSex(handleSex(Integer.valueOf(advertOrientationPackageDto.getSex())));
            advOrientationItem.setWorkState(handleWorkState(advertOrientationPackageDto.getWorkState()));
            advOrientationItem.setBudgetPerDay(advertOrientationPackageDto.getBudgetPerDay());
            // Document id "advertId|orientationId", e.g. "42|0" for the default package; addEsData
            // splits it back.
            advOrientationItem.setId(advertDto.getId().toString() + "|" + orientationId.toString());
            advOrientationItem.setPackageType(advertOrientationPackageDto.getPackageType());
            advOrientationItem.setActivityType(StringTool.getStringListByStr(advertOrientationPackageDto.getActivityType()));

            List<String> bannedAppFlowType = new ArrayList<>(splitOrdefault(advertOrientationPackageDto.getBannedAppFlowType(), "-1"));
            // When the bare OTHER code is present, it is replaced by one "OTHER.os" entry per
            // AppFlowOS value, so OTHER traffic on every OS is banned.
            if (bannedAppFlowType.contains(AppFlowPlatform.OTHER.getCode().toString())) { // 屏蔽其他包流量时，其他包流量下的定向全屏蔽
                Stream.of(AppFlowOS.values())
                        .forEach(appFlowOS ->
                                bannedAppFlowType.add(AppFlowPlatform.OTHER.getCode() + "." + appFlowOS.getCode()));
                bannedAppFlowType.remove(AppFlowPlatform.OTHER.getCode().toString());
            }

            advOrientationItem.setBannedAppFlowType(bannedAppFlowType);
            advOrientationItem.setAppFlowType(splitOrdefault(advertOrientationPackageDto.getAppFlowType(), "-1"));
            advOrientationItem.setBrandName(splitOrdefault(advertOrientationPackageDto.getBrandName(), "-1"));
            advOrientationItem.setSource(advertDto.getSource());
            // Fills weight, platform, regions, join numbers and periods from the package's stored
            // rule hit or from the package itself.
            setGlobalHitValue(advOrientationItem, advertOrientationPackageDto, advertDto);
            advOrientationItemList.add(advOrientationItem);
        }
        return advOrientationItemList;
    }

    /**
     * Null-safe wrapper with no global rule replacement, used by contributeAdvOrientationItems.
     */
    private List<AdvOrientationItem> buildAdvList(AdvertDto advertDto, Integer type) throws TuiaCoreException {
        List<AdvOrientationItem> advOrientationItems = this.buildAdvListBase(advertDto, type);
        return null == advOrientationItems ? Collections.emptyList() : advOrientationItems;
    }

    private List<AdvOrientationItem> buildAdvEsList(AdvertDto advertDto, Integer type) throws TuiaCoreException {
        // OTHER_ES items also pass through updateAdvOrientationByAdvert, which rewrites fields
        // from matching global rules and logs hits; INIT_ES items are returned as built.
        List<AdvOrientationItem> advOrientationItemList = this.buildAdvListBase(advertDto, type);
        if (OTHER_ES.equals(type)) {
            advOrientationItemList = this.updateAdvOrientationByAdvert(advOrientationItemList, type);
        }
        return advOrientationItemList;
    }

    public void setGlobalHitValue(AdvOrientationItem advOrientationItem, AdvertOrientationPackageDto advertOrientationPackageDto, AdvertDto advertDto) {
        // hitStatus 1 means the package has a stored rule hit. Its hitValue JSON maps config item
        // codes, as strings, to either "-2" or a JSON array string. Each field takes the hit value
        // when present and falls back to the package's own value otherwise.
        BigDecimal advertWeight = null;
        List<String> joinNums = null;
        List<String> platForm = null;
        JSONArray pushDate = null;
        List<String> regions = null;
        if (advertOrientationPackageDto.getHitStatus() == 1) {
            //获取命中的定向值
            JSONObject hitValue = JSONObject.parseObject(advertOrientationPackageDto.getHitValue());
            String advertWeightStr = getGlobalFlowHitValue(hitValue, GlobalConfigItemEnum.ADVERT_WEIGHT.getCode());
            if (StringUtils.isNotBlank(advertWeightStr)) {
                // Weight arrives as [{"weight":0.8}]; only the first element is read.
                JSONObject advertWeightJson = (JSONObject) JSON.parseArray(advertWeightStr).get(0);
                advertWeight = advertWeightJson.getBigDecimal("weight");
            }

            String joinNumsStr = getGlobalFlowHitValue(hitValue, GlobalConfigItemEnum.JOIN_NUMS.getCode());
            // "-2" is kept as a one-element list so the item carries the empty-intersection
            // marker.
            if (INTERSECTION_NULL.equals(joinNumsStr)) {
                joinNums = Collections.singletonList(INTERSECTION_NULL);
            } else if (StringUtils.isNotBlank(joinNumsStr)) {
                JSONObject joinNumsJson = (JSONObject) JSON.parseArray(joinNumsStr).get(0);
                joinNums = StringTool.getStringListByStr(joinNumsJson.getString("pushOrder"));
            }

            String platFormStr = getGlobalFlowHitValue(hitValue, GlobalConfigItemEnum.PLAT_FORM.getCode());
            if (INTERSECTION_NULL.equals(platFormStr)) {
                platForm = Collections.singletonList(INTERSECTION_NULL);
            } else if (StringUtils.isNotBlank(platFormStr)) {
                JSONObject platFormJson = (JSONObject) JSON.parseArray(platFormStr).get(0);
                platForm = StringTool.getStringListByStr(platFormJson.getString("operateSystem"));
            }

            String pushDateStr = getGlobalFlowHitValue(hitValue, GlobalConfigItemEnum.PUSH_DATE.getCode());
            // Periods: "-2" gives no period bytes and isChangePeriodList -2; a JSON list gives a
            // gzip-plus-Base64 period list and flag 1; absent gives null bytes and flag 0.
            if (StringUtils.isNotBlank(pushDateStr) && !INTERSECTION_NULL.equals(pushDateStr)) {
                pushDate = JSON.parseArray(pushDateStr);
            }

            String regionsStr = getGlobalFlowHitValue(hitValue, GlobalConfigItemEnum.REGION_IDS.getCode());
            if (INTERSECTION_NULL.equals(regionsStr)) {
                regions = Collections.singletonList(INTERSECTION_NULL);
            } else if (StringUtils.isNotBlank(regionsStr)) {
                JSONObject regionsJson = (JSONObject) JSONArray.parseArray(regionsStr).get(0);
                regions = StringTool.getStringListByStr(regionsJson.getString("regions"));
            }
            //更新定向objects
            advOrientationItem.setAdvertWeight(advertWeight == null ? advertDto.getAdvertWeight() : advertWeight);
            advOrientationItem.setPlatform(CollectionUtils.isEmpty(platForm) ? splitOrdefault(advertOrientationPackageDto.getPlatform(), "-1") : platForm);
            advOrientationItem.setRegionIds(CollectionUtils.isEmpty(regions) ? splitOrdefault(advertOrientationPackageDto.getRegionIds(), "-1") : regions);
            // Join numbers become Integers through a lazy transform view, e.g. "-2" becomes -2.
            advOrientationItem.setJoinNums(CollectionUtils.isEmpty(joinNums) ? Lists.transform(
                    splitOrdefault(advertOrientationPackageDto.getDirectionalNum(), "-1"), Integer::parseInt) : Lists.transform(joinNums, Integer::parseInt));
            //更新投放时间段
            if (INTERSECTION_NULL.equals(pushDateStr)) {
                advOrientationItem.setPeriodListBytes(null);
                advOrientationItem.setIsChangePeriodList(-2);
            } else if (StringUtils.isNotBlank(pushDateStr)) {
                List<AdvertPlanPeriodEsDto> periodListEs = buildPeriodList(pushDate, advertDto.getAdvertId(), advOrientationItem.getOrientationId());
                if (CollectionUtils.isNotEmpty(periodListEs)) {
                    advOrientationItem.setPeriodListBytes(Base64.getEncoder()
                            .encodeToString(GzipUtil.compress(JSON.toJSONString(periodListEs))));
                }
                advOrientationItem.setIsChangePeriodList(1);
            } else {
                advOrientationItem.setPeriodListBytes(null);
                advOrientationItem.setIsChangePeriodList(0);
            }
        } else {
            //更新定向objects
            advOrientationItem.setAdvertWeight(advertDto.getAdvertWeight());
            // No hit: every field comes from the package, with isChangePeriodList 0 and the period
            // bytes left unset.
            advOrientationItem.setPlatform(splitOrdefault(advertOrientationPackageDto.getPlatform(), "-1"));
            advOrientationItem.setRegionIds(splitOrdefault(advertOrientationPackageDto.getRegionIds(), "-1"));
            advOrientationItem.setJoinNums(Lists.transform(splitOrdefault(advertOrientationPackageDto.getDirectionalNum(), "-1"), Integer::parseInt));
            advOrientationItem.setIsChangePeriodList(0);
        }
    }

    public String getGlobalFlowHitValue(JSONObject hitValue, Integer type) {
        // Hit value keys are the config item code written as a string.
        return hitValue.getString(String.valueOf(type));
    }

    private List<String> getAdvertTradeAccept(String tradeAcceptTagNum, String tradeAccept, String crowdInterest) {
        // Returns ["-1"] when both inputs are blank or every accept level is selected. Otherwise
        // returns the crowd-interest items plus one "tag-level" entry per selected level. The tag
        // number is replaced by the rule service's value when it has one, e.g. tag "T" with levels
        // "1,2" adds "T-1" and "T-2".
        List<String> tradeAcceptLevel = StringTool.getStringListByStr(tradeAccept);
        if ((StringUtils.isBlank(tradeAccept) && StringUtils.isBlank(crowdInterest))
                || tradeAcceptLevel.size() == AdvertTradeAcceptLevelEnum.values().length) {
            return Arrays.asList("-1");
        }
        List<String> advertTradeAccept = Lists.newArrayList();
        advertTradeAccept.addAll(StringTool.getStringListByStr(crowdInterest));
        if (CollectionUtils.isEmpty(tradeAcceptLevel)) {
            return advertTradeAccept;
        }
        String nowTradeAcceptTagNum;
        TradeTagRuleDto tradeTagRuleDto = tradeTagRuleService.selectTagExistByTagNum(tradeAcceptTagNum);
        if (tradeTagRuleDto != null && !StringUtils.isBlank(tradeTagRuleDto.getTagNum())) {
            nowTradeAcceptTagNum = tradeTagRuleDto.getTagNum();
        } else {
            nowTradeAcceptTagNum = tradeAcceptTagNum;
        }
        List<String> tradeAccepTagNum = tradeAcceptLevel.stream().map(accepType -> {
            return nowTradeAcceptTagNum + "-" + accepType;
        }).collect(Collectors.toList());
        advertTradeAccept.addAll(tradeAccepTagNum);
        return advertTradeAccept;
    }

    private List<String> handleWorkState(String workState) {
        // "0" gives ["-1"]; otherwise codes map 1 to student, 2 to work and 3 to workother, e.g.
        // "1,3" gives ["student","workother"]; an unknown code adds a null entry.
        List<String> targetList = new ArrayList<>();
        if ("0".equals(workState)) {
            targetList.add("-1");
            return targetList;
        }
        Map<String, String> map = new HashMap<>(3);
        map.put("1", "student");
        map.put("2", "work");
        map.put("3", "workother");
        List<String> srcList = StringTool.getStringListByStr(workState);
        srcList.forEach(work -> targetList.add(map.get(work)));
        return targetList;
    }

    private String handleSex(Integer sex) {
        switch (sex) {
            case 0:
                return "-1";
            case 1:
                return "male";
            case 2:
                return "female";
            default:
                return "-1";
        }
    }

    private List<String> splitOrdefault(String val, String defaultStr) {
        // Comma split with trimming and empty parts dropped; null or empty input uses the default,
        // e.g. (null, "-1") gives ["-1"] and "1, 2,,3" gives ["1","2","3"].
        return Splitter.on(',')
                .trimResults().omitEmptyStrings()
                .splitToList(Strings.isNullOrEmpty(val) ? defaultStr : val);
    }

    private List<AdvertPlanPeriodEsDto> buildAdvertPlanPeriodEsDtos(AdvertDto advertDto, Long orientationId) throws TuiaCoreException {
        // Orientation 0 (default package) reads periods stored with a null package id. The period
        // value is passed twice, once narrowed to int.
        List<AdvertPlanPeriodDto> advertPlanPeriodDOList;
        if (orientationId.equals(0L)) {
            advertPlanPeriodDOList = advertPlanPeriodService.selectByAdvertId(advertDto.getId(), null);
        } else {
            advertPlanPeriodDOList = advertPlanPeriodService.selectByAdvertId(advertDto.getId(), orientationId);
        }
        return advertPlanPeriodDOList.stream().map(x -> new AdvertPlanPeriodEsDto(x.getId()
                , x.getStartHour(), x.getEndHour(),
                x.getPeriodValue() != null ? x.getPeriodValue().intValue() : null
                , x.getAdvertId(), x.getAdvertPackageId()
                , x.getPeriodType(), x.getPeriodValue())).collect(Collectors.toList());
    }

    @Override
    public boolean updateAdvertES(Long advertId) throws TuiaCoreException {
        // 使用redis lock检测同一广告的重复更新
        String lockKey = String.format(UPDATE_ADVERT_ES_LOCK, advertId);
        // The lock result only drives the duplicate-update metric and log line; the rebuild below
        // runs either way. Old documents are deleted before new ones are added, so an advert that
        // builds no items ends with none in the index.
        RedisLock lock = redisAtomicClient.getLock(lockKey, 2);
        if (lock == null) {
            CatUtil.log("repeatUpdateAdvertEs");
            logger.info("重复更新ES,advertId:{}", advertId);
        }
        AdvertDto advertDto = advertService.selectById(advertId);
        advertService.deleteEsDataByIds(advertService.getEsIdsByAdvertId(advertId));
        List<AdvOrientationItem> advOrientationItemList = buildAdvEsList(advertDto, OTHER_ES);
        return advertService.addList(advOrientationItemList);
    }

    @Override
    public boolean updateAdvertOrientPackageES(Long orientationId) throws TuiaCoreException {
        // Any package change rebuilds all documents of its advert; an unknown package returns
        // false.
        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageService.selectById(orientationId);
        infolog.info("更新定向:{}", orientationId);
        if (advertOrientationPackageDto != null) {
            infolog.info("根据定向更新广告:{}", advertOrientationPackageDto.getAdvertId());
            return updateAdvertES(advertOrientationPackageDto.getAdvertId());
        }
        return false;
    }

    @Override
    public List<Long> getAdvertIdsByAdvertName(String advertName) {
        return advertService.getAdvertIdsByAdvertName(advertName);
    }

    @Override
    public List<Long> getAdvertIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException {
        // No accounts gives a new empty list without querying adverts.
        List<Long> accountIds = accountService.getIdsByAgentIds(agentIds);
        if (CollectionUtils.isEmpty(accountIds)) {
            return new ArrayList<>();
        }
        return advertService.getAdvertIdsByAccountIds(accountIds);
    }

    @Override
    public List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException {
        return advertService.getAdvertIdsByAccountIds(accountIds);
    }

    @Override
    public List<GlobalFlowConfigDto> getHitConfig(AdvOrientationItem advOrientationItem) {
        // Returns the rules that currently hit this item with the value they produce; a null item
        // gives null and no hits gives an empty list.
        if (advOrientationItem == null) {
            return null;
        }
        Map<String, Object> itemValues = getConfigItemValues(advOrientationItem);
        if (itemValues.size() == 0 || itemValues.get("-1") == null) {
            return Collections.EMPTY_LIST;
        }
        List<GlobalFlowConfigDto> hitGlobalFlowConfigDtos = Lists.newArrayList();
        List<GlobalFlowConfigDto> resultGlobalFlowConfigDtos = Lists.newArrayList();
        // "-1" holds the raw hit rules. Removing it leaves only per-field values for
        // replaceAdvOrientationItem, which also rewrites the item's fields.
        hitGlobalFlowConfigDtos.addAll((List<GlobalFlowConfigDto>) itemValues.get("-1"));
        itemValues.remove("-1");
        List<GlobalFlowConfigDto> globalFlowConfigDtos = replaceAdvOrientationItem(advOrientationItem, itemValues);
        // Replacement entries are indexed by config item. Each hit rule whose field got a
        // non-empty value is returned with its value replaced by the combined value, so rules on
        // the same field report the same value.
        Map<Integer, GlobalFlowConfigDto> map = globalFlowConfigDtos.stream().filter(Objects::nonNull).collect(Collectors.toMap(GlobalFlowConfigDto::getConfigItem, dto -> dto, (oldVal, newVal) -> newVal));
        if (CollectionUtils.isNotEmpty(globalFlowConfigDtos)) {
            hitGlobalFlowConfigDtos.stream().forEach(hitItem -> {
                Integer key = hitItem.getConfigItem();
                if (map.containsKey(key) && StringUtils.isNotEmpty(map.get(key).getConfigItemValue())) {
                    hitItem.setConfigItemValue(map.get(key).getConfigItemValue());
                    resultGlobalFlowConfigDtos.add(hitItem);
                }
            });
        }
        return resultGlobalFlowConfigDtos;
    }


    @Override
    public void addEsData(List<String> addList) throws TuiaCoreException {
        // Document ids such as ["42|0","42|7","50|0"] reduce to adverts [42, 50]. Each is rebuilt
        // with INIT_ES and all items are added in one call, without deleting the old documents
        // first.
        List<Long> advertIds = addList.stream().map(index -> Long.parseLong(index.split("\\|")[0])).distinct().collect(Collectors.toList());
        List<AdvOrientationItem> advOrientationItemList = Lists.newArrayList();
        for (Long advertId : advertIds) {
            AdvertDto advertDto = advertService.selectById(advertId);
            List<AdvOrientationItem> advOrientationItems = buildAdvEsList(advertDto, INIT_ES);
            if (CollectionUtils.isEmpty(advOrientationItems)) {
                continue;
            }
            advOrientationItemList.addAll(advOrientationItems);
        }
        advertService.addList(advOrientationItemList);
    }

    @Override
    public List<AdvOrientationItem> updateAdvOrientationByAdvert(List<AdvOrientationItem> advOrientationItems, Integer type) {
        // Empty input gives an empty list without touching rules.
        if (CollectionUtils.isEmpty(advOrientationItems)) {
            return Collections.emptyList();
        }
        return updateEs(advOrientationItems, type);
    }

    @Override
    public void batchUpdateAdvOrientationByRule(GlobalFlowConfigDto globalFlowConfigDto) {
        // Reacts to a changed global rule. It finds packages matching the rule's condition and
        // rebuilds full items for their adverts. updateBase then logs hits, stores package hit
        // values and notifies the engine; the index is not written here.
        if (globalFlowConfigDto == null) {
            logger.error("AdvertBackendBOImpl.getAdvertIdsMatchRule...[error]");
            return;
        }
        // 按规则条件查询命中的广告定向
        List<AdvOrientationItem> advOrientationItems = queryData(globalFlowConfigDto);
        // 根据广告重新构建定向对象
        advOrientationItems = contributeAdvOrientationItems(advOrientationItems);
        if (CollectionUtils.isEmpty(advOrientationItems)) return;
        // 记录命中并通知引擎
        updateBase(advOrientationItems, null);
    }


    private List<AdvOrientationItem> queryData(GlobalFlowConfigDto globalFlowConfigDto) {
        // The condition JSON carries a "value" field; an unknown or missing condition gives null,
        // which contributeAdvOrientationItems treats as empty.
        JSONObject conditionValue = JSONObject.parseObject(globalFlowConfigDto.getConfigConditionValue());
        if (conditionValue == null) {
            return null;
        }
        GlobalConditionEnum type = GlobalConditionEnum.getNameByCode(globalFlowConfigDto.getConfigCondition());
        if (null == type) {
            return null;
        }
        switch (type) {
            case ADVERT_TAG:
                return queryDataByAdvertTag(conditionValue);
            case PROMOTE_URL_TAG:
                return queryDataByPromoteUrlTag(conditionValue);
            case SOURCE:
                return queryDataBySource(conditionValue);
            default:
                return null;
        }
    }

    /**
     * Adverts returned by advertTagDAO for the tag value, then their effective packages as
     * skeleton items holding only advert id and package id.
     */
    private List<AdvOrientationItem> queryDataByAdvertTag(JSONObject conditionValue) {
        String advertTag = conditionValue.getString("value");
        // 1.根据标签获取所有广告ID
        List<Long> advertIds = advertTagDAO.selectAdvertByMatchTagNums(advertTag);
        // 2.根据广告ID获取广告定向包集合
        List<AdvertOrientationPackageDto> effectAdvertOrientPackages = advertOrientationPackageDAO.getEffectAdvertOrientPackageByAdvertIds(advertIds);
        if (null == effectAdvertOrientPackages) {
            return Collections.emptyList();
        }
        // 3.构建广告定向对象集合
        List<AdvOrientationItem> rtnList = new LinkedList<>();
        effectAdvertOrientPackages.forEach(dto -> {
            AdvOrientationItem advOrientationItem = new AdvOrientationItem();
            advOrientationItem.setAdvertId(dto.getAdvertId());
            advOrientationItem.setOrientationId(dto.getId());
            rtnList.add(advOrientationItem);
        });
        return rtnList;
    }

    /**
     * Same as the advert-tag query, but adverts come from landing-page resource tags.
     */
    private List<AdvOrientationItem> queryDataByPromoteUrlTag(JSONObject conditionValue) {
        String promoteUrlTags = conditionValue.getString("value");
        // 1.根据落地页标签获取所有广告ID
        List<Long> advertIds = resourceTagsDAO.selectAdvertTagNum(promoteUrlTags);
        // 2.根据广告ID获取广告定向包集合
        List<AdvertOrientationPackageDto> effectAdvertOrientPackages = advertOrientationPackageDAO.getEffectAdvertOrientPackageByAdvertIds(advertIds);
        if (null == effectAdvertOrientPackages) {
            return Collections.emptyList();
        }
        // 3.构建广告定向对象集合
        List<AdvOrientationItem> rtnList = new LinkedList<>();
        effectAdvertOrientPackages.forEach(dto -> {
            AdvOrientationItem advOrientationItem = new AdvOrientationItem();
            advOrientationItem.setAdvertId(dto.getAdvertId());
            advOrientationItem.setOrientationId(dto.getId());
            rtnList.add(advOrientationItem);
        });
        return rtnList;
    }

    /**
     * The source condition's value is read as an integer.
     */
    private List<AdvOrientationItem> queryDataBySource(JSONObject conditionValue) {
        Integer source = conditionValue.getInteger("value");
        // 根据广告来源获取广告定向包集合
        List<AdvertOrientationPackageDto> effectAdvertOrientPackages = advertOrientationPackageDAO.getEffectAdvertOrientPackageBySource(source);
        if (null == effectAdvertOrientPackages) {
            return Collections.emptyList();
        }
        // 构建广告定向对象集合
        List<AdvOrientationItem> rtnList = new LinkedList<>();
        effectAdvertOrientPackages.forEach(dto -> {
            AdvOrientationItem advOrientationItem = new AdvOrientationItem();
            advOrientationItem.setAdvertId(dto.getAdvertId());
            advOrientationItem.setOrientationId(dto.getId());
            rtnList.add(advOrientationItem);
        });
        return rtnList;
    }


    private List<AdvOrientationItem> updateBase(List<AdvOrientationItem> advOrientationItems, Integer type){
        // For each item it recomputes the rule values and rewrites the item's fields. It keeps a
        // log row when replaceAdvOrientationItem returns entries, which fails to happen only when
        // the advert lookup fails. Logs are inserted under one batch id, then
        // recordHitByGlobalFlowConfigWithMsg stores package hit values and notifies the engine.
        // Returns the items only for OTHER_ES.
        String batchId = generateStr(13); //生成数据批次号
        List<AdvOrientationItem> replaceAdvOrientationItems = Lists.newArrayList();//要修改的es数据，集合
        List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOS = Lists.newArrayList();//命中的定向数据，集合

        advOrientationItems.stream().forEach(item -> {
            GlobalFlowConfigHitLogDO globalFlowConfigHitLogDO = new GlobalFlowConfigHitLogDO();
            //初始化命中日志

            globalFlowConfigHitLogDO.setAdvertId(item.getAdvertId());
            globalFlowConfigHitLogDO.setOrientationId(item.getOrientationId());
            globalFlowConfigHitLogDO.setBatchId(batchId);

            // Loads every rule from the database again for each item.
            Map<String, Object> itemValues = getConfigItemValues(item); //获取的内容都是fullConfigItemValue

            //移除命中规则列表，只保留各定向字段的值
            itemValues.remove("-1");

            List<GlobalFlowConfigDto> globalFlowConfigDtoLists = replaceAdvOrientationItem(item, itemValues);//返回数据为FullConfigValue数据

            if (CollectionUtils.isNotEmpty(globalFlowConfigDtoLists)) {
                //处理命中多个字段
                globalFlowConfigHitLogDO.setHitValue(JSON.toJSONString(globalFlowConfigDtoLists));
                globalFlowConfigHitLogDOS.add(globalFlowConfigHitLogDO);
            }

            //返回替换完成之后的广告的定向
            replaceAdvOrientationItems.add(item);
        });

        if (CollectionUtils.isNotEmpty(globalFlowConfigHitLogDOS)) {
            //记录命中定向的广告
            globalFlowConfigDAO.insertGlobalFlowConfigLogItem(globalFlowConfigHitLogDOS);
            recordHitByGlobalFlowConfigWithMsg(globalFlowConfigHitLogDOS);
        }
        if (OTHER_ES.equals(type)) {
            return replaceAdvOrientationItems;
        }
        return null;
    }


    /**
     * 替换命中规则的定向值，记录命中日志并更新ES
     *
     * @param advOrientationItems
     * @param type
     * @return type为OTHER_ES时返回替换后的定向，否则返回null
     */
    public List<AdvOrientationItem> updateEs(List<AdvOrientationItem> advOrientationItems, Integer type) {
        //批量号
        String batchId = generateStr(13); //生成数据批次号
        // Same steps as updateBase, but hit values are stored without engine notification. For
        // OTHER_ES the rewritten items go back to the caller (buildAdvEsList); otherwise each one
        // is replaced in the index by updateESAdvertItem.
        List<AdvOrientationItem> replaceAdvOrientationItems = Lists.newArrayList();//要修改的es数据，集合
        List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOS = Lists.newArrayList();//命中的定向数据，集合

        advOrientationItems.stream().forEach(item -> {
            GlobalFlowConfigHitLogDO globalFlowConfigHitLogDO = new GlobalFlowConfigHitLogDO();
            //初始化命中日志

            globalFlowConfigHitLogDO.setAdvertId(item.getAdvertId());
            globalFlowConfigHitLogDO.setOrientationId(item.getOrientationId());
            globalFlowConfigHitLogDO.setBatchId(batchId);

            Map<String, Object> itemValues = getConfigItemValues(item); //获取的内容都是fullConfigItemValue

            //移除命中规则列表，只保留各定向字段的值
            itemValues.remove("-1");

            List<GlobalFlowConfigDto> globalFlowConfigDtoLists = replaceAdvOrientationItem(item, itemValues);//返回数据为FullConfigValue数据

            if (CollectionUtils.isNotEmpty(globalFlowConfigDtoLists)) {
                //处理命中多个字段
                globalFlowConfigHitLogDO.setHitValue(JSON.toJSONString(globalFlowConfigDtoLists));
                globalFlowConfigHitLogDOS.add(globalFlowConfigHitLogDO);
            }

            //返回替换完成之后的广告的定向
            replaceAdvOrientationItems.add(item);
        });

        if (CollectionUtils.isNotEmpty(globalFlowConfigHitLogDOS)) {
            //记录命中定向的广告
            globalFlowConfigDAO.insertGlobalFlowConfigLogItem(globalFlowConfigHitLogDOS);
            recordHitByGlobalFlowConfig(globalFlowConfigHitLogDOS);
        }
        if (OTHER_ES.equals(type)) {
            return replaceAdvOrientationItems;
        }

        if (CollectionUtils.isNotEmpty(replaceAdvOrientationItems)) {
            updateESAdvertItem(replaceAdvOrientationItems);
        }
        return null;
    }

    public void recordHitByGlobalFlowConfigWithMsg(List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOS) {
        // Regroups the logs by advert and converts each to a package hit value and status through
        // getHitValues. It then batch-updates the packages and notifies the engine once with the
        // distinct advert ids.
        List<GlobalFlowConfigHitLogDO> result = Lists.newArrayList();
        Map<Long, List<GlobalFlowConfigHitLogDO>> globalFlowConfigHitLogMap = globalFlowConfigHitLogDOS.stream().collect(Collectors.groupingBy(GlobalFlowConfigHitLogDO::getAdvertId));
        globalFlowConfigHitLogMap.entrySet()
                .stream()
                .forEach(p -> p.getValue()
                        .stream()
                        .forEach(po -> {
                            GlobalFlowConfigHitLogDO globalFlowConfigHitLogDO = new GlobalFlowConfigHitLogDO();
                            globalFlowConfigHitLogDO.setAdvertId(p.getKey());
                            globalFlowConfigHitLogDO.setOrientationId(po.getOrientationId());
                            getHitValues(po.getHitValue(), globalFlowConfigHitLogDO);
                            result.add(globalFlowConfigHitLogDO);
                        }));
        advertOrientationPackageDAO.batchUpdateOrientationPackageHitValue(result);
        //通知广告引擎重新拉取
        baseCacheService.noticeEngineRestoreAdverts(new ArrayList<>(globalFlowConfigHitLogMap.keySet()));
    }

    public void recordHitByGlobalFlowConfig(List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOS) {
        // Same package hit-value update as the notifying variant, without the engine notification.
        List<GlobalFlowConfigHitLogDO> result = Lists.newArrayList();
        Map<Long, List<GlobalFlowConfigHitLogDO>> globalFlowConfigHitLogMap = globalFlowConfigHitLogDOS.stream().collect(Collectors.groupingBy(GlobalFlowConfigHitLogDO::getAdvertId));
        globalFlowConfigHitLogMap.entrySet()
                .stream()
                .forEach(p -> p.getValue()
                        .stream()
                        .forEach(po -> {
                            GlobalFlowConfigHitLogDO globalFlowConfigHitLogDO = new GlobalFlowConfigHitLogDO();
                            globalFlowConfigHitLogDO.setAdvertId(p.getKey());
                            globalFlowConfigHitLogDO.setOrientationId(po.getOrientationId());
                            getHitValues(po.getHitValue(), globalFlowConfigHitLogDO);
                            result.add(globalFlowConfigHitLogDO);
                        }));
        advertOrientationPackageDAO.batchUpdateOrientationPackageHitValue(result);

    }

    /**
     * 获取补齐以后的数据
     *
     * @param hitValue                所有未替换的命中定向标签
     * @param globalFlowConfigHitLogDO
     */
    public void getHitValues(String hitValue, GlobalFlowConfigHitLogDO globalFlowConfigHitLogDO) {
        // Turns the replacement list into {"code": value}, with "" for unset fields.
        // replaceAdvOrientationItem emits five entries, so a count of 5 means no field was set:
        // hit value cleared and status 0. Otherwise status 1 with the JSON, e.g. only weight set
        // gives count 4 and status 1.
        int count = 0;
        JSONObject jsonObject = new JSONObject();
        List<GlobalFlowConfigDto> globalFlowConfigDtos = JSON.parseArray(hitValue, GlobalFlowConfigDto.class);
        for (GlobalFlowConfigDto item : globalFlowConfigDtos) {
            if (StringUtils.isEmpty(item.getConfigItemValue())) {
                count++;
                jsonObject.put(String.valueOf(item.getConfigItem()), "");
                continue;
            }
            jsonObject.put(String.valueOf(item.getConfigItem()), item.getConfigItemValue());
        }
        if (count == 5) {
            globalFlowConfigHitLogDO.setHitValue(null);
            globalFlowConfigHitLogDO.setHitStatus(0);
        } else {
            globalFlowConfigHitLogDO.setHitValue(jsonObject.toJSONString());
            globalFlowConfigHitLogDO.setHitStatus(1);
        }
    }

    public Boolean updateESAdvertItem(List<AdvOrientationItem> items) {
        // Replaces documents one at a time, delete then add, with a 200 ms pause between; an
        // interrupted pause returns false and leaves the remaining items unchanged.
        for (AdvOrientationItem item : items) {
            List<String> idList = Lists.newArrayListWithCapacity(1);
            List<AdvOrientationItem> itemList = Lists.newArrayListWithCapacity(1);
            idList.add(item.getId());
            itemList.add(item);
            advOrientationDao.deleteEsDataByIds(idList);
            advOrientationDao.addItemList(itemList);
            try {
                Thread.sleep(200l);
            } catch (Exception e) {
                logger.error("updateESAdvertItem");
                return false;
            }
        }
        return true;
    }


    /**
     * 截取当前时间戳末尾length位作为批次号
     * @param length
     * @return
     */
    public String generateStr(int length) {
        //生成BatchId
        Date date = new Date();
        // Last length digits of the current millis; with a 13-digit timestamp and length 13 this
        // is the whole value. Shared by all log rows of one updateBase or updateEs call.
        long timestamp = date.getTime();
        String timeStr = String.valueOf(timestamp);
        String subStr = timeStr.substring(timeStr.length() - length, timeStr.length());
        return subStr;
    }

    /**
     * 查询数据库中的规则，取出定向命中的规则条目
     *
     * @param advOrientationItem
     * @return 各定向字段的值，key为"-1"时是命中的规则列表
     */
    @Override
    public Map<String, Object> getConfigItemValues(AdvOrientationItem advOrientationItem) {
        //查询所有的fullConfig
        List<GlobalFlowConfigDto> globalFlowConfigDtoList = globalFlowConfigDAO.queryAll();
        //存放每个定向字段的值
        Map<String, Object> resultMap = Maps.newHashMapWithExpectedSize(5);
        //没有配置任何规则
        if (CollectionUtils.isEmpty(globalFlowConfigDtoList)) {
            // No rules gives an immutable empty map, which has no "-1" entry.
            return Collections.EMPTY_MAP;
        }
        //初始化命中的结果
        List<GlobalFlowConfigDto> hitItems = Lists.newArrayList();
        // Each rule's condition JSON {"value": …} is tested against the item. Advert-tag and
        // URL-tag rules alike check the item's globalShieldTags; source rules compare the item's
        // source with the value parsed as Integer. Hits are grouped by config item and each group
        // is reduced by getConfigItemValue.
        globalFlowConfigDtoList.stream().forEach(item -> {
            String configConditionValue = JSONObject.parseObject(item.getConfigConditionValue()).get("value").toString();
            //查看条件是否满足
            if (item.getConfigCondition().equals(GlobalConditionEnum.ADVERT_TAG.getCode()) && advOrientationItem.getGlobalShieldTags().contains(configConditionValue)) {
                hitItems.add(item);
            } else if (item.getConfigCondition().equals(GlobalConditionEnum.PROMOTE_URL_TAG.getCode()) && advOrientationItem.getGlobalShieldTags().contains(configConditionValue)) {
                hitItems.add(item);
            } else if (item.getConfigCondition().equals(GlobalConditionEnum.SOURCE.getCode()) && advOrientationItem.getSource().equals(Integer.valueOf(configConditionValue))) {
                hitItems.add(item);
            }
        });
        //按照configItem分类
        Map<Integer, List<GlobalFlowConfigDto>> groupItems = hitItems.stream().collect(Collectors.groupingBy(GlobalFlowConfigDto::getConfigItem, HashMap::new, Collectors.toList()));
        Set entry = groupItems.keySet();
        if (entry == null) {
            return Collections.EMPTY_MAP;
        }
        for (Object key : entry) {
            List<GlobalFlowConfigDto> globalFlowConfigDtoList1 = groupItems.get(key);
            resultMap.put(key.toString(), getConfigItemValue(key, globalFlowConfigDtoList1));
        }
        // "-1" is present whenever rules exist, holding an empty list when nothing hit.
        resultMap.put("-1", hitItems);
        return resultMap;
    }



    /**
     * 单字段内的各条规则之间取交集
     *
     * @param key
     * @param globalFlowConfigDtos
     * @return
     */
    public Object getConfigItemValue(Object key, List<GlobalFlowConfigDto> globalFlowConfigDtos) {
        // Values are first sorted in natural string order. Weight rules give the smallest weight,
        // push-date rules the intersected period JSON or null, other fields the intersected value
        // list.
        if (CollectionUtils.isEmpty(globalFlowConfigDtos)) return null;
        List<String> configItemValues = globalFlowConfigDtos.stream()
                .map(GlobalFlowConfigDto::getConfigItemValue).collect(Collectors.toList());

        configItemValues.sort(null);
        Object result = null;
        //定向对应的value
        if (CollectionUtils.isEmpty(configItemValues)) return null;
        if (key == GlobalConfigItemEnum.ADVERT_WEIGHT.getCode()) {
            result = getAdvertWeight(configItemValues);
        } else if (key == GlobalConfigItemEnum.PUSH_DATE.getCode()) {
            result = getPushDate(configItemValues);
        } else {
            result = getOtherItemValue(configItemValues);
        }
        return result;
    }

    /**
     * 取各规则中最小的权重
     *
     * @param advertWeight
     * @return
     */
    public BigDecimal getAdvertWeight(List<String> advertWeight) {
        // Each value looks like [{"weight":"0.8"}]; null entries are skipped and the minimum
        // returned, e.g. 0.8 and 0.5 give 0.5.
        BigDecimal item = null;
        List<BigDecimal> newAdvertWeight = Lists.newArrayList();
        JSONObject Weight = null;
        for (String list : advertWeight) {
            if (list != null) {
                Weight = (JSONObject) JSON.parseArray(list).get(0);
                item = new BigDecimal(Weight.getString("weight"));
                newAdvertWeight.add(item);
            }
        }
        return newAdvertWeight.stream().min(Comparator.comparing(u -> u)).get();
    }


    /**
     * 投放时间段取交集
     *
     * @param pushDates
     * @return
     */
    public String getPushDate(List<String> pushDates) {
        // Null when no overlap survives; replaceAdvOrientationItem then stores "-2".
        if (CollectionUtils.isEmpty(pushDates)) return null;
        JSONArray jsonArray = getInterPushDate(pushDates);
        if (jsonArray == null) return null;
        return jsonArray.toJSONString();
    }

    /**
     * 其他的三个字段内取交集
     *
     * @param otherItems
     * @return
     */
    public List<String> getOtherItemValue(List<String> otherItems) {
        // Finds the field by which key the JSON has (pushOrder, regions or operateSystem) and
        // intersects the comma lists across rules, e.g. "1,2,3" and "2,3,4" give ["2","3"]. An
        // empty result becomes an immutable empty list.
        int count = 0;
        List<String> tempList = Lists.newArrayList();
        for (String item : otherItems) {
            count++;
            JSONArray jsonArray = JSONObject.parseArray(item);
            JSONObject values = (JSONObject) jsonArray.get(0);
            if (values.getString("pushOrder") != null) {
                tempList = formateOtherItemValue("pushOrder", tempList, values, count);
                continue;
            }
            if (values.getString("regions") != null) {
                tempList = formateOtherItemValue("regions", tempList, values, count);
                continue;
            }
            if (values.getString("operateSystem") != null) {
                tempList = formateOtherItemValue("operateSystem", tempList, values, count);
                continue;
            }
        }
        if (CollectionUtils.isEmpty(tempList)) return Collections.EMPTY_LIST;
        return tempList;
    }

    /**
     * 第一条规则直接加入，之后的规则与已有结果取交集
     *
     * @param itemName
     * @param tempList
     * @param values
     * @param count
     * @return
     */
    public List<String> formateOtherItemValue(String itemName, List<String> tempList, JSONObject values, int count) {
        // The first rule (count 1) seeds the list; each later rule intersects with it, producing a
        // new collection.
        if (count > 1) {
            tempList = (List<String>) CollectionUtils.intersection(tempList, Arrays.asList(values.getString(itemName).split(",")));
        } else {
            tempList.addAll(Arrays.asList(values.getString(itemName).split(",")));
        }
        return tempList;
    }

    /**
     * 递归计算交集
     *
     * @param periods
     * @return
     */
    public JSONArray getInterPushDate(List<String> periods) {
        // Intersects neighbours pairwise and recurses: [A,B,C] becomes [A∩B, B∩C], then
        // [(A∩B)∩(B∩C)]. Any empty pair ends with null; a single element is parsed and returned.
        List<String> tempList = Lists.newArrayList();
        int size = periods.size();
        if (size == 1) {
            return JSON.parseArray(periods.get(0));
        }
        if (size == 0) {
            return null;
        }
        for (int i = 0; i < size; i++) {
            // j only takes i+1, so each pass produces size−1 results.
            for (int j = i + 1; j < size && j <= i + 1; j++) {
                JSONArray firstPeriod = JSON.parseArray(periods.get(i));
                JSONArray secPeriod = JSON.parseArray(periods.get(j));
                String tempStr = calcalatePushDate(firstPeriod, secPeriod);
                if (tempStr == null) {
                    return null;
                }
                tempList.add(tempStr);
            }
        }
        return getInterPushDate(tempList);
    }

    /**
     * 两组时间段两两求交集，返回合并的字符串
     *
     * @param first  第一个period
     * @param second 第二个period
     * @return
     */
    public String calcalatePushDate(JSONArray first, JSONArray second) {
        // Hour-level overlap of every pair of periods; minutes are ignored. Example: 08:00–12:00
        // with 10:00–18:00 passes 10<12 and 18>8, giving start max(8,10)=10 and end min(12,18)=12,
        // i.e. {"startHour":"10:00","endHour":"12:00"}. Zero-length overlaps are skipped and no
        // overlap gives null. Hours are not zero-padded, so 8 is written as "8:00".
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < first.size(); i++) {
            for (int j = 0; j < second.size(); j++) {
                List<Integer> startList = Lists.newArrayList();
                List<Integer> endList = Lists.newArrayList();
                JSONObject json = new JSONObject();
                JSONObject firstPushDate = first.getJSONObject(i);
                JSONObject secPushDate = second.getJSONObject(j);
                if (getInt(secPushDate.getString(START_HOUR)) < getInt(firstPushDate.getString(END_HOUR)) && getInt(secPushDate.getString(END_HOUR)) > getInt(firstPushDate.getString(START_HOUR))) {
                    startList.add(getInt(firstPushDate.getString(START_HOUR)));
                    startList.add(getInt(secPushDate.getString(START_HOUR)));
                    Integer start = getComparte(startList, 1);
                    endList.add(getInt(firstPushDate.getString(END_HOUR)));
                    endList.add(getInt(secPushDate.getString(END_HOUR)));
                    Integer end = getComparte(endList, 2);
                    if (start.equals(end)) {
                        continue;
                    }
                    json.put(START_HOUR, start.toString() + ":00");
                    json.put(END_HOUR, end.toString() + ":00");
                    jsonArray.add(json);
                }
            }
        }
        if (jsonArray.size() == 0) return null;
        return jsonArray.toJSONString();
    }

    /**
     *
     * @param list   需要比较的int数据
     * @param type   1-获取最大值, 其他-获取最小值
     * @return
     */
    public Integer getComparte(List<Integer> list, Integer type) {
        // type 1 returns the max, any other type the min; the list must be non-empty.
        Integer result;
        if (type == 1) {
            result = list.stream().max(Comparator.comparing(u -> u)).get();
        } else {
            result = list.stream().min(Comparator.comparing(u -> u)).get();
        }
        return result;
    }

    /**
     * 取"HH:mm"中的小时
     *
     * @param startHour
     * @return
     */
    private Integer getInt(String startHour) {
        // "10:30" gives 10.
        String[] temp = startHour.split(":");
        return Integer.parseInt(temp[0]);
    }


    /**
     * 替换相应的filed中的值，然后把es重新注入
     *
     * @param advOrientationItem 命中条件的定向
     * @param map                需要替换的定向值
     * @return 存在值的广告定向
     */
    public List<GlobalFlowConfigDto> replaceAdvOrientationItem(AdvOrientationItem advOrientationItem, Map<String, Object> map) {
        // Writes the rule values onto the item and returns five entries in the order weight, join
        // numbers, regions, platform, push date. Each entry's value is null (no rule), "-2" (rules
        // with an empty intersection) or the JSON the rules produced. Fields without a rule fall
        // back to the package or the advert. A failed advert lookup returns an empty list before
        // any field is set.
        AdvertDto advertDto = null;
        List<String> platForm = (List<String>) map.get(GlobalConfigItemEnum.PLAT_FORM.getCode().toString());
        BigDecimal advertWeight = (BigDecimal) map.get(GlobalConfigItemEnum.ADVERT_WEIGHT.getCode().toString());
        List<String> joinNums = (List<String>) map.get(GlobalConfigItemEnum.JOIN_NUMS.getCode().toString());
        List<String> regionIds = (List<String>) map.get(GlobalConfigItemEnum.REGION_IDS.getCode().toString());
        //如果为null则设置为负2代表不命中该定向
        String pushDateStr = (String) map.get(GlobalConfigItemEnum.PUSH_DATE.getCode().toString());
        List<GlobalFlowConfigDto> globalFlowConfigDtoList = Lists.newArrayList();
        AdvertOrientationPackageDto advertOrientationPackageDto = null;
        // Orientation id 0 stands for the advert's default package.
        if (advOrientationItem.getOrientationId() == 0) {
            advertOrientationPackageDto = advertOrientationPackageService.selectDefaultByAdvertId(advOrientationItem.getAdvertId());
        } else {
            advertOrientationPackageDto = advertOrientationPackageService.selectById(advOrientationItem.getOrientationId());
        }
        try {
            advertDto = advertService.selectById(advOrientationItem.getAdvertId());
        } catch (Exception e) {
            logger.error("replaceAdvOrientationItem getAdvertWeight error!");
            return Collections.emptyList();
        }
        GlobalFlowConfigDto globalFlowConfigDto = null;

        //权重的初始化和赋值
        globalFlowConfigDto = new GlobalFlowConfigDto();
        globalFlowConfigDto.setConfigItem(GlobalConfigItemEnum.ADVERT_WEIGHT.getCode());
        // Weight is stored as [{"weight": w}] and also set on the item.
        if (map.containsKey(GlobalConfigItemEnum.ADVERT_WEIGHT.getCode().toString()) && advertWeight != null) {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            jsonObject.put("weight", map.get(GlobalConfigItemEnum.ADVERT_WEIGHT.getCode().toString()));
            jsonArray.add(jsonObject);
            globalFlowConfigDto.setConfigItemValue(jsonArray.toJSONString());
            advOrientationItem.setAdvertWeight(advertWeight);
        } else {
            globalFlowConfigDto.setConfigItemValue(null);
            advOrientationItem.setAdvertWeight(advertDto.getAdvertWeight());
        }
        globalFlowConfigDtoList.add(globalFlowConfigDto);

        //投放包优先级的初始化
        globalFlowConfigDto = new GlobalFlowConfigDto();
        globalFlowConfigDto.setConfigItem(GlobalConfigItemEnum.JOIN_NUMS.getCode());
        if (map.containsKey(GlobalConfigItemEnum.JOIN_NUMS.getCode().toString())) {
            if (CollectionUtils.isNotEmpty(joinNums)) {
                List<Integer> newJoinNum = Lists.newArrayListWithCapacity(joinNums.size());
                joinNums.stream().forEach(item -> newJoinNum.add(Integer.valueOf(item)));
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                // e.g. ["1","2"] is stored as [{"pushOrder":"1,2"}] and set on the item as [1, 2].
                jsonObject.put("pushOrder", ListToString(joinNums));
                jsonArray.add(jsonObject);
                advOrientationItem.setJoinNums(newJoinNum);
                globalFlowConfigDto.setConfigItemValue(jsonArray.toJSONString());
            } else {
                // An empty join-number intersection becomes [-2].
                advOrientationItem.setJoinNums(Lists.transform(
                        splitOrdefault(null, INTERSECTION_NULL), Integer::parseInt));
                globalFlowConfigDto.setConfigItemValue(INTERSECTION_NULL);
            }
        } else {
            globalFlowConfigDto.setConfigItemValue(null);
            advOrientationItem.setJoinNums(Lists.transform(
                    splitOrdefault(advertOrientationPackageDto != null ? advertOrientationPackageDto.getDirectionalNum() : null, "-1"), Integer::parseInt));
        }
        globalFlowConfigDtoList.add(globalFlowConfigDto);

        //投放地域的初始化
        globalFlowConfigDto = new GlobalFlowConfigDto();
        globalFlowConfigDto.setConfigItem(GlobalConfigItemEnum.REGION_IDS.getCode());
        if (map.containsKey(GlobalConfigItemEnum.REGION_IDS.getCode().toString())) {
            if (CollectionUtils.isNotEmpty(regionIds)) {
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                jsonObject.put("regions", ListToString(regionIds));
                jsonArray.add(jsonObject);
                advOrientationItem.setRegionIds(regionIds);
                globalFlowConfigDto.setConfigItemValue(jsonArray.toJSONString());
            } else {
                // "-2" passed as the default string, the same marker as INTERSECTION_NULL.
                advOrientationItem.setRegionIds(splitOrdefault(null, "-2"));
                globalFlowConfigDto.setConfigItemValue(INTERSECTION_NULL);
            }
        } else {
            globalFlowConfigDto.setConfigItemValue(null);
            advOrientationItem.setRegionIds(splitOrdefault(advertOrientationPackageDto != null ? advertOrientationPackageDto.getRegionIds() : null, "-1"));
        }
        globalFlowConfigDtoList.add(globalFlowConfigDto);

        //投放平台的初始化
        globalFlowConfigDto = new GlobalFlowConfigDto();
        globalFlowConfigDto.setConfigItem(GlobalConfigItemEnum.PLAT_FORM.getCode());
        if (map.containsKey(GlobalConfigItemEnum.PLAT_FORM.getCode().toString())) {
            if (CollectionUtils.isNotEmpty(platForm)) {
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                jsonObject.put("operateSystem", ListToString(platForm));
                jsonArray.add(jsonObject);
                advOrientationItem.setPlatform(platForm);
                globalFlowConfigDto.setConfigItemValue(jsonArray.toJSONString());
            } else {
                advOrientationItem.setPlatform(splitOrdefault(null, INTERSECTION_NULL));
                globalFlowConfigDto.setConfigItemValue(INTERSECTION_NULL);
            }
        } else {
            globalFlowConfigDto.setConfigItemValue(null);
            advOrientationItem.setPlatform(splitOrdefault(advertOrientationPackageDto != null ? advertOrientationPackageDto.getPlatform() : null, "-1"));
        }
        globalFlowConfigDtoList.add(globalFlowConfigDto);

        //投放时间段的初始化
        globalFlowConfigDto = new GlobalFlowConfigDto();
        globalFlowConfigDto.setConfigItem(GlobalConfigItemEnum.PUSH_DATE.getCode());
        if (map.containsKey(GlobalConfigItemEnum.PUSH_DATE.getCode().toString())) {
            if (pushDateStr != null) {
                JSONArray pushDate = JSONArray.parseArray(pushDateStr);
                List<AdvertPlanPeriodEsDto> periodListEs = buildPeriodList(pushDate, advOrientationItem.getAdvertId(), advOrientationItem.getOrientationId());
                if (CollectionUtils.isNotEmpty(periodListEs)) {
                    advOrientationItem.setPeriodListBytes(Base64.getEncoder()
                            .encodeToString(GzipUtil.compress(JSON.toJSONString(periodListEs))));
                }
                globalFlowConfigDto.setConfigItemValue(pushDate.toJSONString());
                advOrientationItem.setIsChangePeriodList(1);
            } else {
                // The period bytes field carries the marker itself, with flag -2.
                advOrientationItem.setPeriodListBytes(INTERSECTION_NULL);
                advOrientationItem.setIsChangePeriodList(-2);
                globalFlowConfigDto.setConfigItemValue(INTERSECTION_NULL);
            }
        } else {
            // No push-date rule: the package's stored periods are compressed and set; a lookup
            // error is logged and leaves the bytes null.
            globalFlowConfigDto.setConfigItemValue(null);
            List<AdvertPlanPeriodEsDto> periodListEs = null;
            try {
                periodListEs = buildAdvertPlanPeriodEsDtos(advertDto, advOrientationItem.getOrientationId());
            } catch (Exception e) {
                logger.error("replaceAdvOrientationItem .buildAdvertPlanPeriodEsDtos Exception:{}", e);
            }
            if (CollectionUtils.isNotEmpty(periodListEs)) {
                advOrientationItem.setPeriodListBytes(Base64.getEncoder()
                        .encodeToString(GzipUtil.compress(JSON.toJSONString(periodListEs))));
            } else {
                advOrientationItem.setPeriodListBytes(null);
            }
        }
        globalFlowConfigDtoList.add(globalFlowConfigDto);
        return globalFlowConfigDtoList;
    }


    /**
     * 把JSON对象转换为list
     *
     * @param pushDate
     * @param advertId
     * @param orientationId
     * @return
     */
    public List<AdvertPlanPeriodEsDto> buildPeriodList(JSONArray pushDate,
                                                       Long advertId,
                                                       Long orientationId) {
        // One index period per JSON object, holding only start and end hours plus advert and
        // package ids; id and value stay null and the type is "countCoupon".
        List<AdvertPlanPeriodEsDto> periodListEs = Lists.newArrayList();
        for (Object item : pushDate) {
            JSONObject pushDateJson = (JSONObject) item;
            AdvertPlanPeriodEsDto advertPlanPeriodEsDto = new AdvertPlanPeriodEsDto(null,
                    pushDateJson.getString(START_HOUR),
                    pushDateJson.getString(END_HOUR),
                    null, advertId, orientationId,
                    "countCoupon", null);
            periodListEs.add(advertPlanPeriodEsDto);
        }
        return periodListEs;
    }

    /**
     * list转string类型的函数
     *
     * @param param
     * @return
     */
    public String ListToString(List<String> param) {
        // ["a","b"] gives "a,b"; null or empty gives null.
        StringBuilder sb = new StringBuilder();
        if (CollectionUtils.isEmpty(param)) {
            return null;
        }
        for (String item : param) {
            sb.append(item);
            sb.append(",");
        }
        return sb.toString().substring(0, sb.length() - 1);
    }


    private List<AdvOrientationItem> contributeAdvOrientationItems(List<AdvOrientationItem> advOrientationItems) {
        // Rebuilds full items for each skeleton's advert with buildAdvList, so an advert named by
        // several skeletons is built once per skeleton. Any exception yields an empty list.
        if (CollectionUtils.isEmpty(advOrientationItems)) {
            return Collections.emptyList();
        }
        try {
            List<AdvOrientationItem> advOrientationItemList = Lists.newArrayList();
            for (AdvOrientationItem item : advOrientationItems) {
                AdvertDto advertDto = advertService.selectById(item.getAdvertId());
                advOrientationItemList.addAll(buildAdvList(advertDto, INIT_ES));
            }
            if (CollectionUtils.isEmpty(advOrientationItemList)) {
                Collections.emptyList();
            }
            return advOrientationItemList;
        } catch (Exception e) {
            logger.error("contributeAdvOrientationItems.. error:{}", e);
        }
        return Collections.emptyList();
    }

    /**
     * 自动化审核
     */
    private void advertAutomaticCheck(ReqUpdateCouponDto param, AdvertDto advert) {
        // Auto review after an edit. An advertiser with putStatus 2 gets a system refusal.
        // Otherwise only adverts whose check status, as loaded before the edit reset it, is 1 and
        // that have a previous screenshot record go on. A new screenshot's perceptual hash
        // distance under 10 passes review: 6 passes, 12 returns without a decision. Exceptions are
        // logged.
        try {
            //广告主账户为停投状态时审核拒绝
            AccountDO account = accountDao.get(advert.getAccountId());
            if (account != null && account.getPutStatus() != null && account.getPutStatus() == 2) {
                logger.info("广告主账户状态为停投审核拒绝");
                AdvertPatrolRefuseParam refuse = new AdvertPatrolRefuseParam();
                refuse.setAdvertId(advert.getAdvertId());
                refuse.setAuditor("System");
                refuse.setRefuseReason("广告主账户状态为停投");
                landPagePatrolBO.refuseAdvertCheck(refuse);
                return;
            }
            if (advert.getCheckStatus() != 1) {
                //仅处理审核状态为1的广告
                return;
            }
            //查询最近的审核记录
            AdvertsCheckRecordDto record = advertsCheckRecordDAO.getLastRecordByAdvertId(advert.getAdvertId());
            if (record == null || StringUtils.isBlank(record.getImageUrl())) {
                //没有有效审核记录
                return;
            }
            String newUrl = getNewImageUrl(param.getPromoteURL(), advert.getAdvertId());
            if (StringUtils.isBlank(newUrl)) {
                //截图失败
                return;
            }
            //计算新截图的phash
            String newHashDegree = getNewHashDegree(newUrl);
            // Distance between the stored hash of the last reviewed screenshot and the new one.
            int diff = imagePHashUtil.distance(record.getHashDegree(), newHashDegree);
            //比对phash的差异
            if (diff >= 10) {
                logger.info("自动化审核差异比较结果:广告id:{},diff:{},截图:{}", advert.getAdvertId(), diff, newUrl);
                return;
            }
            //差异较小时自动审核通过
            AdvertsCheckRecordDO checkRecordDO = new AdvertsCheckRecordDO();
            checkRecordDO.setImageUrl(newUrl);
            checkRecordDO.setHashDegree(newHashDegree);
            checkRecordDO.setEnterCheckTime(new Date());
            checkRecordDO.setCheckLoadTime(0L);
            checkRecordDO.setDiff(diff);
            landPagePatrolBO.passAdvertCheck(advert, checkRecordDO);
        } catch (Exception e) {
            logger.error("广告计划审核自动化失败:{}", e);
        }
    }


    /**
     * 风控文本、图片关键字命中标签处理
     *
     * @param advert
     * @param newUrl
     */
    @Override
    public void dealTagHit(AdvertDto advert, String newUrl) {
        // OCR words from the screenshot, plus the coupon remark for non-show adverts, are matched
        // against all risk keywords. Tag numbers of the hit keywords are joined and stored as
        // wordHitTag, which is empty when nothing hits. Exceptions are logged.
        try {
            //截图文字识别
            Set<String> wordSet = aliOCRService.checkViolation(newUrl, restTemplate);
            wordSet = CollectionUtils.isEmpty(wordSet) ? new HashSet<>() : wordSet;
            getCouponGoodsInfo(wordSet, advert);
            String wordHitTag = StringUtils.EMPTY;
            if (CollectionUtils.isNotEmpty(wordSet)) {
                //查询所有风控标签
                ReqPageQuery req = new ReqPageQuery();
                req.forExport();
                // Tag id to tag number; when ids repeat the first entry is kept.
                Map<Long, String> tagMap =
                        remoteRiskMaterialTagService.getAllTag(req)
                                .stream()
                                .collect(Collectors.toMap(RelateMaterialTagDto::getId,
                                        RelateMaterialTagDto::getTagNum, (p, q) -> p));
                //查询所有风控关键词
                List<MaterialKeyWordDto> wordList = remoteRiskKeyWordService.getAllWord();
                Set<String> tagSet = new HashSet<>();
                //比对关键词
                for (MaterialKeyWordDto word : wordList) {
                    // A keyword hits when any recognised text contains it as a substring, e.g.
                    // "summer sale now" contains "sale".
                    if (contains(word.getWordName(), wordSet)) {
                        logger.info("risk key word hit{}", word.getWordName());
                        tagSet.add(tagMap.get(word.getTagId()));
                    }
                }
                wordHitTag = StringTool.getStringByCollection(tagSet);
            }
            logger.info("risk key word hit tag{}", wordHitTag);
            //更新风控命中数据
            AdvertDto advertDto = new AdvertDto();
            advertDto.setId(advert.getId());
            advertDto.setWordHitTag(wordHitTag);
            advertService.updateAdvertById(advertDto);
        } catch (Exception e) {
            logger.error("风控关键词命中标签处理失败:{}", e);
        }
    }

    private static boolean contains(String word, Set<String> findWords) {
        // The keyword is trimmed; the test is text-contains-keyword, not the reverse.
        word = word.trim();
        for (String w : findWords) {
            if (w.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private void getCouponGoodsInfo(Set<String> wordSet, AdvertDto advert) throws TuiaCoreException {
        //展示类广告不用获取卷码信息
        if (advert.getAdvertType() != 2) {
            AdvertNewCouponGoodsDto advertCouponGoodsDto = getGoodsAdvertCouponGoods(advert.getAdvertId());
            Optional.ofNullable(advertCouponGoodsDto)
                    .ifPresent(val -> {
                        if (StringUtils.isNotBlank(val.getCouponRemark())) {
                            wordSet.add(val.getCouponRemark());
                        }
                    });
        }
    }

    @Override
    public String getNewImageUrl(String promoteURL, Long advertId) {

        // Posts {"urlList":[{"url","id","objectName":"advert/automatic/<id>.jpg"}]} to the
        // screenshot service and reads data[0].url. A non-200 reply or any error gives null.
        String result = null;
        try {
            Map<String, Object> resultMap = Maps.newHashMap();
            Map<String, Object> pageInspect = new HashMap<>();
            pageInspect.put("url", promoteURL);
            pageInspect.put("id", advertId);
            pageInspect.put("objectName", "advert/automatic/" + advertId + ".jpg");
            List<Map<String, Object>> pageInspectList = Lists.newArrayList(pageInspect);
            Map<String, Object> req = new HashMap<>();
            req.put("urlList", pageInspectList);
            //调用截图服务生成截图
            logger.info("广告自动化审核调用截图服务入参{}", req);
            ResponseEntity<Object> responseEntity = restTemplate.postForEntity(nodeUrl, req, Object.class);
            if (responseEntity.getStatusCode().value() == 200) {
                resultMap = (Map<String, Object>) responseEntity.getBody();
                List<Map<String, Object>> resultList = (List<Map<String, Object>>) resultMap.get("data");
                resultMap = resultList.get(0);
            }
            result = resultMap.get("url") == null ? null : resultMap.get("url").toString();
            logger.info("广告自动化审核调用截图服务结果{}", result);
        } catch (Exception e) {
            logger.error("广告自动化审核调用截图服务报错:{}", e);
        }
        return result;
    }


    @Override
    public String getNewHashDegree(String newUrl) {
        // Downloads the image bytes and hashes them with imagePHashUtil; an IOException returns
        // null.
        String newHashDegree = null;
        try {
            byte[] bytes = restTemplate.getForObject(newUrl, byte[].class);
            newHashDegree = imagePHashUtil.getHash(new ByteArrayInputStream(bytes));
            bytes = null;
        } catch (IOException e) {
            logger.error("计算Phash失败,url:{}", newUrl);
        }
        return newHashDegree;
    }


    @Override
    public void updateAdvertInfo(Long advertId, String promoteURL) {
        // A blank URL skips the update. Otherwise writes downloadStatus 1/0 from the download
        // check and redirectType 1/0 from isRedirect.
        if (StringUtils.isBlank(promoteURL)) {
            return;
        }
        Boolean flag = advertAutomaticDownloadService(advertId, promoteURL);
        AdvertDO advertDO = new AdvertDO();
        advertDO.setId(advertId);
        advertDO.setDownloadStatus(flag ? 1 : 0);
        advertDO.setRedirectType(isRedirect(promoteURL) ? 1 : 0);
        advertDAO.updateAdvertById(advertDO);
    }

    private boolean isRedirect(String str) {
        // Redirects are not followed, so the first response's Location header is visible, and any
        // non-blank Location counts. 2-second timeouts; any error gives false.
        boolean flag = false;
        try {
            URL url = new URL(str);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(2000);
            conn.setReadTimeout(2000);
            conn.setInstanceFollowRedirects(false);
            String realUrl = conn.getHeaderField("Location");
            conn.disconnect();
            flag = !StringUtils.isBlank(realUrl);
        } catch (Exception e) {
            logger.error("判断url是否重定向失败url:{},error:{}", str, e);
        }
        return flag;
    }

    private Boolean advertAutomaticDownloadService(Long advertId, String promoteURL) {
        // Posts {"urlList":[{"url","advertId"}]} and reads body[0].isExistAutoApk; a missing
        // value, a non-200 reply or any error gives false.
        Boolean result = false;
        try {
            Map<String, Object> pageInspect = new HashMap<>();
            pageInspect.put("url", promoteURL);
            pageInspect.put("advertId", advertId);
            List<Map<String, Object>> pageInspectList = Lists.newArrayList(pageInspect);
            Map<String, Object> req = new HashMap<>();
            req.put("urlList", pageInspectList);
            ResponseEntity<Object> responseEntity = restTemplate.postForEntity(makeTagUrl, req, Object.class);
            logger.info("判断广告静默下载服务入参{}", req);
            if (responseEntity.getStatusCode().value() == 200) {
                Map<String, Object> resultBodyMap = (Map<String, Object>) responseEntity.getBody();
                List<Map<String, Object>> resultBodyList = (List<Map<String, Object>>) resultBodyMap.get("body");
                Map<String, Object> resultMap = resultBodyList.get(0);
                result = resultMap.get("isExistAutoApk") != null ? Boolean.valueOf(resultMap.get("isExistAutoApk").toString()) : false;
            }
        } catch (Exception e) {
            logger.error("判断广告静默下载服务报错:{}", e);
        }
        return result;
    }

}
