/*
 * Holds one advert's effectClick and effectPv counts for a date, broken down by a launchOrder
 * value. It has the same shape as the other per-dimension advert classes in this package.
 */
package cn.com.talrevex.tuia.core.biz.domain.data.advert;

import java.util.Date;

public class AdvertOrderDataDO {
    /**
     * An Integer wrapper, so an unset order is null. Comparing two orders with == tests identity
     * rather than value, so use equals.
     */
    private Integer launchOrder;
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
    public Integer getLaunchOrder() {
        return launchOrder;
    }
    public void setLaunchOrder(Integer launchOrder) {
        this.launchOrder = launchOrder;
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
