/*
 * Describes one self-run ad: its title, target system, landing page and image, app identifiers, a
 * display cap, a delivery window, a billing type and price, two on/off switches and a creation
 * time. It only stores values: nothing here checks the window order, the status codes or the cap,
 * so code reading an instance must do its own validation.
 */
package cn.com.talrevex.tuia.news.center.dto.firstscreen;

import java.io.Serializable;
import java.util.Date;

/**
 * 自有广告
 */
public class OwnAdvertDto implements Serializable{

    private Long id;

    /**
     * 广告标题
     */
    private String title;

    /**
     * 启动系统 0，Common 1，iOS 2，Android
     */
    private Integer advertSort;

    /**
     * 落地页
     */
    private String advertUrl;

    /**
     * 广告图地址
     */
    private String advertImg;

    /**
     * android：包名
     */
    private String packageName;

    /**
     * iOS：跳转URL
     */
    private String bundleId;

    /**
     * 广告上限：如5000
     */
    private Integer upperLimit;

    /**
     * 投放周期
     */
    private Date launchStart;
    /**
     * Ends the delivery window that launchStart opens, but nothing here checks that it falls after
     * the start.
     */
    private Date launchEnd;

    /**
     *  计费类型 1:CPM,2:CPT
     */
    private Integer chargeType;


    /**
     * Stored as a whole-number Long with no unit recorded in this class; read it together with
     * chargeType.
     */
    private Long advertPrice;
    /**
     * 启停状态: 0，关闭 1，启用
     */
    private Integer enableStatus;

    /**
     * 活动状态：0，关闭 1，启用
     */
    private Integer enableActive;

    /**
     * 创建时间
     */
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

    /**
     * packageName and bundleId can both be set on one ad, since this class ties neither of them to
     * advertSort.
     */
    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public Integer getUpperLimit() {
        return upperLimit;
    }

    /**
     * An Integer cap, so it reads null when never set and cannot hold values above
     * Integer.MAX_VALUE.
     */
    public void setUpperLimit(Integer upperLimit) {
        this.upperLimit = upperLimit;
    }

    /**
     * Returns the stored Date itself, as the other Date getters do, so mutating the result alters
     * this DTO.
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

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public Long getAdvertPrice() {
        return advertPrice;
    }

    public void setAdvertPrice(Long advertPrice) {
        this.advertPrice = advertPrice;
    }

    /**
     * enableStatus and enableActive are independent Integers, and this class never derives one
     * from the other.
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
