/*
 * Adds a reward scene type and a string reward id to the fields inherited from ActivityRequestDTO.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.ActivityRequestDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 奖励请求
 */
public class SynRewardReq extends ActivityRequestDTO implements Serializable {
    /**
     * rewardSceneType is an unconstrained Integer, and this class does not define which values are
     * allowed. No serialVersionUID is declared either, so the JVM computes one from the class
     * structure.
     */
    @ApiModelProperty("场景")
    private Integer rewardSceneType;
    @ApiModelProperty("奖励id")
    private String rewardId;

    public void setRewardSceneType(Integer rewardSceneType) {
        this.rewardSceneType = rewardSceneType;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public Integer getRewardSceneType() {
        return rewardSceneType;
    }

    public String getRewardId() {
        return rewardId;
    }
}
