/*
 * Carries one day's conversion counters for a single plan, identified by adZeroStartId and
 * curDate, as a Serializable bean whose fields are described for Swagger through
 * @ApiModelProperty. Every getter and setter only reads or writes its own field with no checks.
 * Any field may be null, counts included. Because the counters are boxed Long values, unboxing a
 * null one into a long throws NullPointerException, so callers must check before doing arithmetic.
 */
package cn.com.talrevex.tuia.core.api.dto.advertZeroStart;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class AdvertZeroStartTransformDayConfigQueryDTO implements Serializable{

    /**
     * The version is declared explicitly so Java serialization does not derive one from the class
     * shape. Changing it makes forms serialized under the old value unreadable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "id")
    private Long             id;

    @ApiModelProperty(value = "当前日期")
    private Date             curDate;

    @ApiModelProperty(value = "冷启动计划id")
    private Long             adZeroStartId;

    @ApiModelProperty(value = "落地页转化PV")
    private Long             effectPv;

    @ApiModelProperty(value = "安装APP的pv")
    private Long             installPv;

    @ApiModelProperty(value = "启动APP的pv")
    private Long             startPv;

    @ApiModelProperty(value = "注册的pv")
    private Long             registePv;

    @ApiModelProperty(value = "激活的pv")
    private Long             activatePv;

    @ApiModelProperty(value = "登录的pv")
    private Long             loginPv;

    @ApiModelProperty(value = "付费的pv")
    private Long             payPv;

    @ApiModelProperty(value = "进件pv")
    private Long             entryPv;

    @ApiModelProperty(value = "完件pv")
    private Long             finishPv;

    @ApiModelProperty(value = "用户签收pv")
    private Long             signPv;

    @ApiModelProperty(value = "用户拒收pv")
    private Long             denyPv;

    @ApiModelProperty(value = "出单pv")
    private Long             orderCnt;

    @ApiModelProperty(value = "创建时间")
    private Date             gmtCreate;

    @ApiModelProperty(value = "更新时间")
    private Date             gmtModified;

    public Long getId() {
        return id;
    }

    /**
     * Returns the stored Date itself, so changing the returned object also changes this bean's
     * value.
     */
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

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * The setters accept any value as given, including null or negative counts.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show through this bean.
     */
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

    public void setOrderCnt(Long orderCnt) {
        this.orderCnt = orderCnt;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    
}
