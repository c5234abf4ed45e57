/*
 * Serializable pair of a currency unit and a coin count, set through the only constructor or later
 * through the setters.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike;

import java.io.Serializable;

/**
 * @description: 清空积分已兑换数总计
 */
public class StorySpikeCleanSumDto implements Serializable {

    private static final long serialVersionUID = 3127582791773994765L;

    /**
     * 该兑币单位
     */
    private String currencyUnit;
    /**
     * 可以兑换多少币
     */
    private Long coins;

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit( String currencyUnit ) {
        this.currencyUnit = currencyUnit;
    }

    public Long getCoins() {
        return coins;
    }

    public void setCoins( Long coins ) {
        this.coins = coins;
    }

    /**
     * The only constructor. Since no no-argument constructor exists, callers must pass both
     * values, and nulls are stored as given.
     */
    public StorySpikeCleanSumDto( String currencyUnit, Long coins ) {
        this.currencyUnit = currencyUnit;
        this.coins = coins;
    }
}
