/*
 * Mutable bean with the same scalar fields as TuiaSdkRecordDTO, but its origin and new plugin and
 * app lists hold Long values instead of nested objects. Every accessor reads or writes its field
 * directly, with no validation, trimming or defaults, so unset fields stay null. The class
 * declares its own serialVersionUID and extends BaseDto, from which shared fields come.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;

import java.util.List;

public class TuiaSdkVerifyRecordDTO extends BaseDto{

    private static final long serialVersionUID = 8643166950697663333L;

    private Long pluginSetId;

    private String modifier;

    private Integer modifyType;

    private String sdkVersionName;

    private Long sdkVersionCode;

    /**
     * A null list and an empty list stay distinct here, because the setters keep whatever
     * reference they are given.
     */
    private List<Long> originPlugins;

    private List<Long> newPlugins;

    private List<Long> originApp;

    private List<Long> newApp;

    /**
     * verifyStatus is a bare Integer, and nothing in this class limits which values it may take.
     */
    private Integer verifyStatus;

    private String pluginSetDesc;

    public String getPluginSetDesc() {
        return pluginSetDesc;
    }

    public void setPluginSetDesc(String pluginSetDesc) {
        this.pluginSetDesc = pluginSetDesc;
    }

    public Long getPluginSetId() {
        return pluginSetId;
    }

    public void setPluginSetId(Long pluginSetId) {
        this.pluginSetId = pluginSetId;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public Integer getModifyType() {
        return modifyType;
    }

    public void setModifyType(Integer modifyType) {
        this.modifyType = modifyType;
    }

    public String getSdkVersionName() {
        return sdkVersionName;
    }

    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }

    public Long getSdkVersionCode() {
        return sdkVersionCode;
    }

    public void setSdkVersionCode(Long sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    /**
     * The getter hands back the stored list itself, so a caller that changes it changes this
     * object's state too.
     */
    public List<Long> getOriginPlugins() {
        return originPlugins;
    }

    public void setOriginPlugins(List<Long> originPlugins) {
        this.originPlugins = originPlugins;
    }

    public List<Long> getNewPlugins() {
        return newPlugins;
    }

    public void setNewPlugins(List<Long> newPlugins) {
        this.newPlugins = newPlugins;
    }

    public List<Long> getOriginApp() {
        return originApp;
    }

    public void setOriginApp(List<Long> originApp) {
        this.originApp = originApp;
    }

    public List<Long> getNewApp() {
        return newApp;
    }

    public void setNewApp(List<Long> newApp) {
        this.newApp = newApp;
    }
}
