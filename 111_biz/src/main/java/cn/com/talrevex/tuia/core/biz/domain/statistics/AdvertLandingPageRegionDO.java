package cn.com.talrevex.tuia.core.biz.domain.statistics;

/**
 * An advert's landing-page conversion data by region.
 */
public class AdvertLandingPageRegionDO extends AdvertLandingPageBaseDO {

    private static final long serialVersionUID = 1L;
}
