/*
 * Describes one filter rule attached to a targeting package: its type, the chosen option and the
 * time span. All three are plain Strings set and read through unchecked accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

public class UserTfFilterDto {

	private Long id ;

	/**
	 * 定向包Id
	 */
	private Long orientId ;
	/**
	 * 过滤类型：api_target--接口分析标签
	 */
	private String filterType;
	/**
	 * 过滤选项
	 */
	private String target;

	/**
	 * 过滤期限 【nolimit--不限 thirty--30天】
	 */
	private String targetPeriod;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrientId() {
		return orientId;
	}

	public void setOrientId(Long orientId) {
		this.orientId = orientId;
	}

	/**
	 * The coded values listed in the field comments are not enforced here; any String or null is
	 * stored as given.
	 */
	public String getFilterType() {
		return filterType;
	}

	public void setFilterType(String filterType) {
		this.filterType = filterType;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getTargetPeriod() {
		return targetPeriod;
	}

	public void setTargetPeriod(String targetPeriod) {
		this.targetPeriod = targetPeriod;
	}
}
