/*
 * Holds the criteria for one ad query in a single mutable object. It carries the requesting device
 * and region, the app and slot, the banned tags and URLs, the media white and black lists, and the
 * adx targeting. A caller fills it through the setters and hands it to the selection logic, which
 * reads it back through the getters. No field is derived from another here and nothing is
 * validated. Apart from three Boolean flags that start as false, every field stays null until it
 * is set. Getters and setters pass the stored references directly, so collections are shared with
 * the caller.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.flow.MediaList;
import cn.com.talrevex.tuia.domain.flow.SlotChooseAdverttVO;
import cn.com.talrevex.tuia.domain.vo.SimilarAdvertLogVO;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.MobileUaInfoDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdvQueryParam {

    /**
     * Included in toString; like most fields it is null until setReceiveIds is called.
     */
    private Set<Long> receiveIds;
    /**
     * Region, device and carrier values are all kept as plain strings with no parsing or format
     * check in this class.
     */
    private String regionId;
    private String platform;
    private String phoneModel;
    private String phoneLevels;
    private String phoneBrand;
    private String phoneModelNum;
    private String brandName;

    private String networkTypes;
    private String operators;
    private String province;
    private String city;
    private Integer ageRegion;
    /**
     * Kept as a flat list next to the structured advBannedTag below; this class never fills one
     * from the other, so each must be set on its own.
     */
    private List<String> bannedTags;
    private AdvBannedTag advBannedTag;

    private Long appId;
    private Long slotId;
    /**
     * Both joinNum and filterJoinNum are plain Longs; only joinNum appears in toString.
     */
    private Long joinNum;
    private Long filterJoinNum;
    /**
     * Long keys map to Integer values; the class neither creates nor copies the map, so it is null
     * until set.
     */
    private Map<Long, Integer> limitAdvertTodayMap;
    private String bannedAppFlowType;
    private List<String> appHotTags;
    private Map<Long,Date> accountFirstLaunchDate;
    /**
     * Integer keys map to lists of Long ids; it is read together with lowArpuThresholdValue only
     * by outside code, and nothing here links the two.
     */
    private Map<Integer, List<Long>> lowArpuWhiteMap;
    private Double lowArpuThresholdValue;
    private List<SimilarAdvertLogVO> similarAdvertLogList;
    private Set<String> newTradePromoteTags;

    private String activityType;
    private Set<String> shieldMaterialTags;

    private Long activityId;

    private String adType;
    private Boolean mediaSlotStatus;

    private MediaList mediaWhiteList;
    private MediaList mediaBlackList;

    private SlotChooseAdverttVO slotChooseAdverttVO;

    /**
     * Starts as false, so getHaveDevice returns false rather than null on a new object; unboxing
     * it will not throw unless a caller sets null explicitly.
     */
    private Boolean haveDevice = false;

    private List<String> userInterest;
    /**
     * 活动素材类型 1菜单，2大图，3互动，4视频, 5专题, 6多图文, 7兑吧自运营
     */
    private Integer activityMaterialType;

    private Integer adxMediaType;

    /**
     * Has no default, unlike haveDevice, so getOldAdxDirect can return null and needs a null check
     * before unboxing.
     */
    private Boolean oldAdxDirect;
    /**
     * adx上送的定向
     */
    private Set<String> adxOrientData;
    /**
     * 是否是激活预激活
     */
    private Boolean isActPre = false;

    private String actPreNewTradeTagName;

    private Set<String> bannedUrls;

    /**
     * String-to-string map stored as given; null until set.
     */
    private Map<String,String> dayuArguments;

    private MobileUaInfoDTO mobileUaInfoDTO;

    /**
     * Defaults to false; its accessors are named getV2/setV2, so bean tools see the property as
     * v2, not isV2.
     */
    private Boolean isV2=false;

    public Boolean getV2() {
        return isV2;
    }

    public void setV2(Boolean v2) {
        isV2 = v2;
    }

    public MobileUaInfoDTO getMobileUaInfoDTO() {
        return mobileUaInfoDTO;
    }

    public void setMobileUaInfoDTO(MobileUaInfoDTO mobileUaInfoDTO) {
        this.mobileUaInfoDTO = mobileUaInfoDTO;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    /**
     * Returns the stored set itself, so any change a caller makes to it changes this query object
     * as well.
     */
    public Set<String> getShieldMaterialTags() {
        return shieldMaterialTags;
    }

    public Long getFilterJoinNum() {
        return filterJoinNum;
    }

    public void setFilterJoinNum(Long filterJoinNum) {
        this.filterJoinNum = filterJoinNum;
    }

    public void setShieldMaterialTags(Set<String> shieldMaterialTags) {
        this.shieldMaterialTags = shieldMaterialTags;
    }
    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public Set<String> getNewTradePromoteTags() {
        return newTradePromoteTags;
    }

    public void setNewTradePromoteTags(Set<String> newTradePromoteTags) {
        this.newTradePromoteTags = newTradePromoteTags;
    }
    public Map<Long, Date> getAccountFirstLaunchDate() {
        return accountFirstLaunchDate;
    }

    public void setAccountFirstLaunchDate(Map<Long, Date> accountFirstLaunchDate) {
        this.accountFirstLaunchDate = accountFirstLaunchDate;
    }

    public Map<Integer, List<Long>> getLowArpuWhiteMap() {
        return lowArpuWhiteMap;
    }

    public void setLowArpuWhiteMap(Map<Integer, List<Long>> lowArpuWhiteMap) {
        this.lowArpuWhiteMap = lowArpuWhiteMap;
    }

    public Double getLowArpuThresholdValue() {
        return lowArpuThresholdValue;
    }

    public void setLowArpuThresholdValue(Double lowArpuThresholdValue) {
        this.lowArpuThresholdValue = lowArpuThresholdValue;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public List<SimilarAdvertLogVO> getSimilarAdvertLogList() {
        return similarAdvertLogList;
    }

    public void setSimilarAdvertLogList(List<SimilarAdvertLogVO> similarAdvertLogList) {
        this.similarAdvertLogList = similarAdvertLogList;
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
     * Prints only a subset of fields: slotId, province, city, the brand fields, the maps, the
     * media lists and the flags are left out, so logs of this object will not show them. Strings
     * are wrapped in single quotes and collections use their own toString; a null field prints as
     * null.
     */
    @Override
    public String toString() {
        return "AdvQueryParam{" +
                "receiveIds=" + receiveIds +
                ", regionId='" + regionId + '\'' +
                ", platform='" + platform + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                ", phoneLevels='" + phoneLevels + '\'' +
                ", networkTypes='" + networkTypes + '\'' +
                ", operators='" + operators + '\'' +
                ", ageRegion=" + ageRegion +
                ", bannedTags=" + bannedTags +
                ", appId=" + appId +
                ", joinNum=" + joinNum +
                ", bannedUrls=" + bannedUrls +
                '}';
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

    public String getNetworkTypes() {
        return networkTypes;
    }

    public void setNetworkTypes(String networkTypes) {
        this.networkTypes = networkTypes;
    }

    public String getOperators() {
        return operators;
    }

    public void setOperators(String operators) {
        this.operators = operators;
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

    public AdvBannedTag getAdvBannedTag() {
        return advBannedTag;
    }

    public void setAdvBannedTag(AdvBannedTag advBannedTag) {
        this.advBannedTag = advBannedTag;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(Long joinNum) {
        this.joinNum = joinNum;
    }

    public Set<String> getBannedUrls() {
        return bannedUrls;
    }

    public void setBannedUrls(Set<String> bannedUrls) {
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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
    public Boolean getMediaSlotStatus() {
        return mediaSlotStatus;
    }

    public void setMediaSlotStatus(Boolean mediaSlotStatus) {
        this.mediaSlotStatus = mediaSlotStatus;
    }

    public List<String> getUserInterest() {
        return userInterest;
    }

    public void setUserInterest(List<String> userInterest) {
        this.userInterest = userInterest;
    }

    public Integer getActivityMaterialType() {
        return activityMaterialType;
    }

    public void setActivityMaterialType(Integer activityMaterialType) {
        this.activityMaterialType = activityMaterialType;
    }

    public Integer getAdxMediaType() {
        return adxMediaType;
    }

    public void setAdxMediaType(Integer adxMediaType) {
        this.adxMediaType = adxMediaType;
    }

    public Boolean getOldAdxDirect() {
        return oldAdxDirect;
    }

    public void setOldAdxDirect(Boolean oldAdxDirect) {
        this.oldAdxDirect = oldAdxDirect;
    }

    public MediaList getMediaWhiteList() {
        return mediaWhiteList;
    }

    public void setMediaWhiteList(MediaList mediaWhiteList) {
        this.mediaWhiteList = mediaWhiteList;
    }

    public MediaList getMediaBlackList() {
        return mediaBlackList;
    }

    public void setMediaBlackList(MediaList mediaBlackList) {
        this.mediaBlackList = mediaBlackList;
    }

    public SlotChooseAdverttVO getSlotChooseAdverttVO() {
        return slotChooseAdverttVO;
    }

    public void setSlotChooseAdverttVO(SlotChooseAdverttVO slotChooseAdverttVO) {
        this.slotChooseAdverttVO = slotChooseAdverttVO;
    }

    public Set<String> getAdxOrientData() {
        return adxOrientData;
    }

    public void setAdxOrientData(Set<String> adxOrientData) {
        this.adxOrientData = adxOrientData;
    }

    /**
     * Returns false on a fresh object because of the field default, not null.
     */
    public Boolean getHaveDevice() {
        return haveDevice;
    }

    public void setHaveDevice(Boolean haveDevice) {
        this.haveDevice = haveDevice;
    }

    /**
     * Reads the isActPre field, which starts as false, so a fresh object returns false; the
     * accessor pair is named actPre, not isActPre.
     */
    public Boolean getActPre() {
        return isActPre;
    }

    public void setActPre(Boolean actPre) {
        isActPre = actPre;
    }

    public String getActPreNewTradeTagName() {
        return actPreNewTradeTagName;
    }

    public void setActPreNewTradeTagName(String actPreNewTradeTagName) {
        this.actPreNewTradeTagName = actPreNewTradeTagName;
    }

    /**
     * Returns the stored map reference, or null if it was never set.
     */
    public Map<String, String> getDayuArguments() {
        return dayuArguments;
    }

    public void setDayuArguments(Map<String, String> dayuArguments) {
        this.dayuArguments = dayuArguments;
    }
}
