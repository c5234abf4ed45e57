/*
 * Carries the targeting inputs of one advert query: device, region, network, operator,
 * demographics, banned tags and URLs, interest tags, per-advert daily limits and similar-advert
 * logs. Callers fill it through its setters and read it back through its getters. Every getter
 * returns the stored reference itself, so a caller that changes a returned list, set or map
 * changes this object's state. Two text forms exist: toString lists every field by reflection,
 * while queryLogString builds a shorter labelled string from a fixed subset of fields.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.vo.SimilarAdvertLogVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 广告查询参数实体
 */
public class AdvQueryParam {
    /**
     * The set of received ids; queryLogString prints it under the label "advertId".
     */
    private Set<Long> receiveIds;
    private String regionId;
    private String platform;
    private String phoneModel;
    private String phoneLevels;
    private String phoneBrand;
    private String phoneModelNum;
    private String brandName;
    private Integer networkTypes;
    private Integer operators;
    private String province;
    private String city;
    private Integer ageRegion;
    private List<String> bannedTags;
    private Long appId;
    private Long slotId;
    private Integer joinNum;
    /**
     * A primitive boolean, so it starts as false rather than null. Its accessors are isElectApp
     * and setElectApp, which JavaBeans introspection reads as a property named "electApp".
     */
    private boolean isElectApp;
    private String sex;
    private List<String> workState;
    /**
     * Maps a Long key to an Integer count. The map is stored as given, so a null map and an empty
     * map stay distinct.
     */
    private Map<Long,Integer> limitAdvertTodayMap;
    private String bannedAppFlowType;
    private List<String> appHotTags;
    private List<String> userInterest;
    private List<SimilarAdvertLogVO> similarAdvertLogList;
    private List<String> newTradePromoteTags;
    //屏蔽的行业url
    private List<String> bannedUrls;

    public List<String> getNewTradePromoteTags() {
        return newTradePromoteTags;
    }

    public void setNewTradePromoteTags(List<String> newTradePromoteTags) {
        this.newTradePromoteTags = newTradePromoteTags;
    }

    /**
     * Because the field is primitive, this never returns null, unlike the Integer and
     * Boolean-style wrapper fields in this class.
     */
    public boolean isElectApp() {
        return isElectApp;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setElectApp(boolean electApp) {
        isElectApp = electApp;
    }

    public List<SimilarAdvertLogVO> getSimilarAdvertLogList() {
        return similarAdvertLogList;
    }

    public void setSimilarAdvertLogList(List<SimilarAdvertLogVO> similarAdvertLogList) {
        this.similarAdvertLogList = similarAdvertLogList;
    }

    public List<String> getUserInterest() {
        return userInterest;
    }

    public void setUserInterest(List<String> userInterest) {
        this.userInterest = userInterest;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBannedAppFlowType() {
        return bannedAppFlowType;
    }

    public void setBannedAppFlowType(String bannedAppFlowType) {
        this.bannedAppFlowType = bannedAppFlowType;
    }

    public Map<Long, Integer> getLimitAdvertTodayMap() {
        return limitAdvertTodayMap;
    }

    public void setLimitAdvertTodayMap(Map<Long, Integer> limitAdvertTodayMap) {
        this.limitAdvertTodayMap = limitAdvertTodayMap;
    }

    /**
     * Uses the commons-lang reflection builder, so every declared field appears in the output,
     * including whole lists and maps such as similarAdvertLogList. It can therefore be much longer
     * than queryLogString.
     */
    @Override
    public String toString() {
        return  ToStringBuilder.reflectionToString(this);
    }

    public Set<Long> getReceiveIds() {
        return receiveIds;
    }

    public void setReceiveIds(Set<Long> receiveIds) {
        this.receiveIds = receiveIds;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneLevels() {
        return phoneLevels;
    }

    public void setPhoneLevels(String phoneLevels) {
        this.phoneLevels = phoneLevels;
    }

    public Integer getNetworkTypes() {
        return networkTypes;
    }

    public void setNetworkTypes(Integer networkTypes) {
        this.networkTypes = networkTypes;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Integer getAgeRegion() {
        return ageRegion;
    }

    public void setAgeRegion(Integer ageRegion) {
        this.ageRegion = ageRegion;
    }

    public List<String> getBannedTags() {
        return bannedTags;
    }

    public void setBannedTags(List<String> bannedTags) {
        this.bannedTags = bannedTags;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(Integer joinNum) {
        this.joinNum = joinNum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public List<String> getWorkState() {
        return workState;
    }

    public void setWorkState(List<String> workState) {
        this.workState = workState;
    }

    public List<String> getBannedUrls() {
        return bannedUrls;
    }

    public void setBannedUrls(List<String> bannedUrls) {
        this.bannedUrls = bannedUrls;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getPhoneModelNum() {
        return phoneModelNum;
    }

    public void setPhoneModelNum(String phoneModelNum) {
        this.phoneModelNum = phoneModelNum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<String> getAppHotTags() {
        return appHotTags;
    }

    public void setAppHotTags(List<String> appHotTags) {
        this.appHotTags = appHotTags;
    }

    public Integer getOperators() {
        return operators;
    }

    public void setOperators(Integer operators) {
        this.operators = operators;
    }

    /**
     * Appends fifteen of the twenty-seven fields, each as a label followed directly by its value
     * with no separator. Several labels differ from the field names: regionIds, joinNums,
     * advertId, allShieldTags, promoteUrl and advertTags. The output omits phoneModel, phoneBrand,
     * phoneModelNum, province, city, appId, slotId, isElectApp, limitAdvertTodayMap, userInterest,
     * similarAdvertLogList and newTradePromoteTags.
     */
    public String queryLogString() {
        StringBuilder sb = new StringBuilder();
        // StringBuilder.append(Object) writes null as the text "null", and collections use their
        // own toString. For example, platform "ios" with a null regionId and joinNum 3 gives
        // "platformiosregionIdsnulljoinNums3" before the next label.
        sb.append("platform").append(this.platform)
                .append("regionIds").append(this.regionId)
                .append("joinNums").append(this.joinNum)
                .append("advertId").append(this.receiveIds)
                .append("allShieldTags").append(this.bannedTags)
                .append("promoteUrl").append(this.bannedUrls)
                .append("ageRegion").append(this.ageRegion)
                .append("sex").append(this.sex)
                .append("workState").append(this.workState)
                .append("operators").append(this.operators)
                .append("phoneLevels").append(this.phoneLevels)
                .append("networkTypes").append(this.networkTypes)
                .append("bannedAppFlowType").append(this.bannedAppFlowType)
                .append("brandName").append(this.brandName)
                .append("advertTags").append(this.appHotTags);
        return sb.toString();
    }
}
