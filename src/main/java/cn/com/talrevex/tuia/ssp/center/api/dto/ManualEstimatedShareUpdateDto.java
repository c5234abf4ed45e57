/*
 * Carries a manual estimated share for one slot on a given date. Lombok generates toString, equals
 * and hashCode over all three fields, while the accessors are written by hand.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@ToString
@EqualsAndHashCode
public class ManualEstimatedShareUpdateDto implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long slotId;

	/**
	 * Equality uses BigDecimal.equals, which also compares scale, so shares of 0.5 and 0.50 make
	 * two otherwise identical DTOs unequal.
	 */
	private BigDecimal manualEstimatedShare;

	private Date curDate;

	public Long getSlotId() {
		return slotId;
	}

	public BigDecimal getManualEstimatedShare() {
		return manualEstimatedShare;
	}

	public Date getCurDate() {
		return curDate;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public void setManualEstimatedShare(BigDecimal manualEstimatedShare) {
		this.manualEstimatedShare = manualEstimatedShare;
	}

	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}
}
