/*
 * Carries the configuration of a red-packet draw activity as a plain serializable bean with
 * getter/setter pairs and no logic. Every field is a boxed type, so any of them may be null and
 * the consumer must handle that. The two integer lists, boxes and wet, sit beside two
 * RatioRangeDTO values that each hold a floor and a ceiling. redDrawInnerType is a version code,
 * and RedDrawInnerType.innerTypeCode can reduce it to a known value.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.red;

import java.io.Serializable;
import java.util.List;

/**
 * 红包抽奖的活动配置
 */
public class RedDrawActivityConfigDTO implements Serializable {

    /**
     * Java serialization checks this value when reading, so changing it makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 520750764334219421L;

    private Integer threshold;

    private Integer noviceRedPacket;

    private Integer freeTimes;

    private Integer extraTimes;

    private Integer resetTimes;

    /**
     * No validation happens on these lists: they may be null, empty or hold null elements, and the
     * bean imposes no required length.
     */
    private List<Integer> boxes;
    private List<Integer> wet;

    //单次抽奖抽到最大奖项的概率
    private Integer upperLimitPrizeRatio;
    /**
     * Both ranges are independent objects, and each one may be null even when the matching list is
     * set.
     */
    private RatioRangeDTO boxRatio;
    private RatioRangeDTO wetRatio;

    /**
     * As a Boolean this has three states; null differs from false, and unboxing a null value in a
     * condition throws NullPointerException.
     */
    private Boolean closeDoubleSwitch;

    /**
     * Nothing here restricts the value to 1 or 2. Passing it through
     * RedDrawInnerType.innerTypeCode maps null or unknown codes to 1.
     */
    private Integer redDrawInnerType;

    public Integer getThreshold() {
        return threshold;
    }

    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    public Integer getNoviceRedPacket() {
        return noviceRedPacket;
    }

    public void setNoviceRedPacket(Integer noviceRedPacket) {
        this.noviceRedPacket = noviceRedPacket;
    }

    public Integer getFreeTimes() {
        return freeTimes;
    }

    public void setFreeTimes(Integer freeTimes) {
        this.freeTimes = freeTimes;
    }

    public Integer getExtraTimes() {
        return extraTimes;
    }

    public void setExtraTimes(Integer extraTimes) {
        this.extraTimes = extraTimes;
    }

    public Integer getResetTimes() {
        return resetTimes;
    }

    public void setResetTimes(Integer resetTimes) {
        this.resetTimes = resetTimes;
    }

    public List<Integer> getBoxes() {
        return boxes;
    }

    /**
     * The setter stores the given list reference as is, so later changes made by the caller to
     * that list are visible through getBoxes.
     */
    public void setBoxes(List<Integer> boxes) {
        this.boxes = boxes;
    }

    public List<Integer> getWet() {
        return wet;
    }

    public void setWet(List<Integer> wet) {
        this.wet = wet;
    }

    public Integer getUpperLimitPrizeRatio() {
        return upperLimitPrizeRatio;
    }

    public void setUpperLimitPrizeRatio(Integer upperLimitPrizeRatio) {
        this.upperLimitPrizeRatio = upperLimitPrizeRatio;
    }

    public RatioRangeDTO getBoxRatio() {
        return boxRatio;
    }

    public void setBoxRatio(RatioRangeDTO boxRatio) {
        this.boxRatio = boxRatio;
    }

    public RatioRangeDTO getWetRatio() {
        return wetRatio;
    }

    public void setWetRatio(RatioRangeDTO wetRatio) {
        this.wetRatio = wetRatio;
    }

    /**
     * Because the class is static, it keeps no reference to the outer config and can be serialized
     * or built on its own.
     */
    public static class RatioRangeDTO implements Serializable {

        private static final long serialVersionUID = -3949856074892795387L;
        /**
         * Nothing checks that floor is at most ceiling, and either bound may be null.
         */
        private Integer floor;
        private Integer ceiling;

        public Integer getFloor() {
            return floor;
        }

        public void setFloor(Integer floor) {
            this.floor = floor;
        }

        public Integer getCeiling() {
            return ceiling;
        }

        public void setCeiling(Integer ceiling) {
            this.ceiling = ceiling;
        }
    }

    public Boolean getCloseDoubleSwitch() {
        return closeDoubleSwitch;
    }

    public void setCloseDoubleSwitch(Boolean closeDoubleSwitch) {
        this.closeDoubleSwitch = closeDoubleSwitch;
    }

    public Integer getRedDrawInnerType() {
        return redDrawInnerType;
    }

    public void setRedDrawInnerType(Integer redDrawInnerType) {
        this.redDrawInnerType = redDrawInnerType;
    }
}
