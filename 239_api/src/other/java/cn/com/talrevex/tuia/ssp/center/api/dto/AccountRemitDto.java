/*
 * Holds one remittance record for an app: amounts, bank account details, remit and bill dates, and
 * the linked cash order. Getters and setters store values with no checks, so any field may be null
 * and amounts carry whatever the caller set. toString renders the object by reflection.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 账户余额流水实体
 */
public class AccountRemitDto extends BaseDto {

    /**
     * Fixes the serialization id. If instances are serialized, changing it stops earlier
     * serialized forms from being read back.
     */
    private static final long serialVersionUID = -6956742106141582072L;

	private Long appId;

    private Long remitAmount;

    private String cardNumber;

    private String openAccountBankName;

    private String openAccountName;

    private Date remitDate;

    private Date billDate;

	private Long cashOrderId;

    private Long cashAmount;

	private Integer companyType;

	public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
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

	public Integer getCompanyType() {
		return companyType;
	}

	public void setCompanyType(Integer companyType) {
		this.companyType = companyType;
	}

	/**
	 * reflectionToString reads the fields by reflection, so added fields appear in the output
	 * without editing this method.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
