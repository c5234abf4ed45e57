/*
 * Holds one app's id, name, source and create and modify times through plain getters and setters.
 */
package cn.com.talrevex.tuia.core.biz.job.model;

import java.util.Date;

public class AppVO {

    private Long appId;

    private String appName;

    /**
     * A raw Integer code, stored as given.
     */
    private Integer appSource;

    /**
     * Both time setters keep the caller's Date objects themselves, not copies.
     */
    private Date gmtCreate;

    private Date gmtModified;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Integer getAppSource() {
        return appSource;
    }

    public void setAppSource(Integer appSource) {
        this.appSource = appSource;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
