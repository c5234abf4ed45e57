/*
 * Carries one flash-sale configuration entry: its id, a date range and a start time kept as text,
 * a cost in a named coin, and an exchange amount in a named currency together with a stock of it.
 * The getters and setters store and return each field as it is, with no validation or defaults.
 * toString renders every field for logging.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.spike;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class StorySpikeConfigItemDto implements Serializable {

    private static final long serialVersionUID = 7393438124940858889L;


    @ApiModelProperty("配置id")
    private Long id;

    /**
     * The dates and the start time are plain Strings, so this class accepts any text, including
     * null or empty, and neither parses nor compares them.
     */
    @ApiModelProperty("秒杀开始日期")
    private String spikeStartDate;

    @ApiModelProperty("秒杀结束日期")
    private String spikeEndDate;

    @ApiModelProperty("秒杀开始时间")
    private String spikeStartTime;

    /**
     * This is a boxed Integer, so an unset cost stays null rather than 0. Any reader that unboxes
     * it must handle null first.
     */
    @ApiModelProperty("秒杀消耗")
    private Integer costCoin;

    @ApiModelProperty("秒杀消耗货币名称")
    private String coinName;

    /**
     * This amount goes with exchangeCurrencyUnit as its unit name. The two are set separately, and
     * nothing here keeps them consistent with each other.
     */
    @ApiModelProperty("兑换货币")
    private Integer exchangeCurrency;

    @ApiModelProperty("兑换货币名称")
    private String exchangeCurrencyUnit;

    /**
     * The stock is also a boxed Integer and may be null. Nothing here stops a negative value from
     * being set.
     */
    @ApiModelProperty("兑换库存")
    private Integer exchangeStock;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSpikeStartDate() {
        return spikeStartDate;
    }

    public void setSpikeStartDate(String spikeStartDate) {
        this.spikeStartDate = spikeStartDate;
    }

    public String getSpikeEndDate() {
        return spikeEndDate;
    }

    public void setSpikeEndDate(String spikeEndDate) {
        this.spikeEndDate = spikeEndDate;
    }

    public String getSpikeStartTime() {
        return spikeStartTime;
    }

    public void setSpikeStartTime(String spikeStartTime) {
        this.spikeStartTime = spikeStartTime;
    }

    public Integer getCostCoin() {
        return costCoin;
    }

    public void setCostCoin(Integer costCoin) {
        this.costCoin = costCoin;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public Integer getExchangeCurrency() {
        return exchangeCurrency;
    }

    public void setExchangeCurrency(Integer exchangeCurrency) {
        this.exchangeCurrency = exchangeCurrency;
    }

    public String getExchangeCurrencyUnit() {
        return exchangeCurrencyUnit;
    }

    public void setExchangeCurrencyUnit(String exchangeCurrencyUnit) {
        this.exchangeCurrencyUnit = exchangeCurrencyUnit;
    }

    public Integer getExchangeStock() {
        return exchangeStock;
    }

    public void setExchangeStock(Integer exchangeStock) {
        this.exchangeStock = exchangeStock;
    }

    /**
     * Builds the text by plain string concatenation, so a null field prints as the word null
     * instead of throwing.
     */
    @Override
    public String toString() {
        return "StorySpikeConfigItemDto{" +
                "id=" + id +
                ", spikeStartDate='" + spikeStartDate + '\'' +
                ", spikeEndDate='" + spikeEndDate + '\'' +
                ", spikeStartTime='" + spikeStartTime + '\'' +
                ", costCoin=" + costCoin +
                ", coinName='" + coinName + '\'' +
                ", exchangeCurrency='" + exchangeCurrency + '\'' +
                ", exchangeCurrencyUnit='" + exchangeCurrencyUnit + '\'' +
                ", exchangeStock=" + exchangeStock +
                '}';
    }
}
