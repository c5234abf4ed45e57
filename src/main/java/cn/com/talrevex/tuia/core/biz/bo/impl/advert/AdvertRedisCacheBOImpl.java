/*
 * Assembles a complete AdvertDetailDto for one advert by reading the advert's base record and
 * merging in plan, orientation package, coupon, default display material, targeting tag and
 * advertiser data from several services. queryAdvertDetail hands off to doQueryAdvertDetail, which
 * fills the plan first, then builds either a full coupon (advert types 1 and 3) or a minimal
 * coupon that carries only URLs, then adds default materials (type 2 only), tags and the
 * advertiser name. The full coupon path runs buildAdvertCouponData, then buildCouponBatchData,
 * then doFindBatchs (a remote goods call), then an upload record lookup. A missing advert or
 * advertiser, or a failed coupon lookup, raises TuiaCoreException with its own error code.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsCouponBackendService;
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
import cn.com.talrevex.tuia.core.api.dto.ImageDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertRedisCacheBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPlanPeriodService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.advert.CouponRecoveryService;
import cn.com.talrevex.tuia.core.biz.service.advert.CouponUpldRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.coupon.AdvertCouponGoodsBackendService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.tuia.advert.enums.MaterialTypeEnum;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose only fields are the logger and injected collaborators, so concurrent
 * calls share nothing else and every request builds its own DTOs.
 */
@Service
public class AdvertRedisCacheBOImpl implements AdvertRedisCacheBO {

	private Logger logger = LoggerFactory.getLogger(AdvertRedisCacheBOImpl.class);

    @Autowired
    private AdvertService advertService;
    /**
     * Supplies the checkPass flag of the plan through isChecked.
     */
    @Autowired
    private AdvertCheckRecordService advertCheckRecordService;
    @Autowired
    private AdvertPlanPeriodService advertPlanPeriodService;
    @Autowired
    private AdvertTagService advertTagService;
    @Autowired
    private CouponUpldRecordService couponUpldRecordService;
    /**
     * Remote goods service used only by doFindBatchs to fetch the coupon batch linked to a
     * talrevexId.
     */
    @Autowired
    private RemoteGoodsCouponBackendService remoteGoodsCouponBackendService;
    /**
     * Read only by getRecoveryStatusMap.
     */
    @Autowired
    private CouponRecoveryService couponRecoveryService;
    /**
     * Source of the default display materials, used only for advert type 2.
     */
    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;
    @Autowired
    private AccountService accountService;
	@Autowired
    private AdvertOrientationPackageService orientationPackageService;
    @Autowired
    private AdvertCouponGoodsBackendService advertCouponGoodsBackendService;

    @Override
    public AdvertDetailDto queryAdvertDetail(Long advertId) throws TuiaCoreException {
        return doQueryAdvertDetail(advertId);
    }


    /**
     * 加载广告缓存
     *
     * @param advertId
     */
    private AdvertDetailDto doQueryAdvertDetail(Long advertId) throws TuiaCoreException {
        AdvertDetailDto advertDetail = new AdvertDetailDto();

        // The advert record must exist before anything else is fetched; a missing one stops the
        // build with E0203007, so no other service is called.
        AdvertDto advertBaseDto = advertService.selectById(advertId);
        if (advertBaseDto == null) {
            logger.error("the advert=[{}] 广告不存在", advertId);
            throw new TuiaCoreException(ErrorCode.E0203007);
        }
        // 广告方案
        advertDetail.setAdvertPlan(buildAdvertPlanData(advertId, advertBaseDto));

        // 优惠券
        if (advertBaseDto.getAdvertType().intValue() == 1 || advertBaseDto.getAdvertType().intValue() == 3) {
			// On this path the promote URL comes from the coupon goods record, and stays unset
			// when the coupon service finds nothing.
			AdvertCouponDto advertCouponDtoGood = buildAdvertCouponData(advertId, advertBaseDto.getTalrevexId());
			// The back-user URL always comes from the advert record, whatever the coupon service
			// returned.
			advertCouponDtoGood.setPromoteBackUserUrl(advertBaseDto.getPromoteBackUserUrl());
			advertDetail.setAdvertCoupon(advertCouponDtoGood);
		} else {
			AdvertCouponDto advertCouponDto = new AdvertCouponDto();
			advertCouponDto.setPromoteURL(advertBaseDto.getPromoteUrl());
			advertCouponDto.setPromoteBackUserUrl(advertBaseDto.getPromoteBackUserUrl());
			advertDetail.setAdvertCoupon(advertCouponDto);
		}
        // Has an effect only for advert type 2; other types leave all eleven image lists unset.
        setShowAdvertDefaultMaterial(advertId, advertDetail, advertBaseDto);
        //加载定向标签
        buildAdvertTagNums(advertId, advertDetail);
        //广告主名称
        AccountDto accountDto = accountService.selectByPrimaryKey(advertBaseDto.getAccountId());
        // The advertiser is looked up last, so a missing advertiser (E0104037) discards the work
        // already done for plan, coupon, materials and tags.
        if (accountDto == null) {
            logger.error("the advertiser=[{}] 广告主不存在", advertBaseDto.getAccountId());
            throw new TuiaCoreException(ErrorCode.E0104037);
        }
        advertDetail.setAdvertiserId(advertBaseDto.getAccountId());
        advertDetail.setAdvertiserName(accountDto.getCompanyName());
        //广告折扣定价
        advertDetail.setAbate(advertBaseDto.getAbate());
        //推广类型
        advertDetail.setPromoteType(advertBaseDto.getPromoteType());
        return advertDetail;
    }

    /**
     * 广告类型为2时设置默认物料
     */
    private void setShowAdvertDefaultMaterial(Long advertId, AdvertDetailDto advertDetail, AdvertDto advertBaseDto) {
        // Only type 2 adverts carry default show materials; for any other type the method returns
        // without touching the DAO.
        if (advertBaseDto.getAdvertType().intValue() != 2) {
            return;
        }
        List<AdvertMaterialDO> showMaterialList = advertMaterialDAO.selectAdvertAllDefault(advertId);
        // Keys the defaults by material type; when two rows share a type, the merge function keeps
        // the later one in DAO order, e.g. rows id 5 then id 9 both of SHOW_ONE leave id 9 in the
        // map.
        Map<Integer, AdvertMaterialDO> materialTypeMap = showMaterialList.stream().collect(Collectors.toMap(AdvertMaterialDO::getMaterialType, Function.identity(), (oldVal, newVal) -> newVal));
        AdvertMaterialDO defaultOneMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_ONE.getType());
        AdvertMaterialDO defaultTwoMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_TWO.getType());
        AdvertMaterialDO defaultThreeMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_THREE.getType());
        AdvertMaterialDO defaultFourMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_FOUR.getType());
        AdvertMaterialDO defaultFiveMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_FIVE.getType());
        AdvertMaterialDO defaultSixMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_SIX.getType());
        AdvertMaterialDO defaultSevenMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_SEVEN.getType());
        AdvertMaterialDO defaultEightMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_EIGHT.getType());
        AdvertMaterialDO defaultNineMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_NINE.getType());
        AdvertMaterialDO defaultTenMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_TEN.getType());
        AdvertMaterialDO defaultElevenMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_ELEVEN.getType());
        // Each present type becomes a one-element image list built from the material's id, banner
        // and description; a type with no default leaves its list unset rather than empty.
        if (defaultOneMaterial != null) {
            ImageDto oneImage = new ImageDto();
            oneImage.setId(defaultOneMaterial.getId());
            oneImage.setImageUrl(defaultOneMaterial.getBannerPng());
            oneImage.setImageDesc(defaultOneMaterial.getDescription());
            advertDetail.setOneImageList(Lists.newArrayList(oneImage));
        }
        if (defaultTwoMaterial != null) {
            ImageDto twoImage = new ImageDto();
            twoImage.setId(defaultTwoMaterial.getId());
            twoImage.setImageUrl(defaultTwoMaterial.getBannerPng());
            twoImage.setImageDesc(defaultTwoMaterial.getDescription());
            advertDetail.setTwoImageList(Lists.newArrayList(twoImage));
        }
        if (defaultThreeMaterial != null) {
            ImageDto threeImage = new ImageDto();
            threeImage.setId(defaultThreeMaterial.getId());
            threeImage.setImageUrl(defaultThreeMaterial.getBannerPng());
            threeImage.setImageDesc(defaultThreeMaterial.getDescription());
            advertDetail.setThreeImageList(Lists.newArrayList(threeImage));
        }
        if (defaultFourMaterial != null) {
            ImageDto fourImage = new ImageDto();
            fourImage.setId(defaultFourMaterial.getId());
            fourImage.setImageUrl(defaultFourMaterial.getBannerPng());
            fourImage.setImageDesc(defaultFourMaterial.getDescription());
            advertDetail.setFourImageList(Lists.newArrayList(fourImage));
        }
        if (defaultFiveMaterial != null) {
            ImageDto fiveImage = new ImageDto();
            fiveImage.setId(defaultFiveMaterial.getId());
            fiveImage.setImageUrl(defaultFiveMaterial.getBannerPng());
            fiveImage.setImageDesc(defaultFiveMaterial.getDescription());
            advertDetail.setFiveImageList(Lists.newArrayList(fiveImage));
        }
        if (defaultSixMaterial != null) {
            ImageDto sixImage = new ImageDto();
            sixImage.setId(defaultSixMaterial.getId());
            sixImage.setImageUrl(defaultSixMaterial.getBannerPng());
            sixImage.setImageDesc(defaultSixMaterial.getDescription());
            advertDetail.setSixImageList(Lists.newArrayList(sixImage));
        }
        if (defaultSevenMaterial != null) {
            ImageDto sevenImage = new ImageDto();
            sevenImage.setId(defaultSevenMaterial.getId());
            sevenImage.setImageUrl(defaultSevenMaterial.getBannerPng());
            sevenImage.setImageDesc(defaultSevenMaterial.getDescription());
            advertDetail.setSevenImageList(Lists.newArrayList(sevenImage));
        }
        if (defaultEightMaterial != null) {
            ImageDto eightImage = new ImageDto();
            eightImage.setId(defaultEightMaterial.getId());
            eightImage.setImageUrl(defaultEightMaterial.getBannerPng());
            eightImage.setImageDesc(defaultEightMaterial.getDescription());
            advertDetail.setEightImageList(Lists.newArrayList(eightImage));
        }
        if (defaultNineMaterial != null) {
            ImageDto nineImage = new ImageDto();
            nineImage.setId(defaultNineMaterial.getId());
            nineImage.setImageUrl(defaultNineMaterial.getBannerPng());
            nineImage.setImageDesc(defaultNineMaterial.getDescription());
            advertDetail.setNineImageList(Lists.newArrayList(nineImage));
        }
        if (defaultTenMaterial != null) {
            ImageDto tenImage = new ImageDto();
            tenImage.setId(defaultTenMaterial.getId());
            tenImage.setImageUrl(defaultTenMaterial.getBannerPng());
            tenImage.setImageDesc(defaultTenMaterial.getDescription());
            advertDetail.setTenImageList(Lists.newArrayList(tenImage));
        }
        if (defaultElevenMaterial != null) {
            ImageDto elevenImage = new ImageDto();
            elevenImage.setId(defaultElevenMaterial.getId());
            elevenImage.setImageUrl(defaultElevenMaterial.getBannerPng());
            elevenImage.setImageDesc(defaultElevenMaterial.getDescription());
            advertDetail.setElevenImageList(Lists.newArrayList(elevenImage));
        }
    }

    /**
     * 构建广告方案缓存数据
     *
     * @param advertId
     */
    private AdvertPlanDto buildAdvertPlanData(Long advertId, AdvertDto advertBaseDto) throws TuiaCoreException {
        // Identity, budget, status and dates are copied straight from the advert record, keyed by
        // the advertId passed in.
        AdvertPlanDto advertPlan = new AdvertPlanDto();
        advertPlan.setId(advertId);
        advertPlan.setAdvertPlanId(advertBaseDto.getAdvertPlanId());
        advertPlan.setAdvertType(advertBaseDto.getAdvertType());
        advertPlan.setAccountId(advertBaseDto.getAccountId());
        advertPlan.setBudgetPerDay(advertBaseDto.getBudgetPerDay());
        advertPlan.setCheckStatus(advertBaseDto.getCheckStatus());
        advertPlan.setStartDate(advertBaseDto.getStartDate());
        advertPlan.setEndDate(advertBaseDto.getEndDate());
        // The check flag comes from the check record service, not from the advert's own
        // checkStatus copied just above.
        advertPlan.setCheckPass(advertCheckRecordService.isChecked(advertId));
        advertPlan.setName(advertBaseDto.getName());
        //设置广告投放时段
        advertPlan.setPeriods(advertPlanPeriodService.selectByAdvertId(advertId, null));
        advertPlan.setTalrevexId(advertBaseDto.getTalrevexId());

		// Charge type, fee, platform and regions come from the advert's default orientation
		// package rather than the advert record.
		AdvertOrientationPackageDto packageDto = orientationPackageService.selectDefaultByAdvertId(advertId);
		advertPlan.setChargeType(packageDto.getChargeType());
		advertPlan.setFee(packageDto.getFee());
		// The package stores platforms as one string, which StringTool splits into the list the
		// plan exposes.
		advertPlan.setPlatform(StringTool.getStringListByStr(packageDto.getPlatform()));
		advertPlan.setRegionIds(packageDto.getRegionIds());
        return advertPlan;
    }

    /**
     * 构建广告优惠券缓存数据
     *
     * @param advertId
     */
    private AdvertCouponDto buildAdvertCouponData(Long advertId, Long talrevexId) throws TuiaCoreException {
    	// A null advertId yields a null coupon rather than an exception.
    	if(advertId == null){
    		return null;
		}
        // Any exception in this block, including the E0203004 raised by doFindBatchs, is logged
        // and rethrown as E0203006, so callers see only E0203006 from the coupon path.
        try {
            AdvertNewCouponGoodsDto couponGoodsResult = advertCouponGoodsBackendService.findCoupon(advertId);
			AdvertCouponDto advertCouponDto = new AdvertCouponDto();
			// When the coupon service finds nothing, an empty AdvertCouponDto is still returned,
			// so the caller can set the back-user URL on it without a null check.
			if(couponGoodsResult != null) {
				advertCouponDto.setBannerPng(couponGoodsResult.getBannerPng());
				advertCouponDto.setCouponType(couponGoodsResult.getCouponType());
				advertCouponDto.setCouponName(couponGoodsResult.getCouponName());
				advertCouponDto.setCouponRemark(couponGoodsResult.getCouponRemark());
				advertCouponDto.setDescription(couponGoodsResult.getDescription());
				advertCouponDto.setExchangeTips(couponGoodsResult.getExchangeTips());
				advertCouponDto.setLimitReceive(couponGoodsResult.getLimitReceive());
				advertCouponDto.setThumbnailPng(couponGoodsResult.getThumbnailPng());
				advertCouponDto.setPromoteURL(couponGoodsResult.getPromoteURL());
				// The coupon id is the advert's talrevexId, not the advertId used for the lookup.
				advertCouponDto.setId(talrevexId);
				advertCouponDto.setButtonText(couponGoodsResult.getButtonText());
				// Batch details are looked up by talrevexId and may come back null when no batch
				// exists.
				advertCouponDto.setCouponBatche(buildCouponBatchData(talrevexId));
			}
            return advertCouponDto;
        } catch (Exception e) {
            logger.error("advertCouponGoodsBackendService.find failed, the talrevexId=[{}], and because of=[{}]", talrevexId, e);
            throw new TuiaCoreException(ErrorCode.E0203006);
        }
    }

    /**
     * 获取优惠券批次
     */
    private GoodsCouponDto doFindBatchs(Long talrevexId) throws TuiaCoreException {
    	// A null talrevexId means no batch lookup, so the coupon DTO is left without batch details.
    	if(talrevexId == null){
    		return null;
		}
        // Requests the linked coupon for the ADVERT goods type; a non-success result is logged
        // with its message and becomes E0203004.
        DubboResult<GoodsCouponDto> goodsBatchDtoResult =
                remoteGoodsCouponBackendService.findLinkOrRepateCoupon(GoodsTypeEnum.ADVERT, talrevexId);
        if (!goodsBatchDtoResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.findBatchs failed, the talrevexId=[{}], and because of=[{}]",
                    talrevexId, goodsBatchDtoResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203004);
        }
        // A successful call with no result returns null, which buildCouponBatchData turns into a
        // null batch.
        return goodsBatchDtoResult.getResult();
    }

    /**
     * 构建优惠券批次数据
     */
    private CouponBatchDetailDto buildCouponBatchData(Long talrevexId) throws TuiaCoreException {
        // A null talrevexId or an empty remote result both make the whole batch detail null.
        GoodsCouponDto goodsCouponDto = doFindBatchs(talrevexId);
        if (goodsCouponDto == null) {
            return null;
        }

        //优惠券回收状态
        boolean recoveryStatus = false;
        // Maps the remote fields onto the batch detail: code to codeContent, password to codePd,
        // stock to curInventory and totalStock to inventory.
        CouponBatchDetailDto couponBatchDetail = new CouponBatchDetailDto();
        couponBatchDetail.setCodeContent(goodsCouponDto.getCode());
        couponBatchDetail.setCodePd(goodsCouponDto.getPassword());
        couponBatchDetail.setCurInventory(goodsCouponDto.getStock());
        couponBatchDetail.setInventory(goodsCouponDto.getTotalStock());
        couponBatchDetail.setId(goodsCouponDto.getBatchId());
        // The recycling flag is always written as false here, since recoveryStatus is never
        // changed.
        couponBatchDetail.setRecycling(recoveryStatus);
        //上传记录可能为空
        CouponUpldRecordDO couponUpldRecordDO = couponUpldRecordService.selectByBatchId(goodsCouponDto.getBatchId());
        // Without an upload record the file name, path and upload record id stay unset while the
        // rest of the batch detail is still returned.
        if (couponUpldRecordDO != null) {
            couponBatchDetail.setFileName(couponUpldRecordDO.getFileName());
            couponBatchDetail.setPath(couponUpldRecordDO.getFileUrl());
            couponBatchDetail.setUploadRecordId(couponUpldRecordDO.getId());
        }
        return couponBatchDetail;
    }

    /**
     * Fetches the recovery log for the coupon's batch id and reports whether its status equals 0.
     */
    private boolean getRecoveryStatusMap(GoodsCouponDto goodsCouponDto)
            throws TuiaCoreException {
        List<Long> list = Lists.newArrayListWithCapacity(1);
        list.add(goodsCouponDto.getBatchId());
        CouponRecoveryLogDto recoveryLog = couponRecoveryService.selectByBatchId(goodsCouponDto.getBatchId());
        return 0 == recoveryLog.getStatus();
    }


    /**
     * 构建标签缓存信息数据
     *
     * @param advertId
     */
    private void buildAdvertTagNums(long advertId, AdvertDetailDto advertDetail) throws TuiaCoreException {
        // With no tag record, both tagNums and bannedTagNums stay unset on the detail.
        AdvertTagDto advertTagDto = advertTagService.selectByAdvertId(advertId);
        if (advertTagDto == null) {
            return;
        }
        // Matched and banned tags are stored as strings and split the same way by StringTool.
        advertDetail.setTagNums(StringTool.getStringListByStr(advertTagDto.getMatchTagNums()));
        advertDetail.setBannedTagNums(StringTool.getStringListByStr(advertTagDto.getBannedTagNums()));
    }


    @Override
    public List<Long> queryValidAdvertIds() throws TuiaCoreException {
        // Passes the service's list of valid advert ids straight through, with no filtering or
        // caching in this class.
        return advertService.selectValiAdvertIds();
    }


}
