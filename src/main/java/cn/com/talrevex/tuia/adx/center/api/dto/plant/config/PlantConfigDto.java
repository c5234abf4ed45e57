/*
 * Combines a map of PrizeConfig entries keyed by string with a single WithdrawConfig, and both
 * setters return this so a config can be built in one chained expression.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.plant.config;

import java.io.Serializable;
import java.util.Map;

public class PlantConfigDto implements Serializable {
    private static final long serialVersionUID = -1029871078143497998L;

    /**
     * Stored as given without copying, and a lookup of a missing key returns null.
     */
    private Map<String, PrizeConfig> prize;

    private WithdrawConfig withdraw;

    public Map<String, PrizeConfig> getPrize() {
        return prize;
    }

    public PlantConfigDto setPrize(Map<String, PrizeConfig> prize) {
        this.prize = prize;
        return this;
    }

    public WithdrawConfig getWithdraw() {
        return withdraw;
    }

    public PlantConfigDto setWithdraw(WithdrawConfig withdraw) {
        this.withdraw = withdraw;
        return this;
    }
}
