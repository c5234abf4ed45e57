/*
 * Serializable bean tying a group id, activity id, source code and slot id to an effect time, with
 * an optional activity name and URL; accessors store and return values unchanged.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class ActivityGroupDto implements Serializable {
    /**
     * Fixed serialVersionUID; keep it stable so serialized instances still deserialize.
     */
    private static final long serialVersionUID = -8206553656979059402L;

    private Long actGroupId;

    private Long activityId;

    private Integer actSource;

    private Long slotId;

    private Date effectTime;

    //可空字段
    private String activityName;
    private String activityUrl;

    public Long getActGroupId() {
        return actGroupId;
    }

    public void setActGroupId(Long actGroupId) {
        this.actGroupId = actGroupId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getActSource() {
        return actSource;
    }

    /**
     * Any Integer is stored; ActivityConstant lists the source codes.
     */
    public void setActSource(Integer actSource) {
        this.actSource = actSource;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    /**
     * Returns the stored Date itself, and java.util.Date is mutable, so changing the returned
     * object also changes this dto.
     */
    public Date getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(Date effectTime) {
        this.effectTime = effectTime;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }
}
