/*
 * Carries the per-activity draw settings that RemoteDrawConfigService.saveNormalActivityConfig
 * accepts: draw counts, per-draw and daily fragment limits, and a multiplier range, plus the row
 * id and activity id. It is a mutable bean with one setter and one getter per field and no
 * validation. Every field may be null, and nothing here enforces minMultiple not exceeding
 * maxMultiple or fragmentFloor not exceeding dayFragmentPlatfond.
 */
package cn.com.talrevex.tuia.ecb.center.draw.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class DrawFragmentActivityConfigReq implements Serializable {
    /**
     * Java serialization compares this value when reading an instance, and a mismatch fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2685939446435837309L;

    /**
     * Unlike the other fields it has no ApiModelProperty, so Swagger documentation carries no
     * description for it.
     */
    private Long id;

    @ApiModelProperty(value = "活动ID")
    private Long activityId;
    @ApiModelProperty(value = "基础次数")
    private Integer baseTimes;
    @ApiModelProperty(value = "额外次数")
    private Integer extraTimes;
    @ApiModelProperty(value = "每次碎片奖励数量下限")
    private Integer fragmentFloor;
    @ApiModelProperty(value = "当日可获取的总碎片数量上限")
    private Integer dayFragmentPlatfond;
    @ApiModelProperty(value = "最小翻倍数")
    private Integer minMultiple;
    @ApiModelProperty(value = "最大翻倍数")
    private Integer maxMultiple;

    public void setId(Long id) {
        this.id = id;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setBaseTimes(Integer baseTimes) {
        this.baseTimes = baseTimes;
    }

    public void setExtraTimes(Integer extraTimes) {
        this.extraTimes = extraTimes;
    }

    public void setFragmentFloor(Integer fragmentFloor) {
        this.fragmentFloor = fragmentFloor;
    }

    public void setDayFragmentPlatfond(Integer dayFragmentPlatfond) {
        this.dayFragmentPlatfond = dayFragmentPlatfond;
    }

    public void setMinMultiple(Integer minMultiple) {
        this.minMultiple = minMultiple;
    }

    public void setMaxMultiple(Integer maxMultiple) {
        this.maxMultiple = maxMultiple;
    }

    public Long getId() {
        return this.id;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    public Integer getBaseTimes() {
        return this.baseTimes;
    }

    public Integer getExtraTimes() {
        return this.extraTimes;
    }

    public Integer getFragmentFloor() {
        return this.fragmentFloor;
    }

    public Integer getDayFragmentPlatfond() {
        return this.dayFragmentPlatfond;
    }

    public Integer getMinMultiple() {
        return this.minMultiple;
    }

    public Integer getMaxMultiple() {
        return this.maxMultiple;
    }
}
