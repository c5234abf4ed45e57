/*
 * Holds one row of effect counts for a trade, broken down by launchOrder and tagged with a date;
 * there are only getters and setters, and every field is null until set.
 */
package cn.com.talrevex.tuia.core.biz.domain.data.trade;

import java.util.Date;

public class TradeOrderDataDO {
    /**
     * Boxed Integer, so a row with no launchOrder holds null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer launchOrder;
    private Long tradeId;
    private Long effectClick;
    private Long effectPv;
    private Date curDate;

    public Integer getLaunchOrder() {
        return launchOrder;
    }

    public void setLaunchOrder(Integer launchOrder) {
        this.launchOrder = launchOrder;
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
