/*
 * Holds the targeting and filter inputs of one advert query as a mutable bean: callers fill it
 * through setters and read it through getters, and no method here validates, derives or copies a
 * value. Beyond the accessors, queryLogString writes a fixed subset of fields as one unseparated
 * log line, toString prints every field through reflection, and equals and hashCode walk the same
 * list of fields through their getters in the same order. Collections and nested objects are
 * stored and returned by reference, so the instance shares them with its caller. The five fields
 * declared last, from advBannedTag to isV2, are left out of equals and hashCode.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.bigdata.online.service.api.dto.DeviceFilterDto;
import cn.com.talrevex.tuia.domain.dataobject.AdvertFilterKeywordDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.flow.MediaList;
import cn.com.talrevex.tuia.domain.flow.SlotChooseAdverttVO;
import cn.com.talrevex.tuia.domain.vo.SimilarAdvertLogVO;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.AdvertSelectedDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AuditedAdvertAndMaterial4AdDto;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Mutable holder of the targeting and filter values for one advert query. It has a no-argument
 * constructor and plain accessors. equals and hashCode cover every field, so changing any field
 * after the instance has been put in a HashSet or used as a HashMap key changes its hash, and it
 * will no longer be found there.
 */
public class AdvQueryParam {

    /**
     * Held as a Set, so equals ignores the order of ids. receiveMaterials below is a List, so its
     * equality depends on element order and counts duplicates.
     */
    private Set<Long> receiveIds;
    /**
     * List equality is order-sensitive. Two instances holding the same material ids in a different
     * order are not equal and usually hash differently.
     */
    private List<Long> receiveMaterials;

    /**
     * A String compared by exact text in equals, so values that differ only in case, padding or
     * leading zeros make two instances unequal. queryLogString writes it right after platform.
     */
    private String regionId;            // 地区ID
    /**
     * Kept as text and never parsed here. It is the first value queryLogString writes, so every
     * log line it builds starts with the label platform followed by this value or the text null.
     */
    private String platform;            // 平台type编号，1-ios，2-android

    /**
     * Stored exactly as given. Nothing here trims or normalises it, and equals and hashCode use
     * the raw text, so a difference in capitalisation alone makes two instances unequal.
     */
    private String phoneModel;          // 手机型号,例如:iPhone59,anroid-iToo I9300
    /**
     * One String holds the whole value. This class never splits it, so equality depends on the
     * full text, separators included.
     */
    private String phoneLevels;         // 型号级别 "10", "20-0"
    /**
     * Compared and hashed independently of brandName, and nothing here keeps the two in step. Only
     * brandName is written by queryLogString.
     */
    private String phoneBrand;          // 手机品牌
    /**
     * Included in equals and hashCode but not in queryLogString. Two queries that differ only here
     * therefore produce identical log lines while still comparing unequal.
     */
    private String phoneModelNum;       // 手机机型
    /**
     * The last plain string written by queryLogString, just before the appHotTags list that closes
     * the line.
     */
    private String brandName;           // 机器厂商
    /**
     * Held as one unparsed String. Two instances carrying the same codes in a different order or
     * with other spacing are unequal, because String.equals compares character by character.
     */
    private String networkTypes;        // 网络类型,-1未知,0所有对应的网络0,1-2G,2-3G,3-4G,5-5G
    /**
     * Handled like networkTypes: a single String compared as a whole. queryLogString writes it
     * just before phoneLevels.
     */
    private String operators;           // 运营商，-1未知,0所有对应的运营商0,1-移动,2-联通,3-电信
    /**
     * Unlike regionId, not written by queryLogString. A change here alters equality and hash but
     * leaves the log line unchanged.
     */
    private String province;            //省份
    /**
     * Like province, it is compared and hashed but left out of the log line. Nothing here checks
     * that it agrees with province.
     */
    private String city;                //城市

    /**
     * Boxed, so it may be null, and then equals matches only another null. Integer.hashCode is the
     * value itself, so a value of 3 adds 3 at this field's step in hashCode.
     */
    private Integer ageRegion;          //年龄    (数字解析未年龄区间，eg: 3 是 17～25岁))

    /**
     * A List, so order and repeats matter in equals: tags a then b differ from b then a.
     * queryLogString prints it through List.toString, which gives text such as [a, b].
     */
    private List<String> bannedTags;    //积分墙屏蔽标签
    /**
     * A Set, so equals ignores insertion order and decides membership through String.equals of the
     * elements.
     */
    private Set<String> appSelectTags;  //精品应用标签延伸
    private Set<Long> appSelectAdvertIds;//精品应用广告延伸


    //start 媒体对应的素材位.
    private Map<Long, Set<Long>> selectedAdvertAndMaterialIds; //广告加素材
    //end

    private Long appId;                 // 应用ID
    /**
     * Long.equals compares numeric values, so two separately boxed Long objects holding the same
     * id compare equal in equals, even outside the range the JVM caches.
     */
    private Long slotId;                // 广告位ID


    /**
     * queryLogString writes it under the label joinNums. It is set separately from filterJoinNum,
     * and nothing here checks how the two relate.
     */
    private Long joinNum;               //	参与过此活动数量  flow本地获取
    private Long filterJoinNum;         //  阀值过滤之后的参与过此活动的设备数量  flow本地获取，随AdvQueryParam内的map数量变化

    /**
     * A primitive, so it is never null and starts as false. It is compared with != in equals, not
     * through a null-safe check. Its accessors are isElectApp and setElectApp, which give the bean
     * property the name electApp.
     */
    private boolean isElectApp;         // 媒体是否精品媒体
    /**
     * Either a String or null. queryLogString writes it after the label sex, where a null value
     * appears as the text null.
     */
    private String sex;     //男／女 或者是null
    /**
     * A List compared element by element in order, and printed by queryLogString through its
     * toString.
     */
    private List<String> workState;

    /**
     * Map.equals compares entry sets, so two maps with the same pairs are equal even when they are
     * different Map implementations or were filled in another order.
     */
    private Map<Long, Integer> limitAdvertTodayMap;//当日转化量不低于峰值80%的广告id --> 峰值

    /**
     * Order and duplicates both count in equals, so a list holding an id twice is unequal to one
     * holding it once.
     */
    private List<Long> multipleExposureIds;//重复曝光的广告ID

    /**
     * A single String, which queryLogString writes under the label bannedAppFlowType.
     */
    private String bannedAppFlowType;   //媒体黑名单
    /**
     * List equality, so the same tags in another order make two instances unequal and usually
     * change the hash.
     */
    private List<String> appHotTags;    //媒体标签(媒体为抢占)

    /**
     * serialize = false keeps this field out of fastjson output only. It still takes part in
     * equals, hashCode and toString, like every other field marked this way below.
     */
    @JSONField(serialize = false)
    private Map<Long, Date> accountFirstLaunchDate;//新广告测试期
    /**
     * The Integer key and Long list values are compared entry by entry in equals, and list order
     * inside each value matters.
     */
    private Map<Integer, List<Long>> lowArpuWhiteMap;//白名单
    /**
     * Each value is a List, so two maps with the same keys whose id lists hold the same ids in
     * another order compare unequal.
     */
    private Map<Long, List<Long>> newAppNotTestAdvertMap;//老密度小时段无广告
    /**
     * A boxed Double, so it may be null. equals uses Double.equals, which treats two NaN values as
     * equal and treats 0.0 and -0.0 as different.
     */
    private Double lowArpuThresholdValue;//arpu阈值

    /**
     * An order-sensitive List, compared in equals but not written by queryLogString.
     */
    private List<String> userInterest;      //用户兴趣

    //投放限制的广告主
    private List<Long> limitAccountIds;

    /**
     * Elements compare pairwise in list order through SimilarAdvertLogVO's own equals, so two
     * lists of the same entries in a different order are unequal.
     */
    private List<SimilarAdvertLogVO> similarAdvertLogList;//相似广告投放次数
    //新交易临时标签延伸
    private Set<String> newTradePromoteTags;
    /**
     * Compared as exact text. activityId and activityMaterialType are separate fields, and nothing
     * here ties them to this value.
     */
    private String activityType; // 活动类型

    /**
     * A Set of strings whose membership is decided by String.equals, so case matters.
     */
    private Set<String> shieldMaterialTags;//素材屏蔽延伸

    private Long activityId;//活动ID
    /**
     * Boxed Integer, so it may be null. Nothing here restricts which values it may hold.
     */
    private Integer activityMaterialType; //活动材料类型  1大图  2小图  4横版视频  5竖版视频

    /**
     * Unlike haveDevice and isActPre it has no default, so a fresh instance holds null. null, true
     * and false are three distinct states in equals, and null adds 43 in hashCode.
     */
    private Boolean mediaSlotStatus;//media，slot其他匹配条件的校验结果   true正常可投放  false不可投放
    /**
     * Stored by reference. Nothing here stops the same MediaList instance from being set as both
     * the white and the black list, and equals checks each one separately.
     */
    private MediaList mediaWhiteList;
    private MediaList mediaBlackList;
    /**
     * Compared through its own equals. It carries no JSON annotation, unlike deviceFilterDto
     * below, so fastjson output is not told to skip it.
     */
    private AdvertFilterKeywordDO advertFilterKeywordDO;
    /**
     * Excluded from fastjson serialization, but toString still prints it in full through
     * reflection.
     */
    @JSONField(serialize = false)
    private DeviceFilterDto deviceFilterDto;
    /**
     * Declared as a List, so order and duplicates count in equals even though it is left out of
     * fastjson output.
     */
    @JSONField(serialize = false)
    private List<AdvertMaterialDto> validAdvertMaterialSet;
    @JSONField(serialize = false)
    private AdvertSelectedDto advertSelectedDto;
    /**
     * Membership is decided by each element's equals and hashCode. In a hash-based set, changing
     * an element after it was added can hide it from contains.
     */
    @JSONField(serialize = false)
    private Set<AuditedAdvertAndMaterial4AdDto> advertAndMaterial4AdDtoSet;
    /**
     * One String, compared exactly and left out of queryLogString.
     */
    private String imeiBasicTags;
    /**
     * Defaults to false rather than null, so a fresh instance reports false. The setter still
     * accepts null, and equals and hashCode handle a null here.
     */
    private Boolean haveDevice = false;//true有点  false无点
    /**
     * Left out of JSON output. It is a Set of strings compared by membership, so insertion order
     * does not matter.
     */
    @JSONField(serialize = false)
    private Set<String> afterAdxAdverts;

    /**
     * Defaults to false. getActPre and getIsActPre both read this field, and setActPre and
     * setIsActPre both write it. Either pair changes the same value.
     */
    private Boolean isActPre = false;
    /**
     * Read right after isActPre in both equals and hashCode, but nothing here makes either value
     * depend on the other.
     */
    private String actPreNewTradeTagName;

    private Integer activitySceneType; //用于直减，激活

    /**
     * Compared as exact text. It comes right after activitySceneType in equals and hashCode.
     */
    private String adType; //广告类型
    /**
     * May be null, which adds 43 in hashCode. Otherwise it contributes its own hashCode.
     */
    private RepeatTestGroup repeatTestGroup;


    //dayu参数
    private Map<String, String> dayuArguments;


    /**
     * Boxed Integer, so null and zero are different values in equals and hash differently (43
     * against 0).
     */
    private Integer videoSpecification;//视频素材达标标识


    //abtest用户测试分桶
    private Map<String, String> abtestMap;


    /**
     * A Set compared by membership, so the order in which tags were added never affects equality.
     */
    private Set<String> expTradeSet;           //按新交易标签 实验组定向
    /**
     * A Set of Long, so membership uses Long.equals, and a value matches only a Long holding the
     * same number.
     */
    private Set<Long> expBlackList;            //实验黑名单 新流程用
    /**
     * A single String compared exactly, with no trimming or case folding.
     */
    private String expNetCarrierHit; //运营商个性化策略

    /**
     * The last field compared by equals and the last one folded into hashCode. queryLogString
     * prints it through the set's toString.
     */
    private Set<String> bannedUrls;//屏蔽urls

    /**
     * Not read by equals or hashCode, so two instances that differ only here compare equal and
     * hash the same. toString still prints it through reflection.
     */
    private AdvBannedTag advBannedTag;
    /**
     * Like advBannedTag, it lies outside equals and hashCode and shows only in toString.
     */
    private SlotChooseAdverttVO slotChooseAdverttVO;
    /**
     * A boxed Integer outside equals and hashCode. Changing it leaves the hash unchanged, so an
     * instance already stored in a hash collection can still be found after the change.
     */
    private Integer adxMediaType;
    /**
     * A Set outside equals and hashCode. Only toString shows its contents.
     */
    private Set<String> adxOrientData;

    /**
     * Defaults to false, like haveDevice. Its accessors are getV2 and setV2, so bean tools see a
     * property named v2. It is not read by equals or hashCode.
     */
    private Boolean isV2 = false;

    /**
     * Returns the stored set itself, not a copy. Changes made through the returned reference alter
     * this object's equality and hash. The same holds for every collection and map getter here.
     */
    public Set<AuditedAdvertAndMaterial4AdDto> getAdvertAndMaterial4AdDtoSet() {
        return advertAndMaterial4AdDtoSet;
    }

    /**
     * Stores the caller's reference without copying. Later changes the caller makes to that set
     * show up here and alter equals and hashCode.
     */
    public void setAdvertAndMaterial4AdDtoSet(Set<AuditedAdvertAndMaterial4AdDto> advertAndMaterial4AdDtoSet) {
        this.advertAndMaterial4AdDtoSet = advertAndMaterial4AdDtoSet;
    }

    public Map<Long, Set<Long>> getSelectedAdvertAndMaterialIds() {
        return selectedAdvertAndMaterialIds;
    }

    /**
     * The inner Set values are shared as well, so adding a material id to one of them changes this
     * object's hash.
     */
    public void setSelectedAdvertAndMaterialIds(Map<Long, Set<Long>> selectedAdvertAndMaterialIds) {
        this.selectedAdvertAndMaterialIds = selectedAdvertAndMaterialIds;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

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

    /**
     * Returns the map itself. The Date values inside are mutable objects, and changing one of them
     * changes equality and hash.
     */
    public Map<Long, Date> getAccountFirstLaunchDate() {
        return accountFirstLaunchDate;
    }

    public void setAccountFirstLaunchDate(Map<Long, Date> accountFirstLaunchDate) {
        this.accountFirstLaunchDate = accountFirstLaunchDate;
    }

    public Map<Long, List<Long>> getNewAppNotTestAdvertMap() {
        return newAppNotTestAdvertMap;
    }

    public void setNewAppNotTestAdvertMap(Map<Long, List<Long>> newAppNotTestAdvertMap) {
        this.newAppNotTestAdvertMap = newAppNotTestAdvertMap;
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

    /**
     * Accepts null and NaN without any check, and both then take part in equals and hashCode as
     * they are.
     */
    public void setLowArpuThresholdValue(Double lowArpuThresholdValue) {
        this.lowArpuThresholdValue = lowArpuThresholdValue;
    }

    public Set<String> getAppSelectTags() {
        return appSelectTags;
    }

    public void setAppSelectTags(Set<String> appSelectTags) {
        this.appSelectTags = appSelectTags;
    }

    public Set<Long> getAppSelectAdvertIds() {
        return appSelectAdvertIds;
    }

    public void setAppSelectAdvertIds(Set<Long> appSelectAdvertIds) {
        this.appSelectAdvertIds = appSelectAdvertIds;
    }


    /**
     * Follows the primitive boolean naming convention, is instead of get. Keep the pair
     * isElectApp/setElectApp together so bean-based tools see one property.
     */
    public boolean isElectApp() {
        // A primitive return, so callers never need a null check here, unlike getHaveDevice or
        // getActPre.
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

    public List<Long> getLimitAccountIds() {
        return limitAccountIds;
    }


    public void setLimitAccountIds(List<Long> limitAccountIds) {
        this.limitAccountIds = limitAccountIds;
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

    public List<Long> getMultipleExposureIds() {
        return multipleExposureIds;
    }

    public void setMultipleExposureIds(List<Long> multipleExposureIds) {
        this.multipleExposureIds = multipleExposureIds;
    }

    public Map<Long, Integer> getLimitAdvertTodayMap() {
        return limitAdvertTodayMap;
    }

    public void setLimitAdvertTodayMap(Map<Long, Integer> limitAdvertTodayMap) {
        this.limitAdvertTodayMap = limitAdvertTodayMap;
    }

    public AdvertSelectedDto getAdvertSelectedDto() {
        return advertSelectedDto;
    }

    public void setAdvertSelectedDto(AdvertSelectedDto advertSelectedDto) {
        this.advertSelectedDto = advertSelectedDto;
    }

    /**
     * Reflection prints every field, including large collections and the fields excluded from
     * JSON. Use queryLogString for a short log line.
     */
    @Override
    public String toString() {
        // ToStringBuilder reads the fields directly by reflection rather than through the getters,
        // and uses its default style: the class name, an identity hash, then name=value pairs in
        // brackets.
        return ToStringBuilder.reflectionToString(this);
    }

    public List<Long> getReceiveMaterials() {
        return receiveMaterials;
    }

    public void setReceiveMaterials(List<Long> receiveMaterials) {
        this.receiveMaterials = receiveMaterials;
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

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public Integer getActivityMaterialType() {
        return activityMaterialType;
    }

    public void setActivityMaterialType(Integer activityMaterialType) {
        this.activityMaterialType = activityMaterialType;
    }

    public Boolean getMediaSlotStatus() {
        return mediaSlotStatus;
    }

    public void setMediaSlotStatus(Boolean mediaSlotStatus) {
        this.mediaSlotStatus = mediaSlotStatus;
    }

    public DeviceFilterDto getDeviceFilterDto() {
        return deviceFilterDto;
    }

    public void setDeviceFilterDto(DeviceFilterDto deviceFilterDto) {
        this.deviceFilterDto = deviceFilterDto;
    }

    /**
     * Builds a compact log line from a fixed subset of fields. Each label is appended directly
     * before its value with no separator. A null field is written as the text "null". For example,
     * platform "2" and a null regionId start the output as "platform2regionIdsnull". Some labels
     * differ from the field names: regionId is logged as "regionIds", receiveIds as "advertId",
     * bannedTags as "allShieldTags", bannedUrls as "promoteUrl" and appHotTags as "advertTags".
     * Anything parsing these lines must use the labels.
     */
    public String queryLogString() {
        // Starts at the default capacity and grows as the appended collections need.
        StringBuilder sb = new StringBuilder();
        // Each append(Object) writes String.valueOf of its argument, so a null field becomes null
        // and a collection prints through its toString. A receiveIds set holding 5 and 7 that
        // iterates in that order appends advertId[5, 7].
        sb.append("platform").append(platform)
                .append("regionIds").append(regionId)
                .append("joinNums").append(joinNum)
                .append("advertId").append(receiveIds)
                .append("allShieldTags").append(bannedTags)
                .append("promoteUrl").append(bannedUrls)
                .append("ageRegion").append(ageRegion)
                .append("sex").append(sex)
                .append("workState").append(workState)
                .append("operators").append(operators)
                .append("phoneLevels").append(phoneLevels)
                .append("networkTypes").append(networkTypes)
                .append("bannedAppFlowType").append(bannedAppFlowType)
                .append("brandName").append(brandName)
                .append("advertTags").append(appHotTags);

        // Builds a new String on every call and caches nothing, so later field changes show up in
        // the next call.
        return sb.toString();
    }

    public void setImeiBasicTags(String imeiBasicTags) {
        this.imeiBasicTags = imeiBasicTags;
    }

    public String getImeiBasicTags() {
        return imeiBasicTags;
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

    public Set<String> getAfterAdxAdverts() {
        return afterAdxAdverts;
    }

    public void setAfterAdxAdverts(Set<String> afterAdxAdverts) {
        this.afterAdxAdverts = afterAdxAdverts;
    }

    /**
     * Reads the same field as getIsActPre. The two getters always return the same value.
     */
    public Boolean getActPre() {
        return isActPre;
    }

    /**
     * Writes the same field as setIsActPre.
     */
    public void setActPre(Boolean actPre) {
        isActPre = actPre;
    }

    public String getActPreNewTradeTagName() {
        return actPreNewTradeTagName;
    }

    public void setActPreNewTradeTagName(String actPreNewTradeTagName) {
        this.actPreNewTradeTagName = actPreNewTradeTagName;
    }

    public RepeatTestGroup getRepeatTestGroup() {
        return repeatTestGroup;
    }

    public void setRepeatTestGroup(RepeatTestGroup repeatTestGroup) {
        this.repeatTestGroup = repeatTestGroup;
    }

    public Integer getActivitySceneType() {
        return activitySceneType;
    }

    public void setActivitySceneType(Integer activitySceneType) {
        this.activitySceneType = activitySceneType;
    }

    public Integer getVideoSpecification() {
        return videoSpecification;
    }

    public void setVideoSpecification(Integer videoSpecification) {
        this.videoSpecification = videoSpecification;
    }

    public Map<String, String> getAbtestMap() {
        return abtestMap;
    }

    public void setAbtestMap(Map<String, String> abtestMap) {
        this.abtestMap = abtestMap;
    }

    public AdvertFilterKeywordDO getAdvertFilterKeywordDO() {
        return advertFilterKeywordDO;
    }

    public List<AdvertMaterialDto> getValidAdvertMaterialSet() {
        return validAdvertMaterialSet;
    }

    /**
     * Returns the Boolean as stored. It is false on a fresh instance but can be null after
     * setHaveDevice(null), and unboxing a null into a boolean throws NullPointerException.
     */
    public Boolean getHaveDevice() {
        return haveDevice;
    }

    /**
     * Same field as getActPre. A serializer that reads both getters may emit the value under two
     * property names.
     */
    public Boolean getIsActPre() {
        return isActPre;
    }

    public Map<String, String> getDayuArguments() {
        return dayuArguments;
    }

    public Set<String> getExpTradeSet() {
        return expTradeSet;
    }

    public Set<Long> getExpBlackList() {
        return expBlackList;
    }

    public String getExpNetCarrierHit() {
        return expNetCarrierHit;
    }

    public void setAdvertFilterKeywordDO(AdvertFilterKeywordDO advertFilterKeywordDO) {
        this.advertFilterKeywordDO = advertFilterKeywordDO;
    }

    public void setValidAdvertMaterialSet(List<AdvertMaterialDto> validAdvertMaterialSet) {
        this.validAdvertMaterialSet = validAdvertMaterialSet;
    }

    /**
     * Has no null check, so passing null replaces the default false.
     */
    public void setHaveDevice(Boolean haveDevice) {
        this.haveDevice = haveDevice;
    }

    /**
     * Same field as setActPre. The last call of either setter wins.
     */
    public void setIsActPre(Boolean isActPre) {
        this.isActPre = isActPre;
    }

    public void setDayuArguments(Map<String, String> dayuArguments) {
        this.dayuArguments = dayuArguments;
    }

    public void setExpTradeSet(Set<String> expTradeSet) {
        this.expTradeSet = expTradeSet;
    }

    public void setExpBlackList(Set<Long> expBlackList) {
        this.expBlackList = expBlackList;
    }

    public void setExpNetCarrierHit(String expNetCarrierHit) {
        this.expNetCarrierHit = expNetCarrierHit;
    }

    /**
     * Compares every field through its getter, treating two nulls as equal. Any field added to the
     * class must also be added here and in hashCode. Otherwise equal instances could hash
     * differently, or differing instances could compare equal.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference short-circuits before any field is read.
        if (o == this) return true;
        // Also rejects null, because instanceof is false for null.
        if (!(o instanceof AdvQueryParam)) return false;
        // The cast cannot fail, because the instanceof check above has already passed.
        final AdvQueryParam other = (AdvQueryParam) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to require its own type then makes the comparison fail in both directions, which keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Reads through getters rather than fields, so a subclass that overrides a getter changes
        // what equality compares.
        final Object this$receiveIds = this.getReceiveIds();
        final Object other$receiveIds = other.getReceiveIds();
        // Set.equals compares membership, so a HashSet and a TreeSet both holding ids 1 and 2 are
        // equal here.
        if (this$receiveIds == null ? other$receiveIds != null : !this$receiveIds.equals(other$receiveIds))
            return false;
        // Checks run in field declaration order and stop at the first mismatch, so a difference in
        // an early field skips the map and collection comparisons further down.
        final Object this$receiveMaterials = this.getReceiveMaterials();
        final Object other$receiveMaterials = other.getReceiveMaterials();
        // List.equals walks both lists in order, so [1, 2] and [2, 1] are unequal.
        if (this$receiveMaterials == null ? other$receiveMaterials != null : !this$receiveMaterials.equals(other$receiveMaterials))
            return false;
        final Object this$regionId = this.getRegionId();
        final Object other$regionId = other.getRegionId();
        // String.equals is case-sensitive and ignores nothing, so a trailing space alone makes two
        // values differ.
        if (this$regionId == null ? other$regionId != null : !this$regionId.equals(other$regionId)) return false;
        final Object this$platform = this.getPlatform();
        final Object other$platform = other.getPlatform();
        if (this$platform == null ? other$platform != null : !this$platform.equals(other$platform)) return false;
        final Object this$phoneModel = this.getPhoneModel();
        final Object other$phoneModel = other.getPhoneModel();
        if (this$phoneModel == null ? other$phoneModel != null : !this$phoneModel.equals(other$phoneModel))
            return false;
        final Object this$phoneLevels = this.getPhoneLevels();
        final Object other$phoneLevels = other.getPhoneLevels();
        if (this$phoneLevels == null ? other$phoneLevels != null : !this$phoneLevels.equals(other$phoneLevels))
            return false;
        final Object this$phoneBrand = this.getPhoneBrand();
        final Object other$phoneBrand = other.getPhoneBrand();
        if (this$phoneBrand == null ? other$phoneBrand != null : !this$phoneBrand.equals(other$phoneBrand))
            return false;
        final Object this$phoneModelNum = this.getPhoneModelNum();
        final Object other$phoneModelNum = other.getPhoneModelNum();
        if (this$phoneModelNum == null ? other$phoneModelNum != null : !this$phoneModelNum.equals(other$phoneModelNum))
            return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        final Object this$networkTypes = this.getNetworkTypes();
        final Object other$networkTypes = other.getNetworkTypes();
        if (this$networkTypes == null ? other$networkTypes != null : !this$networkTypes.equals(other$networkTypes))
            return false;
        final Object this$operators = this.getOperators();
        final Object other$operators = other.getOperators();
        if (this$operators == null ? other$operators != null : !this$operators.equals(other$operators)) return false;
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        final Object this$ageRegion = this.getAgeRegion();
        final Object other$ageRegion = other.getAgeRegion();
        if (this$ageRegion == null ? other$ageRegion != null : !this$ageRegion.equals(other$ageRegion)) return false;
        final Object this$bannedTags = this.getBannedTags();
        final Object other$bannedTags = other.getBannedTags();
        if (this$bannedTags == null ? other$bannedTags != null : !this$bannedTags.equals(other$bannedTags))
            return false;
        final Object this$appSelectTags = this.getAppSelectTags();
        final Object other$appSelectTags = other.getAppSelectTags();
        if (this$appSelectTags == null ? other$appSelectTags != null : !this$appSelectTags.equals(other$appSelectTags))
            return false;
        final Object this$appSelectAdvertIds = this.getAppSelectAdvertIds();
        final Object other$appSelectAdvertIds = other.getAppSelectAdvertIds();
        if (this$appSelectAdvertIds == null ? other$appSelectAdvertIds != null : !this$appSelectAdvertIds.equals(other$appSelectAdvertIds))
            return false;
        final Object this$selectedAdvertAndMaterialIds = this.getSelectedAdvertAndMaterialIds();
        final Object other$selectedAdvertAndMaterialIds = other.getSelectedAdvertAndMaterialIds();
        // Map.equals checks every key and compares each inner Set with Set.equals, so the order of
        // material ids inside a set does not matter.
        if (this$selectedAdvertAndMaterialIds == null ? other$selectedAdvertAndMaterialIds != null : !this$selectedAdvertAndMaterialIds.equals(other$selectedAdvertAndMaterialIds))
            return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        // Long.equals compares the numeric value, not object identity.
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$slotId = this.getSlotId();
        final Object other$slotId = other.getSlotId();
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) return false;
        final Object this$joinNum = this.getJoinNum();
        final Object other$joinNum = other.getJoinNum();
        if (this$joinNum == null ? other$joinNum != null : !this$joinNum.equals(other$joinNum)) return false;
        final Object this$filterJoinNum = this.getFilterJoinNum();
        final Object other$filterJoinNum = other.getFilterJoinNum();
        if (this$filterJoinNum == null ? other$filterJoinNum != null : !this$filterJoinNum.equals(other$filterJoinNum))
            return false;
        // Plain != works because isElectApp is a primitive and cannot be null.
        if (this.isElectApp() != other.isElectApp()) return false;
        final Object this$sex = this.getSex();
        final Object other$sex = other.getSex();
        if (this$sex == null ? other$sex != null : !this$sex.equals(other$sex)) return false;
        final Object this$workState = this.getWorkState();
        final Object other$workState = other.getWorkState();
        if (this$workState == null ? other$workState != null : !this$workState.equals(other$workState)) return false;
        final Object this$limitAdvertTodayMap = this.getLimitAdvertTodayMap();
        final Object other$limitAdvertTodayMap = other.getLimitAdvertTodayMap();
        if (this$limitAdvertTodayMap == null ? other$limitAdvertTodayMap != null : !this$limitAdvertTodayMap.equals(other$limitAdvertTodayMap))
            return false;
        final Object this$multipleExposureIds = this.getMultipleExposureIds();
        final Object other$multipleExposureIds = other.getMultipleExposureIds();
        if (this$multipleExposureIds == null ? other$multipleExposureIds != null : !this$multipleExposureIds.equals(other$multipleExposureIds))
            return false;
        final Object this$bannedAppFlowType = this.getBannedAppFlowType();
        final Object other$bannedAppFlowType = other.getBannedAppFlowType();
        if (this$bannedAppFlowType == null ? other$bannedAppFlowType != null : !this$bannedAppFlowType.equals(other$bannedAppFlowType))
            return false;
        final Object this$appHotTags = this.getAppHotTags();
        final Object other$appHotTags = other.getAppHotTags();
        if (this$appHotTags == null ? other$appHotTags != null : !this$appHotTags.equals(other$appHotTags))
            return false;
        final Object this$accountFirstLaunchDate = this.getAccountFirstLaunchDate();
        final Object other$accountFirstLaunchDate = other.getAccountFirstLaunchDate();
        // Date values compare by their millisecond time through Date.equals.
        if (this$accountFirstLaunchDate == null ? other$accountFirstLaunchDate != null : !this$accountFirstLaunchDate.equals(other$accountFirstLaunchDate))
            return false;
        final Object this$lowArpuWhiteMap = this.getLowArpuWhiteMap();
        final Object other$lowArpuWhiteMap = other.getLowArpuWhiteMap();
        if (this$lowArpuWhiteMap == null ? other$lowArpuWhiteMap != null : !this$lowArpuWhiteMap.equals(other$lowArpuWhiteMap))
            return false;
        final Object this$newAppNotTestAdvertMap = this.getNewAppNotTestAdvertMap();
        final Object other$newAppNotTestAdvertMap = other.getNewAppNotTestAdvertMap();
        if (this$newAppNotTestAdvertMap == null ? other$newAppNotTestAdvertMap != null : !this$newAppNotTestAdvertMap.equals(other$newAppNotTestAdvertMap))
            return false;
        final Object this$lowArpuThresholdValue = this.getLowArpuThresholdValue();
        final Object other$lowArpuThresholdValue = other.getLowArpuThresholdValue();
        if (this$lowArpuThresholdValue == null ? other$lowArpuThresholdValue != null : !this$lowArpuThresholdValue.equals(other$lowArpuThresholdValue))
            return false;
        final Object this$userInterest = this.getUserInterest();
        final Object other$userInterest = other.getUserInterest();
        if (this$userInterest == null ? other$userInterest != null : !this$userInterest.equals(other$userInterest))
            return false;
        final Object this$limitAccountIds = this.getLimitAccountIds();
        final Object other$limitAccountIds = other.getLimitAccountIds();
        if (this$limitAccountIds == null ? other$limitAccountIds != null : !this$limitAccountIds.equals(other$limitAccountIds))
            return false;
        final Object this$similarAdvertLogList = this.getSimilarAdvertLogList();
        final Object other$similarAdvertLogList = other.getSimilarAdvertLogList();
        // Uses SimilarAdvertLogVO.equals for each pair of elements, taken in order.
        if (this$similarAdvertLogList == null ? other$similarAdvertLogList != null : !this$similarAdvertLogList.equals(other$similarAdvertLogList))
            return false;
        final Object this$newTradePromoteTags = this.getNewTradePromoteTags();
        final Object other$newTradePromoteTags = other.getNewTradePromoteTags();
        if (this$newTradePromoteTags == null ? other$newTradePromoteTags != null : !this$newTradePromoteTags.equals(other$newTradePromoteTags))
            return false;
        final Object this$activityType = this.getActivityType();
        final Object other$activityType = other.getActivityType();
        if (this$activityType == null ? other$activityType != null : !this$activityType.equals(other$activityType))
            return false;
        final Object this$shieldMaterialTags = this.getShieldMaterialTags();
        final Object other$shieldMaterialTags = other.getShieldMaterialTags();
        if (this$shieldMaterialTags == null ? other$shieldMaterialTags != null : !this$shieldMaterialTags.equals(other$shieldMaterialTags))
            return false;
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        if (this$activityId == null ? other$activityId != null : !this$activityId.equals(other$activityId))
            return false;
        final Object this$activityMaterialType = this.getActivityMaterialType();
        final Object other$activityMaterialType = other.getActivityMaterialType();
        if (this$activityMaterialType == null ? other$activityMaterialType != null : !this$activityMaterialType.equals(other$activityMaterialType))
            return false;
        final Object this$mediaSlotStatus = this.getMediaSlotStatus();
        final Object other$mediaSlotStatus = other.getMediaSlotStatus();
        if (this$mediaSlotStatus == null ? other$mediaSlotStatus != null : !this$mediaSlotStatus.equals(other$mediaSlotStatus))
            return false;
        final Object this$mediaWhiteList = this.getMediaWhiteList();
        final Object other$mediaWhiteList = other.getMediaWhiteList();
        // MediaList is compared by its own equals, and the white and black lists are checked
        // independently.
        if (this$mediaWhiteList == null ? other$mediaWhiteList != null : !this$mediaWhiteList.equals(other$mediaWhiteList))
            return false;
        final Object this$mediaBlackList = this.getMediaBlackList();
        final Object other$mediaBlackList = other.getMediaBlackList();
        if (this$mediaBlackList == null ? other$mediaBlackList != null : !this$mediaBlackList.equals(other$mediaBlackList))
            return false;
        final Object this$advertFilterKeywordDO = this.getAdvertFilterKeywordDO();
        final Object other$advertFilterKeywordDO = other.getAdvertFilterKeywordDO();
        if (this$advertFilterKeywordDO == null ? other$advertFilterKeywordDO != null : !this$advertFilterKeywordDO.equals(other$advertFilterKeywordDO))
            return false;
        final Object this$deviceFilterDto = this.getDeviceFilterDto();
        final Object other$deviceFilterDto = other.getDeviceFilterDto();
        if (this$deviceFilterDto == null ? other$deviceFilterDto != null : !this$deviceFilterDto.equals(other$deviceFilterDto))
            return false;
        final Object this$validAdvertMaterialSet = this.getValidAdvertMaterialSet();
        final Object other$validAdvertMaterialSet = other.getValidAdvertMaterialSet();
        if (this$validAdvertMaterialSet == null ? other$validAdvertMaterialSet != null : !this$validAdvertMaterialSet.equals(other$validAdvertMaterialSet))
            return false;
        final Object this$advertSelectedDto = this.getAdvertSelectedDto();
        final Object other$advertSelectedDto = other.getAdvertSelectedDto();
        if (this$advertSelectedDto == null ? other$advertSelectedDto != null : !this$advertSelectedDto.equals(other$advertSelectedDto))
            return false;
        final Object this$advertAndMaterial4AdDtoSet = this.getAdvertAndMaterial4AdDtoSet();
        final Object other$advertAndMaterial4AdDtoSet = other.getAdvertAndMaterial4AdDtoSet();
        // Set.equals relies on the elements' equals and hashCode to test membership.
        if (this$advertAndMaterial4AdDtoSet == null ? other$advertAndMaterial4AdDtoSet != null : !this$advertAndMaterial4AdDtoSet.equals(other$advertAndMaterial4AdDtoSet))
            return false;
        final Object this$imeiBasicTags = this.getImeiBasicTags();
        final Object other$imeiBasicTags = other.getImeiBasicTags();
        if (this$imeiBasicTags == null ? other$imeiBasicTags != null : !this$imeiBasicTags.equals(other$imeiBasicTags))
            return false;
        // haveDevice is a Boolean that defaults to false. An instance whose value was set to null
        // is not equal to one holding false.
        final Object this$haveDevice = this.getHaveDevice();
        final Object other$haveDevice = other.getHaveDevice();
        if (this$haveDevice == null ? other$haveDevice != null : !this$haveDevice.equals(other$haveDevice))
            return false;
        final Object this$afterAdxAdverts = this.getAfterAdxAdverts();
        final Object other$afterAdxAdverts = other.getAfterAdxAdverts();
        if (this$afterAdxAdverts == null ? other$afterAdxAdverts != null : !this$afterAdxAdverts.equals(other$afterAdxAdverts))
            return false;
        // isActPre compared once here, although two getters expose it.
        final Object this$isActPre = this.getIsActPre();
        final Object other$isActPre = other.getIsActPre();
        if (this$isActPre == null ? other$isActPre != null : !this$isActPre.equals(other$isActPre)) return false;
        final Object this$actPreNewTradeTagName = this.getActPreNewTradeTagName();
        final Object other$actPreNewTradeTagName = other.getActPreNewTradeTagName();
        if (this$actPreNewTradeTagName == null ? other$actPreNewTradeTagName != null : !this$actPreNewTradeTagName.equals(other$actPreNewTradeTagName))
            return false;
        final Object this$activitySceneType = this.getActivitySceneType();
        final Object other$activitySceneType = other.getActivitySceneType();
        if (this$activitySceneType == null ? other$activitySceneType != null : !this$activitySceneType.equals(other$activitySceneType))
            return false;
        final Object this$adType = this.getAdType();
        final Object other$adType = other.getAdType();
        if (this$adType == null ? other$adType != null : !this$adType.equals(other$adType)) return false;
        final Object this$repeatTestGroup = this.getRepeatTestGroup();
        final Object other$repeatTestGroup = other.getRepeatTestGroup();
        if (this$repeatTestGroup == null ? other$repeatTestGroup != null : !this$repeatTestGroup.equals(other$repeatTestGroup))
            return false;
        final Object this$dayuArguments = this.getDayuArguments();
        final Object other$dayuArguments = other.getDayuArguments();
        if (this$dayuArguments == null ? other$dayuArguments != null : !this$dayuArguments.equals(other$dayuArguments))
            return false;
        final Object this$videoSpecification = this.getVideoSpecification();
        final Object other$videoSpecification = other.getVideoSpecification();
        if (this$videoSpecification == null ? other$videoSpecification != null : !this$videoSpecification.equals(other$videoSpecification))
            return false;
        final Object this$abtestMap = this.getAbtestMap();
        final Object other$abtestMap = other.getAbtestMap();
        // String-to-String maps compare by their entries, so insertion order does not matter.
        if (this$abtestMap == null ? other$abtestMap != null : !this$abtestMap.equals(other$abtestMap)) return false;
        final Object this$expTradeSet = this.getExpTradeSet();
        final Object other$expTradeSet = other.getExpTradeSet();
        if (this$expTradeSet == null ? other$expTradeSet != null : !this$expTradeSet.equals(other$expTradeSet))
            return false;
        final Object this$expBlackList = this.getExpBlackList();
        final Object other$expBlackList = other.getExpBlackList();
        if (this$expBlackList == null ? other$expBlackList != null : !this$expBlackList.equals(other$expBlackList))
            return false;
        final Object this$expNetCarrierHit = this.getExpNetCarrierHit();
        final Object other$expNetCarrierHit = other.getExpNetCarrierHit();
        if (this$expNetCarrierHit == null ? other$expNetCarrierHit != null : !this$expNetCarrierHit.equals(other$expNetCarrierHit))
            return false;
        final Object this$bannedUrls = this.getBannedUrls();
        final Object other$bannedUrls = other.getBannedUrls();
        if (this$bannedUrls == null ? other$bannedUrls != null : !this$bannedUrls.equals(other$bannedUrls))
            return false;
        // Reached only when all fields matched. Nested objects such as RepeatTestGroup and
        // MediaList compare with their own equals, which may be identity if they do not override
        // it.
        return true;
    }

    /**
     * Part of the equals contract above. Subclasses that add fields should override it to return
     * true only for their own type.
     */
    protected boolean canEqual(Object other) {
        // instanceof also lets any subclass instance pass unless that subclass overrides this
        // method.
        return other instanceof AdvQueryParam;
    }

    /**
     * Combines every field in the same order as equals. A change to the field list must be
     * mirrored in both methods to keep equal instances hashing the same.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash. A null
        // field adds 43. Starting from 1, a null receiveIds gives 1 * 59 + 43 = 102. A null
        // receiveMaterials then gives 102 * 59 + 43 = 6061.
        final int PRIME = 59;
        // The starting value. With every field null and isElectApp false, the result depends only
        // on the constants and the number of steps.
        int result = 1;
        // Each getter is called once. A subclass that overrides a getter changes the hash the same
        // way it changes equals.
        final Object $receiveIds = this.getReceiveIds();
        // The hash of a collection field is computed over its current contents. Any change to that
        // collection changes this object's hash.
        result = result * PRIME + ($receiveIds == null ? 43 : $receiveIds.hashCode());
        final Object $receiveMaterials = this.getReceiveMaterials();
        // List.hashCode depends on order: [1, 2] gives 31 * (31 * 1 + 1) + 2 = 994, while [2, 1]
        // gives 31 * (31 * 1 + 2) + 1 = 1024.
        result = result * PRIME + ($receiveMaterials == null ? 43 : $receiveMaterials.hashCode());
        final Object $regionId = this.getRegionId();
        result = result * PRIME + ($regionId == null ? 43 : $regionId.hashCode());
        final Object $platform = this.getPlatform();
        // String.hashCode of a one-character string is its char code, so platform "1" adds 49
        // before the next multiply.
        result = result * PRIME + ($platform == null ? 43 : $platform.hashCode());
        final Object $phoneModel = this.getPhoneModel();
        result = result * PRIME + ($phoneModel == null ? 43 : $phoneModel.hashCode());
        final Object $phoneLevels = this.getPhoneLevels();
        result = result * PRIME + ($phoneLevels == null ? 43 : $phoneLevels.hashCode());
        final Object $phoneBrand = this.getPhoneBrand();
        result = result * PRIME + ($phoneBrand == null ? 43 : $phoneBrand.hashCode());
        final Object $phoneModelNum = this.getPhoneModelNum();
        result = result * PRIME + ($phoneModelNum == null ? 43 : $phoneModelNum.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $networkTypes = this.getNetworkTypes();
        result = result * PRIME + ($networkTypes == null ? 43 : $networkTypes.hashCode());
        final Object $operators = this.getOperators();
        result = result * PRIME + ($operators == null ? 43 : $operators.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $ageRegion = this.getAgeRegion();
        // Integer.hashCode is the value itself, so ageRegion 3 adds 3 here.
        result = result * PRIME + ($ageRegion == null ? 43 : $ageRegion.hashCode());
        final Object $bannedTags = this.getBannedTags();
        result = result * PRIME + ($bannedTags == null ? 43 : $bannedTags.hashCode());
        final Object $appSelectTags = this.getAppSelectTags();
        result = result * PRIME + ($appSelectTags == null ? 43 : $appSelectTags.hashCode());
        final Object $appSelectAdvertIds = this.getAppSelectAdvertIds();
        // Set.hashCode sums the element hashes, so ids 3 and 4 add 7 whatever their order.
        // Long.hashCode of a small non-negative id is the id itself.
        result = result * PRIME + ($appSelectAdvertIds == null ? 43 : $appSelectAdvertIds.hashCode());
        final Object $selectedAdvertAndMaterialIds = this.getSelectedAdvertAndMaterialIds();
        // Map.hashCode sums key hash XOR value hash over the entries. Here each value hash is
        // itself a Set sum.
        result = result * PRIME + ($selectedAdvertAndMaterialIds == null ? 43 : $selectedAdvertAndMaterialIds.hashCode());
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $slotId = this.getSlotId();
        result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
        final Object $joinNum = this.getJoinNum();
        result = result * PRIME + ($joinNum == null ? 43 : $joinNum.hashCode());
        final Object $filterJoinNum = this.getFilterJoinNum();
        result = result * PRIME + ($filterJoinNum == null ? 43 : $filterJoinNum.hashCode());
        // The primitive boolean adds 79 for true and 97 for false, so it never adds the null
        // marker 43.
        result = result * PRIME + (this.isElectApp() ? 79 : 97);
        final Object $sex = this.getSex();
        result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
        final Object $workState = this.getWorkState();
        result = result * PRIME + ($workState == null ? 43 : $workState.hashCode());
        final Object $limitAdvertTodayMap = this.getLimitAdvertTodayMap();
        // An entry 1 -> 5 contributes 1 XOR 5 = 4 to the map hash, because Long 1 and Integer 5
        // hash to themselves.
        result = result * PRIME + ($limitAdvertTodayMap == null ? 43 : $limitAdvertTodayMap.hashCode());
        final Object $multipleExposureIds = this.getMultipleExposureIds();
        result = result * PRIME + ($multipleExposureIds == null ? 43 : $multipleExposureIds.hashCode());
        final Object $bannedAppFlowType = this.getBannedAppFlowType();
        result = result * PRIME + ($bannedAppFlowType == null ? 43 : $bannedAppFlowType.hashCode());
        final Object $appHotTags = this.getAppHotTags();
        result = result * PRIME + ($appHotTags == null ? 43 : $appHotTags.hashCode());
        final Object $accountFirstLaunchDate = this.getAccountFirstLaunchDate();
        // Date.hashCode folds the millisecond time, so changing a Date held in this map changes
        // the result.
        result = result * PRIME + ($accountFirstLaunchDate == null ? 43 : $accountFirstLaunchDate.hashCode());
        final Object $lowArpuWhiteMap = this.getLowArpuWhiteMap();
        result = result * PRIME + ($lowArpuWhiteMap == null ? 43 : $lowArpuWhiteMap.hashCode());
        final Object $newAppNotTestAdvertMap = this.getNewAppNotTestAdvertMap();
        result = result * PRIME + ($newAppNotTestAdvertMap == null ? 43 : $newAppNotTestAdvertMap.hashCode());
        final Object $lowArpuThresholdValue = this.getLowArpuThresholdValue();
        // Double.hashCode folds the 64 bits of the value, so 0.0 and -0.0 hash differently, in
        // line with Double.equals.
        result = result * PRIME + ($lowArpuThresholdValue == null ? 43 : $lowArpuThresholdValue.hashCode());
        final Object $userInterest = this.getUserInterest();
        result = result * PRIME + ($userInterest == null ? 43 : $userInterest.hashCode());
        final Object $limitAccountIds = this.getLimitAccountIds();
        result = result * PRIME + ($limitAccountIds == null ? 43 : $limitAccountIds.hashCode());
        final Object $similarAdvertLogList = this.getSimilarAdvertLogList();
        result = result * PRIME + ($similarAdvertLogList == null ? 43 : $similarAdvertLogList.hashCode());
        final Object $newTradePromoteTags = this.getNewTradePromoteTags();
        result = result * PRIME + ($newTradePromoteTags == null ? 43 : $newTradePromoteTags.hashCode());
        final Object $activityType = this.getActivityType();
        result = result * PRIME + ($activityType == null ? 43 : $activityType.hashCode());
        final Object $shieldMaterialTags = this.getShieldMaterialTags();
        result = result * PRIME + ($shieldMaterialTags == null ? 43 : $shieldMaterialTags.hashCode());
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $activityMaterialType = this.getActivityMaterialType();
        result = result * PRIME + ($activityMaterialType == null ? 43 : $activityMaterialType.hashCode());
        final Object $mediaSlotStatus = this.getMediaSlotStatus();
        // For this Boolean, true adds 1231, false adds 1237 and null adds 43.
        result = result * PRIME + ($mediaSlotStatus == null ? 43 : $mediaSlotStatus.hashCode());
        final Object $mediaWhiteList = this.getMediaWhiteList();
        result = result * PRIME + ($mediaWhiteList == null ? 43 : $mediaWhiteList.hashCode());
        final Object $mediaBlackList = this.getMediaBlackList();
        result = result * PRIME + ($mediaBlackList == null ? 43 : $mediaBlackList.hashCode());
        final Object $advertFilterKeywordDO = this.getAdvertFilterKeywordDO();
        result = result * PRIME + ($advertFilterKeywordDO == null ? 43 : $advertFilterKeywordDO.hashCode());
        final Object $deviceFilterDto = this.getDeviceFilterDto();
        result = result * PRIME + ($deviceFilterDto == null ? 43 : $deviceFilterDto.hashCode());
        final Object $validAdvertMaterialSet = this.getValidAdvertMaterialSet();
        result = result * PRIME + ($validAdvertMaterialSet == null ? 43 : $validAdvertMaterialSet.hashCode());
        final Object $advertSelectedDto = this.getAdvertSelectedDto();
        result = result * PRIME + ($advertSelectedDto == null ? 43 : $advertSelectedDto.hashCode());
        final Object $advertAndMaterial4AdDtoSet = this.getAdvertAndMaterial4AdDtoSet();
        result = result * PRIME + ($advertAndMaterial4AdDtoSet == null ? 43 : $advertAndMaterial4AdDtoSet.hashCode());
        final Object $imeiBasicTags = this.getImeiBasicTags();
        result = result * PRIME + ($imeiBasicTags == null ? 43 : $imeiBasicTags.hashCode());
        // haveDevice is boxed and may be null here, which adds 43. The default false adds
        // Boolean.hashCode of false.
        final Object $haveDevice = this.getHaveDevice();
        result = result * PRIME + ($haveDevice == null ? 43 : $haveDevice.hashCode());
        final Object $afterAdxAdverts = this.getAfterAdxAdverts();
        result = result * PRIME + ($afterAdxAdverts == null ? 43 : $afterAdxAdverts.hashCode());
        final Object $isActPre = this.getIsActPre();
        // The default false contributes 1237. After setIsActPre(null) or setActPre(null) it
        // contributes 43 instead.
        result = result * PRIME + ($isActPre == null ? 43 : $isActPre.hashCode());
        final Object $actPreNewTradeTagName = this.getActPreNewTradeTagName();
        result = result * PRIME + ($actPreNewTradeTagName == null ? 43 : $actPreNewTradeTagName.hashCode());
        final Object $activitySceneType = this.getActivitySceneType();
        result = result * PRIME + ($activitySceneType == null ? 43 : $activitySceneType.hashCode());
        final Object $adType = this.getAdType();
        result = result * PRIME + ($adType == null ? 43 : $adType.hashCode());
        final Object $repeatTestGroup = this.getRepeatTestGroup();
        result = result * PRIME + ($repeatTestGroup == null ? 43 : $repeatTestGroup.hashCode());
        final Object $dayuArguments = this.getDayuArguments();
        result = result * PRIME + ($dayuArguments == null ? 43 : $dayuArguments.hashCode());
        final Object $videoSpecification = this.getVideoSpecification();
        result = result * PRIME + ($videoSpecification == null ? 43 : $videoSpecification.hashCode());
        final Object $abtestMap = this.getAbtestMap();
        result = result * PRIME + ($abtestMap == null ? 43 : $abtestMap.hashCode());
        final Object $expTradeSet = this.getExpTradeSet();
        result = result * PRIME + ($expTradeSet == null ? 43 : $expTradeSet.hashCode());
        final Object $expBlackList = this.getExpBlackList();
        result = result * PRIME + ($expBlackList == null ? 43 : $expBlackList.hashCode());
        final Object $expNetCarrierHit = this.getExpNetCarrierHit();
        result = result * PRIME + ($expNetCarrierHit == null ? 43 : $expNetCarrierHit.hashCode());
        final Object $bannedUrls = this.getBannedUrls();
        // bannedUrls is the last step. None of the five fields declared after it reaches the
        // result.
        result = result * PRIME + ($bannedUrls == null ? 43 : $bannedUrls.hashCode());
        // Int arithmetic wraps silently on overflow over so many fields. The value stays
        // deterministic for equal field values, which is all hashing needs.
        return result;
    }

    public AdvBannedTag getAdvBannedTag() {
        return advBannedTag;
    }

    /**
     * Replaces the reference without changing hashCode, since this field plays no part in it.
     */
    public void setAdvBannedTag(AdvBannedTag advBannedTag) {
        this.advBannedTag = advBannedTag;
    }

    public SlotChooseAdverttVO getSlotChooseAdverttVO() {
        return slotChooseAdverttVO;
    }

    public void setSlotChooseAdverttVO(SlotChooseAdverttVO slotChooseAdverttVO) {
        this.slotChooseAdverttVO = slotChooseAdverttVO;
    }

    public Integer getAdxMediaType() {
        return adxMediaType;
    }

    public void setAdxMediaType(Integer adxMediaType) {
        this.adxMediaType = adxMediaType;
    }

    public Set<String> getAdxOrientData() {
        return adxOrientData;
    }

    public void setAdxOrientData(Set<String> adxOrientData) {
        this.adxOrientData = adxOrientData;
    }

    /**
     * Returns false on a fresh instance, and null only after setV2(null).
     */
    public Boolean getV2() {
        return isV2;
    }

    public void setV2(Boolean v2) {
        isV2 = v2;
    }
}
