/*
 * Holds one row of effect counts for a trade, broken down by platform and tagged with a date;
 * there are only getters and setters, and every field is null until set.
 */
package cn.com.talrevex.tuia.core.biz.domain.data.trade;

import java.util.Date;

public class TradePlatformDataDO {
    /**
     * platform is free text here; nothing restricts it to a fixed set of values, so grouping
     * depends on the exact strings supplied.
     */
    private String platform;
    private Long tradeId;
    private Long effectClick;
    private Long effectPv;
    private Date curDate;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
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
