/*
 * Carries an app id together with the name and exchange rate of that app's currency, as plain
 * fields with getters and setters and no checks.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

public class MixAppDTO implements Serializable {
    private static final long serialVersionUID = 1140166455583164954L;
    private Long appId;
    private String currencyName;
    /**
     * Boxed Integer, so an unset rate stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer exchangeRate;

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

    public Integer getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(Integer exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
}
