package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * Carries one app's id, name, source code and developer id on top of BaseDO's row id, times and
 * operator id, through plain getters and setters.
 */
public class SpecialWeightAppDO extends BaseDO {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape and any added
     * field changes it, unlike BaseDO's fixed 1L.
     */
    private Long appId;

    private String appName;

    private Integer appSource;

    private Long developerId;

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

    public Long getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(Long developerId) {
        this.developerId = developerId;
    }
}
