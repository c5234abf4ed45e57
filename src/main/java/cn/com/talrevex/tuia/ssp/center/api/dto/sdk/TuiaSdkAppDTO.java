/*
 * Mutable bean for one app's SDK settings. Each String setter trims its input and keeps null as
 * null, so the getters never return leading or trailing whitespace for values set this way. The
 * Long setters store values exactly as given.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;

public class TuiaSdkAppDTO extends BaseDto {

    private static final long serialVersionUID = -3989299491352110941L;

    private Long appId;

    private String appkey;

    private Long sdkVersionCode;

    private String sdkVersionName;

    private Long pluginTag;

    private String sdkData;

    private String pluginData;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppkey() {
        return appkey;
    }

    /**
     * For example, " k1 " is stored as "k1", and an all-blank input becomes the empty string, not
     * null.
     */
    public void setAppkey(String appkey) {
        this.appkey = appkey == null ? null : appkey.trim();
    }

    public Long getSdkVersionCode() {
        return sdkVersionCode;
    }

    public void setSdkVersionCode(Long sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public String getSdkVersionName() {
        return sdkVersionName;
    }

    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName == null ? null : sdkVersionName.trim();
    }

    public Long getPluginTag() {
        return pluginTag;
    }

    /**
     * pluginTag is not normalized, so zero and null both pass through unchanged.
     */
    public void setPluginTag(Long pluginTag) {
        this.pluginTag = pluginTag;
    }

    public String getSdkData() {
        return sdkData;
    }

    public void setSdkData(String sdkData) {
        this.sdkData = sdkData == null ? null : sdkData.trim();
    }

    public String getPluginData() {
        return pluginData;
    }

    /**
     * sdkData and pluginData are trimmed only at the ends, so internal whitespace is kept.
     */
    public void setPluginData(String pluginData) {
        this.pluginData = pluginData == null ? null : pluginData.trim();
    }
}
