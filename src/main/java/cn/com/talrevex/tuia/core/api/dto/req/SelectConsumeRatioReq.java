/*
 * Carries the inputs for the selected-advert consumption ratio query: an advert type, three tag
 * lists for the scope, and the industry tags and advert ids chosen within it. Setters store the
 * list reference they are given, so later changes to the caller's list show through here.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import java.io.Serializable;
import java.util.List;

public class SelectConsumeRatioReq implements Serializable {

    /**
     * Java serialization checks this id when reading an instance back, and changing it breaks
     * forms that were serialized earlier.
     */
    private static final long serialVersionUID = 285848552328014887L;

    private Integer advertType;

    private List<String> industryTags;

    private List<String> advertTags;

    private List<String> promoteTags;

    private List<String> selectIndustryTags;

    /**
     * Nothing here checks this list, so it may be null, empty or hold duplicates.
     */
    private List<Long> selectAdvertIds;

    public List<String> getIndustryTags() {
        return industryTags;
    }

    public void setIndustryTags(List<String> industryTags) {
        this.industryTags = industryTags;
    }

    public Integer getAdvertType() {
        return advertType;
    }

    public void setAdvertType(Integer advertType) {
        this.advertType = advertType;
    }

    public List<String> getAdvertTags() {
        return advertTags;
    }

    public void setAdvertTags(List<String> advertTags) {
        this.advertTags = advertTags;
    }

    public List<String> getPromoteTags() {
        return promoteTags;
    }

    public void setPromoteTags(List<String> promoteTags) {
        this.promoteTags = promoteTags;
    }

    public List<String> getSelectIndustryTags() {
        return selectIndustryTags;
    }

    public void setSelectIndustryTags(List<String> selectIndustryTags) {
        this.selectIndustryTags = selectIndustryTags;
    }

    public List<Long> getSelectAdvertIds() {
        return selectAdvertIds;
    }

    public void setSelectAdvertIds(List<Long> selectAdvertIds) {
        this.selectAdvertIds = selectAdvertIds;
    }
}
