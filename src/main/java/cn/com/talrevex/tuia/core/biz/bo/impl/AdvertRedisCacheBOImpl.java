/*
 * Builds a combined advert detail record from several sources: the base advert row, its schedule
 * periods, its audit result, its coupon goods and batch from the remote goods center, its tag
 * lists, and the advertiser's company name. queryAdvertDetail hands off to doQueryAdvertDetail,
 * which fills the plan, then the coupon, then the tags, and finally the advertiser name. Coupon
 * data takes two hops: the advert's talrevexId finds the coupon goods and linked batch, and the
 * batch id then finds a local upload record. A missing advert or account, or an unsuccessful
 * remote result, raises TuiaCoreException with a distinct error code. A missing coupon, batch,
 * upload record or tag row only leaves those fields unset.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsCouponBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertCouponDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.CouponBatchDetailDto;
import cn.com.talrevex.tuia.core.api.dto.CouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.biz.bo.AdvertRedisCacheBO;
import cn.com.talrevex.tuia.core.biz.domain.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.biz.service.AdvertCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.AdvertPlanPeriodService;
import cn.com.talrevex.tuia.core.biz.service.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.CouponRecoveryService;
import cn.com.talrevex.tuia.core.biz.service.CouponUpldRecordService;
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

@Service
public class AdvertRedisCacheBOImpl implements AdvertRedisCacheBO {

	private Logger logger = LoggerFactory.getLogger(AdvertRedisCacheBOImpl.class);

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

    @Override
    public AdvertDetailDto queryAdvertDetail(Long advertId) throws TuiaCoreException {
        return doQueryAdvertDetail(advertId);
    }

    /**
     * Any exception from a sub-builder stops the whole query, so callers get either a complete
     * detail or a TuiaCoreException, never a partial one.
     */
    private AdvertDetailDto doQueryAdvertDetail(Long advertId) throws TuiaCoreException {
        AdvertDetailDto advertDetail = new AdvertDetailDto();
        AdvertDto advertBaseDto=advertService.selectById(advertId);
        // A missing advert must stop the query here, because every later step reads fields of
        // advertBaseDto.
        if (advertBaseDto == null) {
            logger.error("the advert=[{}] is not exist", advertId);
            throw new TuiaCoreException(ErrorCode.E0204003);
        }
        // The plan is built from the base row already loaded, so the advert table is read once per
        // detail query.
        advertDetail.setAdvertPlan(buildAdvertPlanData(advertId, advertBaseDto));
        // Coupon data is keyed by the advert's talrevexId, not by advertId.
        advertDetail.setAdvertCoupon(buildAdvertCouponData(advertBaseDto.getTalrevexId()));
        //广告标签
        buildAdvertTagNums(advertId, advertDetail);

        // The account is checked only after the plan, coupon and tag lookups, so a missing
        // advertiser fails after those calls have already run.
        AccountDto accountDto=accountService.selectByPrimaryKey(advertBaseDto.getAccountId());
        if (accountDto == null) {
            logger.error("the advertiser=[{}] is not exist", advertBaseDto.getAccountId());
            throw new TuiaCoreException(ErrorCode.E0104037);
        }
        advertDetail.setAdvertiserName(accountDto.getCompanyName());
        return advertDetail;
    }

    /**
     * Copies the scheduling and billing fields from the base advert row, adding data from two
     * other services: the audit result and the advert's periods.
     */
    private AdvertPlanDto buildAdvertPlanData(Long advertId, AdvertDto advertBaseDto) throws TuiaCoreException {
        AdvertPlanDto advertPlan = new AdvertPlanDto();
        advertPlan.setId(advertId);
        advertPlan.setAccountId(advertBaseDto.getAccountId());
        advertPlan.setBudgetPerDay(advertBaseDto.getBudgetPerDay());
        advertPlan.setChargeType(advertBaseDto.getChargeType());
        advertPlan.setCheckStatus(advertBaseDto.getCheckStatus());
        advertPlan.setStartDate(advertBaseDto.getStartDate());
        advertPlan.setEndDate(advertBaseDto.getEndDate());
        advertPlan.setFee(advertBaseDto.getFee());
        // checkPass comes from the check record service and is stored separately from checkStatus,
        // which is copied from the advert row.
        advertPlan.setCheckPass(advertCheckRecordService.isChecked(advertId));
        advertPlan.setName(advertBaseDto.getName());
        advertPlan.setPlatform(StringTool.getStringListByStr(advertBaseDto.getPlatform()));
        advertPlan.setRegionIds(advertBaseDto.getRegionIds());
        advertPlan.setPeriods(advertPlanPeriodService.selectByAdvertId(advertId, null));
        advertPlan.setTalrevexId(advertBaseDto.getTalrevexId());
        return advertPlan;
    }

    /**
     * Maps the remote coupon goods onto the advert-side DTO, and the batch is fetched only when
     * goods exist.
     */
    private AdvertCouponDto buildAdvertCouponData(Long talrevexId) throws TuiaCoreException {
        DubboResult<AdvertCouponGoodsDto> couponGoodsResult = remoteAdvertCouponGoodsBackendService.find(talrevexId);
        // A failed remote call throws E0203006, while a successful call with no goods falls
        // through and returns an empty DTO.
        if (!couponGoodsResult.isSuccess()) {
            logger.error("[Goods] remoteAdvertCouponGoodsBackendService.find failed, the talrevexId=[{}], and because of=[{}]", talrevexId, couponGoodsResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203006);
        }
        AdvertCouponGoodsDto couponGoods = couponGoodsResult.getResult();
        AdvertCouponDto advertCouponDto = new AdvertCouponDto();
        // With no goods, the returned AdvertCouponDto is non-null but has every field unset, batch
        // included, so callers cannot test for a coupon by checking for null.
        if (couponGoods != null) {
            advertCouponDto.setBannerPng(couponGoods.getBannerPng());
            advertCouponDto.setCouponType(couponGoods.getCouponType());
            advertCouponDto.setCouponName(couponGoods.getCouponName());
            advertCouponDto.setCouponRemark(couponGoods.getCouponRemark());
            advertCouponDto.setDescription(couponGoods.getDescription());
            advertCouponDto.setExchangeTips(couponGoods.getExchangeTips());
            advertCouponDto.setLimitReceive(couponGoods.getLimitReceive());
            advertCouponDto.setThumbnailPng(couponGoods.getThumbnailPng());
            advertCouponDto.setPromoteURL(couponGoods.getPromoteURL());
            // The id is the talrevexId passed in, not an id read from the goods record.
            advertCouponDto.setId(talrevexId);
            advertCouponDto.setButtonText(couponGoods.getButtonText());
            advertCouponDto.setCouponBatche(buildCouponBatchData(talrevexId));
        }
        return advertCouponDto;
    }

    
    /**
     * Unwraps the remote linked or repeat coupon lookup for an ADVERT-type good, and throws
     * E0203004 when the call is not successful.
     */
    private GoodsCouponDto doFindBatchs(Long talrevexId) throws TuiaCoreException {
        // The result may be null on success; buildCouponBatchData takes that to mean there is no
        // batch.
        DubboResult<GoodsCouponDto> goodsBatchDtoResult = remoteGoodsCouponBackendService.findLinkOrRepateCoupon(GoodsTypeEnum.ADVERT, talrevexId);
        if (!goodsBatchDtoResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.findBatchs failed, the talrevexId=[{}], and because of=[{}]", talrevexId, goodsBatchDtoResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203004);
        }
        return goodsBatchDtoResult.getResult();
    }


    /**
     * Returns null when the goods center has no linked coupon for this talrevexId. The upload record
     * is optional, so file name, path and upload record id stay unset when there is none.
     */
    private CouponBatchDetailDto buildCouponBatchData(Long talrevexId) throws TuiaCoreException {
        // A remote failure here propagates and aborts the whole detail query, unlike a null
        // result, which only leaves the batch unset.
        GoodsCouponDto goodsCouponDto = doFindBatchs(talrevexId);
        if (goodsCouponDto == null) {
            return null;
        }
        boolean recoveryStatus = false;
        CouponBatchDetailDto couponBatchDetail = new CouponBatchDetailDto();
        // Current inventory is the goods center's remaining stock, and inventory is its total
        // stock.
        couponBatchDetail.setCodeContent(goodsCouponDto.getCode());
        couponBatchDetail.setCodePd(goodsCouponDto.getPassword());
        couponBatchDetail.setCurInventory(goodsCouponDto.getStock());
        couponBatchDetail.setInventory(goodsCouponDto.getTotalStock());
        couponBatchDetail.setId(goodsCouponDto.getBatchId());
        couponBatchDetail.setRecycling(recoveryStatus);
        // The upload record is looked up by the batch id that the goods center returned, not by
        // talrevexId.
        CouponUpldRecordDO couponUpldRecordDO = couponUpldRecordService.selectByBatchId(goodsCouponDto.getBatchId());
        // The upload record is optional.
        if (couponUpldRecordDO != null) {
            couponBatchDetail.setFileName(couponUpldRecordDO.getFileName());
            couponBatchDetail.setPath(couponUpldRecordDO.getFileUrl());
            couponBatchDetail.setUploadRecordId(couponUpldRecordDO.getId());
        }
        return couponBatchDetail;
    }

    /**
     * Returns true only when the recovery log stored for the coupon's batch id has status 0.
     */
    private boolean getRecoveryStatusMap(GoodsCouponDto goodsCouponDto) throws TuiaCoreException {
        List<Long> list = Lists.newArrayListWithCapacity(1);
        list.add(goodsCouponDto.getBatchId());
        CouponRecoveryLogDto recoveryLog = couponRecoveryService.selectByBatchId(goodsCouponDto.getBatchId());
        return 0 == recoveryLog.getStatus().intValue();
    }


    /**
     * 设置标签
     */
    private void buildAdvertTagNums(long advertId,AdvertDetailDto advertDetail) throws TuiaCoreException {
        // Without a tag row, tagNums and bannedTagNums stay unset on the detail.
        AdvertTagDto advertTagDto = advertTagService.selectByAdvertId(advertId);
        if(advertTagDto==null){
            return;
        }
        // Both stored tag strings go through the same StringTool conversion into string lists.
        advertDetail.setTagNums(StringTool.getStringListByStr(advertTagDto.getMatchTagNums()));
        advertDetail.setBannedTagNums(StringTool.getStringListByStr(advertTagDto.getBannedTagNums()));
    }


	@Override
	public List<Long> queryValidAdvertIds() throws TuiaCoreException {
		return advertService.selectValiAdvertIds();
	}
}
