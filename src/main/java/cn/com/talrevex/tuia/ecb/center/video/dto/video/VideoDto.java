/*
 * Carries one video ad. It combines the advert fields also found in VAdvertDto (title, icon,
 * download and landing data, tags, reward text, price, aOrder) with video details such as two
 * video URLs, two lengths, style and source. It also holds per-delivery values such as an order id
 * and an ad token. It holds state only, with no validation or derived fields, and the only field
 * with a default is alg, which starts at 0.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import java.io.Serializable;
import java.util.Date;

public class VideoDto implements Serializable {

    /**
     * The id is a String, unlike the Long ids in VAdvertDto and VideoSlotConfigDto, so moving an
     * id between them needs a conversion.
     */
    private String id;
    private Integer videoSource;
    private String title;
    private String iconUrl;
    private String slogen;
    private String videoUrl;
    /**
     * A second URL kept beside videoUrl; this class does not choose between the two.
     */
    private String videoUrl2;
    /**
     * Both lengths are Integers with no unit or bound set here, and nothing links videoCloseLength
     * to videoLength.
     */
    private Integer videoLength;
    private Integer videoCloseLength;
    private String downPackage;
    private String downUrl;
    private String descri;
    private String landUrl;
    private Integer vStyle;
    private String bilibilis;
    private Date gmtCreate;
    private String bottomDesc;
    private Long advertId;
    private Long packageId;
    private String effectiveMainType;
    private String adImg;
    private Integer vStatus;
    private Integer vNew;
    /**
     * alg starts at 0 rather than null, so an object built without setAlg reports algorithm 0,
     * which VideoAlgDto's annotation labels random. Calling setAlg(null) still makes it null.
     */
    private Integer alg = 0;
    private String urlScheme;
    private Integer landType;
    private String tags;
    private String rewardText;
    private Integer landCtr;
    private Integer reportAble;
    /**
     * orderId and adToken stay null on a fresh object until a caller sets them.
     */
    private String orderId;
    private String adToken;
    /**
     * price and priceOrder are independent Long fields, so setting one leaves the other unchanged.
     */
    private Long price;
    private Long priceOrder;
    private Integer aOrder;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(Integer videoSource) {
        this.videoSource = videoSource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSlogen() {
        return slogen;
    }

    public void setSlogen(String slogen) {
        this.slogen = slogen;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl2() {
        return videoUrl2;
    }

    public void setVideoUrl2(String videoUrl2) {
        this.videoUrl2 = videoUrl2;
    }

    public Integer getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(Integer videoLength) {
        this.videoLength = videoLength;
    }

    public Integer getVideoCloseLength() {
        return videoCloseLength;
    }

    public void setVideoCloseLength(Integer videoCloseLength) {
        this.videoCloseLength = videoCloseLength;
    }

    public String getDownPackage() {
        return downPackage;
    }

    public void setDownPackage(String downPackage) {
        this.downPackage = downPackage;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public String getLandUrl() {
        return landUrl;
    }

    public void setLandUrl(String landUrl) {
        this.landUrl = landUrl;
    }

    /**
     * The accessor keeps the lowercase v (getvStyle), so JavaBeans introspection names the
     * property vStyle. Unlike VideoListQuery, it returns null when unset.
     */
    public Integer getvStyle() {
        return vStyle;
    }

    public void setvStyle(Integer vStyle) {
        this.vStyle = vStyle;
    }

    public String getBilibilis() {
        return bilibilis;
    }

    public void setBilibilis(String bilibilis) {
        this.bilibilis = bilibilis;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getBottomDesc() {
        return bottomDesc;
    }

    public void setBottomDesc(String bottomDesc) {
        this.bottomDesc = bottomDesc;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public String getEffectiveMainType() {
        return effectiveMainType;
    }

    public void setEffectiveMainType(String effectiveMainType) {
        this.effectiveMainType = effectiveMainType;
    }

    public String getAdImg() {
        return adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public Integer getvStatus() {
        return vStatus;
    }

    public void setvStatus(Integer vStatus) {
        this.vStatus = vStatus;
    }

    public Integer getvNew() {
        return vNew;
    }

    public void setvNew(Integer vNew) {
        this.vNew = vNew;
    }

    /**
     * Returns 0 until setAlg is called, because of the field's initializer.
     */
    public Integer getAlg() {
        return alg;
    }

    public void setAlg(Integer alg) {
        this.alg = alg;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }

    public Integer getLandType() {
        return landType;
    }

    public void setLandType(Integer landType) {
        this.landType = landType;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getRewardText() {
        return rewardText;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    public Integer getLandCtr() {
        return landCtr;
    }

    public void setLandCtr(Integer landCtr) {
        this.landCtr = landCtr;
    }

    public Integer getReportAble() {
        return reportAble;
    }

    public void setReportAble(Integer reportAble) {
        this.reportAble = reportAble;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAdToken() {
        return adToken;
    }

    public void setAdToken(String adToken) {
        this.adToken = adToken;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Integer getaOrder() {
        return aOrder;
    }

    public void setaOrder(Integer aOrder) {
        this.aOrder = aOrder;
    }

    public Long getPriceOrder() {
        return priceOrder;
    }

    public void setPriceOrder(Long priceOrder) {
        this.priceOrder = priceOrder;
    }
}
