/*
 * Holds only an app's currency data: app id, currency name, an integer exchange rate against RMB
 * and a currency URL. Plain getters and setters give access to each field.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

/**
 * app汇率相关的信息
 * 不包括业务信息
 */
public class MixAppDTO implements Serializable {

    private static final long serialVersionUID = 1140166455583164954L;


    private Long appId;
    /**
     * 货币名称
     */
    private String currencyName;
    /**
     * 对应rmb货币汇率
     */
    private Integer exchangeRate;

    private String currencyUrl;

    public String getCurrencyUrl() {
        return currencyUrl;
    }

    public void setCurrencyUrl(String currencyUrl) {
        this.currencyUrl = currencyUrl;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    /**
     * Returns the boxed Integer as stored, which is null until a setter runs, so callers that
     * unbox it must check for null first.
     */
    public Integer getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(Integer exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
}
