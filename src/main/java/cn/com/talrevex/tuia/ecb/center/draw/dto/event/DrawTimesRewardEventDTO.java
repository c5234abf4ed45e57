/*
 * Event payload for a grant tied to draw rounds, carrying the count, activity version and user id,
 * with Lombok generating getters and setters.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.event;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * @Description 抽卡轮次发奖
 **/
@Getter
@Setter
public class DrawTimesRewardEventDTO implements Serializable {
    private static final long serialVersionUID = -8863418109067989292L;


    private Integer times;
    private Long activityVersion;
    private Long userId;
}
