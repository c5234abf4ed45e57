/*
 * Serializable holder pairing a new-trade name with its launch limit. The remote advert service's
 * new-trade launch support query returns it, and its update call takes it.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;

public class SupportNewTradeLaunchDto implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized forms compatible.
     */
    private static final long serialVersionUID = -8346986300075185460L;
    private String newTrade;
    private Long launchLimit;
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
