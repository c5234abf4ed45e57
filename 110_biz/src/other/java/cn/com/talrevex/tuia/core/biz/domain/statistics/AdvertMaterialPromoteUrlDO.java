/*
 * Holds one row of statistics for an advert, a material and its tracking link. It keeps the
 * identity fields (advert id and name, material id, promote URL), spend and coupon totals, a day
 * stamp and many funnel counters. Every value is a boxed type, so a field that was never set reads
 * back as null rather than zero, and callers must check before doing arithmetic. The class does no
 * computation: each setter replaces the stored value and each getter returns it unchanged.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

/**
 * Adds only statistics fields to whatever common columns BaseDO defines, and overrides nothing
 * from it.
 */
public class AdvertMaterialPromoteUrlDO extends BaseDO {

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 广告名称
     */
    private String advertName;

    /**
     * id
     */
    private Long material;

    /**
     * 跟踪连接
     */
    private String promoteUrl;

    /**
     * 消耗
     */
    private Long consumeTotal;

    /**
     * 券张数
     */
    private Long coupons;

    /**
     * From here on the counters come in Pv and Uv pairs for each step. The two numbers of a pair
     * are stored independently, so nothing stops a Uv from exceeding its Pv, or one of them from
     * being null while the other is set.
     */
    private Long efClickPv;

    private Long efClickUv;

    private Long efPv;

    private Long efUv;

    private Long installPv;

    private Long installUv;

    private Long startPv;

    private Long startUv;

    /**
     * Unlike the counters around it, this rate is held as a String, so it carries whatever text
     * the producer wrote. It is not recomputed from startPv and startUv, and changing either count
     * leaves it stale until it is set again.
     */
    private String startCvr;

    private Long registePv;

    private Long registeUv;

    /**
     * Like startCvr, this is text that is set on its own and is not derived from registePv or
     * registeUv.
     */
    private String registeCvr;

    private Long activatePv;

    private Long activateUv;

    private Long loginPv;

    private Long loginUv;

    private Long payPv;

    private Long payUv;

    private Long entryPv;

    private Long entryUv;

    private Long finishPv;

    private Long finishUv;

    private Long signPv;

    private Long signUv;

    private Long denyPv;

    private Long denyUv;

    private Long promoteVisitPv;

    private Long promoteVisitUv;

    public Long getPromoteVisitPv() {
        return promoteVisitPv;
    }

    public void setPromoteVisitPv(Long promoteVisitPv) {
        this.promoteVisitPv = promoteVisitPv;
    }

    public Long getPromoteVisitUv() {
        return promoteVisitUv;
    }

    public void setPromoteVisitUv(Long promoteVisitUv) {
        this.promoteVisitUv = promoteVisitUv;
    }

    /**
     * Day the row belongs to. The setter keeps the caller's Date instance rather than a copy, and
     * the getter hands out that same instance, so mutating the Date afterwards changes this record
     * too.
     */
    private Date curDate;

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }


    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    /**
     * The accessors use the property name material even though the value is an id, so anything
     * that binds by property name must use material.
     */
    public Long getMaterial() {
        return material;
    }

    public void setMaterial(Long material) {
        this.material = material;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    /**
     * Spend total as a whole-number Long, with no unit or scale conversion in this class; the
     * getter returns exactly what was set.
     */
    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Long getCoupons() {
        return coupons;
    }

    public void setCoupons(Long coupons) {
        this.coupons = coupons;
    }

    public Long getEfClickPv() {
        return efClickPv;
    }

    public void setEfClickPv(Long efClickPv) {
        this.efClickPv = efClickPv;
    }

    public Long getEfClickUv() {
        return efClickUv;
    }

    public void setEfClickUv(Long efClickUv) {
        this.efClickUv = efClickUv;
    }

    public Long getEfPv() {
        return efPv;
    }

    public void setEfPv(Long efPv) {
        this.efPv = efPv;
    }

    public Long getEfUv() {
        return efUv;
    }

    public void setEfUv(Long efUv) {
        this.efUv = efUv;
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

    public Long getStartPv() {
        return startPv;
    }

    public void setStartPv(Long startPv) {
        this.startPv = startPv;
    }

    public Long getStartUv() {
        return startUv;
    }

    public void setStartUv(Long startUv) {
        this.startUv = startUv;
    }


    public Long getRegistePv() {
        return registePv;
    }

    public void setRegistePv(Long registePv) {
        this.registePv = registePv;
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

    public Long getPayPv() {
        return payPv;
    }

    public void setPayPv(Long payPv) {
        this.payPv = payPv;
    }

    public Long getPayUv() {
        return payUv;
    }

    public void setPayUv(Long payUv) {
        this.payUv = payUv;
    }

    public Long getEntryPv() {
        return entryPv;
    }

    public void setEntryPv(Long entryPv) {
        this.entryPv = entryPv;
    }

    public Long getEntryUv() {
        return entryUv;
    }

    public void setEntryUv(Long entryUv) {
        this.entryUv = entryUv;
    }

    public Long getFinishPv() {
        return finishPv;
    }

    public void setFinishPv(Long finishPv) {
        this.finishPv = finishPv;
    }

    public Long getFinishUv() {
        return finishUv;
    }

    public void setFinishUv(Long finishUv) {
        this.finishUv = finishUv;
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
