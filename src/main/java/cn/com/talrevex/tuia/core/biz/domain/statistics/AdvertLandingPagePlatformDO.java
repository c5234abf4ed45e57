/*
 * Adds only a province to AdvertLandingPageBaseDO and declares no platform field, giving it the
 * same shape as AdvertLandingPageAppDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

/**
 * An advert's landing-page conversion data by platform.
 */
public class AdvertLandingPagePlatformDO extends AdvertLandingPageBaseDO {

    private static final long serialVersionUID = 1L;

    private String province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
