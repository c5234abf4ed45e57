/*
 * Holds one row of effect counts for a trade, broken down by province and tagged with a date;
 * there are only getters and setters, and every field is null until set.
 */
package cn.com.talrevex.tuia.core.biz.domain.data.trade;

import java.util.Date;

public class TradeProvinceDataDO {

    /**
     * areaCode and province are stored independently; nothing here keeps them consistent, so a row
     * can carry one without the other or a mismatched pair.
     */
    private String areaCode;
    private String province;
    private Long tradeId;
    private Long effectClick;
    private Long effectPv;
    private Date curDate;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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
