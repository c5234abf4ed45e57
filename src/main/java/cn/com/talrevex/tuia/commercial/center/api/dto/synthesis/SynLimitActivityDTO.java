/*
 * Reports the state of a limited-count activity: remaining tries, coins, reward callback id,
 * equivalent duration, and whether lottery and missions are allowed.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Builder
@Getter
@Setter
public class SynLimitActivityDTO implements Serializable {
    @ApiModelProperty("限次活动剩余次数")
    private Integer remain;

    @ApiModelProperty("金币数")
    private Long amount;

    @ApiModelProperty("奖励回调id")
    private String rewardId;

    @ApiModelProperty("等价于多少时间")
    private Long duration;

    @ApiModelProperty("能否抽奖")
    private Boolean lottery;

    @ApiModelProperty("能否做任务")
    private Boolean mission;
}
