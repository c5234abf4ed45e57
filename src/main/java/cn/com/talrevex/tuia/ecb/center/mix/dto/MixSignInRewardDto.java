package cn.com.talrevex.tuia.ecb.center.mix.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Swagger reads these annotations to describe the fields in generated API docs. sign and cycle
 * carry no description there.
 */
@ApiModel
public class MixSignInRewardDto implements Serializable {
    private static final long serialVersionUID = 6787839788512406014L;

    @ApiModelProperty("每日签到奖励")
    private Integer dailySignReward;

    @ApiModelProperty(" 7 天奖励")
    private Integer sevenDaysReward;

    @ApiModelProperty("3 天奖励")
    private Integer threeDaysReward;

    @ApiModelProperty("新手奖励")
    private Integer newUserReward;

    /**
     * A Long, unlike the Integer reward amounts above.
     */
    @ApiModelProperty("激励视频配置id")
    private Long rewardVideoConfigId;

    /**
     * Boxed Boolean; the getter is getSign, so the bean property is sign, and a null value throws
     * NullPointerException if unboxed.
     */
    private Boolean sign;

    private Integer cycle;

    /**
     * The reward amounts are plain Integers; nothing here checks for null or negatives, or relates
     * the daily, three-day and seven-day values to each other.
     */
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

    public Integer getNewUserReward() {
        return newUserReward;
    }

    public void setNewUserReward(Integer newUserReward) {
        this.newUserReward = newUserReward;
    }

    public Long getRewardVideoConfigId() {
        return rewardVideoConfigId;
    }

    public void setRewardVideoConfigId(Long rewardVideoConfigId) {
        this.rewardVideoConfigId = rewardVideoConfigId;
    }

    public Boolean getSign() {
        return sign;
    }

    public void setSign(Boolean sign) {
        this.sign = sign;
    }

    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }
}
