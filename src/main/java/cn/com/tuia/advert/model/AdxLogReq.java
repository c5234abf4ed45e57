/*
 * Extends SpmlogReq with one String city id, the same type as ObtainAdvertReq.cityId, so copying
 * it across needs no conversion.
 */
package cn.com.tuia.advert.model;

/**
 * A log of an ADX-served advert.
 */
public class AdxLogReq extends SpmlogReq {

    private static final long serialVersionUID = 1L;

    private String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
