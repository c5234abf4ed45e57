package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/***
 * 分流活动占比
 *
 */
@Data
public class UvActRatioRsp implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -2780966529468546895L;
	/**
	 * 推啊广告位id
	 */
	private Long slotId;

	/**
	 * 对接广告活动id
	 */
	private Long activityId;

	/**
	 * UV量 瓜分比例（大于0，小于=100）
	 */
	private Byte actRatio;

	/***
	 * 活动来源
	 *
	 * @see 2：常规
	 * @see 3：兑吧 转换为 tuia：电商
	 */
	private Integer actSource;

	/***
	 * 活动名称
	 */
	private String actName;

	/**
	 * 地区id
	 */
	private Long regionId;

	/**
	 * 该广告是否得到通知
	 */
	private Boolean notice = false;
}
