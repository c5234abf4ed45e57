/*
 * Pairs an advert id with its materials held as one string, for caching. Unlike the other beans it
 * implements Serializable directly rather than extending BaseDO.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;

public class AdvertMaterialCacheDO implements Serializable {
    private static final long serialVersionUID = -8357124626745287499L;
    private Long advertId;
    private String materials;

    public AdvertMaterialCacheDO() {
    }

    public Long getAdvertId() {
        return this.advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getMaterials() {
        return this.materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }
}
