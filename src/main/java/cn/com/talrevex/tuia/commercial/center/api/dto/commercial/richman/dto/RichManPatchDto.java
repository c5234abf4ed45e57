/*
 * Holds one patch record for an activity as plain mutable properties that callers fill through
 * setters and read through getters, with no validation, defaults or derived values. All fields use
 * wrapper types, so any of them can be null until set, and Java serialization carries them as they
 * are.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto;

import java.io.Serializable;

public class RichManPatchDto implements Serializable {

    /**
     * Fixed serialization identifier; changing it makes previously serialized instances of this
     * class fail to deserialize.
     */
    private static final long serialVersionUID = -1L;


    private Long id;

    private Long activityId;

    /**
     * Stored as Long while the other numeric fields are Integer, so only this one holds values
     * beyond the int range.
     */
    private Long patchSteps;

    private String patchUrl;

    private String cityIn;

    private Integer percent;

    private Integer smallPatch;

    private Integer bigPatch;

    private Integer rewardCash;



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getPatchSteps() {
        return patchSteps;
    }

    public void setPatchSteps(Long patchSteps) {
        this.patchSteps = patchSteps;
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }

    public String getCityIn() {
        return cityIn;
    }

    public void setCityIn(String cityIn) {
        this.cityIn = cityIn;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public Integer getSmallPatch() {
        return smallPatch;
    }

    public void setSmallPatch(Integer smallPatch) {
        this.smallPatch = smallPatch;
    }

    public Integer getBigPatch() {
        return bigPatch;
    }

    public void setBigPatch(Integer bigPatch) {
        this.bigPatch = bigPatch;
    }

    public Integer getRewardCash() {
        return rewardCash;
    }

    public void setRewardCash(Integer rewardCash) {
        this.rewardCash = rewardCash;
    }
}
