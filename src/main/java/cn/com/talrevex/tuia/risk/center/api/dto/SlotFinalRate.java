/*
 * Pairs a slot id with its final rate as a plain value object whose equality and hash depend on
 * both fields.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

public class SlotFinalRate {
    private Long slotId;
    private Integer finalRate;

    public Long getSlotId() {
        return slotId;
    }

    public Integer getFinalRate() {
        return finalRate;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setFinalRate(Integer finalRate) {
        this.finalRate = finalRate;
    }

    /**
     * Two instances are equal only when slotId and finalRate both match, with two nulls counting
     * as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SlotFinalRate)) return false;
        final SlotFinalRate other = (SlotFinalRate) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$slotId = this.getSlotId();
        final Object other$slotId = other.getSlotId();
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) return false;
        final Object this$finalRate = this.getFinalRate();
        final Object other$finalRate = other.getFinalRate();
        if (this$finalRate == null ? other$finalRate != null : !this$finalRate.equals(other$finalRate)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SlotFinalRate;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds its hash, or 43 for null. For
     * example, slotId 5 and finalRate 30 give 1 * 59 + 5 = 64, then 64 * 59 + 30 = 3806.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $slotId = this.getSlotId();
        result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
        final Object $finalRate = this.getFinalRate();
        result = result * PRIME + ($finalRate == null ? 43 : $finalRate.hashCode());
        return result;
    }

    public String toString() {
        return "SlotFinalRate(slotId=" + this.getSlotId() + ", finalRate=" + this.getFinalRate() + ")";
    }
}
