/*
 * Holds the settings of a box-opening invite activity as a mutable serializable bean. Each getter
 * and setter stores or returns the field reference directly, with no validation, defaults or
 * derived values, so every field stays null until it is set. Several settings are integer lists
 * (box positions, and the box, exposure, join and mul ratios) that callers fill and read as they
 * stand. Because the setters keep the caller's list rather than a copy, later changes to that list
 * show through the matching getter.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.List;

/**
 * 邀请赚现金配置信息
 *
 */
public class DrawV2ActivityConfigDTO implements Serializable {

    /**
     * The fixed serialVersionUID keeps instances serialized earlier readable after compatible
     * class changes; changing it makes those older serialized forms fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1841063387979257005L;

    /**
     * 宝箱参与人源类型
     */
    private Integer  rewardActivityType;

    /** 自定义比例开关*/
    private Boolean isCustom;

    /** 任务目标值 目前仅仅限用户*/
    private Integer targetNumber;
    /**
     *  屏蔽类型0 无屏蔽 1 屏蔽话题 2 屏蔽节日
     */
    private Integer prizeType;
    /**
     * 初始免费次数
     */
    private Integer freeTimes;
    /**
     * 邀新用户开宝箱获取的次数
     */
    private Integer extTimes;



    /** 宝箱位置*/
    private List<Integer> boxPosition;
    /**
     *  宝箱优惠券类型 1 定金 2 金额 3 无门槛券
     */
    private Integer boxCouponsType;
    /** 宝箱比例*/
    private List<Integer> boxRatio;
    /**
     * 宝箱曝光端
     *  1 pc端  2 h5端  3 全端运行
     */
    private Integer exposurePosition;
    /** 曝光比例*/
    private List<Integer> exposureRatio;
    /** 参加比例*/
    private List<Integer> joinRatio;

    /**  翻倍红包雨开关 0 关闭 1 开启*/
    private Integer doubleRedSwitch;
    /**  翻倍红包雨个数*/
    private Integer mulNumber;
    /**  翻倍红包雨比例信息*/
    private List<Integer> mulRatio;


    /** v2优惠券类型 */
    private List<Integer> couponsTypeList;
    /**
     * The accessor pair is named getIsCustom and setIsCustom, so bean introspection sees a
     * property called isCustom. Renaming only one side would split it into two separate
     * properties.
     */
    public Boolean getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(Boolean custom) {
        isCustom = custom;
    }

    public Integer getTargetNumber() {
        return targetNumber;
    }

    public void setTargetNumber(Integer targetNumber) {
        this.targetNumber = targetNumber;
    }

    public Integer getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    public Integer getFreeTimes() {
        return freeTimes;
    }

    public void setFreeTimes(Integer freeTimes) {
        this.freeTimes = freeTimes;
    }

    public Integer getExtTimes() {
        return extTimes;
    }

    public void setExtTimes(Integer extTimes) {
        this.extTimes = extTimes;
    }

    public List<Integer> getBoxPosition() {
        return boxPosition;
    }

    public void setBoxPosition(List<Integer> boxPosition) {
        this.boxPosition = boxPosition;
    }

    /**
     * Returns the stored list itself, so a caller that mutates it changes this configuration as
     * well.
     */
    public List<Integer> getBoxRatio() {
        return boxRatio;
    }

    public Integer getBoxCouponsType() {
        return boxCouponsType;
    }

    public void setBoxCouponsType(Integer boxCouponsType) {
        this.boxCouponsType = boxCouponsType;
    }

    public void setBoxRatio(List<Integer> boxRatio) {
        this.boxRatio = boxRatio;
    }

    public Integer getExposurePosition() {
        return exposurePosition;
    }

    public void setExposurePosition(Integer exposurePosition) {
        this.exposurePosition = exposurePosition;
    }

    public List<Integer> getExposureRatio() {
        return exposureRatio;
    }

    public void setExposureRatio(List<Integer> exposureRatio) {
        this.exposureRatio = exposureRatio;
    }

    public List<Integer> getJoinRatio() {
        return joinRatio;
    }

    public void setJoinRatio(List<Integer> joinRatio) {
        this.joinRatio = joinRatio;
    }

    public Integer getMulNumber() {
        return mulNumber;
    }

    public void setMulNumber(Integer mulNumber) {
        this.mulNumber = mulNumber;
    }

    public List<Integer> getMulRatio() {
        return mulRatio;
    }

    public void setMulRatio(List<Integer> mulRatio) {
        this.mulRatio = mulRatio;
    }

    public List<Integer> getCouponsTypeList() {
        return couponsTypeList;
    }

    public void setCouponsTypeList(List<Integer> couponsTypeList) {
        this.couponsTypeList = couponsTypeList;
    }

    public Integer getRewardActivityType() {
        return rewardActivityType;
    }

    public void setRewardActivityType(Integer rewardActivityType) {
        this.rewardActivityType = rewardActivityType;
    }

    public Integer getDoubleRedSwitch() {
        return doubleRedSwitch;
    }

    public void setDoubleRedSwitch(Integer doubleRedSwitch) {
        this.doubleRedSwitch = doubleRedSwitch;
    }
}
