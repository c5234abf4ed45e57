/*
 * Carries one SDK patch configuration between layers: the SDK version it targets, the plugin
 * package (version code, name and download link), the apps it applies to, the latest verification
 * result, and the gray-release type and switch. It holds state only. Every member is a plain
 * getter or setter with no validation, defaulting or conversion, so callers must fill in and
 * interpret each field themselves.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;

import java.io.Serializable;
import java.util.List;

public class TuiaSdkPatchDTO extends BaseDto implements Serializable {

    /**
     * Fixes the serialization stream version; changing it makes instances serialized earlier fail
     * to deserialize into this class.
     */
    private static final long serialVersionUID = 8006809543796913283L;

    /**
     * app版本名称
     */
    private String sdkVersionName;
    /**
     * app版本code
     */
    private Long sdkVersionCode;

    /**
     * appId
     */
    private List<Long> appIdList;


    /**
     * 最新一次校验记录，0未通过，1已通过
     */
    private Integer verifyStatus;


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
     * 插件包链接
     */
    private String pluginUrl;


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

    public List<Long> getAppIdList() {
        return appIdList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * DTO; null means no list was set.
     */
    public void setAppIdList(List<Long> appIdList) {
        this.appIdList = appIdList;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    /**
     * Boxed Integer with no default: it stays null until set, and unboxing it to an int then
     * throws NullPointerException.
     */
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

    public String getPluginUrl() {
        return pluginUrl;
    }

    public void setPluginUrl(String pluginUrl) {
        this.pluginUrl = pluginUrl;
    }
}
