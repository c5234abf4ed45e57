/*
 * Serializable request bean holding one mission's setup: an id, button, condition and prize
 * settings kept as unparsed strings, a redirect type with its URL, and an order number. Only
 * getters come from Lombok, so it has no generated equals or toString, and each setter stores its
 * argument unchecked, nulls included.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import lombok.Getter;

import java.io.Serializable;

public class MixMissionConfigReq implements Serializable {


	/**
	 *id
	 */
	@Getter
	private Long id;

	/**
	 *按钮属性
	 */
	@Getter
	private String buttonConfig;

	/**
	 *跳转类型
	 */
	@Getter
	private Integer redirectType;

	/**
	 *跳转URL
	 */
	@Getter
	private String redirectUrl;

	/**
	 *条件属性
	 */
	@Getter
	private String conditionConfig;

	/**
	 *奖励属性
	 */
	@Getter
	private String prizeConfig;

	/**
	 *任务序号
	 */
	@Getter
	private Integer missionOrder;

	/**
	 * A fixed id keeps serialized instances readable after rebuilds, as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -4273453331162774590L;

	public void setId(Long id) {
		this.id = id;
	}

	public void setButtonConfig(String buttonConfig) {
		this.buttonConfig = buttonConfig;
	}

	public void setRedirectType(Integer redirectType) {
		this.redirectType = redirectType;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public void setConditionConfig(String conditionConfig) {
		this.conditionConfig = conditionConfig;
	}

	public void setPrizeConfig(String prizeConfig) {
		this.prizeConfig = prizeConfig;
	}

	public void setMissionOrder(Integer missionOrder) {
		this.missionOrder = missionOrder;
	}
}
