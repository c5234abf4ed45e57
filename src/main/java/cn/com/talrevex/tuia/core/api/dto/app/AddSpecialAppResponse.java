/*
 * Reports the outcome of adding special apps: a total count, the number that succeeded, and the
 * ids that failed or already existed, each id group held as one string.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

public class AddSpecialAppResponse {
	
	private Integer successNum;
	
	private String failedAppIds;
	
	private String existsAppIds;
	
	/**
	 * Set independently of successNum; nothing in this class keeps the counts consistent with each
	 * other or with the id strings.
	 */
	private Integer totalNum;

	
	public String getExistsAppIds() {
		return existsAppIds;
	}

	public void setExistsAppIds(String existsAppIds) {
		this.existsAppIds = existsAppIds;
	}

	public Integer getSuccessNum() {
		return successNum;
	}

	public void setSuccessNum(Integer successNum) {
		this.successNum = successNum;
	}

	public String getFailedAppIds() {
		return failedAppIds;
	}

	public void setFailedAppIds(String failedAppIds) {
		this.failedAppIds = failedAppIds;
	}

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}


}
