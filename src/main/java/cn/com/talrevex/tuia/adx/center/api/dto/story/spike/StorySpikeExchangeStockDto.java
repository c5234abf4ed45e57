/*
 * Pairs a currency unit name with a stock count and an amount. This is the element type of the
 * stocks list in StorySpikeConfigRecordDetailDto.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.spike;

import java.io.Serializable;

public class StorySpikeExchangeStockDto implements Serializable {

    private static final long serialVersionUID = 7518483013491642824L;

    private String currencyUnit;

    /**
     * stock is an Integer and amount is a Long, so amount can hold values above 2,147,483,647 that
     * stock cannot. Both stay null until they are set.
     */
    private Integer stock;

    private Long amount;

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "StorySpikeExchangeStockDto{" +
                "currencyUnit='" + currencyUnit + '\'' +
                ", stock=" + stock +
                ", amount=" + amount +
                '}';
    }
}
