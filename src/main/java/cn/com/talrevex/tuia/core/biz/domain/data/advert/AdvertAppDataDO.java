/*
 * Records an app id, an advert id, Long effect-click and effect-pv counts and a Date, through
 * plain accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.data.advert;

import java.util.Date;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * Has no serialVersionUID, so the JVM computes one from the class shape and adding a field changes
 * it.
 */
public class AdvertAppDataDO extends BaseDO {

    private Long appId;

    private Long advertId;

    /**
     * Long counters leave far more room than int but are nullable; unboxing an unset one throws
     * NullPointerException.
     */
    private Long effectClick;

    private Long effectPv;

    private Date curDate;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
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
