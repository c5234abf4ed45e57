/*
 * Carries one row of a per-date user count keyed by a tag number string and an integer mark. It is
 * a serializable bean with plain accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.tagUserCount;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TagUserCountDto implements Serializable{

	private static final long serialVersionUID = 1602512156343448919L;

	private Date curDate;

	private String tagNum;

	private Integer mark;

	private Long uv;

	public Date getCurDate() {
		return curDate;
	}

	public void setCurDate(Date curDate) {
		// Stores the caller's Date reference itself, so later changes to that Date object show
		// through this DTO.
		this.curDate = curDate;
	}

	public String getTagNum() {
		return tagNum;
	}

	public void setTagNum(String tagNum) {
		this.tagNum = tagNum;
	}

	public Integer getMark() {
		return mark;
	}

	public void setMark(Integer mark) {
		this.mark = mark;
	}

	public Long getUv() {
		return uv;
	}

	public void setUv(Long uv) {
		this.uv = uv;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
