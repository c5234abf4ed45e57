/*
 * Carries one ad slot's flow settings, meaning its app, charge type and current traffic share. It
 * also holds daily targets for request UV, effective request PV and consumption, each stored next
 * to an original value so both travel together.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from every field, so adding a field
 * also changes equality.
 */
@Data
public class SlotFlowConfigDTO implements Serializable{

	private static final long serialVersionUID = 4196660194327254477L;

	private Long id;

    /**
     * app的id
     */
    private Long appId;

    /**
     * 位置id
     */
    private Long slotId;
    
    /**
     * 位置名称
     */
    private String slotName;
    
    /**
     * 计费方式：0CPC 1CPM
     */
    private Integer chargeType;

    /**
     * app当前流量占比(0-100)
     */
    private Integer currentRatio;

    /**
     * 目标天请求UV
     */
    private Long slotRequestUv;

    /**
     * 原始的目标天请求UV
     */
    private Long slotRequestUvOriginal;

    /**
     * 目标天有效请求PV
     */
    private Long slotEfRequestPvCount;

    /**
     * 原始的目标天有效请求PV
     */
    private Long slotEfRequestPvCountOriginal;

    /**
     * 目标天消耗
     */
    private Long cashConsume;

    /**
     * 原始的目标天消耗
     */
    private Long cashConsumeOriginal;

    /**
     * 修改时间
     */
    private Date gmtModified;

}
