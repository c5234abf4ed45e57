/*
 * Serializable record of one media's pre-paid amounts on a date, with Lombok-generated getters,
 * setters, equals and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @description:预充值金额表
 */
@Data
public class AccountPrePayHistoryDTO implements Serializable{

	private static final Long serialVersionUID = -5370988929759713278L;

	private Long mediaId;
	private Date curDate	;
	private Long prePayAmount;
	/**
	 * These three amounts sit beside the total, and nothing here ties their sum to prePayAmount.
	 */
	private Long hzPrePayAmount;
	private Long hegsPrePayAmount;
	private Long hcdjPrePayAmount;

}
