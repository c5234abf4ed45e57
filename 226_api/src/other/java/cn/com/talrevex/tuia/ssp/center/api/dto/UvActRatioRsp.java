/*
 * Pairs a slot with one activity, its source code and its name as a serializable response entry.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class UvActRatioRsp implements Serializable {

    private static final long serialVersionUID = -2780966529468546895L;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 活动id
     */
    private long activityId;

    /**
     * 活动类型
     */
    private int actSource;

    private String actName;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    /**
     * activityId is a primitive long, so an unset id reads 0, whereas slotId reads null.
     */
    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getActSource() {
        return actSource;
    }

    public void setActSource(int actSource) {
        this.actSource = actSource;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }
}
