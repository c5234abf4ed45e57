/*
 * Holds seven separate Integer counts, placed inside HomePageDataDto, each with its own getter and
 * setter. Nothing relates the counts to one another, so they need not add up to any total.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

public class AdvertCountDto {
    /**
     * Boxed rather than int, so an unset count reads as null instead of 0; code that sums or
     * compares these counts must handle null before unboxing.
     */
    private Integer inEffectiveNum;
    private Integer pauseNum;
    private Integer expiredNum;
    /**
     * inAuditNum and auditRefuseNum also exist under the same names in AdvertiserCountDto; the two
     * are separate objects inside HomePageDataDto, so setting one never changes the other.
     */
    private Integer inAuditNum;
    private Integer auditRefuseNum;
    private Integer budgetNotEnoughNum;
    private Integer couponStockNotEnoughNum;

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
