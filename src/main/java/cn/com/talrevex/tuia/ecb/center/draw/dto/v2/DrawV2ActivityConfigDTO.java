/*
 * Serializable bean carrying the settings of a version-two draw activity: target head count, draw
 * counts, box and exposure positions with their ratio lists, reward multiple data and coupon
 * types. Accessors only store and return values. No field is checked or given a default, so every
 * Integer, Boolean and List may be null, and the rules in the field comments hold only if whoever
 * fills this object keeps them.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.List;

public class DrawV2ActivityConfigDTO implements Serializable {

    private static final long serialVersionUID = 1841063387979257005L;

    /**
     * Kept as a raw Integer code; this class gives its values no meaning.
     */
    private Integer rewardActivityType;

    /**
     * customization：抽奖主模块定制化活动(false或null: 普通、true: 定制）
     */
    private Boolean isCustom;

    /**
     * 参加抽奖的目标人数
     */
    private Integer targetNumber;

    /**
     * Plain Integer code with no range check here.
     */
    private Integer prizeType;

    /**
     * 初始化的抽奖次数
     */
    private Integer freeTimes;

    /**
     * 用户信息编辑后额外增加的次数（必须是targetNumber的整数倍，0没有额外次数奖励）
     */
    private Integer extTimes;

    /**
     * 完全不中奖时随机的宝箱
     */
    private List<Integer> boxPosition;

    /**
     * 宝箱内卡券类型
     */
    private Integer boxCouponsType;

    /**
     * 随机的宝箱的概率
     */
    private List<Integer> boxRatio;

    /**
     * 展示中奖的卡片
     */
    private Integer exposurePosition;

    /**
     * 曝光卡片的概率
     */
    private List<Integer> exposureRatio;

    /**
     * 参与抽奖的卡券类型
     */
    private List<Integer> joinRatio;

    //==========奖励倍数信息===============
    /**
     * 抽中优惠券（无论是现金还是福币）后的奖励倍数(0 : 没有倍数奖励)
     */
    private Integer mulNumber;

    /**
     * 抽中优惠券后的倍数计算概率
     */
    private List<Integer> mulRatio;

    /**
     * 卡券类型
     */
    private List<Integer> couponsTypeList;

    /**
     * Because the field is a Boolean, this returns null untouched when the flag was never set.
     */
    public Boolean getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(Boolean isCustom) {
        this.isCustom = isCustom;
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

    /**
     * Stores the value as given, and nothing here enforces the multiple-of-targetNumber rule. With
     * targetNumber 3 the documented values are 0, 3, 6 and so on, while 4 breaks that rule yet
     * would still be stored.
     */
    public void setExtTimes(Integer extTimes) {
        this.extTimes = extTimes;
    }

    public List<Integer> getBoxPosition() {
        return boxPosition;
    }

    public void setBoxPosition(List<Integer> boxPosition) {
        this.boxPosition = boxPosition;
    }

    public List<Integer> getBoxRatio() {
        return boxRatio;
    }

    public Integer getBoxCouponsType() {
        return boxCouponsType;
    }

    public void setBoxCouponsType(Integer boxCouponsType) {
        this.boxCouponsType = boxCouponsType;
    }

    /**
     * Nothing here checks that this list has as many entries as boxPosition.
     */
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

    /**
     * Stored as given; nothing ties the list's size to mulNumber or checks it when mulNumber is 0.
     */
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
}
