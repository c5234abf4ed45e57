/*
 * Carries one orientation package's settings as plain properties on top of BaseDO: targeting
 * strings, fee and budget numbers, status flags and matching options. It has no logic of its own.
 * Each accessor only stores or returns its field, with no checks and no parsing. The public
 * Integer constants give names to a few small values, but this class never compares any field
 * against them. Every field is a wrapper type or a String, so each is null until something sets
 * it.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class AdvertOrientationPackageDO extends BaseDO {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across edits to the field list;
     * changing it makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -805562177947555524L;

	/**
	 * 平滑投放默认值
     * 默认：平滑 参数：0
	 */
    public static final Integer PKG_PUT_TYPE_HD = 0;//互动方式的投放

    /**
     * Boxed Integer constants. Compare them with equals against the Integer fields, which may be
     * null, and call it on the constant so that a null field does not throw.
     */
    public static final Integer PKG_PUT_TYPE_ADX_DIRECT = 2;//直投方式的投放

    /**
     * Named value 0. Nothing here enforces it, so setEnableStatus accepts any Integer, including
     * null.
     */
    public static final Integer UNENABLE_STATUS = 0; //不可用状态

    /**
     * Paired with BUDGET_SMOOTH as the two named values 0 and 1. setBudgetSmooth stores any
     * Integer without checking it against them.
     */
    public final static Integer BUDGET_SMOOTH_DEFULT=0;
    /**
     * 平滑投放：1
     */
    public final static Integer BUDGET_SMOOTH=1;


    private Long advertId;

    private String packageName;

    private Integer chargeType;

    /**
     * fee, aFee, budgetPerDay and adjustCost are Long amounts with no unit or range enforced here.
     * A null one throws NullPointerException if it is unboxed in arithmetic.
     */
    private Long fee;

    private String platform;

    /**
     * regionIds, platform, phoneLevel, networkType, operators and ageRegion are kept as raw
     * strings. This class never splits or validates them, so their format is whatever the writer
     * stored.
     */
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
     * materialIds is stored as one unparsed string, unlike AppDO.toSumList, which splits its tag
     * strings on commas.
     */
    private String materialIds;

    private Integer supportStatus;

    private Integer packageType;

    //经营意图
    private String activityType;

    //流量禁投包标识，格式：1,2,3,4（与流量禁投表对应的id）
    private String bannedAppFlowType;

    //定向包兴趣点
    private String crowdInterest;

    //竞外应用包数：限制定向多少个未安装的媒体 0-不限制 50-50个
    private Integer targetAppLimit;

    //托管定向包标识
    private Integer trusteeship;

    //支持经营类型
    private String tradeAccept;

    /**
     * putTargetType, subtype and depthSubtype are bare Integers with no named constants in this
     * class, so their valid values are not fixed here.
     */
    private Integer putTargetType;

    //成本调整
    private Long adjustCost;

    private Integer subtype;

    private Integer depthSubtype;

	//深度自定义出价
	private Integer depthTargetPrice;

    //精选定向包标签
    private String crowdTradePackageTag;

    //关联素材是否自动匹配
    private Integer autoMatch;//0:手动匹配(默认)  1:自动匹配

    //智能平滑
    private Integer budgetSmooth;

    //智能找回开关
    private Integer enableAdvertUrl;

    //自动托管csm等级
    private String brandName;

    //产品包类型（0：普通包，1：定向包，2：竞价包）
    private Integer pkgPutType;

    /**
     * hitValue and hitStatus are only stored and returned; no method in this class reads them
     * together.
     */
    private String hitValue;

    private Integer hitStatus;

	//进阶版输单页链接
	private String promoteTestUrl;

    //是否开启成本托管
    private Boolean isObctTag;

    //开启成本托管后的计费类型
    private Integer autoBiddingType;

    //是否由系统推荐产品包
    private String systemRecommendTag;

    /**
     * bindIdeas, bannedTagNums and workState have no comments and no constants; like the other
     * strings, they pass through untouched.
     */
    private String bindIdeas;
    private String bannedTagNums;
    private String workState;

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
     * The accessors keep a lowercase a, so JavaBeans introspection reports the property as aFee.
     * Renaming them to getAFee would make it report AFee, which breaks bean-based mapping that
     * expects aFee.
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
     * Because the field is a Boolean wrapper, JavaBeans only recognizes the get-prefixed accessor
     * here; the property is reported as isObctTag, and a null value means not set.
     */
    public Boolean getIsObctTag() {
        return isObctTag;
    }

    public void setIsObctTag(Boolean isObctTag) {
        this.isObctTag = isObctTag;
    }

    public Integer getAutoBiddingType() {
        return autoBiddingType;
    }

    public void setAutoBiddingType(Integer autoBiddingType) {
        this.autoBiddingType = autoBiddingType;
    }

    public String getSystemRecommendTag() {
        return systemRecommendTag;
    }

    public void setSystemRecommendTag(String systemRecommendTag) {
        this.systemRecommendTag = systemRecommendTag;
    }

	/**
	 * Only this accessor pair uses tab indentation; its behaviour is the same plain store and
	 * return as the rest.
	 */
	public Integer getDepthTargetPrice() {
		return depthTargetPrice;
	}

	public void setDepthTargetPrice(Integer depthTargetPrice) {
		this.depthTargetPrice = depthTargetPrice;
	}

    public String getBindIdeas() {
        return bindIdeas;
    }

    public void setBindIdeas(String bindIdeas) {
        this.bindIdeas = bindIdeas;
    }

    /**
     * Returns the raw stored string. Unlike AppDO, this class has no helper that splits it, so
     * callers must parse it themselves and handle null.
     */
    public String getBannedTagNums() {
        return bannedTagNums;
    }

    public void setBannedTagNums(String bannedTagNums) {
        this.bannedTagNums = bannedTagNums;
    }

    /**
     * Returns workState exactly as stored, null if never set; no state transitions are checked
     * anywhere in this class.
     */
    public String getWorkState() {
        return workState;
    }

    public void setWorkState(String workState) {
        this.workState = workState;
    }
}
