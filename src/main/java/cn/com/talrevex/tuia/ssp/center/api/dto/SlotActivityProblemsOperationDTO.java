/*
 * Serializable Lombok bean recording one operation on a slot's activity. It holds the operation
 * type, an optional replacement activity, the bid ratio before and after, and when and how the
 * operation was completed.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class SlotActivityProblemsOperationDTO implements Serializable{

	/**
	 * A fixed serialVersionUID lets older serialized instances still deserialize after compatible
	 * field changes.
	 */
	private static final long serialVersionUID = -3441362130761041599L;

	/**
	 * id
	 */
	private Long id;

	/**
	 * 当前日期
	 */
	private Date curDate;

	/**
	 * 广告位id
	 */
	private Long slotId;

	/**
	 * 活动id
	 */
	private Long activityId;

	/**
	 * 操作类别
	 */
	private Integer operateType;

	/**
	 * 替换活动id
	 */
	private Long replaceActivityId;

	/**
	 * 调整前竞价占比
	 */
	private Integer ratioBefore;

	/**
	 * 调整后竞价占比
	 */
	private Integer ratioAfter;

	/**
	 * 完成时间
	 */
	private Date completeTime;

	/**
	 * 完成方式
	 */
	private Integer completeType;
}
