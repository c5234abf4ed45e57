/*
 * Serializable summary row that pairs an app id with a summed exchange stock, the currency
 * exchanged and that currency's unit.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike;

import java.io.Serializable;

/**
 * @description: 秒杀配置汇总结果
 */
public class StorySpikeStockSumResultDto implements Serializable  {

    private static final long serialVersionUID = -9117833822144297978L;

    /**
    * 总计兑换的钱
    */
    private Integer exchangeStock;

    /**
    * 应用
    */
    private Long appId;

    /**
    * 总计兑换的钱的单位
    */
    private String exchangeCurrencyUnit;

    /**
     * 兑换货币
     */
    private Long exchangeCurrency;

    /**
     * The total is held as an Integer, so a sum above 2147483647 cannot be stored here.
     */
    public Integer getExchangeStock() {
        return exchangeStock;
    }

    public void setExchangeStock( Integer exchangeStock ) {
        this.exchangeStock = exchangeStock;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId( Long appId ) {
        this.appId = appId;
    }

    public String getExchangeCurrencyUnit() {
        return exchangeCurrencyUnit;
    }

    public void setExchangeCurrencyUnit( String exchangeCurrencyUnit ) {
        this.exchangeCurrencyUnit = exchangeCurrencyUnit;
    }

    /**
     * exchangeCurrency is a Long here but an Integer in StorySpikeConfigItemDto and
     * StorySpikeConfigRecordDetailDto, so copying between them needs a conversion.
     */
    public Long getExchangeCurrency() {
        return exchangeCurrency;
    }

    public void setExchangeCurrency( Long exchangeCurrency ) {
        this.exchangeCurrency = exchangeCurrency;
    }

    @Override
    public String toString() {
        // exchangeCurrencyUnit prints without quotes, unlike in the other spike DTOs.
        return "StorySpikeStockSumResultDto{" +
                "exchangeStock=" + exchangeStock +
                ", appId=" + appId +
                ", exchangeCurrencyUnit=" + exchangeCurrencyUnit +
                ", exchangeCurrency=" + exchangeCurrency +
                '}';
    }
}
