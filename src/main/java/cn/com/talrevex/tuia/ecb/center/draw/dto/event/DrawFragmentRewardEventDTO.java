/*
 * Event payload for a fragment grant, built through Lombok's builder; it names the fragment,
 * amount, multiplier, activity, version, user and reward id.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.event;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * @Description 抽卡发奖事件
 **/
@Getter
@Setter
@Builder
public class DrawFragmentRewardEventDTO implements Serializable {

    private static final long serialVersionUID = -99925316814777661L;

    private Long fragmentId;
    private Integer number;
    private Integer multiple;
    private Long activityId;
    private Long activityVersion;
    private Long userId;
    private String rewardId;
}
