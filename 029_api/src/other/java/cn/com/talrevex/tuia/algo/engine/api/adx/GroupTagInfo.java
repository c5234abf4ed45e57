/*
 * Serializable holder of six boxed integer tags, with getters, setters, equals, hashCode and
 * toString generated by Lombok @Data.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import cn.com.talrevex.tuia.algo.engine.api.enums.MediaROIGroupTagEnum;
import lombok.Data;

import java.io.Serializable;

/**
 * Only mediaRoiGroupTag has a default, the LOGIC3 code from MediaROIGroupTagEnum; the other tags
 * stay null until set, so callers must null-check before unboxing.
 */
@Data
public class GroupTagInfo implements Serializable {

	/**
	 * 流量分组标识
	 */
	private Integer flowGroupTag;
	
	/**
	 * 点击收益分组标识
	 */
	private Integer clickModeGroupTag;
	
	/**
	 * 出价分组标识
	 */
	private Integer bidSuqAdjustPriceGroupTag;
	
	/**
	 * 控频分时空流量拆分标识
	 */
	private Integer launchPvShuntGroupTag;
	/**
	 * 媒体ROI模型策略标识
	 */
	private Integer mediaRoiGroupTag = MediaROIGroupTagEnum.LOGIC3.getCode();
	
	/**
	 * 直推加广策略标识
	 */
	private Integer directPlusGroupTag;
}
