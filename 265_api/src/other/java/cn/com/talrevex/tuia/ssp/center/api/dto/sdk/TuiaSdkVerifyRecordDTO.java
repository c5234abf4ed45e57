/*
 * Records one change to a plugin set together with its verification result: who changed it, the
 * kind of change, the SDK version, the plugin package and app IDs before and after, and the
 * release settings. Plugins are held as a single Long and apps as lists of Long IDs, whereas
 * TuiaSdkRecordDTO holds the same fields as full plugin and app objects. Four public constants
 * name the releaseStatus and releaseType codes, but nothing in the class checks that the fields
 * hold one of them.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;

import java.util.List;

public class TuiaSdkVerifyRecordDTO extends BaseDto {

    /**
     * Declared here although the class itself does not implement Serializable; it takes effect
     * only if serialization reaches this class through its superclass.
     */
    private static final long serialVersionUID = 8643166950697663333L;

    /**
     * Codes for releaseStatus, matching its field comment: 1 turns gray release on and 0 turns it
     * off. They are boxed, so RELEASE_STATUS_ENABLE.equals(getReleaseStatus()) gives false instead
     * of throwing when the field is still null.
     */
    public final static Integer RELEASE_STATUS_ENABLE = 1;
    public final static Integer RELEASE_STATUS_DISABLE = 0;
    /**
     * Codes for releaseType, paired with the field comment's values 1 and 2; setReleaseType
     * accepts any Integer, so values outside these two pass through unchanged.
     */
    public final static Integer RELEASE_TYPE_ALL = 1;
    public final static Integer RELEASE_TYPE_APP  =2;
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
     * sdk版本code
     */
    private Long sdkVersionCode;

    /**
     * 修改前的插件包
     */
    private Long originPlugins;


    /**
     * 修改后的插件包
     */
    private Long newPlugins;


    /**
     * 修改前的appId
     */
    private List<Long> originApp;

    /**
     * 修改后的appId
     */
    private List<Long> newApp;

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

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public Long getOriginPlugins() {
        return originPlugins;
    }

    public void setOriginPlugins(Long originPlugins) {
        this.originPlugins = originPlugins;
    }

    public Long getNewPlugins() {
        return newPlugins;
    }

    public void setNewPlugins(Long newPlugins) {
        this.newPlugins = newPlugins;
    }

    public List<Long> getOriginApp() {
        return originApp;
    }

    /**
     * Keeps the caller's list reference. originApp and newApp are independent fields, so setting
     * one never touches the other, and any difference between them has to be worked out by the
     * caller.
     */
    public void setOriginApp(List<Long> originApp) {
        this.originApp = originApp;
    }

    public List<Long> getNewApp() {
        return newApp;
    }

    public void setNewApp(List<Long> newApp) {
        this.newApp = newApp;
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

    public String getConfigAppIds() {
        return configAppIds;
    }

    /**
     * A single String, unlike the list-typed app fields; the class neither parses nor validates
     * its format.
     */
    public void setConfigAppIds(String configAppIds) {
        this.configAppIds = configAppIds;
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
}
