/*
 * Groups a list of prize entries and a list of title entries under one activity id, with the
 * titles held in the field mainTitleMaterie. Equality is deep: two instances are equal when the
 * ids match and both lists hold equal elements in the same order. That comparison recurses into
 * SubPrizeDTO.equals and SubTitleDTO.equals. Getters and setters pass the list references through
 * unchanged.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.algo;

import java.util.List;

public class SubPrizeTitleMaterielDTO {
    private Long activityId;
    private List<SubPrizeDTO> prizeMaterie;
    private List<SubTitleDTO> mainTitleMaterie;

    public Long getActivityId() {
        return activityId;
    }

    public List<SubPrizeDTO> getPrizeMaterie() {
        return prizeMaterie;
    }

    public List<SubTitleDTO> getMainTitleMaterie() {
        return mainTitleMaterie;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setPrizeMaterie(List<SubPrizeDTO> prizeMaterie) {
        this.prizeMaterie = prizeMaterie;
    }

    public void setMainTitleMaterie(List<SubTitleDTO> mainTitleMaterie) {
        this.mainTitleMaterie = mainTitleMaterie;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SubPrizeTitleMaterielDTO)) return false;
        final SubPrizeTitleMaterielDTO other = (SubPrizeTitleMaterielDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        if (this$activityId == null ? other$activityId != null : !this$activityId.equals(other$activityId))
            return false;
        final Object this$prizeMaterie = this.getPrizeMaterie();
        final Object other$prizeMaterie = other.getPrizeMaterie();
        // List equality is order-sensitive, so the same prizes in a different order make the
        // objects unequal.
        if (this$prizeMaterie == null ? other$prizeMaterie != null : !this$prizeMaterie.equals(other$prizeMaterie))
            return false;
        final Object this$mainTitleMaterie = this.getMainTitleMaterie();
        final Object other$mainTitleMaterie = other.getMainTitleMaterie();
        if (this$mainTitleMaterie == null ? other$mainTitleMaterie != null : !this$mainTitleMaterie.equals(other$mainTitleMaterie))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SubPrizeTitleMaterielDTO;
    }

    /**
     * Hashing walks every element of both lists, and each SubTitleDTO in turn hashes its tag list,
     * so the cost grows with the total nested size. Mutating any nested element after this object
     * is stored in a hash-based collection changes its hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $prizeMaterie = this.getPrizeMaterie();
        result = result * PRIME + ($prizeMaterie == null ? 43 : $prizeMaterie.hashCode());
        final Object $mainTitleMaterie = this.getMainTitleMaterie();
        result = result * PRIME + ($mainTitleMaterie == null ? 43 : $mainTitleMaterie.hashCode());
        return result;
    }

    /**
     * Prints both lists in full through the elements' toString methods, so the output length grows
     * with the list sizes.
     */
    public String toString() {
        return "SubPrizeTitleMaterielDTO(activityId=" + this.getActivityId() + ", prizeMaterie=" + this.getPrizeMaterie() + ", mainTitleMaterie=" + this.getMainTitleMaterie() + ")";
    }
}
