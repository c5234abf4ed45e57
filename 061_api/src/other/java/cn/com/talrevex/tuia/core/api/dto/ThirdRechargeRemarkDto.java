/*
 * Pairs a recharge record id with its platform type and a free-text remark. All three fields are
 * nullable, and toString prints them all by reflection.
 */
package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 第三方充值备注Dto
 */
public class ThirdRechargeRemarkDto extends BaseDto{

    /** 充值记录id **/
    private Long rechargeId;
    /** 充值平台类型 **/
    private Integer platformType;
    /** 描述 **/
    private String remark;

	/** 充值平台类型 **/
	public Integer getPlatformType() {
		return platformType;
	}

	/** 充值平台类型 **/
	public void setPlatformType(Integer platformType) {
		this.platformType = platformType;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns null until setRechargeId is called.
	 */
	public Long getRechargeId() {
		return rechargeId;
	}

	public void setRechargeId(Long rechargeId) {
		this.rechargeId = rechargeId;
	}
	
	@Override
	public String toString(){
		return ToStringBuilder.reflectionToString(this);
	}

}
