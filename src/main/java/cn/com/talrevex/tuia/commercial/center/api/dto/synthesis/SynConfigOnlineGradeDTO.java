/*
 * Holds online-income settings keyed by a pet grade as a plain serializable bean. Sixteen fields
 * carry ExcelRowIndex positions 0 to 15 with Swagger labels, mixing Long coin values and counts,
 * raw string intervals, and Integer caps and ratios. The id, configVersion and timestamps have no
 * position. Accessors only store and return values, so no field is derived from another, and no
 * check ties the caps or intervals together.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import cn.com.talrevex.tuia.adx.center.api.annotation.ExcelRowIndex;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 宠物等级在线收益配置
 */
public class SynConfigOnlineGradeDTO implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class structure. Adding,
     * removing or retyping a field changes it, and both sides of serialization must then use the
     * same build.
     */
    private Long id;
    @ApiModelProperty("配置版本")
    private Integer configVersion;

    /**
     * petGrade takes position 0, and nothing in this class stops two instances from carrying the
     * same grade.
     */
    @ApiModelProperty("宠物等级")
    @ExcelRowIndex(0)
    private Integer petGrade;

    /**
     * Coin amounts and the C1 and C2 constants are Long, so values beyond the Integer range of
     * about 2.1 billion fit here.
     */
    @ApiModelProperty("非定值金币T")
    @ExcelRowIndex(1)
    private Long variableIncome;

    /**
     * The constants C1 and C2 are Long counts, unlike the Integer limits further down. Changing a
     * type here changes the getter signature that callers compile against.
     */
    @ApiModelProperty("常数C1-当日用户解锁次数")
    @ExcelRowIndex(2)
    private Long unlockPetCount;

    @ApiModelProperty("常数C2-普通合成掉落现金次数")
    @ExcelRowIndex(3)
    private Long synDropCashCount;

    /**
     * The four interval settings are kept as raw strings. Nothing here parses or checks them, so
     * any value passes through unchanged.
     */
    @ApiModelProperty("合成掉落礼包区间")
    @ExcelRowIndex(4)
    private String synDropGiftInterval;

    @ApiModelProperty("合成曝光券区间")
    @ExcelRowIndex(5)
    private String synDropCouponInterval;

    @ApiModelProperty("礼包后券区间")
    @ExcelRowIndex(6)
    private String openGiftDropCouponInterval;

    @ApiModelProperty("礼包掉落现金区间")
    @ExcelRowIndex(7)
    private String openGiftDropCashInterval;

    /**
     * Upper limits and ratios are boxed and stay null until set. Unboxing a null throws
     * NullPointerException.
     */
    @ApiModelProperty("普通合成礼包上限")
    @ExcelRowIndex(8)
    private Integer normalSynGiftUpper;

    /**
     * By their labels, normalSynGiftUpper caps gifts from normal synthesis and
     * normalSynGiftAllUpper caps all synthesis gifts. Nothing here checks that the first is at
     * most the second, so values of 10 and 5 are both stored as given.
     */
    @ApiModelProperty("合成礼包总上限")
    @ExcelRowIndex(9)
    private Integer normalSynGiftAllUpper;

    /**
     * Callers reach this setting, which is labelled as the synthesis coupon cap, through
     * getOpenGiftDropCouponNumUpper and setOpenGiftDropCouponNumUpper.
     */
    @ApiModelProperty("合成出券上限")
    @ExcelRowIndex(10)
    private Integer openGiftDropCouponNumUpper;

    /**
     * By their labels, activityNum and lotteryNum are counts, and a negative or zero value is
     * stored unchanged.
     */
    @ApiModelProperty("限次活动次数")
    @ExcelRowIndex(11)
    private Integer activityNum;

    @ApiModelProperty("限次抽奖次数")
    @ExcelRowIndex(12)
    private Integer lotteryNum;

    /**
     * Both cash ratios are whole Integers and no scale is given here, so a fractional ratio such
     * as 0.5 cannot be held directly.
     */
    @ApiModelProperty("解锁等级现金比例")
    @ExcelRowIndex(13)
    private Integer unlockCashRatio;

    @ApiModelProperty("合成现金比例")
    @ExcelRowIndex(14)
    private Integer synCashRatio;

    /**
     * giftCouponNumUpper closes the sequence at position 15. Positions 0 through 15 are each used
     * once, so a new indexed field needs 16 or a renumbering.
     */
    @ApiModelProperty("礼包奖励券上限")
    @ExcelRowIndex(15)
    private Integer giftCouponNumUpper;

    /**
     * The timestamps have no position and are set only through their setters, which keep the
     * passed Date itself, not a copy.
     */
    private Date gmtCreate;

    private Date gmtModified;

    /**
     * Setters assign without checks, so null, negative numbers and malformed interval strings are
     * all kept as given.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setConfigVersion(Integer configVersion) {
        this.configVersion = configVersion;
    }

    public void setPetGrade(Integer petGrade) {
        this.petGrade = petGrade;
    }

    public void setVariableIncome(Long variableIncome) {
        this.variableIncome = variableIncome;
    }

    public void setUnlockPetCount(Long unlockPetCount) {
        this.unlockPetCount = unlockPetCount;
    }

    public void setSynDropCashCount(Long synDropCashCount) {
        this.synDropCashCount = synDropCashCount;
    }

    public void setSynDropGiftInterval(String synDropGiftInterval) {
        this.synDropGiftInterval = synDropGiftInterval;
    }

    public void setSynDropCouponInterval(String synDropCouponInterval) {
        this.synDropCouponInterval = synDropCouponInterval;
    }

    public void setOpenGiftDropCouponInterval(String openGiftDropCouponInterval) {
        this.openGiftDropCouponInterval = openGiftDropCouponInterval;
    }

    public void setOpenGiftDropCashInterval(String openGiftDropCashInterval) {
        this.openGiftDropCashInterval = openGiftDropCashInterval;
    }

    public void setNormalSynGiftUpper(Integer normalSynGiftUpper) {
        this.normalSynGiftUpper = normalSynGiftUpper;
    }

    public void setNormalSynGiftAllUpper(Integer normalSynGiftAllUpper) {
        this.normalSynGiftAllUpper = normalSynGiftAllUpper;
    }

    public void setOpenGiftDropCouponNumUpper(Integer openGiftDropCouponNumUpper) {
        this.openGiftDropCouponNumUpper = openGiftDropCouponNumUpper;
    }

    public void setActivityNum(Integer activityNum) {
        this.activityNum = activityNum;
    }

    public void setLotteryNum(Integer lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setUnlockCashRatio(Integer unlockCashRatio) {
        this.unlockCashRatio = unlockCashRatio;
    }

    public void setSynCashRatio(Integer synCashRatio) {
        this.synCashRatio = synCashRatio;
    }

    public void setGiftCouponNumUpper(Integer giftCouponNumUpper) {
        this.giftCouponNumUpper = giftCouponNumUpper;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * getId returns null until setId is called, since id has no default value.
     */
    public Long getId() {
        return id;
    }

    public Integer getConfigVersion() {
        return configVersion;
    }

    public Integer getPetGrade() {
        return petGrade;
    }

    public Long getVariableIncome() {
        return variableIncome;
    }

    public Long getUnlockPetCount() {
        return unlockPetCount;
    }

    public Long getSynDropCashCount() {
        return synDropCashCount;
    }

    public String getSynDropGiftInterval() {
        return synDropGiftInterval;
    }

    public String getSynDropCouponInterval() {
        return synDropCouponInterval;
    }

    public String getOpenGiftDropCouponInterval() {
        return openGiftDropCouponInterval;
    }

    public String getOpenGiftDropCashInterval() {
        return openGiftDropCashInterval;
    }

    public Integer getNormalSynGiftUpper() {
        return normalSynGiftUpper;
    }

    public Integer getNormalSynGiftAllUpper() {
        return normalSynGiftAllUpper;
    }

    public Integer getOpenGiftDropCouponNumUpper() {
        return openGiftDropCouponNumUpper;
    }

    public Integer getActivityNum() {
        return activityNum;
    }

    public Integer getLotteryNum() {
        return lotteryNum;
    }

    public Integer getUnlockCashRatio() {
        return unlockCashRatio;
    }

    public Integer getSynCashRatio() {
        return synCashRatio;
    }

    public Integer getGiftCouponNumUpper() {
        return giftCouponNumUpper;
    }

    /**
     * Returns the stored Date itself, so mutating it also changes this object.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }
}
