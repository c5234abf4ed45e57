/*
 * Serializable request bean for a withdrawal-triggered activity, holding an app id, a cash amount,
 * a business type and a time. Lombok @Data adds equals, hashCode and toString, and the setters
 * below assign without checks.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import lombok.Data;
import lombok.Getter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * APP提现触发活动参数
 */
@Data
@ToString
public class AppCashReq implements Serializable {


	private static final long serialVersionUID = -5795430494905616445L;

	/**
	 *智乐多活动ID
	 */
	@Getter
	private Long appId;


	/**
	 *提现金额:分
	 */
	@Getter
	private Integer cashAmount;

	/**
	 *业务类型
	 */
	@Getter
	private Integer businessType;

	/**
	 *提现时间
	 */
	@Getter
	private Date incomeTime;


	public void setAppId(Long appId) {
		this.appId = appId;
	}

	/**
	 * The amount is in fen, so 1.50 yuan is passed as 150.
	 */
	public void setCashAmount(Integer cashAmount) {
		this.cashAmount = cashAmount;
	}

	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}

	public void setIncomeTime(Date incomeTime) {
		this.incomeTime = incomeTime;
	}


}
