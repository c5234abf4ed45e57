/*
 * Wraps an AdvertBaseReq and an AdvertMaterialBaseReq into one serializable request. Neither part
 * is created by default, so both stay null until their setters run.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert;

import java.io.Serializable;

public class AdvertPassReq implements Serializable {

    private static final long serialVersionUID = -5980962127544466315L;

    private AdvertBaseReq advertBaseReq;

    /**
     * Because the field's type is AdvertMaterialBaseReq, a MaterialTagChangeReq instance can also
     * be stored here.
     */
    private AdvertMaterialBaseReq advertMaterialBaseReq;

    public AdvertBaseReq getAdvertBaseReq() {
        return advertBaseReq;
    }

    public void setAdvertBaseReq(AdvertBaseReq advertBaseReq) {
        this.advertBaseReq = advertBaseReq;
    }

    public AdvertMaterialBaseReq getAdvertMaterialBaseReq() {
        return advertMaterialBaseReq;
    }

    public void setAdvertMaterialBaseReq(AdvertMaterialBaseReq advertMaterialBaseReq) {
        this.advertMaterialBaseReq = advertMaterialBaseReq;
    }
}
