/*
 * Pairs a main title, identified by mainId and given as text in mainTitle, with a deputy title id
 * and a list of deputy title items. All four fields feed equals, hashCode and toString in
 * declaration order. deputyTitleList has package access rather than private, so classes in this
 * package can read or replace it without the setter.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.algo;

import java.util.List;

public class SubTitleComposeDTO {
    /**
     * 主标题dto id
     */
    private Long mainId;
    /**
     * 主标题
     */
    private String mainTitle;
    /**
     * 副标题dto id
     */
    private Long deputyTitleId;
    /**
     * 副标题dto 素材信息
     */
    List<SubTitleDTO> deputyTitleList;

    public Long getMainId() {
        return mainId;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public Long getDeputyTitleId() {
        return deputyTitleId;
    }

    public List<SubTitleDTO> getDeputyTitleList() {
        return deputyTitleList;
    }

    public void setMainId(Long mainId) {
        this.mainId = mainId;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setDeputyTitleId(Long deputyTitleId) {
        this.deputyTitleId = deputyTitleId;
    }

    public void setDeputyTitleList(List<SubTitleDTO> deputyTitleList) {
        this.deputyTitleList = deputyTitleList;
    }

    /**
     * Two combinations are equal only when the ids, the main title text and the deputy list all
     * match. A null field matches only null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SubTitleComposeDTO)) return false;
        final SubTitleComposeDTO other = (SubTitleComposeDTO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$mainId = this.getMainId();
        final Object other$mainId = other.getMainId();
        if (this$mainId == null ? other$mainId != null : !this$mainId.equals(other$mainId)) return false;
        final Object this$mainTitle = this.getMainTitle();
        final Object other$mainTitle = other.getMainTitle();
        // Title text is compared with String.equals, which is case- and whitespace-sensitive.
        if (this$mainTitle == null ? other$mainTitle != null : !this$mainTitle.equals(other$mainTitle)) return false;
        final Object this$deputyTitleId = this.getDeputyTitleId();
        final Object other$deputyTitleId = other.getDeputyTitleId();
        if (this$deputyTitleId == null ? other$deputyTitleId != null : !this$deputyTitleId.equals(other$deputyTitleId))
            return false;
        final Object this$deputyTitleList = this.getDeputyTitleList();
        final Object other$deputyTitleList = other.getDeputyTitleList();
        // The deputy list compares element by element in order through SubTitleDTO.equals.
        if (this$deputyTitleList == null ? other$deputyTitleList != null : !this$deputyTitleList.equals(other$deputyTitleList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SubTitleComposeDTO;
    }

    /**
     * Folds four fields as result * 59 plus each hash, with 43 for null. All null gives 102, 6061,
     * 357642, then 357642*59+43=21100921.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mainId = this.getMainId();
        result = result * PRIME + ($mainId == null ? 43 : $mainId.hashCode());
        final Object $mainTitle = this.getMainTitle();
        result = result * PRIME + ($mainTitle == null ? 43 : $mainTitle.hashCode());
        final Object $deputyTitleId = this.getDeputyTitleId();
        result = result * PRIME + ($deputyTitleId == null ? 43 : $deputyTitleId.hashCode());
        final Object $deputyTitleList = this.getDeputyTitleList();
        result = result * PRIME + ($deputyTitleList == null ? 43 : $deputyTitleList.hashCode());
        return result;
    }

    /**
     * Embeds the deputy list's toString, which in turn prints every SubTitleDTO with its tags.
     */
    public String toString() {
        return "SubTitleComposeDTO(mainId=" + this.getMainId() + ", mainTitle=" + this.getMainTitle() + ", deputyTitleId=" + this.getDeputyTitleId() + ", deputyTitleList=" + this.getDeputyTitleList() + ")";
    }
}
