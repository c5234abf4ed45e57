/*
 * Serializable mutable holder for an app's id, media id, key, secret, industry, platform and a
 * check status, with only the default constructor, so every field starts null and is filled
 * through its setter.
 */
package cn.com.talrevex.tuia.media.api.dto;

import java.io.Serializable;

public class MediaAppDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private Long mediaId;

    private String appKey;

    private String appSecret;

    private String industry;

    /**
     * Boxed Integer, so null means no status was set; the values it may carry are not defined
     * here.
     */
    private Integer checkStatus;

    private String platform;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
