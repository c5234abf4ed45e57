/*
 * Carries one earnings suggestion for an ad slot: the slot's id and name, a description text, an
 * advice text and an integer link type. It is a mutable bean with plain getters and setters and no
 * derived state. equals and hashCode cover all five fields, with nulls handled as values, so
 * instances work as map keys only while they stay unmodified.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the runtime derives one from the class structure, so adding
 * or removing members changes it and breaks deserialization of older streams.
 */
public class SlotEarningsAdvise implements Serializable {

    private Long slotId;

    private String slotName;

    /**
     * desc and advise are free text; equals compares them with String.equals, which is exact and
     * case-sensitive.
     */
    private String desc;

    private String advise;

    /**
     * A boxed Integer, so an unset value (null) stays distinct from every numeric code and is
     * compared as such in equals and hashCode.
     */
    private Integer descLinkType;

    public Long getSlotId() {
        return slotId;
    }

    public String getSlotName() {
        return slotName;
    }

    public String getDesc() {
        return desc;
    }

    public String getAdvise() {
        return advise;
    }

    public Integer getDescLinkType() {
        return descLinkType;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    public void setDescLinkType(Integer descLinkType) {
        this.descLinkType = descLinkType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SlotEarningsAdvise)) return false;
        final SlotEarningsAdvise other = (SlotEarningsAdvise) o;
        // Checking the other object's canEqual keeps equality symmetric when a subclass narrows
        // which types it accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$slotId = this.getSlotId();
        final Object other$slotId = other.getSlotId();
        // Each field uses the same null-safe test: both null match, one null does not, and
        // otherwise values are compared with equals.
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) return false;
        final Object this$slotName = this.getSlotName();
        final Object other$slotName = other.getSlotName();
        if (this$slotName == null ? other$slotName != null : !this$slotName.equals(other$slotName)) return false;
        final Object this$desc = this.getDesc();
        final Object other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) return false;
        final Object this$advise = this.getAdvise();
        final Object other$advise = other.getAdvise();
        if (this$advise == null ? other$advise != null : !this$advise.equals(other$advise)) return false;
        final Object this$descLinkType = this.getDescLinkType();
        final Object other$descLinkType = other.getDescLinkType();
        if (this$descLinkType == null ? other$descLinkType != null : !this$descLinkType.equals(other$descLinkType))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SlotEarningsAdvise;
    }

    @Override
    public int hashCode() {
        // Same fold as elsewhere: result * 59 + fieldHash, null counted as 43. For example, slotId
        // 1 gives 1 * 59 + 1 = 60, then a null slotName gives 60 * 59 + 43 = 3583.
        final int PRIME = 59;
        int result = 1;
        final Object $slotId = this.getSlotId();
        result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
        final Object $slotName = this.getSlotName();
        result = result * PRIME + ($slotName == null ? 43 : $slotName.hashCode());
        final Object $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        final Object $advise = this.getAdvise();
        result = result * PRIME + ($advise == null ? 43 : $advise.hashCode());
        final Object $descLinkType = this.getDescLinkType();
        result = result * PRIME + ($descLinkType == null ? 43 : $descLinkType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // desc and advise are included verbatim, so long texts produce long output, and unset
        // fields print as null.
        return "SlotEarningsAdvise(slotId=" + this.getSlotId() + ", slotName=" + this.getSlotName() + ", desc=" + this.getDesc() + ", advise=" + this.getAdvise() + ", descLinkType=" + this.getDescLinkType() + ")";
    }
}
