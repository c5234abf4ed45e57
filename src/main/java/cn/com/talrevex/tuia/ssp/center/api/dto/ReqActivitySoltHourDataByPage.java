/*
 * Carries a paged query for one activity's intra-day statistics on a given date, optionally
 * narrowed to a slot and a source, with activity and slot names that serve only for export. Paging
 * fields come from ReqPageQuery.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.springframework.format.annotation.DateTimeFormat;

@ApiModel
public class ReqActivitySoltHourDataByPage extends ReqPageQuery {

	private static final long serialVersionUID = -7222119469225011793L;

	@ApiModelProperty(value = "当前日期 ", required = true)
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@NotNull(message = "当前日期不能为空")
	private String curDate;

	@ApiModelProperty(value = "活动ID", required = true)
	@NotNull(message = "活动ID不能为空")
	private Long activityId;
	
	@ApiModelProperty(value = "广告ID", required = false)
	private Long slotId;

	/**
	 * Export label only, as its annotation states, and not marked required.
	 */
	@ApiModelProperty(value = "活动名称(用于导出)", required = false)
	private String activityName;
	
	@ApiModelProperty(value = "广告位名称(用于导出)", required = false)
	private String slotName;
	
	@ApiModelProperty(value = "活动来源", required = false)
	private Integer source;
	
	/**
	 * 0 selects half-hour buckets and 1 selects hourly ones; only the Swagger annotation marks the
	 * field required, so a null value passes bean validation.
	 */
	@ApiModelProperty(value = "数据统计时间段 0:代表半小时统计一次 1:代表1小时统计一次", required = true)
	private Integer durationType;
	

	public String getCurDate() {
		return curDate;
	}

	public void setCurDate(String curDate) {
		this.curDate = curDate;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}


	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getSlotName() {
		return slotName;
	}

	public void setSlotName(String slotName) {
		this.slotName = slotName;
	}

	public Integer getSource() {
		return source;
	}

	public void setSource(Integer source) {
		this.source = source;
	}
	
	public Integer getDurationType() {
		return durationType;
	}

	public void setDurationType(Integer durationType) {
		this.durationType = durationType;
	}

	
	@Override
	public String toString() {
		// Prints every instance field by reflection, including those from ReqPageQuery.
		return ToStringBuilder.reflectionToString(this);
	}

}
