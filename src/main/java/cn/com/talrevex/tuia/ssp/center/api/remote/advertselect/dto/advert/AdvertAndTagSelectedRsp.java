/*
 * Carries the result of a selection as three sets: tag codes, advert IDs and advert-and-material
 * entries. Each is a plain field with a getter and setter and no checks, so any of them may be
 * null or empty.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert;

import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AuditedAdvertAndMaterialDto;

import java.io.Serializable;
import java.util.Set;

public class AdvertAndTagSelectedRsp implements Serializable {

    /**
     * Keeps serialized instances readable across builds; changing it makes previously written
     * streams fail to deserialize.
     */
    private static final long serialVersionUID = 4327034486981752420L;

    private Set<String> selectedTagCodes;
    private Set<Long> selectedAdvertIds;
    /**
     * Membership in this set follows the equals and hashCode of AuditedAdvertAndMaterialDto.
     */
    private Set<AuditedAdvertAndMaterialDto> selectedAdvertAndMaterialIds;

    /**
     * Returns the stored set itself, so a caller that modifies it changes this object.
     */
    public Set<String> getSelectedTagCodes() {
        return selectedTagCodes;
    }

    public void setSelectedTagCodes(Set<String> selectedTagCodes) {
        this.selectedTagCodes = selectedTagCodes;
    }

    public Set<Long> getSelectedAdvertIds() {
        return selectedAdvertIds;
    }

    public void setSelectedAdvertIds(Set<Long> selectedAdvertIds) {
        this.selectedAdvertIds = selectedAdvertIds;
    }

    public Set<AuditedAdvertAndMaterialDto> getSelectedAdvertAndMaterialIds() {
        return selectedAdvertAndMaterialIds;
    }

    public void setSelectedAdvertAndMaterialIds(Set<AuditedAdvertAndMaterialDto> selectedAdvertAndMaterialIds) {
        this.selectedAdvertAndMaterialIds = selectedAdvertAndMaterialIds;
    }
}
