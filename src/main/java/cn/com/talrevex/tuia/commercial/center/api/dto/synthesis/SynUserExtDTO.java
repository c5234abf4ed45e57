/*
 * Serializable data carrier for one user's state in the synthesis game within one app: login and
 * check-in counters, daily reward amounts and how much of them has been paid out, per-day usage
 * counters, and nested cash, mission and remark objects. Callers fill it through the setters and
 * read it through the getters. getThirdGift is the one derived view: it builds a new
 * SynInitCashDTO from initCash and decides whether that gift counts as received by comparing a
 * caller-supplied day with the stored date. equals, hashCode and toString each walk the same 21
 * fields in declaration order, so a field added to the class must be added to all three.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 合成玩法 合成userExt
 */
public class SynUserExtDTO implements Serializable {

    /**
     * Pinned to 1 so the serialized form does not depend on the default identifier the JVM would
     * compute from the class shape, which would change whenever a member is added or removed.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("用户ID")
    private Long baseUserId;

    @ApiModelProperty("媒体ID")
    private Long appId;

    @ApiModelProperty("累计登录天数")
    private Integer cumulativeLogin;

    /**
     * Nothing in this class wraps the value at the 7-day cycle named in the annotation, so keeping
     * it in range is left to whoever calls setCheckInDays.
     */
    @ApiModelProperty("签到天数（7天1个周期）")
    private Integer checkInDays;

    @ApiModelProperty("今日初始等级")
    private Integer curGrade;

    /**
     * Pairs with newAmount: this is the part of the daily new-grade amount already handed out, and
     * likewise curNormalAmount pairs with normalAmount. No code here checks that the paid part
     * stays at or below the daily total.
     */
    @ApiModelProperty("每日已得到新等级可得到的金额")
    private Integer curNewAmount;

    @ApiModelProperty("每日已得到合成可得到的金额")
    private Integer curNormalAmount;

    @ApiModelProperty("每日新等级可得到的金额")
    private Integer newAmount;

    @ApiModelProperty("每日合成可得到的金额")
    private Integer normalAmount;

    @ApiModelProperty("今日抽奖次数")
    private Integer curDrawNum;

    @ApiModelProperty("今日限次活动次数")
    private Integer curLimitTime;

    @ApiModelProperty("今日离线翻倍次数")
    private Integer offlineRevenueDouble;

    @ApiModelProperty("累计打开礼物n次")
    private Integer curGiftNum;

    @ApiModelProperty("今日卷曝光次数")
    private Integer curExposureNum;

    @ApiModelProperty("礼包打开N次出现金")
    private Integer synToMoney;

    @ApiModelProperty("现金翻倍次数")
    private Integer cashDouble;

    /**
     * getThirdGift dereferences this without a null check, so it must be set before that method is
     * called.
     */
    @ApiModelProperty("现金初始值(新手指引红包，三日红包)")
    private SynInitCashDTO initCash;

    @ApiModelProperty("已完成的任务列表")
    private SynUserMissionDTO finishMission;

    /**
     * Held by reference: neither the getter nor the setter copies the Date, so a caller that
     * mutates the returned instance changes this object's state and its hashCode.
     */
    @ApiModelProperty("最新登录日期")
    private Date loginDate;

    @ApiModelProperty("备注信息")
    private SynUserExtRemarkInfoDTO remarkInfo;

    /**
     * Returns a new object rather than the stored initCash, so setting isReceived on the result
     * never changes this DTO. Only step and newCash are copied through the builder, and this
     * method sets no date on the result. Because it takes a parameter, JavaBeans introspection
     * does not treat it as a property getter, so it is not read like getInitCash. If initCash is
     * null, the call fails with a NullPointerException on the first builder step.
     */
    public SynInitCashDTO getThirdGift(Date today) {
        SynInitCashDTO initCash = this.getInitCash();
        SynInitCashDTO thirdGift = SynInitCashDTO.builder()
                .step(initCash.getStep())
                .newCash(initCash.getNewCash())
                .build();
        // A missing date means no receive date has been recorded, so the gift is reported as not
        // received instead of being compared.
        if (initCash.getDate() == null) {
            thirdGift.setIsReceived(Boolean.FALSE);
        } else {
            // Date.before is strict. If the stored date is 10:00 on some day and today is 09:00
            // that day, the result is true. If both instants are equal, or today is later, the
            // result is false. A null today with a non-null stored date throws a
            // NullPointerException from Date.before.
            thirdGift.setIsReceived(today.before(initCash.getDate()));
        }
        return thirdGift;
    }

    public Long getId() {
        return this.id;
    }

    public Long getBaseUserId() {
        return this.baseUserId;
    }

    public Long getAppId() {
        return this.appId;
    }

    public Integer getCumulativeLogin() {
        return this.cumulativeLogin;
    }

    public Integer getCheckInDays() {
        return this.checkInDays;
    }

    public Integer getCurGrade() {
        return this.curGrade;
    }

    public Integer getCurNewAmount() {
        return this.curNewAmount;
    }

    public Integer getCurNormalAmount() {
        return this.curNormalAmount;
    }

    public Integer getNewAmount() {
        return this.newAmount;
    }

    public Integer getNormalAmount() {
        return this.normalAmount;
    }

    public Integer getCurDrawNum() {
        return this.curDrawNum;
    }

    public Integer getCurLimitTime() {
        return this.curLimitTime;
    }

    public Integer getOfflineRevenueDouble() {
        return this.offlineRevenueDouble;
    }

    public Integer getCurGiftNum() {
        return this.curGiftNum;
    }

    public Integer getCurExposureNum() {
        return this.curExposureNum;
    }

    public Integer getSynToMoney() {
        return this.synToMoney;
    }

    public Integer getCashDouble() {
        return this.cashDouble;
    }

    public SynInitCashDTO getInitCash() {
        return this.initCash;
    }

    public SynUserMissionDTO getFinishMission() {
        return this.finishMission;
    }

    public Date getLoginDate() {
        return this.loginDate;
    }

    public SynUserExtRemarkInfoDTO getRemarkInfo() {
        return this.remarkInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCumulativeLogin(Integer cumulativeLogin) {
        this.cumulativeLogin = cumulativeLogin;
    }

    public void setCheckInDays(Integer checkInDays) {
        this.checkInDays = checkInDays;
    }

    public void setCurGrade(Integer curGrade) {
        this.curGrade = curGrade;
    }

    public void setCurNewAmount(Integer curNewAmount) {
        this.curNewAmount = curNewAmount;
    }

    public void setCurNormalAmount(Integer curNormalAmount) {
        this.curNormalAmount = curNormalAmount;
    }

    public void setNewAmount(Integer newAmount) {
        this.newAmount = newAmount;
    }

    public void setNormalAmount(Integer normalAmount) {
        this.normalAmount = normalAmount;
    }

    public void setCurDrawNum(Integer curDrawNum) {
        this.curDrawNum = curDrawNum;
    }

    public void setCurLimitTime(Integer curLimitTime) {
        this.curLimitTime = curLimitTime;
    }

    public void setOfflineRevenueDouble(Integer offlineRevenueDouble) {
        this.offlineRevenueDouble = offlineRevenueDouble;
    }

    public void setCurGiftNum(Integer curGiftNum) {
        this.curGiftNum = curGiftNum;
    }

    public void setCurExposureNum(Integer curExposureNum) {
        this.curExposureNum = curExposureNum;
    }

    public void setSynToMoney(Integer synToMoney) {
        this.synToMoney = synToMoney;
    }

    public void setCashDouble(Integer cashDouble) {
        this.cashDouble = cashDouble;
    }

    /**
     * A null is accepted here, but any later call to getThirdGift would then throw.
     */
    public void setInitCash(SynInitCashDTO initCash) {
        this.initCash = initCash;
    }

    public void setFinishMission(SynUserMissionDTO finishMission) {
        this.finishMission = finishMission;
    }

    /**
     * The instance passed in is kept as is, not copied, so a later change to it by the caller
     * shows up here.
     */
    public void setLoginDate(Date loginDate) {
        this.loginDate = loginDate;
    }

    public void setRemarkInfo(SynUserExtRemarkInfoDTO remarkInfo) {
        this.remarkInfo = remarkInfo;
    }

    /**
     * Field-by-field value equality over every field. The nested DTOs and the Date are compared
     * with their own equals methods, so how deep the comparison goes depends on those classes.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SynUserExtDTO)) return false;
        SynUserExtDTO other = (SynUserExtDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type therefore makes equality fail in both directions, which keeps the
        // relation symmetric.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        // Null-safe comparison used for every field below: both null counts as equal, exactly one
        // null as unequal, and otherwise the values' own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$baseUserId = this.getBaseUserId();
        Object other$baseUserId = other.getBaseUserId();
        if (this$baseUserId == null ? other$baseUserId != null : !this$baseUserId.equals(other$baseUserId)) return false;
        Object this$appId = this.getAppId();
        Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        Object this$cumulativeLogin = this.getCumulativeLogin();
        Object other$cumulativeLogin = other.getCumulativeLogin();
        if (this$cumulativeLogin == null ? other$cumulativeLogin != null : !this$cumulativeLogin.equals(other$cumulativeLogin))
            return false;
        Object this$checkInDays = this.getCheckInDays();
        Object other$checkInDays = other.getCheckInDays();
        if (this$checkInDays == null ? other$checkInDays != null : !this$checkInDays.equals(other$checkInDays))
            return false;
        Object this$curGrade = this.getCurGrade();
        Object other$curGrade = other.getCurGrade();
        if (this$curGrade == null ? other$curGrade != null : !this$curGrade.equals(other$curGrade)) return false;
        Object this$curNewAmount = this.getCurNewAmount();
        Object other$curNewAmount = other.getCurNewAmount();
        if (this$curNewAmount == null ? other$curNewAmount != null : !this$curNewAmount.equals(other$curNewAmount))
            return false;
        Object this$curNormalAmount = this.getCurNormalAmount();
        Object other$curNormalAmount = other.getCurNormalAmount();
        if (this$curNormalAmount == null ? other$curNormalAmount != null : !this$curNormalAmount.equals(other$curNormalAmount))
            return false;
        Object this$newAmount = this.getNewAmount();
        Object other$newAmount = other.getNewAmount();
        if (this$newAmount == null ? other$newAmount != null : !this$newAmount.equals(other$newAmount)) return false;
        Object this$normalAmount = this.getNormalAmount();
        Object other$normalAmount = other.getNormalAmount();
        if (this$normalAmount == null ? other$normalAmount != null : !this$normalAmount.equals(other$normalAmount))
            return false;
        Object this$curDrawNum = this.getCurDrawNum();
        Object other$curDrawNum = other.getCurDrawNum();
        if (this$curDrawNum == null ? other$curDrawNum != null : !this$curDrawNum.equals(other$curDrawNum))
            return false;
        Object this$curLimitTime = this.getCurLimitTime();
        Object other$curLimitTime = other.getCurLimitTime();
        if (this$curLimitTime == null ? other$curLimitTime != null : !this$curLimitTime.equals(other$curLimitTime))
            return false;
        Object this$offlineRevenueDouble = this.getOfflineRevenueDouble();
        Object other$offlineRevenueDouble = other.getOfflineRevenueDouble();
        if (this$offlineRevenueDouble == null ? other$offlineRevenueDouble != null : !this$offlineRevenueDouble.equals(other$offlineRevenueDouble))
            return false;
        Object this$curGiftNum = this.getCurGiftNum();
        Object other$curGiftNum = other.getCurGiftNum();
        if (this$curGiftNum == null ? other$curGiftNum != null : !this$curGiftNum.equals(other$curGiftNum))
            return false;
        Object this$curExposureNum = this.getCurExposureNum();
        Object other$curExposureNum = other.getCurExposureNum();
        if (this$curExposureNum == null ? other$curExposureNum != null : !this$curExposureNum.equals(other$curExposureNum))
            return false;
        Object this$synToMoney = this.getSynToMoney();
        Object other$synToMoney = other.getSynToMoney();
        if (this$synToMoney == null ? other$synToMoney != null : !this$synToMoney.equals(other$synToMoney))
            return false;
        Object this$cashDouble = this.getCashDouble();
        Object other$cashDouble = other.getCashDouble();
        if (this$cashDouble == null ? other$cashDouble != null : !this$cashDouble.equals(other$cashDouble))
            return false;
        // From here the comparison leaves simple wrapper values and relies on each nested type's
        // equality. If SynInitCashDTO, SynUserMissionDTO or SynUserExtRemarkInfoDTO use identity
        // equality, two DTOs with equal contents but distinct nested instances compare unequal.
        Object this$initCash = this.getInitCash();
        Object other$initCash = other.getInitCash();
        if (this$initCash == null ? other$initCash != null : !this$initCash.equals(other$initCash)) return false;
        Object this$finishMission = this.getFinishMission();
        Object other$finishMission = other.getFinishMission();
        if (this$finishMission == null ? other$finishMission != null : !this$finishMission.equals(other$finishMission))
            return false;
        Object this$loginDate = this.getLoginDate();
        Object other$loginDate = other.getLoginDate();
        if (this$loginDate == null ? other$loginDate != null : !this$loginDate.equals(other$loginDate)) return false;
        Object this$remarkInfo = this.getRemarkInfo();
        Object other$remarkInfo = other.getRemarkInfo();
        if (this$remarkInfo == null ? other$remarkInfo != null : !this$remarkInfo.equals(other$remarkInfo))
            return false;
        return true;
    }

    /**
     * Hook used by equals. Only an object that is a SynUserExtDTO, or a subclass of it, is
     * accepted. A subclass that adds fields and overrides this method can refuse equality with
     * plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SynUserExtDTO;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order and with the same set as equals, so equal objects
        // always hash alike. Each step multiplies the running value by 59 and adds the field's
        // hash, or 43 for null. With every field null the first two steps give 1*59+43=102 and
        // then 102*59+43=6061. Later steps overflow int and wrap silently, which is harmless for
        // hashing.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // The id is hashed like any other field, so two records with the same id but different
        // counters get different hashes. Mutating any field while the object sits in a hash-based
        // collection makes it unfindable there.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $baseUserId = this.getBaseUserId();
        result = result * PRIME + ($baseUserId == null ? 43 : $baseUserId.hashCode());
        Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        Object $cumulativeLogin = this.getCumulativeLogin();
        result = result * PRIME + ($cumulativeLogin == null ? 43 : $cumulativeLogin.hashCode());
        Object $checkInDays = this.getCheckInDays();
        result = result * PRIME + ($checkInDays == null ? 43 : $checkInDays.hashCode());
        Object $curGrade = this.getCurGrade();
        result = result * PRIME + ($curGrade == null ? 43 : $curGrade.hashCode());
        Object $curNewAmount = this.getCurNewAmount();
        result = result * PRIME + ($curNewAmount == null ? 43 : $curNewAmount.hashCode());
        Object $curNormalAmount = this.getCurNormalAmount();
        result = result * PRIME + ($curNormalAmount == null ? 43 : $curNormalAmount.hashCode());
        Object $newAmount = this.getNewAmount();
        result = result * PRIME + ($newAmount == null ? 43 : $newAmount.hashCode());
        Object $normalAmount = this.getNormalAmount();
        result = result * PRIME + ($normalAmount == null ? 43 : $normalAmount.hashCode());
        Object $curDrawNum = this.getCurDrawNum();
        result = result * PRIME + ($curDrawNum == null ? 43 : $curDrawNum.hashCode());
        Object $curLimitTime = this.getCurLimitTime();
        result = result * PRIME + ($curLimitTime == null ? 43 : $curLimitTime.hashCode());
        Object $offlineRevenueDouble = this.getOfflineRevenueDouble();
        result = result * PRIME + ($offlineRevenueDouble == null ? 43 : $offlineRevenueDouble.hashCode());
        Object $curGiftNum = this.getCurGiftNum();
        result = result * PRIME + ($curGiftNum == null ? 43 : $curGiftNum.hashCode());
        Object $curExposureNum = this.getCurExposureNum();
        result = result * PRIME + ($curExposureNum == null ? 43 : $curExposureNum.hashCode());
        Object $synToMoney = this.getSynToMoney();
        result = result * PRIME + ($synToMoney == null ? 43 : $synToMoney.hashCode());
        Object $cashDouble = this.getCashDouble();
        result = result * PRIME + ($cashDouble == null ? 43 : $cashDouble.hashCode());
        // Nested objects add their own hashCode, so this result is only as stable as those
        // classes' hashCode implementations.
        Object $initCash = this.getInitCash();
        result = result * PRIME + ($initCash == null ? 43 : $initCash.hashCode());
        Object $finishMission = this.getFinishMission();
        result = result * PRIME + ($finishMission == null ? 43 : $finishMission.hashCode());
        Object $loginDate = this.getLoginDate();
        result = result * PRIME + ($loginDate == null ? 43 : $loginDate.hashCode());
        Object $remarkInfo = this.getRemarkInfo();
        result = result * PRIME + ($remarkInfo == null ? 43 : $remarkInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name through the getters. Nested objects and the Date appear
        // through their own toString output, so the text for those parts depends on those classes.
        return "SynUserExtDTO(id=" + this.getId() + ", baseUserId=" + this.getBaseUserId() + ", appId=" + this.getAppId() + ", cumulativeLogin=" + this.getCumulativeLogin() + ", checkInDays=" + this.getCheckInDays() + ", curGrade=" + this.getCurGrade() + ", curNewAmount=" + this.getCurNewAmount() + ", curNormalAmount=" + this.getCurNormalAmount() + ", newAmount=" + this.getNewAmount() + ", normalAmount=" + this.getNormalAmount() + ", curDrawNum=" + this.getCurDrawNum() + ", curLimitTime=" + this.getCurLimitTime() + ", offlineRevenueDouble=" + this.getOfflineRevenueDouble() + ", curGiftNum=" + this.getCurGiftNum() + ", curExposureNum=" + this.getCurExposureNum() + ", synToMoney=" + this.getSynToMoney() + ", cashDouble=" + this.getCashDouble() + ", initCash=" + this.getInitCash() + ", finishMission=" + this.getFinishMission() + ", loginDate=" + this.getLoginDate() + ", remarkInfo=" + this.getRemarkInfo() + ")";
    }
}
