/*
 * Serializable set of draw activity settings: daily free and extra play counts, a target
 * headcount, the prize type with an optional coupon list, box positions and ratios, exposure and
 * join boosts, and the draw-multiplier settings. Values are plain boxed integers and lists with no
 * checks. Every field is null until set, and the setters keep list references as given, so a
 * caller that changes a list after setting it also changes this object.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.List;

public class DrawV2ActivityConfigDTO implements Serializable {

    /**
     * Changing this value makes previously serialized instances unreadable by Java
     * deserialization.
     */
    private static final long serialVersionUID = 1841063387979257005L;

    /**
     * This is a boxed Boolean, so null is a third state distinct from false, and unboxing a null
     * in a condition throws NullPointerException.
     */
    private Boolean isCustom;//是否自定义
    private Integer targetNumber;//目标人数
    private Integer prizeType;//奖品类型 1-所有券随机；2-指定券
    private Integer freeTimes;//每日免费次数
    private Integer extTimes;//历史累计任务X次得额外次数
    private List<Integer> boxPosition;//开启宝箱
    private Integer boxCouponsType;//宝箱券类型
    private List<Integer> boxRatio;//开宝箱累计次数后概率翻倍
    private Integer exposurePosition;//智能助力券位置
    private List<Integer> exposureRatio;//智能助力券曝光提升
    private List<Integer> joinRatio;//多人参与提升中奖概率
    /**
     * mulNumber and mulRatio together configure draw doubling; nothing here checks one against the
     * other.
     */
    private Integer mulNumber;//翻倍的次数 抽奖翻倍
    private List<Integer> mulRatio;//翻倍概率 抽奖翻倍
    /**
     * Only meaningful alongside prizeType 2; the class neither enforces that pairing nor clears
     * the list when prizeType changes.
     */
    private List<Integer> couponsTypeList;//当奖品类型为指定券，保存的是券的列表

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
     * Pairs with getBoxRatio even though the two are not adjacent; like the other list setters, it
     * keeps the caller's reference.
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
