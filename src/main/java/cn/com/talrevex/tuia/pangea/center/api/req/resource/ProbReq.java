/*
 * Carries a request describing one configuration item's probability settings: an entry type,
 * several Integer probabilities, lists of id and rate pairs, advert ids and targeting switches.
 * The Bean Validation annotations on a few fields take effect only when a validator checks the
 * object, and the Swagger annotations only describe fields for API documentation. Getters and
 * setters hold no logic. equals, hashCode and toString each read every field through those getters
 * in the same order, which keeps the three consistent with one another.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.resource;

import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.RspAdvertDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Range;

/**
 * 配置项的概率请求实体类
 */
@ApiModel
public class ProbReq implements Serializable {

    /**
     * Pinned so serialized instances stay readable across builds; changing it makes streams
     * written with the old value fail to deserialize with InvalidClassException. Writing the
     * object also needs every element placed in the list fields to be serializable, or
     * serialization throws NotSerializableException.
     */
    private static final long serialVersionUID = -6679396186528452788L;

    /**
     * Must be non-null and between 1 and 13 inclusive: null fails with the given message, 0 or 14
     * fails the Range check, and 4 passes. These checks run only when a validator is invoked on
     * this object, such as through a Valid-marked parameter; the setter itself accepts anything.
     */
    @ApiModelProperty(value = "流量入口类型，1：浮标，2：返回拦截,4:福利按钮", required = true)
    @NotNull(message = "流量入口类型不能为空")
    @Range(min = 1,max=13)
    private Integer type;

    /**
     * Range treats null as valid, and there is no NotNull here, so a missing value passes
     * validation; the required flag only affects the API description. When present the value must
     * lie in 0 to 100 inclusive, so 100 passes and 101 fails.
     */
    @ApiModelProperty(value = "活动中心概率",required = true)
    @Range(min = 0,max=100)
    private Integer actCenter;

    /**
     * Has no validation annotation, so any Long, including null, is accepted.
     */
    @ApiModelProperty(value = "活动中心浮标",required = true)
    private Long actCenterBuoyId;

    /**
     * Same rule as actCenter: null passes, otherwise the value must be 0 to 100 inclusive.
     */
    @ApiModelProperty(value = "主会场概率",required = true)
    @Range(min = 0,max=100)
    private Integer mainMeet;

    /**
     * Unconstrained: null, negative values or values above 100 all pass validation, unlike the
     * range-checked probability fields around it.
     */
    @ApiModelProperty(value = "活动概率")
    private Integer activity;

    /**
     * Must be present and within 0 to 100. A null value is reported by NotNull alone, since Range
     * ignores null.
     */
    @ApiModelProperty(value = "直达页概率",required = true)
    @NotNull(message = "活动概率不能为空")
    @Range(min = 0,max=100)
    private Integer directPage;

    /**
     * Same rules as directPage: non-null and 0 to 100 inclusive, so a null url fails with the
     * given message.
     */
    @ApiModelProperty(value = "落地页url概率",required = true)
    @NotNull(message = "落地页url概率不能为空")
    @Range(min = 0,max=100)
    private Integer url;

    /**
     * None of the list fields carries a constraint, so null, empty lists and duplicate entries all
     * pass. Their elements are not validated either, because no Valid annotation marks the lists
     * for cascading.
     */
    @ApiModelProperty("主会场推广计划ID和对应概率")
    private List<RateDto> mainMeetList;

    @ApiModelProperty("活动推广计划ID和对应概率")
    private List<RateDto> activityList;

    /**
     * The only list holding UrlRate elements; the other lists hold RateDto, RspAdvertDto or plain
     * ids. Comparing and hashing this list therefore rests on UrlRate's own equals and hashCode.
     */
    @ApiModelProperty("落地页url列表概率")
    private List<UrlRate> allUrlList;

    @ApiModelProperty("安卓落地页url列表概率")
    private List<RateDto> urlList;

    @ApiModelProperty("落地页url对应浮标")
    private List<Long> buoyIdList;

    @ApiModelProperty("直投页列表")
    private List<RateDto> directPageList;

    /**
     * Like activity, plugin and landingPage, this probability has no Range or NotNull, so any
     * Integer or null passes validation.
     */
    @ApiModelProperty("广告概率")
    private Integer advert;

    /**
     * advertBouyIds and the following advertBouyIdList are stored, compared and hashed
     * independently; setting one never changes the other.
     */
    @ApiModelProperty("广告直投时的定制浮标")
    private List<Long> advertBouyIds;

    private List<Long> advertBouyIdList;

    @ApiModelProperty("广告ids")
    private List<Long> advertIds;

    /**
     * An Integer rather than a boolean, so null is possible and distinct from 0. No constraint
     * limits it to the described values.
     */
    @ApiModelProperty("定向模式开关，0.不开启 1.开启")
    private Integer isDirectAdvert;

    /**
     * Nothing restricts this field either, so null or values other than those described pass
     * validation.
     */
    @ApiModelProperty("定向模式，1.仅投 2，优先投")
    private Integer directModel;

    /**
     * Held as a single String rather than a list; this class stores it unparsed.
     */
    @ApiModelProperty("广告位列表")
    private String advertsLocation;

    /**
     * The id is only one of the fields compared in equals. Two requests with the same id but any
     * other differing field are unequal, and a null id matches only another null id.
     */
    @ApiModelProperty("配置项的id")
    private Long id;

    @ApiModelProperty("配置项的标题")
    private String buoyTitle;

    @ApiModelProperty("人群包")
    private String peopleTag;

    /**
     * Holds RspAdvertDto objects inside this request. It has no Swagger description but still
     * takes part in equals, hashCode and toString.
     */
    private List<RspAdvertDto> advertDetails;

    @ApiModelProperty("插件概率")
    private Integer plugin;

    @ApiModelProperty("插件ID和对应概率")
    private List<RateDto> pluginList;

    @ApiModelProperty("落地页概率")
    private Integer landingPage;

    @ApiModelProperty("落地页插件ID和对应概率")
    private List<RateDto> landingPagePluginList;

    /**
     * Getters return the stored references directly. Callers receive the same list objects, so
     * changes made through them alter this request, its hash code and its equality.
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

    public List<Long> getAdvertBouyIdList() {
        return advertBouyIdList;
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

    public Integer getPlugin() {
        return plugin;
    }

    public List<RateDto> getPluginList() {
        return pluginList;
    }

    public Integer getLandingPage() {
        return landingPage;
    }

    public List<RateDto> getLandingPagePluginList() {
        return landingPagePluginList;
    }

    /**
     * Setters store the argument as given, with no checks and no copy. An out-of-range value stays
     * in place until a validator runs.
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

    public void setAdvertBouyIdList(List<Long> advertBouyIdList) {
        this.advertBouyIdList = advertBouyIdList;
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

    public void setPlugin(Integer plugin) {
        this.plugin = plugin;
    }

    public void setPluginList(List<RateDto> pluginList) {
        this.pluginList = pluginList;
    }

    public void setLandingPage(Integer landingPage) {
        this.landingPage = landingPage;
    }

    public void setLandingPagePluginList(List<RateDto> landingPagePluginList) {
        this.landingPagePluginList = landingPagePluginList;
    }

    /**
     * Compares every field pairwise through the getters and returns false at the first mismatch.
     * Lists are compared with List.equals, which is order-sensitive, so [1, 2] and [2, 1] differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so this one test rejects both null and objects of other
        // types.
        if (!(o instanceof ProbReq)) return false;
        final ProbReq other = (ProbReq) o;
        // Asks the other object whether it accepts this one. This keeps equals symmetric when a
        // subclass overrides canEqual to demand its own type.
        if (!other.canEqual(this)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        // Null-safe comparison used for every field: both null counts as a match, exactly one null
        // fails, and otherwise the value's own equals decides.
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
        final Object this$advertBouyIdList = this.getAdvertBouyIdList();
        final Object other$advertBouyIdList = other.getAdvertBouyIdList();
        if (this$advertBouyIdList == null ? other$advertBouyIdList != null : !this$advertBouyIdList.equals(other$advertBouyIdList))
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
        final Object this$advertDetails = this.getAdvertDetails();
        final Object other$advertDetails = other.getAdvertDetails();
        // Here, as in the other list fields, element comparison rests on the element type's own
        // equals.
        if (this$advertDetails == null ? other$advertDetails != null : !this$advertDetails.equals(other$advertDetails))
            return false;
        final Object this$plugin = this.getPlugin();
        final Object other$plugin = other.getPlugin();
        if (this$plugin == null ? other$plugin != null : !this$plugin.equals(other$plugin)) return false;
        final Object this$pluginList = this.getPluginList();
        final Object other$pluginList = other.getPluginList();
        if (this$pluginList == null ? other$pluginList != null : !this$pluginList.equals(other$pluginList))
            return false;
        final Object this$landingPage = this.getLandingPage();
        final Object other$landingPage = other.getLandingPage();
        if (this$landingPage == null ? other$landingPage != null : !this$landingPage.equals(other$landingPage))
            return false;
        final Object this$landingPagePluginList = this.getLandingPagePluginList();
        final Object other$landingPagePluginList = other.getLandingPagePluginList();
        if (this$landingPagePluginList == null ? other$landingPagePluginList != null : !this$landingPagePluginList.equals(other$landingPagePluginList))
            return false;
        // Reached only when every field has matched.
        return true;
    }

    /**
     * Hook that equals calls on the other object. A subclass that adds fields should override it
     * with its own type check, so that a plain ProbReq never equals an instance of that subclass.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ProbReq;
    }

    /**
     * Combines the hashes of the same fields that equals compares, in the same order, so equal
     * objects always get the same hash code.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.getType();
        // Each step multiplies the running result by 59 and adds the field's hash, using 43 for
        // null. For type 1 the first step gives 1*59+1 = 60, and a null actCenter then gives
        // 60*59+43 = 3583.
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
        final Object $advertBouyIdList = this.getAdvertBouyIdList();
        result = result * PRIME + ($advertBouyIdList == null ? 43 : $advertBouyIdList.hashCode());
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
        final Object $plugin = this.getPlugin();
        result = result * PRIME + ($plugin == null ? 43 : $plugin.hashCode());
        final Object $pluginList = this.getPluginList();
        result = result * PRIME + ($pluginList == null ? 43 : $pluginList.hashCode());
        final Object $landingPage = this.getLandingPage();
        result = result * PRIME + ($landingPage == null ? 43 : $landingPage.hashCode());
        final Object $landingPagePluginList = this.getLandingPagePluginList();
        result = result * PRIME + ($landingPagePluginList == null ? 43 : $landingPagePluginList.hashCode());
        // The int arithmetic overflows and wraps silently, which is harmless for a hash. The
        // result changes if any referenced list is modified after the object is placed in a
        // hash-based collection.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter. Null fields print as the text null, and lists use
        // their own toString, so the full content of each list appears in the output.
        return "ProbReq(type=" + this.getType() + ", actCenter=" + this.getActCenter() + ", actCenterBuoyId=" + this.getActCenterBuoyId() + ", mainMeet=" + this.getMainMeet() + ", activity=" + this.getActivity() + ", directPage=" + this.getDirectPage() + ", url=" + this.getUrl() + ", mainMeetList=" + this.getMainMeetList() + ", activityList=" + this.getActivityList() + ", allUrlList=" + this.getAllUrlList() + ", urlList=" + this.getUrlList() + ", buoyIdList=" + this.getBuoyIdList() + ", directPageList=" + this.getDirectPageList() + ", advert=" + this.getAdvert() + ", advertBouyIds=" + this.getAdvertBouyIds() + ", advertBouyIdList=" + this.getAdvertBouyIdList() + ", advertIds=" + this.getAdvertIds() + ", isDirectAdvert=" + this.getIsDirectAdvert() + ", directModel=" + this.getDirectModel() + ", advertsLocation=" + this.getAdvertsLocation() + ", id=" + this.getId() + ", buoyTitle=" + this.getBuoyTitle() + ", peopleTag=" + this.getPeopleTag() + ", advertDetails=" + this.getAdvertDetails() + ", plugin=" + this.getPlugin() + ", pluginList=" + this.getPluginList() + ", landingPage=" + this.getLandingPage() + ", landingPagePluginList=" + this.getLandingPagePluginList() + ")";
    }
}
