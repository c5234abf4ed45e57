/*
 * Base request that names one advert, one material and that material's tag numbers. All three are
 * nullable wrapper types with no validation, and MaterialTagChangeReq extends it to add the
 * previous tag set.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert;

import java.io.Serializable;
import java.util.Set;

public class AdvertMaterialBaseReq implements Serializable {

    private static final long serialVersionUID = -5980962127544466315L;

    /**
     * Kept as a Set, so each tag number appears at most once per request.
     */
    private Set<String> materialTagNums;

    private Long advertId;

    private Long materialId;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Set<String> getMaterialTagNums() {
        return materialTagNums;
    }

    public void setMaterialTagNums(Set<String> materialTagNums) {
        this.materialTagNums = materialTagNums;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }
}
