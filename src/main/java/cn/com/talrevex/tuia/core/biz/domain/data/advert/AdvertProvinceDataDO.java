/*
 * Holds one advert's effectClick and effectPv counts for a date, broken down by an areaCode
 * string, through plain pass-through accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.data.advert;

import java.util.Date;

public class AdvertProvinceDataDO {
    /**
     * The area code is stored exactly as given, with no check on its format or length.
     */
    private String areaCode;
    private Long advertId;
    private Long effectClick;
    private Long effectPv;
    private Date curDate;
    
    
    public String getAreaCode() {
        return areaCode;
    }
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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
