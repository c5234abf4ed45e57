/*
 * Serializable description of one spike entry. It holds the date range and start time as strings,
 * the coin cost and its unit, the currency exchanged with that currency's unit, and the stock on
 * offer. Instances make up the spikes list of StorySpikeDetailDto, and the hand-written toString
 * prints every field.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike;

import java.io.Serializable;

public class StorySpikeConfigItemDto implements Serializable {

    /**
     * Fixed serialVersionUID. Changing it stops instances serialized with the old value from
     * deserializing.
     */
    private static final long serialVersionUID = 7393438124940858889L;

    /**
     * 秒杀子条目ID
     */
    private Long id;
    /**
     * 秒杀日起
     */
    private String spikeStartDate;
    /**
     * 秒杀日止
     */
    private String spikeEndDate;
    /**
     * 秒杀时间
     */
    private String spikeStartTime;
    /**
     * 兑换需要的额度
     */
    private Integer costCoin;
    /**
     * 额度单位
     */
    private String coinName;
    /**
     * 兑换什么货币
     */
    private Integer exchangeCurrency;
    /**
     * 兑换币货币单位
     */
    private String exchangeCurrencyUnit;
    /**
     * 兑换库存
     */
    private Integer exchangeStock;

    public Long getId() {
        return id;
    }

    public void setId( Long id ) {
        this.id = id;
    }

    /**
     * Dates and time stay plain strings with no format enforced here, so parsing and validation
     * are left to whoever reads them.
     */
    public String getSpikeStartDate() {
        return spikeStartDate;
    }

    public void setSpikeStartDate( String spikeStartDate ) {
        this.spikeStartDate = spikeStartDate;
    }

    public String getSpikeEndDate() {
        return spikeEndDate;
    }

    public void setSpikeEndDate( String spikeEndDate ) {
        this.spikeEndDate = spikeEndDate;
    }

    public String getSpikeStartTime() {
        return spikeStartTime;
    }

    public void setSpikeStartTime( String spikeStartTime ) {
        this.spikeStartTime = spikeStartTime;
    }

    /**
     * Boxed Integer, so an unset cost reads as null rather than zero. Unboxing it without a check
     * throws NullPointerException.
     */
    public Integer getCostCoin() {
        return costCoin;
    }

    public void setCostCoin( Integer costCoin ) {
        this.costCoin = costCoin;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName( String coinName ) {
        this.coinName = coinName;
    }

    public Integer getExchangeCurrency() {
        return exchangeCurrency;
    }

    public void setExchangeCurrency( Integer exchangeCurrency ) {
        this.exchangeCurrency = exchangeCurrency;
    }

    public String getExchangeCurrencyUnit() {
        return exchangeCurrencyUnit;
    }

    public void setExchangeCurrencyUnit( String exchangeCurrencyUnit ) {
        this.exchangeCurrencyUnit = exchangeCurrencyUnit;
    }

    public Integer getExchangeStock() {
        return exchangeStock;
    }

    public void setExchangeStock( Integer exchangeStock ) {
        this.exchangeStock = exchangeStock;
    }

    @Override
    public String toString() {
        // exchangeCurrency is an Integer but is printed in quotes, for example
        // exchangeCurrency='1', while costCoin and exchangeStock print bare.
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
