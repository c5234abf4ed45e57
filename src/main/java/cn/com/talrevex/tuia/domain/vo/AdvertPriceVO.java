/*
 * Holds the bid of one advert plan on one orientation package, with its time slots, budgets,
 * targeting limits, bidding mode and experiment hits, as a mutable bean passed between pricing
 * steps. Instances order by fee, then package id, then charge type through compareTo, so a
 * naturally sorted collection puts the lowest fee first. Every constructor that takes a fee also
 * copies it into targetCpa, while setFee leaves targetCpa untouched. gainPeriods picks the slot
 * covering the current clock time, and getWeight reports 1.0 when no weight was set.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.talrevex.nezha.engine.api.dto.SupportAdvertInfoDto;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.DomainTestPlanDTO;
import cn.com.talrevex.tuia.domain.dataobject.MaterialTestPlanDO;
import cn.com.talrevex.tuia.domain.dataobject.OrientPkgFilterUrlDO;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.joda.time.DateTime;

/**
 * 广告计划费用
 */
public class AdvertPriceVO implements Comparable<AdvertPriceVO> {

	/**
	 * Returns the boxed flag as stored, so an unset value reads null rather than false and must be
	 * null-checked before use in a condition.
	 */
	public Boolean getExistTargetAppOrSlot() {
		return existTargetAppOrSlot;
	}

	public void setExistTargetAppOrSlot(Boolean existTargetAppOrSlot) {
		this.existTargetAppOrSlot = existTargetAppOrSlot;
	}

	public Integer getOutOrderRate() {
		return outOrderRate;
	}

	public void setOutOrderRate(Integer outOrderRate) {
		this.outOrderRate = outOrderRate;
	}

	public Integer getAssessType() {
		return assessType;
	}

	public void setAssessType(Integer assessType) {
		this.assessType = assessType;
	}

	public String getNezhaHitUserInterestTags() {
		return nezhaHitUserInterestTags;
	}

	public void setNezhaHitUserInterestTags(String nezhaHitUserInterestTags) {
		this.nezhaHitUserInterestTags = nezhaHitUserInterestTags;
	}

	public Set<String> getHitUserInterest() {
		return hitUserInterest;
	}

	public void setHitUserInterest(Set<String> hitUserInterest) {
		this.hitUserInterest = hitUserInterest;
	}

	public String getNewTradeTagId() {
		return newTradeTagId;
	}

	public void setNewTradeTagId(String newTradeTagId) {
		this.newTradeTagId = newTradeTagId;
	}

	/**
	 * The field starts at 0 rather than null, so this reads 0 until set; passing null to the
	 * setter does store null.
	 */
	public Integer getAppCostStableSwitch() {
		return appCostStableSwitch;
	}

	public void setAppCostStableSwitch(Integer appCostStableSwitch) {
		this.appCostStableSwitch = appCostStableSwitch;
	}

	public Integer getDisAppFeeType() {
		return disAppFeeType;
	}

	public void setDisAppFeeType(Integer disAppFeeType) {
		this.disAppFeeType = disAppFeeType;
	}

	public String getPromoteTestUrl() {
		return promoteTestUrl;
	}

	public void setPromoteTestUrl(String promoteTestUrl) {
		this.promoteTestUrl = promoteTestUrl;
	}

	/**
	 * The field name begins with a capital letter, so the setter's parameter depthSubtype does not
	 * shadow it and the assignment needs no this qualifier.
	 */
	public Integer getDepthSubtype() {
		return DepthSubtype;
	}

	public void setDepthSubtype(Integer depthSubtype) {
		DepthSubtype = depthSubtype;
	}

	public Integer getBudgetSmooth() {
		return budgetSmooth;
	}

	public void setBudgetSmooth(Integer budgetSmooth) {
		this.budgetSmooth = budgetSmooth;
	}

	/**
	 * The map is returned as stored, not copied, so a caller that edits it edits this object's
	 * state directly.
	 */
	public Map<Long, Long> getAppTargetPackage() {
		return appTargetPackage;
	}

	public void setAppTargetPackage(Map<Long, Long> appTargetPackage) {
		this.appTargetPackage = appTargetPackage;
	}

	public Map<Long, Long> getSlotTargetPackage() {
		return slotTargetPackage;
	}

	public void setSlotTargetPackage(Map<Long, Long> slotTargetPackage) {
		this.slotTargetPackage = slotTargetPackage;
	}

	public Integer getTargetRecommendType() {
		return targetRecommendType;
	}

	public void setTargetRecommendType(Integer targetRecommendType) {
		this.targetRecommendType = targetRecommendType;
	}

	/**
	 * Pairs with getChargeType further down; chargeType is the last tie-breaker in compareTo, so
	 * changing it on an element already inside a sorted set leaves that set out of order.
	 */
	public void setChargeType(Integer chargeType) {
		this.chargeType = chargeType;
	}

	/**
	 * 广告计划ID
	 */
	private Long advertId;
	
	/**
	 * 广告方向包ID
	 */
	private Long advertOrientationPackageId;

	private String resourceTag;

	private Long originalOrientationId;

	public Long getOriginalOrientationId() {
		return originalOrientationId;
	}

	public void setOriginalOrientationId(Long originalOrientationId) {
		this.originalOrientationId = originalOrientationId;
	}

	public String getResourceTag() {
		return resourceTag;
	}

	public void setResourceTag(String resourceTag) {
		this.resourceTag = resourceTag;
	}

	/**
	 * 费用
	 * 页面上会把所有的显示成cpm
	 */
	private Long fee;

	/**
	 * 淘宝转化价格
	 */
    private Long convertCost;

	private Long convertTypeCost;

	/**
	 * 市场建议转化价格
	 */
    private Long marketConvertCost;
	
	/**
	 * 广告计划时段
	 */
	private List<AdvertPlanPeriodDO> periods;
	
	/**
	 * 广告计划素材绑定
	 */
	private Set<Long> materialsBind;
	
	/**
	 * Left null unless set; getWeight turns null into 1.0, while toString still shows the raw
	 * null.
	 */
	private Double weight;
	
	private Integer putTargetType;

	/**
	 * 关注直播间转化成本
	 */
    private Long focusAppConvertCost;

	/**
	 * 出价子类型
	 */
	private Integer subtype;

	/**
	 * 深度转化出价类型: 1 app (老的优化目标)  3 直播转化
	 */
	private Integer DepthSubtype;


	public Integer getSubtype() {
		return subtype;
	}

	public void setSubtype(Integer subtype) {
		this.subtype = subtype;
	}

	public Long getConvertTypeCost() {
		return convertTypeCost;
	}

	public void setConvertTypeCost(Long convertTypeCost) {
		this.convertTypeCost = convertTypeCost;
	}

	public AdvertPriceVO() {
	}

	/**
	 * Seeds targetCpa with the same fee, so a target-cost bid starts equal to the base price until
	 * setTargetCpa changes it; periods stay null here, so gainPeriods returns null for objects
	 * built this way.
	 */
	public AdvertPriceVO(Long advertId, Long advertOrientationPackageId, Long fee,Integer chargeType,Integer packageType) {
		this.advertId = advertId;
		this.advertOrientationPackageId = advertOrientationPackageId;
		this.fee = fee;
		this.targetCpa = fee;
		this.chargeType = chargeType;
		this.packageType = packageType;
	}
	
	/**
	 * Only slots and fee are set; advertId, the package id and chargeType stay null, and targetCpa
	 * again copies fee.
	 */
	public AdvertPriceVO(List<AdvertPlanPeriodDO> periods, Long fee) {
		this.fee = fee;
		this.targetCpa = fee;
		this.periods = periods;
	}
	
	/**
	 * Same as the two-argument form but also records chargeType, which compareTo consults when fee
	 * and package id tie.
	 */
	public AdvertPriceVO(List<AdvertPlanPeriodDO> periods, Long fee, Integer chargeType) {
		this.fee = fee;
		this.targetCpa = fee;
		this.periods = periods;
		this.chargeType = chargeType;
	}

	private Integer supportStatus;

	private Boolean isSupportShunt;

	public Integer getSupportStatus() {
		return supportStatus;
	}

	public void setSupportStatus(Integer supportStatus) {
		this.supportStatus = supportStatus;
	}

	/**
	 * The accessors drop the is prefix of the field, so bean tools that derive property names from
	 * accessors see a property called supportShunt.
	 */
	public Boolean getSupportShunt() {
		return isSupportShunt;
	}

	public void setSupportShunt(Boolean supportShunt) {
		isSupportShunt = supportShunt;
	}

	/**
	 * A primitive flag, so it reads false until explicitly set.
	 */
	public boolean isNeedSupportWeight() {
		return needSupportWeight;
	}

	public void setNeedSupportWeight(boolean needSupportWeight) {
		this.needSupportWeight = needSupportWeight;
	}

	public String getNewTradeTagNum() {
		return newTradeTagNum;
	}

	public void setNewTradeTagNum(String newTradeTagNum) {
		this.newTradeTagNum = newTradeTagNum;
	}

	/**
	 * 广告计划每日预算
	 */
	private Long budgetPerDay;

	/**
	 * Kept separately from advertBudgetPerDay; the bean stores both independently and never
	 * derives one from the other.
	 */
	public Long getBudgetPerDay() {
		return budgetPerDay;
	}

	public void setBudgetPerDay(Long budgetPerDay) {
		this.budgetPerDay = budgetPerDay;
	}

	/**
	 * 是否商家活动
	 */
	private Set<String> activityType;

	public Set<String> getActivityType() {
		return activityType;
	}

	public void setActivityType(Set<String> activityType) {
		this.activityType = activityType;
	}

	//商品开关 0关闭 1开启 联动低ARPU商品
	private Integer canReplaceLowArpu;

	public Integer getCanReplaceLowArpu() {
		return canReplaceLowArpu;
	}

	public void setCanReplaceLowArpu(Integer canReplaceLowArpu) {
		this.canReplaceLowArpu = canReplaceLowArpu;
	}

	public Long getConvertCost() {
		return convertCost;
	}

	public void setConvertCost(Long convertCost) {
		this.convertCost = convertCost;
	}

	//出价带限制APP或广告位的金额是否为定额
	private Boolean strongTarget;

	public Boolean getStrongTarget() {
		return strongTarget;
	}

	public void setStrongTarget(Boolean strongTarget) {
		this.strongTarget = strongTarget;
	}

	private Integer targetAppLimit;

	public Integer getTargetAppLimit() {
		return targetAppLimit;
	}

	public void setTargetAppLimit(Integer targetAppLimit) {
		this.targetAppLimit = targetAppLimit;
	}

	//是否是代投广告计划
	private Integer trusteeship;

	public Integer getTrusteeship() {
		return trusteeship;
	}

	public void setTrusteeship(Integer trusteeship) {
		this.trusteeship = trusteeship;
	}

	public Long getMarketConvertCost() {
		return marketConvertCost;
	}

	public void setMarketConvertCost(Long marketConvertCost) {
		this.marketConvertCost = marketConvertCost;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}
	
	public Long getAdvertOrientationPackageId() {
		return advertOrientationPackageId;
	}

	public void setAdvertOrientationPackageId(Long advertOrientationPackageId) {
		this.advertOrientationPackageId = advertOrientationPackageId;
	}

	public Long getFee() {
		return fee;
	}

	public void setFee(Long fee) {
		this.fee = fee;
	}

	public List<AdvertPlanPeriodDO> getPeriods() {
		return periods;
	}

	public void setPeriods(List<AdvertPlanPeriodDO> periods) {
		this.periods = periods;
	}

	public Set<Long> getMaterialsBind() {
		return materialsBind;
	}

	public void setMaterialsBind(Set<Long> materialsBind) {
		this.materialsBind = materialsBind;
	}

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

	private Integer packageType;

    public Boolean getIsObctTag() {
        return isObctTag;
    }

    public void setIsObctTag(Boolean isObctTag) {
        this.isObctTag = isObctTag;
    }

    /**
     * 是否Obct标签，要加百灵里的使用的
     */
	private Boolean isObctTag;
	
	public Double getWeight() {
		// Optional.ofNullable maps only null to 1.0, so callers need no null check; an explicit
		// 0.0 is returned as 0.0, not replaced.
		return Optional.ofNullable(weight).orElse(1d);
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}
	
	/**
	 * 是否需支持权重
	 */
	private boolean needSupportWeight;

	private MaterialTestPlanDO materialTestPlanDO;

	public MaterialTestPlanDO getMaterialTestPlanDO() {
		return materialTestPlanDO;
	}

	public void setMaterialTestPlanDO(MaterialTestPlanDO materialTestPlanDO) {
		this.materialTestPlanDO = materialTestPlanDO;
	}

	/**
	 * 是否包含广告的新交易标，计费时需要统计交易标允投指标
	 *
	 */
	private String newTradeTagNum;

    /**
     * 返回当前时刻（HHmm）落在 [开始, 结束) 区间内的第一个时段
     */
    public AdvertPlanPeriodDO gainPeriods() {
        // No configured slots yields null, the same result as a list in which no slot covers the
        // current time.
        if(periods==null){
            return null;
        }
        // A Joda DateTime built from the current Date uses the JVM default time zone, so the
        // comparison follows server local time.
        DateTime dateTime = new DateTime(new Date());
        for(AdvertPlanPeriodDO p : periods){
            // Slots missing either bound are skipped rather than treated as covering the whole
            // day.
            if(StringUtils.isEmpty(p.getEndHour()) || StringUtils.isEmpty(p.getStartHour())){
            	continue;
            }
            // Removing colons turns text such as 09:30 into 0930, which parses to 930 and so
            // compares numerically against the clock read in the same HHmm form.
            String s = p.getStartHour().replaceAll(":","");
            String e = p.getEndHour().replaceAll(":","");
            // At 10:15 this gives 1015; a slot from 09:30 to 12:00 gives sh 930 and eh 1200. Any
            // hour text that is not all digits after colon removal makes parseInt throw
            // NumberFormatException, which leaves the method.
            int dt = Integer.parseInt(dateTime.toString("HHmm"));
            int sh = Integer.parseInt(s);
            int eh = Integer.parseInt(e);
            // With the 09:30 to 12:00 slot, 1015 matches but exactly 1200 does not. A slot whose
            // end is numerically below its start, such as 22:00 to 02:00, can never pass both
            // tests, and when slots overlap the earliest one in list order wins.
            if(dt >= sh && dt < eh){
                return p;
            }
        }
        return null;
    }
    
    /**
	 * 代投渠道扩展标志
	 */
	private Integer disAppFeeType;

    /**
     * 是否使用OCPC出价
     * 0 没有使用
     * 1  使用ocpc
     * 2 使用深度优化的出价，也集成在下面的方式
     */

    private Integer chargeType;

    /**
     * 是否使用目标成本自动出价 0 否 1是
     */
	private Integer autoBiddingType;

	/**
	 * 目标成本出价
	 */
	private Long targetCpa;

	/**
	 * 	 0 否 1是
	 */
	private Integer appCostStableSwitch = 0;

	private Set<String> hitUserInterest;

	private String nezhaHitUserInterestTags;

	private Integer assessType;

	/**
	 * 支持计划粒度的推广链接
	 */
	private String supportPlanPromote = "2";

	/**
	 * 支持计划粒度的权重
	 */
	private String supportPlanWeight = "0";

	/**
	 * 支持计划修改定向点，允投额数据
	 */
	private SupportAdvertInfoDto supportAdvertInfoDto;

	private Integer outOrderRate;

	/**
	 * 广告计划的预算设置
	 */
	private Long advertBudgetPerDay;

	private List<Long> layeredStrategyIds;

	/**
	 * 是否是电商小程序的推广链接
	 */
	private String promoteTestUrl;

	/**
	 * 	超卖控制标记，0为不控制,1为控制
	 */
	private Integer budgetSmooth;

	/**
	 * 是否是新交易标
	 */
	private String newTradeTagId;

	/**
	 * 定向包对应打底广告主的应用限额
	 */
	private Map<Long, Long> appTargetPackage;


	/**
	 * 定向包对应打底广告主的广告位限额
	 */
	private Map<Long, Long> slotTargetPackage;

	/**
	 * 此方向是否推荐为目标定向  0为不推荐  1为推荐
	 */
	private Integer targetRecommendType;


	/**
	 * ocpc的定向包
	 */
	private String ocpcExpandTag;

	/**
	 * 推荐语
	 */
	private String peoplePrffer;

	/**
	 * 是否被应用限额打开该搜索广告主的包 字段的标识
	 */
	private String appLimitReleaseMark;

	/**
	 * 出价过滤URL的跳package的标记
	 */
	private OrientPkgFilterUrlDO orientPkgFilterUrlDO;

	/**
	 * 命中A/B实验的列表
	 */
	private List<ABResult.ABResultDTO> hitABResult;

	/**
	 * 域名测试方案
	 */
	private DomainTestPlanDTO domainTestPlan;

	/**
	 * 投放指定出价权重
	 */
	private Double specifyWeight;

	/**
	 * 是否给目标APP或指定广告位出价标识,1：半靶向定向；0：非半靶向定向
	 */
	private Boolean existTargetAppOrSlot;

	public Double getSpecifyWeight() {
		return specifyWeight;
	}

	public void setSpecifyWeight(Double specifyWeight) {
		this.specifyWeight = specifyWeight;
	}

	public DomainTestPlanDTO getDomainTestPlan() {
		return domainTestPlan;
	}

	public void setDomainTestPlan(DomainTestPlanDTO domainTestPlan) {
		this.domainTestPlan = domainTestPlan;
	}

	public List<ABResult.ABResultDTO> getHitABResult() {
		return hitABResult;
	}

	public void setHitABResult(List<ABResult.ABResultDTO> hitABResult) {
		this.hitABResult = hitABResult;
	}


	public OrientPkgFilterUrlDO getOrientPkgFilterUrlDO() {
		return orientPkgFilterUrlDO;
	}

	public void setOrientPkgFilterUrlDO(OrientPkgFilterUrlDO orientPkgFilterUrlDO) {
		this.orientPkgFilterUrlDO = orientPkgFilterUrlDO;
	}

	/**
	 * Unlike the Long cost fields of this class, the depth target price is held as an Integer.
	 */
	public Integer getDepthTargetPrice() {
		return depthTargetPrice;
	}

	public void setDepthTargetPrice(Integer depthTargetPrice) {
		this.depthTargetPrice = depthTargetPrice;
	}

	public String getAppLimitReleaseMark() {
		return appLimitReleaseMark;
	}

	public void setAppLimitReleaseMark(String appLimitReleaseMark) {
		this.appLimitReleaseMark = appLimitReleaseMark;
	}

	/**
	 * 深度转化目标成本
	 */
	private Integer depthTargetPrice;

    private String adxExpandTag;
    private String newTradeName;

	public String getPeoplePrffer() {
		return peoplePrffer;
	}

	public void setPeoplePrffer(String peoplePrffer) {
		this.peoplePrffer = peoplePrffer;
	}

	public String getOcpcExpandTag() {
		return ocpcExpandTag;
	}

	public void setOcpcExpandTag(String ocpcExpandTag) {
		this.ocpcExpandTag = ocpcExpandTag;
	}

	public List<Long> getLayeredStrategyIds() {
		return layeredStrategyIds;
	}

	public void setLayeredStrategyIds(List<Long> layeredStrategyIds) {
		this.layeredStrategyIds = layeredStrategyIds;
	}

	/**
	 * The plan-level budget, stored apart from budgetPerDay; nothing in this class reconciles the
	 * two values.
	 */
	public Long getAdvertBudgetPerDay() {
		return advertBudgetPerDay;
	}

	public void setAdvertBudgetPerDay(Long advertBudgetPerDay) {
		this.advertBudgetPerDay = advertBudgetPerDay;
	}

	public SupportAdvertInfoDto getSupportAdvertInfoDto() {
		return supportAdvertInfoDto;
	}

	public void setSupportAdvertInfoDto(SupportAdvertInfoDto supportAdvertInfoDto) {
		this.supportAdvertInfoDto = supportAdvertInfoDto;
	}

	/**
	 * Reads the string "2" until a setter changes it, because the field is initialised with that
	 * text; it is compared as text, not as a number.
	 */
	public String getSupportPlanPromote() {
		return supportPlanPromote;
	}

	public void setSupportPlanPromote(String supportPlanPromote) {
		this.supportPlanPromote = supportPlanPromote;
	}

	/**
	 * Reads the string "0" until set, for the same reason as supportPlanPromote.
	 */
	public String getSupportPlanWeight() {
		return supportPlanWeight;
	}

	public void setSupportPlanWeight(String supportPlanWeight) {
		this.supportPlanWeight = supportPlanWeight;
	}

	public Long getFocusAppConvertCost() {
		return focusAppConvertCost;
	}

	public void setFocusAppConvertCost(Long focusAppConvertCost) {
		this.focusAppConvertCost = focusAppConvertCost;
	}

	public Integer getPutTargetType() {
        return putTargetType;
    }

    public void setPutTargetType(Integer putTargetType) {
        this.putTargetType = putTargetType;
    }

	public Integer getChargeType() {
		return chargeType;
	}

	public Integer getAutoBiddingType() {
		return autoBiddingType;
	}

	public void setAutoBiddingType(Integer autoBiddingType) {
		this.autoBiddingType = autoBiddingType;
	}

	/**
	 * Holds the constructor-supplied fee unless overwritten; setFee does not update it, so the two
	 * values can differ after a later price change.
	 */
	public Long getTargetCpa() {
		return targetCpa;
	}

	public void setTargetCpa(Long targetCpa) {
		this.targetCpa = targetCpa;
	}

	@Override
	public int compareTo(AdvertPriceVO o) {
		// Fee is the primary key in ascending order: fee 100 sorts before fee 200 whatever the
		// other fields hold.
		int ret = Long.compare(this.fee,o.getFee());
		if(ret == 0){
			// Equal fees fall back to the orientation package id; for example fees 100 and 100
			// with packages 7 and 9 give a negative result, so package 7 sorts first.
			ret = Long.compare(this.advertOrientationPackageId, o.getAdvertOrientationPackageId());
		}
		if(ret == 0) {
			// chargeType breaks the remaining tie only when both sides have one; if either is null
			// the two compare as 0, and a TreeSet then keeps just one of them.
			if (chargeType != null && o.getChargeType() != null) {
				return Integer.compare(chargeType, o.getChargeType());
			}
			return 0;
		}
		return ret;
	}
	
	@Override
	public String toString() {
		// Reflection lists raw field values, so defaults applied only in getters, such as the 1.0
		// weight, do not show here.
		return ToStringBuilder.reflectionToString(this);
	}

    public String getAdxExpandTag() {
        return adxExpandTag;
    }

    public void setAdxExpandTag(String adxExpandTag) {
        this.adxExpandTag = adxExpandTag;
    }

    public String getNewTradeName() {
        return newTradeName;
    }

    public void setNewTradeName(String newTradeName) {
        this.newTradeName = newTradeName;
    }
}
