/*
 * Links a media app, through appId, to one activity and version over a start and end time. Every
 * field is boxed and null until set, and the accessors neither validate nor relate the values.
 * Nothing here ensures that startTime comes before endTime or that activityVersion matches the
 * version held in DrawActivityConfigDTO.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class DrawMediaFragmentDTO  implements Serializable {
    private static final long serialVersionUID = 2683098507774858077L;
    private Long id;

    @ApiModelProperty(value = "媒体ID")
    private Long appId;

    @ApiModelProperty(value = "活动ID")
    private Long activityId;

    @ApiModelProperty(value = "活动版本")
    private Long activityVersion;

    @ApiModelProperty(value = "开始时间")
    private Date startTime;

    @ApiModelProperty(value = "结束时间")
    private Date endTime;

    public Long getId() {
        return this.id;
    }

    public Long getAppId() {
        return this.appId;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    public Long getActivityVersion() {
        return this.activityVersion;
    }

    /**
     * Returns the stored Date itself, so a caller mutating it changes this record.
     */
    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setActivityVersion(Long activityVersion) {
        this.activityVersion = activityVersion;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
