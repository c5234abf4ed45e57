/*
 * Serializable Lombok bean carrying a date, a slot id, an activity id, an integer problem type and
 * three Long rate fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class SlotActivityProblemsDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized data readable after compatible class changes.
	 */
	private static final long serialVersionUID = 5169451179917930135L;

	private Date curDate;

	private Long slotId;

	private Long activityId;

	/**
	 * The fields use wrapper types, so each may be null when unset.
	 */
	private Integer problemType;

	private Long actServingDay;

	private Long actMonetizeEfficiencyRate;

	private Long actMonetizeIncomeRate;

	private Long actMonetizeEfficiencyDownRate;
}
