/*
 * Carries one day's conversion counts for a cold-start plan: a date, the plan id and twelve Long
 * counters. The counters are labelled for landing-page conversion, app install, app start,
 * registration, activation, login, payment, entry, completion, sign-off, refusal and orders. It
 * has the same day fields as AdvertZeroStartTransformDayConfigDTO, minus the id and the two
 * timestamps. The accessors only read and write fields, so nothing sums, checks or defaults the
 * counters.
 */
package cn.com.talrevex.tuia.core.api.dto.advertZeroStart;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * any field change alters it.
 */
public class AdvertZeroStartTransformDayConfigCommonDTO implements Serializable {

    /**
     * A java.util.Date holds a full instant, and nothing here cuts it to a calendar day, so two
     * values for the same day can differ by time of day.
     */
    @ApiModelProperty(value = "当前日期")
    private Date curDate;

    @ApiModelProperty(value = "冷启动计划id")
    private Long adZeroStartId;

    /**
     * Every counter is a boxed Long, so null means no figure was set, which is distinct from a
     * count of zero.
     */
    @ApiModelProperty(value = "落地页转化PV")
    private Long effectPv;

    @ApiModelProperty(value = "安装APP的pv")
    private Long installPv;

    @ApiModelProperty(value = "启动APP的pv")
    private Long startPv;

    @ApiModelProperty(value = "注册的pv")
    private Long registePv;

    @ApiModelProperty(value = "激活的pv")
    private Long activatePv;

    @ApiModelProperty(value = "登录的pv")
    private Long loginPv;

    @ApiModelProperty(value = "付费的pv")
    private Long payPv;

    @ApiModelProperty(value = "进件pv")
    private Long entryPv;

    @ApiModelProperty(value = "完件pv")
    private Long finishPv;

    @ApiModelProperty(value = "用户签收pv")
    private Long signPv;

    @ApiModelProperty(value = "用户拒收pv")
    private Long denyPv;

    @ApiModelProperty(value = "出单pv")
    private Long orderCnt;


    public Date getCurDate() {
        return curDate;
    }

    public Long getAdZeroStartId() {
        return adZeroStartId;
    }

    public Long getEffectPv() {
        return effectPv;
    }

    public Long getInstallPv() {
        return installPv;
    }

    public Long getStartPv() {
        return startPv;
    }

    public Long getRegistePv() {
        return registePv;
    }

    public Long getActivatePv() {
        return activatePv;
    }

    public Long getLoginPv() {
        return loginPv;
    }

    public Long getPayPv() {
        return payPv;
    }

    public Long getEntryPv() {
        return entryPv;
    }

    public Long getFinishPv() {
        return finishPv;
    }

    public Long getSignPv() {
        return signPv;
    }

    public Long getDenyPv() {
        return denyPv;
    }

    public Long getOrderCnt() {
        return orderCnt;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public void setAdZeroStartId(Long adZeroStartId) {
        this.adZeroStartId = adZeroStartId;
    }

    public void setEffectPv(Long effectPv) {
        this.effectPv = effectPv;
    }

    public void setInstallPv(Long installPv) {
        this.installPv = installPv;
    }

    public void setStartPv(Long startPv) {
        this.startPv = startPv;
    }

    public void setRegistePv(Long registePv) {
        this.registePv = registePv;
    }

    public void setActivatePv(Long activatePv) {
        this.activatePv = activatePv;
    }

    public void setLoginPv(Long loginPv) {
        this.loginPv = loginPv;
    }

    public void setPayPv(Long payPv) {
        this.payPv = payPv;
    }

    public void setEntryPv(Long entryPv) {
        this.entryPv = entryPv;
    }

    public void setFinishPv(Long finishPv) {
        this.finishPv = finishPv;
    }

    public void setSignPv(Long signPv) {
        this.signPv = signPv;
    }

    public void setDenyPv(Long denyPv) {
        this.denyPv = denyPv;
    }

    /**
     * Stores the count as given; no check keeps it non-negative or consistent with the other
     * counters.
     */
    public void setOrderCnt(Long orderCnt) {
        this.orderCnt = orderCnt;
    }
}
