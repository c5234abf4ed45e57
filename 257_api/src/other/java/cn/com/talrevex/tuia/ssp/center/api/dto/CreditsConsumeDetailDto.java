/*
 * Lombok generates getters and setters for a credits batch configuration. It holds a title, status
 * and creator; query and report job settings, each with a url, switch, type and time; three
 * blacklist switches for media, slot and activity; and a list of CreditsConfigDto entries.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 积分批次与明细关系表
 */

@Getter
@Setter
public class CreditsConsumeDetailDto extends BaseDto implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * 标题
	 */
	private String title;

	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * 创建者
	 */
	private String creator;

	/**
	 * 查询消耗接口url
	 */
	private String queryJobsUrl;

	/**
	 * 查询消耗接口url开关
	 */
	private Integer queryJobsSwitch;

	/**
	 * 查询消耗接口类型
	 */
	private Integer queryJobsType;

	/**
	 * queryJobsTime and reportJobsTime are plain strings, so their time format is whatever the
	 * writer uses.
	 */
	private String queryJobsTime;

	/**
	 * 上报消耗接口url
	 */
	private String reportJobsUrl;

	private String reportJobsTime;

	/**
	 * 上报消耗接口url开关
	 */
	private Integer reportJobsSwitch;

	/**
	 * 上报消耗接口类型
	 */
	private Integer reportJobsType;

	/**
	 * 上报消耗接口对应参数
	 */
	private String reportJobsParam;

	/**
	 * 查询消耗接口设置时间备注
	 */
	private String reportJobsRemark;

	/**
	 * 媒体黑名单开关
	 */
	private Integer mediaSwitch;

	/**
	 * 广告位ID黑名单开关
	 */
	private Integer slotSwitch;

	/**
	 * 营销活动ID黑名单开关
	 */
	private Integer activitySwitch;
	
	/**
	 * The list may be null when it was never set, since Lombok setters store the given reference
	 * as is.
	 */
	private List<CreditsConfigDto> creditsConfigList;

	
}
