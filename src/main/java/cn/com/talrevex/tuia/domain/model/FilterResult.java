/*
 * Collects the working state of one advert request as it passes through filtering: identifiers
 * copied from an ObtainAdvertReq, device and region details, candidate counts after each filter
 * step, the chosen advert with its price and predictions, lookup data loaded for the filters, and
 * a log of which adverts or orientation packages were dropped and under which error code. Callers
 * create it with the request constructor, then read and write fields through accessors while
 * filters run, and call addFilterId each time a candidate is removed. A few getters substitute
 * defaults, and equals, hashCode and toString read fields through the getters, so those defaults
 * decide what counts as equal and what gets printed. Fields marked @JSONField(serialize = false)
 * stay out of fastjson output but still count for equality.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.dataobject.AdvertFilterKeywordDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.dataobject.DmpAdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.MaterialTestPlanDO;
import cn.com.talrevex.tuia.domain.flow.MediaList;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordVO;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor.ActivityAdvert4MonitorDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.AdvertSelectedDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AuditedAdvertAndMaterial4AdDto;
import cn.com.tuia.advert.enums.AdvertRepeatLunchTypeEnum;
import cn.com.tuia.advert.enums.PromoteSource;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * 广告计算的中间结果
 *
 */
public class FilterResult extends FilterResultTypes {

    // 实时上报字段
    private Long appId;
    /**
     * Holds the state of a single advert request while it goes through filtering. Every field is
     * mutable and nothing is synchronized, so one instance should be written by one thread at a
     * time. The request constructor fills consumerId, appId, orderId, ip, cityId, activityId,
     * userAgent, slotId, the activity type fields and ua.
     */
    private Long consumerId;
    /**
     * Not set by either constructor. Stays null until its setter runs.
     */
    private Long putIndex;
    /**
     * priceSection is a String held exactly as given. No method here parses it or relates it to
     * fee, chargeType or priceType, and only its setter fills it, so a result built from a request
     * leaves it null.
     */
    private String priceSection;
    /**
     * Copied from req.getOrderId(). It is a String and has no link in this class to advertOrderId,
     * a Long that only setAdvertOrderId fills, so the two values must not be swapped when
     * reporting or comparing.
     */
    private String orderId; // 请求具体信息
    /**
     * Copied from the request. equals and hashCode include it, so two results for the same
     * consumer and slot that came from different request addresses never compare equal and will
     * usually land in different hash buckets.
     */
    private String ip;
    /**
     * Filled from the constructor's second argument, so a caller can pass a city resolved
     * elsewhere; null is stored as is. The String fields city and province further down are
     * separate and are written only by their own setters.
     */
    private String cityId;
    /**
     * Copied from req.getActivityId(). talrevexActivityId below is a second activity id taken from
     * its own request getter; the two are stored, compared and printed separately, and neither is
     * derived from the other.
     */
    private Long activityId;
    /**
     * userAgent comes from req.getUserAgent() and ua from req.getUa(). They are separate fields
     * and equals compares both.
     */
    private String userAgent;
    /**
     * Copied from req.getUa(). Nothing here keeps ua and userAgent in step, so reading one where
     * the other was meant returns a different value or null.
     */
    private String ua;
    /**
     * deviceId and the phone fields below are not copied from the request. They stay null until
     * set.
     */
    private String deviceId;
    /**
     * Copied from req.getSlotId(). setSlotId can overwrite it later, which also changes this
     * object's hash and its equality with other results.
     */
    private Long slotId;
    /**
     * Filled from req.getActivitySceneType() by the request constructor.
     */
    private Integer activityType;
    /**
     * Copied from req.getActivityUseType() and stored as the request returns it; like the other
     * activity fields, no range or null check is applied here.
     */
    private Integer activityUseType;
    private Integer talrevexActivityType;
    /**
     * talrevexActivityId is a Long and talrevexActivityType an Integer, both taken from the
     * request. The constructor assigns the id before the type, which has no effect on the result
     * because neither assignment reads the other field.
     */
    private Long talrevexActivityId;
    /**
     * model, phoneBrand and phoneModelNum are device details that only their setters fill, so a
     * result built from a request leaves all three null until a later step sets them.
     */
    private String model;
    private String phoneBrand;
    private String phoneModelNum; // 品牌型号
    /**
     * Empty map after the request constructor, null after the no-argument one.
     */
    private Map<String, Object> logExtMap; // 后台数据上报扩展字段

    /**
     * These counts are boxed, so null means not recorded. equals and hashCode keep null and 0
     * apart.
     */
    private Integer validCnt; // 有效定向包
    /**
     * Each count is stored exactly as passed. No method here derives one count from another, so
     * every filter step that wants its count reported has to call the matching setter itself.
     */
    private Integer appUseableCnt; // app允许选择的定向包
    private Integer afterFilterCnt; // 第一步过滤之后
    private Integer afterActCnt; // 根据活动过滤完之后
    private Integer afterAppCnt; // 根据APP过滤完之后 appUseableCnt
    private Integer sendEngineCnt; // 对外数

    // 最终结果字段
    private String resultCode;
    /**
     * Primitive, so it reads 0 until a setter runs.
     */
    private int type; // 广告结果类型
    /**
     * successId, planId, accountId and advertOrderId are Long values written only by setters. A
     * result that never reached selection keeps them null, and equals treats two nulls as a match.
     */
    private Long successId; // 成功标识
    private Long planId; // 计划包
    private Long accountId;
    private Long advertOrderId;

    /**
     * Separate from planId: both are package-related Long ids with their own setters, and neither
     * is computed from the other in this class.
     */
    private Long targetPackageId; // 活动标签流量控制
    /**
     * Boxed and nullable, unlike newAppTestBeforeFee, which is a primitive long.
     */
    private Long fee; // 费用
    /**
     * chargeType and strategyType are free-form Strings; this class attaches no fixed set of
     * values to them and compares them as text.
     */
    private String chargeType;
    /**
     * Written once by the request constructor in the pattern yyyy-MM-dd HH:mm:ss and taken part in
     * equals, so it ties equality to the second of creation.
     */
    private String time;
    private String strategyType;
    // 预估的ctr
    private Double preCtr;
    // 预估的cvr
    private Double preCvr;
    /**
     * arpuValue is a Double and finalLowArpu an Integer. Both start null and only their setters
     * write them; callers doing arithmetic must check for null before unboxing.
     */
    private Double arpuValue;
    private Integer finalLowArpu;

    /**
     * Outer key is FLAG_ADVERTS or FLAG_PLANS, inner key is the error code, and the list holds ids
     * in the order they were recorded, duplicates kept. It is filled through addFilterId.
     */
    private Map<String, Map<String, List<Object>>> advertListMap; // 记录被过滤的广告或计划包信息

    /**
     * Values are typed Object, so any reader has to cast. The map is stored by reference, so
     * changes a caller makes to it after setDmpTagMap show up in this object's equality and
     * printed text.
     */
    private Map<String, Object> dmpTagMap; // 固移配置的dmp数据
    /**
     * recomAdIds and recomFreeAdIds are two independent lists of RecommendOrient, null until set;
     * equals compares each element by position, so the same entries in a different order do not
     * match.
     */
    private List<RecommendOrient> recomAdIds; // 补量优先的推荐广告
    private List<RecommendOrient> recomFreeAdIds; // 补量免费的推荐广告

    /**
     * The field may be null, but its getter never returns null.
     */
    private Set<String> shieldMaterialTags; // 关于标的人群屏蔽
    /**
     * A String id compared with String.equals, so two ids that differ only in formatting, such as
     * "12" and "012", count as different materials.
     */
    private String materialId; // 素材id
    /**
     * geoRegion, dmpRegion and regionUseDmpOrGeo are three separate Strings, each written by its
     * own setter. No method here picks between the two regions based on the third.
     */
    private String geoRegion; // 用户GPS位置所属区域
    private String dmpRegion; // 用户DMP位置所属区域
    private String regionUseDmpOrGeo; // 定向使用dmp&gps or dmp or gps
    /**
     * fastjson leaves fields marked serialize = false out of JSON output. They still take part in
     * equals, hashCode and toString.
     */
    @JSONField(serialize = false)
    private AdvertFilterKeywordDO advertFilterKeywordDO;
    /**
     * Keyed by Long with Integer values and stored by reference. It is hidden from JSON but still
     * compared and hashed, so a large map adds to the cost of every equals and hashCode call.
     */
    @JSONField(serialize = false)
    private Map<Long, Integer> limitAdvertTodayMap;
    @JSONField(serialize = false)
    private Map<Long, Integer> allUserTimesMap;
    /**
     * Unlike the two Long-keyed maps above, this one is keyed by String, so ids have to be turned
     * into text before looking them up.
     */
    @JSONField(serialize = false)
    private Map<String, Integer> allUserAdxMap;
    /**
     * todayConsumeList and repeatTestConsumeList hold ConsumerInteractiveRecordDO, while
     * hoursConsumeList holds ConsumerRecordVO. Because the element types differ, records cannot be
     * moved from one list to another without conversion.
     */
    @JSONField(serialize = false)
    private List<ConsumerInteractiveRecordDO> todayConsumeList;
    @JSONField(serialize = false)
    private List<ConsumerRecordVO> hoursConsumeList;
    @JSONField(serialize = false)
    private List<ConsumerInteractiveRecordDO> repeatTestConsumeList;
    /**
     * lastOfTodayConsumeRecord and hoursLastConsumeRecord are single ConsumerRecordVO values kept
     * apart from the lists beside them. Each has its own setter, and nothing here keeps them in
     * step with those lists.
     */
    @JSONField(serialize = false)
    private ConsumerRecordVO lastOfTodayConsumeRecord;
    @JSONField(serialize = false)
    private ConsumerRecordVO hoursLastConsumeRecord;
    /**
     * A List, so one id can appear more than once and equals compares ids by position.
     */
    @JSONField(serialize = false)
    private List<Long> multipleExposureIds;
    /**
     * appTagQueryTime and slotTagQueryTime take part in equality through their own equals methods
     * and are hidden from JSON.
     */
    @JSONField(serialize = false)
    private AppTagQueryTime appTagQueryTime;
    @JSONField(serialize = false)
    private SlotTagQueryTime slotTagQueryTime;
    @JSONField(serialize = false)
    private ShieldStrategyVO shieldStrategyVO;
    @JSONField(serialize = false)
    private AdvertSelectedDto advertSelectedDto;
    @JSONField(serialize = false)
    private ActivityAdvert4MonitorDto activityAdvert4MonitorDto;
    /**
     * Holds a String next to the monitor DTO above. The two are independent fields with separate
     * setters, and setting one does not fill the other.
     */
    @JSONField(serialize = false)
    private String activityAdvert4MonitorReq;
    /**
     * A Set, so equals ignores the order of elements and relies on the elements' own equals and
     * hashCode to spot duplicates and matches.
     */
    @JSONField(serialize = false)
    private Set<AuditedAdvertAndMaterial4AdDto> advertAndMaterial4AdDtoSet;
    /**
     * A List, so order and duplicates count when equals compares two results.
     */
    @JSONField(serialize = false)
    private List<AdvertMaterialDto> validAdvertMaterialSet;
    /**
     * packageType and nezhaLaunchStatus are nullable Integers written only by setters; unboxing
     * either while it is null throws NullPointerException.
     */
    private Integer packageType;
    private Integer nezhaLaunchStatus;
    /**
     * Compared with Set.equals, so the order in which scene types were added has no effect on
     * equality.
     */
    private Set<String> activitySceneType;
    /**
     * supporPlanId is a Long. supportStatus, supportWeightStatus and supportWeight sit beside it,
     * each with its own setter, and no method here ties their values together.
     */
    private Long supporPlanId;
    private Integer supportStatus;
    private Integer supportWeightStatus;
    private Double supportWeight;
    private String brandName;
    /**
     * networkTypes and operators are each a single String, not a collection, and no method here
     * splits them.
     */
    private String networkTypes;
    private String operators;
    private String province;
    private String city;
    /**
     * dynamicMaterial is held as a plain String and compared as text.
     */
    private String dynamicMaterial;
    private Integer subtype;
    /**
     * Read it through getRepeatLunchType, which substitutes the NEW_CUT code for null.
     */
    private Integer repeatLunchType;
    /**
     * getTradeAppLunchType returns the raw field, so it gives null when unset. repeatLunchType
     * just above works differently because its getter substitutes a default.
     */
    private Integer tradeAppLunchType;
    /**
     * repeatResourceTag is a String that only its setter writes; it is included in JSON output,
     * equality and toString.
     */
    private String repeatResourceTag;
    /**
     * Hidden from JSON but still compared with Double.equals and hashed.
     */
    @JSONField(serialize = false)
    private Double smoothFactor;
    /**
     * osVersion is a String, so versions compare as text rather than numerically: "10" and "10.0"
     * are different values here.
     */
    private String osVersion;
    /**
     * An enum field, so equals in this class compares it by identity of the constant.
     */
    private PromoteSource promoteSource;
    /**
     * Keyed by Long and holding AdvertFilterVO, the same value type as newAppTestAdvertBackUpMap.
     * Unlike that map, it has no initialiser and starts null after both constructors.
     */
    @JSONField(serialize = false)
    private Map<Long, AdvertFilterVO> nezhaFilterMap;
    /**
     * Has two getter and setter pairs over this one field. The same holds for isWsf and isDSp
     * below.
     */
    private Boolean isRepeatExposureLuckyConsumer;
    /**
     * A Set, so each id appears at most once and order does not count when equals compares two
     * results.
     */
    private Set<Long> repeatExposureADList;
    /**
     * randomServiceTag is a Long set only through its setter and null until then.
     */
    private Long randomServiceTag;
    private Set<Long> testMaterialAdvertIdSet;
    /**
     * rsHitCut, rsFilted and rsFiltFree are boxed Booleans with three states each: null when never
     * set, TRUE and FALSE. Using one directly in an if test unboxes it and throws
     * NullPointerException while it is null.
     */
    private Boolean rsHitCut;
    private Boolean rsFilted;
    private Boolean rsFiltFree;
    /**
     * The request constructor starts this at "1". The no-argument constructor leaves it null.
     */
    private String userTfFilter; // 是否执行用户间隔过滤策略
    private Boolean isWsf;
    /**
     * dspId is a Long. dspFilterList below holds fastjson JSONObject entries and is hidden from
     * JSON output, while dspId itself is serialized.
     */
    private Long dspId;
    @JSONField(serialize = false)
    private List<JSONObject> dspFilterList;
    private Boolean isDSp;
    /**
     * repeatTestGroup is a String that is serialized, while repeatTestGroupInterval below is an
     * Integer that is not.
     */
    private String repeatTestGroup;
    @JSONField(serialize = false)
    private Integer repeatTestGroupInterval;
    /**
     * Keyed by String with MaterialTestPlanDO values; hidden from JSON but still compared and
     * hashed.
     */
    @JSONField(serialize = false)
    private Map<String, MaterialTestPlanDO> materialTestPlanDOMap;
    /**
     * rcmdAdvertId and rcmdPackageId have their getters and setters placed after hashCode, away
     * from the other accessors.
     */
    private Long rcmdAdvertId;
    private Long rcmdPackageId;
    /**
     * supportPlanPromote is a String and adjustPriceFactor a Double, each written only by its own
     * setter.
     */
    private String supportPlanPromote;
    private Double adjustPriceFactor;
    /**
     * Package-private, unlike the other fields, so classes in this package can read it without the
     * getter.
     */
    @JSONField(serialize = false)
    List<AdvOrientationItem> listNewAppTestAdvertBackUp;
    /**
     * Starts as an empty map in both constructors, so it is non-null unless a setter stores null.
     */
    @JSONField(serialize = false)
    Map<Long, AdvertFilterVO> newAppTestAdvertBackUpMap = Maps.newHashMap();
    /**
     * riskCheat is a String, not a Boolean, so readers have to compare its text rather than test
     * it as a flag.
     */
    private String riskCheat;
    /**
     * A single String rather than a collection of ids; no method here splits or parses it.
     */
    private String advertIds;
    /**
     * newAppTestType is a String, while newAppTestBeforeFee below is a primitive long, so an unset
     * type reads as null but an unset fee reads as 0.
     */
    private String newAppTestType;
    /**
     * Primitive long, 0 until set, and compared directly in equals.
     */
    private long newAppTestBeforeFee;
    /**
     * Hidden from JSON output, yet compared in equals and printed in toString.
     */
    @JSONField(serialize = false)
    private String newTradeName;
    /**
     * A List of DmpAdvertDO, hidden from JSON and compared by position in equals.
     */
    @JSONField(serialize = false)
    private List<DmpAdvertDO> dmpAdvertDOS;
    /**
     * Starts as "-1" in both constructors instead of null.
     */
    private String mainType = "-1";
    /**
     * String keys and String values, stored by reference; entries a caller adds to the passed map
     * after setAdvertTradePackageTags appear in this object's equality and output.
     */
    private Map<String, String> advertTradePackageTags;
    private String linkParagraph;

    private AdvBannedTag advBannedTag;
    private MediaList mediaWhiteList;
    private Set<String> adxExpandOrientSet;
    /**
     * priceType is separate from chargeType and priceSection; each of the three Strings has its
     * own setter and none is filled from another.
     */
    private String priceType;
    private String dmp;
    private Integer isNeedExploit;

    /**
     * Returns the stored map itself, so callers can add entries directly once a map has been set;
     * before that, it returns null.
     */
    public Map<Long, AdvertFilterVO> getNezhaFilterMap() {
        return nezhaFilterMap;
    }

    public void setNezhaFilterMap(Map<Long, AdvertFilterVO> nezhaFilterMap) {
        this.nezhaFilterMap = nezhaFilterMap;
    }

    public PromoteSource getPromoteSource() {
        return promoteSource;
    }

    public void setPromoteSource(PromoteSource promoteSource) {
        this.promoteSource = promoteSource;
    }

    /**
     * Returns the stored set, not a copy, so adding or removing elements through it changes this
     * object's hash.
     */
    public Set<AuditedAdvertAndMaterial4AdDto> getAdvertAndMaterial4AdDtoSet() {
        return advertAndMaterial4AdDtoSet;
    }

    public void setAdvertAndMaterial4AdDtoSet(Set<AuditedAdvertAndMaterial4AdDto> advertAndMaterial4AdDtoSet) {
        this.advertAndMaterial4AdDtoSet = advertAndMaterial4AdDtoSet;
    }

    /**
     * Returns the stored DTO or null; the field is hidden from JSON output but included in
     * equality.
     */
    public AdvertSelectedDto getAdvertSelectedDto() {
        return advertSelectedDto;
    }

    public void setAdvertSelectedDto(AdvertSelectedDto advertSelectedDto) {
        this.advertSelectedDto = advertSelectedDto;
    }

    public Integer getTradeAppLunchType() {
        return tradeAppLunchType;
    }

    public void setTradeAppLunchType(Integer tradeAppLunchType) {
        this.tradeAppLunchType = tradeAppLunchType;
    }

    public ConsumerRecordVO getHoursLastConsumeRecord() {
        return hoursLastConsumeRecord;
    }

    public void setHoursLastConsumeRecord(ConsumerRecordVO hoursLastConsumeRecord) {
        this.hoursLastConsumeRecord = hoursLastConsumeRecord;
    }

    /**
     * Returns null when unset, so callers using it as a multiplier must check before unboxing.
     */
    public Double getSmoothFactor() {
        return smoothFactor;
    }

    public void setSmoothFactor(Double smoothFactor) {
        this.smoothFactor = smoothFactor;
    }

    /**
     * preCtr and preCvr are boxed Doubles, so a prediction that was never made reads as null
     * rather than 0.0.
     */
    public Double getPreCtr() {
        return preCtr;
    }

    public void setPreCtr(Double preCtr) {
        this.preCtr = preCtr;
    }

    public Double getPreCvr() {
        return preCvr;
    }

    public void setPreCvr(Double preCvr) {
        this.preCvr = preCvr;
    }

    public ShieldStrategyVO getShieldStrategyVO() {
        return shieldStrategyVO;
    }

    public void setShieldStrategyVO(ShieldStrategyVO shieldStrategyVO) {
        this.shieldStrategyVO = shieldStrategyVO;
    }

    public String getRepeatResourceTag() {
        return repeatResourceTag;
    }

    public void setRepeatResourceTag(String repeatResourceTag) {
        this.repeatResourceTag = repeatResourceTag;
    }

    public Integer getNezhaLaunchStatus() {
        return nezhaLaunchStatus;
    }

    public void setNezhaLaunchStatus(Integer nezhaLaunchStatus) {
        this.nezhaLaunchStatus = nezhaLaunchStatus;
    }

    public Set<String> getShieldMaterialTags() {
        // When the field is null, a new empty HashSet is returned and not stored. Adding to that
        // returned set leaves this object unchanged, so callers that need to collect tags must
        // pass a set through the setter first. equals, hashCode, toString and fastjson output all
        // see an empty set instead of null through this getter.
        return shieldMaterialTags == null ? new HashSet<>() : shieldMaterialTags;
    }

    /**
     * Passing null is accepted and brings back the fallback, so the getter then returns a fresh
     * empty set on each call.
     */
    public void setShieldMaterialTags(Set<String> shieldMaterialTags) {
        this.shieldMaterialTags = shieldMaterialTags;
    }

    public Long getTargetPackageId() {
        return targetPackageId;
    }

    public void setTargetPackageId(Long targetPackageId) {
        this.targetPackageId = targetPackageId;
    }

    public Integer getRepeatLunchType() {
        // Never hands back a null field value. When unset, the code of
        // AdvertRepeatLunchTypeEnum.NEW_CUT is returned instead, and equals, hashCode and toString
        // all see that code.
        return Optional.ofNullable(this.repeatLunchType).orElse(AdvertRepeatLunchTypeEnum.NEW_CUT.getCode());
    }

    /**
     * Any Integer is stored without a range check. Storing null and storing the NEW_CUT code read
     * back the same through the getter, and so compare equal.
     */
    public void setRepeatLunchType(Integer repeatLunchType) {
        this.repeatLunchType = repeatLunchType;
    }

    public ConsumerRecordVO getLastOfTodayConsumeRecord() {
        return lastOfTodayConsumeRecord;
    }

    public void setLastOfTodayConsumeRecord(ConsumerRecordVO lastOfTodayConsumeRecord) {
        this.lastOfTodayConsumeRecord = lastOfTodayConsumeRecord;
    }

    public List<ConsumerRecordVO> getHoursConsumeList() {
        return hoursConsumeList;
    }

    public void setHoursConsumeList(List<ConsumerRecordVO> hoursConsumeList) {
        this.hoursConsumeList = hoursConsumeList;
    }

    public List<ConsumerInteractiveRecordDO> getRepeatTestConsumeList() {
        return repeatTestConsumeList;
    }

    public void setRepeatTestConsumeList(List<ConsumerInteractiveRecordDO> repeatTestConsumeList) {
        this.repeatTestConsumeList = repeatTestConsumeList;
    }

    public Map<Long, Integer> getAllUserTimesMap() {
        return allUserTimesMap;
    }

    public Map<String, Object> getDmpTagMap() {
        return dmpTagMap;
    }

    public void setDmpTagMap(Map<String, Object> dmpTagMap) {
        this.dmpTagMap = dmpTagMap;
    }

    public Integer getFinalLowArpu() {
        return finalLowArpu;
    }

    public void setFinalLowArpu(Integer finalLowArpu) {
        this.finalLowArpu = finalLowArpu;
    }

    public void setAllUserTimesMap(Map<Long, Integer> allUserTimesMap) {
        this.allUserTimesMap = allUserTimesMap;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public List<ConsumerInteractiveRecordDO> getTodayConsumeList() {
        return todayConsumeList;
    }

    public void setTodayConsumeList(List<ConsumerInteractiveRecordDO> todayConsumeList) {
        this.todayConsumeList = todayConsumeList;
    }

    public String getMainType() {
        return mainType;
    }

    public void setMainType(String mainType) {
        // Overwrites the "-1" start value. Passing null makes getMainType return null.
        this.mainType = mainType;
    }

    public long getNewAppTestBeforeFee() {
        return newAppTestBeforeFee;
    }

    /**
     * Primitive, so there is no way to mark the value as unset. 0 serves as both unset and zero
     * fee.
     */
    public void setNewAppTestBeforeFee(long newAppTestBeforeFee) {
        this.newAppTestBeforeFee = newAppTestBeforeFee;
    }

    public Double getArpuValue() {
        return arpuValue;
    }

    public void setArpuValue(Double arpuValue) {
        this.arpuValue = arpuValue;
    }

    /**
     * Returns the live map. It starts empty rather than null, so callers can put into it without a
     * check unless a setter stored null.
     */
    public Map<Long, AdvertFilterVO> getNewAppTestAdvertBackUpMap() {
        return newAppTestAdvertBackUpMap;
    }

    /**
     * Replaces the empty map given by the field initialiser. Passing null makes the getter return
     * null from then on.
     */
    public void setNewAppTestAdvertBackUpMap(Map<Long, AdvertFilterVO> newAppTestAdvertBackUpMap) {
        this.newAppTestAdvertBackUpMap = newAppTestAdvertBackUpMap;
    }

    public Long getSupporPlanId() {
        return supporPlanId;
    }

    public void setSupporPlanId(Long supporPlanId) {
        this.supporPlanId = supporPlanId;
    }

    public Integer getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(Integer supportStatus) {
        this.supportStatus = supportStatus;
    }

    public Integer getSupportWeightStatus() {
        return supportWeightStatus;
    }

    public void setSupportWeightStatus(Integer supportWeightStatus) {
        this.supportWeightStatus = supportWeightStatus;
    }

    public Double getSupportWeight() {
        return supportWeight;
    }

    public void setSupportWeight(Double supportWeight) {
        this.supportWeight = supportWeight;
    }

    /**
     * Starts null after both constructors, unlike newAppTestAdvertBackUpMap, which starts empty,
     * so readers need a null check for this list but usually not for that map.
     */
    public List<AdvOrientationItem> getListNewAppTestAdvertBackUp() {
        return listNewAppTestAdvertBackUp;
    }

    public void setListNewAppTestAdvertBackUp(List<AdvOrientationItem> listNewAppTestAdvertBackUp) {
        this.listNewAppTestAdvertBackUp = listNewAppTestAdvertBackUp;
    }

    public String getNewTradeName() {
        return newTradeName;
    }

    public void setNewTradeName(String newTradeName) {
        this.newTradeName = newTradeName;
    }

    public String getNewAppTestType() {
        return newAppTestType;
    }

    public void setNewAppTestType(String newAppTestType) {
        this.newAppTestType = newAppTestType;
    }

    public String getLinkParagraph() {
        return linkParagraph;
    }

    public void setLinkParagraph(String linkParagraph) {
        this.linkParagraph = linkParagraph;
    }

    public String getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(String advertIds) {
        this.advertIds = advertIds;
    }

    public String getRiskCheat() {
        return riskCheat;
    }

    public void setRiskCheat(String riskCheat) {
        this.riskCheat = riskCheat;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPriceSection() {
        return priceSection;
    }

    public void setPriceSection(String priceSection) {
        this.priceSection = priceSection;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Returns null after either constructor until setActivitySceneType runs.
     */
    public Set<String> getActivitySceneType() {
        return activitySceneType;
    }

    public void setActivitySceneType(Set<String> activitySceneType) {
        this.activitySceneType = activitySceneType;
    }

    /**
     * Leaves advertListMap, logExtMap, time and userTfFilter null. Only mainType ("-1") and
     * newAppTestAdvertBackUpMap (empty map) get values, from their field initialisers. Code
     * writing into logExtMap after this constructor needs a map set first; addFilterId copes on
     * its own.
     */
    public FilterResult() {
    }

    /**
     * req must not be null, since every line reads from it. cityId is passed in separately, not
     * taken from req. Only the fields assigned below are copied; deviceId, model, phoneBrand,
     * putIndex, priceSection and the result fields stay null until their setters run.
     */
    public FilterResult(ObtainAdvertReq req, String cityId) {
        // Each value is stored as the request returns it, with no null checks here, so missing
        // request data shows up later as null fields rather than failing at construction.
        this.consumerId = req.getConsumerId();
        this.appId = req.getAppId();
        this.orderId = req.getOrderId();
        this.ip = req.getIp();
        this.cityId = cityId;
        this.activityId = req.getActivityId();
        this.userAgent = req.getUserAgent();
        this.slotId = req.getSlotId();
        // Each request gets its own maps. This way addFilterId and log extensions never share
        // state between requests, and logExtMap can be written to without a null check after this
        // constructor.
        this.advertListMap = Maps.newHashMap();
        this.logExtMap = Maps.newHashMap();
        // activityType is filled from the request's activitySceneType. The activitySceneType field
        // of this class is a Set<String> and is not set here.
        this.activityType = req.getActivitySceneType();
        this.activityUseType = req.getActivityUseType();
        this.talrevexActivityId = req.getTalrevexActivityId();
        this.talrevexActivityType = req.getTalrevexActivityType();
        this.ua = req.getUa();
        // A new SimpleDateFormat is made on each call because one instance must not be shared
        // between threads. The text has second precision and uses the JVM default time zone.
        this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Starts as "1" for results built from a request. The no-argument constructor leaves it
        // null, so readers must handle both.
        this.userTfFilter = "1";
    }

    public Long getPutIndex() {
        return putIndex;
    }

    public void setPutIndex(Long putIndex) {
        this.putIndex = putIndex;
    }

    public Long getAdvertOrderId() {
        return advertOrderId;
    }

    public void setAdvertOrderId(Long advertOrderId) {
        this.advertOrderId = advertOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getFee() {
        return fee;
    }

    /**
     * Accepts null, which equals and hashCode treat as a value distinct from 0L.
     */
    public void setFee(Long fee) {
        this.fee = fee;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getSuccessId() {
        return successId;
    }

    public void setSuccessId(Long successId) {
        this.successId = successId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public int getType() {
        return type;
    }

    /**
     * Primitive overload. Use this one when the value is known to be present.
     */
    public void setType(int type) {
        // Example: setType(3) stores 3 through this overload, while setType(Integer.valueOf(3))
        // picks the Integer overload and unboxes to the same 3.
        this.type = type;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Integer getActivityUseType() {
        return activityUseType;
    }

    public void setActivityUseType(Integer activityUseType) {
        this.activityUseType = activityUseType;
    }

    public Integer getTalrevexActivityType() {
        return talrevexActivityType;
    }

    public void setTalrevexActivityType(Integer talrevexActivityType) {
        this.talrevexActivityType = talrevexActivityType;
    }

    public Long getTalrevexActivityId() {
        return talrevexActivityId;
    }

    public void setTalrevexActivityId(Long talrevexActivityId) {
        this.talrevexActivityId = talrevexActivityId;
    }

    /**
     * Returns the stored map, not a copy, so entries put into it are seen by equals, hashCode and
     * toString.
     */
    public Map<String, Object> getLogExtMap() {
        return logExtMap;
    }

    public void setLogExtMap(Map<String, Object> logExtMap) {
        this.logExtMap = logExtMap;
    }

    public Integer getValidCnt() {
        return validCnt;
    }

    public void setValidCnt(Integer validCnt) {
        this.validCnt = validCnt;
    }

    public Integer getAppUseableCnt() {
        return appUseableCnt;
    }

    public void setAppUseableCnt(Integer appUseableCnt) {
        this.appUseableCnt = appUseableCnt;
    }

    public Integer getAfterFilterCnt() {
        return afterFilterCnt;
    }

    public void setAfterFilterCnt(Integer afterFilterCnt) {
        this.afterFilterCnt = afterFilterCnt;
    }

    public Integer getAfterActCnt() {
        return afterActCnt;
    }

    public void setAfterActCnt(Integer afterActCnt) {
        this.afterActCnt = afterActCnt;
    }

    public Integer getAfterAppCnt() {
        return afterAppCnt;
    }

    public void setAfterAppCnt(Integer afterAppCnt) {
        this.afterAppCnt = afterAppCnt;
    }

    public Integer getSendEngineCnt() {
        return sendEngineCnt;
    }

    public void setSendEngineCnt(Integer sendEngineCnt) {
        this.sendEngineCnt = sendEngineCnt;
    }

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public String getTime() {
        return time;
    }

    /**
     * Overwrites the creation timestamp. Any String is accepted, with no check that it matches the
     * pattern the request constructor uses.
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Overload taking a boxed Integer. It unboxes into the primitive field, so passing null throws
     * NullPointerException. A call written with a literal null picks this overload, because int
     * cannot take null.
     */
    public void setType(Integer type){
        // Example: setType(Integer.valueOf(7)) stores 7, while setType((Integer) null) throws
        // before the assignment, so type keeps its earlier value.
        this.type  = type;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    /**
     * Returns the live map, not a copy. Changes made through it show up in equals, hashCode and
     * toString of this object.
     */
    public Map<String, Map<String, List<Object>>> getAdvertListMap() {
        return advertListMap;
    }

    /**
     * Replacing the map drops everything addFilterId recorded so far. Passing null is allowed; the
     * next addFilterId then starts a new map.
     */
    public void setAdvertListMap(Map<String, Map<String, List<Object>>> advertListMap) {
        this.advertListMap = advertListMap;
    }

    /**
     * Records that an advert or an orientation package was dropped under the given error code. The
     * entry lands under FLAG_ADVERTS only when advertId is given and orientationId is null, and
     * under FLAG_PLANS only when orientationId is given and advertId is null. Ids are appended,
     * not merged, so recording the same id twice under the same code lists it twice. Example:
     * addFilterId("E1", null, 7L) then addFilterId("E1", null, 9L) leaves the advert branch as
     * {"E1": [7, 9]}.
     */
    public void addFilterId(String errorCode, Object orientationId, Long advertId) {
        // After the no-argument constructor the map is still null. A fresh map is built here and
        // stored through the setter at the end, so the first call also creates advertListMap.
        Map<String, Map<String, List<Object>>> filterIds = this.getAdvertListMap();
        if (filterIds == null) {
            filterIds = Maps.newHashMap();
        }
        // These starting values are what gets used when neither branch below matches, that is,
        // when both ids are null or both are given. In that case a null id is appended under the
        // flag's starting value rather than under FLAG_ADVERTS or FLAG_PLANS.
        String flag = "";
        Object errorId = null;
        // orientationId is typed Object and stored unchanged. The FLAG_PLANS lists therefore hold
        // whatever id type the caller passes, while the FLAG_ADVERTS lists hold Longs.
        if (orientationId == null && advertId != null) {
            // FLAG_ADVERTS and FLAG_PLANS are inherited from FilterResultTypes; they are the only
            // two outer keys these branches choose.
            flag = FLAG_ADVERTS;
            errorId = advertId;
        } else if (orientationId != null && advertId == null) {
            flag = FLAG_PLANS;
            errorId = orientationId;
        }

        // Inner map and list are created on first use for a flag or code. The put calls below
        // store new containers; for existing ones they store the same instance again. These are
        // plain HashMaps and ArrayLists, so two threads calling this on one instance at the same
        // time can lose entries.
        Map<String, List<Object>> advertMap = filterIds.get(flag);
        // Example: a first call addFilterId("E1", 5, null) finds no FLAG_PLANS entry, builds an
        // inner map and then an empty list for "E1", appends 5, and leaves {FLAG_PLANS: {"E1":
        // [5]}}.
        if (advertMap == null) {
            advertMap = Maps.newHashMap();
        }
        // errorCode is used as a HashMap key without any check, so a null code is accepted and
        // files the id under the null key.
        List<Object> adverts = advertMap.get(errorCode);
        if (adverts == null) {
            adverts = Lists.newArrayList();
        }
        // The list keeps recording order. Callers that read it get ids in the order the filters
        // ran.
        adverts.add(errorId);
        advertMap.put(errorCode, adverts);
        filterIds.put(flag, advertMap);
        this.setAdvertListMap(filterIds);
    }

    public Map<Long, Integer> getLimitAdvertTodayMap() {
        return limitAdvertTodayMap;
    }

    public void setLimitAdvertTodayMap(Map<Long, Integer> limitAdvertTodayMap) {
        this.limitAdvertTodayMap = limitAdvertTodayMap;
    }

    public List<Long> getMultipleExposureIds() {
        return multipleExposureIds;
    }

    public void setMultipleExposureIds(List<Long> multipleExposureIds) {
        this.multipleExposureIds = multipleExposureIds;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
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

    public String getDynamicMaterial() {
        return dynamicMaterial;
    }

    public void setDynamicMaterial(String dynamicMaterial) {
        this.dynamicMaterial = dynamicMaterial;
    }

    public List<DmpAdvertDO> getDmpAdvertDOS() {
        return dmpAdvertDOS;
    }

    public void setDmpAdvertDOS(List<DmpAdvertDO> dmpAdvertDOS) {
        this.dmpAdvertDOS = dmpAdvertDOS;
    }

    public Map<String, String> getAdvertTradePackageTags() {
        return advertTradePackageTags;
    }

    public void setAdvertTradePackageTags(Map<String, String> advertTradePackageTags) {
        this.advertTradePackageTags = advertTradePackageTags;
    }

    public Double getAdjustPriceFactor() {
        return adjustPriceFactor;
    }

    public void setAdjustPriceFactor(Double adjustPriceFactor) {
        this.adjustPriceFactor = adjustPriceFactor;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public List<RecommendOrient> getRecomAdIds() {
        return recomAdIds;
    }

    public void setRecomAdIds(List<RecommendOrient> recomAdIds) {
        this.recomAdIds = recomAdIds;
    }

    public List<RecommendOrient> getRecomFreeAdIds() {
        return recomFreeAdIds;
    }

    public void setRecomFreeAdIds(List<RecommendOrient> recomFreeAdIds) {
        this.recomFreeAdIds = recomFreeAdIds;
    }

    public AppTagQueryTime getAppTagQueryTime() {
        return appTagQueryTime;
    }

    public void setAppTagQueryTime(AppTagQueryTime appTagQueryTime) {
        this.appTagQueryTime = appTagQueryTime;
    }

    public SlotTagQueryTime getSlotTagQueryTime() {
        return slotTagQueryTime;
    }

    public void setSlotTagQueryTime(SlotTagQueryTime slotTagQueryTime) {
        this.slotTagQueryTime = slotTagQueryTime;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public ActivityAdvert4MonitorDto getActivityAdvert4MonitorDto() {
        return activityAdvert4MonitorDto;
    }

    public void setActivityAdvert4MonitorDto(ActivityAdvert4MonitorDto activityAdvert4MonitorDto) {
        this.activityAdvert4MonitorDto = activityAdvert4MonitorDto;
    }

    public String getActivityAdvert4MonitorReq() {
        return activityAdvert4MonitorReq;
    }

    public void setActivityAdvert4MonitorReq(String activityAdvert4MonitorReq) {
        this.activityAdvert4MonitorReq = activityAdvert4MonitorReq;
    }

    /**
     * Reads the same field as getIsRepeatExposureLuckyConsumer. equals, hashCode and toString use
     * the other getter, so both must keep returning the field.
     */
    public Boolean getRepeatExposureLuckyConsumer() {
        return isRepeatExposureLuckyConsumer;
    }

    /**
     * Writes the same field as setIsRepeatExposureLuckyConsumer. Either setter may be used.
     */
    public void setRepeatExposureLuckyConsumer(Boolean repeatExposureLuckyConsumer) {
        isRepeatExposureLuckyConsumer = repeatExposureLuckyConsumer;
    }

    public Set<Long> getRepeatExposureADList() {
        return repeatExposureADList;
    }

    public void setRepeatExposureADList(Set<Long> repeatExposureADList) {
        this.repeatExposureADList = repeatExposureADList;
    }

    public Long getRandomServiceTag() {
        return randomServiceTag;
    }

    public void setRandomServiceTag(Long randomServiceTag) {
        this.randomServiceTag = randomServiceTag;
    }

    public Set<Long> getTestMaterialAdvertIdSet() {
        return testMaterialAdvertIdSet;
    }

    public void setTestMaterialAdvertIdSet(Set<Long> testMaterialAdvertIdSet) {
        this.testMaterialAdvertIdSet = testMaterialAdvertIdSet;
    }

    public Boolean getRsHitCut() {
        return rsHitCut;
    }

    public void setRsHitCut(Boolean rsHitCut) {
        this.rsHitCut = rsHitCut;
    }
    
    public Boolean getRsFilted() {
        return rsFilted;
    }

    public void setRsFilted(Boolean rsFilted) {
        this.rsFilted = rsFilted;
    }
    
    public Boolean getRsFiltFree() {
        return rsFiltFree;
    }

    public void setRsFiltFree(Boolean rsFiltFree) {
        this.rsFiltFree = rsFiltFree;
    }

    public String getUserTfFilter() {
        return userTfFilter;
    }

    public void setUserTfFilter(String userTfFilter) {
        this.userTfFilter = userTfFilter;
    }

    /**
     * Same field as getIsWsf. equals, hashCode and toString go through getIsWsf.
     */
    public Boolean getWsf() {
        return isWsf;
    }

    /**
     * Same field as setIsWsf.
     */
    public void setWsf(Boolean wsf) {
        isWsf = wsf;
    }

    public Long getDspId() {
        return dspId;
    }

    public void setDspId(Long dspId) {
        this.dspId = dspId;
    }

    public List<JSONObject> getDspFilterList() {
        return dspFilterList;
    }

    public void setDspFilterList(List<JSONObject> dspFilterList) {
        this.dspFilterList = dspFilterList;
    }

    /**
     * Same field as getIsDSp. equals, hashCode and toString go through getIsDSp.
     */
    public Boolean getDSp() {
        return isDSp;
    }

    /**
     * Same field as setIsDSp.
     */
    public void setDSp(Boolean DSp) {
        isDSp = DSp;
    }

    public Map<String, Integer> getAllUserAdxMap() {
        return allUserAdxMap;
    }

    public void setAllUserAdxMap(Map<String, Integer> allUserAdxMap) {
        this.allUserAdxMap = allUserAdxMap;
    }

    public String getGeoRegion() {
        return geoRegion;
    }

    public void setGeoRegion(String geoRegion) {
        this.geoRegion = geoRegion;
    }

    public String getDmpRegion() {
        return dmpRegion;
    }

    public void setDmpRegion(String dmpRegion) {
        this.dmpRegion = dmpRegion;
    }

    public String getRegionUseDmpOrGeo() {
        return regionUseDmpOrGeo;
    }

    public void setRegionUseDmpOrGeo(String regionUseDmpOrGeo) {
        this.regionUseDmpOrGeo = regionUseDmpOrGeo;
    }

    public String getRepeatTestGroup() {
        return repeatTestGroup;
    }

    public void setRepeatTestGroup(String repeatTestGroup) {
        this.repeatTestGroup = repeatTestGroup;
    }

    public Integer getRepeatTestGroupInterval() {
        return repeatTestGroupInterval;
    }

    public void setRepeatTestGroupInterval(Integer repeatTestGroupInterval) {
        this.repeatTestGroupInterval = repeatTestGroupInterval;
    }

    public AdvertFilterKeywordDO getAdvertFilterKeywordDO() {
        return advertFilterKeywordDO;
    }

    public void setAdvertFilterKeywordDO(AdvertFilterKeywordDO advertFilterKeywordDO) {
        this.advertFilterKeywordDO = advertFilterKeywordDO;
    }

    public Map<String, MaterialTestPlanDO> getMaterialTestPlanDOMap() {
        return materialTestPlanDOMap;
    }

    public void setMaterialTestPlanDOMap(Map<String, MaterialTestPlanDO> materialTestPlanDOMap) {
        this.materialTestPlanDOMap = materialTestPlanDOMap;
    }

    public String getSupportPlanPromote() {
        return supportPlanPromote;
    }

    public void setSupportPlanPromote(String supportPlanPromote) {
        this.supportPlanPromote = supportPlanPromote;
    }

    @Override
    public boolean equals(final Object o) {
        // Compares every field, including those hidden from JSON and request-time values such as
        // time, ip and userAgent. Values are read through the getters, so getters that substitute
        // defaults decide what counts as equal. Any field added to the class must be added here,
        // in hashCode in the same way, and in toString, or equal objects may hash differently.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(o instanceof FilterResult)) return false;
        final FilterResult other = (FilterResult) o;
        // canEqual keeps the check symmetric. A subclass that overrides canEqual can refuse
        // equality with a plain FilterResult even when this side would accept it.
        if (!other.canEqual((Object) this)) return false;
        // The result also depends on FilterResultTypes.equals. A change there changes equality
        // here, and hashCode mirrors it with super.hashCode().
        if (!super.equals(o)) return false;
        // Each block that reads into an Object follows one pattern: read the value through the
        // getter on both sides, treat two nulls as a match and exactly one null as a mismatch,
        // otherwise call the value's equals. The first mismatch returns false.
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$consumerId = this.getConsumerId();
        final Object other$consumerId = other.getConsumerId();
        if (this$consumerId == null ? other$consumerId != null : !this$consumerId.equals(other$consumerId))
            return false;
        final Object this$putIndex = this.getPutIndex();
        final Object other$putIndex = other.getPutIndex();
        if (this$putIndex == null ? other$putIndex != null : !this$putIndex.equals(other$putIndex)) return false;
        final Object this$priceSection = this.getPriceSection();
        final Object other$priceSection = other.getPriceSection();
        if (this$priceSection == null ? other$priceSection != null : !this$priceSection.equals(other$priceSection))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$ip = this.getIp();
        final Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        if (this$activityId == null ? other$activityId != null : !this$activityId.equals(other$activityId))
            return false;
        final Object this$userAgent = this.getUserAgent();
        final Object other$userAgent = other.getUserAgent();
        if (this$userAgent == null ? other$userAgent != null : !this$userAgent.equals(other$userAgent)) return false;
        final Object this$ua = this.getUa();
        final Object other$ua = other.getUa();
        if (this$ua == null ? other$ua != null : !this$ua.equals(other$ua)) return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$slotId = this.getSlotId();
        final Object other$slotId = other.getSlotId();
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) return false;
        final Object this$activityType = this.getActivityType();
        final Object other$activityType = other.getActivityType();
        if (this$activityType == null ? other$activityType != null : !this$activityType.equals(other$activityType))
            return false;
        final Object this$activityUseType = this.getActivityUseType();
        final Object other$activityUseType = other.getActivityUseType();
        if (this$activityUseType == null ? other$activityUseType != null : !this$activityUseType.equals(other$activityUseType))
            return false;
        final Object this$talrevexActivityType = this.getTalrevexActivityType();
        final Object other$talrevexActivityType = other.getTalrevexActivityType();
        if (this$talrevexActivityType == null ? other$talrevexActivityType != null : !this$talrevexActivityType.equals(other$talrevexActivityType))
            return false;
        final Object this$talrevexActivityId = this.getTalrevexActivityId();
        final Object other$talrevexActivityId = other.getTalrevexActivityId();
        if (this$talrevexActivityId == null ? other$talrevexActivityId != null : !this$talrevexActivityId.equals(other$talrevexActivityId))
            return false;
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final Object this$phoneBrand = this.getPhoneBrand();
        final Object other$phoneBrand = other.getPhoneBrand();
        if (this$phoneBrand == null ? other$phoneBrand != null : !this$phoneBrand.equals(other$phoneBrand))
            return false;
        final Object this$phoneModelNum = this.getPhoneModelNum();
        final Object other$phoneModelNum = other.getPhoneModelNum();
        if (this$phoneModelNum == null ? other$phoneModelNum != null : !this$phoneModelNum.equals(other$phoneModelNum))
            return false;
        // A result from the request constructor holds an empty map here while one from the
        // no-argument constructor holds null, so those two never match, even when nothing was
        // logged.
        final Object this$logExtMap = this.getLogExtMap();
        final Object other$logExtMap = other.getLogExtMap();
        if (this$logExtMap == null ? other$logExtMap != null : !this$logExtMap.equals(other$logExtMap)) return false;
        final Object this$validCnt = this.getValidCnt();
        final Object other$validCnt = other.getValidCnt();
        if (this$validCnt == null ? other$validCnt != null : !this$validCnt.equals(other$validCnt)) return false;
        final Object this$appUseableCnt = this.getAppUseableCnt();
        final Object other$appUseableCnt = other.getAppUseableCnt();
        if (this$appUseableCnt == null ? other$appUseableCnt != null : !this$appUseableCnt.equals(other$appUseableCnt))
            return false;
        final Object this$afterFilterCnt = this.getAfterFilterCnt();
        final Object other$afterFilterCnt = other.getAfterFilterCnt();
        if (this$afterFilterCnt == null ? other$afterFilterCnt != null : !this$afterFilterCnt.equals(other$afterFilterCnt))
            return false;
        final Object this$afterActCnt = this.getAfterActCnt();
        final Object other$afterActCnt = other.getAfterActCnt();
        if (this$afterActCnt == null ? other$afterActCnt != null : !this$afterActCnt.equals(other$afterActCnt))
            return false;
        final Object this$afterAppCnt = this.getAfterAppCnt();
        final Object other$afterAppCnt = other.getAfterAppCnt();
        if (this$afterAppCnt == null ? other$afterAppCnt != null : !this$afterAppCnt.equals(other$afterAppCnt))
            return false;
        final Object this$sendEngineCnt = this.getSendEngineCnt();
        final Object other$sendEngineCnt = other.getSendEngineCnt();
        if (this$sendEngineCnt == null ? other$sendEngineCnt != null : !this$sendEngineCnt.equals(other$sendEngineCnt))
            return false;
        final Object this$resultCode = this.getResultCode();
        final Object other$resultCode = other.getResultCode();
        if (this$resultCode == null ? other$resultCode != null : !this$resultCode.equals(other$resultCode))
            return false;
        // Primitive int compared directly. A result that never had its type set holds 0.
        if (this.getType() != other.getType()) return false;
        final Object this$successId = this.getSuccessId();
        final Object other$successId = other.getSuccessId();
        if (this$successId == null ? other$successId != null : !this$successId.equals(other$successId)) return false;
        final Object this$planId = this.getPlanId();
        final Object other$planId = other.getPlanId();
        if (this$planId == null ? other$planId != null : !this$planId.equals(other$planId)) return false;
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) return false;
        final Object this$advertOrderId = this.getAdvertOrderId();
        final Object other$advertOrderId = other.getAdvertOrderId();
        if (this$advertOrderId == null ? other$advertOrderId != null : !this$advertOrderId.equals(other$advertOrderId))
            return false;
        final Object this$targetPackageId = this.getTargetPackageId();
        final Object other$targetPackageId = other.getTargetPackageId();
        if (this$targetPackageId == null ? other$targetPackageId != null : !this$targetPackageId.equals(other$targetPackageId))
            return false;
        final Object this$fee = this.getFee();
        final Object other$fee = other.getFee();
        if (this$fee == null ? other$fee != null : !this$fee.equals(other$fee)) return false;
        final Object this$chargeType = this.getChargeType();
        final Object other$chargeType = other.getChargeType();
        if (this$chargeType == null ? other$chargeType != null : !this$chargeType.equals(other$chargeType))
            return false;
        // time is set to the current second by the request constructor. Two results built from the
        // same request in different seconds are therefore not equal.
        final Object this$time = this.getTime();
        final Object other$time = other.getTime();
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        final Object this$strategyType = this.getStrategyType();
        final Object other$strategyType = other.getStrategyType();
        if (this$strategyType == null ? other$strategyType != null : !this$strategyType.equals(other$strategyType))
            return false;
        final Object this$preCtr = this.getPreCtr();
        final Object other$preCtr = other.getPreCtr();
        // Double.equals treats NaN as equal to NaN, and 0.0 as different from -0.0. This differs
        // from comparing the primitive values with ==.
        if (this$preCtr == null ? other$preCtr != null : !this$preCtr.equals(other$preCtr)) return false;
        final Object this$preCvr = this.getPreCvr();
        final Object other$preCvr = other.getPreCvr();
        if (this$preCvr == null ? other$preCvr != null : !this$preCvr.equals(other$preCvr)) return false;
        final Object this$arpuValue = this.getArpuValue();
        final Object other$arpuValue = other.getArpuValue();
        if (this$arpuValue == null ? other$arpuValue != null : !this$arpuValue.equals(other$arpuValue)) return false;
        final Object this$finalLowArpu = this.getFinalLowArpu();
        final Object other$finalLowArpu = other.getFinalLowArpu();
        if (this$finalLowArpu == null ? other$finalLowArpu != null : !this$finalLowArpu.equals(other$finalLowArpu))
            return false;
        // Map equality ignores the order of keys, but the innermost lists compare by position:
        // recording advert 7 then 9 under one code does not match recording 9 then 7. An empty map
        // from the request constructor also does not match a null one.
        final Object this$advertListMap = this.getAdvertListMap();
        final Object other$advertListMap = other.getAdvertListMap();
        if (this$advertListMap == null ? other$advertListMap != null : !this$advertListMap.equals(other$advertListMap))
            return false;
        // Values are typed Object, so equality here depends on the equals of whatever the values
        // are.
        final Object this$dmpTagMap = this.getDmpTagMap();
        final Object other$dmpTagMap = other.getDmpTagMap();
        if (this$dmpTagMap == null ? other$dmpTagMap != null : !this$dmpTagMap.equals(other$dmpTagMap)) return false;
        final Object this$recomAdIds = this.getRecomAdIds();
        final Object other$recomAdIds = other.getRecomAdIds();
        if (this$recomAdIds == null ? other$recomAdIds != null : !this$recomAdIds.equals(other$recomAdIds))
            return false;
        final Object this$recomFreeAdIds = this.getRecomFreeAdIds();
        final Object other$recomFreeAdIds = other.getRecomFreeAdIds();
        if (this$recomFreeAdIds == null ? other$recomFreeAdIds != null : !this$recomFreeAdIds.equals(other$recomFreeAdIds))
            return false;
        // Read through the getter, so a null set and an empty set compare equal here.
        final Object this$shieldMaterialTags = this.getShieldMaterialTags();
        final Object other$shieldMaterialTags = other.getShieldMaterialTags();
        if (this$shieldMaterialTags == null ? other$shieldMaterialTags != null : !this$shieldMaterialTags.equals(other$shieldMaterialTags))
            return false;
        final Object this$materialId = this.getMaterialId();
        final Object other$materialId = other.getMaterialId();
        if (this$materialId == null ? other$materialId != null : !this$materialId.equals(other$materialId))
            return false;
        final Object this$geoRegion = this.getGeoRegion();
        final Object other$geoRegion = other.getGeoRegion();
        if (this$geoRegion == null ? other$geoRegion != null : !this$geoRegion.equals(other$geoRegion)) return false;
        final Object this$dmpRegion = this.getDmpRegion();
        final Object other$dmpRegion = other.getDmpRegion();
        if (this$dmpRegion == null ? other$dmpRegion != null : !this$dmpRegion.equals(other$dmpRegion)) return false;
        final Object this$regionUseDmpOrGeo = this.getRegionUseDmpOrGeo();
        final Object other$regionUseDmpOrGeo = other.getRegionUseDmpOrGeo();
        if (this$regionUseDmpOrGeo == null ? other$regionUseDmpOrGeo != null : !this$regionUseDmpOrGeo.equals(other$regionUseDmpOrGeo))
            return false;
        // Relies on AdvertFilterKeywordDO's own equals; if that type keeps Object.equals, only the
        // same instance matches.
        final Object this$advertFilterKeywordDO = this.getAdvertFilterKeywordDO();
        final Object other$advertFilterKeywordDO = other.getAdvertFilterKeywordDO();
        if (this$advertFilterKeywordDO == null ? other$advertFilterKeywordDO != null : !this$advertFilterKeywordDO.equals(other$advertFilterKeywordDO))
            return false;
        final Object this$limitAdvertTodayMap = this.getLimitAdvertTodayMap();
        final Object other$limitAdvertTodayMap = other.getLimitAdvertTodayMap();
        if (this$limitAdvertTodayMap == null ? other$limitAdvertTodayMap != null : !this$limitAdvertTodayMap.equals(other$limitAdvertTodayMap))
            return false;
        final Object this$allUserTimesMap = this.getAllUserTimesMap();
        final Object other$allUserTimesMap = other.getAllUserTimesMap();
        if (this$allUserTimesMap == null ? other$allUserTimesMap != null : !this$allUserTimesMap.equals(other$allUserTimesMap))
            return false;
        final Object this$allUserAdxMap = this.getAllUserAdxMap();
        final Object other$allUserAdxMap = other.getAllUserAdxMap();
        if (this$allUserAdxMap == null ? other$allUserAdxMap != null : !this$allUserAdxMap.equals(other$allUserAdxMap))
            return false;
        // List equality calls the elements' equals in order, so the consumption records need a
        // content-based equals for two separately loaded lists to match.
        final Object this$todayConsumeList = this.getTodayConsumeList();
        final Object other$todayConsumeList = other.getTodayConsumeList();
        if (this$todayConsumeList == null ? other$todayConsumeList != null : !this$todayConsumeList.equals(other$todayConsumeList))
            return false;
        final Object this$hoursConsumeList = this.getHoursConsumeList();
        final Object other$hoursConsumeList = other.getHoursConsumeList();
        if (this$hoursConsumeList == null ? other$hoursConsumeList != null : !this$hoursConsumeList.equals(other$hoursConsumeList))
            return false;
        final Object this$repeatTestConsumeList = this.getRepeatTestConsumeList();
        final Object other$repeatTestConsumeList = other.getRepeatTestConsumeList();
        if (this$repeatTestConsumeList == null ? other$repeatTestConsumeList != null : !this$repeatTestConsumeList.equals(other$repeatTestConsumeList))
            return false;
        final Object this$lastOfTodayConsumeRecord = this.getLastOfTodayConsumeRecord();
        final Object other$lastOfTodayConsumeRecord = other.getLastOfTodayConsumeRecord();
        if (this$lastOfTodayConsumeRecord == null ? other$lastOfTodayConsumeRecord != null : !this$lastOfTodayConsumeRecord.equals(other$lastOfTodayConsumeRecord))
            return false;
        final Object this$hoursLastConsumeRecord = this.getHoursLastConsumeRecord();
        final Object other$hoursLastConsumeRecord = other.getHoursLastConsumeRecord();
        if (this$hoursLastConsumeRecord == null ? other$hoursLastConsumeRecord != null : !this$hoursLastConsumeRecord.equals(other$hoursLastConsumeRecord))
            return false;
        final Object this$multipleExposureIds = this.getMultipleExposureIds();
        final Object other$multipleExposureIds = other.getMultipleExposureIds();
        if (this$multipleExposureIds == null ? other$multipleExposureIds != null : !this$multipleExposureIds.equals(other$multipleExposureIds))
            return false;
        final Object this$appTagQueryTime = this.getAppTagQueryTime();
        final Object other$appTagQueryTime = other.getAppTagQueryTime();
        if (this$appTagQueryTime == null ? other$appTagQueryTime != null : !this$appTagQueryTime.equals(other$appTagQueryTime))
            return false;
        final Object this$slotTagQueryTime = this.getSlotTagQueryTime();
        final Object other$slotTagQueryTime = other.getSlotTagQueryTime();
        if (this$slotTagQueryTime == null ? other$slotTagQueryTime != null : !this$slotTagQueryTime.equals(other$slotTagQueryTime))
            return false;
        final Object this$shieldStrategyVO = this.getShieldStrategyVO();
        final Object other$shieldStrategyVO = other.getShieldStrategyVO();
        if (this$shieldStrategyVO == null ? other$shieldStrategyVO != null : !this$shieldStrategyVO.equals(other$shieldStrategyVO))
            return false;
        final Object this$advertSelectedDto = this.getAdvertSelectedDto();
        final Object other$advertSelectedDto = other.getAdvertSelectedDto();
        if (this$advertSelectedDto == null ? other$advertSelectedDto != null : !this$advertSelectedDto.equals(other$advertSelectedDto))
            return false;
        final Object this$activityAdvert4MonitorDto = this.getActivityAdvert4MonitorDto();
        final Object other$activityAdvert4MonitorDto = other.getActivityAdvert4MonitorDto();
        if (this$activityAdvert4MonitorDto == null ? other$activityAdvert4MonitorDto != null : !this$activityAdvert4MonitorDto.equals(other$activityAdvert4MonitorDto))
            return false;
        final Object this$activityAdvert4MonitorReq = this.getActivityAdvert4MonitorReq();
        final Object other$activityAdvert4MonitorReq = other.getActivityAdvert4MonitorReq();
        if (this$activityAdvert4MonitorReq == null ? other$activityAdvert4MonitorReq != null : !this$activityAdvert4MonitorReq.equals(other$activityAdvert4MonitorReq))
            return false;
        // Set equality ignores order and uses the elements' equals and hashCode, so an element
        // changed after it was added can break the match.
        final Object this$advertAndMaterial4AdDtoSet = this.getAdvertAndMaterial4AdDtoSet();
        final Object other$advertAndMaterial4AdDtoSet = other.getAdvertAndMaterial4AdDtoSet();
        if (this$advertAndMaterial4AdDtoSet == null ? other$advertAndMaterial4AdDtoSet != null : !this$advertAndMaterial4AdDtoSet.equals(other$advertAndMaterial4AdDtoSet))
            return false;
        final Object this$validAdvertMaterialSet = this.getValidAdvertMaterialSet();
        final Object other$validAdvertMaterialSet = other.getValidAdvertMaterialSet();
        if (this$validAdvertMaterialSet == null ? other$validAdvertMaterialSet != null : !this$validAdvertMaterialSet.equals(other$validAdvertMaterialSet))
            return false;
        final Object this$packageType = this.getPackageType();
        final Object other$packageType = other.getPackageType();
        if (this$packageType == null ? other$packageType != null : !this$packageType.equals(other$packageType))
            return false;
        final Object this$nezhaLaunchStatus = this.getNezhaLaunchStatus();
        final Object other$nezhaLaunchStatus = other.getNezhaLaunchStatus();
        if (this$nezhaLaunchStatus == null ? other$nezhaLaunchStatus != null : !this$nezhaLaunchStatus.equals(other$nezhaLaunchStatus))
            return false;
        final Object this$activitySceneType = this.getActivitySceneType();
        final Object other$activitySceneType = other.getActivitySceneType();
        if (this$activitySceneType == null ? other$activitySceneType != null : !this$activitySceneType.equals(other$activitySceneType))
            return false;
        final Object this$supporPlanId = this.getSupporPlanId();
        final Object other$supporPlanId = other.getSupporPlanId();
        if (this$supporPlanId == null ? other$supporPlanId != null : !this$supporPlanId.equals(other$supporPlanId))
            return false;
        final Object this$supportStatus = this.getSupportStatus();
        final Object other$supportStatus = other.getSupportStatus();
        if (this$supportStatus == null ? other$supportStatus != null : !this$supportStatus.equals(other$supportStatus))
            return false;
        final Object this$supportWeightStatus = this.getSupportWeightStatus();
        final Object other$supportWeightStatus = other.getSupportWeightStatus();
        if (this$supportWeightStatus == null ? other$supportWeightStatus != null : !this$supportWeightStatus.equals(other$supportWeightStatus))
            return false;
        final Object this$supportWeight = this.getSupportWeight();
        final Object other$supportWeight = other.getSupportWeight();
        if (this$supportWeight == null ? other$supportWeight != null : !this$supportWeight.equals(other$supportWeight))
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

        final Object this$dynamicMaterial = this.getDynamicMaterial();
        final Object other$dynamicMaterial = other.getDynamicMaterial();
        if (this$dynamicMaterial == null ? other$dynamicMaterial != null : !this$dynamicMaterial.equals(other$dynamicMaterial))
            return false;
        final Object this$subtype = this.getSubtype();
        final Object other$subtype = other.getSubtype();
        if (this$subtype == null ? other$subtype != null : !this$subtype.equals(other$subtype)) return false;
        // Read through the getter, so an unset repeatLunchType equals an explicit NEW_CUT code.
        // The null branch only matters if that code itself is null.
        final Object this$repeatLunchType = this.getRepeatLunchType();
        final Object other$repeatLunchType = other.getRepeatLunchType();
        if (this$repeatLunchType == null ? other$repeatLunchType != null : !this$repeatLunchType.equals(other$repeatLunchType))
            return false;
        final Object this$tradeAppLunchType = this.getTradeAppLunchType();
        final Object other$tradeAppLunchType = other.getTradeAppLunchType();
        if (this$tradeAppLunchType == null ? other$tradeAppLunchType != null : !this$tradeAppLunchType.equals(other$tradeAppLunchType))
            return false;
        final Object this$repeatResourceTag = this.getRepeatResourceTag();
        final Object other$repeatResourceTag = other.getRepeatResourceTag();
        if (this$repeatResourceTag == null ? other$repeatResourceTag != null : !this$repeatResourceTag.equals(other$repeatResourceTag))
            return false;
        final Object this$smoothFactor = this.getSmoothFactor();
        final Object other$smoothFactor = other.getSmoothFactor();
        if (this$smoothFactor == null ? other$smoothFactor != null : !this$smoothFactor.equals(other$smoothFactor))
            return false;
        final Object this$osVersion = this.getOsVersion();
        final Object other$osVersion = other.getOsVersion();
        if (this$osVersion == null ? other$osVersion != null : !this$osVersion.equals(other$osVersion)) return false;
        // Enum constants are singletons, so this is an identity check on the constant.
        final Object this$promoteSource = this.getPromoteSource();
        final Object other$promoteSource = other.getPromoteSource();
        if (this$promoteSource == null ? other$promoteSource != null : !this$promoteSource.equals(other$promoteSource))
            return false;
        final Object this$nezhaFilterMap = this.getNezhaFilterMap();
        final Object other$nezhaFilterMap = other.getNezhaFilterMap();
        if (this$nezhaFilterMap == null ? other$nezhaFilterMap != null : !this$nezhaFilterMap.equals(other$nezhaFilterMap))
            return false;
        // Read through the getter named with the is prefix; null, TRUE and FALSE are three
        // distinct states here.
        final Object this$isRepeatExposureLuckyConsumer = this.getIsRepeatExposureLuckyConsumer();
        final Object other$isRepeatExposureLuckyConsumer = other.getIsRepeatExposureLuckyConsumer();
        if (this$isRepeatExposureLuckyConsumer == null ? other$isRepeatExposureLuckyConsumer != null : !this$isRepeatExposureLuckyConsumer.equals(other$isRepeatExposureLuckyConsumer))
            return false;
        final Object this$repeatExposureADList = this.getRepeatExposureADList();
        final Object other$repeatExposureADList = other.getRepeatExposureADList();
        if (this$repeatExposureADList == null ? other$repeatExposureADList != null : !this$repeatExposureADList.equals(other$repeatExposureADList))
            return false;
        final Object this$randomServiceTag = this.getRandomServiceTag();
        final Object other$randomServiceTag = other.getRandomServiceTag();
        if (this$randomServiceTag == null ? other$randomServiceTag != null : !this$randomServiceTag.equals(other$randomServiceTag))
            return false;
        final Object this$testMaterialAdvertIdSet = this.getTestMaterialAdvertIdSet();
        final Object other$testMaterialAdvertIdSet = other.getTestMaterialAdvertIdSet();
        if (this$testMaterialAdvertIdSet == null ? other$testMaterialAdvertIdSet != null : !this$testMaterialAdvertIdSet.equals(other$testMaterialAdvertIdSet))
            return false;
        final Object this$rsHitCut = this.getRsHitCut();
        final Object other$rsHitCut = other.getRsHitCut();
        if (this$rsHitCut == null ? other$rsHitCut != null : !this$rsHitCut.equals(other$rsHitCut)) return false;
        final Object this$rsFilted = this.getRsFilted();
        final Object other$rsFilted = other.getRsFilted();
        if (this$rsFilted == null ? other$rsFilted != null : !this$rsFilted.equals(other$rsFilted)) return false;
        final Object this$rsFiltFree = this.getRsFiltFree();
        final Object other$rsFiltFree = other.getRsFiltFree();
        if (this$rsFiltFree == null ? other$rsFiltFree != null : !this$rsFiltFree.equals(other$rsFiltFree)) return false;
        // The request constructor starts this at "1" and the no-argument constructor leaves it
        // null, so one result from each never match here until a setter aligns them.
        final Object this$userTfFilter = this.getUserTfFilter();
        final Object other$userTfFilter = other.getUserTfFilter();
        if (this$userTfFilter == null ? other$userTfFilter != null : !this$userTfFilter.equals(other$userTfFilter))
            return false;
        final Object this$isWsf = this.getIsWsf();
        final Object other$isWsf = other.getIsWsf();
        if (this$isWsf == null ? other$isWsf != null : !this$isWsf.equals(other$isWsf)) return false;
        final Object this$dspId = this.getDspId();
        final Object other$dspId = other.getDspId();
        if (this$dspId == null ? other$dspId != null : !this$dspId.equals(other$dspId)) return false;
        final Object this$dspFilterList = this.getDspFilterList();
        final Object other$dspFilterList = other.getDspFilterList();
        if (this$dspFilterList == null ? other$dspFilterList != null : !this$dspFilterList.equals(other$dspFilterList))
            return false;
        final Object this$isDSp = this.getIsDSp();
        final Object other$isDSp = other.getIsDSp();
        if (this$isDSp == null ? other$isDSp != null : !this$isDSp.equals(other$isDSp)) return false;
        final Object this$repeatTestGroup = this.getRepeatTestGroup();
        final Object other$repeatTestGroup = other.getRepeatTestGroup();
        if (this$repeatTestGroup == null ? other$repeatTestGroup != null : !this$repeatTestGroup.equals(other$repeatTestGroup))
            return false;
        final Object this$repeatTestGroupInterval = this.getRepeatTestGroupInterval();
        final Object other$repeatTestGroupInterval = other.getRepeatTestGroupInterval();
        if (this$repeatTestGroupInterval == null ? other$repeatTestGroupInterval != null : !this$repeatTestGroupInterval.equals(other$repeatTestGroupInterval))
            return false;
        final Object this$materialTestPlanDOMap = this.getMaterialTestPlanDOMap();
        final Object other$materialTestPlanDOMap = other.getMaterialTestPlanDOMap();
        if (this$materialTestPlanDOMap == null ? other$materialTestPlanDOMap != null : !this$materialTestPlanDOMap.equals(other$materialTestPlanDOMap))
            return false;
        final Object this$rcmdAdvertId = this.getRcmdAdvertId();
        final Object other$rcmdAdvertId = other.getRcmdAdvertId();
        if (this$rcmdAdvertId == null ? other$rcmdAdvertId != null : !this$rcmdAdvertId.equals(other$rcmdAdvertId))
            return false;
        final Object this$rcmdPackageId = this.getRcmdPackageId();
        final Object other$rcmdPackageId = other.getRcmdPackageId();
        if (this$rcmdPackageId == null ? other$rcmdPackageId != null : !this$rcmdPackageId.equals(other$rcmdPackageId))
            return false;
        final Object this$supportPlanPromote = this.getSupportPlanPromote();
        final Object other$supportPlanPromote = other.getSupportPlanPromote();
        if (this$supportPlanPromote == null ? other$supportPlanPromote != null : !this$supportPlanPromote.equals(other$supportPlanPromote))
            return false;
        final Object this$adjustPriceFactor = this.getAdjustPriceFactor();
        final Object other$adjustPriceFactor = other.getAdjustPriceFactor();
        if (this$adjustPriceFactor == null ? other$adjustPriceFactor != null : !this$adjustPriceFactor.equals(other$adjustPriceFactor))
            return false;
        final Object this$listNewAppTestAdvertBackUp = this.getListNewAppTestAdvertBackUp();
        final Object other$listNewAppTestAdvertBackUp = other.getListNewAppTestAdvertBackUp();
        if (this$listNewAppTestAdvertBackUp == null ? other$listNewAppTestAdvertBackUp != null : !this$listNewAppTestAdvertBackUp.equals(other$listNewAppTestAdvertBackUp))
            return false;
        // Both constructors start this as an empty map, so two fresh results match here unless one
        // side changed its map or stored null.
        final Object this$newAppTestAdvertBackUpMap = this.getNewAppTestAdvertBackUpMap();
        final Object other$newAppTestAdvertBackUpMap = other.getNewAppTestAdvertBackUpMap();
        if (this$newAppTestAdvertBackUpMap == null ? other$newAppTestAdvertBackUpMap != null : !this$newAppTestAdvertBackUpMap.equals(other$newAppTestAdvertBackUpMap))
            return false;
        final Object this$riskCheat = this.getRiskCheat();
        final Object other$riskCheat = other.getRiskCheat();
        if (this$riskCheat == null ? other$riskCheat != null : !this$riskCheat.equals(other$riskCheat)) return false;
        final Object this$advertIds = this.getAdvertIds();
        final Object other$advertIds = other.getAdvertIds();
        if (this$advertIds == null ? other$advertIds != null : !this$advertIds.equals(other$advertIds)) return false;
        final Object this$newAppTestType = this.getNewAppTestType();
        final Object other$newAppTestType = other.getNewAppTestType();
        if (this$newAppTestType == null ? other$newAppTestType != null : !this$newAppTestType.equals(other$newAppTestType))
            return false;
        // Primitive long, compared directly. An unset value is 0 and equals an explicit 0.
        if (this.getNewAppTestBeforeFee() != other.getNewAppTestBeforeFee()) return false;
        final Object this$newTradeName = this.getNewTradeName();
        final Object other$newTradeName = other.getNewTradeName();
        if (this$newTradeName == null ? other$newTradeName != null : !this$newTradeName.equals(other$newTradeName))
            return false;
        final Object this$dmpAdvertDOS = this.getDmpAdvertDOS();
        final Object other$dmpAdvertDOS = other.getDmpAdvertDOS();
        if (this$dmpAdvertDOS == null ? other$dmpAdvertDOS != null : !this$dmpAdvertDOS.equals(other$dmpAdvertDOS))
            return false;
        // Both constructors start this at "-1", so it matches until setMainType changes one side;
        // setMainType(null) on only one side makes them differ.
        final Object this$mainType = this.getMainType();
        final Object other$mainType = other.getMainType();
        if (this$mainType == null ? other$mainType != null : !this$mainType.equals(other$mainType)) return false;
        final Object this$advertTradePackageTags = this.getAdvertTradePackageTags();
        final Object other$advertTradePackageTags = other.getAdvertTradePackageTags();
        if (this$advertTradePackageTags == null ? other$advertTradePackageTags != null : !this$advertTradePackageTags.equals(other$advertTradePackageTags))
            return false;
        final Object this$linkParagraph = this.getLinkParagraph();
        final Object other$linkParagraph = other.getLinkParagraph();
        if (this$linkParagraph == null ? other$linkParagraph != null : !this$linkParagraph.equals(other$linkParagraph))
            return false;
        return true;
    }

    /**
     * Returns true for any FilterResult, including subclass instances. equals calls it on the
     * other object, so a subclass that does not override it is compared as if it were a plain
     * FilterResult.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FilterResult;
    }

    @Override
    public int hashCode() {
        // Starts from super.hashCode(), then folds each field as result * 59 + fieldHash, in the
        // same order as equals. A null field contributes 43. Example: super hash 1 with appId null
        // gives 1 * 59 + 43 = 102. A consumerId of 5L then gives 102 * 59 + 5 = 6023. int overflow
        // simply wraps. Every field takes part, including collections that addFilterId and the
        // setters change. An instance held as a HashMap key or HashSet element must not be
        // modified while it is there, or later lookups will miss it.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $appId = this.getAppId();
        // For a Long such as appId, Long.hashCode XORs the high and low 32 bits, so 42L
        // contributes 42.
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $consumerId = this.getConsumerId();
        result = result * PRIME + ($consumerId == null ? 43 : $consumerId.hashCode());
        final Object $putIndex = this.getPutIndex();
        result = result * PRIME + ($putIndex == null ? 43 : $putIndex.hashCode());
        final Object $priceSection = this.getPriceSection();
        result = result * PRIME + ($priceSection == null ? 43 : $priceSection.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        final Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $userAgent = this.getUserAgent();
        result = result * PRIME + ($userAgent == null ? 43 : $userAgent.hashCode());
        final Object $ua = this.getUa();
        result = result * PRIME + ($ua == null ? 43 : $ua.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $slotId = this.getSlotId();
        result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
        final Object $activityType = this.getActivityType();
        result = result * PRIME + ($activityType == null ? 43 : $activityType.hashCode());
        final Object $activityUseType = this.getActivityUseType();
        result = result * PRIME + ($activityUseType == null ? 43 : $activityUseType.hashCode());
        final Object $talrevexActivityType = this.getTalrevexActivityType();
        result = result * PRIME + ($talrevexActivityType == null ? 43 : $talrevexActivityType.hashCode());
        final Object $talrevexActivityId = this.getTalrevexActivityId();
        result = result * PRIME + ($talrevexActivityId == null ? 43 : $talrevexActivityId.hashCode());
        final Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final Object $phoneBrand = this.getPhoneBrand();
        result = result * PRIME + ($phoneBrand == null ? 43 : $phoneBrand.hashCode());
        final Object $phoneModelNum = this.getPhoneModelNum();
        result = result * PRIME + ($phoneModelNum == null ? 43 : $phoneModelNum.hashCode());
        final Object $logExtMap = this.getLogExtMap();
        result = result * PRIME + ($logExtMap == null ? 43 : $logExtMap.hashCode());
        final Object $validCnt = this.getValidCnt();
        // Integer.hashCode is the value itself: a count of 3 adds 3, while a null count adds 43.
        result = result * PRIME + ($validCnt == null ? 43 : $validCnt.hashCode());
        final Object $appUseableCnt = this.getAppUseableCnt();
        result = result * PRIME + ($appUseableCnt == null ? 43 : $appUseableCnt.hashCode());
        final Object $afterFilterCnt = this.getAfterFilterCnt();
        result = result * PRIME + ($afterFilterCnt == null ? 43 : $afterFilterCnt.hashCode());
        final Object $afterActCnt = this.getAfterActCnt();
        result = result * PRIME + ($afterActCnt == null ? 43 : $afterActCnt.hashCode());
        final Object $afterAppCnt = this.getAfterAppCnt();
        result = result * PRIME + ($afterAppCnt == null ? 43 : $afterAppCnt.hashCode());
        final Object $sendEngineCnt = this.getSendEngineCnt();
        result = result * PRIME + ($sendEngineCnt == null ? 43 : $sendEngineCnt.hashCode());
        final Object $resultCode = this.getResultCode();
        result = result * PRIME + ($resultCode == null ? 43 : $resultCode.hashCode());
        // Primitive int added as is, with no null case.
        result = result * PRIME + this.getType();
        final Object $successId = this.getSuccessId();
        result = result * PRIME + ($successId == null ? 43 : $successId.hashCode());
        final Object $planId = this.getPlanId();
        result = result * PRIME + ($planId == null ? 43 : $planId.hashCode());
        final Object $accountId = this.getAccountId();
        result = result * PRIME + ($accountId == null ? 43 : $accountId.hashCode());
        final Object $advertOrderId = this.getAdvertOrderId();
        result = result * PRIME + ($advertOrderId == null ? 43 : $advertOrderId.hashCode());
        final Object $targetPackageId = this.getTargetPackageId();
        result = result * PRIME + ($targetPackageId == null ? 43 : $targetPackageId.hashCode());
        final Object $fee = this.getFee();
        result = result * PRIME + ($fee == null ? 43 : $fee.hashCode());
        final Object $chargeType = this.getChargeType();
        result = result * PRIME + ($chargeType == null ? 43 : $chargeType.hashCode());
        final Object $time = this.getTime();
        // String.hashCode of the timestamp text, so results built in different seconds usually
        // hash apart even when their request data is the same.
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        final Object $strategyType = this.getStrategyType();
        result = result * PRIME + ($strategyType == null ? 43 : $strategyType.hashCode());
        final Object $preCtr = this.getPreCtr();
        // Double.hashCode agrees with Double.equals: 0.0 and -0.0 hash differently, and NaN always
        // hashes the same.
        result = result * PRIME + ($preCtr == null ? 43 : $preCtr.hashCode());
        final Object $preCvr = this.getPreCvr();
        result = result * PRIME + ($preCvr == null ? 43 : $preCvr.hashCode());
        final Object $arpuValue = this.getArpuValue();
        result = result * PRIME + ($arpuValue == null ? 43 : $arpuValue.hashCode());
        final Object $finalLowArpu = this.getFinalLowArpu();
        result = result * PRIME + ($finalLowArpu == null ? 43 : $finalLowArpu.hashCode());
        final Object $advertListMap = this.getAdvertListMap();
        // A map's hash is the sum of its entry hashes, so key order does not change it, but each
        // inner list's hash depends on element order, in line with equals.
        result = result * PRIME + ($advertListMap == null ? 43 : $advertListMap.hashCode());
        final Object $dmpTagMap = this.getDmpTagMap();
        result = result * PRIME + ($dmpTagMap == null ? 43 : $dmpTagMap.hashCode());
        final Object $recomAdIds = this.getRecomAdIds();
        result = result * PRIME + ($recomAdIds == null ? 43 : $recomAdIds.hashCode());
        final Object $recomFreeAdIds = this.getRecomFreeAdIds();
        result = result * PRIME + ($recomFreeAdIds == null ? 43 : $recomFreeAdIds.hashCode());
        // Read through the getter, so a null set hashes as an empty set. An empty HashSet hashes
        // to 0, not 43, which matches equals treating null and empty alike.
        final Object $shieldMaterialTags = this.getShieldMaterialTags();
        result = result * PRIME + ($shieldMaterialTags == null ? 43 : $shieldMaterialTags.hashCode());
        final Object $materialId = this.getMaterialId();
        result = result * PRIME + ($materialId == null ? 43 : $materialId.hashCode());
        final Object $geoRegion = this.getGeoRegion();
        result = result * PRIME + ($geoRegion == null ? 43 : $geoRegion.hashCode());
        final Object $dmpRegion = this.getDmpRegion();
        result = result * PRIME + ($dmpRegion == null ? 43 : $dmpRegion.hashCode());
        final Object $regionUseDmpOrGeo = this.getRegionUseDmpOrGeo();
        result = result * PRIME + ($regionUseDmpOrGeo == null ? 43 : $regionUseDmpOrGeo.hashCode());
        final Object $advertFilterKeywordDO = this.getAdvertFilterKeywordDO();
        result = result * PRIME + ($advertFilterKeywordDO == null ? 43 : $advertFilterKeywordDO.hashCode());
        final Object $limitAdvertTodayMap = this.getLimitAdvertTodayMap();
        result = result * PRIME + ($limitAdvertTodayMap == null ? 43 : $limitAdvertTodayMap.hashCode());
        final Object $allUserTimesMap = this.getAllUserTimesMap();
        result = result * PRIME + ($allUserTimesMap == null ? 43 : $allUserTimesMap.hashCode());
        final Object $allUserAdxMap = this.getAllUserAdxMap();
        result = result * PRIME + ($allUserAdxMap == null ? 43 : $allUserAdxMap.hashCode());
        final Object $todayConsumeList = this.getTodayConsumeList();
        result = result * PRIME + ($todayConsumeList == null ? 43 : $todayConsumeList.hashCode());
        final Object $hoursConsumeList = this.getHoursConsumeList();
        result = result * PRIME + ($hoursConsumeList == null ? 43 : $hoursConsumeList.hashCode());
        final Object $repeatTestConsumeList = this.getRepeatTestConsumeList();
        result = result * PRIME + ($repeatTestConsumeList == null ? 43 : $repeatTestConsumeList.hashCode());
        final Object $lastOfTodayConsumeRecord = this.getLastOfTodayConsumeRecord();
        result = result * PRIME + ($lastOfTodayConsumeRecord == null ? 43 : $lastOfTodayConsumeRecord.hashCode());
        final Object $hoursLastConsumeRecord = this.getHoursLastConsumeRecord();
        result = result * PRIME + ($hoursLastConsumeRecord == null ? 43 : $hoursLastConsumeRecord.hashCode());
        final Object $multipleExposureIds = this.getMultipleExposureIds();
        result = result * PRIME + ($multipleExposureIds == null ? 43 : $multipleExposureIds.hashCode());
        final Object $appTagQueryTime = this.getAppTagQueryTime();
        result = result * PRIME + ($appTagQueryTime == null ? 43 : $appTagQueryTime.hashCode());
        final Object $slotTagQueryTime = this.getSlotTagQueryTime();
        result = result * PRIME + ($slotTagQueryTime == null ? 43 : $slotTagQueryTime.hashCode());
        final Object $shieldStrategyVO = this.getShieldStrategyVO();
        result = result * PRIME + ($shieldStrategyVO == null ? 43 : $shieldStrategyVO.hashCode());
        final Object $advertSelectedDto = this.getAdvertSelectedDto();
        result = result * PRIME + ($advertSelectedDto == null ? 43 : $advertSelectedDto.hashCode());
        final Object $activityAdvert4MonitorDto = this.getActivityAdvert4MonitorDto();
        result = result * PRIME + ($activityAdvert4MonitorDto == null ? 43 : $activityAdvert4MonitorDto.hashCode());
        final Object $activityAdvert4MonitorReq = this.getActivityAdvert4MonitorReq();
        result = result * PRIME + ($activityAdvert4MonitorReq == null ? 43 : $activityAdvert4MonitorReq.hashCode());
        final Object $advertAndMaterial4AdDtoSet = this.getAdvertAndMaterial4AdDtoSet();
        result = result * PRIME + ($advertAndMaterial4AdDtoSet == null ? 43 : $advertAndMaterial4AdDtoSet.hashCode());
        final Object $validAdvertMaterialSet = this.getValidAdvertMaterialSet();
        result = result * PRIME + ($validAdvertMaterialSet == null ? 43 : $validAdvertMaterialSet.hashCode());
        final Object $packageType = this.getPackageType();
        result = result * PRIME + ($packageType == null ? 43 : $packageType.hashCode());
        final Object $nezhaLaunchStatus = this.getNezhaLaunchStatus();
        result = result * PRIME + ($nezhaLaunchStatus == null ? 43 : $nezhaLaunchStatus.hashCode());
        final Object $activitySceneType = this.getActivitySceneType();
        result = result * PRIME + ($activitySceneType == null ? 43 : $activitySceneType.hashCode());
        final Object $supporPlanId = this.getSupporPlanId();
        result = result * PRIME + ($supporPlanId == null ? 43 : $supporPlanId.hashCode());
        final Object $supportStatus = this.getSupportStatus();
        result = result * PRIME + ($supportStatus == null ? 43 : $supportStatus.hashCode());
        final Object $supportWeightStatus = this.getSupportWeightStatus();
        result = result * PRIME + ($supportWeightStatus == null ? 43 : $supportWeightStatus.hashCode());
        final Object $supportWeight = this.getSupportWeight();
        result = result * PRIME + ($supportWeight == null ? 43 : $supportWeight.hashCode());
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
        final Object $dynamicMaterial = this.getDynamicMaterial();
        result = result * PRIME + ($dynamicMaterial == null ? 43 : $dynamicMaterial.hashCode());
        final Object $subtype = this.getSubtype();
        result = result * PRIME + ($subtype == null ? 43 : $subtype.hashCode());
        // Read through the getter, so null is replaced by the NEW_CUT code first. This keeps the
        // hash consistent with equals.
        final Object $repeatLunchType = this.getRepeatLunchType();
        result = result * PRIME + ($repeatLunchType == null ? 43 : $repeatLunchType.hashCode());
        final Object $tradeAppLunchType = this.getTradeAppLunchType();
        result = result * PRIME + ($tradeAppLunchType == null ? 43 : $tradeAppLunchType.hashCode());
        final Object $repeatResourceTag = this.getRepeatResourceTag();
        result = result * PRIME + ($repeatResourceTag == null ? 43 : $repeatResourceTag.hashCode());
        final Object $smoothFactor = this.getSmoothFactor();
        result = result * PRIME + ($smoothFactor == null ? 43 : $smoothFactor.hashCode());
        final Object $osVersion = this.getOsVersion();
        result = result * PRIME + ($osVersion == null ? 43 : $osVersion.hashCode());
        final Object $promoteSource = this.getPromoteSource();
        result = result * PRIME + ($promoteSource == null ? 43 : $promoteSource.hashCode());
        final Object $nezhaFilterMap = this.getNezhaFilterMap();
        result = result * PRIME + ($nezhaFilterMap == null ? 43 : $nezhaFilterMap.hashCode());
        final Object $isRepeatExposureLuckyConsumer = this.getIsRepeatExposureLuckyConsumer();
        // Boolean.TRUE hashes to 1231 and FALSE to 1237, while null contributes 43, so the three
        // states feed different values into the chain.
        result = result * PRIME + ($isRepeatExposureLuckyConsumer == null ? 43 : $isRepeatExposureLuckyConsumer.hashCode());
        final Object $repeatExposureADList = this.getRepeatExposureADList();
        result = result * PRIME + ($repeatExposureADList == null ? 43 : $repeatExposureADList.hashCode());
        final Object $randomServiceTag = this.getRandomServiceTag();
        result = result * PRIME + ($randomServiceTag == null ? 43 : $randomServiceTag.hashCode());
        final Object $testMaterialAdvertIdSet = this.getTestMaterialAdvertIdSet();
        result = result * PRIME + ($testMaterialAdvertIdSet == null ? 43 : $testMaterialAdvertIdSet.hashCode());
        final Object $rsHitCut = this.getRsHitCut();
        result = result * PRIME + ($rsHitCut == null ? 43 : $rsHitCut.hashCode());
        final Object $rsFilted = this.getRsFilted();
        result = result * PRIME + ($rsFilted == null ? 43 : $rsFilted.hashCode());
        final Object $rsFiltFree = this.getRsFiltFree();
        result = result * PRIME + ($rsFiltFree == null ? 43 : $rsFiltFree.hashCode());
        final Object $userTfFilter = this.getUserTfFilter();
        result = result * PRIME + ($userTfFilter == null ? 43 : $userTfFilter.hashCode());
        final Object $isWsf = this.getIsWsf();
        result = result * PRIME + ($isWsf == null ? 43 : $isWsf.hashCode());
        final Object $dspId = this.getDspId();
        result = result * PRIME + ($dspId == null ? 43 : $dspId.hashCode());
        final Object $dspFilterList = this.getDspFilterList();
        result = result * PRIME + ($dspFilterList == null ? 43 : $dspFilterList.hashCode());
        final Object $isDSp = this.getIsDSp();
        result = result * PRIME + ($isDSp == null ? 43 : $isDSp.hashCode());
        final Object $repeatTestGroup = this.getRepeatTestGroup();
        result = result * PRIME + ($repeatTestGroup == null ? 43 : $repeatTestGroup.hashCode());
        final Object $repeatTestGroupInterval = this.getRepeatTestGroupInterval();
        result = result * PRIME + ($repeatTestGroupInterval == null ? 43 : $repeatTestGroupInterval.hashCode());
        final Object $materialTestPlanDOMap = this.getMaterialTestPlanDOMap();
        result = result * PRIME + ($materialTestPlanDOMap == null ? 43 : $materialTestPlanDOMap.hashCode());
        final Object $rcmdAdvertId = this.getRcmdAdvertId();
        result = result * PRIME + ($rcmdAdvertId == null ? 43 : $rcmdAdvertId.hashCode());
        final Object $rcmdPackageId = this.getRcmdPackageId();
        result = result * PRIME + ($rcmdPackageId == null ? 43 : $rcmdPackageId.hashCode());
        final Object $supportPlanPromote = this.getSupportPlanPromote();
        result = result * PRIME + ($supportPlanPromote == null ? 43 : $supportPlanPromote.hashCode());
        final Object $adjustPriceFactor = this.getAdjustPriceFactor();
        result = result * PRIME + ($adjustPriceFactor == null ? 43 : $adjustPriceFactor.hashCode());
        final Object $listNewAppTestAdvertBackUp = this.getListNewAppTestAdvertBackUp();
        result = result * PRIME + ($listNewAppTestAdvertBackUp == null ? 43 : $listNewAppTestAdvertBackUp.hashCode());
        final Object $newAppTestAdvertBackUpMap = this.getNewAppTestAdvertBackUpMap();
        // An empty HashMap hashes to 0, so two fresh results both contribute 0 here.
        result = result * PRIME + ($newAppTestAdvertBackUpMap == null ? 43 : $newAppTestAdvertBackUpMap.hashCode());
        final Object $riskCheat = this.getRiskCheat();
        result = result * PRIME + ($riskCheat == null ? 43 : $riskCheat.hashCode());
        final Object $advertIds = this.getAdvertIds();
        result = result * PRIME + ($advertIds == null ? 43 : $advertIds.hashCode());
        final Object $newAppTestType = this.getNewAppTestType();
        result = result * PRIME + ($newAppTestType == null ? 43 : $newAppTestType.hashCode());
        // Read into a primitive long, so there is no null case and no 43 contribution.
        final long $newAppTestBeforeFee = this.getNewAppTestBeforeFee();
        // Folds the long into an int by XOR of its high and low 32 bits, the same way
        // Long.hashCode does. Example: 1 gives 1. 4294967296 gives (int)(1 ^ 4294967296) = 1, so
        // the two values hash alike but are still unequal in equals.
        result = result * PRIME + (int) ($newAppTestBeforeFee >>> 32 ^ $newAppTestBeforeFee);
        final Object $newTradeName = this.getNewTradeName();
        result = result * PRIME + ($newTradeName == null ? 43 : $newTradeName.hashCode());
        final Object $dmpAdvertDOS = this.getDmpAdvertDOS();
        result = result * PRIME + ($dmpAdvertDOS == null ? 43 : $dmpAdvertDOS.hashCode());
        final Object $mainType = this.getMainType();
        result = result * PRIME + ($mainType == null ? 43 : $mainType.hashCode());
        final Object $advertTradePackageTags = this.getAdvertTradePackageTags();
        result = result * PRIME + ($advertTradePackageTags == null ? 43 : $advertTradePackageTags.hashCode());
        final Object $linkParagraph = this.getLinkParagraph();
        result = result * PRIME + ($linkParagraph == null ? 43 : $linkParagraph.hashCode());
        // The result can be negative after the int arithmetic wraps; that is still a valid hash.
        return result;
    }

    /**
     * Returns the stored List or null; being a List, it may hold duplicates.
     */
    public List<AdvertMaterialDto> getValidAdvertMaterialSet() {
        return validAdvertMaterialSet;
    }

    /**
     * Paired with getRepeatExposureLuckyConsumer over one field. This is the getter equals,
     * hashCode and toString call.
     */
    public Boolean getIsRepeatExposureLuckyConsumer() {
        return isRepeatExposureLuckyConsumer;
    }

    /**
     * Paired with getWsf over one field. This is the getter equals, hashCode and toString call.
     */
    public Boolean getIsWsf() {
        return isWsf;
    }

    /**
     * Paired with getDSp over one field. This is the getter equals, hashCode and toString call.
     */
    public Boolean getIsDSp() {
        return isDSp;
    }

    /**
     * Returns null until setRcmdAdvertId runs; neither constructor sets it.
     */
    public Long getRcmdAdvertId() {
        return rcmdAdvertId;
    }

    public Long getRcmdPackageId() {
        return rcmdPackageId;
    }

    /**
     * Stores the list by reference, so later changes to it by the caller show up in equals and
     * hashCode.
     */
    public void setValidAdvertMaterialSet(List<AdvertMaterialDto> validAdvertMaterialSet) {
        this.validAdvertMaterialSet = validAdvertMaterialSet;
    }

    public void setIsRepeatExposureLuckyConsumer(Boolean isRepeatExposureLuckyConsumer) {
        this.isRepeatExposureLuckyConsumer = isRepeatExposureLuckyConsumer;
    }

    public void setIsWsf(Boolean isWsf) {
        this.isWsf = isWsf;
    }

    public void setIsDSp(Boolean isDSp) {
        this.isDSp = isDSp;
    }

    public void setRcmdAdvertId(Long rcmdAdvertId) {
        this.rcmdAdvertId = rcmdAdvertId;
    }

    public void setRcmdPackageId(Long rcmdPackageId) {
        this.rcmdPackageId = rcmdPackageId;
    }

    /**
     * A null field prints as the word null, because string concatenation turns null references
     * into that text; nested collections print through their own toString.
     */
    @Override
    public String toString() {
        // Prints every field, including ip, userAgent, deviceId and the collections hidden from
        // JSON, so the text can be long. Values come from the getters, so an unset
        // shieldMaterialTags prints as [] and an unset repeatLunchType prints as the NEW_CUT code.
        return "FilterResult(appId=" + this.getAppId() + ", consumerId=" + this.getConsumerId() + ", putIndex=" + this.getPutIndex() + ", priceSection=" + this.getPriceSection() + ", orderId=" + this.getOrderId() + ", ip=" + this.getIp() + ", cityId=" + this.getCityId() + ", activityId=" + this.getActivityId() + ", userAgent=" + this.getUserAgent() + ", ua=" + this.getUa() + ", deviceId=" + this.getDeviceId() + ", slotId=" + this.getSlotId() + ", activityType=" + this.getActivityType() + ", activityUseType=" + this.getActivityUseType() + ", talrevexActivityType=" + this.getTalrevexActivityType() + ", talrevexActivityId=" + this.getTalrevexActivityId() + ", model=" + this.getModel() + ", phoneBrand=" + this.getPhoneBrand() + ", phoneModelNum=" + this.getPhoneModelNum() + ", logExtMap=" + this.getLogExtMap() + ", validCnt=" + this.getValidCnt() + ", appUseableCnt=" + this.getAppUseableCnt() + ", afterFilterCnt=" + this.getAfterFilterCnt() + ", afterActCnt=" + this.getAfterActCnt() + ", afterAppCnt=" + this.getAfterAppCnt() + ", sendEngineCnt=" + this.getSendEngineCnt() + ", resultCode=" + this.getResultCode() + ", type=" + this.getType() + ", successId=" + this.getSuccessId() + ", planId=" + this.getPlanId() + ", accountId=" + this.getAccountId() + ", advertOrderId=" + this.getAdvertOrderId() + ", targetPackageId=" + this.getTargetPackageId() + ", fee=" + this.getFee() + ", chargeType=" + this.getChargeType() + ", time=" + this.getTime() + ", strategyType=" + this.getStrategyType() + ", preCtr=" + this.getPreCtr() + ", preCvr=" + this.getPreCvr() + ", arpuValue=" + this.getArpuValue() + ", finalLowArpu=" + this.getFinalLowArpu() + ", advertListMap=" + this.getAdvertListMap() + ", dmpTagMap=" + this.getDmpTagMap() + ", recomAdIds=" + this.getRecomAdIds() + ", recomFreeAdIds=" + this.getRecomFreeAdIds() + ", shieldMaterialTags=" + this.getShieldMaterialTags() + ", materialId=" + this.getMaterialId() + ", geoRegion=" + this.getGeoRegion() + ", dmpRegion=" + this.getDmpRegion() + ", regionUseDmpOrGeo=" + this.getRegionUseDmpOrGeo() + ", advertFilterKeywordDO=" + this.getAdvertFilterKeywordDO() + ", limitAdvertTodayMap=" + this.getLimitAdvertTodayMap() + ", allUserTimesMap=" + this.getAllUserTimesMap() + ", allUserAdxMap=" + this.getAllUserAdxMap() + ", todayConsumeList=" + this.getTodayConsumeList() + ", hoursConsumeList=" + this.getHoursConsumeList() + ", repeatTestConsumeList=" + this.getRepeatTestConsumeList() + ", lastOfTodayConsumeRecord=" + this.getLastOfTodayConsumeRecord() + ", hoursLastConsumeRecord=" + this.getHoursLastConsumeRecord() + ", multipleExposureIds=" + this.getMultipleExposureIds() + ", appTagQueryTime=" + this.getAppTagQueryTime() + ", slotTagQueryTime=" + this.getSlotTagQueryTime() + ", shieldStrategyVO=" + this.getShieldStrategyVO() + ", advertSelectedDto=" + this.getAdvertSelectedDto() + ", activityAdvert4MonitorDto=" + this.getActivityAdvert4MonitorDto() + ", activityAdvert4MonitorReq=" + this.getActivityAdvert4MonitorReq() + ", advertAndMaterial4AdDtoSet=" + this.getAdvertAndMaterial4AdDtoSet() + ", validAdvertMaterialSet=" + this.getValidAdvertMaterialSet() + ", packageType=" + this.getPackageType() + ", nezhaLaunchStatus=" + this.getNezhaLaunchStatus() + ", activitySceneType=" + this.getActivitySceneType() + ", supporPlanId=" + this.getSupporPlanId() + ", supportStatus=" + this.getSupportStatus() + ", supportWeightStatus=" + this.getSupportWeightStatus() + ", supportWeight=" + this.getSupportWeight() + ", brandName=" + this.getBrandName() + ", networkTypes=" + this.getNetworkTypes() + ", operators=" + this.getOperators() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", dynamicMaterial=" + this.getDynamicMaterial() + ", subtype=" + this.getSubtype() + ", repeatLunchType=" + this.getRepeatLunchType() + ", tradeAppLunchType=" + this.getTradeAppLunchType() + ", repeatResourceTag=" + this.getRepeatResourceTag() + ", smoothFactor=" + this.getSmoothFactor() + ", osVersion=" + this.getOsVersion() + ", promoteSource=" + this.getPromoteSource() + ", nezhaFilterMap=" + this.getNezhaFilterMap() + ", isRepeatExposureLuckyConsumer=" + this.getIsRepeatExposureLuckyConsumer() + ", repeatExposureADList=" + this.getRepeatExposureADList() + ", randomServiceTag=" + this.getRandomServiceTag() + ", testMaterialAdvertIdSet=" + this.getTestMaterialAdvertIdSet() + ", rsHitCut=" + this.getRsHitCut() + ", rsFilted=" + this.getRsFilted() + ", rsFiltFree=" + this.getRsFiltFree() + ", userTfFilter=" + this.getUserTfFilter() + ", isWsf=" + this.getIsWsf() + ", dspId=" + this.getDspId() + ", dspFilterList=" + this.getDspFilterList() + ", isDSp=" + this.getIsDSp() + ", repeatTestGroup=" + this.getRepeatTestGroup() + ", repeatTestGroupInterval=" + this.getRepeatTestGroupInterval() + ", materialTestPlanDOMap=" + this.getMaterialTestPlanDOMap() + ", rcmdAdvertId=" + this.getRcmdAdvertId() + ", rcmdPackageId=" + this.getRcmdPackageId() + ", supportPlanPromote=" + this.getSupportPlanPromote() + ", adjustPriceFactor=" + this.getAdjustPriceFactor() + ", listNewAppTestAdvertBackUp=" + this.getListNewAppTestAdvertBackUp() + ", newAppTestAdvertBackUpMap=" + this.getNewAppTestAdvertBackUpMap() + ", riskCheat=" + this.getRiskCheat() + ", advertIds=" + this.getAdvertIds() + ", newAppTestType=" + this.getNewAppTestType() + ", newAppTestBeforeFee=" + this.getNewAppTestBeforeFee() + ", newTradeName=" + this.getNewTradeName() + ", dmpAdvertDOS=" + this.getDmpAdvertDOS() + ", mainType=" + this.getMainType() + ", advertTradePackageTags=" + this.getAdvertTradePackageTags() + ", linkParagraph=" + this.getLinkParagraph() + ")";
    }

    /**
     * Returns null until setAdvBannedTag runs; neither constructor sets it.
     */
    public AdvBannedTag getAdvBannedTag() {
        return advBannedTag;
    }

    public void setAdvBannedTag(AdvBannedTag advBannedTag) {
        this.advBannedTag = advBannedTag;
    }

    public MediaList getMediaWhiteList() {
        return mediaWhiteList;
    }

    public void setMediaWhiteList(MediaList mediaWhiteList) {
        this.mediaWhiteList = mediaWhiteList;
    }

    /**
     * Unlike getShieldMaterialTags, this getter has no empty-set fallback and returns null until a
     * set is stored, so callers that iterate it must check first.
     */
    public Set<String> getAdxExpandOrientSet() {
        return adxExpandOrientSet;
    }

    public void setAdxExpandOrientSet(Set<String> adxExpandOrientSet) {
        this.adxExpandOrientSet = adxExpandOrientSet;
    }

    public String getPriceType() {
        return priceType;
    }

    /**
     * Stores any String, null included, without checking it against chargeType or priceSection.
     */
    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getDmp() {
        return dmp;
    }

    public void setDmp(String dmp) {
        this.dmp = dmp;
    }

    /**
     * Returns a boxed Integer, null until set; comparing it to an int literal with == unboxes it
     * and throws NullPointerException while it is null.
     */
    public Integer getIsNeedExploit() {
        return isNeedExploit;
    }

    public void setIsNeedExploit(Integer isNeedExploit) {
        this.isNeedExploit = isNeedExploit;
    }
}
