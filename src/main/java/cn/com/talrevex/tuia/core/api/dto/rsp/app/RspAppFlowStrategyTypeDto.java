/*
 * Pairs an app id with that app's flow strategy code and nothing else; both fields are nullable
 * and are printed through reflection.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspAppFlowStrategyTypeDto implements Serializable {

    private static final long serialVersionUID = -8387720139191875869L;

    private Long appId;

    /**
     * 流量策略
     */
    private Integer switchStrategy;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    /**
     * The code is passed through as an Integer, and no mapping to strategy names happens here.
     */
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
