/*
 * Pairs an advert plan id with its average price per valid registration, both boxed so either can
 * be null, and prints all fields by reflection in toString.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ValidPayAdvertOrderDto extends BaseDto {
	
	
	private static final long serialVersionUID = 72602577436800656L;
	
	/**
	 * 推广计划id
	 */
	private Long advertId;
	
	/**
	 * 有效注册人均价
	 */
	private Double arpu;

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Double getArpu() {
		return arpu;
	}

	public void setArpu(Double arpu) {
		this.arpu = arpu;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
