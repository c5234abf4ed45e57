/*
 * Adds two optional filters, a maximum ID and a plan validity status, to PageParam's paging
 * fields. Both start as null and are stored and returned without any checks.
 */
package cn.com.talrevex.tuia.model.param;

import cn.com.talrevex.tuia.model.PageParam;

public class AdvertParam extends PageParam {

	/**
	 * 查询条件，最大的ID
	 */
	private Long maxId;

	/**
	 * 查询条件：计划的有效状态
	 */
	private Integer validStatus;

	public Long getMaxId() {
		return maxId;
	}

	public Integer getValidStatus() {
		return validStatus;
	}

	public void setMaxId(Long maxId) {
		this.maxId = maxId;
	}

	public void setValidStatus(Integer validStatus) {
		this.validStatus = validStatus;
	}

	@Override
	public String toString() {
		return "AdvertParam(super=" + super.toString() + ", maxId=" + this.getMaxId() + ", validStatus=" + this.getValidStatus() + ")";
	}
}
