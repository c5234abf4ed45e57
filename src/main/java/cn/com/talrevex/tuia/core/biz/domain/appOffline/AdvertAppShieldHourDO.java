/*
 * Records, for one advert and app, a Date, an Integer advertAppShieldMaxHour and an Integer dhour,
 * as plain nullable fields with accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.appOffline;

import java.util.Date;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertAppShieldHourDO extends BaseDO {

    private Long advertId;

    private Long appId;

    /**
     * The day is a Date while dhour is a separate Integer; the setter stores the given Date object
     * itself, not a copy.
     */
    private Date curDate;

    /**
     * Boxed and nullable: comparing it with dhour by unboxing throws NullPointerException when
     * either was never set.
     */
    private Integer advertAppShieldMaxHour;

    private Integer dhour;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Integer getAdvertAppShieldMaxHour() {
        return advertAppShieldMaxHour;
    }

    public void setAdvertAppShieldMaxHour(Integer advertAppShieldMaxHour) {
        this.advertAppShieldMaxHour = advertAppShieldMaxHour;
    }

    public Integer getDhour() {
        return dhour;
    }

    public void setDhour(Integer dhour) {
        this.dhour = dhour;
    }
}
