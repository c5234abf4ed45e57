/*
 * Request for orientation-package consumption data, carrying a single package id, a list of
 * package ids and the query date, and printing all of them through reflection.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqAdvertOrientPackageConsumeDto implements Serializable{

	private static final long serialVersionUID = 7775050072444609322L;

	/**
	 * advertPackageId and advertPackageIds are independent, and nothing here merges the single id
	 * into the list.
	 */
	private Long advertPackageId;
	
	private List<Long> advertPackageIds;
	
	/**
	 * 查询日期
	 */
	protected Date curDate;

	public Long getAdvertPackageId() {
		return advertPackageId;
	}

	public void setAdvertPackageId(Long advertPackageId) {
		this.advertPackageId = advertPackageId;
	}

	public List<Long> getAdvertPackageIds() {
		return advertPackageIds;
	}

	public void setAdvertPackageIds(List<Long> advertPackageIds) {
		this.advertPackageIds = advertPackageIds;
	}

	public Date getCurDate() {
		return curDate;
	}

	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
	
	
}
