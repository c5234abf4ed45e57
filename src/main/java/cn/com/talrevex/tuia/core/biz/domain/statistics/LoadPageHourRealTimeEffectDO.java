/*
 * Adds an hour and a date to the LandingPageBaseDO fields, giving one row of landing-page effect
 * figures per hour. curHour is an Integer that is never checked and may be null.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import java.util.Date;
/**
 * 落地页小时实时效果
 *
 */
public class LoadPageHourRealTimeEffectDO extends LandingPageBaseDO {
    private static final long serialVersionUID = 8689314932162386366L;
    private Integer curHour;

    private Date curDate;

    public Integer getCurHour() {
        return curHour;
    }

    public void setCurHour(Integer curHour) {
        this.curHour = curHour;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
