/*
 * Serializable response that returns a slot's selection configuration. It holds the selected tag
 * codes, the selected advert ids, and the advert-to-material pairs found by that query. Each
 * collection is a Set, so repeated tag codes or advert ids are stored once. Each field stays null
 * until its setter is called.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert;

import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AuditedAdvertAndMaterial4AdDto;

import java.io.Serializable;
import java.util.Set;

public class AdvertAndTagSelected4AdRsp implements Serializable {

    private static final long serialVersionUID = 4327034486981752420L;
    /**
     * 广告对应的反馈标签编码set集合
     */
    private Set<String> selectedTagCodes;
    /**
     * 广告ids
     */
    private Set<Long> selectedAdvertIds;

    /**
     * 当次查询到的广告物料关系set集合
     */
    private Set<AuditedAdvertAndMaterial4AdDto> selectedAdvertAndMaterialIds;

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

    /**
     * Returns the stored set itself, not a copy, so a caller that changes it also changes this
     * response.
     */
    public Set<AuditedAdvertAndMaterial4AdDto> getSelectedAdvertAndMaterialIds() {
        return selectedAdvertAndMaterialIds;
    }

    public void setSelectedAdvertAndMaterialIds(Set<AuditedAdvertAndMaterial4AdDto> selectedAdvertAndMaterialIds) {
        this.selectedAdvertAndMaterialIds = selectedAdvertAndMaterialIds;
    }


}
