/*
 * Serializable holder for one idea id and a list of material ids, with value-based equality,
 * hashing and a text form. Two instances are equal when both fields match, where a null field
 * matches only null. The list reference is stored and returned as given, so changing the list
 * through either side alters equality and the hash.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import java.io.Serializable;
import java.util.List;

public class DpaIdeaMaterial implements Serializable {
    private Long ideaId;
    private List<Long> materialId;

    public Long getIdeaId() {
        return this.ideaId;
    }

    public List<Long> getMaterialId() {
        return this.materialId;
    }

    public void setIdeaId(final Long ideaId) {
        this.ideaId = ideaId;
    }

    public void setMaterialId(final List<Long> materialId) {
        this.materialId = materialId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DpaIdeaMaterial)) {
            return false;
        }
        final DpaIdeaMaterial other = (DpaIdeaMaterial)o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality with a
        // plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$ideaId = this.getIdeaId();
        final Object other$ideaId = other.getIdeaId();
        // Breaking out of this block means the ids match; falling through returns false.
        ideaIdCheck: {
            if (this$ideaId == null) {
                if (other$ideaId == null) {
                    break ideaIdCheck;
                }
            }
            else if (this$ideaId.equals(other$ideaId)) {
                break ideaIdCheck;
            }
            return false;
        }
        final Object this$materialId = this.getMaterialId();
        final Object other$materialId = other.getMaterialId();
        if (this$materialId == null) {
            if (other$materialId == null) {
                return true;
            }
        }
        else if (this$materialId.equals(other$materialId)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DpaIdeaMaterial;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ideaId = this.getIdeaId();
        // A null field adds 43 instead of a hash, so with both fields null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * 59 + (($ideaId == null) ? 43 : $ideaId.hashCode());
        final Object $materialId = this.getMaterialId();
        result = result * 59 + (($materialId == null) ? 43 : $materialId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DpaIdeaMaterial(ideaId=" + this.getIdeaId() + ", materialId=" + this.getMaterialId() + ")";
    }
}
