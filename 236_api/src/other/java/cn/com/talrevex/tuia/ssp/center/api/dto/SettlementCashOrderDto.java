/*
 * Serializable carrier for a cash order id, a settled media divide amount and a cash requirement
 * status. It exposes plain getters and setters and applies no checks between the fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SettlementCashOrderDto implements Serializable {
    private static final long serialVersionUID = 2902137581196740720L;

    private Long cashOrderId;

    private Long settledMediaDivide;

    private Integer cashRequirementStatus;

    public Integer getCashRequirementStatus() {
		return cashRequirementStatus;
	}

	public void setCashRequirementStatus(Integer cashRequirementStatus) {
		this.cashRequirementStatus = cashRequirementStatus;
	}

	public Long getCashOrderId() {
        return cashOrderId;
    }

    public void setCashOrderId(Long cashOrderId) {
        this.cashOrderId = cashOrderId;
    }

    public Long getSettledMediaDivide() {
        return settledMediaDivide;
    }

    public void setSettledMediaDivide(Long settledMediaDivide) {
        this.settledMediaDivide = settledMediaDivide;
    }

    /**
     * Delegates to commons-lang reflection, so the output names every instance field and its
     * value, nulls included. A field added later is printed without any change here.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
