/*
 * Extends AdvertMaterialBaseReq with the tag numbers a material had before a change, so one
 * request holds both the prior and the current tag sets.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert;

import java.util.Set;

public class MaterialTagChangeReq extends AdvertMaterialBaseReq{

    private Set<String> oldMaterialTagNums;

    public Set<String> getOldMaterialTagNums() {
        return oldMaterialTagNums;
    }

    public void setOldMaterialTagNums(Set<String> oldMaterialTagNums) {
        this.oldMaterialTagNums = oldMaterialTagNums;
    }
}
