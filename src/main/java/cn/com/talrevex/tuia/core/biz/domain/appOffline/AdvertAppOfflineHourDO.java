/*
 * Holds one row of per-app hourly launch figures: an app id and name, a date, a dhour value, two
 * launch counts, launchMom and a status code. Each property is a private field whose getter and
 * setter store and return the value unchanged, with no checks. Any fields declared by BaseDO
 * travel with it.
 */
package cn.com.talrevex.tuia.core.biz.domain.appOffline;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class AdvertAppOfflineHourDO extends BaseDO {

    /**
     * A fixed serial version keeps earlier serialized instances readable after recompiling, as
     * long as the field layout stays compatible.
     */
    private static final long serialVersionUID = 4616179168865472048L;

    
    private Long appId;
    
    private String appName;
    
    private Date curDate;
    
    private Integer dhour;
    
    private Long hourLaunch;
    
    private Long twoHourLaunch;
    
    /**
     * Nothing here computes launchMom from hourLaunch or twoHourLaunch, so whoever fills the row
     * must set it.
     */
    private Double launchMom;
    
    /**
     * An Integer wrapper, so an unset status reads as null, and unboxing it to an int throws
     * NullPointerException.
     */
    private Integer appStatus;
    

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Integer getDhour() {
        return dhour;
    }

    public void setDhour(Integer dhour) {
        this.dhour = dhour;
    }

    public Long getHourLaunch() {
        return hourLaunch;
    }

    public void setHourLaunch(Long hourLaunch) {
        this.hourLaunch = hourLaunch;
    }

    public Long getTwoHourLaunch() {
        return twoHourLaunch;
    }

    public void setTwoHourLaunch(Long twoHourLaunch) {
        this.twoHourLaunch = twoHourLaunch;
    }

    public Double getLaunchMom() {
        return launchMom;
    }

    public void setLaunchMom(Double launchMom) {
        this.launchMom = launchMom;
    }

    public Integer getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(Integer appStatus) {
        this.appStatus = appStatus;
    }

    
}
