/*
 * Holds the per-activity settings for the red packet draw: a threshold and daily counts, lists of
 * box and wet values, an upper-limit prize ratio, floor-and-ceiling ranges for boxes and wet, and
 * a switch for showing the double mini-game. The nested RatioRangeDTO gives each range its floor
 * and ceiling, and RedDrawBaseUserActivityDTO holds this class as one of its fields. Nothing is
 * checked on set, so nulls and any ordering pass through as given.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.red;

import java.io.Serializable;
import java.util.List;

/**
 * @desc RedDrawActivityConfigDTO
 **/
public class RedDrawActivityConfigDTO implements Serializable {

    /**
     * Explicit version id; changing it makes previously serialized instances fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 520750764334219421L;
    /**
     * 商户提现门槛
     */
    private Integer threshold;
    /**
     * 新人期红包时长
     */
    private Integer noviceRedPacket;
    /**
     * 每日免费次数
     */
    private Integer freeTimes;
    /**
     * 额外挑战次数
     */
    private Integer extraTimes;
    /**
     * 每日重置次数
     */
    private Integer resetTimes;

    /**
     * 宝箱次数列表
     */
    private List<Integer> boxes;

    /**
     * 湿度列表
     */
    private List<Integer> wet;

    /**
     * No unit or range is fixed here; the value is stored and returned as given, null included.
     */
    private Integer upperLimitPrizeRatio;

    private RatioRangeDTO boxRatio;

    private RatioRangeDTO wetRatio;

    /**
     * 是否关闭双倍小游戏展现
     */
    private Boolean closeDoubleSwitch;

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

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list are
     * seen by this object.
     */
    public List<Integer> getBoxes() {
        return boxes;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here.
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
     * 每日配置比例范围
     * 它包括每个配置的上限和下限
     */
    public static class RatioRangeDTO implements Serializable {
        /**
         * The nested type has its own version id, separate from the outer class's id, and being
         * static it needs no outer instance to be created or deserialized.
         */
        private static final long serialVersionUID = -3949856074892795387L;
        /**
         * 下限
         */
        private Integer floor;
        /**
         * 上限
         */
        private Integer ceiling;

        public Integer getFloor() {
            return floor;
        }

        /**
         * No check ties floor to ceiling, so a floor above the ceiling is stored as given.
         */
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
}
