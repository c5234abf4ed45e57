/*
 * Serializable holder that pairs one app id with a single string of strategy types. It has no
 * logic, so the string is stored and returned exactly as set.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;

public class AppStrategyTypeDto implements Serializable {
    private static final long serialVersionUID = -8374661346922389725L;

    private Long appId;
    private String strategyTypes;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getStrategyTypes() {
        return strategyTypes;
    }

    public void setStrategyTypes(String strategyTypes) {
        this.strategyTypes = strategyTypes;
    }
}
