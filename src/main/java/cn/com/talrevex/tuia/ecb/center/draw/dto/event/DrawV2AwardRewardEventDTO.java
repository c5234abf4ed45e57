/*
 * Carries one award reward event as a serializable bean: the user, an awardInfo code, an inner
 * type, the activity, and the play component's id as a String. All five fields are nullable
 * wrappers with no defaults and no validation, so a consumer has to check each field it relies on.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.event;

import java.io.Serializable;

public class DrawV2AwardRewardEventDTO implements Serializable {
    private static final long serialVersionUID = 7385803257616051899L;

    private Long userId;
    private Integer awardInfo;
    private Integer innerType;
    private Long activityId;
    private String playComponentId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getAwardInfo() {
        return awardInfo;
    }

    public void setAwardInfo(Integer awardInfo) {
        this.awardInfo = awardInfo;
    }

    public Integer getInnerType() {
        return innerType;
    }

    public void setInnerType(Integer innerType) {
        this.innerType = innerType;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getPlayComponentId() {
        return playComponentId;
    }

    public void setPlayComponentId(String playComponentId) {
        this.playComponentId = playComponentId;
    }
}
