/*
 * Carries advertiser counts for a home page summary: a total, counts for several account states,
 * and counts of the two labelled account groups. Each count is a nullable Integer that the caller
 * sets.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

import java.io.Serializable;

public class AdvertiserCountDto implements Serializable {
    /**
     * Fixed per class so that serialized forms stay readable across builds.
     */
    private static final long serialVersionUID = -9105084431977031876L;

    /**
     * 广告主总数
     */
    private Integer totalNum;
    /**
     * 冻结  条数
     */
    private Integer freezeNum;
    /**
     * 余额不足的条数
     */
    private Integer balanceNotEnoughNum;
    /**
     * 审核中的条数
     */
    private Integer inAuditNum;
    /**
     * 不通过的条数
     */
    private Integer auditRefuseNum;
    /**
     * 关键账户个数
     */
    private Integer kaNum;
    /**
     * 重点关注账户个数
     */
    private Integer zkaNum;

    /**
     * kaNum and zkaNum come first among the accessors but are ordinary counts; nothing here checks
     * that either stays at or below totalNum.
     */
    public Integer getKaNum() {
        return kaNum;
    }

    public void setKaNum(Integer kaNum) {
        this.kaNum = kaNum;
    }

    public Integer getZkaNum() {
        return zkaNum;
    }

    public void setZkaNum(Integer zkaNum) {
        this.zkaNum = zkaNum;
    }

    /**
     * totalNum is set separately from the state counts; the class neither sums nor compares them.
     */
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
