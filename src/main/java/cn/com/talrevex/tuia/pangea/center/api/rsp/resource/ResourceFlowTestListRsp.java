/*
 * Response object for one flow test group: the app, ad slot, activity and plan it belongs to, its
 * test type and visitor ratio, the group's total access UV, and its list of test group entries.
 * Lombok generates accessors, a builder, both constructors and toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import cn.com.talrevex.tuia.pangea.center.api.dto.resource.TestResourceFlowDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 流量测试组返回DTO
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class ResourceFlowTestListRsp implements Serializable {
	/**
	 * Fixed for Java serialization; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4375477196556355774L;
	/**
	 * 应用id
	 */
	private Long appId;

	/**应用名称*/
	private String appName;
	/**
	 * 广告位id
	 */
	private Long slotId;
	/**广告位名称*/
	private String slotName;
	/**
	 * 活动id
	 */
	private Long activityId;
	/**
	 * 计划id
	 */
	private Long planId;

	/**流量测试类型*/
	private Integer testType;

	/**测试访问量比例*/
	private Integer testVisitorRatio;

	/**
	 * 测试组总访问量
	 */
	private Long testTotalAccessUv;

	/**
	 * 测试组列表
	 */
    List<TestResourceFlowDTO> testGroupList;
}
