/*
 * Records one draw result: which base user, in which activity, drew which award number. The two
 * ids are Long and the award number is an Integer, all nullable, and none is checked when set.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;

public class DrawV2AwardDTO implements Serializable {
    private static final long serialVersionUID = -3172118674250387524L;

    /**
     * 基准用户id
     */
    private Long baseUserId;
    /**
     * 活动id
     */
    private Long activityId;
    /**
     * 抽到的奖项标识
     */
    private Integer awardNumber;

    public Long getBaseUserId() {
        return baseUserId;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getAwardNumber() {
        return awardNumber;
    }

    /**
     * Any Integer is accepted, including null.
     */
    public void setAwardNumber(Integer awardNumber) {
        this.awardNumber = awardNumber;
    }
}
