/*
 * Pairs one app id with a strategyTypes string and is the element type of the list in
 * ReqAuditAdvertApplyAppDto.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

public class AppStrategyTypeDto {
    private Long appId;

    /**
     * A single String, not a list; any format for several types inside it is set by whoever fills
     * it.
     */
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
