/*
 * Describes one orientation package attached to an advert: its pricing, daily budget, targeting
 * settings held as delimited strings, the materials it may serve, and its put type and audit
 * state. Apart from members inherited from BaseDO, the class has only getters and setters. The
 * public constants give codes for pkgPutType, budgetSmooth and enableStatus. All fields are
 * wrapper types, so null means not set and must be handled before unboxing.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class AdvertOrientationPackageDO extends BaseDO {

	/**
	 * Kept constant as fields are added, so stored serialized packages stay readable.
	 */
	private static final long serialVersionUID = -805562177947555524L;
	/**
	 * Values for pkgPutType. There is no constant for 1, so a branch over only these two leaves 1
	 * and null unmatched. Like the other constants here they are boxed Integer, so compare with
	 * equals.
	 */
	public static final Integer PKG_PUT_TYPE_HD = 0;//互动方式的投放
	public static final Integer PKG_PUT_TYPE_ADX_DIRECT = 2;//直投方式的投放
	/**
	 * Values for budgetSmooth. The default code equals the not-smoothing code, 0, and a null field
	 * matches neither.
	 */
	public static final Integer BUDGET_SMOOTH_DEFULT = 0; //预算平滑，不平滑
	public static final Integer BUDGET_SMOOTH = 1; //预算平滑，平滑
	/**
	 * Only the disabled code is defined for enableStatus; other values have no named constant
	 * here.
	 */
	public static final Integer UNENABLE_STATUS = 0; //不可用状态
	
	private Long advertId;
	private String packageName;
	private Integer chargeType;
	private Long fee;
	private String platform;
	private String regionIds;
	private Integer enableStatus;
	private String directionalNum;
	private String phoneLevel;
	private Integer isDefault;
	private String networkType;
	private String operators;
	private String ageRegion;
	private Long aFee;
	private Long budgetPerDay;
	/**
	 * Held as a single comma-joined string such as "12,34,56", with parsing and validation left to
	 * callers. Note that String.split on an empty string yields one empty element rather than
	 * none.
	 */
	private String materialIds; //支持投放的素材，使用逗号(,)分隔
	private Integer supportStatus; //积分活动支持状态
	private Integer packageType;
    private String activityType; //活动类型
    private String bannedAppFlowType; //访问非媒体流量类型
    private Integer targetAppLimit;
    private Integer trusteeship;
    private String tradeAccept; //投放的行业
    private String crowdInterest; //投放的用户兴趣
    private Integer subtype;
    private Integer depthSubtype;
    /**
     * Integer, while fee, aFee, budgetPerDay and adjustCost are Long. Copying between them needs
     * an explicit conversion, and narrowing a value above Integer.MAX_VALUE overflows.
     */
    private Integer depthTargetPrice;
    private Integer putTargetType;// 支持投放的渠道或者积分来源
    private Long adjustCost; // 调整费用
    private String crowdTradePackageTag; //行业名需求标签
    private Integer autoMatch;
    private Integer budgetSmooth;
    private Integer enableAdvertUrl;
    private String brandName;
    private Integer pkgPutType; // 广告内加包的投放类型 0 互动，2 直投
    private String hitValue;
    private Integer hitStatus;// 加包的审核状态
    private String promoteTestUrl;
    /**
     * Boolean wrapper, so it has three states: true, false, and null for not set.
     */
    private Boolean isObctTag;
    private String bindIdeas;//当前加包绑定的创意Id,如果为最新则传”latest“

    /**
     * Returned raw; callers must check for the latest marker before treating the value as numeric
     * ids.
     */
    public String getBindIdeas() {
        return bindIdeas;
    }

    public void setBindIdeas(String bindIdeas) {
        this.bindIdeas = bindIdeas;
    }

    public String getPromoteTestUrl() {
        return promoteTestUrl;
    }

    public void setPromoteTestUrl(String promoteTestUrl) {
        this.promoteTestUrl = promoteTestUrl;
    }

    public Integer getEnableAdvertUrl() {
        return enableAdvertUrl;
    }

    public void setEnableAdvertUrl(Integer enableAdvertUrl) {
        this.enableAdvertUrl = enableAdvertUrl;
    }

    public Integer getBudgetSmooth() {
        return budgetSmooth;
    }

    public void setBudgetSmooth(Integer budgetSmooth) {
        this.budgetSmooth = budgetSmooth;
    }

    public String getHitValue() {
        return hitValue;
    }

    public void setHitValue(String hitValue) {
        this.hitValue = hitValue;
    }

    public Integer getHitStatus() {
        return hitStatus;
    }

    public void setHitStatus(Integer hitStatus) {
        this.hitStatus = hitStatus;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getPkgPutType() {
        return pkgPutType;
    }

    public void setPkgPutType(Integer pkgPutType) {
        this.pkgPutType = pkgPutType;
    }

    public Integer getAutoMatch() {
        return autoMatch;
    }

    public void setAutoMatch(Integer autoMatch) {
        this.autoMatch = autoMatch;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public Integer getDepthSubtype() {
        return depthSubtype;
    }

    public void setDepthSubtype(Integer depthSubtype) {
        this.depthSubtype = depthSubtype;
    }

    public Long getAdjustCost() {
        return adjustCost;
    }

    public void setAdjustCost(Long adjustCost) {
        this.adjustCost = adjustCost;
    }

    public Integer getPutTargetType() {
        return putTargetType;
    }

    public void setPutTargetType(Integer putTargetType) {
        this.putTargetType = putTargetType;
    }

    public String getTradeAccept() {
        return tradeAccept;
    }

    public void setTradeAccept(String tradeAccept) {
        this.tradeAccept = tradeAccept;
    }

    public Integer getTrusteeship() {
        return trusteeship;
    }

    public void setTrusteeship(Integer trusteeship) {
        this.trusteeship = trusteeship;
    }

    public Integer getTargetAppLimit() {
        return targetAppLimit;
    }

    public void setTargetAppLimit(Integer targetAppLimit) {
        this.targetAppLimit = targetAppLimit;
    }

    public Integer getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(Integer supportStatus) {
        this.supportStatus = supportStatus;
    }

    public String getCrowdInterest() {
        return crowdInterest;
    }

    public void setCrowdInterest(String crowdInterest) {
        this.crowdInterest = crowdInterest;
    }

    public String getBannedAppFlowType() {
        return bannedAppFlowType;
    }

    public void setBannedAppFlowType(String bannedAppFlowType) {
        this.bannedAppFlowType = bannedAppFlowType;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public Long getAdvertId() {
		return advertId;
	}
	public Integer getPackageType() {
		return packageType;
	}
	public void setPackageType(Integer packageType) {
		this.packageType = packageType;
	}
	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public Integer getChargeType() {
		return chargeType;
	}
	public void setChargeType(Integer chargeType) {
		this.chargeType = chargeType;
	}
	public Long getFee() {
		return fee;
	}
	public void setFee(Long fee) {
		this.fee = fee;
	}
	public String getPlatform() {
		return platform;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public String getRegionIds() {
		return regionIds;
	}
	public void setRegionIds(String regionIds) {
		this.regionIds = regionIds;
	}
	public Integer getEnableStatus() {
		return enableStatus;
	}
	public void setEnableStatus(Integer enableStatus) {
		this.enableStatus = enableStatus;
	}
	public String getDirectionalNum() {
		return directionalNum;
	}
	public void setDirectionalNum(String directionalNum) {
		this.directionalNum = directionalNum;
	}
	public String getPhoneLevel() {
		return phoneLevel;
	}
	public void setPhoneLevel(String phoneLevel) {
		this.phoneLevel = phoneLevel;
	}
	public Integer getIsDefault() {
		return isDefault;
	}
	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}
	public String getNetworkType() {
		return networkType;
	}
	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}
	public String getOperators() {
		return operators;
	}
	public void setOperators(String operators) {
		this.operators = operators;
	}
	public String getAgeRegion() {
		return ageRegion;
	}
	public void setAgeRegion(String ageRegion) {
		this.ageRegion = ageRegion;
	}
	/**
	 * Named getaFee/setaFee rather than getAFee so that JavaBeans introspection reports the
	 * property as aFee. With getAFee, the decapitalize rule keeps the two leading capitals, so the
	 * property would become AFee and name-based mapping would no longer match.
	 */
	public Long getaFee() {
		return aFee;
	}
	public void setaFee(Long aFee) {
		this.aFee = aFee;
	}
	public Long getBudgetPerDay() {
		return budgetPerDay;
	}
	public void setBudgetPerDay(Long budgetPerDay) {
		this.budgetPerDay = budgetPerDay;
	}
	public String getMaterialIds() {
		return materialIds;
	}
	public void setMaterialIds(String materialIds) {
		this.materialIds = materialIds;
	}
    public String getCrowdTradePackageTag() {
        return crowdTradePackageTag;
    }
    public void setCrowdTradePackageTag(String crowdTradePackageTag) {
        this.crowdTradePackageTag = crowdTradePackageTag;
    }

    /**
     * Named getIsObctTag, so bean tools see a property called isObctTag. The is-prefix getter form
     * is recognised only for primitive boolean, not for this Boolean wrapper.
     */
    public Boolean getIsObctTag() {
        return isObctTag;
    }

    public void setIsObctTag(Boolean isObctTag) {
        this.isObctTag = isObctTag;
    }

    public Integer getDepthTargetPrice() {
        return depthTargetPrice;
    }

    public void setDepthTargetPrice(Integer depthTargetPrice) {
        this.depthTargetPrice = depthTargetPrice;
    }
}
