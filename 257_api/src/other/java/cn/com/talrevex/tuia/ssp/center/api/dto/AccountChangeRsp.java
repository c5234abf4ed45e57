/*
 * Serializable response that holds one account change entry. It has a date string, a note, and a
 * change type, amount and balance for each of four parallel groups: unprefixed, hz, hegs and hcdj.
 * The class only stores values through getters and setters, and toString prints the fields by
 * reflection. Amounts and balances are boxed Longs and may be null, but hcdjChangeType is a
 * primitive byte.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AccountChangeRsp implements Serializable {


    /**
     * Fixed serial version id. Changing it breaks deserialization of instances written with the
     * current value.
     */
    private static final long serialVersionUID = 446300178575125909L;

    /**
     * The date is kept as a String rather than a Date, so its format is whatever the caller
     * writes.
     */
    private String currentDate; // 当前日期

    private String note; // 操作说明

    private Integer changeType; // 明细变动类型

    private Integer hzChangeType; // 明细变动类型


    private Integer hegsChangeType; // 明细变动类型

    /**
     * Unlike the other three change types, this is a primitive byte. It cannot be null and reads 0
     * when it was never set, so callers cannot tell "unset" from code 0.
     */
    private byte hcdjChangeType;

    private Long amount; // 金额

    private Long hzAmount; // 金额

    private Long hegsAmount; // 金额

    /**
     * The hcdj amount and balance are Longs like the other groups, so only the hcdj change type
     * behaves differently when unset.
     */
    private Long hcdjAmount;

    private Long balance;// 余额

    private Long hzBalance;// 余额

    private Long hegsBalance;// 余额

    private Long hcdjBalance;


    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public Integer getHzChangeType() {
        return hzChangeType;
    }

    public void setHzChangeType(Integer hzChangeType) {
        this.hzChangeType = hzChangeType;
    }

    public Integer getHegsChangeType() {
        return hegsChangeType;
    }

    public void setHegsChangeType(Integer hegsChangeType) {
        this.hegsChangeType = hegsChangeType;
    }

    public Long getHzAmount() {
        return hzAmount;
    }

    public void setHzAmount(Long hzAmount) {
        this.hzAmount = hzAmount;
    }

    public Long getHegsAmount() {
        return hegsAmount;
    }

    public void setHegsAmount(Long hegsAmount) {
        this.hegsAmount = hegsAmount;
    }

    public Long getHzBalance() {
        return hzBalance;
    }

    public void setHzBalance(Long hzBalance) {
        this.hzBalance = hzBalance;
    }

    public Long getHegsBalance() {
        return hegsBalance;
    }

    public void setHegsBalance(Long hegsBalance) {
        this.hegsBalance = hegsBalance;
    }

    /**
     * Returns 0 for an entry whose hcdj change type was never assigned.
     */
    public byte getHcdjChangeType() {
        return hcdjChangeType;
    }

    public void setHcdjChangeType(byte hcdjChangeType) {
        this.hcdjChangeType = hcdjChangeType;
    }

    public Long getHcdjAmount() {
        return hcdjAmount;
    }

    public void setHcdjAmount(Long hcdjAmount) {
        this.hcdjAmount = hcdjAmount;
    }

    public Long getHcdjBalance() {
        return hcdjBalance;
    }

    public void setHcdjBalance(Long hcdjBalance) {
        this.hcdjBalance = hcdjBalance;
    }

    @Override
    public String toString() {
        // Builds the text by reflection over the instance fields, so a newly added field appears
        // in the output without any change here.
        return ToStringBuilder.reflectionToString(this);
    }
}
