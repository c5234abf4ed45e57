/*
 * Holds the attributes of one targeting package unit as a mutable bean filled through setters:
 * prices, budgets, targeting sets, bidding and delivery modes. The methods with logic read
 * nullable fields through fixed defaults and never write them back: weight 1.0, package type 1,
 * app limit 1. simple2PriceVO copies the pricing subset into a new AdvertPriceVO. It picks the fee
 * by charge type and derives the trusteeship flag and put-target mode, the latter through the
 * static configPutTargetType. equals and hashCode both rest on the same four keys: id,
 * orientationId, advertId and initialOrientationId.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.OrientPkgFilterUrlDO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.DisAppFeeTypeEnum;
import cn.com.tuia.advert.enums.PutTargetTypeEnum;

import com.google.common.base.Objects;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 定向包单元
 */
public class AdvOrientationItem {
    /**
     * First of the four identity keys; equals requires it non-null on this side, so an item
     * without an id equals only itself.
     */
    private String id;
    /**
     * 定向包ID
     */
    private Long orientationId;
    /**
     * Identity key that simple2PriceVO also copies to the price object as its advert id.
     */
    private Long advertId;
    private Long initialOrientationId; //定向包最原始id
    /**
     * Not read by any logic here; it is only carried through its getter and setter.
     */
    private Long accountId;
    /**
     * 定向包排序值
     */
    private Long orderLevel;
    /**
     * 排序更新时间
     */
    private Date levelUpdateTime;
    private Date startDate;
    private Date endDate;
    /**
     * Becomes the fee in simple2PriceVO whenever chargeType is not the CPA code.
     */
    private Long cpcPrice;
    /**
     * Used twice by simple2PriceVO: as the fee when chargeType is the CPA code, and always as
     * convertCost.
     */
    private Long cpaPrice;
    /**
     * Must be set before simple2PriceVO, which calls equals on it directly to choose between
     * cpaPrice and cpcPrice.
     */
    private Integer chargeType;
    private Set<String> regionIds;
    private Set<String> platform;
    private Set<String> phoneLevels;
    private Set<Integer> networkTypes;
    private Set<Integer> operators;
    private Integer ageStart;
    private Integer ageEnd;
    private Set<String> bannedTags;
    private Set<String> advertTags;
    private Set<String> promoteUrlTags;
    private String resourceTag;
    private String newTradeTagNum;
    private String newTradeTagId;
    private Set<Long> targetApps;

    /**
     * 定向位定向信息
     */
    private Set<String> targetAppSlots;

    /**
     * 应用级定向包
     */
    private Map<Long, Long> appTargetPackage;

    /**
     * 广告位级定向包
     */
    private Map<Long, Long> slotTargetPackage;

    /**
     * 定向图标化标记（0,1:全部  2：积分墙  3：内容推广）
     */
    private Integer targetRecommendType;

    private Set<String> allShieldTags;
    private Set<String> globalShieldTags;
    private Set<Integer> joinNums;
    private Set<Long> oldAdvertIds; //新老轮播定向
    /**
     * Copied into the price object by simple2PriceVO, unlike advertBudgetPerDay, which is not.
     */
    private Long budgetPerDay;
    private Long advertBudgetPerDay; //广告日预算
    private String promoteUrl; //应用定向的链接

    /**
     * 定向包类型   1 普通定向包，  2：托管组，  3：下游达标 4:广告位
     */
    private Integer packageType;
    private Set<String> bannedAppFlowType; //禁止投放的媒体定向-计费方式
    private Set<String> appFlowType; //允许投放的媒体定向-计费方式
    private Set<String> brandName;//品牌名
    private Set<String> userInterest; //用户兴趣
    private Set<String> activityType; //上下游定向
    /**
     * Stored as given, possibly null; getAdvertWeight reports 1.0 in place of null.
     */
    private BigDecimal advertWeight;//广告权重
    private Integer supportStatus;//定向包支持状态
    /**
     * A null value is read as 1 by isAutoModeOrientPackage and simple2PriceVO, but as 0 by
     * configPutTargetType.
     */
    private Integer targetAppLimit;//定向包的限制标，2：托管模式
    private Integer autoMatch;//出价方式 1-自动匹配，2-手动定价返回字段
    private Set<Long> materialIds; //软绑物料id
    private Integer subtype; //定向包子类型：1深度，2 commerce
    private Integer depthSubtype; //1 ddl，2 div，3 mobrider，4 psc，5 深度adx,6  多效果目标
    private Integer depthTargetPrice; //深度定向包目标出价(客户出价)
    private Integer source;//单元来源：0 自建，1 OEM
    private Integer isChangePeriodList;//0-普通包 1-生命周期包
    /**
     * Passed to the price object as its bound-materials set.
     */
    private Set<Long> leftMaterial;//硬绑物料id
    /**
     * Consulted only when targetAppLimit matches the manual-target limit; there, a null value
     * counts as false.
     */
    private Boolean strongTarget;//是否强投
    /**
     * Handed, together with the chosen fee and chargeType, to the AdvertPriceVO constructor.
     */
    private List<AdvertPlanPeriodDO> periodList; //生命周期分段信息
    /**
     * Forwarded unchanged unless configPutTargetType overrides it with the stable-put mode.
     */
    private Integer putTargetType;//投放模式 1--通投 2-强投 3--稳定投
    private DisAppFeeTypeEnum disAppFeeType;//包类型 1-配置类包  2-非配置类包（搜索词）  3-应用推荐

    /**
     * 应用平价定向包开关 0.关 1.开 2.导入应用
     **/
    private Integer appCostStableSwitch = 0;

    /**
     * 应用转化成本定向包 <应用id,平均转化成本>
     **/
    private Map<Long, Long> focusAppConvertCost;

    //无线定向优先级 （根据ocpc分类进行优先级排序）
    private Integer order;
    private Integer budgetSmooth;//预算平滑
    private Set<Long> binActivityId;
    private Integer enableAdvertUrl;//0:线上预览，1：定向包的应用定向 2：定向包的入口串，3：计划的URL预览串
    private Boolean isObctTag;//是否OBCT partner定向 true :是 false ：否
    private Integer autoBiddingType; //包的出价方式，0或者1：自动出价，cpc/cpm；2：智能出价oCPx
    private Set<String> hitUserInterest; //命中用户兴趣
    private Set<String> userNotInterest; //用户非兴趣
    private List<? extends CustomMemFilter> peoplePkgPools; //人群包的设备池
    private List<? extends CustomMemFilter> excludePeoplePkgPools; //排除人群词包的设备池
    private String promoteTestUrl;//课堂测试跟投
    private TfUserFilter tfUserFilter;
    private Integer assessType; //评估类型：0：fid; 1:应用
    /**
     * Starts as false, but its setter can still store null.
     */
    private Boolean deviceOrientType = false;//是否是设备定向包  true:是，false:否
    private Integer outOrderRate;//回传回来的中间环节的转化计费金额：单位（分）
    //定向包独立的定向标识
    private String ocpcExpandTag;

    private String peoplePrffer;//oCPM 意向投标系数
    private String appLimitReleaseMark;//投放限制转移中转标志
    private OrientPkgFilterUrlDO orientPkgFilterUrlDO;//广告计划的推广链接应用筛选
    private Boolean existTargetAppOrSlot;

    private AdvBannedTag advBannedTag;
    private String adxExpandTag;
    private Set<String> adxOrientDatas;
    private Set<Long> bindIdeaIdList;
    private String newTradeName;
    /**
     * Kept as a raw array next to periodList; neither accessor copies it.
     */
    private byte[] periodListBytes;
    private Long sourceId;
    private Integer sourceType;
    private String targetAppCacheKey;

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
     * Creates a fresh BigDecimal 1.0 on each call when no weight is set, so an unset weight reads
     * as 1.0 without ever storing it.
     */
    public BigDecimal getAdvertWeight() {
        return Optional.ofNullable(advertWeight).orElse(new BigDecimal("1.0"));
    }

    /**
     * 判断是否为托管组
     *
     * @return true：为托管组
     */
    public boolean isTrusteeshipOrientPackage() {
        // A null packageType is read as 1, so only an explicit 2 counts; for example, null gives
        // 1, and 1 does not equal 2, so the result is false.
        return Optional.ofNullable(packageType).orElse(1).equals(2);
    }

    /**
     * 判断是否为自动模式定向包
     *
     * @return true 为自动模式的定向包
     */
    public boolean isAutoModeOrientPackage() {
        // A null targetAppLimit is read as 1, so only an explicit 2 marks auto mode; any other
        // value, including 3, gives false.
        return Optional.ofNullable(targetAppLimit).orElse(1).equals(2);
    }

    /**
     * 转化为出价信息
     */
    public AdvertPriceVO simple2PriceVO() {
        // Example: when chargeType equals the CPA enum code the fee is cpaPrice; any other code,
        // including CPC, falls back to cpcPrice.
        Long fee = this.chargeType.equals(ChargeTypeEnum.TYPE_CPA.getCode()) ? this.cpaPrice : this.cpcPrice;

        AdvertPriceVO priceVO = new AdvertPriceVO(this.periodList, fee, this.chargeType);
        priceVO.setAdvertId(this.advertId);
        priceVO.setAdvertOrientationPackageId(this.orientationId);
        priceVO.setOriginalOrientationId(this.initialOrientationId);
        priceVO.setSupportStatus(this.supportStatus);
        priceVO.setNewTradeTagNum(newTradeTagNum);
        priceVO.setNewTradeTagId(newTradeTagId);
        // Trace: targetAppLimit null becomes 1, which is not 2, so trusteeship is 0; only an
        // explicit 2 yields 1.
        priceVO.setTrusteeship(Optional.ofNullable(this.targetAppLimit).orElse(1) == 2 ? 1 : 0);  // 定向包的targetAppLimit为2 则为托管模式
        // The same null-as-1 default applies, so the price object never receives a null limit.
        priceVO.setTargetAppLimit(Optional.ofNullable(this.targetAppLimit).orElse(1));
        priceVO.setStrongTarget(this.strongTarget);
        priceVO.setPackageType(packageType);
        priceVO.setActivityType(this.activityType);
        priceVO.setBudgetPerDay(this.budgetPerDay);
        // Sets convertCost from cpaPrice whatever the charge type, so a CPC package still passes
        // its CPA price along here.
        priceVO.setConvertCost(this.cpaPrice);
        priceVO.setAppTargetPackage(this.appTargetPackage);
        priceVO.setSlotTargetPackage(this.slotTargetPackage);
        priceVO.setTargetRecommendType(this.targetRecommendType);
        priceVO.setSubtype(subtype);
        priceVO.setDepthSubtype(depthSubtype);
        priceVO.setDepthTargetPrice(depthTargetPrice);
        // Passes the raw fields, not the defaulted ones, so configPutTargetType applies its own
        // null handling to targetAppLimit and strongTarget.
        priceVO.setPutTargetType(configPutTargetType(this.putTargetType, this.strongTarget, this.targetAppLimit));
        priceVO.setResourceTag(this.resourceTag);
        priceVO.setBudgetSmooth(this.budgetSmooth);
        priceVO.setPromoteTestUrl(promoteTestUrl);
        priceVO.setIsObctTag(isObctTag);
        priceVO.setMaterialsBind(this.leftMaterial);
        return priceVO;
    }

    /**
     * Static and stateless, so it can be used without an item; the result depends only on the
     * three arguments.
     */
    public static Integer configPutTargetType(Integer putTargetType, Boolean strongTarget, Integer targetAppLimit) {
        // A null targetAppLimit is compared as 0, so only a non-null limit equal to the
        // manual-target value enters this branch.
        if(Optional.ofNullable(targetAppLimit).orElse(0).equals(PutTargetTypeEnum.manual_target.getTargetAppLimit()) ){
            // Inside the manual-target branch, strongTarget true keeps the given putTargetType,
            // while false or null returns the stable-put mode instead.
            return Optional.ofNullable(strongTarget).orElse(false) ? putTargetType : PutTargetTypeEnum.stable_put.getPutTargetType();
        }
        // For any other limit, putTargetType is returned unchanged, including when it is null.
        return putTargetType;
    }

    @Override
    public String toString() {
        // Reflection prints every field, including the large targeting sets and the period byte
        // array, so the output can be long.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses, so a subclass instance with the same four keys
        // compares equal.
        if (!(o instanceof AdvOrientationItem)) return false;
        AdvOrientationItem that = (AdvOrientationItem) o;
        // All four keys must be non-null on this side and equal on the other; if any key here is
        // null, the result is false even against an identical copy.
        return id != null && id.equals(that.id) &&
                orientationId != null && orientationId.equals(that.orientationId) &&
                advertId != null && advertId.equals(that.advertId) &&
                initialOrientationId != null && initialOrientationId.equals(that.initialOrientationId);
    }

    @Override
    public int hashCode() {
        // Uses the same four keys as equals, so equal items hash alike; Guava's hashCode tolerates
        // nulls here.
        return Objects.hashCode(id, orientationId, advertId, initialOrientationId);
    }

    /**
     * Part of the identity key; changing it while the item sits in a hash-based set changes its
     * hash.
     */
    public String getId() {
        return id;
    }

    public Long getOrientationId() {
        return orientationId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public Long getInitialOrientationId() {
        return initialOrientationId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public Long getOrderLevel() {
        return orderLevel;
    }

    public Date getLevelUpdateTime() {
        return levelUpdateTime;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Long getCpcPrice() {
        return cpcPrice;
    }

    /**
     * Serves both as the CPA fee and as the convert cost that simple2PriceVO passes on.
     */
    public Long getCpaPrice() {
        return cpaPrice;
    }

    /**
     * May be null; only simple2PriceVO requires it to be set.
     */
    public Integer getChargeType() {
        return chargeType;
    }

    public Set<String> getRegionIds() {
        return regionIds;
    }

    public Set<String> getPlatform() {
        return platform;
    }

    public Set<String> getPhoneLevels() {
        return phoneLevels;
    }

    public Set<Integer> getNetworkTypes() {
        return networkTypes;
    }

    public Set<Integer> getOperators() {
        return operators;
    }

    public Integer getAgeStart() {
        return ageStart;
    }

    public Integer getAgeEnd() {
        return ageEnd;
    }

    public Set<String> getBannedTags() {
        return bannedTags;
    }

    public Set<String> getAdvertTags() {
        return advertTags;
    }

    public Set<String> getPromoteUrlTags() {
        return promoteUrlTags;
    }

    public String getResourceTag() {
        return resourceTag;
    }

    public String getNewTradeTagNum() {
        return newTradeTagNum;
    }

    public Set<Long> getTargetApps() {
        return targetApps;
    }

    public Set<String> getTargetAppSlots() {
        return targetAppSlots;
    }

    public Map<Long, Long> getAppTargetPackage() {
        return appTargetPackage;
    }

    public Map<Long, Long> getSlotTargetPackage() {
        return slotTargetPackage;
    }

    public Integer getTargetRecommendType() {
        return targetRecommendType;
    }

    public Set<String> getAllShieldTags() {
        return allShieldTags;
    }

    public Set<String> getGlobalShieldTags() {
        return globalShieldTags;
    }

    public Set<Integer> getJoinNums() {
        return joinNums;
    }

    public Set<Long> getOldAdvertIds() {
        return oldAdvertIds;
    }

    public Long getBudgetPerDay() {
        return budgetPerDay;
    }

    /**
     * Only readable through this getter; simple2PriceVO does not forward it.
     */
    public Long getAdvertBudgetPerDay() {
        return advertBudgetPerDay;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    /**
     * Returns the raw value, which may be null, whereas isTrusteeshipOrientPackage reads null as
     * 1.
     */
    public Integer getPackageType() {
        return packageType;
    }

    public Set<String> getBannedAppFlowType() {
        return bannedAppFlowType;
    }

    public Set<String> getAppFlowType() {
        return appFlowType;
    }

    public Set<String> getBrandName() {
        return brandName;
    }

    public Set<String> getUserInterest() {
        return userInterest;
    }

    public Set<String> getActivityType() {
        return activityType;
    }

    public Integer getSupportStatus() {
        return supportStatus;
    }

    /**
     * Returns the raw, possibly null value, without the defaults the class's own checks apply.
     */
    public Integer getTargetAppLimit() {
        return targetAppLimit;
    }

    public Integer getAutoMatch() {
        return autoMatch;
    }

    public Set<Long> getMaterialIds() {
        return materialIds;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public Integer getDepthSubtype() {
        return depthSubtype;
    }

    public Integer getDepthTargetPrice() {
        return depthTargetPrice;
    }

    public Integer getSource() {
        return source;
    }

    public Integer getIsChangePeriodList() {
        return isChangePeriodList;
    }

    public Set<Long> getLeftMaterial() {
        return leftMaterial;
    }

    /**
     * Returns the raw Boolean, which can be null; configPutTargetType is where null counts as
     * false.
     */
    public Boolean getStrongTarget() {
        return strongTarget;
    }

    /**
     * Returns the stored list itself, the same reference simple2PriceVO hands to the price object.
     */
    public List<AdvertPlanPeriodDO> getPeriodList() {
        return periodList;
    }

    public Integer getPutTargetType() {
        return putTargetType;
    }

    public DisAppFeeTypeEnum getDisAppFeeType() {
        return disAppFeeType;
    }

    /**
     * Reads 0 until a setter changes it, since the field is initialised to 0.
     */
    public Integer getAppCostStableSwitch() {
        return appCostStableSwitch;
    }

    public Map<Long, Long> getFocusAppConvertCost() {
        return focusAppConvertCost;
    }

    public Integer getOrder() {
        return order;
    }

    public Integer getBudgetSmooth() {
        return budgetSmooth;
    }

    public Set<Long> getBinActivityId() {
        return binActivityId;
    }

    public Integer getEnableAdvertUrl() {
        return enableAdvertUrl;
    }

    public Boolean getIsObctTag() {
        return isObctTag;
    }

    public Integer getAutoBiddingType() {
        return autoBiddingType;
    }

    public Set<String> getUserNotInterest() {
        return userNotInterest;
    }

    public List<? extends CustomMemFilter> getPeoplePkgPools() {
        return peoplePkgPools;
    }

    public List<? extends CustomMemFilter> getExcludePeoplePkgPools() {
        return excludePeoplePkgPools;
    }

    public String getPromoteTestUrl() {
        return promoteTestUrl;
    }

    public TfUserFilter getTfUserFilter() {
        return tfUserFilter;
    }

    public Integer getAssessType() {
        return assessType;
    }

    /**
     * Reads false unless a setter stored another value, including null.
     */
    public Boolean getDeviceOrientType() {
        return deviceOrientType;
    }

    public Integer getOutOrderRate() {
        return outOrderRate;
    }

    public String getOcpcExpandTag() {
        return ocpcExpandTag;
    }

    public String getPeoplePrffer() {
        return peoplePrffer;
    }

    public String getAppLimitReleaseMark() {
        return appLimitReleaseMark;
    }

    public OrientPkgFilterUrlDO getOrientPkgFilterUrlDO() {
        return orientPkgFilterUrlDO;
    }

    public Boolean getExistTargetAppOrSlot() {
        return existTargetAppOrSlot;
    }

    /**
     * Same hashing caveat as getId: change it before the item is placed in hash-based collections.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Identity key and the package id passed to the price object.
     */
    public void setOrientationId(Long orientationId) {
        this.orientationId = orientationId;
    }

    /**
     * Identity key; changing it after insertion into a hash set has the same effect as changing
     * id.
     */
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * Fourth identity key, also forwarded to the price object as the original package id.
     */
    public void setInitialOrientationId(Long initialOrientationId) {
        this.initialOrientationId = initialOrientationId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setOrderLevel(Long orderLevel) {
        this.orderLevel = orderLevel;
    }

    public void setLevelUpdateTime(Date levelUpdateTime) {
        this.levelUpdateTime = levelUpdateTime;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setCpcPrice(Long cpcPrice) {
        this.cpcPrice = cpcPrice;
    }

    public void setCpaPrice(Long cpaPrice) {
        this.cpaPrice = cpaPrice;
    }

    /**
     * Set this before calling simple2PriceVO, which dereferences it without a null check.
     */
    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public void setRegionIds(Set<String> regionIds) {
        this.regionIds = regionIds;
    }

    public void setPlatform(Set<String> platform) {
        this.platform = platform;
    }

    public void setPhoneLevels(Set<String> phoneLevels) {
        this.phoneLevels = phoneLevels;
    }

    public void setNetworkTypes(Set<Integer> networkTypes) {
        this.networkTypes = networkTypes;
    }

    public void setOperators(Set<Integer> operators) {
        this.operators = operators;
    }

    public void setAgeStart(Integer ageStart) {
        this.ageStart = ageStart;
    }

    public void setAgeEnd(Integer ageEnd) {
        this.ageEnd = ageEnd;
    }

    public void setBannedTags(Set<String> bannedTags) {
        this.bannedTags = bannedTags;
    }

    public void setAdvertTags(Set<String> advertTags) {
        this.advertTags = advertTags;
    }

    public void setPromoteUrlTags(Set<String> promoteUrlTags) {
        this.promoteUrlTags = promoteUrlTags;
    }

    public void setResourceTag(String resourceTag) {
        this.resourceTag = resourceTag;
    }

    public void setNewTradeTagNum(String newTradeTagNum) {
        this.newTradeTagNum = newTradeTagNum;
    }

    public void setTargetApps(Set<Long> targetApps) {
        this.targetApps = targetApps;
    }

    public void setTargetAppSlots(Set<String> targetAppSlots) {
        this.targetAppSlots = targetAppSlots;
    }

    public void setAppTargetPackage(Map<Long, Long> appTargetPackage) {
        this.appTargetPackage = appTargetPackage;
    }

    public void setSlotTargetPackage(Map<Long, Long> slotTargetPackage) {
        this.slotTargetPackage = slotTargetPackage;
    }

    public void setTargetRecommendType(Integer targetRecommendType) {
        this.targetRecommendType = targetRecommendType;
    }

    public void setAllShieldTags(Set<String> allShieldTags) {
        this.allShieldTags = allShieldTags;
    }

    public void setGlobalShieldTags(Set<String> globalShieldTags) {
        this.globalShieldTags = globalShieldTags;
    }

    public void setJoinNums(Set<Integer> joinNums) {
        this.joinNums = joinNums;
    }

    public void setOldAdvertIds(Set<Long> oldAdvertIds) {
        this.oldAdvertIds = oldAdvertIds;
    }

    /**
     * This is the budget simple2PriceVO forwards, not advertBudgetPerDay.
     */
    public void setBudgetPerDay(Long budgetPerDay) {
        this.budgetPerDay = budgetPerDay;
    }

    public void setAdvertBudgetPerDay(Long advertBudgetPerDay) {
        this.advertBudgetPerDay = advertBudgetPerDay;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

    public void setBannedAppFlowType(Set<String> bannedAppFlowType) {
        this.bannedAppFlowType = bannedAppFlowType;
    }

    public void setAppFlowType(Set<String> appFlowType) {
        this.appFlowType = appFlowType;
    }

    public void setBrandName(Set<String> brandName) {
        this.brandName = brandName;
    }

    public void setUserInterest(Set<String> userInterest) {
        this.userInterest = userInterest;
    }

    public void setActivityType(Set<String> activityType) {
        this.activityType = activityType;
    }

    /**
     * Stores null as given; callers reading through getAdvertWeight still see 1.0.
     */
    public void setAdvertWeight(BigDecimal advertWeight) {
        this.advertWeight = advertWeight;
    }

    public void setSupportStatus(Integer supportStatus) {
        this.supportStatus = supportStatus;
    }

    /**
     * Storing null makes different checks read different defaults: 1 for auto mode and
     * trusteeship, 0 for the manual-target check.
     */
    public void setTargetAppLimit(Integer targetAppLimit) {
        this.targetAppLimit = targetAppLimit;
    }

    public void setAutoMatch(Integer autoMatch) {
        this.autoMatch = autoMatch;
    }

    public void setMaterialIds(Set<Long> materialIds) {
        this.materialIds = materialIds;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public void setDepthSubtype(Integer depthSubtype) {
        this.depthSubtype = depthSubtype;
    }

    public void setDepthTargetPrice(Integer depthTargetPrice) {
        this.depthTargetPrice = depthTargetPrice;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setIsChangePeriodList(Integer isChangePeriodList) {
        this.isChangePeriodList = isChangePeriodList;
    }

    public void setLeftMaterial(Set<Long> leftMaterial) {
        this.leftMaterial = leftMaterial;
    }

    /**
     * Only matters for put-target mode when the app limit equals the manual-target value.
     */
    public void setStrongTarget(Boolean strongTarget) {
        this.strongTarget = strongTarget;
    }

    public void setPeriodList(List<AdvertPlanPeriodDO> periodList) {
        this.periodList = periodList;
    }

    /**
     * May be replaced by the stable-put mode when simple2PriceVO builds its price object.
     */
    public void setPutTargetType(Integer putTargetType) {
        this.putTargetType = putTargetType;
    }

    public void setDisAppFeeType(DisAppFeeTypeEnum disAppFeeType) {
        this.disAppFeeType = disAppFeeType;
    }

    /**
     * Overwrites the 0 default; null is stored as given.
     */
    public void setAppCostStableSwitch(Integer appCostStableSwitch) {
        this.appCostStableSwitch = appCostStableSwitch;
    }

    public void setFocusAppConvertCost(Map<Long, Long> focusAppConvertCost) {
        this.focusAppConvertCost = focusAppConvertCost;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setBudgetSmooth(Integer budgetSmooth) {
        this.budgetSmooth = budgetSmooth;
    }

    public void setBinActivityId(Set<Long> binActivityId) {
        this.binActivityId = binActivityId;
    }

    public void setEnableAdvertUrl(Integer enableAdvertUrl) {
        this.enableAdvertUrl = enableAdvertUrl;
    }

    /**
     * Writes the isObctTag field, which getIsObctTag and simple2PriceVO read.
     */
    public void setIsObctTag(Boolean obctTag) {
        isObctTag = obctTag;
    }

    public void setAutoBiddingType(Integer autoBiddingType) {
        this.autoBiddingType = autoBiddingType;
    }

    public void setUserNotInterest(Set<String> userNotInterest) {
        this.userNotInterest = userNotInterest;
    }

    public void setPeoplePkgPools(List<? extends CustomMemFilter> peoplePkgPools) {
        this.peoplePkgPools = peoplePkgPools;
    }

    public void setExcludePeoplePkgPools(List<? extends CustomMemFilter> excludePeoplePkgPools) {
        this.excludePeoplePkgPools = excludePeoplePkgPools;
    }

    public void setPromoteTestUrl(String promoteTestUrl) {
        this.promoteTestUrl = promoteTestUrl;
    }

    public void setTfUserFilter(TfUserFilter tfUserFilter) {
        this.tfUserFilter = tfUserFilter;
    }

    public void setAssessType(Integer assessType) {
        this.assessType = assessType;
    }

    /**
     * Overwrites the false default; passing null stores null rather than false.
     */
    public void setDeviceOrientType(Boolean deviceOrientType) {
        this.deviceOrientType = deviceOrientType;
    }

    public void setOutOrderRate(Integer outOrderRate) {
        this.outOrderRate = outOrderRate;
    }

    public void setOcpcExpandTag(String ocpcExpandTag) {
        this.ocpcExpandTag = ocpcExpandTag;
    }

    public void setPeoplePrffer(String peoplePrffer) {
        this.peoplePrffer = peoplePrffer;
    }

    public void setAppLimitReleaseMark(String appLimitReleaseMark) {
        this.appLimitReleaseMark = appLimitReleaseMark;
    }

    public void setOrientPkgFilterUrlDO(OrientPkgFilterUrlDO orientPkgFilterUrlDO) {
        this.orientPkgFilterUrlDO = orientPkgFilterUrlDO;
    }

    public void setExistTargetAppOrSlot(Boolean existTargetAppOrSlot) {
        this.existTargetAppOrSlot = existTargetAppOrSlot;
    }

    public AdvBannedTag getAdvBannedTag() {
        return advBannedTag;
    }

    public void setAdvBannedTag(AdvBannedTag advBannedTag) {
        this.advBannedTag = advBannedTag;
    }

    public String getAdxExpandTag() {
        return adxExpandTag;
    }

    public void setAdxExpandTag(String adxExpandTag) {
        this.adxExpandTag = adxExpandTag;
    }

    public Set<String> getAdxOrientDatas() {
        return adxOrientDatas;
    }

    public void setAdxOrientDatas(Set<String> adxOrientDatas) {
        this.adxOrientDatas = adxOrientDatas;
    }

    public Set<Long> getBindIdeaIdList() {
        return bindIdeaIdList;
    }

    public void setBindIdeaIdList(Set<Long> bindIdeaIdList) {
        this.bindIdeaIdList = bindIdeaIdList;
    }

    public String getNewTradeName() {
        return newTradeName;
    }

    public void setNewTradeName(String newTradeName) {
        this.newTradeName = newTradeName;
    }

    public byte[] getPeriodListBytes() {
        return periodListBytes;
    }

    /**
     * Stores the caller's array without copying, so later changes to it show through the getter.
     */
    public void setPeriodListBytes(byte[] periodListBytes) {
        this.periodListBytes = periodListBytes;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getTargetAppCacheKey() {
        return targetAppCacheKey;
    }

    /**
     * Not read by any logic here; stored only for callers.
     */
    public void setTargetAppCacheKey(String targetAppCacheKey) {
        this.targetAppCacheKey = targetAppCacheKey;
    }
}
