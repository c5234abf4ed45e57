/*
 * Adds province and city to AdvertLandingPageBaseDO as two independent Strings. Nothing checks
 * that the city lies in the province.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

/**
 * An advert's landing-page conversion data by region.
 */
public class AdvertLandingPageRegionDO extends AdvertLandingPageBaseDO {

    private static final long serialVersionUID = 1L;

    private String province;

    private String city;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
