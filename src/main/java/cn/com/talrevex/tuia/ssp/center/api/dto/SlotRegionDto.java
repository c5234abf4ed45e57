/*
 * Describes the region targeting of one slot, along with its cold-start and experiment split
 * settings, in a bean whose accessors Lombok generates.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.List;

import lombok.Data;

/**
 * The generated equals and hashCode compare only the fields declared here and not those of
 * BaseDto, because callSuper is left false.
 */
@Data
public class SlotRegionDto extends BaseDto {

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 地域信息
     */
    private String regionName;

    /**
     * 地域id集合明细
     */
    private List<Long> validRegionIds;

    /**
     * 活动投放方式
     */
    private Integer activityPutWay;

    /**
     * 定向方式
     */
    private Integer directMode;

    /**
     * 地域id
     */
    private Long regionId;

    /**
     * 冷启动状态
     */
    private Integer flowStatus;

    /**
     * 实验占比
     */
    private Integer actRatio;

    /**
     * 实验分流类型
     */
    private Integer splitType;

    /**
     * 实验分流比例
     */
    private Integer splitRatio;

    /**
     * 冷启动算法单元状态
     */
    private Integer algoFlowStatus;

    /**
     * 冷启动算法单元分流占比
     */
    private Integer algoSplitRatio;

    /**
     * 冷启动算法单元分流依据
     */
    private Integer algoSplitType;

}
