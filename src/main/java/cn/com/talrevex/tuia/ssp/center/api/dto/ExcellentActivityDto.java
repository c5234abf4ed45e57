/*
 * Serializable record of two Long keys, fourteen Double metrics (score among them) and a creation
 * Date, each with a getter and setter that neither check nor copy values. equals and hashCode both
 * walk all sixteen fields in declaration order through their getters, so two equal instances
 * always hash the same. canEqual keeps equals symmetric if a subclass narrows what it may equal.
 * toString prints every field the same way, with null shown as the word null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class ExcellentActivityDto implements Serializable {
    /**
     * Fixed stream identifier for Java serialization; changing it makes earlier serialized
     * instances fail to deserialize with InvalidClassException, while adding fields under the same
     * value leaves old streams readable with the new fields null.
     */
    private static final long serialVersionUID = 8894713303374656207L;
    private Long id;
    private Long activityId;
    /**
     * Metrics are boxed Double, so each can be null as well as a number; equals, hashCode and
     * toString treat null as its own value, never as zero.
     */
    private Double gRequest;
    private Double gClick;
    private Double gCost;
    private Double gEffectFormPV;
    private Double gEffectNotFormPV;
    private Double gClickForm;
    private Double gClickNotForm;
    private Double nPvClick;
    private Double nPvCost;
    private Double nFormCvr;
    private Double nNotFormCvr;
    private Double nCvr;
    private Double score;
    /**
     * Date is mutable and stored by reference, so changing a Date passed to setGmtCreate or
     * returned by getGmtCreate changes this object, and its hash, in place.
     */
    private Date gmtCreate;

    public Long getId() {
        return this.id;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    /**
     * java.beans.Introspector derives the property name GRequest, not gRequest, from this getter
     * because the first two letters after get are capitals; the same holds for the other g- and
     * n-prefixed accessors, which matters to any bean-based mapping.
     */
    public Double getGRequest() {
        return this.gRequest;
    }

    public Double getGClick() {
        return this.gClick;
    }

    public Double getGCost() {
        return this.gCost;
    }

    public Double getGEffectFormPV() {
        return this.gEffectFormPV;
    }

    public Double getGEffectNotFormPV() {
        return this.gEffectNotFormPV;
    }

    public Double getGClickForm() {
        return this.gClickForm;
    }

    public Double getGClickNotForm() {
        return this.gClickNotForm;
    }

    public Double getNPvClick() {
        return this.nPvClick;
    }

    public Double getNPvCost() {
        return this.nPvCost;
    }

    public Double getNFormCvr() {
        return this.nFormCvr;
    }

    public Double getNNotFormCvr() {
        return this.nNotFormCvr;
    }

    public Double getNCvr() {
        return this.nCvr;
    }

    public Double getScore() {
        return this.score;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    /**
     * Setters assign without checks, so null and any Double value, including NaN, are accepted.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setGRequest(Double gRequest) {
        this.gRequest = gRequest;
    }

    public void setGClick(Double gClick) {
        this.gClick = gClick;
    }

    public void setGCost(Double gCost) {
        this.gCost = gCost;
    }

    public void setGEffectFormPV(Double gEffectFormPV) {
        this.gEffectFormPV = gEffectFormPV;
    }

    public void setGEffectNotFormPV(Double gEffectNotFormPV) {
        this.gEffectNotFormPV = gEffectNotFormPV;
    }

    public void setGClickForm(Double gClickForm) {
        this.gClickForm = gClickForm;
    }

    public void setGClickNotForm(Double gClickNotForm) {
        this.gClickNotForm = gClickNotForm;
    }

    public void setNPvClick(Double nPvClick) {
        this.nPvClick = nPvClick;
    }

    public void setNPvCost(Double nPvCost) {
        this.nPvCost = nPvCost;
    }

    public void setNFormCvr(Double nFormCvr) {
        this.nFormCvr = nFormCvr;
    }

    public void setNNotFormCvr(Double nNotFormCvr) {
        this.nNotFormCvr = nNotFormCvr;
    }

    public void setNCvr(Double nCvr) {
        this.nCvr = nCvr;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Compares the sixteen fields one at a time and returns false at the first mismatch, so the
     * order affects only speed, not the result.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ExcellentActivityDto)) {
            return false;
        } else {
            ExcellentActivityDto other = (ExcellentActivityDto) o;
            // Asking the other object rather than this one lets a subclass that overrides canEqual
            // refuse equality in both directions, keeping a.equals(b) and b.equals(a) in
            // agreement.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each field check is null-safe: two nulls match, exactly one null fails,
                // otherwise the field's own equals decides.
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                // With id null on both sides, equality then rests on activityId and the remaining
                // fields.
                Object this$activityId = this.getActivityId();
                Object other$activityId = other.getActivityId();
                if (this$activityId == null) {
                    if (other$activityId != null) {
                        return false;
                    }
                } else if (!this$activityId.equals(other$activityId)) {
                    return false;
                }

                // The labeled block is the same null-safe test written inversely: a match breaks
                // out past the return false, and every other case falls through to it.
                gRequestCheck:
                {
                    Object this$gRequest = this.getGRequest();
                    Object other$gRequest = other.getGRequest();
                    if (this$gRequest == null) {
                        if (other$gRequest == null) {
                            break gRequestCheck;
                        }
                    } else if (this$gRequest.equals(other$gRequest)) {
                        break gRequestCheck;
                    }

                    // Reached only on a mismatch, including when exactly one side is null.
                    return false;
                }

                // Double.equals compares bit patterns, so Double.NaN matches Double.NaN but 0.0
                // does not match -0.0, unlike == on primitive doubles.
                Object this$gClick = this.getGClick();
                Object other$gClick = other.getGClick();
                if (this$gClick == null) {
                    if (other$gClick != null) {
                        return false;
                    }
                } else if (!this$gClick.equals(other$gClick)) {
                    return false;
                }

                Object this$gCost = this.getGCost();
                Object other$gCost = other.getGCost();
                if (this$gCost == null) {
                    if (other$gCost != null) {
                        return false;
                    }
                } else if (!this$gCost.equals(other$gCost)) {
                    return false;
                }

                gEffectFormPVCheck:
                {
                    Object this$gEffectFormPV = this.getGEffectFormPV();
                    Object other$gEffectFormPV = other.getGEffectFormPV();
                    if (this$gEffectFormPV == null) {
                        if (other$gEffectFormPV == null) {
                            break gEffectFormPVCheck;
                        }
                    } else if (this$gEffectFormPV.equals(other$gEffectFormPV)) {
                        break gEffectFormPVCheck;
                    }

                    return false;
                }

                gEffectNotFormPVCheck:
                {
                    Object this$gEffectNotFormPV = this.getGEffectNotFormPV();
                    Object other$gEffectNotFormPV = other.getGEffectNotFormPV();
                    if (this$gEffectNotFormPV == null) {
                        if (other$gEffectNotFormPV == null) {
                            break gEffectNotFormPVCheck;
                        }
                    } else if (this$gEffectNotFormPV.equals(other$gEffectNotFormPV)) {
                        break gEffectNotFormPVCheck;
                    }

                    return false;
                }

                Object this$gClickForm = this.getGClickForm();
                Object other$gClickForm = other.getGClickForm();
                if (this$gClickForm == null) {
                    if (other$gClickForm != null) {
                        return false;
                    }
                } else if (!this$gClickForm.equals(other$gClickForm)) {
                    return false;
                }

                gClickNotFormCheck:
                {
                    Object this$gClickNotForm = this.getGClickNotForm();
                    Object other$gClickNotForm = other.getGClickNotForm();
                    if (this$gClickNotForm == null) {
                        if (other$gClickNotForm == null) {
                            break gClickNotFormCheck;
                        }
                    } else if (this$gClickNotForm.equals(other$gClickNotForm)) {
                        break gClickNotFormCheck;
                    }

                    return false;
                }

                nPvClickCheck:
                {
                    Object this$nPvClick = this.getNPvClick();
                    Object other$nPvClick = other.getNPvClick();
                    if (this$nPvClick == null) {
                        if (other$nPvClick == null) {
                            break nPvClickCheck;
                        }
                    } else if (this$nPvClick.equals(other$nPvClick)) {
                        break nPvClickCheck;
                    }

                    return false;
                }

                Object this$nPvCost = this.getNPvCost();
                Object other$nPvCost = other.getNPvCost();
                if (this$nPvCost == null) {
                    if (other$nPvCost != null) {
                        return false;
                    }
                } else if (!this$nPvCost.equals(other$nPvCost)) {
                    return false;
                }

                Object this$nFormCvr = this.getNFormCvr();
                Object other$nFormCvr = other.getNFormCvr();
                if (this$nFormCvr == null) {
                    if (other$nFormCvr != null) {
                        return false;
                    }
                } else if (!this$nFormCvr.equals(other$nFormCvr)) {
                    return false;
                }

                nNotFormCvrCheck:
                {
                    Object this$nNotFormCvr = this.getNNotFormCvr();
                    Object other$nNotFormCvr = other.getNNotFormCvr();
                    if (this$nNotFormCvr == null) {
                        if (other$nNotFormCvr == null) {
                            break nNotFormCvrCheck;
                        }
                    } else if (this$nNotFormCvr.equals(other$nNotFormCvr)) {
                        break nNotFormCvrCheck;
                    }

                    return false;
                }

                nCvrCheck:
                {
                    Object this$nCvr = this.getNCvr();
                    Object other$nCvr = other.getNCvr();
                    if (this$nCvr == null) {
                        if (other$nCvr == null) {
                            break nCvrCheck;
                        }
                    } else if (this$nCvr.equals(other$nCvr)) {
                        break nCvrCheck;
                    }

                    return false;
                }

                // score is compared like the other Doubles and is not computed from the metrics
                // here, so equal metrics with different scores make the objects unequal.
                Object this$score = this.getScore();
                Object other$score = other.getScore();
                if (this$score == null) {
                    if (other$score != null) {
                        return false;
                    }
                } else if (!this$score.equals(other$score)) {
                    return false;
                }

                // Date.equals compares the millisecond values from getTime, so two distinct Date
                // objects for the same instant match.
                Object this$gmtCreate = this.getGmtCreate();
                Object other$gmtCreate = other.getGmtCreate();
                if (this$gmtCreate == null) {
                    if (other$gmtCreate != null) {
                        return false;
                    }
                } else if (!this$gmtCreate.equals(other$gmtCreate)) {
                    return false;
                }

                // Reached only when all sixteen fields matched.
                return true;
            }
        }
    }

    /**
     * Any ExcellentActivityDto, subclass instances included, is accepted here; a subclass that
     * adds state overrides this to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExcellentActivityDto;
    }

    /**
     * Folds each field into an int with multiplier 59 and 43 for null, over the same fields and in
     * the same order as equals.
     */
    public int hashCode() {
        byte PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // Long.hashCode XORs the high and low 32 bits, so id = 5 hashes to 5 and result becomes
        // 1*59+5 = 64; with activityId null the next line gives 64*59+43 = 3819.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $activityId = this.getActivityId();
        result = result * 59 + ($activityId == null ? 43 : $activityId.hashCode());
        Object $gRequest = this.getGRequest();
        // Double.hashCode is built from the same bit pattern Double.equals compares, so NaN values
        // hash alike and 0.0 and -0.0 hash differently, matching equals.
        result = result * 59 + ($gRequest == null ? 43 : $gRequest.hashCode());
        Object $gClick = this.getGClick();
        result = result * 59 + ($gClick == null ? 43 : $gClick.hashCode());
        Object $gCost = this.getGCost();
        result = result * 59 + ($gCost == null ? 43 : $gCost.hashCode());
        Object $gEffectFormPV = this.getGEffectFormPV();
        result = result * 59 + ($gEffectFormPV == null ? 43 : $gEffectFormPV.hashCode());
        Object $gEffectNotFormPV = this.getGEffectNotFormPV();
        result = result * 59 + ($gEffectNotFormPV == null ? 43 : $gEffectNotFormPV.hashCode());
        Object $gClickForm = this.getGClickForm();
        result = result * 59 + ($gClickForm == null ? 43 : $gClickForm.hashCode());
        Object $gClickNotForm = this.getGClickNotForm();
        result = result * 59 + ($gClickNotForm == null ? 43 : $gClickNotForm.hashCode());
        Object $nPvClick = this.getNPvClick();
        result = result * 59 + ($nPvClick == null ? 43 : $nPvClick.hashCode());
        Object $nPvCost = this.getNPvCost();
        result = result * 59 + ($nPvCost == null ? 43 : $nPvCost.hashCode());
        Object $nFormCvr = this.getNFormCvr();
        result = result * 59 + ($nFormCvr == null ? 43 : $nFormCvr.hashCode());
        Object $nNotFormCvr = this.getNNotFormCvr();
        result = result * 59 + ($nNotFormCvr == null ? 43 : $nNotFormCvr.hashCode());
        Object $nCvr = this.getNCvr();
        result = result * 59 + ($nCvr == null ? 43 : $nCvr.hashCode());
        Object $score = this.getScore();
        result = result * 59 + ($score == null ? 43 : $score.hashCode());
        Object $gmtCreate = this.getGmtCreate();
        result = result * 59 + ($gmtCreate == null ? 43 : $gmtCreate.hashCode());
        // Over sixteen fields the int multiplication overflows and wraps silently; the result is
        // only a hash and may be negative.
        return result;
    }

    /**
     * Reads through the getters, so a subclass overriding a getter changes the printed value; null
     * fields print as null through string concatenation.
     */
    public String toString() {
        return "ExcellentActivityDto(id=" + this.getId() + ", activityId=" + this.getActivityId() + ", gRequest=" + this.getGRequest() + ", gClick=" + this.getGClick() + ", gCost=" + this.getGCost() + ", gEffectFormPV=" + this.getGEffectFormPV() + ", gEffectNotFormPV=" + this.getGEffectNotFormPV() + ", gClickForm=" + this.getGClickForm() + ", gClickNotForm=" + this.getGClickNotForm() + ", nPvClick=" + this.getNPvClick() + ", nPvCost=" + this.getNPvCost() + ", nFormCvr=" + this.getNFormCvr() + ", nNotFormCvr=" + this.getNNotFormCvr() + ", nCvr=" + this.getNCvr() + ", score=" + this.getScore() + ", gmtCreate=" + this.getGmtCreate() + ")";
    }
}
