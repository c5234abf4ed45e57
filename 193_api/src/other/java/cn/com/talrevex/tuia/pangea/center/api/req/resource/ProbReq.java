/*
 * Carries one traffic-entry configuration: an entry type, percentage weights for each destination
 * kind (activity center, main venue, activity, direct page, landing URL, advert), lists of ids
 * with their rates, buoy ids, and ad-targeting settings. Bean Validation annotations on a few
 * fields bound the type and the percentages, and they take effect only when a validator is run on
 * the object. The setters themselves check nothing. Every field has a plain getter and setter that
 * store and return the given reference, and equals, hashCode and toString each walk all 23
 * instance fields in declaration order, so any field change alters equality and hash.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.resource;

import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.RspAdvertDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Range;

@ApiModel
public class ProbReq implements Serializable {
    private static final long serialVersionUID = -6679396186528452788L;

    @ApiModelProperty(value = "流量入口类型，1：浮标，2：返回拦截,4:福利按钮", required = true)
    @NotNull(message = "流量入口类型不能为空")
    @Range(min = 1,max = 13)
    private Integer type;

    @ApiModelProperty(value = "活动中心概率", required = true)
    @Range(min = 0,max = 100)
    private Integer actCenter;

    /**
     * Buoy id paired with the activity-center destination; it carries no validation, so null is
     * accepted.
     */
    @ApiModelProperty(value = "活动中心浮标", required = true)
    private Long  actCenterBuoyId;

    /**
     * Same 0 to 100 bound as actCenter, and likewise null passes.
     */
    @ApiModelProperty(value = "主会场概率", required = true)
    @Range(min = 0,max = 100)
    private Integer mainMeet;

    /**
     * Has no constraints at all, so null, negative values or values above 100 all reach the caller
     * unchecked.
     */
    @ApiModelProperty(value = "活动概率")
    private Integer activity;

    @ApiModelProperty(value = "直达页概率", required = true)
    @NotNull(message = "活动概率不能为空")
    @Range(min = 0,max = 100)
    private Integer directPage;

    /**
     * Rejected when null and bounded to 0 to 100, like directPage.
     */
    @ApiModelProperty(value = "落地页url概率", required = true)
    @NotNull(message = "落地页url概率不能为空")
    @Range(min = 0,max = 100)
    private Integer url;

    @ApiModelProperty(value = "主会场推广计划ID和对应概率")
    private List<RateDto> mainMeetList;

    @ApiModelProperty(value = "活动推广计划ID和对应概率")
    private List<RateDto> activityList;

    /**
     * Uses UrlRate elements, whereas urlList below uses RateDto, so the two URL lists are not
     * interchangeable.
     */
    @ApiModelProperty(value = "落地页url列表概率")
    private List<UrlRate> allUrlList;


    @ApiModelProperty(value = "安卓落地页url列表概率")
    private List<RateDto> urlList;

    /**
     * Buoy ids used alongside the landing URLs; nothing here ties its size to either URL list.
     */
    @ApiModelProperty(value = "落地页url对应浮标")
    private List<Long> buoyIdList;


    @ApiModelProperty(value = "直投页列表")
    private List<RateDto> directPageList;

    /**
     * Advert weight, unbounded like activity.
     */
    @ApiModelProperty(value = "广告概率")
    private Integer advert;

    @ApiModelProperty(value = "广告直投时的定制浮标")
    private List<Long>  advertBouyIds;

    /**
     * Ad ids; duplicates and null entries inside the list are not filtered here.
     */
    @ApiModelProperty(value = "广告ids")
    private List<Long>  advertIds;


    /**
     * Documented as 0 for off or 1 for on, but nothing enforces those values, so any Integer,
     * including null, is stored.
     */
    @ApiModelProperty(value = "定向模式开关，0.不开启 1.开启")
    private Integer isDirectAdvert;

    /**
     * Documented as 1 or 2, and unchecked like isDirectAdvert.
     */
    @ApiModelProperty(value = "定向模式，1.仅投 2，优先投")
    private Integer directModel;


    /**
     * Held as one String rather than a list; this class does not parse or split it.
     */
    @ApiModelProperty(value = "广告位列表")
    private String advertsLocation;

    /**
     * Id of the configuration entry. It takes part in equals, so two requests with the same
     * settings but different ids are unequal.
     */
    @ApiModelProperty(value = "配置项的id")
    private Long id;

    @ApiModelProperty(value = "配置项的标题")
    private String buoyTitle;

    /**
     * Free-form string with no format check.
     */
    @ApiModelProperty(value = "人群包")
    private String peopleTag;

    /**
     * The only field without Swagger metadata, yet it still takes part in equals, hashCode and
     * toString.
     */
    private List<RspAdvertDto> advertDetails;

    /**
     * Getters hand back the stored reference, so a caller that mutates a returned list changes
     * this object's state, its equality and its hash.
     */
    public Integer getType() {
        return type;
    }

    public Integer getActCenter() {
        return actCenter;
    }

    public Long getActCenterBuoyId() {
        return actCenterBuoyId;
    }

    public Integer getMainMeet() {
        return mainMeet;
    }

    public Integer getActivity() {
        return activity;
    }

    public Integer getDirectPage() {
        return directPage;
    }

    public Integer getUrl() {
        return url;
    }

    public List<RateDto> getMainMeetList() {
        return mainMeetList;
    }

    public List<RateDto> getActivityList() {
        return activityList;
    }

    public List<UrlRate> getAllUrlList() {
        return allUrlList;
    }

    public List<RateDto> getUrlList() {
        return urlList;
    }

    public List<Long> getBuoyIdList() {
        return buoyIdList;
    }

    public List<RateDto> getDirectPageList() {
        return directPageList;
    }

    public Integer getAdvert() {
        return advert;
    }

    public List<Long> getAdvertBouyIds() {
        return advertBouyIds;
    }

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public Integer getIsDirectAdvert() {
        return isDirectAdvert;
    }

    public Integer getDirectModel() {
        return directModel;
    }

    public String getAdvertsLocation() {
        return advertsLocation;
    }

    public Long getId() {
        return id;
    }

    public String getBuoyTitle() {
        return buoyTitle;
    }

    public String getPeopleTag() {
        return peopleTag;
    }

    public List<RspAdvertDto> getAdvertDetails() {
        return advertDetails;
    }

    /**
     * Setters assign directly without copying or validating, so constraint violations surface only
     * when a validator is later run.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setActCenter(Integer actCenter) {
        this.actCenter = actCenter;
    }

    public void setActCenterBuoyId(Long actCenterBuoyId) {
        this.actCenterBuoyId = actCenterBuoyId;
    }

    public void setMainMeet(Integer mainMeet) {
        this.mainMeet = mainMeet;
    }

    public void setActivity(Integer activity) {
        this.activity = activity;
    }

    public void setDirectPage(Integer directPage) {
        this.directPage = directPage;
    }

    public void setUrl(Integer url) {
        this.url = url;
    }

    /**
     * The list reference is kept as given, so later changes made through the caller's list show up
     * here.
     */
    public void setMainMeetList(List<RateDto> mainMeetList) {
        this.mainMeetList = mainMeetList;
    }

    public void setActivityList(List<RateDto> activityList) {
        this.activityList = activityList;
    }

    public void setAllUrlList(List<UrlRate> allUrlList) {
        this.allUrlList = allUrlList;
    }

    public void setUrlList(List<RateDto> urlList) {
        this.urlList = urlList;
    }

    public void setBuoyIdList(List<Long> buoyIdList) {
        this.buoyIdList = buoyIdList;
    }

    public void setDirectPageList(List<RateDto> directPageList) {
        this.directPageList = directPageList;
    }

    public void setAdvert(Integer advert) {
        this.advert = advert;
    }

    public void setAdvertBouyIds(List<Long> advertBouyIds) {
        this.advertBouyIds = advertBouyIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public void setIsDirectAdvert(Integer isDirectAdvert) {
        this.isDirectAdvert = isDirectAdvert;
    }

    public void setDirectModel(Integer directModel) {
        this.directModel = directModel;
    }

    public void setAdvertsLocation(String advertsLocation) {
        this.advertsLocation = advertsLocation;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBuoyTitle(String buoyTitle) {
        this.buoyTitle = buoyTitle;
    }

    public void setPeopleTag(String peopleTag) {
        this.peopleTag = peopleTag;
    }

    public void setAdvertDetails(List<RspAdvertDto> advertDetails) {
        this.advertDetails = advertDetails;
    }

    /**
     * Compares all 23 fields in declaration order and returns false at the first mismatch. Two
     * nulls count as equal, while a null and a non-null do not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof admits subclasses and also makes a null argument return false here.
        if (!(o instanceof ProbReq)) return false;
        final ProbReq other = (ProbReq) o;
        // Asking the other side whether it accepts this object keeps equality symmetric when a
        // subclass overrides canEqual to reject plain ProbReq instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        // The same null-safe pattern repeats for every field: if this side is null the other must
        // be null too, otherwise the value's own equals decides.
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$actCenter = this.getActCenter();
        final Object other$actCenter = other.getActCenter();
        if (this$actCenter == null ? other$actCenter != null : !this$actCenter.equals(other$actCenter)) return false;
        final Object this$actCenterBuoyId = this.getActCenterBuoyId();
        final Object other$actCenterBuoyId = other.getActCenterBuoyId();
        if (this$actCenterBuoyId == null ? other$actCenterBuoyId != null : !this$actCenterBuoyId.equals(other$actCenterBuoyId))
            return false;
        final Object this$mainMeet = this.getMainMeet();
        final Object other$mainMeet = other.getMainMeet();
        if (this$mainMeet == null ? other$mainMeet != null : !this$mainMeet.equals(other$mainMeet)) return false;
        final Object this$activity = this.getActivity();
        final Object other$activity = other.getActivity();
        if (this$activity == null ? other$activity != null : !this$activity.equals(other$activity)) return false;
        final Object this$directPage = this.getDirectPage();
        final Object other$directPage = other.getDirectPage();
        if (this$directPage == null ? other$directPage != null : !this$directPage.equals(other$directPage))
            return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$mainMeetList = this.getMainMeetList();
        final Object other$mainMeetList = other.getMainMeetList();
        // List fields compare by List.equals, which is element-wise and order-sensitive, so [1, 2]
        // and [2, 1] differ.
        if (this$mainMeetList == null ? other$mainMeetList != null : !this$mainMeetList.equals(other$mainMeetList))
            return false;
        final Object this$activityList = this.getActivityList();
        final Object other$activityList = other.getActivityList();
        if (this$activityList == null ? other$activityList != null : !this$activityList.equals(other$activityList))
            return false;
        final Object this$allUrlList = this.getAllUrlList();
        final Object other$allUrlList = other.getAllUrlList();
        if (this$allUrlList == null ? other$allUrlList != null : !this$allUrlList.equals(other$allUrlList))
            return false;
        final Object this$urlList = this.getUrlList();
        final Object other$urlList = other.getUrlList();
        if (this$urlList == null ? other$urlList != null : !this$urlList.equals(other$urlList)) return false;
        final Object this$buoyIdList = this.getBuoyIdList();
        final Object other$buoyIdList = other.getBuoyIdList();
        if (this$buoyIdList == null ? other$buoyIdList != null : !this$buoyIdList.equals(other$buoyIdList))
            return false;
        final Object this$directPageList = this.getDirectPageList();
        final Object other$directPageList = other.getDirectPageList();
        if (this$directPageList == null ? other$directPageList != null : !this$directPageList.equals(other$directPageList))
            return false;
        final Object this$advert = this.getAdvert();
        final Object other$advert = other.getAdvert();
        if (this$advert == null ? other$advert != null : !this$advert.equals(other$advert)) return false;
        final Object this$advertBouyIds = this.getAdvertBouyIds();
        final Object other$advertBouyIds = other.getAdvertBouyIds();
        if (this$advertBouyIds == null ? other$advertBouyIds != null : !this$advertBouyIds.equals(other$advertBouyIds))
            return false;
        final Object this$advertIds = this.getAdvertIds();
        final Object other$advertIds = other.getAdvertIds();
        if (this$advertIds == null ? other$advertIds != null : !this$advertIds.equals(other$advertIds)) return false;
        final Object this$isDirectAdvert = this.getIsDirectAdvert();
        final Object other$isDirectAdvert = other.getIsDirectAdvert();
        if (this$isDirectAdvert == null ? other$isDirectAdvert != null : !this$isDirectAdvert.equals(other$isDirectAdvert))
            return false;
        final Object this$directModel = this.getDirectModel();
        final Object other$directModel = other.getDirectModel();
        if (this$directModel == null ? other$directModel != null : !this$directModel.equals(other$directModel))
            return false;
        final Object this$advertsLocation = this.getAdvertsLocation();
        final Object other$advertsLocation = other.getAdvertsLocation();
        if (this$advertsLocation == null ? other$advertsLocation != null : !this$advertsLocation.equals(other$advertsLocation))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$buoyTitle = this.getBuoyTitle();
        final Object other$buoyTitle = other.getBuoyTitle();
        if (this$buoyTitle == null ? other$buoyTitle != null : !this$buoyTitle.equals(other$buoyTitle)) return false;
        final Object this$peopleTag = this.getPeopleTag();
        final Object other$peopleTag = other.getPeopleTag();
        if (this$peopleTag == null ? other$peopleTag != null : !this$peopleTag.equals(other$peopleTag)) return false;
        // For advertDetails, element comparison relies on RspAdvertDto's own equals.
        final Object this$advertDetails = this.getAdvertDetails();
        final Object other$advertDetails = other.getAdvertDetails();
        if (this$advertDetails == null ? other$advertDetails != null : !this$advertDetails.equals(other$advertDetails))
            return false;
        // Reached only when all 23 fields matched.
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for other types, and the check
     * in equals honors that.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ProbReq;
    }

    /**
     * Folds each field into the result as result * 59 + fieldHash, starting from 1 and using 43
     * for a null field. The same fields feed equals, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.getType();
        // Worked example: type = 1 gives 1 * 59 + 1 = 60, and a null actCenter then gives 60 * 59
        // + 43 = 3583.
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $actCenter = this.getActCenter();
        result = result * PRIME + ($actCenter == null ? 43 : $actCenter.hashCode());
        final Object $actCenterBuoyId = this.getActCenterBuoyId();
        result = result * PRIME + ($actCenterBuoyId == null ? 43 : $actCenterBuoyId.hashCode());
        final Object $mainMeet = this.getMainMeet();
        result = result * PRIME + ($mainMeet == null ? 43 : $mainMeet.hashCode());
        final Object $activity = this.getActivity();
        result = result * PRIME + ($activity == null ? 43 : $activity.hashCode());
        final Object $directPage = this.getDirectPage();
        result = result * PRIME + ($directPage == null ? 43 : $directPage.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $mainMeetList = this.getMainMeetList();
        // Lists hash by List.hashCode, which depends on element order, matching the
        // order-sensitive equals.
        result = result * PRIME + ($mainMeetList == null ? 43 : $mainMeetList.hashCode());
        final Object $activityList = this.getActivityList();
        result = result * PRIME + ($activityList == null ? 43 : $activityList.hashCode());
        final Object $allUrlList = this.getAllUrlList();
        result = result * PRIME + ($allUrlList == null ? 43 : $allUrlList.hashCode());
        final Object $urlList = this.getUrlList();
        result = result * PRIME + ($urlList == null ? 43 : $urlList.hashCode());
        final Object $buoyIdList = this.getBuoyIdList();
        result = result * PRIME + ($buoyIdList == null ? 43 : $buoyIdList.hashCode());
        final Object $directPageList = this.getDirectPageList();
        result = result * PRIME + ($directPageList == null ? 43 : $directPageList.hashCode());
        final Object $advert = this.getAdvert();
        result = result * PRIME + ($advert == null ? 43 : $advert.hashCode());
        final Object $advertBouyIds = this.getAdvertBouyIds();
        result = result * PRIME + ($advertBouyIds == null ? 43 : $advertBouyIds.hashCode());
        final Object $advertIds = this.getAdvertIds();
        result = result * PRIME + ($advertIds == null ? 43 : $advertIds.hashCode());
        final Object $isDirectAdvert = this.getIsDirectAdvert();
        result = result * PRIME + ($isDirectAdvert == null ? 43 : $isDirectAdvert.hashCode());
        final Object $directModel = this.getDirectModel();
        result = result * PRIME + ($directModel == null ? 43 : $directModel.hashCode());
        final Object $advertsLocation = this.getAdvertsLocation();
        result = result * PRIME + ($advertsLocation == null ? 43 : $advertsLocation.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $buoyTitle = this.getBuoyTitle();
        result = result * PRIME + ($buoyTitle == null ? 43 : $buoyTitle.hashCode());
        final Object $peopleTag = this.getPeopleTag();
        result = result * PRIME + ($peopleTag == null ? 43 : $peopleTag.hashCode());
        final Object $advertDetails = this.getAdvertDetails();
        result = result * PRIME + ($advertDetails == null ? 43 : $advertDetails.hashCode());
        // int arithmetic wraps silently on overflow, which routinely happens after 23
        // multiplications by 59 and does not affect correctness.
        return result;
    }

    /**
     * Null fields print as "null" and lists print through their own toString, so the output grows
     * with list sizes.
     */
    @Override
    public String toString() {
        return "ProbReq(type=" + this.getType() + ", actCenter=" + this.getActCenter() + ", actCenterBuoyId=" + this.getActCenterBuoyId() + ", mainMeet=" + this.getMainMeet() + ", activity=" + this.getActivity() + ", directPage=" + this.getDirectPage() + ", url=" + this.getUrl() + ", mainMeetList=" + this.getMainMeetList() + ", activityList=" + this.getActivityList() + ", allUrlList=" + this.getAllUrlList() + ", urlList=" + this.getUrlList() + ", buoyIdList=" + this.getBuoyIdList() + ", directPageList=" + this.getDirectPageList() + ", advert=" + this.getAdvert() + ", advertBouyIds=" + this.getAdvertBouyIds() + ", advertIds=" + this.getAdvertIds() + ", isDirectAdvert=" + this.getIsDirectAdvert() + ", directModel=" + this.getDirectModel() + ", advertsLocation=" + this.getAdvertsLocation() + ", id=" + this.getId() + ", buoyTitle=" + this.getBuoyTitle() + ", peopleTag=" + this.getPeopleTag() + ", advertDetails=" + this.getAdvertDetails() + ")";
    }
}
