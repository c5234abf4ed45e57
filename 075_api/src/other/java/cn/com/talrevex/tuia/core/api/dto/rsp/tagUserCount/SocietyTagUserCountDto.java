/*
 * Carries one row of a per-date user count for a single tag string. It is a serializable bean
 * whose fields are set and read only through plain accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.tagUserCount;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SocietyTagUserCountDto implements Serializable{

	private static final long serialVersionUID = -111384516298592559L;

	private Date curDate;

	private String tag;

	private Long uv;

	public Date getCurDate() {
		return curDate;
	}

	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public Long getUv() {
		return uv;
	}

	public void setUv(Long uv) {
		this.uv = uv;
	}

	@Override
	public String toString() {
		// Prints every field by reflection, so a field added later shows up here without editing
		// this method.
		return ToStringBuilder.reflectionToString(this);
	}

}
