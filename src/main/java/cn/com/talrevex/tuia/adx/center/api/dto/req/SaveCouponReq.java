/*
 * Serializable request for saving coupon codes under a prize id and batch id, with start, end and
 * isOld values. It has only plain getters and setters, and no field is checked or converted.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.req;

import cn.com.talrevex.tuia.adx.center.api.dto.CouponsCodeDto;

import java.io.Serializable;
import java.util.List;

public class SaveCouponReq implements Serializable {
	private static final long serialVersionUID = -9202920942872794701L;
	/**
	 * The setter stores the caller's list reference, so later changes to that list show through
	 * here.
	 */
	private List<CouponsCodeDto> list;
	private Long prizeId;
	private Long batchId;
	/**
	 * Start and end stay unparsed strings, and their format is not checked here.
	 */
	private String start;
	private String end;
	private Integer isOld;

	public List<CouponsCodeDto> getList() {
		return list;
	}

	public void setList(List<CouponsCodeDto> list) {
		this.list = list;
	}

	public Long getPrizeId() {
		return prizeId;
	}

	public void setPrizeId(Long prizeId) {
		this.prizeId = prizeId;
	}

	public Long getBatchId() {
		return batchId;
	}

	public void setBatchId(Long batchId) {
		this.batchId = batchId;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public Integer getIsOld() {
		return isOld;
	}

	public void setIsOld(Integer isOld) {
		this.isOld = isOld;
	}
}
