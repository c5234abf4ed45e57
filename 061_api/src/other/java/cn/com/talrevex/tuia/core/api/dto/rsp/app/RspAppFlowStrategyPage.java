/*
 * Holds one row of a paged listing of app flow strategies: the developer who owns the app, the app
 * itself, its source and its flow strategy code, all exposed through getters and setters. toString
 * delegates to commons-lang reflection, so it prints every field, including any added later,
 * without needing to be edited.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspAppFlowStrategyPage  implements Serializable {

    private static final long serialVersionUID = 7436064408821775463L;
    /**
     * developerId and developerAccount are stored separately, and nothing here checks that the
     * account belongs to that id.
     */
    private Long developerId;
    private String developerAccount;
    /**
     * 应用id
     */
    private Long appId;
    /**
     * 应用名称
     */
    private String appName;
    /**
     * 0：第三方 1：自研
     */
    private Integer appSource;

    /**
     * 流量策略:0-都接收,1-限定数量,2-定向人群
     */
    private Integer switchStrategy;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Long getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(Long developerId) {
        this.developerId = developerId;
    }

    public String getDeveloperAccount() {
        return developerAccount;
    }

    public void setDeveloperAccount(String developerAccount) {
        this.developerAccount = developerAccount;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    /**
     * Returns null when the source was never set, which is distinct from 0.
     */
    public Integer getAppSource() {
        return appSource;
    }

    public void setAppSource(Integer appSource) {
        this.appSource = appSource;
    }

    public Integer getSwitchStrategy() {
        return switchStrategy;
    }

    public void setSwitchStrategy(Integer switchStrategy) {
        this.switchStrategy = switchStrategy;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
