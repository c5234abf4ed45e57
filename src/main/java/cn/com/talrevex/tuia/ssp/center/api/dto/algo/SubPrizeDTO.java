/*
 * Describes one prize item by a Long id, a tag object and an Integer isCurrency value. It is a
 * plain mutable holder whose equality and hash cover all three fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.algo;

public class SubPrizeDTO {
    private Long id;
    private SubTagDTO prizeTag;
    /**
     * Being an Integer, this value can be null, and null is a separate state from any number that
     * equals only another null.
     */
    private Integer isCurrency;

    public Long getId() {
        return id;
    }

    public SubTagDTO getPrizeTag() {
        return prizeTag;
    }

    public Integer getIsCurrency() {
        return isCurrency;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPrizeTag(SubTagDTO prizeTag) {
        this.prizeTag = prizeTag;
    }

    public void setIsCurrency(Integer isCurrency) {
        this.isCurrency = isCurrency;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SubPrizeDTO)) return false;
        final SubPrizeDTO other = (SubPrizeDTO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$prizeTag = this.getPrizeTag();
        final Object other$prizeTag = other.getPrizeTag();
        // The tag is compared through its own equals method, so what counts as the same tag is
        // decided by SubTagDTO.
        if (this$prizeTag == null ? other$prizeTag != null : !this$prizeTag.equals(other$prizeTag)) return false;
        final Object this$isCurrency = this.getIsCurrency();
        final Object other$isCurrency = other.getIsCurrency();
        if (this$isCurrency == null ? other$isCurrency != null : !this$isCurrency.equals(other$isCurrency))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SubPrizeDTO;
    }

    /**
     * Folds id, prizeTag and isCurrency as result * 59 plus each hash, with 43 for null. All three
     * null gives 102, then 6061, then 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $prizeTag = this.getPrizeTag();
        result = result * PRIME + ($prizeTag == null ? 43 : $prizeTag.hashCode());
        final Object $isCurrency = this.getIsCurrency();
        result = result * PRIME + ($isCurrency == null ? 43 : $isCurrency.hashCode());
        return result;
    }

    /**
     * The tag prints through its own toString, and null fields appear as the text null.
     */
    public String toString() {
        return "SubPrizeDTO(id=" + this.getId() + ", prizeTag=" + this.getPrizeTag() + ", isCurrency=" + this.getIsCurrency() + ")";
    }
}
