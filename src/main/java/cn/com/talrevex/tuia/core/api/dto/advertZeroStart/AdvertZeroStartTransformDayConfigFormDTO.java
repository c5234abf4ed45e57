/*
 * Carries the same daily cold-start conversion fields as AdvertZeroStartTransformDayConfigDTO,
 * each with a Swagger description: a day, a plan id, twelve Long counters, an id and two
 * timestamps. The accessors do nothing beyond field reads and writes, so any validation of dates,
 * ids or counts must happen in callers.
 */
package cn.com.talrevex.tuia.core.api.dto.advertZeroStart;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * api 对象
 * AdvertZeroStartTransformDayConfig
 */
public class AdvertZeroStartTransformDayConfigFormDTO  implements Serializable{

    /**
     * Set to 1 so serialized instances stay compatible across field changes, with fields absent
     * from the stream read as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nullable Long: null and zero are both accepted, and nothing here tells them apart.
     */
    @ApiModelProperty(value = "id")
    private Long id;

    /**
     * Date carries a time of day too, so callers comparing days must truncate it themselves.
     */
    @ApiModelProperty(value = "当前日期")
    private Date curDate;

    @ApiModelProperty(value = "冷启动计划id")
    private Long adZeroStartId;

    /**
     * Each counter may be null, meaning unset, which differs from a count of zero; arithmetic on a
     * null counter unboxes it and throws NullPointerException.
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

    /**
     * The two timestamps are plain settable fields, and nothing here fills them in automatically.
     */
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
     * Shares the stored Date instance with the caller instead of returning a copy.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }


    /**
     * Any Long, including null or negative, is accepted unchanged.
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

    /**
     * Like every counter setter, stores the value with no range or consistency check.
     */
    public void setOrderCnt(Long orderCnt) {
        this.orderCnt = orderCnt;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * The Date reference is kept as passed, so later changes by the caller affect this object.
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
