/*
 * Flat response bean that carries one advert to render. It holds the ids that locate it (advert,
 * account, material, slots, spec, dspId, windId), then display text and image URLs, landing and
 * deep links, app download details, coupon text and video assets. Every field is a nullable
 * wrapper or reference with a plain getter and setter and no validation, so any field may be
 * absent when read. The result flag sits beside the payload, and nothing here clears the payload
 * when the flag is false. Lists, maps and the video extension are held by reference and never
 * copied.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The advert of an order, as the media shows it.
 */
public class QueryAdvertRsp implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it reads null until it is set, and unboxing an unset flag in a condition throws
     * NullPointerException.
     */
    private Boolean result;
    private Long advertId;
    private Long accountId;
    private Long materialId;
    private Long slotId;
    /**
     * Kept apart from slotId; neither slot id is set from the other, so a response can carry one,
     * both or neither.
     */
    private Long talrevexSlotId;
    private Long adSpecId;
    private Long dspId;
    /**
     * dspId and windId are plain nullable Longs; nothing in this class links them to each other or
     * to advertId.
     */
    private Long windId;
    private String title;
    private String viceTitle;
    private String buttonText;
    private String bannerPngUrl;
    private String advertiserName;
    private String promoteUrl;
    private String promoteDeepLink;
    /**
     * The setter keeps the caller's list itself and the getter returns that same list, so edits
     * made on either side show up in this response.
     */
    private List<String> promoteUrlTags;
    private String appDownloadUrl;
    private Integer couponType;
    /**
     * A free-form String; nothing here parses it as a date or compares it with the current time.
     */
    private String endValid;
    /**
     * isWeixin and specialHide are Integer codes that this class neither names nor range-checks,
     * so any value, null included, is stored.
     */
    private Integer isWeixin;
    private Integer specialHide;
    private String strategyType;
    /**
     * An Integer that is set and read as-is; this class does no encoding or decoding on it.
     */
    private Integer encArpuResult;
    /**
     * Values are typed Object, so readers must cast each entry. Like promoteUrlTags, the map is
     * shared by reference rather than copied.
     */
    private Map<String, Object> logExtMap;
    private String thumbnailPngUrl;
    private String hitUserInterest;
    private String couponName;
    private String couponRemark;
    private String materialName;
    private String packageName;
    private String appName;
    private String appIconUri;
    private String appPro;
    /**
     * The video fields are independent nullables. Nothing here ties videoCompletionUrl and
     * videoCompletionUrlVertical to videoCompletionDirection, or videoDuration to any URL, so any
     * consistency depends on the code that fills them.
     */
    private String videoCoverUrl;
    private String videoCompletionUrl;
    private Integer videoDuration;
    private Long videoActivityId;
    private String videoCompletionUrlVertical;
    private Integer videoCompletionDirection;
    private String videoCardUrl;
    /**
     * A MaterialVideoExt object held by reference; its getter returns the same object that was
     * set.
     */
    private MaterialVideoExt videoExt;

    /**
     * Returns the boxed flag, so the result can be null as well as true or false.
     */
    public Boolean isResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Long getTalrevexSlotId() {
        return talrevexSlotId;
    }

    public void setTalrevexSlotId(Long talrevexSlotId) {
        this.talrevexSlotId = talrevexSlotId;
    }

    public Long getAdSpecId() {
        return adSpecId;
    }

    public void setAdSpecId(Long adSpecId) {
        this.adSpecId = adSpecId;
    }

    public Long getDspId() {
        return dspId;
    }

    public void setDspId(Long dspId) {
        this.dspId = dspId;
    }

    public Long getWindId() {
        return windId;
    }

    public void setWindId(Long windId) {
        this.windId = windId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViceTitle() {
        return viceTitle;
    }

    public void setViceTitle(String viceTitle) {
        this.viceTitle = viceTitle;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getBannerPngUrl() {
        return bannerPngUrl;
    }

    public void setBannerPngUrl(String bannerPngUrl) {
        this.bannerPngUrl = bannerPngUrl;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public String getPromoteDeepLink() {
        return promoteDeepLink;
    }

    public void setPromoteDeepLink(String promoteDeepLink) {
        this.promoteDeepLink = promoteDeepLink;
    }

    public List<String> getPromoteUrlTags() {
        return promoteUrlTags;
    }

    /**
     * Stores the given reference; passing null clears the tags, and an empty list stays empty
     * rather than becoming null.
     */
    public void setPromoteUrlTags(List<String> promoteUrlTags) {
        this.promoteUrlTags = promoteUrlTags;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public String getEndValid() {
        return endValid;
    }

    public void setEndValid(String endValid) {
        this.endValid = endValid;
    }

    public Integer getIsWeixin() {
        return isWeixin;
    }

    public void setIsWeixin(Integer isWeixin) {
        this.isWeixin = isWeixin;
    }

    public Integer getSpecialHide() {
        return specialHide;
    }

    public void setSpecialHide(Integer specialHide) {
        this.specialHide = specialHide;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public Integer getEncArpuResult() {
        return encArpuResult;
    }

    public void setEncArpuResult(Integer encArpuResult) {
        this.encArpuResult = encArpuResult;
    }

    public Map<String, Object> getLogExtMap() {
        return logExtMap;
    }

    /**
     * Keeps the caller's map; later puts into that map change what getLogExtMap returns.
     */
    public void setLogExtMap(Map<String, Object> logExtMap) {
        this.logExtMap = logExtMap;
    }

    public String getThumbnailPngUrl() {
        return thumbnailPngUrl;
    }

    public void setThumbnailPngUrl(String thumbnailPngUrl) {
        this.thumbnailPngUrl = thumbnailPngUrl;
    }

    public String getHitUserInterest() {
        return hitUserInterest;
    }

    public void setHitUserInterest(String hitUserInterest) {
        this.hitUserInterest = hitUserInterest;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponRemark() {
        return couponRemark;
    }

    public void setCouponRemark(String couponRemark) {
        this.couponRemark = couponRemark;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIconUri() {
        return appIconUri;
    }

    public void setAppIconUri(String appIconUri) {
        this.appIconUri = appIconUri;
    }

    public String getAppPro() {
        return appPro;
    }

    public void setAppPro(String appPro) {
        this.appPro = appPro;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public String getVideoCompletionUrl() {
        return videoCompletionUrl;
    }

    public void setVideoCompletionUrl(String videoCompletionUrl) {
        this.videoCompletionUrl = videoCompletionUrl;
    }

    public Integer getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(Integer videoDuration) {
        this.videoDuration = videoDuration;
    }

    public Long getVideoActivityId() {
        return videoActivityId;
    }

    public void setVideoActivityId(Long videoActivityId) {
        this.videoActivityId = videoActivityId;
    }

    public String getVideoCompletionUrlVertical() {
        return videoCompletionUrlVertical;
    }

    public void setVideoCompletionUrlVertical(String videoCompletionUrlVertical) {
        this.videoCompletionUrlVertical = videoCompletionUrlVertical;
    }

    public Integer getVideoCompletionDirection() {
        return videoCompletionDirection;
    }

    public void setVideoCompletionDirection(Integer videoCompletionDirection) {
        this.videoCompletionDirection = videoCompletionDirection;
    }

    public String getVideoCardUrl() {
        return videoCardUrl;
    }

    public void setVideoCardUrl(String videoCardUrl) {
        this.videoCardUrl = videoCardUrl;
    }

    public MaterialVideoExt getVideoExt() {
        return videoExt;
    }

    public void setVideoExt(MaterialVideoExt videoExt) {
        this.videoExt = videoExt;
    }

    /**
     * accountId pairs with the field declared after advertId; where the accessors sit in the class
     * has no effect on behaviour.
     */
    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }
}
