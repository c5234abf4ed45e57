/*
 * Represents one mission in a spread activity as a mutable serializable bean: its app, activity
 * and mission ids, its type and condition type, progress in currentValue against the target
 * conditionValue, and the fragment reward in prizeAmount. Only the two description setters
 * transform their input, trimming surrounding whitespace; every other setter and the all-args
 * constructor store values as given.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 风暴活动的任务
 */
public class SpreadMissionDto implements Serializable {

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8420079939296602302L;

    /**
     * appId 媒体id
     */
    @ApiModelProperty("媒体id")
    private Long appId;

    /**
     * activityId 活动Id
     */
    @ApiModelProperty("活动id")
    private Long activityId;

    /**
     * missionId 任务id
     */
    @ApiModelProperty("任务id")
    private Long missionId;

    /**
     * missionType 任务类型
     */
    @ApiModelProperty("任务类型")
    private Integer missionType;

    /**
     * missionDesc 任务内容描述
     */
    @ApiModelProperty("任务内容描述")
    private String missionDesc;
    /**
     * conditionType 任务条件类型
     */
    @ApiModelProperty("任务类型")
    private Integer conditionType;
    /**
     * currentValue 当前完成数
     */
    @ApiModelProperty("任务类型")
    private Integer currentValue;
    /**
     * conditionValue 任务需求值
     */
    @ApiModelProperty("任务需求值")
    private Integer conditionValue;

    /**
     * prizeAmount 奖励的碎片数量
     */
    @ApiModelProperty("奖励的碎片数量")
    private Integer prizeAmount;

    /**
     * prizeDesc 奖励内容描述
     */
    @ApiModelProperty("奖励内容描述")
    private String prizeDesc;


    /**
     * Trims leading and trailing whitespace and passes null through, so "  invite 3 friends " is
     * stored as "invite 3 friends", and an all-blank string becomes the empty string.
     */
    public void setMissionDesc(String missionDesc) {
        this.missionDesc = missionDesc == null ? null : missionDesc.trim();
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc == null ? null : prizeDesc.trim();
    }

    public Long getAppId() {
        return appId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public Long getMissionId() {
        return missionId;
    }

    public Integer getMissionType() {
        return missionType;
    }

    public String getMissionDesc() {
        return missionDesc;
    }

    public Integer getConditionType() {
        return conditionType;
    }

    /**
     * Read alongside getConditionValue; nothing here compares the two or stops currentValue from
     * exceeding the target.
     */
    public Integer getCurrentValue() {
        return currentValue;
    }

    public Integer getConditionValue() {
        return conditionValue;
    }

    public Integer getPrizeAmount() {
        return prizeAmount;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public void setMissionType(Integer missionType) {
        this.missionType = missionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    public void setCurrentValue(Integer currentValue) {
        this.currentValue = currentValue;
    }

    public void setConditionValue(Integer conditionValue) {
        this.conditionValue = conditionValue;
    }

    /**
     * There is no range check, so a zero or negative reward amount is stored as given.
     */
    public void setPrizeAmount(Integer prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    /**
     * Stores missionDesc and prizeDesc exactly as passed, without the trimming the setters apply,
     * so the same text can differ by surrounding whitespace depending on how the object was built.
     */
    public SpreadMissionDto(Long appId, Long activityId, Long missionId, Integer missionType, String missionDesc, Integer conditionType, Integer currentValue, Integer conditionValue, Integer prizeAmount, String prizeDesc) {
        this.appId = appId;
        this.activityId = activityId;
        this.missionId = missionId;
        this.missionType = missionType;
        this.missionDesc = missionDesc;
        this.conditionType = conditionType;
        this.currentValue = currentValue;
        this.conditionValue = conditionValue;
        this.prizeAmount = prizeAmount;
        this.prizeDesc = prizeDesc;
    }

    /**
     * Leaves every field null, including the descriptions, until the setters run.
     */
    public SpreadMissionDto() {
    }
}
