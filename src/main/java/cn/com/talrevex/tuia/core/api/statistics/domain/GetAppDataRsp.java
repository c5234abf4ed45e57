/*
 * Per-app statistics row that extends AdvertTransformBaseData with an app id, a Date day and Long
 * counters for the landing-page steps start, register, activate, login, sign, install and deny.
 * Most steps have a pv and uv pair. GetAdvertAppHourDataDto inherits all of these fields and adds
 * an hour.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertTransformBaseData;
import java.util.Date;

/**
 * 广告在媒体维度的统计数据, 含落地页各转化环节的 pv/uv
 */
public class GetAppDataRsp extends AdvertTransformBaseData {

    private static final long serialVersionUID = 22057945464418L;

    private Long appId;
    /**
     * The day is a Date here, while the subclass GetAdvertAppHourDataDto adds its hour as a
     * String.
     */
    private Date curDate;
    /**
     * Start and register carry only a uv counter, unlike the later steps, which keep both pv and
     * uv.
     */
    private Long startUv;
    /**
     * Keeps the spelling registe; renaming it changes the accessor names and the serialized field
     * name.
     */
    private Long registeUv;
    /**
     * Every counter is a boxed Long, so an unset counter is null rather than 0, and any sum over
     * these fields must allow for that.
     */
    private Long activatePv;
    private Long activateUv;
    private Long loginPv;
    private Long loginUv;
    private Long signPv;
    private Long signUv;
    private Long installPv;
    private Long installUv;
    private Long denyPv;
    private Long denyUv;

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

    public Long getStartUv() {
        return startUv;
    }

    public void setStartUv(Long startUv) {
        this.startUv = startUv;
    }

    public Long getRegisteUv() {
        return registeUv;
    }

    public void setRegisteUv(Long registeUv) {
        this.registeUv = registeUv;
    }

    public Long getActivatePv() {
        return activatePv;
    }

    public void setActivatePv(Long activatePv) {
        this.activatePv = activatePv;
    }

    public Long getActivateUv() {
        return activateUv;
    }

    public void setActivateUv(Long activateUv) {
        this.activateUv = activateUv;
    }

    public Long getLoginPv() {
        return loginPv;
    }

    public void setLoginPv(Long loginPv) {
        this.loginPv = loginPv;
    }

    public Long getLoginUv() {
        return loginUv;
    }

    public void setLoginUv(Long loginUv) {
        this.loginUv = loginUv;
    }

    public Long getSignPv() {
        return signPv;
    }

    public void setSignPv(Long signPv) {
        this.signPv = signPv;
    }

    public Long getSignUv() {
        return signUv;
    }

    public void setSignUv(Long signUv) {
        this.signUv = signUv;
    }

    public Long getInstallPv() {
        return installPv;
    }

    public void setInstallPv(Long installPv) {
        this.installPv = installPv;
    }

    public Long getInstallUv() {
        return installUv;
    }

    public void setInstallUv(Long installUv) {
        this.installUv = installUv;
    }

    public Long getDenyPv() {
        return denyPv;
    }

    public void setDenyPv(Long denyPv) {
        this.denyPv = denyPv;
    }

    public Long getDenyUv() {
        return denyUv;
    }

    public void setDenyUv(Long denyUv) {
        this.denyUv = denyUv;
    }
}
