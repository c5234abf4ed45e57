/*
 * Bundles one app's draw setup as returned by RemoteDrawConfigService.getDrawAppConfig for an
 * appId and time. It holds the app and activity ids, the activity version, start and end Dates,
 * the fragment entries and the activity's DrawActivityConfigDTO. It is a plain mutable bean with
 * no checks, so endTime is not required to follow startTime.
 */
package cn.com.talrevex.tuia.ecb.center.draw.rsp;

import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawActivityConfigDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DrawAppConfigRsp implements Serializable {
    /**
     * Java serialization checks this value on read, and a mismatch fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8804315311759918270L;

    private Long appId;

    private Long activityId;

    private Integer activityVersion;

    /**
     * Date is mutable and the getter returns the stored reference, so changing the returned Date
     * also changes this object.
     */
    private Date startTime;

    private Date endTime;

    private List<DrawActivityFragmentRsp> fragmentConfig;

    /**
     * Reuses the DTO type from the dto package rather than a separate response type.
     */
    private DrawActivityConfigDTO activityConfig;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setActivityVersion(Integer activityVersion) {
        this.activityVersion = activityVersion;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setFragmentConfig(List<DrawActivityFragmentRsp> fragmentConfig) {
        this.fragmentConfig = fragmentConfig;
    }

    public void setActivityConfig(DrawActivityConfigDTO activityConfig) {
        this.activityConfig = activityConfig;
    }

    public Long getAppId() {
        return this.appId;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    public Integer getActivityVersion() {
        return this.activityVersion;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * response.
     */
    public List<DrawActivityFragmentRsp> getFragmentConfig() {
        return this.fragmentConfig;
    }

    public DrawActivityConfigDTO getActivityConfig() {
        return this.activityConfig;
    }
}
