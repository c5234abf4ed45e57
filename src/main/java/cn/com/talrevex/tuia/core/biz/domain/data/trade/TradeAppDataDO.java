/*
 * Holds one row of effect counts for a trade, broken down by app and tagged with a date; there are
 * only getters and setters with no checks, so every field stays null until it is set.
 */
package cn.com.talrevex.tuia.core.biz.domain.data.trade;

import java.util.Date;

public class TradeAppDataDO {
    private Long appId;
    private Long tradeId;
    /**
     * Counts are Long, not long, so a missing value arrives as null and must be checked before any
     * arithmetic.
     */
    private Long effectClick;
    private Long effectPv;
    private Date curDate;

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }
    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getEffectClick() {
        return effectClick;
    }

    public void setEffectClick(Long effectClick) {
        this.effectClick = effectClick;
    }

    public Long getEffectPv() {
        return effectPv;
    }

    public void setEffectPv(Long effectPv) {
        this.effectPv = effectPv;
    }
}
