/*
 * Carries advert counts grouped by status for a home page summary, one Integer per status bucket.
 * The caller fills it through the setters and reads it back through the getters, and the class
 * does no work of its own.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

import java.io.Serializable;

/**
 * Every count is a boxed Integer, so a count that was never set reads as null rather than 0. Code
 * that adds or displays these counts has to handle null.
 */
public class AdvertCountDto implements Serializable {
    /**
     * Fixed so that instances serialized by one build can still be read by another; changing it
     * makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -2373160403328586065L;

    /**
     * 生效中
     */
    private Integer inEffectiveNum;

    /**
     * 暂停
     */
    private Integer pauseNum;

    /**
     * 到期
     */
    private Integer expiredNum;

    /**
     * 待提审的条数   -->草稿
     */
    private Integer inAuditNum;

    /**
     * 审核不过的条数    --> 驳回
     */
    private Integer auditRefuseNum;

    /**
     * 预算不足的条数
     */
    private Integer budgetNotEnoughNum;

    /**
     * 定向券包存量不足的条数
     */
    private Integer couponStockNotEnoughNum;


    /**
     * 待预处理定向包白名单条数
     */
    private Integer preHandleWhiteApplyNum ;
    /**
     * Returns the stored value as is; nothing here checks that it is non-negative or fits with the
     * other counts.
     */
    public Integer getPreHandleWhiteApplyNum() {
        return preHandleWhiteApplyNum;
    }

    public void setPreHandleWhiteApplyNum(Integer preHandleWhiteApplyNum) {
        this.preHandleWhiteApplyNum = preHandleWhiteApplyNum;
    }

    /**
     * The budget and coupon stock counts are separate from the status counts, and nothing here
     * requires any of them to add up to, or stay within, another.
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
}
