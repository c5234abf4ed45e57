/*
 * Holds a plan's basic flow settings: the plan and its activity, its test resource flows, and the
 * percentages that split traffic between testing and the activity's real flow.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import cn.com.talrevex.tuia.pangea.center.api.dto.resource.TestResourceFlowDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 方案流量基础配置信息
 */
@Data
public class PgPlanInfo implements Serializable {

	private static final long serialVersionUID = 7982429065939607749L;

	private Long planId;
	private Long activityId;
	private List<TestResourceFlowDTO> testResourceFlowDTOS;

	private Integer slotTestLimitRatio;

	//测试期间 适当保送真实流量
	private Integer realFlowPercent;
	//活动的基础  流量分配
	private Integer flowPercent;
	//判断 活动activityId下多个方案planId 是否是 都在测试
	private boolean testActivityAll;
}
