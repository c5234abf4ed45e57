/*
 * Holds a currency unit paired with a coin count as a Serializable value object that Swagger can
 * describe.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.spike;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class StorySpikeCleanSumDto implements Serializable {

    private static final long serialVersionUID = 3127582791773994765L;

    @ApiModelProperty(value = "货币单位")
    private String currencyUnit;

    @ApiModelProperty(value = "货币数")
    private Long coins;

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public Long getCoins() {
        return coins;
    }

    public void setCoins(Long coins) {
        this.coins = coins;
    }

    /**
     * This is the only constructor, so every instance is built with both values supplied, and
     * there is no no-argument way to create one. Either argument may be null, because both fields
     * are reference types and nothing checks them.
     */
    public StorySpikeCleanSumDto(String currencyUnit, Long coins) {
        this.currencyUnit = currencyUnit;
        this.coins = coins;
    }
}
