package cn.com.talrevex.tuia.core.biz.domain.statistics;

/**
 * An advert's landing-page conversion data by media app.
 */
public class AdvertLandingPageAppDO extends AdvertLandingPageBaseDO {

    private static final long serialVersionUID = 1L;
}
