/*
 * Carries a draw activity's game settings as a serializable bean: prize identifiers, free and
 * one-time extra play counts, and the lists that drive box placement, mystical gift exposure, join
 * and multiplier rolls, and coupon counts. Every field is a nullable wrapper or list with no
 * default. Every getter returns the stored reference as it is, so readers must handle null
 * themselves.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.List;

public class DrawV2ActivityConfigDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1841063387979257005L;

    /**
     * This Boolean has no default and stays null until setIsCustom is called, so a check such as
     * Boolean.TRUE.equals(getIsCustom()) avoids an unboxing NullPointerException.
     */
    private Boolean isCustom;
    /**
     * 大奖对应的奖项标识
     */
    private Integer targetNumber;
    /**
     * 返回大奖时，奖项类型，目前就返回一个奖项标识即可，实物、优惠券、现金，任意返回即可，普通游戏场中可无用
     */
    private Integer prizeType;
    /**
     * 游戏的基础免费次数
     */
    private Integer freeTimes;
    /**
     * 一次性触达的次数的值
     */
    private Integer extTimes;
    /**
     * 宝箱可以出现的位置数
     */
    private List<Integer> boxPosition;
    /**
     * 宝箱出现位置对应的概率
     */
    private List<Integer> boxRatio;
    /**
     * 神秘礼物的展示位置
     */
    private Integer exposurePosition;
    /**
     * 神秘礼物的展示概率
     */
    private List<Integer> exposureRatio;
    /**
     * 点击后的动画场景下，控制可参与的人群
     */
    private List<Integer> joinRatio;
    /**
     * 点击后的动画场景下，点击后随机的倍数
     */
    private List<Integer> mulRatio;
    /**
     * 每种优惠券在可选优惠券集合中的个数
     */
    private List<Integer> couponsTypeList;

    /**
     * The getter is named getIsCustom rather than isCustom, so bean introspection derives the
     * property name isCustom from it.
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

    public void setExtTimes(Integer extTimes) {
        this.extTimes = extTimes;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it change this DTO's
     * state.
     */
    public List<Integer> getBoxPosition() {
        return boxPosition;
    }

    /**
     * Stores the caller's list reference without copying it, so later edits to that list are seen
     * through this DTO.
     */
    public void setBoxPosition(List<Integer> boxPosition) {
        this.boxPosition = boxPosition;
    }

    public List<Integer> getBoxRatio() {
        return boxRatio;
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
}
