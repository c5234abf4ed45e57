/*
 * Carries the outcome of one ad request: a result flag, the chosen advert's ids, display texts and
 * urls, charge and order data, app and video details, and several candidate lists. Fields are
 * boxed values or references. result starts false and every other field starts null, and the
 * accessors only read and write them. reqLogExt embeds the request together with its log
 * additions, so the request fields travel with the response.
 */
package cn.com.tuia.advert.model;

import cn.com.tuia.advert.model.SimpleAppAdvertDto.SimpleMeituanAdvertDto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The advert the engine serves for an ad request.
 */
public class ObtainAdvertRsp implements Serializable {

    /**
     * Held at 1L, so adding fields keeps older serialized responses readable, but changing the
     * type of an existing field, such as fee, breaks them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * result is initialised to false, so a response that never sets it reads as false rather than
     * null; setResult(null) still makes it null, and unboxing that throws NullPointerException.
     */
    private Boolean result = false;
    private Long advertId;
    private Long materialId;
    private Long slotId;
    /**
     * This slot id is kept apart from slotId; each is set on its own and either may be null.
     */
    private Long talrevexSlotId;
    private Long adSpecId;
    private Long dspId;
    private Long windId;
    /**
     * title, viceTitle and buttonText are plain Strings with no length or null check.
     */
    private String title;
    private String viceTitle;
    private String buttonText;
    private String bannerPngUrl;
    private String advertiserName;
    /**
     * promoteUrl, promoteDeepLink and promoteUrlTags are independent, and the tag list is stored
     * as given without being applied to the url.
     */
    private String promoteUrl;
    private String promoteDeepLink;
    private List<String> promoteUrlTags;
    /**
     * appDownloadUrl is separate from packageName, appName and appIconUri below, and each is set
     * on its own.
     */
    private String appDownloadUrl;
    private Integer couponType;
    private String endValid;
    /**
     * isWeixin and specialHide are boxed Integer flags that are null until set, so tests must
     * handle null before comparing either to a code.
     */
    private Integer isWeixin;
    private Integer specialHide;
    private String strategyType;
    private Integer encArpuResult;
    /**
     * logExtMap takes Object values, wider than the String values of ObtainAdvertReq.logExtMap, so
     * putting its entries into the request map needs each value turned into a String.
     */
    private Map<String, Object> logExtMap;
    /**
     * advertOrderId is a Long while orderId is a String; they are separate fields, and nothing
     * converts one into the other.
     */
    private Long advertOrderId;
    private String orderId;
    /**
     * fee is a Double here while the request-side and ADX candidate fees are Longs, so copying
     * from them needs a conversion such as Long.doubleValue; for example, 150L becomes 150.0.
     */
    private Double fee;
    /**
     * privilege is read through isPrivilege and returns a boxed Boolean that may be null; compare
     * it with Boolean.TRUE.equals to treat null as false.
     */
    private Boolean privilege;
    /**
     * Same name and type as the request field, so it copies across without conversion.
     */
    private Boolean dspCompare;
    private String exps;
    /**
     * flowTag is a Long here against a String on the request, so writing it back needs
     * String.valueOf, which turns 12L into "12".
     */
    private Long flowTag;
    /**
     * isFreeAdvert is an Integer flag, not a Boolean, so its values are whatever codes the setter
     * receives, and null means unset.
     */
    private Integer isFreeAdvert;
    /**
     * videoExt is a MaterialVideoExt, a String-to-Object HashMap stored by reference, so later
     * puts on that map are seen through this response.
     */
    private MaterialVideoExt videoExt;
    /**
     * reqLogExt holds the request subclass, so every ObtainAdvertReq field plus the log additions
     * travels with the response. It is stored by reference, so changing the request afterwards
     * changes what this response holds.
     */
    private ObtainAdvertReqLogExt reqLogExt;
    private List<ActPreAdvertDto> actPreAdvertList;
    /**
     * adxAdvertList keeps whatever order the setter received, because nothing here sorts by rank.
     */
    private List<AdxLoadAdvertDto> adxAdvertList;
    /**
     * adxDirectAdvertDto and adxDirectAdvertDtoList are independent: setting the list does not set
     * the single entry, nor the reverse, so a reader must check both.
     */
    private AdxDirectAdvertDto adxDirectAdvertDto;
    private List<AdxDirectAdvertDto> adxDirectAdvertDtoList;
    /**
     * simpleMtAdList holds the nested type imported from SimpleAppAdvertDto and, like the other
     * lists, is stored as given and may be null.
     */
    private List<SimpleMeituanAdvertDto> simpleMtAdList;
    /**
     * couponName and couponRemark are plain Strings next to the Integer couponType, and nothing
     * here requires one when another is set.
     */
    private String couponName;
    private String couponRemark;
    private String thumbnailPngUrl;
    private String materialName;
    private String packageName;
    private String appName;
    private String appIconUri;
    private String appPro;
    private String videoCoverUrl;
    private String videoCompletionUrl;
    /**
     * videoDuration is a boxed Integer with no unit or range fixed here, and it is separate from
     * videoExt, so setting one does not update the other.
     */
    private Integer videoDuration;
    private Long videoActivityId;
    /**
     * The vertical completion url and videoCompletionDirection are separate fields, and nothing
     * here picks between videoCompletionUrl and the vertical one by direction.
     */
    private String videoCompletionUrlVertical;
    private Integer videoCompletionDirection;
    private String videoCardUrl;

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

    public void setLogExtMap(Map<String, Object> logExtMap) {
        this.logExtMap = logExtMap;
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

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public Boolean isPrivilege() {
        return privilege;
    }

    public void setPrivilege(Boolean privilege) {
        this.privilege = privilege;
    }

    public Boolean getDspCompare() {
        return dspCompare;
    }

    public void setDspCompare(Boolean dspCompare) {
        this.dspCompare = dspCompare;
    }

    public String getExps() {
        return exps;
    }

    public void setExps(String exps) {
        this.exps = exps;
    }

    public Long getFlowTag() {
        return flowTag;
    }

    public void setFlowTag(Long flowTag) {
        this.flowTag = flowTag;
    }

    public Integer getIsFreeAdvert() {
        return isFreeAdvert;
    }

    public void setIsFreeAdvert(Integer isFreeAdvert) {
        this.isFreeAdvert = isFreeAdvert;
    }

    public MaterialVideoExt getVideoExt() {
        return videoExt;
    }

    public void setVideoExt(MaterialVideoExt videoExt) {
        this.videoExt = videoExt;
    }

    public ObtainAdvertReqLogExt getReqLogExt() {
        return reqLogExt;
    }

    public void setReqLogExt(ObtainAdvertReqLogExt reqLogExt) {
        this.reqLogExt = reqLogExt;
    }

    public List<ActPreAdvertDto> getActPreAdvertList() {
        return actPreAdvertList;
    }

    public void setActPreAdvertList(List<ActPreAdvertDto> actPreAdvertList) {
        this.actPreAdvertList = actPreAdvertList;
    }

    public List<AdxLoadAdvertDto> getAdxAdvertList() {
        return adxAdvertList;
    }

    public void setAdxAdvertList(List<AdxLoadAdvertDto> adxAdvertList) {
        this.adxAdvertList = adxAdvertList;
    }

    public AdxDirectAdvertDto getAdxDirectAdvertDto() {
        return adxDirectAdvertDto;
    }

    public void setAdxDirectAdvertDto(AdxDirectAdvertDto adxDirectAdvertDto) {
        this.adxDirectAdvertDto = adxDirectAdvertDto;
    }

    public List<AdxDirectAdvertDto> getAdxDirectAdvertDtoList() {
        return adxDirectAdvertDtoList;
    }

    public void setAdxDirectAdvertDtoList(List<AdxDirectAdvertDto> adxDirectAdvertDtoList) {
        this.adxDirectAdvertDtoList = adxDirectAdvertDtoList;
    }

    public List<SimpleMeituanAdvertDto> getSimpleMtAdList() {
        return simpleMtAdList;
    }

    public void setSimpleMtAdList(List<SimpleMeituanAdvertDto> simpleMtAdList) {
        this.simpleMtAdList = simpleMtAdList;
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

    public String getThumbnailPngUrl() {
        return thumbnailPngUrl;
    }

    public void setThumbnailPngUrl(String thumbnailPngUrl) {
        this.thumbnailPngUrl = thumbnailPngUrl;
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
}
