/*
 * Carries the base release configuration for one SDK version: its name and code, releaseModifier,
 * the originApp and newApp strings, and the release type and status. The static constants give the
 * codes for the type and status fields. The accessors pass values through unchanged.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;

public class TuiaSdkReleaseDTO extends BaseDto {

    private static final long serialVersionUID = 8643166950697663333L;

    /**
     * 状态 启用
     */
    public static final Integer RELEASE_STATUS_ENABLE = 1;

    /**
     * 状态 关闭
     */
    public static final Integer RELEASE_STATUS_DISABLE = 0;

    /**
     * 发布类型 全部
     */
    public static final Integer RELEASE_TYPE_ALL = 1;

    /**
     * 发布类型 部分
     */
    public static final Integer RELEASE_TYPE_APP = 2;

    private String sdkVersionName;

    private Long sdkVersionCode;

    private String releaseModifier;

    /**
     * TuiaSdkVerifyRecordDTO types originApp and newApp as List<Long>, but here they are plain
     * Strings. Moving values between the two classes needs a conversion whose format this class
     * does not define.
     */
    private String originApp;

    private String newApp;

    private Integer releaseType;

    private Integer releaseStatus;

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

    public String getReleaseModifier() {
        return releaseModifier;
    }

    public void setReleaseModifier(String releaseModifier) {
        this.releaseModifier = releaseModifier;
    }

    public String getOriginApp() {
        return originApp;
    }

    public void setOriginApp(String originApp) {
        this.originApp = originApp;
    }

    public String getNewApp() {
        return newApp;
    }

    public void setNewApp(String newApp) {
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
}
