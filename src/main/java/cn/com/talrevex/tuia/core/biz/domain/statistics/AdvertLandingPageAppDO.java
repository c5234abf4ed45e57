/*
 * Adds a province to the shared fields of AdvertLandingPageBaseDO. No app field is declared here.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

/**
 * An advert's landing-page conversion data by media app.
 */
public class AdvertLandingPageAppDO extends AdvertLandingPageBaseDO {

    private static final long serialVersionUID = 1L;

    private String province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
