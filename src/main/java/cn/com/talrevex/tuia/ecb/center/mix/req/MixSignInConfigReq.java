/*
 * Describes a sign-in configuration: the cycle length, a daily reward, bonus rewards for three and
 * seven days, and an activity and reward video configuration referenced by id. The Swagger
 * annotations only feed API documentation; they add no validation.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class MixSignInConfigReq implements Serializable {

    private static final long serialVersionUID = 7614165431105231226L;

    /** 签到周期 */
    private Integer cycle;

    /** 每日签到奖励 */
    @ApiModelProperty("每日签到奖励")
    private Integer dailySignReward;
    /** 7 天奖励 */
    @ApiModelProperty("7 天奖励")
    private Integer sevenDaysReward;
    /** 3 天奖励 */
    @ApiModelProperty("3 天奖励")
    private Integer threeDaysReward;

    /** 活动id */
    @ApiModelProperty("活动id")
    private Long activityId;
    /** 激励视频配置id */
    @ApiModelProperty("激励视频配置id")
    private Long rewardVideoConfigId;

    /**
     * All reward fields are nullable Integers, and the class does not relate cycle to the three-
     * and seven-day rewards, so for example a cycle of 5 with a seven-day reward is not rejected
     * here.
     */
    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    public Integer getDailySignReward() {
        return dailySignReward;
    }

    public void setDailySignReward(Integer dailySignReward) {
        this.dailySignReward = dailySignReward;
    }

    public Integer getSevenDaysReward() {
        return sevenDaysReward;
    }

    public void setSevenDaysReward(Integer sevenDaysReward) {
        this.sevenDaysReward = sevenDaysReward;
    }

    public Integer getThreeDaysReward() {
        return threeDaysReward;
    }

    public void setThreeDaysReward(Integer threeDaysReward) {
        this.threeDaysReward = threeDaysReward;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getRewardVideoConfigId() {
        return rewardVideoConfigId;
    }

    public void setRewardVideoConfigId(Long rewardVideoConfigId) {
        this.rewardVideoConfigId = rewardVideoConfigId;
    }
}
