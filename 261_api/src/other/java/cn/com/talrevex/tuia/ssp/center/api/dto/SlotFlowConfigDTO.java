/*
 * Serializable Lombok bean carrying one slot's flow and consumption figures. Most metrics come as
 * a current value plus an "original" counterpart, and the deducted consumption is broken down as a
 * list of per-industry deduction entries.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * detail list.
 */
@Data
public class SlotFlowConfigDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form tied to this value rather than to a
     * computed class hash.
     */
    private static final long serialVersionUID = 4196660194327254477L;
    private Long id;
    private Long appId;
    //资源位id
    private Long slotId;
    //资源位名称
    private String slotName;
    //计费方式
    private Integer chargeType;
    //转化率
    private Integer currentRatio;
    //点击量
    private Long slotRequestUv;
    //点击量原
    private Long slotRequestUvOriginal;
    //pv量
    private Long slotEfRequestPvCount;
    //pv量原
    private Long slotEfRequestPvCountOriginal;
    //理论消耗
    private Long cashConsume;
    //理论消耗原
    private Long cashConsumeOriginal;
    private Date gmtModified;
    // 理论消耗(减免之前的值)
    private Long theoryConsume;
    /**
     * 理论消耗占总消耗的百分比
     */
    private Float theoryConsumeShareRatio;
    /**
     * 减免的消耗详情
     */
    private List<SubTractFeeDetailDTO> subTractFeeDetail;
}
