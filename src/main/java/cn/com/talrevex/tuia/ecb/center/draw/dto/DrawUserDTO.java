/*
 * Holds one user's state in a fragment activity, keyed by media id, user id and activity version:
 * collected fragments, sign-in and join counters, today's fragment and extra-draw tallies, box
 * positions opened today, the last sign-in time and a reward id for the doubled incentive. Every
 * field is a wrapper or reference type, so an unset counter reads as null rather than 0, and
 * unboxing it into an int throws NullPointerException.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DrawUserDTO implements Serializable {

    private static final long serialVersionUID = -6441205964468760575L;

    /**
     * Has no Swagger annotation, unlike the other fields, so it gets no description in the
     * generated API docs.
     */
    private Long id;


    @ApiModelProperty("媒体ID")
    private Long appId;

    @ApiModelProperty("用户ID")
    private Long baseUserId;

    @ApiModelProperty("活动版本")
    private Long activityVersion;

    @ApiModelProperty("已获得的碎片信息")
    private List<RecevieFragmentDto> fragmentData;

    @ApiModelProperty("签到次数")
    private Integer signTimes;

    @ApiModelProperty("参与次数")
    private Integer joinTimes;

    @ApiModelProperty("当日碎片数量")
    private Integer dayFragmentNumber;

    @ApiModelProperty("当日触发额外抽奖次数次数")
    private Integer touchExtraTimes;

    /**
     * Stored by reference like fragmentData; nothing here filters duplicate positions or checks
     * their range.
     */
    @ApiModelProperty("当日打开的箱子位置")
    private List<Integer> openBoxPosition;

    /**
     * java.util.Date is mutable and the getter returns the stored instance, so changing that
     * instance alters this DTO's value.
     */
    @ApiModelProperty("上次签到时间")
    private Date lastSignTime;

    /**
     * Same String type as DrawRewardDTO.rewardId, whose annotation calls it the reward id used for
     * callbacks.
     */
    @ApiModelProperty("激励翻倍奖励id")
    private String rewardId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getBaseUserId() {
        return baseUserId;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public Long getActivityVersion() {
        return activityVersion;
    }

    public void setActivityVersion(Long activityVersion) {
        this.activityVersion = activityVersion;
    }

    public List<RecevieFragmentDto> getFragmentData() {
        return fragmentData;
    }

    public void setFragmentData(List<RecevieFragmentDto> fragmentData) {
        this.fragmentData = fragmentData;
    }

    public Integer getSignTimes() {
        return signTimes;
    }

    public void setSignTimes(Integer signTimes) {
        this.signTimes = signTimes;
    }

    public Integer getJoinTimes() {
        return joinTimes;
    }

    public void setJoinTimes(Integer joinTimes) {
        this.joinTimes = joinTimes;
    }

    public Integer getDayFragmentNumber() {
        return dayFragmentNumber;
    }

    public void setDayFragmentNumber(Integer dayFragmentNumber) {
        this.dayFragmentNumber = dayFragmentNumber;
    }

    public Integer getTouchExtraTimes() {
        return touchExtraTimes;
    }

    public void setTouchExtraTimes(Integer touchExtraTimes) {
        this.touchExtraTimes = touchExtraTimes;
    }

    public List<Integer> getOpenBoxPosition() {
        return openBoxPosition;
    }

    public void setOpenBoxPosition(List<Integer> openBoxPosition) {
        this.openBoxPosition = openBoxPosition;
    }

    public Date getLastSignTime() {
        return lastSignTime;
    }

    public void setLastSignTime(Date lastSignTime) {
        this.lastSignTime = lastSignTime;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }
}
