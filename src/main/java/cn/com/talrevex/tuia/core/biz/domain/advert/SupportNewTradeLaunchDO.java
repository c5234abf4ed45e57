/*
 * Pairs a billing first-level trade name with a launch limit stored as a Long. It only stores the
 * two values and has no logic.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

public class SupportNewTradeLaunchDO {

    /**
     * 计费一级行业
     */
    private String    newTrade;

    /**
     * 发射
     */
    private Long      launchLimit;

    public String getNewTrade() {
        return newTrade;
    }

    public void setNewTrade(String newTrade) {
        this.newTrade = newTrade;
    }

    public Long getLaunchLimit() {
        return launchLimit;
    }

    public void setLaunchLimit(Long launchLimit) {
        this.launchLimit = launchLimit;
    }

}
