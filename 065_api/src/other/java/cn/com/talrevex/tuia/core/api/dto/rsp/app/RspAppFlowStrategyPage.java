/*
 * Holds one row of a paged listing of app flow strategies. The row combines developer and app
 * identity, a tag, the app source, a strategy switch flag and advert counters. It is Serializable,
 * and toString is built by reflection over the instance fields.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspAppFlowStrategyPage implements Serializable {

    private static final long serialVersionUID = 7436064408821775463L;
    private Long developerId;
    private String developerAccount;
    private Long appId;
    private String appName;
    private String tagName;
    private Integer appSource;
    private Integer switchStrategy;
    /**
     * Starts at 0 rather than null, so a row whose count was never set still reports zero adverts.
     * Passing null to the setter overrides that default.
     */
    private Integer totalAdvertNum = 0;
    /**
     * Unlike the two advert counters, this field has no default and stays null until it is set.
     */
    private Long traversalNum;

    /**
     * Also defaults to 0. Nothing here enforces that it stays at or below totalAdvertNum; callers
     * must keep the two consistent.
     */
    private Integer effectAdvertNum = 0;


    public Integer getTotalAdvertNum() {
        return totalAdvertNum;
    }

    public void setTotalAdvertNum(Integer totalAdvertNum) {
        this.totalAdvertNum = totalAdvertNum;
    }

    public Long getTraversalNum() {
        return traversalNum;
    }

    public void setTraversalNum(Long traversalNum) {
        this.traversalNum = traversalNum;
    }

    public Integer getEffectAdvertNum() {
        return effectAdvertNum;
    }

    public void setEffectAdvertNum(Integer effectAdvertNum) {
        this.effectAdvertNum = effectAdvertNum;
    }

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

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public String toString() {

        // reflectionToString lists every non-static field with its current value, so fields added
        // later appear without editing this method. Static fields such as serialVersionUID are
        // left out.
        return ToStringBuilder.reflectionToString(this);
    }


}
