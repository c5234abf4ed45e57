/*
 * Describes one mission reward row for an app. It holds the mission kind, the day, stage and
 * join-count values the mission carries, and the prop type and amount it grants.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing a
 * field changes it, and older serialized copies then fail to deserialize.
 */
public class HappyClearMissionDTO implements Serializable{

    @ApiModelProperty(value = "APPID")
    private Long appId;

    @ApiModelProperty(value = "1 每日任务 2周期任务")
    private Integer missionType;

    @ApiModelProperty(value = "参与天数")
    private Integer joinDay;

    @ApiModelProperty(value = "阶段")
    private Integer stageNum;

    /**
     * joinDay, stageNum and joinTimes are independent counters; nothing here relates them to each
     * other or checks them against missionType.
     */
    @ApiModelProperty(value = "次数")
    private Integer joinTimes;

    @ApiModelProperty(value = "道具类型 1-元宝 11 炸弹 21 锤子 31 步数 41 体力值  51 星星  61 宝箱")
    private Integer propType;

    @ApiModelProperty(value = "道具数量")
    private Integer propAmount;

    public Long getAppId() {
        return appId;
    }

    public Integer getMissionType() {
        return missionType;
    }

    public Integer getJoinDay() {
        return joinDay;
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

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setMissionType(Integer missionType) {
        this.missionType = missionType;
    }

    public void setJoinDay(Integer joinDay) {
        this.joinDay = joinDay;
    }

    public void setStageNum(Integer stageNum) {
        this.stageNum = stageNum;
    }

    public void setJoinTimes(Integer joinTimes) {
        this.joinTimes = joinTimes;
    }

    /**
     * Any Integer is accepted; the codes listed on the field are not checked here.
     */
    public void setPropType(Integer propType) {
        this.propType = propType;
    }

    public void setPropAmount(Integer propAmount) {
        this.propAmount = propAmount;
    }
}
