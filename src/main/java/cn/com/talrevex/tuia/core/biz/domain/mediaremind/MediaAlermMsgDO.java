/*
 * Carries the values for one media alert message about an advert on an app: ids and names, cost
 * figures, package ids and names, and a consumption total. Unlike MediaCostRemindDO in the same
 * package, it does not extend BaseDO. It also has no toString override, so logging it prints only
 * Object's default identity string.
 */
package cn.com.talrevex.tuia.core.biz.domain.mediaremind;

public class MediaAlermMsgDO {
    private Long advertId;

    private String advertName;

    private Long appId;

    /**
     * This ratio is kept as a String, so its format is whatever the setter received. It cannot be
     * summed with the Float costs without parsing it first.
     */
    private String appConsumeRate; // 该adpid 消耗占比

    /**
     * Float keeps only about seven significant digits, so large amounts lose their lowest digits.
     */
    private Float advertCost;   //  广告的成本 花费了

    private Float appCost;  // 广告主在该平台花费占比

    private String pkgIds;

    private String pkgNames;

    private Float consumeTotal;

    public Float getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Float consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public String getPkgIds() {
        return pkgIds;
    }

    public void setPkgIds(String pkgIds) {
        this.pkgIds = pkgIds;
    }

    public String getPkgNames() {
        return pkgNames;
    }

    public void setPkgNames(String pkgNames) {
        this.pkgNames = pkgNames;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppConsumeRate() {
        return appConsumeRate;
    }

    public void setAppConsumeRate(String appConsumeRate) {
        this.appConsumeRate = appConsumeRate;
    }

    public Float getAdvertCost() {
        return advertCost;
    }

    public void setAdvertCost(Float advertCost) {
        this.advertCost = advertCost;
    }

    public Float getAppCost() {
        return appCost;
    }

    public void setAppCost(Float appCost) {
        this.appCost = appCost;
    }
}
