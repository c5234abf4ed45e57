/*
 * Mutable bean carrying one stage of a user's mission for the API: its time window, stage number,
 * required count, the prop reward, whether it was claimed and how far the user has got. It only
 * stores and returns values through paired getters and setters, with no validation or derived
 * fields, so every field stays null until it is set. The Swagger annotations supply the field
 * descriptions shown in generated API docs.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class HappyClearUserMissionDTO implements Serializable {

    @ApiModelProperty(value = "开始时间")
    private Date startTime;

    @ApiModelProperty(value = "结束时间")
    private Date endTime;

    @ApiModelProperty(value = "阶段")
    private Integer stageNum;

    @ApiModelProperty(value = "次数")
    private Integer joinTimes;

    @ApiModelProperty(value = "道具类型")
    private Integer propType;

    @ApiModelProperty(value = "道具数量")
    private Integer propAmount;

    /**
     * Boxed Boolean, so an unset value is null rather than false, and a caller that unboxes it
     * directly gets a NullPointerException when it was never set.
     */
    @ApiModelProperty(value = "是否已经领取过了")
    private Boolean received;

    /**
     * Held next to joinTimes, but nothing here compares the two or caps currentTimes at joinTimes.
     */
    @ApiModelProperty(value = "当前参与次数")
    private Integer currentTimes;

    /**
     * Plain Integer with no check, so values other than the 1 and 2 named in the annotation are
     * stored as given.
     */
    @ApiModelProperty(value = "1 每日任务 2周期任务")
    private Integer missionType;

    @ApiModelProperty(value = "参与天数")
    private Integer joinDay;


    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getStageNum() {
        return stageNum;
    }

    public Integer getJoinTimes() {
        return joinTimes;
    }

    public Integer getPropType() {
        return propType;
    }

    public Integer getPropAmount() {
        return propAmount;
    }

    public Boolean getReceived() {
        return received;
    }

    public Integer getCurrentTimes() {
        return currentTimes;
    }

    public Integer getMissionType() {
        return missionType;
    }

    public Integer getJoinDay() {
        return joinDay;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setStageNum(Integer stageNum) {
        this.stageNum = stageNum;
    }

    public void setJoinTimes(Integer joinTimes) {
        this.joinTimes = joinTimes;
    }

    public void setPropType(Integer propType) {
        this.propType = propType;
    }

    public void setPropAmount(Integer propAmount) {
        this.propAmount = propAmount;
    }

    public void setReceived(Boolean received) {
        this.received = received;
    }

    public void setCurrentTimes(Integer currentTimes) {
        this.currentTimes = currentTimes;
    }

    public void setMissionType(Integer missionType) {
        this.missionType = missionType;
    }

    public void setJoinDay(Integer joinDay) {
        this.joinDay = joinDay;
    }
}
