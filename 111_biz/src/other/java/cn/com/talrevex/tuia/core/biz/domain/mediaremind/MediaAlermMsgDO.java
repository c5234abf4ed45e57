/*
 * Plain carrier for one app alert about an advert. It holds the advert id and name, the app id,
 * the app's consume rate and the advert and app costs. Each field has a getter and a setter, and
 * there is no logic or checking.
 */
package cn.com.talrevex.tuia.core.biz.domain.mediaremind;

/**
 * 应用主告警
 *
 */
public class MediaAlermMsgDO {
    //广告Id
    private Long advertId;
    //广告名
    private String advertName;
    //应用Id
    private Long appId;
    //应用消耗比例
    private String appConsumeRate;
    //广告消耗
    private Float advertCost;
    //应用消耗
    private Float appCost;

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

    /**
     * The consume rate is kept as a String, so any formatting of the ratio happens before it is
     * set; nothing here parses or validates it.
     */
    public String getAppConsumeRate() {
        return appConsumeRate;
    }

    public void setAppConsumeRate(String appConsumeRate) {
        this.appConsumeRate = appConsumeRate;
    }

    /**
     * Both costs are boxed Float values that stay null until set, and unboxing an unset one throws
     * NullPointerException.
     */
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
