/*
 * Adds a list of advert ids to the full ObtainAdvertReq, independent of the inherited advertId and
 * directlyAdvertIdList fields.
 */
package cn.com.tuia.advert.model;

import java.util.List;

/**
 * Request of the valid adverts for a direct page.
 */
public class DirectObtainAdvertReq extends ObtainAdvertReq {

    private static final long serialVersionUID = 1L;

    private List<Long> advertIds;

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }
}
