/*
 * Carries one ad slot's cheat figures (app, dws and slot ids, cheat grade, ad consumption, cheat
 * fee, today's rate) and derives an adjusted rate from them. calAdviceRate reads adConsume,
 * cheatFee and todayRate, stores the result in adviceRate and returns it, so getAdviceRate only
 * holds a computed value after that call or after an explicit setter call. equals, hashCode and
 * toString cover all nine fields, including adviceRate and handleResult, so computing the rate
 * changes the object's hash code and its equality with copies that were not recomputed.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SlotCheatInfo {
    private static final Logger log = LoggerFactory.getLogger(SlotCheatInfo.class);
    private Long appId;
    private Long dwsId;
    private Long slotId;
    private Integer cheatGrade;
    /**
     * Ad consumption. It is both the base of the kept share and the divisor in calAdviceRate, so a
     * zero here makes the calculation fall back to 0.
     */
    private BigDecimal adConsume;
    /**
     * Cheat fee subtracted from adConsume; the larger it is relative to adConsume, the lower the
     * advice rate.
     */
    private BigDecimal cheatFee;
    // 获取当前作弊率
    private Integer todayRate;
    // 获取修改后的作弊率
    private Integer adviceRate;
    // 处理结果
    private Integer handleResult;

    // 调节推广位作弊率
    public Integer calAdviceRate () {
        // Logs the object through toString before the calculation, so adviceRate shows its
        // previous value in this line.
        log.info("cal advice rate - " + this);
        // The rate is scaled by the share of consumption not lost to cheating: (adConsume -
        // cheatFee) * todayRate / adConsume, kept at scale 0 and rounded toward zero. For example,
        // adConsume 100, cheatFee 33 and todayRate 50 give 67 * 50 = 3350, and 3350 / 100 = 33.5
        // is stored as 33.
        try {
            // 计算结果(向下取整)
            adviceRate = adConsume.subtract(cheatFee).multiply(new BigDecimal(todayRate)).divide(adConsume, 0, RoundingMode.DOWN).intValue();
        } catch (Exception e) {
            // Any failure is logged and leaves adviceRate at 0 instead of throwing to the caller.
            // Examples are a null adConsume, cheatFee or todayRate (a call or unboxing on null)
            // and an adConsume of zero (division by zero).
            log.error(e.getMessage());
            adviceRate = 0;
        }
        // Returns the value just written to the field, so getAdviceRate gives the same number
        // afterwards.
        return adviceRate;
    }

    public Long getAppId() {
        return appId;
    }

    public Long getDwsId() {
        return dwsId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public Integer getCheatGrade() {
        return cheatGrade;
    }

    public BigDecimal getAdConsume() {
        return adConsume;
    }

    public BigDecimal getCheatFee() {
        return cheatFee;
    }

    public Integer getTodayRate() {
        return todayRate;
    }

    public Integer getAdviceRate() {
        return adviceRate;
    }

    public Integer getHandleResult() {
        return handleResult;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setDwsId(Long dwsId) {
        this.dwsId = dwsId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setCheatGrade(Integer cheatGrade) {
        this.cheatGrade = cheatGrade;
    }

    public void setAdConsume(BigDecimal adConsume) {
        this.adConsume = adConsume;
    }

    public void setCheatFee(BigDecimal cheatFee) {
        this.cheatFee = cheatFee;
    }

    public void setTodayRate(Integer todayRate) {
        this.todayRate = todayRate;
    }

    public void setAdviceRate(Integer adviceRate) {
        this.adviceRate = adviceRate;
    }

    public void setHandleResult(Integer handleResult) {
        this.handleResult = handleResult;
    }

    /**
     * Fields are compared null-safely one by one. BigDecimal.equals also compares scale, so
     * adConsume 1.0 and 1.00 make two otherwise identical objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SlotCheatInfo)) return false;
        final SlotCheatInfo other = (SlotCheatInfo) o;
        // Asks the other side whether it accepts this class too, so a subclass that narrows
        // canEqual is not reported equal to a plain instance.
        if (!other.canEqual((Object) this)) return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$dwsId = this.getDwsId();
        final Object other$dwsId = other.getDwsId();
        if (this$dwsId == null ? other$dwsId != null : !this$dwsId.equals(other$dwsId)) return false;
        final Object this$slotId = this.getSlotId();
        final Object other$slotId = other.getSlotId();
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) return false;
        final Object this$cheatGrade = this.getCheatGrade();
        final Object other$cheatGrade = other.getCheatGrade();
        if (this$cheatGrade == null ? other$cheatGrade != null : !this$cheatGrade.equals(other$cheatGrade))
            return false;
        final Object this$adConsume = this.getAdConsume();
        final Object other$adConsume = other.getAdConsume();
        if (this$adConsume == null ? other$adConsume != null : !this$adConsume.equals(other$adConsume)) return false;
        final Object this$cheatFee = this.getCheatFee();
        final Object other$cheatFee = other.getCheatFee();
        if (this$cheatFee == null ? other$cheatFee != null : !this$cheatFee.equals(other$cheatFee)) return false;
        final Object this$todayRate = this.getTodayRate();
        final Object other$todayRate = other.getTodayRate();
        if (this$todayRate == null ? other$todayRate != null : !this$todayRate.equals(other$todayRate)) return false;
        final Object this$adviceRate = this.getAdviceRate();
        final Object other$adviceRate = other.getAdviceRate();
        if (this$adviceRate == null ? other$adviceRate != null : !this$adviceRate.equals(other$adviceRate))
            return false;
        final Object this$handleResult = this.getHandleResult();
        final Object other$handleResult = other.getHandleResult();
        if (this$handleResult == null ? other$handleResult != null : !this$handleResult.equals(other$handleResult))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SlotCheatInfo;
    }

    /**
     * Folds each field into the result by multiplying by 59 and adding its hash, or 43 for null.
     * It uses the same fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $dwsId = this.getDwsId();
        result = result * PRIME + ($dwsId == null ? 43 : $dwsId.hashCode());
        final Object $slotId = this.getSlotId();
        result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
        final Object $cheatGrade = this.getCheatGrade();
        result = result * PRIME + ($cheatGrade == null ? 43 : $cheatGrade.hashCode());
        final Object $adConsume = this.getAdConsume();
        result = result * PRIME + ($adConsume == null ? 43 : $adConsume.hashCode());
        final Object $cheatFee = this.getCheatFee();
        result = result * PRIME + ($cheatFee == null ? 43 : $cheatFee.hashCode());
        final Object $todayRate = this.getTodayRate();
        result = result * PRIME + ($todayRate == null ? 43 : $todayRate.hashCode());
        final Object $adviceRate = this.getAdviceRate();
        result = result * PRIME + ($adviceRate == null ? 43 : $adviceRate.hashCode());
        final Object $handleResult = this.getHandleResult();
        result = result * PRIME + ($handleResult == null ? 43 : $handleResult.hashCode());
        return result;
    }

    public String toString() {
        return "SlotCheatInfo(appId=" + this.getAppId() + ", dwsId=" + this.getDwsId() + ", slotId=" + this.getSlotId() + ", cheatGrade=" + this.getCheatGrade() + ", adConsume=" + this.getAdConsume() + ", cheatFee=" + this.getCheatFee() + ", todayRate=" + this.getTodayRate() + ", adviceRate=" + this.getAdviceRate() + ", handleResult=" + this.getHandleResult() + ")";
    }
}
