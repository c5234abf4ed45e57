/*
 * Response row describing a remittance to an app's account. It holds the remittance date as a
 * String, the app id and name, the remitted and cash amounts, the bank card number, the account
 * holder and bank names, the cash order number and the company type. It has no behaviour beyond
 * accessors and a reflective toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspAccountRemit implements Serializable {

    private static final long serialVersionUID = -150645560911637348L;

    /**
     * remitDate is kept as a preformatted String, so no Date parsing or time zone handling happens
     * in this class.
     */
    private String remitDate;

    private Long appId;

    private String appName;

    /**
     * remitAmount and cashAmount are independent Long fields; nothing here checks that they match
     * or are non-negative.
     */
    private Long remitAmount;

    private String cardNumber;

    private String openAccountName;

    private String openAccountBankName;

    private Long cashAmount;

    /**
     * cashOrderNo is a Long, not a String like remitDate, and is stored as given with no format
     * check.
     */
    private Long cashOrderNo;

    /**
     * companyType takes any Integer, null included, and this class does not define which codes are
     * valid.
     */
    private Integer companyType;

    public String getRemitDate() {
        return remitDate;
    }

    public void setRemitDate(String remitDate) {
        this.remitDate = remitDate;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Long getRemitAmount() {
        return remitAmount;
    }

    public void setRemitAmount(Long remitAmount) {
        this.remitAmount = remitAmount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getOpenAccountName() {
        return openAccountName;
    }

    public void setOpenAccountName(String openAccountName) {
        this.openAccountName = openAccountName;
    }

    public String getOpenAccountBankName() {
        return openAccountBankName;
    }

    public void setOpenAccountBankName(String openAccountBankName) {
        this.openAccountBankName = openAccountBankName;
    }

    public Long getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(Long cashAmount) {
        this.cashAmount = cashAmount;
    }

    public Long getCashOrderNo() {
        return cashOrderNo;
    }

    public void setCashOrderNo(Long cashOrderNo) {
        this.cashOrderNo = cashOrderNo;
    }

    public Integer getCompanyType() {
        return companyType;
    }

    public void setCompanyType(Integer companyType) {
        this.companyType = companyType;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
