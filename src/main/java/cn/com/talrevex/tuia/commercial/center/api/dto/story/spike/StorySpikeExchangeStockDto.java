/*
 * Serializable triple of a currency unit, a stock count and an amount. Instances are the elements
 * of StorySpikeConfigRecordDetailDto.stocks.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike;

import java.io.Serializable;

public class StorySpikeExchangeStockDto implements Serializable {

    private static final long serialVersionUID = 7518483013491642824L;

    /**
     * 货币单位
     */
    private String currencyUnit;
    /**
     * 最小货币单位库存
     */
    private Integer stock;
    /**
     * 最小货币单位金额
     */
    private Long amount;

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit( String currencyUnit ) {
        this.currencyUnit = currencyUnit;
    }

    /**
     * Boxed Integer, so an unset stock reads as null rather than 0. Unboxing it without a check
     * throws NullPointerException.
     */
    public Integer getStock() {
        return stock;
    }

    public void setStock( Integer stock ) {
        this.stock = stock;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount( Long amount ) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // Prints currencyUnit in quotes and the numbers bare, for example
        // StorySpikeExchangeStockDto{currencyUnit='yuan', stock=3, amount=100}.
        return "StorySpikeExchangeStockDto{" +
                "currencyUnit='" + currencyUnit + '\'' +
                ", stock=" + stock +
                ", amount=" + amount +
                '}';
    }
}
