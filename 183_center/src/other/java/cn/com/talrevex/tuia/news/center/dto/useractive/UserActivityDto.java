/*
 * Serializable holder for two integer user ratings, a quality value and an activity type, each
 * read and written through plain getters and setters; both fields start null.
 */
package cn.com.talrevex.tuia.news.center.dto.useractive;

import java.io.Serializable;

/**
 * 用户活跃度dto
 */
public class UserActivityDto implements Serializable {

    private static final long serialVersionUID = 5906012688174663737L;

    /**
     * 用户质量度
     */
    private Integer userQuality;

    /**
     * 用户活跃度类型
     */
    private Integer activityType;

    /**
     * Returns the boxed value, so callers unboxing it must handle null.
     */
    public Integer getUserQuality() {
        return userQuality;
    }

    public void setUserQuality(Integer userQuality) {
        this.userQuality = userQuality;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }
}
