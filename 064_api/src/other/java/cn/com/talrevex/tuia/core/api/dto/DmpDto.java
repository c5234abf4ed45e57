/*
 * Carries a DMP record's id, name, query type, enable flag and expiry time as a plain mutable
 * bean; each setter stores its argument as given and each getter returns it.
 */
package cn.com.talrevex.tuia.core.api.dto;

public class DmpDto {

	private Long dmpId;
	private String dmpName;
	/** 查询类型:CID、IMEI */
	private String queryType;
	/** 是否可用:Y、N */
	private String enableState;
	/** 过期时间 */
	private Long expireTime;

	public Long getDmpId() {
		return dmpId;
	}

	public void setDmpId(Long dmpId) {
		this.dmpId = dmpId;
	}

	public String getDmpName() {
		return dmpName;
	}

	public void setDmpName(String dmpName) {
		this.dmpName = dmpName;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public String getEnableState() {
		return enableState;
	}

	/**
	 * Values other than the documented Y and N are stored as given, since nothing here checks the
	 * state.
	 */
	public void setEnableState(String enableState) {
		this.enableState = enableState;
	}

	public Long getExpireTime() {
		return expireTime;
	}

	/**
	 * Null is accepted and later returned unchanged by the getter.
	 */
	public void setExpireTime(Long expireTime) {
		this.expireTime = expireTime;
	}

}
