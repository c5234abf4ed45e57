/*
 * Carries one user's view of a spread mission: the media, activity and mission ids, the condition
 * type, the current and required values, the fragment reward and a 0/1 completion status. Every
 * field is a nullable boxed value filled through its setter. Only the two description setters
 * change their input, and they trim it. Nothing here works out status from currentValue and
 * conditionValue, so callers must keep the three values consistent when they set them.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SpreadMissionUserDto implements Serializable {

    /**
     * Fixed value, so forms serialized before members are added or removed still deserialize;
     * changing the number breaks that.
     */
    private static final long serialVersionUID = -8420079939296602302L;

    @ApiModelProperty("媒体id")
    private Long appId;

    @ApiModelProperty("活动id")
    private Long activityId;

    @ApiModelProperty("任务id")
    private Long missionId;

    @ApiModelProperty("任务id")
    private Integer missionType;

    @ApiModelProperty("任务内容描述")
    private String missionDesc;

    @ApiModelProperty("任务类型")
    private Integer conditionType;

    @ApiModelProperty("任务类型")
    private Integer currentValue;

    @ApiModelProperty("任务需求值")
    private Integer conditionValue;

    /**
     * Boxed, so it is null when no fragment count was supplied, not zero.
     */
    @ApiModelProperty("奖励的碎片数量")
    private Integer prizeAmount;

    @ApiModelProperty("奖励内容描述")
    private String prizeDesc;

    /**
     * The label gives 0 for unfinished and 1 for finished; because the field is boxed it can also
     * be null, meaning unset.
     */
    @ApiModelProperty("0 未完成 1 已完成")
    private Integer status;

    /**
     * Trims leading and trailing whitespace, so "  invite 3 friends " is stored as "invite 3
     * friends"; null is kept as null rather than throwing.
     */
    public void setMissionDesc(String missionDesc) {
        this.missionDesc = missionDesc == null ? null : missionDesc.trim();
    }

    /**
     * Same trim rule as setMissionDesc; a string of only spaces ends up empty, not null.
     */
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

    public Integer getStatus() {
        return status;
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

    public void setPrizeAmount(Integer prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
