/*
 * Records one earnest-money recharge: who operated it, on which date, for which account and
 * effective main type, the amount recharged and the balance after it, plus the platform, recharge
 * type and a remark. Every field reads null until set.
 */
package cn.com.talrevex.tuia.core.api.dto.earnestMoney;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;

public class EarnestMoneyRechargeRecordDto extends BaseDto {
    private static final long serialVersionUID = 720806562803294178L;

    private Long operatorId;
    /**
     * curDate holds the caller's Date object itself, so changing that Date after setCurDate also
     * changes the record.
     */
    private Date curDate;
    private Long accountId;
    private Integer effectiveMainType;
    /**
     * rechargeMoney and amountAfterRecharge are set separately. For example, a recharge of 200
     * onto 1000 is recorded as 1200 only if the caller sets amountAfterRecharge to 1200, since
     * nothing here adds them.
     */
    private Long rechargeMoney;
    private Long amountAfterRecharge;
    /**
     * operatePlatform and rechargeType are bare Integer codes, and this class defines no values
     * for them.
     */
    private Integer operatePlatform;
    private Integer rechargeType;
    private String remark;

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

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
