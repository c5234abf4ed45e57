/*
 * Holds one user's state for a per-app tree game as a plain serializable value object, with no
 * logic beyond accessors and the value methods. The state covers lifetime and current coin
 * amounts, pick and double counters, pick, plant and maturity timestamps, two limit flags and a
 * list of fruit records. Every field is a nullable boxed type or reference, and no setter
 * validates or copies its argument. equals, hashCode and toString all read the same nineteen
 * fields through their getters, so adding a field means updating all three in step.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.tree;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MixCashCowUserDto implements Serializable {


    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -437060388803751919L;

    /**
     * 主键id
     */
    private Long id;
    /**
     * 用户id
     */
    private Long baseUserId;
    /**
     * 应用id
     */
    private Long appId;
    /**
     * 累计获得数量
     */
    private Integer totalAmount;
    /**
     * 当前数量
     */
    private Integer curAmount;
    /**
     * 累计采摘次数
     */
    private Integer totalPickTimes;
    /**
     * 当前采摘次数
     */
    private Integer curPickTimes;

    /**
     * 当前宝箱采摘次数
     */
    private Integer curPickTimesBox;
    /**
     * 当前翻倍次数
     */
    private Integer curDoubleTimes;

    /**
     * 上一次采摘时间
     */
    private Date lastPickTime;
    /**
     * 树苗种植时间
     */
    private Date plantTime;

    /**
     * 上一次采摘宝箱时间
     */
    private Date lastPickTimeBox;

    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 修改时间
     */
    private Date gmtModified;
    /**
     * 金币成熟时间
     */
    private Date coinMatureTime;
    /**
     * 宝箱成熟时间
     */
    private Date boxMatureTime;
    /**
     * Boxed Boolean, so it has three states: true, false and null. equals treats null as different
     * from false, so code building this object should set it explicitly if the two must compare
     * equal.
     */
    private Boolean upperGoldExceeded;
    /**
     * Same three-state rule as the flag above: null, false and true are all distinct for equals
     * and hashCode.
     */
    private Boolean upperBoxExceeded;

    /**
     * Element records of the fruit DTO type, kept as whatever List instance the setter received.
     * Its order and contents take part in equals, hashCode and toString.
     */
    private List<MixCashCowFruitRecordDto> fruits;


    public Long getId() {
        return id;
    }

    public Long getBaseUserId() {
        return baseUserId;
    }

    public Long getAppId() {
        return appId;
    }

    /**
     * Returns a boxed Integer that is null until set; assigning it to an int auto-unboxes and
     * throws NullPointerException when null, which applies to every counter getter here.
     */
    public Integer getTotalAmount() {
        return totalAmount;
    }

    public Integer getCurAmount() {
        return curAmount;
    }

    public Integer getTotalPickTimes() {
        return totalPickTimes;
    }

    public Integer getCurPickTimes() {
        return curPickTimes;
    }

    public Integer getCurPickTimesBox() {
        return curPickTimesBox;
    }

    public Integer getCurDoubleTimes() {
        return curDoubleTimes;
    }

    /**
     * Returns the stored Date instance itself, and Date is mutable, so calling setTime on the
     * result changes this object and its hash code. The same holds for every Date getter.
     */
    public Date getLastPickTime() {
        return lastPickTime;
    }

    public Date getPlantTime() {
        return plantTime;
    }

    public Date getLastPickTimeBox() {
        return lastPickTimeBox;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public Date getCoinMatureTime() {
        return coinMatureTime;
    }

    public Date getBoxMatureTime() {
        return boxMatureTime;
    }

    public Boolean getUpperGoldExceeded() {
        return upperGoldExceeded;
    }

    public Boolean getUpperBoxExceeded() {
        return upperBoxExceeded;
    }

    /**
     * Returns the same list the setter stored, so adding or removing elements through the result
     * changes this object's equality and hash.
     */
    public List<MixCashCowFruitRecordDto> getFruits() {
        return fruits;
    }

    /**
     * Setters assign as given, with no null, range or sign checks; a negative count or a null id
     * is accepted and kept.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setCurAmount(Integer curAmount) {
        this.curAmount = curAmount;
    }

    public void setTotalPickTimes(Integer totalPickTimes) {
        this.totalPickTimes = totalPickTimes;
    }

    public void setCurPickTimes(Integer curPickTimes) {
        this.curPickTimes = curPickTimes;
    }

    public void setCurPickTimesBox(Integer curPickTimesBox) {
        this.curPickTimesBox = curPickTimesBox;
    }

    public void setCurDoubleTimes(Integer curDoubleTimes) {
        this.curDoubleTimes = curDoubleTimes;
    }

    public void setLastPickTime(Date lastPickTime) {
        this.lastPickTime = lastPickTime;
    }

    public void setPlantTime(Date plantTime) {
        this.plantTime = plantTime;
    }

    public void setLastPickTimeBox(Date lastPickTimeBox) {
        this.lastPickTimeBox = lastPickTimeBox;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setCoinMatureTime(Date coinMatureTime) {
        this.coinMatureTime = coinMatureTime;
    }

    public void setBoxMatureTime(Date boxMatureTime) {
        this.boxMatureTime = boxMatureTime;
    }

    public void setUpperGoldExceeded(Boolean upperGoldExceeded) {
        this.upperGoldExceeded = upperGoldExceeded;
    }

    public void setUpperBoxExceeded(Boolean upperBoxExceeded) {
        this.upperBoxExceeded = upperBoxExceeded;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setFruits(List<MixCashCowFruitRecordDto> fruits) {
        this.fruits = fruits;
    }

    @Override
    public boolean equals(Object o) {
        // Same instance short-circuits to true before any field is read.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof MixCashCowUserDto)) return false;
        final MixCashCowUserDto other = (MixCashCowUserDto) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can refuse base instances, which keeps equality symmetric across the hierarchy.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison used for every field: two nulls match, null against non-null fails,
        // otherwise the field's own equals decides. For example, id null on both sides passes,
        // while null versus 5L returns false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$baseUserId = this.getBaseUserId();
        final Object other$baseUserId = other.getBaseUserId();
        if (this$baseUserId == null ? other$baseUserId != null : !this$baseUserId.equals(other$baseUserId)) return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        final Object this$curAmount = this.getCurAmount();
        final Object other$curAmount = other.getCurAmount();
        if (this$curAmount == null ? other$curAmount != null : !this$curAmount.equals(other$curAmount)) return false;
        final Object this$totalPickTimes = this.getTotalPickTimes();
        final Object other$totalPickTimes = other.getTotalPickTimes();
        if (this$totalPickTimes == null ? other$totalPickTimes != null : !this$totalPickTimes.equals(other$totalPickTimes))
            return false;
        final Object this$curPickTimes = this.getCurPickTimes();
        final Object other$curPickTimes = other.getCurPickTimes();
        if (this$curPickTimes == null ? other$curPickTimes != null : !this$curPickTimes.equals(other$curPickTimes))
            return false;
        final Object this$curPickTimesBox = this.getCurPickTimesBox();
        final Object other$curPickTimesBox = other.getCurPickTimesBox();
        if (this$curPickTimesBox == null ? other$curPickTimesBox != null : !this$curPickTimesBox.equals(other$curPickTimesBox))
            return false;
        final Object this$curDoubleTimes = this.getCurDoubleTimes();
        final Object other$curDoubleTimes = other.getCurDoubleTimes();
        if (this$curDoubleTimes == null ? other$curDoubleTimes != null : !this$curDoubleTimes.equals(other$curDoubleTimes))
            return false;
        final Object this$lastPickTime = this.getLastPickTime();
        final Object other$lastPickTime = other.getLastPickTime();
        if (this$lastPickTime == null ? other$lastPickTime != null : !this$lastPickTime.equals(other$lastPickTime))
            return false;
        final Object this$plantTime = this.getPlantTime();
        final Object other$plantTime = other.getPlantTime();
        if (this$plantTime == null ? other$plantTime != null : !this$plantTime.equals(other$plantTime)) return false;
        final Object this$lastPickTimeBox = this.getLastPickTimeBox();
        final Object other$lastPickTimeBox = other.getLastPickTimeBox();
        if (this$lastPickTimeBox == null ? other$lastPickTimeBox != null : !this$lastPickTimeBox.equals(other$lastPickTimeBox))
            return false;
        final Object this$gmtCreate = this.getGmtCreate();
        final Object other$gmtCreate = other.getGmtCreate();
        if (this$gmtCreate == null ? other$gmtCreate != null : !this$gmtCreate.equals(other$gmtCreate)) return false;
        final Object this$gmtModified = this.getGmtModified();
        final Object other$gmtModified = other.getGmtModified();
        if (this$gmtModified == null ? other$gmtModified != null : !this$gmtModified.equals(other$gmtModified))
            return false;
        final Object this$coinMatureTime = this.getCoinMatureTime();
        final Object other$coinMatureTime = other.getCoinMatureTime();
        if (this$coinMatureTime == null ? other$coinMatureTime != null : !this$coinMatureTime.equals(other$coinMatureTime))
            return false;
        final Object this$boxMatureTime = this.getBoxMatureTime();
        final Object other$boxMatureTime = other.getBoxMatureTime();
        if (this$boxMatureTime == null ? other$boxMatureTime != null : !this$boxMatureTime.equals(other$boxMatureTime))
            return false;
        final Object this$upperGoldExceeded = this.getUpperGoldExceeded();
        final Object other$upperGoldExceeded = other.getUpperGoldExceeded();
        if (this$upperGoldExceeded == null ? other$upperGoldExceeded != null : !this$upperGoldExceeded.equals(other$upperGoldExceeded))
            return false;
        final Object this$upperBoxExceeded = this.getUpperBoxExceeded();
        final Object other$upperBoxExceeded = other.getUpperBoxExceeded();
        if (this$upperBoxExceeded == null ? other$upperBoxExceeded != null : !this$upperBoxExceeded.equals(other$upperBoxExceeded))
            return false;
        final Object this$fruits = this.getFruits();
        final Object other$fruits = other.getFruits();
        // List equality compares size, then elements pairwise in order, so the same fruit records
        // in a different order make the objects unequal.
        if (this$fruits == null ? other$fruits != null : !this$fruits.equals(other$fruits)) return false;
        // Reached only when all nineteen fields matched, checked in declaration order, and the
        // first mismatch returns false early.
        return true;
    }

    /**
     * Hook used by equals; a subclass that adds fields should override this and equals together so
     * instances of the two types do not compare equal one way only.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MixCashCowUserDto;
    }

    @Override
    public int hashCode() {
        // Multiplier applied before each field is added, so swapping two field values generally
        // changes the result.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field contributes 43 instead of a hash. With all fields null the first two steps
        // give 1*59+43 = 102, then 102*59+43 = 6061, and so on.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $baseUserId = this.getBaseUserId();
        result = result * PRIME + ($baseUserId == null ? 43 : $baseUserId.hashCode());
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        final Object $curAmount = this.getCurAmount();
        result = result * PRIME + ($curAmount == null ? 43 : $curAmount.hashCode());
        final Object $totalPickTimes = this.getTotalPickTimes();
        result = result * PRIME + ($totalPickTimes == null ? 43 : $totalPickTimes.hashCode());
        final Object $curPickTimes = this.getCurPickTimes();
        result = result * PRIME + ($curPickTimes == null ? 43 : $curPickTimes.hashCode());
        final Object $curPickTimesBox = this.getCurPickTimesBox();
        result = result * PRIME + ($curPickTimesBox == null ? 43 : $curPickTimesBox.hashCode());
        final Object $curDoubleTimes = this.getCurDoubleTimes();
        result = result * PRIME + ($curDoubleTimes == null ? 43 : $curDoubleTimes.hashCode());
        final Object $lastPickTime = this.getLastPickTime();
        result = result * PRIME + ($lastPickTime == null ? 43 : $lastPickTime.hashCode());
        final Object $plantTime = this.getPlantTime();
        result = result * PRIME + ($plantTime == null ? 43 : $plantTime.hashCode());
        final Object $lastPickTimeBox = this.getLastPickTimeBox();
        result = result * PRIME + ($lastPickTimeBox == null ? 43 : $lastPickTimeBox.hashCode());
        final Object $gmtCreate = this.getGmtCreate();
        result = result * PRIME + ($gmtCreate == null ? 43 : $gmtCreate.hashCode());
        final Object $gmtModified = this.getGmtModified();
        result = result * PRIME + ($gmtModified == null ? 43 : $gmtModified.hashCode());
        final Object $coinMatureTime = this.getCoinMatureTime();
        result = result * PRIME + ($coinMatureTime == null ? 43 : $coinMatureTime.hashCode());
        final Object $boxMatureTime = this.getBoxMatureTime();
        result = result * PRIME + ($boxMatureTime == null ? 43 : $boxMatureTime.hashCode());
        final Object $upperGoldExceeded = this.getUpperGoldExceeded();
        result = result * PRIME + ($upperGoldExceeded == null ? 43 : $upperGoldExceeded.hashCode());
        final Object $upperBoxExceeded = this.getUpperBoxExceeded();
        result = result * PRIME + ($upperBoxExceeded == null ? 43 : $upperBoxExceeded.hashCode());
        final Object $fruits = this.getFruits();
        // The list's hash combines its elements' hashes in order, so it changes whenever the fruit
        // list's contents or order change.
        result = result * PRIME + ($fruits == null ? 43 : $fruits.hashCode());
        // int arithmetic wraps silently on overflow, which is expected here; the value is only a
        // hash, not a count.
        return result;
    }

    @Override
    public String toString() {
        // Lists all nineteen fields in declaration order through their getters. Null fields print
        // as "null", Dates use Date.toString, and the fruit list prints each element's own
        // toString inside brackets.
        return "MixCashCowUserDto(id=" + this.getId() + ", baseUserId=" + this.getBaseUserId() + ", appId=" + this.getAppId() + ", totalAmount=" + this.getTotalAmount() + ", curAmount=" + this.getCurAmount() + ", totalPickTimes=" + this.getTotalPickTimes() + ", curPickTimes=" + this.getCurPickTimes() + ", curPickTimesBox=" + this.getCurPickTimesBox() + ", curDoubleTimes=" + this.getCurDoubleTimes() + ", lastPickTime=" + this.getLastPickTime() + ", plantTime=" + this.getPlantTime() + ", lastPickTimeBox=" + this.getLastPickTimeBox() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", coinMatureTime=" + this.getCoinMatureTime() + ", boxMatureTime=" + this.getBoxMatureTime() + ", upperGoldExceeded=" + this.getUpperGoldExceeded() + ", upperBoxExceeded=" + this.getUpperBoxExceeded() + ", fruits=" + this.getFruits() + ")";
    }
}
