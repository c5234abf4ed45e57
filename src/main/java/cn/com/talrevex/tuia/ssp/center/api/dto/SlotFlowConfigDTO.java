/*
 * Carries one slot's flow-control configuration between layers as a serializable data object, with
 * Lombok @Data generating its accessors, equals, hashCode and toString. Most traffic and spend
 * figures come in pairs of a current value and an "Original" value. The slot name is marked as
 * sensitive both in the class-level annotation's field list and with an APP_NAME type on the field
 * itself.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import cn.com.talrevex.tuia.ssp.center.api.annotation.SensitiveInfo;
import cn.com.talrevex.tuia.ssp.center.api.annotation.SensitiveType;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Slot流量控制配置 DTO
 */
@SensitiveInfo(sensitiveFields = {"slotName"})
@Data
public class SlotFlowConfigDTO implements Serializable {

    // A fixed serialVersionUID keeps serialized instances readable after recompiling; changing it
    // makes Java deserialization reject previously serialized forms with InvalidClassException.
    private static final long serialVersionUID = 4196660194327254477L;
    /**
     * 主键ID
     */
    private Long id;

    /**
     * 应用ID
     */
    private Long appId;

    /**
     * Slot ID
     */
    private Long slotId;

    /**
     * 媒体位名称
     */
    @SensitiveInfo(sensitiveType = SensitiveType.APP_NAME)
    private String slotName;

    /**
     * 计费方式
     */
    private Integer chargeType;

    /**
     * 当日折扣比例
     */
    private Integer currentRatio;

    /**
     * 本时段能量
     */
    private Long slotRequestUv;

    /**
     * 原始能量
     */
    private Long slotRequestUvOriginal;

    /**
     * 有效能量
     */
    private Long slotEfRequestPvCount;

    /**
     * 原始有效能量
     */
    private Long slotEfRequestPvCountOriginal;

    /**
     * 消耗
     */
    private Long cashConsume;

    /**
     * 原始消耗
     */
    private Long cashConsumeOriginal;

    /**
     * 最后修改时间
     */
    private Date gmtModified;

    /**
     * 理论拆账金额
     */
    private Long theoryConsume;

    /**
     * 理论拆账占比
     */
    private Float theoryConsumeShareRatio;

    /**
     * 拆账等固定消耗的消耗详情
     */
    private List<SubTractFeeDetailDTO> subTractFeeDetail;
}
