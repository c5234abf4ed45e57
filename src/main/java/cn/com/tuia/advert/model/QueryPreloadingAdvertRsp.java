/*
 * Pairs one advert id with a list of material URLs to fetch ahead of display. The list is stored
 * and returned by reference, and it may be null or empty because nothing here checks it.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;
import java.util.List;

/**
 * Materials of an advert to preload.
 */
public class QueryPreloadingAdvertRsp implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;
    private List<String> listMaterialUrl;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public List<String> getListMaterialUrl() {
        return listMaterialUrl;
    }

    public void setListMaterialUrl(List<String> listMaterialUrl) {
        this.listMaterialUrl = listMaterialUrl;
    }
}
