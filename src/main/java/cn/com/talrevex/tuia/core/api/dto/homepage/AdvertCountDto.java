/*
 * Serializable holder of dashboard counts for adverts by state and for pending applications. It is
 * a plain bean with one getter and setter per counter and computes nothing itself.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

import java.io.Serializable;

public class AdvertCountDto implements Serializable {

    /**
     * Explicit version id: a stream written with another id fails to deserialize with
     * InvalidClassException, so keep it unless compatibility is meant to break.
     */
    private static final long serialVersionUID = -2373160403328586065L;

    /**
     * 投放中统计
     */
    private Integer inEffectiveNum;

    /**
     * 暂停计划
     */
    private Integer pauseNum;

    /**
     * 已过期
     */
    private Integer expiredNum;

    /**
     * 审核中
     */
    private Integer inAuditNum;

    /**
     *审核未通过
     */
    private Integer auditRefuseNum;

    /**
     * 预算不足
     */
    private Integer budgetNotEnoughNum;

    /**
     * 库存不足
     */
    private Integer couponStockNotEnoughNum;

    /**
     * 待处理白名单申请数
     */
    private Integer preHandleWhiteApplyNum;

    /**
     * 新应用托管数
     */
    private Long newAppTestNum;

    /**
     * 待处理媒体更换申请数量
     */
    private Integer preHandleMediaApplyNum;


    /**
     * newAppTestNum is Long while every other counter is Integer, so copying between them needs a
     * widening or a range check.
     */
    public Long getNewAppTestNum() {
        return newAppTestNum;
    }

    public void setNewAppTestNum(Long newAppTestNum) {
        this.newAppTestNum = newAppTestNum;
    }

    public Integer getPreHandleWhiteApplyNum() {
        return preHandleWhiteApplyNum;
    }

    public void setPreHandleWhiteApplyNum(Integer preHandleWhiteApplyNum) {
        this.preHandleWhiteApplyNum = preHandleWhiteApplyNum;
    }

    /**
     * The budget and stock shortfall counts are separate fields, and nothing here makes them add
     * up with inEffectiveNum or pauseNum.
     */
    public Integer getBudgetNotEnoughNum() {
        return budgetNotEnoughNum;
    }

    public void setBudgetNotEnoughNum(Integer budgetNotEnoughNum) {
        this.budgetNotEnoughNum = budgetNotEnoughNum;
    }

    public Integer getCouponStockNotEnoughNum() {
        return couponStockNotEnoughNum;
    }

    public void setCouponStockNotEnoughNum(Integer couponStockNotEnoughNum) {
        this.couponStockNotEnoughNum = couponStockNotEnoughNum;
    }

    /**
     * Counters are boxed and start null, so an unset count reads as null rather than zero, and
     * unboxing it into an int throws NullPointerException. Fill every counter before summing them.
     */
    public Integer getInEffectiveNum() {
        return inEffectiveNum;
    }

    public void setInEffectiveNum(Integer inEffectiveNum) {
        this.inEffectiveNum = inEffectiveNum;
    }

    public Integer getPauseNum() {
        return pauseNum;
    }

    public void setPauseNum(Integer pauseNum) {
        this.pauseNum = pauseNum;
    }

    public Integer getExpiredNum() {
        return expiredNum;
    }

    public void setExpiredNum(Integer expiredNum) {
        this.expiredNum = expiredNum;
    }

    public Integer getInAuditNum() {
        return inAuditNum;
    }

    public void setInAuditNum(Integer inAuditNum) {
        this.inAuditNum = inAuditNum;
    }

    public Integer getAuditRefuseNum() {
        return auditRefuseNum;
    }

    public void setAuditRefuseNum(Integer auditRefuseNum) {
        this.auditRefuseNum = auditRefuseNum;
    }

    /**
     * No check stops a negative or null count from being stored.
     */
    public Integer getPreHandleMediaApplyNum() {
        return preHandleMediaApplyNum;
    }

    public void setPreHandleMediaApplyNum(Integer preHandleMediaApplyNum) {
        this.preHandleMediaApplyNum = preHandleMediaApplyNum;
    }
}
