/*
 * Stores one system setting as a string key and a string value, with plain accessors.
 */
package cn.com.talrevex.tuia.domain.dataobject;

/**
 * @description 系统配置的模型
 */
public class SystemConfigDO extends BaseDO {

	/**
	 * Set to 1L; changing it breaks deserialization of earlier copies.
	 */
	private static final long serialVersionUID = 1L;

	private String tuiaKey;
	
	private String tuiaValue;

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
}
