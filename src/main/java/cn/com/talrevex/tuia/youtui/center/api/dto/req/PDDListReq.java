/*
 * Serializable request object for goods listings, holding paging values, an operator id and sort
 * settings behind plain getters and setters.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class PDDListReq implements Serializable{
	
	/**
	 * Every field is a boxed type with no default, so start, pageSize and optId stay null until a
	 * caller sets them.
	 */
	private Integer start;
	private Integer pageSize;
	private Long optId;
	
	/**
	 * sortCode is a free string; nothing in this class limits which values it may take.
	 */
	@ApiModelProperty(value = "排序的类型")
	private String sortCode;
	
	/**
	 * The annotation names desc and asc as the sort directions, but the setter stores any string
	 * unchanged, including null.
	 */
	@ApiModelProperty(value = "排序的方式desc asc")
	private String sortType;

	public Integer getStart() {
		return start;
	}

	public void setStart(Integer start) {
		this.start = start;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Long getOptId() {
		return optId;
	}

	public void setOptId(Long optId) {
		this.optId = optId;
	}

	public String getSortCode() {
		return sortCode;
	}

	public void setSortCode(String sortCode) {
		this.sortCode = sortCode;
	}

	public String getSortType() {
		return sortType;
	}

	public void setSortType(String sortType) {
		this.sortType = sortType;
	}
	
}
