/*
 * Describes one draw entry: a times value, a reward type and the fragments it awards.
 * DrawActivityConfigDTO holds a list of these as its drawConfig.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class DrawLuckConfigDto implements Serializable {

    private static final long serialVersionUID = -8286954443036992921L;

    /**
     * times and rewardType are primitive int, so unlike the Integer fields in the other DTOs they
     * can never be null and read as 0 until set.
     */
    @ApiModelProperty(value = "抽奖次数")
    private int times;

    @ApiModelProperty(value = "激励类型")
    private int rewardType;

    @ApiModelProperty(value = "奖励")
    private List<RecevieFragmentDto> recevieFragmentDtos;

    public int getTimes() {
        return this.times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getRewardType() {
        return this.rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public List<RecevieFragmentDto> getRecevieFragmentDtos() {
        return this.recevieFragmentDtos;
    }

    public void setRecevieFragmentDtos(List<RecevieFragmentDto> recevieFragmentDtos) {
        this.recevieFragmentDtos = recevieFragmentDtos;
    }
}
