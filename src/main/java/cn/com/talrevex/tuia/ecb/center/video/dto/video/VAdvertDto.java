/*
 * Serializable carrier for one advert's display and delivery data: title, icon, slogan, download
 * package and URL, description, landing URL and type, tags, reward text, a URL scheme, price, an
 * aOrder value and a creation time. It holds state only, with no validation or derived values, and
 * each field starts as null.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import java.io.Serializable;
import java.util.Date;

public class VAdvertDto implements Serializable {

    /**
     * id and advertId are separate fields, and setting one never changes the other.
     */
    private Long id;
    private Long advertId;
    private String title;
    private String iconUrl;
    private String slogen;
    private String downPackage;
    private String downUrl;
    private String descri;
    private String landUrl;
    private String bottomDesc;
    private Integer vStatus;
    private Integer landType;
    private String tags;
    private String rewardText;
    private Integer landCtr;
    private String urlScheme;
    /**
     * Price is an integral Long, and this class does no unit conversion or range check on it.
     */
    private Long price;
    private Integer aOrder;
    private String bilibilis;
    private Date gmtCreate;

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

    public String getBottomDesc() {
        return bottomDesc;
    }

    public void setBottomDesc(String bottomDesc) {
        this.bottomDesc = bottomDesc;
    }

    /**
     * The accessor keeps the lowercase v (getvStatus), so JavaBeans introspection names the
     * property vStatus.
     */
    public Integer getvStatus() {
        return vStatus;
    }

    public void setvStatus(Integer vStatus) {
        this.vStatus = vStatus;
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

    public String getUrlScheme() {
        return urlScheme;
    }

    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    /**
     * The accessor keeps the lowercase a (getaOrder), so JavaBeans introspection names the
     * property aOrder.
     */
    public Integer getaOrder() {
        return aOrder;
    }

    public void setaOrder(Integer aOrder) {
        this.aOrder = aOrder;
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
}
