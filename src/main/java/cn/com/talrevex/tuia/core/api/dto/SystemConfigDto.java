/*
 * Holds one global configuration entry as a key, a value and an effective date, with hand-written
 * accessors and a toString built by reflection.
 */
package cn.com.talrevex.tuia.core.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 全局配置项
 */
@ApiModel(value="全局配置项查询参数")
public class SystemConfigDto extends BaseDto{

	private static final long serialVersionUID = 3272151471044168770L;
	@ApiModelProperty(value="配置项键")
	private String tuiaKey;
	@ApiModelProperty(value="配置项值")
	private String tuiaValue;
	/**
	 * getEffectiveDate returns the stored Date itself, so a caller that changes it changes this
	 * DTO.
	 */
	@ApiModelProperty(value="生效日期")
	private Date effectiveDate;

	public SystemConfigDto() {
	}

	/**
	 * Sets key and value only, so effectiveDate stays null until setEffectiveDate is called.
	 */
	public SystemConfigDto(String tuiaKey, String tuiaValue) {
		this.tuiaKey = tuiaKey;
		this.tuiaValue = tuiaValue;
	}
	public String getTuiaKey() {
		return tuiaKey;
	}
	public void setTuiaKey(String tuiaKey) {
		this.tuiaKey = tuiaKey;
	}
	public String getTuiaValue() {
		return tuiaValue;
	}
	public void setTuiaValue(String tuiaValue) {
		this.tuiaValue = tuiaValue;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	@Override
	public String toString(){
		// Prints the fields of this object and its superclasses by reflection, leaving out static
		// fields such as serialVersionUID.
		return ToStringBuilder.reflectionToString(this);
	}
}
