/*
 * Holds one advert's effectClick and effectPv counts for a date, broken down by a phoneLevel
 * string, through plain pass-through accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.data.advert;

import java.util.Date;

public class AdvertPhoneDataDO {
    
    /*机型价位*/
    private String phoneLevel;
    /**
     * The class does not override equals or hashCode. Two rows with the same advertId, phoneLevel
     * and curDate therefore stay distinct in sets and maps.
     */
    private Long advertId;
    private Long effectClick;
    private Long effectPv;
    private Date curDate;
    
    
    
    public String getPhoneLevel() {
        return phoneLevel;
    }
    public void setPhoneLevel(String phoneLevel) {
        this.phoneLevel = phoneLevel;
    }
    public Long getAdvertId() {
        return advertId;
    }
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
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
