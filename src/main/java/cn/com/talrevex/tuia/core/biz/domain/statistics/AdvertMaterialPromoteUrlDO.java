/*
 * Holds one row of statistics for an advert's material and promote URL on a date. It covers spend,
 * coupon count, and PV/UV pairs for external-media clicks, exposures, each step from install
 * through deny, and promote-page visits. It extends BaseDO and adds only fields with plain getters
 * and setters; nothing is computed or checked here.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * Every figure is a boxed Long, so an unset value stays null rather than 0, and code that adds or
 * compares them must allow for null.
 */
public class AdvertMaterialPromoteUrlDO extends BaseDO {

    /**
     * 日期
     */
    private java.util.Date curDate;

    /**
     * 广告ID
     */
    private java.lang.Long advertId;

    //广告名称
    private String advertName;

    /**
     * 素材ID
     */
    private java.lang.Long material;

    /**
     * 点击URL
     */
    private String promoteUrl;

    /**
     * 消耗金额
     */
    private java.lang.Long consumeTotal;

    /**
     * 兑换数量
     */
    private java.lang.Long coupons;

    /**
     * 外媒体PV
     */
    private java.lang.Long efClickPv;

    /**
     * 外媒体UV
     */
    private java.lang.Long efClickUv;

    /**
     * 展现PV
     */
    private java.lang.Long efPv;

    /**
     * 展现UV
     */
    private java.lang.Long efUv;

    /**
     * 安装PV
     */
    private java.lang.Long installPv;

    /**
     * 安装UV
     */
    private java.lang.Long installUv;

    /**
     * 启动PV
     */
    private java.lang.Long startPv;

    /**
     * 启动UV
     */
    private java.lang.Long startUv;

    /**
     * 注册PV
     */
    private java.lang.Long registePv;

    /**
     * 注册UV
     */
    private java.lang.Long registeUv;

    /**
     * 激活PV
     */
    private java.lang.Long activatePv;

    /**
     * 激活UV
     */
    private java.lang.Long activateUv;

    /**
     * 登陆PV
     */
    private java.lang.Long loginPv;

    /**
     * 登陆UV
     */
    private java.lang.Long loginUv;

    /**
     * 支付PV
     */
    private java.lang.Long payPv;

    /**
     * 支付UV
     */
    private java.lang.Long payUv;

    /**
     * 访问PV
     */
    private java.lang.Long entryPv;

    /**
     * 访问UV
     */
    private java.lang.Long entryUv;

    /**
     * 完成PV
     */
    private java.lang.Long finishPv;

    /**
     * 完成UV
     */
    private java.lang.Long finishUv;

    /**
     * 签到PV
     */
    private java.lang.Long signPv;

    /**
     * 签到UV
     */
    private java.lang.Long signUv;

    /**
     * 拒绝PV
     */
    private java.lang.Long denyPv;

    /**
     * 拒绝UV
     */
    private java.lang.Long denyUv;

    /**
     * 推广页访问PV
     */
    private java.lang.Long promoteVisitPv;

    /**
     * 推广页访问UV
     */
    private java.lang.Long promoteVisitUv;

    /**
     * Each PV and its UV are set on their own; nothing here keeps a UV at or below its PV.
     */
    public java.lang.Long getPromoteVisitPv() {
        return promoteVisitPv;
    }

    public void setPromoteVisitPv(java.lang.Long promoteVisitPv) {
        this.promoteVisitPv = promoteVisitPv;
    }

    public java.lang.Long getPromoteVisitUv() {
        return promoteVisitUv;
    }

    public void setPromoteVisitUv(java.lang.Long promoteVisitUv) {
        this.promoteVisitUv = promoteVisitUv;
    }

    /**
     * Returns the stored Date object itself, and Date is mutable, so a caller changing it changes
     * this row.
     */
    public java.util.Date getCurDate() {
        return curDate;
    }

    /**
     * Keeps the caller's Date reference; changing that object afterwards also changes this row.
     */
    public void setCurDate(java.util.Date curDate) {
        this.curDate = curDate;
    }

    public java.lang.Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(java.lang.Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public java.lang.Long getMaterial() {
        return material;
    }

    public void setMaterial(java.lang.Long material) {
        this.material = material;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    /**
     * Stored as given; no URL format is checked.
     */
    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public java.lang.Long getConsumeTotal() {
        return consumeTotal;
    }

    /**
     * Accepts null, which leaves spend unknown rather than zero.
     */
    public void setConsumeTotal(java.lang.Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    /**
     * Coupon count and spend are set separately; neither is derived from the other here.
     */
    public java.lang.Long getCoupons() {
        return coupons;
    }

    public void setCoupons(java.lang.Long coupons) {
        this.coupons = coupons;
    }

    public java.lang.Long getEfClickPv() {
        return efClickPv;
    }

    public void setEfClickPv(java.lang.Long efClickPv) {
        this.efClickPv = efClickPv;
    }

    public java.lang.Long getEfClickUv() {
        return efClickUv;
    }

    public void setEfClickUv(java.lang.Long efClickUv) {
        this.efClickUv = efClickUv;
    }

    public java.lang.Long getEfPv() {
        return efPv;
    }

    public void setEfPv(java.lang.Long efPv) {
        this.efPv = efPv;
    }

    public java.lang.Long getEfUv() {
        return efUv;
    }

    public void setEfUv(java.lang.Long efUv) {
        this.efUv = efUv;
    }

    public java.lang.Long getInstallPv() {
        return installPv;
    }

    public void setInstallPv(java.lang.Long installPv) {
        this.installPv = installPv;
    }

    public java.lang.Long getInstallUv() {
        return installUv;
    }

    public void setInstallUv(java.lang.Long installUv) {
        this.installUv = installUv;
    }

    public java.lang.Long getStartPv() {
        return startPv;
    }

    public void setStartPv(java.lang.Long startPv) {
        this.startPv = startPv;
    }

    public java.lang.Long getStartUv() {
        return startUv;
    }

    public void setStartUv(java.lang.Long startUv) {
        this.startUv = startUv;
    }

    /**
     * Bean property names follow the fields as spelled, so this property is registePv.
     */
    public java.lang.Long getRegistePv() {
        return registePv;
    }

    public void setRegistePv(java.lang.Long registePv) {
        this.registePv = registePv;
    }

    public java.lang.Long getRegisteUv() {
        return registeUv;
    }

    public void setRegisteUv(java.lang.Long registeUv) {
        this.registeUv = registeUv;
    }

    public java.lang.Long getActivatePv() {
        return activatePv;
    }

    public void setActivatePv(java.lang.Long activatePv) {
        this.activatePv = activatePv;
    }

    public java.lang.Long getActivateUv() {
        return activateUv;
    }

    public void setActivateUv(java.lang.Long activateUv) {
        this.activateUv = activateUv;
    }

    public java.lang.Long getLoginPv() {
        return loginPv;
    }

    public void setLoginPv(java.lang.Long loginPv) {
        this.loginPv = loginPv;
    }

    public java.lang.Long getLoginUv() {
        return loginUv;
    }

    public void setLoginUv(java.lang.Long loginUv) {
        this.loginUv = loginUv;
    }

    public java.lang.Long getPayPv() {
        return payPv;
    }

    public void setPayPv(java.lang.Long payPv) {
        this.payPv = payPv;
    }

    public java.lang.Long getPayUv() {
        return payUv;
    }

    public void setPayUv(java.lang.Long payUv) {
        this.payUv = payUv;
    }

    public java.lang.Long getEntryPv() {
        return entryPv;
    }

    public void setEntryPv(java.lang.Long entryPv) {
        this.entryPv = entryPv;
    }

    public java.lang.Long getEntryUv() {
        return entryUv;
    }

    public void setEntryUv(java.lang.Long entryUv) {
        this.entryUv = entryUv;
    }

    public java.lang.Long getFinishPv() {
        return finishPv;
    }

    public void setFinishPv(java.lang.Long finishPv) {
        this.finishPv = finishPv;
    }

    public java.lang.Long getFinishUv() {
        return finishUv;
    }

    public void setFinishUv(java.lang.Long finishUv) {
        this.finishUv = finishUv;
    }

    public java.lang.Long getSignPv() {
        return signPv;
    }

    public void setSignPv(java.lang.Long signPv) {
        this.signPv = signPv;
    }

    public java.lang.Long getSignUv() {
        return signUv;
    }

    public void setSignUv(java.lang.Long signUv) {
        this.signUv = signUv;
    }

    public java.lang.Long getDenyPv() {
        return denyPv;
    }

    public void setDenyPv(java.lang.Long denyPv) {
        this.denyPv = denyPv;
    }

    public java.lang.Long getDenyUv() {
        return denyUv;
    }

    /**
     * Like every counter here, denyUv stays null until this setter is called.
     */
    public void setDenyUv(java.lang.Long denyUv) {
        this.denyUv = denyUv;
    }
}
