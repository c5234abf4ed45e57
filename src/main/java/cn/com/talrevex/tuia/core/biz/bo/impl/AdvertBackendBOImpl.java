/*
 * Manages adverts: creating an advert with its coupon goods and optional batch in a remote goods
 * service, editing plan and coupon settings, review, display-level ordering, coupon file imports,
 * deletion and role-based listing. Remote results arrive as DubboResult, and failures become
 * TuiaCoreException codes; a failed batch creation deletes the just-inserted advert row. Edits
 * move the check status and the valid status, which is either recomputed by
 * AdvertCommonBackendBO.getValidStatus or forced to 3 with check status 0, and then advert caches
 * are cleared. Search index documents are built per enabled orientation package of each valid
 * advert, either all at once under a Redis lock or one advert at a time.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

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
import cn.com.talrevex.tuia.core.api.dto.AdvertMessageBody;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodEsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.CouponBatchSummDto;
import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.tuia.core.biz.bo.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.AdvertTagBO;
import cn.com.talrevex.tuia.core.biz.domain.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.GroupMemberDO;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.biz.service.AdvertCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.AdvertPlanPeriodService;
import cn.com.talrevex.tuia.core.biz.service.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.service.AppWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.CouponUpldRecordService;
import cn.com.talrevex.tuia.core.biz.service.GroupMemberService;
import cn.com.talrevex.tuia.core.biz.service.KafkaService;
import cn.com.talrevex.tuia.core.biz.service.OldAdvertRelationService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.util.HttpConnectionUtils;
import cn.com.talrevex.tuia.core.biz.util.IntegerTool;
import cn.com.talrevex.tuia.core.biz.util.LongTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.biz.util.ValidateTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.GzipUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Backend operations for adverts. Coupon goods and batches live in the remote goods service,
 * linked by the advert's talrevexId. Plan periods, review and valid status, display level and coupon
 * file imports are kept here, along with the per-orientation index entries.
 */
@Service
public class AdvertBackendBOImpl implements AdvertBackendBO {

    /**
     * Button text written to the coupon goods whenever the request's text is blank, both in create
     * and in doUpdateCouponGoods.
     */
    private static final String DEFAULT_BTN_TEXT = "马上使用";

    /**
     * Redis key that initEsData takes as a lock; lockRedisKey stores the same string as its value.
     */
    private static final String LOCK_INIT_ES = "coreInitEsData";

    private Logger logger = LoggerFactory.getLogger(AdvertBackendBOImpl.class);

    /**
     * Named logger used by updateAdvertOrientPackageES to trace which orientation package and
     * which advert are being re-indexed.
     */
    private Logger infolog = LoggerFactory.getLogger("esBuildLog");

    /**
     * Used only by initEsData, which passes it into lockRedisKey.
     */
    @Resource
    private RedisTemplate<String, String> redisTemplate;

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    @Autowired
    private AdvertTargetAppService advertTargetAppService;

    @Autowired
    private OldAdvertRelationService oldAdvertRelationService;

    @Autowired
    private CouponUpldRecordService couponUpldRecordService;

    @Autowired
    private AdvertCheckRecordService advertCheckRecordService;

    /**
     * Supplies getValidStatus, the recomputed valid status used after plan edits, batch changes,
     * review approval and coupon imports.
     */
    @Autowired
    private AdvertCommonBackendBO advertCommonService;

    /**
     * Remote goods service holding the coupon goods record (names, images, promote URL, button
     * text, flags) keyed by the advert's talrevexId.
     */
    @Autowired
    private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;

    @Autowired
    private RemoteIDMakerService remoteIDMakerService;

    @Autowired
    private AdvertPlanPeriodService advertPlanPeriodService;

    /**
     * Remote service for coupon batches: creation per coupon type, batch updates, date range
     * changes, normal-code imports and their import logs.
     */
    @Autowired
    private RemoteGoodsCouponBackendService remoteGoodsCouponBackendService;

    @Autowired
    private AdvertTagService advertTagService;

    @Autowired
    private KafkaService kafkaService;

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
    private AdvertAppPackageService advertAppPackageService;

    @Override
    public long create(ReqGetCreateAdvertDto param) throws TuiaCoreException {
        Long advertiserId = param.getAdvertiserId();
        // The name check runs before any id is taken or anything is written; create passes null as
        // the advert id, while updateAdvertPlan passes the advert being edited.
        authAdvertName(advertiserId, null, param.getName());
        /** GOODS-SERVERICE **/
        DubboResult<Long> acgIdResult = remoteIDMakerService.getNextID(IDMakerTypeEnums.GOODS.getType());
        // The goods id comes from the ID maker before anything is written, so a failure here
        // throws E0003002 with nothing created locally or remotely.
        if (!acgIdResult.isSuccess()) {
            logger.error("[Base] remoteIDMakerService.getNextID failed, because of=[{}]", acgIdResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0003002);
        }
        Long acgId = acgIdResult.getResult();
        Integer codeType = param.getCodeType();
        // Builds the coupon goods record. displayMenu and weixin always start false on create,
        // whereas doUpdateCouponGoods later takes both from the request.
        AdvertCouponGoodsDto goods = new AdvertCouponGoodsDto();
        goods.setAcgId(acgId);
        goods.setBannerPng(param.getBannerPng());
        goods.setCouponType(codeType);
        goods.setCouponName(param.getCouponName());
        goods.setCouponRemark(param.getCouponRemark());
        goods.setDescription(param.getDescription());
        goods.setDisplayMenu(false);
        // A missing receive limit defaults to 1; a blank button text falls back to
        // DEFAULT_BTN_TEXT.
        goods.setLimitReceive(param.getLimitReceive() != null ? param.getLimitReceive() : 1);
        goods.setPromoteURL(param.getPromoteURL());
        goods.setThumbnailPng(param.getThumbnailPng());
        goods.setWeixin(false);
        // Uses the same isBlank test as doUpdateCouponGoods, so whitespace-only button text also
        // falls back to the default.
        goods.setButtonText(StringUtils.isBlank(param.getButtonText()) ? DEFAULT_BTN_TEXT : param.getButtonText());
        // The remote goods record is created first, so that its id can be stored on the advert
        // below.
        DubboResult<Boolean> createCouponResult = remoteAdvertCouponGoodsBackendService.createAdvertCouponGoods(goods);

        // The call must both succeed and return true; otherwise creation stops with E0203000 and
        // no advert row is written.
        if (createCouponResult.isSuccess() && createCouponResult.getResult()) {
            /** base **/
            AdvertDto advertBaseDto = new AdvertDto();
            advertBaseDto.setName(param.getName());
            advertBaseDto.setAccountId(advertiserId);
            advertBaseDto.setFee(param.getFee());
            advertBaseDto.setBudgetPerDay(param.getBudgetPerDay());
            advertBaseDto.setChargeType(param.getChargeType());
            // The platform list is flattened to a single string by StringTool.getStringByList;
            // buildAdvEsList later splits such strings on commas.
            advertBaseDto.setPlatform(StringTool.getStringByList(param.getPlatform()));
            // Start and end dates go through Joda DateTime from whatever the request holds;
            // addGoodsCoupon converts the same request dates again for the batch.
            advertBaseDto.setStartDate(new DateTime(param.getStartDate()).toDate());
            advertBaseDto.setEndDate(new DateTime(param.getEndDate()).toDate());
            advertBaseDto.setRegionIds(param.getRegionIds());
            // talrevexId ties the advert to the coupon goods; later goods and batch lookups are keyed
            // on it.
            advertBaseDto.setTalrevexId(acgId);
            advertService.insert(advertBaseDto);
            // The generated id is read back from the same dto after insert. The batch, the upload
            // record link, the tag update and the return value all use it.
            Long advertId = advertBaseDto.getId();
            // 创建券批次
            try {
                // The batch is created after the insert because the upload record needs the advert
                // id.
                createCouponBatch(param, acgId, codeType, param.getPromoteURL(), advertId);
            } catch (Exception e) {
                // roll back
                advertService.delete(advertId);
                // Rethrown after the advert row is deleted, so the caller sees the batch error
                // itself.
                throw e;
            }
            /** tag relaction **/
            advertTagBO.updateMatchTags(advertId,StringTool.getStringByList(param.getMatchTagNums()));
            return advertId;
        }else {
            logger.error("[Goods] remoteAdvertCouponGoodsBackendService.createAdvertCouponGoods failed, because of=[{}]", createCouponResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203000);
        }
    }

    /**
     * No batch in the request means none is created. The upload record is linked only when the
     * batch names one.
     */
    private void createCouponBatch(ReqGetCreateAdvertDto param, Long acgId, Integer codeType, String link, Long advertId) throws TuiaCoreException {
        CouponBatchSummDto batch = param.getCouponBatche();
        if (batch != null) {
            // addGoodsCoupon returns null for code types other than Link, Repeat and Normal, and
            // that null is then passed on as the batch id of the upload record.
            Long batchId = addGoodsCoupon(param,acgId, batch, codeType, link);
            if (batch.getUploadRecordId() != null) {
                updateUpdRecordInfo(batch.getUploadRecordId(), advertId, batchId);
            }
        }
    }

    /**
     * Throws E0201002 when existAdvertName reports the name for the account; advertId is passed
     * straight through, null on create and the edited advert on update.
     */
    private void authAdvertName(Long accountId,Long advertId, String advertName) throws TuiaCoreException {
        if (advertService.existAdvertName(accountId,advertId, advertName)) {
            logger.error("the advert name =[{}] already repeated in accountId = [{}]", advertName, accountId);
            throw new TuiaCoreException(ErrorCode.E0201002);
        }
    }

    /**
     * Marks the upload record 1 if its file name is already recorded for this advert, else 0, and
     * stores advert and batch ids. Unknown upload ids are ignored, returning 0.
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


    // O2o---start
    @Override
    public Long uploadCouponCodeFile(String fileUrl, String fileName) throws TuiaCoreException {
        // Only the file name and URL are stored here; the returned id is what create, updateCoupon
        // and insertCouponFile later receive as the upload record id.
        CouponUpldRecordDO couponUpldRecordDO = new CouponUpldRecordDO();
        couponUpldRecordDO.setFileName(fileName);
        couponUpldRecordDO.setFileUrl(fileUrl);
        // A false insert result throws E0202019 instead of returning an id.
        if (!couponUpldRecordService.insert(couponUpldRecordDO)) {
            throw new TuiaCoreException(ErrorCode.E0202019);
        }
        return couponUpldRecordDO.getId();
    }

    @Override
    public boolean updateAdvertPlan(ReqUpdateAdvertPlanDto param) throws TuiaCoreException {
        Long advertiserId = param.getAdvertiserId();
        Long advertId = param.getAdvertId();
        // Passes the edited advert's id to the name check, where create passes null.
        authAdvertName(advertiserId, param.getAdvertId(), param.getName());
        // The loaded row's valid status is kept on the dto and later serves as the value from
        // before this update.
        AdvertDto advertBaseDto = advertService.selectByIdNotNull(advertId);
        // Only callType 0 is gated on check status 1 or 2 and fails with E0204007; any other call
        // type updates regardless of review state.
        if (0 == param.getCallType() && !authAdvertStatus(advertBaseDto)) {
            throw new TuiaCoreException(ErrorCode.E0204007);
        }else {
            // Plan fields are copied onto the loaded dto, so fields not set here stay as loaded
            // when the dto is written.
            advertBaseDto.setName(param.getName());
            advertBaseDto.setBudgetPerDay(param.getBudgetPerDay());
            advertBaseDto.setChargeType(param.getChargeType());
            advertBaseDto.setEndDate(new DateTime(param.getEndDate()).toDate());
            advertBaseDto.setFee(param.getFee());
            advertBaseDto.setPlatform(StringTool.getStringByList(param.getPlatform()));
            advertBaseDto.setRegionIds(param.getRegionIds());
            advertBaseDto.setStartDate(new DateTime(param.getStartDate()).toDate());
            advertService.updateAdvertPlan(advertBaseDto);
            // Written only when the recomputed valid status differs from the stored one.
            updateValidStatus(advertId,advertBaseDto.getValidStatus(),advertCommonService.getValidStatus(advertId));
            // Pushes the new start and end dates to the goods service for the batches keyed by
            // this advert's talrevexId.
            remoteGoodsCouponBackendService.updateBatchDay(GoodsTypeEnum.TALREVEX,advertBaseDto.getTalrevexId(),advertBaseDto.getStartDate(),advertBaseDto.getEndDate());
            //发送消息
            List<KafkaAdvertMessage> kafkaAdvertMessages = new ArrayList<>(1);
            // One message of type update-advert-fee carries the new fee with select tag 0. It is
            // sent on every plan update, whether or not the fee changed.
            AdvertMessageBody advertMessageBody = new AdvertMessageBody();
            advertMessageBody.setAdvertId(advertId);
            advertMessageBody.setFee(advertBaseDto.getFee());
            advertMessageBody.setMsgType("update-advert-fee");
            KafkaAdvertMessage kafkaAdvertMessage = new KafkaAdvertMessage();
            kafkaAdvertMessage.setAdvertMessageBody(advertMessageBody);
            kafkaAdvertMessage.setSelectTag(0);
            kafkaAdvertMessages.add(kafkaAdvertMessage);
            kafkaService.sendKafkaMsg(kafkaAdvertMessages);
            // callType为1时同步更新投放时间段
            if (1 == param.getCallType()) {
                // Periods here belong to the advert itself, with a null package id; callType 0
                // leaves the stored periods as they are.
                doUpdatePeriod(param.getPeriods(), advertId, null);
            }
            // Both caches are cleared last, after the database, goods service, message and periods
            // have been handled.
            baseCacheService.delValidAdvertIdsCache();
            baseCacheService.delAdvertCache(advertId);
        }

        // Always true; every failure surfaces as an exception.
        return true;
    }

    /**
     * Syncs stored periods with the requested list. Requested periods without an id are inserted.
     * Those with an id are updated, and only when they differ. Stored periods missing from the
     * request are deleted, so a null or empty list deletes them all. A requested id that matches
     * no stored period is neither inserted nor updated. A null advertPackageId selects the
     * advert's own periods.
     */
    public void doUpdatePeriod(List<AdvertPlanPeriodDto> destPeriods, Long advertId, Long advertPackageId) throws TuiaCoreException {
        Map<Long, AdvertPlanPeriodDto> destPeriodMap = Maps.newHashMap();
        // Stored periods are read before the request is filtered, so they still carry the ids that
        // the request refers to.
        List<AdvertPlanPeriodDto> srcPeriods = advertPlanPeriodService.selectByAdvertId(advertId, advertPackageId);
        // 防御性验证页面前端填写结果
        if (CollectionUtils.isNotEmpty(destPeriods)) {
            // Must run before the map is filled: a period whose id is cleared here is inserted,
            // and its old row then falls into the delete branch below.
            destPeriods = filterDestPeriods(destPeriods, srcPeriods);
            for (AdvertPlanPeriodDto destPeriod : destPeriods) {
                // Periods without an id become new rows for the same advert and package, including
                // those whose id filterDestPeriods cleared.
                if (destPeriod.getId() == null) {
                    //投放时间段新增
                    advertPlanPeriodService.insert(advertId, destPeriod.getStartHour(), destPeriod.getEndHour(), destPeriod.getPeriodValue(), advertPackageId, destPeriod.getPeriodType());
                } else {
                    // HashMap.put keeps the last period for an id if the request repeats one.
                    destPeriodMap.put(destPeriod.getId(), destPeriod);
                }
            }
        }
        //会删修改
        for (AdvertPlanPeriodDto srcPeriod : srcPeriods) {
            Long id = srcPeriod.getId();
            AdvertPlanPeriodDto destPeriod;
            // Matching is by stored id; a stored period found in the map is kept, and it is
            // written only when isChangeOfPeriod reports a difference.
            if ((destPeriod = destPeriodMap.get(id)) != null) {
                if (isChangeOfPeriod(srcPeriod, destPeriod)) {
                    advertPlanPeriodService.update(id, destPeriod.getStartHour(), destPeriod.getEndHour(), destPeriod.getPeriodValue(), destPeriod.getPeriodType());
                }
            } else {
                // Example: stored ids 5 and 6 with a request that holds only id 5 leaves row 5 in
                // place and deletes row 6.
                advertPlanPeriodService.delete(id);
            }
        }
    }

    /**
     * Returns the requested periods with some ids cleared, so doUpdatePeriod inserts them as new
     * rows and deletes the stored row. An id is cleared when the period type differs from the
     * stored one, or when both ends move in the same direction. Example: stored 08:00-12:00, new
     * 09:00-13:00 gives 900 > 800 and 1300 > 1200, so it is re-inserted. New 07:00-13:00 widens
     * the window and stays an update. The request objects are modified in place.
     */
    private List<AdvertPlanPeriodDto> filterDestPeriods(List<AdvertPlanPeriodDto> destPeriods, List<AdvertPlanPeriodDto> srcPeriods) {
        List<AdvertPlanPeriodDto> newInsertDto = Lists.newArrayList();
        // Collectors.toMap throws IllegalStateException if two stored periods share an id.
        Map<Long, AdvertPlanPeriodDto> oldPeriodMap = srcPeriods.stream().collect(Collectors.toMap(AdvertPlanPeriodDto::getId, dto -> dto));
        List<AdvertPlanPeriodDto> filterListRet = destPeriods.stream().filter(v -> {
            // New periods pass through untouched and are inserted by doUpdatePeriod.
            if (v.getId() == null) {
                return true;
            }
            AdvertPlanPeriodDto dto = oldPeriodMap.get(v.getId());
            // An id unknown to the stored list also passes through unchanged; doUpdatePeriod then
            // neither inserts nor updates it, since it has an id.
            if (dto == null) {
                return true;
            }
            if (!StringUtils.equals(dto.getPeriodType(), v.getPeriodType())) {
                v.setId(null);
                newInsertDto.add(v);
                return false;
            }
            // 时段整体前移或后移时按新增处理
            int nsh = Integer.parseInt(v.getStartHour().replaceAll(":", ""));
            int neh = Integer.parseInt(v.getEndHour().replaceAll(":", ""));
            int osh = Integer.parseInt(dto.getStartHour().replaceAll(":", ""));
            int oeh = Integer.parseInt(dto.getEndHour().replaceAll(":", ""));
            // Equal ends, or ends moving in opposite directions, keep the id. Example: stored
            // 08:00-12:00 and new 08:00-13:00 give 800 == 800, so the period stays an update.
            if ((nsh > osh && neh > oeh) || (nsh < osh && neh < oeh)) {
                v.setId(null);
                newInsertDto.add(v);
                return false;
            }
            return true;
        }).collect(Collectors.toList());
        // Re-inserted periods are appended after the kept ones, so the returned order differs from
        // the request whenever an id was cleared.
        filterListRet.addAll(newInsertDto);
        return filterListRet;
    }

    /**
     * Period type is not compared here, because a type change has already been turned into an
     * insert by filterDestPeriods.
     */
    private boolean isChangeOfPeriod(AdvertPlanPeriodDto srcPeriod, AdvertPlanPeriodDto destPeriod) {
        // Hours are compared as exact strings, so "8:00" and "08:00" count as different and
        // trigger an update.
        if (!StringUtils.equals(srcPeriod.getStartHour(), destPeriod.getStartHour())) return true;
        if (!StringUtils.equals(srcPeriod.getEndHour(), destPeriod.getEndHour())) return true;
        // The period value is compared with LongTool.isSame rather than with ==.
        if (!LongTool.isSame(srcPeriod.getPeriodValue(), destPeriod.getPeriodValue())) return true;
        return false;
    }

    /**
     * True only for check status 1 or 2.
     */
    private boolean authAdvertStatus(AdvertDto advertBaseDto) throws TuiaCoreException {
        // The status is unboxed for the comparison; 0, 3 or any other value returns false.
        Integer checkStatus = advertBaseDto.getCheckStatus();
        if (1 != checkStatus && 2 != checkStatus) return false;
        return true;
    }


    @Override
    public boolean updateCoupon(ReqUpdateCouponDto param) throws TuiaCoreException {
        Long advertId = param.getAdvertId();
        // The loaded advert's talrevexId keys both the goods lookup and the batch lookup below.
        AdvertDto advertBaseDto = advertService.selectByIdNotNull(advertId);
        int callType = param.getCallType();
        // For callType 0 this rejects the edit with E0204007 before any remote call when the check
        // status is not 1 or 2.
        checkCallType(callType, advertBaseDto);
        Long talrevexId = advertBaseDto.getTalrevexId();
        // Fails with E0203006 or E0204012 when the goods cannot be loaded, again before any
        // change.
        AdvertCouponGoodsDto advertCouponGoodsDto = getGoodsAdvertCouponGoods(talrevexId);
        // 获取批次信息
        GoodsCouponDto goodsCouponDto = getGoodsBatchDto(talrevexId);
        // A true flag in the request skips the check-record lookup.
        boolean isCheckPass = param.getIsCheckPass() ? true : advertCheckRecordService.isChecked(advertId);
        // Runs before any write, so an edit rejected after review leaves goods, batch and tags
        // untouched.
        couponBatchParamAuth(isCheckPass, advertCouponGoodsDto, param, goodsCouponDto);
        // Both comparisons must run before doUpdateCouponGoods, because that method writes the
        // request values into this same advertCouponGoodsDto; comparing afterwards would find no
        // difference.
        boolean isCouponChange = isChangeCoupon(advertCouponGoodsDto, param);
        //是否需要改变触点&广告主审核状态
        Boolean needChange = needChangeAdvertCheckStatus(advertCouponGoodsDto,param);
        if (isCouponChange) {
            doUpdateCouponGoods(advertCouponGoodsDto, param, talrevexId);
        }
        // Runs whether or not the goods changed; it decides on its own whether the batch changed.
        boolean isBatchChange = doUpdateBatch(param, talrevexId, isCheckPass,goodsCouponDto);
        // For callType 0 the tags are written here, and the return value says whether they
        // changed; other call types leave tags alone.
        boolean isTagChange = isAdvertTagChange(callType, advertId, param);
        boolean isChange = isBatchChange || isCouponChange || isTagChange;
        doUpdateAdvertStatus(callType, advertId, isBatchChange, isChange,advertBaseDto.getValidStatus());
        // Runs after doUpdateAdvertStatus, so for a display-field change it always ends at check
        // status 0 and valid status 3, whatever callType and the earlier step decided.
        if (needChange){
            //修改审核状态 需要审核
            advertService.updateCheckStatus(advertId, 0);
            //修改有效状态为待审
            advertService.updateValidStatus(advertId,3);
        }
        baseCacheService.delAdvertCache(advertId);
        // The display fields that set needChange are also compared by isChangeOfCouponInfo, so an
        // update with needChange set always returns true.
        return isChange;
    }

    /**
     * Only display fields send the advert back to review. Coupon type, weixin and the special-hide
     * flag do not. A null button text is ignored, as in isChangeOfCouponInfo.
     */
    private Boolean needChangeAdvertCheckStatus(AdvertCouponGoodsDto oldCoupon,ReqUpdateCouponDto newCoupon) {
        // StringUtils.equals treats two nulls as equal, and null versus an empty string as
        // different.
        if (!StringUtils.equals(oldCoupon.getPromoteURL(),newCoupon.getPromoteURL()))
            return true;
        if (!StringUtils.equals(oldCoupon.getCouponName(),newCoupon.getCouponName()))
            return true;
        if (!StringUtils.equals(oldCoupon.getCouponRemark(),newCoupon.getCouponRemark()))
            return true;
        if (!StringUtils.equals(oldCoupon.getDescription(),newCoupon.getDescription()))
            return true;
        if (!StringUtils.equals(oldCoupon.getThumbnailPng(),newCoupon.getThumbnailPng()))
            return true;
        if (!StringUtils.equals(oldCoupon.getBannerPng(),newCoupon.getBannerPng()))
            return true;
        if (null != newCoupon.getButtonText() && !StringUtils.equals(newCoupon.getButtonText(),oldCoupon.getButtonText()))
            return true;
        return false;
    }

    private void checkCallType(int callType, AdvertDto advertBaseDto) throws TuiaCoreException {
        // Same gate as updateAdvertPlan: callType 0 requires check status 1 or 2.
        if (0 == callType && !authAdvertStatus(advertBaseDto)) {
            throw new TuiaCoreException(ErrorCode.E0204007);
        }
    }

    private boolean isAdvertTagChange(int callType, Long advertId, ReqUpdateCouponDto param) throws TuiaCoreException {
        boolean isTagChange = false;
        // 仅callType为0时才会改变标签
        if (0 == callType){
            // The match tag list is flattened by StringTool before being passed on, in the same
            // way as in create.
            isTagChange = advertTagBO.updateMatchTags(advertId,StringTool.getStringByList(param.getMatchTagNums()));
        }
        return isTagChange;
    }

    /**
     * For callType 0, any change puts the advert back into review with valid status 3. For
     * callType 1, only a batch change recomputes the valid status. Other call types change nothing
     * here.
     */
    private void doUpdateAdvertStatus(int callType, long advertId, boolean isBatchChange, boolean isChange,int srcValid) throws TuiaCoreException {
        //通过advertCommonService的getValidStatus获取广告最新状态
        if (0 == callType && isChange) {
            //修改后待审
            advertService.updateCheckStatus(advertId,0);
            // The valid status is set straight to 3 without calling getValidStatus; the write is
            // skipped when the stored value is already 3.
            updateValidStatus(advertId, srcValid,3);
        } else if(1 == callType && isBatchChange){
            // Recomputed only after a batch change, so a callType 1 edit of goods fields alone
            // keeps the current valid status.
            updateValidStatus(advertId, srcValid, advertCommonService.getValidStatus(advertId));
        }
    }

    /**
     * Skips the write when the status is unchanged.
     */
    private void updateValidStatus(long advertId, int srcValid,int destValid) throws TuiaCoreException {
        if (srcValid != destValid) {
            logger.info("the advertId=[{}] the srcValidStatus=[{}]",advertId,srcValid);
            advertService.updateValidStatus(advertId, destValid);
        }
    }

    /**
     * No batch in the request means nothing changes. After review has passed, only inventory, code
     * and link updates go through. Before review, the whole batch is compared. Linking an upload
     * record always counts as a change.
     */
    private boolean doUpdateBatch(ReqUpdateCouponDto param, Long talrevexId, boolean isCheckPass, GoodsCouponDto goodsCouponDto) throws TuiaCoreException {
        CouponBatchSummDto destBatch = param.getCouponBatche();
        Long advertId = param.getAdvertId();
        boolean isBatchChange = false;
        // The code type is unboxed from the request here and then used by the before-review
        // comparison.
        int codeType = param.getCodeType();
        if (destBatch != null) {
            Long batchId = destBatch.getId();
            // After review, isChangeOfBaseCouponBatch decides; when it finds no change, the batch
            // is left as it is.
            if (isCheckPass && isChangeOfBaseCouponBatch(destBatch,goodsCouponDto, param)) {
                // After review has passed, the requested inventory is passed through unchanged as
                // addInventory, and null becomes -1. Before review, changeACGType sends the
                // difference from the current stock instead.
                long addInventory = destBatch.getInventory() == null ? -1 : destBatch.getInventory();
                updateBatchBasicInfo(talrevexId, batchId, addInventory, param, destBatch);
                isBatchChange = true;
            } else if (!isCheckPass) {
                isBatchChange = updateBatchWithoutCheckPass(goodsCouponDto, param, codeType, destBatch, talrevexId);
            }
            if (destBatch.getUploadRecordId() != null) {
                // The upload record is linked to the batch id from the request, even when nothing
                // else in the batch changed.
                updateUpdRecordInfo(destBatch.getUploadRecordId(), advertId, batchId);
                isBatchChange = true;
            }
        }
        return isBatchChange;
    }

    private boolean updateBatchWithoutCheckPass(GoodsCouponDto goodsCouponDto, ReqUpdateCouponDto param, int codeType, CouponBatchSummDto destBatch, Long talrevexId) throws TuiaCoreException {
        // When a difference is found, changeACGType sends the inventory as a delta from current
        // stock, not as the requested total.
        if (isChangeOfCouponBatch(codeType, destBatch, goodsCouponDto, param)) {
            changeACGType(param, talrevexId, goodsCouponDto, destBatch.getId(),destBatch);
            return true;
        }
        return false;
    }

    /**
     * Once review has passed, changing the coupon type, dropping the batch or pointing at another
     * batch is rejected with E0204008. Before review, anything may change.
     */
    private void couponBatchParamAuth(boolean isCheckPass, AdvertCouponGoodsDto advertCouponGoodsDto, ReqUpdateCouponDto param, GoodsCouponDto goodsCouponDto) throws TuiaCoreException {
            // Before review no check is made here, so the batch, its type and its id can all be
            // replaced.
            if (isCheckPass) {
                // 广告不可修改
                if (isCouponBatchChange(advertCouponGoodsDto, param,goodsCouponDto)) {
                    logger.error("the advert=[{}] is check pass, so couponcode is not allowe to modify, the couponGoods=[{}], adn the goodBatchs=[{}], and the param=[{}]", param.getAdvertId(),
                            advertCouponGoodsDto,goodsCouponDto,param);
                    throw new TuiaCoreException(ErrorCode.E0204008);
                }
            }
    }

    /**
     * Any non-null inventory counts as a change, even if it equals the current stock.
     */
    private boolean isChangeOfBaseCouponBatch(CouponBatchSummDto destBatch,GoodsCouponDto goodsCouponDto, ReqUpdateCouponDto param) {
        if (destBatch.getInventory() != null) return true;

        // 是否改变券码
        if (isChangeOfCouponCode(destBatch, goodsCouponDto)) return true;

        // 是否改变link
        if (isChangeOfLink(param, goodsCouponDto)) return true;

        return false;
    }

    // 广告可修改 修改批次信息
    private boolean isChangeOfCouponBatch(Integer couponType, CouponBatchSummDto destBatch, GoodsCouponDto goodsCouponDto, ReqUpdateCouponDto param) {
        // The requested coupon type is compared with the stored batch's type, not with the goods
        // record's type.
        if (isChangeOfCouponCode(destBatch, goodsCouponDto) || !IntegerTool.isSame(couponType, goodsCouponDto.getCouponType())) return true;

        // Inventory is compared against the batch's total stock, rather than counting as a change
        // whenever it is present as in isChangeOfBaseCouponBatch.
        if (!LongTool.isSame(destBatch.getInventory(),goodsCouponDto.getTotalStock())) return true;

        // 是否改变link
        if (isChangeOfLink(param, goodsCouponDto)) return true;

        return false;
    }

    /**
     * The link matters only for Link coupons; it is compared with the batch's stored link.
     */
    private boolean isChangeOfLink(ReqUpdateCouponDto param, GoodsCouponDto goodsCouponDto) {
        // For other code types the URL is ignored here, although isChangeOfCouponInfo still
        // compares it against the goods record.
        if (CouponType.Link.getValue() == param.getCodeType() && !StringUtils.equals(param.getPromoteURL(), goodsCouponDto.getLink())) {
            return true;
        }
        return false;
    }

    /**
     * Code and password must both match; two nulls count as equal.
     */
    private boolean isChangeOfCouponCode(CouponBatchSummDto destBatch, GoodsCouponDto goodsCouponDto) {
        if (StringUtils.equals(destBatch.getCodeContent(), goodsCouponDto.getCode()) && StringUtils.equals(destBatch.getCodePd(), goodsCouponDto.getPassword())) {
            return false;
        }
        return  true;
    }

    /**
     * Also true when the coupon type differs or the stored button text is empty. The second case
     * makes doUpdateCouponGoods write the default button text.
     */
    private boolean isChangeCoupon(AdvertCouponGoodsDto dest, ReqUpdateCouponDto src) {
        if (isChangeOfCouponInfo(dest, src)) return true;

        if (IntegerTool.isSame(dest.getCouponType(), src.getCodeType()) && !StringUtils.isEmpty(dest.getButtonText())) {
            return false;
        }
        return true;

    }

    /**
     * A null button text in the request means "not supplied" and never counts as a change. Stored
     * displayMenu is compared with the request's specialHide flag, matching how
     * doUpdateCouponGoods writes it.
     */
    private boolean isChangeOfCouponInfo(AdvertCouponGoodsDto dest, ReqUpdateCouponDto src) {
        if (StringUtils.equals(dest.getPromoteURL(), src.getPromoteURL())
                && StringUtils.equals(dest.getCouponName(), src.getCouponName())
                && StringUtils.equals(dest.getCouponRemark(), src.getCouponRemark())
                && StringUtils.equals(dest.getDescription(), src.getDescription())
                && StringUtils.equals(dest.getThumbnailPng(), src.getThumbnailPng())
                && StringUtils.equals(dest.getBannerPng(), src.getBannerPng())
                && dest.isWeixin() == src.isWeixin()
                && dest.isDisplayMenu() == src.isSpecialHide()
                && (null == src.getButtonText() || StringUtils.equals(dest.getButtonText(), src.getButtonText()))) {
            return false;
        }
        return true;
    }

    /**
     * No stored batch means only a type change counts. A request without a batch while one is
     * stored counts as a change.
     */
    private boolean isCouponBatchChange(AdvertCouponGoodsDto dest, ReqUpdateCouponDto param, GoodsCouponDto goodsCouponDto) throws TuiaCoreException {
        // A type change alone is enough, whatever the batch.
        if (!IntegerTool.isSame(dest.getCouponType(), param.getCodeType())) {
            return true;
        }
        CouponBatchSummDto couponBatchSummDto = param.getCouponBatche();
        if(couponBatchSummDto == null && goodsCouponDto != null){
            return true;
        }else if(couponBatchSummDto != null && goodsCouponDto != null){
            return doIsCouponBatchChange(couponBatchSummDto,goodsCouponDto);
        }
        return false;
    }

    private boolean doIsCouponBatchChange(CouponBatchSummDto couponBatchSummDto, GoodsCouponDto goodsCouponDto) {
        // Compares the requested batch id with the stored batch id using equals; a different id
        // means another batch is being attached.
        return ! couponBatchSummDto.getId().equals(goodsCouponDto.getBatchId());
    }

    /**
     * Never returns null: a failed call throws E0203006 and a missing goods record throws
     * E0204012.
     */
    private final AdvertCouponGoodsDto getGoodsAdvertCouponGoods(Long talrevexId) throws TuiaCoreException {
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
     * A missing inventory is sent as -1. Normal batches take no inventory or code, since codes
     * come from a file import. Any other code type creates no batch and returns null.
     */
    private Long addGoodsCoupon(ReqGetCreateAdvertDto param ,Long acgId, CouponBatchSummDto batch, int codeType, String promoteURL) throws TuiaCoreException {
        // Starts as a failed result with a null payload, which is what an unmatched code type ends
        // up returning.
        DubboResult<Long> batchResult = new DubboResult(false, "", "", null);
        long inventory = batch.getInventory() == null ? -1 : batch.getInventory();
        Date startDate = new DateTime(param.getStartDate()).toDate();
        Date endDate = new DateTime(param.getEndDate()).toDate();
        // Each branch creates the batch under GoodsTypeEnum.ADVERT with the goods id and the
        // request's date range; its helper throws E0203001 on failure.
        if (codeType == CouponType.Link.getValue()) {
            batchResult = doCreateLinkBatch(acgId, promoteURL, inventory, startDate, endDate);
        } else if (codeType == CouponType.Repeat.getValue()) {
            batchResult = doCreateRepeatBatch(acgId,batch,inventory,startDate,endDate);
        } else if (codeType == CouponType.Normal.getValue()) {
            batchResult = doCreateNormalBatch(acgId, startDate, endDate);
        }
        return batchResult.getResult();
    }

    /**
     * Sends the request batch's code and password, together with the inventory where -1 stands for
     * a missing value.
     */
    private DubboResult<Long> doCreateRepeatBatch(Long acgId,CouponBatchSummDto batch,long inventory,Date startDate,Date endDate) throws TuiaCoreException {
        DubboResult<Long> batchResult = remoteGoodsCouponBackendService.createRepeatBatch(GoodsTypeEnum.ADVERT, acgId, startDate, endDate, batch.getCodeContent(), batch.getCodePd(), inventory);
        if (!batchResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.createRepeatBatch failed, the talrevexId=[{}] and because of=[{}]", acgId, batchResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203001);
        }
        return batchResult;
    }

    /**
     * The promote URL from create becomes the batch link; isChangeOfLink later compares the
     * request URL against that stored link.
     */
    private DubboResult<Long> doCreateLinkBatch(Long acgId,String promoteURL,long inventory,Date startDate,Date endDate) throws TuiaCoreException {
        DubboResult<Long> batchResult = remoteGoodsCouponBackendService.createLinkBatch(GoodsTypeEnum.ADVERT, acgId, startDate, endDate, promoteURL, inventory);
        if (!batchResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.createLinkBatch failed, the talrevexId=[{}] and because of=[{}]", acgId, batchResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203001);
        }
        return batchResult;
    }

    /**
     * Sends only the goods id and the dates; codes reach this batch later through
     * insertCouponFile.
     */
    private DubboResult<Long> doCreateNormalBatch(Long acgId,Date startDate,Date endDate) throws TuiaCoreException {
        DubboResult<Long> batchResult = remoteGoodsCouponBackendService.createNormalBatch(GoodsTypeEnum.ADVERT, acgId, startDate, endDate);
        if (!batchResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.createNormalBatch failed, the talrevexId=[{}] and because of=[{}]", acgId, batchResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203001);
        }
        return batchResult;
    }

    /**
     * Only link or repeat batches are looked up; isCouponBatchChange accepts a null result.
     */
    private GoodsCouponDto getGoodsBatchDto(Long talrevexId) throws TuiaCoreException {
        DubboResult<GoodsCouponDto> goodsBatchDtoResult = remoteGoodsCouponBackendService.findLinkOrRepateCoupon(GoodsTypeEnum.ADVERT, talrevexId);
        if (!goodsBatchDtoResult.isSuccess()) {
            logger.error("[Goods] remoteAdvertCouponGoodsBackendService.findBatchs failed, the talrevexId=[{}], and because of=[{}]", talrevexId, goodsBatchDtoResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203004);
        }
        // The payload is returned as it is and may be null.
        return goodsBatchDtoResult.getResult();
    }

    /**
     * Overwrites the fields of the given dto; limit and button text get the same defaults as in
     * create.
     */
    private void doUpdateCouponGoods(AdvertCouponGoodsDto advertCouponGoodsDto, ReqUpdateCouponDto param, Long talrevexId) throws TuiaCoreException {
        // The loaded goods dto is overwritten field by field, so any field not set here keeps its
        // loaded value when sent to editAdvertCouponGoods.
        advertCouponGoodsDto.setBannerPng(param.getBannerPng());
        advertCouponGoodsDto.setCouponName(param.getCouponName());
        advertCouponGoodsDto.setCouponRemark(param.getCouponRemark());
        advertCouponGoodsDto.setCouponType(param.getCodeType());
        advertCouponGoodsDto.setDescription(param.getDescription());
        advertCouponGoodsDto.setLimitReceive(param.getLimitReceive() != null ? param.getLimitReceive() : 1);
        advertCouponGoodsDto.setPromoteURL(param.getPromoteURL());
        advertCouponGoodsDto.setThumbnailPng(param.getThumbnailPng());
        advertCouponGoodsDto.setWeixin(param.isWeixin());
        advertCouponGoodsDto.setDisplayMenu(param.isSpecialHide());
        String buttonText = StringUtils.isNotBlank(param.getButtonText()) ? param.getButtonText(): DEFAULT_BTN_TEXT ;
        advertCouponGoodsDto.setButtonText(buttonText);
        // Requires both a successful call and a true result; anything else throws E0203010.
        DubboResult<Boolean> dubboResult = remoteAdvertCouponGoodsBackendService.editAdvertCouponGoods(talrevexId, advertCouponGoodsDto);
        if (dubboResult.isSuccess() && dubboResult.getResult()) {
            return;
        } else {
            logger.error("[Goods] remoteAdvertCouponGoodsBackendService.editAdvertCouponGoods failed, the talrevexId=[{}], and because of=[{}]", talrevexId, dubboResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203010);
        }
    }


    /**
     * Only Link and Repeat batches are updated remotely; other types are left unchanged. A false
     * result counts as failure.
     */
    private final void updateBatchBasicInfo(Long talrevexId,Long batchId,long addInventory, ReqUpdateCouponDto param, CouponBatchSummDto destBatch) throws TuiaCoreException {
        if (CouponType.Link.getValue() == param.getCodeType()) {
            // Link batches receive the promote URL and the inventory; repeat batches receive the
            // code, the password and the inventory.
            DubboResult<Boolean> dubboResult = remoteGoodsCouponBackendService.updateLinkBatch(GoodsTypeEnum.ADVERT, talrevexId, batchId, param.getPromoteURL(), addInventory);
            if (!dubboResult.isSuccess() || dubboResult.getResult() == false) {
                logger.error("[Goods] remoteGoodsCouponBackendService.updateLinkBatch failed, the advertId=[{}], and because of=[{}]", param.getAdvertId(), dubboResult.getMsg());
                throw new TuiaCoreException(ErrorCode.E0204013);
            }
        } else if (CouponType.Repeat.getValue() == param.getCodeType()) {
            DubboResult<Boolean> dubboResult = remoteGoodsCouponBackendService.updateRepeatBatch(GoodsTypeEnum.ADVERT, talrevexId, batchId, destBatch.getCodeContent(), destBatch.getCodePd(), addInventory);
            if (!dubboResult.isSuccess() || dubboResult.getResult() == false) {
                logger.error("[Goods] remoteGoodsCouponBackendService.updateRepeatBatch failed, the advertId=[{}], and because of=[{}]", param.getAdvertId(), dubboResult.getMsg());
                throw new TuiaCoreException(ErrorCode.E0204013);
            }
        }
    }

    /**
     * addInventory is the requested total minus the current stock. Example: request 500, stock 300
     * gives +200. Request 200, stock 300 gives -100. A null request becomes -1, and a null stock
     * counts as 0. If either side is -1, -1 is sent.
     */
    private void changeACGType(ReqUpdateCouponDto param, Long talrevexId, GoodsCouponDto goodsCouponDto, Long batchId,CouponBatchSummDto paramBatch) throws TuiaCoreException {
        long parmaInventory = paramBatch.getInventory() == null ? -1 :paramBatch.getInventory();
        long goodsInventory = goodsCouponDto.getTotalStock() == null ? 0 :goodsCouponDto.getTotalStock();
        long addInventory = (parmaInventory == -1 || goodsInventory==-1) ? -1 : parmaInventory - goodsInventory;
        updateBatchBasicInfo(talrevexId, batchId, addInventory, param, paramBatch);
    }

    //O2o---end



    /**
     * 修改广告审核状态
     *
     * @param status 2-拒绝，其他-通过
     * @param reason         不通过原因
     * @throws TuiaCoreException
     */
    @Override
    public boolean updateCheckStatus(long advertId, int status, String reason, String tagIds) throws TuiaCoreException {
        // Starts at 4, the value stored on rejection (status 2); approval replaces it with the
        // recomputed value.
        int validStatus = 4;
        AdvertCheckRecordDto acrd = new AdvertCheckRecordDto();
        acrd.setAdvertId(advertId);
        acrd.setReason(reason);
        if (2 == status) {
            advertService.updateCheckStatus(advertId, 2);
            acrd.setCheckType(2);
        } else {
            // Any status other than 2 counts as approval, so 0, 1 or 3 all set check status 1.
            advertService.updateCheckStatus(advertId, 1);
            // Computed after the check status has been written as 1.
            validStatus = advertCommonService.getValidStatus(advertId);
            acrd.setCheckType(1);
        }
        advertService.updateValidStatus(advertId, validStatus);
        // A check record is stored for both outcomes, with the reason exactly as given.
        advertCheckRecordService.insert(acrd);
        return true;
    }

    /**
     * 修改广告的可见级别
     *
     * @param index    目标位置
     * @param advertId 广告id
     */
    @Override
    public boolean updateAdvertLevel(int index, long advertId) throws TuiaCoreException {

        //查找需要插入广告的位置
        ReqPageQueryAdverts pageQuery = new ReqPageQueryAdverts();
        // Fetches the single valid advert at position index, in pageQuery's ordering of valid
        // adverts.
        pageQuery.setRowStart(index);
        pageQuery.setPageSize(1);
        pageQuery.setValidStatus(1);
        List<AdvertDto> validAdverts = advertService.pageQuery(pageQuery);
        //新的可见级别
        Long level = System.currentTimeMillis();
        Long levelUpdateTime = level;
        if (CollectionUtils.isNotEmpty(validAdverts)) {
            //获取当前广告与目标位置广告的可见级别
            AdvertDto advertsDO = advertService.selectByIdNotNull(advertId);
            Long srcLevel = advertsDO.getLevel();
            Long srcLevelUpdateTime = advertsDO.getLevelUpdateTime();
            Long destlevel = validAdverts.get(0).getLevel();
            Long destlevelUpdateTime = validAdverts.get(0).getLevelUpdateTime();
            // Taken when the moving advert ranks at or below the target, meaning a smaller level
            // or the same level with an update time no earlier than the target's. The new level
            // then falls between the target and the advert after it.
            if (srcLevel <= destlevel && (!srcLevel.equals(destlevel) || srcLevelUpdateTime >= destlevelUpdateTime)) {
                //如果要修改的广告等级比目标广告等级小,则向下取一个广告
                pageQuery.setRowStart(index + 1);
                pageQuery.setPageSize(1);
                validAdverts = advertService.pageQuery(pageQuery);
                if (CollectionUtils.isNotEmpty(validAdverts)) {
                    // Midpoint by shifting the sum right one bit. Example: target level 1000 and
                    // next level 600 give (1000 + 600) >> 1 = 800. Update times are averaged the
                    // same way.
                    level = (destlevel + validAdverts.get(0).getLevel()) >> 1;
                    levelUpdateTime = (destlevelUpdateTime + validAdverts.get(0).getLevelUpdateTime()) >> 1;
                } else {
                    // There is no advert after the target, so the midpoint is taken between the
                    // target level and the current time.
                    level = (destlevel + level) >> 1;
                    levelUpdateTime = (destlevelUpdateTime + levelUpdateTime) >> 1;
                }
            } else {
                //否则,目标广告的等级比要修改的等级高，则向上取一个广告
                if (index == 0) {
                    // At the first position the level is half the target's level, and the update
                    // time is the current time shifted left three bits, that is times 8. Example:
                    // target 1000 gives level 500.
                    level = destlevel >> 1;
                    levelUpdateTime = levelUpdateTime << 3;
                } else {
                    // A row exists at index, so index - 1 is expected to return one as well.
                    pageQuery.setRowStart(index - 1);
                    pageQuery.setPageSize(1);
                    validAdverts = advertService.pageQuery(pageQuery);
                    // Midpoint between the target and the advert just before it.
                    level = (destlevel + validAdverts.get(0).getLevel()) >> 1;
                    levelUpdateTime = (destlevelUpdateTime + validAdverts.get(0).getLevelUpdateTime()) >> 1;
                }
            }
        }
        // Both values are written, including when the position was empty.
        return advertService.updateAdvertLevel(advertId, level, levelUpdateTime);
    }

    /**
     * 插入券码
     *
     * @param advertId
     * @param uploadRecordId 文件Id
     * @throws TuiaCoreException
     */
    @Override
    public RspInsertCouponFileDto insertCouponFile(long advertId, long uploadRecordId) throws TuiaCoreException {
        // Counts start as the string "0" and are returned that way; the real counts come later
        // from queryImportCouponCount.
        RspInsertCouponFileDto icfr = new RspInsertCouponFileDto();
        String errorListSize = "0";
        String addNum = "0";

        // The advert is loaded first for its talrevexId and for its valid status before the
        // import.
        AdvertDto advertsDO = advertService.selectByIdNotNull(advertId);
        CouponUpldRecordDO couponUpldRecordDO = couponUpldRecordService.selectById(uploadRecordId);

        /**
         * 幂等处理
         */
        if (this.isFileImported(advertId, uploadRecordId, couponUpldRecordDO)){
            // A file already recorded for this advert returns at once with importFinished true,
            // and no remote import call is made.
            logger.error(" the file had imported, advertId=[{}] uploadRecordId=[{}]",advertId,uploadRecordId);
            icfr.setAddCount(addNum);
            icfr.setRepeatCount(errorListSize);
            icfr.setImportFinished(true);
            return icfr;
        }
        // The stored URL is checked here and then sent to the goods service for the import.
        String remoteFilePath = couponUpldRecordDO.getFileUrl();

        // 判断文件是否符合标准导入券码文件标准
        this.checkFileFormat(remoteFilePath);

        /** goods **/
        Long importLogId = 0L;
        // Any exception in this block, including the E0203017 thrown inside it, is rethrown as
        // E0203017.
        try {
            DubboResult<Long> dubboResult = remoteGoodsCouponBackendService.importNormalCoupons(GoodsTypeEnum.ADVERT, advertsDO.getTalrevexId(), couponUpldRecordDO.getCouponBatchId(), couponUpldRecordDO.getFileUrl());
            if (!dubboResult.isSuccess()) {
                logger.error("[Goods] remoteGoodsCouponBackendService.importNormalCoupons failed, the advertId=[{}], and because of=[{}]", advertId, dubboResult.getMsg());
                throw new TuiaCoreException(ErrorCode.E0203017);
            }
            importLogId = dubboResult.getResult();
        }catch (Exception e) {
            logger.error("the remoteGoodsCouponBackendService have error, reason:[{}]",e);
            throw new TuiaCoreException(ErrorCode.E0203017);
        }
        // Marks the upload record imported (status 1) before polling starts, tied to the record's
        // stored batch id.
        this.couponUpldRecordService.updateById(uploadRecordId,1,advertId,couponUpldRecordDO.getCouponBatchId());
        // Starts the background poll with the valid status that was read before the import.
        checkImportCouponFile(importLogId,advertId,advertsDO.getValidStatus());
        icfr.setAddCount(addNum);
        icfr.setRepeatCount(errorListSize);
        // importFinished is false here, so callers poll queryImportCouponCount with the returned
        // log id.
        icfr.setImportFinished(false);
        icfr.setGoodsBatchImportLogId(importLogId);
        return icfr;
    }

    /**
     * Starts a new thread per import. It polls every 3 seconds until the import log reports a
     * success count, then recomputes the valid status against the value read before the import.
     * The thread stops on the first exception.
     */
    private void checkImportCouponFile(final Long importLogId,Long advertId,int srcValid) throws TuiaCoreException {
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Loop flag. The loop still sleeps 3 seconds after the finishing pass before
                    // it exits.
                    boolean sing = true;
                    while(sing) {
                        RspInsertCouponFileDto rsp = queryImportCouponCount(importLogId);
                        if(rsp.isImportFinished()) {
                            updateValidStatus(advertId,srcValid,advertCommonService.getValidStatus(advertId));
                            sing = false;
                        }
                        Thread.sleep(3000L);
                    }
                } catch (TuiaCoreException |InterruptedException  e) {
                    // Any failure ends the polling, and the valid status is then not recomputed.
                    logger.error(" checkInsertCouponFile error, the importLogId=[{}] because=[{}]",importLogId,e);
                }
            }
        });
        // The caller returns at once; the thread is not tracked or joined.
        t.start();
    }

    @Override
    public RspInsertCouponFileDto queryImportCouponCount(Long goodsBatchImportLogId) throws TuiaCoreException{
        RspInsertCouponFileDto icfr = new RspInsertCouponFileDto();
        String errorListSize = "0";
        String addNum = "0";
        boolean isImportFinished = false;

        GoodsBatchImportLogDto goodsBatchImportLogDto = null;
        try {
           // A null DubboResult, or a null log inside it, both end in E0203018 through the catch
           // below.
           DubboResult<GoodsBatchImportLogDto> result = remoteGoodsCouponBackendService.findBatchImportLog(goodsBatchImportLogId);
           if(result == null) {
               logger.error("the remoteGoodsCouponBackendService.findBatchImportLog have error, the goodsBatchImportLogId=[{}]" ,goodsBatchImportLogId);
               throw new TuiaCoreException(ErrorCode.E0203018);
           }
           goodsBatchImportLogDto = result.getResult();
            addNum = goodsBatchImportLogDto.getSuccessCount() == null ? "0" : goodsBatchImportLogDto.getSuccessCount() + "";
            errorListSize =goodsBatchImportLogDto.getFailCount() == null ? "0" : goodsBatchImportLogDto.getFailCount() + "";
            // A non-null success count, even 0, counts as finished; a null success count means the
            // import is still running.
            isImportFinished = goodsBatchImportLogDto.getSuccessCount() == null ? false : true ;
        }catch(Exception e) {
            logger.error("the remoteGoodsCouponBackendService.findBatchImportLog have error, the goodsBatchImportLogId=[{}] reason:[{}]" ,goodsBatchImportLogId,e);
            throw new TuiaCoreException(ErrorCode.E0203018);
        }
        // Counts are returned as decimal strings; for example, 120 successes and 3 failures give
        // "120" and "3".
        icfr.setAddCount(addNum);
        icfr.setGoodsBatchImportLogId(goodsBatchImportLogId);
        icfr.setImportFinished(isImportFinished);
        icfr.setRepeatCount(errorListSize);
        return icfr;
    }

    /**
     * Also writes the upload record's status (1 if already imported, 0 if not) as a side effect of
     * the check.
     */
    private boolean isFileImported(Long advertId, Long uploadRecordId,CouponUpldRecordDO couponUpldRecordDO) throws TuiaCoreException {
        boolean sign = false;
        //判断是否导入过
        if(couponUpldRecordService.getAmount(couponUpldRecordDO.getFileName(),advertId)>0){
            //已导入 记录
            couponUpldRecordService.updateById(uploadRecordId,1,advertId,couponUpldRecordDO.getCouponBatchId());
            sign = true;
        }else{
            couponUpldRecordService.updateById(uploadRecordId, 0,advertId,couponUpldRecordDO.getCouponBatchId());
        }
        return sign;
    }

    /**
     * 解析券码文件 并检查每一行文件格式是否正确
     * @param remoteFilePath
     * @throws TuiaCoreException
     */
    private void checkFileFormat(String remoteFilePath) throws TuiaCoreException {
        String str = null;
        Set<String> couponSet = Sets.newHashSet();
        Map<String,String> couponMap = new HashMap<>();
        try {
            // The whole file is fetched over HTTP GET into memory before any line is parsed.
            str = HttpConnectionUtils.readContentFromGet(remoteFilePath);
            BufferedReader reader = new BufferedReader(new StringReader(str));
            // textLine is incremented before each check, so the first line of the file is logged
            // as 2.
            int textLine = 1;
            String valueString;
            //券码分割字符串
            String temStr[];
            // An empty file yields no lines and passes without any check.
            while ((valueString = reader.readLine()) != null) {
                textLine++;
                // Fields are tab-separated. String.split drops trailing empty fields, so "CODE\t"
                // counts as one field.
                temStr = valueString.split("\t");
                doCheckFileFormat(temStr,textLine,couponSet,couponMap);
            }
        }catch (IOException e){
            logger.error("the readContentFromGet have error",e);
            throw new TuiaCoreException(ErrorCode.E0002006);
        }
    }

    private void doCheckFileFormat(String[] temStr, int textLine,Set<String> couponSet,Map<String,String> couponMap) throws TuiaCoreException {
        // A line holds a code alone or a code and a password; a third field fails the whole file
        // with E0201016.
        if (temStr.length > 2) {
            logger.error("the length of line greate 2, textLine=[{}]",textLine);
            throw new TuiaCoreException(ErrorCode.E0201016);
        }
        if (temStr.length == 1) {
            // Every field must pass ValidateTool.validateCouponCode; the first failing line stops
            // the check.
            if(!ValidateTool.validateCouponCode(temStr[0])) {
                logger.error("the format error, textLine=[{}]", textLine);
                throw new TuiaCoreException(ErrorCode.E0201016);
            }
            // Codes are collected by code, with a null password for one-field lines; a repeated
            // code overwrites its earlier map entry.
            couponMap.put(temStr[0],null);
            couponSet.add(temStr[0]);
        } else {
            if(!ValidateTool.validateCouponCode(temStr[0]) || !ValidateTool.validateCouponCode(temStr[1])) {
                logger.error("the format error, textLine=[{}]", textLine);
                throw new TuiaCoreException(ErrorCode.E0201016);
            }
            couponMap.put(temStr[0],temStr[1]);
            couponSet.add(temStr[0]);
        }
    }


    /**
     * 删除广告
     *
     * @param advertId 广告id
     */
    @Override
    public boolean deleteAdvert(long advertId) throws TuiaCoreException {
        // Group membership is removed first, and only when one exists.
        GroupMemberDO groupMemberDO = groupMemberService.selectByAdvertId(advertId);
        if (groupMemberDO != null) {
            groupMemberService.deleteById(groupMemberDO.getId());
        }
        //获取原有的白名单应用
        List<Long> beforeDelAppIds = appWhiteListService.selectAppIdsByAdvert(advertId);
        //清空维护表中数据
        if(CollectionUtils.isNotEmpty(beforeDelAppIds)){
            appWhiteListService.deleteByAdvertId(advertId);
            // The cache is cleared before recomputing, so the check below reads the post-delete
            // state.
            baseCacheService.batchDelAppWhiteListCache(beforeDelAppIds);
            //删除后的白名单应用
            List<Long> afterDelAppIds = appWhiteListService.selectAppIdsByAppIds(beforeDelAppIds);
            //获取差集
            Sets.SetView<Long> delAppIds = Sets.difference(new HashSet<>(beforeDelAppIds), new HashSet<>(afterDelAppIds));
            // Example: whitelisted apps [1, 2, 3] before, with [2] still returned after the
            // delete, give [1, 3].
            List<Long> delAppIdList = new ArrayList<>(delAppIds);
            // Only the apps that dropped out of every whitelist are passed on.
            this.updateLuckybagStatus(delAppIdList);
        }

        // The advert row is deleted last, so a false result throws E0204003 after the group and
        // whitelist rows are already gone.
        if (!advertService.delete(advertId)) {
            logger.error("the advert=[{}] is not exist", advertId);
            throw new TuiaCoreException(ErrorCode.E0204003);
        }
        return true;
    }

    private void updateLuckybagStatus(List<Long> delAppIdList) throws TuiaCoreException {
        if (CollectionUtils.isNotEmpty(delAppIdList)) {
            // selectAppIdsByClosebag with 0 picks which of the given apps to change, and those
            // apps are then updated with 1.
            List<Long> targetAppIds = appService.selectAppIdsByClosebag(delAppIdList,0);
            if (CollectionUtils.isNotEmpty(targetAppIds)) {
                //修改为开启状态(1)
                appService.updateAppByIdsAndBag(targetAppIds, 1);
            }
        }
    }

    /**
     * 获取广告id
     *
     * @param req 查询请求对象
     * @return 广告Id
     */
    @Override
    public List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException {
        int userType = req.getUserType();
        Long roleId = req.getRoleId();
        Long agentId = req.getAgentId();
        List<AdvertDto> adIds = new ArrayList<>();
        // Agents, and employees with the admin role, see the adverts of advertisers matched by
        // email, company name and agent id.
        if(isAgent(userType) || isAdmin(userType,roleId)){
            //代理商处理
            List<Long> aderIds = accountService.selectAderIds(req.getEmail(), req.getCompanyName(),agentId);
            if (CollectionUtils.isEmpty(aderIds)) {
                // When no advertiser matches, the shared immutable empty list from ListUtils is
                // returned.
                return ListUtils.EMPTY_LIST;
            }
            // Cleared so the advertiser-id filter is the only account restriction.
            req.setAccountId(null);
            req.setAderIds(aderIds);
            adIds = advertService.getIdsOfAdvertiser(req);
        }

        // Operators and advertisers query with the request as given. When both branches apply,
        // this result replaces the first and runs on the request already changed above.
        if (RoleType.TUIA_ADVER_OPERATOR.getRoleType() == roleId || AccountType.ADVERTISER.getAccountType() == userType) {
            adIds = advertService.getIdsOfAdvertiser(req);
        }
        // Callers that match neither branch get an empty list.
        return adIds;
    }

    private boolean isAgent(int userType) {
        return AccountType.AGENT.getAccountType() == userType;
    }

    private boolean isAdmin(int userType,Long roleId) {
        return (RoleType.TUIA_ADVER_ADMIN.getRoleType() == roleId && AccountType.EMPLOYEE.getAccountType() == userType);
    }

    /**
     * 分页获取广告信息
     *
     * @param req 分页请求广告信息
     * @return 分页广告信息
     */
    @Override
    public PageDto<AdvertDto> selectAdvertPageList(ReqPageQueryAdverts req) throws TuiaCoreException {
        int userType = req.getUserType();
        Long roleId = req.getRoleId();
        Long agentId = req.getAgentId();
        List<AdvertDto> advertList = new ArrayList<>();
        int totalAmount = 0;
        if(isAgent(userType) || isAdmin(userType,roleId)){
            //代理商处理
            List<Long> aderIds = accountService.selectAderIds(req.getEmail(), req.getCompanyName(),agentId);
            if (CollectionUtils.isEmpty(aderIds)) {
                // An empty page with total 0 is returned when no advertiser matches.
                return new PageDto<>(0, advertList, req.getPageSize());
            }
            totalAmount = advertService.selectAdvertPageAmount(req, aderIds);
            // Page data is fetched only when the start row is within the total; a start past the
            // end returns the total with an empty list.
            if (totalAmount != 0 && totalAmount >= req.getRowStart()) {
                advertList = advertService.selectAdvertPageData(req, aderIds);
            }
        }

        // Same role split as getAdvertIdsOfAdvertiser; when both branches apply, this total and
        // list replace the first ones.
        if (RoleType.TUIA_ADVER_OPERATOR.getRoleType() == roleId || AccountType.ADVERTISER.getAccountType() == userType) {
            totalAmount = advertService.pageQueryAmount(req);
            if (totalAmount != 0 && totalAmount >= req.getRowStart()) {
                advertList = advertService.pageQuery(req);
            }
        }

        // The page size is echoed from the request.
        return new PageDto<>(totalAmount, advertList, req.getPageSize());
    }

    @Override
    public void updateAdvertPutTime(List<AdvertPlanPeriodDto> periods, Long advertId, Long advertPackageId) throws TuiaCoreException {
        // The periods belong to an orientation package, or to the advert itself when
        // advertPackageId is null.
        doUpdatePeriod(periods, advertId, advertPackageId);
    }

    @Override
    public Integer initEsData() throws TuiaCoreException, IOException {
        // The lock lasts 60 seconds. If another holder has it, nothing is rebuilt and the method
        // still returns 0.
        lockRedisKey(redisTemplate, LOCK_INIT_ES, 60, () -> {
            List<AdvertDto> advertDtoList = advertService.getByValidStatus(1);
            List<AdvOrientationItem> advOrientationItemList = Lists.newArrayList();
            //遍历广告构建索引数据
            for(AdvertDto advertDto : advertDtoList){
                // An advert whose coupon goods lookup throws stops the whole rebuild before the
                // index is touched.
                advOrientationItemList.addAll(buildAdvEsList(advertDto));
            }
            // initIndex(true) runs only after every item has been built, and all documents are
            // then added in one addList call.
            advertService.initIndex(true);
            return advertService.addList(advOrientationItemList);
        });
        // The result of addList is discarded, so the returned count is 0 in every case.
        return 0;
    }

    /**
     * Takes the lock with setIfAbsent, storing the key name as its value, and sets the expiry in a
     * second call; the callable's return value is ignored.
     */
    @Override
    public void lockRedisKey(RedisTemplate<String, String> redisTemplate, String redisKey, Integer lockTime, Callable<Boolean> fun) {
        //获取锁
        Boolean result = redisTemplate.opsForValue().setIfAbsent(redisKey, redisKey);
        //获取到锁
        if (result) {
            //设置锁的过期时间
            redisTemplate.expire(redisKey, lockTime, TimeUnit.SECONDS);
            // Exceptions from the callable are logged and swallowed, so the key is deleted after
            // both success and failure.
            try {
                fun.call();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
            // Deleting releases the lock at once instead of waiting for the expiry; a caller that
            // did not get the lock returns without running the callable.
            redisTemplate.delete(redisKey);
        }
    }


    /**
     * One index item per enabled orientation package plus a default item with orientation id 0. A
     * null advert or one whose valid status is not 1 yields an empty list, so updateAdvertES then
     * leaves the advert with no entries. Missing coupon goods throw, which aborts the whole build.
     */
    private List<AdvOrientationItem> buildAdvEsList(AdvertDto advertDto) throws TuiaCoreException {

        List<AdvOrientationItem> advOrientationItemList = Lists.newArrayList();
        if (advertDto == null) {
            return advOrientationItemList;
        }
        if (!advertDto.getValidStatus().equals(1)) {
            return advOrientationItemList;
        }

        // Used lazily by Lists.transform for the join numbers below.
        Function<String,Integer> stringToInt = (String s) -> Integer.parseInt(s);
        // The default package is appended to the list returned by the service, so every advert
        // gets at least that package.
        List<AdvertOrientationPackageDto> advertOrientationPackageDtoList = advertOrientationPackageService.selectByAdvertId(advertDto.getId());
        // One lookup per advert; the URL is shared by all its items.
        String promoteUrl = getGoodsAdvertCouponGoods(advertDto.getTalrevexId()).getPromoteURL();

        List<String> advtags = Lists.newArrayList();
        String defaultBannedTags = "";
        // The advert's tag row gives the banned tags for the default package and the match tags
        // shared by every item; without the row, both are empty.
        AdvertTagDto advertTagDto = advertTagService.selectByAdvertId(advertDto.getId());
        if (advertTagDto != null) {
            defaultBannedTags = advertTagDto.getBannedTagNums();
            advtags = Splitter.on(',').trimResults().omitEmptyStrings().splitToList(MoreObjects.firstNonNull(advertTagDto.getMatchTagNums(),""));
        }
        //追加默认定向包
        advertOrientationPackageDtoList.add(buildDefaultOrientationPackage(advertDto,defaultBannedTags));

        for(AdvertOrientationPackageDto advertOrientationPackageDto : advertOrientationPackageDtoList) {

            // Packages with enable status 0 are skipped; the default package is built with 1, so
            // it is always included.
            if (advertOrientationPackageDto.getEnableStatus().equals(0)) {
                continue;
            }
            Long orientationId = advertOrientationPackageDto.getId();
            AdvOrientationItem advOrientationItem = new AdvOrientationItem();
            advOrientationItem.setAdvertId(advertDto.getId());
            advOrientationItem.setAccountId(advertDto.getAccountId());
            advOrientationItem.setOrientationId(orientationId);
            // Ages default to the full range 0 to 100.
            advOrientationItem.setAgeStart(0);
            advOrientationItem.setAgeEnd(100);

            if (!Strings.isNullOrEmpty(advertOrientationPackageDto.getAgeRegion())) {
                // "18-35" gives ageStart 18 and ageEnd 35; without a region the range stays 0 to
                // 100.
                List<Integer> ageList = Splitter.on('-').trimResults().omitEmptyStrings().splitToList(advertOrientationPackageDto.getAgeRegion())
                        .stream().mapToInt(Integer::parseInt).boxed().collect(Collectors.toList());
                // The region needs two numbers; a value such as "18-" yields one element, and
                // get(1) throws.
                advOrientationItem.setAgeStart(ageList.get(0));
                advOrientationItem.setAgeEnd(ageList.get(1));
            }

            List<AdvertPlanPeriodDto> advertPlanPeriodDOList;
            // 定向id为0表示默认定向 按null查询
            if (orientationId.equals(Long.valueOf(0))) {
                advertPlanPeriodDOList = advertPlanPeriodService.selectByAdvertId(advertDto.getId(), null);
            } else {
                advertPlanPeriodDOList = advertPlanPeriodService.selectByAdvertId(advertDto.getId(), orientationId);
            }
            // Each period is serialized as AdvertPlanPeriodEsDto, with the period value also given
            // as an int and a null value staying null.
            String periodList = JSON.toJSONString(advertPlanPeriodDOList.stream()
                    .map(x -> new AdvertPlanPeriodEsDto(x.getId(),x.getStartHour(),x.getEndHour(),x.getPeriodValue() != null ? x.getPeriodValue().intValue() : null ,x.getAdvertId(),x.getAdvertPackageId(),x.getPeriodType(),x.getPeriodValue()))
                    .collect(Collectors.toList()));
            advOrientationItem.setPeriodList(periodList);
            if(advertPlanPeriodDOList.size() > 0 ) {
                // The compressed copy is set only when at least one period exists; periodList is
                // always set, as "[]" when empty.
                advOrientationItem.setPeriodListBytes(Base64.getEncoder().encodeToString(GzipUtil.compress(periodList)));
            }
            // Banned tags come from each package; for the default package they are the advert tag
            // row's banned tags.
            advOrientationItem.setBannedTags(Splitter.on(',').trimResults().omitEmptyStrings().splitToList(MoreObjects.firstNonNull(advertOrientationPackageDto.getBannedTagNums(), "")));
            advOrientationItem.setAdvertTags(advtags);
            advOrientationItem.setChargeType(advertOrientationPackageDto.getChargeType());
            // Null CPA or CPC fees are indexed as 0.
            advOrientationItem.setCpaPrice(MoreObjects.firstNonNull(advertOrientationPackageDto.getCpaFee(), Long.valueOf(0)));
            advOrientationItem.setCpcPrice(MoreObjects.firstNonNull(advertOrientationPackageDto.getFee(), Long.valueOf(0)));
            advOrientationItem.setStartDate(advertDto.getStartDate());
            advOrientationItem.setEndDate(advertDto.getEndDate());
            // 为空时统一用-1
            advOrientationItem.setPlatform(Splitter.on(',').trimResults().omitEmptyStrings().splitToList(MoreObjects.firstNonNull(advertOrientationPackageDto.getPlatform(), "-1")));
            // Example: regions "1, 2,,3" give [1, 2, 3] after trimming and dropping empty entries.
            advOrientationItem.setRegionIds(Splitter.on(',').trimResults().omitEmptyStrings().splitToList(MoreObjects.firstNonNull(advertOrientationPackageDto.getRegionIds(), "-1")));
            advOrientationItem.setPromoteUrl(promoteUrl);
            // Network type, operators, phone level and join numbers also map an empty string to
            // ["-1"]. Platform and region ids above replace only null, so an empty string there
            // gives an empty list.
            advOrientationItem.setNetworkTypes(Splitter.on(',').trimResults().omitEmptyStrings().splitToList(Strings.isNullOrEmpty(advertOrientationPackageDto.getNetworkType())?"-1":advertOrientationPackageDto.getNetworkType()));
            advOrientationItem.setOperators(Splitter.on(',').trimResults().omitEmptyStrings().splitToList(Strings.isNullOrEmpty(advertOrientationPackageDto.getOperators())?"-1":advertOrientationPackageDto.getOperators()));
            advOrientationItem.setPhoneLevels(Splitter.on(',').trimResults().omitEmptyStrings().splitToList(Strings.isNullOrEmpty(advertOrientationPackageDto.getPhoneLevel())?"-1":advertOrientationPackageDto.getPhoneLevel()));
            // Lists.transform is a lazy view, so a non-numeric entry throws NumberFormatException
            // when the element is read, not here.
            advOrientationItem.setJoinNums(Lists.transform(Splitter.on(',').trimResults().omitEmptyStrings().splitToList(Strings.isNullOrEmpty(advertOrientationPackageDto.getDirectionalNum())?"-1":advertOrientationPackageDto.getDirectionalNum()), stringToInt));
            // A null or empty sex becomes 0; any other value must parse as an integer.
            advOrientationItem.setSex(Strings.isNullOrEmpty(advertOrientationPackageDto.getSex())?0:Integer.valueOf(advertOrientationPackageDto.getSex()));
            advOrientationItem.setOrderLevel(advertDto.getLevel());
            // The level update time is held as epoch milliseconds and converted to a Date.
            advOrientationItem.setLevelUpdateTime(new Date(advertDto.getLevelUpdateTime()));
            advOrientationItem.setBudgetPerDay(advertOrientationPackageDto.getBudgetPerDay());
            // 合并定向包应用与应用包应用
            advOrientationItem.setTargetApps(buildTargetAppIds(advertDto.getId(),orientationId));
            // Document id is advert id and orientation id joined by '|', for example "42|0" for
            // the default package.
            advOrientationItem.setId(advertDto.getId().toString() + "|" + orientationId.toString());
            // 设置老广告表关联广告
            Long oldadvId = oldAdvertRelationService.selectOldId(advertDto.getId());
            // A related old advert id is set as a single-element list; without one, the field is
            // left unset.
            if (oldadvId != null) {
                advOrientationItem.setOldAdvertIds(Lists.newArrayList(oldadvId));
            }

            advOrientationItemList.add(advOrientationItem);
        }
        return advOrientationItemList;
    }

    /**
     * Union of the package's own target apps and its app-package apps. Duplicates are kept. With
     * no target-app row, or nothing found, the result is [-1]. For the default package (id 0), the
     * app-package lookup uses the stored default package's id when one exists, else 0.
     */
    private List<Long> buildTargetAppIds(Long advertId,Long orientationId) throws TuiaCoreException {
        List<Long> allAppIds = new ArrayList<>();
        AdvertTargetAppDO targetAppDO = advertTargetAppService.selectAppByAdvertId(advertId,orientationId);
        if (targetAppDO != null) {
            // Comma-separated ids are parsed by StringTool, and an empty string gives no ids.
            List<Long> appIdsInOrientationPackage = StringUtils.isEmpty(targetAppDO.getAppIds()) ? new ArrayList<>() : StringTool.getLongListByStr(targetAppDO.getAppIds());
            allAppIds = new ArrayList<>(appIdsInOrientationPackage);
            Long orientationPackageId = orientationId;
            if (orientationPackageId.equals(0L)) {
                AdvertOrientationPackageDto defaultOrientationPackage = advertOrientationPackageService.selectDefaultByAdvertId(advertId);
                if (defaultOrientationPackage != null) {
                    orientationPackageId = defaultOrientationPackage.getId();
                }
            }
            // Example: package apps [10, 11] and app-package apps [11, 12] give [10, 11, 11, 12].
            List<Long> appIdsInAppPackage = advertAppPackageService.getAppIdsByAdvertOrientationPackageId(orientationPackageId);
            allAppIds.addAll(appIdsInAppPackage);
        }
        if(allAppIds.size() == 0) {
            allAppIds = Lists.newArrayList(-1L);
        }
        return allAppIds;
    }

    /**
     * Built from the advert's own fields with id 0, enabled and sex "0". A stored default package
     * supplies budget, sex, operators, network, age range and CPA fee. Its charge type replaces
     * the advert's only when it is non-null.
     */
    private AdvertOrientationPackageDto buildDefaultOrientationPackage(AdvertDto advertDto, String bannedTags) throws TuiaCoreException {
        AdvertOrientationPackageDto defaultpackage = new AdvertOrientationPackageDto();
        defaultpackage.setAdvertId(advertDto.getId());
        defaultpackage.setChargeType(advertDto.getChargeType());
        defaultpackage.setFee(advertDto.getFee());
        defaultpackage.setDirectionalNum(advertDto.getDirectionalum());
        defaultpackage.setPhoneLevel(advertDto.getPhoneLevel());
        defaultpackage.setRegionIds(advertDto.getRegionIds());
        defaultpackage.setPlatform(advertDto.getPlatform());
        defaultpackage.setBannedTagNums(bannedTags);
        // buildAdvEsList treats id 0 as the default package and queries its periods with a null
        // package id.
        defaultpackage.setId(0L);
        defaultpackage.setEnableStatus(1);
        defaultpackage.setSex("0");
        //set defaultpackage
        AdvertOrientationPackageDto defaultpackagedb = advertOrientationPackageService.selectDefaultByAdvertId(advertDto.getId());
        if (defaultpackagedb != null) {
            defaultpackage.setBudgetPerDay(defaultpackagedb.getBudgetPerDay());
            defaultpackage.setSex(defaultpackagedb.getSex());
            defaultpackage.setOperators(defaultpackagedb.getOperators());
            defaultpackage.setNetworkType(defaultpackagedb.getNetworkType());
            defaultpackage.setAgeRegion(defaultpackagedb.getAgeRegion());
            defaultpackage.setCpaFee(defaultpackagedb.getCpaFee());
            if (defaultpackagedb.getChargeType() != null) {
                defaultpackage.setChargeType(defaultpackagedb.getChargeType());
            }
        }
        return defaultpackage;
    }

    @Override
    public boolean updateAdvertES(Long advertId) throws TuiaCoreException {
        // Existing documents for the advert are deleted before the rebuild, so an exception while
        // building leaves the advert with no documents.
        AdvertDto advertDto = advertService.selectById(advertId);
        //先删除对应索引
        advertService.deleteEsDataByIds(advertService.getEsIdsByAdvertId(advertId));
        //重新创建索引
        List<AdvOrientationItem> advOrientationItemList = buildAdvEsList(advertDto);
        return advertService.addList(advOrientationItemList);
    }

    @Override
    public boolean updateAdvertOrientPackageES(Long orientationId) throws TuiaCoreException {
        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageService.selectById(orientationId);
        infolog.info("更新定向:"+orientationId.toString());
        // A package id with no row returns false. Otherwise the whole advert is re-indexed, not
        // only this package.
        if (advertOrientationPackageDto != null) {
            infolog.info("根据定向更新广告:"+advertOrientationPackageDto.getAdvertId().toString());
            return this.updateAdvertES(advertOrientationPackageDto.getAdvertId());
        }
        return false;
    }

    @Override
    public List<Long> getAdvertIdsByAdvertName(String advertName) {
        return advertService.getAdvertIdsByAdvertName(advertName);
    }

    @Override
    public List<Long> getAdvertIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException {
        List<Long> accountIds = accountService.getIdsByAgentIds(agentIds);
        // With no accounts under these agents, a new empty list is returned without querying
        // adverts.
        if (accountIds.size() <= 0) {
            return new ArrayList<>();
        }
        return advertService.getAdvertIdsByAccountIds(accountIds);
    }

    @Override
    public List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException {
        return advertService.getAdvertIdsByAccountIds(accountIds);
    }
}
