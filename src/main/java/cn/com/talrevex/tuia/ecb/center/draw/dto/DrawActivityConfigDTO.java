/*
 * Carries one draw activity's full configuration as a serializable bean: the daily draw counts,
 * the fragment floor and daily cap, the multiple range, the activity type and time window, and
 * nested sign-in, draw and box settings. The remote config interface returns it from its save and
 * lookup calls. The save request type holds only the flat fields, so the interface writes the
 * nested lists through separate calls keyed by the activity config id. Every getter and setter
 * reads or replaces its field directly with no checks, so nulls and inverted ranges pass through
 * unchanged.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * All fields are wrapper types, so a value never set reads back as null rather than zero; callers
 * must null-check before unboxing, for example getBaseTimes() + getExtraTimes() throws
 * NullPointerException if either was never set.
 */
public class DrawActivityConfigDTO implements Serializable {

    /**
     * Fixed version id keeps serialized instances readable after compatible class changes.
     */
    private static final long serialVersionUID = 990531922381398314L;
    /**
     * 主键ID
     */
    private Long id;
    /**
     * 活动ID
     */
    @ApiModelProperty("活动ID")
    private Long activityId;

    /**
     * 基础次数
     */
    @ApiModelProperty("基础次数")
    private Integer baseTimes;

    /**
     * 额外次数
     */
    @ApiModelProperty("额外次数")

    private Integer extraTimes;

    /**
     * 每次碎片奖励数量下限
     */
    @ApiModelProperty("每次碎片奖励数量下限")
    private Integer fragmentFloor;

    /**
     * 当日可获取的总碎片数量上限
     */
    @ApiModelProperty("当日可获取的总碎片数量上限")
    private Integer dayFragmentPlatfond;

    /**
     * 最小翻倍数
     */
    @ApiModelProperty("最小翻倍数")
    private Integer minMultiple;
    /**
     * 最大翻倍数
     */
    @ApiModelProperty("最大翻倍数")
    private Integer maxMultiple;
    /**
     * 签到配置
     */
    @ApiModelProperty("签到配置")
    private List<DrawSignConfigDto> signConfig;
    /**
     * 宝箱奖励配置
     */
    @ApiModelProperty("宝箱奖励配置")
    private DrawBoxConfigDTO boxConfig;
    /**
     * 抽奖配置
     */
    @ApiModelProperty("抽奖配置")
    private List<DrawLuckConfigDto> drawConfig;
    /**
     * 0 周期活动 1 每日活动
     */
    @ApiModelProperty("0 周期活动 1 每日活动")
    private Integer activityType;

    /**
     * 活动版本
     */
    @ApiModelProperty("活动版本")
    private Long activityVersion;

    /**
     * 活动开始时间
     */
    @ApiModelProperty("活动开始时间")
    private Date startTime;
    /**
     * 活动结束时间
     */
    @ApiModelProperty("活动结束时间")
    private Date endTime;

    public Long getId() {

        return id;
    }

    public Long getActivityId() {

        return activityId;
    }

    public Integer getBaseTimes() {

        return baseTimes;
    }

    public Integer getExtraTimes() {

        return extraTimes;
    }

    public Integer getFragmentFloor() {

        return fragmentFloor;
    }

    public Integer getDayFragmentPlatfond() {

        return dayFragmentPlatfond;
    }

    public Integer getMinMultiple() {

        return minMultiple;
    }

    public Integer getMaxMultiple() {

        return maxMultiple;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries also
     * changes this DTO's sign-in settings.
     */
    public List<DrawSignConfigDto> getSignConfig() {

        return signConfig;
    }

    /**
     * The nested box object has its own multiple range and fragment floor, separate from the
     * top-level minMultiple, maxMultiple and fragmentFloor here, and nothing keeps the two sets in
     * step.
     */
    public DrawBoxConfigDTO getBoxConfig() {

        return boxConfig;
    }

    public List<DrawLuckConfigDto> getDrawConfig() {

        return drawConfig;
    }

    public Integer getActivityType() {

        return activityType;
    }

    public Long getActivityVersion() {

        return activityVersion;
    }

    public Date getStartTime() {

        return startTime;
    }

    /**
     * Returns the stored Date itself, which is mutable, so calling setTime on the result shifts
     * this DTO's end time.
     */
    public Date getEndTime() {

        return endTime;
    }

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

    public void setSignConfig(List<DrawSignConfigDto> signConfig) {

        this.signConfig = signConfig;
    }

    public void setBoxConfig(DrawBoxConfigDTO boxConfig) {

        this.boxConfig = boxConfig;
    }

    public void setDrawConfig(List<DrawLuckConfigDto> drawConfig) {

        this.drawConfig = drawConfig;
    }

    public void setActivityType(Integer activityType) {

        this.activityType = activityType;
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
