/*
 * Holds five Integer counts about advertisers, placed in HomePageDataDto next to AdvertCountDto,
 * each with a plain getter and setter.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

public class AdvertiserCountDto {
    /**
     * totalNum is stored on its own, not computed from the other four counts, so nothing keeps it
     * at or above their sum; like every count here it is null until set.
     */
    private Integer totalNum;
    private Integer freezeNum;
    private Integer balanceNotEnoughNum;
    private Integer inAuditNum;
    private Integer auditRefuseNum;

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getFreezeNum() {
        return freezeNum;
    }

    public void setFreezeNum(Integer freezeNum) {
        this.freezeNum = freezeNum;
    }

    public Integer getBalanceNotEnoughNum() {
        return balanceNotEnoughNum;
    }

    public void setBalanceNotEnoughNum(Integer balanceNotEnoughNum) {
        this.balanceNotEnoughNum = balanceNotEnoughNum;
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
