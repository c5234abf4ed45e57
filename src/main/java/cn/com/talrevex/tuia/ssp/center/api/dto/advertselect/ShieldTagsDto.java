/*
 * Serializable holder for four lists of tag strings to shield: advert, promote, industry and
 * material tags. It has getters, setters and a readable toString. The setters store the list
 * reference as given and the getters return it, so a caller who changes the list also changes what
 * this DTO holds.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import java.io.Serializable;
import java.util.List;

public class ShieldTagsDto implements Serializable {

    private static final long serialVersionUID = 1171834428206330951L;

    /**
     * Any of the four lists is null until it is set; no default empty list is created.
     */
    private List<String> shieldAdvertTags;
    private List<String> shieldPromoteTags;
    private List<String> shieldIndustryTags;
    private List<String> shieldMaterialTags;

    public List<String> getShieldAdvertTags() {
        return shieldAdvertTags;
    }

    public void setShieldAdvertTags(List<String> shieldAdvertTags) {
        this.shieldAdvertTags = shieldAdvertTags;
    }

    public List<String> getShieldPromoteTags() {
        return shieldPromoteTags;
    }

    public void setShieldPromoteTags(List<String> shieldPromoteTags) {
        this.shieldPromoteTags = shieldPromoteTags;
    }

    public List<String> getShieldIndustryTags() {
        return shieldIndustryTags;
    }

    public void setShieldIndustryTags(List<String> shieldIndustryTags) {
        this.shieldIndustryTags = shieldIndustryTags;
    }

    /**
     * This static accessor exposes the serialVersionUID constant. Because it is static, bean
     * tooling does not treat it as an instance property.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<String> getShieldMaterialTags() {
        return shieldMaterialTags;
    }

    public void setShieldMaterialTags(List<String> shieldMaterialTags) {
        this.shieldMaterialTags = shieldMaterialTags;
    }

    @Override
    public String toString() {
        // Each list is printed through string concatenation, so a two-element list shows as [a, b]
        // and an unset list shows as null.
        return "ShieldTagsDto{" +
                "shieldAdvertTags=" + shieldAdvertTags +
                ", shieldPromoteTags=" + shieldPromoteTags +
                ", shieldIndustryTags=" + shieldIndustryTags +
                ", shieldMaterialTags=" + shieldMaterialTags +
                '}';
    }
}
