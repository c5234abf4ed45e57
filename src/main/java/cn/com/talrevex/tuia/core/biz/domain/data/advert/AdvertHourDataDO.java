/*
 * Holds one advert's effectClick and effectPv counts for a date, broken down by an hour value,
 * through plain pass-through accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.data.advert;

import java.util.Date;

public class AdvertHourDataDO {
    /**
     * The hour is kept as a String, so sorting these rows without converting orders them as text:
     * "10" comes before "9".
     */
    private String hour;
    private Long advertId;
    private Long effectClick;
    private Long effectPv;
    private Date curDate;
    
    public Long getAdvertId() {
        return advertId;
    }
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }
    public String getHour() {
        return hour;
    }
    public void setHour(String hour) {
        this.hour = hour;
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
