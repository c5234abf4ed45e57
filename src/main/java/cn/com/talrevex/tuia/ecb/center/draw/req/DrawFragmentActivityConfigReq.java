/*
 * Carries the flat fields of a draw activity save request and is passed to
 * saveNormalActivityConfig on the remote config interface, which returns a DrawActivityConfigDTO.
 * It holds the same scalar settings as that DTO except the version and the start and end times. It
 * has none of the nested sign-in, draw or box settings, which the interface saves through separate
 * calls that take the activity config id. Setters store values as given, with no range or null
 * checks.
 */
package cn.com.talrevex.tuia.ecb.center.draw.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @description: 抽奖活动保存对应数据模型
 */
public class DrawFragmentActivityConfigReq implements Serializable {

    /**
     * Fixed serialization version id; changing it makes previously serialized instances fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = -2685939446435837309L;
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
     * 0 周期活动 1 每日活动
     */
    @ApiModelProperty("0 周期活动 1 每日活动")
    private Integer activityType;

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

    /**
     * Nothing here checks that this is at least minMultiple or that either value is positive, so a
     * request with 3 and 1 is sent as is.
     */
    public void setMaxMultiple(Integer maxMultiple) {

        this.maxMultiple = maxMultiple;
    }

    /**
     * Accepts any Integer, not only the two documented codes.
     */
    public void setActivityType(Integer activityType) {

        this.activityType = activityType;
    }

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

    public Integer getActivityType() {

        return activityType;
    }
}
