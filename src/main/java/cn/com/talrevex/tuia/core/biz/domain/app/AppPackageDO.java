/*
 * Holds one app package record as a plain bean that is read and written only through getters and
 * setters with no checks. It carries descriptive text, the contained app ids packed into one
 * string, an owning account id and several status and rule settings. The account id accessors
 * override BaseDO's, so calls made through a BaseDO reference read and write this class's own
 * field.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AppPackageDO extends BaseDO {
    private String name;
    private String description;//描述
    /**
     * Several app ids are kept together in one string; nothing here parses or checks its format.
     */
    private String appIds;//应用包包含应用id
    private Long ssoAccountId;//第三方帐号主键
    private Integer isAllSlot;//是否所有栏位使用
    private String reportRef;//应用包对应第三方id
    private Integer updateStatus;//更新策略
    private String appRegular;
    private Boolean hasRegular;
    private Integer isTemp;

    public String getReportRef() {
        return reportRef;
    }

    public void setReportRef(String reportRef) {
        this.reportRef = reportRef;
    }

    public Integer getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(Integer updateStatus) {
        this.updateStatus = updateStatus;
    }

    /**
     * Overrides BaseDO's accessor, so code holding a BaseDO reference gets this class's
     * ssoAccountId field.
     */
    @Override
    public Long getSsoAccountId() {
        return ssoAccountId;
    }

    @Override
    public void setSsoAccountId(Long ssoAccountId) {
        this.ssoAccountId = ssoAccountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppIds() {
        return appIds;
    }

    public void setAppIds(String appIds) {
        this.appIds = appIds;
    }

    public Integer getIsAllSlot() {
        return isAllSlot;
    }

    public void setIsAllSlot(Integer isAllSlot) {
        this.isAllSlot = isAllSlot;
    }

    public String getAppRegular() {
        return appRegular;
    }

    public void setAppRegular(String appRegular) {
        this.appRegular = appRegular;
    }

    public Boolean getHasRegular() {
        return hasRegular;
    }

    public void setHasRegular(Boolean hasRegular) {
        this.hasRegular = hasRegular;
    }

    public Integer getIsTemp() {
        return isTemp;
    }

    public void setIsTemp(Integer isTemp) {
        this.isTemp = isTemp;
    }
}
