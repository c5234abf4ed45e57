/*
 * Creates and edits adverts whose coupon side lives in a remote goods service. Each advert is tied
 * to one coupon goods and, depending on code type, a coupon batch through its talrevexId. Create
 * and edit calls validate the request, write the advert and its default orientation package, call
 * the remote goods services, then recompute check and valid status and refresh Redis caches.
 * Coupon-code files are registered, format-checked, handed to a remote import, and polled on a
 * background thread until the import log shows a success count. Search documents are built per
 * enabled orientation package, either for one advert or in a full rebuild held under a Redis lock.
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
import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodEsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.CouponBatchSummDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tradeTagRule.TradeTagRuleDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertTradeAcceptLevelEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.api.remoteservice.resourceTags.RemoteResourceTagsService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertTagBO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertInvalidRemindService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPlanPeriodService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.service.advert.CouponUpldRecordService;
import cn.com.talrevex.tuia.core.biz.service.advert.GroupMemberService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.tradeTagRule.TradeTagRuleService;
import cn.com.talrevex.tuia.core.biz.util.HttpConnectionUtils;
import cn.com.talrevex.tuia.core.biz.util.IntegerTool;
import cn.com.talrevex.tuia.core.biz.util.LongTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.biz.util.ValidateTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.GzipUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.elasticsearch.common.Strings;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 广告创建相关的BO
 */
@Service
public class AdvertBackendBOImpl implements AdvertBackendBO {
    /**
     * Button text written to the coupon goods when the request leaves it blank; create and
     * doUpdateCouponGoods both apply it, and isChangeCoupon forces an edit when the stored text is
     * empty.
     */
    private static final String DEFAULT_BTN_TEXT = "马上使用";
    /**
     * Redis key that initEsData passes to lockRedisKey, so only one full index rebuild runs at a
     * time; read from the tuiaCore.coreInitEsData property with "coreInitEsData" as the fallback.
     */
    @Value("${tuiaCore.coreInitEsData:coreInitEsData}")
    private String LOCK_INIT_ES;
    private Logger logger = LoggerFactory.getLogger(AdvertBackendBOImpl.class);
    /**
     * Named logger "esBuildLog", so index updates triggered from orientation packages can be
     * routed apart from the class logger.
     */
    private Logger infolog = LoggerFactory.getLogger("esBuildLog");
    @Resource
    private RedisTemplate<String, String> redisTemplate;
    @Resource
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;
    @Autowired
    private AdvertTargetAppService advertTargetAppService;
    @Autowired
    private CouponUpldRecordService couponUpldRecordService;
    @Autowired
    private AdvertCheckRecordService advertCheckRecordService;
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
    private AdvertTagBO advertTagBO;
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
    private OrientationAppSlotDAO orientationAppSlotDAO;
    @Autowired
    private SystemConfigDAO systemConfigDAO;
    @Autowired
    private TradeTagRuleService tradeTagRuleService;

    private static final String HUAYA_DOMAIN = "7ho";

    /**
     * The coupon goods is created remotely first because its id becomes the advert's talrevexId. The
     * advert, its default orientation package and the coupon batch follow. Name uniqueness and the
     * bottom price are checked before anything is written.
     */
    @Override
    @Transactional
    public long create(ReqGetCreateAdvertDto param) throws TuiaCoreException {
        Long advertiserId = param.getAdvertiserId();

        // The name check runs before any remote or local write, so a duplicate name fails with
        // E0201002 before a coupon goods exists; there is no advert id yet, so null is passed.
        authAdvertName(advertiserId, null, param.getName());

        // The bottom-price check also runs before any write, using the request's fee and charge
        // type for this advertiser.
        boolean isOverBottomPrice = advertOrientationPackageService.isOverBottomPrice(advertiserId, param.getFee(), param.getChargeType());
        if (isOverBottomPrice) {
            throw new TuiaCoreException(ErrorCode.E0200067);
        }

        // 1.创建优惠券的广告兑吧id
        DubboResult<Long> acgIdResult = remoteIDMakerService.getNextID(IDMakerTypeEnums.GOODS.getType());
        // If the id allocation fails, creation stops here with E0003002 and nothing has been
        // written anywhere.
        if (!acgIdResult.isSuccess()) {
            logger.error("[Base] remoteIDMakerService.getNextID failed, because of=[{}]", acgIdResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0003002);
        }
        // The allocated id serves both as the coupon goods acgId and as the advert's talrevexId;
        // getGoodsAdvertCouponGoods, getGoodsBatchDto and the index builder all look the goods up
        // by it later.
        Long acgId = acgIdResult.getResult();

        Integer codeType = param.getCodeType();

        AdvertCouponGoodsDto goods = new AdvertCouponGoodsDto();

        goods.setAcgId(acgId);
        goods.setBannerPng(param.getBannerPng());
        goods.setCouponType(codeType);
        goods.setCouponName(param.getCouponName());
        goods.setCouponRemark(param.getCouponRemark());
        goods.setDescription(param.getDescription());
        goods.setDisplayMenu(false);
        // A missing receive limit defaults to 1; doUpdateCouponGoods applies the same default when
        // editing.
        goods.setLimitReceive(param.getLimitReceive() != null ? param.getLimitReceive() : 1);
        goods.setPromoteURL(param.getPromoteURL());
        goods.setThumbnailPng(param.getThumbnailPng());
        goods.setWeixin(false);
        goods.setButtonText(StringUtils.isBlank(param.getButtonText()) ? DEFAULT_BTN_TEXT : param.getButtonText());

        // A failed call and a successful call that returns false are both treated as failure
        // (E0203000), raised before the local advert is inserted.
        DubboResult<Boolean> createCouponResult = remoteAdvertCouponGoodsBackendService.createAdvertCouponGoods(goods);
        if (!createCouponResult.isSuccess() || !createCouponResult.getResult()) {
            logger.error("[Goods] remoteAdvertCouponGoodsBackendService.createAdvertCouponGoods failed, because of=[{}]", createCouponResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203000);
        }

        // 2. 创建广告
        AdvertDto advertBaseDto = new AdvertDto();
        advertBaseDto.setName(param.getName());
        advertBaseDto.setAccountId(advertiserId);
        advertBaseDto.setBudgetPerDay(param.getBudgetPerDay());
        // The start and end dates go through Joda DateTime; addGoodsCoupon converts the same
        // request dates, so the advert and its coupon batch cover the same window.
        advertBaseDto.setStartDate(new DateTime(param.getStartDate()).toDate());
        advertBaseDto.setEndDate(new DateTime(param.getEndDate()).toDate());
        advertBaseDto.setTalrevexId(acgId);
        // The default package and the coupon batch below both read the advert id from
        // advertBaseDto after this insert.
        advertService.insert(advertBaseDto);

        //3.创建一个默认的包
        AdvertOrientationPackageDto packageDto = new AdvertOrientationPackageDto();
        // The package is marked isDefault=1. buildAdvEsList later indexes it under orientation id
        // 0, and updateAdvertPlan finds it again through selectDefaultByAdvertId.
        packageDto.setPackageName("默认");
        packageDto.setIsDefault(1);
        packageDto.setAdvertId(advertBaseDto.getId());
        packageDto.setFee(param.getFee());
        packageDto.setChargeType(param.getChargeType());
        packageDto.setPlatform(StringTool.getStringByList(param.getPlatform()));
        packageDto.setRegionIds(param.getRegionIds());
        packageDto.setEnableStatus(1);
        packageDto.setSex("0");
        packageDto.setPackageType(1);
        packageDto.setActivityType("-1");
        advertOrientationPackageService.insertAdvertOrientPackage(packageDto);

        // 4. 维护优惠券信息
        Long advertId = advertBaseDto.getId();
        // If building the coupon batch throws, the advert row is deleted explicitly and the same
        // exception is rethrown to the caller.
        try {
            createCouponBatch(param, acgId, codeType, param.getPromoteURL(), advertId);
        } catch (Exception e) {
            //创建券异常，则删除刚刚创建的 广告
            advertService.delete(advertId);
            throw e;
        }
        //新建广告的屏蔽标签初始为-2
        advertTagService.updateBannedTag(advertId, "-2");
        // The advert id is returned only after the goods, advert, default package, coupon batch
        // and banned tag are all written.
        return advertId;
    }

    /**
     * Does nothing when the request has no batch. Otherwise it creates the batch for the code
     * type, and if the batch came from an uploaded file, links that upload record to the new
     * advert and batch id.
     */
    private void createCouponBatch(ReqGetCreateAdvertDto param, Long acgId, Integer codeType, String link, Long advertId) throws TuiaCoreException {
        CouponBatchSummDto batch = param.getCouponBatche();
        if (batch != null) {
            Long batchId = addGoodsCoupon(param, acgId, batch, codeType, link);
            if (batch.getUploadRecordId() != null) {
                updateUpdRecordInfo(batch.getUploadRecordId(), advertId, batchId);
            }
        }
    }

    /**
     * Throws E0201002 when advertService.existAdvertName reports the name as taken in the account.
     * create passes a null advert id; updateAdvertPlan passes the advert being edited.
     */
    private void authAdvertName(Long accountId, Long advertId, String advertName) throws TuiaCoreException {
        if (advertService.existAdvertName(accountId, advertId, advertName)) {
            logger.error("the advert name =[{}] already repeated in accountId = [{}]", advertName, accountId);
            throw new TuiaCoreException(ErrorCode.E0201002);
        }

    }

    /**
     * Returns 1 when the upload record exists and was updated, 0 when there is no record with that
     * id.
     */
    private int updateUpdRecordInfo(Long uploadId, Long advertId, Long batchId) throws TuiaCoreException {
        CouponUpldRecordDO couponUpldRecordDO = couponUpldRecordService.selectById(uploadId);
        if (couponUpldRecordDO != null) {
            // Status becomes 1 only when getAmount reports more than zero rows for this file name
            // and advert; otherwise 0. isFileImported applies the same rule.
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
     * Only stores the file name and URL as a new upload record. Checking the format and importing
     * the codes happen later in insertCouponFile, which uses the id returned here.
     */
    @Override
    public Long uploadCouponCodeFile(String fileUrl, String fileName) throws TuiaCoreException {
        CouponUpldRecordDO couponUpldRecordDO = new CouponUpldRecordDO();
        couponUpldRecordDO.setFileName(fileName);
        couponUpldRecordDO.setFileUrl(fileUrl);
        Integer insertId = couponUpldRecordService.insert(couponUpldRecordDO);
        // A non-positive insert count is treated as failure (E0202019). The returned id is read
        // back from the record object after the insert.
        if (insertId <= 0) {
            throw new TuiaCoreException(ErrorCode.E0202019);
        }
        return couponUpldRecordDO.getId();
    }

    /**
     * Applies a plan edit: name, budget, dates, default package targeting and, for callType 1, the
     * delivery periods. It then syncs the coupon batch dates, recomputes valid status and
     * refreshes the advert caches.
     */
    @Override
    public boolean updateAdvertPlan(ReqUpdateAdvertPlanDto param) throws TuiaCoreException {
        Long advertiserId = param.getAdvertiserId();
        Long advertId = param.getAdvertId();

        authAdvertName(advertiserId, param.getAdvertId(), param.getName());

        AdvertDto advertBaseDto = advertService.selectByIdNotNull(advertId);

        // callType 0 requires the advert to be in check status 1 or 2, otherwise E0204007; any
        // other callType skips this check.
        if (0 == param.getCallType() && !authAdvertStatus(advertBaseDto)) {

            throw new TuiaCoreException(ErrorCode.E0204007);
        }
        // The bottom-price check uses the stored advert's account id, not the advertiser id from
        // the request.
        boolean isOverBottomPrice = advertOrientationPackageService.isOverBottomPrice(advertBaseDto.getAccountId(), param.getFee(), param.getChargeType());
        if (isOverBottomPrice) {
            throw new TuiaCoreException(ErrorCode.E0200067);
        }
        advertBaseDto.setName(param.getName());
        advertBaseDto.setBudgetPerDay(param.getBudgetPerDay());
        advertBaseDto.setEndDate(new DateTime(param.getEndDate()).toDate());
        advertBaseDto.setStartDate(new DateTime(param.getStartDate()).toDate());
        // The advert row is written before the package and the remote batch; a failure further
        // down leaves that write to the caller's handling.
        advertService.updateAdvertPlan(advertBaseDto, param);

        //更新默认的包
        AdvertOrientationPackageDto packageDto = advertOrientationPackageService.selectDefaultByAdvertId(param.getAdvertId());
        if (packageDto == null) {
            packageDto = new AdvertOrientationPackageDto();
        }
        packageDto.setAdvertId(param.getAdvertId());
        packageDto.setIsDefault(1);
        packageDto.setPackageName("默认");
        // An existing charge type is kept; the request's charge type is used only when the stored
        // package has none.
        packageDto.setChargeType(packageDto.getChargeType() == null ? param.getChargeType() : packageDto.getChargeType());
        packageDto.setFee(param.getFee());
        packageDto.setPlatform(StringTool.getStringByList(param.getPlatform()));
        packageDto.setRegionIds(param.getRegionIds());
        packageDto.setEnableStatus(1);
        packageDto.setSex("0");
        // The package type falls back to 1, the same value create uses, when none is stored.
        packageDto.setPackageType(packageDto.getPackageType() == null ? 1 : packageDto.getPackageType());
        advertOrientationPackageService.updateAdvertOrientPackage(packageDto);
        // Keeps the remote coupon batch validity window equal to the advert's new start and end
        // dates.
        remoteGoodsCouponBackendService.updateBatchDay(GoodsTypeEnum.ADVERT, advertBaseDto.getTalrevexId(), advertBaseDto.getStartDate(), advertBaseDto.getEndDate());
        // nowStatus is recomputed after all the writes above, so it reflects the new dates, budget
        // and package.
        int nowStatus = advertCommonService.getValidStatus(advertId);
        //投放状态由7恢复为1时，在redis中写入5秒的标记
        if (advertBaseDto.getValidStatus().equals(7) && nowStatus == 1) {
            String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC120, advertId);
            stringRedisTemplate.opsForValue().set(key, "1", 5, TimeUnit.SECONDS);
        }

        // Writes the valid status only if it differs from the value read before the edit.
        this.updateValidStatus(advertId, advertBaseDto.getValidStatus(), nowStatus);
        // Periods are replaced only for callType 1, at advert level: the package id is null, which
        // matches how buildAdvEsList reads periods for orientation id 0.
        if (1 == param.getCallType()) {
            this.doUpdatePeriod(param.getPeriods(), advertId, null);
        }

        //update redis cache
        baseCacheService.updateValidAdvertIdsCache(advertId);
        baseCacheService.delAdvertCache(advertId, "updateAdvertPlan");

        return true;
    }

    /**
     * Replaces the stored periods of an advert (or of one package when advertPackageId is set)
     * with destPeriods. Requests without an id are inserted; unmatched stored rows are deleted;
     * matched rows are updated, replaced or left alone; then the period cache is refreshed for the
     * touched ids.
     */
    public void doUpdatePeriod(List<AdvertPlanPeriodDto> destPeriods, Long advertId, Long advertPackageId) {
        List<AdvertPlanPeriodDto> existPeriods = advertPlanPeriodService.selectByAdvertId(advertId, advertPackageId);
        List<AdvertPlanPeriodDto> insertList = Lists.newArrayList();
        List<AdvertPlanPeriodDto> updateList = Lists.newArrayList();
        List<AdvertPlanPeriodDto> deleteList = Lists.newArrayList();
        List<Long> msgUpdatePeriods = Lists.newArrayList();
        // Collectors.toMap throws IllegalStateException if two stored periods share an id. Entries
        // left in this map at the end are deleted.
        Map<Long, AdvertPlanPeriodDto> existPeriodMap = existPeriods.stream().collect(Collectors.toMap(BaseDto::getId, dto -> dto));
        if (CollectionUtils.isNotEmpty(destPeriods)) {
            destPeriods.forEach(m -> {
                if (m.getId() == null) {
                    insertList.add(m);
                } else {
                    AdvertPlanPeriodDto existDto = existPeriodMap.get(m.getId());
                    if (existDto != null) {
                        // Removing the match marks the stored row as handled, so it is not deleted
                        // later as a leftover.
                        existPeriodMap.remove(existDto.getId());
                        // A change of period type is never updated in place: the request is
                        // inserted as a new row (its id cleared) and the old row deleted.
                        if (!StringUtils.equals(existDto.getPeriodType(), m.getPeriodType())) {
                            m.setId(null);
                            insertList.add(m);
                            deleteList.add(existDto);
                        } else {
                            // Same type with identical start, end and value needs no write at all.
                            if (isChangeOfPeriod(existDto, m)) {
                                //新时段覆盖原时段则更新，否则删除原来的并插入新的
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
                            }
                        }
                    } else {
                        // A requested id that matches no stored period is only logged and
                        // otherwise ignored.
                        logger.warn("The period does not exist,periodId = {0}", m.getId());
                    }

                }
            });
        }
        // Stored periods that the request never mentioned are deleted; an empty or null
        // destPeriods therefore deletes all of them.
        deleteList.addAll(existPeriodMap.values());
        //insert
        for (AdvertPlanPeriodDto dto : insertList) {
            // Inserts go under advertPackageId, which is null for advert-level periods.
            advertPlanPeriodService.insert(advertId, dto.getStartHour(), dto.getEndHour(), dto.getPeriodValue(), advertPackageId, dto.getPeriodType());
        }
        //update
        for (AdvertPlanPeriodDto dto : updateList) {
            advertPlanPeriodService.update(dto.getId(), dto.getStartHour(), dto.getEndHour(), dto.getPeriodValue(), dto.getPeriodType());
            // Only updated and deleted ids go to the cache refresh; inserted rows have no id at
            // this point.
            msgUpdatePeriods.add(dto.getId());
        }
        //delete
        for (AdvertPlanPeriodDto dto : deleteList) {
            advertPlanPeriodService.delete(dto.getId());
            msgUpdatePeriods.add(dto.getId());
        }

        baseCacheService.updateAdvertPeriods(msgUpdatePeriods);
    }

    /**
     * Compares start hour, end hour and period value. Period type is compared by the caller before
     * this is reached.
     */
    private boolean isChangeOfPeriod(AdvertPlanPeriodDto srcPeriod, AdvertPlanPeriodDto destPeriod) {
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
     * Only check status 1 or 2 passes.
     */
    private boolean authAdvertStatus(AdvertDto advertBaseDto) {
        Integer checkStatus = advertBaseDto.getCheckStatus();
        if (1 == checkStatus.intValue() || 2 == checkStatus.intValue()) {
            return true;
        }
        return false;
    }

    /**
     * Edits the coupon side of an advert. It compares the request with the remote goods and batch,
     * applies goods and batch changes, updates check and valid status, and notifies about adverts
     * waiting for audit. The return value says whether the goods or the batch changed.
     */
    @Override
    public boolean updateCoupon(ReqUpdateCouponDto param) throws TuiaCoreException {
        Long advertId = param.getAdvertId();

        // selectByIdNotNull is used so that a missing advert stops the call before any remote
        // lookup.
        AdvertDto advertBaseDto = advertService.selectByIdNotNull(advertId);

        int callType = param.getCallType();

        checkCallType(callType, advertBaseDto);

        Long talrevexId = advertBaseDto.getTalrevexId();
        // The remote goods must exist; getGoodsBatchDto below may return null when no link or
        // repeat batch is found.
        AdvertCouponGoodsDto advertCouponGoodsDto = getGoodsAdvertCouponGoods(talrevexId);

        GoodsCouponDto goodsCouponDto = getGoodsBatchDto(talrevexId);

        // A true request flag skips the lookup of the check record; otherwise the advert's check
        // record decides.
        boolean isCheckPass = param.getIsCheckPass() ? true : advertCheckRecordService.isChecked(advertId);
        //优惠券是否修改
        couponBatchParamAuth(isCheckPass, advertCouponGoodsDto, param, goodsCouponDto);

        // Evaluated against the goods as fetched, before doUpdateCouponGoods overwrites that DTO.
        boolean isCouponChange = isChangeCoupon(advertCouponGoodsDto, param);
        //是否需要更改广告审核状态
        Boolean needChange = needChangeAdvertCheckStatus(advertCouponGoodsDto, param);
        if (isCouponChange) {
            doUpdateCouponGoods(advertCouponGoodsDto, param, talrevexId);
        }

        // Runs whether or not the goods changed; its result also feeds the valid-status
        // recomputation for callType 1.
        boolean isBatchChange = doUpdateBatch(param, talrevexId, isCheckPass, goodsCouponDto);

        boolean isChange = isBatchChange || isCouponChange;
        // The valid status is passed as read at the start of this call, so the status write
        // compares against the pre-edit value.
        doUpdateAdvertStatus(callType, advertId, isBatchChange, isChange, advertBaseDto.getValidStatus());


        if (needChange) {
            //更新广告审核状态为未审核
            advertService.updateCheckStatus(advertId, 0);
            advertService.updateValidStatus(advertId, 3);
        }
        // A reminder is sent when either the visible content changed or the goods or batch
        // changed.
        if (needChange || isChange) {
            advertInvalidRemindService.advertInvalidRemind(Lists.newArrayList(advertId), AdvertInvalidReasonEnum.ADVERT_CHANGE_WAITING_AUDIT.getType());
        }

        baseCacheService.delAdvertCache(advertId, "updateCoupon");

        // needChange is not part of the return value; a content-only change still returns true
        // here through isCouponChange.
        return isChange;
    }

 
    /**
     * Returns true when any visible coupon content differs: promote URL, name, remark,
     * description, thumbnail, banner, or a supplied button text. Code type, weixin and
     * display-menu flags are not considered here.
     */
    private Boolean needChangeAdvertCheckStatus(AdvertCouponGoodsDto oldCoupon, ReqUpdateCouponDto newCoupon) {
        if (!StringUtils.equals(oldCoupon.getPromoteURL(), newCoupon.getPromoteURL())) {
            return true;
        }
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
        // A null button text in the request means "unchanged" and cannot trigger a re-check.
        if (null != newCoupon.getButtonText()) {
            if (!StringUtils.equals(newCoupon.getButtonText(), oldCoupon.getButtonText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * callType 0 requires check status 1 or 2, otherwise E0204007.
     */
    private void checkCallType(int callType, AdvertDto advertBaseDto) throws TuiaCoreException {
        if (0 == callType && !authAdvertStatus(advertBaseDto)) {
            throw new TuiaCoreException(ErrorCode.E0204007);
        }
    }

    /**
     * For callType 0, any change resets check status to 0 and valid status to 3. For callType 1,
     * only a batch change triggers a recomputation through getValidStatus. Other combinations
     * write nothing.
     */
    private void doUpdateAdvertStatus(int callType, long advertId, boolean isBatchChange, boolean isChange, int srcValid) throws TuiaCoreException {
        if (0 == callType && isChange) {
            advertService.updateCheckStatus(advertId, 0);
            updateValidStatus(advertId, srcValid, 3);
        } else if (1 == callType && isBatchChange) {
            updateValidStatus(advertId, srcValid, advertCommonService.getValidStatus(advertId));
        }
    }

    /**
     * Skips the write when the status is unchanged, avoiding an update and a log line.
     */
    private void updateValidStatus(long advertId, int srcValid, int destValid) throws TuiaCoreException {
        if (srcValid != destValid) {
            logger.info("the advertId=[{}] the srcValidStatus=[{}]", advertId, srcValid);
            advertService.updateValidStatus(advertId, destValid);
        }
    }

    /**
     * Applies the requested batch to the remote service and reports whether anything was written.
     * After a passed check only the base fields may change. Before a check the full batch is
     * compared, and the stock difference is applied. A linked upload record always counts as a
     * change.
     */
    private boolean doUpdateBatch(ReqUpdateCouponDto param, Long talrevexId, boolean isCheckPass, GoodsCouponDto goodsCouponDto) throws TuiaCoreException {

        CouponBatchSummDto destBatch = param.getCouponBatche();

        Long advertId = param.getAdvertId();

        boolean isBatchChange = false;

        int codeType = param.getCodeType();

        if (destBatch != null) {
            Long batchId = destBatch.getId();

            if (isCheckPass && isChangeOfBaseCouponBatch(destBatch, goodsCouponDto, param)) {

                // A null inventory becomes -1 and is handed to the remote update as the
                // add-inventory value; the other path computes a difference instead.
                long addInventory = destBatch.getInventory() == null ? -1 : destBatch.getInventory();

                updateBatchBasicInfo(talrevexId, batchId, addInventory, param, destBatch);
                isBatchChange = true;
            } else if (!isCheckPass) {
                isBatchChange = updateBatchWithoutCheckPass(goodsCouponDto, param, codeType, destBatch, talrevexId);
            }

            // An attached upload record is relinked to the advert and batch, and the call counts
            // as a batch change even if nothing else differed.
            if (destBatch.getUploadRecordId() != null) {
                updateUpdRecordInfo(destBatch.getUploadRecordId(), advertId, batchId);
                isBatchChange = true;
            }
        }

        return isBatchChange;
    }

    /**
     * The full comparison also covers code type and total stock; changeACGType turns a stock
     * difference into the amount to add.
     */
    private boolean updateBatchWithoutCheckPass(GoodsCouponDto goodsCouponDto, ReqUpdateCouponDto param, int codeType, CouponBatchSummDto destBatch, Long talrevexId) throws TuiaCoreException {
        if (isChangeOfCouponBatch(codeType, destBatch, goodsCouponDto, param)) {
            changeACGType(param, talrevexId, goodsCouponDto, destBatch.getId(), destBatch);
            return true;
        }
        return false;
    }

    /**
     * After a passed check, a change of code type or batch is rejected with E0204008 before any
     * write happens.
     */
    private void couponBatchParamAuth(boolean isCheckPass, AdvertCouponGoodsDto advertCouponGoodsDto, ReqUpdateCouponDto param, GoodsCouponDto goodsCouponDto) throws TuiaCoreException {
        if (isCheckPass && isCouponBatchChange(advertCouponGoodsDto, param, goodsCouponDto)) {
            //修改类型或者更改券码；
            logger.error("the advert=[{}] is check pass, so couponcode is not allowe to modify, the couponGoods=[{}], adn the goodBatchs=[{}], and the param=[{}]",
                    param.getAdvertId(), advertCouponGoodsDto, goodsCouponDto, param);
            throw new TuiaCoreException(ErrorCode.E0204008);
        }
    }

    /**
     * Any non-null inventory counts as a change, because a passed-check batch receives it as an
     * amount to add. Otherwise a differing code or password, or a differing link for Link type,
     * decides.
     */
    private boolean isChangeOfBaseCouponBatch(CouponBatchSummDto destBatch, GoodsCouponDto goodsCouponDto, ReqUpdateCouponDto param) {

        if (destBatch.getInventory() != null) {
            return true;
        }

        if (isChangeOfCouponCode(destBatch, goodsCouponDto) || isChangeOfLink(param, goodsCouponDto)) {
            return true;

        }
        return false;
    }

    /**
     * Checks in order: code or password, code type, requested inventory against total stock, then
     * link for Link type. Two null inventories count as the same.
     */
    private boolean isChangeOfCouponBatch(Integer couponType, CouponBatchSummDto destBatch, GoodsCouponDto goodsCouponDto, ReqUpdateCouponDto param) {
        if (isChangeOfCouponCode(destBatch, goodsCouponDto) || !IntegerTool.isSame(couponType, goodsCouponDto.getCouponType())) {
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
     * Only Link-type requests compare the promote URL with the batch link; other types never
     * report a link change.
     */
    private boolean isChangeOfLink(ReqUpdateCouponDto param, GoodsCouponDto goodsCouponDto) {
        if (CouponType.Link.getValue() == param.getCodeType() && !StringUtils.equals(param.getPromoteURL(), goodsCouponDto.getLink())) {
            return true;
        }
        return false;
    }

    /**
     * StringUtils.equals treats two nulls as equal, so a batch without a password matches a
     * request without one.
     */
    private boolean isChangeOfCouponCode(CouponBatchSummDto destBatch, GoodsCouponDto goodsCouponDto) {
        if (!StringUtils.equals(destBatch.getCodeContent(), goodsCouponDto.getCode()) ||
                !StringUtils.equals(destBatch.getCodePd(), goodsCouponDto.getPassword())) {
            return true;
        }
        return false;
    }

    /**
     * An empty stored button text counts as a change, so the next edit writes the default text
     * even when nothing else differs.
     */
    private boolean isChangeCoupon(AdvertCouponGoodsDto dest, ReqUpdateCouponDto src) {
        if (isChangeOfCouponInfo(dest, src) || !IntegerTool.isSame(dest.getCouponType(), src.getCodeType()) || StringUtils.isEmpty(dest.getButtonText())) {
            return true;
        }
        return false;
    }

    /**
     * Returns false only when every content field, the weixin flag and the display-menu flag match
     * the request. The display-menu flag is compared against the request's special-hide flag, and
     * a null button text in the request is ignored.
     */
    private boolean isChangeOfCouponInfo(AdvertCouponGoodsDto dest, ReqUpdateCouponDto src) {
        if (StringUtils.equals(dest.getPromoteURL(), src.getPromoteURL()) &&
                StringUtils.equals(dest.getCouponName(), src.getCouponName()) &&
                StringUtils.equals(dest.getCouponRemark(), src.getCouponRemark())) {

            if (StringUtils.equals(dest.getDescription(), src.getDescription()) &&
                    StringUtils.equals(dest.getThumbnailPng(), src.getThumbnailPng()) &&
                    StringUtils.equals(dest.getBannerPng(), src.getBannerPng())) {

                if (dest.isWeixin() == src.isWeixin() && dest.isDisplayMenu() == src.isSpecialHide() &&
                        (null == src.getButtonText() || StringUtils.equals(dest.getButtonText(), src.getButtonText()))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True on a code-type change. Also true when the request drops an existing remote batch, or
     * names a batch with another id. False when there is no remote batch.
     */
    private boolean isCouponBatchChange(AdvertCouponGoodsDto dest, ReqUpdateCouponDto param, GoodsCouponDto goodsCouponDto) {
        if (!IntegerTool.isSame(dest.getCouponType(), param.getCodeType())) {
            return true;
        }

        CouponBatchSummDto couponBatchSummDto = param.getCouponBatche();
        if (couponBatchSummDto == null && goodsCouponDto != null) {
            return true;
        } else if (couponBatchSummDto != null && goodsCouponDto != null) {
            return doIsCouponBatchChange(couponBatchSummDto, goodsCouponDto);
        }
        return false;
    }

    /**
     * 更新券不相等
     *
     * @param couponBatchSummDto
     * @param goodsCouponDto
     * @return
     */
    private boolean doIsCouponBatchChange(CouponBatchSummDto couponBatchSummDto, GoodsCouponDto goodsCouponDto) {
        // Compares the request batch id with the remote batch id; a different id means the request
        // points at another batch.
        return !couponBatchSummDto.getId().equals(goodsCouponDto.getBatchId());
    }

    /**
     * A failed call throws E0203006 and a missing goods throws E0204012, so callers always get a
     * non-null DTO.
     */
    private AdvertCouponGoodsDto getGoodsAdvertCouponGoods(Long talrevexId) throws TuiaCoreException {
        DubboResult<AdvertCouponGoodsDto> couponGoodsResult = remoteAdvertCouponGoodsBackendService.find(talrevexId);
        if (!couponGoodsResult.isSuccess()) {
            logger.error("[Goods] remoteAdvertCouponGoodsBackendService.find failed, the talrevexId=[{}], and because of=[{}]", talrevexId, couponGoodsResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203006);
        }
        AdvertCouponGoodsDto advertCouponGoodsDto = couponGoodsResult.getResult();
        if (advertCouponGoodsDto == null) {
            logger.error("[Goods] the advertCouponGoodsDto is not exist, the duiabId=[{}]", talrevexId);
            throw new TuiaCoreException(ErrorCode.E0204012);
        }
        return advertCouponGoodsDto;
    }

    /**
     * Creates the batch matching the code type and returns the remote batch id. For a code type
     * other than Link, Repeat or Normal, it returns null without any remote call.
     */
    private Long addGoodsCoupon(ReqGetCreateAdvertDto param, Long acgId, CouponBatchSummDto batch, int codeType, String promoteURL) throws TuiaCoreException {
        // The preset unsuccessful result with a null value is what an unknown code type falls
        // through to.
        DubboResult<Long> batchResult = new DubboResult<Long>(false, "", null);
        // A null inventory is sent as -1.
        long inventory = batch.getInventory() == null ? -1 : batch.getInventory();
        Date startDate = new DateTime(param.getStartDate()).toDate();
        Date endDate = new DateTime(param.getEndDate()).toDate();
        if (codeType == CouponType.Link.getValue()) {
            batchResult = doCreateLinkBatch(acgId, promoteURL, inventory, startDate, endDate);
        } else if (codeType == CouponType.Repeat.getValue()) {
            batchResult = doCreateRepeatBatch(acgId, batch, inventory, startDate, endDate);
        } else if (codeType == CouponType.Normal.getValue()) {
            // A Normal batch is created without codes or inventory; its codes come later from an
            // uploaded file through insertCouponFile.
            batchResult = doCreateNormalBatch(acgId, startDate, endDate);
        }
        return batchResult.getResult();
    }

    /**
     * Creates a repeat-code batch: one code and password with the given inventory. A failed call
     * throws E0203001.
     */
    private DubboResult<Long> doCreateRepeatBatch(Long acgId, CouponBatchSummDto batch, long inventory, Date startDate, Date endDate) throws TuiaCoreException {
        DubboResult<Long> batchResult;
        batchResult = remoteGoodsCouponBackendService.createRepeatBatch(GoodsTypeEnum.ADVERT, acgId, startDate, endDate,
                batch.getCodeContent(), batch.getCodePd(), inventory);
        if (!batchResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.createRepeatBatch failed, the talrevexId=[{}] and because of=[{}]",
                    acgId, batchResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203001);
        }
        return batchResult;
    }

    /**
     * Creates a link batch around the promote URL with the given inventory. A failed call throws
     * E0203001.
     */
    private DubboResult<Long> doCreateLinkBatch(Long acgId, String promoteURL, long inventory, Date startDate, Date endDate) throws TuiaCoreException {
        DubboResult<Long> batchResult;
        batchResult = remoteGoodsCouponBackendService.createLinkBatch(GoodsTypeEnum.ADVERT, acgId, startDate, endDate, promoteURL, inventory);
        if (!batchResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.createLinkBatch failed, the talrevexId=[{}] and because of=[{}]",
                    acgId, batchResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203001);
        }
        return batchResult;
    }

    /**
     * Creates an empty normal batch for the advert's window. A failed call throws E0203001.
     */
    private DubboResult<Long> doCreateNormalBatch(Long acgId, Date startDate, Date endDate) throws TuiaCoreException {
        DubboResult<Long> batchResult;
        batchResult = remoteGoodsCouponBackendService.createNormalBatch(GoodsTypeEnum.ADVERT, acgId, startDate, endDate);
        if (!batchResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.createNormalBatch failed, the talrevexId=[{}] and because of=[{}]",
                    acgId, batchResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203001);
        }
        return batchResult;
    }

    /**
     * Only a failed call throws (E0203004). A successful call may carry a null DTO, and
     * isCouponBatchChange handles that case.
     */
    private GoodsCouponDto getGoodsBatchDto(Long talrevexId) throws TuiaCoreException {
        DubboResult<GoodsCouponDto> goodsBatchDtoResult = remoteGoodsCouponBackendService.findLinkOrRepateCoupon(
                GoodsTypeEnum.ADVERT, talrevexId);
        if (!goodsBatchDtoResult.isSuccess()) {
            logger.error("[Goods] remoteAdvertCouponGoodsBackendService.findBatchs failed, the talrevexId=[{}], and because of=[{}]",
                    talrevexId, goodsBatchDtoResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203004);
        }

        return goodsBatchDtoResult.getResult();
    }

    /**
     * Overwrites the fetched goods DTO with the request values and saves it remotely. A failed
     * call or a false result throws E0203010.
     */
    private void doUpdateCouponGoods(AdvertCouponGoodsDto advertCouponGoodsDto, ReqUpdateCouponDto param, Long talrevexId) throws TuiaCoreException {
        advertCouponGoodsDto.setBannerPng(param.getBannerPng());
        advertCouponGoodsDto.setCouponName(param.getCouponName());
        advertCouponGoodsDto.setCouponRemark(param.getCouponRemark());
        advertCouponGoodsDto.setCouponType(param.getCodeType());
        advertCouponGoodsDto.setDescription(param.getDescription());
        advertCouponGoodsDto.setLimitReceive(param.getLimitReceive() != null ? param.getLimitReceive() : 1);
        advertCouponGoodsDto.setPromoteURL(param.getPromoteURL());
        advertCouponGoodsDto.setThumbnailPng(param.getThumbnailPng());

        // Unlike create, which sets both flags to false, an edit takes weixin and display-menu
        // from the request.
        advertCouponGoodsDto.setWeixin(param.isWeixin());
        advertCouponGoodsDto.setDisplayMenu(param.isSpecialHide());
        String buttonText = StringUtils.isNotBlank(param.getButtonText()) ? param.getButtonText() : DEFAULT_BTN_TEXT;
        advertCouponGoodsDto.setButtonText(buttonText);

        DubboResult<Boolean> dubboResult = remoteAdvertCouponGoodsBackendService.editAdvertCouponGoods(talrevexId, advertCouponGoodsDto);
        if (dubboResult.isSuccess() && dubboResult.getResult()) {
            return;
        }
        logger.error("[Goods] remoteAdvertCouponGoodsBackendService.editAdvertCouponGoods failed, the talrevexId=[{}], and because of=[{}]", talrevexId, dubboResult.getMsg());
        throw new TuiaCoreException(ErrorCode.E0203010);
    }

    /**
     * Only Link and Repeat types reach the remote service; a Normal-type request returns without
     * any call. For either type, a failed call or a false result throws E0204013.
     */
    private void updateBatchBasicInfo(Long talrevexId, Long batchId, long addInventory, ReqUpdateCouponDto param, CouponBatchSummDto destBatch) throws TuiaCoreException {
        if (CouponType.Link.getValue() == param.getCodeType()) {
            DubboResult<Boolean> dubboResult = remoteGoodsCouponBackendService.updateLinkBatch(GoodsTypeEnum.ADVERT, talrevexId, batchId, param.getPromoteURL(), addInventory);
            if (!dubboResult.isSuccess() || !dubboResult.getResult()) {
                logger.error("[Goods] remoteGoodsCouponBackendService.updateLinkBatch failed, the advertId=[{}], and because of=[{}]", param.getAdvertId(), dubboResult.getMsg());
                throw new TuiaCoreException(ErrorCode.E0204013);
            }
        } else if (CouponType.Repeat.getValue() == param.getCodeType()) {
            DubboResult<Boolean> dubboResult = remoteGoodsCouponBackendService.updateRepeatBatch(GoodsTypeEnum.ADVERT, talrevexId, batchId, destBatch.getCodeContent(), destBatch.getCodePd(), addInventory);
            if (!dubboResult.isSuccess() || !dubboResult.getResult()) {
                logger.error("[Goods] remoteGoodsCouponBackendService.updateRepeatBatch failed, the advertId=[{}], and because of=[{}]", param.getAdvertId(), dubboResult.getMsg());
                throw new TuiaCoreException(ErrorCode.E0204013);
            }
        }
    }

    /**
     * Converts a requested total into an amount to add. For example, a request of 500 against a
     * stock of 300 adds 200. If the request has no inventory (-1) or the stock is -1, it sends -1.
     * A null stock counts as 0.
     */
    private void changeACGType(ReqUpdateCouponDto param, Long talrevexId, GoodsCouponDto goodsCouponDto, Long batchId, CouponBatchSummDto paramBatch) throws TuiaCoreException {
        long parmaInventory = paramBatch.getInventory() == null ? -1 : paramBatch.getInventory();
        long goodsInventory = goodsCouponDto.getTotalStock() == null ? 0 : goodsCouponDto.getTotalStock();
        long addInventory = -1;
        if (parmaInventory != -1 && goodsInventory != -1) {
            addInventory = parmaInventory - goodsInventory;

        }

        updateBatchBasicInfo(talrevexId, batchId, addInventory, param, paramBatch);
    }

    /**
     * Status 2 sets check status 2 and valid status 4. Any other value sets check status 1 and
     * recomputes the valid status. In both cases a check record with the reason is inserted.
     */
    @Override
    public boolean updateCheckStatus(long advertId, int status, String reason, String tagIds) throws TuiaCoreException {
        int validStatus = 4;

        AdvertCheckRecordDto acrd = new AdvertCheckRecordDto();
        acrd.setAdvertId(advertId);
        acrd.setReason(reason);

        if (2 == status) {
            advertService.updateCheckStatus(advertId, 2);
            acrd.setCheckType(2);
        } else {
            advertService.updateCheckStatus(advertId, 1);
            validStatus = advertCommonService.getValidStatus(advertId);
            acrd.setCheckType(1);
        }
        advertService.updateValidStatus(advertId, validStatus);
        advertCheckRecordService.insert(acrd);

        return true;
    }

    /**
     * Gives an advert new level and level-update-time values placed around the valid advert at
     * position index in pageQuery order. It reads that row and one neighbour with pageSize 1. If
     * no valid advert sits at index, both values are the current time in milliseconds.
     */
    @Override
    public boolean updateAdvertLevel(int index, long advertId) throws TuiaCoreException {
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

            // The moved advert ranks above the target when its level is higher, or equal with an
            // older update time. In that case the new values go between the target and the row
            // before it.
            if (srcLevel > destlevel || (srcLevel.equals(destlevel) && srcLevelUpdateTime < destlevelUpdateTime)) {
                if (index == 0) {
                    // At index 0 there is no earlier row: the level becomes half the target's,
                    // e.g. 1000 becomes 500, and the update time is the current millis shifted
                    // left by 3, i.e. times 8.
                    level = destlevel >> 1;
                    levelUpdateTime = levelUpdateTime << 3;
                } else {
                    pageQuery.setRowStart(index - 1);
                    pageQuery.setPageSize(1);
                    validAdverts = advertService.pageQuery(pageQuery);
                    // + binds tighter than >>, so this is the average of the two levels: target
                    // 100 and previous 60 give (100+60)>>1 = 80. The update time is averaged the
                    // same way.
                    level = destlevel + validAdverts.get(0).getLevel() >> 1;
                    levelUpdateTime = destlevelUpdateTime + validAdverts.get(0).getLevelUpdateTime() >> 1;
                }
            } else {
                pageQuery.setRowStart(index + 1);
                pageQuery.setPageSize(1);
                validAdverts = advertService.pageQuery(pageQuery);
                if (CollectionUtils.isNotEmpty(validAdverts)) {
                    // Otherwise the new values are averaged with the row after the target.
                    level = destlevel + validAdverts.get(0).getLevel() >> 1;
                    levelUpdateTime = destlevelUpdateTime + validAdverts.get(0).getLevelUpdateTime() >> 1;
                } else {
                    // When no row follows the target, the current time stands in for the next
                    // level and update time in the average.
                    level = destlevel + level >> 1;
                    levelUpdateTime = destlevelUpdateTime + levelUpdateTime >> 1;
                }
            }
        }

        return advertService.updateAdvertLevel(advertId, level, levelUpdateTime);
    }

    /**
     * Imports an uploaded coupon-code file into the advert's normal batch. An already imported
     * file returns at once with importFinished true. Otherwise it checks the file format, starts
     * the remote import, marks the record and returns the import log id for polling through
     * queryImportCouponCount.
     */
    @Override
    public RspInsertCouponFileDto insertCouponFile(long advertId, long uploadRecordId) throws TuiaCoreException {
        RspInsertCouponFileDto icfr = new RspInsertCouponFileDto();
        String errorListSize = "0";
        String addNum = "0";

        AdvertDto advertsDO = advertService.selectByIdNotNull(advertId);
        CouponUpldRecordDO couponUpldRecordDO = couponUpldRecordService.selectById(uploadRecordId);

        // isFileImported also writes the record status (1 or 0) before either branch.
        if (isFileImported(advertId, uploadRecordId, couponUpldRecordDO)) {
            logger.error(" the file had imported, advertId=[{}] uploadRecordId=[{}]", advertId, uploadRecordId);
            icfr.setAddCount(addNum);
            icfr.setRepeatCount(errorListSize);
            icfr.setImportFinished(true);
            return icfr;
        }
        String remoteFilePath = couponUpldRecordDO.getFileUrl();
        // The whole file is downloaded and checked before the remote import starts, so a malformed
        // line stops the call with nothing imported.
        checkFileFormat(remoteFilePath);

        Long importLogId = 0L;
        // The catch wraps every exception from the remote call, including the E0203017 thrown just
        // above, into E0203017.
        try {
            DubboResult<Long> dubboResult = remoteGoodsCouponBackendService.importNormalCoupons(GoodsTypeEnum.ADVERT, advertsDO.getTalrevexId(), couponUpldRecordDO.getCouponBatchId(), couponUpldRecordDO.getFileUrl());
            if (!dubboResult.isSuccess()) {
                logger.error("[Goods] remoteGoodsCouponBackendService.importNormalCoupons failed, the advertId=[{}], and because of=[{}]", advertId, dubboResult.getMsg());
                throw new TuiaCoreException(ErrorCode.E0203017);
            }
            importLogId = dubboResult.getResult();
        } catch (Exception e) {
            logger.error("the remoteGoodsCouponBackendService have error, reason:[{}]", e);
            throw new TuiaCoreException(ErrorCode.E0203017);
        }

        // The record is marked 1 as soon as the import starts, not when it finishes.
        couponUpldRecordService.updateById(uploadRecordId, 1, advertId, couponUpldRecordDO.getCouponBatchId());
        // Valid status is recomputed on a background thread once the import finishes, so this call
        // returns without waiting.
        checkImportCouponFile(importLogId, advertId, advertsDO.getValidStatus());

        icfr.setAddCount(addNum);
        icfr.setRepeatCount(errorListSize);
        // Counts are returned as "0" and not finished; callers read the real counts by polling
        // with the import log id.
        icfr.setImportFinished(false);
        icfr.setGoodsBatchImportLogId(importLogId);

        return icfr;
    }

    /**
     * Starts a plain thread that polls the import log every 3 seconds. When a success count
     * appears, it recomputes the advert's valid status and writes it if changed, sleeping once
     * more before exiting. On a TuiaCoreException or an interrupt it logs and stops.
     */
    private void checkImportCouponFile(Long importLogId, Long advertId, int srcValid) {
        Thread t = new Thread(() -> {
            try {
                boolean sing = true;
                while (sing) {
                    RspInsertCouponFileDto rsp = queryImportCouponCount(importLogId);
                    if (rsp.isImportFinished()) {
                        updateValidStatus(advertId, srcValid, advertCommonService.getValidStatus(advertId));
                        sing = false;
                    }
                    Thread.sleep(3 * 1000);
                }
            } catch (TuiaCoreException | InterruptedException e) {
                logger.error(" checkInsertCouponFile error, the importLogId=[{}] because=[{}]", importLogId, e);
            }
        });
        t.start();
    }

    @Override
    public RspInsertCouponFileDto queryImportCouponCount(Long goodsBatchImportLogId) throws TuiaCoreException {
        RspInsertCouponFileDto icfr = new RspInsertCouponFileDto();
        String errorListSize = "0";
        String addNum = "0";
        boolean isImportFinished = false;

        GoodsBatchImportLogDto goodsBatchImportLogDto = null;
        try {
            DubboResult<GoodsBatchImportLogDto> result = remoteGoodsCouponBackendService.findBatchImportLog(goodsBatchImportLogId);
            if (null == result) {
                logger.error("the remoteGoodsCouponBackendService.findBatchImportLog have error, the goodsBatchImportLogId=[{}]",
                        goodsBatchImportLogId);
                throw new TuiaCoreException(ErrorCode.E0203018);
            }
            goodsBatchImportLogDto = result.getResult();
            addNum = goodsBatchImportLogDto.getSuccessCount() == null ? "0" : goodsBatchImportLogDto.getSuccessCount() + "";
            errorListSize = goodsBatchImportLogDto.getFailCount() == null ? "0" : goodsBatchImportLogDto.getFailCount() + "";
            // The import counts as finished exactly when the log has a success count;
            // checkImportCouponFile relies on this flag to stop polling.
            isImportFinished = goodsBatchImportLogDto.getSuccessCount() == null ? false : true;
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
     * Returns true when getAmount reports more than zero for this file name and advert. In both
     * outcomes it first writes the record status (1 when imported, 0 otherwise) with the advert
     * and batch ids.
     */
    private boolean isFileImported(Long advertId, Long uploadRecordId, CouponUpldRecordDO couponUpldRecordDO) throws TuiaCoreException {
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
     * Downloads the file with an HTTP GET through HttpConnectionUtils and checks it line by line;
     * any IOException becomes E0002006.
     */
    private void checkFileFormat(String remoteFilePath) throws TuiaCoreException {
        String str = null;
        Set<String> couponSet = Sets.newHashSet();
        Map<String, String> couponMap = new HashMap<String, String>();
        try {
            str = HttpConnectionUtils.readContentFromGet(remoteFilePath);
            BufferedReader reader = new BufferedReader(new StringReader(str));
            int textLine = 1;
            String valueString;
            while ((valueString = reader.readLine()) != null) {
                textLine++;
                // Fields are tab-separated: one field is a code, two are a code and its password.
                String[] temStr = valueString.split("\t");
                doCheckFileFormat(temStr, textLine, couponSet, couponMap);
            }
        } catch (IOException e) {
            logger.error("the readContentFromGet have error", e);
            throw new TuiaCoreException(ErrorCode.E0002006);
        }
    }

    /**
     * A line with more than two fields, or with a field that fails
     * ValidateTool.validateCouponCode, throws E0201016. Valid codes are recorded in the given set
     * and map, with the password or null as the map value.
     */
    private void doCheckFileFormat(String[] temStr, int textLine, Set<String> couponSet, Map<String, String> couponMap) throws TuiaCoreException {
        if (temStr.length > 2) {
            logger.error("the length of line greate 2, textLine=[{}]", textLine);
            throw new TuiaCoreException(ErrorCode.E0201016);
        }

        if (temStr.length == 1) {
            if (!ValidateTool.validateCouponCode(temStr[0])) {
                logger.error("the format error, textLine=[{}]", textLine);
                throw new TuiaCoreException(ErrorCode.E0201016);
            }
            couponMap.put(temStr[0], null);
            couponSet.add(temStr[0]);
        } else {
            if (!ValidateTool.validateCouponCode(temStr[0]) || !ValidateTool.validateCouponCode(temStr[1])) {
                logger.error("the format error, textLine=[{}]", textLine);
                throw new TuiaCoreException(ErrorCode.E0201016);
            }
            couponMap.put(temStr[0], temStr[1]);
            couponSet.add(temStr[0]);
        }
    }

    /**
     * Removes the advert's group membership and its app whitelist entries, updates the bag flag of
     * apps left with no whitelist entry, then deletes the advert. E0204003 is thrown when the
     * delete reports nothing deleted.
     */
    @Override
    public boolean deleteAdvert(long advertId) throws TuiaCoreException {
        //删除广告 对应app应该关闭掉红包
        GroupMemberDO groupMemberDO = groupMemberService.selectByAdvertId(advertId);
        if (groupMemberDO != null) {
            groupMemberService.deleteById(groupMemberDO.getId());
        }

        // App ids are captured before the whitelist rows are deleted, so the apps affected can be
        // compared afterwards.
        List<Long> beforeDelAppIds = appWhiteListService.selectAppIdsByAdvert(advertId);
        if (CollectionUtils.isNotEmpty(beforeDelAppIds)) {
            appWhiteListService.deleteByAdvertId(advertId);
            baseCacheService.batchDelAppWhiteListCache(beforeDelAppIds);
            // Re-querying the same apps shows which still have whitelist entries through other
            // adverts. The set difference keeps only apps that lost their last entry; for example,
            // before {1,2,3} and after {2} leaves {1,3}.
            List<Long> afterDelAppIds = appWhiteListService.selectAppIdsByAppIds(beforeDelAppIds);
            Sets.SetView<Long> delAppIds = Sets.difference(new HashSet<>(beforeDelAppIds), new HashSet<>(afterDelAppIds));
            List<Long> delAppIdList = new ArrayList<>(delAppIds);
            updateLuckybagStatus(delAppIdList);
        }
        //删除广告
        if (!advertService.delete(advertId)) {
            logger.error("the advert=[{}] is not exist", advertId);
            throw new TuiaCoreException(ErrorCode.E0204003);
        }
        return true;
    }

    /**
     * Among the given apps, those that selectAppIdsByClosebag returns for value 0 are updated to
     * value 1; an empty input makes no query.
     */
    private void updateLuckybagStatus(List<Long> delAppIdList) throws TuiaCoreException {
        if (CollectionUtils.isNotEmpty(delAppIdList)) {
            List<Long> targetAppIds = appService.selectAppIdsByClosebag(delAppIdList, 0);
            if (CollectionUtils.isNotEmpty(targetAppIds)) {
                appService.updateAppByIdsAndBag(targetAppIds, 1);
            }
        }
    }

    /**
     * Agents and advertiser-admin employees are resolved to advertiser ids first. If none match,
     * the result is empty and the advert query is skipped. The operator role and advertiser
     * accounts query with the request as given; when both checks match, that second query's result
     * is returned.
     */
    @Override
    public List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException {
        int userType = req.getUserType();
        Long roleId = req.getRoleId();
        Long agentId = req.getAgentId();
        List<AdvertDto> adIds = new ArrayList<>();

        if (isAgent(userType) || isAdmin(userType, roleId)) {
            List<Long> aderIds = accountService.selectAderIds(req.getEmail(), req.getCompanyName(), agentId);
            if (CollectionUtils.isEmpty(aderIds)) {
                return ListUtils.EMPTY_LIST;
            }
            // The account id is cleared so the query filters by the resolved advertiser ids
            // instead.
            req.setAccountId(null);
            req.setAderIds(aderIds);
            adIds = advertService.getIdsOfAdvertiser(req);
        }

        if (RoleType.TUIA_ADVER_OPERATOR.getRoleType() == roleId || AccountType.ADVERTISER.getAccountType() == userType) {
            adIds = advertService.getIdsOfAdvertiser(req);
        }
        return adIds;
    }


    /**
     * True only for the agent account type.
     */
    private boolean isAgent(int userType) {
        return AccountType.AGENT.getAccountType() == userType;
    }

    /**
     * An admin here needs both the advertiser-admin role and the employee account type.
     */
    private boolean isAdmin(int userType, Long roleId) {
        return RoleType.TUIA_ADVER_ADMIN.getRoleType() == roleId && AccountType.EMPLOYEE.getAccountType() == userType;
    }

    /**
     * Uses the same role split as getAdvertIdsOfAdvertiser, with an advertiser-id count and data
     * query for agents and admins. Rows are fetched only when the total is non-zero and at least
     * the row start. For example, a total of 25 with row start 30 returns an empty page that still
     * reports 25.
     */
    @Override
    public PageDto<AdvertDto> selectAdvertPageList(ReqPageQueryAdverts req) throws TuiaCoreException {
        int userType = req.getUserType();
        Long roleId = req.getRoleId();
        Long agentId = req.getAgentId();
        List<AdvertDto> advertList = new ArrayList<>();
        int totalAmount = 0;
        if (isAgent(userType) || isAdmin(userType, roleId)) {
            List<Long> aderIds = accountService.selectAderIds(req.getEmail(), req.getCompanyName(), agentId);
            if (CollectionUtils.isEmpty(aderIds)) {
                return new PageDto<>(0, advertList, req.getPageSize());
            }
            totalAmount = advertService.selectAdvertPageAmount(req, aderIds);
            if (totalAmount !=0 && totalAmount >= req.getRowStart()) {
                advertList = advertService.selectAdvertPageData(req, aderIds);
            }
        }
        if (RoleType.TUIA_ADVER_OPERATOR.getRoleType() == roleId || AccountType.ADVERTISER.getAccountType() == userType) {
            totalAmount = advertService.pageQueryAmount(req);
            if (totalAmount !=0 && totalAmount >= req.getRowStart()) {
                advertList = advertService.pageQuery(req);
            }
        }

        return new PageDto<>(totalAmount, advertList, req.getPageSize());
    }

    /**
     * Entry point for package-level or advert-level period replacement; all the diffing happens in
     * doUpdatePeriod.
     */
    @Override
    public void updateAdvertPutTime(List<AdvertPlanPeriodDto> periods, Long advertId, Long advertPackageId) {
        this.doUpdatePeriod(periods, advertId, advertPackageId);
    }

    /**
     * Rebuilds the index from every advert with valid status 1, under a 60-second Redis lock. The
     * index is reinitialised before the items are added. It returns 0 whatever the rebuild
     * produced, and does nothing if another holder has the lock.
     */
    @Override
    public Integer initEsData() throws TuiaCoreException, IOException {
        lockRedisKey(stringRedisTemplate, LOCK_INIT_ES, 60, () -> {
            List<AdvertDto> advertDtoList = advertService.getByValidStatus(1);
            List<AdvOrientationItem> advOrientationItemList = Lists.newArrayList();
            for (AdvertDto advertDto : advertDtoList) {
                advOrientationItemList.addAll(this.buildAdvEsList(advertDto));
            }
            // All items are built before initIndex runs, so a failure while building stops the
            // rebuild before the index is touched.
            advertService.initIndex(true);
            return advertService.addList(advOrientationItemList);
        });

        return 0;
    }


    /**
     * Runs fun only when setIfAbsent claims the key. The key then gets an expiry, an exception
     * from fun is logged instead of thrown, and the key is deleted afterwards. If the key is
     * already held, the method returns without running fun.
     */
    @Override
    public void lockRedisKey(StringRedisTemplate stringRedisTemplate, String redisKey, Integer lockTime, Callable<Boolean> fun) {
        Boolean result = stringRedisTemplate.opsForValue().setIfAbsent(redisKey, redisKey);
        if (result) {
            // The expiry is set right after the claim, so a holder that never reaches the delete
            // below still loses the lock after lockTime seconds.
            stringRedisTemplate.expire(redisKey, lockTime, TimeUnit.SECONDS);
            try {
                fun.call();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
            stringRedisTemplate.delete(redisKey);
        }
    }

    /**
     * Builds one index item per enabled orientation package of an advert with valid status 1; a
     * null advert or any other status gives an empty list. Data shared by all packages (promote
     * URL, tags, resource tags, app slots, trade-accept tag) is loaded once before the loop.
     */
    private List<AdvOrientationItem> buildAdvEsList(AdvertDto advertDto) throws TuiaCoreException {
        List<AdvOrientationItem> advOrientationItemList = Lists.newArrayList();
        if (advertDto == null) {
            return advOrientationItemList;
        }

        if (!advertDto.getValidStatus().equals(1)) {
            return advOrientationItemList;
        }

        // The advert's strategy type selects which package type is loaded.
        Integer packageType = advertDto.getStrategyType();

        Function<String, Integer> string2Int = i -> Integer.parseInt(i);
        List<AdvertOrientationPackageDto> advertOrientationPackageDtoList = advertOrientationPackageService.selectEnabledByAdvertIdAndPackageType(advertDto.getId(), packageType);
        // The remote goods must exist; getGoodsAdvertCouponGoods throws otherwise, which aborts
        // the whole item list for this advert.
        String promoteUrl = getGoodsAdvertCouponGoods(advertDto.getTalrevexId()).getPromoteURL();
        //标签值 广告的标签
        List<String> advtags = Lists.newArrayList();
        //默认的不出的标签值
        String defaultBannedTags = "";
        AdvertTagDto advertTagDto = advertTagService.selectByAdvertId(advertDto.getId());
        if (advertTagDto != null) {
            defaultBannedTags = advertTagDto.getBannedTagNums();
            // A banned-tag value of "-2", the value create writes, means the default package takes
            // the advert-level banned tag numbers instead.
            if ("-2".equals(defaultBannedTags)) {
                defaultBannedTags = advertTagDto.getAdvertBannedTagNums();
            }
            // Match tags are split on commas, trimmed, with empty pieces dropped; a null value
            // gives an empty list.
            advtags = Splitter.on(',').trimResults().omitEmptyStrings().splitToList(MoreObjects.firstNonNull(advertTagDto.getMatchTagNums(), ""));
        }
        String advertBannedTagNums = advertTagDto == null ? "" : advertTagDto.getAdvertBannedTagNums();
        ResourceTagsDto resourceTagsDto = remoteResourceTagsService.selectResourceTagsById(advertDto.getId(), ResourceTagsTypeEnum.AD).getResult();
        // A missing resource-tag record gives null, which is handed to
        // StringTool.getStringListByStr.
        String promoteUrlTagNumsStr = Optional.ofNullable(resourceTagsDto).map(ResourceTagsDto::getTagNums).orElse(null);
        List<String> promoteUrlTagNums = StringTool.getStringListByStr(promoteUrlTagNumsStr);
        //投放包id为key 定向到app代码位， 只保存值，key拼接到定向到app代码位值上
        List<OrientationAppSlotDO> orientationAppSlotDOS = orientationAppSlotDAO.selectTargetByAdvertId(advertDto.getId());
        orientationAppSlotDOS = Optional.ofNullable(orientationAppSlotDOS).orElse(Collections.emptyList());
        // Slot rows are grouped by package id so each package below can fetch its own rows.
        Map<Long, List<OrientationAppSlotDO>> orientationAppSlotsMap = orientationAppSlotDOS.stream().collect(Collectors.groupingBy(OrientationAppSlotDO::getOrientationPackageId));
        String tradeAcceptTagNum = this.getAdvertTradeAcceptTagNum(advtags);

        for (AdvertOrientationPackageDto advertOrientationPackageDto : advertOrientationPackageDtoList) {
            // Disabled packages are skipped here as well, even though the query asked for enabled
            // ones.
            if (advertOrientationPackageDto.getEnableStatus().equals(0)) {
                continue;
            }
            //定向包id 默认传0
            Long orientationId = advertOrientationPackageDto.getId();
            // The default package is indexed under orientation id 0. Periods, target apps and the
            // weak-media check all use that 0, not the package's own id.
            if (advertOrientationPackageDto.getIsDefault() == 1) {
                orientationId = 0L;
                advertOrientationPackageDto.setBannedTagNums(defaultBannedTags);
            }

            AdvOrientationItem advOrientationItem = new AdvOrientationItem();
            advOrientationItem.setAdvertId(advertDto.getId());
            advOrientationItem.setAccountId(advertDto.getAccountId());
            advOrientationItem.setOrientationId(orientationId);
            //年龄默认0~100
            advOrientationItem.setAgeStart(0);
            advOrientationItem.setAgeEnd(100);
            //设置年龄区间点
            if (!Strings.isNullOrEmpty(advertOrientationPackageDto.getAgeRegion())) {
                // The age region has the form "start-end"; for example "18-35" gives ages 18 to
                // 35, replacing the 0 to 100 default.
                List<Integer> ageList = Splitter.on('-').trimResults().omitEmptyStrings().splitToList(advertOrientationPackageDto.getAgeRegion()).stream().mapToInt(Integer::parseInt).boxed().collect(Collectors.toList());
                advOrientationItem.setAgeStart(ageList.get(0));
                advOrientationItem.setAgeEnd(ageList.get(1));
            }
            //每个定向的时间段
            List<AdvertPlanPeriodEsDto> periodListEs = this.buildAdvertPlanPeriodEsDtos(advertDto, orientationId);
            if (CollectionUtils.isNotEmpty(periodListEs)) {
                // Periods are stored as JSON, gzip-compressed, then Base64-encoded into one string
                // field; with no periods the field is not set.
                advOrientationItem.setPeriodListBytes(Base64.getEncoder().encodeToString(GzipUtil.compress(JSON.toJSONString(periodListEs))));
            }
            //定向包默认不出的标签值
            String banerTags = advertOrientationPackageDto.getBannedTagNums();
            // The package-level value "-2" also falls back to the advert-level banned tag numbers.
            if ("-2".equals(banerTags)) {
                banerTags = advertBannedTagNums;
            }
            advOrientationItem.setBannedTags(Splitter.on(',').trimResults().omitEmptyStrings().splitToList(MoreObjects.firstNonNull(banerTags, "")));
            advOrientationItem.setAdvertTags(advtags);
            advOrientationItem.setPromoteUrlTags(promoteUrlTagNums);
            advOrientationItem.setChargeType(advertOrientationPackageDto.getChargeType());
            advOrientationItem.setCpaPrice(MoreObjects.firstNonNull(advertOrientationPackageDto.getCpaFee(), 0L));
            advOrientationItem.setCpcPrice(MoreObjects.firstNonNull(advertOrientationPackageDto.getFee(), 0L));
            // Empty list fields become ["-1"] through splitOrdefault, so the index always holds a
            // value for them.
            advOrientationItem.setPlatform(splitOrdefault(advertOrientationPackageDto.getPlatform(), "-1"));
            advOrientationItem.setRegionIds(splitOrdefault(advertOrientationPackageDto.getRegionIds(), "-1"));
            advOrientationItem.setPromoteUrl(promoteUrl);
            advOrientationItem.setNetworkTypes(splitOrdefault(advertOrientationPackageDto.getNetworkType(), "-1"));
            advOrientationItem.setOperators(splitOrdefault(advertOrientationPackageDto.getOperators(), "-1"));
            advOrientationItem.setPhoneLevels(splitOrdefault(advertOrientationPackageDto.getPhoneLevel(), "-1"));
            // The directional numbers are turned into Integers lazily by Lists.transform; a
            // non-numeric entry throws when the list is read.
            advOrientationItem.setJoinNums(Lists.transform(splitOrdefault(advertOrientationPackageDto.getDirectionalNum(), "-1"), string2Int));
            // An empty sex value is indexed as 0.
            advOrientationItem.setSex(Strings.isNullOrEmpty(advertOrientationPackageDto.getSex()) ? 0 : Integer.valueOf(advertOrientationPackageDto.getSex()));
            advOrientationItem.setBudgetPerDay(advertOrientationPackageDto.getBudgetPerDay());
            List<Long> targetApps = this.buildTargetAppIds(advertDto.getId(), orientationId, advertOrientationPackageDto.getId());
            // Orientation ids listed in the weak-media system config get ["-1"] as their target
            // apps and app slots, and the real targets move to weakTargetApps.
            if (this.checkIsWeakMediaApp(orientationId)) {
                // -1L is boxed to Long, so this removes the -1 entry by value, not the element at
                // an index.
                targetApps.remove(-1L);
                advOrientationItem.setTargetApps(Lists.newArrayList(-1L));
                advOrientationItem.setWeakTargetApps(targetApps);
                advOrientationItem.setAppSlotTarget(Lists.newArrayList("-1"));
            } else {
                advOrientationItem.setTargetApps(targetApps);
                advOrientationItem.setWeakTargetApps(Lists.newArrayList());
                //适配包层级的定向到app代码位
                List<OrientationAppSlotDO> orientationAppSlots = orientationAppSlotsMap.get(advertOrientationPackageDto.getId());
                advOrientationItem.setAppSlotTarget(buildTargetAppSlot(orientationAppSlots, targetApps));
            }
            //advertId|orientationId
            advOrientationItem.setId(advertDto.getId().toString() + "|" + orientationId.toString());

            advOrientationItem.setPackageType(advertOrientationPackageDto.getPackageType());
            //活动类型
            advOrientationItem.setActivityType(StringTool.getStringListByStr(advertOrientationPackageDto.getActivityType()));
            advOrientationItem.setBannedAppFlowType(splitOrdefault(advertOrientationPackageDto.getBannedAppFlowType(), "-1"));
            advOrientationItem.setAppFlowType(splitOrdefault(advertOrientationPackageDto.getAppFlowType(), "-1"));

            advOrientationItem.setBrandName(splitOrdefault(advertOrientationPackageDto.getBrandName(), "-1"));

            // Crowd interest and trade-accept levels are folded into one user-interest list; see
            // getAdvertTradeAccept.
            advOrientationItem.setUserInterest(getAdvertTradeAccept(tradeAcceptTagNum, advertOrientationPackageDto.getTradeAccept(), advertOrientationPackageDto.getCrowdInterest()));

            advOrientationItemList.add(advOrientationItem);
        }
        return advOrientationItemList;
    }

    /**
     * 针对投放包的人群兴趣和行业接纳，和广告标签中的行业接纳，拼接为一个字段
     *
     * @param tradeAcceptTagNum
     * @param tradeAccept
     * @param crowdInterest
     * @return
     */
    private List<String> getAdvertTradeAccept(String tradeAcceptTagNum, String tradeAccept, String crowdInterest) {
        //tradeAcceptTagNum就是广告标签中的行业限制
        //tradeAccept就是投放包中的行业接纳
        //crowdInterest就是人群兴趣
        List<String> tradeAcceptLevel = StringTool.getStringListByStr(tradeAccept);
        // ["-1"] is returned when both trade accept and crowd interest are blank, or when the
        // package accepts as many levels as AdvertTradeAcceptLevelEnum has values.
        if ((StringUtils.isBlank(tradeAccept) && StringUtils.isBlank(crowdInterest)) ||
                (tradeAcceptLevel.size() == AdvertTradeAcceptLevelEnum.values().length)) {
            return Arrays.asList("-1");
        }
        List<String> advertTradeAccept = Lists.newArrayList();
        // Crowd-interest entries are added as they are; without trade-accept levels they form the
        // whole result.
        advertTradeAccept.addAll(StringTool.getStringListByStr(crowdInterest));
        if (CollectionUtils.isEmpty(tradeAcceptLevel)) {
            return advertTradeAccept;
        }
        String nowTradeAcceptTagNum;
        // A trade tag rule with a non-blank tag number replaces the advert's own trade-accept tag
        // number.
        TradeTagRuleDto tradeTagRuleDto = tradeTagRuleService.selectTagExistByTagNum(tradeAcceptTagNum);
        if (tradeTagRuleDto == null || StringUtils.isBlank(tradeTagRuleDto.getTagNum())) {
            nowTradeAcceptTagNum = tradeAcceptTagNum;
        } else {
            nowTradeAcceptTagNum = tradeTagRuleDto.getTagNum();
        }
        // Each level is joined to the tag number with "-": tag "3.1" with levels "1" and "2" gives
        // "3.1-1" and "3.1-2".
        List<String> tradeAccepTagNum = tradeAcceptLevel.stream().map(accepType -> nowTradeAcceptTagNum + "-" + accepType).collect(Collectors.toList());
        advertTradeAccept.addAll(tradeAccepTagNum);

        return advertTradeAccept;
    }

    /**
     * 获取广告标签中的行业接纳标签 advtags中包含.的标签
     *
     * @param advtags
     * @return
     */
    private String getAdvertTradeAcceptTagNum(List<String> advtags) {
        if(CollectionUtils.isEmpty(advtags)){
            return null;
        }
        // The first tag containing a dot, in list order, is taken; null when there is none.
        List<String> newTaglist = advtags.stream().filter(tag -> tag.contains(".")).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(newTaglist)) {
            return null;
        }
        return newTaglist.get(0);
    }

    /**
     * orientationAppSlots 为投放包中保存的其定向的appId和代码位id列表
     * eg: appid 222 代码位id为333
     * appid 444 代码位id为-1 则保存
     *
     * @return
     */
    private List<String> buildTargetAppSlot(List<OrientationAppSlotDO> orientationAppSlots, List<Long> targetApps) {
        List<String> appSlots = Lists.newArrayList();
        List<Long> alreadySetAppIds = Lists.newArrayList();
        orientationAppSlots = Optional.ofNullable(orientationAppSlots).orElse(Collections.emptyList());
        for (OrientationAppSlotDO orientationAppSlotDO : orientationAppSlots) {
            StringBuilder builder = new StringBuilder();
            builder.append(orientationAppSlotDO.getAppId()).append("_").append(orientationAppSlotDO.getSlotId());
            appSlots.add(builder.toString());
            alreadySetAppIds.add(orientationAppSlotDO.getAppId());
        }
        // Target apps without slot rows become "appId_-1", and -1 stays "-1". Rows (222,333) with
        // targets [222,444] give ["222_333","444_-1"].
        for (Long appId : targetApps) {
            if (alreadySetAppIds.contains(appId)) {
                continue;
            }
            if (appId.equals(-1L)) {
                appSlots.add("-1");
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(appId).append("_-1");
                appSlots.add(builder.toString());
            }
        }
        return appSlots;
    }

    /**
     * Splits on commas, trims and drops empty pieces; a null or empty value yields [defaultStr].
     * For example, " 1, ,2" gives ["1","2"].
     */
    private List<String> splitOrdefault(String val, String defaultStr) {
        return Splitter.on(',').trimResults().omitEmptyStrings().splitToList(Strings.isNullOrEmpty(val) ? defaultStr : val);
    }

    /**
     * Orientation id 0 reads the advert-level periods (package id null), the same rows
     * updateAdvertPlan writes through doUpdatePeriod.
     */
    private List<AdvertPlanPeriodEsDto> buildAdvertPlanPeriodEsDtos(AdvertDto advertDto, Long orientationId) throws TuiaCoreException {
        List<AdvertPlanPeriodDto> advertPlanPeriodDOList;
        if (orientationId.equals(0L)) {
            advertPlanPeriodDOList = advertPlanPeriodService.selectByAdvertId(advertDto.getId(), null);
        } else {
            advertPlanPeriodDOList = advertPlanPeriodService.selectByAdvertId(advertDto.getId(), orientationId);
        }
        // The period value is passed twice, as an int (null when absent) and as the original Long.
        return advertPlanPeriodDOList.stream().map(x -> new AdvertPlanPeriodEsDto(x.getId(), x.getStartHour(), x.getEndHour()
                , x.getPeriodValue() != null ? x.getPeriodValue().intValue() : null, x.getAdvertId(), x.getAdvertPackageId(), x.getPeriodType(), x.getPeriodValue())).collect(Collectors.toList());
    }

    /**
     * The service is given both the orientation id used in the index (0 for the default package)
     * and the package's real id.
     */
    private List<Long> buildTargetAppIds(Long advertId, Long orientationId, Long rawOrientationId) throws TuiaCoreException {
        List<Long> allAppIds = advertTargetAppService.selectAllTargetApps(advertId, orientationId, rawOrientationId);
        if (CollectionUtils.isEmpty(allAppIds)) {
            // An advert with no target apps gets a mutable [-1], which buildAdvEsList may remove
            // from.
            allAppIds = Lists.newArrayList(-1L);
        }
        return allAppIds;
    }

    /**
     * 校验定向是否属于弱媒体流量应用配置
     *
     * @param orientId
     * @return
     */
    private Boolean checkIsWeakMediaApp(Long orientId) {
        // The config value is read on every call and parsed as a list of orientation ids; a
        // missing config means no orientation is weak-media.
        SystemConfigDto configDto = systemConfigDAO.getSystemConfig("tuia.softAppLimit.advert");
        if (configDto != null) {
            List<Long> orientIds = StringTool.getLongListByStr(configDto.getTuiaValue());
            if (orientIds.contains(orientId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes every index document of the advert, then adds whatever buildAdvEsList produces. An
     * advert that is no longer valid is therefore only removed from the index.
     */
    @Override
    public boolean updateAdvertES(Long advertId) throws TuiaCoreException {
        AdvertDto advertDto = advertService.selectById(advertId);
        //删除旧定向
        advertService.deleteEsDataByIds(advertService.getEsIdsByAdvertId(advertId));
        List<AdvOrientationItem> advOrientationItemList = this.buildAdvEsList(advertDto);
        //更新
        return advertService.addList(advOrientationItemList);
    }

    /**
     * Resolves the package to its advert and rebuilds that whole advert; an unknown package id
     * returns false without touching the index.
     */
    @Override
    public boolean updateAdvertOrientPackageES(Long orientationId) throws TuiaCoreException {
        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageService.selectById(orientationId);
        infolog.info("更新定向:{}", orientationId);
        if (advertOrientationPackageDto != null) {
            infolog.info("根据定向更新广告:{}", advertOrientationPackageDto.getAdvertId());
            return this.updateAdvertES(advertOrientationPackageDto.getAdvertId());
        }
        return false;
    }

    @Override
    public List<Long> getAdvertIdsByAdvertName(String advertName) {
        return advertService.getAdvertIdsByAdvertName(advertName);
    }

    /**
     * An empty account list returns a new empty list without querying adverts.
     */
    @Override
    public List<Long> getAdvertIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException {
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

}
