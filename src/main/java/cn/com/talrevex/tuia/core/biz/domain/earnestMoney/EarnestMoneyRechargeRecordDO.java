/*
 * Records one deposit top-up for an advertiser account: who made it and when, how much was added,
 * the balance afterwards, the platform and payment-method codes, and a free-text remark. Every
 * field is a boxed value or String that stays null until set, and BaseDO supplies the rest.
 */
package cn.com.talrevex.tuia.core.biz.domain.earnestMoney;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class EarnestMoneyRechargeRecordDO extends BaseDO {


    /**
     * 操作人id
     */
    private Long operatorId;

    /**
     * 操作时间
     */
    private Date curDate;

    /**
     * 广告主账户id
     */
    private Long accountId;

    /**
     * 广告主类型
     */
    private Integer effectiveMainType;

    /**
     * 本次充值余额
     */
    private Long rechargeMoney;

    /**
     * 充值后账户余额
     */
    private Long amountAfterRecharge;

    /**
     * 操作平台
     */
    private Integer operatePlatform;

    /**
     * 缴纳方式
     */
    private Integer rechargeType;

    /**
     * 备注
     */
    private String remark;


    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * Returns the stored java.util.Date instance itself, so changing the returned object also
     * changes this record's operation time.
     */
    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Integer getEffectiveMainType() {
        return effectiveMainType;
    }

    public void setEffectiveMainType(Integer effectiveMainType) {
        this.effectiveMainType = effectiveMainType;
    }

    public Long getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(Long rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    /**
     * The class never derives this value from rechargeMoney, so whoever builds the record sets
     * both. For example, a balance of 500 topped up by 200 is stored here as 700.
     */
    public Long getAmountAfterRecharge() {
        return amountAfterRecharge;
    }

    public void setAmountAfterRecharge(Long amountAfterRecharge) {
        this.amountAfterRecharge = amountAfterRecharge;
    }

    public Integer getOperatePlatform() {
        return operatePlatform;
    }

    public void setOperatePlatform(Integer operatePlatform) {
        this.operatePlatform = operatePlatform;
    }

    public Integer getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(Integer rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
