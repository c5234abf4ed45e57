/*
 * Represents one daily conversion row for a cold-start plan: the day, the plan id, twelve Long
 * counters, and an id with create and update timestamps. It is a serializable bean whose accessors
 * only read and write fields. AdvertZeroStartTransformDayConfigCommonDTO has the same day fields
 * without the id and timestamps, so copying between the two must handle those three fields
 * separately.
 */
package cn.com.talrevex.tuia.core.api.dto.advertZeroStart;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * api 对象
 * AdvertZeroStartTransformDayConfig
 */
public class AdvertZeroStartTransformDayConfigDTO  implements Serializable{

    /**
     * A fixed version id means adding a counter keeps old serialized data readable, with the new
     * field left null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so an instance whose id was never set holds null, not zero.
     */
    @ApiModelProperty(value = "id")
    private Long id;

    /**
     * Holds a full Date instant, and nothing here normalises it to midnight, so the same day at
     * different times gives distinct values.
     */
    @ApiModelProperty(value = "当前日期")
    private Date curDate;

    @ApiModelProperty(value = "冷启动计划id")
    private Long adZeroStartId;

    /**
     * The counters are independent Longs, and no code here relates one stage to another, so a
     * later stage may exceed an earlier one.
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

    /**
     * Null and zero differ for each counter, and unboxing a null one, as in arithmetic, throws
     * NullPointerException.
     */
    @ApiModelProperty(value = "出单pv")
    private Long orderCnt;

    @ApiModelProperty(value = "创建时间")
    private Date gmtCreate;

    @ApiModelProperty(value = "更新时间")
    private Date gmtModified;


    public Long getId() {
        return id;
    }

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

    /**
     * Returns the stored Date itself, so edits to it change this row's value.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }


    /**
     * Accepts any value, including null or negative; no uniqueness or range is enforced here.
     */
    public void setId(Long id) {
        this.id = id;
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

    public void setOrderCnt(Long orderCnt) {
        this.orderCnt = orderCnt;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Keeps the caller's Date reference without copying it.
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
