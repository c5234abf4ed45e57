/*
 * Carries one request made of three parallel lists: activity entries, prize-and-material
 * combinations held as nested lists of Long ids, and title combinations. The object is a mutable
 * holder. Getters hand back the stored list references and setters keep whatever reference is
 * passed, so callers that share a list also share its later changes. equals, hashCode and toString
 * read the same three fields through the getters, in the same order, which keeps equal objects at
 * equal hashes.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.algo;

import java.util.List;

public class SubComposeReq {

    /**
     * 活动id + 标签
     */
    private List<SubActivityDTO> subActivityList;
    /**
     * 组合营销物料：奖品 + 营销物料
     */
    private List<List<Long>> prizeComposeList;
    /**
     * 标题组合
     */
    private List<SubTitleComposeDTO> titleComposeList;

    public List<SubActivityDTO> getSubActivityList() {
        return subActivityList;
    }

    /**
     * Each inner list is one combination, and equality compares inner lists element by element and
     * in order, so [1, 2] and [2, 1] count as different combinations.
     */
    public List<List<Long>> getPrizeComposeList() {
        return prizeComposeList;
    }

    public List<SubTitleComposeDTO> getTitleComposeList() {
        return titleComposeList;
    }

    public void setSubActivityList(List<SubActivityDTO> subActivityList) {
        this.subActivityList = subActivityList;
    }

    public void setPrizeComposeList(List<List<Long>> prizeComposeList) {
        this.prizeComposeList = prizeComposeList;
    }

    public void setTitleComposeList(List<SubTitleComposeDTO> titleComposeList) {
        this.titleComposeList = titleComposeList;
    }

    /**
     * Returns true only when all three lists match. A null field equals only a null field, and an
     * empty list is not equal to null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SubComposeReq)) return false;
        final SubComposeReq other = (SubComposeReq) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$subActivityList = this.getSubActivityList();
        final Object other$subActivityList = other.getSubActivityList();
        if (this$subActivityList == null ? other$subActivityList != null : !this$subActivityList.equals(other$subActivityList))
            return false;
        final Object this$prizeComposeList = this.getPrizeComposeList();
        final Object other$prizeComposeList = other.getPrizeComposeList();
        if (this$prizeComposeList == null ? other$prizeComposeList != null : !this$prizeComposeList.equals(other$prizeComposeList))
            return false;
        final Object this$titleComposeList = this.getTitleComposeList();
        final Object other$titleComposeList = other.getTitleComposeList();
        if (this$titleComposeList == null ? other$titleComposeList != null : !this$titleComposeList.equals(other$titleComposeList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SubComposeReq;
    }

    /**
     * Folds the three fields left to right as result * 59 plus the field hash, using 43 for null.
     * With every field null that gives 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $subActivityList = this.getSubActivityList();
        result = result * PRIME + ($subActivityList == null ? 43 : $subActivityList.hashCode());
        final Object $prizeComposeList = this.getPrizeComposeList();
        result = result * PRIME + ($prizeComposeList == null ? 43 : $prizeComposeList.hashCode());
        final Object $titleComposeList = this.getTitleComposeList();
        result = result * PRIME + ($titleComposeList == null ? 43 : $titleComposeList.hashCode());
        return result;
    }

    /**
     * Nested lists print through List.toString, so a null field shows as the text null and element
     * output depends on each element's own toString.
     */
    public String toString() {
        return "SubComposeReq(subActivityList=" + this.getSubActivityList() + ", prizeComposeList=" + this.getPrizeComposeList() + ", titleComposeList=" + this.getTitleComposeList() + ")";
    }
}
