/*
 * Carries a user's sign-in reward amounts together with whether they signed and the cycle value,
 * as a serializable bean whose three reward fields are documented for Swagger through their
 * annotations.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class MixSignInRewardDto implements Serializable{
    /**
     * Changing this value makes previously serialized instances fail to deserialize against the
     * new class.
     */
    private static final long serialVersionUID = 6787839788512406014L;
    /**
     * 每日签到奖励
     */
    @ApiModelProperty(value = "每日签到奖励")
    private Integer dailySignReward;
    /**
     * 7 天奖励
     */
    @ApiModelProperty(value = " 7 天奖励")
    private Integer sevenDaysReward;
    /**
     * 3 天奖励
     */
    @ApiModelProperty(value = "3 天奖励")
    private Integer threeDaysReward;

    private Boolean sign;
    /**
     *  循环次数
     */
    private Integer cycle;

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
