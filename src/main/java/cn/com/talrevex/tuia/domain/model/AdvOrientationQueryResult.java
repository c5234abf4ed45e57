/*
 * Carries one ad orientation record as returned by a query: its ids, prices, budget, period
 * schedule, target apps and slots, tags and flags. Callers fill it through the setters and read it
 * through the getters. Two helper methods turn a nullable code field into a boolean by treating
 * null as 1 and testing for 2. toString prints every field by reflection.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AdvOrientationQueryResult {

    private Long orientationId;
    private Long advertId;
    /**
     * Prices and budget are stored as Longs; no unit conversion or range check happens in this
     * class.
     */
    private Long cpcPrice;
    private Long cpaPrice;
    private Integer chargeType;
    /**
     * Only the value 2 has meaning here: isTrusteeshipOrientPackage returns true for it.
     */
    private Integer packageType;
    /**
     * A list here, while the query parameter object keeps activityType as a single String.
     */
    private List<String> activityType;
    /**
     * periodList, periodListBytes and isChangePeriodList are set independently; nothing in this
     * class keeps them consistent with each other.
     */
    private List<AdvertPlanPeriodDO> periodList;
    private Long budgetPerDay;
    private Long accountId;
    private List<String> advertTags;
    /**
     * 推广链接地址
     */
    private String promoteUrl;
    /**
     * 旧版本定向
     */
    private List<String> userInterest;

    /**
     * 广告推送优先级
     */
    private Integer order;

    /**
     * 周期列表是否有改变，0未改变，1已改变
     */
    private Integer isChangePeriodList;
    /**
     * 周期列表bytes
     */
    private String periodListBytes;

    /**
     * Long ids; appTargetSource uses Long keys too, but this class does not require the two to
     * match.
     */
    private List<Long> targetApps;

    /**
     * 媒体来源 0:用户指定 1：系统优选 2：用户选择的投放目标 3：系统智选投放
     */
    private Map<Long,Integer> appTargetSource;

    /**
     * 广告位来源
     */
    private Map<Long,Integer> slotTargetSource;

    /**
     * Same Set<String> shape as the shieldMaterialTags on the query parameter object; no
     * comparison between them is made here.
     */
    private Set<String> shieldMaterialTags;
    /**
     * Stored as strings, while targetApps holds Long values.
     */
    private List<String> targetAppSlots;

    /**
     *
     * 0托管; 1:试学习; 2:其他
     */
    private Integer trusteeship;

    /**
     * Besides holding a limit value, 2 here is read by isAutoModeOrientPackage as auto mode.
     */
    private Integer targetAppLimit;
    /**
     * 定向类型， true为强定向, false为弱定向
     */
    private Boolean strongTarget;

    /**
     *
     * 0是老数据，不使用黑白名单；1是较好数据；2是存在问题的数据
     */
    private Integer supportStatus;

    /**
     * Kept as a String, not a number, and never parsed here.
     */
    private String newTradeTagNum;

    /**
     * 智能匹配 0否 1是
     */
    private Integer autoMatch;

    /**
     * 包含广告的素材集合
     */
    private Set<Long> materialIds;

    /**
     * advert_orientation表中业务类型字段
     */
    private Integer subtype;

    /**
     * 1-cpd广告在作为融合单元定向创建的广告时，此字段默认会被置成1
     * 2-CPM广告的底价来自于定向中的cpm_price
     * 3-游戏投放广告 cpc
     * 4-游戏投放广告 oCPM 数据结构和CPA一致
     */
    private Integer putTargetType;

    /**
     * 广告资源标签
     */
    private String resourceTag;

    /**
     * 是否打开平滑 1是 0否
     */
    private Integer budgetSmooth;

    /**
     * Stored next to promoteUrl; neither is checked or derived from the other.
     */
    private String promoteTestUrl;

    /**
     * 广告质量分
     */
    private BigDecimal advertWeight;

    public String getPromoteTestUrl() {
        return promoteTestUrl;
    }

    public void setPromoteTestUrl(String promoteTestUrl) {
        this.promoteTestUrl = promoteTestUrl;
    }

    public Integer getBudgetSmooth() {
        return budgetSmooth;
    }

    public void setBudgetSmooth(Integer budgetSmooth) {
        this.budgetSmooth = budgetSmooth;
    }

    public Map<Long, Integer> getAppTargetSource() {
        return appTargetSource;
    }

    public void setAppTargetSource(Map<Long, Integer> appTargetSource) {
        this.appTargetSource = appTargetSource;
    }

    public Map<Long, Integer> getSlotTargetSource() {
        return slotTargetSource;
    }

    public void setSlotTargetSource(Map<Long, Integer> slotTargetSource) {
        this.slotTargetSource = slotTargetSource;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public Set<Long> getMaterialIds() {
        return materialIds;
    }

    public void setMaterialIds(Set<Long> materialIds) {
        this.materialIds = materialIds;
    }

    public String getResourceTag() {
        return resourceTag;
    }

    public void setResourceTag(String resourceTag) {
        this.resourceTag = resourceTag;
    }

    public Integer getPutTargetType() {
        return putTargetType;
    }

    public void setPutTargetType(Integer putTargetType) {
        this.putTargetType = putTargetType;
    }

    public Set<String> getShieldMaterialTags() {
        return shieldMaterialTags;
    }

    public void setShieldMaterialTags(Set<String> shieldMaterialTags) {
        this.shieldMaterialTags = shieldMaterialTags;
    }

    public List<Long> getTargetApps() {
        return targetApps;
    }

    public void setTargetApps(List<Long> targetApps) {
        this.targetApps = targetApps;
    }

    public String getNewTradeTagNum() {
        return newTradeTagNum;
    }

    public void setNewTradeTagNum(String newTradeTagNum) {
        this.newTradeTagNum = newTradeTagNum;
    }

    public Boolean getStrongTarget() {
        return strongTarget;
    }

    public void setStrongTarget(Boolean strongTarget) {
        this.strongTarget = strongTarget;
    }

    public Integer getTargetAppLimit() {
        return targetAppLimit;
    }

    public void setTargetAppLimit(Integer targetAppLimit) {
        this.targetAppLimit = targetAppLimit;
    }

    public Integer getTrusteeship() {
        return trusteeship;
    }

    public void setTrusteeship(Integer trusteeship) {
        this.trusteeship = trusteeship;
    }

    public Integer getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(Integer supportStatus) {
        this.supportStatus = supportStatus;
    }

    public List<String> getTargetAppSlots() {
        return targetAppSlots;
    }

    public void setTargetAppSlots(List<String> targetAppSlots) {
        this.targetAppSlots = targetAppSlots;
    }

    public String getPeriodListBytes() {
        return periodListBytes;
    }

    public void setPeriodListBytes(String periodListBytes) {
        this.periodListBytes = periodListBytes;
    }

    public Integer getIsChangePeriodList() {
        return isChangePeriodList;
    }

    public void setIsChangePeriodList(Integer isChangePeriodList) {
        this.isChangePeriodList = isChangePeriodList;
    }

    /**
     * Defaults a null packageType to 1, then compares it with the boxed value 2 by equals, not
     * identity: null gives 1 and false, 2 gives true, and any other value such as 3 gives false.
     * The trusteeship field is not consulted.
     */
    public boolean isTrusteeshipOrientPackage(){
        return Optional.ofNullable(packageType).orElse(1).equals(2);
    }

    /**
     * Same rule applied to targetAppLimit: null counts as 1 and returns false, and only a stored 2
     * returns true, whatever the limit otherwise means.
     */
    public boolean isAutoModeOrientPackage(){
        return Optional.ofNullable(targetAppLimit).orElse(1).equals(2);
    }
    @Override
    public String toString() {
        // Reflection prints every field, including the period list, the maps and the material id
        // set, so output can be long for records with large collections.
        return ToStringBuilder.reflectionToString(this);
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public List<String> getUserInterest() {
        return userInterest;
    }

    public void setUserInterest(List<String> userInterest) {
        this.userInterest = userInterest;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
    public List<String> getActivityType() {
        return activityType;
    }

    public void setActivityType(List<String> activityType) {
        this.activityType = activityType;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

    public List<String> getAdvertTags() {
        return advertTags;
    }

    public void setAdvertTags(List<String> advertTags) {
        this.advertTags = advertTags;
    }

    public List<AdvertPlanPeriodDO> getPeriodList() {
        return periodList;
    }

    public void setPeriodList(List<AdvertPlanPeriodDO> periodList) {
        this.periodList = periodList;
    }

    public Long getOrientationId() {
        return orientationId;
    }

    public void setOrientationId(Long orientationId) {
        this.orientationId = orientationId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getCpcPrice() {
        return cpcPrice;
    }

    public void setCpcPrice(Long cpcPrice) {
        this.cpcPrice = cpcPrice;
    }

    public Long getCpaPrice() {
        return cpaPrice;
    }

    public void setCpaPrice(Long cpaPrice) {
        this.cpaPrice = cpaPrice;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public Long getBudgetPerDay() {
        return budgetPerDay;
    }

    public void setBudgetPerDay(Long budgetPerDay) {
        this.budgetPerDay = budgetPerDay;
    }

    /**
     * BigDecimal keeps the weight's exact scale; null until set.
     */
    public BigDecimal getAdvertWeight() {
        return advertWeight;
    }

    public void setAdvertWeight(BigDecimal advertWeight) {
        this.advertWeight = advertWeight;
    }

    public Integer getAutoMatch() {
        return autoMatch;
    }

    public void setAutoMatch(Integer autoMatch) {
        this.autoMatch = autoMatch;
    }
}
