/*
 * Describes a reward incentive as a serializable bean: its type, the id handed back for the
 * callback, and a multiplier, with Swagger annotations for the API docs.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class DrawRewardDTO implements Serializable {


    private static final long serialVersionUID = -1241847840745369451L;
    @ApiModelProperty("激励类型")
    private int rewardType;
    @ApiModelProperty("发奖id，供回调使用")
    private String rewardId;
    @ApiModelProperty("倍数")
    private int multiples;

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public int getMultiples() {
        return multiples;
    }

    public void setMultiples(int multiples) {
        this.multiples = multiples;
    }
}
