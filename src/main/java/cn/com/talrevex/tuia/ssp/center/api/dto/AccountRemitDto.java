/*
 * Describes one remittance made against a withdrawal order: the app, the requested and remitted
 * amounts, the receiving card, bank and account name, and the remit and settlement dates, plus
 * whatever BaseDto adds. It is a setter-filled bean whose only logic is the reflective toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AccountRemitDto extends BaseDto {
    private static final long serialVersionUID = -6956742106141582072L;

    private Long appId;
    /**
     * 汇款金额
     */
    private Long remitAmount;
    /**
     * 银行卡号
     */
    private String cardNumber;
    /**
     * 开户银行
     */
    private String openAccountBankName;
    /**
     * 银行账户名
     */
    private String openAccountName;
    /**
     * 汇款时间
     */
    private Date remitDate;
    /**
     * 结算时间
     */
    private Date billDate;
    /**
     * 提现单号ID
     */
    private Long cashOrderId;
    /**
     * 申请提现金额
     */
    private Long cashAmount;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    /**
     * The remitted amount and the requested cashAmount are stored separately, and nothing here
     * checks that one matches the other.
     */
    public Long getRemitAmount() {
        return remitAmount;
    }

    public void setRemitAmount(Long remitAmount) {
        this.remitAmount = remitAmount;
    }


    /**
     * Kept as a String, so leading zeros and digit runs beyond the Long range survive unchanged.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getOpenAccountBankName() {
        return openAccountBankName;
    }

    public void setOpenAccountBankName(String openAccountBankName) {
        this.openAccountBankName = openAccountBankName;
    }

    public String getOpenAccountName() {
        return openAccountName;
    }

    public void setOpenAccountName(String openAccountName) {
        this.openAccountName = openAccountName;
    }

    /**
     * Returns the stored Date itself, as getBillDate does, so mutating either result changes this
     * object.
     */
    public Date getRemitDate() {
        return remitDate;
    }

    public void setRemitDate(Date remitDate) {
        this.remitDate = remitDate;
    }

    public Date getBillDate() {
        return billDate;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public Long getCashOrderId() {
        return cashOrderId;
    }

    public void setCashOrderId(Long cashOrderId) {
        this.cashOrderId = cashOrderId;
    }

    public Long getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(Long cashAmount) {
        this.cashAmount = cashAmount;
    }

    @Override
    public String toString() {
        // Prints all instance fields by reflection, including the card number and the fields
        // inherited from BaseDto.
        return ToStringBuilder.reflectionToString(this);
    }
}
