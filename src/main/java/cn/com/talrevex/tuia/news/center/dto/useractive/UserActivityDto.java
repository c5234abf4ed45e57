/*
 * Carries a user's quality and activity classification as three nullable integer codes, with
 * meanings given in the field comments.
 */
package cn.com.talrevex.tuia.news.center.dto.useractive;

import java.io.Serializable;

public class UserActivityDto implements Serializable {

    private static final long serialVersionUID = 5906012688174663737L;

    // 用户经营质量，1高质，2低质
    private Integer userQuality;

    // 1 疑似作弊 2是必须作弊
    private Integer activityType;

    /**
     * cheatUser has no documented codes here; it is set separately from activityType, and either
     * may be null.
     */
    private Integer cheatUser;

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

    public Integer getCheatUser() {
        return cheatUser;
    }

    public void setCheatUser(Integer cheatUser) {
        this.cheatUser = cheatUser;
    }
}
