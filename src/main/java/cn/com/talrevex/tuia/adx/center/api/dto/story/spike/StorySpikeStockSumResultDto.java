/*
 * Holds a stock total for one app together with an exchange currency unit and amount, all set and
 * read through plain accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.spike;

import java.io.Serializable;

public class StorySpikeStockSumResultDto implements Serializable {


    private static final long serialVersionUID = -9117833822144297978L;
    /**
     * 库存总数
     */
    private Integer exchangeStock;

    private Long appId;

    private String exchangeCurrencyUnit;

    /**
     * This field is a Long here, while StorySpikeConfigItemDto keeps exchangeCurrency as an
     * Integer. An item's value widens into this field with no loss, but narrowing it back with
     * intValue() wraps any value above 2,147,483,647.
     */
    private Long exchangeCurrency;

    public Integer getExchangeStock() {
        return exchangeStock;
    }

    public void setExchangeStock(Integer exchangeStock) {
        this.exchangeStock = exchangeStock;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getExchangeCurrencyUnit() {
        return exchangeCurrencyUnit;
    }

    public void setExchangeCurrencyUnit(String exchangeCurrencyUnit) {
        this.exchangeCurrencyUnit = exchangeCurrencyUnit;
    }

    public Long getExchangeCurrency() {
        return exchangeCurrency;
    }

    public void setExchangeCurrency(Long exchangeCurrency) {
        this.exchangeCurrency = exchangeCurrency;
    }

    /**
     * Unlike the other String fields in these classes, exchangeCurrencyUnit is printed without
     * quotes, so a null value and the text null look the same in the output.
     */
    @Override
    public String toString() {
        return "StorySpikeStockSumResultDto{" +
                "exchangeStock=" + exchangeStock +
                ", appId=" + appId +
                ", exchangeCurrencyUnit=" + exchangeCurrencyUnit +
                ", exchangeCurrency=" + exchangeCurrency +
                '}';
    }
}
