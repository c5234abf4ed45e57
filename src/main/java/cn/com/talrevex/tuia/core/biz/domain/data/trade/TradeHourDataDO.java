/*
 * Holds one row of effect counts for a trade, broken down by hour and tagged with a date; there
 * are only getters and setters, and every field is null until set.
 */
package cn.com.talrevex.tuia.core.biz.domain.data.trade;

import java.util.Date;

public class TradeHourDataDO {

    /**
     * The hour is kept as text, so comparing or sorting rows by it is textual unless the caller
     * parses it first.
     */
    private String hour;
    private Long tradeId;
    private Long effectClick;
    private Long effectPv;
    private Date curDate;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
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

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
