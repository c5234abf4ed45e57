/*
 * Holds one patch (波次) record for an SDK version: the version it targets, the plugin version that
 * carries the fix, the app ids it reaches, its verify, release and patch-release states, and its
 * 灰度 counters. Hand-written accessors move each field in and out with no checks or conversion.
 * Every value, null included, passes through exactly as given.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;

import java.io.Serializable;
import java.util.List;

public class TuiaSdkPatchDTO extends BaseDto implements Serializable {

    /**
     * Pinned explicitly because the class implements Serializable. Changing the number makes
     * instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 8006809543796913283L;

    /**
     * sdkVersionName
     */
    private String sdkVersionName;

    /**
     * sdkVersionCode
     */
    private Long sdkVersionCode;

    /**
     * appId
     */
    private List<Long> appIdList;

    /**
     * verifyStatus
     */
    private Integer verifyStatus;

    /**
     * releaseType
     */
    private Integer releaseType;

    /**
     * releaseStatus
     */
    private Integer releaseStatus;

    /**
     * 波次提测修复的PLUGIN的直接关联 外键
     */
    private Long pluginVersionCode;

    /**
     * pluginVersionName
     */
    private String pluginVersionName;

    /**
     * plugin地址
     */
    private String pluginUrl;

    /**
     * patchReleaseStatus
     */
    private Integer patchReleaseStatus;

    /**
     * 灰度上限
     */
    private Integer limitCountMax;

    /**
     * 已灰度量
     */
    private Integer limitCountCur;

    /**
     * 排序
     */
    private Integer patchSorted;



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
     * Keeps the caller's list itself rather than a copy, and getAppIdList returns that same
     * object. Changes made to the list by either side therefore show up in this DTO.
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

    public Integer getReleaseType() {
        return releaseType;
    }

    /**
     * releaseType, releaseStatus and patchReleaseStatus are raw Integers. TuiaSdkReleaseDTO and
     * TuiaSdkVerifyRecordDTO define constants for their codes, but nothing here checks a value
     * against them.
     */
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

    public Integer getPatchReleaseStatus() {
        return patchReleaseStatus;
    }

    public void setPatchReleaseStatus(Integer patchReleaseStatus) {
        this.patchReleaseStatus = patchReleaseStatus;
    }

    public Integer getLimitCountMax() {
        return limitCountMax;
    }

    /**
     * limitCountMax and limitCountCur are separate boxed fields. No setter relates them, so a
     * current count above the max, or a null in either, is accepted as is.
     */
    public void setLimitCountMax(Integer limitCountMax) {
        this.limitCountMax = limitCountMax;
    }

    public Integer getLimitCountCur() {
        return limitCountCur;
    }

    public void setLimitCountCur(Integer limitCountCur) {
        this.limitCountCur = limitCountCur;
    }

    public Integer getPatchSorted() {
        return patchSorted;
    }

    /**
     * Sort key held as a boxed Integer, so it can be null and any comparison on it must allow for
     * that.
     */
    public void setPatchSorted(Integer patchSorted) {
        this.patchSorted = patchSorted;
    }
}
