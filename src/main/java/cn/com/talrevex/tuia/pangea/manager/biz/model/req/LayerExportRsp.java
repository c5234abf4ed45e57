/*
 * Holds one exported row of layer statistics as a plain serializable bean. Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString, so the class has no logic of its
 * own.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class LayerExportRsp implements Serializable{
	/**
	 * A fixed id keeps serialized rows readable after compatible field changes.
	 */
	private static final long serialVersionUID = 380988989939784133L;


	private String curDateString;
	private String resourceTypeString;
	private Long layerId;
	private Integer activityPrecent;
	private Integer groupTag;
	private Long activitySource;

	private Long layerExposurePv;
	private Long layerExposureUv;
	private Long layerClickPv;
	private Long layerClickUv;
	private Float layerCtrPv;

	private Long advertRequestPv;
	private Long advertRequestUv;
	/**
	 * These rates are typed String, unlike Float ratios such as ctr, so they cannot be summed
	 * directly.
	 */
	private String advertRequestSuccessRate;
	private Long advertRequestCountPv;
	private Long advertRequestCountUv;
	private String advertSuccessRate;
	private Long advertShowCountPv;
	private Long advertShowCountUv;
	private String requestSuccessRate;
	private Long advertClickCountPv;
	private Long advertClickCountUv;
	private Float ctr;
	private Float adConsume;
	private Float perUvLaunchCount;
	private Float perUvClickLaunchCount;
	private Float perUvConsume;

	/**
	 * Every field uses a wrapper type, so any metric left unset stays null rather than zero.
	 */
	private Long formFeeClick;
	private Long formLandPv;
	private Long formLandInnerPv;
	private Float formAdvertCvr;
	private Float rptParticipateCount;
	private Long landChangePv;



}
