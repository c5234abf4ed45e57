/*
 * Carries one draw activity's settings as a serializable bean: participation counts, per-draw and
 * daily fragment limits, a multiplier range, lists of sign-in, box and draw settings, a version,
 * and a start and end time. Each field is written and read only through its plain setter and
 * getter, with no validation, defaults or derived values. Every field therefore starts as null,
 * and any rule between fields must be kept by the code that fills it. DrawDTO and
 * DrawLuckResultDTO each embed one instance of this class.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DrawActivityConfigDTO  implements Serializable {

    /**
     * Fixed serialization version, so serialized forms stay compatible only while this number is
     * unchanged.
     */
    private static final long serialVersionUID = 990531922381398314L;
    private Long id;

    @ApiModelProperty(value = "活动ID")
    private Long activityId;

    /**
     * Boxed Integer counts stay null until set, so code that unboxes baseTimes or extraTimes, for
     * example to add them, throws NullPointerException if either is still unset.
     */
    @ApiModelProperty(value = "基础次数")
    private Integer baseTimes;

    @ApiModelProperty(value = "额外次数")
    private Integer extraTimes;
    /**
     * 每次碎片奖励数量下限
     */
    @ApiModelProperty(value = "每次碎片奖励数量下限")
    private Integer fragmentFloor;
    /**
     * 当日可获取的总碎片数量上限
     */
    @ApiModelProperty(value = "当日可获取的总碎片数量上限")
    private Integer dayFragmentPlatfond;
    /**
     * 翻几倍 最小
     */
    @ApiModelProperty(value = "最小翻倍数")
    private Integer minMultiple;
    /**
     * 翻几倍最大
     */
    @ApiModelProperty(value = "最大翻倍数")
    private Integer maxMultiple;
    /**
     * 签到配置
     */
    @ApiModelProperty(value = "签到配置")
    private List<DrawSignConfigDto> signConfig;

    /**
     * 宝箱配置
     */
    @ApiModelProperty(value = "宝箱配置")
    private List<Integer> boxConfig;
    /**
     * Each entry is a DrawLuckConfigDto that pairs a times value with a reward type and its
     * fragments. The list keeps the order it was given, and nothing here sorts it or removes
     * duplicates.
     */
    @ApiModelProperty(value = "抽奖配置")
    private List<DrawLuckConfigDto> drawConfig;

    @ApiModelProperty(value = "活动版本")
    private Long activityVersion;

    /**
     * Nothing here checks that startTime comes before endTime, and either one may be null.
     */
    @ApiModelProperty(value = "活动开始时间")
    private Date startTime;

    @ApiModelProperty(value = "活动结束时间")
    private Date endTime;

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

    public List<DrawSignConfigDto> getSignConfig() {
        return this.signConfig;
    }

    public List<Integer> getBoxConfig() {
        return this.boxConfig;
    }

    public List<DrawLuckConfigDto> getDrawConfig() {
        return this.drawConfig;
    }

    public Long getActivityVersion() {
        return this.activityVersion;
    }

    /**
     * Returns the stored Date instance itself, so mutating it changes this configuration.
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

    /**
     * Neither this setter nor setMaxMultiple checks that minMultiple is at most maxMultiple, so a
     * reversed or null range passes through unchanged.
     */
    public void setMinMultiple(Integer minMultiple) {
        this.minMultiple = minMultiple;
    }

    public void setMaxMultiple(Integer maxMultiple) {
        this.maxMultiple = maxMultiple;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getSignConfig. The same holds for setBoxConfig and setDrawConfig.
     */
    public void setSignConfig(List<DrawSignConfigDto> signConfig) {
        this.signConfig = signConfig;
    }

    public void setBoxConfig(List<Integer> boxConfig) {
        this.boxConfig = boxConfig;
    }

    public void setDrawConfig(List<DrawLuckConfigDto> drawConfig) {
        this.drawConfig = drawConfig;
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
