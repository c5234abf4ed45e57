/*
 * Carries one change record of a plugin set: who made it, the kind of change, the SDK version, the
 * plugin packages and apps before and after, the latest verification result and the release
 * settings. Unlike TuiaSdkVerifyRecordDTO, which keeps plugin and app references as Long IDs, this
 * class holds lists of full TuiaSDKPluginDTO and MediaAppDto objects. It has only getters and
 * setters, with no checks or conversions.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;

import java.io.Serializable;
import java.util.List;

public class TuiaSdkRecordDTO extends BaseDto implements Serializable {

    /**
     * Same value as in TuiaSdkPatchDTO; Java serialization also matches on the class name, so the
     * shared number does not mix the two classes up.
     */
    private static final long serialVersionUID = 8006809543796913283L;
    /**
     * plugin_set表id
     */
    private Long pluginSetId;

    /**
     * 修改人
     */
    private String modifier;
    /**
     * 修改类型
     */
    private Integer modifyType;

    /**
     * app版本名称
     */
    private String sdkVersionName;
    /**
     * app版本code
     */
    private Long sdkVersionCode;


    /**
     * 修改前的插件包
     */
    private List<TuiaSDKPluginDTO> originPlugins;


    /**
     * 修改后的插件包
     */
    private List<TuiaSDKPluginDTO> newPlugins;


    /**
     * 修改前的appId
     */
    private List<MediaAppDto> originApp;

    /**
     * 修改后的appId
     */
    private List<MediaAppDto> newApp;

    /**
     * 最新一次校验记录，0未通过，1已通过
     */
    private Integer verifyStatus;

    /**
     * 配置集名称
     */
    private String pluginSetDesc;

    /**
     * 配置间可见生效的类型 1：同版本内间可见生效 2：应用间可见生效
     */
    private Integer releaseType;

    /**
     * 灰度发布状态 1：开启 0：关闭
     */
    private Integer releaseStatus;

    /**
     * 插件包版本code
     */
    private Long pluginVersionCode;

    /**
     * 插件包版本名称
     */
    private String pluginVersionName;

    /**
     * 可生效的appId
     */
    private String configAppIds;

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

    /**
     * Returns the stored list itself, so adding to or removing from it changes this record's
     * before-state directly.
     */
    public List<TuiaSDKPluginDTO> getOriginPlugins() {
        return originPlugins;
    }

    /**
     * Keeps the caller's list, not a copy. originPlugins and newPlugins may differ in length, and
     * nothing here pairs their entries.
     */
    public void setOriginPlugins(List<TuiaSDKPluginDTO> originPlugins) {
        this.originPlugins = originPlugins;
    }

    public List<TuiaSDKPluginDTO> getNewPlugins() {
        return newPlugins;
    }

    public void setNewPlugins(List<TuiaSDKPluginDTO> newPlugins) {
        this.newPlugins = newPlugins;
    }

    public List<MediaAppDto> getOriginApp() {
        return originApp;
    }

    /**
     * Null and an empty list stay distinct here, since the setter stores whatever it receives;
     * callers that treat them alike must check for both.
     */
    public void setOriginApp(List<MediaAppDto> originApp) {
        this.originApp = originApp;
    }

    public List<MediaAppDto> getNewApp() {
        return newApp;
    }

    public void setNewApp(List<MediaAppDto> newApp) {
        this.newApp = newApp;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    /**
     * Holds 0 or 1 by its field comment, but any Integer or null is accepted; a null here throws
     * NullPointerException if read into an int.
     */
    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public Integer getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(Integer releaseType) {
        this.releaseType = releaseType;
    }

    public Integer getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(Integer releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public Long getPluginVersionCode() {
        return pluginVersionCode;
    }

    public void setPluginVersionCode(Long pluginVersionCode) {
        this.pluginVersionCode = pluginVersionCode;
    }

    public String getPluginVersionName() {
        return pluginVersionName;
    }

    public void setPluginVersionName(String pluginVersionName) {
        this.pluginVersionName = pluginVersionName;
    }

    public String getConfigAppIds() {
        return configAppIds;
    }

    /**
     * Stored as one String, unlike the object lists above; the class does not parse or check the
     * IDs it contains.
     */
    public void setConfigAppIds(String configAppIds) {
        this.configAppIds = configAppIds;
    }
}
