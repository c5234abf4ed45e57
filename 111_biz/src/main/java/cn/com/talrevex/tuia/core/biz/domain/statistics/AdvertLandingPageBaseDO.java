package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * Base of an advert's landing-page conversion data by one dimension.
 */
public class AdvertLandingPageBaseDO extends BaseDO {

    private static final long serialVersionUID = 1L;
}
