/*
 * Serializable request passed to doJoin and fetchReward, adding an activity type and a progress
 * value to the inherited user request fields.
 */
package cn.com.talrevex.tuia.ecb.center.cal.req;

import java.io.Serializable;

public class CalDoJoinReq extends CalUserReq implements Serializable {

    private static final long serialVersionUID = 4198978470556661221L;


    /**
     * 活动类型
     */
    private Integer activityType;
    /**
     * 进度
     */
    private int progress;

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    /**
     * Progress is a primitive int, so it reads 0 when never set, while an unset activityType stays
     * null.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
