/*
 * Describes one mission item: its id, the day it starts showing, its picture and texts, a
 * prerequisite mission, the condition to meet and the prize to give. Items appear in the day and
 * series lists of the mission config DTOs and are grouped by start day inside NormalMissionDto.
 * The accessors read and write fields directly with no validation, so any field may be null.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.MissionCondition;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.MissionPrize;

import java.io.Serializable;

/**
 * @description: 素材详情dto
 *
 */
public class MissionItemDto implements Serializable {

    /**
     * Keeps serialized instances readable across compatible field changes; changing this value
     * makes older serialized streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 762160545154327282L;

    /**
     * 任务ID
     *
     */
    private Long itemId;

    /**
     * 任务开始日期
     *
     */
    private Integer showDay;

    /**
     * 任务封面图片地址
     *
     */
    private String picUrl;

    /**
     * 任务奖励展示
     *
     */
    private String prizeDesc;

    /**
     * 任务描述
     *
     */
    private String desc;

    /**
     * 任务前置任务
     *
     */
    private Long precondition;

    /**
     * 任务内容
     *
     */
    private MissionCondition condition;

    /**
     * 任务奖励
     *
     */
    private MissionPrize prize;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Integer getShowDay() {
        return showDay;
    }

    public void setShowDay(Integer showDay) {
        this.showDay = showDay;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Long getPrecondition() {
        return precondition;
    }

    /**
     * No check is made here, so a null or unknown prerequisite value passes through unchanged.
     */
    public void setPrecondition(Long precondition) {
        this.precondition = precondition;
    }

    public MissionCondition getCondition() {
        return condition;
    }

    public void setCondition(MissionCondition condition) {
        this.condition = condition;
    }

    public MissionPrize getPrize() {
        return prize;
    }

    public void setPrize(MissionPrize prize) {
        this.prize = prize;
    }
}
