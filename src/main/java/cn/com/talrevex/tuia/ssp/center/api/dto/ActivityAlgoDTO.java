/*
 * Holds one activity's placement data for a given app and slot, with two weights, source, group,
 * link and name, as a mutable bean with a getter and setter per field. Its toString renders all of
 * them, plus the id and timestamps inherited from BaseDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

public class ActivityAlgoDTO extends BaseDto {

	/**
	 * Fixed serialization version id. If instances are serialized, changing it makes data written
	 * with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 5408526296410796899L;

	private Long activityId;
	
	/**
	 * Wrapper types here and below let null mean "not set", distinct from zero.
	 */
	private Integer activityType;		

	private Long activityAppId;
	private Long activitySlotId;
	/**
	 * Typed Long, while absoluteSort below is Integer, so moving a value between the two weights
	 * needs an explicit conversion.
	 */
	private Long activitySort;			// 活动权重
	private String activityName;		//活动名字
	
	private Integer absoluteSort;//活动的绝对权重

	private Integer source;		//活动来源

	private Long actGroupId;	//活动所属广告组

	private String activityUrl;	//活动链接地址
	
	/**
	 * A Byte wrapper keeps three states (null, 0, non-zero) rather than a plain boolean.
	 */
	private Byte belongToGroup;	//是否属于广告组

	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public Integer getActivityType() {
		return activityType;
	}

	public void setActivityType(Integer activityType) {
		this.activityType = activityType;
	}

	public Long getActivityAppId() {
		return activityAppId;
	}

	public void setActivityAppId(Long activityAppId) {
		this.activityAppId = activityAppId;
	}

	public Long getActivitySlotId() {
		return activitySlotId;
	}

	public void setActivitySlotId(Long activitySlotId) {
		this.activitySlotId = activitySlotId;
	}

	public Long getActivitySort() {
		return activitySort;
	}

	public void setActivitySort(Long activitySort) {
		this.activitySort = activitySort;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public Integer getAbsoluteSort() {
		return absoluteSort;
	}

	public void setAbsoluteSort(Integer absoluteSort) {
		this.absoluteSort = absoluteSort;
	}
	
	public Integer getSource() {
		return source;
	}

	public void setSource(Integer source) {
		this.source = source;
	}
	
	public Long getActGroupId() {
		return actGroupId;
	}

	public void setActGroupId(Long actGroupId) {
		this.actGroupId = actGroupId;
	}

	public String getActivityUrl() {
		return activityUrl;
	}

	public void setActivityUrl(String activityUrl) {
		this.activityUrl = activityUrl;
	}

	public Byte getBelongToGroup() {
		return belongToGroup;
	}

	public void setBelongToGroup(Byte belongToGroup) {
		this.belongToGroup = belongToGroup;
	}

	@Override
	public String toString() {
		// Reads id, gmtCreate and gmtModified straight from BaseDto's fields. The two string
		// fields are wrapped in single quotes even when null, so a null name prints as
		// activityName='null', the same as the text "null".
		return "ActivityAlgoDTO{" +
				"activityId=" + activityId +
				", activityType=" + activityType +
				", activityAppId=" + activityAppId +
				", activitySlotId=" + activitySlotId +
				", activitySort=" + activitySort +
				", activityName='" + activityName + '\'' +
				", absoluteSort=" + absoluteSort +
				", source=" + source +
				", actGroupId=" + actGroupId +
				", activityUrl='" + activityUrl + '\'' +
				", belongToGroup=" + belongToGroup +
				", id=" + id +
				", gmtCreate=" + gmtCreate +
				", gmtModified=" + gmtModified +
				'}';
	}
}
