/*
 * Builds an AdvertDetailDto for one advert id by reading the local advert row and then adding
 * plan, coupon, tag and advertiser parts from several services. The plan part combines the advert
 * row with the check-record result, the plan periods and the advert's default orientation package.
 * The coupon part comes from two remote goods-center calls keyed by the advert's talrevexId, plus
 * the local upload record of the coupon batch. A remote call that reports failure is logged and
 * turned into a TuiaCoreException with its own error code, while an empty remote result just
 * leaves that part blank.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsCouponBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertCouponDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.CouponBatchDetailDto;
import cn.com.talrevex.tuia.core.api.dto.CouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertRedisCacheBO;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPlanPeriodService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.advert.CouponRecoveryService;
import cn.com.talrevex.tuia.core.biz.service.advert.CouponUpldRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Every field is an injected collaborator or the logger, so no data is kept between requests.
 */
@Service
public class AdvertRedisCacheBOImpl implements AdvertRedisCacheBO {

    private Logger  logger  = LoggerFactory.getLogger(AdvertRedisCacheBOImpl.class);

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AdvertCheckRecordService advertCheckRecordService;

    @Autowired
    private AdvertPlanPeriodService advertPlanPeriodService;

    @Autowired
    private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;

    @Autowired
    private AdvertTagService advertTagService;

    @Autowired
    private CouponUpldRecordService couponUpldRecordService;

    @Autowired
    private RemoteGoodsCouponBackendService remoteGoodsCouponBackendService;

    @Autowired
    private CouponRecoveryService couponRecoveryService;

    @Autowired
    private AccountService accountService;

    @Autowired
    private AdvertOrientationPackageService orientationPackageService;


    /**
     * An unknown advert id yields an empty AdvertDetailDto rather than an exception, while an
     * advert whose account is missing throws.
     */
    @Override
    public AdvertDetailDto queryAdvertDetail(Long advertId) throws TuiaCoreException {
        return doQueryAdvertDetail(advertId);
    }

    /**
     * 组装多个兑吧接口的信息
     *
     * @param advertId
     * @return
     */
    private AdvertDetailDto doQueryAdvertDetail(Long advertId) throws TuiaCoreException {

        // Created before the lookup so that an unknown advert still gets a non-null, empty detail.
        AdvertDetailDto advertDetail = new AdvertDetailDto();

        AdvertDto advertBaseDto = advertService.selectById(advertId);
        // Missing advert: log and return the empty detail; none of the dependent lookups run, so
        // no remote call is made.
        if (advertBaseDto == null) {
            logger.error("the advert=[{}] is not exist", advertId);
            return advertDetail;
        }
        // The plan, coupon and tag parts, including the remote goods calls, are built before the
        // account lookup, so a remote failure is reported with its goods error code even when the
        // advertiser is also missing.
        advertDetail.setAdvertPlan(buildAdvertPlanData(advertId, advertBaseDto));
        advertDetail.setAdvertCoupon(buildAdvertCouponData(advertBaseDto.getTalrevexId()));
        buildAdvertTagNums(advertId, advertDetail);
        // An advert pointing at a missing account throws E0104037, and the parts built above are
        // dropped.
        AccountDto accountDto= accountService.selectByPrimaryKey(advertBaseDto.getAccountId());
        if(accountDto==null){
            logger.error("the advertiser=[{}] is not exist",advertBaseDto.getAccountId());
            throw new TuiaCoreException(ErrorCode.E0104037);
        }
        // advertiserId is taken from the advert row, not the account record; only the name comes
        // from the account, as its company name.
        advertDetail.setAdvertiserId(advertBaseDto.getAccountId());
        advertDetail.setAdvertiserName(accountDto.getCompanyName());
        advertDetail.setAbate(advertBaseDto.getAbate());
        return advertDetail;
    }

    /**
     * 广告投放信息
     *
     * @param advertId
     * @param advertBaseDto
     * @return
     * @throws TuiaCoreException
     */
    private AdvertPlanDto buildAdvertPlanData(Long advertId, AdvertDto advertBaseDto) throws TuiaCoreException {
        // Budget, check status, dates, name and talrevexId are copied from the advert row, while
        // checkPass is computed separately from the check records, so checkStatus and checkPass
        // come from different sources.
        AdvertPlanDto advertPlan = new AdvertPlanDto();
        advertPlan.setId(advertId);
        advertPlan.setAccountId(advertBaseDto.getAccountId());
        advertPlan.setBudgetPerDay(advertBaseDto.getBudgetPerDay());
        advertPlan.setCheckStatus(advertBaseDto.getCheckStatus());
        advertPlan.setStartDate(advertBaseDto.getStartDate());
        advertPlan.setEndDate(advertBaseDto.getEndDate());
        advertPlan.setCheckPass(advertCheckRecordService.isChecked(advertId));
        advertPlan.setName(advertBaseDto.getName());
        advertPlan.setPeriods(advertPlanPeriodService.selectByAdvertId(advertId, null));
        advertPlan.setTalrevexId(advertBaseDto.getTalrevexId());
        // Charge type, fee, platform and region ids all come from the advert's default orientation
        // package, whose fields are read without a null check, so a default package is expected
        // for each advert that reaches here.
        AdvertOrientationPackageDto packageDto=orientationPackageService.selectDefaultByAdvertId(advertId);
        advertPlan.setChargeType(packageDto.getChargeType());
        advertPlan.setFee(packageDto.getFee());
        // Platform is held as one string on the package and turned into a string list by
        // StringTool; regionIds is copied unchanged.
        advertPlan.setPlatform(StringTool.getStringListByStr(packageDto.getPlatform()));
        advertPlan.setRegionIds(packageDto.getRegionIds());
        return advertPlan;
    }

    /**
     * 与兑吧商品相关的广告信息
     *
     * @param talrevexId
     * @return
     */
    private AdvertCouponDto buildAdvertCouponData(Long talrevexId) throws TuiaCoreException {
        // get data
        DubboResult<AdvertCouponGoodsDto> couponGoodsResult = remoteAdvertCouponGoodsBackendService.find(talrevexId);
        // A failed Dubbo call stops the whole detail build with E0203006; a successful call with a
        // null result is not an error and yields an AdvertCouponDto with every field unset.
        if (!couponGoodsResult.isSuccess()) {
            logger.error("[Goods] remoteAdvertCouponGoodsBackendService.find failed, the talrevexId=[{}], and because of=[{}]", talrevexId, couponGoodsResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203006);
        }
        AdvertCouponGoodsDto couponGoods = couponGoodsResult.getResult();
        AdvertCouponDto advertCouponDto = new AdvertCouponDto();
        if (couponGoods != null) {
            advertCouponDto.setBannerPng(couponGoods.getBannerPng());
            advertCouponDto.setCouponType(couponGoods.getCouponType());                         // 卡券类型
            advertCouponDto.setCouponName(couponGoods.getCouponName());                         // 商品名称
            advertCouponDto.setCouponRemark(couponGoods.getCouponRemark());                     // 卡券描述
            advertCouponDto.setDescription(couponGoods.getDescription());                       // 兑换说明
            advertCouponDto.setExchangeTips(couponGoods.getExchangeTips());                     // 兑换须知
            advertCouponDto.setLimitReceive(couponGoods.getLimitReceive());                     // 单用户单日领取限制
            advertCouponDto.setThumbnailPng(couponGoods.getThumbnailPng());                     // 缩略图
            advertCouponDto.setPromoteURL(couponGoods.getPromoteURL());                         // 使用连接
            // The id is the talrevexId passed in, not a value read from the goods result.
            advertCouponDto.setId(talrevexId);                                                    // 兑吧商品id
            advertCouponDto.setButtonText(couponGoods.getButtonText());                         // 按钮文案
            // 卡券批次信息
            advertCouponDto.setCouponBatche(buildCouponBatchData(talrevexId));
        }
        // When the goods result was null the batch lookup is skipped, so the second remote call is
        // not made.
        return advertCouponDto;
    }

    /**
     * 查询卡券接口
     *
     * @param talrevexId
     */
    private GoodsCouponDto doFindBatchs(Long talrevexId) throws TuiaCoreException {
        // Looks up the coupon for goods type ADVERT and this talrevexId; a failed call throws
        // E0203004, and a null result is handed back to the caller unchanged.
        DubboResult<GoodsCouponDto> goodsBatchDtoResult = remoteGoodsCouponBackendService.findLinkOrRepateCoupon(GoodsTypeEnum.ADVERT, talrevexId);
        if (!goodsBatchDtoResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.findBatchs failed, the talrevexId=[{}], and because of=[{}]", talrevexId, goodsBatchDtoResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203004);
        }
        return goodsBatchDtoResult.getResult();
    }

    /**
     * 卡券批次信息
     *
     * @param talrevexId
     * @return
     */
    private CouponBatchDetailDto buildCouponBatchData(Long talrevexId) throws TuiaCoreException {
        GoodsCouponDto goodsCouponDto = doFindBatchs(talrevexId);
        // No coupon for this goods: the batch part of the coupon DTO stays null.
        if (goodsCouponDto == null) {
            return null;
        }
        // 库存返还状态
        boolean recoveryStatus = false;

        CouponBatchDetailDto couponBatchDetail = new CouponBatchDetailDto();
        couponBatchDetail.setCodeContent(goodsCouponDto.getCode());       // 序列号
        couponBatchDetail.setCodePd(goodsCouponDto.getPassword());        // 密码
        couponBatchDetail.setCurInventory(goodsCouponDto.getStock());                   // 当前库存
        couponBatchDetail.setInventory(goodsCouponDto.getTotalStock());                 // 标准库存
        // The batch id also keys the local upload-record lookup below.
        couponBatchDetail.setId(goodsCouponDto.getBatchId());
        couponBatchDetail.setRecycling(recoveryStatus);
        // 上传记录
        CouponUpldRecordDO couponUpldRecordDO = couponUpldRecordService.selectByBatchId(goodsCouponDto.getBatchId());
        // Without an upload record for the batch, fileName, path and uploadRecordId stay unset,
        // but the rest of the batch detail is still returned.
        if (couponUpldRecordDO != null) {
            couponBatchDetail.setFileName(couponUpldRecordDO.getFileName());
            couponBatchDetail.setPath(couponUpldRecordDO.getFileUrl());
            couponBatchDetail.setUploadRecordId(couponUpldRecordDO.getId());
        }
        return couponBatchDetail;
    }

    private boolean getRecoveryStatusMap(GoodsCouponDto goodsCouponDto) throws TuiaCoreException {
        List<Long> list = Lists.newArrayListWithCapacity(1);
        list.add(goodsCouponDto.getBatchId());
        CouponRecoveryLogDto recoveryLog = couponRecoveryService.selectByBatchId(goodsCouponDto.getBatchId());
        return 0 == recoveryLog.getStatus().intValue();
    }



    // 获取广告标签
    private void buildAdvertTagNums(long advertId, AdvertDetailDto advertDetail) throws TuiaCoreException {
        // Fills advertDetail in place; with no tag row both tag lists stay unset rather than
        // becoming empty lists.
        AdvertTagDto advertTagDto = advertTagService.selectByAdvertId(advertId);
        if (advertTagDto == null) {
            return;
        }
        // Match and banned tag numbers are stored as single strings on the tag row and converted
        // with the same StringTool helper used for platform.
        advertDetail.setTagNums(StringTool.getStringListByStr(advertTagDto.getMatchTagNums()));
        advertDetail.setBannedTagNums(StringTool.getStringListByStr(advertTagDto.getBannedTagNums()));
    }

    /**
     * Returns the advert service's list as is; which adverts count as valid is decided there.
     */
    @Override
    public List<Long> queryValidAdvertIds() throws TuiaCoreException {
        return advertService.selectValiAdvertIds();
    }
}
