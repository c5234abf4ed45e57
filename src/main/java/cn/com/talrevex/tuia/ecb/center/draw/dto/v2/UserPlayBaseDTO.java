/*
 * Holds the base player record that DrawV2UserPlayDTO extends: who the player is, in which
 * activity and app, the base join count, the one-time touch count, the opened box positions and a
 * final obtained-award value. Through that subclass these fields appear on every play object. All
 * fields are nullable wrappers or a list reference, and none has a default.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.List;

/**
 * 玩家信息
 */
public class UserPlayBaseDTO implements Serializable {
    private static final long serialVersionUID = -9019298654748924786L;

    /**
     * 基准用户id
     */
    private Long baseUserId;
    /**
     * 活动id
     */
    private Long activityId;
    /**
     * 应用id
     */
    private Long appId;
    /**
     * 玩家基础次数
     */
    private Integer joinTimes;
    /**
     * 二次触达次数
     */
    private Integer touchExtTimes;
    /**
     * 已开启的宝箱位置和
     */
    private List<Integer> openedBoxPosition;
    /**
     * 统计维度，最终返回值
     */
    private Integer obtainedAwardInfo;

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

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getJoinTimes() {
        return joinTimes;
    }

    /**
     * Any Integer is accepted, including negative values and null, because no bound is checked.
     */
    public void setJoinTimes(Integer joinTimes) {
        this.joinTimes = joinTimes;
    }

    public Integer getTouchExtTimes() {
        return touchExtTimes;
    }

    public void setTouchExtTimes(Integer touchExtTimes) {
        this.touchExtTimes = touchExtTimes;
    }

    public List<Integer> getOpenedBoxPosition() {
        return openedBoxPosition;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show up
     * here.
     */
    public void setOpenedBoxPosition(List<Integer> openedBoxPosition) {
        this.openedBoxPosition = openedBoxPosition;
    }

    public Integer getObtainedAwardInfo() {
        return obtainedAwardInfo;
    }

    public void setObtainedAwardInfo(Integer obtainedAwardInfo) {
        this.obtainedAwardInfo = obtainedAwardInfo;
    }
}
