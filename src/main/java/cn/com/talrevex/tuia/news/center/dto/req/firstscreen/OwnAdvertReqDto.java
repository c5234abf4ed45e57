/*
 * Holds the settings for one self-owned advert as a serializable request bean: title, sort order,
 * landing URL, image, Android package name and iOS bundle id, daily budget cap, launch window,
 * charge type, bid price, CPM-specific activation settings and creation time. Every field is
 * stored exactly as set. No setter checks ranges, ordering or how the fields depend on each other,
 * so those rules hold only if callers keep them.
 */
package cn.com.talrevex.tuia.news.center.dto.req.firstscreen;

import java.io.Serializable;
import java.util.Date;

/**
 * 自有广告对象
 */
public class OwnAdvertReqDto implements Serializable{

    // id
    private Long id;

    // 广告名称
    private String title;

    // 排序
    private Integer advertSort;

    // 落地页地址
    private String advertUrl;

    // 图片素材URL
    private String advertImg;

    // 包名
    private String packageName;

    // iosId
    private String bundleId;

    // 广告主预算日消耗上限
    private Integer upperLimit;

    // 广告主投放开始时间（活动开时间）
    private Date launchStart;

    // 广告主投放结束时间
    private Date launchEnd;

    // 计价优化方式（0 安装 1激活 2 点击 3 cpm）
    private Integer chargeType;

    // 出价(分为单位)
    private Long advertPrice;

    // 在为CPM推广计划时需要设置激活率（0 保假 1 真实）
    private Integer enableStatus;

    // 在为CPM推广计划是需要设置是激活检测方式(0:脚本检测，1:打包检测)
    private Integer enableActive;

    // 创建时间
    private Date gmtCreate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getAdvertSort() {
        return advertSort;
    }

    public void setAdvertSort(Integer advertSort) {
        this.advertSort = advertSort;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    /**
     * The daily spending cap is an Integer with no lower bound here; whether zero or null means no
     * cap is decided outside this class.
     */
    public Integer getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(Integer upperLimit) {
        this.upperLimit = upperLimit;
    }

    /**
     * The Date objects are stored and returned by reference, not copied, so changing a returned
     * Date changes this DTO's launch window too. Nothing here checks that launchStart comes before
     * launchEnd.
     */
    public Date getLaunchStart() {
        return launchStart;
    }

    public void setLaunchStart(Date launchStart) {
        this.launchStart = launchStart;
    }

    public Date getLaunchEnd() {
        return launchEnd;
    }

    public void setLaunchEnd(Date launchEnd) {
        this.launchEnd = launchEnd;
    }

    /**
     * Per the field's comment, 0 is install, 1 is activation, 2 is click and 3 is CPM. Any other
     * Integer is still accepted.
     */
    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * The price is in fen, so a bid of 1.50 yuan is stored as 150; callers must convert before
     * display.
     */
    public Long getAdvertPrice() {
        return advertPrice;
    }

    public void setAdvertPrice(Long advertPrice) {
        this.advertPrice = advertPrice;
    }

    /**
     * The field comments tie enableStatus and enableActive to CPM plans, meaning chargeType 3.
     * They are plain fields, though, and keep any value they were given for other charge types.
     */
    public Integer getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }

    public Integer getEnableActive() {
        return enableActive;
    }

    public void setEnableActive(Integer enableActive) {
        this.enableActive = enableActive;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getAdvertImg() {
        return advertImg;
    }

    public void setAdvertImg(String advertImg) {
        this.advertImg = advertImg;
    }
}
