/*
 * Holds one advert's effectClick and effectPv counts for a date, broken down by a platform string,
 * through plain pass-through accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.data.advert;

import java.util.Date;

public class AdvertPlatformDataDO {
    
    /*平台*/
    private String platform;
    private Long advertId;
    private Long effectClick;
    private Long effectPv;
    /**
     * The getter returns the stored Date instance itself, so mutating it changes this row.
     */
    private Date curDate;
    
    
    
    public String getPlatform() {
        return platform;
    }
    public void setPlatform(String platform) {
        this.platform = platform;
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
