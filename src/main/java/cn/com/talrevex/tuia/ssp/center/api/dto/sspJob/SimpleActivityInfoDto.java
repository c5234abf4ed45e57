/*
 * Serializable summary of one activity: its id, a hot flag that defaults to false and an upload
 * time that defaults to 0.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sspJob;

import java.io.Serializable;

public class SimpleActivityInfoDto implements Serializable{
    long activityId;
    //是否热跑量
    boolean isHot=false;
    long uploadTime=0;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    /**
     * With isHot() and setHot(), bean introspection names the property hot, not isHot.
     */
    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }
}
