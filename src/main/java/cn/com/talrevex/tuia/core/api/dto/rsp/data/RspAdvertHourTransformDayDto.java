/*
 * Adds a date and an hour of day to the inherited conversion counters, giving one row per advert
 * per hour. The advertId accessors are overridden to read and write this class's own field.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspAdvertHourTransformDayDto extends AdvertTransformBaseData {
	
	
	private static final long serialVersionUID = -1274133303559167261L;
	private Long advertId;
	/** 日期*/
	private Date curDate;
	/** 小时点*/
	private Integer curHour;
	@Override
	public Long getAdvertId() {
		return advertId;
	}
	@Override
	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}
	public Date getCurDate() {
		return curDate;
	}
	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}
	public Integer getCurHour() {
		return curHour;
	}
	public void setCurHour(Integer curHour) {
		this.curHour = curHour;
	}
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
