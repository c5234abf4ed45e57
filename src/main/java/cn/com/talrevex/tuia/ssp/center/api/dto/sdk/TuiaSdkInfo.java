/*
 * Groups one SDK version's id, name and numeric code with the plugin sets attached to it. It is a
 * plain holder filled through setters. Unlike SdkVerifyRecordParam, it does not implement
 * Serializable.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import java.util.List;

public class TuiaSdkInfo {


    /**
     * SDK id
     */
    private Long id;

    /**
     * SDK名称
     */
    private String sdkVersionName;

    /**
     * SDK版本号
     */
    private Long sdkVersionCode;

    /**
     * 当前SDK拥有的有效的客户端插件
     */
    private List<TuiaSdkPluginSetDTO>  tuiaSdkPluginSetDTOS;




    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
     * Returns the stored list itself, or null if the setter was never called.
     */
    public List<TuiaSdkPluginSetDTO> getTuiaSdkPluginSetDTOS() {
        return tuiaSdkPluginSetDTOS;
    }

    public void setTuiaSdkPluginSetDTOS(List<TuiaSdkPluginSetDTO> tuiaSdkPluginSetDTOS) {
        this.tuiaSdkPluginSetDTOS = tuiaSdkPluginSetDTOS;
    }

}
