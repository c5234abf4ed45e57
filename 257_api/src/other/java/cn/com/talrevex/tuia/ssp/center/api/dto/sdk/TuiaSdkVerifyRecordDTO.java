/*
 * Carries one audit record for an SDK plugin set between services: the plugin set and SDK version
 * it concerns, who last changed it, the plugin and app lists before and after the change, and the
 * review outcome. It extends BaseDto and adds only plain fields with getters and setters. No
 * validation or defaulting happens here, so callers set and read each value directly.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;

import java.util.List;

public class TuiaSdkVerifyRecordDTO extends BaseDto {


    /**
     * Fixed id for Java serialization; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 8643166950697663333L;

    /**
     * 插件集ID插拔的插件策略
     */
    private Long pluginSetId;


    /**
     * 最近一次修改人
     */
    private String modifier;

    /**
     * 是否SDK审核记录
     */
    private Integer modifyType;

    /**
     * 客户端sdk版本号
     */
    private String sdkVersionName;

    /**
     * 客户端SDK版本code
     */
    private Long sdkVersionCode;

    /**
     * 未修改前的PluginList
     */
    private List<TuiaSDKPluginDTO> originPlugins;

    /**
     * 已修改后的PluginList
     */
    private List<TuiaSDKPluginDTO> newPlugins;


    /**
     * 正在生效中的APP
     */
    private List<MediaAppDto> originApp;

    /**
     * 新的APP
     */
    private List<MediaAppDto> newApp;
    /**
     * 审核状态 -1不通过  1通过 0 未审核
     */
    private Integer verifyStatus;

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

    /**
     * Any Integer, including null, is accepted as is; the meaning of each value is decided by
     * whoever fills the record.
     */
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
     * originPlugins and newPlugins are a before/after pair, so a change is only visible when both
     * are filled from the same plugin set.
     */
    public List<TuiaSDKPluginDTO> getOriginPlugins() {
        return originPlugins;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show through the getter.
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

    public void setOriginApp(List<MediaAppDto> originApp) {
        this.originApp = originApp;
    }

    public List<MediaAppDto> getNewApp() {
        return newApp;
    }

    public void setNewApp(List<MediaAppDto> newApp) {
        this.newApp = newApp;
    }

    /**
     * The -1/1/0 scheme is not enforced here: the setter takes any value or null, and callers must
     * check before relying on it.
     */
    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
