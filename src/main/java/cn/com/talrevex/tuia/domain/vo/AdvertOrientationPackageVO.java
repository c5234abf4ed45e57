/*
 * Serializable bean for one targeting package of an advert: which advert and orientation it
 * belongs to, its charge type and fees, budget and enable status, and targeting dimensions such as
 * platform, region, network, operator, age, sex, phone level, banned tags, banned flow types and
 * target apps. It holds no logic; every member is a field with a getter and setter that store and
 * return the value as given, with no copying or checks. Some dimensions are lists, while
 * regionIds, directionalNum, bannedTagNums and activityType are single strings that this class
 * never splits or parses.
 */
package cn.com.talrevex.tuia.domain.vo;

import java.io.Serializable;
import java.util.List;

public class AdvertOrientationPackageVO implements Serializable {

    /**
     * A fixed id, so adding fields keeps old serialized forms readable, while changing it makes
     * them fail to deserialize.
     */
    private static final long serialVersionUID = 1266872457801869105L;

    private Long id;

    private Long orientationId;

    private Long advertId;

    private String packageName;

    private Integer chargeType;

    private Long fee;

    /**
     * Platform values are Strings, while networkType, operators and ageRegion hold Integers, so
     * lookups against these lists must use the matching element type.
     */
    private List<String> platform;

    private String regionIds;

    /**
     * Boxed Integer, so an unset value reads as null, and comparing it with == against an int
     * unboxes it and throws NullPointerException when it is null.
     */
    private Integer enableStatus;

    private String directionalNum;

    private String phoneLevel;

    private String bannedTagNums;

    /**
     * Primitive, so an unset value reads as false rather than null, unlike the boxed Integer and
     * Long fields.
     */
    private boolean defaultOrientation;

    private List<Integer> networkType;

    private List<Integer> operators;

    private List<Integer> ageRegion;

    private Integer sex;

    /**
     * A fee value separate from fee; the two fields are independent, and neither is derived from
     * the other in this class.
     */
    private Long aFee;

    private Long budgetPerDay;

    private Integer targetAppLimit;

    private Integer packageType;

    private String activityType;

    private List<String> bannedAppFlowType; // 禁止投放的流量类型

    private List<Long> targetAppIds;

    private String workState; //工作状态

    private String brandName; //品牌
    private List<String> userInterest; //用户兴趣
    private Integer pkgPutType; // 投放方式 0=自定义 1=复制

    public Integer getPkgPutType() {
        return pkgPutType;
    }

    public void setPkgPutType(Integer pkgPutType) {
        this.pkgPutType = pkgPutType;
    }

    public String getWorkState() {
        return workState;
    }

    public void setWorkState(String workState) {
        this.workState = workState;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public List<String> getUserInterest() {
        return userInterest;
    }

    public void setUserInterest(List<String> userInterest) {
        this.userInterest = userInterest;
    }

    public List<Long> getTargetAppIds() {
        return targetAppIds;
    }

    public void setTargetAppIds(List<Long> targetAppIds) {
        this.targetAppIds = targetAppIds;
    }

    public Integer getTargetAppLimit() {
        return targetAppLimit;
    }

    public void setTargetAppLimit(Integer targetAppLimit) {
        this.targetAppLimit = targetAppLimit;
    }

    public List<String> getBannedAppFlowType() {
        return bannedAppFlowType;
    }

    public void setBannedAppFlowType(List<String> bannedAppFlowType) {
        this.bannedAppFlowType = bannedAppFlowType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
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

    public List<String> getPlatform() {
        return platform;
    }

    public void setPlatform(List<String> platform) {
        this.platform = platform;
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

    /**
     * The getter uses the is prefix, which is the bean form for a primitive boolean property.
     */
    public boolean isDefaultOrientation() {
        return defaultOrientation;
    }

    public void setDefaultOrientation(boolean defaultOrientation) {
        this.defaultOrientation = defaultOrientation;
    }

    public List<Integer> getNetworkType() {
        return networkType;
    }

    public void setNetworkType(List<Integer> networkType) {
        this.networkType = networkType;
    }

    public List<Integer> getOperators() {
        return operators;
    }

    public void setOperators(List<Integer> operators) {
        this.operators = operators;
    }

    public List<Integer> getAgeRegion() {
        return ageRegion;
    }

    public void setAgeRegion(List<Integer> ageRegion) {
        this.ageRegion = ageRegion;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * The lowercase a after get matches the java.beans rules for a property named aFee. Renaming
     * it to getAFee would make introspection see a property named AFee, which can break copying or
     * mapping by property name.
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

    public String getRegionIds() {
        return regionIds;
    }

    public void setRegionIds(String regionIds) {
        this.regionIds = regionIds;
    }

    public String getBannedTagNums() {
        return bannedTagNums;
    }

    public void setBannedTagNums(String bannedTagNums) {
        this.bannedTagNums = bannedTagNums;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public Long getOrientationId() {
        return orientationId;
    }

    public void setOrientationId(Long orientationId) {
        this.orientationId = orientationId;
    }
}
