/*
 * A serializable bean with the same base fields as the response object, written as plain getter
 * and setter pairs with no validation or defaults. Every field starts as null, and each setter
 * simply overwrites the stored value. It declares no equals, hashCode or toString, so two
 * instances with equal fields still compare unequal, unlike the Lombok-generated response class.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class OperatorMediaReportStrategyDto implements Serializable {

    /**
     * A fixed version id, so serialized forms stay readable across compatible edits; changing it
     * makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private Date gmtCreate;
    private Date gmtModified;
    private String pageId;
    private String pageUrl;
    private Long appId;
    private String appName;
    private Integer mediaPlatform;
    private String platformName;
    private String accountId;
    /**
     * Unlike the Long ids above, this is an Integer, so values over 2147483647 cannot be held.
     */
    private Integer strategyId;
    private String remark;
    /**
     * Stored as a nullable Integer, not a boolean; no value is interpreted in this class.
     */
    private Integer isDeleted;
    private String extendValue1;
    private Long createId;
    private Long income;
    private String extendValue2;
    private Long operatorId;

    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return id;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes to that Date also
     * change this field.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Same as gmtCreate: the given Date object is shared, not copied.
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
    public Date getGmtModified() {
        return gmtModified;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
    public String getPageId() {
        return pageId;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
    public String getPageUrl() {
        return pageUrl;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }
    public Long getAppId() {
        return appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
    public String getAppName() {
        return appName;
    }

    public void setMediaPlatform(Integer mediaPlatform) {
        this.mediaPlatform = mediaPlatform;
    }
    public Integer getMediaPlatform() {
        return mediaPlatform;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
    public String getPlatformName() {
        return platformName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    public String getAccountId() {
        return accountId;
    }

    public void setStrategyId(Integer strategyId) {
        this.strategyId = strategyId;
    }
    public Integer getStrategyId() {
        return strategyId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setExtendValue1(String extendValue1) {
        this.extendValue1 = extendValue1;
    }
    public String getExtendValue1() {
        return extendValue1;
    }

    public void setCreateId(Long createId) {
        this.createId = createId;
    }
    public Long getCreateId() {
        return createId;
    }

    /**
     * Accepts null, so readers of getIncome must handle a missing amount before unboxing.
     */
    public void setIncome(Long income) {
        this.income = income;
    }
    public Long getIncome() {
        return income;
    }

    public void setExtendValue2(String extendValue2) {
        this.extendValue2 = extendValue2;
    }
    public String getExtendValue2() {
        return extendValue2;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }
    /**
     * Returns the stored Long as is, which may be null if the setter was never called.
     */
    public Long getOperatorId() {
        return operatorId;
    }
}
