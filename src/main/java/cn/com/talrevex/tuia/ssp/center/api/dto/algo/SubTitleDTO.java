/*
 * Describes one title item: a Long id, the title text, two Integer values isWorkPack and
 * isCurrency, and a list of tag objects. It is the element type of the title lists in
 * SubTitleComposeDTO and SubPrizeTitleMaterielDTO, so its equals and hashCode decide how those
 * lists compare. All five fields take part, read through the getters in declaration order.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.algo;

import java.util.List;

public class SubTitleDTO {
    private Long id;
    private String title;
    private Integer isWorkPack;
    private Integer isCurrency;
    private List<SubTagDTO> titleTags;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Both Integer values may be null. A null compares equal only to null and hashes as 43.
     */
    public Integer getIsWorkPack() {
        return isWorkPack;
    }

    public Integer getIsCurrency() {
        return isCurrency;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object's equality and
     * hash.
     */
    public List<SubTagDTO> getTitleTags() {
        return titleTags;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIsWorkPack(Integer isWorkPack) {
        this.isWorkPack = isWorkPack;
    }

    public void setIsCurrency(Integer isCurrency) {
        this.isCurrency = isCurrency;
    }

    public void setTitleTags(List<SubTagDTO> titleTags) {
        this.titleTags = titleTags;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SubTitleDTO)) return false;
        final SubTitleDTO other = (SubTitleDTO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        // Title text is compared with String.equals, so case and surrounding spaces count.
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$isWorkPack = this.getIsWorkPack();
        final Object other$isWorkPack = other.getIsWorkPack();
        if (this$isWorkPack == null ? other$isWorkPack != null : !this$isWorkPack.equals(other$isWorkPack))
            return false;
        final Object this$isCurrency = this.getIsCurrency();
        final Object other$isCurrency = other.getIsCurrency();
        if (this$isCurrency == null ? other$isCurrency != null : !this$isCurrency.equals(other$isCurrency))
            return false;
        final Object this$titleTags = this.getTitleTags();
        final Object other$titleTags = other.getTitleTags();
        // Tag lists must hold equal SubTagDTO elements in the same order.
        if (this$titleTags == null ? other$titleTags != null : !this$titleTags.equals(other$titleTags)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SubTitleDTO;
    }

    /**
     * Folds five fields as result * 59 plus each hash, with 43 for null. All null runs 102, 6061,
     * 357642, 21100921, then 21100921*59+43=1244954382. With real hashes the product can pass the
     * int range and wraps silently, which Java int arithmetic allows.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $isWorkPack = this.getIsWorkPack();
        result = result * PRIME + ($isWorkPack == null ? 43 : $isWorkPack.hashCode());
        final Object $isCurrency = this.getIsCurrency();
        result = result * PRIME + ($isCurrency == null ? 43 : $isCurrency.hashCode());
        final Object $titleTags = this.getTitleTags();
        result = result * PRIME + ($titleTags == null ? 43 : $titleTags.hashCode());
        return result;
    }

    /**
     * Prints all five fields, with tags shown through the list's toString and nulls as the text
     * null.
     */
    public String toString() {
        return "SubTitleDTO(id=" + this.getId() + ", title=" + this.getTitle() + ", isWorkPack=" + this.getIsWorkPack() + ", isCurrency=" + this.getIsCurrency() + ", titleTags=" + this.getTitleTags() + ")";
    }
}
