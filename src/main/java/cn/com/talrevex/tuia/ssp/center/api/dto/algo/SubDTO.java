/*
 * Holds a single combination: one activity id, one flat list of Long ids for prize and marketing
 * material, and one title combination object. SubComposeReq carries lists of these parts. Getters
 * return the stored references and setters store them as given. equals, hashCode and toString read
 * the fields in the same order.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.algo;

import java.util.List;

/**
 * @Description 组合msg dto
 */
public class SubDTO {
    /**
     * 活动id
     */
    private Long activityId;
    /**
     * 组合营销物料：奖品 + 营销物料
     */
    private List<Long> prizeComposeList;
    /**
     * 标题组合
     */
    private SubTitleComposeDTO titleCompose;

    public Long getActivityId() {
        return activityId;
    }

    /**
     * Element order matters here, because List equality and List hashCode both depend on it.
     */
    public List<Long> getPrizeComposeList() {
        return prizeComposeList;
    }

    public SubTitleComposeDTO getTitleCompose() {
        return titleCompose;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setPrizeComposeList(List<Long> prizeComposeList) {
        this.prizeComposeList = prizeComposeList;
    }

    public void setTitleCompose(SubTitleComposeDTO titleCompose) {
        this.titleCompose = titleCompose;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SubDTO)) return false;
        final SubDTO other = (SubDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        // Ids are compared with equals, not ==. Two distinct Long objects holding the same id
        // therefore still match.
        if (this$activityId == null ? other$activityId != null : !this$activityId.equals(other$activityId))
            return false;
        final Object this$prizeComposeList = this.getPrizeComposeList();
        final Object other$prizeComposeList = other.getPrizeComposeList();
        if (this$prizeComposeList == null ? other$prizeComposeList != null : !this$prizeComposeList.equals(other$prizeComposeList))
            return false;
        final Object this$titleCompose = this.getTitleCompose();
        final Object other$titleCompose = other.getTitleCompose();
        // Title comparison delegates to SubTitleComposeDTO.equals, which compares its deputy title
        // list element by element.
        if (this$titleCompose == null ? other$titleCompose != null : !this$titleCompose.equals(other$titleCompose))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SubDTO;
    }

    /**
     * Uses the same 59/43 fold as the other holders, so an instance with all three fields null
     * hashes to 357642. Changing any field, or an element inside the prize list, after storing
     * this object in a hash-based collection changes its hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $prizeComposeList = this.getPrizeComposeList();
        result = result * PRIME + ($prizeComposeList == null ? 43 : $prizeComposeList.hashCode());
        final Object $titleCompose = this.getTitleCompose();
        result = result * PRIME + ($titleCompose == null ? 43 : $titleCompose.hashCode());
        return result;
    }

    /**
     * The title part is printed through SubTitleComposeDTO.toString, so the output nests its
     * deputy title list as well.
     */
    public String toString() {
        return "SubDTO(activityId=" + this.getActivityId() + ", prizeComposeList=" + this.getPrizeComposeList() + ", titleCompose=" + this.getTitleCompose() + ")";
    }
}
