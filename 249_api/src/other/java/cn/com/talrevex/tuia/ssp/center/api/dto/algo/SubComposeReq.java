/*
 * Holds one algorithm request for material combinations: activity ids, material/component id
 * combinations (each one itself a list of ids), and title combinations. Equality, hashing and the
 * text form all read the three lists through their getters, so two requests are equal when each
 * pair of lists is equal or both are null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.algo;

import java.util.List;

/**
 * 素材排列组合请求：活动id列表、素材与组件的组合列表、标题组合列表
 */
public class SubComposeReq {

    /**
     * 活动id列表
     */
    private List<Long> actIds;
    /**
     * 素材id和组件id的组合列表
     */
    private List<List<Long>> prizeComposeList;

    /**
     * 标题下组件和标题id的组合列表
     */
    private List<SubTitleComposeDTO> titleComposeList;

    public List<Long> getActIds() {
        return actIds;
    }

    public List<List<Long>> getPrizeComposeList() {
        return prizeComposeList;
    }

    public List<SubTitleComposeDTO> getTitleComposeList() {
        return titleComposeList;
    }

    public void setActIds(List<Long> actIds) {
        this.actIds = actIds;
    }

    public void setPrizeComposeList(List<List<Long>> prizeComposeList) {
        this.prizeComposeList = prizeComposeList;
    }

    public void setTitleComposeList(List<SubTitleComposeDTO> titleComposeList) {
        this.titleComposeList = titleComposeList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubComposeReq)) return false;
        final SubComposeReq other = (SubComposeReq) o;
        // The canEqual call lets a subclass that overrides it refuse equality with a plain
        // SubComposeReq, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$actIds = this.getActIds();
        final Object other$actIds = other.getActIds();
        // A null field matches only another null field; otherwise the list's own equals decides,
        // comparing element by element and in order.
        if (this$actIds == null ? other$actIds != null : !this$actIds.equals(other$actIds)) return false;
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

    protected boolean canEqual(Object other) {
        return other instanceof SubComposeReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $actIds = this.getActIds();
        // Each field is folded in as result * 59 plus its hash, with 43 used for null; with all
        // three fields null this gives ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($actIds == null ? 43 : $actIds.hashCode());
        final Object $prizeComposeList = this.getPrizeComposeList();
        result = result * PRIME + ($prizeComposeList == null ? 43 : $prizeComposeList.hashCode());
        final Object $titleComposeList = this.getTitleComposeList();
        result = result * PRIME + ($titleComposeList == null ? 43 : $titleComposeList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and nested lists print through their own toString.
        return "SubComposeReq(actIds=" + this.getActIds() + ", prizeComposeList=" + this.getPrizeComposeList() + ", titleComposeList=" + this.getTitleComposeList() + ")";
    }
}
