/*
 * Serializable record of one account change: a date string and note, then an unprefixed change
 * type, amount and balance, plus the same three fields again under each of the hz, hegs and hcdj
 * prefixes. All numeric fields are wrappers, so null means not set, and nothing derives a balance
 * from an amount; each group is filled independently by its setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AccountChangeRsp implements Serializable {

    /**
     * Fixed serialVersionUID; changing it breaks deserialization of previously serialized
     * instances.
     */
    private static final long serialVersionUID = 446300178575125909L;

    /**
     * Kept as a String, so no date format is parsed or enforced here.
     */
    private String currentDate;

    private String note;

    private Integer changeType;

    /**
     * Setting a prefixed field never touches the unprefixed changeType, amount or balance.
     */
    private Integer hzChangeType;
    private Integer hegsChangeType;
    private Integer hcdjChangeType;

    /**
     * Amounts and balances are Long; unboxing a null one into a long throws NullPointerException.
     */
    private Long amount;

    private Long hzAmount;
    private Long hegsAmount;
    private Long hcdjAmount;

    private Long balance;

    private Long hzBalance;
    private Long hegsBalance;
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

    public Integer getHcdjChangeType() {
        return hcdjChangeType;
    }

    public void setHcdjChangeType(Integer hcdjChangeType) {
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
        // Reflection lists every instance field, nulls included, so new fields appear without
        // editing this method; static fields such as serialVersionUID are skipped.
        return ToStringBuilder.reflectionToString(this);
    }
}
