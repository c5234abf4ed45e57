/*
 * Holds one Long value with its hz and hegs counterparts; the fields are package-private, so
 * classes in the same package can read them without the accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * 各公司值
 */
public class TuiaCompanyValueDto implements Serializable {

	private static final long serialVersionUID = 1L;

	Long value;

	// 杭州值
	Long hzValue;

	// 和光值
	Long hegsValue;

	public Long getValue() {
		return value;
	}

	public void setValue(Long value) {
		this.value = value;
	}

	public Long getHzValue() {
		return hzValue;
	}

	public void setHzValue(Long hzValue) {
		this.hzValue = hzValue;
	}

	public Long getHegsValue() {
		return hegsValue;
	}

	public void setHegsValue(Long hegsValue) {
		this.hegsValue = hegsValue;
	}
}
